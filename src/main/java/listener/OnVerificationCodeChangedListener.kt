package listener

/** The code input's change listener, under the name the balance-transfer screen imports. */
typealias OnVerificationCodeChangedListener = com.jkb.vcedittext.VerificationAction.OnVerificationCodeChangedListener
