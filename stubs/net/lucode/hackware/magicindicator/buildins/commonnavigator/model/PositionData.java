// Stand-in for MagicIndicator 1.7 (net.lucode.hackware.magicindicator, not served; JitPack only):
// the bounds of one title, handed to the indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mLeft;
    public int mRight;

    public int width() {
        return mRight - mLeft;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
