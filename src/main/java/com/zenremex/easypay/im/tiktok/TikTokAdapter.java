/*
 * Binds a list of FriendCircleBean posts to full-screen feed items, each showing either a video
 * view with a thumbnail or a swipeable image pager, plus a blurred background, the author, the
 * text with tappable mentions and praise, comment and share counters. A full bind fills every
 * view, while a bind with "love", "comment" or "share" payloads refreshes only that counter and
 * its icon. Each holder records its position and video URL at bind time; its click listeners read
 * that position when tapped and pass it to the OnMonitorListener, which must be set through
 * setOnMonitorListener before the user taps. When an item leaves the window, its video URL is used
 * to drop its PreloadManager task.
 */
package com.zenremex.easypay.im.tiktok;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.emoji.SpannableMaker;
import com.zenremex.easypay.im.tiktok.cache.PreloadManager;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.model.FriendCircleBean;
import com.zenremex.easypay.model.RemindBean;
import com.zenremex.easypay.ui.activity.FriendCircleDetailsActivity;
import com.zenremex.easypay.utils.FriendCircleUtils;
import com.zenremex.easypay.utils.FriendsUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.video.UIUtils;
import com.zenremex.easypay.view.MyTextView;
import com.zenremex.easypay.view.viewpager.MyPagerAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class TikTokAdapter extends RecyclerView.Adapter<TikTokAdapter.ViewHolder> {

    private List<FriendCircleBean> mVideoBeans;
    private Activity mContext;
    private OnMonitorListener onMonitorListener;
    /**
     * Shared by every holder; their bounds are set once in the constructor because
     * setCompoundDrawables draws with the drawable's own bounds.
     */
    private Drawable praise, unPraise, comment, unComment;
    /**
     * Screen size in pixels, passed as the target size when pager images are loaded.
     */
    private int screenWidth;
    private int screenHeight;


    /**
     * Keeps the caller's list itself, so changes the caller makes to it appear once the matching
     * notify call runs.
     */
    public TikTokAdapter(Activity context, List<FriendCircleBean> list) {
        mVideoBeans = list;

        mContext = context;

        praise = ResUtils.getDrawable(R.mipmap.icon_video_praise_1);
        unPraise = ResUtils.getDrawable(R.mipmap.icon_video_praise);

        comment = ResUtils.getDrawable(R.mipmap.icon_video_comment_1);
        unComment = ResUtils.getDrawable(R.mipmap.icon_video_comment);

        // Without these bounds the icons would have zero size under setCompoundDrawables.
        praise.setBounds(0, 0, praise.getMinimumWidth(), praise.getMinimumHeight());
        unPraise.setBounds(0, 0, unPraise.getMinimumWidth(), unPraise.getMinimumHeight());

        comment.setBounds(0, 0, comment.getMinimumWidth(), comment.getMinimumHeight());
        unComment.setBounds(0, 0, unComment.getMinimumWidth(), unComment.getMinimumHeight());

        screenWidth = UIUtils.getResources().getDisplayMetrics().widthPixels;
        screenHeight = UIUtils.getResources().getDisplayMetrics().heightPixels;
    }

    @NonNull
    @Override
    public TikTokAdapter.ViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tik_tok, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder( @NonNull ViewHolder holder, int mPosition) {
        holder.itemView.getContext();
        FriendCircleBean mVideoBean = mVideoBeans.get(mPosition);
        String videoUrl = mVideoBean.getVideoUrl();
        List<String> imageUrls = mVideoBean.getImageUrls();

        // Both are hidden first because a recycled holder keeps the visibility of the post it
        // showed before; at most one of them is shown again below.
        holder.mTikTokView.setVisibility(View.GONE);
        holder.vpImage.setVisibility(View.GONE);
        // A video takes priority over images; when both exist, the first image URL serves as the
        // video's thumbnail and the pager stays hidden.
        if (!CommonUtils.isEmpty(videoUrl)) {
            holder.mTikTokView.setVisibility(View.VISIBLE);
            if (!CommonUtils.isEmpty(imageUrls)) {
                ImageUtils.loadImageBlackBg(CommonUtils.formatNull(imageUrls.get(0)), holder.mThumb);
            }
        } else if (!CommonUtils.isEmpty(imageUrls)) {
            initImageList(holder.vpImage, imageUrls, mVideoBean);
            holder.vpImage.setVisibility(View.VISIBLE);
        }

        // The first image, blurred, becomes the backdrop; with no images an empty URL is still
        // loaded, so the holder gets a new load call instead of keeping the previous post's
        // background.
        if (!CommonUtils.isEmpty(imageUrls)) {
            ImageUtils.loadImageBlackBg(ImageUtils.getBlurryImage(CommonUtils.formatNull(imageUrls.get(0))), holder.ivBg);
        } else {
            ImageUtils.loadImageBlackBg("", holder.ivBg);
        }
        holder.tvName.setText("@" + CommonUtils.formatNull(mVideoBean.getNickName()));

        initContentValue(CommonUtils.formatNull(mVideoBean.getContent()), CommonUtils.formatNull(mVideoBean.getExt()), holder.tvContent);
        // These fields are read later by the holder's click listeners and by
        // onViewDetachedFromWindow.
        holder.mPosition = mPosition;
        holder.mVideoUrl = videoUrl;
        ImageLoaderUtils.loadHeadImageGender(mContext, mVideoBean.getHeadImgUrl(), holder.ivUserImage, mVideoBean.getGender());


        // The add button shows only for authors who are neither friends nor the logged-in user.
        holder.ivAdd.setVisibility(UserInfoUtils.isFriend(mVideoBean.getBelongsId()) || LoginUserUtils.isLoginUser(mVideoBean.getBelongsId()) ? View.GONE : View.VISIBLE);

        holder.tvPraise.setText(CommonUtils.formatNull(mVideoBean.getLoveNum()));
        holder.tvComment.setText(CommonUtils.formatNull(mVideoBean.getCommentNum()));
        holder.tvShare.setText(CommonUtils.formatNull(mVideoBean.getForwardNum()));

        holder.tvPraise.setCompoundDrawables(null, mVideoBean.isLove() ? praise : unPraise, null, null);
        holder.tvComment.setCompoundDrawables(null, mVideoBean.isComment() ? comment : unComment, null, null);
        // The listener is set again here because the else branch clears it for posts that cannot
        // be forwarded, and a recycled holder must get it back.
        if (FriendCircleUtils.isCanForward(mVideoBean.getVisibleRange())) {
            holder.tvShare.setOnClickListener((v) -> onMonitorListener.onShareClick(mPosition));
            holder.tvShare.setVisibility(View.VISIBLE);
        } else {
            holder.tvShare.setVisibility(View.INVISIBLE);
            holder.tvShare.setOnClickListener(null);
        }

    }

    /**
     * Builds one page per URL on every bind and resets the bean's current image to 0, so each bind
     * starts from the first page. Pages are labelled by 1-based index, e.g. i = 1 of 3 gives
     * "2/3"; a single image shows no label.
     */
    private void initImageList(ViewPager vpImage, List<String> imageUrls, FriendCircleBean finalMVideoBean) {
        finalMVideoBean.setCurrentImagePosition(0);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        List<View> imageViews = new ArrayList<>();
        int size = imageUrls.size();
        for (int i = 0; i < size; i++) {
            String url = imageUrls.get(i);
            View view = inflater.inflate(R.layout.layout_tiktok_image, null, false);
            ImageView ivPic = view.findViewById(R.id.iv_image);
            TextView tvNumber = view.findViewById(R.id.tv_number);
            if (size == 1) {
                tvNumber.setVisibility(View.GONE);
            } else {
                tvNumber.setText((i + 1) + "/" + size);
            }
            ImageLoaderUtils.loadFindImage(mContext, ivPic, url, R.drawable.vector_load_fail, screenWidth, screenHeight);
            imageViews.add(view);
        }
        MyPagerAdapter adapter = new MyPagerAdapter(imageViews);
        vpImage.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
        // A recycled pager still holds the listener from its last bind, which would keep writing
        // page positions into the previous post's bean.
        vpImage.clearOnPageChangeListeners();
        vpImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                finalMVideoBean.setCurrentImagePosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vpImage.setAdapter(adapter);
    }

    private void initContentValue(String text, String mentionedUsersJson, TextView tvContent) {
        SpannableString spannableString = SpannableMaker.buildEmotionSpannable(mContext, text, 0);
        if (!CommonUtils.isEmpty(mentionedUsersJson)) {
            List<RemindBean> mentionUsers = new Gson().fromJson(mentionedUsersJson, new TypeToken<List<RemindBean>>() {
            }.getType());
            if (!CommonUtils.isEmpty(mentionUsers)) {
                for (RemindBean user : mentionUsers) {
                    String userCode = user.getId();
                    String mentionedText = "@" + user.getName();
                    if (text.contains(mentionedText)) {
                        int start = text.indexOf(mentionedText);
                        spannableString.setSpan(new ClickableSpan() {
                            @Override

                            public void onClick( View widget) {
                                FriendsUtils.jumpToFriendDetails(mContext, userCode);
                            }
                            @Override

                            public void updateDrawState( TextPaint ds) {
                                ds.setColor(ResUtils.getColor(R.color.app_color));
                                ds.setUnderlineText(false);
                            }
                        }, start, start + mentionedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
        // Taps on a ClickableSpan reach onClick only when the TextView uses LinkMovementMethod.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(spannableString);
    }

    /**
     * With no payloads, the super call falls back to the full two-argument bind. Otherwise each
     * payload is turned into a string and updates only its counter, so the video and the pager are
     * not reloaded; any other string is ignored.
     */
    @Override
    public void onBindViewHolder( @NonNull TikTokAdapter.ViewHolder holder, int i, @NonNull List<Object> payloads) {
        System.out.println(">>>>payloads" + payloads);
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, i, payloads);
            return;
        }
        FriendCircleBean bean = mVideoBeans.get(i);
        for (Object payload : payloads) {
            String str = String.valueOf(payload);
            switch (str) {
                case "love":
                    holder.tvPraise.setText(CommonUtils.formatNull(bean.getLoveNum()));
                    holder.tvPraise.setCompoundDrawables(null, bean.isLove() ? praise : unPraise, null, null);
                    break;
                case "comment":
                    holder.tvComment.setText(CommonUtils.formatNull(bean.getCommentNum()));
                    holder.tvComment.setCompoundDrawables(null, bean.isComment() ? comment : unComment, null, null);
                    break;
                case "share":
                    holder.tvShare.setText(CommonUtils.formatNull(bean.getForwardNum()));
                    break;
            }
        }

    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Uses the video URL recorded at the last bind to find which preload task to drop.
        PreloadManager.getInstance(holder.itemView.getContext())
                .removePreloadTask(holder.mVideoUrl);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mVideoBeans != null ? mVideoBeans.size() : 0;
    }

    /**
     * Looks up each view once; the listeners set here read mPosition when tapped, so they follow
     * the holder through rebinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TikTokView mTikTokView;
        public TextView tvName;
        public ImageView ivUserImage;
        public ImageView ivAdd;
        public MyTextView tvContent;
        public int mPosition;
        public ImageView mThumb;
        public FrameLayout mPlayerContainer;
        private TextView tvPraise, tvShare, tvComment;
        private ViewPager vpImage;
        private ImageView ivBg;
        private String mVideoUrl;

        ViewHolder(View itemView) {
            super(itemView);
            mTikTokView = itemView.findViewById(R.id.tiktok_View);
            tvName = itemView.findViewById(R.id.tv_name);
            tvContent = itemView.findViewById(R.id.tv_title);
            mThumb = mTikTokView.findViewById(R.id.iv_thumb);
            mPlayerContainer = itemView.findViewById(R.id.container);
            ivAdd = itemView.findViewById(R.id.iv_add);
            ivUserImage = itemView.findViewById(R.id.iv_user_image);

            tvPraise = itemView.findViewById(R.id.tv_praise);
            tvComment = itemView.findViewById(R.id.tv_comment);
            tvShare = itemView.findViewById(R.id.tv_share);

            // This share listener is replaced or cleared by onBindViewHolder on every full bind.
            tvShare.setOnClickListener((v) -> onMonitorListener.onShareClick(mPosition));
            tvComment.setOnClickListener((v) -> onMonitorListener.onCommentClick(mPosition));
            tvPraise.setOnClickListener((v) -> onMonitorListener.onPraiseClick(mPosition));
            ivUserImage.setOnClickListener((v) -> onMonitorListener.onHeadImageClick(mPosition));
            tvContent.setOnClickListener((v) -> onMonitorListener.onContentClick(mPosition));
            vpImage = itemView.findViewById(R.id.vp_image);
            ivBg = itemView.findViewById(R.id.iv_bg);

            // Lets code that holds only the item view get its holder back.
            itemView.setTag(this);

            // A tap on the name opens the post's detail screen with its id; isFastDoubleClick
            // drops repeated taps so the screen is not opened twice.
            tvName.setOnClickListener((v) -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putLong("post_id", mVideoBeans.get(mPosition).getId());
                SystemUtils.startActivity(mContext, FriendCircleDetailsActivity.class, bundle);
            });
        }
    }

    /**
     * Receives the adapter position of the tapped item, as recorded by the last full bind.
     */
    public interface OnMonitorListener {
        void onPraiseClick(int position);

        void onShareClick(int position);

        void onCommentClick(int position);

        void onHeadImageClick(int position);

        void onContentClick(int position);
    }

    /**
     * Replaces any earlier listener; all holders read this field at click time, so they use
     * whichever listener is set when the tap happens.
     */
    public void setOnMonitorListener(OnMonitorListener onMonitorListener) {
        this.onMonitorListener = onMonitorListener;
    }
}
