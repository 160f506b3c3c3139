/*
 * Shows a centered popup that displays an avatar, asks for a nickname and reports the outcome
 * through one OnNextListener. Callers chain setAvatar and setConfirmListener before the popup is
 * shown, because onCreate reads the avatar once and both buttons call the listener without a null
 * check. Confirm passes the typed nickname and cancel passes an empty string, so the listener
 * tells the two apart by emptiness; both then dismiss.
 */
package com.zenremex.easypay.daiogTopUp.dialog;

import android.app.Activity;
import android.widget.EditText;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.interfaces.OnNextListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.io.IOException;

public class AddToFavoriteDialog extends CenterPopupView {
    private String avatar;
    private OnNextListener onConfirmListener;
    private Activity mActivity;
    private CircleImageView ivAvatar;
    private EditText etNickName;

    public AddToFavoriteDialog(Activity mActivity) {
        super(mActivity);
        this.mActivity = mActivity;
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivAvatar = findViewById(com.zenremex.easypay.R.id.iv_avatar);
        etNickName = findViewById(com.zenremex.easypay.R.id.et_nick_name);
        findViewById(com.zenremex.easypay.R.id.tv_confirm).setOnClickListener(v -> {
            // Returns early when Utils.isFastDoubleClick reports true, so a repeated tap does
            // nothing.
            if (Utils.isFastDoubleClick()) return;
            // An empty nickname keeps the dialog open with a toast, so the confirm path only
            // reaches the listener with non-empty text.
            if (CommonUtils.isEmpty(UIUtils.getStrEditView(etNickName))) {
                MyToastUtils.show(R.string.nickname_is_empty_hint);
                return;
            }
            try {
                onConfirmListener.onNext(UIUtils.getStrEditView(etNickName));
            } catch (IOException e) {
                e.printStackTrace();
            }
            dismiss();
        });
        findViewById(com.zenremex.easypay.R.id.tv_cancel).setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) return;
            try {
                // Cancel still calls the listener, with an empty string, which is how the caller
                // sees a cancel.
                onConfirmListener.onNext("");
            } catch (IOException e) {
                e.printStackTrace();
            }
            dismiss();
        });
        // setInfo runs after the view lookups because it writes into ivAvatar.
        setInfo();
    }

    private void setInfo() {
        ImageLoaderUtils.loadHeadImage(mActivity, avatar, ivAvatar);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_add_to_favorite;
    }

    public AddToFavoriteDialog setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public AddToFavoriteDialog setConfirmListener(OnNextListener confirmListener) {
        this.onConfirmListener = confirmListener;
        return this;
    }

    @Override
    protected int getMaxWidth() {
        // Caps the width at 85% of the window; for example, a 1080 px window gives (int) 918.0 =
        // 918 px.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * .85f);
    }
}
