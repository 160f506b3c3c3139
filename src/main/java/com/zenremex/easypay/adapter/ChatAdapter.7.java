package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.databinding.NewchatAnnouncementBinding;
import com.zenremex.easypay.databinding.NewchatMachineTransferBinding;
import com.zenremex.easypay.databinding.NewchatReceiveMsgTransferBinding;
import com.zenremex.easypay.databinding.NewchatRecvMsgRecallBinding;
import com.zenremex.easypay.databinding.NewchatSendMsgRedPacketBinding;
import com.zenremex.easypay.databinding.NewchatSendMsgTransferBinding;
import com.zenremex.easypay.databinding.NewchatShopHelperBinding;
import com.zenremex.easypay.databinding.NewchatSystemAssistantBinding;
import com.zenremex.easypay.defaultDir.DefaultCheckBox;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.model.chat.TransferMessage;
import com.zenremex.easypay.im.model.notice.MachineTransferHelper;
import com.zenremex.easypay.im.model.notice.ShopHelperMessage;
import com.zenremex.easypay.im.model.notice.SystemHelperMessage;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.HashMapUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.manager.ExceptionHandler;
import com.zenremex.easypay.model.ShopHelperBean;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.objectbox.ContactTable;
import com.zenremex.objectbox.MessageTable;
import com.google.gson.Gson;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Binds each chat row by view type. Selection state lives in selectPositions, keyed by adapter
 * position, so every bind re-applies the checkbox state to the recycled holder.
 */
public class ChatAdapter extends RecyclerView.Adapter<BindingHolder> {

    
    private final Activity mActivity;
    private boolean isSendMore;
    private List<Integer> selectPositions = new ArrayList<>();

    private final ContactTable mContact;
    private final ContactTable mMyself;
    /**
     * Binds an outgoing red packet row. The checkbox is shown only in multi-select mode
     * (isSendMore) and is checked when this position is in selectPositions.
     */
    private void displaySendRed(BindingHolder holder, MessageTable messageTable, int position) {
        NewchatSendMsgRedPacketBinding binding = (NewchatSendMsgRedPacketBinding) holder.getBinding();
        updateLastChatTimeBeforeInsertMsg(binding.tvTime, binding.tvTimeMsgSend, binding.layoutSplitLine, binding.tvSplitLine, messageTable, position);
        binding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
        binding.cbSelectDelete.setChecked(selectPositions.contains(position));
        displayErrorView(messageTable, binding.ivError, position);
        setMyInfo(mMyself, binding.ivHead);
        // A failure while rendering the packet is reported rather than thrown, so the status,
        // read-member and reaction views below are still bound for this row.
        try {
            handleRedPacket(messageTable, binding.ivRedImage, binding.ivBackground, binding.tvRedStatus, binding.tvMessage, binding.layoutDetails, binding.vLine, position, binding.cbSelectDelete);
        } catch (Exception e) {
            ExceptionHandler.handle(e);
        }
        setMsgStatus(binding.ivMsgStatus, messageTable, position, binding.pgStatus, binding.ivHaveRead);
        setReadMember(messageTable, binding.ivMsgStatus, binding.ivHaveRead, binding.layoutMember, binding.tvLave, binding.lvMember);

        displayReactionView(binding.llReactionList, binding.tvReactionCount, binding.ivHeart, binding.ivThumbsUp, binding.ivThumbsDown, binding.ivLaugh, binding.ivSurprise, binding.ivAngry, messageTable, position);
    }

    /**
     * Binds an outgoing transfer row. Same steps as the red packet row, plus the contact's avatar
     * loaded into the read indicator.
     */
    private void displaySendTransfer(BindingHolder holder, MessageTable messageTable, int position) {
        NewchatSendMsgTransferBinding binding = (NewchatSendMsgTransferBinding) holder.getBinding();
        updateLastChatTimeBeforeInsertMsg(binding.tvTime, binding.tvTimeMsgSend, binding.layoutSplitLine, binding.tvSplitLine, messageTable, position);
        binding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
        binding.cbSelectDelete.setChecked(selectPositions.contains(position));
        displayErrorView(messageTable, binding.ivError, position);
        setMyInfo(mMyself, binding.ivHead);
        // ivHaveRead shows the other contact's avatar, using that contact's gender for the default
        // image.
        ChatUtils.loadChatUserHead(mActivity, getUserAvatar(), binding.ivHaveRead, mContact.getGender());
        handleTransfer(messageTable, binding.tvTraMsg, binding.tvTraMoney, binding.ivTransfer, binding.layoutTransfer, binding.cbSelectDelete, position);
        setMsgStatus(binding.ivMsgStatus, messageTable, position, binding.pgStatus, binding.ivHaveRead);

        displayReactionView(binding.llReactionList, binding.tvReactionCount, binding.ivHeart, binding.ivThumbsUp, binding.ivThumbsDown, binding.ivLaugh, binding.ivSurprise, binding.ivAngry, messageTable, position);
    }

    /**
     * Shared by sent and received transfer rows. The view is chosen by currency code: "USDT" gets
     * its own sign, icon and crypto formatting; "CNY" and "CNT" get the yen sign and two decimals.
     */
    private void handleTransfer(MessageTable messageTable, TextView tvTraMsg, TextView tvTraMoney, ImageView ivTransfer, LinearLayout layoutTransfer, DefaultCheckBox cbSelectDelete, int position) {
        try {
            // Any parse failure here, including a null extra or a missing currency code, goes to
            // ExceptionHandler. The click listeners below are still attached in that case.
            TransferMessage info = new Gson().fromJson(messageTable.getExtra(), TransferMessage.class);
            String money = info.getMoney() + "";
            String symbol = info.getSymbol();
            // A known currency code overrides the symbol from the message.
            if (info.getCurrencyCode().equals("USDT")) {
                symbol = "\u20ae";
            }else if (info.getCurrencyCode().equals("CNY") || info.getCurrencyCode().equals("CNT")) {
                symbol = "\u00a5";
            }
            // Every code other than "USDT" gets the CNT icon.
            ivTransfer.setImageDrawable(info.getCurrencyCode().equals("USDT") ? ResUtils.getDrawable(R.drawable.icon_chat_transfer_send_usdt) : ResUtils.getDrawable(R.drawable.icon_chat_transfer_send_cnt));
            // When no symbol is left after the override, the localized CNY sign is used.
            symbol = CommonUtils.isEmpty(symbol) ? ResUtils.getString(R.string.money_cny_symbol) : symbol;
            String remark = info.getContent();
            remark = CommonUtils.isEmpty(remark) ? ResUtils.getString(R.string.transfer_hint) : remark;
            tvTraMsg.setText(CommonUtils.formatNull(remark));
            // Only USDT, CNY and CNT set the amount text here. Other codes leave tvTraMoney
            // untouched.
            try {
                if (info.getCurrencyCode().equals("USDT")) {
                    BigDecimal money1 = new BigDecimal(money);
                    tvTraMoney.setText(String.format(ResUtils.getString(R.string.money_set_hint), symbol, C2CUtils.intelligentNumberLimitCrypto(money1)));
                } else if (info.getCurrencyCode().equals("CNY") || info.getCurrencyCode().equals("CNT")) {
                    // Pads to exactly two decimals. For example, 12.5 becomes "12.50" and 3
                    // becomes "3.00".
                    DecimalFormat df = new DecimalFormat("0.00");
                    tvTraMoney.setText(String.format(ResUtils.getString(R.string.money_set_hint), symbol, df.format(Double.parseDouble(money))));
                }
            } catch (Exception e) {
                // When the amount cannot be parsed, it is shown raw with the chosen symbol.
                e.printStackTrace();
                tvTraMoney.setText(String.format(ResUtils.getString(R.string.money_set_hint), symbol, money));
            }
        } catch (Exception e) {
            ExceptionHandler.handle(e);
        }
        // A tap only toggles selection in multi-select mode. Otherwise it does nothing.
        layoutTransfer.setOnClickListener(v -> {
            if (isSendMore) {
                onClickSendMore(messageTable, position, cbSelectDelete);
            }
        });
        // Returning true consumes the long press, so the tap listener does not also fire.
        layoutTransfer.setOnLongClickListener(v->{
            showMoreDialog(v,messageTable,position,messageTable.getViewType());
            return true;
        });
    }

    /**
     * Binds an incoming transfer row. contactTable is the group sender when the chat is a group.
     */
    private void displayReceiveTransfer(BindingHolder holder, MessageTable messageTable,
                                        ContactTable contactTable, int position) {
        NewchatReceiveMsgTransferBinding binding = (NewchatReceiveMsgTransferBinding) holder.getBinding();
        updateLastChatTimeBeforeInsertMsg(binding.tvTime, binding.tvTimeMsgSend, binding.layoutSplitLine, binding.tvSplitLine, messageTable, position);
        binding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
        binding.cbSelectDelete.setChecked(selectPositions.contains(position));
        setUserInfo(contactTable, binding.ivHead, messageTable, binding.tvUserName, position);
        setMarginForReceiveMessage(position, messageTable, binding.llMessage);
        handleTransfer(messageTable, binding.tvTraMsg, binding.tvTraMoney, binding.ivTransfer, binding.layoutTransfer, binding.cbSelectDelete, position);

        displayReactionView(binding.llReactionList, binding.tvReactionCount, binding.ivHeart, binding.ivThumbsUp, binding.ivThumbsDown, binding.ivLaugh, binding.ivSurprise, binding.ivAngry, messageTable, position);
    }

    /**
     * Routes an incoming or helper message to its binder, then reports it as read.
     */
    private void handleContactMsg(BindingHolder holder, MessageTable messageTable, MessageTable.ViewType viewType,
                                  int position) {
        /*! 群聊中非系统助手消息，使用发送者的联系人信息 */
        ContactTable ct = mContact;
        // In a group, rows other than assistant rows show the actual sender, found through
        // getWhoInGroup.
        if (viewType != MessageTable.ViewType.ASSISTANT &&
                messageTable.getMsgType() == MessageTable.MsgType.GROUP) {
            String groupMsg = messageTable.getWhoInGroup();
            if (!TextUtils.isEmpty(groupMsg)) {
                ContactTable user = UserInfoUtils.getUser(groupMsg);
                // An unknown sender gets a bare ContactTable carrying only the message's
                // contactJid, so the binders never receive null.
                if (user == null) {
                    user = new ContactTable();
                    user.setContactJid(messageTable.getContactJid());
                }
                ct = user;
            }
        }
        switch (viewType) {
            case TEXT:
                displayReceiveText(holder, messageTable, ct, position);
                break;
            case IMAGE:
                displayReceiveImage(holder, messageTable, ct, position);
                break;
            case VOICE:
                displayReceiveVoice(holder, messageTable, ct, position);
                break;
            case VIDEO:
                displayReceiveVideo(holder, messageTable, ct, position);
                break;
            case BUSINESS_CARD:
                displayReceiveCard(holder, messageTable, ct, position);
                break;
            case FILE:
                displayReceiveFile(holder, messageTable, ct, position);
                break;
            case ADDRESS:
                displayReceiveAddress(holder, messageTable, ct, position);
                break;
            case GOODS:
                displayReceiveGoods(holder, messageTable, ct, position);
                break;
            case POST_SHARE:
                displayReceivePostShare(holder, messageTable, ct, position);
                break;
            case OTHER_SHARE:
                displayReceiveShare(holder, messageTable, ct, position);
                break;
            case RECALL:
                displayReceiveRecallMsg(holder, messageTable, ct, position);
                break;
            case NOTIFICATION:
                displayNotifyMsg(holder, messageTable, ct, position);
                break;
            case RED_NOTIFICATION:
                // Red packet notifications are always shown from the current user's side, not the
                // sender's.
                displayRedPacketNotifyMsg(holder, messageTable, mMyself, position);
                break;
            case PUBLIC_S:
                displayPublicMsg(holder, messageTable, ct, position);
                break;
            case TRANSFER:
                displayReceiveTransfer(holder, messageTable, ct, position);
                break;
            case AUDIO_AND_VIDEO:
                displayReceiveAudioAndVideo(holder, messageTable, ct, position);
                break;
            case RED_ENVELOPE:
                displayReceiveRed(holder, messageTable, ct, position);
                break;
            // Helper and notice types take no contact; their binders read everything from the
            // message.
            case ASSISTANT:
                displayAssistant(holder, messageTable, position);
                break;
            case CARD_TRANSACTION:
                displayCardAssistant(holder, messageTable, position);
                break;
            case CARD_STATUS_CHANGE:
                displayCardStatusChange(holder, messageTable, position);
                break;
            case MACHINE_TRANSFER:
                displayMachineTransfer(holder, messageTable, position);
                break;
            case SYSTEM_ASSISTANT:
                displaySystemHelper(holder, messageTable, position);
                break;
            case SYSTEM_ANNOUNCEMENT:
                displayAnnouncementHelper(holder, messageTable, position);
                break;
            case EXCHANGE_ORDER:
            case C2C_WALLET_TRANSFER:
            case C2C_HELPER:
            case NOTIFY:
                displayC2CHelper(holder, messageTable, position);
                break;
            case SHOP_HELPER:
                displayShopHelper(holder, messageTable, position);
                break;
            case GAMIFICATION:
                displayReceiveGamification(holder, messageTable, ct, position);
                break;
            case URL:
                displayReceiveUrl(holder, messageTable, ct, position);
                break;
            case DYNAMIC_MESSAGE:
                displayDynamicMessageHelper(holder, messageTable, position);
                break;
            case OTP:
                displayOTPNoticeHelper(holder, messageTable, position);
                break;
        }
        // Runs for every view type, including ones with no matching case above, which bind
        // nothing.
        sendMessageIsRead(messageTable);

    }

    /**
     * Renders a machine transfer notice from the JSON in extra.
     */
    private void displayMachineTransfer(BindingHolder holder, MessageTable messageTable,int position) {
        NewchatMachineTransferBinding binding = (NewchatMachineTransferBinding) holder.getBinding();
        updateLastChatTime(binding.tvTime, messageTable, position);
        String json = messageTable.getExtra();
        MachineTransferHelper machineTransferHelper = new Gson().fromJson(json, MachineTransferHelper.class);
        binding.tvMachineId.setText(CommonUtils.formatNull(machineTransferHelper.getMachineId()));
        // Appending "" passes a String to setText, so a number is never taken as a string resource
        // id.
        binding.tvTransferId.setText(machineTransferHelper.getFromUserNumberId() + "");
        // The currency code is appended with no separator, e.g. amount 10 and code "ABC" show
        // "10ABC". A null currency adds nothing.
        binding.tvBurnAmount.setText(machineTransferHelper.getBurnAmount()+(CommonUtils.isEmpty(machineTransferHelper.getCurrency())?"":CommonUtils.formatNull(machineTransferHelper.getCurrency().getCode())));
        binding.tvSpeed.setText(machineTransferHelper.getCurrentSpeed()+"");

    }

    private void displayReceiveRecallMsg(BindingHolder holder, MessageTable messageTable, ContactTable cu,
                                         int position) {
        NewchatRecvMsgRecallBinding binding = (NewchatRecvMsgRecallBinding) holder.getBinding();
        // The recall layout has no send-time view, so null is passed for it.
        updateLastChatTimeBeforeInsertMsg(binding.tvTime, null, binding.layoutSplitLine, binding.tvSplitLine, messageTable, position);
        setUserInfo(cu, binding.ivHead, messageTable, binding.tvUserName, position);
        setMarginForReceiveMessage(position, messageTable, binding.llMessage);
        String body = messageTable.getBody();
        binding.tvTips.setText(body);
    }

    /**
     * Builds the shop notice as a list of label/value rows. The order of the adds below is the
     * order shown.
     */
    private void displayShopHelper(BindingHolder holder, MessageTable messageTable, int position) {
        NewchatShopHelperBinding binding = (NewchatShopHelperBinding) holder.getBinding();
        updateLastChatTime(binding.tvTime, messageTable, position);
        String json = messageTable.getExtra();
        ShopHelperMessage shopHelper = new Gson().fromJson(json, ShopHelperMessage.class);
        ImageLoaderUtils.loadHeadImage(mActivity,CommonUtils.formatNull(shopHelper.getAvatar()),binding.ivImage);
        binding.tvName.setText(CommonUtils.formatNull(shopHelper.getName()));
        String type = CommonUtils.formatNull(shopHelper.getTitle());
       // This one server title is replaced by a localized string. All other titles are shown as
       // they arrive.
       if ("待发货提醒".equals(type)){
           binding.tvTitle.setText(R.string.shop_pend_ship_reminder);
       }else {
           binding.tvTitle.setText(type);
       }
        List<ShopHelperBean> shopHelperBeanList = new ArrayList<>();
        if (!CommonUtils.isEmpty(shopHelper.getOrderId())) {
            shopHelperBeanList.add(new ShopHelperBean(ResUtils.getString(R.string.order_number_assistant), shopHelper.getOrderId(),1));
        }
        if (!CommonUtils.isEmpty(shopHelper.getTime())) {
            shopHelperBeanList.add(new ShopHelperBean(ResUtils.getString(R.string.shop_time), DateFormatUtil.longToYYYYMMDDHHMMSS(shopHelper.getTime()),1));
        }
        List<Map<String, String>> mapList = shopHelper.getProductInfo();
        if (!CommonUtils.isEmpty(mapList)){
            // Each map entry becomes one row. Only rows from the first product map carry the
            // product-name label; later products get an empty label.
            for (int i = 0; i < mapList.size(); i++) {
                for (Map.Entry<String, String> entry : mapList.get(i).entrySet()) {
                    shopHelperBeanList.add(new ShopHelperBean(i==0?ResUtils.getString(R.string.shop_good_name):"", entry.getKey(),entry.getValue(),1));
                }
            }
        }
        if (!CommonUtils.isEmpty(shopHelper.getUserName())) {
            shopHelperBeanList.add(new ShopHelperBean(ResUtils.getString(R.string.personal_center), shopHelper.getUserName(),1));
        }
        if (!CommonUtils.isEmpty(shopHelper.getAddress())) {
            shopHelperBeanList.add(new ShopHelperBean(ResUtils.getString(R.string.shipping_address), shopHelper.getAddress(),999));
        }
        if (!CommonUtils.isEmpty(shopHelper.getPayType())) {
            shopHelperBeanList.add(new ShopHelperBean(ResUtils.getString(R.string.pay_model), shopHelper.getPayType(),1));
        }
        if (!CommonUtils.isEmpty(shopHelper.getCourierFee())) {
            shopHelperBeanList.add(new ShopHelperBean(ResUtils.getString(R.string.freight), shopHelper.getCourierFee(),"",999));
        }
        //手机号
        if (!CommonUtils.isEmpty(shopHelper.getMobileNumber())) {
            shopHelperBeanList.add(new ShopHelperBean(ResUtils.getString(R.string.mobile_number), shopHelper.getMobileNumber(),"",999));
        }
        //备用电话
        if (!CommonUtils.isEmpty(shopHelper.getSecondaryMobile())) {
            shopHelperBeanList.add(new ShopHelperBean(ResUtils.getString(R.string.secondary_mobile), shopHelper.getSecondaryMobile(),"",999));
        }
        //总金额
        if (!CommonUtils.isEmpty(shopHelper.getTotalMoney())) {
            // The total is formatted by decimalLegalTenderMoney and given its own text color.
            shopHelperBeanList.add(new ShopHelperBean(ResUtils.getString(R.string.red_packet_total), C2CUtils.decimalLegalTenderMoney(shopHelper.getTotalMoney()),R.color.color_f25169,1));
        }

        //备注
        if (!CommonUtils.isEmpty(shopHelper.getRemark())) {
            // The last flag differs only for pay type "COD".
            if (!CommonUtils.isEmpty(shopHelper.getPayType()) && shopHelper.getPayType().equals("COD")){
                shopHelperBeanList.add(new ShopHelperBean(ResUtils.getString(R.string.remark), shopHelper.getRemark(),999,false,true));
            }else {
                shopHelperBeanList.add(new ShopHelperBean(ResUtils.getString(R.string.remark), shopHelper.getRemark(),999,false,false));
            }
        }
        // A new adapter and layout manager are created on every bind, so nothing from a previously
        // bound row is kept.
        ShopHelperAdapter shopHelperAdapter = new ShopHelperAdapter(mActivity, shopHelperBeanList);
        binding.lvShow.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        binding.lvShow.setAdapter(shopHelperAdapter);
    }

    /**
     * Renders a system helper notice. The rows depend on the type field, with a fixed fallback for
     * unknown types.
     */
    private void displaySystemHelper(BindingHolder holder, MessageTable messageTable, int position) {
        NewchatSystemAssistantBinding binding = (NewchatSystemAssistantBinding) holder.getBinding();
        updateLastChatTime(binding.tvTime, messageTable, position);
        String json = messageTable.getExtra();
        SystemHelperMessage systemHelper = new Gson().fromJson(json, SystemHelperMessage.class);
        // A switch on a String throws on null, so the type goes through formatNull first.
        String type = CommonUtils.formatNull(systemHelper.getType());
        String remark = systemHelper.getRemark();
        List<Map<String,String>> mapList = new ArrayList<>();
        switch (type){
            case "UserAuthPass":
                binding.tvTitle.setText(R.string.user_real_name_authentication);
                mapList.add(HashMapUtils.getMapString(ResUtils.getString(R.string.title),ResUtils.getString(R.string.user_real_name_authentication)));
                mapList.add(HashMapUtils.getMapString(ResUtils.getString(R.string.condition),ResUtils.getString(R.string.certified_success)));
                // On a pass, the server remark is replaced by a fixed hint. On a failure, the
                // server remark is kept.
                remark = ResUtils.getString(R.string.certified_hint);
                break;
            case "UserAuthFail":
                mapList.add(HashMapUtils.getMapString(ResUtils.getString(R.string.title),ResUtils.getString(R.string.user_real_name_authentication)));
                mapList.add(HashMapUtils.getMapString(ResUtils.getString(R.string.condition),ResUtils.getString(R.string.certified_failed)));
                binding.tvTitle.setText(R.string.user_real_name_authentication);
                break;
            // Unknown types still get the time row and any remark below.
            default:
                mapList.add(HashMapUtils.getMapString(ResUtils.getString(R.string.title),ResUtils.getString(R.string.unsupported_message)));
                binding.tvTitle.setText(R.string.unsupported_message);
                break;
        }
        // The time row is always added. The remark row is added only when the remark is non-empty.
        mapList.add(HashMapUtils.getMapString(ResUtils.getString(R.string.shop_time),DateFormatUtil.longToYYYYMMDDHHMMSS(systemHelper.getTime())));
        if (!CommonUtils.isEmpty(remark)){
            mapList.add(HashMapUtils.getMapString(ResUtils.getString(R.string.remark),remark));
        }
        SystemHelperAdapter shopHelperAdapter = new SystemHelperAdapter(mActivity, mapList);
        binding.lvShow.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        binding.lvShow.setAdapter(shopHelperAdapter);
    }

    /**
     * Renders an announcement. Only type "General" shows the server's title and content.
     */
    private void displayAnnouncementHelper(BindingHolder holder, MessageTable messageTable, int position) {
        NewchatAnnouncementBinding binding = (NewchatAnnouncementBinding) holder.getBinding();
        updateLastChatTime(binding.tvTime, messageTable, position);
        String json = messageTable.getExtra();
        SystemHelperMessage systemHelper = new Gson().fromJson(json, SystemHelperMessage.class);
        String type = CommonUtils.formatNull(systemHelper.getType());
        String title = systemHelper.getTitle();
        String remark = systemHelper.getContent();
        switch (type){
            case "General":
                binding.tvTitle.setText(title);
                binding.tvRemark.setText(remark);
                break;

            // Any other type shows the unsupported-message text in both fields.
            default:
                binding.tvTitle.setText(R.string.unsupported_message);
                binding.tvRemark.setText(R.string.unsupported_message);
                break;
        }

    }
}
