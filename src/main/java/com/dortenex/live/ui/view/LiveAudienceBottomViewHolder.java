/*
 * Builds the audience-side bottom bar of a live room. It finds the mic toggle, two text buttons,
 * the speak-time label and the gift button, and hands the first four to a Stater that drives their
 * state. Clicks open the gift or chat-input dialogs. The room flags passed to the constructor
 * decide which controls are hidden and how handAction requests are filtered before they reach the
 * Stater.
 */
package com.dortenex.live.ui.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortenex.common.utils.RouteUtil;
import com.dortenex.common.views.AbsViewHolder;
import com.dortenex.live.R;
import com.dortenex.live.business.state.Stater;
import com.dortenex.live.ui.dialog.LiveGiftDialogFragment;
import com.dortenex.live.ui.dialog.LiveInputDialogFragment;

public class LiveAudienceBottomViewHolder extends AbsViewHolder implements View.OnClickListener, LiveGiftDialogFragment.ActionListener {
    private LottieOnOffToggle mMicOnOffToggle;
    private TextView mBtn1;
    private TextView mBtn2;
    private TextView mTvSpeakTime;
    private ImageView mBtnGift;

    private Stater mStater;
    private boolean isSingleMicRoom;
    private boolean isDuoMicRoom;

    public LiveAudienceBottomViewHolder(Context context, ViewGroup parentView, boolean isSingleMicRoom, boolean isDuoMicRoom) {
        super(context, parentView);
        this.isSingleMicRoom = isSingleMicRoom;
        this.isDuoMicRoom = isDuoMicRoom;
        // Single-mic rooms hide the whole mic group, while duo-mic rooms keep mBtn2; both helpers
        // dereference views that init() assigns, so init() must already have run here.
        if (isSingleMicRoom) {
            hideBtnsForSingleMicRoom();
        } else if (isDuoMicRoom) {
            hideBtnsForDuoMicRoom();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_live_bottom_audience;
    }

    @Override
    public void init() {
        mMicOnOffToggle = (LottieOnOffToggle) findViewById(R.id.mic_on_off_toggle);
        mBtn1 = (TextView) findViewById(R.id.btn1);
        mBtn2 = (TextView) findViewById(R.id.btn2);
        mBtnGift = (ImageView) findViewById(R.id.btn_gift);
        mTvSpeakTime = (TextView) findViewById(R.id.tv_speak_time);
        // The Stater receives these four views once; later state changes from this class go
        // through mStater.handAction.
        mStater = new Stater(mMicOnOffToggle, mBtn1, mBtn2, mTvSpeakTime);
        mStater.handAction(1);
        mBtnGift.setOnClickListener(this);
        setOnClickListner(R.id.btn_chat, this);
    }

    private void hideBtnsForSingleMicRoom() {
        mBtn1.setVisibility(View.GONE);
        mBtn2.setVisibility(View.GONE);
        mTvSpeakTime.setVisibility(View.GONE);
        mMicOnOffToggle.setVisibility(View.GONE);
    }

    private void hideBtnsForDuoMicRoom() {
        mBtn1.setVisibility(View.GONE);
        mTvSpeakTime.setVisibility(View.GONE);
        mMicOnOffToggle.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_gift) {
            openGiftDialog();
        } else if (id == R.id.btn_chat) {
            openInputDialog();
        }
    }

    private void openInputDialog() {
        LiveInputDialogFragment mLiveInputDialog = new LiveInputDialogFragment();
        mLiveInputDialog.show(mFragmentActivity.getSupportFragmentManager());
    }

    /**
     * Forwards a state type to the Stater, filtered by room kind: single-mic rooms ignore every
     * type, duo-mic rooms act only on 2 and 3, and other rooms pass any type through once init()
     * has created the Stater.
     */
    public void handAction(int type) {
        if (isSingleMicRoom) {
            return;
        }
        if (isDuoMicRoom) {
            if (type == 2) {
                // The visibility calls come after the Stater call, so in a duo-mic room type 2
                // leaves the mic toggle shown and type 3 leaves it gone, with mBtn1 hidden either
                // way, whatever the Stater set.
                mStater.handAction(type);
                mMicOnOffToggle.setVisibility(View.VISIBLE);
                mBtn1.setVisibility(View.GONE);
            } else if (type == 3) {
                mStater.handAction(type);
                mMicOnOffToggle.setVisibility(View.GONE);
                mBtn1.setVisibility(View.GONE);
            }
            return;
        }
        if (mStater != null) {
            mStater.handAction(type);
        }
    }


    private void openGiftDialog() {
        // This holder is registered as the dialog's action listener, so a charge tap inside the
        // gift dialog lands in onChargeClick and routes to the coin page.
        LiveGiftDialogFragment mLiveGiftFragment = new LiveGiftDialogFragment(null);
        mLiveGiftFragment.setActionListener(this);
        mLiveGiftFragment.show(mFragmentActivity.getSupportFragmentManager());
    }

    @Override
    public void onChargeClick() {
        RouteUtil.fromLiveForwardToMyCoin();
    }

    public void openChargeWindow() {
    }
}
