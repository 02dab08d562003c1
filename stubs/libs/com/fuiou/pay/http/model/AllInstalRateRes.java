// Stand-in for the Fuiou payment SDK (com.fuiou.pay, vendor-distributed, not served by Maven Central):
// an answer listing instalment plans; the app reads its plan beans.
package com.fuiou.pay.http.model;

public class AllInstalRateRes {

    public static class RateListBean {
        public String instal_num;
    }
}
