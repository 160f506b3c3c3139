/*
 * Shows a popup for one red envelope message: it fills in the sender's avatar, name and comment,
 * then picks which controls to show from the message's stored status. Tapping the open button
 * spins it and sends a grab request. On success the message is marked received (status 1), saved,
 * a sound plays, a "grab_red_envelope_success" event is posted and the details screen opens. The
 * "received", "expired" and "over" errors store status 1, 2 or 3, redraw the popup in place and
 * post a failure event, while any other error closes it.
 */
package com.zenremex.easypay.dialog;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.MyHttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.model.chat.SingleRedEnvelopeMessage;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.MediaPlayUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.MessageDbUtils;
import com.zenremex.easypay.im.utils.db.RedPacketUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.utils.StringUtil;
import com.zenremex.objectbox.ContactTable;
import com.zenremex.objectbox.MessageTable;
import com.google.gson.Gson;
import com.lxj.xpopup.core.CenterPopupView;

public class RedPacketDialog extends CenterPopupView {

    private ImageView ivOpen;
    private CircleImageView ivAvatar;
    private TextView tvName;
    private TextView tvMessage;
    private TextView tvLook;
    private ImageView ivBottom;
    private Activity mContext;
    /**
     * Message row that this popup reads and mutates; the same object is saved to the database and
     * carried in the bus events, so holders of the reference see the new status.
     */
    private MessageTable messageTable;
    private long redEnvelopId;
    private MessageTable.MsgType chatType;
    private String userCode;
    /**
     * Only its emptiness is used: non-empty sends "g" to the grab request, otherwise "s".
     */
    private String groupId;
    private ObjectAnimator rotationAnimator;

    /**
     * Leaves every field unset, while onCreate reads messageTable, userCode and chatType, so
     * showing the popup needs the six-argument constructor.
     */
    public RedPacketDialog(Context context) {
        super(context);
    }

    public RedPacketDialog(Activity context, MessageTable messageTable, long redEnvelopId, MessageTable.MsgType typeChat, String userCode, String groupId) {
        super(context);
        this.mContext = context;
        this.messageTable = messageTable;
        this.redEnvelopId = redEnvelopId;
        this.chatType = typeChat;
        this.userCode = userCode;
        this.groupId = groupId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivOpen = findViewById(R.id.iv_open);
        ivAvatar = findViewById(R.id.iv_avatar);
        tvName = findViewById(R.id.tv_name);
        tvMessage = findViewById(R.id.tv_message);
        tvLook = findViewById(R.id.tv_look);
        ivBottom = findViewById(R.id.iv_bottom);
        ivOpen.setOnClickListener(view -> onClickOpen());
        findViewById(R.id.iv_cancel).setOnClickListener(view -> {
            dismiss();
        });
        // The details type is "g" only when the message's own group id is non-empty and not
        // "chat", so a group id of "chat" still yields "s"; the fast-click guard stops a double
        // tap from opening the screen twice.
        tvLook.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            RedPacketUtils.getInstance().jumpToRedPacketDetails(mContext,
                    redEnvelopId,
                    !CommonUtils.isEmpty(messageTable.getGroupId()) &&
                            !CommonUtils.formatNull(messageTable.getGroupId()).equals("chat")
                            ? "g" : "s");
            smartDismiss();
        });
        // The animator has to exist before the open button can be tapped, because onClickOpen
        // starts and the callbacks cancel it.
        initAnimator();
        initRedDetails();
    }

    private void initAnimator() {
        // At 700 ms per turn with 9000 repeats, the spin would run about 9001 × 0.7 s ≈ 105
        // minutes, so in practice it lasts until a request callback cancels it.
        rotationAnimator = ObjectAnimator.ofFloat(ivOpen, "RotationY", 0f, 360f);
        rotationAnimator.setDuration(700);
        rotationAnimator.setRepeatCount(9000);
        rotationAnimator.setInterpolator(new LinearInterpolator());
    }

    private void initRedDetails() {
        // When no contact is found, the avatar and name keep their layout defaults.
        ContactTable user = UserInfoUtils.getUser(userCode);
        if (user != null) {
            ImageLoaderUtils.loadHeadImageGender(mContext, user.getAvatar(), ivAvatar, user.getGender());
            tvName.setText(StringUtil.format2String(UserInfoUtils.getUserShowName(user), ResUtils.getString(R.string.who_red)));
        }
        SingleRedEnvelopeMessage redEnvelopeMessage = new Gson().fromJson(messageTable.getExtra(), SingleRedEnvelopeMessage.class);
        String remark = CommonUtils.formatNull(redEnvelopeMessage.getComment());
        tvMessage.setText(remark);
        //1:已领取,2:已过期，3:被领完
        int type = messageTable.getRedPacketStatus();
        // Visibility is reset before the switch, so a second call after the status changes (as
        // onError makes) starts from the unopened layout rather than from the previous state.
        // Status 0 keeps this default: open button shown and no "look" link.
        ivOpen.setVisibility(View.VISIBLE);
        tvLook.setVisibility(View.GONE);
        ivBottom.setVisibility(View.VISIBLE);
        switch (type) {
            case 0:
                break;
            case 1:
                ivOpen.setVisibility(View.INVISIBLE);
                tvLook.setVisibility(View.VISIBLE);
                ivBottom.setVisibility(View.GONE);
                break;
            // Expired: the "look" link appears only for the sender in a group chat; in every other
            // case the open button is hidden and the bottom image stays.
            case 2:
                tvMessage.setText(R.string.red_time_out_hint);
                ivOpen.setVisibility(View.INVISIBLE);
                if (chatType.ordinal() == MessageTable.MsgType.GROUP.ordinal()) {
                    if (messageTable.isSender()) {
                        tvLook.setVisibility(View.VISIBLE);
                        ivBottom.setVisibility(View.GONE);
                    }
                }
                break;
            // Emptied: in a group chat any viewer gets the "look" link.
            case 3:
                tvMessage.setText(R.string.red_empty_hint);
                ivOpen.setVisibility(View.INVISIBLE);
                if (chatType.ordinal() == MessageTable.MsgType.GROUP.ordinal()) {
                    tvLook.setVisibility(View.VISIBLE);
                    ivBottom.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void onClickOpen() {
        // Disabled so a second tap cannot send a second grab. After the three status errors,
        // initRedDetails hides the button, and every other outcome closes the popup.
        ivOpen.setEnabled(false);
        rotationAnimator.start();
        // The grab type comes from the groupId passed in, while the details screen takes its type
        // from the message's own group id.
        String type = !CommonUtils.isEmpty(groupId) ? "g" : "s";
        RetrofitProvider.getInstance()
                .create(Api.class)
                .grabRedEnvelope(type, redEnvelopId)
                .enqueue(new MyHttpCallback<Void>() {
                    @Override
                    public void onResult(Void aVoid) {
                        MediaPlayUtils.getInstance().playRedEnvelopeSuccess();
                        messageTable.setRedPacketStatus(1);//领取过
                        MessageDbUtils.saveData(messageTable);
                        // The success event is posted only while the popup is still attached and
                        // visible.
                        if (RedPacketDialog.this.isShown()) {
                            RxBus.getDefault().post(new MsgEvent("grab_red_envelope_success", redEnvelopId, messageTable));
                        }
                        RedPacketUtils.getInstance().jumpToRedPacketDetails(mContext,
                                redEnvelopId,
                                !CommonUtils.isEmpty(messageTable.getGroupId()) &&
                                        !CommonUtils.formatNull(messageTable.getGroupId()).equals("chat")
                                        ? "g" : "s");
                        rotationAnimator.cancel();
                        smartDismiss();
                    }

                    @Override
                    public void onError(String code, String message) {
                        // Maps the server codes onto the stored statuses "received"→1, "expired"→2
                        // and "over"→3, then redraws with the new status.
                        if (code.equals("received") || code.equals("expired") || code.equals("over")) {
                            switch (code) {
                                case "received":
                                    messageTable.setRedPacketStatus(1);
                                    break;
                                case "expired":
                                    messageTable.setRedPacketStatus(2);
                                    break;
                                case "over":
                                    messageTable.setRedPacketStatus(3);
                                    break;
                            }
                            MessageDbUtils.saveData(messageTable);
                            initRedDetails();
                            // The spin is stopped here; the other paths stop it before closing the
                            // dialog.
                            rotationAnimator.cancel();
                            MyToastUtils.show(message);
                            RxBus.getDefault().post(new MsgEvent("grab_red_envelope_failed", redEnvelopId, messageTable));
                        } else {
                            // For an unrecognised error code the status is left unchanged and the
                            // popup closes after the message is shown.
                            MyToastUtils.show(message);
                            rotationAnimator.cancel();
                            dismiss();
                        }
                    }
                });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_red_envelop;
    }

}
