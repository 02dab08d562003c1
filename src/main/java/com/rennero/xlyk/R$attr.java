/*
 * Gives each attribute resource an int id that layouts, styles and themes use as the key when
 * Android reads attribute values at runtime.
 */
package com.rennero.xlyk;

public final class R$attr {
  public static final int maxHeight = 0x7f04042d;

  /**
   * The umano ids run without gaps from 0x7f040881 to 0x7f04088c, but their order follows the
   * names only.
   */
  public static final int umanoAnchorPoint = 0x7f040881;

  public static final int umanoClipPanel = 0x7f040882;

  public static final int umanoDragView = 0x7f040883;

  public static final int umanoFadeColor = 0x7f040884;

  public static final int umanoFlingVelocity = 0x7f040885;

  public static final int umanoInitialState = 0x7f040886;

  public static final int umanoOverlay = 0x7f040887;

  public static final int umanoPanelHeight = 0x7f040888;

  public static final int umanoParallaxOffset = 0x7f040889;

  public static final int umanoScrollInterpolator = 0x7f04088a;

  public static final int umanoScrollableView = 0x7f04088b;

  public static final int umanoShadowHeight = 0x7f04088c;

  private R$attr() {}
}
