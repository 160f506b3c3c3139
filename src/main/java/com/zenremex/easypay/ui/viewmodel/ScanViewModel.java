/*
 * Turns text decoded from a QR code or barcode into an RxBus event or a jump to another screen.
 * The text comes either from the live camera fragment or from one photo picked in the gallery, and
 * both sources end up in handleResult. onCreate reads four intent flags that choose the mode,
 * attaches the capture fragment with analyzeCallback and builds galleryConfig. handleResult checks
 * the flags first. For a normal scan it matches marker substrings in a fixed order and then
 * finishes the activity. isOpen holds the torch state that openLight toggles.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.activity.AddNewWalletActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CPayMoneyActivity;
import com.zenremex.easypay.databinding.ActivityScanBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.gallery.GlideGalleyLoader;
import com.zenremex.easypay.im.gallery.config.GalleryConfig;
import com.zenremex.easypay.im.gallery.config.GalleryPick;
import com.zenremex.easypay.im.gallery.inter.IHandlerCallBack;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.MoneyUtils;
import com.zenremex.easypay.im.utils.QrCodeUtils;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.GroupUtils;
import com.zenremex.easypay.ui.activity.AddFriendActivity;
import com.zenremex.easypay.ui.activity.PayMoneyActivity;
import com.zenremex.easypay.ui.activity.ScanLoginActivity;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.FriendsUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.scanLibary.QrUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.utils.NetworkUtil;
import com.zenremex.scan.activity.CaptureFragment;
import com.zenremex.scan.activity.CodeUtils;
import com.google.zxing.Result;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ScanViewModel extends BaseMVVMViewModel {

    /**
     * handleResult looks for these markers with String.contains. C2C_RECEIVE is tested before
     * RECEIVE because any text holding "c2c/receive" also holds "receive".
     */
    private static final String C2C_RECEIVE = "c2c/receive";
    private static final String RECEIVE = "receive";
    private static final String PAYMENT = "payment";
    /**
     * LOGIN_CODE and the keys below are Bundle keys for the screens opened from handleResult, not
     * markers searched in the scanned text.
     */
    private static final String LOGIN_CODE = "loginCode";

    private static final String USER_CODE = "userCode";
    private static final String GROUP_CARD = "groupCard";
    private static final String CODE = "code";
    private static final String USER_CARD = "userCard";
    private static final String MONEY = "money";
    private static final String CURRENCY_CODE = "currencyCode";
    private static final String TYPE = "type";

    private ActivityScanBinding mBinding;

    private CaptureFragment captureFragment;
    private GalleryConfig galleryConfig;
    /**
     * Given to GalleryConfig.pathList as the record of chosen pictures. It starts empty.
     */
    private final ArrayList<String> receivePicture = new ArrayList<>();
    /**
     * The torch state last requested through openLight. It starts false, so the first tap turns
     * the light on.
     */
    private boolean isOpen;

    public ScanViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The activity's binding is cast to ActivityScanBinding, so this view model works only
        // with an activity inflated from that layout.
        mBinding = (ActivityScanBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.scan_it);
        mBinding.toolBar.ivBack.setOnClickListener(view->{
            // Back posts refresh_balance with an empty payload before closing, so any subscriber
            // can react to leaving the scan screen.
            RxBus.getDefault().post(new MsgEvent("refresh_balance", ""));
            mActivity.finish();
        });
        // These flags must be read here, before any scan result can arrive, because handleResult
        // branches on them. A missing extra reads as false, and with all four false the general
        // parsing path runs.
        onlyScan = mActivity.getIntent().getBooleanExtra("onlyScan", false);
        onlyScanOrg = mActivity.getIntent().getBooleanExtra("onlyScanOrg", false);
        onlyScanC2CWithdraw = mActivity.getIntent().getBooleanExtra("onlyScanC2CWithdraw", false);
        ObserveWallet = mActivity.getIntent().getBooleanExtra("ObserveWallet", false);

        captureFragment = new CaptureFragment();
        // The fragment gets the my_camera layout and the analyze callback before it is committed
        // into fl_my_container.
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
        captureFragment.setAnalyzeCallback(analyzeCallback);
        mActivity.getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
        initGallery();
    }

    public BindingCommand openLight = new BindingCommand(() -> {
        // A rapid second tap is dropped, so one double tap cannot switch the torch on and straight
        // off again.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // Each accepted tap flips the torch: on if isOpen was false, off if it was true, and
        // isOpen is updated to match.
        if (!isOpen) {
            CodeUtils.isLightEnable(true);
            isOpen = true;
        } else {
            CodeUtils.isLightEnable(false);
            isOpen = false;
        }
    });

    public BindingCommand openPicture = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // Opens the picker with the config built by initGallery, so onCreate must have run before
        // this command fires.
        GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(mActivity);
    });

    /**
     * Builds the picker configuration. Its success callback is the only handler with a body here;
     * start, cancel, finish and error do nothing.
     */
    private void initGallery() {
        IHandlerCallBack iHandlerCallBack = new IHandlerCallBack() {
            @Override
            public void onStart() {
            }
            @Override
            public void onSuccess(List<String> photoList, boolean isSelectOriginalPhoto) {
                //解析二维码/条码
                Result originResult = QrUtils.decodeBarcodeRGB(photoList.get(0));
                // Only photoList.get(0) is decoded. A null result means nothing was recognised: a
                // toast is shown and the screen stays open. Decoded text goes through formatNull
                // and then into the same handleResult as camera scans.
                if (originResult != null) {
                    String content = CommonUtils.formatNull(originResult.getText());
                    handleResult(content);
                } else {
                    MyToastUtils.show(R.string.no_recognized);
                }
            }
            @Override
            public void onCancel() {
            }
            @Override
            public void onFinish() {
            }
            @Override
            public void onError() {
            }
        };
        // Set up for a single photo, with no cropping and no camera tile, loaded through
        // GlideGalleyLoader and reported to iHandlerCallBack.
        galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideGalleyLoader())    // ImageLoader 加载框架
                .iHandlerCallBack(iHandlerCallBack)     // 监听接口
                .provider("com.bridera.ican.fileprovider")
                .pathList(receivePicture)                         // 记录已选的图片
                .multiSelect(false)                      // 是否多选
                .multiSelect(false, 1)              // 配置是否多选 的同时 配置多选数量
                .maxSize(1)                             // 配置多选时 的多选数量
                .crop(false)                             // 快捷开启裁剪功能
                .crop(false, 1, 1, 500, 500)    // 配置裁剪功能的参数
                .isShowCamera(false)                     // 是否显示相机按钮
                .filePath("/ican/Pictures")          // 图片存放路径
                .build();
    }

    /**
     * This flag and the three below are set only in onCreate from intent extras. Together they
     * choose which branch handleResult takes.
     */
    private boolean onlyScan = false;

    private boolean onlyScanOrg = false;

    private boolean onlyScanC2CWithdraw = false;

    private boolean ObserveWallet = false;

    /**
     * Camera decode callback. A successful analysis passes the raw text to handleResult; a failed
     * one does nothing here.
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            Log.i("OneFragment", "解析成功");
            handleResult(result);
        }

        @Override
        public void onAnalyzeFailed() { }
    };

    /**
     * Priority order: onlyScan or onlyScanC2CWithdraw first, then ObserveWallet, then onlyScanOrg,
     * and only then the marker-based parsing. Whichever branch runs, the scan screen is finished
     * at the end.
     */
    private void handleResult(String result) {
        // If both flags are set, onlyScanC2CWithdraw wins and scan_result_withdraw is posted
        // instead of scan_result.
        if (onlyScan || onlyScanC2CWithdraw) {
            if (onlyScanC2CWithdraw) {
                RxBus.getDefault().post(new MsgEvent("scan_result_withdraw", result));
            }
            else {
                RxBus.getDefault().post(new MsgEvent("scan_result", result));
            }
        } else if (ObserveWallet) {
            // The raw text goes unparsed to AddNewWalletActivity together with the flag itself.
            Bundle bundle = new Bundle();
            bundle.putBoolean("ObserveWallet", ObserveWallet);
            bundle.putString("result", result);
            startActivity(AddNewWalletActivity.class, bundle);
        } else if (onlyScanOrg) {
            // Posts only the first run of digits: "org/123/x45" posts "123". Text with no digit
            // posts nothing, but the activity still finishes.
            Pattern p = Pattern.compile("\\d+");
            Matcher m = p.matcher(result);
            if (m.find()) {
                RxBus.getDefault().post(new MsgEvent("scan_result", m.group()));
            }
        } else {
            try {
                // Every "Login=" is removed from the text and the rest is passed as the login code
                // with type 0, so "Login=abc" becomes "abc". The G_O_L_ branch below keeps the
                // whole text and uses type 1.
                if (result.contains("Login=")) {
                    Bundle bundle = new Bundle();
                    bundle.putString(LOGIN_CODE, result.replace("Login=", ""));
                    bundle.putInt(TYPE, 0);
                    startActivity(ScanLoginActivity.class, bundle);
                } else if (result.contains("G_O_L_")) {
                    Bundle bundle = new Bundle();
                    bundle.putString(LOGIN_CODE, result);
                    bundle.putInt(TYPE, 1);
                    startActivity(ScanLoginActivity.class, bundle);
                } else if (result.contains(C2C_RECEIVE)) {
                    // Example: ".../c2c/receive/A/B/10.5/USD" splits on the marker to
                    // "/A/B/10.5/USD" and then on "/" to ["", "A", "B", "10.5", "USD"]. Index 0 is
                    // empty, so code=A, userCode=B, money=10.5 and currencyCode=USD. Fewer than
                    // three fields after the marker makes a get throw, and the catch below opens
                    // the text in the browser.
                    List<String> value = Arrays.asList(result.split(C2C_RECEIVE)[1].split("/"));
                    String money = "";
                    String code = value.get(1);
                    String userCode = value.get(2);
                    money = CommonUtils.formatNull(value.get(3));
                    String currencyCode = "";
                    // The currency is an optional fifth element and stays an empty string when it
                    // is absent.
                    if (value.size() > 4) {
                        currencyCode = value.get(4);
                    }
                    startActivity(C2CPayMoneyActivity.class, BundleUtils.getBundle4String(CODE, code,USER_CODE, userCode, CURRENCY_CODE, currencyCode, MONEY, money));
                } else if (result.contains(RECEIVE)) {
                    // Same layout as the c2c case but with no currency field, and money is passed
                    // as read, without formatNull.
                    List<String> value = Arrays.asList(result.split(RECEIVE)[1].split("/"));
                    String money = "";
                    String code = value.get(1);
                    String userCode = value.get(2);
                    money = value.get(3);
                    Bundle bundle = new Bundle();
                    bundle.putString(CODE, code);
                    bundle.putString(USER_CODE, userCode);
                    bundle.putString(MONEY, money);
                    startActivity(PayMoneyActivity.class, bundle);
                } else {
                    if (result.contains(PAYMENT)) {
                        // Only code and userCode are read, so ".../payment/X/Y" gives code X and
                        // userCode Y. receiveMoney replies asynchronously: its callback opens the
                        // result screen on the UI thread through ThreadPool and finishes the
                        // activity.
                        List<String> value = Arrays.asList(result.split(PAYMENT)[1].split("/"));
                        String code = value.get(1);
                        String userCode = value.get(2);
                        MoneyUtils.receiveMoney(userCode, code, "", (httpResult) -> {
                            ThreadPool.newUITask(()->QrCodeUtils.jumpToResult(mActivity, userCode, httpResult, "receive"));
                            mActivity.finish();
                        });
                    } else {
                        // Any other text is split on "/". With "userCard" present, the last
                        // segment is the user id. With "groupCard" present, the last two segments
                        // go to the group details, so "x/groupCard/G1/N" passes "G1" and "N".
                        List<String> value = Arrays.asList(result.split("/"));
                        // The card checks run only with a network. Without one, a toast is shown
                        // and AddFriendActivity opens instead.
                        if (NetworkUtil.isNetworkAvailable(mActivity)) {
                            if (value.contains(USER_CARD)) {
                                String userId = CommonUtils.formatNull(value.get(value.size() - 1));
                                FriendsUtils.jumpToFriendDetails(mActivity, userId);
                            } else if (value.contains(GROUP_CARD)) {
                                GroupUtils.jumpToGroupSimpleDetails(mActivity, value.get(value.size() - 2), value.get(value.size() - 1));
                            } else {
                                // Text that matches no marker and no card type is handed to the
                                // browser as it is.
                                SystemUtils.jumpToBrowser(mActivity, result);
                            }
                        } else {
                            MyToastUtils.show(R.string.network_not_available);
                            startActivity(AddFriendActivity.class);
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception while parsing, such as too few segments after a marker, falls back
                // to opening the raw text in the browser.
                e.printStackTrace();
                SystemUtils.jumpToBrowser(mActivity, result);
            }
        }
        // Closes the scan screen after dispatch, including when onlyScanOrg found no digits or
        // when no screen was started.
        mActivity.finish();
    }

}
