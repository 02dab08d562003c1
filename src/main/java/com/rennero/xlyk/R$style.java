/*
 * Integer identifiers for the app's style and theme resources, held as constants in a class that
 * cannot be instantiated because its only constructor is private. Each name maps to one fixed
 * value.
 */
package com.rennero.xlyk;

public final class R$style {
  public static final int AppTheme = 0x7f12000a;

  public static final int MyCheckBox = 0x7f12017f;

  public static final int MyCheckboxStyle = 0x7f120180;

  public static final int MyCheckboxStyle2 = 0x7f120181;

  public static final int MyDialog = 0x7f120182;

  public static final int MyEditText = 0x7f120183;

  public static final int SelectPopupWindow = 0x7f1201b2;

  public static final int Theme_Xlyk = 0x7f1202c9;

  public static final int dialog = 0x7f1204b0;

  public static final int dialog_animation = 0x7f1204b2;

  public static final int dialog_date = 0x7f1204b3;

  public static final int popup_animation = 0x7f1204b7;

  public static final int popup_dialog_style = 0x7f1204b8;

  private R$style() {}
}
