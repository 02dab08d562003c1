// Stand-in for the Umeng push SDK's alias callback (com.umeng.message; the served push 6.0.1 lacks
// members the app calls, so the push SDK is stood in whole).
package com.umeng.message.api;

public interface UPushAliasCallback {
    void onMessage(boolean isSuccess, String message);
}
