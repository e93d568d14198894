/*
 * Lets the user pick a number of chest keys to buy while showing the total cost and the diamond
 * balance. Clicks on the plus, minus and buy buttons are handed to ChestKeyPurchaseVM, and the
 * VM's streams carry the cart count, total cost, diamond balance and purchase result back into the
 * views. The VM comes from the activity scope, so its state and its buy result stream are shared
 * with TreasureChestDialogFragment, which reloads the key balance on a successful purchase.
 * rechargeBtn leaves for another screen through RouteUtil, and onResume refreshes the balance on
 * return.
 */
package com.dortenex.common.mvvm.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.ViewModelProvider;

import com.dortenex.common.R;
import com.dortenex.common.bean.BaseUIResult;
import com.dortenex.common.databinding.DialogChestKeyPurchaseBinding;
import com.dortenex.common.dialog.BaseDialogFragment;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.mvvm.view_model.ChestKeyPurchaseVM;
import com.dortenex.common.utils.RouteUtil;
import com.dortenex.common.utils.StringUtil;
import com.dortenex.common.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * 購買鑰匙頁面
 */
public class ChestKeyPurchaseDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private ChestKeyPurchaseVM chestKeyPurchaseVM;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_chest_key_purchase;
    }

    private DialogChestKeyPurchaseBinding viewBinding;

    @Override
    protected void initInOnCreate() {
        // Order matters: the binding is created first because initViews and initBindings write to
        // it, and the VM is fetched before reset is called and before its streams are subscribed.
        viewBinding = DialogChestKeyPurchaseBinding.inflate(LayoutInflater.from(context));
        initViews();
        initVMs();
        // reset runs on the shared VM before subscribing, so the subscriptions below start from
        // the state reset leaves.
        chestKeyPurchaseVM.reset();
        initBindings();
    }


    @Override
    protected View getRootView() {
        return viewBinding.getRoot();
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the diamond balance every time the dialog resumes, including when the user comes
        // back from the screen opened by rechargeBtn; the new value arrives through the diamond
        // balance stream.
        chestKeyPurchaseVM.loadDiamondBalanceFromRemote();
    }

    private void initViews() {
        setViewsOnClickListenersToThisActivity(
                viewBinding.plusBtn,
                viewBinding.minusBtn,
                viewBinding.rechargeBtn,
                viewBinding.buyBtn,
                viewBinding.cancelBtn
        );
    }

    private void initVMs() {
        // Scoped to the hosting activity, so this is the same ChestKeyPurchaseVM instance that
        // TreasureChestDialogFragment obtains.
        chestKeyPurchaseVM = new ViewModelProvider(requireActivity()).get(ChestKeyPurchaseVM.class);
    }

    private void initBindings() {
        // Each stream pushes one VM value into one text view; the Float streams go through
        // StringUtil.removeTrailingZero before display.
        Disposable keyNumInCartDisposable = chestKeyPurchaseVM.getKeyNumInCartStream()
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(new Function<Integer, String>() {
                    @Override
                    public String apply(Integer num) throws Exception {
                        return num.toString();
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String numStr) throws Exception {
                        viewBinding.keyNumInCartView.setText(numStr);
                    }
                });
        Disposable costTotalDisposable = chestKeyPurchaseVM.getCostTotalStream()
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(new Function<Float, String>() {
                    @Override
                    public String apply(Float aFloat) throws Exception {
                        return StringUtil.removeTrailingZero(aFloat);
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String str) throws Exception {
                        viewBinding.totalCostView.setText(str);
                    }
                });
        Disposable diamondBalanceDisposable = chestKeyPurchaseVM.getDiamondBalanceStream()
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(new Function<Float, String>() {
                    @Override
                    public String apply(Float aFloat) throws Exception {
                        return StringUtil.removeTrailingZero(aFloat);
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String str) throws Exception {
                        viewBinding.blueDiamondBalanceView.setText(str);
                    }
                });
        // A successful purchase closes the dialog and shows a success toast; a failed one keeps
        // the dialog open and toasts the message carried by the result.
        Disposable buyKeyResultDisposable = chestKeyPurchaseVM
                .getBuyKeyResultStream()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseUIResult>() {
                    @Override
                    public void accept(BaseUIResult result) throws Exception {
                        if (result.isSuccess()) {
                            dismiss();
                            ToastUtil.show("購買成功");
                        } else {
                            ToastUtil.show(result.getMsg());
                        }
                    }
                });
        compositeDisposable.addAll(keyNumInCartDisposable,
                costTotalDisposable,
                diamondBalanceDisposable,
                diamondBalanceDisposable,
                buyKeyResultDisposable);

        // The key image is loaded once from the VM's URL rather than from a stream, so it does not
        // change while the dialog is open.
        ImgLoader.display(context,chestKeyPurchaseVM.getKeyImgUrl(),viewBinding.keyImgView);
    }

    @Override
    public void onClick(View v) {
        // Plus, minus and buy only notify the VM; their outcomes come back through the streams
        // subscribed in initBindings, not as return values.
        int id = v.getId();
        if (id == R.id.cancelBtn) {
            dismiss();
        } else if (id == R.id.plusBtn) {
            chestKeyPurchaseVM.onPlusBtnClick();
        } else if (id == R.id.minusBtn) {
            chestKeyPurchaseVM.onMinusBtnClick();
        } else if (id == R.id.rechargeBtn) {
            RouteUtil.fromLiveForwardToMyCoin();
        } else if (id == R.id.buyBtn) {
            chestKeyPurchaseVM.onBuyBtnClick();
        }
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
