/*
 * Shows the deposit address for one currency channel, or a "creating wallet" panel while that
 * channel's address is not ready. onCreate reads the currency code and an optional channel bean
 * from the intent. With a bean, initMainInfo renders the QR code, address, minimum deposit and
 * confirmation counts; without one, the default channel is fetched first. Picking another channel
 * replaces `bean` and clears the cached `bitmap`. Save and share run on a worker thread and call
 * getDialogBitmap, which blocks that thread until the UI thread has snapshotted `layoutSave`; the
 * snapshot stays cached in `bitmap` until the channel changes.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.model.ChannelMainBean;
import com.zenremex.easypay.databinding.ActivityC2CRechargeDetailsBinding;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.easypay.im.utils.QrCodeUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.ui.activity.ForwardActivity;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.ShareUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.easypay.utils.WeChatShareManager;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.utils.StringUtil;

import java.util.ArrayList;

public class C2CRechargeDetailsViewModel extends BaseMVVMViewModel {
    private ActivityC2CRechargeDetailsBinding mBinding;
    private String currencyCode;
    private ChannelMainBean bean;
    /**
     * Cached snapshot of layoutSave shared by save and share; choose() resets it to null so the
     * next capture shows the new channel.
     */
    private Bitmap bitmap;
    /**
     * Created once and reused so that removeCallbacksAndMessages can cancel the dot loop a
     * previous call started.
     */
    private Handler dotsHandler;
    public BindingCommand copy = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // Copies the text currently shown in tvAddress, which initMainInfo and initCreatingWallet
        // both fill from C2CUtils.getChannelAddress.
        Utils.copy(mActivity, UIUtils.getStrTextView(mBinding.tvAddress));
        MyToastUtils.show(R.string.chat_adapter_txt_copy);
    });

    public BindingCommand shareAddress = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        share();
    });

    public BindingCommand saveImage = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }

        // The capture runs on a worker thread because getDialogBitmap waits for a UI-thread task;
        // waiting on the UI thread itself would block that task forever.
        PermissionUtils.checkWritePermission(() -> ThreadPool.newTask(() -> {
            if (bitmap == null) {
                bitmap = getDialogBitmap();
            }
            // The file name is the receipt-code string plus the current millisecond time, so
            // repeated saves produce distinct names.
            ImageUtils.saveImage(bitmap, ResUtils.getString(R.string.c2c_receipt_code) + System.currentTimeMillis() + ".png");
        }));
    });
    /**
     * Holds the list position last returned by the channel picker; stays -1 until the user picks a
     * channel.
     */
    private int selectedPosition = -1;
    public BindingCommand network = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        choose();
    });


    public C2CRechargeDetailsViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityC2CRechargeDetailsBinding) mActivity.mBinding;
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        // Both extras use the keys under which C2CRechargeViewModel.choose bundles them.
        currencyCode = mActivity.getIntent().getStringExtra("currencyCode");
        bean = (ChannelMainBean) mActivity.getIntent().getSerializableExtra("bean");
        mBinding.toolBar.tvContent.setText(String.format(ResUtils.getString(R.string.c2c_recharge_code), currencyCode));
        mBinding.tvHint.setText(String.format(ResUtils.getString(R.string.this_address_is_only_acceptable), currencyCode));
        mBinding.tvRechargeAddressTitle.setText(String.format(ResUtils.getString(R.string.recharge_address_hint), currencyCode));
        // With no bean, the screen stays unfilled until the default channel arrives
        // asynchronously.
        if (bean != null) {
            initMainInfo();
        } else {
            chooseDefault();
        }
    }


    private void initMainInfo() {
        // A channel counts as ready only if both its id flag and its address flag are stored
        // locally, and only for these four codes; any other code takes the creating-wallet branch.
        // getChannelCode must not return null, because equals is called on it.
        if ((bean.getChannelCode().equals("TRC20") && SpUtil.getBoolean("has_trc_id") && SpUtil.getBoolean("has_trc_address"))
                || (bean.getChannelCode().equals("ERC20") && SpUtil.getBoolean("has_erc_id") && SpUtil.getBoolean("has_erc_address"))
                || (bean.getChannelCode().equals("BEP20") && SpUtil.getBoolean("has_bep_id") && SpUtil.getBoolean("has_bep_address"))
                || (bean.getChannelCode().equals("SOLANA") && SpUtil.getBoolean("has_sol_id") && SpUtil.getBoolean("has_sol_address"))) {// 判断本地是否已记录该通道的充值地址和id
            // The QR code encodes the same address string that is shown in tvAddress.
            QrCodeUtils.loadCode(mActivity, C2CUtils.getChannelAddress(bean.getChannelCode()), mBinding.ivQrCode);
            mBinding.tvMain.setText(bean.getChannelName());
            mBinding.tvAddress.setText(C2CUtils.getChannelAddress(bean.getChannelCode()));
            mBinding.tvMinimumRecharge.setText(StringUtil.format2String(C2CUtils.decimalVirtualMoney(bean.getRechargeMin()), currencyCode));
            // Both confirmation lines use the same format string: the deposit count goes here and
            // the withdrawal count goes on the next line.
            mBinding.tvBlocks.setText(String.format(ResUtils.getString(R.string.block_confirmation), bean.getRechargeConfirmNumber()));
            mBinding.tvUnlock.setText(String.format(ResUtils.getString(R.string.block_confirmation), bean.getWithdrawConfirmNumber()));

        } else {
            // Hiding the QR layout and the button panel leaves no save or share controls while the
            // wallet is being created.
            mBinding.qrLayout.setVisibility(View.GONE);
            mBinding.buttonPanel.setVisibility(View.GONE);
            mBinding.creatingWalletLayout.setVisibility(View.VISIBLE);
            mBinding.tvMain.setText(bean.getChannelName());
            mBinding.tvAddress.setText(C2CUtils.getChannelAddress(bean.getChannelCode()));
            setUpThreeDotMenu();
        }
    }


    /**
     * Must be called off the UI thread. It posts the capture to the UI thread and blocks until
     * that task signals completion; it returns null if the drawing cache was null or the wait was
     * interrupted.
     */
    private Bitmap getDialogBitmap() {
        ThreadPool.sleep(200);
        // One-element arrays let the UI lambda pass values back to the waiting thread.
        int[] visibility = new int[1];
        Bitmap[] result = new Bitmap[1];
        final Object lock = new Object();
        // This thread holds the lock while posting and releases it only inside wait, so the UI
        // task's synchronized notify cannot fire before the wait begins.
        synchronized (lock) {
            ThreadPool.newUITask(() -> {
                try {
                    visibility[0] = mBinding.buttonPanel.getVisibility();
                    // The button panel is hidden during the capture so it is left out of the
                    // image, then restored to its earlier visibility.
                    mBinding.buttonPanel.setVisibility(View.GONE);
                    //请求重新创建绘图缓存
                    mBinding.layoutSave.setDrawingCacheEnabled(true);
                    mBinding.layoutSave.buildDrawingCache();
                    //获取绘图缓存中的Bitmap图片
                    Bitmap bitmap = mBinding.layoutSave.getDrawingCache();

                    if (null != bitmap) {
                        // Copies the cache into a separately owned bitmap, because
                        // destroyDrawingCache below releases the cache bitmap.
                        result[0] = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(result[0]);
                        canvas.drawColor(Color.TRANSPARENT);
                        canvas.drawBitmap(bitmap, 0, 0, new Paint());
                    }
                    mBinding.layoutSave.setDrawingCacheEnabled(false);
                    mBinding.layoutSave.destroyDrawingCache();
                    mBinding.buttonPanel.setVisibility(visibility[0]);
                } finally {
                    // Notifying in finally wakes the caller even if the capture throws; without
                    // it, the worker thread would wait forever.
                    synchronized (lock) {
                        lock.notify(); // 通知等待的线程操作完成
                    }
                }
            });

            try {
                lock.wait(); // 等待异步操作完成
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return result[0];
    }

    private void choose() {
        // The picker callback swaps in the chosen bean and drops the old snapshot before the view
        // is redrawn.
        C2CUtils.getSelectTopUpChannel(mActivity, currencyCode, bean, (bean, position) -> {
            this.bean = bean;
            this.selectedPosition = position;
            this.bitmap = null;
            initCreatingWallet();
        });
    }

    /**
     * Dots cycle 1, 2, 3, 2, 1, 2, 3... every 500 ms. The runnable reposts itself until the
     * activity is finishing, and each call replaces any earlier loop.
     */
    private void setUpThreeDotMenu() {
        if (dotsHandler == null) {
            dotsHandler = new Handler();
        }
        dotsHandler.removeCallbacksAndMessages(null);
        final Handler handler = dotsHandler;
        handler.postDelayed(new Runnable() {
            int dotsCount = 1;
            boolean increasing = true;

            @Override
            public void run() {
                if (mActivity.isFinishing()) {
                    return;
                }
                String baseText = ResUtils.getString(R.string.creating_wallet);
                String dots = "";
                for (int i = 0; i < dotsCount; i++) {
                    dots += ".";
                }
                mBinding.tvWalletHeading.setText(baseText + dots);
                if (increasing) {
                    dotsCount++;
                    if (dotsCount > 3) {
                        dotsCount = 2;
                        increasing = false;
                    }
                } else {
                    dotsCount--;
                    if (dotsCount < 1) {
                        dotsCount = 2;
                        increasing = true;
                    }
                }
                handler.postDelayed(this, 500);
            }
        }, 0);
    }


    /**
     * Branches on bean.isHave() rather than on the local flags; when isHave is true, initMainInfo
     * still checks the flags and can show the creating-wallet panel again.
     */
    private void initCreatingWallet() {
        if (!bean.isHave()) {
            mBinding.qrLayout.setVisibility(View.GONE);
            mBinding.buttonPanel.setVisibility(View.GONE);
            mBinding.creatingWalletLayout.setVisibility(View.VISIBLE);
            mBinding.tvMain.setText(bean.getChannelName());
            mBinding.tvAddress.setText(C2CUtils.getChannelAddress(bean.getChannelCode()));
            setUpThreeDotMenu();
        } else {
            // Restores the views a previous creating-wallet state hid, since the ready branch of
            // initMainInfo never sets their visibility.
            mBinding.qrLayout.setVisibility(View.VISIBLE);
            mBinding.creatingWalletLayout.setVisibility(View.GONE);
            mBinding.buttonPanel.setVisibility(View.VISIBLE);
            initMainInfo();
        }
    }


    private void chooseDefault() {
        // Once the default channel arrives, the picker opens and the default is rendered straight
        // away behind it.
        C2CUtils.getDefaultChannelTopUp(mActivity, currencyCode, bean -> {
            this.bean = bean;
            choose();
            initMainInfo();
        });
    }


    private void share() {
        // Runs on a worker thread because getDialogBitmap blocks; the share sheet is then posted
        // back to the UI thread.
        ThreadPool.newTask(() -> {
            if (bitmap == null) {
                bitmap = getDialogBitmap();
            }
            ThreadPool.newUITask(() -> ShareUtils.showShareList(mActivity, true, true, shareChannel -> {
                switch (shareChannel) {
                    case WE_CHAT:
                        // WeChatShareManager receives the same bitmap in both WeChat cases, with 0
                        // here and 1 for the friend circle.
                        WeChatShareManager.getInstance(mActivity).sharePicture(bitmap, 0);
                        break;

                    case WE_CHAT_FRIEND_CIRCLE:
                        WeChatShareManager.getInstance(mActivity).sharePicture(bitmap, 1);
                        break;

                    case ICAN:
                        // The content list and the type list are parallel: the entry at index 0 in
                        // each describes the same item, a saved image path paired with "image".
                        ArrayList<String> contentListCard = new ArrayList<>();
                        ArrayList<String> contentTypeListCard = new ArrayList<>();
                        contentListCard.add(ImageUtils.saveImageAppAlbum(bitmap, ResUtils.getString(R.string.c2c_receipt_code) + System.currentTimeMillis() + ".png"));
                        contentTypeListCard.add("image");
                        SpUtil.putStringArray("SDK_SHARE_CONTENT_LIST", contentListCard);
                        SpUtil.putStringArray("SDK_SHARE_TYPE_LIST", contentTypeListCard);
                        // ForwardActivity is opened with isShare true, after both lists have been
                        // written to preferences under the SDK_SHARE keys.
                        startActivity(ForwardActivity.class, BundleUtils.getBundleBoolean("isShare", Boolean.TRUE));
                        break;

                    default:
                        break;
                }
            }));
        });

    }


}
