/*
 * Shows one category of avatar skins as a two-column grid, fed by a view model that is shared with
 * the host activity. onCreate reads the category id from the arguments. onCreateView then builds
 * the adapter, subscribes to the view model's skin-data and selected-tab streams, and asks for a
 * pull. Only bundles whose category matches reach onSkinDataPulled, which switches the empty-state
 * views and replaces the adapter's items. Wearing or removing a skin goes through a confirmation
 * dialog and an HTTP call, and a successful call triggers a fresh pull.
 */
package com.dortenex.main.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortenex.common.adapter.AvatarSkinAdapter;
import com.dortenex.common.bean.AvatarSkinDataBundle;
import com.dortenex.common.bean.BaseUIResult;
import com.dortenex.common.custom.ItemDecoration;
import com.dortenex.common.databinding.FragmentAvatarSkinBinding;
import com.dortenex.common.databinding.ViewNoDataConstraintLayoutBinding;
import com.dortenex.common.flexible_adapter_item.AvatarSkinItem;
import com.dortenex.common.http.CommonHttpUtil;
import com.dortenex.common.interfaces.CommonCallback;
import com.dortenex.common.mvvm.view_model.MySkinVM;
import com.dortenex.common.utils.DialogUitl;
import com.dortenex.common.utils.GifCacheUtil;
import com.dortenex.common.utils.L;
import com.dortenex.common.utils.SVGAHelper;
import com.dortenex.common.utils.ToastUtil;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAParser;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

public class SkinRecyclerViewFragment extends Fragment {
    private static final String TAG = "SkinRecyclerViewFragment";

    /**
     * Argument key that newInstance writes the category id under and onCreate reads it back from.
     */
    private final static String SKIN_CATEGORY_ID = "skin_category_id";

    private Context context;

    private int skinCategoryId;

    private FragmentAvatarSkinBinding viewBinding;

    private ViewNoDataConstraintLayoutBinding noDataViewBinding;

    private AvatarSkinAdapter<AvatarSkinItem> adapter;

    private SVGAParser svgaParser;

    private MySkinVM mySkinVM;

    /**
     * Created once per fragment in onCreate, so clear() in onDestroyView lets a recreated view add
     * new subscriptions, while dispose() in onDestroy ends it for good.
     */
    CompositeDisposable compositeDisposable;

    /**
     * The id travels in the arguments Bundle so the framework can restore it when it recreates the
     * fragment.
     */
    public static SkinRecyclerViewFragment newInstance(int skinCategoryId) {
        Bundle bundle = new Bundle();
        L.d(TAG, "newInstance skin category id: " + skinCategoryId);
        bundle.putInt(SKIN_CATEGORY_ID, skinCategoryId);
        SkinRecyclerViewFragment fragment = new SkinRecyclerViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to 1 when the key is absent; getArguments() must be non-null, which holds for
        // instances built through newInstance.
        skinCategoryId = getArguments().getInt(SKIN_CATEGORY_ID, 1);
        context = getContext();
        svgaParser = new SVGAParser(context);
        compositeDisposable = new CompositeDisposable();
        // Scoped to the activity, so every sibling skin fragment shares one MySkinVM and its
        // streams; each instance filters emissions by its own category id.
        mySkinVM = new ViewModelProvider(requireActivity()).get(MySkinVM.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentAvatarSkinBinding.inflate(inflater);
        // The no-data views are bound from the same root, so the inflated layout must contain
        // them.
        noDataViewBinding = ViewNoDataConstraintLayoutBinding.bind(viewBinding.getRoot());
        final int spanCount = 2;
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        ItemDecoration itemDecoration = new ItemDecoration(context, 0, 8, 10);
        itemDecoration.setDrawBorderLeftAndRight(true);
        itemDecoration.setDrawBorderTopAndBottom(true);

        // Read only once, when the view is built; later tab changes reach the adapter through
        // setIsSkinInStore in the tab subscription below.
        final boolean isInSkinPage = mySkinVM.isInSkinInStoreFragment();
        (adapter = new AvatarSkinAdapter<AvatarSkinItem>(null, svgaParser, isInSkinPage) {
            @Override
            public void onWearBtnClick(final boolean ifTheSkinIsInUse, final String skinId) {
                // The dialog wording depends on whether the tapped skin is currently worn.
                String msg = ifTheSkinIsInUse ? "\u78ba\u8a8d\u5378\u4e0b\u88dd\u626e?" : "\u82e5\u6709\u6b63\u5728\u4f7f\u7528\u7684\u88dd\u626e\u6703\u81ea\u52d5\u5378\u4e0b";
                String title = ifTheSkinIsInUse ? " " : "\u78ba\u5b9a\u4f7f\u7528\u8a72\u88dd\u626e?";

                DialogUitl.showSimpleDialog(getContext(), title, msg, new DialogUitl.SimpleCallback() {
                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {
                        // Sends the opposite of the current state, so a worn skin is taken off and
                        // any other is put on. Integer.valueOf throws NumberFormatException if
                        // skinId is not numeric.
                        CommonHttpUtil.setSkinInUse(Integer.valueOf(skinId), !ifTheSkinIsInUse)
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SingleObserver<BaseUIResult>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onSuccess(BaseUIResult baseUIResult) {
                                        // The server message is shown whether or not the request
                                        // succeeded; only success triggers a refresh.
                                        ToastUtil.show(baseUIResult.getMsg());
                                        if (baseUIResult.isSuccess()) {
                                            // The re-pull makes the view model emit a new bundle,
                                            // which comes back through the data subscription and
                                            // redraws the in-use state.
                                            mySkinVM.pullSkinData(skinCategoryId);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        ToastUtil.show("\u8acb\u6c42\u932f\u8aa4: " + e.getLocalizedMessage());
                                    }
                                });
                    }
                });
            }

            @Override
            public void previewLiveIntro(String playInRoomUId, String playInRoomEffectUrl) {
                // The cache name is built from the uid, so each effect gets its own cached file;
                // when the callback receives null, nothing is played.
                GifCacheUtil.getFile("enter_live_intro_" + playInRoomUId, playInRoomEffectUrl, new CommonCallback<File>() {
                    @Override
                    public void callback(File object) {
                        if (object != null) {
                            viewBinding.svagImgView.setVisibility(View.VISIBLE);
                            SVGAHelper.playSVGA(svgaParser, viewBinding.svagImgView, object);
                            viewBinding.svagImgView.setCallback(new SVGACallback() {
                                @Override
                                public void onPause() {

                                }

                                @Override
                                public void onFinished() {
                                    // Hides the overlay again once playback ends, so it is only
                                    // visible while an effect plays.
                                    viewBinding.svagImgView.setVisibility(View.GONE);
                                }

                                @Override
                                public void onRepeat() {

                                }

                                @Override
                                public void onStep(int frame, double percentage) {
                                }
                            });
                        }
                    }
                });
            }
        }).setMode(FlexibleAdapter.Mode.IDLE);

        // Item clicks are handled by the selection listener built below.
        adapter.addListener(buildOnItemClickListener());
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.addItemDecoration(itemDecoration);
        // Removing the animator lets the notifyItemChanged calls in the click handler redraw rows
        // without the default change animation.
        viewBinding.recyclerView.setItemAnimator(null);

        noDataViewBinding.description.setText("\u4f60\u5c1a\u672a\u7372\u5f97\u88dd\u626e");

        Disposable disposable1 = mySkinVM.getAvatarSkinDataSource()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AvatarSkinDataBundle>() {
                    @Override
                    public void accept(AvatarSkinDataBundle avatarSkinDataBundle) throws Exception {
                        // Every fragment sharing the view model receives every emission, so
                        // bundles for other categories are dropped here; for example, the fragment
                        // for category 2 ignores a bundle carrying category 3.
                        if (avatarSkinDataBundle.getAvatarSkinCategoryId() != skinCategoryId)
                            return;
                        onSkinDataPulled(avatarSkinDataBundle.getAvatarSkinItems());
                    }
                });

        Disposable disposable2 = mySkinVM.getSelectedTabIdDataSource()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer selectedTabId) throws Exception {
                        // tab id 1 is the store tab
                        boolean isSkinInStore = 1 == selectedTabId;
                        adapter.setIsSkinInStore(isSkinInStore);
                        // After the store flag changes, the data is pulled again so the list
                        // reflects the newly selected tab.
                        mySkinVM.pullSkinData(skinCategoryId);
                    }
                });

        // Both subscriptions are cleared together in onDestroyView.
        compositeDisposable.addAll(disposable1, disposable2);

        // Initial request; onResume also pulls, so the data is requested twice when the fragment
        // first appears.
        mySkinVM.pullSkinData(skinCategoryId);

        return viewBinding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        mySkinVM.pullSkinData(skinCategoryId);
    }

    /**
     * Remembers the first selected position before toggling, then redraws both the tapped row and
     * that earlier row. For example, with row 0 selected and a tap on row 3, previousSelectedPos
     * is 0, and rows 3 and 0 are both notified. The handler returns false only for NO_POSITION.
     */
    private FlexibleAdapter.OnItemClickListener buildOnItemClickListener() {
        return new FlexibleAdapter.OnItemClickListener() {
            @Override
            public boolean onItemClick(View view, int position) {
                boolean ifActionHandled = false;
                if (position != RecyclerView.NO_POSITION) {
                    int previousSelectedPos = -1;
                    if (!adapter.getSelectedPositions().isEmpty()) {
                        previousSelectedPos = adapter.getSelectedPositions().get(0);
                    }
                    adapter.toggleSelection(position);
                    adapter.notifyItemChanged(position);
                    if (previousSelectedPos != -1) {
                        //之前选中的
                        adapter.notifyItemChanged(previousSelectedPos);
                    }
                    ifActionHandled = true;
                }
                return ifActionHandled;
            }
        };
    }

    private void onSkinDataPulled(List<AvatarSkinItem> avatarSkinItems) {
        // An empty list shows the no-data image and text; a null list would throw here.
        if (avatarSkinItems.isEmpty()) {
            noDataViewBinding.noDataImg.setVisibility(View.VISIBLE);
            noDataViewBinding.description.setVisibility(View.VISIBLE);
        } else {
            noDataViewBinding.noDataImg.setVisibility(View.GONE);
            noDataViewBinding.description.setVisibility(View.GONE);
        }

        // The full notifyDataSetChanged after updateDataSet forces every visible row to rebind.
        adapter.updateDataSet(avatarSkinItems);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing rather than disposing keeps the container usable when the view is created
        // again.
        compositeDisposable.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Final teardown; the container accepts no new subscriptions after this.
        compositeDisposable.dispose();
    }
}
