/*
 * Gives each animation resource a compile-time int id that Android loaders such as
 * AnimationUtils.loadAnimation turn into an animation at runtime. Callers copy these values in
 * when they compile, so a changed id needs them rebuilt.
 */
package com.rennero.xlyk;

public final class R$anim {
  /**
   * Ids rise in name order but skip values, as from 0x3e to 0x48, so never derive one id from
   * another.
   */
  public static final int cyc = 0x7f01003e;

  public static final int dialog_enter = 0x7f010048;

  public static final int dialog_exit = 0x7f010049;

  public static final int layout_animation_left_to_right = 0x7f010053;

  public static final int layout_animation_right_to_left = 0x7f010054;

  public static final int left_to_right = 0x7f010055;

  public static final int move = 0x7f010062;

  public static final int p_in = 0x7f010066;

  public static final int p_out = 0x7f010067;

  public static final int pop_enter_anim = 0x7f01006c;

  public static final int pop_exit_anim = 0x7f01006d;

  public static final int popup_dialog_enter = 0x7f01007a;

  public static final int popup_dialog_exit = 0x7f01007b;

  public static final int right_to_left = 0x7f01008e;

  public static final int translate_checkbox_shake = 0x7f010094;

  private R$anim() {}
}
