package com.zenremex.easypay.adapter;
import android.text.SpannableString;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.databinding.NewchatAssistantBinding;
import com.zenremex.easypay.databinding.NewchatCardStatusChangeBinding;
import com.zenremex.easypay.databinding.NewchatCardTransactionBinding;
import com.zenremex.easypay.databinding.NewchatReceiveMsgAudioAndVideoBinding;
import com.zenremex.easypay.databinding.NewchatReceiveMsgAudioBinding;
import com.zenremex.easypay.databinding.NewchatReceiveMsgGamificaitonBinding;
import com.zenremex.easypay.databinding.NewchatReceiveMsgImageBinding;
import com.zenremex.easypay.databinding.NewchatReceiveMsgTextBinding;
import com.zenremex.easypay.databinding.NewchatReceiveMsgUrlBinding;
import com.zenremex.easypay.databinding.NewchatReceiveMsgVideoBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.ImManager;
import com.zenremex.easypay.im.emoji.SpannableMaker;
import com.zenremex.easypay.im.model.chat.ReceiptMessage;
import com.zenremex.easypay.im.model.notice.CardAssistantHelper;
import com.zenremex.easypay.im.model.notice.PayHelperMessage;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.MoneyUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.ui.viewmodel.BillDetailsViewModel;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.MessageUtils;
import com.zenremex.easypay.utils.PrivateParameterUtils;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.objectbox.BoxUtil;
import com.zenremex.objectbox.ContactTable;
import com.zenremex.objectbox.ContactTable_;
import com.zenremex.objectbox.MessageTable;
import com.google.gson.Gson;
import com.pribeza.card.model.enums.TransactionName;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.query.QueryBuilder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binds chat rows from MessageTable records. Each display method writes every shared view on each
 * bind, such as the time, the selection checkbox and the reactions, because RecyclerView hands the
 * same holder to different messages.
 */
public class ChatAdapter extends RecyclerView.Adapter<BindingHolder> {

    private final Box<MessageTable> messageTableBox;


    /**
     * A value of -1 means no font size was chosen, and text rows then use 15sp.
     */
    private float fontSize;
    private boolean isSendMore; // 判断当前是否是批量操作
    private List<Integer> selectPositions = new ArrayList<>(); // 批量操作中收集被选中的位置
    /**
     * Compared with "Chat_Ai" and passed to PrivateParameterUtils to decide whether private-chat
     * read receipts are sent.
     */
    private String userCode = "";


    /**
     * Renders a payment-assistant card from the JSON in the message extra. The extra must parse to
     * a PayHelperMessage. Gson returns null for a null or empty string, and the getters below
     * would then throw.
     */
    private void displayAssistant(BindingHolder holder, MessageTable message, int position) {
        NewchatAssistantBinding binding = (NewchatAssistantBinding) holder.getBinding();
        updateLastChatTime(binding.tvTime, message, position);

        PayHelperMessage payHelperMessage = new Gson().fromJson(message.getExtra(), PayHelperMessage.class);

        String actualUnit = payHelperMessage.getActualUnit();
        if (CommonUtils.isEmpty(actualUnit)) {
            actualUnit = MoneyUtils.getSymbol(payHelperMessage.getActualUnit());
        }
        if (actualUnit.equals("\u00a5") || actualUnit.equals("Rs")) {
            binding.tvMoney.setText(ChatUtils.getChangeMoney(C2CUtils.formatMoney(actualUnit,
                    NumberUtils.decimal(Double.valueOf(payHelperMessage.getActualAmount())))));
        } else {
            binding.tvMoneySymbol.setText(actualUnit);
            binding.tvMoney.setText(ChatUtils.getChangeMoney(NumberUtils.decimal(Double.valueOf(payHelperMessage.getActualAmount()))));
        }
        binding.tvOrder.setText(CommonUtils.formatNull(payHelperMessage.getOrderId()));
        binding.tvOrderTime.setText(DateFormatUtil.longToYYYYMMDDHHMMSS(payHelperMessage.getTime()));
        binding.tvRemark.setText(CommonUtils.formatNull(payHelperMessage.getRemark()));

        // The pay-channel row is shown only when a channel type is present. It is hidden
        // explicitly so a recycled holder does not keep an earlier message's channel.
        if (!CommonUtils.isEmpty(payHelperMessage.getPayChannelType())) {
            BillDetailsViewModel.setPayChannelType(payHelperMessage.getPayChannelType(), binding.tvPayChannelType, binding.layoutPayType);
            binding.layoutPayType.setVisibility(View.VISIBLE);
        } else {
            binding.layoutPayType.setVisibility(View.GONE);
        }

        PayHelperMessage.PayHelperType payType = payHelperMessage.getPayType();
        // Switching on a null enum throws NullPointerException, so a missing pay type is mapped to
        // UNKNOWN and gets the generic labels.
        PayHelperMessage.PayHelperType type = payType == null ? PayHelperMessage.PayHelperType.UNKNOWN : payType;
        switch (type) {
            case MomentEarnings:
                binding.tvTitle.setText(R.string.posting_rewards);
                binding.tvMoneyType.setText(R.string.amount_of_income);
                binding.tvTimeTitle.setText(R.string.receipt_time);
                break;
            case Transfer:
                binding.tvTitle.setText(R.string.transfer_arrive);
                binding.tvMoneyType.setText(R.string.transfer_money);
                binding.tvTimeTitle.setText(R.string.arrive_time);
                break;
            case RefundSingleRedPacket:
            case RefundRoomRedPacket:
                binding.tvTitle.setText(R.string.red_back);
                binding.tvMoneyType.setText(R.string.red_envelope_amount);
                binding.tvTimeTitle.setText(R.string.withdraw_time);
                break;
            case MobileRecharge:
                binding.tvTitle.setText(R.string.phone_recharge_arrive);
                binding.tvMoneyType.setText(R.string.recharge_money);
                binding.tvTimeTitle.setText(R.string.arrive_time);
                break;
            case GiftCard:
                binding.tvTitle.setText(R.string.gift_card_purchase);
                binding.tvMoneyType.setText(R.string.consumption_amount);
                binding.tvTimeTitle.setText(R.string.spent_time);
                break;
            case BalanceRecharge:
                binding.tvTitle.setText(R.string.recharge_arrive);
                binding.tvMoneyType.setText(R.string.recharge_money);
                binding.tvTimeTitle.setText(R.string.arrive_time);
                break;
            case WITHDRAW_CREATE:
                binding.tvTitle.setText(R.string.withdrawal_apply);
                binding.tvMoneyType.setText(R.string.withdrawal_money);
                binding.tvTimeTitle.setText(R.string.apply_time);
                break;
            case WITHDRAW_SUCCESS:
                binding.tvTitle.setText(R.string.withdrawal_success);
                binding.tvMoneyType.setText(R.string.withdrawal_money);
                binding.tvTimeTitle.setText(R.string.arrive_time);
                break;
            case WITHDRAW_FAIL:
                binding.tvTitle.setText(R.string.withdrawal_failed);
                binding.tvMoneyType.setText(R.string.withdrawal_money);
                binding.tvTimeTitle.setText(R.string.failed_time);
                break;
            case Payment:
            case ReceivePayment:
                // positive amount means money received, otherwise money paid
                if (payHelperMessage.getAmount() > 0.0) {
                    binding.tvTitle.setText(R.string.receipt_success);
                    binding.tvMoneyType.setText(R.string.collection_amount);
                    binding.tvTimeTitle.setText(R.string.receipt_time);
                    // This break keeps received payments from falling through to the payment
                    // labels below. An amount of 0.0 or less counts as paid, so 0.0 shows "payment
                    // success".
                    break;
                }
                binding.tvTitle.setText(R.string.payment_success);
                binding.tvMoneyType.setText(R.string.payment_amount);
                binding.tvTimeTitle.setText(R.string.payment_time);
                break;
            case Dialog:
                binding.tvTitle.setText(R.string.recharge_success);
                binding.tvMoneyType.setText(R.string.recharge_money);
                binding.tvTimeTitle.setText(R.string.apply_time);
                break;
            case UNKNOWN:
                binding.tvTitle.setText(R.string.success);
                binding.tvMoneyType.setText(R.string.amount);
                binding.tvTimeTitle.setText(R.string.arrive_time);
                break;
            // Pay types not listed leave the title, amount label and time label as they are.
            default:
                break;
        }
    }

    /**
     * Renders a card transaction notice from the CardAssistantHelper JSON in the extra. The amount
     * is shown as Java's plain string form of the number, with no money formatting.
     */
    private void displayCardAssistant(BindingHolder holder, MessageTable message, int position) {
        NewchatCardTransactionBinding binding = (NewchatCardTransactionBinding) holder.getBinding();
        updateLastChatTime(binding.tvTime, message, position);

        CardAssistantHelper cardAssistantHelper = new Gson().fromJson(message.getExtra(), CardAssistantHelper.class);


        binding.tvMoneySymbol.setText(cardAssistantHelper.getCurrency());
        binding.tvMoney.setText(cardAssistantHelper.getAmount() + "");
        binding.tvCardNumber.setText(CommonUtils.formatNull(cardAssistantHelper.getCardNumber()));
        binding.tvOrderTime.setText(DateFormatUtil.longToYYYYMMDDHHMMSS(cardAssistantHelper.getTransactionTime()));

        ImageUtils.loadImage("https://static.example/system/head_img/assistant/CardAssistant.png", binding.ivCard);


        String remark;

        try {
            // valueOf throws for a remark that is null or is not a TransactionName constant. The
            // catch then falls back to the raw remark text.
            remark = TransactionName.valueOf(cardAssistantHelper.getRemark()).getDisplayName(binding.tvRemark.getContext());
        } catch (Exception e) {
            remark = CommonUtils.formatNull(cardAssistantHelper.getRemark());
        }

        // The remark row is hidden only when the resolved remark is null.
        if (!CommonUtils.isNull(remark)) {
            binding.tvRemark.setText(remark);
            binding.llRemark.setVisibility(View.VISIBLE);

        } else {
            binding.llRemark.setVisibility(View.GONE);
        }
        binding.tvStatus.setText(cardAssistantHelper.getStatus());

        binding.tvType.setText(cardAssistantHelper.getType());

        // Only the exact, case-sensitive strings "CREDIT" and "DEBIT" get the green or red color.
        // Any other value resets to the default color, which clears a color left by a recycled
        // holder.
        if (cardAssistantHelper.getShowType().equals("CREDIT")) {
            binding.tvType.setTextColor(binding.tvType.getContext().getColor(R.color.candle_green));
        } else if (cardAssistantHelper.getShowType().equals("DEBIT")) {
            binding.tvType.setTextColor(binding.tvType.getContext().getColor(R.color.candle_red));
        } else {
            binding.tvType.setTextColor(binding.tvType.getContext().getColor(R.color.text_default_color));
        }
    }

    /**
     * Shows only the card number and the new card status from the extra.
     */
    private void displayCardStatusChange(BindingHolder holder, MessageTable message, int position) {
        NewchatCardStatusChangeBinding binding = (NewchatCardStatusChangeBinding) holder.getBinding();
        updateLastChatTime(binding.tvTime, message, position);

        CardAssistantHelper cardAssistantHelper = new Gson().fromJson(message.getExtra(), CardAssistantHelper.class);


        binding.tvCardNumber.setText(CommonUtils.formatNull(cardAssistantHelper.getCardNumber()));
        binding.tvStatus.setText(cardAssistantHelper.getCardStatus());
    }

    /**
     * Returns "" when no local contact matches the id, so callers never receive null from this
     * method.
     */
    private String getOtherUserNickName(String s) {
        ContactTable contactTable = UserInfoUtils.getUserWithNumberId(s);
        if (!CommonUtils.isNull(contactTable)) {
            return contactTable.getNickname();
        }
        return "";
    }


    private void displayReceiveText(BindingHolder holder, MessageTable message, ContactTable contactTable, int position) {

        NewchatReceiveMsgTextBinding binding = (NewchatReceiveMsgTextBinding) holder.getBinding();

        // setTextSize(float) takes scaled pixels (sp).
        if (fontSize != -1) {
            binding.tvMsg.setTextSize(fontSize);
        } else {
            binding.tvMsg.setTextSize(15);
        }
        //更新最后一条消息的时间和是否隐藏时间
        updateLastChatTimeBeforeInsertMsg(binding.tvTime, binding.tvTimeMsgReceive, binding.layoutSplitLine, binding.tvSplitLine, message, position);

        // Checkbox visibility and checked state are reset on every bind. The checked state follows
        // selectPositions, which is keyed by adapter position.
        binding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);

        binding.cbSelectDelete.setChecked(selectPositions.contains(position));

        //设置用户信息
        setUserInfo(contactTable, binding.ivHead, message, binding.tvUserName, position);
        //设置左右边距
        setMarginForReceiveMessage(position, message, binding.llMessage);
        //处理文本消息
        handleText(message, binding.tvMsg, binding.tvTimeMsgReceive, binding.layoutText, binding.cbSelectDelete, binding.layoutTranslate, binding.vTranslateLine, binding.tvTranslate, binding.tvTranslateSuccess
                , binding.tvTranslateFailed, binding.llSendMessage, position);


        initQuoteInfo(binding.tvQuoteBody, binding.llQuote, binding.tvQuoteName, message, message.getExtra(), position, binding.llSendMessage, binding.tvTimeMsgReceive, binding.view1, binding.llView2);


        displayReactionView(binding.llReactionList, binding.tvReactionCount, binding.ivHeart, binding.ivThumbsUp
                , binding.ivThumbsDown, binding.ivLaugh, binding.ivSurprise, binding.ivAngry, message, position);

    }

    /**
     * A holder whose binding is not the URL layout is skipped after the stack trace is printed,
     * and the row keeps whatever it showed before. The same applies to the other receive methods
     * that catch ClassCastException.
     */
    private void displayReceiveUrl(BindingHolder holder, MessageTable message, ContactTable contactTable, int position) {
        NewchatReceiveMsgUrlBinding binding = null;
        try {
            binding = (NewchatReceiveMsgUrlBinding) holder.getBinding();
            //更新最后一条消息的时间和是否隐藏时间

            updateLastChatTimeBeforeInsertMsg(binding.tvTime, binding.tvTimeMsgSend, binding.layoutSplitLine, binding.tvSplitLine, message, position);

            binding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);

            binding.cbSelectDelete.setChecked(selectPositions.contains(position));

            //设置用户信息
            setUserInfo(contactTable, binding.ivHead, message, binding.tvUserName, position);

            //设置左右边距
            setMarginForReceiveMessage(position, message, binding.llMessage);


            handleURLText(message, binding.ivUrlThumbnail, binding.tvUrlTitle, binding.tvMsg, binding.tvSeeMore
                    , binding.layoutText, binding.cbSelectDelete, binding.layoutTranslate, binding.vTranslateLine, binding.tvTranslate, binding.tvTranslateSuccess
                    , binding.tvTranslateFailed, binding.llSendMessage, position);

            displayReactionView(binding.llReactionList, binding.tvReactionCount, binding.ivHeart, binding.ivThumbsUp
                    , binding.ivThumbsDown, binding.ivLaugh, binding.ivSurprise, binding.ivAngry, message, position);

        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }


    /**
     * Marks an incoming message as read and sends the receipt, only while the IM connection is up.
     * If the connection is down, nothing changes and a later bind tries again. Notifications and
     * recalls never send a receipt.
     */
    private void sendMessageIsRead(MessageTable message) {

        MessageTable.ViewType viewType = message.getViewType();
        if (!message.isSender() && !message.getAtIsRead()) {
            if (!viewType.equals(MessageTable.ViewType.NOTIFICATION) && !viewType.equals(MessageTable.ViewType.RECALL)) {
                if (ImManager.getInstance().isConnected()) {
                    // Group messages always send a group receipt. In private chats, "Chat_Ai" is
                    // marked read without sending anything. Other private chats send a READ
                    // receipt only when showReadReceipt allows it, and otherwise stay unread.
                    if (message.getMsgType().equals(MessageTable.MsgType.GROUP)) { //群聊
                        MessageUtils.sendMessageGroupReceipt(message);
                        message.setAtIsRead(true);
                    } else {
                        if ("Chat_Ai".equals(userCode)) { //智能助手不发送已读
                            message.setAtIsRead(true);
                        } else if (PrivateParameterUtils.showReadReceipt(userCode)) {
                            MessageUtils.sendMessageReceipt(message, ReceiptMessage.ReceiptMode.READ);
                            message.setAtIsRead(true);
                        }
                    }

                    // The record is stored even when the read flag did not change.
                    messageTableBox.put(message);// update
                }
            }
        }
    }

    /**
     * Posts a REMIND_GROUP_MEMBER event carrying the jid and "@" plus the contact's nickname. An
     * empty jid, or a jid with no exact, case-sensitive contact match, posts nothing.
     */
    private void remindPeople(String jid) {

        if (CommonUtils.isEmpty(jid)) {
            return;
        }
        BoxStore boxStore = BoxUtil.getBoxStore();
        // findFirst returns one match, or null when there is none, so duplicate jids resolve to a
        // single contact.
        ContactTable contactTable = boxStore.boxFor(ContactTable.class).query().equal(ContactTable_.contactJid, jid, QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst();
        if (contactTable != null) {
            String nickName = contactTable.getNickname();

            HashMap<String, String> map = new HashMap<>();
            map.put("jid",jid);
            map.put("nick_name","@" + nickName);
            RxBus.getDefault().post(new MsgEvent("REMIND_GROUP_MEMBER",map));
        }


    }


    private void displayReceiveAudioAndVideo(BindingHolder holder, MessageTable message, ContactTable contactTable, int position) {
        NewchatReceiveMsgAudioAndVideoBinding binding = null;
        try {
            binding = (NewchatReceiveMsgAudioAndVideoBinding) holder.getBinding();
            //更新最后一条消息的时间和是否隐藏时间
            updateLastChatTimeBeforeInsertMsg(binding.tvTime, binding.tvTimeMsgReceive, binding.layoutSplitLine, binding.tvSplitLine, message, position);
            binding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
            binding.cbSelectDelete.setChecked(selectPositions.contains(position));
            //设置用户信息
            setUserInfo(contactTable, binding.ivHead, message, binding.tvName, position);

            // The body is rendered with emoji spans before handleAudioAndVideo runs, so that call
            // sees the text already set.
            SpannableString spannableString = SpannableMaker.buildEmotionSpannable(binding.tvMsg.getContext(), message.getBody(), 0);
            binding.tvMsg.setText(spannableString);

            handleAudioAndVideo(message, binding.ivMsgType, message.isSender(), binding.tvMsg, binding.cbSelectDelete, position);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }


    private void displayReceiveImage(BindingHolder holder, MessageTable message, ContactTable contactTable, int position) {
        NewchatReceiveMsgImageBinding binding = null;
        try {
            binding = (NewchatReceiveMsgImageBinding) holder.getBinding();
            //更新最后一条消息的时间和是否隐藏时间
            updateLastChatTimeBeforeInsertMsg(binding.tvTime, binding.tvTimeMsgReceive, binding.layoutSplitLine, binding.tvSplitLine, message, position);

            binding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);

            binding.cbSelectDelete.setChecked(selectPositions.contains(position));


            //设置用户信息
            setUserInfo(contactTable, binding.ivHead, message, binding.tvUserName, position);

            //设置左右边距
            setMarginForReceiveMessage(position, message, binding.layoutImage);

            // A null local path is turned into a string by formatNull before it reaches
            // handlePicture.
            handlePicture(message, message.getExtra(), binding.image, binding.downloadImage, binding.cpiLoadingIndicator, CommonUtils.formatNull(message.getLocalPath()), binding.layoutImage, binding.cbSelectDelete, position);


            displayReactionView(binding.llReactionList, binding.tvReactionCount, binding.ivHeart, binding.ivThumbsUp
                    , binding.ivThumbsDown, binding.ivLaugh, binding.ivSurprise, binding.ivAngry, message, position);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }


    private void displayReceiveGamification(BindingHolder holder, MessageTable message, ContactTable contactTable, int position) {
        // This cast has no ClassCastException guard, so a mismatched holder throws here. The same
        // is true of the video and text methods.
        NewchatReceiveMsgGamificaitonBinding binding = (NewchatReceiveMsgGamificaitonBinding) holder.getBinding();
        //更新最后一条消息的时间和是否隐藏时间
        updateLastChatTimeBeforeInsertMsg(binding.tvTime, binding.tvTimeMsgSend, binding.layoutSplitLine, binding.tvSplitLine, message, position);

        binding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);

        binding.cbSelectDelete.setChecked(selectPositions.contains(position));


        //设置用户信息
        setUserInfo(contactTable, binding.ivHead, message, binding.tvUserName, position);

        //设置左右边距
        setMarginForReceiveMessage(position, message, binding.layoutImage);


        handleGamification(message, message.getExtra(), binding.ivImage, binding.layoutImage, binding.cbSelectDelete, position);

    }

    private void displayReceiveVoice(BindingHolder holder, MessageTable message, ContactTable contactTable, int position) {

        NewchatReceiveMsgAudioBinding binding = null;
        try {
            binding = (NewchatReceiveMsgAudioBinding) holder.getBinding();
            //更新最后一条消息的时间和是否隐藏时间
            updateLastChatTimeBeforeInsertMsg(binding.tvTime, binding.tvTimeMsgReceive, binding.layoutSplitLine, binding.tvSplitLine, message, position);
            binding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
            binding.cbSelectDelete.setChecked(selectPositions.contains(position));
            //设置用户信息
            setUserInfo(contactTable, binding.ivHead, message, binding.tvUserName, position);

            //设置左右边距
            setMarginForReceiveMessage(position, message, binding.llMessage);

            handleReceiveAudio(binding, message, position);
            displayReactionView(binding.llReactionList, binding.tvReactionCount, binding.ivHeart, binding.ivThumbsUp
                    , binding.ivThumbsDown, binding.ivLaugh, binding.ivSurprise, binding.ivAngry, message, position);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    private void displayReceiveVideo(BindingHolder holder, MessageTable message, ContactTable contactTable, int position) {

        NewchatReceiveMsgVideoBinding binding = (NewchatReceiveMsgVideoBinding) holder.getBinding();
        //更新最后一条消息的时间和是否隐藏时间
        updateLastChatTimeBeforeInsertMsg(binding.tvTime, null, binding.layoutSplitLine, binding.tvSplitLine, message, position);

        binding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);

        binding.cbSelectDelete.setChecked(selectPositions.contains(position));


        //设置用户信息
        setUserInfo(contactTable, binding.ivHead, message, binding.tvUserName, position);

        //设置左右边距
        setMarginForReceiveMessage(position, message, binding.llMessage);

        handleVideoInfo(message, binding.layoutContainsImage, binding.tvVideoTime, binding.videoImg, binding.downloadVideo, binding.ivPlayButton, binding.cpiLoadingIndicator, position, binding.cbSelectDelete);

        displayReactionView(binding.llReactionList, binding.tvReactionCount, binding.ivHeart, binding.ivThumbsUp
                , binding.ivThumbsDown, binding.ivLaugh, binding.ivSurprise, binding.ivAngry, message, position);

    }

}
