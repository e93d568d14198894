package com.dortenex.common.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.R;
import com.dortenex.common.bean.Coupon;
import com.dortenex.common.dialog.CouponGetDialogFragment;
import com.dortenex.common.http.CommonHttpUtil;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.common.interfaces.CommonCallback;
import com.dortenex.common.mvvm.model.InvitationCodeInputResult;
import com.dortenex.common.mvvm.model.OpenChestResult;
import com.dortenex.common.mvvm.view_model.InvitationCodeInputVM;
import com.dortenex.common.utils.DialogUitl;
import com.dortenex.common.utils.DpUtil;
import com.dortenex.common.utils.GifCacheUtil;
import com.dortenex.common.utils.L;
import com.dortenex.common.utils.LanguageUtil;
import com.dortenex.common.utils.SVGAHelper;
import com.dortenex.common.utils.StringUtil;
import com.dortenex.common.utils.ToastUtil;
import com.dortenex.common.utils.ViewUtil;
import com.dortenex.common.utils.WordUtil;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;

public class WebViewActivity extends AbsActivity {

    /**
     * Created in code rather than inflated; onDestroy detaches it from its parent and then
     * destroys it.
     */
    private WebView mWebView;
    private ProgressBar mProgressBar;

    /**
     * Pending callback from the older openFileChooser overloads; set in openImageChooserActivity,
     * then answered and cleared in processResult.
     */
    private ValueCallback<Uri> mValueCallback;
    /**
     * Pending callback from onShowFileChooser; answered and cleared in processResultAndroid5.
     */
    private ValueCallback<Uri[]> mValueCallback2;
    /**
     * Request codes given to startActivityForResult so that onActivityResult can tell which of the
     * two callback fields a result belongs to.
     */
    private final int CHOOSE = 100;
    private final int CHOOSE_ANDROID_5 = 200;

    /**
     * Right-hand title button; refreshInvitationCodeBtn gives it text and a click handler only
     * when the server says no code is filled.
     */
    private TextView mRightTabBtn;
    // 用于在开宝箱时有个动画🤣
    private SVGAImageView chestOpeningImgView;

    /**
     * Parser shared by showChestOpeningAnim to play a downloaded SVGA file into
     * chestOpeningImgView.
     */
    private SVGAParser parser;
    private InvitationCodeInputVM invitationCodeInputVM;
    private String mInvitationCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void main() {
        String url = getIntent().getStringExtra("url");
        L.e("H5--->" + url);
        LinearLayout rootView = (LinearLayout) findViewById(R.id.rootView);

        mRightTabBtn = findViewById(R.id.tv_right_title);
        mProgressBar = (ProgressBar) findViewById(R.id.progressbar);

        // Only agent pages get the invitation check; the reply arrives asynchronously and updates
        // mRightTabBtn.
        if (url.contains("appapi/agent")) {
            refreshInvitationCodeBtn();
        }

        mWebView = new WebView(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.topMargin = DpUtil.dp2px(1);
        mWebView.setLayoutParams(layoutParams);
        mWebView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        rootView.addView(mWebView);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                L.e("H5-------->" + url);
                if (url.startsWith("copy://")) {
                    String invitationCode = url.substring("copy://".length());
                    if (!TextUtils.isEmpty(invitationCode)) {
                        copy(invitationCode);
                    }
                } else if (url.startsWith("shareagent://")) {
                    String invitationCode = url.substring("shareagent://".length());
                    if (!TextUtils.isEmpty(invitationCode)) {
                        mInvitationCode = invitationCode;
                        shareInvitationCodeToOtherApp();
                    }
                } else {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The screen title follows the loaded page's own title.
                setTitle(view.getTitle());
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; below that it shows the current percentage.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setProgress(newProgress);
                }
            }

            // 旧版WebView的文件选择回调
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                // All three overloads ignore acceptType and capture and open the same picker,
                // which only offers images.
                openImageChooserActivity(valueCallback);
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                openImageChooserActivity(valueCallback);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                openImageChooserActivity(valueCallback);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // The intent from fileChooserParams follows the page's file-input settings;
                // returning true tells WebView the callback will be answered later, in
                // processResultAndroid5.
                mValueCallback2 = filePathCallback;
                Intent intent = fileChooserParams.createIntent();
                startActivityForResult(intent, CHOOSE_ANDROID_5);
                return true;
            }
        });
        // JavaScript is on; mixed content is blocked only from API 21, the first level where the
        // setting exists.
        mWebView.getSettings().setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        mWebView.loadUrl(url);

        // Runs after mWebView exists, because the animation overlay is added as a child of the
        // WebView.
        enableOpenChestFeature();
    }

    // 以下为开宝箱相关的代码
    private void enableOpenChestFeature() {
        // The overlay fills the WebView and plays once per start; ViewUtil passes its touches to
        // the parent so the page underneath stays usable.
        chestOpeningImgView = new SVGAImageView(mContext);
        chestOpeningImgView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        chestOpeningImgView.setLoops(1);
        mWebView.addView(chestOpeningImgView);
        ViewUtil.disableTouchEventAndPassToParent(chestOpeningImgView);
        parser = new SVGAParser(mContext);

        initMvvmPattern();
    }

    private void initMvvmPattern() {
        // A provider bound to this activity returns the same view model instance while the
        // activity is alive, and compositeDisposable must exist before initBindings adds the
        // subscription to it.
        invitationCodeInputVM = new ViewModelProvider(this).get(InvitationCodeInputVM.class);
        compositeDisposable = new CompositeDisposable();

        initBindings();
    }

    private void initBindings() {
        Disposable disposable = invitationCodeInputVM.getCodeInputResultStream().subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<InvitationCodeInputResult>() {
                    @Override
                    public void accept(InvitationCodeInputResult codeInputResult) throws Exception {
                        // Results with no coupon are ignored; each result with a coupon opens one
                        // CouponGetDialogFragment.
                        Coupon coupon = codeInputResult.getCoupon();
                        if (coupon == null) {
                            return;
                        }
                        CouponGetDialogFragment couponGetDialogFragment = CouponGetDialogFragment.newInstance(coupon);
                        couponGetDialogFragment.show(getSupportFragmentManager());
                    }
                });
        compositeDisposable.addAll(disposable);
    }

    private void showChestOpeningAnim(OpenChestResult openChestResult) {
        // The key joins a fixed prefix with the animation id so each id is cached on its own, e.g.
        // id 3 gives "treasure_chest_open3"; a null file from the cache means nothing plays.
        String key = "treasure_chest_open" + openChestResult.getChestOpenAnimId();
        GifCacheUtil.getFile(key, openChestResult.getChestOpenAnimUrl(), new CommonCallback<File>() {
            @Override
            public void callback(File file) {
                if (file != null) {
                    SVGAHelper.playSVGA(parser, chestOpeningImgView, file);
                }
            }
        });
    }

    private void refreshInvitationCodeBtn() {
        CommonHttpUtil.checkAgent(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // info[0] is parsed as JSON. For example {"isfill":0} makes the button show the
                // input prompt and open the input dialog on click, while {"isfill":1}, a non-zero
                // code or an empty info leaves the button untouched.
                if (code == 0 && info.length > 0) {
                    boolean isfill = (JSON.parseObject(info[0]).getIntValue("isfill") == 1);
                    if (isfill) {
                        return;
                    }
                    mRightTabBtn.setText(R.string.input_invitation_code_prompt);
                    mRightTabBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUitl.showInvitationCodeInputPrompt(WebViewActivity.this);
                        }
                    });
                }
            }
        });
    }

    private void openImageChooserActivity(ValueCallback<Uri> valueCallback) {
        mValueCallback = valueCallback;
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT < 19) {
            intent.setAction(Intent.ACTION_GET_CONTENT);
        } else {
            intent.setAction(Intent.ACTION_PICK);
            intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, WordUtil.getString(R.string.choose_flie)), CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unknown request codes are ignored after the super call.
        switch (requestCode) {
            case CHOOSE:
                processResult(resultCode, data);
                break;
            case CHOOSE_ANDROID_5:
                processResultAndroid5(resultCode, data);
                break;
            default:
                break;
        }
    }

    private void processResult(int resultCode, Intent data) {
        // The callback is always answered, with null when the pick was cancelled or returned no
        // data, which WebView treats as no file chosen; clearing it afterwards makes a second
        // result for the same request do nothing.
        if (mValueCallback == null) {
            return;
        }
        if (resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            mValueCallback.onReceiveValue(uri);
        } else {
            mValueCallback.onReceiveValue(null);
        }
        mValueCallback = null;
    }

    private void processResultAndroid5(int resultCode, Intent data) {
        if (mValueCallback2 == null) {
            return;
        }
        if (resultCode == RESULT_OK && data != null) {
            // parseResult turns the returned intent into the Uri array the newer callback expects.
            mValueCallback2.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
        } else {
            mValueCallback2.onReceiveValue(null);
        }
        mValueCallback2 = null;
    }

    protected boolean canGoBack() {
        // False when the WebView is absent or has no history.
        return mWebView != null && mWebView.canGoBack();
    }

    @Override
    public void onBackPressed() {
        // The exit-page check comes first, so on those pages back closes the activity even when
        // there is page history to return to.
        if (isNeedExitActivity()) {
            finish();
        } else if (canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    private boolean isNeedExitActivity() {
        if (mWebView != null) {
            String url = mWebView.getUrl();
            // True only for a non-empty URL containing one of the two paths, e.g. one ending in
            // "skillauth/apply?x=1"; a null or empty URL gives false.
            return !TextUtils.isEmpty(url) && (url.contains("auth/index") || url.contains("skillauth/apply"));
        }
        return false;
    }

    /**
     * 跳转到web界面，将客户端lang拼接给该链接，并按需拼接用户uid和token
     */
    public static void forwardWithLangArg(Context context, String url, boolean appendUserInfoEnable) {
        // The current language goes after "&lang=" and is added before forward, so it is present
        // whether or not user info is also added.
        url = StringUtil.contact(url, "&lang=", LanguageUtil.getInstance().getLanguage());
        forward(context, url, appendUserInfoEnable);
    }

    /**
     * 跳转到web界面，将自动拼包用户uid和token给该链接
     *
     * @param appendUserInfoEnable 是否需要拼接用户信息
     */
    public static void forward(Context context, String url, boolean appendUserInfoEnable) {
        if (appendUserInfoEnable) {
            // uid and token come from CommonAppConfig at call time, each after its own "&uid=" or
            // "&token=" marker.
            url = StringUtil.contact(url, "&uid=", CommonAppConfig.getInstance().getUid(),
                    "&token=", CommonAppConfig.getInstance().getToken());
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        // main reads the address back from this same "url" key.
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    // 默认要拼用户信息
    public static void forwardWithLangArg(Context context, String url) {
        forwardWithLangArg(context, url, true);
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            // The WebView is removed from its layout before destroy is called, the order Android
            // expects for tearing down a WebView.
            mWebView.destroy();
        }
        super.onDestroy();
    }

    private void copy(String text) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is "text"; a toast confirms the copy.
        cmb.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtil.show(getString(R.string.copy_success));
    }

    private void shareInvitationCodeToOtherApp() {
        // The code is placed into the invitation_text string resource and sent as plain text
        // through a share chooser.
        String invitationText = WordUtil.getString(R.string.invitation_text, mInvitationCode);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, invitationText);
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, WordUtil.getString(R.string.share_popup_title)));
    }

}
