// Stand-in for net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData
// (MagicIndicator, not served by Maven Central): where one tab title sits inside the navigator,
// handed to the indicator so that it can draw under the selected title. left/top/right/bottom
// are the title view's bounds; the content* values bound its text.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int contentLeft;
    public int contentTop;
    public int contentRight;
    public int contentBottom;
}
