package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BasePopupWindow;
import com.zenremex.easypay.circle.CircleUtils;
import com.zenremex.easypay.circle.utils.CircleUserInfoUtils;
import com.zenremex.easypay.databinding.NewchatSendMsgAudioAndVideoBinding;
import com.zenremex.easypay.databinding.NewchatSendMsgAudioBinding;
import com.zenremex.easypay.databinding.NewchatSendMsgGamificationBinding;
import com.zenremex.easypay.databinding.NewchatSendMsgImageBinding;
import com.zenremex.easypay.databinding.NewchatSendMsgUrlBinding;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.model.ReadMemberBean;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.GroupMemberInfoUtils;
import com.zenremex.easypay.im.utils.db.GroupUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.im.view.MaxItemLinearLayoutManager;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.FriendsUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.view.RtlGridLayoutManager;
import com.zenremex.mvvmbase.utils.PopupWindowUtils;
import com.zenremex.objectbox.CircleContactTable;
import com.zenremex.objectbox.ContactTable;
import com.zenremex.objectbox.GroupMemberTable;
import com.zenremex.objectbox.MessageTable;
import com.zenremex.transferState.transfer.TransferConfig;
import com.zenremex.transferState.transfer.Transferee;
import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<BindingHolder> {

    private final Activity mActivity;
    private final ContactTable mMyself;
    private final ChatUtils.AuthorityType authorityType;
    private List<Integer> selectPositions = new ArrayList<>();//被选中的position
    private boolean isSendMore;
    private int mImgMaxHeight;
    private String groupId = "";
    private Transferee transferee;
    private TransferConfig config;

    private BasePopupWindow morePeopleReadPopWindow = null;
    private int barHeight = 0;
    private int bottomHeight = 0;
    private BasePopupWindow groupSingleReadPopupWindow = null;
    private BasePopupWindow singleReadPopupWindow = null;
    private boolean isCanJumpCircle = true;
    private CircleContactTable mCircleContact;

    public void setBarHeight(int barHeight) {
        this.barHeight = barHeight;
        // Images may be at most a fifth of the screen height left after the top bar and bottom
        // area. For example, (2000 - 200 - 300) / 5 = 300 px. Both setters recompute it, so they
        // can be called in either order; a height not yet set counts as 0.
        mImgMaxHeight = (Utils.getScreenHeight(mActivity) - barHeight - bottomHeight) / 5;
    }

    public void setBottomHeight(int bottomHeight) {
        this.bottomHeight = bottomHeight;
        // Same formula as setBarHeight, using the bar height stored there.
        mImgMaxHeight = (Utils.getScreenHeight(mActivity) - barHeight - bottomHeight) / 5;
    }

    /**
     * Sent, received and read messages all show the same "sent" icon. Any other status hides the
     * icon.
     */
    private void showGroupMessageReceipt(MessageTable.Status status, ImageView ivMsgStatus) {
        if(status==MessageTable.Status.SENT_SUCCESS||status==MessageTable.Status.RECEIVED||status==MessageTable.Status.HAVE_READ){
            ivMsgStatus.setImageResource(R.drawable.vc_msg_sent);
        }else{
            ivMsgStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Read members are laid out in a 4-column grid. Tapping any member opens the full read list
     * anchored on the grid, not a detail page for the tapped member.
     */
    private void initNewReadMember(List<GroupMemberTable> groupMemberTables, RecyclerView lvMember, List<ReadMemberBean> list, String closeGroupId) {
        RtlGridLayoutManager manager = new RtlGridLayoutManager(mActivity, 4);
        ChatReadMemberAdapter adapter = new ChatReadMemberAdapter(mActivity,groupMemberTables,authorityType);
        lvMember.setLayoutManager(manager);
        adapter.setOnAdapterClick(position -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            initMorePeopleReadPopWindow(lvMember,list);
        });
        lvMember.setAdapter(adapter);
    }

    private void initMorePeopleReadPopWindow(View layoutMember, List<ReadMemberBean> list) {
        // Only one read popup is shown at a time. Any open read popup is dismissed and released
        // before this one is built.
        resetReadPopupWindows();
        morePeopleReadPopWindow = new BasePopupWindow(mActivity);
        // A root is passed, so inflate attaches the layout to this new LinearLayout and returns
        // that LinearLayout. That wrapper becomes the popup content.
        View parentView = ((LayoutInflater) mActivity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_show_group_member,
                new LinearLayout(mActivity));
        morePeopleReadPopWindow.setContentView(parentView);
        morePeopleReadPopWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        morePeopleReadPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        View view = morePeopleReadPopWindow.getContentView();
        RecyclerView lvList = view.findViewById(R.id.lv_list);
        TextView tvNumber = view.findViewById(R.id.tv_number);
        tvNumber.setText(String.format("%s  %d", ResUtils.getString(R.string.have_read_people_number),list.size()));
        lvList.setLayoutManager(new MaxItemLinearLayoutManager(mActivity));
        ShowReadMemberAdapter adapter = new ShowReadMemberAdapter(mActivity,list,groupId);
        GroupUtils.getGroupTable(groupId);
        // A click opens the member's details only if the group allows seeing that member. The
        // popup is dismissed only in that case, so a refused tap leaves the list open.
        adapter.setOnAdapterClick(position -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            String userCode = CommonUtils.formatNull(list.get(position).getUserCode());
            if (ChatUtils.checkSeeGroupPeople(groupId, userCode)) {
                FriendsUtils.jumpToFriendDetails(mActivity, userCode);
                if(morePeopleReadPopWindow!=null&&morePeopleReadPopWindow.isShowing()){
                    morePeopleReadPopWindow.dismiss();
                }
            }
        });
        lvList.setAdapter(adapter);
        parentView.findViewById(R.id.layout_item).setOnClickListener(view1 -> {
            morePeopleReadPopWindow.dismiss();
        });
        // The offsets keep the popup between the top bar and the bottom area. They are only
        // correct if setBarHeight and setBottomHeight were called beforehand.
        int[] ints = PopupWindowUtils.reversePopViewPos(layoutMember, view, barHeight, bottomHeight);
        morePeopleReadPopWindow.showAtLocation(layoutMember, Gravity.TOP | Gravity.START, ints[0], ints[1]);
    }


    /**
     * Shows who read a group message and when. The count is fixed at 1 because a single reader is
     * shown.
     */
    public void initReadTime(String userCode, long readTime, View reversePopupView, String closeGroupId) {
        resetReadPopupWindows();
        groupSingleReadPopupWindow = new BasePopupWindow(mActivity);
        View parentView = ((LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_show_sinle_group_member,
                new LinearLayout(mActivity));
        groupSingleReadPopupWindow.setContentView(parentView);
        groupSingleReadPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        groupSingleReadPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, so a tap outside or the back key closes this popup.
        groupSingleReadPopupWindow.setFocusable(true);
        groupSingleReadPopupWindow.setOutsideTouchable(true);
        View view = groupSingleReadPopupWindow.getContentView();
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvTime = view.findViewById(R.id.tv_time);
        TextView tvNumber = view.findViewById(R.id.tv_number);
        tvNumber.setText(String.format("%s  %d", ResUtils.getString(R.string.have_read_people_number),1));
        CircleImageView ivImage = view.findViewById(R.id.iv_image);
        String avatar = "";
        // If the member is not stored for this group, these defaults are used: an empty avatar,
        // gender 1, and the name left as the layout sets it.
        int gender=1;
        GroupMemberTable boxMember = GroupMemberInfoUtils.getBoxGroupMemberTable(closeGroupId,userCode);
        if (boxMember != null) {
            avatar = CommonUtils.formatNull(boxMember.getAvatar());
            gender=boxMember.getGender();
            tvName.setText(GroupMemberInfoUtils.getGroupMemberShowName(boxMember));
        }
        ImageLoaderUtils.loadHeadImageGender(mActivity, ChatUtils.getShowImage(ChatUtils.isSecretChat(authorityType.name()), avatar), ivImage,gender);
        tvTime.setText(Utils.getChatTime(readTime, false, true));
        parentView.setOnClickListener(view1 -> groupSingleReadPopupWindow.dismiss());
        parentView.findViewById(R.id.layout_item).setOnClickListener(view1 -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // Tapping the reader does nothing outside friend chats, and the popup stays open.
            if(!authorityType.equals(ChatUtils.AuthorityType.friend)){
                return;
            }
            if (ChatUtils.checkSeeGroupPeople(closeGroupId,userCode)) {
                FriendsUtils.jumpToFriendDetails(mActivity, CommonUtils.formatNull(userCode));
            }
            // In friend chats the popup closes after the tap, whether or not the details page was
            // opened.
            if(groupSingleReadPopupWindow!=null&&groupSingleReadPopupWindow.isShowing()){
                groupSingleReadPopupWindow.dismiss();
            }
        });
        int[] ints = PopupWindowUtils.reversePopViewPos(reversePopupView, view, barHeight, bottomHeight);
        groupSingleReadPopupWindow.showAtLocation(reversePopupView, Gravity.TOP | Gravity.START, ints[0], ints[1]);

    }

    /**
     * Dismisses and clears all three read popups. Each builder calls this first, so at most one is
     * ever open, and none stays referenced after it closes.
     */
    public void resetReadPopupWindows() {
        if(singleReadPopupWindow!=null){
            singleReadPopupWindow.dismiss();
            singleReadPopupWindow=null;
        }
        if(morePeopleReadPopWindow!=null){
            morePeopleReadPopWindow.dismiss();
            morePeopleReadPopWindow=null;
        }
        if(groupSingleReadPopupWindow!=null){
            groupSingleReadPopupWindow.dismiss();
            groupSingleReadPopupWindow=null;
        }
    }


    /**
     * Shows when the other side of a one-to-one chat read a message. Unlike the group version it
     * is not focusable, but it still closes on an outside tap.
     */
    public void initSingleReadTime(String userCode, long readTime, View reversePopupView) {
        resetReadPopupWindows();
        singleReadPopupWindow = new BasePopupWindow(mActivity);
        View parentView = ((LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_show_sinle_group_member,
                new LinearLayout(mActivity));
        singleReadPopupWindow.setContentView(parentView);
        singleReadPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        singleReadPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        singleReadPopupWindow.setOutsideTouchable(true);
        TextView tvName = parentView.findViewById(R.id.tv_name);
        TextView tvTime = parentView.findViewById(R.id.tv_time);
        TextView tvNumber = parentView.findViewById(R.id.tv_number);
        tvNumber.setText(R.string.have_read_people);
        CircleImageView ivImage = parentView.findViewById(R.id.iv_image);

        parentView.findViewById(R.id.layout_item).setOnClickListener(view1 -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // A circle chat opens the circle user page only while isCanJumpCircle is set. A friend
            // chat opens the friend page. Any other case, including a circle chat with jumping
            // disabled, just closes the popup.
            if(ChatUtils.isCircleChat(authorityType.name())&&isCanJumpCircle){
                CircleUtils.jumpToMFUserDetails(mActivity,userCode);
            }else if(ChatUtils.isFriendChat(authorityType.name())){
                FriendsUtils.jumpToFriendDetails(mActivity, CommonUtils.formatNull(userCode));
            }else{
                if(singleReadPopupWindow!=null&&singleReadPopupWindow.isShowing()){
                    singleReadPopupWindow.dismiss();
                }
            }
        });
        // The avatar always comes from getUserAvatar(), whatever userCode is passed. Only the name
        // and gender are looked up below.
        String avatar=getUserAvatar();
        int gender=1;
        // A circle chat takes name and gender from mCircleContact, not from userCode. If no circle
        // contact is set, gender 1 is used and the name is left empty.
        if(ChatUtils.isCircleChat(authorityType)){
            if(mCircleContact!=null){
                gender=mCircleContact.getGender();
                tvName.setText(CircleUserInfoUtils.getUserShowName(mCircleContact));
            }
        }else {
            ContactTable contactTable = UserInfoUtils.getUser(userCode);
            if(contactTable!=null){
                gender=contactTable.getGender();
                tvName.setText(UserInfoUtils.getUserShowName(contactTable));
            }
        }
        ImageLoaderUtils.loadHeadImageGender(mActivity, ChatUtils.getShowImage(ChatUtils.isSecretChat(authorityType.name()), avatar), ivImage,gender);
        tvTime.setText(Utils.getChatTime(readTime, false, true));
        parentView.setOnClickListener(view1 -> singleReadPopupWindow.dismiss());
        int[] ints = PopupWindowUtils.reversePopViewPos(reversePopupView, parentView, barHeight, bottomHeight);
        singleReadPopupWindow.showAtLocation(reversePopupView, Gravity.TOP | Gravity.START, ints[0], ints[1]);
    }


    /**
     * A binding of another layout type only logs the ClassCastException, and the row is left as
     * far as it got.
     */
    private void displaySendAudioAndVideo(BindingHolder holder, MessageTable msg, int position) {
        try {
            NewchatSendMsgAudioAndVideoBinding viewBinding = (NewchatSendMsgAudioAndVideoBinding) holder.getBinding();
            updateLastChatTimeBeforeInsertMsg(viewBinding.tvTime, viewBinding.tvTimeMsgSend, viewBinding.layoutSplitLine, viewBinding.tvSplitLine, msg, position);
            viewBinding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
            // Selection is kept by adapter position. The checkbox reflects whatever message now
            // sits at this position.
            viewBinding.cbSelectDelete.setChecked(selectPositions.contains(position));
            setMyInfo(mMyself, viewBinding.ivHead);
            handleAudioAndVideo(msg, viewBinding.ivMsgType, msg.isSender(), viewBinding.tvMsg, viewBinding.cbSelectDelete, position);

            displayErrorView(msg, viewBinding.ivError, position);
            setMsgStatus(viewBinding.ivMsgStatus, msg, position, viewBinding.pgStatus,viewBinding.ivHaveRead);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }




    /**
     * A wrong binding type is caught and logged here, as for audio and video rows.
     */
    private void displaySendImage(BindingHolder holder, MessageTable msg, int position) {
        try {
            NewchatSendMsgImageBinding viewBinding = (NewchatSendMsgImageBinding) holder.getBinding();
            updateLastChatTimeBeforeInsertMsg(viewBinding.tvTime, viewBinding.tvTimeMsgSend, viewBinding.layoutSplitLine, viewBinding.tvSplitLine, msg, position);
            viewBinding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
            viewBinding.cbSelectDelete.setChecked(selectPositions.contains(position));
            setMyInfo(mMyself, viewBinding.ivHead);
            handlePicture(msg, msg.getExtra(), viewBinding.image, null, null, CommonUtils.formatNull(msg.getLocalPath()), viewBinding.layoutImage, viewBinding.cbSelectDelete, position);
            displayErrorView(msg, viewBinding.ivError, position);
            setMsgStatus(viewBinding.ivMsgStatus, msg, position, viewBinding.pgStatus,viewBinding.ivHaveRead);
            setReadMember(msg,viewBinding.ivMsgStatus,viewBinding.ivHaveRead, viewBinding.layoutMember,viewBinding.tvLave,viewBinding.lvMember);
            displayReactionView(viewBinding.llReactionList, viewBinding.tvReactionCount, viewBinding.ivHeart, viewBinding.ivThumbsUp, viewBinding.ivThumbsDown, viewBinding.ivLaugh, viewBinding.ivSurprise, viewBinding.ivAngry, msg, position);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the image and audio/video rows, a binding of the wrong type is not caught here and
     * will throw.
     */
    private void displaySendGamification(BindingHolder holder, MessageTable msg, int position) {
        NewchatSendMsgGamificationBinding viewBinding = (NewchatSendMsgGamificationBinding) holder.getBinding();
        updateLastChatTimeBeforeInsertMsg(viewBinding.tvTime, viewBinding.tvTimeMsgSend, viewBinding.layoutSplitLine, viewBinding.tvSplitLine, msg, position);
        viewBinding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
        viewBinding.cbSelectDelete.setChecked(selectPositions.contains(position));
        setMyInfo(mMyself, viewBinding.ivHead);
        handleGamification(msg, msg.getExtra(), viewBinding.ivImage, viewBinding.layoutImage, viewBinding.cbSelectDelete, position);

        displayErrorView(msg, viewBinding.ivError, position);
        setMsgStatus(viewBinding.ivMsgStatus, msg, position, viewBinding.pgStatus, viewBinding.ivHaveRead);
        setReadMember(msg,viewBinding.ivMsgStatus, viewBinding.ivHaveRead,viewBinding.layoutMember,viewBinding.tvLave,viewBinding.lvMember);
    }

    /**
     * No catch either, so a wrong binding type throws. The translate views are passed along so
     * translation state is drawn inside the same bubble.
     */
    private void displayUrl(BindingHolder holder, MessageTable msg, int position) {
        NewchatSendMsgUrlBinding viewBinding = (NewchatSendMsgUrlBinding) holder.getBinding();
        updateLastChatTimeBeforeInsertMsg(viewBinding.tvTime, viewBinding.tvTimeMsgSend, viewBinding.layoutSplitLine, viewBinding.tvSplitLine, msg, position);
        viewBinding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
        viewBinding.cbSelectDelete.setChecked(selectPositions.contains(position));
        setMyInfo(mMyself, viewBinding.ivHead);
        handleURLText(msg, viewBinding.ivUrlThumbnail, viewBinding.tvUrlTitle, viewBinding.tvMsg, viewBinding.tvSeeMore, viewBinding.layoutText, viewBinding.cbSelectDelete, viewBinding.layoutTranslate, viewBinding.vTranslateLine, viewBinding.tvTranslate, viewBinding.tvTranslateSuccess, viewBinding.tvTranslateFailed, viewBinding.llSendMessage, position);
        displayErrorView(msg, viewBinding.ivError, position);
        setMsgStatus(viewBinding.ivMsgStatus, msg, position, viewBinding.pgStatus, viewBinding.ivHaveRead);
        setReadMember(msg,viewBinding.ivMsgStatus, viewBinding.ivHaveRead,viewBinding.layoutMember,viewBinding.tvLave,viewBinding.lvMember);
        displayReactionView(viewBinding.llReactionList, viewBinding.tvReactionCount, viewBinding.ivHeart, viewBinding.ivThumbsUp, viewBinding.ivThumbsDown, viewBinding.ivLaugh, viewBinding.ivSurprise, viewBinding.ivAngry, msg, position);
    }

    /**
     * The viewer opens at the index of this message's image within the refreshed image list. That
     * is why the list must be rebuilt before the index is set.
     */
    private void jumpToShowImage(MessageTable msg, String extra, int position) {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        int index = refreshImageList(msg.getStanzaId(), CommonUtils.formatNull(extra));
        config.setNowThumbnailIndex(index);
        transferee.apply(config).show();
    }

    /**
     * No catch here either, so a wrong binding type throws.
     */
    private void displaySendVoice(BindingHolder holder, MessageTable msg, int position) {
        NewchatSendMsgAudioBinding viewBinding = (NewchatSendMsgAudioBinding) holder.getBinding();
        updateLastChatTimeBeforeInsertMsg(viewBinding.tvTime, viewBinding.tvTimeMsgSend, viewBinding.layoutSplitLine, viewBinding.tvSplitLine, msg, position);
        viewBinding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
        viewBinding.cbSelectDelete.setChecked(selectPositions.contains(position));
        setMyInfo(mMyself, viewBinding.ivHead);
        handleVoice(msg, msg.isSender(), msg.getExtra(), viewBinding.tvVoiceTime, viewBinding.ivVoice, viewBinding.tvTimeMsgSend, position);
        // The path is taken when the row is bound. A later change to the message's path is only
        // seen after the row is bound again.
        String localPath = msg.getLocalPath();
        viewBinding.ivVoice.setOnClickListener(view -> {
            // In multi-select mode a tap toggles selection instead of playing.
            if (isSendMore) {
                onClickSendMore(msg, position, viewBinding.cbSelectDelete);
                return;
            }
            // An empty path means the voice file is not available, so the user is shown "file
            // expired" and nothing plays.
            if (TextUtils.isEmpty(localPath)) {
                MyToastUtils.show(R.string.file_expired);
                return;
            }

            // toggle the voice status between 1 and 2
            if (msg.getVoiceStatus() == 1) {
                msg.setVoiceStatus(2);
            } else {
                msg.setVoiceStatus(1);
            }
            // Rebinding the row runs playVoiceAudio again with the new status.
            notifyItemChanged(position);
        });
        playVoiceAudio(viewBinding.voiceAnim, localPath, position, msg);
        // Outside multi-select mode a tap on the row background does nothing.
        viewBinding.getRoot().setOnClickListener(view -> {
            if (isSendMore) {
                onClickSendMore(msg, position, viewBinding.cbSelectDelete);
            }
        });
        displayErrorView(msg, viewBinding.ivError, position);
        setMsgStatus(viewBinding.ivMsgStatus, msg, position, viewBinding.pgStatus,viewBinding.ivHaveRead);
        setReadMember(msg,viewBinding.ivMsgStatus, viewBinding.ivHaveRead,viewBinding.layoutMember,viewBinding.tvLave,viewBinding.lvMember);
        displayReactionView(viewBinding.llReactionList, viewBinding.tvReactionCount, viewBinding.ivHeart, viewBinding.ivThumbsUp, viewBinding.ivThumbsDown, viewBinding.ivLaugh, viewBinding.ivSurprise, viewBinding.ivAngry, msg, position);
    }
}
