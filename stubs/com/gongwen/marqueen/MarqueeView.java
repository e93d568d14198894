// Stand-in for gongwen marqueelibrary's MarqueeView (com.gongwen.marqueen, not served): a
// ViewFlipper showing its factory's item views one after another, sliding up every 3 s.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

public class MarqueeView extends ViewFlipper {
    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 1000;
    private MarqueeFactory mFactory;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The interval and both animations are set after super, so any flipInterval, inAnimation
        // or outAnimation given in XML is overwritten, whereas the library's view takes these from
        // the layout.
        setFlipInterval(INTERVAL);
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_DURATION);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(ANIM_DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setMarqueeFactory(MarqueeFactory factory) {
        mFactory = factory;
        factory.setAttachedToMarqueeView(this);
        refreshChildViews();
    }

    void refreshChildViews() {
        if (getChildCount() > 0) {
            removeAllViews();
        }
        List<View> views = mFactory.getMarqueeViews();
        for (View view : views) {
            if (view.getParent() != null) {
                ((android.view.ViewGroup) view.getParent()).removeView(view);
            }
            addView(view);
        }
    }
}
