package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.NewchatSendMsgAddressBinding;
import com.zenremex.easypay.databinding.NewchatSendMsgCardBinding;
import com.zenremex.easypay.databinding.NewchatSendMsgFileBinding;
import com.zenremex.easypay.databinding.NewchatSendMsgGoodsBinding;
import com.zenremex.easypay.databinding.NewchatSendMsgShareBinding;
import com.zenremex.easypay.databinding.NewchatSendMsgVideoBinding;
import com.zenremex.easypay.databinding.NewchatSendPostShareBinding;
import com.zenremex.easypay.databinding.NewchatSendandrecvMsgNotificationBinding;
import com.zenremex.easypay.defaultDir.DefaultCheckBox;
import com.zenremex.easypay.im.model.chat.FileMessage;
import com.zenremex.easypay.im.model.chat.UserCardMessage;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.FileUtil;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.GroupNoticeUtils;
import com.zenremex.easypay.im.utils.db.RedPacketUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.FriendsUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.utils.StringUtil;
import com.zenremex.objectbox.ContactTable;
import com.zenremex.objectbox.MessageTable;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds chat rows to their view bindings. While isSendMore is true the rows are in multi-select
 * mode, and selectPositions holds the adapter positions that are ticked. Selection is keyed by
 * position, not by message.
 */
public class ChatAdapter extends RecyclerView.Adapter<BindingHolder> {
    private final Activity mActivity;
    private final ContactTable mMyself;
    private final Drawable leftRed;
    private Drawable leftLock;

    private List<Integer> selectPositions = new ArrayList<>();

    private boolean isSendMore;

    /**
     * Every send-side row binds in the same order: time header, selection checkbox, own avatar,
     * content, error icon, send status, read members, then reactions.
     */
    private void displaySendVideo(BindingHolder bindingHolder, MessageTable msg, int position) {
        NewchatSendMsgVideoBinding binding = (NewchatSendMsgVideoBinding) bindingHolder.getBinding();

        updateLastChatTimeBeforeInsertMsg(binding.tvTime, binding.tvTimeMsgSend, binding.layoutSplitLine, binding.tvSplitLine, msg, position);

        // Holders are recycled, so the checkbox visibility and checked state are set on every
        // bind. Otherwise a reused row would keep the previous row's state.
        binding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
        binding.cbSelectDelete.setChecked(selectPositions.contains(position));

        setMyInfo(mMyself, binding.ivHead);
        handleVideoInfo(msg, binding.layoutContainsImage, binding.tvVideoTime, binding.videoImg, null, binding.ivPlay, null, position, binding.cbSelectDelete);
        displayErrorView(msg, binding.ivError, position);

        setMsgStatus(binding.ivMsgStatus, msg, position, binding.pgStatus, binding.ivHaveRead);
        setReadMember(msg, binding.ivMsgStatus, binding.ivHaveRead, binding.layoutMember, binding.tvLave, binding.lvMember);
        displayReactionView(binding.llReactionList, binding.tvReactionCount, binding.ivHeart, binding.ivThumbsUp, binding.ivThumbsDown, binding.ivLaugh, binding.ivSurprise, binding.ivAngry, msg, position);
    }

    private void displaySendCard(BindingHolder holder, MessageTable msg, int position) {
        NewchatSendMsgCardBinding binding = (NewchatSendMsgCardBinding) holder.getBinding();

        updateLastChatTimeBeforeInsertMsg(binding.tvTime, binding.tvTimeMsgSend, binding.layoutSplitLine, binding.tvSplitLine, msg, position);

        binding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
        binding.cbSelectDelete.setChecked(selectPositions.contains(position));

        setMyInfo(mMyself, binding.ivHead);
        displayCard(msg, binding.tvName, binding.tvNickName, binding.ivCardHead, binding.layoutCard, position, binding.cbSelectDelete);
        displayErrorView(msg, binding.ivError, position);
        setMsgStatus(binding.ivMsgStatus, msg, position, binding.pgStatus, binding.ivHaveRead);
        setReadMember(msg, binding.ivMsgStatus, binding.ivHaveRead, binding.layoutMember, binding.tvLave, binding.lvMember);
        displayReactionView(binding.llReactionList, binding.tvReactionCount, binding.ivHeart, binding.ivThumbsUp, binding.ivThumbsDown, binding.ivLaugh, binding.ivSurprise, binding.ivAngry, msg, position);
    }

    private void displaySendFile(BindingHolder holder, MessageTable msg, int position) {
        NewchatSendMsgFileBinding binding = (NewchatSendMsgFileBinding) holder.getBinding();

        updateLastChatTimeBeforeInsertMsg(binding.tvTime, binding.tvTimeMsgSend, binding.layoutSplitLine, binding.tvSplitLine, msg, position);

        binding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
        binding.cbSelectDelete.setChecked(selectPositions.contains(position));

        setMyInfo(mMyself, binding.ivHead);
        displayFile(msg, binding.tvFileName, binding.tvSize, binding.ivCardHead, binding.layoutFile, position, binding.cbSelectDelete);
        displayErrorView(msg, binding.ivError, position);
        setMsgStatus(binding.ivMsgStatus, msg, position, binding.pgStatus, binding.ivHaveRead);
        setReadMember(msg, binding.ivMsgStatus, binding.ivHaveRead, binding.layoutMember, binding.tvLave, binding.lvMember);

        displayReactionView(binding.llReactionList, binding.tvReactionCount, binding.ivHeart, binding.ivThumbsUp, binding.ivThumbsDown, binding.ivLaugh, binding.ivSurprise, binding.ivAngry, msg, position);

    }

    private void jumpToShowFile(String filePath, String fileName, MessageTable item) {
        ChatUtils.jumpToShowFile(mActivity, filePath, "", fileName);
    }

    private void displayCard(MessageTable msg, TextView tvName, TextView tvNickName, ImageView ivHead, LinearLayout llCard, int position, DefaultCheckBox cbSelect) {
        Gson gson = new Gson();
        // extra must hold the card JSON. Gson returns null for a null or empty string, and the
        // next line would then throw.
        UserCardMessage userCardMessage = gson.fromJson(msg.getExtra(), UserCardMessage.class);
        tvName.setText(StringUtil.format2String(ResUtils.getString(R.string.id_colon), userCardMessage.getUsername()));
        tvNickName.setText(userCardMessage.getNickname());

        String name = CommonUtils.formatNull(userCardMessage.getUserId());
        String cardID = CommonUtils.formatNull(userCardMessage.getAvatarUrl());

        ContactTable user = UserInfoUtils.getUser(name);
        // A contact with gender 2 gets head style 2. Everyone else, including users not found
        // locally, gets style 0.
        if (user != null && user.getGender() == 2) {
            ChatUtils.loadChatUserHead(mActivity, CommonUtils.formatNull(cardID), ivHead, 2);
        } else {
            ChatUtils.loadChatUserHead(mActivity, CommonUtils.formatNull(cardID), ivHead, 0);
        }
        // In select mode a tap toggles selection instead of opening the friend details.
        llCard.setOnClickListener(v -> {
            if (isSendMore) {
                onClickSendMore(msg, position, cbSelect);
                return;
            }
            FriendsUtils.jumpToFriendDetails(mActivity, CommonUtils.formatNull(name));
        });

        cbSelect.setOnClickListener(v -> {
            if (isSendMore) {
                onClickSendMore(msg, position, cbSelect);
            }
        });
        // Long press opens the more dialog even in select mode. Returning true consumes the event,
        // so the click listener does not also fire.
        llCard.setOnLongClickListener(view -> {
            showMoreDialog(view, msg, position, msg.getViewType());
            return true;
        });
    }

    private void displayFile(MessageTable msg, TextView tvName, TextView tvSize, ImageView ivFileType, LinearLayout llFile, int position, DefaultCheckBox cbSelect) {
        Gson gson = new Gson();
        // Same precondition as the card row: extra must parse to a FileMessage.
        FileMessage fileMessage = gson.fromJson(msg.getExtra(), FileMessage.class);
        String fileName = fileMessage.getName();
        long fileSize = fileMessage.getSize();
        tvName.setText(fileName);
        tvSize.setText(FileUtil.FormatFileSize(fileSize));


        // The local path is read at bind time. The click below uses this value until the row is
        // bound again.
        String filePath = msg.getLocalPath();
        // The switch compares exact strings. Any type not listed, including one in a different
        // case, gets the unknown icon.
        String type = FileUtil.getFileType(fileName);
        switch (type) {
            case "txt":
                ivFileType.setImageResource(R.drawable.vector_drawable_file_txt);
                break;
            case "doc":
            case "docx": {
                ivFileType.setImageResource(R.drawable.vector_drawable_file_word);
                break;
            }
            case "zip":
            case "tar":
            case "gz":
            case "rar": {
                ivFileType.setImageResource(R.drawable.vector_drawable_file_zip);
                break;
            }
            case "xls":
            case "xlsx": {
                ivFileType.setImageResource(R.drawable.vector_drawable_file_xle);
                break;
            }
            case "ppt":
            case "pptx": {
                ivFileType.setImageResource(R.drawable.vector_drawable_file_ppt);
                break;
            }
            case "pdf": {
                ivFileType.setImageResource(R.drawable.vector_drawable_file_pdf);
                break;
            }
            default: {
                ivFileType.setImageResource(R.drawable.vector_drawable_file_unknown);
                break;
            }
        }
        llFile.setOnClickListener(view -> {
            if (isSendMore) {
                onClickSendMore(msg, position, cbSelect);
                return;
            }
            // The double-click guard comes after the select-mode check, so toggling selection is
            // never debounced.
            if (Utils.isFastDoubleClick()) {
                return;
            }

            // An empty local path means the file is not on the device yet. It is downloaded from
            // the message URL once download permission is granted; otherwise the local copy is
            // opened.
            if (CommonUtils.isEmpty(filePath)) {
                String fileUrl = fileMessage.getFileUrl();
                PermissionUtils.checkDownLoadPermission(() -> downFileFile(msg, fileUrl, position, fileName, view));
            } else {
                jumpToShowFile(filePath, fileName, msg);
            }
        });

        cbSelect.setOnClickListener(view -> {
            if (isSendMore) {
                onClickSendMore(msg, position, cbSelect);
            }
        });
        llFile.setOnLongClickListener(view -> {
            showMoreDialog(view, msg, position, msg.getViewType());
            return true;
        });
    }

    private void displaySendAddress(BindingHolder holder, MessageTable msg, int position) {
        NewchatSendMsgAddressBinding binding = (NewchatSendMsgAddressBinding) holder.getBinding();

        updateLastChatTimeBeforeInsertMsg(binding.tvTime, binding.tvTimeMsgSend, binding.layoutSplitLine, binding.tvSplitLine, msg, position);

        binding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
        binding.cbSelectDelete.setChecked(selectPositions.contains(position));

        setMyInfo(mMyself, binding.ivHead);
        handleLocation(msg, binding.tvTitle, binding.tvSubTitle, binding.ivPreview, binding.cbSelectDelete, binding.layoutAddress, position);
        displayErrorView(msg, binding.ivError, position);
        setMsgStatus(binding.ivMsgStatus, msg, position, binding.pgStatus, binding.ivHaveRead);
        setReadMember(msg, binding.ivMsgStatus, binding.ivHaveRead, binding.layoutMember, binding.tvLave, binding.lvMember);
        displayReactionView(binding.llReactionList, binding.tvReactionCount, binding.ivHeart, binding.ivThumbsUp, binding.ivThumbsDown, binding.ivLaugh, binding.ivSurprise, binding.ivAngry, msg, position);

    }

    private void displaySendGoods(BindingHolder holder, MessageTable msg, int position) {
        NewchatSendMsgGoodsBinding binding = (NewchatSendMsgGoodsBinding) holder.getBinding();

        updateLastChatTimeBeforeInsertMsg(binding.tvTime, binding.tvTimeMsgSend, binding.layoutSplitLine, binding.tvSplitLine, msg, position);

        binding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
        binding.cbSelectDelete.setChecked(selectPositions.contains(position));

        setMyInfo(mMyself, binding.ivHead);
        handleGood(msg, binding.tvShopName, binding.tvContent, binding.ivShopHead, binding.image, binding.cbSelectDelete, binding.layoutGood, position);
        displayErrorView(msg, binding.ivError, position);
        setMsgStatus(binding.ivMsgStatus, msg, position, binding.pgStatus, binding.ivHaveRead);
        // Goods rows bind no reaction bar.
        setReadMember(msg, binding.ivMsgStatus, binding.ivHaveRead, binding.layoutMember, binding.tvLave, binding.lvMember);
    }

    private void displaySendShare(BindingHolder holder, MessageTable msg, int position) {
        NewchatSendMsgShareBinding binding = (NewchatSendMsgShareBinding) holder.getBinding();

        updateLastChatTimeBeforeInsertMsg(binding.tvTime, binding.tvTimeMsgSend, binding.layoutSplitLine, binding.tvSplitLine, msg, position);

        binding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
        binding.cbSelectDelete.setChecked(selectPositions.contains(position));

        setMyInfo(mMyself, binding.ivHead);
        handleShare(msg, binding.tvOtherName, binding.tvContent, binding.ivLogo, binding.image, binding.layoutImage, binding.cbSelectDelete, binding.layoutShare, position);
        displayErrorView(msg, binding.ivError, position);
        setMsgStatus(binding.ivMsgStatus, msg, position, binding.pgStatus, binding.ivHaveRead);
        setReadMember(msg, binding.ivMsgStatus, binding.ivHaveRead, binding.layoutMember, binding.tvLave, binding.lvMember);
        displayReactionView(binding.llReactionList, binding.tvReactionCount, binding.ivHeart, binding.ivThumbsUp, binding.ivThumbsDown, binding.ivLaugh, binding.ivSurprise, binding.ivAngry, msg, position);
    }

    private void displaySendPostShare(BindingHolder holder, MessageTable msg, int position) {
        NewchatSendPostShareBinding binding = (NewchatSendPostShareBinding) holder.getBinding();

        updateLastChatTimeBeforeInsertMsg(binding.tvTime, binding.tvTimeMsgSend, binding.layoutSplitLine, binding.tvSplitLine, msg, position);

        binding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
        binding.cbSelectDelete.setChecked(selectPositions.contains(position));

        setMyInfo(mMyself, binding.ivHead);
        handlePostShare(msg, binding.tvUserName, binding.tvContent, binding.ivUserHead, binding.image, binding.ivPlayBtn, binding.cbSelectDelete, binding.layoutDetails, binding.layoutPostShare, position);
        displayErrorView(msg, binding.ivError, position);
        setMsgStatus(binding.ivMsgStatus, msg, position, binding.pgStatus, binding.ivHaveRead);
        setReadMember(msg, binding.ivMsgStatus, binding.ivHaveRead, binding.layoutMember, binding.tvLave, binding.lvMember);
        displayReactionView(binding.llReactionList, binding.tvReactionCount, binding.ivHeart, binding.ivThumbsUp, binding.ivThumbsDown, binding.ivLaugh, binding.ivSurprise, binding.ivAngry, msg, position);
    }


    private void displayRedPacketNotifyMsg(BindingHolder holder, MessageTable msg, ContactTable user, int position) {
        NewchatSendandrecvMsgNotificationBinding binding = (NewchatSendandrecvMsgNotificationBinding) holder.getBinding();
        // Notification layouts have no separate send-time view, so null is passed for it.
        updateLastChatTimeBeforeInsertMsg(binding.tvTime, null, binding.layoutSplitLine, binding.tvSplitLine, msg, position);
        String str = msg.getBody();
        // The drawables are cleared first because a recycled holder may still show leftRed or
        // leftLock from an earlier bind.
        binding.tvTips.setCompoundDrawables(null, null, null, null);
        if (msg.getViewType() == MessageTable.ViewType.RED_NOTIFICATION) {
            String subStr = ResUtils.getString(R.string.red_envelopes);
            int index = str.indexOf(subStr);
            SpannableString builder = new SpannableString(str);
            // indexOf returns -1 when the word is missing, and then the text is shown without
            // spans. Example: a word of length 3 found at index 10 gets spans over 10 to 13, end
            // exclusive.
            if (index > -1) {
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Debounces repeated taps so the details screen opens once.
                        if (Utils.isFastDoubleClick()) return;
                        RedPacketUtils.getInstance()
                                .jumpToRedPacketDetails(mActivity, msg.getRedPacketId(),
                                        CommonUtils.isEmpty(msg.getGroupId()) || CommonUtils.formatNull(msg.getGroupId()).equals("chat") ? "s" : "g");
                    }
                }, index, index + subStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new UnderlineSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(Color.RED);
                        ds.setUnderlineText(false);
                    }
                }, index, index + subStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.tvTips.setText(builder);
            // LinkMovementMethod is what lets the ClickableSpan receive taps. Without it the span
            // is only drawn.
            binding.tvTips.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvTips.setGravity(Gravity.CENTER);
            // setCompoundDrawables uses each drawable's own bounds, so leftRed shows only if its
            // bounds were set beforehand.
            binding.tvTips.setCompoundDrawables(leftRed, null, null, null);
            // The whole tip also opens the details, so taps outside the span work too.
            binding.tvTips.setOnClickListener(view -> {
                if (Utils.isFastDoubleClick()) return;
                RedPacketUtils.getInstance()
                        .jumpToRedPacketDetails(mActivity, msg.getRedPacketId(),
                                CommonUtils.isEmpty(msg.getGroupId()) || CommonUtils.formatNull(msg.getGroupId()).equals("chat") ? "s" : "g");
            });
        }
    }

    private void displayGroupApplyNotifyMsg(BindingHolder holder, MessageTable msg, ContactTable user, int position) {
        NewchatSendandrecvMsgNotificationBinding binding = (NewchatSendandrecvMsgNotificationBinding) holder.getBinding();
        updateLastChatTimeBeforeInsertMsg(binding.tvTime, null, binding.layoutSplitLine, binding.tvSplitLine, msg, position);
        binding.tvTips.setCompoundDrawables(null, null, null, null);
        if (msg.getViewType() == MessageTable.ViewType.GROUP_APPLY_NOTIFICATION) {
            // A non-empty extra marks the application as already confirmed.
            boolean confirmed = !CommonUtils.isEmpty(msg.getExtra());
            String status = ResUtils.getString(confirmed ? R.string.confirmed : R.string.to_confirm);
            // The status is appended after two spaces. indexOf finds its first occurrence, so a
            // body that already contains the status text gets the span there.
            String str = msg.getBody() + "  " + status;

            int index = str.indexOf(status);
            SpannableString builder = new SpannableString(str);
            if (index > -1) {
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (Utils.isFastDoubleClick()) return;
                        GroupNoticeUtils.jumpToGroupInvitedDetails(mActivity, msg.getStanzaId());
                    }
                }, index, index + status.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new UnderlineSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Confirmed status is drawn in the hint colour and pending status in the
                        // theme colour. Underline is off in both cases.
                        ds.setColor(confirmed ? ResUtils.getColor(R.color.text_hint_default_color) : ResUtils.getColor(R.color.theme_color));
                        ds.setUnderlineText(false);
                    }
                }, index, index + status.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.tvTips.setText(builder);
            binding.tvTips.setMovementMethod(LinkMovementMethod.getInstance());
            // Only the status span is clickable here; the rest of the tip has no click listener.
            binding.tvTips.setGravity(Gravity.CENTER);
        }
    }

    private void displayNotifyMsg(BindingHolder holder, MessageTable msg, ContactTable user, int position) {
        // If the holder's binding is not the notification binding, the cast throws. The exception
        // is caught and printed, and the row keeps its earlier content.
        try {
            NewchatSendandrecvMsgNotificationBinding binding = (NewchatSendandrecvMsgNotificationBinding) holder.getBinding();
            updateLastChatTimeBeforeInsertMsg(binding.tvTime, null, binding.layoutSplitLine, binding.tvSplitLine, msg, position);
            String str = msg.getBody();
            binding.tvTips.setCompoundDrawables(null, null, null, null);
            if (msg.getViewType() == MessageTable.ViewType.RED_NOTIFICATION) {
                String subStr = ResUtils.getString(R.string.red_envelopes);
                int index = str.indexOf(subStr);

                // Fall back to the English wording when the localized word is absent
                int index2 = str.indexOf("red Packet");
                // If both lookups fail, index stays -1 and no span is applied.
                if (index <= -1) {
                    if (index2 > -1) {
                        index = index2;
                    } else {
                        index = -1;
                    }
                }
                SpannableString builder = new SpannableString(str);
                if (index > -1) {
                    builder.setSpan(new UnderlineSpan() {
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setColor(Color.RED);
                            ds.setUnderlineText(false);
                        }
                    }, index, index + subStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                binding.tvTips.setText(builder);
                binding.tvTips.setMovementMethod(LinkMovementMethod.getInstance());
                binding.tvTips.setGravity(Gravity.CENTER);
                binding.tvTips.setCompoundDrawables(leftRed, null, null, null);
                binding.tvTips.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", ChatUtils.isSingleChat(msg.getMsgType()) ? 1 : 2);
                });
            } else {
                // Non-red notifications show the plain body, with no spans and no icon.
                binding.tvTips.setText(str);
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }

    }


    /**
     * Shows the body centred with the lock icon on the left. This row sets no time header.
     */
    private void displaySafeNotifyMsg(BindingHolder holder, MessageTable msg, ContactTable user, int position) {
        NewchatSendandrecvMsgNotificationBinding binding = (NewchatSendandrecvMsgNotificationBinding) holder.getBinding();
        String str = msg.getBody();

        // This clear has the same purpose as in the red packet row, even though leftLock is set
        // again just below.
        binding.tvTips.setCompoundDrawables(null, null, null, null);
        binding.tvTips.setText(str);
        binding.tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvTips.setGravity(Gravity.CENTER);
        binding.tvTips.setCompoundDrawables(leftLock, null, null, null);
    }

}
