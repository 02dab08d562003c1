/*
 * Integer identifiers for the app's XML resources, kept as constants in a non-instantiable class.
 */
package com.rennero.xlyk;

public final class R$xml {
  public static final int backup_rules = 0x7f140001;

  public static final int data_extraction_rules = 0x7f140002;

  public static final int keyboard_custom = 0x7f140003;

  public static final int network_security_config = 0x7f140013;

  private R$xml() {}
}
