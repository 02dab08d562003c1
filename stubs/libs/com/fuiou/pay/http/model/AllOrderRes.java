// Stand-in for the Fuiou payment SDK (com.fuiou.pay, vendor-distributed, not served by Maven Central):
// the gateway's answer to an order; the app reads its payment-mode and bank beans.
package com.fuiou.pay.http.model;

import java.util.List;

public class AllOrderRes {

    public static class PaymodeListBean {
        public String paymodeCd;
        public String paymodeNm;
        public String paymodeLogo;
        public String paymodeDesc;
        public String discountsDesc;
        public String bankName;
        public String bankLogo;
        public BankInfo bankInfo;
        private boolean check;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }

    public static class BankInfo {
        public String card_no;
        public List<AllInstalRateRes.RateListBean> rate_list;
    }
}
