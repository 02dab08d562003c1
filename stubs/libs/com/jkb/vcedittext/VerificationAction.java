// Stand-in for com.jkb.vcedittext.VerificationAction (VerCodeEditText, not served by Maven
// Central): holds the listener type of VerificationCodeEditText.
package com.jkb.vcedittext;

public interface VerificationAction {

    /** Told about each change of the code and once all cells are filled. */
    interface OnVerificationCodeChangedListener {
        void onVerificationCodeChanged(CharSequence s, int start, int before, int count);

        void onInputCompleted(CharSequence s);
    }

    void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener);
}
