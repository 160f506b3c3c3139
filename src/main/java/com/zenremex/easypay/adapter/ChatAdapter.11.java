package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.CircleUtils;
import com.zenremex.easypay.circle.utils.CircleUserInfoUtils;
import com.zenremex.easypay.defaultDir.DefaultCheckBox;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.interfaces.MyDownloadListener;
import com.zenremex.easypay.im.model.chat.LocationMessage;
import com.zenremex.easypay.im.model.chat.SightMessage;
import com.zenremex.easypay.im.model.chat.VoiceMessage;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.MyOSSUtils;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.UploadUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.GroupMemberInfoUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.listener.StatusCallback;
import com.zenremex.easypay.manager.ExceptionHandler;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.FriendsUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.voice.ChatMediaManager;
import com.zenremex.objectbox.CircleContactTable;
import com.zenremex.objectbox.ContactTable;
import com.zenremex.objectbox.GroupMemberTable;
import com.zenremex.objectbox.MessageTable;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.gson.Gson;

import io.objectbox.Box;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ChatAdapter extends RecyclerView.Adapter<BindingHolder> {

    private final Set<String> queryInfoSet = new HashSet<>();
    private String userCode = "";
    private String c2cUserAvatar = "";
    private String groupId = "";
    private final int mImgMaxWidth;
    private int mImgMaxHeight;
    private List<MessageTable> messageInfo = new ArrayList<>();
    private final Activity mActivity;
    private boolean isMaster = true;
    private boolean isShutUp = false;
    private boolean isSendMore;
    private final Box<MessageTable> messageTableBox;
    private AnimationDrawable animation;
    private final ChatUtils.AuthorityType authorityType;
    private boolean isCanJumpCircle = true;
    private static final int[] NAME_COLORS = {
            Color.parseColor("#1D80F5"),
            Color.parseColor("#F44336"),
            Color.parseColor("#4CAF50"),
            Color.parseColor("#FF9800"),
            Color.parseColor("#9C27B0"),
    };

    /**
     * Empty ids and the logged-in user always get the first colour. Any other id maps through its
     * hash, so the same id gets the same colour on every bind. Two different ids can still share a
     * colour, since there are only five.
     */
    private int getUserNameColor(String userId) {
        if (TextUtils.isEmpty(userId) || LoginUserUtils.isLoginUser(userId)) {
            return NAME_COLORS[0];
        } else {
            int colorIndex = Math.abs(userId.hashCode()) % NAME_COLORS.length;
            return NAME_COLORS[colorIndex];
        }
    }

    private void getUserInfo(String userId, int position) {
        // The key includes the position, so the same user at two positions is recorded twice. A
        // repeat call for the same pair returns at once.
        String key = userId + "&" + position;

        if (queryInfoSet.contains(key)) {
            return;
        }
        queryInfoSet.add(key);
    }

    private void setUserInfo(ContactTable contactTable, ImageView imageView,
                             MessageTable model, TextView showName, int position) {
        if (imageView == null) {
            return;
        }
        // Hidden first, then re-shown below, so a recycled row does not keep the previous
        // message's avatar visibility.
        imageView.setVisibility(View.GONE);
        checkForm(model, imageView, showName, position);
        if (!ChatUtils.isSingleChat(model.getMsgType())) {
            String headUrl = "";
            String nickname = "--";
            int gender = 0;
            String uid = CommonUtils.formatNull(model.getWhoInGroup());
            boolean isDisplayAvatar = isFirstMessageOfUser(position, model);
            // INVISIBLE rather than GONE keeps the avatar's space, so follow-up bubbles from the
            // same sender stay aligned under the first one.
            imageView.setVisibility(isDisplayAvatar ? View.VISIBLE : View.INVISIBLE);
            // The group member record wins over the plain contact record. If neither exists, the
            // defaults "--", "" and gender 0 are shown.
            GroupMemberTable info = GroupMemberInfoUtils.getBoxGroupMemberTable(groupId, uid);
            if (info != null) {
                gender = info.getGender();
                headUrl = CommonUtils.formatNull(info.getAvatar());
                nickname = GroupMemberInfoUtils.getGroupMemberShowName(info);
            } else {
                final ContactTable user = UserInfoUtils.getUser(uid);
                if (user != null) {
                    gender = user.getGender();
                    headUrl = CommonUtils.formatNull(user.getAvatar());
                    nickname = user.getNickname();
                }
            }
            if (isDisplayAvatar) {
                showName.setVisibility(View.VISIBLE);
                showName.setText(nickname);
                showName.setTextColor(getUserNameColor(uid));
            } else {
                showName.setVisibility(View.GONE);
            }
            if (isDisplayAvatar) {
                // Click and long-press listeners are attached only on rows that show the avatar.
                // In multi-select mode both gestures do nothing.
                imageView.setOnClickListener(v -> {
                    if (Utils.isFastDoubleClick()) return;
                    if (isSendMore) return;
                    if (ChatUtils.checkSeeGroupPeople(groupId, uid)) {
                        FriendsUtils.jumpToFriendDetails(mActivity, uid);
                    }
                });
                imageView.setOnLongClickListener(v -> {
                    if (isSendMore) return true;
                    // The group master can always mention the sender. Other members can do so only
                    // while not muted.
                    if (isMaster) {
                        remindPeople(model.getWhoInGroup());
                    } else {
                        if (isShutUp) {
                            return true;
                        } else {
                            remindPeople(model.getWhoInGroup());
                        }
                    }
                    return true;
                });
            }

            ChatUtils.loadChatUserHead(mActivity, ChatUtils.getShowImage(ChatUtils.isSecretChat(authorityType),
                    headUrl), imageView, gender);

        } else {
            String uid = CommonUtils.formatNull(model.getContactJid());
            String nickname = "--";
            String headUrl = "";
            int gender = 0;
            if (ChatUtils.isCircleChat(authorityType)) {
                // Circle contacts are looked up together with the circle user id, not by the
                // contact id alone.
                CircleContactTable contactUserOne = CircleUserInfoUtils.getUser(uid, model.getCircleUserId());
                if (contactUserOne != null) {
                    gender = contactUserOne.getGender();
                    headUrl = CommonUtils.formatNull(contactUserOne.getAvatar());
                    nickname = contactUserOne.getNickname();
                }
            } else if (ChatUtils.isC2CChat(authorityType)) {
                headUrl = CommonUtils.formatNull(c2cUserAvatar);
                nickname = "--";
            } else {
                final ContactTable user = UserInfoUtils.getUser(uid);
                if (user != null) {
                    gender = user.getGender();
                    headUrl = CommonUtils.formatNull(user.getAvatar());
                    // A non-empty remark takes precedence over the contact's own nickname.
                    nickname = !TextUtils.isEmpty(user.getRemark()) ? user.getRemark() : user.getNickname();
                } else {
                    // This fallback applies only when no contact record exists for the id.
                    if ("Chat_Ai".equals(uid)) {
                        // AI小助手
                        nickname = ResUtils.getString(R.string.ican_ai);
                        headUrl = "https://oss.example/system/head_img/ai/iA.png";
                    }
                }
            }
            // The AI assistant row gets no click handler, so tapping its avatar opens nothing.
            if (!"Chat_Ai".equals(uid)) {
                imageView.setOnClickListener(v -> {
                    if (Utils.isFastDoubleClick()) return;
                    if (isSendMore) return;
                    if (ChatUtils.isFriendChat(authorityType)) {
                        FriendsUtils.jumpToFriendDetails(mActivity, uid);
                    }
                    // Circle chats open the circle user page only while isCanJumpCircle is set.
                    if (ChatUtils.isCircleChat(authorityType) && isCanJumpCircle) {
                        CircleUtils.jumpToMFUserDetails(mActivity, uid);
                    }
                });
            }
            showName.setVisibility(View.GONE);
            ChatUtils.loadChatUserHead(mActivity, ChatUtils.getShowImage(ChatUtils.isSecretChat(authorityType),
                    headUrl), imageView, gender);
        }
    }

    private void setMarginForReceiveMessage(int position, MessageTable model, View v) {
        if (!ChatUtils.isSingleChat(model.getMsgType())) {
            boolean isDisplayAvatar = isFirstMessageOfUser(position, model);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            if (isDisplayAvatar) {
                // The first message of a run gets 15 dp converted to pixels. Later messages in the
                // run get 8 applied directly as pixels, which makes the gap tighter.
                layoutParams.topMargin = Utils.dp2px(v.getContext(), 15);
            } else {
                layoutParams.topMargin = 8;
            }
            v.setLayoutParams(layoutParams);
        }
    }

    /**
     * Group rows only. The list is read with position + 1 as the message just before this one, so
     * the entry at size - 1 has no predecessor and always starts a run. An avatar is shown only
     * when the sender differs from that previous entry. A null sender is compared as "" through
     * formatNull, so two null senders count as the same user.
     */
    private boolean isFirstMessageOfUser(int position, MessageTable model) {
        if (!model.getMsgType().equals(MessageTable.MsgType.GROUP)) {
            return false;
        }
        if (position == messageInfo.size() - 1) {
            return true;
        }
        MessageTable preModel = messageInfo.get(position + 1);
        if (preModel == null) {
            return true;
        }
        return !CommonUtils.formatNull(model.getWhoInGroup()).equals(CommonUtils.formatNull(preModel.getWhoInGroup()));
    }

    private void playVoiceAudio(View holder, String path, int position, MessageTable message) {
        int actionType = message.getVoiceStatus();
        boolean isSendMessage = message.isSender();
        switch (actionType) {
            // Status 1 starts playback. Playback completion stores status 2 and refreshes the row.
            // Only received voice messages then chain on to the next one.
            case 1:
                startVoice(holder, isSendMessage);
                ChatMediaManager.playSound(mActivity, path, message, (player) -> {
                    message.setVoiceStatus(2);
                    stopVoice(holder, isSendMessage);
                    itemChanged(position);
                    if (!isSendMessage) {
                        tryToPlayNextVoice(message);
                    }
                });
                break;
            // Status 2 stops the animation and the shared player. Any other status is ignored.
            case 2:
                stopVoice(holder, isSendMessage);
                ChatMediaManager.stop();
                break;
        }
    }

    private void tryToPlayNextVoice(MessageTable model) {
        int size = messageInfo.size();
        int currentPlayIndex = -1;
        // The scan runs from the end without breaking, so if several voice rows share this
        // stanzaId, the lowest index wins.
        for (int i = size - 1; i >= 0; i--) {
            MessageTable preModel = messageInfo.get(i);
            if (preModel.getViewType().ordinal() == MessageTable.ViewType.VOICE.ordinal()) {
                if (model.getStanzaId().equals(preModel.getStanzaId())) {
                    currentPlayIndex = i;
                }
            }
        }
        if (currentPlayIndex <= -1) {
            return;
        }
        // Walks toward higher indices and looks only at received voice rows. Reaching one already
        // listened to ends auto-play entirely. The first unlistened one stops the walk and is
        // played. If none is found, the index ends at size and nothing plays.
        while (++currentPlayIndex < size) {
            MessageTable preModel = messageInfo.get(currentPlayIndex);
            if (!preModel.isSender()) {
                if (preModel.getViewType().ordinal() == MessageTable.ViewType.VOICE.ordinal()) {
                    if (preModel.getListenerVoice()) {
                        return;
                    } else {
                        if (!preModel.getListenerVoice()) {
                            break;
                        }
                    }
                }
            }
        }
        if (currentPlayIndex < size) {
            MessageTable preModel = messageInfo.get(currentPlayIndex);
            String extra = preModel.getExtra();
            // A row with empty extra has no VoiceMessage to read a content value from, so the
            // chain stops there.
            if (!CommonUtils.isEmpty(extra)) {
                String m = new Gson().fromJson(extra, VoiceMessage.class).getContent();
                checkReceiveVoice(preModel, preModel.getLocalPath(), m, currentPlayIndex);
            }
        }
    }

    private View viewPlaying;
    private boolean isSendPlaying;

    private void startVoice(View holder, boolean isSendMessage) {
        //开始播放时，如果上一次还没停止，则上次设置为停止
        if (viewPlaying != null) {
            // Resets the previously animating view to a static frame, so only one voice row
            // animates at a time.
            viewPlaying.setBackgroundResource(isSendMessage ? R.drawable.voctor_voice_right_3 : R.drawable.voctor_voice_left_3);
        }
        isSendPlaying = isSendMessage;
        // The background must be set before getBackground is cast to AnimationDrawable. The
        // anim_play_audio resources are expected to be animation lists.
        holder.setBackgroundResource(isSendMessage ? R.drawable.anim_play_audio_send : R.drawable.anim_play_audio_receive);
        animation = (AnimationDrawable) holder.getBackground();
        animation.start();
        viewPlaying = holder;
    }

    private void handleVideoInfo(MessageTable model, RelativeLayout videoPlayLayout, TextView videoTime, ImageView videoImage,
                                 ImageView downloadVedio, ImageView playVedio, CircularProgressIndicator indicator, int position,
                                 DefaultCheckBox checkBox) {
        String extra = CommonUtils.formatNull(model.getExtra());
        // With no extra there is nothing to parse, so nothing on the row is rebound or given
        // listeners.
        if (CommonUtils.isEmpty(extra)) {
            return;
        }
        SightMessage sightMessage = new Gson().fromJson(extra, SightMessage.class);
        int duration = sightMessage.getDuration();
        String showImage = CommonUtils.formatNull(sightMessage.getContent());
        final String sightUrl = sightMessage.getSightUrl();
        final String localPath = model.getLocalPath();
        // The duration is in seconds and converted to milliseconds, e.g. 15 becomes 15000.
        videoTime.setText(DateFormatUtil.long2SecondTime(duration * 1000L));
        if (playVedio != null) {
            if (!CommonUtils.isEmpty(localPath)) {
                playVedio.setVisibility(View.VISIBLE);
                if (downloadVedio != null) {
                    downloadVedio.setVisibility(View.GONE);
                }
                // With a local file, the thumbnail is shown sharp. Otherwise, further down, it is
                // shown blurred (radius 25, downsampled by 3) behind a download button.
                ImageLoaderUtils.loadOriginalImage(mActivity, showImage, videoImage);
            } else {
                playVedio.setVisibility(View.GONE);
                if (downloadVedio != null) {
                    downloadVedio.setVisibility(View.VISIBLE);
                }

                Glide.with(mActivity).load(showImage).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3))).into(videoImage);
            }
        }

        // The computed size is used only to decide orientation. Landscape and square videos get a
        // fixed 600 x 400 pixels, and portrait ones get 450 x 750.
        Integer[] integers = ChatUtils.getWH(sightMessage.getWidth(), sightMessage.getHeight(), mImgMaxWidth, mImgMaxHeight);
        int witdh, height;
        if (integers[0] >= integers[1]) {
            witdh = 600;
            height = 400;
        } else {
            witdh = 450;
            height = 750;
        }
        ViewGroup.LayoutParams params = videoImage.getLayoutParams();
        params.width = witdh;
        params.height = height;
        videoImage.setLayoutParams(params);
        ViewGroup.LayoutParams params1 = videoPlayLayout.getLayoutParams();
        params1.width = witdh;
        params1.height = height;
        videoPlayLayout.setLayoutParams(params1);
        if (playVedio != null) {
            playVedio.setOnClickListener(v -> {
                // In multi-select mode, every tap on the row toggles selection instead of opening
                // the video.
                if (isSendMore) {
                    onClickSendMore(model, position, checkBox);
                    return;
                }
                if (Utils.isFastDoubleClick()) return;
                File file = null;
                if (!CommonUtils.isEmpty(localPath)) {
                    file = new File(localPath);
                }
                // The file is re-checked at tap time because it may have been removed since
                // binding. A missing, unreadable or empty file swaps back to the download button.
                if (file == null || !file.exists() || !file.canRead() || file.length() <= 0) {
                    playVedio.setVisibility(View.GONE);
                    if (downloadVedio != null) {
                        downloadVedio.setVisibility(View.VISIBLE);
                    }
                } else {
                    ChatUtils.jumpToShowVideo(mActivity, model, model.getStanzaId(), localPath, showImage, sightUrl, userCode,
                            groupId, authorityType);
                }
            });
        }
        if (downloadVedio != null) {
            downloadVedio.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) return;
                File file = null;
                if (!CommonUtils.isEmpty(localPath)) {
                    file = new File(localPath);
                }
                if (file == null || !file.exists() || !file.canRead() || file.length() <= 0) {
                    if (indicator != null) {
                        indicator.setVisibility(View.VISIBLE);
                    }
                    downloadVedio.setVisibility(View.GONE);
                    PermissionUtils.checkDownLoadPermission(() -> {
                        // Downloads need usable OSS credentials. Otherwise a token is fetched
                        // first and the same download starts in its callback.
                        if (MyOSSUtils.isCanUsed()) {
                            downLoadVideo(model, sightUrl, videoImage, position, new StatusCallback<String>() {
                                @Override
                                public void onSuccess(String v1) {
                                    if (indicator != null) {
                                        indicator.setVisibility(View.GONE);
                                    }
                                    if (playVedio != null) {
                                        playVedio.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void onError(String value) {
                                    if (downloadVedio != null) {
                                        downloadVedio.setVisibility(View.VISIBLE);
                                    }
                                    if (indicator != null) {
                                        indicator.setVisibility(View.GONE);
                                    }
                                    // A failed download restores the download button before
                                    // showing the error dialog, so the user can retry.
                                    DialogUtils.showForciblyConfirmDialog(mActivity, ResUtils.getString(R.string.unable_to_download_video), "",
                                            ResUtils.getString(R.string.ok), () -> {
                                            });
                                }
                            });
                        } else {
                            MyOSSUtils.getOssToken(() -> {
                                downLoadVideo(model, sightUrl, videoImage, position, new StatusCallback<String>() {
                                    @Override
                                    public void onSuccess(String v1) {
                                        if (indicator != null) {
                                            indicator.setVisibility(View.GONE);
                                        }
                                        if (playVedio != null) {
                                            playVedio.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void onError(String value) {
                                        if (downloadVedio != null) {
                                            downloadVedio.setVisibility(View.VISIBLE);
                                        }
                                        if (indicator != null) {
                                            indicator.setVisibility(View.GONE);
                                        }
                                        DialogUtils.showForciblyConfirmDialog(mActivity,
                                                ResUtils.getString(R.string.unable_to_download_video), "",
                                                ResUtils.getString(R.string.ok), () -> {
                                                });
                                    }
                                });
                            });
                        }
                    });
                }
            });
        }
        videoImage.setOnClickListener(v -> {
            if (isSendMore) {
                onClickSendMore(model, position, checkBox);
                return;
            }
            if (Utils.isFastDoubleClick()) return;
            File file = null;
            if (!CommonUtils.isEmpty(localPath)) {
                file = new File(localPath);
            }
            // A tap on the thumbnail reuses the download or play button handlers through
            // performClick, so the checks live in one place.
            if (file == null || !file.exists() || !file.canRead() || file.length() <= 0) {
                if (downloadVedio != null) {
                    downloadVedio.performClick();
                }
                return;
            }
            if (playVedio != null) {
                playVedio.performClick();
            }
        });
        checkBox.setOnClickListener(v -> {
            if (isSendMore) {
                onClickSendMore(model, position, checkBox);
            }
        });
        videoImage.setOnLongClickListener(v -> {
            showMoreDialog(v, model, position, model.getViewType());
            return true;
        });
    }

    private void downLoadVideo(MessageTable message, String url, ImageView videoImage, int position, StatusCallback<String> callback) {
        // The thumbnail is disabled while the download runs to block repeated taps. It is
        // re-enabled on both success and failure. If there is no activity, nothing starts and the
        // callback is not called.
        videoImage.setEnabled(false);
        if (mActivity != null) {
            UploadUtils.downloadVideoFile(mActivity, url, new MyDownloadListener() {
                @Override
                public void onSuccess(String value) {
                    // The local path is stored in the box before the row is refreshed, so the
                    // rebind sees the file and shows the play button.
                    message.setLocalPath(value);
                    message.setListenerVoice(true);
                    messageTableBox.put(message);
                    // View changes are posted through ThreadPool.newUITask, since the download
                    // listener may report from another thread.
                    ThreadPool.newUITask(() -> {
                        videoImage.setEnabled(true);
                        notifyItemChanged(position);
                    });
                    callback.onSuccess(value);
                }

                @Override
                public void onFailed(String value) {
                    MyToastUtils.show(value);
                    ThreadPool.newUITask(() -> {
                        videoImage.setEnabled(true);
                    });
                    callback.onError(value);
                }
            });
        }
    }

    private void handleLocation(MessageTable model, TextView nameTv, TextView addressTv, ImageView itemImage, DefaultCheckBox checkBox,
                                LinearLayout localLayout, int position) {
        // Any failure while parsing or binding is passed to ExceptionHandler. In that case, the
        // row keeps whatever listeners it had before.
        try {

            String extra = model.getExtra();
            LocationMessage locationMessage = new Gson().fromJson(extra, LocationMessage.class);
            final String address = CommonUtils.formatNull(locationMessage.getAddress());
            final String name = CommonUtils.formatNull(locationMessage.getName());
            final String mapUrl = CommonUtils.formatNull(locationMessage.getMapUrl());
            nameTv.setText(name);
            addressTv.setText(address);
            ImageLoaderUtils.loadOriginalImage(mActivity, mapUrl, itemImage);
            localLayout.setOnClickListener(view -> {
                if (isSendMore) {
                    onClickSendMore(model, position, checkBox);
                    return;
                }
                // The raw extra JSON is passed on, not the parsed fields.
                ChatUtils.jumpToShowLocation(mActivity, model.getExtra());
            });
            checkBox.setOnClickListener(view -> {
                if (isSendMore) {
                    onClickSendMore(model, position, checkBox);
                }
            });
            localLayout.setOnLongClickListener(v -> {
                showMoreDialog(v, model, position, model.getViewType());
                return true;
            });
        } catch (Exception e) {
            ExceptionHandler.handle(e);
        }

    }


}
