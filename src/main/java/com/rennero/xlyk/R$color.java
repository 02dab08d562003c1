/*
 * Maps each colour resource name to the int id Android assigns it, so code and layouts ask the
 * resource system for a colour by a compile-time key instead of a literal. The ids are handles,
 * not colours: ContextCompat.getColor or Resources.getColor turns one into an ARGB value for the
 * current configuration and theme. Every id here starts with 0x7f06, the package byte 0x7f and
 * then the colour type byte 0x06. This sets them apart from the 0x7f01 animation and 0x7f07
 * dimension ids. Callers keep copies of these static final values from their own compile, so ids
 * must change together with every class that uses them.
 */
package com.rennero.xlyk;

/**
 * Being final, the class cannot be subclassed; it only groups the constants under one name.
 */
public final class R$color {
  /**
   * Entries are sorted by name and their ids rise in that order, but the values jump, as from
   * 0x7f060027 here to 0x7f060049 next. No id may be computed from a neighbour's.
   */
  public static final int black = 0x7f060027;

  /**
   * A name built from hex digits is only an identifier. The colour this id yields is whatever the
   * resource table holds for it, so read it at runtime rather than trusting the suffix.
   */
  public static final int color_0179FF = 0x7f060049;

  /**
   * Passing the id itself to a method that expects a colour, such as TextView.setTextColor(int),
   * treats it as ARGB. For 0x7f06004a that gives alpha 0x7f, about half opacity, with red 0x06,
   * green 0x00 and blue 0x4a, never the resource's colour.
   */
  public static final int color_07C160 = 0x7f06004a;

  public static final int color_082C11 = 0x7f06004b;

  public static final int color_11194A = 0x7f06004c;

  public static final int color_120703 = 0x7f06004d;

  public static final int color_131313 = 0x7f06004e;

  public static final int color_14C563 = 0x7f06004f;

  public static final int color_1583FB = 0x7f060050;

  public static final int color_18AA9C = 0x7f060051;

  public static final int color_191919 = 0x7f060052;

  public static final int color_25B74A = 0x7f060053;

  public static final int color_26A1A2 = 0x7f060054;

  public static final int color_282828 = 0x7f060055;

  public static final int color_288788 = 0x7f060056;

  public static final int color_2979FF = 0x7f060057;

  public static final int color_2D2D2D = 0x7f060058;

  public static final int color_2E2E2E = 0x7f060059;

  public static final int color_2E933A = 0x7f06005a;

  public static final int color_326FED = 0x7f06005b;

  public static final int color_32B0A3 = 0x7f06005c;

  public static final int color_333333 = 0x7f06005d;

  public static final int color_333337 = 0x7f06005e;

  public static final int color_343434 = 0x7f06005f;

  public static final int color_373737 = 0x7f060060;

  public static final int color_3788FF = 0x7f060061;

  public static final int color_3986F9 = 0x7f060062;

  public static final int color_3989FF = 0x7f060063;

  public static final int color_3B3D4F = 0x7f060064;

  public static final int color_3F3F3F = 0x7f060065;

  /**
   * This entry and the next differ by one character in the name yet have separate ids, 0x7f060066
   * and 0x7f060067. Swapping one for the other in code changes which resource is looked up.
   */
  public static final int color_3F9759 = 0x7f060066;

  public static final int color_3F9859 = 0x7f060067;

  public static final int color_3F9DFF = 0x7f060068;

  public static final int color_404040 = 0x7f060069;

  public static final int color_413835 = 0x7f06006a;

  public static final int color_44D2AC = 0x7f06006b;

  public static final int color_494949 = 0x7f06006c;

  public static final int color_4A1111 = 0x7f06006d;

  public static final int color_4A2D11 = 0x7f06006e;

  public static final int color_4D4F57 = 0x7f06006f;

  public static final int color_4E4F57 = 0x7f060070;

  public static final int color_565656 = 0x7f060071;

  public static final int color_605337 = 0x7f060072;

  public static final int color_61C97D = 0x7f060073;

  public static final int color_65C46F = 0x7f060074;

  public static final int color_666666 = 0x7f060075;

  public static final int color_674519 = 0x7f060076;

  public static final int color_6A451D = 0x7f060077;

  public static final int color_6B6B6B = 0x7f060078;

  public static final int color_707174 = 0x7f060079;

  public static final int color_717278 = 0x7f06007a;

  public static final int color_757575 = 0x7f06007b;

  public static final int color_7C7C7C = 0x7f06007c;

  public static final int color_864848 = 0x7f06007d;

  public static final int color_866248 = 0x7f06007e;

  public static final int color_88827B = 0x7f06007f;

  public static final int color_8931FF = 0x7f060080;

  public static final int color_894D31 = 0x7f060081;

  public static final int color_8B8C92 = 0x7f060082;

  public static final int color_959191 = 0x7f060083;

  public static final int color_969191 = 0x7f060084;

  public static final int color_9A9A9A = 0x7f060085;

  public static final int color_9BD13B = 0x7f060086;

  public static final int color_9C9C9C = 0x7f060087;

  public static final int color_A1A1A1 = 0x7f060088;

  public static final int color_A2A2A2 = 0x7f060089;

  public static final int color_A3A3A3 = 0x7f06008a;

  public static final int color_A3A7AD = 0x7f06008b;

  public static final int color_A4A8AE = 0x7f06008c;

  public static final int color_ABABAB = 0x7f06008d;

  public static final int color_B1B3B5 = 0x7f06008e;

  public static final int color_B1E1C3 = 0x7f06008f;

  public static final int color_B7B7B7 = 0x7f060090;

  public static final int color_BABABA = 0x7f060091;

  public static final int color_C0C0C0 = 0x7f060092;

  /**
   * Each field is a constant expression, so it can serve as a case label in a switch over colour
   * ids. The ids in this class rise strictly, so no two labels clash.
   */
  public static final int color_C5C6CB = 0x7f060093;

  public static final int color_CACCCF = 0x7f060094;

  public static final int color_D9001B = 0x7f060095;

  public static final int color_DBDBDB = 0x7f060096;

  public static final int color_DDE0E4 = 0x7f060097;

  public static final int color_DFDFDF = 0x7f060098;

  public static final int color_DFE4FF = 0x7f060099;

  public static final int color_DFEFE1 = 0x7f06009a;

  public static final int color_E0E0E0 = 0x7f06009b;

  public static final int color_E0E4E8 = 0x7f06009c;

  public static final int color_E16E19 = 0x7f06009d;

  public static final int color_E1AF19 = 0x7f06009e;

  public static final int color_E1E1E1 = 0x7f06009f;

  public static final int color_E1E3E6 = 0x7f0600a0;

  public static final int color_E1EDFF = 0x7f0600a1;

  public static final int color_E3E3E3 = 0x7f0600a2;

  public static final int color_E4E4E4 = 0x7f0600a3;

  public static final int color_E4EEFF = 0x7f0600a4;

  public static final int color_E8EBEF = 0x7f0600a5;

  public static final int color_EAECEF = 0x7f0600a6;

  public static final int color_EAFFF4 = 0x7f0600a7;

  public static final int color_EDF4FF = 0x7f0600a8;

  public static final int color_EEF4FF = 0x7f0600a9;

  public static final int color_EFF0F4 = 0x7f0600aa;

  public static final int color_EFF1F3 = 0x7f0600ab;

  public static final int color_EFF1F5 = 0x7f0600ac;

  public static final int color_F0F0F0 = 0x7f0600ad;

  public static final int color_F1F9FF = 0x7f0600ae;

  public static final int color_F3F4F7 = 0x7f0600af;

  public static final int color_F3F5F7 = 0x7f0600b0;

  public static final int color_F3F6F8 = 0x7f0600b1;

  public static final int color_F3FBF4 = 0x7f0600b2;

  public static final int color_F4F3F3 = 0x7f0600b3;

  public static final int color_F4F4F4 = 0x7f0600b4;

  public static final int color_F5D1A1 = 0x7f0600b5;

  public static final int color_F5F5F5 = 0x7f0600b6;

  public static final int color_F5F5F6 = 0x7f0600b7;

  public static final int color_F5F9FF = 0x7f0600b8;

  public static final int color_F5FFF6 = 0x7f0600b9;

  public static final int color_F62837 = 0x7f0600ba;

  public static final int color_F6F6F6 = 0x7f0600bb;

  public static final int color_F6FFFE = 0x7f0600bc;

  public static final int color_F7F7F9 = 0x7f0600bd;

  /**
   * Java names are case-sensitive, so this field and color_f7f8fa further down are two distinct
   * constants with ids 0x7f0600be and 0x7f060125. Writing the wrong case still compiles and
   * selects the other resource.
   */
  public static final int color_F7F8FA = 0x7f0600be;

  public static final int color_F8F9FA = 0x7f0600bf;

  public static final int color_F8FAFC = 0x7f0600c0;

  public static final int color_F9A63B = 0x7f0600c1;

  public static final int color_F9F9F9 = 0x7f0600c2;

  public static final int color_FAA835 = 0x7f0600c3;

  public static final int color_FAFAFA = 0x7f0600c4;

  public static final int color_FB8D3B = 0x7f0600c5;

  public static final int color_FBF5ED = 0x7f0600c6;

  public static final int color_FC6619 = 0x7f0600c7;

  public static final int color_FC993F = 0x7f0600c8;

  public static final int color_FC9B3F = 0x7f0600c9;

  public static final int color_FCEFEB = 0x7f0600ca;

  public static final int color_FD6F2F = 0x7f0600cb;

  public static final int color_FD7E32 = 0x7f0600cc;

  public static final int color_FD8A37 = 0x7f0600cd;

  public static final int color_FE5F25 = 0x7f0600ce;

  public static final int color_FE6129 = 0x7f0600cf;

  public static final int color_FE652B = 0x7f0600d0;

  /**
   * Names that differ in a single digit, like this one and color_FE652B just above, are easy to
   * mix up. Each has its own id, here 0x7f0600d1 against 0x7f0600d0.
   */
  public static final int color_FE662B = 0x7f0600d1;

  public static final int color_FE6637 = 0x7f0600d2;

  public static final int color_FE682C = 0x7f0600d3;

  public static final int color_FE6B33 = 0x7f0600d4;

  public static final int color_FEAD9F = 0x7f0600d5;

  public static final int color_FEEFEF = 0x7f0600d6;

  public static final int color_FF0000 = 0x7f0600d7;

  public static final int color_FF0D1F = 0x7f0600d8;

  public static final int color_FF1515 = 0x7f0600d9;

  public static final int color_FF1A00 = 0x7f0600da;

  public static final int color_FF1F2E = 0x7f0600db;

  public static final int color_FF2121 = 0x7f0600dc;

  public static final int color_FF2424 = 0x7f0600dd;

  public static final int color_FF2626 = 0x7f0600de;

  public static final int color_FF331D = 0x7f0600df;

  public static final int color_FF341D = 0x7f0600e0;

  public static final int color_FF351D = 0x7f0600e1;

  public static final int color_FF381E = 0x7f0600e2;

  public static final int color_FF3B36 = 0x7f0600e3;

  public static final int color_FF3B4D = 0x7f0600e4;

  public static final int color_FF5926 = 0x7f0600e5;

  public static final int color_FF5A26 = 0x7f0600e6;

  public static final int color_FF5C27 = 0x7f0600e7;

  public static final int color_FF5D27 = 0x7f0600e8;

  public static final int color_FF5E24 = 0x7f0600e9;

  public static final int color_FF5E27 = 0x7f0600ea;

  public static final int color_FF5E28 = 0x7f0600eb;

  public static final int color_FF5F27 = 0x7f0600ec;

  public static final int color_FF6025 = 0x7f0600ed;

  public static final int color_FF6227 = 0x7f0600ee;

  public static final int color_FF6229 = 0x7f0600ef;

  public static final int color_FF6329 = 0x7f0600f0;

  public static final int color_FF6528 = 0x7f0600f1;

  public static final int color_FF6B29 = 0x7f0600f2;

  public static final int color_FF7D4D = 0x7f0600f3;

  public static final int color_FF7E4D = 0x7f0600f4;

  public static final int color_FF8409 = 0x7f0600f5;

  public static final int color_FF8543 = 0x7f0600f6;

  public static final int color_FF872B = 0x7f0600f7;

  public static final int color_FF8E35 = 0x7f0600f8;

  public static final int color_FF8F18 = 0x7f0600f9;

  public static final int color_FF9000 = 0x7f0600fa;

  public static final int color_FF931E = 0x7f0600fb;

  public static final int color_FF9D0E = 0x7f0600fc;

  public static final int color_FFA311 = 0x7f0600fd;

  public static final int color_FFA321 = 0x7f0600fe;

  public static final int color_FFA818 = 0x7f0600ff;

  /**
   * Renaming a field breaks every caller that names it at compile time. The numeric value can
   * change when resources are rebuilt, so code should refer to the field and never to the literal
   * number.
   */
  public static final int color_FFA833 = 0x7f060100;

  public static final int color_FFA849 = 0x7f060101;

  public static final int color_FFBD75 = 0x7f060102;

  public static final int color_FFD0C1 = 0x7f060103;

  public static final int color_FFD9C2 = 0x7f060104;

  public static final int color_FFD9C9 = 0x7f060105;

  public static final int color_FFDB91 = 0x7f060106;

  public static final int color_FFEDD9 = 0x7f060107;

  public static final int color_FFF0E7 = 0x7f060108;

  public static final int color_FFF0EC = 0x7f060109;

  public static final int color_FFF1ED = 0x7f06010a;

  public static final int color_FFF1F0 = 0x7f06010b;

  public static final int color_FFF4E5 = 0x7f06010c;

  public static final int color_FFF4F0 = 0x7f06010d;

  public static final int color_FFF4F4 = 0x7f06010e;

  public static final int color_FFF5F4 = 0x7f06010f;

  public static final int color_FFF5F5 = 0x7f060110;

  public static final int color_FFF6E8 = 0x7f060111;

  public static final int color_FFF7F3 = 0x7f060112;

  public static final int color_FFF7F7 = 0x7f060113;

  public static final int color_FFF8E1 = 0x7f060114;

  public static final int color_FFF8F3 = 0x7f060115;

  public static final int color_FFF8F7 = 0x7f060116;

  public static final int color_FFF9EB = 0x7f060117;

  public static final int color_FFF9EF = 0x7f060118;

  public static final int color_FFF9F6 = 0x7f060119;

  public static final int color_FFF9F7 = 0x7f06011a;

  public static final int color_FFFAF8 = 0x7f06011b;

  public static final int color_FFFAF9 = 0x7f06011c;

  public static final int color_FFFBF3 = 0x7f06011d;

  public static final int color_FFFBF4 = 0x7f06011e;

  public static final int color_FFFBF7 = 0x7f06011f;

  public static final int color_FFFCF8 = 0x7f060120;

  /**
   * Lower-case names sort after upper-case ones in plain character order. That is why this entry
   * follows color_FFFCF8 and takes the next id, 0x7f060121.
   */
  public static final int color_bg_theme = 0x7f060121;

  public static final int color_cfcfcf = 0x7f060122;

  public static final int color_ec843f = 0x7f060123;

  public static final int color_eeecec = 0x7f060124;

  public static final int color_f7f8fa = 0x7f060125;

  public static final int color_fd7b31 = 0x7f060126;

  public static final int color_ff5b26 = 0x7f060127;

  /**
   * Names with eight hex digits, like this one and the next, follow the same rule as the six-digit
   * ones: the digits belong to the identifier only.
   */
  public static final int color_fffafafa = 0x7f060128;

  public static final int color_ffff8800 = 0x7f060129;

  public static final int color_ffffff = 0x7f06012a;

  /**
   * The popup_dialog entries fill an unbroken run from 0x7f06038a to 0x7f060391, one id per name
   * in alphabetical order; listview_bg comes last because '_' sorts before 'v'.
   */
  public static final int popup_dialog_btn_normal = 0x7f06038a;

  public static final int popup_dialog_btn_pressed = 0x7f06038b;

  public static final int popup_dialog_btn_text_color = 0x7f06038c;

  public static final int popup_dialog_divider_color = 0x7f06038d;

  public static final int popup_dialog_list_normal = 0x7f06038e;

  public static final int popup_dialog_list_pressed = 0x7f06038f;

  public static final int popup_dialog_list_text_color = 0x7f060390;

  public static final int popup_dialog_listview_bg = 0x7f060391;

  /**
   * The purple ids run from 0x7f0603c5 to 0x7f0603c7 and the teal ids from 0x7f0603e3 to
   * 0x7f0603e4. Ids within this class are clearly not contiguous.
   */
  public static final int purple_200 = 0x7f0603c5;

  public static final int purple_500 = 0x7f0603c6;

  public static final int purple_700 = 0x7f0603c7;

  public static final int teal_200 = 0x7f0603e3;

  public static final int teal_700 = 0x7f0603e4;

  public static final int transparent = 0x7f0603f0;

  /**
   * This entry sorts last by name and so holds the highest id in the class, 0x7f060411.
   */
  public static final int white = 0x7f060411;

  /**
   * The only constructor is private, so no code outside the class can create an instance.
   */
  private R$color() {}
}
