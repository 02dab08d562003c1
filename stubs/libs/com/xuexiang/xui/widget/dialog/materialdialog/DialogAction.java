// Stand-in for com.xuexiang.xui.widget.dialog.materialdialog.DialogAction (XUI, not served by
// Maven Central): names the dialog button that was pressed.
package com.xuexiang.xui.widget.dialog.materialdialog;

public enum DialogAction {
    POSITIVE,
    NEGATIVE
}
