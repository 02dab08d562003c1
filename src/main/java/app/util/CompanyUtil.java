/*
 * Returns "1" when the stored "companyIds" string is non-empty, otherwise "0".
 */
package app.util;

import android.text.TextUtils;

public class CompanyUtil {

    public static String getCompanyFlag(){
        String companyIds = MmkvStore.instance.getString("companyIds");

        if(TextUtils.isEmpty(companyIds)){
            return "0";
        }else{
            return "1";
        }
    }

}
