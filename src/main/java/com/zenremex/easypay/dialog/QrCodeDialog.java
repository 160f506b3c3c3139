/*
 * Popup that shows a QR code generated from qrCodeUrl, together with a name, an avatar and a hint.
 * It lets the user save the whole card as an image or share the URL as text. Use the six-argument
 * constructor: onCreate passes the stored fields to setCode and setInfo, and with the one-argument
 * constructor they are still null or 0. QR generation and the save capture run on background
 * threads through ThreadPool, while view updates are posted back with newUITask.
 */
package com.zenremex.easypay.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.utils.QrUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class QrCodeDialog extends CenterPopupView {

    private Activity mContext;
    private TextView tvName;
    private TextView tvHint;
    private ImageView ivCode;
    private String qrCodeUrl;
    private String name;
    private String headUrl;
    private int defaultId;
    private String hint;
    private CircleImageView ivImage;
    private RelativeLayout layoutAll;

    public QrCodeDialog(@NonNull Activity context) {
        super(context);
        mContext = context;
    }

    /**
     * defaultId is the drawable used as the avatar placeholder while headUrl loads or when it
     * fails.
     */
    public QrCodeDialog(Activity context, String qrCodeUrl, String name, String headUrl, int defaultId, String hint) {
        super(context);
        mContext = context;
        this.qrCodeUrl = qrCodeUrl;
        this.name = name;
        this.headUrl = headUrl;
        this.defaultId = defaultId;
        this.hint = hint;
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_code;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvName = findViewById(R.id.tv_name);
        tvHint = findViewById(R.id.tv_hint);
        ivCode = findViewById(R.id.iv_code);
        ivImage = findViewById(R.id.iv_image);
        layoutAll = findViewById(R.id.layout_all);
        // The save flow skips repeated fast taps and captures the card off the UI thread. After
        // the write-permission check it stores a JPEG named "QR_Code" plus the current
        // milliseconds, for example QR_Code1700000000000.jpg.
        findViewById(R.id.iv_save).setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) return;
            ThreadPool.newTask(() -> {
                Bitmap bitmap = getDialogBitmap();
                PermissionUtils.checkWritePermission(() -> {
                    ImageUtils.saveImage(bitmap, "QR_Code" + System.currentTimeMillis() + ".jpg");
                });
            });

        });

        findViewById(R.id.iv_share).setOnClickListener(view -> {
            // Shares the QR code's URL as plain text through the system chooser, not the QR image
            // itself.
            Intent share_intent = new Intent();
            share_intent.setAction(Intent.ACTION_SEND);//设置分享行为
            share_intent.setType("text/plain");//设置分享内容的类型
            share_intent.putExtra(Intent.EXTRA_SUBJECT, "iCan Share");
            share_intent.putExtra(Intent.EXTRA_TEXT, qrCodeUrl); //添加分享内容
            share_intent = Intent.createChooser(share_intent, "iCan Share");
            mContext.startActivity(share_intent);
        });

        setCode(qrCodeUrl);
        setInfo(name, headUrl, defaultId, hint);
    }

    /**
     * Called from the save task's background thread. It pauses 200 before drawing layoutAll, the
     * card's root layout, into a bitmap.
     */
    private Bitmap getDialogBitmap() {
        ThreadPool.sleep(200);
        return QrUtils.getMagicDrawingCache(mContext, layoutAll);
    }

    /**
     * Does nothing until onCreate has found the views, which is what the ivImage check detects.
     * The code is generated off the UI thread and set on ivCode from the UI thread; any failure is
     * printed and leaves the previous image in place.
     */
    public void setCode(String url) {
        if (ivImage != null) {
            ThreadPool.newTask(() -> {
                try {
                    Bitmap bitmap = QrUtils.createQrCodeAndLogo(mContext, url, "");

                    ThreadPool.newUITask(() -> ivCode.setImageBitmap(bitmap));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * Each view is null-checked, so calling this before onCreate changes nothing. After onCreate
     * it updates the avatar, name and hint.
     */
    public void setInfo(String name, String headUrl, int defaultId, String hint) {
        if (ivImage != null) {
            ImageLoaderUtils.loadHeadImage(mContext, headUrl, ivImage, defaultId);
        }
        if (tvName != null) {
            tvName.setText(name);
        }
        if (tvHint != null) {
            tvHint.setText(hint);
        }
    }
}
