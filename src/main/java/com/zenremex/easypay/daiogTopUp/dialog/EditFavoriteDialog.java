/*
 * Shows a centered popup for editing a favorite's nickname and number, prefilled from values given
 * through the chained setters. Every setter except setConfirmListener must run before the popup is
 * created, since setInfo copies avatar, title, hint, number and nickname into the views once, in
 * onCreate. On confirm both fields must be non-empty. The values then go to
 * DialogPayUtils.updateFavoriteDialog together with the dialog id, and the popup dismisses right
 * away. Cancel only dismisses and never reaches the listener.
 */
package com.zenremex.easypay.daiogTopUp.dialog;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.interfaces.OnNextTwoListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.utils.DialogPayUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class EditFavoriteDialog extends CenterPopupView {

    /**
     * Identifies the favorite being edited and is passed unchanged to
     * DialogPayUtils.updateFavoriteDialog.
     */
    private String dialogId;
    private String avatar;
    private String number;
    private String nickName;
    private String title;
    /**
     * Serves both as the number field's hint and as the toast text shown when the number is left
     * empty.
     */
    private String hint;
    private OnNextTwoListener onConfirmListener;
    private Activity mActivity;
    private CircleImageView ivAvatar;
    private EditText etNickName;
    private EditText etNumber;
    private TextView tvNumberTitle;

    public EditFavoriteDialog(Activity mActivity) {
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
        findViewById(com.zenremex.easypay.R.id.tv_cancel).setOnClickListener(v -> dismiss());
        ivAvatar = findViewById(com.zenremex.easypay.R.id.iv_avatar);
        etNickName = findViewById(com.zenremex.easypay.R.id.et_nick_name);
        tvNumberTitle = findViewById(R.id.tv_number_title);
        etNumber = findViewById(com.zenremex.easypay.R.id.et_number);
        findViewById(com.zenremex.easypay.R.id.tv_confirm).setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) return;
            if (CommonUtils.isEmpty(UIUtils.getStrEditView(etNickName))) {
                MyToastUtils.show(R.string.nickname_is_empty_hint);
                return;
            }
            if (CommonUtils.isEmpty(UIUtils.getStrEditView(etNumber))) {
                MyToastUtils.show(hint);
                return;
            }

            // Both values are read once into locals, so the update call and the callback receive
            // the same text even if the fields change afterwards.
            String nick = UIUtils.getStrEditView(etNickName), ac = UIUtils.getStrEditView(etNumber);
            // Passes null instead of a callback when no listener is set, so the lambda never
            // dereferences a null onConfirmListener.
            DialogPayUtils.updateFavoriteDialog(dialogId, nick, ac, onConfirmListener == null ? null : () -> onConfirmListener.onNext(nick, ac));
            // Dismisses right after the update call; the listener is not called here directly,
            // only through the callback passed above.
            dismiss();
        });
        setInfo();
    }

    private void setInfo() {
        ImageLoaderUtils.loadHeadImage(mActivity, avatar, ivAvatar);
        tvNumberTitle.setText(title);
        etNumber.setHint(hint);
        etNumber.setText(number);
        etNickName.setText(nickName);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_edit_favorite;
    }

    public EditFavoriteDialog setDialogId(String dialogId) {
        this.dialogId = dialogId;
        return this;
    }

    public EditFavoriteDialog setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public EditFavoriteDialog setNumber(String number) {
        this.number = number;
        return this;
    }

    public EditFavoriteDialog setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public EditFavoriteDialog setNumberTitle(String title) {
        this.title = title;
        return this;
    }

    public EditFavoriteDialog setNumberHint(String hint) {
        this.hint = hint;
        return this;
    }

    public EditFavoriteDialog setConfirmListener(OnNextTwoListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
        return this;
    }

    @Override
    protected int getMaxWidth() {
        return (int) (XPopupUtils.getWindowWidth(getContext()) * .85f);
    }
}
