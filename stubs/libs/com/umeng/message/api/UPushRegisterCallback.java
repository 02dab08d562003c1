// Stand-in for the Umeng push SDK's register callback (com.umeng.message; the served push 6.0.1
// lacks members the app calls, so the push SDK is stood in whole).
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
