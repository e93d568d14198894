/*
 * Lets the user send a chosen quantity of a gift from one of two tabs, shop gifts at position 0
 * and bag items at position 1, shown one at a time in a shared three-column grid. A
 * fragment-scoped SimpleCounterVM holds the quantity. An activity-scoped GiftDialogVM supplies the
 * balance, both item lists and send results through Rx streams, which are bound to the views and
 * collected in compositeDisposable. Send reads the selected tab, takes the matching adapter's
 * selected item, and passes its id and the count to GiftDialogVM. Switching tabs clears both
 * selections and resets the counter.
 */
package com.dortenex.common.dialog;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dortenex.common.R;
import com.dortenex.common.adapter.BagGiftAdapter;
import com.dortenex.common.adapter.GiftAdapter;
import com.dortenex.common.bean.BagItem;
import com.dortenex.common.bean.GiftItem;
import com.dortenex.common.databinding.DialogGiftBinding;
import com.dortenex.common.mvvm.model.GiftSendingResult;
import com.dortenex.common.mvvm.view.GiftSendingSuccessDialogFragment;
import com.dortenex.common.mvvm.view_model.GiftDialogVM;
import com.dortenex.common.mvvm.view_model.SimpleCounterVM;
import com.dortenex.common.utils.DpUtil;
import com.dortenex.common.utils.StringUtil;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class GiftDialogFragment extends BaseDialogFragment implements View.OnClickListener {


    private DialogGiftBinding viewBinding;

    /**
     * Obtained from a provider scoped to this fragment, so each dialog instance starts with its
     * own counter.
     */
    private SimpleCounterVM simpleCounterVM;
    /**
     * Scoped to the hosting activity, so this instance is shared with anything else in that
     * activity and outlives the dialog.
     */
    private GiftDialogVM giftDialogVM;

    private BagGiftAdapter bagGiftAdapter;
    private GiftAdapter giftAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_gift;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DpUtil.dp2px(300);
        lp.height = DpUtil.dp2px(500);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    protected void initInOnCreate() {
        // loadData runs last, after the adapters exist and every stream is subscribed, so the data
        // it produces has views and listeners ready to receive it.
        viewBinding = DialogGiftBinding.inflate(LayoutInflater.from(context));
        initViews();
        initVMs();
        initBindings();
        giftDialogVM.loadData();
    }

    @Override
    protected View getRootView() {
        return viewBinding.getRoot();
    }

    private void initViews() {
        viewBinding.tabLayout.addOnTabSelectedListener(buildOnTabSelectedListener());
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));

        // Both adapters receive the same checked and unchecked drawable instances for marking the
        // selected cell.
        Drawable checkedBg = ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_gift_item_checked, null);
        Drawable uncheckedBg = ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_gift_item_unchecked, null);
        giftAdapter = new GiftAdapter(context, checkedBg, uncheckedBg);
        bagGiftAdapter = new BagGiftAdapter(context, checkedBg, uncheckedBg);
        // The gift adapter is set first to match tab position 0.
        viewBinding.recyclerView.setAdapter(giftAdapter);

        // onClick below dispatches on the ids of these four buttons.
        setViewsOnClickListenersToThisActivity(viewBinding.plusBtn, viewBinding.minusBtn, viewBinding.sendBtn, viewBinding.cancelBtn);
    }

    private TabLayout.OnTabSelectedListener buildOnTabSelectedListener() {
        return new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Clearing both adapters, not just the visible one, keeps an old selection on the
                // other tab from being sent after switching back. Resetting the counter keeps one
                // tab's quantity from carrying over to the other.
                clearPrevSelection();
                switchRecyclerViewAdapter(tab.getPosition());
                simpleCounterVM.resetCounter();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
    }

    private void clearPrevSelection() {
        giftAdapter.clearSelection();
        bagGiftAdapter.clearSelection();
    }

    /**
     * Positions other than 0 and 1 leave the current adapter in place.
     */
    private void switchRecyclerViewAdapter(int position) {
        if(position == 0) {
            viewBinding.recyclerView.setAdapter(giftAdapter);
        } else if(position == 1) {
            viewBinding.recyclerView.setAdapter(bagGiftAdapter);
        }
    }

    private void initVMs() {
        simpleCounterVM = new ViewModelProvider(this).get(SimpleCounterVM.class);
        giftDialogVM = new ViewModelProvider(requireActivity()).get(GiftDialogVM.class);
    }

    private void initBindings() {
        // Each emission of the counter is written to the count label as plain decimal text.
        Disposable countBinding = simpleCounterVM.getCountSource().subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                viewBinding.count.setText(Integer.toString(integer));
            }
        });

        Disposable blueDiamondBalanceBinding = giftDialogVM.getBlueDiamondBalanceSource().subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Float>() {
            @Override
            public void accept(Float blueDiamondBalance) throws Exception {
                // The float balance is formatted through StringUtil.removeTrailingZero before
                // display.
                viewBinding.blueDiamondBalance.setText(StringUtil.removeTrailingZero(blueDiamondBalance));
            }
        });

        Disposable giftItemBinding = giftDialogVM.getGiftItemSource().subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<GiftItem>>() {
            @Override
            public void accept(List<GiftItem> giftItems) throws Exception {
                giftAdapter.setDataList(giftItems);
                giftAdapter.notifyDataSetChanged();
            }
        });

        Disposable bagBinding = giftDialogVM.getBagItemSource().subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<BagItem>>() {
            @Override
            public void accept(List<BagItem> bagItems) throws Exception {
                bagGiftAdapter.setDataList(bagItems);
                // The selection is dropped whenever a new bag list arrives, because the item
                // selected in the old list may not exist in the new one.
                bagGiftAdapter.clearSelection();
                bagGiftAdapter.notifyDataSetChanged();
            }
        });

        Disposable giftSendingResultBinding = giftDialogVM.getGiftSendingResultSource().subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<GiftSendingResult>() {
            @Override
            public void accept(GiftSendingResult giftSendingResult) throws Exception {
                // Each send result opens its own success dialog on the parent fragment manager, so
                // two results show two dialogs.
                GiftSendingSuccessDialogFragment giftSendingSuccessDialogFragment = new GiftSendingSuccessDialogFragment(giftSendingResult);
                giftSendingSuccessDialogFragment.show(getParentFragmentManager());
            }
        });

        // All five subscriptions go into the shared compositeDisposable so they are held together
        // with the dialog's other subscriptions.
        compositeDisposable.addAll(countBinding, blueDiamondBalanceBinding, giftItemBinding, giftSendingResultBinding, bagBinding);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.plusBtn) {
            simpleCounterVM.onPlusClick();
        } else if (id == R.id.minusBtn) {
            simpleCounterVM.onMinusClick();
        } else if (id == R.id.sendBtn) {
            onSendBtnClick();
        } else if (id == R.id.cancelBtn) {
            dismiss();
        }
    }

    private void onSendBtnClick() {
        // getSelectedTabPosition returns -1 when no tab is selected, in which case neither branch
        // runs and nothing is sent.
        int tabSelectedIdx = viewBinding.tabLayout.getSelectedTabPosition();
        if (tabSelectedIdx == 0) {
            // Pressing send with no item selected does nothing. Otherwise the selected item's id
            // goes out with the current count, for example an id with count 3 sends three of that
            // gift.
            if (giftAdapter.getSelectedGift() == null) {
                return;
            }
            giftDialogVM.onSendGiftClickInGiftPage(giftAdapter.getSelectedGift().getId(), simpleCounterVM.getCount());
        } else if (tabSelectedIdx == 1) {
            if (bagGiftAdapter.getSelectedGift() == null) {
                return;
            }
            // Bag items go through a separate view-model call from shop gifts, with the same id
            // and count arguments.
            giftDialogVM.onSendGiftClickInBagPage(bagGiftAdapter.getSelectedGift().getId(), simpleCounterVM.getCount());
        }
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

}
