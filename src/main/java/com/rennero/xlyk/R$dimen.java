/*
 * Maps each dimension resource name to its int id, all prefixed 0x7f07 (package byte 0x7f, type
 * byte 0x07). Resources.getDimension returns the resolved size in pixels as a float.
 * getDimensionPixelSize rounds it to an int of at least one pixel for a non-zero size, and
 * getDimensionPixelOffset truncates it.
 */
package com.rennero.xlyk;

/**
 * Final with a single private constructor, the class only groups constants and is never
 * instantiated.
 */
public final class R$dimen {
  /**
   * Ids rise in name order, so the two activity margins and delete_action_len come first, with a
   * gap before the font entries.
   */
  public static final int activity_horizontal_margin = 0x7f070052;

  public static final int activity_vertical_margin = 0x7f070053;

  public static final int delete_action_len = 0x7f0700f1;

  /**
   * The number in a font_ or size_ name is part of the identifier only. The size and its unit come
   * from the resource lookup.
   */
  public static final int font_10 = 0x7f070127;

  public static final int font_11 = 0x7f070128;

  public static final int font_12 = 0x7f070129;

  public static final int font_13 = 0x7f07012a;

  public static final int font_14 = 0x7f07012b;

  public static final int font_15 = 0x7f07012c;

  public static final int font_16 = 0x7f07012d;

  public static final int font_17 = 0x7f07012e;

  public static final int font_18 = 0x7f07012f;

  public static final int font_19 = 0x7f070130;

  public static final int font_20 = 0x7f070131;

  public static final int font_25 = 0x7f070132;

  public static final int font_30 = 0x7f070133;

  public static final int font_35 = 0x7f070134;

  public static final int font_40 = 0x7f070135;

  /**
   * This entry comes after font_40 because names sort as text, not as numbers, so its id
   * 0x7f070136 is the largest in the font group.
   */
  public static final int font_9 = 0x7f070136;

  /**
   * size_1, size_10 and size_100 take ids 0x7f070322, 0x7f070323 and 0x7f070324 in text order, so
   * a size_ id does not grow with its number; size_2 only arrives at 0x7f070337.
   */
  public static final int size_1 = 0x7f070322;

  public static final int size_10 = 0x7f070323;

  public static final int size_100 = 0x7f070324;

  public static final int size_11 = 0x7f070325;

  public static final int size_110 = 0x7f070326;

  public static final int size_12 = 0x7f070327;

  public static final int size_120 = 0x7f070328;

  public static final int size_13 = 0x7f070329;

  public static final int size_130 = 0x7f07032a;

  public static final int size_14 = 0x7f07032b;

  public static final int size_140 = 0x7f07032c;

  public static final int size_15 = 0x7f07032d;

  public static final int size_150 = 0x7f07032e;

  public static final int size_16 = 0x7f07032f;

  public static final int size_160 = 0x7f070330;

  public static final int size_17 = 0x7f070331;

  public static final int size_170 = 0x7f070332;

  public static final int size_18 = 0x7f070333;

  public static final int size_180 = 0x7f070334;

  public static final int size_19 = 0x7f070335;

  public static final int size_190 = 0x7f070336;

  /**
   * Code that picks a size_ entry from a number must map names to fields explicitly; adding an
   * offset to size_1's id lands on size_10, not size_2.
   */
  public static final int size_2 = 0x7f070337;

  public static final int size_20 = 0x7f070338;

  public static final int size_200 = 0x7f070339;

  public static final int size_21 = 0x7f07033a;

  public static final int size_210 = 0x7f07033b;

  public static final int size_22 = 0x7f07033c;

  public static final int size_220 = 0x7f07033d;

  public static final int size_23 = 0x7f07033e;

  public static final int size_230 = 0x7f07033f;

  public static final int size_24 = 0x7f070340;

  public static final int size_240 = 0x7f070341;

  public static final int size_25 = 0x7f070342;

  public static final int size_250 = 0x7f070343;

  public static final int size_26 = 0x7f070344;

  public static final int size_260 = 0x7f070345;

  public static final int size_27 = 0x7f070346;

  public static final int size_270 = 0x7f070347;

  public static final int size_28 = 0x7f070348;

  public static final int size_280 = 0x7f070349;

  public static final int size_29 = 0x7f07034a;

  public static final int size_290 = 0x7f07034b;

  public static final int size_3 = 0x7f07034c;

  public static final int size_30 = 0x7f07034d;

  public static final int size_300 = 0x7f07034e;

  public static final int size_31 = 0x7f07034f;

  public static final int size_32 = 0x7f070350;

  public static final int size_33 = 0x7f070351;

  public static final int size_34 = 0x7f070352;

  public static final int size_35 = 0x7f070353;

  public static final int size_350 = 0x7f070354;

  public static final int size_36 = 0x7f070355;

  public static final int size_37 = 0x7f070356;

  public static final int size_38 = 0x7f070357;

  public static final int size_39 = 0x7f070358;

  public static final int size_4 = 0x7f070359;

  public static final int size_40 = 0x7f07035a;

  public static final int size_400 = 0x7f07035b;

  public static final int size_45 = 0x7f07035c;

  public static final int size_5 = 0x7f07035d;

  public static final int size_50 = 0x7f07035e;

  public static final int size_55 = 0x7f07035f;

  public static final int size_6 = 0x7f070360;

  public static final int size_60 = 0x7f070361;

  public static final int size_65 = 0x7f070362;

  public static final int size_7 = 0x7f070363;

  public static final int size_70 = 0x7f070364;

  public static final int size_75 = 0x7f070365;

  public static final int size_8 = 0x7f070366;

  public static final int size_80 = 0x7f070367;

  public static final int size_85 = 0x7f070368;

  public static final int size_9 = 0x7f070369;

  public static final int size_90 = 0x7f07036a;

  public static final int size_95 = 0x7f07036b;

  /**
   * No other constructor exists, so the constants are reached only through the class name.
   */
  private R$dimen() {}
}
