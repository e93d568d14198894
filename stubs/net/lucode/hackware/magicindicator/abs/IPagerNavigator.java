// Stand-in for MagicIndicator 1.7 (net.lucode.hackware.magicindicator, not served; JitPack only):
// the navigator a MagicIndicator shows and forwards pager events to.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
