/*
 * Main chest screen: lists the chests in a horizontal RecyclerView, shows the key balance and
 * opens the selected chest. It pulls three activity-scoped view models: OpenTreasureChestVM
 * supplies chests and open results, TreasureChestKeyVM the key balance and key image, and
 * ChestKeyPurchaseVM the buy result shared with ChestKeyPurchaseDialogFragment. Clicks start work
 * on a VM, and the answers come back through streams subscribed in initBindings. Other buttons
 * open the purchase, tutorial, ranking and biggest prize dialogs on the parent fragment manager.
 */
package com.dortenex.common.mvvm.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortenex.common.R;
import com.dortenex.common.adapter.TreasureChestAdapter;
import com.dortenex.common.bean.BaseUIResult;
import com.dortenex.common.databinding.DialogTreasureChestBinding;
import com.dortenex.common.dialog.BaseDialogFragment;
import com.dortenex.common.dialog.ChestRankingDialogFragment;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.mvvm.model.OpenChestResult;
import com.dortenex.common.mvvm.model.TreasureChest;
import com.dortenex.common.mvvm.view_model.ChestKeyPurchaseVM;
import com.dortenex.common.mvvm.view_model.OpenTreasureChestVM;
import com.dortenex.common.mvvm.view_model.TreasureChestKeyVM;
import com.dortenex.common.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class TreasureChestDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * All three view models are assigned in initVMs and are null before it runs.
     */
    private TreasureChestKeyVM treasureChestKeyVM;

    private OpenTreasureChestVM openChestVM;
    private ChestKeyPurchaseVM chestKeyPurchaseVM;

    private TreasureChestAdapter treasureChestAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_treasure_chest;
    }

    private DialogTreasureChestBinding viewBinding;

    @Override
    protected void initInOnCreate() {
        // The binding comes first because every later step uses it, and subscriptions are set up
        // before the two remote loads start, so results emitted by the loads find the subscribers
        // already in place.
        viewBinding = DialogTreasureChestBinding.inflate(LayoutInflater.from(context));
        initViews();
        initVMs();
        initBindings();
        openChestVM.loadTreasureChestFromRemote(true);
        treasureChestKeyVM.loadKeyBalanceFromRemote();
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

    private void initViews() {
        treasureChestAdapter = new TreasureChestAdapter(context);
        // Horizontal, non-reversed layout, so chests scroll sideways in list order.
        viewBinding.chestRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        viewBinding.chestRecyclerView.setAdapter(treasureChestAdapter);
        setViewsOnClickListenersToThisActivity(
                viewBinding.cancelBtn,
                viewBinding.openChestBtn,
                viewBinding.plusBtn,
                viewBinding.biggestPrizeTipBtn,
                viewBinding.rankingBtn,
                viewBinding.tutorialTextBtn,
                viewBinding.tutorialBtn
        );
    }

    private void initVMs() {
        openChestVM = new ViewModelProvider(requireActivity()).get(OpenTreasureChestVM.class);
        treasureChestKeyVM = new ViewModelProvider(requireActivity()).get(TreasureChestKeyVM.class);
        chestKeyPurchaseVM = new ViewModelProvider(requireActivity()).get(ChestKeyPurchaseVM.class);
    }

    private void initBindings() {
        Disposable keyBalanceDisposable = treasureChestKeyVM.getKeyBalanceStream()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (s != null) {
                            viewBinding.keyBalance.setText(s);
                        }
                    }
                });
        Disposable treasureChestsDisposable = openChestVM.getTreasureChestsStream()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<TreasureChest>>() {
                    @Override
                    public void accept(List<TreasureChest> treasureChests) throws Exception {
                        // Replaces the adapter's whole list and redraws every item, so each
                        // emission must carry the full chest list.
                        treasureChestAdapter.setDataList(treasureChests);
                        treasureChestAdapter.notifyDataSetChanged();
                    }
                });
        Disposable openChestResultDisposable = openChestVM.
                getOpenChestResultStream()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OpenChestResult>() {
                    @Override
                    public void accept(OpenChestResult result) throws Exception {
                        // A non-null error message means failure: it is toasted only when the
                        // result asks for it, otherwise nothing is shown and the dialog stays. A
                        // null message means the chest opened, and this dialog closes.
                        String errorMsg = result.getErrorMsg();
                        if (errorMsg != null) {
                            if (result.isShouldShowError()) {
                                ToastUtil.show(errorMsg);
                            }
                        } else {
                            dismiss();
                        }
                    }
                });
        // Listens to the purchase dialog's shared VM so a successful key purchase reloads the key
        // balance here; failures change nothing in this dialog.
        Disposable buyKeyResultDisposable = chestKeyPurchaseVM.
                getBuyKeyResultStream()
                .subscribe(new Consumer<BaseUIResult>() {
                    @Override
                    public void accept(BaseUIResult result) throws Exception {
                        if (result.isSuccess()) {
                            treasureChestKeyVM.loadKeyBalanceFromRemote();
                        }
                    }
                });
        compositeDisposable
                .addAll(
                        keyBalanceDisposable,
                        treasureChestsDisposable,
                        openChestResultDisposable,
                        buyKeyResultDisposable
                );

        // The key icon URL is handed to the adapter after the subscriptions are set, and
        // notifyDataSetChanged makes items already bound pick it up.
        treasureChestAdapter.setKeyIconUrl(treasureChestKeyVM.getChestKeyImgUrl());
        treasureChestAdapter.notifyDataSetChanged();

        ImgLoader.display(context, treasureChestKeyVM.getChestKeyImgUrl(), viewBinding.keyImgView);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.openChestBtn) {
            // Opens whichever chest the adapter reports as selected; success or failure arrives
            // through the open result stream, which dismisses this dialog on success.
            openChestVM.onClickOpenChestBtn(treasureChestAdapter.getSelectedChest());
        } else if (id == R.id.plusBtn) {
            // The purchase dialog shares ChestKeyPurchaseVM with this one through the activity
            // scope.
            new ChestKeyPurchaseDialogFragment().show(getParentFragmentManager());
        } else if (id == R.id.cancelBtn) {
            dismiss();
        } else if (id == R.id.tutorialTextBtn || id == R.id.tutorialBtn) {
            new ChestTutorialDialogFragment().show(getParentFragmentManager());
        } else if (id == R.id.rankingBtn) {
            // Shown with an explicit tag through the two-argument show, unlike the other dialogs
            // here, which use the single-argument form.
            new ChestRankingDialogFragment().show(getParentFragmentManager(), "ChestRankingDialogFragment");
        } else if (id == R.id.biggestPrizeTipBtn) {
            new BiggestPrizeDialogFragment().show(getParentFragmentManager());
        }
    }


    @Override
    protected boolean canCancel() {
        return true;
    }
}
