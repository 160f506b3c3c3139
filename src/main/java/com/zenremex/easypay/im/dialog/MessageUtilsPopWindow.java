/*
 * Shows a popup menu of actions for one chat message and reports the chosen action to a listener.
 * The popup is built once and reused: setType must run before each show, because it stores the
 * message's owner code, type, position, withdraw flag and anchor view, and it picks which of the
 * ten actions are visible. show places the popup using PopupWindowUtils.reverseMessagePopViewPos,
 * fed by the bar and bottom heights from the setters. Each tap passes the stored type and position
 * to the registered OnClickListener, then dismisses the popup.
 */
package com.zenremex.easypay.im.dialog;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BasePopupWindow;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.easypay.utils.voice.ChatMediaManager;
import com.zenremex.mvvmbase.utils.PopupWindowUtils;
import com.zenremex.objectbox.MessageTable;

import java.util.ArrayList;
import java.util.List;

public class MessageUtilsPopWindow extends BasePopupWindow implements View.OnClickListener {

    /**
     * Activity used to inflate the layout and to read screen metrics in show.
     */
    private Activity mContext;

    /**
     * One TextView per action; init binds all ten to this class as click listener, and setType
     * sets their visibility.
     */
    private TextView tvSpeakerMode;
    private TextView tvReceiverMode;
    private TextView tvCopy;
    private TextView tvSendToFriend;
    private TextView tvReply;
    private TextView tvCollection;
    private TextView tvTranslate;
    private TextView tvDelete;
    private TextView tvWithdraw;
    private TextView tvMore;

    /**
     * Message index returned in every callback; it stays 0 until setType sets it.
     */
    private int position = 0;

    /**
     * Stored by setType and sent only with onCollection.
     */
    private long messageBelongUserCode;

    /**
     * Adds the withdraw action when true, except for audio/video, red envelope and transfer
     * messages.
     */
    private boolean isWithDraw;

    /**
     * Passed unchanged to reverseMessagePopViewPos in show; both stay 0 unless setBarHeight or
     * setBottomHeight is called.
     */
    private int barHeight = 0;
    private int bottomHeight = 0;

    /**
     * Anchor for both the position calculation and showAtLocation; it is null until setType sets
     * it.
     */
    private View showLocationView;


    public MessageUtilsPopWindow(Activity mContext) {
        super(mContext);
        this.mContext = mContext;
        init();
    }

    /**
     * With a non-null root and no attach flag, inflate attaches dialog_message to the new
     * LinearLayout and returns that LinearLayout, so it becomes the content view and findViewById
     * still reaches the child items through it.
     */
    private void init() {
        View contentView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_message, new LinearLayout(mContext));

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        tvSpeakerMode = contentView.findViewById(R.id.tv_speaker_mode);
        tvReceiverMode = contentView.findViewById(R.id.tv_receiver_mode);
        tvCopy = contentView.findViewById(R.id.tv_copy);
        tvSendToFriend = contentView.findViewById(R.id.tv_send_to_friend);
        tvReply = contentView.findViewById(R.id.tv_reply);
        tvCollection = contentView.findViewById(R.id.tv_collection);
        tvTranslate = contentView.findViewById(R.id.tv_translate);
        tvDelete = contentView.findViewById(R.id.tv_delete);
        tvWithdraw = contentView.findViewById(R.id.tv_withdraw);
        tvMore = contentView.findViewById(R.id.tv_more);

        tvSpeakerMode.setOnClickListener(this);
        tvReceiverMode.setOnClickListener(this);
        tvCopy.setOnClickListener(this);
        tvSendToFriend.setOnClickListener(this);
        tvReply.setOnClickListener(this);
        tvCollection.setOnClickListener(this);
        tvTranslate.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvWithdraw.setOnClickListener(this);
        tvMore.setOnClickListener(this);
    }

    /**
     * The vertical position always comes from location[1]; only the horizontal position depends on
     * left. Messages on the left follow the anchor, and messages on the right sit at a fixed
     * offset from the window's left edge.
     */
    public void show(boolean left, Activity mActivity, int type) {
        int[] location = PopupWindowUtils.reverseMessagePopViewPos(showLocationView,
                getContentView(), barHeight, bottomHeight, false, mActivity, type);
        if (left) {
            int screenXp45 = UIUtils.dip2Px(45);
            DisplayMetrics screenPix = UIUtils.getScreenPix(mContext);
            int screenHeight = screenPix.heightPixels;

            if (screenHeight > 1900) {
                screenXp45 = UIUtils.dip2Px(45);
            } else if (screenHeight > 1500) {
                screenXp45 = UIUtils.dip2Px(45);
            } else if (screenHeight < 1500) {
                screenXp45 = UIUtils.dip2Px(45);
            }


            // x is location[0] less the 45dp offset, so a computed x of 300 with a 135px offset
            // places the popup at 165.
            showAtLocation(
                    showLocationView,
                    Gravity.TOP | Gravity.START,
                    location[0] - screenXp45,
                    location[1]);
        } else {
            // On this branch location[0] is not used, so the popup's x is the same for every
            // right-side message.
            int screenXp45 = UIUtils.dip2Px(55);

            DisplayMetrics screenPix = UIUtils.getScreenPix(mContext);
            int screenHeight = screenPix.heightPixels;

            if (screenHeight > 1900) {
                screenXp45 = UIUtils.dip2Px(55);
            } else if (screenHeight > 1500) {
                screenXp45 = UIUtils.dip2Px(55);
            } else if (screenHeight < 1500) {
                screenXp45 = UIUtils.dip2Px(55);
            }

            showAtLocation(
                    showLocationView,
                    Gravity.TOP | Gravity.START,
                    screenXp45,
                    location[1]);
        }
    }

    /**
     * Every item is hidden first, so actions from the message last shown in this reused popup do
     * not carry over. Items are only made visible, which means the order they are added here has
     * no effect; the on-screen order is the order in the layout.
     */
    public void setType(long messageBelongUserCode, int type, MessageTable.ViewType messageType, int position,
                        boolean isWithDraw, View showLocationView) {
        this.messageBelongUserCode = messageBelongUserCode;
        this.messageType = messageType;
        this.position = position;
        this.isWithDraw = isWithDraw;

        tvSpeakerMode.setVisibility(View.GONE);
        tvReceiverMode.setVisibility(View.GONE);
        tvCopy.setVisibility(View.GONE);
        tvSendToFriend.setVisibility(View.GONE);
        tvReply.setVisibility(View.GONE);
        tvCollection.setVisibility(View.GONE);
        tvTranslate.setVisibility(View.GONE);
        tvDelete.setVisibility(View.GONE);
        tvWithdraw.setVisibility(View.GONE);
        tvMore.setVisibility(View.GONE);

        List<TextView> views = new ArrayList<>();
        // A null messageType throws NullPointerException here, as any enum switch on null does. A
        // type with no case leaves every item hidden, apart from withdraw when it applies.
        switch (messageType) {
            case TEXT:
                views.add(tvCopy);
                views.add(tvSendToFriend);
                views.add(tvReply);
                views.add(tvCollection);
                views.add(tvDelete);
                // Translate is offered for text messages only when type is 0.
                if (type==0){
                    views.add(tvTranslate);
                }
                views.add(tvMore);
                break;
            case IMAGE:
                views.add(tvSendToFriend);
                views.add(tvReply);
                views.add(tvDelete);
                views.add(tvCollection);
                views.add(tvMore);
                break;
            case VOICE:
                // Only one of the two playback-mode items is shown, chosen by the static
                // ChatMediaManager.isEarpiece flag as it reads at the moment setType runs.
                if (ChatMediaManager.isEarpiece) {
                    views.add(tvReceiverMode);
                } else {
                    views.add(tvSpeakerMode);
                }
                views.add(tvCollection);
                views.add(tvDelete);
                views.add(tvMore);
                break;
            case VIDEO:
                views.add(tvSendToFriend);
                views.add(tvReply);
                views.add(tvCollection);
                views.add(tvDelete);
                views.add(tvMore);
                break;
            case BUSINESS_CARD:
                views.add(tvSendToFriend);
                views.add(tvReply);
                views.add(tvDelete);
                views.add(tvMore);
                break;
            case ADDRESS:
                views.add(tvReply);
                views.add(tvDelete);
                views.add(tvCollection);
                views.add(tvMore);
                break;
            case GOODS:
                views.add(tvSendToFriend);
                views.add(tvReply);
                views.add(tvDelete);
                views.add(tvMore);
                break;
            case POST_SHARE:
                views.add(tvSendToFriend);
                views.add(tvReply);
                views.add(tvCollection);
                views.add(tvDelete);
                views.add(tvMore);
                break;
            // These three cases share one body and get only delete and more. They are the same
            // three types that the withdraw check below leaves out.
            case TRANSFER:
            case RED_ENVELOPE:
            case AUDIO_AND_VIDEO:
                views.add(tvDelete);
                views.add(tvMore);
                break;
            case FILE:
                views.add(tvDelete);
                views.add(tvSendToFriend);
                views.add(tvReply);
                views.add(tvCollection);
                views.add(tvMore);
                break;
        }
        // Withdraw is added after the switch, so it applies to every listed type except these
        // three, and also to types with no case.
        if (isWithDraw && messageType != MessageTable.ViewType.AUDIO_AND_VIDEO && messageType != MessageTable.ViewType.RED_ENVELOPE
                && messageType != MessageTable.ViewType.TRANSFER) {
            views.add(tvWithdraw);
        }
        for (TextView v : views) {
            v.setVisibility(View.VISIBLE);
        }

        // The anchor is stored last. show reads it, so setType must run before show.
        this.showLocationView = showLocationView;
    }

    /**
     * Set only by setType and sent back unchanged in every callback except onTranslate.
     */
    private MessageTable.ViewType messageType;

    @Override
    public void onClick(View view) {
        // Each action maps to one callback and is skipped when no listener is set. Collection also
        // sends the owner code, and translate sends only the position.
        switch (view.getId()) {
            case R.id.tv_speaker_mode:
                if (onClickListener != null) {
                    onClickListener.onSpeakerMode(messageType, position);
                }
                break;
            case R.id.tv_receiver_mode:
                if (onClickListener != null) {
                    onClickListener.onReceiverMode(messageType, position);
                }
                break;
            case R.id.tv_copy:
                if (onClickListener != null) {
                    onClickListener.onCopy(messageType, position);
                }
                break;
            case R.id.tv_send_to_friend:
                if (onClickListener != null) {
                    onClickListener.onSendToFriend(messageType, position);
                }
                break;
            case R.id.tv_reply:
                if (onClickListener != null) {
                    onClickListener.onReply(messageType, position);
                }
                break;
            case R.id.tv_collection:
                if (onClickListener != null) {
                    onClickListener.onCollection(messageBelongUserCode, messageType, position);
                }
                break;
            case R.id.tv_delete:
                if (onClickListener != null) {
                    onClickListener.onDelete(messageType, position);
                }
                break;
            case R.id.tv_withdraw:
                if (onClickListener != null) {
                    onClickListener.onRecall(messageType, position);
                }
                break;
            case R.id.tv_more:
                if (onClickListener != null) {
                    onClickListener.onMore(messageType, position);
                }
                break;
            case R.id.tv_translate:
                if (onClickListener != null) {
                    onClickListener.onTranslate(position);
                }
                break;
        }
        // Runs after any click that reaches this method, even with no listener set, so each action
        // closes the menu.
        dismiss();
    }

    /**
     * Single listener; a later call to setOnClickListener replaces the earlier one.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener listener) {
        onClickListener = listener;
    }

    public void setBarHeight(int barHeight) {
        this.barHeight = barHeight;
    }

    public void setBottomHeight(int bottomHeight) {
        this.bottomHeight = bottomHeight;
    }

    /**
     * Callbacks for the menu actions. Collection, copy, send, reply, delete, recall, more and
     * translate each have one matching item, and the two playback-mode items each have their own
     * callback.
     */
    public interface OnClickListener {
        void onCollection(long messageBelongUserCode, MessageTable.ViewType type, int position);

        void onSpeakerMode(MessageTable.ViewType messageType, int position);

        void onCopy(MessageTable.ViewType messageType, int position);

        void onSendToFriend(MessageTable.ViewType messageType, int position);

        void onReply(MessageTable.ViewType messageType, int position);

        void onDelete(MessageTable.ViewType messageType, int position);

        void onRecall(MessageTable.ViewType messageType, int position);

        void onMore(MessageTable.ViewType messageType, int position);

        void onReceiverMode(MessageTable.ViewType messageType, int position);

        void onTranslate(int position);
    }

}
