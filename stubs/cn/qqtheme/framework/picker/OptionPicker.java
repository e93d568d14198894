// Stand-in for qqtheme WheelPicker's OptionPicker (cn.qqtheme.framework, not served): only the
// pick-listener type; the app's DialogUitl.showXinZuoDialog shows the choices itself.
package cn.qqtheme.framework.picker;

public class OptionPicker {

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }
}
