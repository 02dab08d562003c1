/*
 * Builds a lookup table once, when the class loads, that maps each ImagePreview load strategy's
 * ordinal to a case number from 1 to 5 for switch statements.
 */
package app.imagepreview;

import cc.shinichi.library.ImagePreview;

public final class LoadStrategySwitchMap {
    // Case index for each load strategy, looked up by its ordinal
    public static final int[] LOAD_STRATEGY_CASES = new int[ImagePreview.LoadStrategy.values().length];

    static {
        // The array is sized from values(), so it has a slot for every constant; any strategy not
        // assigned below keeps the int default of 0.
        LOAD_STRATEGY_CASES[ImagePreview.LoadStrategy.Default.ordinal()] = 1;
        LOAD_STRATEGY_CASES[ImagePreview.LoadStrategy.NetworkAuto.ordinal()] = 2;
        LOAD_STRATEGY_CASES[ImagePreview.LoadStrategy.AlwaysThumb.ordinal()] = 3;
        LOAD_STRATEGY_CASES[ImagePreview.LoadStrategy.AlwaysOrigin.ordinal()] = 4;
        LOAD_STRATEGY_CASES[ImagePreview.LoadStrategy.Auto.ordinal()] = 5;
    }
}
