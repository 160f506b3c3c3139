package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultCheckBox;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.model.chat.CallTextMessage;
import com.zenremex.easypay.im.model.chat.ImageMessage;
import com.zenremex.easypay.im.model.chat.VoiceMessage;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.CustomServiceUtils;
import com.zenremex.easypay.im.utils.db.MessageDbUtils;
import com.zenremex.easypay.im.view.BGAProgressBar;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.ImageDownloader;
import com.zenremex.easypay.utils.PrivateParameterUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.utils.NetworkUtil;
import com.zenremex.objectbox.MessageTable;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds chat message rows. Per-type handlers set visibility, size and listeners on every bind
 * because holders are recycled between message types.
 */
public class ChatAdapter extends RecyclerView.Adapter<BindingHolder> {

    private String userCode = "";
    private final Activity mActivity;
    private List<MessageTable> messageInfo = new ArrayList<>();
    private boolean isSendMore;
    /**
     * An empty string means no row is waiting for a refresh in refreshData.
     */
    private String showCopyMessageId = "";

    private final int mImgMaxWidth;
    private int mImgMaxHeight;
    /**
     * This stays null until setGrabPackListener is called.
     */
    private GrabPackListener packListener = null;
    public interface GrabPackListener {
        void grabEnvelope(MessageTable messageTable, long roomId, String address);
    }

    /**
     * All three indicators are hidden first because holders are recycled and would otherwise keep
     * the previous message's state. Call rows and received messages end with all of them hidden.
     */
    private void setMsgStatus(ImageView statusIv, MessageTable entity, int position, ProgressBar pbLoad, CircleImageView headerImg) {
        pbLoad.setVisibility(View.GONE);
        statusIv.setVisibility(View.GONE);
        headerImg.setVisibility(View.GONE);
        MessageTable.Status status = entity.getStatus();
        boolean singleChat = ChatUtils.isSingleChat(entity.getMsgType());
        if (entity.getViewType().equals(MessageTable.ViewType.AUDIO_AND_VIDEO)) {
            return;
        }
        if (entity.isSender()) {
            switch (status) {
                case LOADING:
                case SENDING:
                    pbLoad.setVisibility(View.VISIBLE);
                    handleUploadProgress(entity, pbLoad);
                    break;
                case SENT_SUCCESS:
                    pbLoad.setVisibility(View.GONE);
                    // 如果设置为显示已读回执，就显示发送的未送达图标
                    if (PrivateParameterUtils.showReadReceipt(userCode)) {
                        statusIv.setVisibility(View.VISIBLE);
                        statusIv.setImageResource(R.drawable.vc_msg_sent);
                    }
                    break;
                case RECEIVED:
                    // 如果已经收到了，则变为一个已送达的标记
                    if (PrivateParameterUtils.showReadReceipt(userCode)) {
                        statusIv.setVisibility(View.VISIBLE);
                        statusIv.setImageResource(R.drawable.vc_msg_delivered);
                    }
                    break;
                case HAVE_READ:// 阅读状态
                    // 只有单聊才显示已读标记
                    if (singleChat) {
                        if (PrivateParameterUtils.showReadReceipt(userCode)) {
                            headerImg.setVisibility(View.GONE);
                            statusIv.setVisibility(View.VISIBLE);
                            statusIv.setImageResource(R.drawable.vc_msg_seen);
                        }
                    }
                    break;
                case SEND_FAIL:
                default:
                    statusIv.setVisibility(View.GONE);
                    pbLoad.setVisibility(View.GONE);
                    headerImg.setVisibility(View.GONE);
                    break;
            }
        }
    }

    private void handleUploadProgress(MessageTable entity, ProgressBar pbLoad) {
        // 图片、视频、文件类型才显示进度
        if (entity.getViewType().equals(MessageTable.ViewType.IMAGE)
                || entity.getViewType().equals(MessageTable.ViewType.VIDEO)
                || entity.getViewType().equals(MessageTable.ViewType.FILE)) {
            // For image, video and file messages the upload percentage is read from voiceStatus.
            // It is shown only when the bar is a BGAProgressBar.
            if (pbLoad instanceof BGAProgressBar) {
                pbLoad.setProgress(entity.getVoiceStatus());
                System.out.println("上传进度更新： 进度为：" + entity.getVoiceStatus());
            }
        }
    }

    public void setGrabPackListener(GrabPackListener packListener) {
        this.packListener = packListener;
    }

    private boolean showUserInfo = true;
    private boolean isMaster = true;
    private boolean isShutUp = false;

    public void setIsShowUserInfo(boolean showUserInfo) {
        this.showUserInfo = showUserInfo;
    }

    public void setIsMaster(boolean isMaster) {
        this.isMaster = isMaster;
    }

    public void setIsShutUp(boolean shutUp) {
        isShutUp = shutUp;
    }

    private boolean isCanJumpCircle = true;

    public void setCanJumpCircle(boolean canJumpCircle) {
        isCanJumpCircle = canJumpCircle;
    }

    private void handleGamification(MessageTable message, String body, ImageView iv_image, LinearLayout layout, DefaultCheckBox cb_select, int position) {
        // A failed send always animates. Otherwise the animation is shown only while the
        // gamification flag is set, i.e. the first time the result comes back.
        if (message.isGamificationStatus() || MessageTable.Status.SEND_FAIL == message.getStatus()) {//gamification 返回消息的时候第一次显示
            showGamifyAnimation(message, iv_image, body, position);
        } else {
            showGamifyDice(iv_image, body);
        }
        layout.setOnClickListener(v -> {
            if (isSendMore) {
                onClickSendMore(message, position, cb_select);
            }
        });
        iv_image.setOnClickListener(v -> {
            if (isSendMore) {
                onClickSendMore(message, position, cb_select);
            }
        });
        iv_image.setOnLongClickListener(v -> {
            showMoreDialog(v, message, position, message.getViewType());
            return true;
        });
    }

    private void showGamifyAnimation(MessageTable message, ImageView iv_image, String body, int position) {
        int mResId = 0;
        if (body.contains("DICE_")) {
            try {
                JSONObject jsonObject = new JSONObject(body);
                String mMessageBodyView = jsonObject.getString("content");
                // The last character of "content" picks the roll, e.g. a content ending in "4"
                // plays dice_roll_4. Any other character leaves mResId at 0 and nothing is loaded.
                switch (mMessageBodyView.substring(mMessageBodyView.length() - 1)) {
                    case "1":
                        mResId = R.raw.dice_roll_1;
                        break;
                    case "2":
                        mResId = R.raw.dice_roll_2;
                        break;
                    case "3":
                        mResId = R.raw.dice_roll_3;
                        break;
                    case "4":
                        mResId = R.raw.dice_roll_4;
                        break;
                    case "5":
                        mResId = R.raw.dice_roll_5;
                        break;
                    case "6":
                        mResId = R.raw.dice_roll_6;
                        break;
                    default:
                        break;
                }
            } catch (JSONException e) {
                Log.e("META-TAG URL", "showGamifyAnimation: JSONException " + e.getLocalizedMessage());
            } catch (NullPointerException e) {
                Log.e("META-TAG URL", "showGamifyAnimation: NullPointerException " + e.getLocalizedMessage());
            }
        }
        if (mResId != 0) {
            Glide.with(mActivity).asGif().load(mResId).listener(new RequestListener<GifDrawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (NetworkUtil.isNetworkConnected(mActivity)) {
                        // The animation plays once and the end callback is registered only while
                        // the network is connected. Without a connection the message keeps its
                        // gamification status, so the animation can replay on the next bind.
                        resource.setLoopCount(1);
                        resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                            @Override
                            public void onAnimationEnd(Drawable drawable) {
                                // The flag is cleared both in memory and in the database before
                                // rebinding. The rebind then takes the static-dice path instead of
                                // replaying the animation.
                                message.setGamificationStatus(false);
                                MessageDbUtils.updateGamificationStatus(message.getStanzaId(), false);
                                notifyItemChanged(position);
                            }
                        });
                    }
                    // Returning false lets Glide still deliver the GIF into iv_image after the
                    // callback is attached.
                    return false;
                }
            }).into(iv_image);
        }
    }
    private void showGamifyDice(ImageView iv_image, String body) {
        // If the body has no "DICE_" marker, both locals stay null and the ImageView keeps
        // whatever drawable it already had.
        String mMessageBodyView = null;
        Drawable mResId = null;
        if (body.contains("DICE_")) {
            try {
                JSONObject jsonObject = new JSONObject(body);
                mMessageBodyView = jsonObject.getString("content");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            switch (mMessageBodyView.substring(mMessageBodyView.length() - 1)) {
                case "1":
                    mResId = ResUtils.getDrawable(R.drawable.ic_dice_1);
                    break;
                case "2":
                    mResId = ResUtils.getDrawable(R.drawable.ic_dice_2);
                    break;
                case "3":
                    mResId = ResUtils.getDrawable(R.drawable.ic_dice_3);
                    break;
                case "4":
                    mResId = ResUtils.getDrawable(R.drawable.ic_dice_4);
                    break;
                case "5":
                    mResId = ResUtils.getDrawable(R.drawable.ic_dice_5);
                    break;
                case "6":
                    mResId = ResUtils.getDrawable(R.drawable.ic_dice_6);
                    break;
                default:
                    break;
            }
        }
        if (!CommonUtils.isNull(mResId)) {
            iv_image.setImageDrawable(mResId);
        }
    }

    private void handlePicture(MessageTable message, String ext, ImageView iv_image, ImageView iv_download_img, CircularProgressIndicator cpi_download, String filePath, LinearLayout layout, DefaultCheckBox cb_select, int position) {
        File pictureFile = null;
        // The file counts as local only if the path is non-empty, the file is readable and it has
        // at least one byte. pictureFile is assigned inside the condition, so it stays null when
        // the path is empty.
        boolean isLocalImage = !CommonUtils.isEmpty(filePath) && (pictureFile = new File(filePath)).canRead() && pictureFile.length() > 0;
        // With an empty ext nothing is loaded and no listeners are set, so a recycled view keeps
        // the ones from its previous binding.
        if (!CommonUtils.isEmpty(ext)) {
            ImageMessage imageMessage = new Gson().fromJson(ext, ImageMessage.class);
            int imgHeight = (int) imageMessage.getHeight();
            int imgWidth = (int) imageMessage.getWidth();
            Integer[] wh = ChatUtils.getWH(imgWidth, imgHeight, mImgMaxWidth, mImgMaxHeight);
            // The size from getWH only picks the orientation. The view is always forced to 600x400
            // px when width >= height, otherwise 450x750 px.
            int width = 600;
            int height = 400;
            if (wh[0] >= wh[1]) {//横向
                width = 600;
                height = 400;
            } else {//纵向
                width = 450;
                height = 750;
            }
            String imageUrl = CommonUtils.formatNull(imageMessage.getImageUrl());
            if (isLocalImage) {
                // 显示本地图片
                if (iv_download_img != null) {
                    iv_download_img.setVisibility(View.GONE);
                }
                ImageLoaderUtils.loadChatImage(mActivity, iv_image, filePath, R.mipmap.newchat_icon_placeholder, imgWidth, imgHeight, UIUtils.dip2Px(8), false);
            } else {
                // 显示网络图片
                if (iv_download_img != null) {
                    iv_download_img.setVisibility(View.VISIBLE);
                }
                ImageLoaderUtils.loadChatImage(mActivity, iv_image, imageUrl, R.mipmap.newchat_icon_placeholder, imgWidth, imgHeight, UIUtils.dip2Px(8), true);
            }
            ViewGroup.LayoutParams para = iv_image.getLayoutParams();
            para.width = width;
            para.height = height;
            iv_image.setLayoutParams(para);
            iv_image.setOnLongClickListener(v -> {
                showMoreDialog(v, message, position, message.getViewType());
                return true;
            });
            ImageView finalDownloadImage = iv_download_img;
            boolean finalIsLocalImage = isLocalImage;
            iv_image.setOnClickListener(v -> {
                if (isSendMore) {
                    onClickSendMore(message, position, cb_select);
                } else {
                    // The tap downloads only when there is no usable local file and both download
                    // views exist. Otherwise it opens the viewer, even with an empty filePath.
                    if (!finalIsLocalImage && finalDownloadImage != null && cpi_download != null) {
                        downloadImage(imageUrl, message, finalDownloadImage, cpi_download, position);
                    } else {
                        jumpToShowImage(message, filePath, position);
                    }
                }
            });
            layout.setOnClickListener(v -> {
                if (isSendMore) {
                    onClickSendMore(message, position, cb_select);
                }
            });
        }
    }

    private void downloadImage(String imageUrl, MessageTable message, ImageView downloadImage, CircularProgressIndicator progressIndicator, int position) {
        progressIndicator.setVisibility(View.VISIBLE);
        downloadImage.setVisibility(View.GONE);

        // The file name is the last path segment, e.g. ".../img/abc.jpg" gives "abc.jpg". A URL
        // ending in "/" gives the segment before it.
        String[] parts = imageUrl.split("/");
        String fileName = parts[parts.length - 1];

        File directory = ImageDownloader.createDirectoryWithNoMedia(mActivity);
        if (directory != null) {
            ImageDownloader.downloadImageFromUrl(mActivity, imageUrl, directory, fileName, new ImageDownloader.ImageDownloadCallback() {
                @Override
                public void onSuccess(File imageFile) {
                    String filePath = imageFile.getAbsolutePath();
                    // The downloaded path is saved on the message and persisted before the event
                    // is posted. The rebind can then find the local file and show it without the
                    // download icon.
                    message.setLocalPath(filePath);
                    MessageDbUtils.saveData(message);
                    progressIndicator.setVisibility(View.GONE);
                    RxBus.getDefault().post(new MsgEvent("UPDATE_MESSAGE_DOWNLOAD_IMAGE", message));
                }

                @Override
                public void onError(String errorMessage) {
                    progressIndicator.setVisibility(View.GONE);
                    // On failure the download icon comes back so the user can tap to retry.
                    downloadImage.setVisibility(View.VISIBLE);
                    DialogUtils.showForciblyConfirmDialog(mActivity, ResUtils.getString(R.string.unable_to_download), "", ResUtils.getString(R.string.ok), () -> {});
                }
            });
        }else {
            Toast.makeText(mActivity, "Failed to create directory", Toast.LENGTH_SHORT).show();
        }
    }

    private void handleVoice(MessageTable message, boolean isMe, String ext, TextView tv_label_voice_seconds, RelativeLayout layout, TextView tv_message, int position) {
        if (!CommonUtils.isEmpty(ext)) {
            VoiceMessage voiceMessage = new Gson().fromJson(ext, VoiceMessage.class);
            // The duration is shown in seconds followed by a double quote, e.g. 12 gives 12".
            tv_label_voice_seconds.setText(String.format("%d\"", voiceMessage.getDuration()));
            int ss = CommonUtils.formatInt(voiceMessage.getDuration());
            // -2 is WRAP_CONTENT and -1 is MATCH_PARENT.
            RelativeLayout.LayoutParams relation = new RelativeLayout.LayoutParams(-2, -1);
            LinearLayout.LayoutParams lin = new LinearLayout.LayoutParams(-2, -1);
            // Clips longer than 10 seconds get a 100 px left margin so the bubble grows. Own
            // messages shift the seconds label, received ones shift the message text.
            if (ss > 10) {
                if (isMe) {
                    relation.setMargins(100, 0, 0, 0);
                    tv_label_voice_seconds.setLayoutParams(relation);
                } else {
                    lin.setMargins(100, 0, 0, 0);
                    tv_message.setLayoutParams(lin);
                    tv_message.setGravity(Gravity.BOTTOM);
                }
            }
            if (isMe) {
                try {
                    layout.setBackground(ResUtils.getDrawable(R.drawable.newchat_input_bg));
                } catch (Resources.NotFoundException e) {
                    Log.i("ChatAdapter", e.getLocalizedMessage());
                }
            } else {
                layout.setBackground(ResUtils.getDrawable(R.drawable.newchat_receive_bg));
            }
        }
        // The long-press menu is attached even when ext is empty.
        layout.setOnLongClickListener(v -> {
            showMoreDialog(v, message, position, message.getViewType());
            return true;
        });


    }

    private void handleAudioAndVideo(MessageTable table, ImageView iv_call_type, boolean isMe, TextView tv_extra, DefaultCheckBox cb_select, int position) {
        CallTextMessage callTextMessage = new Gson().fromJson(table.getExtra(), CallTextMessage.class);
        boolean isVoiceCall = false;
        // A missing or unparsable extra falls back to the video icon and is treated as a video
        // call.
        if (callTextMessage != null && callTextMessage.getCallType().equals(CallTextMessage.CallType.VOICE)) {
            isVoiceCall = true;
            iv_call_type.setImageResource(R.drawable.voctor_close_voice_left);
        } else {
            iv_call_type.setImageResource(R.drawable.voice_close_video_left);
        }
        if (callTextMessage != null && callTextMessage.getCallStatus() != null) {
            // Each status maps to its own text; any status without a case leaves tv_extra as it
            // was.
            switch (callTextMessage.getCallStatus()) {
                case SUCCESS:
                    tv_extra.setText(String.format(ResUtils.getString(R.string.call_time), DateFormatUtil.secondToTime(callTextMessage.getCallTime())));
                    break;
                case REJECT:
                    tv_extra.setText(R.string.rejected);
                    break;
                case REMOTE_REJECT:
                    tv_extra.setText(R.string.other_has_rejected);
                    break;
                case CANCEL:
                    if (isMe) {
                        tv_extra.setText(R.string.has_cancel);
                    } else {
                        tv_extra.setText(R.string.other_cancel_up);
                    }
                    break;
                case REMOTE_BUSY_LINE:
                    if (isMe) {
                        tv_extra.setText(R.string.other_busy_hint);
                    } else {
                        tv_extra.setText(R.string.call_busy_hint);
                    }
                    break;

                case REMOTE_NO_RESPONSE:
                    if (isMe) {
                        tv_extra.setText(R.string.other_no_response);
                    } else {
                        tv_extra.setText(R.string.no_response);
                    }
                    break;
                default:
                    break;
            }
        }
        // The callback event carries "1" for a voice call and "2" for a video call.
        String finalIsVoiceCall = isVoiceCall ? "1" : "2";
        tv_extra.setOnClickListener(v -> {
            if (isSendMore) {
                onClickSendMore(table, position, cb_select);
            } else {
                // Tapping a call record starts a new call only when the contact is not a
                // custom-service account.
                boolean result = CustomServiceUtils.checkCustomService(table.getContactJid());
                if (!result) {
                    RxBus.getDefault().post(new MsgEvent("AUDIO_AND_VIDEO_CALLBACK", finalIsVoiceCall));
                }
            }
        });
        cb_select.setOnClickListener(v -> {
            if (isSendMore) {
                onClickSendMore(table, position, cb_select);
            }
        });
        tv_extra.setOnLongClickListener(v -> {
            showMoreDialog(v, table, position, table.getViewType());
            // Returning false leaves the long press unconsumed.
            return false;
        });
    }

    public void refreshData() {
        try {
            if (!CommonUtils.isEmpty(showCopyMessageId)) {
                int size = messageInfo.size();
                int position = -1;
                for (int i = 0; i < size; i++) {
                    // The scan does not stop at the first match, so the last row with this stanza
                    // id is the one refreshed.
                    if (messageInfo.get(i).getStanzaId().equals(showCopyMessageId)) {
                        position = i;
                    }
                }
                notifyItemChanged(position);
                // The pending id is cleared after the refresh so the next call does nothing until
                // a new id is set.
                showCopyMessageId = "";
            }
        } catch (Exception e) {
            Log.e("ChatAdapter", e.getMessage());
        }
    }

    public String extractUrl(MessageTable messageTable) {
        String messageBody = "";
        try {
            JSONObject jsonObject = new JSONObject(messageTable.getExtra());
            messageBody = jsonObject.getString("content");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = "";
        Matcher m = Patterns.WEB_URL.matcher(messageBody);
        while (m.find()) {
            url = m.group();
        }
        if (!url.contains("https://") && !url.contains("http://")) {
            url = "https://" + url;
        }
        return url;
    }
    /**
     * This flag is one field shared by every row, not per message, so expanding one row's text
     * changes what the next "see more" tap on any other row does.
     */
    private Boolean isSeeMore = false;

    public void handleSeeMore(TextView tv_seeMore, TextView tv_message, int lineCount) {
        // Text longer than two lines is collapsed to two and the toggle is shown. Expanding allows
        // up to 100 lines.
        if (lineCount > 2) {
            tv_seeMore.setVisibility(View.VISIBLE);
            tv_message.setMaxLines(2);
            isSeeMore = true;
        } else {
            tv_seeMore.setVisibility(View.GONE);
        }
        tv_seeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSeeMore) {
                    isSeeMore = false;
                    tv_message.setMaxLines(100);
                    tv_seeMore.setText(R.string.watch_less);
                } else {
                    if (!isSeeMore) {
                        isSeeMore = true;
                        tv_message.setMaxLines(2);
                        tv_seeMore.setText(R.string.watch_more);
                    }
                }
            }
        });
    }

}
