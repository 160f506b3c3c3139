/*
 * Asks the user to confirm sending a contact card of one person into a chat or group, then sends
 * it and closes the host screen. The constructor takes the card's details (choiceUserCode,
 * numberId, nickName, avatar) and the target (userCode, groupId, authorityTypeName). onCreate
 * looks up the views and calls setData, which loads an avatar from the host activity's intent
 * extras and wires the two buttons. Confirm builds a BUSINESS_CARD message, sends it, posts it on
 * RxBus and finishes the activity.
 */
package com.zenremex.easypay.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.MessageTypeConfig;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.utils.MessageUtils;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.objectbox.MessageTable;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class ForwardFriendListDialog extends CenterPopupView {

    private CircleImageView ivAvatar;
    private TextView tvCancel;
    private TextView tvNickName;
    private TextView tvConfirm;
    private Activity mActivity;
    private String choiceUserCode;
    private String numberId;
    private String nickName;
    private String avatar;
    private String userCode;
    private String groupId;
    private String authorityTypeName;

    public ForwardFriendListDialog(Activity context, String choiceUserCode, String numberId, String nickName, String avatar, String userCode, String groupId, String authorityTypeName) {
        super(context);
        mActivity = context;
        this.choiceUserCode = choiceUserCode;
        this.numberId = numberId;
        this.nickName = nickName;
        this.avatar = avatar;
        this.userCode = userCode;
        this.groupId = groupId;
        this.authorityTypeName = authorityTypeName;
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_person_card;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ivAvatar = findViewById(R.id.iv_img);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvNickName = findViewById(R.id.tv_nickname);
        setData();
    }

    public void setData() {
        // An empty groupId means a one-to-one target, read from the "toImage" extra with the user
        // placeholder; otherwise "toGroupImg" is used with the group placeholder. The host intent
        // must carry extras, since getExtras is used without a null check.
        if (CommonUtils.isEmpty(groupId)) {
            String uri = CommonUtils.formatNull(mActivity.getIntent().getExtras().getString("toImage"));
            ImageLoaderUtils.loadHeadImage(mActivity, uri, ivAvatar, R.drawable.avatar_b_usr);
        } else {
            String uri = CommonUtils.formatNull(mActivity.getIntent().getExtras().getString("toGroupImg"));
            ImageLoaderUtils.loadHeadImage(mActivity, uri, ivAvatar, R.drawable.avatar_group_usr);
        }

        tvNickName.setText(nickName);
        // The steps run in a fixed order: the message is built and sent, the popup is dismissed,
        // the "receive_new_msg" event lets open chat screens show the new message, and the host
        // activity is finished.
        tvConfirm.setOnClickListener(view -> {
            //分享好友名片
            String content = MessageTypeConfig.getCardMessageExtra(avatar, choiceUserCode, nickName, numberId);
            MessageTable messageTable = MessageUtils.createSendMessage(MessageUtils.getMsgId(), userCode, groupId, "", "", content, MessageTable.ViewType.BUSINESS_CARD, authorityTypeName);
            MessageUtils.sendMessage(messageTable);
            dismiss();
            RxBus.getDefault().post(new MsgEvent("receive_new_msg", messageTable));
            mActivity.finish();
        });
        tvCancel.setOnClickListener(view -> {
            dismiss();
        });
    }


    @Override
    protected int getMaxWidth() {
        // The popup may be at most 85% of the window width; for example, a 1080 px window gives
        // 918 px.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * .85f);
    }
}
