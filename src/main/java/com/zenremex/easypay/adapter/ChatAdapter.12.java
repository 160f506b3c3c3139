package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.NewchatReceiveMsgAudioBinding;
import com.zenremex.easypay.defaultDir.DefaultCheckBox;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.glide.ShopImageLoader;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.im.emoji.SpannableMaker;
import com.zenremex.easypay.im.interfaces.MyDownloadListener;
import com.zenremex.easypay.im.interfaces.OnNextListener;
import com.zenremex.easypay.im.model.chat.GoodsMessage;
import com.zenremex.easypay.im.model.chat.OtherShareMessage;
import com.zenremex.easypay.im.model.chat.PostShareMessage;
import com.zenremex.easypay.im.model.chat.VoiceMessage;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.MyOSSUtils;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.UploadUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.GroupMemberInfoUtils;
import com.zenremex.easypay.im.utils.db.MessageDbUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.im.view.NiceImageView;
import com.zenremex.easypay.manager.ExceptionHandler;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.FriendCircleUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MessageUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.ShopUtils;
import com.zenremex.easypay.view.RoundRelativeLayout;
import com.zenremex.mvvmbase.base.AppManager;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.utils.ProgressDialog;
import com.zenremex.objectbox.BoxUtil;
import com.zenremex.objectbox.MessageTable;
import com.google.gson.Gson;
import com.lxj.xpopup.adapter.MenuModelBean;
import com.orhanobut.logger.Logger;

import io.objectbox.Box;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Chat list adapter. Message rows are MessageTable records read from messageInfo, and edits to
 * them are written back through ObjectBox. When isSendMore is true, taps on a bubble toggle its
 * selection instead of opening it.
 */
public class ChatAdapter extends RecyclerView.Adapter<BindingHolder> {
    private boolean isSendMore = false;
    /**
     * The delete loops walk selectPositions by count but read selectRecords at the same index, so
     * both lists must have the same length and order.
     */
    private List<Integer> selectPositions = new ArrayList<>();
    private String userCode = "";
    private String groupId = "";
    private final ChatUtils.AuthorityType authorityType;
    private final RecyclerView chatRecyclerView;
    private final Activity mActivity;
    private final Box<MessageTable> messageTableBox;
    /**
     * The voice fields belong to whichever bubble is currently animating, and stopVoice resets
     * them.
     */
    private AnimationDrawable animation; // 播放语音的帧布局动画
    private boolean isSendPlaying; // 自己发送的语音是否在播放
    private View viewPlaying; // 正在播放语音布局
    private ArrayList<MessageTable> selectRecords = new ArrayList<>();
    private List<MessageTable> messageInfo = new ArrayList<>(); // 消息数据源

    /**
     * Binds a shared item from the JSON in record.getExtra(). Any parse or bind error is passed to
     * ExceptionHandler so one bad message cannot crash the list. Views set before the failure keep
     * their new state.
     */
    private void handleShare(MessageTable record, TextView tvAppName, TextView tvItemShareContent, CircleImageView ivAppAvatar, NiceImageView ivShareImage, RoundRelativeLayout rrlShareImage, DefaultCheckBox cbSelectDelete, LinearLayout llContent, int position) {
        try {
            OtherShareMessage shareMessage = new Gson().fromJson(record.getExtra(), OtherShareMessage.class);

            tvAppName.setText(CommonUtils.formatNull(shareMessage.getAppName()));

            ImageLoaderUtils.loadHeadImage(mActivity, CommonUtils.formatNull(shareMessage.getAppLogo()), ivAppAvatar);

            // Visibility is set in both branches because row views are recycled and may still show
            // an earlier message's content.
            if (!CommonUtils.isEmpty(shareMessage.getContent())) {
                tvItemShareContent.setVisibility(View.VISIBLE);
                tvItemShareContent.setText(CommonUtils.formatNull(shareMessage.getContent()));
            } else {
                tvItemShareContent.setVisibility(View.GONE);
            }

            if (!CommonUtils.isEmpty(shareMessage.getImageUrl())) {
                rrlShareImage.setVisibility(View.VISIBLE);
                ShopImageLoader.getInstance(mActivity).showOriginalImage(mActivity, CommonUtils.formatNull(shareMessage.getImageUrl()), 100, ivShareImage);
            } else {
                rrlShareImage.setVisibility(View.GONE);
            }

            // In multi-select mode a tap only toggles this row. Otherwise it opens the shop link.
            llContent.setOnClickListener(v -> {
                if (isSendMore) {
                    onClickSendMore(record, position, cbSelectDelete);
                } else {
                    ShopUtils.jumpToShopDetails(mActivity, CommonUtils.formatNull(shareMessage.getLink()), CommonUtils.formatNull(shareMessage.getExtra()));
                }
            });

            llContent.setOnLongClickListener(v -> {
                showMoreDialog(v, record, position, record.getViewType());
                return true;
            });
        } catch (Exception e) {
            ExceptionHandler.handle(e);
        }
    }

    /**
     * Binds a goods card from the extra JSON. Errors are handled the same way as in handleShare.
     */
    private void handleGood(MessageTable record, TextView tvShopName, TextView tvItemShopContent, CircleImageView ivShopAvatarView, NiceImageView ivShopContent, DefaultCheckBox cbSelectDelete, LinearLayout llContent, int position) {
        try {
            GoodsMessage shareMessage = new Gson().fromJson(record.getExtra(), GoodsMessage.class);

            tvItemShopContent.setText(CommonUtils.formatNull(shareMessage.getGoodsName()));
            tvShopName.setText(CommonUtils.formatNull(shareMessage.getShopName()));

            ImageLoaderUtils.loadHeadImage(mActivity, CommonUtils.formatNull(shareMessage.getShopAvatarUrl()), ivShopAvatarView);

            ShopImageLoader.getInstance(mActivity).showOriginalImage(mActivity, CommonUtils.formatNull(shareMessage.getPic()), 100, ivShopContent);

            // Outside multi-select mode a tap does nothing. Only long press shows the menu.
            llContent.setOnClickListener(v -> {
                if (isSendMore) {
                    onClickSendMore(record, position, cbSelectDelete);
                }
            });

            llContent.setOnLongClickListener(v -> {
                showMoreDialog(v, record, position, record.getViewType());
                return true;
            });
        } catch (Exception e) {
            ExceptionHandler.handle(e);
        }
    }

    /**
     * Binds a shared post. The display name prefers the local contact name and falls back to the
     * nickname stored in the message.
     */
    private void handlePostShare(MessageTable record, TextView tvName, TextView tvItemShareContent, CircleImageView ivAvatarView, NiceImageView ivAvatar, ImageView ivVideo, DefaultCheckBox cbSelectDelete, RoundRelativeLayout rrlShareImage, LinearLayout llContent, int position) {
        try {
            PostShareMessage shareMessage = new Gson().fromJson(record.getExtra(), PostShareMessage.class);


            String userShowName = UserInfoUtils.getUserShowName(shareMessage.getUserId());
            // "--" is handled as if no name were known.
            if (!CommonUtils.isEmpty(userShowName) && !userShowName.equals("--")) {
                tvName.setText(userShowName);
            } else {
                tvName.setText(CommonUtils.formatNull(shareMessage.getNickName()));
            }

            if (!CommonUtils.isEmpty(shareMessage.getContent())) {
                tvItemShareContent.setVisibility(View.VISIBLE);
                // 处理字符串中的表情
                tvItemShareContent.setText(SpannableMaker.buildEmotionSpannable(tvItemShareContent.getContext(), CommonUtils.formatNull(shareMessage.getContent()), 0));
            } else {
                tvItemShareContent.setVisibility(View.GONE);
            }

            ImageLoaderUtils.loadHeadImage(mActivity, CommonUtils.formatNull(shareMessage.getAvatarUrl()), ivAvatarView);

            List<String> imageUrls = shareMessage.getImageUrls();//图片url
            String videoUrl = shareMessage.getVideoUrl();//视频url
            // Both views are hidden first so a recycled row never keeps an earlier post's image.
            // Only the first image is shown, and the video mark appears only when there is also at
            // least one image.
            rrlShareImage.setVisibility(View.GONE);
            ivVideo.setVisibility(View.GONE);
            if (!CommonUtils.isEmpty(imageUrls)) {
                rrlShareImage.setVisibility(View.VISIBLE);
                //视频
                ivVideo.setVisibility(CommonUtils.isEmpty(videoUrl) ? View.GONE : View.VISIBLE);
                ShopImageLoader.getInstance(mActivity).showOriginalImage(mActivity, CommonUtils.formatNull(imageUrls.get(0)), 100, ivAvatar);
            }

            llContent.setOnClickListener(v -> {
                if (isSendMore) {
                    onClickSendMore(record, position, cbSelectDelete);
                } else {
                    FriendCircleUtils.jumpToPostDetails(mActivity, shareMessage.getPostId());
                }
            });

            llContent.setOnLongClickListener(v -> {
                showMoreDialog(v, record, position, record.getViewType());
                return true;
            });
        } catch (Exception e) {
            ExceptionHandler.handle(e);
        }
    }

    /**
     * Binds a received voice bubble. The red read dot stays until getListenerVoice() is true,
     * which checkReceiveVoice sets after a download.
     */
    private void handleReceiveAudio(NewchatReceiveMsgAudioBinding holder, MessageTable record, int position) {
        try {
            String extra = record.getExtra();
            //处理语音的长度
            handleVoice(record, record.isSender(), extra, holder.tvVoiceTime, holder.ivVoice, holder.tvTimeMsgReceive, position);

            String localPath = record.getLocalPath(); // 取本地下载地址
            VoiceMessage voiceMessage = new Gson().fromJson(extra, VoiceMessage.class);
            String content = voiceMessage.getContent(); // 取oss地址

            if (record.getListenerVoice()) {
                holder.voiceReadstatus.setVisibility(View.GONE);
            } else {
                holder.voiceReadstatus.setVisibility(View.VISIBLE);
            }

            // localPath is captured when the row is bound. After a download the row is notified
            // and bound again, so the next tap sees the new path.
            holder.ivVoice.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                if (isSendMore) {
                    onClickSendMore(record, position, holder.cbSelectDelete);
                } else {
                    checkReceiveVoice(record, localPath, content, position);
                }
            });

            // 是否续接播放没有处理的语音
            playVoiceAudio(holder.voiceAnim, localPath, position, record);

        } catch (Exception e) {
            ExceptionHandler.handle(e);
        }
    }

    /**
     * A stored file is played only if it is readable and longer than zero bytes. A missing, empty
     * or unreadable file is downloaded again from the OSS address.
     */
    private void checkReceiveVoice(MessageTable record, String localPath, String content, int position) {
        if (!CommonUtils.isEmpty(localPath)) { // 已经有记录的本地录音
            File voiceFile = new File(localPath);
            if (voiceFile.canRead() && voiceFile.length() > 0) { // 存在语音文件并且可读
                playReceiveVoice(record,position);
                return;
            }
        }
        PermissionUtils.checkDownLoadPermission(() -> { // 获取文件权限
            // If OSS cannot be used yet, a token is fetched first and the download runs in its
            // callback.
            if (MyOSSUtils.isCanUsed()) {
                downVoiceFile(content, result -> {
                    // The path and listened flag are saved before playback so the read dot stays
                    // hidden after rebinding.
                    record.setLocalPath(result);
                    record.setListenerVoice(true);
                    messageTableBox.put(record);
                    playReceiveVoice(record, position);
                });
            } else {
                MyOSSUtils.getOssToken(() ->
                        downVoiceFile(content, result -> {
                            record.setLocalPath(result);
                            record.setListenerVoice(true);
                            messageTableBox.put(record);
                            playReceiveVoice(record, position);
                        }));
            }
        });
    }

    /**
     * Toggles voiceStatus: 1 becomes 2, and any other value, including 2 and 0, becomes 1. The
     * rebind then reflects the new status.
     */
    private void playReceiveVoice(MessageTable record, int position) {
        if (record.getVoiceStatus() == 1) {
            record.setVoiceStatus(2);
        }else {
            record.setVoiceStatus(1);
        }

        // RecyclerView throws if notify is called while it is computing layout, so in that case
        // the call is posted to run after the current pass.
        if (chatRecyclerView.isComputingLayout()) {
            chatRecyclerView.post(() -> {
                this.notifyItemChanged(position);
            });
        } else {
            this.notifyItemChanged(position);
        }
    }

    private void itemChanged(int postion) {
        if (chatRecyclerView.isComputingLayout()) {
            chatRecyclerView.post(() -> {
                this.notifyItemChanged(postion);
            });
        } else {
            this.notifyItemChanged(postion);
        }
    }

    /**
     * Shows a blocking progress dialog on the current foreground activity while the voice file
     * downloads. onNext gets the local path, and an IOException from it is only printed.
     */
    private void downVoiceFile(String content, OnNextListener downloadListener) {
        ProgressDialog mProgressDialog = new ProgressDialog.Builder(AppManager.getInstance().currentActivity())
                .build();
        mProgressDialog.show();

        UploadUtils.downLoadVoiceFileFirst(mActivity, content, MessageTable.ViewType.VOICE, new MyDownloadListener() {
            @Override
            public void onSuccess(String fileDownPathListImage) {
                // The dialog is closed through newUITask because the download callback may not run
                // on the UI thread.
                ThreadPool.newUITask(() -> {
                    if (mProgressDialog != null) {
                        mProgressDialog.hide();
                        mProgressDialog.cancel();
                    }
                });
                try {
                    downloadListener.onNext(fileDownPathListImage);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                MyToastUtils.show(errorMsg);
                ThreadPool.newUITask(() -> {
                    if (mProgressDialog != null) {
                        mProgressDialog.hide();
                        mProgressDialog.cancel();
                    }

                    DialogUtils.showForciblyConfirmDialog(mActivity, ResUtils.getString(R.string.unable_to_download_audio), "", ResUtils.getString(R.string.ok), () -> {
                    });
                });
            }
        });
    }

    // 先下载文件，下载成功后再打开
    private void downFileFile(MessageTable record, String content, int postion, String fileName, View clickView) {
        // 下载
        MyToastUtils.show(R.string.start_down_file_hint);
        // The clicked view is disabled so repeated taps cannot start parallel downloads. Both
        // callbacks enable it again.
        clickView.setEnabled(false);
        UploadUtils.downLoadFileFileFirst(mActivity, content, fileName, MessageTable.ViewType.FILE, new MyDownloadListener() {
            @Override
            public void onSuccess(String fileDownPathListImage) {
                MyToastUtils.show(R.string.download_success);
                // 存入缓存地址
                record.setLocalPath(fileDownPathListImage);
                messageTableBox.put(record);
                // 刷新item的样式
                notifyItemChanged(postion);
                // 打开
                jumpToShowFile(record.getLocalPath(), fileName, record);
                clickView.setEnabled(true);
            }

            @Override
            public void onFailed(String errorMsg) {
                MyToastUtils.show(errorMsg);
                clickView.setEnabled(true);
                DialogUtils.showForciblyConfirmDialog(mActivity, ResUtils.getString(R.string.unable_to_download_file), "", ResUtils.getString(R.string.ok), () -> {
                });
            }
        });
    }

    /**
     * Stops the running animation. Both the previously playing view and itemView are reset to the
     * still third frame, matching each one's own direction.
     */
    private void stopVoice(View itemView, boolean isSend) {
        if (animation != null && animation.isRunning()) {
            animation.stop();
        }
        if (viewPlaying != null) {
            viewPlaying.setBackgroundResource(isSendPlaying ? R.drawable.voctor_voice_right_3 : R.drawable.voctor_voice_left_3);
        }

        itemView.setBackgroundResource(isSend ? R.drawable.voctor_voice_right_3 : R.drawable.voctor_voice_left_3);
        Logger.d("播放结束。。。。");
        viewPlaying = null;
        // Stores the direction of itemView, which is no longer playing, so that isSendPlaying
        // matches the view passed here.
        isSendPlaying = isSend;
    }

    /**
     * After confirmation, removes the selected messages from the database and the list, updates
     * the last message, then asks the server to delete them. Local deletion does not wait for the
     * server, and it stays done even if the request fails.
     */
    public void deleteMessage() {
        DialogUtils.showConfirmDeleteDialog(mActivity, () -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }

            // Stanza ids are collected for the server request. A null id is passed through
            // formatNull.
            List<String> list = new ArrayList<>();
            for (int i = 0; i < selectPositions.size(); i++) {
                MessageTable messageTable = selectRecords.get(i);
                list.add(CommonUtils.formatNull(messageTable.getStanzaId()));
                deleteMsgMore(messageTable);//删除本地的item数据
            }
            RxBus.getDefault().post(new MsgEvent("REFRESH_CHAT_LIST", ""));

            // 更新本地
            if (!CommonUtils.isEmpty(groupId)) { //如果是群
                MessageDbUtils.saveLastMessage(groupId, MessageTable.MsgType.GROUP);
            } else {
                MessageDbUtils.saveLastMessage(userCode, authorityType.name());
            }

            // 网络请求删除
            if (CommonUtils.isEmpty(groupId)) {
                MessageUtils.removeChatPartMessage(userCode, true, authorityType.name(), list).enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void data) {
                        MyToastUtils.show(R.string.delete_message_success);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        MyToastUtils.show(ResUtils.getString(R.string.delete_message_failed) + errorMsg);
                    }
                });
            } else {
                //删除服务器上多条的群聊天记录
                MessageUtils.removeGroupPartMessage(groupId, list).enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void data) {
                        MyToastUtils.show(R.string.delete_message_success);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        MyToastUtils.show(ResUtils.getString(R.string.delete_message_failed) + errorMsg);
                    }
                });
            }

        });
    }

    // 删除消息 底部弹框
    public void deleteMessageBottomSheet() {
        List<MenuModelBean> menuModelBeans = new ArrayList<>();
        if (GroupMemberInfoUtils.isOwnerOrAdministrator(groupId, LoginUserUtils.getLoginUserCode()))
            menuModelBeans.add(new MenuModelBean(ResUtils.getString(R.string.delete_all_device_message), MenuModelBean.ShowType.DELETE_ALL));
        menuModelBeans.add(new MenuModelBean(ResUtils.getString(R.string.delete_my_device_message), MenuModelBean.ShowType.DELETE));
        // item theme
        DialogUtils.showBottomMenuDialog(mActivity, menuModelBeans, ResUtils.getColor(R.color.shop_money_color), (selectPosition, showType) -> {
            switch (showType) {
                case DELETE_ALL:
                    //删除所有设备上的选中消息
                    deleteChatRecordUsingBottomSheet(true, userCode);
                    break;
                case DELETE:
                    //仅删除本设备上的选中消息
                    deleteChatRecordUsingBottomSheet(false, userCode);
                    break;
            }
            RxBus.getDefault().post(new MsgEvent("REFRESH_CHAT_LIST"));
        });
    }


    /**
     * Deletes the selected messages from the database only. The adapter list is not touched here,
     * and the clearing event is posted first so the screen can refresh.
     */
    private void deleteChatRecordUsingBottomSheet(boolean isDeleteAllDeviceMessage, String userCode) {
        RxBus.getDefault().post(new MsgEvent("CLEAR_RECORD_REFRESH_CHAT_LIST", ""));
        if (isDeleteAllDeviceMessage) {//删除所有设备上的选中消息，同时删除服务器上的记录
            // The double-click guard applies only to the branch that deletes on all devices.
            if (Utils.isFastDoubleClick()) {
                return;
            }
            List<String> list = new ArrayList<>();
            for (int i = 0; i < selectPositions.size(); i++) {
                MessageTable message = selectRecords.get(i);
                list.add(CommonUtils.formatNull(message.getStanzaId()));
                deleteMsgMoreChat(message);//删除本地的item数据
            }
            // For "Chat_Ai" the deletion stays local: no server request is made and the last
            // message is not saved again.
            if ("Chat_Ai".equals(userCode)) {
                return;
            }

            if (CommonUtils.isEmpty(groupId)) {//联系人服务器上清除聊天记录
                MessageUtils.removeChatPartMessage(userCode, true, authorityType.name(), list).enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void data) {
                        // In this branch the last message is updated only after the server
                        // confirms the deletion.
                        MessageDbUtils.saveLastMessage(userCode, authorityType.name());
                        MyToastUtils.show(R.string.delete_message_success);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        MyToastUtils.show(ResUtils.getString(R.string.delete_message_failed) + errorMsg);
                    }
                });
            } else {
                //群组服务器上清除聊天记录
                MessageUtils.removeGroupPartMessage(groupId, list).enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void data) {
                        MessageDbUtils.saveLastMessage(groupId, MessageTable.MsgType.GROUP);
                        MyToastUtils.show(R.string.delete_message_success);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        MyToastUtils.show(ResUtils.getString(R.string.delete_message_failed) + errorMsg);
                    }
                });
            }
        } else {
            // Deletes on this device only, walking selectRecords by its own size. The last message
            // is updated right away.
            List<String> list = new ArrayList<>();
            for (int i = 0; i < selectRecords.size(); i++) {
                MessageTable message = selectRecords.get(i);
                list.add(CommonUtils.formatNull(message.getStanzaId()));
                deleteMsgMoreChat(message);//删除本地的item数据
            }
            if (!CommonUtils.isEmpty(groupId)) { //如果是群
                MessageDbUtils.saveLastMessage(groupId, MessageTable.MsgType.GROUP);
            } else {
                MessageDbUtils.saveLastMessage(userCode, authorityType.name());
            }
        }
    }

    /**
     * Removes one record from the database. A null item is ignored, and the adapter list is left
     * as it is.
     */
    private void deleteMsgMoreChat(MessageTable item) {
        //服务器不删除数据 本地删除数据库指定单条数据
        Box<MessageTable> messageTableBox = BoxUtil.getBoxStore().boxFor(MessageTable.class);
        if (item != null) {
            messageTableBox.remove(item);
        }
    }

    //服务器不删除数据 本地删除数据库指定单条数据 在adapter列表中取指定的单条数据
    private void deleteMsg(MessageTable message, int position) {
        //判断数据集合的长度 防止下标越界
        if (position < 0 || position >= getItemCount()) return;
        Box<MessageTable> messageTableBox = BoxUtil.getBoxStore().boxFor(MessageTable.class);
        if (message != null) {
            messageTableBox.remove(message); //删除数据库中指定的单条数据
        }
        //拿到数据 删除单条 刷新列表显示
        List<MessageTable> copyList = new ArrayList<>();
        for (MessageTable msgInfo : messageInfo) {
            copyList.add(msgInfo);
        }
        copyList.remove(position);
        int size = messageInfo.size();//删除之前集合长度
        messageInfo.clear();
        notifyItemRangeRemoved(0, size);
        messageInfo.clear();
        messageInfo.addAll(copyList);
        notifyItemRangeInserted(size, copyList.size());

    }
    /**
     * Same removal as deleteMsg, but without notifying the adapter, so the caller must refresh the
     * list.
     */
    private void deleteSingleMsg(MessageTable message, int position) {
        //判断数据集合的长度 防止下标越界
        if (position < 0 || position >= getItemCount()) return;
        Box<MessageTable> messageTableBox = BoxUtil.getBoxStore().boxFor(MessageTable.class);
        if (message != null) {
            messageTableBox.remove(message); //删除数据库中指定的单条数据
        }
        //拿到数据 删除单条 刷新列表显示
        List<MessageTable> copyList = new ArrayList<>();
        for (MessageTable msgInfo : messageInfo) {
            copyList.add(msgInfo);
        }
        copyList.remove(position);
        int size = messageInfo.size();//删除之前集合长度
        messageInfo.clear();
        messageInfo.addAll(copyList);

    }

    /**
     * Removes msgInfo from the database and drops the row with the same box id from messageInfo.
     * If several rows match, the last one is removed. If none match, the list is kept as it is but
     * is still notified again.
     */
    private void deleteMsgMore(MessageTable msgInfo) {
        //服务器不删除数据 本地删除数据库指定单条数据 在adapter列表中取指定的单条数据
        Box<MessageTable> messageTableBox = BoxUtil.getBoxStore().boxFor(MessageTable.class);
        if (msgInfo != null) {
            messageTableBox.remove(msgInfo);
        }
        //拿到数据 删除单条 刷新列表显示
        List<MessageTable> copyList = new ArrayList<>();
        int index = -1;
        for (int i = 0, size = messageInfo.size(); i < size; i++) {
            MessageTable copy = messageInfo.get(i);
            if (msgInfo.getBoxId() == copy.getBoxId()) {
                index = i;
            }
            copyList.add(copy);
        }
        if (index != -1) {
            copyList.remove(index);
        }
        int size = messageInfo.size();//删除之前集合长度
        messageInfo.clear();
        notifyItemRangeRemoved(0, size);
        messageInfo.addAll(copyList);
        notifyItemRangeInserted(size, copyList.size());
    }

}
