package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import androidx.recyclerview.widget.RecyclerView;
import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BasePopupWindow;
import com.zenremex.easypay.circle.utils.CircleUserInfoUtils;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.ImManager;
import com.zenremex.easypay.im.MessageTypeConfig;
import com.zenremex.easypay.im.dialog.MessageReactionPop;
import com.zenremex.easypay.im.dialog.MessageUtilsPop;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.MessageDbUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.listener.StatusCallback;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MessageUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.utils.ProgressDialog;
import com.zenremex.objectbox.BoxUtil;
import com.zenremex.objectbox.CircleContactTable;
import com.zenremex.objectbox.ContactTable;
import com.zenremex.objectbox.MessageTable;
import com.zenremex.objectbox.ReactionTable;
import com.zenremex.transferState.TransfereeImageLoader;
import com.zenremex.transferState.transfer.TransferConfig;
import com.zenremex.transferState.transfer.Transferee;

import io.objectbox.Box;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ChatAdapter extends RecyclerView.Adapter<BindingHolder> {
    private static final String TAG = "META-TAG URL";

    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000, well inside int range.
     */
    public static final int CHAT_TIME = 24 * 3600 * 1000;
    public static String timeTemporaryStore = "02.20";
    private static final int[] NAME_COLORS = new int[]{
            Color.parseColor("#1D80F5"), Color.parseColor("#F44336"),
            Color.parseColor("#4CAF50"), Color.parseColor("#FF9800"),
            Color.parseColor("#9C27B0")
    };
    private static final int showMemberTotal = 3;

    public static final String colorTextSpilt = "⎇";
    private boolean isSendPlaying = false;
    private View viewPlaying;
    public static final String colorSpilt = "⌘";
    private AnimationDrawable animation;
    private Drawable leftRed, leftLock;
    private boolean isPinPopUp;
    private final ContactTable mContact;
    private final ContactTable mMyself;
    private CircleContactTable mCircleContact;
    private CircleContactTable mCircleMyself;
    private final Activity mActivity;
    private float fontSize;
    private final int mImgMaxWidth;
    private int mImgMaxHeight;
    private final RecyclerView chatRecyclerView;
    private final Set<String> queryInfoSet = new HashSet<>();
    private final static int leftSize = 40;
    private boolean showName = false;
    private List<Integer> selectPositions = new ArrayList<>();
    private ArrayList<MessageTable> selectRecords = new ArrayList<>();
    private final Box<MessageTable> messageTableBox;
    private String userCode = "";
    private String c2cUserAvatar = "";

    private String groupId = "";

    private List<MessageTable> messageInfo = new ArrayList<>();
    private final ChatUtils.AuthorityType authorityType;

    private boolean isSendMore;
    private String selectedText = "";
    private BasePopupWindow morePeopleReadPopWindow = null;

    private int barHeight = 0;

    private int bottomHeight = 0;
    private BasePopupWindow groupSingleReadPopupWindow = null;
    private BasePopupWindow singleReadPopupWindow = null;
    private Transferee transferee;
    private MessageReactionPop messageReactionPop;
    private ProgressDialog mProgressDialog;
    private MessageUtilsPop messageUtils;

    public interface GrabPackListener {
        void grabEnvelope(MessageTable message, long redEnvelope, String empty);
    }

    private GrabPackListener packListener = null;
    private boolean showUserInfo = true;
    private TransferConfig config;
    private int lineCount;
    private boolean isMaster = true;
    private boolean isShutUp = false;
    private boolean isCanJumpCircle = true;
    private String showCopyMessageId = "";
    public interface OnItemClickListener {
        void onItemClick(String text, int type);
    }

    private OnItemClickListener mItemClickListener;
    private Boolean isSeeMore = false;
    private void initTransfereeConfig() {
        // Nothing is set up for a destroyed activity, so transferee and config stay unset.
        if (mActivity.isDestroyed()) {
            return;
        }
        transferee = Transferee.getDefault(mActivity);
        //图片配置
        config = TransferConfig.build()
                .enableNeedSave(true)
                .setImageLoader(TransfereeImageLoader.with(mActivity))
                .enableJustLoadHitPage(true)
                .create();

        // The save click runs on a thread pool, so the lookup of the matching message does not
        // block the UI thread.
        config.setOnSaveImageClickListener((view, imageUrl, originId, position, imageView) -> {
            ThreadPool.newTask(() -> {
                int count = messageInfo.size();
                // The scan runs from newest to oldest and only IMAGE messages whose stanza id
                // equals the viewer's origin id are checked.
                for (int i = count - 1; i >= 0 ; i--) {
                    MessageTable m = messageInfo.get(i);
                    if (m.getViewType().equals(MessageTable.ViewType.IMAGE)) {
                        if(originId.equals(m.getStanzaId())) {
                            String s = ImageUtils.checkImageWithMessageId(m, ImageUtils.replaceUrlQ(imageUrl));
                            // An empty result means no usable image for this message, and the scan
                            // goes on to older ones.
                            if (!CommonUtils.isEmpty(s)) {
                                ImageUtils.saveImage(
                                        imageView, originId, m.getLocalPath(), true, config, transferee, position,
                                        new StatusCallback<String>() {
                                            @Override
                                            public void onSuccess(String data) {
                                                MyToastUtils.show(String.format(ResUtils.getString(R.string.group_qr_btn_save_toast), data));
                                            }

                                            @Override
                                            public void onError() {
                                                MyToastUtils.show(R.string.image_save_failed);
                                            }
                                        });
                                // Only the first match is saved, so duplicate ids never save
                                // twice.
                                break;
                            }
                        }
                    }
                }
            });
        });
    }

    public ChatAdapter(Activity activity, String userCode, String groupId, List<MessageTable> messages,
                       RecyclerView chatRecyclerView,
                       ChatUtils.AuthorityType authorityType, String circleCode,
                       String c2cUserAvatar, float fontSizeValue) {
        this.chatRecyclerView = chatRecyclerView;
        mActivity = activity;
        this.userCode = userCode;
        this.groupId = groupId;

        messageInfo = messages;
        mContact = UserInfoUtils.getUser(userCode);
        mMyself = UserInfoUtils.getUser(LoginUserUtils.getLoginUserCode());
        this.c2cUserAvatar = c2cUserAvatar;
        fontSize = fontSizeValue;
        // Circle contacts are loaded only for circle chats; in other chats both circle fields stay
        // null.
        if (ChatUtils.isCircleChat(authorityType)) {
            mCircleContact = CircleUserInfoUtils.getUser(userCode, circleCode);
            mCircleMyself = CircleUserInfoUtils.getUser(LoginUserUtils.getLoginUserCode(), CircleUserInfoUtils.getLoginUserCircleCode());
        }
        // Bounds are set to the drawable's minimum size so it has a drawable area wherever it is
        // drawn without a view sizing it.
        leftRed = ResUtils.getDrawable(R.mipmap.icon_red_enve_left);
        leftRed.setBounds(0, 0, leftRed.getMinimumWidth(), leftRed.getMinimumHeight());

        // The image limits are half the screen width and a fifth of the screen height: on a 1080 ×
        // 2400 screen, 540 wide and 480 high.
        mImgMaxWidth = (int) (Utils.getScreenWidth(activity) * 0.5);
        mImgMaxHeight = Utils.getScreenHeight(activity) / 5;
        messageTableBox = BoxUtil.getMessageBox();
        initTransfereeConfig();
        this.authorityType = authorityType;
    }

    /**
     * Same setup as the other constructor, except that this one records isPinPopUp and leaves
     * c2cUserAvatar empty.
     */
    public ChatAdapter(Activity activity, String userCode, String groupId, List<MessageTable> messages,
                       RecyclerView chatRecyclerView,
                       ChatUtils.AuthorityType authorityType, String circleCode, float fontSizeValue, boolean isPinPopUp) {
        this.chatRecyclerView = chatRecyclerView;
        mActivity = activity;
        this.userCode = userCode;
        this.groupId = groupId;
        messageInfo = messages;
        mContact = UserInfoUtils.getUser(userCode);
        mMyself = UserInfoUtils.getUser(LoginUserUtils.getLoginUserCode());
        fontSize = fontSizeValue;
        this.isPinPopUp = isPinPopUp;
        if (ChatUtils.isCircleChat(authorityType)) {
            mCircleContact = CircleUserInfoUtils.getUser(userCode, circleCode);
            mCircleMyself = CircleUserInfoUtils.getUser(LoginUserUtils.getLoginUserCode(), CircleUserInfoUtils.getLoginUserCircleCode());
        }
        leftRed = ResUtils.getDrawable(R.mipmap.icon_red_enve_left);
        leftRed.setBounds(0, 0, leftRed.getMinimumWidth(), leftRed.getMinimumHeight());

        mImgMaxWidth = (int) (Utils.getScreenWidth(activity) * 0.5);
        mImgMaxHeight = Utils.getScreenHeight(activity) / 5;
        messageTableBox = BoxUtil.getMessageBox();
        initTransfereeConfig();
        this.authorityType = authorityType;
    }
    /**
     * Builds a new MessageTable from the listed fields only; any other field keeps the value a
     * fresh MessageTable has.
     */
    public static MessageTable getMessageTableBean(MessageTable messageTable) {
        MessageTable forwardMessage = new MessageTable();
        forwardMessage.setBody(messageTable.getBody());
        forwardMessage.setBoxId(messageTable.getBoxId());
        forwardMessage.setBusinessKey(messageTable.getBusinessKey());
        forwardMessage.setContactJid(messageTable.getContactJid());
        forwardMessage.setExtra(messageTable.getExtra());
        forwardMessage.setLocalPath(messageTable.getLocalPath());
        forwardMessage.setMsgType(messageTable.getMsgType());
        forwardMessage.setStanzaId(messageTable.getStanzaId());
        forwardMessage.setTime(messageTable.getTime());
        forwardMessage.setViewType(messageTable.getViewType());
        forwardMessage.setStatus(messageTable.getStatus());
        return forwardMessage;
    }

    /**
     * Toggles the login user's reaction on a message. Each user keeps at most one reaction per
     * message: the same emoji removes it, a different one replaces it, and none adds it. The
     * message is saved and the UI notified before the reaction is sent.
     */
    public static void sendReactionMessage(MessageTable messageItem, String reaction) {
        // A message counts as a group message only when its type is GROUP; every other type is
        // sent as a one-to-one chat message.
        boolean isGroup = messageItem.getMsgType().ordinal() == MessageTable.MsgType.GROUP.ordinal();
        HashMap<String, Object> map = new HashMap<>();
        map.put("reactedMsgId", messageItem.getStanzaId());

        ReactionTable reactionTable = messageItem.getReactionList().stream().filter(it ->
                it.getUserId().equals(LoginUserUtils.getLoginUserCode())).findFirst().orElse(null);
        if (reactionTable != null) {
            // Same emoji again means undo. The record is dropped from the list and from storage,
            // and reacted becomes false.
            if (reactionTable.getReaction().equals(reaction)) {
                // 相同，删除reaction
                map.put("action", "removeReaction");
                map.put("reaction", reaction);
                messageItem.setReacted(false);
                messageItem.setReactedEmoji(reaction);
                messageItem.getReactionList().remove(reactionTable);
                MessageDbUtils.removeReactionTable(reactionTable);
            } else {
                // 不同，删除掉之前，加入现在的
                map.put("action", "removeReaction");
                map.put("reaction", reactionTable.getReaction());
                sendReactionMessages(messageItem, MessageTypeConfig.getReactionExtra(map), isGroup);

                // The same map is reused; these puts overwrite action and reaction for the add
                // message sent at the end.
                map.put("action", "addReaction");
                map.put("reaction", reaction);
                messageItem.setReacted(true);
                messageItem.setReactedEmoji(reaction);
                reactionTable.setReaction(reaction);

                // The copy held by the relation list is updated as well, so the list and the
                // stored row carry the same emoji.
                ReactionTable byId = messageItem.getReactionList().getById(reactionTable.getId());
                byId.setReaction(reaction);
                MessageDbUtils.updateReactionTable(reactionTable);
            }
        } else {
            // 没有设置过，直接加入
            messageItem.setReacted(true);
            messageItem.setReactedEmoji(reaction);
            map.put("action", "addReaction");
            map.put("reaction", reaction);

            // A new record for the login user, added to the message's relation list. Unlike the
            // other branches, no separate reaction-table call is made here.
            ReactionTable reactionRecord = new ReactionTable();
            reactionRecord.setReaction(reaction);
            reactionRecord.setUserId(LoginUserUtils.getLoginUserCode());
            reactionRecord.setStanzaId(messageItem.getStanzaId());
            messageItem.getReactionList().add(reactionRecord);
        }
        // reaction的数目小于1个的时候，不显示，否则显示。
        if (messageItem.getReactionList().size() == 0) {
            messageItem.setAReaction(false);
        } else {
            messageItem.setAReaction(true);
        }
        // Local state is stored and a send_success event is posted before the network send, so the
        // row refreshes even if sending lags.
        MessageDbUtils.updateMessageTable(messageItem);
        String messageId = MessageUtils.getMsgId();
        String content = MessageTypeConfig.getReactionExtra(map);
        MessageDbUtils.updateMessageSendSuccess(messageId, "Reaction_Message");
        RxBus.getDefault().post(new MsgEvent("send_success", messageItem.getStanzaId()));
        sendReactionMessages(messageItem, content, isGroup);
    }

    /**
     * Every call takes a new message id, so the remove and add of a replacement go out as two
     * distinct messages. One-to-one messages also carry the message's authority type.
     */
    private static void sendReactionMessages(MessageTable messageItem, String content, Boolean isGroup) {
        String messageId = MessageUtils.getMsgId();
        if (isGroup) {
            ImManager.getInstance().sendGroupMessage(messageId, messageItem.getContactJid(),
                    content, "Reaction_Message");
        } else {
            ImManager.getInstance().sendChatMessage(messageId, messageItem.getContactJid(),
                    content, "Reaction_Message", null, messageItem.getAuthorityType());
        }
    }

    /**
     * 刷新图片列表，返回指定消息在列表中的位置
     */
    private int refreshImageList(String messageId, String gotoUrl) {
        int index = 0;
        // Two parallel lists, one entry per IMAGE message in list order: index i of urlList
        // belongs to index i of messageIdList. Non-local URLs are rewritten before being added.
        List<String> urlList = new ArrayList<>();
        List<String> messageIdList = new ArrayList<>();
        for (MessageTable m : messageInfo) {
            if (m.getViewType().equals(MessageTable.ViewType.IMAGE)) {
                String messageImage = ImageUtils.getMessageImage(m);
                if (!ImageUtils.isLocal(messageImage)) {
                    messageImage = ImageUtils.changeChatImageUrlQ30(messageImage);
                }
                urlList.add(messageImage);
                messageIdList.add(CommonUtils.formatNull(m.getStanzaId()));
            }
        }
        // Returns -1 when no image carries this id. The viewer's URL and id lists are replaced
        // either way.
        index = messageIdList.indexOf(messageId);
        config.setSourceUrlList(urlList);
        config.setMessageIdList(messageIdList);
        return index;
    }

    @Override
    public int getItemViewType(int position) {
        MessageTable messageTable = messageInfo.get(position);
        MessageTable.ViewType viewType;
        // If reading the stored view type throws IllegalArgumentException, the row falls back to
        // EMPTY and gets the empty layout instead of failing the whole list.
        try {
            viewType = messageTable.getViewType();
        } catch (IllegalArgumentException e) {
            viewType = MessageTable.ViewType.EMPTY;
        }

        boolean isSender = messageTable.isSender();
        int column = isSender ? 1 : 0;
        // Packs the view type and the side into one int: the type value times ten, plus 1 for the
        // sender and 0 for received. A type value of 3 from the sender gives 31.
        // onCreateViewHolder undoes this, so both must use the same factor.
        return viewType.getViewType() * 10 + column;
    }

    @Override
    public int getItemCount() {
        return messageInfo.size();
    }

    @Override
    public void onViewRecycled(BindingHolder holder) {
        super.onViewRecycled(holder);
        // A holder with no adapter position has already been dropped from the data. Its view is
        // detached from any parent that still holds it.
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            final ViewParent parent = holder.itemView.getParent();
            if (parent != null) {
                final ViewGroup group = (ViewGroup) parent;
                group.removeView(holder.itemView);
            }
        }
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reverses getItemViewType. 31 gives column 1 (sender) and type value 3; 30 gives the
        // received layout of the same type.
        int column = viewType % 10;
        viewType /= 10;
        MessageTable.ViewType type = MessageTable.ViewType.fromValue(viewType);
        boolean isSender = column == 1;
        switch (type) {
            // These types have nothing to show and share the empty layout, whichever side sent
            // them.
            case PIN:
            case REACTION_MESSAGE:
            case EMPTY:
                return BindingHolder.newInstance(R.layout.newchat_send_msg_empty, parent);
            case TEXT:
                return BindingHolder.newInstance(isSender ? R.layout.newchat_send_msg_text : R.layout.newchat_receive_msg_text, parent);
            case IMAGE:
                return BindingHolder.newInstance(isSender ? R.layout.newchat_send_msg_image : R.layout.newchat_receive_msg_image, parent);
            case VOICE:
                return BindingHolder.newInstance(isSender ? R.layout.newchat_send_msg_audio : R.layout.newchat_receive_msg_audio, parent);
            case VIDEO:
                return BindingHolder.newInstance(isSender ? R.layout.newchat_send_msg_video : R.layout.newchat_receive_msg_video, parent);
            case BUSINESS_CARD:
                return BindingHolder.newInstance(isSender ? R.layout.newchat_send_msg_card : R.layout.newchat_receive_msg_card, parent);
            case FILE:
                return BindingHolder.newInstance(isSender ? R.layout.newchat_send_msg_file : R.layout.newchat_receive_msg_file, parent);
            case ADDRESS:
                return BindingHolder.newInstance(isSender ? R.layout.newchat_send_msg_address : R.layout.newchat_receive_msg_address, parent);
            case RECALL:
                return BindingHolder.newInstance(isSender ? R.layout.newchat_send_msg_recall : R.layout.newchat_recv_msg_recall, parent);
            // DELETE leaves the switch and, like any type not listed, gets the plain text layout
            // for its side.
            case DELETE:
                break;
            case NOTIFICATION:
            case SAFE_NOTIFICATION:
            case RED_NOTIFICATION:
            case GROUP_APPLY_NOTIFICATION:
            case PUBLIC_S:
                return BindingHolder.newInstance(R.layout.newchat_sendandrecv_msg_notification, parent);
            case GOODS:
                return BindingHolder.newInstance(isSender ? R.layout.newchat_send_msg_goods : R.layout.newchat_receive_msg_goods, parent);
            case OTHER_SHARE:
                return BindingHolder.newInstance(isSender ? R.layout.newchat_send_msg_share : R.layout.newchat_receive_msg_share, parent);
            case POST_SHARE:
                return BindingHolder.newInstance(isSender ? R.layout.newchat_send_post_share : R.layout.newchat_receive_post_share, parent);
            case TRANSFER:
                return BindingHolder.newInstance(isSender ? R.layout.newchat_send_msg_transfer : R.layout.newchat_receive_msg_transfer, parent);
            case RED_ENVELOPE:
                return BindingHolder.newInstance(isSender ? R.layout.newchat_send_msg_red_packet : R.layout.newchat_receive_msg_red_packet, parent);
            case AUDIO_AND_VIDEO:
                return BindingHolder.newInstance(isSender ? R.layout.newchat_send_msg_audio_and_video : R.layout.newchat_receive_msg_audio_and_video, parent);
            case ASSISTANT:
                return BindingHolder.newInstance(R.layout.newchat_assistant, parent);
            case CARD_TRANSACTION:
                return BindingHolder.newInstance(R.layout.newchat_card_transaction, parent);
            case CARD_STATUS_CHANGE:
                return BindingHolder.newInstance(R.layout.newchat_card_status_change, parent);
            case MACHINE_TRANSFER:
                return BindingHolder.newInstance(R.layout.newchat_machine_transfer, parent);
            case SYSTEM_ASSISTANT:
                return BindingHolder.newInstance(R.layout.newchat_system_assistant, parent);
            case SYSTEM_ANNOUNCEMENT:
                return BindingHolder.newInstance(R.layout.newchat_announcement, parent);
            case NOTIFY:
            case C2C_WALLET_TRANSFER:
            case EXCHANGE_ORDER:
            case C2C_HELPER:
                return BindingHolder.newInstance(R.layout.newchat_c2c_helper, parent);
            case SHOP_HELPER:
                return BindingHolder.newInstance(R.layout.newchat_shop_helper, parent);
            case GAMIFICATION:
                return BindingHolder.newInstance(isSender ? R.layout.newchat_send_msg_gamification : R.layout.newchat_receive_msg_gamificaiton, parent);
            case URL:
                return BindingHolder.newInstance(isSender ? R.layout.newchat_send_msg_url : R.layout.newchat_receive_msg_url, parent);
            case OTP:
                return BindingHolder.newInstance(R.layout.newchat_otp_notice, parent);
            case DYNAMIC_MESSAGE:
                return BindingHolder.newInstance(R.layout.newchat_dynamic_message_helper, parent);
        }
        return BindingHolder.newInstance(isSender ? R.layout.newchat_send_msg_text : R.layout.newchat_receive_msg_text, parent);
    }


    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        MessageTable m = messageInfo.get(position);
        MessageTable.ViewType messageType = m.getViewType();
        // The side chosen here must match the column encoded in getItemViewType, or a sender
        // binder would run on a received layout.
        if (m.isSender()) {
            handleMySelfMsg(holder, m, messageType, position);
        } else {
            handleContactMsg(holder, m, messageType, position);
        }
    }

}
