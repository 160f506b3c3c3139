/*
 * Shows a single friend-circle post with its media, counters and comments, and lets the user like
 * it, comment on it, reply to comments, delete their own comments and share or forward it.
 * onCreate reads the post id from the launching intent, wires the input bar and emoji panel, and
 * starts getPostDetails; the response is stored in detailsBean, which the render methods, the
 * public commands and the later network callbacks all read. Like, delete and share results are
 * applied to detailsBean locally and redrawn, while new comments and replies trigger a full
 * reload. On destroy the locally changed bean is handed to FriendCircleUtils.updatePostInfo, and a
 * bus subscription redraws the post when its visibility range is edited elsewhere.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.LvCommentAdapter;
import com.zenremex.easypay.adapter.PostImageShowNewAdapter;
import com.zenremex.easypay.databinding.ActivityFriendCircleDetailsBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.dialog.FriendsReactionDialog;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.glide.MyGlideImageLoader;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.MessageTypeConfig;
import com.zenremex.easypay.im.emoji.SpannableMaker;
import com.zenremex.easypay.im.interfaces.NextListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.manager.SoftInputManager;
import com.zenremex.easypay.model.FriendCircleBean;
import com.zenremex.easypay.model.FriendCircleDetailsNewBean;
import com.zenremex.easypay.model.LovePeopleBean;
import com.zenremex.easypay.model.RemindBean;
import com.zenremex.easypay.ui.activity.ForwardActivity;
import com.zenremex.easypay.ui.activity.videoPlay.VideoPlayActivity;
import com.zenremex.easypay.utils.CommentTranslateUtils;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.FriendCircleUtils;
import com.zenremex.easypay.utils.FriendsUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.easypay.utils.emjoy.EmoJFragmentHelper;
import com.zenremex.easypay.utils.emjoy.EmoUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.zenremex.mvvmbase.utils.StringUtil;
import com.zenremex.transferState.TransfereeImageLoader;
import com.zenremex.transferState.progress.ProgressBarIndicator;
import com.zenremex.transferState.transfer.TransferConfig;
import com.zenremex.transferState.transfer.Transferee;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.adapter.MenuModelBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Tied to one activity, whose binding it casts in onCreate; all view work and network callbacks
 * below use that binding and the shared detailsBean.
 */
public class FriendCircleDetailsViewModel extends BaseMVVMViewModel {
    private ActivityFriendCircleDetailsBinding mBinding;
    /**
     * Null until the first details request succeeds and again after onDestroy; most commands and
     * callbacks return early while it is null, so nothing acts on a post that is not loaded.
     */
    private FriendCircleDetailsNewBean detailsBean; //发送鼓掌点赞和评论后动态修改
    /**
     * Read from the "post_id" intent extra in onCreate, with 0 when the extra is missing; every
     * post request below uses this value.
     */
    private long post_id = 0L;
    /**
     * 0 means the send button posts a new top-level comment; any other value is the id of the
     * comment being replied to. It is set by tapping someone else's comment and cleared by
     * closeReply and resetEditText.
     */
    private long replyCommentId = 0L;
    /**
     * Rebuilt on every successful details load; it is given mCommentList itself, so changes to
     * that list show only after a notify call.
     */
    private LvCommentAdapter mCommentAdapter;
    private SoftInputManager mSoftInputManager;
    private VideoView customView;
    /**
     * Opens the location screen with the post's place name and address, using formatNull on both;
     * nothing happens before the post loads or when it has no location.
     */
    public BindingCommand location = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) return;
        if (detailsBean == null) return;
        FriendCircleBean.LocationBean locationBean = detailsBean.getTimeLine().getLocation();
        if (locationBean == null) return;
        FriendCircleUtils.jumpToShowLocation(mActivity, CommonUtils.formatNull(locationBean.getName()), CommonUtils.formatNull(locationBean.getAddress()), locationBean.getLongitude(), locationBean.getLatitude());
    });
    /**
     * Fetches the list of users who liked the post and shows it in a dialog.
     */
    public BindingCommand watchLovePeople = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) return;
        if (detailsBean == null) return;
        getLovePeople(post_id);
    });
    /**
     * Passes the current like state so the success callback can flip it and move the count up or
     * down by one.
     */
    public BindingCommand awesome = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) return;
        if (detailsBean == null) return;
        interactivePost(post_id, detailsBean.getTimeLine().isLove());
    });
    /**
     * Opens the profile of the post's author, whose id comes from the loaded timeline.
     */
    public BindingCommand friendDetails = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) return;
        if (detailsBean == null) return;
        FriendsUtils.jumpToFriendDetails(mActivity, CommonUtils.formatNull(detailsBean.getTimeLine().getBelongsId()));
    });
    /**
     * The double-click and null checks are done inside showShareDialog, which also serves the
     * share entry of the more menu.
     */
    public BindingCommand share = new BindingCommand<>(this::showShareDialog);
    /**
     * Leaves reply mode: hides the reply bar, clears the target comment id and restores the normal
     * comment hint, so the next send posts a top-level comment.
     */
    public BindingCommand closeReply = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) return;
        mBinding.layoutReply.setVisibility(View.GONE);
        replyCommentId = 0L;
        mBinding.etContent.setHint(R.string.edit_comment);
    });
    /**
     * Opens the player in show-only mode with the video URL and an image URL under the "videoUrl"
     * and "imageUrl" keys.
     */
    public BindingCommand playVideo = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) return;
        if (detailsBean == null) return;
        Bundle bundle = new Bundle();
        // A shared post plays the shared post's video, the one shown in its share area.
        FriendCircleBean.SharedMessageBean playShared = detailsBean.getTimeLine().getSharedMessage();
        // Images are taken from the same source as the video, so the cover always belongs to the
        // clip that plays.
        List<String> playImages = playShared != null ? playShared.getImageUrls() : detailsBean.getTimeLine().getImageUrls();
        bundle.putString("videoUrl", playShared != null ? playShared.getVideoUrl() : detailsBean.getTimeLine().getVideoUrl());
        // The first image URL, when present, is passed as the video cover.
        bundle.putString("imageUrl", CommonUtils.isEmpty(playImages) ? "" : playImages.get(0));
        bundle.putBoolean("isJustShow", true);
        startActivity(VideoPlayActivity.class, bundle);
    });
    /**
     * Created lazily the first time the emoji panel opens and reused after that.
     */
    private EmoJFragmentHelper mFaceHelper;


    /**
     * The list the comment adapter draws from; the positions passed by click and delete callbacks
     * are indexes into it, so any removal must be followed by a notify.
     */
    private List<FriendCircleDetailsNewBean.CommentsBean> mCommentList = new ArrayList<>();

    public FriendCircleDetailsViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onDestroy() {
        if (customView != null) {
            customView.suspend();
            customView.setOnErrorListener(null);
            customView.setOnPreparedListener(null);
            customView.setOnCompletionListener(null);
            customView = null;
        }
        if (detailsBean != null) {
            FriendCircleUtils.updatePostInfo(detailsBean);
            detailsBean = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any other step here, since every helper below reads views through
        // mBinding.
        mBinding = (ActivityFriendCircleDetailsBinding) mActivity.mBinding;
        mBinding.scView.setVerticalScrollBarEnabled(false);
        mBinding.scView.setHorizontalScrollBarEnabled(false);
        mBinding.toolBar.tvContent.setText(R.string.Detail);
        // The back arrow in the toolbar just finishes the activity.
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());

        mBinding.toolBar.ivRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.ivRight.setImageResource(R.drawable.vector_more_point);
        // The more button opens the post menu, which does nothing until the post has loaded.
        mBinding.toolBar.ivRight.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) return;
            showMoreDialog();
        });

        // Read before the request below; a missing extra gives 0, which is then sent as the post
        // id.
        post_id = mActivity.getIntent().getLongExtra("post_id", 0L);
        initEmotion();
        initEditText();
        showDialog();
        // The keyboard is opened after loading only when the caller set "isShowKeyBoard"; the
        // request is async, so the image viewer set up on the next line is ready before any result
        // is shown.
        getPostDetails(post_id, mActivity.getIntent().getBooleanExtra("isShowKeyBoard", false));
        initTransfereeConfig();
    }

    private void initEditText() {
        //输入框监听事件
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    mBinding.btnSend.setChecked(false);
                    mBinding.btnSend.setEnabled(false);
                } else {
                    mBinding.btnSend.setEnabled(true);
                    mBinding.btnSend.setChecked(true);
                }
            }
        });
        mBinding.btnSend.setOnClickListener(v -> {
            // The same text check runs again here, so a click with empty text does nothing even if
            // the button was left enabled.
            if (Utils.isFastDoubleClick()) return;
            String strEditView = UIUtils.getStrEditView(mBinding.etContent);
            if (CommonUtils.isEmpty(strEditView)) return;

            // Disabled until the request's success or error callback turns it back on, which
            // blocks a second send of the same text.
            mBinding.btnSend.setEnabled(false);

            if (replyCommentId == 0L) {//评论
                commentPost(strEditView);
            } else {//回复
                replyComment(replyCommentId, strEditView);
            }
        });

        mBinding.scView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            // Any scroll of the page closes the keyboard, the emoji panel and its container, and
            // clears copy selection, so the input bar folds away while reading.
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                SoftInputManager.hideSoftKeyboard(mBinding.etContent);
                mBinding.btEmotion.setChecked(false);
                mBinding.emojiLayout.getRoot().setVisibility(View.GONE);
                mBinding.flMagicBox.setVisibility(View.GONE);
                FriendCircleUtils.clearCopySelectStatus();
            }
        });
    }


    /**
     * Shows the progress dialog and fetches the post. On success the bean replaces detailsBean, a
     * fresh comment adapter is built over mCommentList and the whole post is redrawn; on failure a
     * toast is shown and the screen finishes. It is also the refresh path after a comment or reply
     * is posted.
     */
    private void getPostDetails(long post_id, boolean isNeedShowKeyBoard) {
        showDialog();
        RetrofitProvider.getInstance().create(Api.class).getFriendCircleDetails(post_id)
                .enqueue(new HttpCallback<FriendCircleDetailsNewBean>() {
                    @Override
                    public void onResult(FriendCircleDetailsNewBean bean) {
                        detailsBean = bean;
                        // The adapter has to exist before initPostDetails, because initCommentList
                        // notifies it.
                        initCommentAdapter();
                        initPostDetails(detailsBean);
                        hideDialog();
                        if (isNeedShowKeyBoard) {
                            // The keyboard request waits 200 ms on a worker thread and is then
                            // posted back to the UI thread, so it runs after the freshly bound
                            // content.
                            ThreadPool.newTask(() -> {
                                ThreadPool.sleep(200);
                                ThreadPool.newUITask(() -> {
                                    SoftInputManager.showSoftKeyboard(mBinding.etContent);
                                });
                            });
                        }
                    }

                    @Override
                    public void onError(String message) {
                        MyToastUtils.show(message);
                        mActivity.finish();
                        hideDialog();
                    }
                });

        if (mBinding.etContent != null) {
            // Runs as soon as the request is enqueued, not when it returns, so any open keyboard
            // is closed while loading.
            SoftInputManager.hideSoftKeyboard(mBinding.etContent);
        }
    }

    /**
     * Redraws every part of the post from the bean: author name and avatar, relative time, privacy
     * icon, location, the three counters, text and media, and the comment list. It is called after
     * each load, like toggle and range change.
     */
    private void initPostDetails(FriendCircleDetailsNewBean bean) {


        FriendCircleDetailsNewBean.TimeLineBean timeLine = bean.getTimeLine();
        String user_code = CommonUtils.formatNull(timeLine.getBelongsId());
        String showName = UserInfoUtils.getUserShowName(user_code);
        // The name stored locally for this user is preferred; an empty value or "--" falls back to
        // the nickname sent with the post.
        if (!CommonUtils.isEmpty(showName) && !showName.equals("--")) {
            mBinding.tvName.setText(showName);
        } else {
            mBinding.tvName.setText(timeLine.getNickName());
        }
        ImageLoaderUtils.loadHeadImageGender(mActivity, timeLine.getHeadImgUrl(), mBinding.ivImage, timeLine.getGender());
        mBinding.tvTime.setText(DateFormatUtil.getIntervalTime(CommonUtils.formatNull(timeLine.getPublishTime())));
        String visibleRange = CommonUtils.formatNull(timeLine.getVisibleRange());
        initPrivacyType(visibleRange, mBinding.ivType);

        FriendCircleBean.LocationBean locationBean = timeLine.getLocation();
        if (locationBean != null) {
            mBinding.tvLocation.setText(CommonUtils.formatNull(locationBean.getName()));
        }

        initLoveNum(timeLine);
        initCommentNum(timeLine);
        initForwardNum(timeLine);

        initContent(timeLine);
        List<FriendCircleDetailsNewBean.CommentsBean> comments = bean.getComments();
        // The old comments are cleared here, and initCommentList refills the list once the cached
        // translations have been read.
        mCommentList.clear();
        initCommentList(comments);

        // Only greys the share icon and forward label when forwarding is not allowed; the normal
        // look is left to the layout.
        if (!FriendCircleUtils.isCanForward(timeLine.getVisibleRange())) {
            mBinding.ivFineShare.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_fine_share_else_gray));
            mBinding.tvForward.setTextColor(ResUtils.getColor(R.color.text_hint_default_color));
        }
    }

    /**
     * For an empty or missing list it only notifies the adapter, so the comments cleared just
     * before disappear from the screen.
     */
    private void initCommentList(List<FriendCircleDetailsNewBean.CommentsBean> comments) {
        if (CommonUtils.isEmpty(comments)) {
            mCommentAdapter.notifyDataSetChanged();
            return;
        }
        // Cached translations are looked up on a worker thread. The comments are added and the
        // adapter is notified once, on the UI thread; a load replaced since is skipped.
        ThreadPool.newTask(() -> {
            for (FriendCircleDetailsNewBean.CommentsBean bean : comments) {
                String translateComment = CommentTranslateUtils.queryByComment(bean.getId());
                if (!CommonUtils.isEmpty(translateComment)) {
                    // Status 1 together with the stored text marks a comment that already has a
                    // cached translation, so the adapter can show it without a new request.
                    bean.setTranslateStatus(1);
                    bean.setTranslateComment(translateComment);
                }
            }
            ThreadPool.newUITask(() -> {
                // The check is by reference: a later reload or onDestroy swaps or clears
                // detailsBean, and then this older result is dropped instead of mixing two loads.
                if (detailsBean == null || detailsBean.getComments() != comments) return;
                mCommentList.clear();
                mCommentList.addAll(comments);
                mCommentAdapter.notifyDataSetChanged();
            });
        });
    }

    /**
     * Draws the like counter and icon. Zero hides the "who liked" entry and leaves the label
     * empty; counts above 999 are capped, so 42 shows as "42" and 1500 as "999+" inside the format
     * string. A liked post gets the selected icon and the app colour.
     */
    private void initLoveNum(FriendCircleDetailsNewBean.TimeLineBean timeLine) {
        long loveNum = timeLine.getLoveNum();
        if (loveNum == 0) {
            mBinding.tvWatchLove.setVisibility(View.GONE);
            mBinding.tvAwesome.setText("");
        } else {
            mBinding.tvWatchLove.setVisibility(View.VISIBLE);
            mBinding.tvAwesome.setText(String.format(ResUtils.getString(R.string.awesome_like_number_hint), loveNum > 999 ? "999+" : "" + loveNum));
        }
        if (timeLine.isLove()) {
            mBinding.ivPraise.setImageResource(R.drawable.vector_find_praise_select);
            mBinding.tvAwesome.setTextColor(ResUtils.getColor(R.color.app_color));
        } else {
            mBinding.ivPraise.setImageResource(R.drawable.vector_find_praise_unselect);
            mBinding.tvAwesome.setTextColor(ResUtils.getColor(R.color.text_default_color));
        }
    }

    /**
     * Same capping as the like counter, so 0 shows nothing and 1200 shows "999+"; the icon and
     * colour show whether the user has commented.
     */
    private void initCommentNum(FriendCircleDetailsNewBean.TimeLineBean timeLine) {
        long commentNum = timeLine.getCommentNum();
        if (commentNum == 0) {
            mBinding.tvComment.setText("");
        } else {
            mBinding.tvComment.setText(String.format(ResUtils.getString(R.string.comment_like_number_hint), commentNum > 999 ? "999+" : "" + commentNum));
        }
        if (timeLine.isComment()) {
            mBinding.ivComment.setImageResource(R.drawable.vector_find_comment_select);
            mBinding.tvComment.setTextColor(ResUtils.getColor(R.color.app_color));
        } else {
            mBinding.ivComment.setImageResource(R.drawable.vector_find_comment_unselect);
            mBinding.tvComment.setTextColor(ResUtils.getColor(R.color.text_default_color));
        }
    }

    /**
     * The forward label has no icon state, just the same empty-or-capped text, so 7 shows "7" and
     * 1000 shows "999+".
     */
    private void initForwardNum(FriendCircleDetailsNewBean.TimeLineBean timeLine) {
        long forwardNum = timeLine.getForwardNum();
        if (forwardNum == 0) {
            mBinding.tvForward.setText("");
        } else {
            mBinding.tvForward.setText(String.format(ResUtils.getString(R.string.transmit_number_hint), forwardNum > 999 ? "999+" : "" + forwardNum));
        }
    }

    private void initContentValue(String content, String extra, TextView tvShareContent) {
        SpannableString spannableString = SpannableMaker.buildEmotionSpannable(mContext, content, 0);

        if (CommonUtils.isEmpty(extra)) {
            tvShareContent.setText(spannableString);
            return;
        }
        Gson gson = new Gson();
        List<RemindBean> someList = gson.fromJson(extra, new TypeToken<List<RemindBean>>() {
        }.getType());

        if (CommonUtils.isEmpty(someList)) {
            tvShareContent.setText(spannableString);
            return;
        }

        for (RemindBean bean : someList) {
            String user_code = bean.getId();
            String showName = "@" + bean.getName();
            if (content.contains(showName)) {
                // indexOf finds only the first match, so in "hi @Ann, @Ann" only the span at 3 to
                // 7 becomes a link, and a name not found in the text is skipped.
                int start = content.indexOf(showName);
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        FriendsUtils.jumpToFriendDetails(mContext, user_code);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(ResUtils.getColor(R.color.app_color));
                        ds.setUnderlineText(false);
                    }
                }, start, start + showName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // LinkMovementMethod is what makes the ClickableSpans respond to taps; without it the
        // mentions would only be coloured.
        tvShareContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvShareContent.setText(spannableString);
    }


    /**
     * Shows a shared post as "nickName :" followed by its text on a new line, with the name prefix
     * linked to the sharer's profile and mentions linked as in initContentValue. For "Bo" and
     * "hey" the text is "Bo :\nhey" with the link on 0 to 4; with empty text it is just "Bo :".
     */
    private void initShareContentValue(String nickName, long uid, String shareContent, String ext, TextView tvShareContent) {
        tvShareContent.setVisibility(View.VISIBLE);

        String name = nickName + " :";

        String content = shareContent.isEmpty() ? name + shareContent : name + "\n" + shareContent;
        SpannableString spannableString = SpannableMaker.buildEmotionSpannable(mContext, content, 0);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The numeric id is turned into a string because the profile screen is opened by
                // string id.
                FriendsUtils.jumpToFriendDetails(mContext, uid + "");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ResUtils.getColor(R.color.app_color));
                ds.setUnderlineText(false);
            }
        }, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        if (CommonUtils.isEmpty(ext)) {
            // Set on every path here, unlike initContentValue, because the name prefix is always
            // clickable.
            tvShareContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvShareContent.setText(spannableString);
            return;
        }

        Gson gson = new Gson();
        List<RemindBean> someList = gson.fromJson(ext, new TypeToken<List<RemindBean>>() {
        }.getType());

        if (CommonUtils.isEmpty(someList)) {
            tvShareContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvShareContent.setText(spannableString);
            return;
        }

        for (RemindBean bean : someList) {
            String user_code = bean.getId();
            String showName = "@" + bean.getName();
            if (content.contains(showName)) {
                // As in initContentValue, only the first "@name" match gets a span; the name
                // prefix is part of content, so the offsets here already allow for it.
                int start = content.indexOf(showName);
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        FriendsUtils.jumpToFriendDetails(mContext, user_code);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(ResUtils.getColor(R.color.app_color));
                        ds.setUnderlineText(false);
                    }
                }, start, start + showName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        tvShareContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvShareContent.setText(spannableString);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any text selection left by the copy helper when the screen comes back to the
        // front.
        FriendCircleUtils.clearCopySelectStatus();
    }

    /**
     * Sets the post text and then picks the media source: a shared message wins over the post's
     * own media. Both media views are hidden first so that initMoreContent shows only the one that
     * applies.
     */
    private void initContent(FriendCircleDetailsNewBean.TimeLineBean timeLine) {
        String content = timeLine.getContent();
        if (!CommonUtils.isEmpty(content)) {
            initContentValue(CommonUtils.formatNull(content), timeLine.getExt(), mBinding.tvContent);
            // Turns on the long-press copy and select helper for the post text; empty text is
            // hidden instead.
            FriendCircleUtils.initSelectAllTextHelper(mBinding.tvContent);
        } else {
            mBinding.tvContent.setVisibility(View.GONE);
        }
        mBinding.layoutVideo.setVisibility(View.GONE);
        mBinding.lvImage.setVisibility(View.GONE);

        if (timeLine.getSharedMessage() != null) {
            initMoreContent(timeLine.getSharedMessage());
        } else {
            initMoreContent(timeLine);
        }
    }

    /**
     * Values outside the five listed leave the icon unchanged.
     */
    private void initPrivacyType(String type, ImageView ivType) {
        //OnlyMyself仅自己可见，ExceptSomeFriends不让谁看，SomeFriends仅谁可见，AllFriend所有好友可见,Open公开
        switch (type) {
            case "OnlyMyself":
                ivType.setImageResource(R.drawable.vector_find_me_only);
                break;
            case "ExceptSomeFriends":
                ivType.setImageResource(R.drawable.vector_find_friend_eles);
                break;
            case "SomeFriends":
                ivType.setImageResource(R.drawable.vector_find_friend_appoint);
                break;
            case "AllFriend":
                ivType.setImageResource(R.drawable.vector_find_friend_see);
                break;
            case "Open":
                ivType.setImageResource(R.drawable.vector_find_friend_open);
                break;
            default:
                break;
        }
    }

    /**
     * Draws the shared post's author line and text, then its media. With no video and no images
     * nothing more is shown; with no video the images go into the grid; with a video the first
     * image, when present, becomes the thumbnail and the video area is shown, so a video takes
     * precedence over images.
     */
    private void initMoreContent(FriendCircleBean.SharedMessageBean sharedMessageBean) {
        initShareContentValue(sharedMessageBean.getNickName(), sharedMessageBean.getBelongsId(), CommonUtils.formatNull(sharedMessageBean.getContent()), sharedMessageBean.getExt(), mBinding.tvShareContent);
        FriendCircleUtils.initSelectAllTextHelper(mBinding.tvShareContent);

        String videoUrl = CommonUtils.formatNull(sharedMessageBean.getVideoUrl());
        List<String> list = sharedMessageBean.getImageUrls();
        if (CommonUtils.isEmpty(videoUrl) && CommonUtils.isEmpty(list)) {
            return;
        }
        if (CommonUtils.isEmpty(videoUrl)) {
            mBinding.lvImage.setVisibility(View.VISIBLE);
            initImageAdapter(mBinding.lvImage, list);
        } else {
            if (!CommonUtils.isEmpty(list)) {
                MyGlideImageLoader.getInstance(mActivity).showImage(mActivity, list.get(0), mBinding.ivThumb);
            }
            mBinding.layoutVideo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same media rules as the shared version above, applied to the post's own video and images,
     * with no author line.
     */
    private void initMoreContent(FriendCircleDetailsNewBean.TimeLineBean timeLine) {
        String videoUrl = CommonUtils.formatNull(timeLine.getVideoUrl());
        List<String> list = timeLine.getImageUrls();
        if (CommonUtils.isEmpty(videoUrl) && CommonUtils.isEmpty(list)) {
            return;
        }
        // Reaching this branch means the image list is not empty, which initImageAdapter needs
        // since it reads its size.
        if (CommonUtils.isEmpty(videoUrl)) {
            mBinding.lvImage.setVisibility(View.VISIBLE);
            initImageAdapter(mBinding.lvImage, list);
        } else {
            if (!CommonUtils.isEmpty(list)) {
                MyGlideImageLoader.getInstance(mActivity).showImage(mActivity, list.get(0), mBinding.ivThumb);
            }
            mBinding.layoutVideo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sizes the image area by screen height, a third for several images and two thirds for one (on
     * a 2000 px screen, 660 px or 1320 px), and binds the list as one group. The cast requires the
     * grid's parent to be a LinearLayout.
     */
    private void initImageAdapter(RecyclerView lvImage, List<String> list) {
        if (list.size() > 1) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lvImage.getLayoutParams();
            layoutParams.height = (int) (com.zenremex.easypay.utils.video.UIUtils.getScreenHeight(mActivity) * 0.33);
            lvImage.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) lvImage.getLayoutParams();
            layoutParams1.height = (int) (com.zenremex.easypay.utils.video.UIUtils.getScreenHeight(mActivity) * 0.66);
            lvImage.setLayoutParams(layoutParams1);
        }

        List<List<String>> photos = new ArrayList<>();
        // The adapter takes a list of image groups, so this post's URLs are wrapped as its only
        // group.
        photos.add(list);

        lvImage.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        PostImageShowNewAdapter imageAdapter = new PostImageShowNewAdapter(mActivity, photos);

        // A tap loads the URLs into the viewer's config, starts at the tapped index and opens the
        // full-screen viewer built in initTransfereeConfig.
        imageAdapter.setOnItemClickListener((thumbViews, imageUrls, index) -> {
            if (Utils.isFastDoubleClick()) return;
            refreshImageList(thumbViews, imageUrls);
            config.setNowThumbnailIndex(index);
            transferee.apply(config).show();
            FriendCircleUtils.clearCopySelectStatus();
        });
        lvImage.setAdapter(imageAdapter);
    }

    /**
     * Sends the literal "Love" as the request body whichever way the toggle goes. On success the
     * captured isLove is flipped locally with the count moved by one, so not liked with 4 likes
     * becomes liked with 5, and the whole post is redrawn.
     */
    private void interactivePost(long post_id, boolean isLove) {
        showDialog();
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        //点赞类型
        String valueType = "Love";
        RequestBody requestBody = RequestBody.create(mediaType, valueType);

        RetrofitProvider.getInstance().create(Api.class)
                .interactive(post_id, requestBody)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void bean) {
                        // After onDestroy the bean is null and the result is dropped.
                        if (detailsBean == null) return;
                        FriendCircleDetailsNewBean.TimeLineBean timeLine = detailsBean.getTimeLine();
                        if (isLove) {
                            timeLine.setLove(false);
                            timeLine.setLoveNum(timeLine.getLoveNum() - 1);
                        } else {
                            timeLine.setLove(true);
                            timeLine.setLoveNum(timeLine.getLoveNum() + 1);
                        }
                        initPostDetails(detailsBean);
                        hideDialog();
                    }

                    @Override
                    public void onError(String message) {
                        MyToastUtils.show(message);
                        hideDialog();
                    }
                });
    }


    /**
     * Puts the input bar back into new-comment mode: empty text, default hint, keyboard hidden,
     * reply bar hidden and reply id cleared.
     */
    private void resetEditText() {
        mBinding.etContent.setText("");
        mBinding.etContent.setHint(R.string.edit_comment);
        SoftInputManager.hideSoftKeyboard(mBinding.etContent);
        mBinding.layoutReply.setVisibility(View.GONE);
        replyCommentId = 0L;
    }

    /**
     * Sends the text as the raw request body with a JSON media type. A success reloads the whole
     * post instead of adding the comment locally, then resets the input; both outcomes turn the
     * send button back on.
     */
    private void commentPost(String content) {
        showDialog();
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, content);
        RetrofitProvider.getInstance().create(Api.class)
                .commentPost(post_id, requestBody)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void bean) {
                        //评论成功后刷新即可
                        MyToastUtils.show(R.string.comment_success);
                        // The reload is async, so the reset and button updates below run before
                        // the new comments arrive.
                        getPostDetails(post_id, false);
                        resetEditText();
                        hideDialog();
                        mBinding.btnSend.setEnabled(true);
                    }

                    @Override
                    public void onError(String message) {
                        MyToastUtils.show(message);
                        hideDialog();
                        mBinding.btnSend.setEnabled(true);
                    }
                });
    }

    /**
     * The parameter shadows the field of the same name, so the id sent is the one captured when
     * the send button was pressed.
     */
    private void replyComment(long replyCommentId, String content) {
        showDialog();
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, content);
        RetrofitProvider.getInstance().create(Api.class)
                .replyComment(post_id, replyCommentId, requestBody)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void bean) {
                        //回复成功后刷新即可
                        MyToastUtils.show(R.string.reply_success);
                        getPostDetails(post_id, false);
                        resetEditText();
                        hideDialog();
                        mBinding.btnSend.setEnabled(true);
                    }

                    @Override
                    public void onError(String message) {
                        MyToastUtils.show(message);
                        hideDialog();
                        mBinding.btnSend.setEnabled(true);
                    }
                });
    }

    /**
     * On success removes the comment at position, lowers the comment count by one and redraws the
     * label, then checks whether the user still has a comment. position must still point to the
     * same comment in mCommentList when the response arrives.
     */
    private void deleteComment(long comment_id, int position) {
        showDialog();
        RetrofitProvider.getInstance().create(Api.class)
                .deleteComment(comment_id)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void bean) {
                        MyToastUtils.show(R.string.delete_success);
                        mCommentList.remove(position);
                        mCommentAdapter.notifyDataSetChanged();

                        if (detailsBean != null) {
                            FriendCircleDetailsNewBean.TimeLineBean timeLine = detailsBean.getTimeLine();
                            timeLine.setCommentNum(timeLine.getCommentNum() - 1);
                            long commentNum = timeLine.getCommentNum();
                            // This label uses a different string from initCommentNum: zero shows
                            // the plain "comment" text, and counts are capped as before, so 1001
                            // going to 1000 shows "999+" while 1000 going to 999 shows "999".
                            if (commentNum == 0) {
                                mBinding.tvComment.setText(R.string.comment);
                            } else if (commentNum > 999) {
                                mBinding.tvComment.setText(String.format(ResUtils.getString(R.string.comment_like_hint), "999+"));
                            } else {
                                mBinding.tvComment.setText(String.format(ResUtils.getString(R.string.comment_like_hint), "" + commentNum));
                            }
                        }

                        checkCommentMyself();

                        hideDialog();
                    }

                    @Override
                    public void onError(String message) {
                        MyToastUtils.show(message);
                        hideDialog();
                    }
                });
    }

    /**
     * Scans the current comments for one written by the logged-in user, stopping at the first, and
     * stores the result in the post's commented flag before redrawing the icon and colour. An
     * empty list gives false.
     */
    private void checkCommentMyself() {
        boolean isContain = false;
        for (FriendCircleDetailsNewBean.CommentsBean bean : mCommentList) {
            if (LoginUserUtils.isLoginUser(bean.getBelongsId())) {
                isContain = true;
                break;
            }
        }

        if (detailsBean != null) {
            detailsBean.getTimeLine().setComment(isContain);

            if (detailsBean.getTimeLine().isComment()) {
                mBinding.ivComment.setImageResource(R.drawable.vector_find_comment_select);
                mBinding.tvComment.setTextColor(ResUtils.getColor(R.color.app_color));
            } else {
                mBinding.ivComment.setImageResource(R.drawable.vector_find_comment_unselect);
                mBinding.tvComment.setTextColor(ResUtils.getColor(R.color.text_default_color));
            }
        }
    }


    /**
     * On success only redraws the comment row at position and rechecks the user's own comments;
     * the data behind the row is not changed here.
     */
    private void deleteReply(long reply_id, int position, int parentPosition) {
        showDialog();
        RetrofitProvider.getInstance().create(Api.class)
                .deleteReply(reply_id)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void bean) {
                        MyToastUtils.show(R.string.delete_success);
                        mCommentAdapter.notifyItemChanged(position);
                        checkCommentMyself();
                        hideDialog();
                    }

                    @Override
                    public void onError(String message) {
                        MyToastUtils.show(message);
                        hideDialog();
                    }
                });
    }


    /**
     * Sets up the emoji toggle and input bar behaviour; the SoftInputManager instance is kept so
     * showEmotionView can ask whether the keyboard is open.
     */
    private void initEmotion() {
        //初始化软键盘管理类
        mSoftInputManager = new SoftInputManager(mBinding.getRoot());
        //监听 表情按钮点击
        mBinding.btEmotion.setOnCheckChangeListener((isChecked, isPreviousChecked) -> {
            if (isChecked) {
                mBinding.emojiLayout.getRoot().setVisibility(View.VISIBLE);
                mBinding.flMagicBox.setVisibility(View.VISIBLE);
                showEmotionView();
            } else {
                mBinding.flMagicBox.setVisibility(View.GONE);
                mBinding.emojiLayout.getRoot().setVisibility(View.GONE);
            }
        });
        //触摸输入框后隐藏表情布局
        mBinding.etContent.setOnTouchListener((v, event) -> {
            mBinding.btEmotion.setChecked(false);
            if (mBinding.etContent != null) {
                SoftInputManager.showSoftKeyboard(mBinding.etContent);
            }
            return false;
        });
    }


    /**
     * The helper is built once and bound to the input field, so emoji go straight into the text.
     * An open keyboard is closed so it does not cover the panel.
     */
    private void showEmotionView() {
        if (mFaceHelper == null) {
            mFaceHelper = EmoUtils.showEmoHelper(mActivity, mBinding.emojiLayout.getRoot(), mBinding.etContent);

        }
        if (mSoftInputManager.isKeyboardShowing()) {//隐藏键盘
            SoftInputManager.hideSoftKeyboard(mBinding.etContent);
        }
    }

    private void initCommentAdapter() {
        // Nested scrolling is turned off so the comment list scrolls with the outer scroll view
        // instead of on its own.
        mBinding.lvComment.setNestedScrollingEnabled(false);
        mBinding.lvComment.setFocusable(false);
        mBinding.lvComment.setLayoutManager(new DefaultLinearLayoutManager(mActivity));

        // Reads detailsBean, so this must only run after a load has stored it; the post author's
        // id goes to the adapter together with the shared comment list.
        mCommentAdapter = new LvCommentAdapter(mActivity, mCommentList, detailsBean.getTimeLine().getBelongsId());
        mCommentAdapter.setOnItemClickListener(position -> {
            FriendCircleUtils.clearCopySelectStatus();
            FriendCircleDetailsNewBean.CommentsBean bean = mCommentList.get(position);
            // A tap on the user's own comment opens the delete menu; a tap on anyone else's
            // comment enters reply mode.
            boolean isLoginUser = LoginUserUtils.isLoginUser(bean.getBelongsId());
            if (isLoginUser) {//登录用户进入删除逻辑
                showMenuList(bean, position);
            } else {
                // From here the send button calls replyComment until closeReply or resetEditText
                // clears this id.
                replyCommentId = bean.getId();
                String nickName = bean.getBelongsNickName();
                mBinding.layoutReply.setVisibility(View.VISIBLE);
                mBinding.tvReplyName.setText(StringUtil.format2String(ResUtils.getString(R.string.replying_hint), nickName));
                mBinding.etContent.setHint(StringUtil.format2String(ResUtils.getString(R.string.reply_colon), nickName));
                SoftInputManager.showSoftKeyboard(mBinding.etContent);
            }
        });
        mBinding.lvComment.setAdapter(mCommentAdapter);
    }

    /**
     * Offers one delete item. On success the comment at position is removed before
     * checkCommentMyself so the scan sees the list without it, and the count drops by one and is
     * redrawn through initCommentNum.
     */
    private void showMenuList(FriendCircleDetailsNewBean.CommentsBean commentsBean, int position) {
        List<MenuModelBean> stringList = new ArrayList<>();
        stringList.add(new MenuModelBean(ResUtils.getString(R.string.delete), MenuModelBean.ShowType.DELETE));
        DialogUtils.showBottomMenuDialog(mActivity, stringList, (index, type) -> {
            switch (type) {
                case DELETE:
                    FriendCircleUtils.deleteComment(commentsBean.getId(), () -> {
                        mCommentList.remove(position);
                        mCommentAdapter.notifyDataSetChanged();
                        checkCommentMyself();
                        if (detailsBean != null) {
                            FriendCircleDetailsNewBean.TimeLineBean timeLine = detailsBean.getTimeLine();
                            timeLine.setCommentNum(timeLine.getCommentNum() - 1);
                            initCommentNum(timeLine);
                        }
                    });
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Asks for confirmation, then deletes the reply at position.
     */
    private void showConfirmDeleteReply(long cid, int position, int parentPosition) {
        DialogUtils.showConfirmDeleteDialog(mActivity, new NextListener() {
            @Override
            public void onNext() {
                deleteReply(cid, position, parentPosition);
            }
        });
    }

    /**
     * Asks for confirmation, then deletes the comment and updates the list and counter through
     * deleteComment.
     */
    private void showConfirmDelete(long cid, int position) {
        DialogUtils.showConfirmDeleteDialog(mActivity, () -> deleteComment(cid, position));
    }


    /**
     * Opens the share sheet only when the privacy range allows forwarding. The callback raises the
     * forward count locally, so 9 becomes 10 on screen without a reload.
     */
    private void showShareDialog() {
        if (Utils.isFastDoubleClick()) return;
        if (detailsBean == null) return;
        if (FriendCircleUtils.isCanForward(detailsBean.getTimeLine().getVisibleRange())) {
            FriendCircleUtils.showShareFriendCircle(mActivity, detailsBean, () -> {
                detailsBean.getTimeLine().setForwardNum(detailsBean.getTimeLine().getForwardNum() + 1);
                initForwardNum(detailsBean.getTimeLine());
            });
        }
    }

    /**
     * Opens the post's more menu with its author, id and range. Changing the range opens the
     * editor, whose result comes back through the bus subscription in registerRxBus.
     */
    private void showMoreDialog() {
        if (detailsBean == null) return;
        FriendCircleDetailsNewBean.TimeLineBean timeLine = detailsBean.getTimeLine();
        FriendCircleUtils.getInstance().showFriendCircleMore(mActivity, timeLine.getBelongsId(), timeLine.getId(), timeLine.getVisibleRange(), false, new FriendCircleUtils.OnMoreClickListener() {
            @Override
            public void onRange() {
                FriendCircleUtils.updatePostRange(mActivity, timeLine);
            }

            @Override
            public void onCollection() {

            }

            @Override
            public void onSave() {

            }

            @Override
            public void onShare() {
                showShareDialog();
            }

            @Override
            public void onSendToFriend() {
                // The forward screen gets the post's own fields, even when the post is itself a
                // share.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSharePost", true);
                bundle.putString("sharePostExtra", MessageTypeConfig.getPostShareMessageExtra(timeLine.getId(), timeLine.getBelongsId(), timeLine.getNickName(), timeLine.getHeadImgUrl(),
                        timeLine.getContent(), timeLine.getVideoUrl(), timeLine.getImageUrls()));
                startActivity(ForwardActivity.class, bundle);
            }

            @Override
            public void onDelete(long post_id) {
                // After a delete the screen closes and posts "delete_friend_circle" with the id as
                // a string on RxBus.
                MyToastUtils.show(R.string.delete_success);
                mActivity.finish();
                RxBus.getDefault().post(new MsgEvent("delete_friend_circle", "" + post_id));
            }
        });
    }

    /**
     * Shows the people who liked the post in a popup that is destroyed when dismissed and does not
     * move up with the keyboard.
     */
    private void showLovePeopleDialog(long loveNum, List<LovePeopleBean> loveList) {
        FriendsReactionDialog infoDialog = new FriendsReactionDialog(mActivity).setContent(loveList);
        new XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .asCustom(infoDialog)
                .show();
    }

    /**
     * Fetches the people who liked the post and shows them in the popup; on failure only a toast
     * is shown.
     */
    private void getLovePeople(long post_id) {
        showDialog();
        RetrofitProvider.getInstance().create(Api.class)
                .getLovePeople(post_id)
                .enqueue(new HttpCallback<List<LovePeopleBean>>() {
                    @Override
                    public void onResult(List<LovePeopleBean> bean) {
                        if (detailsBean.getTimeLine() != null) {
                            showLovePeopleDialog(detailsBean.getTimeLine().getLoveNum(), bean);
                        }
                        hideDialog();
                    }

                    @Override
                    public void onError(String message) {
                        MyToastUtils.show(message);
                        hideDialog();
                    }
                });
    }

    /**
     * Built once in onCreate; each image tap only replaces its URL list and start index before
     * opening the viewer.
     */
    private TransferConfig config;
    private Transferee transferee;

    private void initTransfereeConfig() {
        transferee = Transferee.getDefault(mContext);
        config = TransferConfig.build()
                .setProgressIndicator(new ProgressBarIndicator())
                .enableNeedSave(true)
                .setImageLoader(TransfereeImageLoader.with(mContext))
                .enableJustLoadHitPage(true)
                .create();
        // Saving an image from the viewer is passed on to ImageUtils.saveImage with this config
        // and viewer.
        config.setOnSaveImageClickListener((v, imagePath, type, defaultRes, sourceImageView) -> ImageUtils.saveImage(mActivity, imagePath, "", 0, config, transferee, false, sourceImageView));
    }


    /**
     * The viewer's source list is set to the URLs of the group that was tapped.
     */
    private void refreshImageList(List<ImageView> thumbImageViews, List<String> originImageList) {
        config.setSourceUrlList(originImageList);
    }

    /**
     * Kept so removeRxBus can remove the same subscription from RxSubscriptions.
     */
    private Disposable mSubscription;

    private boolean isFirst = true;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(event -> {
            switch (event.getBussinessKey()) {
                case "update_friend_circle_range":
                    HashMap<String, Object> map = event.getBussinessMap();
                    String visibleRange = CommonUtils.formatNull(map.getOrDefault("visibleRange", ""));
                    ArrayList<String> exceptList = (ArrayList<String>) map.get("except_friend");
                    ArrayList<String> someList = (ArrayList<String>) map.get("some_friend");
                    FriendCircleUtils.updateFriendDetailsBean(detailsBean, visibleRange, exceptList, someList);
                    initPostDetails(detailsBean);
                    break;
                default:
                    break;
            }
        });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
