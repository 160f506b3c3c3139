/*
 * Renders a mixed discovery feed in a RecyclerView, where each FindModelBean row is shown as an
 * empty slot, a top action bar, recommended people, public posts, nearby users, a friend-circle
 * post, or a dynamic message. getItemViewType encodes the row's ModelType as ordinal times ten,
 * and onCreateViewHolder decodes that to inflate the matching layout and holder. onBindViewHolder
 * dispatches on the same ModelType to a display method that casts the row's data object to what
 * that section expects. Post holders remember their bound position, and their click handlers read
 * mList at that position and forward to the one onItemClickListener the host sets. Payload rebinds
 * refresh only a post's counters or privacy icon.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.defaultDir.MyDefaultRecyclerView;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.emoji.SpannableMaker;
import com.zenremex.easypay.im.tiktok.TikTokActivity;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.im.view.ExpandableTextView;
import com.zenremex.easypay.model.DynamicMessageBean;
import com.zenremex.easypay.model.FindModelBean;
import com.zenremex.easypay.model.FriendCircleBean;
import com.zenremex.easypay.model.FriendCircleContentBean;
import com.zenremex.easypay.model.RecommendBean;
import com.zenremex.easypay.model.RemindBean;
import com.zenremex.easypay.ui.activity.FriendCircleDetailsActivity;
import com.zenremex.easypay.ui.activity.RecommendPeopleActivity;
import com.zenremex.easypay.ui.activity.ReleasePostActivity;
import com.zenremex.easypay.utils.AgreementUtils;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.FriendCircleUtils;
import com.zenremex.easypay.utils.FriendsUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.video.UIUtils;
import com.zenremex.easypay.view.RoundRelativeLayout;
import com.zenremex.easypay.view.stretchView.DZStickyNavLayout;
import com.zenremex.transferState.TransfereeImageLoader;
import com.zenremex.transferState.progress.ProgressBarIndicator;
import com.zenremex.transferState.transfer.TransferConfig;
import com.zenremex.transferState.transfer.Transferee;
import com.dueeeke.videoplayer.ui.VideoResizableImageView;
import com.dueeeke.videoplayer.ui.component.PrepareView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.just.agentweb.AgentWebView;
import com.just.agentweb.WebViewClient;
import com.lxj.xpopup.adapter.MenuModelBean;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * Extends the raw RecyclerView.Adapter, so every bind path receives a plain ViewHolder and casts
 * it to the class onCreateViewHolder built for that view type; the type switch in both methods
 * must stay in step or the cast throws ClassCastException.
 */
public class LvCircleAutoPlayAdapter extends RecyclerView.Adapter {
    //颜色
    private int blueColor = 0;
    private int defaultColor = 0;
    private int grayColor = 0;
    private Activity mActivity;
    /**
     * The caller's list itself is kept rather than a copy, so edits the caller makes show after
     * the next notify call, and holder click handlers index into it by position.
     */
    private List<FindModelBean> mList;
    /**
     * Rebuilt on every image bind as a one-element list wrapping that post's URL list; it is
     * handed to PostImageShowNewAdapter.
     */
    private List<List<String>> mImageShowList;
    /**
     * Image viewer and its config are built in initTransfereeConfig; the config's source URL list
     * is set by refreshImageList.
     */
    private Transferee transferee;
    private TransferConfig config;
    /**
     * Filled by refreshImageList: imageList gets the URLs and chatImageList the matching
     * ImageViews, both cleared first on each call.
     */
    private List<String> imageList = new ArrayList<>();
    private List<ImageView> chatImageList = new ArrayList<>();
    /**
     * Holds only the adapter created by the most recent initImageAdapter call; each post row gets
     * its own instance.
     */
    private PostImageShowNewAdapter postImageShowAdapter;
    /**
     * Single host listener; it may be null, and every holder handler that uses it checks for null
     * first.
     */
    private onItemClickListener onItemClickListener;
    //播放视频列表
    private List<FriendCircleBean> friendCircleBeanList = new ArrayList<>();

    /**
     * Forward icon drawable shared by every post row's share button.
     */
    private Drawable drawable;

    /**
     * Resolves colours and the forward icon from resources and prepares the full-screen image
     * viewer before any row is bound.
     */
    public LvCircleAutoPlayAdapter(Activity context, List<FindModelBean> list) {
        mActivity = context;
        mList = list;
        blueColor = ResUtils.getColor(R.color.app_color);
        defaultColor = ResUtils.getColor(R.color.text_default_color);
        grayColor = ResUtils.getColor(R.color.text_hint_default_color);
        drawable = ResUtils.getDrawable(R.drawable.vector_timeline_forward);
        initTransfereeConfig();
    }

    /**
     * Unwraps a row's data object into the post bean that post rows bind: a FriendCircleBean is
     * returned as is, a FriendCircleContentBean yields its page object only when its type is 1,
     * and anything else, including null, yields null. displayList, the payload bind and the holder
     * click handlers use the result without a null check, so every List row must carry one of the
     * first two shapes.
     */
    public FriendCircleBean checkInstance(Object object) {
        FriendCircleBean friendCircleBean;
        if (object instanceof FriendCircleBean) {
            friendCircleBean = (FriendCircleBean) object;
        } else if (object instanceof FriendCircleContentBean) {
            FriendCircleContentBean contentBean = (FriendCircleContentBean) object;
            if (contentBean.getType() == 1) {
                friendCircleBean = contentBean.getTimeLinePageVO();
            } else {
                friendCircleBean = null;
            }
        } else {
            friendCircleBean = null;
        }
        return friendCircleBean;
    }

    /**
     * Multiplies the ordinal by ten, e.g. ordinal 5 gives view type 50; if reading the model type
     * throws IllegalArgumentException the row is treated as Empty, giving 0.
     */
    @Override
    public int getItemViewType(int position) {
        FindModelBean bean = mList.get(position);
        FindModelBean.ModelType modelType;
        try {
            modelType = bean.getModelType();
        } catch (IllegalArgumentException e) {
            modelType = FindModelBean.ModelType.Empty;
        }
        return modelType.ordinal() * 10;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Dividing by ten recovers the ordinal from getItemViewType (50 / 10 = 5), which is passed
        // to ModelType.fromValue; the default label falls through to Empty, so any unmatched type
        // gets the empty layout.
        FindModelBean.ModelType modelType = FindModelBean.ModelType.fromValue(viewType / 10);
        View view;
        switch (modelType) {
            default:
            case Empty:
                view = LayoutInflater.from(mActivity).inflate(R.layout.layout_find_empty, parent, false);
                return new LayoutEmptyHolder(view);
            case TOP:
                view = LayoutInflater.from(mActivity).inflate(R.layout.layout_find_top, parent, false);
                return new LayoutTopHolder(view);
            case Recommend:
                view = LayoutInflater.from(mActivity).inflate(R.layout.layout_find_recomend, parent, false);
                return new LayoutFindRecommendHolder(view);
            case OPEN:
                view = LayoutInflater.from(mActivity).inflate(R.layout.layout_find_open, parent, false);
                return new LayoutOpenHolder(view);
            case Nearby:
                view = LayoutInflater.from(mActivity).inflate(R.layout.layout_find_nearby, parent, false);
                return new LayoutFindNearbyHolder(view);
            case List:
                view = LayoutInflater.from(mActivity).inflate(R.layout.item_find_lv_circles_friends, parent, false);
                return new FriendCircleHolder(view);
            case Dynamic:
                view = LayoutInflater.from(mActivity).inflate(R.layout.item_find_lv_circles_dynamic, parent, false);
                return new LayoutDynamicHolder(view);

        }
    }

    /**
     * Full bind: reads the row's model type and calls the display method for that section.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FindModelBean bean = mList.get(position);
        FindModelBean.ModelType modelType = bean.getModelType();
        // Each case casts the holder to the class created for that type; Empty rows need no data
        // and bind nothing.
        switch (modelType) {
            default:
            case Empty:
                break;
            case TOP:
                displayTop((LayoutTopHolder) holder, bean);
                break;
            case OPEN:
                displayOpen((LayoutOpenHolder) holder, bean);
                break;
            case List:
                displayList((FriendCircleHolder) holder, bean, position);
                break;
            case Nearby:
                displayNearby((LayoutFindNearbyHolder) holder, bean);
                break;
            case Recommend:
                displayRecommend((LayoutFindRecommendHolder) holder, bean);
                break;
            case Dynamic:
                displayDynamicList((LayoutDynamicHolder) holder, bean, position);
                break;
        }
    }

    /**
     * Partial bind driven by notifyItemChanged payloads. With no payloads it defers to the base
     * adapter, which performs the full bind above; otherwise the holder is cast to
     * FriendCircleHolder, so payloads may only be sent for post rows. Each payload string redraws
     * one part: "forward" the forward count, "love" the like count and icon, "comment" the comment
     * count and icon, "info" all three counters, "visible" the privacy icon; any other string
     * changes nothing. Example: notifyItemChanged(3, "love") refreshes only row 3's like area and
     * keeps its images and video untouched.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        System.out.println(">>>>payloads" + payloads);
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        FindModelBean bean = mList.get(position);
        FriendCircleHolder circleHolder = (FriendCircleHolder) holder;
        FriendCircleBean circleBean = checkInstance(bean.getDataBean());
        for (Object payload : payloads) {
            switch (String.valueOf(payload)) {
                case "forward":
                    initForwardNum(circleHolder.tvForward, circleBean.getForwardNum());
                    break;
                case "info":
                    initLoveNum(circleHolder.tvAwesome, circleHolder.ivPraise, circleBean.getLoveNum(), circleBean.isLove());
                    initCommentNum(circleHolder.tvComment, circleHolder.ivComment, circleBean.getCommentNum(), circleBean.isComment());
                    initForwardNum(circleHolder.tvForward, circleBean.getForwardNum());
                    break;
                case "love":
                    initLoveNum(circleHolder.tvAwesome, circleHolder.ivPraise, circleBean.getLoveNum(), circleBean.isLove());
                    break;
                case "comment":
                    initCommentNum(circleHolder.tvComment, circleHolder.ivComment, circleBean.getCommentNum(), circleBean.isComment());
                    break;
                case "visible":
                    initPrivacyType(CommonUtils.formatNull(circleBean.getVisibleRange()), circleHolder.ivType);
                    break;
            }
        }
    }

    /**
     * Swaps in the list used by the top bar's video entry and rebinds the whole feed, since only
     * the holder reads the field at click time.
     */
    public void setVideoList(List<FriendCircleBean> videoList) {
        this.friendCircleBeanList = videoList;
        notifyDataSetChanged();
    }

    /**
     * The row's data object is used as an untyped list and handed to a new horizontal
     * GvFindNearbyAdapter on every bind.
     */
    private void displayNearby(LayoutFindNearbyHolder holder, FindModelBean bean) {
        List mNearbyList = (List) bean.getDataBean();
        DefaultLinearLayoutManager manager = new DefaultLinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.lvNearby.setLayoutManager(manager);
        GvFindNearbyAdapter adapter = new GvFindNearbyAdapter(mActivity, mNearbyList);
        holder.lvNearby.setAdapter(adapter);
    }

    /**
     * Shows recommended people in a horizontal strip; the data object must be a List of
     * RecommendBean.
     */
    private void displayRecommend(LayoutFindRecommendHolder holder, FindModelBean bean) {
        List<RecommendBean> mRecommendList = (List<RecommendBean>) bean.getDataBean();
        DefaultLinearLayoutManager linearLayoutManager = new DefaultLinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.lvRecommend.setLayoutManager(linearLayoutManager);
        GvFindRecommendPeopleAdapter gvRecommendAdapter = new GvFindRecommendPeopleAdapter(mActivity, mRecommendList);
        gvRecommendAdapter.setOnAdapterClick(new GvFindRecommendPeopleAdapter.OnAdapterItemClickListener() {
            @Override
            public void onAddClick(int mDataPosition) {
                if (Utils.isFastDoubleClick()) return;
                RecommendBean noticeBean = mRecommendList.get(mDataPosition);
                FriendsUtils.jumpToFriendDetails(mActivity, CommonUtils.formatNull(noticeBean.getId()));
            }

            @Override
            public void onRemoveClick(int mDataPosition) {
                if (Utils.isFastDoubleClick()) return;
                mRecommendList.remove(mDataPosition);
                gvRecommendAdapter.notifyDataSetChanged();
            }

        });
        holder.lvRecommend.setAdapter(gvRecommendAdapter);
    }

    /**
     * The top bar only needs the logged-in user's avatar; its buttons are wired once in the
     * holder's constructor.
     */
    private void displayTop(LayoutTopHolder holder, FindModelBean bean) {
        LoginUserUtils.loadUserAvatar(mActivity, holder.ivImage);
    }

    /**
     * Public posts scroll horizontally; tapping one opens FriendCircleDetailsActivity with the
     * post id under the "post_id" extra.
     */
    private void displayOpen(LayoutOpenHolder holder, FindModelBean bean) {
        List<FriendCircleBean> openList = (List<FriendCircleBean>) bean.getDataBean();
        holder.gvPublic.setLayoutManager(new DefaultLinearLayoutManager(mActivity, DefaultLinearLayoutManager.HORIZONTAL, false));
        GvOpenCircleAdapter adapter = new GvOpenCircleAdapter(mActivity, openList);
        adapter.setOnItemClickListener((postId, position) -> {
            if (Utils.isFastDoubleClick()) return;
            Bundle bundle = new Bundle();
            bundle.putLong("post_id", postId);
            SystemUtils.startActivity(mActivity, FriendCircleDetailsActivity.class, bundle);
        });
        holder.gvPublic.setAdapter(adapter);
    }

    /**
     * Binds one friend-circle post. The position is stored on the holder first so its click
     * handlers, set once at creation, look up the bean bound here.
     */
    private void displayList(FriendCircleHolder holder, FindModelBean bean, int mPosition) {
        holder.mPosition = mPosition;
        FriendCircleBean contentsBean = checkInstance(bean.getDataBean());
        // A locally stored display name for the author wins; when it is empty or the placeholder
        // "--" the post's own nickname is shown instead.
        String userName = UserInfoUtils.getUserShowName(CommonUtils.formatNull(contentsBean.getBelongsId()));
        if (CommonUtils.isEmpty(userName) || userName.equals("--")) {
            holder.tvName.setText(contentsBean.getNickName());
        } else {
            holder.tvName.setText(userName);
        }
        ImageLoaderUtils.loadHeadImageGender(mActivity, contentsBean.getHeadImgUrl(), holder.ivImage, contentsBean.getGender());
        holder.tvTime.setText(DateFormatUtil.getIntervalTime(CommonUtils.formatNull(contentsBean.getPublishTime())));
        FriendCircleBean.LocationBean location = contentsBean.getLocation();
        // Hidden first and shown only when a location exists, because recycled holders keep the
        // visibility of the row they showed before.
        holder.tvLocation.setVisibility(View.GONE);
        if (location != null) {
            holder.tvLocation.setVisibility(View.VISIBLE);
            holder.tvLocation.setText(CommonUtils.formatNull(location.getName()));
        }
        initLoveNum(holder.tvAwesome, holder.ivPraise, contentsBean.getLoveNum(), contentsBean.isLove());
        initCommentNum(holder.tvComment, holder.ivComment, contentsBean.getCommentNum(), contentsBean.isComment());
        initForwardNum(holder.tvForward, contentsBean.getForwardNum());
        initContent(holder, contentsBean, mPosition);
        // Forwarding is offered only when the post's visible range allows it. The share listener
        // reads mList at the position passed to this bind call, so it reports the bean bound here.
        if (FriendCircleUtils.isCanForward(contentsBean.getVisibleRange())) {
            holder.ivFineShare.setImageDrawable(drawable);
            holder.layoutShare.setVisibility(View.VISIBLE);
            holder.layoutShare.setOnClickListener((view -> {
                if (onItemClickListener != null) {
                    FriendCircleBean bean1 = checkInstance(mList.get(mPosition).getDataBean());
                    onItemClickListener.onShare(bean1, mPosition);
                }
            }));
            holder.tvForward.setTextColor(defaultColor);
        } else {
            holder.layoutShare.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a dynamic message row; the data object must be a DynamicMessageBean.
     */
    private void displayDynamicList(LayoutDynamicHolder holder, FindModelBean bean, int mPosition) {
        holder.mPosition = mPosition;
        DynamicMessageBean dynamicBean = (DynamicMessageBean) bean.getDataBean();
        holder.tvName.setText(dynamicBean.getSender());
        ImageLoaderUtils.loadHeadImage(mActivity, dynamicBean.getSenderImgUrl(), holder.ivImage);
        holder.tvContent.setVisibility(View.GONE);
        // Type 1: the message data is the body text with links made clickable, and a card shows
        // the header image and title. Type 2: the title is the body text and the message data is
        // loaded as HTML into the web view card. Other types hide the body text and change neither
        // card's visibility.
        if (dynamicBean.getMessageType() == 1) {
            if (!CommonUtils.isEmpty(dynamicBean.getMessageData())) {
                initDynamicMessageData(holder.tvContent, dynamicBean.getMessageData());
                holder.tvContent.setVisibility(View.VISIBLE);
                holder.tvContent.setMaxLine(12);
                holder.tvContent.getTextView().setLinkTextColor(ResUtils.getColor(R.color.app_color));
            }
            holder.ClImage.setVisibility(View.VISIBLE);
            holder.wvHeading.setVisibility(View.GONE);
            holder.rrWvHeading.setVisibility(View.GONE);
            ImageLoaderUtils.loadChatImage(mActivity, dynamicBean.getHeaderImgUrl(), holder.headerImage);
            holder.tvHeading.setText(CommonUtils.formatNull(dynamicBean.getTitle()));
        } else if (dynamicBean.getMessageType() == 2) {
            if (!CommonUtils.isEmpty(dynamicBean.getTitle())) {
                initDynamicMessageData(holder.tvContent, dynamicBean.getTitle());
                holder.tvContent.setVisibility(View.VISIBLE);
                holder.tvContent.setMaxLine(12);
                holder.tvContent.getTextView().setLinkTextColor(ResUtils.getColor(R.color.app_color));
            }
            holder.ClImage.setVisibility(View.GONE);
            holder.wvHeading.setVisibility(View.VISIBLE);
            holder.rrWvHeading.setVisibility(View.VISIBLE);
            // JavaScript is enabled and the HTML is loaded with a null base URL, so relative links
            // in the markup have no base to resolve against.
            holder.wvHeading.getSettings().setJavaScriptEnabled(true);
            holder.wvHeading.loadDataWithBaseURL(null, dynamicBean.getMessageData(), "text/html", "UTF-8", null);
            holder.wvHeading.setWebViewClient(new WebViewClient());
        }
        holder.tvTime.setText(DateFormatUtil.getIntervalTime(CommonUtils.formatNull(dynamicBean.getShowTime())));
        // Action buttons come from the message's data list; each tap reports its button tag and
        // its index in that list.
        DynamicTimelineDataAdapter adapter = new DynamicTimelineDataAdapter(mActivity, dynamicBean.getDataList());
        adapter.setOnItemClickListener((buttonTag, mDataPosition) -> {
            int openType;
            // Tags map to open modes: OPEN_HTML to 0, OPEN_URL to 1, OPEN_APP to 2, NONE to 3,
            // anything else to -1.
            switch (buttonTag) {
                case "OPEN_HTML":
                    openType = 0;
                    break;
                case "OPEN_URL":
                    openType = 1;
                    break;
                case "OPEN_APP":
                    openType = 2;
                    break;
                case "NONE":
                    openType = 3;
                    break;
                default:
                    openType = -1;
                    break;
            }
            // Mode 0 opens the entry's click data as an HTML page, mode 1 in a web view screen;
            // modes 2, 3 and -1 do nothing.
            switch (openType) {
                case 0:
                    AgreementUtils.jumpToHTML(mActivity, CommonUtils.formatNull(dynamicBean.getDataList().get(mDataPosition).getOnclickData()));
                    break;
                case 1:
                    AgreementUtils.jumpToSWebView(mActivity, CommonUtils.formatNull(dynamicBean.getDataList().get(mDataPosition).getOnclickData()));
                    break;
                case 2:
                case 3:
                    break;
            }
        });
        holder.dataList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        holder.dataList.setAdapter(adapter);

    }

    /**
     * Makes every web address found by Android's WEB_URL pattern coloured and tappable. Each match
     * gets a click span and a colour span over the same range; the range indices are captured per
     * match, so a tap opens the substring it covers.
     */
    private void initDynamicMessageData(ExpandableTextView textView, String content) {
        SpannableString spannableString = new SpannableString(content);
        Matcher matcher = Patterns.WEB_URL.matcher(content);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            ForegroundColorSpan span = new ForegroundColorSpan(ResUtils.getColor(R.color.app_theme_color));
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    String mUrl = content.substring(start, end);
                    Uri uri = Uri.parse(mUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // The view intent is started only when some activity on the device can handle
                    // it, so an address no app accepts is ignored rather than throwing
                    // ActivityNotFoundException.
                    if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                        mActivity.startActivity(intent);
                    }
                }
            };
            spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
        // LinkMovementMethod is what routes taps to the ClickableSpans; without it the links
        // render but do nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Writes the comment count into its format string: 0 shows nothing, counts above 999 show
     * "999+", and others show the number, e.g. 42 gives "42" and 1500 gives "999+". Icon and text
     * colour follow whether the current user has commented.
     */
    private void initCommentNum(TextView view, ImageView imageView, long commentNum, boolean isComment) {
        if (commentNum == 0L) {
            view.setText("");
        } else {
            view.setText(String.format(ResUtils.getString(R.string.comment_like_number_hint), commentNum > 999L ? "999+" : "" + commentNum));
        }
        imageView.setImageResource(isComment ? R.drawable.vector_find_comment_select : R.drawable.vector_find_comment_unselect);
        view.setTextColor(isComment ? blueColor : defaultColor);
    }

    /**
     * Same rules as the comment counter, applied to likes and the like icon: 0 is blank, above 999
     * is "999+", and the icon and colour follow isLove.
     */
    private void initLoveNum(TextView view, ImageView imageView, long loveNum, boolean isLove) {
        if (loveNum == 0L) {
            view.setText("");
        } else {
            view.setText(String.format(ResUtils.getString(R.string.awesome_like_number_hint), loveNum > 999L ? "999+" : "" + loveNum));
        }
        imageView.setImageResource(isLove ? R.drawable.vector_like_select : R.drawable.vector_like_unselect);
        view.setTextColor(isLove ? blueColor : defaultColor);
    }

    /**
     * Same 0-is-blank and 999+ cap as the other counters, but the forward count has no icon or
     * state colour.
     */
    private void initForwardNum(TextView view, long forwardNum) {
        if (forwardNum == 0L) {
            view.setText("");
        } else {
            view.setText(String.format(ResUtils.getString(R.string.transmit_number_hint), forwardNum > 999L ? "999+" : "" + forwardNum));
        }
    }

    /**
     * Lays out a post's body. Video, images and text are hidden and the text cleared first,
     * because a recycled holder may still show another post's media.
     */
    private void initContent(FriendCircleHolder holder, FriendCircleBean contentsBean, int mPosition) {
        holder.mPlayerContainer.setVisibility(View.GONE);
        holder.lvImage.setVisibility(View.GONE);
        holder.tvContent.setVisibility(View.GONE);
        holder.tvContent.setText("");
        if (!CommonUtils.isEmpty(contentsBean.getContent())) {
            // The last argument is true only when the post has neither video nor images, which
            // lets the text expand to 12 lines instead of 7.
            initContentValue(CommonUtils.formatNull(contentsBean.getContent()), CommonUtils.formatNull(contentsBean.getExt()),
                    holder.tvContent, CommonUtils.isEmpty(contentsBean.getVideoUrl()) && CommonUtils.isEmpty(contentsBean.getImageUrls()));
            FriendCircleUtils.initSelectAllTextHelper(holder.tvContent.getTextView());
            holder.tvContent.setVisibility(View.VISIBLE);
        }
        initPrivacyType(CommonUtils.formatNull(contentsBean.getVisibleRange()), holder.ivType);
        holder.tvShareContent.setVisibility(View.GONE);
        // A shared post shows the sharer's text first and then the shared message's media, sized
        // with the outer post's width and height; a plain post shows its own media.
        if (contentsBean.getSharedMessage() != null) {
            holder.tvShareContent.setVisibility(View.VISIBLE);
            initShareContent(holder, contentsBean.getSharedMessage(), contentsBean.getWidth(), contentsBean.getHeight(), mPosition);
            FriendCircleUtils.initSelectAllTextHelper(holder.tvShareContent.getTextView());
        } else {
            initOriginalContent(holder, contentsBean, mPosition);
        }
    }

    /**
     * Picks the privacy icon for the visible range string; an unknown value leaves whatever icon
     * the recycled view had.
     */
    private void initPrivacyType(String type, ImageView view) {
        //VisibleRange ，AllFriend（全部好友）/SomeFriends（部分好友）/ExceptSomeFriends(不给谁看) /Open(公开) /OnlyMyself（只有自己可见) /
        switch (type) {
            case "AllFriend":
                //全部好友
                view.setImageResource(R.drawable.vector_find_friend_see);
                break;
            case "SomeFriends":
                //部分好友可见
                view.setImageResource(R.drawable.vector_find_friend_appoint);
                break;
            case "ExceptSomeFriends":
                //不给谁看
                view.setImageResource(R.drawable.vector_find_friend_eles);
                break;
            case "Open":
                //公开
                view.setImageResource(R.drawable.vector_find_friend_open);
                break;
            case "OnlyMyself":
                //仅自己可见、
                view.setImageResource(R.drawable.vector_find_me_only);
                break;
        }
    }

    /**
     * Builds the shared message's text, then its media: a video URL takes precedence, with the
     * image list used only as its cover; images are shown only when there is no video, and nothing
     * when both are empty.
     */
    private void initShareContent(FriendCircleHolder holder, FriendCircleBean.SharedMessageBean sharedMessage, int originalWidth,
                                  int originalHeight, int mPosition) {
        initShareContentValue(sharedMessage.getNickName(), sharedMessage.getBelongsId(),
                CommonUtils.formatNull(sharedMessage.getContent()), sharedMessage.getExt(), holder.tvShareContent);
        String videoUrl = CommonUtils.formatNull(sharedMessage.getVideoUrl());
        List<String> imageList = sharedMessage.getImageUrls();
        if (!CommonUtils.isEmpty(videoUrl) || !CommonUtils.isEmpty(imageList)) {
            if (CommonUtils.isEmpty(videoUrl)) {
                holder.lvImage.setVisibility(View.VISIBLE);
                initImageAdapter(holder.lvImage, imageList, originalWidth, originalHeight, mPosition);
            } else {
                initVideoShow(holder, originalWidth, originalHeight, imageList);
            }
        }
    }

    /**
     * Shows the video container and, when images exist, loads the first as the thumbnail. The
     * layout params are cast to LinearLayout params, so the container's parent must be a
     * LinearLayout.
     */
    private void initVideoShow(FriendCircleHolder holder, int originalWidth, int originalHeight, List<String> imageList) {
        if(!CommonUtils.isEmpty(imageList)){
            ImageUtils.loadDefaultImage(mActivity, CommonUtils.formatNull(imageList.get(0)), holder.ivThumb);
        }
        holder.mPlayerContainer.setVisibility(View.VISIBLE);
        // Only portrait videos, width below height, whose getMatchProportion result exceeds half
        // the screen height get a fixed height of 68% of the screen, e.g. 1360 px on a 2000 px
        // screen; square, landscape and shorter portrait videos wrap their content.
        if (originalWidth < originalHeight) {
            if (UIUtils.getMatchProportion(originalWidth, originalHeight) > UIUtils.getScreenHeight(mActivity) * 0.5) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.mPlayerContainer.getLayoutParams();
                params.height = (int) (UIUtils.getScreenHeight(mActivity) * 0.68);
                holder.mPlayerContainer.setLayoutParams(params);

            } else {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.mPlayerContainer.getLayoutParams();
                params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                holder.mPlayerContainer.setLayoutParams(params);
            }

        } else {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.mPlayerContainer.getLayoutParams();
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            holder.mPlayerContainer.setLayoutParams(params);
        }
    }

    /**
     * Same media choice as the shared case, video before images, using the post's own URLs and
     * size.
     */
    private void initOriginalContent(FriendCircleHolder holder, FriendCircleBean contentsBean, int mPosition) {
        String videoUrl = CommonUtils.formatNull(contentsBean.getVideoUrl());
        List<String> imageList = contentsBean.getImageUrls();
        if (!CommonUtils.isEmpty(videoUrl) || !CommonUtils.isEmpty(imageList)) {
            if (CommonUtils.isEmpty(videoUrl)) {
                holder.lvImage.setVisibility(View.VISIBLE);
                initImageAdapter(holder.lvImage, imageList, contentsBean.getWidth(), contentsBean.getHeight(), mPosition);

            } else {
                initVideoShow(holder, contentsBean.getWidth(), contentsBean.getHeight(), imageList);
            }
        }
    }

    private void initContentValue(String content, String ext, ExpandableTextView textView, boolean isTextOnly) {
        SpannableString spannableString = SpannableMaker.buildEmotionSpannable(mActivity, content, 0);
        if (!CommonUtils.isEmpty(ext)) {
            Type type = new TypeToken<List<RemindBean>>() {
            }.getType();
            List<RemindBean> remindBeanList = new Gson().fromJson(ext, type);
            if (!CommonUtils.isEmpty(remindBeanList)) {
                for (RemindBean bean : remindBeanList) {
                    String userCode = bean.getId();
                    String userNameStr = "@" + bean.getName();
                    if (content.contains(userNameStr)) {
                        int index = content.indexOf(userNameStr);
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                FriendsUtils.jumpToFriendDetails(mActivity, userCode);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setColor(ResUtils.getColor(R.color.app_color));
                                ds.setUnderlineText(false);
                            }
                        };
                        spannableString.setSpan(clickableSpan, index, index + userNameStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                }
            }
        }
        // The movement method is set before the text so mention spans receive taps; the line limit
        // follows isTextOnly.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setMaxLine(isTextOnly ? 12 : 7);
        textView.setText(spannableString);
    }

    /**
     * Prefixes the shared text with the original author's name: "nickName :" alone when the
     * content is empty, otherwise followed by a newline. Example: nickName "Ann" and content "hi"
     * give "Ann :\nhi", with the name span covering 0 to 5 and opening that author's profile.
     */
    private void initShareContentValue(String nickName, long userId, String content, String ext, ExpandableTextView textView) {
        String nameTag = nickName + " :";
        if (content.isEmpty()) {
            content = nameTag + content;
        } else {
            content = nameTag + "\n" + content;
        }
        SpannableString spannableString = SpannableMaker.buildEmotionSpannable(mActivity, content, 0);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                FriendsUtils.jumpToFriendDetails(mActivity, "" + userId);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ResUtils.getColor(R.color.app_color));
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickableSpan, 0, nameTag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Mentions are searched in the prefixed text, so their indices already account for the
        // name tag and line break.
        if (!CommonUtils.isEmpty(ext)) {
            Type type = new TypeToken<List<RemindBean>>() {
            }.getType();
            List<RemindBean> remindBeanList = new Gson().fromJson(ext, type);
            if (!CommonUtils.isEmpty(remindBeanList)) {
                for (RemindBean bean : remindBeanList) {
                    String userCode = bean.getId();
                    String userNameStr = "@" + bean.getName();
                    if (content.contains(userNameStr)) {
                        int index = content.indexOf(userNameStr);
                        ClickableSpan clickableSpan1 = new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                FriendsUtils.jumpToFriendDetails(mActivity, userCode);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setColor(ResUtils.getColor(R.color.app_color));
                                ds.setUnderlineText(false);
                            }
                        };
                        spannableString.setSpan(clickableSpan1, index, index + userNameStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                }
            }
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString);
    }

    /**
     * Sizes the image list from the screen height: more than one image gets 33%, a single image or
     * an empty list 66%, e.g. 660 or 1320 px on a 2000 px screen. The layout params must be
     * LinearLayout params.
     */
    private void initImageAdapter(RecyclerView lvImage, List<String> imageList, int originalWidth, int originalHeight, final int mPosition) {
        if (imageList.size() > 1) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lvImage.getLayoutParams();
            layoutParams.height = (int) (UIUtils.getScreenHeight(mActivity) * 0.33);
            lvImage.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lvImage.getLayoutParams();
            layoutParams.height = (int) (UIUtils.getScreenHeight(mActivity) * 0.66);
            lvImage.setLayoutParams(layoutParams);
        }
        // The URLs are wrapped as the one element of a new list, so the inner adapter gets a
        // single row holding every image of the post.
        mImageShowList = new ArrayList<>();
        mImageShowList.add(imageList);
        //设置是否开启或禁用嵌套滚动
        lvImage.setNestedScrollingEnabled(false);
        // Nested scrolling off and fixed size let the inner list sit inside the feed without
        // scrolling itself or resizing on each change.
        lvImage.setHasFixedSize(true);
        //设置RecyclerView是否拥有焦点。
        lvImage.setFocusable(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        lvImage.setLayoutManager(layoutManager);
        postImageShowAdapter = new PostImageShowNewAdapter(mActivity, mImageShowList, originalWidth, originalHeight);
        // Any image tap reports the post's whole URL list and the feed position, not the tapped
        // image's index; double taps are dropped.
        postImageShowAdapter.setOnItemClickListener((view, images, position) -> {
            if (Utils.isFastDoubleClick()) return;
            if (onItemClickListener != null) {
                onItemClickListener.onImageClick(imageList, mPosition);
            }
        });
        lvImage.setAdapter(postImageShowAdapter);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Replaces any earlier listener; passing null silences every forwarded click.
     */
    public void setOnItemClickListener(LvCircleAutoPlayAdapter.onItemClickListener onItemClickListeners) {
        onItemClickListener = onItemClickListeners;
    }

    /**
     * Callbacks for post and dynamic-row actions; positions are the feed positions stored on the
     * holders at bind time.
     */
    public interface onItemClickListener {
        void onShare(FriendCircleBean friendCircleBean, int position);

        /**
         * Receives the post's like state as read at tap time, before any toggle the host applies.
         */
        void onLove(long postId, int mPosition, boolean isLove);

        void onCommentClick(long postId, int mPosition);

        void onItemClick(long postId, int mPosition);

        void onImageClick(List<String> imageList, int mPosition);

        void onMoreClick(FriendCircleBean contentsBean, int mPosition);

        void onVideoClick(String videoUrl, String videoRes, int mPosition);

        void onDynamicHeadImageClick(DynamicMessageBean dynamicMessageBean, int mPosition);
    }

    /**
     * Holder for rows that show a fixed empty layout and bind no data.
     */
    static class LayoutEmptyHolder extends RecyclerView.ViewHolder {

        private LayoutEmptyHolder(View view) {
            super(view);
        }
    }

    /**
     * Top action bar; all its listeners are set once here because the bar binds only the avatar.
     */
    class LayoutTopHolder extends RecyclerView.ViewHolder {
        CircleImageView ivImage;
        LinearLayout layoutReleaseCircle;
        LinearLayout layoutReleaseVideo;
        LinearLayout layoutReleaseShare;
        LinearLayout llAdd;

        private LayoutTopHolder(View view) {
            super(view);
            ivImage = (CircleImageView) view.findViewById(R.id.iv_image);
            layoutReleaseCircle = (LinearLayout) view.findViewById(R.id.tv_name);
            layoutReleaseVideo = (LinearLayout) view.findViewById(R.id.layout_release_video);
            layoutReleaseShare = (LinearLayout) view.findViewById(R.id.layout_release_share);
            layoutReleaseCircle = (LinearLayout) view.findViewById(R.id.layout_release_circle);
            llAdd = (LinearLayout) view.findViewById(R.id.ll_add);
            // Opens the user's own profile using the id saved under "user_id", and only when
            // checkLoginStatus reports a logged-in user.
            ivImage.setOnClickListener((v) -> {
                if (Utils.isFastDoubleClick()) return;
                if (LoginUserUtils.checkLoginStatus()) {
                    FriendsUtils.jumpToFriendDetails(mActivity, SpUtil.getString("user_id", ""));
                }
            });
            layoutReleaseVideo.setOnClickListener((v) -> {
                if (Utils.isFastDoubleClick()) return;
                // Opens the full-screen video feed only when the video list is non-empty. The list
                // is cast to Serializable for the bundle, so the list passed to setVideoList must
                // be serializable, as ArrayList is; the feed starts at page 1.
                if (friendCircleBeanList != null && !friendCircleBeanList.isEmpty()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "open");
                    bundle.putSerializable("showType", FriendCircleUtils.ShowType.VIDEO);
                    bundle.putSerializable("pageInfo", (Serializable) friendCircleBeanList);
                    bundle.putInt("page", 1);
                    SystemUtils.startActivity(mActivity, TikTokActivity.class, bundle);
                }
            });
            layoutReleaseShare.setOnClickListener((v) -> {
                if (Utils.isFastDoubleClick()) return;
                FriendCircleUtils.jumpToPublicFriendCircle(mActivity, false);
            });
            layoutReleaseCircle.setOnClickListener((v) -> {
                if (Utils.isFastDoubleClick()) return;
                FriendCircleUtils.jumpToMyFriendCircle(mActivity);
            });
            llAdd.setOnClickListener((v) -> {
                if (Utils.isFastDoubleClick()) return;
                showMoreDialog();
            });

        }

        /**
         * Bottom menu with three entries, all opening ReleasePostActivity: VIDEO passes type
         * "video", SHARE passes type "open", and MOMENTS passes no extras.
         */
        private void showMoreDialog() {
            List<MenuModelBean> list = new ArrayList<>();
            list.add(new MenuModelBean(ResUtils.getString(R.string.video), MenuModelBean.ShowType.VIDEO));
            list.add(new MenuModelBean(ResUtils.getString(R.string.share), MenuModelBean.ShowType.SHARE));
            list.add(new MenuModelBean(ResUtils.getString(R.string.circle_friends), MenuModelBean.ShowType.MOMENTS));

            DialogUtils.showBottomMenuDialog(mActivity, list, (position, showType) -> {
                Bundle bundle = new Bundle();
                switch (showType) {
                    case VIDEO:
                        bundle.putString("type", "video");
                        SystemUtils.startActivity(mActivity, ReleasePostActivity.class, bundle);
                        break;
                    case SHARE:
                        bundle.putString("type", "open");
                        SystemUtils.startActivity(mActivity, ReleasePostActivity.class, bundle);
                        break;
                    case MOMENTS:
                        SystemUtils.startActivity(mActivity, ReleasePostActivity.class);
                        break;
                }
            });

        }
    }

    /**
     * Holder for the public-posts strip; the sticky layout's start callback opens the public
     * friend circle.
     */
    class LayoutOpenHolder extends RecyclerView.ViewHolder {
        DZStickyNavLayout layoutOpen;
        DefaultRecyclerView gvPublic;

        private LayoutOpenHolder(View view) {
            super(view);
            layoutOpen = (DZStickyNavLayout) view.findViewById(R.id.layout_open);
            gvPublic = (DefaultRecyclerView) view.findViewById(R.id.gv_public);
            layoutOpen.setOnStartActivity(() -> FriendCircleUtils.jumpToPublicFriendCircle(mActivity, false));
        }
    }

    /**
     * Nearby strip; its "more" link opens the nearby screen and the list is bound in
     * displayNearby.
     */
    class LayoutFindNearbyHolder extends RecyclerView.ViewHolder {
        TextView tvMore;
        MyDefaultRecyclerView lvNearby;

        private LayoutFindNearbyHolder(View view) {
            super(view);
            tvMore = (TextView) view.findViewById(R.id.tv_more);
            lvNearby = (MyDefaultRecyclerView) view.findViewById(R.id.lv_nearby);
            tvMore.setOnClickListener((v) -> {
                if (Utils.isFastDoubleClick()) return;
                ChatUtils.jumpToNearby(mActivity);
            });
        }
    }

    /**
     * Recommended-people strip; its "more" link opens the full recommendation screen.
     */
    class LayoutFindRecommendHolder extends RecyclerView.ViewHolder {
        TextView tvMore;
        MyDefaultRecyclerView lvRecommend;

        private LayoutFindRecommendHolder(View view) {
            super(view);
            tvMore = (TextView) view.findViewById(R.id.tv_more);
            lvRecommend = (MyDefaultRecyclerView) view.findViewById(R.id.lv_recommend);
            tvMore.setOnClickListener((v) -> {
                if (Utils.isFastDoubleClick()) return;
                SystemUtils.startActivity(mActivity, RecommendPeopleActivity.class);
            });
        }
    }

    /**
     * Holder for a dynamic message. mPosition is set on each bind by displayDynamicList and read
     * by both card listeners.
     */
    class LayoutDynamicHolder extends RecyclerView.ViewHolder {
        CircleImageView ivImage;
        TextView tvName;
        TextView tvTime;
        ImageView headerImage;
        TextView tvHeading;
        MyDefaultRecyclerView dataList;
        public int mPosition;
        AgentWebView wvHeading;
        RoundRelativeLayout ClImage;
        RoundRelativeLayout rrWvHeading;
        ExpandableTextView tvContent;

        private LayoutDynamicHolder(View view) {
            super(view);
            ivImage = (CircleImageView) view.findViewById(R.id.iv_image);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            headerImage = view.findViewById(R.id.iv_heading_img);
            dataList = (MyDefaultRecyclerView) view.findViewById(R.id.rv_list);
            tvHeading = view.findViewById(R.id.tv_heading);
            wvHeading = view.findViewById(R.id.wv_heading);
            ClImage = view.findViewById(R.id.cl_image);
            rrWvHeading = view.findViewById(R.id.rr_wv_heading);
            tvContent = view.findViewById(R.id.tv_content);
            // The header image and the web card report the same callback, with the row's bean cast
            // to DynamicMessageBean.
            headerImage.setOnClickListener((v) -> {
                if (onItemClickListener != null) {
                    DynamicMessageBean dynamicMessageBean = (DynamicMessageBean) mList.get(mPosition).getDataBean();
                    onItemClickListener.onDynamicHeadImageClick(dynamicMessageBean, mPosition);
                }
            });
            rrWvHeading.setOnClickListener((v) -> {
                if (onItemClickListener != null) {
                    DynamicMessageBean dynamicMessageBean = (DynamicMessageBean) mList.get(mPosition).getDataBean();
                    onItemClickListener.onDynamicHeadImageClick(dynamicMessageBean, mPosition);
                }
            });
        }
    }

    /**
     * Holder for a friend-circle post. The video fields are public, unlike most others, so code
     * outside the adapter can reach the player container and prepare view.
     */
    public class FriendCircleHolder extends RecyclerView.ViewHolder {
        //--------------------------文字部分----------------
        public FrameLayout mPlayerContainer;
        public PrepareView mPrepareView;
        VideoResizableImageView ivThumb;
        /**
         * Feed position of the bound post, updated on every displayList call; click handlers read
         * it at tap time, so items that move must be rebound before their clicks point at the
         * right bean.
         */
        public int mPosition;
        CircleImageView ivImage;
        TextView tvName;
        TextView tvTime;
        ImageView ivType;
        TextView tvLocation;
        ExpandableTextView tvContent;
        ExpandableTextView tvShareContent;
        LinearLayout layoutItem;
        RecyclerView lvImage;
        LinearLayout layoutAwesome;
        ImageView ivPraise;
        TextView tvAwesome;
        ImageView ivComment;
        LinearLayout layoutComment;
        TextView tvComment;
        TextView tvForward;
        LinearLayout layoutShare;
        ImageView ivDetails;
        ImageView ivFineShare;

        private FriendCircleHolder(View view) {
            super(view);
            //-------------------文字部分--------------------
            ivImage = (CircleImageView) view.findViewById(R.id.iv_image);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            ivType = (ImageView) view.findViewById(R.id.iv_type);
            tvLocation = (TextView) view.findViewById(R.id.tv_location);
            tvContent = (ExpandableTextView) view.findViewById(R.id.tv_content);
            tvShareContent = (ExpandableTextView) view.findViewById(R.id.tv_share_content);
            layoutItem = (LinearLayout) view.findViewById(R.id.layout_item);
            lvImage = (RecyclerView) view.findViewById(R.id.lv_image);
            //视频部分
            mPlayerContainer = itemView.findViewById(R.id.player_container);
            mPrepareView = itemView.findViewById(R.id.prepare_view);
            // The thumbnail lives inside the prepare view, so it is looked up there rather than in
            // the item view.
            ivThumb = mPrepareView.findViewById(R.id.thumb);
            //------------底部部分----------------
            layoutAwesome = (LinearLayout) view.findViewById(R.id.layout_awesome);
            ivPraise = (ImageView) view.findViewById(R.id.iv_praise);
            tvAwesome = (TextView) view.findViewById(R.id.tv_awesome);
            ivComment = (ImageView) view.findViewById(R.id.iv_comment);
            tvComment = (TextView) view.findViewById(R.id.tv_comment);
            tvForward = (TextView) view.findViewById(R.id.tv_forward);
            layoutShare = (LinearLayout) view.findViewById(R.id.layout_share);
            ivDetails = (ImageView) view.findViewById(R.id.iv_details);
            layoutComment = (LinearLayout) view.findViewById(R.id.layout_comment);
            ivFineShare = (ImageView) view.findViewById(R.id.iv_fine_share);
            //------------监听事件部分----------
            ivImage.setOnClickListener((v) -> {
                if (Utils.isFastDoubleClick()) return;
                FriendCircleBean contentsBean = checkInstance(mList.get(mPosition).getDataBean());
                FriendsUtils.jumpToFriendDetails(mActivity, CommonUtils.formatNull(contentsBean.getBelongsId()));
            });

            // Opens the location screen with name, address, longitude and latitude; a post without
            // a location does nothing.
            tvLocation.setOnClickListener((v) -> {
                if (Utils.isFastDoubleClick()) return;
                FriendCircleBean contentsBean = checkInstance(mList.get(mPosition).getDataBean());
                FriendCircleBean.LocationBean location = contentsBean.getLocation();
                if (location != null) {
                    FriendCircleUtils.jumpToShowLocation(mActivity, CommonUtils.formatNull(location.getName())
                            , CommonUtils.formatNull(location.getAddress())
                            , location.getLongitude(), location.getLatitude());
                }
            });

            // Taps on the item body and on either text block report the same onItemClick with the
            // post id.
            layoutItem.setOnClickListener((v) -> {
                if (onItemClickListener != null) {
                    FriendCircleBean contentsBean = checkInstance(mList.get(mPosition).getDataBean());
                    onItemClickListener.onItemClick(contentsBean.getId(), mPosition);
                }
            });
            tvContent.setOnClickListener((v) -> {
                if (onItemClickListener != null) {
                    FriendCircleBean contentsBean = checkInstance(mList.get(mPosition).getDataBean());
                    onItemClickListener.onItemClick(contentsBean.getId(), mPosition);
                }
            });

            tvShareContent.setOnClickListener((v) -> {
                if (onItemClickListener != null) {
                    FriendCircleBean contentsBean = checkInstance(mList.get(mPosition).getDataBean());
                    onItemClickListener.onItemClick(contentsBean.getId(), mPosition);
                }
            });

            layoutAwesome.setOnClickListener((v) -> {
                if (onItemClickListener != null) {
                    FriendCircleBean contentsBean = checkInstance(mList.get(mPosition).getDataBean());
                    onItemClickListener.onLove(contentsBean.getId(), mPosition, contentsBean.isLove());
                }
            });
            mPlayerContainer.setOnClickListener((v) -> {
                if (onItemClickListener != null) {
                    FriendCircleBean contentsBean = checkInstance(mList.get(mPosition).getDataBean());
                    // The first image URL, when present, is passed as the video's cover. A shared
                    // post plays the shared message's video.
                    FriendCircleBean.SharedMessageBean shared = contentsBean.getSharedMessage();
                    String videoUrl = shared != null ? shared.getVideoUrl() : contentsBean.getVideoUrl();
                    List<String> urls = shared != null ? shared.getImageUrls() : contentsBean.getImageUrls();
                    onItemClickListener.onVideoClick(videoUrl, CommonUtils.isEmpty(urls) ? "" : urls.get(0), mPosition);
                }
            });
            // Comment area taps report onCommentClick with the post id; the details icon reports
            // onMoreClick with the whole bean.
            layoutComment.setOnClickListener((v) -> {
                if (onItemClickListener != null) {
                    FriendCircleBean contentsBean = checkInstance(mList.get(mPosition).getDataBean());
                    onItemClickListener.onCommentClick(contentsBean.getId(), mPosition);
                }
            });
            ivDetails.setOnClickListener((v) -> {
                if (onItemClickListener != null) {
                    FriendCircleBean contentsBean = checkInstance(mList.get(mPosition).getDataBean());
                    onItemClickListener.onMoreClick(contentsBean, mPosition);
                }
            });
            // The holder is stored as the item view's tag, so code holding only the view can get
            // back to these fields.
            view.setTag(this);
        }
    }


    /**
     * 初始化图片加载框架
     */
    private void initTransfereeConfig() {
        // Sets up the full-screen image viewer with a progress bar indicator, the app's image
        // loader and saving enabled; saving calls ImageUtils.saveImage with this config and
        // viewer.
        transferee = Transferee.getDefault(mActivity);
        config = TransferConfig.build()
                .setProgressIndicator(new ProgressBarIndicator())
                .setImageLoader(TransfereeImageLoader.with(mActivity))
                .enableNeedSave(true)
                .create();
        config.setOnSaveImageClickListener((view, imageUrl, name, mPosition1, imageView1) -> {
            ImageUtils.saveImage(mActivity, imageUrl, "", 0, config, transferee, false, imageView1);
        });
    }

    /**
     * Copies the URLs into imageList and sets them as the viewer's sources. If there are more URLs
     * than ImageViews, blank ImageViews are appended to the caller's list until the counts match,
     * e.g. 5 URLs and 3 views add 2, and chatImageList then holds all of them.
     */
    private void refreshImageList(List<ImageView> avatarIv, List<String> strings) {
        imageList.clear();
        chatImageList.clear();
        imageList.addAll(strings);
        if (strings.size() > avatarIv.size()) {
            int missing = strings.size() - avatarIv.size();
            for (int i = 0; i < missing; i++) {
                avatarIv.add(new ImageView(mActivity));
            }
        }
        chatImageList.addAll(avatarIv);
        config.setSourceUrlList(imageList);
    }

}
