/*
 * Integer identifiers for the app's string resources, one public static final constant per text,
 * so code refers to them by name instead of by number. The values have gaps between them, so
 * nothing should iterate over them or derive one from another. The private constructor prevents
 * instances.
 */
package com.rennero.xlyk;

public final class R$string {
  public static final int app_name = 0x7f110020;

  public static final int string_add_car = 0x7f110132;

  public static final int string_affiliated_company = 0x7f110133;

  public static final int string_car_search = 0x7f110134;

  public static final int string_car_service = 0x7f110135;

  public static final int string_car_state = 0x7f110136;

  public static final int string_get_code = 0x7f110137;

  public static final int string_network_error = 0x7f110138;

  public static final int string_password_login = 0x7f110139;

  public static final int string_please_enter_plate = 0x7f11013a;

  public static final int string_please_later = 0x7f11013b;

  public static final int string_please_try_again_later = 0x7f11013c;

  public static final int string_unaudited = 0x7f11013d;

  public static final int string_vehicle_management = 0x7f11013e;

  public static final int title_activity_after_pending = 0x7f110144;

  public static final int your_message = 0x7f110173;

  public static final int your_title = 0x7f110174;

  private R$string() {}
}
