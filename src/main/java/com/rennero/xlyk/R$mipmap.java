/*
 * Integer identifiers for the app's mipmap images; the private constructor keeps the class from
 * being instantiated.
 */
package com.rennero.xlyk;

public final class R$mipmap {
  public static final int ic_icon_orange = 0x7f0e0001;

  public static final int ic_launcher = 0x7f0e0002;

  public static final int ic_launcher_round = 0x7f0e0003;

  public static final int ic_logo_new = 0x7f0e0004;

  private R$mipmap() {}
}
