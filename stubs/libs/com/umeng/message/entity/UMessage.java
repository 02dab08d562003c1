// Stand-in for the Umeng push SDK's UMessage (com.umeng.message; the served push 6.0.1 lacks members
// the app calls, so the push SDK is stood in whole): a push as the push agent hands it on, made from
// the push's JSON. The app's click handler reads none of its fields.
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {

    public UMessage(JSONObject json) {
    }
}
