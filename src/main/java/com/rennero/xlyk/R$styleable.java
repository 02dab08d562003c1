/*
 * Attribute tables for two custom views: each int[] lists attribute identifiers, and each int
 * constant named Table_attribute is the index of that attribute within its table. The private
 * constructor prevents instances.
 */
package com.rennero.xlyk;

public final class R$styleable {
  public static final int[] MaxHeightRecyclerView = {
    0x7f04042d
  };

  /**
   * Index 0 selects the only entry of the MaxHeightRecyclerView array.
   */
  public static final int MaxHeightRecyclerView_maxHeight = 0;

  public static final int[] SlidingUpPanelLayout = {
    0x7f040881, 0x7f040882, 0x7f040883, 0x7f040884, 0x7f040885, 0x7f040886, 0x7f040887, 0x7f040888, 0x7f040889, 0x7f04088a, 0x7f04088b, 0x7f04088c
  };

  /**
   * Indexes 0 to 11 follow the array order; for example umanoPanelHeight = 7 selects 0x7f040888,
   * the eighth entry.
   */
  public static final int SlidingUpPanelLayout_umanoAnchorPoint = 0;

  public static final int SlidingUpPanelLayout_umanoClipPanel = 1;

  public static final int SlidingUpPanelLayout_umanoDragView = 2;

  public static final int SlidingUpPanelLayout_umanoFadeColor = 3;

  public static final int SlidingUpPanelLayout_umanoFlingVelocity = 4;

  public static final int SlidingUpPanelLayout_umanoInitialState = 5;

  public static final int SlidingUpPanelLayout_umanoOverlay = 6;

  public static final int SlidingUpPanelLayout_umanoPanelHeight = 7;

  public static final int SlidingUpPanelLayout_umanoParallaxOffset = 8;

  public static final int SlidingUpPanelLayout_umanoScrollInterpolator = 9;

  public static final int SlidingUpPanelLayout_umanoScrollableView = 10;

  public static final int SlidingUpPanelLayout_umanoShadowHeight = 11;

  private R$styleable() {}
}
