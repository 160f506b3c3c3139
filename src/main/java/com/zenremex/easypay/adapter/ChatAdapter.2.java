package com.zenremex.easypay.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.NewchatSendMsgRecallBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.utils.MessageUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.objectbox.ContactTable;
import com.zenremex.objectbox.MessageTable;
import java.util.HashMap;

public class ChatAdapter extends RecyclerView.Adapter<BindingHolder> {

    private final ContactTable mMyself;

    // Dispatches messages sent by the current user by the ordinal of their view type.
    private void handleMySelfMsg(BindingHolder holder, MessageTable message, MessageTable.ViewType viewType, int position) {
        // The cases match on the enum's declaration position, so reordering or inserting
        // MessageTable.ViewType constants silently routes messages to the wrong renderer. Ordinals
        // without a case bind nothing.
        switch (viewType.ordinal()){
            case 1:
                displaySendText(holder, message, position);
                break;
            case 2:
                displaySendImage(holder,message,position);
                break;
            case 4:
                displaySendVoice(holder,message,position);
                break;
            case 3:
                displaySendVideo(holder,message,position);
                break;
            case 5:
                displaySendCard(holder,message,position);
                break;
            case 6:
                displaySendFile(holder,message,position);
                break;
            case 28:
                displayUrl(holder,message,position);
                break;
            case 8:
                displaySendAddress(holder,message,position);
                break;
            case 10:
                displayNotifyMsg(holder,message,mMyself,position);
                break;
            case 16:
                displaySafeNotifyMsg(holder,message,mMyself,position);
                break;
            case 15:
                displayRedPacketNotifyMsg(holder,message,mMyself,position);
                break;
            case 24:
                displayGroupApplyNotifyMsg(holder,message,mMyself,position);
                break;
            case 9:
                displaySendGoods(holder,message,position);
                break;
            case 23:
                displaySendShare(holder,message,position);
                break;
            case 22:
                displaySendPostShare(holder,message,position);
                break;
            case 12:
                displaySendTransfer(holder,message,position);
                break;
            case 11:
                displaySendRed(holder,message,position);
                break;
            case 14:
                displaySendAudioAndVideo(holder, message, position);
                break;
            case 40:
                displaySendRecall(holder, message, position);
                break;
            case 30:
                displaySendGamification(holder, message, position);
                break;
            default:
                break;
        }
    }

    /**
     * 撤回的消息
     */
    private void displaySendRecall(BindingHolder holder, MessageTable message, int position) {
        NewchatSendMsgRecallBinding binding = (NewchatSendMsgRecallBinding) holder.getBinding();
        updateLastChatTimeBeforeInsertMsg(binding.tvTime, null, binding.layoutSplitLine,
                binding.tvSplitLine, message, position);
        String body = message.getBody();
        boolean isSender = message.isSender();
        // A re-edit link is offered only to the sender, while the getTimeFromSendToNow value is at
        // most 120, and only when the recalled text was kept in extra.
        boolean isExpired = MessageUtils.getTimeFromSendToNow(message.getTime()) > 120;
        String edit = CommonUtils.formatNull(message.getExtra());
        if (isSender && !isExpired && !CommonUtils.isEmpty(edit)) {
            String withdrawTips = body + " " + ResUtils.getString(R.string.re_edit);
            SpannableString span = new SpannableString(withdrawTips);
            // The clickable range starts at body.length(), so it covers the joining space plus the
            // re-edit label. For example, with a 10-character body it spans from index 10 to the
            // end.
            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Expiry is checked again on tap because the row can stay on screen past the
                    // limit after it was bound. Clearing extra and rebinding drops the link and
                    // leaves the plain body.
                    if (MessageUtils.getTimeFromSendToNow(message.getTime()) > 120) {
                        MyToastUtils.show(R.string.no_re_edited);
                        message.setExtra("");
                        notifyItemChanged(position);
                    } else {
                        HashMap<String, Object> map = new HashMap<>();
                        // This posts the text captured at bind time.
                        map.put("body", edit);
                        RxBus.getDefault().post(new MsgEvent("WITHDRAW_MESSAGE_BODY", map));
                    }
                }
            }, body.length(), withdrawTips.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new UnderlineSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    // This shows the link text in blue and turns off the underline.
                    ds.setColor(Color.BLUE);
                    ds.setUnderlineText(false);
                }
            }, body.length(), withdrawTips.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.tvTips.setText(span);
            // Without a LinkMovementMethod, taps never reach the ClickableSpan.
            binding.tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // Plain text replaces any span left from an earlier binding of this recycled holder.
            binding.tvTips.setText(body);
        }
    }
}
