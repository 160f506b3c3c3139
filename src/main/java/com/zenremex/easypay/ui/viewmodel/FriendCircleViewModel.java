/*
 * Shows a paged feed of posts in one of four modes (own, public, one user's, video), read from the
 * launching intent. Each page comes from FriendCircleUtils.getFriendCircleList, is wrapped into
 * mList and shown by LvCircleAutoPlayAdapter. One shared VideoView moves between rows: when
 * scrolling stops, the first row whose player container passes checkPlay gets it through
 * startPlay, and it is released on a first-page load, when its row detaches, and on destroy. RxBus
 * events patch posts in mList that were changed on other screens, refreshing only the affected row
 * through a named payload. The field page is shared state, and a value of 0 both clears the list
 * and releases the player.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.LvCircleAutoPlayAdapter;
import com.zenremex.easypay.databinding.ActivityFriendCircleBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.MessageTypeConfig;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.model.DynamicMessageBean;
import com.zenremex.easypay.model.FindModelBean;
import com.zenremex.easypay.model.FriendCircleBean;
import com.zenremex.easypay.model.FriendCircleListBean;
import com.zenremex.easypay.ui.activity.ForwardActivity;
import com.zenremex.easypay.ui.activity.FriendCircleDetailsActivity;
import com.zenremex.easypay.ui.activity.ReleasePostActivity;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.FriendCircleUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.view.pulltorefresh.BaseRefreshListener;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.dueeeke.videoplayer.ui.PortraitWhenFullScreenController;
import com.dueeeke.videoplayer.ui.component.CompleteView;
import com.dueeeke.videoplayer.ui.component.ErrorView;
import com.dueeeke.videoplayer.ui.component.GestureView;
import com.dueeeke.videoplayer.ui.component.TitleView;
import com.dueeeke.videoplayer.util.L;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements BaseRefreshListener so the pull-to-refresh view plList can drive onRefresh and
 * loadMore.
 */
public class FriendCircleViewModel extends BaseMVVMViewModel implements BaseRefreshListener {

    /**
     * Taken from the owning activity in onCreate; every view access in this class goes through it.
     */
    private ActivityFriendCircleBinding mBinding;
    /**
     * Zero-based page index sent with each list request; 0 means the list is rebuilt from scratch.
     */
    private int page = 0;
    private LvCircleAutoPlayAdapter mAdapter;
    /**
     * The same list object is given to the adapter and to the jump helpers, so this class only
     * changes it in place (clear, add, remove) and then notifies the adapter.
     */
    private List<FindModelBean> mList = new ArrayList<>();
    /**
     * Comes from the "circleMode" intent extra; if it is absent the value is null, and the first
     * switch on it in initTitle throws a NullPointerException.
     */
    private FriendCircleUtils.FRIEND_CIRCLE_MODEL circleMode;
    private String userCode;// 如果是用户圈子 需要传递code 查看该用户
    /**
     * Kept so removeRxBus can drop exactly this bus subscription.
     */
    private Disposable mSubscription;
    /**
     * From the "isVideo" extra; it picks the ShowType for the video page, the post type for new
     * posts, and, together with PUBLIC_CIRCLE, the direct jump to the video page.
     */
    private boolean isVideo = false;
    /**
     * Kept as a field because startPlay needs it to find the row view for an adapter position.
     */
    private DefaultLinearLayoutManager mLinearLayoutManger;

    /**
     * 视频播放器
     */
    protected VideoView mVideoView;
    /**
     * Adapter position of the row that holds the player, or -1 when none does; startPlay returns
     * early when asked for this same position.
     */
    protected int mCurPos = -1;
    /**
     * Initialised from mCurPos, so it starts at -1; it is updated only when the player reaches the
     * idle state.
     */
    protected int mLastPos = mCurPos;
    protected PortraitWhenFullScreenController mController;
    protected ErrorView mErrorView;
    protected CompleteView mCompleteView;
    /**
     * A second TitleView whose text startPlay sets to the post content; the title view built
     * inside initVideoView carries the back and more buttons.
     */
    protected TitleView mTitleView;

    public FriendCircleViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The cast assumes the owning activity was inflated with the friend circle layout.
        mBinding = (ActivityFriendCircleBinding) mActivity.mBinding;
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        mBinding.plList.setRefreshListener(this);

        circleMode = (FriendCircleUtils.FRIEND_CIRCLE_MODEL) mActivity.getIntent().getSerializableExtra("circleMode");
        isVideo = mActivity.getIntent().getBooleanExtra("isVideo", false);
        userCode = CommonUtils.formatNull(mActivity.getIntent().getStringExtra("userCode"));
        initTitle();
        initRightListener();
        // initVideoView has to run before onRefresh, because loading page 0 calls
        // releaseVideoView, which uses mVideoView.
        initVideoView();
        onRefresh();
        initFriendCircle();
        // Only the own-circle mode clears the stored "new post" tip.
        if (FriendCircleUtils.isMyFriendCircle(circleMode)) {
            initLatestCircleTip();
        }
    }


    /**
     * Sets the toolbar title from the mode; for USER_CIRCLE it fills the who_post_hint format with
     * that user's display name.
     */
    private void initTitle() {
        switch (circleMode) {
            case MY_CIRCLE:
                mBinding.toolBar.tvContent.setText(R.string.circle_friends);
                break;
            case PUBLIC_CIRCLE:
                mBinding.toolBar.tvContent.setText(isVideo ? R.string.video : R.string.share);
                break;
            case USER_CIRCLE:
                mBinding.toolBar.tvContent.setText(String.format(ResUtils.getString(R.string.who_post_hint), UserInfoUtils.getUserShowName(userCode)));
                break;
            case VIDEO_CIRCLE:
                mBinding.toolBar.tvContent.setText(R.string.video);
                break;
        }
    }

    private void initRightListener() {
        // Viewing another user's posts hides the add button; the click listener below is still
        // attached, but a hidden view gets no clicks.
        if (circleMode.equals(FriendCircleUtils.FRIEND_CIRCLE_MODEL.USER_CIRCLE)) {
            // 查看用户朋友圈
            mBinding.toolBar.ivRight.setVisibility(View.GONE);
        } else {
            mBinding.toolBar.ivRight.setVisibility(View.VISIBLE);
        }
        mBinding.toolBar.ivRight.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_chat_add));
        mBinding.toolBar.ivRight.setOnClickListener(v -> {
            // Rapid repeat taps are dropped so only one post screen opens.
            if (Utils.isFastDoubleClick()) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("isNeedJump", false);
            // Only the public mode sends a "type" key ("video" or "open", chosen by isVideo);
            // other modes leave it out.
            if (FriendCircleUtils.isPublicFriendCircle(circleMode)) {
                bundle.putString("type", isVideo ? "video" : "open");
            }
            startActivity(ReleasePostActivity.class, bundle);
        });
    }

    /**
     * 初始化最新一条朋友圈消息提示
     */
    private void initLatestCircleTip() {
        // Reads the stored marker of the latest post; an empty value skips both the write and the
        // bus event.
        String latestCircle = SpUtil.getString("LATEST_CIRCLE_TIME");
        if (!CommonUtils.isEmpty(latestCircle)) {
            // 进入我的朋友圈 时 把时间戳改为已点击单击状态
            SpUtil.putString("LATEST_CIRCLE_TIME", latestCircle.replace("&0", "&1"));
            // Tells other subscribers to hide their "new post" indicator.
            RxBus.getDefault().post(new MsgEvent("HIDE_FIND_NOTIFY"));
        }
    }

    private void initFriendCircle() {
        mLinearLayoutManger = new DefaultLinearLayoutManager(mActivity);
        mBinding.lvList.setLayoutManager(mLinearLayoutManger);
        // The adapter reads mList directly, which is why every change to the list below is
        // followed by a notify call.
        mAdapter = new LvCircleAutoPlayAdapter(mActivity, mList);
        mAdapter.setOnItemClickListener(new LvCircleAutoPlayAdapter.onItemClickListener() {

            @Override
            public void onItemClick(long postId, int position) {
                //去详情
                if (Utils.isFastDoubleClick())
                    return;
                Bundle bundle = new Bundle();
                bundle.putLong("post_id", postId);
                startActivity(FriendCircleDetailsActivity.class, bundle);
            }

            @Override
            public void onCommentClick(long postId, int position) {
                // 点击评论
                if (Utils.isFastDoubleClick())
                    return;
                Bundle bundle = new Bundle();
                bundle.putLong("post_id", postId);
                bundle.putBoolean("isShowKeyBoard", true);
                startActivity(FriendCircleDetailsActivity.class, bundle);
            }

            @Override
            public void onMoreClick(FriendCircleBean bean, int position) {
                // 点击更多
                if (Utils.isFastDoubleClick())
                    return;
                // Passes this class's list and adapter so the dialog callbacks can remove or
                // refresh the tapped row.
                showMoreDialog(bean, position, mList, mAdapter);
            }

            @Override
            public void onLove(long postId, int position, boolean isLove) {
                // 点赞
                if (Utils.isFastDoubleClick())
                    return;
                // Position must still index mList; the bean at that position is the one updated
                // after the request succeeds.
                interactivePost(postId, position, isLove, (FriendCircleBean) mList.get(position).getDataBean(), mAdapter);
            }

            @Override
            public void onShare(FriendCircleBean bean, int position) {
                // 点击转发
                if (Utils.isFastDoubleClick())
                    return;
                // After a successful forward, the count is raised locally and only the "forward"
                // part of the row is redrawn.
                FriendCircleUtils.showShareListFriendCircle(mActivity, bean, () -> {
                    bean.setForwardNum(bean.getForwardNum() + 1);
                    mAdapter.notifyItemChanged(position, "forward");
                });
            }

            @Override
            public void onVideoClick(String url, String title, int position) {
                // 点击 播放视频
                if (Utils.isFastDoubleClick())
                    return;
                // Routes by mode: own and video circles open jumpToTikTok with "other", public
                // opens jumpToTikTokAv with "open", and a user's circle opens jumpToTikTok with
                // "user". Each route passes the whole list, the current page and the tapped
                // position.
                switch (circleMode) {
                    case MY_CIRCLE:
                    case VIDEO_CIRCLE:
                        FriendCircleUtils.jumpToTikTok(mActivity, mList, "other", page, isVideo ? FriendCircleUtils.ShowType.VIDEO : FriendCircleUtils.ShowType.IMAGE_TEXT, position);
                        break;
                    case PUBLIC_CIRCLE:
                        FriendCircleUtils.jumpToTikTokAv(mActivity, mList, "open", page, isVideo ? FriendCircleUtils.ShowType.VIDEO : FriendCircleUtils.ShowType.IMAGE_TEXT, position);
                        break;
                    case USER_CIRCLE:
                        FriendCircleUtils.jumpToTikTok(mActivity, mList, "user", page, isVideo ? FriendCircleUtils.ShowType.VIDEO : FriendCircleUtils.ShowType.IMAGE_TEXT, position);
                        break;
                }
            }

            @Override
            public void onDynamicHeadImageClick(DynamicMessageBean bean, int position) {
                // 空的无意义方法 不使用 无需实现
            }

            // Uses the same routing as onVideoClick, but without the double-tap guard.
            @Override
            public void onImageClick(List<String> urlList, int position) {
                // 点击 图片
                switch (circleMode) {
                    case MY_CIRCLE:
                    case VIDEO_CIRCLE:
                        FriendCircleUtils.jumpToTikTok(mActivity, mList, "other", page, isVideo ? FriendCircleUtils.ShowType.VIDEO : FriendCircleUtils.ShowType.IMAGE_TEXT, position);
                        break;
                    case PUBLIC_CIRCLE:
                        FriendCircleUtils.jumpToTikTokAv(mActivity, mList, "open", page, isVideo ? FriendCircleUtils.ShowType.VIDEO : FriendCircleUtils.ShowType.IMAGE_TEXT, position);
                        break;
                    case USER_CIRCLE:
                        FriendCircleUtils.jumpToTikTok(mActivity, mList, "user", page, isVideo ? FriendCircleUtils.ShowType.VIDEO : FriendCircleUtils.ShowType.IMAGE_TEXT, position);
                        break;
                }
            }

        });
        mBinding.lvList.setAdapter(mAdapter);
        // Autoplay is checked only when scrolling settles, not on every frame.
        mBinding.lvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        autoPlayVideo(recyclerView);
                        break;
                }
            }

            // Walks the attached children in layout order and reads each row's holder from its
            // tag. Rows with a hidden player container are skipped. For the others,
            // getLocalVisibleRect gives the visible part in the container's own coordinates, and
            // checkPlay gets its top, bottom and full height.
            private void autoPlayVideo(RecyclerView recyclerView) {
                if (null == recyclerView) {
                    return;
                }
                int childCount = recyclerView.getChildCount();
                L.d("ChildCount:" + childCount);
                for (int index = 0; index < childCount; ++index) {
                    View itemView = recyclerView.getChildAt(index);
                    if (null == itemView) {
                        continue;
                    }
                    Object tag = itemView.getTag();
                    if (tag instanceof LvCircleAutoPlayAdapter.FriendCircleHolder) {
                        LvCircleAutoPlayAdapter.FriendCircleHolder vh
                                = (LvCircleAutoPlayAdapter.FriendCircleHolder) tag;

                        if (vh.mPlayerContainer.getVisibility() != View.VISIBLE) {
                            continue;
                        }

                        Rect rect = new Rect();
                        vh.mPlayerContainer.getLocalVisibleRect(rect);
                        int videoHeight = vh.mPlayerContainer.getHeight();
                        if (FriendCircleUtils.checkPlay(rect.top, rect.bottom, videoHeight)) {
                            try {
                                // startPlay calls mList.get with the holder's position, which
                                // throws IndexOutOfBoundsException if the list has since shrunk;
                                // that case is logged and ignored.
                                startPlay(vh.mPosition);
                            } catch (IndexOutOfBoundsException ex) {
                                Log.e("OkHttpConnProvider", "autoPlayVideo: ", ex);
                            }
                            // Stops at the first row that qualifies, even if startPlay then
                            // returned early, so at most one row is tried per idle state.
                            return;
                        }
                    }
                }
            }
        });

        // Detaching a row releases the shared player when that row was holding it; this assumes
        // every row view contains R.id.player_container.
        mBinding.lvList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {

                FrameLayout playerContainer = view.findViewById(R.id.player_container);
                View v = playerContainer.getChildAt(0);
                // The player sits at index 0 of the container because startPlay adds it there.
                // Full-screen playback is kept even when its row scrolls away.
                if (v != null && v == mVideoView && !mVideoView.isFullScreen()) {
                    releaseVideoView();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Resetting to page 0 makes getData release the player and initList clear the list before
        // the new content is added.
        page = 0;
        getData();
    }

    @Override
    public void loadMore() {
        // The page is advanced before the request is sent, so getData asks for the next page.
        page++;
        getData();
    }

    private void releaseVideoStatus() {
        // 释放播放器资源
        mCurPos = -1;
        releaseVideoView();
    }

    /**
     * On page 0 the player is released first, because the rows it may sit in are about to be
     * cleared and rebound. Only the success callback is handled here.
     */
    private void getData() {
        if (page == 0) {
            releaseVideoStatus();
        }
        FriendCircleUtils.getFriendCircleList(circleMode, page, isVideo, userCode, new FriendCircleUtils.OnFriendCircleListsListener() {
            @Override
            public void onSuccess(FriendCircleListBean bean) {
                initList(bean);
                finishRefresh();
            }
        });
    }

    private void finishRefresh() {
        // Ends both the refresh and the load-more spinner, since either one may have started this
        // request.
        if (mBinding.plList != null) {
            mBinding.plList.finishRefresh();
            mBinding.plList.finishLoadMore();
        }
    }

    /**
     * 填充列表数据，公开视频圈直接跳转到视频页
     */
    private void initList(FriendCircleListBean bean) {
        // Page 0 replaces the list; any later page appends, so page 2 adds its posts after those
        // of pages 0 and 1.
        if (page == 0) {
            mList.clear();
        }
        List<FriendCircleBean> content = bean.getContent();
        if (!CommonUtils.isEmpty(content)) {
            for (FriendCircleBean friendCircleBean : content) {
                // Each post is wrapped as a List-type model item, which is the type the adapter
                // and the jump helpers read back.
                mList.add(new FindModelBean(FindModelBean.ModelType.List, friendCircleBean));
            }
        }

        // In public video mode the loaded list is never shown here: it opens the video page at
        // index 0, and onResume finishes this activity in that same mode. Objects.requireNonNull
        // throws if no mode was given.
        if (Objects.requireNonNull(circleMode) == FriendCircleUtils.FRIEND_CIRCLE_MODEL.PUBLIC_CIRCLE && isVideo) {
            FriendCircleUtils.jumpToTikTokAv(mActivity, mList, "open", page, FriendCircleUtils.ShowType.VIDEO, 0);
            return;
        }


        // A full refresh is used because page 0 may have replaced every item.
        mAdapter.notifyDataSetChanged();
        // Once the server reports the last page, pull-up loading is switched off; otherwise it is
        // switched back on.
        mBinding.plList.setCanLoadMore(!bean.isLast());
    }


    /**
     * 点赞不赞 转发不做处理 更新请求即可
     *
     * @param postId
     * @param position
     */
    private void interactivePost(long postId, int position, boolean isLove, FriendCircleBean bean, LvCircleAutoPlayAdapter mRecycleViewAdapter) {
        // Shows a progress dialog and sends the interaction; the local state changes only after
        // the server replies with success.
        showDialog();
        // The same "Love" body is sent for both liking and unliking; the direction of the local
        // change comes only from isLove.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "Love");
        RetrofitProvider.getInstance().create(Api.class).interactive(postId, requestBody).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void object) {
                long loveNum = bean.getLoveNum();
                // isLove is the state before the tap. With true and a count of 3, the post becomes
                // unliked with 2; a count of 0 stays 0 because of the clamp; with false and a
                // count of 5, it becomes liked with 6.
                if (isLove) {
                    // 取消点赞
                    bean.setLove(false);
                    loveNum -= 1;
                    bean.setLoveNum(loveNum > 0 ? loveNum : 0);
                } else {
                    // 点赞
                    bean.setLove(true);
                    bean.setLoveNum(loveNum + 1);
                }
                // The "love" payload lets the adapter redraw only the like part of the row.
                mRecycleViewAdapter.notifyItemChanged(position, "love");
                hideDialog();
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
                hideDialog();
            }
        });
    }


    /**
     * 显示更多操作弹窗
     *
     * @param bean
     * @param position
     */
    private void showMoreDialog(FriendCircleBean bean, final int position, List mList, LvCircleAutoPlayAdapter mRecycleViewAdapter) {
        // 弹出更多
        FriendCircleUtils.getInstance().showFriendCircleMore(mActivity, bean.getBelongsId(), bean.getId(), bean.getVisibleRange(), false, new FriendCircleUtils.OnMoreClickListener() {
            @Override
            public void onCollection() {
                // 收藏
            }

            @Override
            public void onSave() {
                // 保存
            }

            @Override
            public void onRange() {
                // 可见范围
                FriendCircleUtils.updatePostRange(mActivity, bean);
            }

            @Override
            public void onShare() {
                // 转发
                FriendCircleUtils.showShareListFriendCircle(mActivity, bean, () -> {
                    bean.setForwardNum(bean.getForwardNum() + 1);
                    mAdapter.notifyItemChanged(position, "forward");
                });
            }

            @Override
            public void onSendToFriend() {
                // 发送给朋友
                Bundle bundle = new Bundle();
                // Opens the forward picker with a share extra built from the post's id, author,
                // content, video and image URLs.
                bundle.putBoolean("isSharePost", true);
                bundle.putString("sharePostExtra", MessageTypeConfig.getPostShareMessageExtra(bean.getId(), bean.getBelongsId(), bean.getNickName(), bean.getHeadImgUrl()
                        , bean.getContent(), bean.getVideoUrl(), bean.getImageUrls()));
                startActivity(ForwardActivity.class, bundle);
            }

            // Removes the row at the position captured when the dialog opened and redraws the
            // whole list.
            @Override
            public void onDelete(long postId) {
                // 删除
                MyToastUtils.show(R.string.delete_success);
                mList.remove(position);
                mRecycleViewAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Finds the post by id and changes its visibility fields on the calling thread; a negative
     * position means the post is not on this screen and nothing happens.
     */
    private void updateListFriendVisibleRange(long postId, String visibleRangeName, ArrayList<String> exceptFriendList, ArrayList<String> someFriendCodeList) {
        // 修改可见范围
        int position = FriendCircleUtils.getIdWithPosition(mList, postId);
        if (position > -1) {
            // 修改内存数据
            FriendCircleBean uiBean = FriendCircleUtils.getFriendCircleBean(mList, position);
            FriendCircleUtils.updateFriendCircleBean(uiBean, visibleRangeName, exceptFriendList, someFriendCodeList);
            // The adapter notification is queued through ThreadPool.newUITask rather than called
            // directly from the bus callback.
            ThreadPool.newUITask(() -> mAdapter.notifyItemChanged(position, "visible"));
        }
    }

    /**
     * 更新点赞 回复状态
     *
     * @param postId
     * @param loveNum
     * @param commentNum
     * @param isLove
     * @param isComment
     */
    private void updateLoveAndComment(long postId, long loveNum, long commentNum, boolean isLove, boolean isComment, long forwardNum) {
        // Overwrites all five counters and flags with the event's values rather than adding to
        // them, then redraws the row with the "info" payload.
        int position = FriendCircleUtils.getIdWithPosition(mList, postId);
        if (position > -1) {
            FriendCircleBean bean = FriendCircleUtils.getFriendCircleBean(mList, position);
            bean.setLoveNum(loveNum);
            bean.setCommentNum(commentNum);
            bean.setLove(isLove);
            bean.setComment(isComment);
            bean.setForwardNum(forwardNum);
            ThreadPool.newUITask(() -> mAdapter.notifyItemChanged(position, "info"));
        }
    }

    /**
     * The position is found on the calling thread, and both the removal and notifyItemRemoved run
     * together in the queued UI task.
     */
    private void deleteFriendCircle(long postId) {
        int position = FriendCircleUtils.getIdWithPosition(mList, postId);
        if (position > -1) {
            ThreadPool.newUITask(() -> {
                mList.remove(position);
                mAdapter.notifyItemRemoved(position);
            });
        }
    }

    /**
     * displayType chooses the fields and is also the redraw payload. "forward" ignores isTrue, and
     * an unknown type changes nothing but still notifies the row.
     */
    private void updatePostInfo(long postId, long info, boolean isTrue, String displayType) {
        int position = FriendCircleUtils.getIdWithPosition(mList, postId);
        if (position > -1) {
            FriendCircleBean uiBean = FriendCircleUtils.getFriendCircleBean(mList, position);
            switch (displayType) {
                case "love":
                    uiBean.setLoveNum(info);
                    uiBean.setLove(isTrue);
                    break;
                case "comment":
                    uiBean.setCommentNum(info);
                    uiBean.setComment(isTrue);
                    break;
                case "forward":
                    uiBean.setForwardNum(info);
                    break;
            }
            ThreadPool.newUITask(() -> mAdapter.notifyItemChanged(position, displayType));
        }
    }


    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every MsgEvent on the bus reaches this switch; keys that are not listed are ignored.
        mSubscription = RxBus.getDefault()
                .toObservable(MsgEvent.class)
                .subscribe(msgEvent -> {
                    HashMap<String, Object> map = msgEvent.getBussinessMap();
                    switch (msgEvent.getBussinessKey()) {
                        case "delete_friend_circle":
                            deleteFriendCircle(CommonUtils.formatLong(msgEvent.getOneValue()));
                            break;
                        case "update_friend_circle":
                            // ①点赞②评论
                            updateLoveAndComment(CommonUtils.formatLong(map.get("id")), CommonUtils.formatLong(map.get("loveNum")), CommonUtils.formatLong(map.get("commentNum")), (boolean) map.get("isLove"), (boolean) map.get("isComment"), CommonUtils.formatLong(map.get("forwardNum")));
                            break;
                        case "update_friend_forward_circle":
                            // 转发
                            updatePostInfo(CommonUtils.formatLong(map.get("id")), CommonUtils.formatLong(map.get("forwardNum")), true, "forward");
                            break;
                        case "update_friend_like_circle":
                            // 点赞
                            updatePostInfo(CommonUtils.formatLong(map.get("id")), CommonUtils.formatLong(map.get("loveNum")), (boolean) map.get("isLove"), "love");
                            break;
                        case "update_friend_comment_circle":
                            // 评论
                            updatePostInfo(CommonUtils.formatLong(map.get("id")), CommonUtils.formatLong(map.get("commentNum")), (boolean) map.get("isComment"), "comment");
                            break;
                        case "update_friend_circle_range":
                            HashMap<String, Object> rangeCirclePageMap = msgEvent.getBussinessMap();
                            // The post id comes from getOneLongValue, visibleRange defaults to "",
                            // and the two friend lists are cast unchecked from the map.
                            updateListFriendVisibleRange(CommonUtils.formatLong(msgEvent.getOneLongValue()), CommonUtils.formatNull(rangeCirclePageMap.getOrDefault("visibleRange", "")), (ArrayList<String>) rangeCirclePageMap.get("except_friend"), (ArrayList<String>) rangeCirclePageMap.get("some_friend"));
                            break;
                        case "stop_audio_video_play":
                            if (mVideoView != null) {
                                // Pauses rather than releases, so the row keeps the player.
                                mVideoView.pause();
                            }
                            break;
                    }
                });
        // Registering in RxSubscriptions lets removeRxBus remove this same subscription later.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }


    /**
     * 初始化视频播放器参数
     */
    protected void initVideoView() {
        // One VideoView is built here and reused for every row; startPlay moves it into whichever
        // row plays.
        mVideoView = new VideoView(mActivity);
        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // 滑动清空数据
                if (playState == VideoView.STATE_IDLE) {
                    Utils.removeViewFormParent(mVideoView);
                    mLastPos = mCurPos;
                    mCurPos = -1;
                }
            }
        });

        TitleView titleView = new TitleView(mActivity);
        // The back button in this title view only leaves full screen.
        titleView.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVideoView.stopFullScreen();
            }
        });

        ImageView ivRight = titleView.findViewById(R.id.iv_right);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.drawable.vector_video_more);
        ivRight.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // Offers saving the video and downloads whatever URL the player currently holds.
            DialogUtils.showBottomSaveVideoMenuDialog(mActivity, () -> ChatUtils.downloadVideo(mActivity, mVideoView.getmCurrentUrl()));
        });

        mController = new PortraitWhenFullScreenController(mActivity);
        // The full-screen action opens the video page at mCurPos, using the same mode routing as a
        // row tap.
        mController.setOnFullScreenCustomListener(() -> {
            switch (circleMode) {
                case MY_CIRCLE:
                case VIDEO_CIRCLE:
                    FriendCircleUtils.jumpToTikTok(mActivity, mList, "other", page, isVideo ? FriendCircleUtils.ShowType.VIDEO : FriendCircleUtils.ShowType.IMAGE_TEXT, mCurPos);
                    break;
                case PUBLIC_CIRCLE:
                    FriendCircleUtils.jumpToTikTokAv(mActivity, mList, "open", page, isVideo ? FriendCircleUtils.ShowType.VIDEO : FriendCircleUtils.ShowType.IMAGE_TEXT, mCurPos);
                    break;
                case USER_CIRCLE:
                    FriendCircleUtils.jumpToTikTok(mActivity, mList, "user", page, isVideo ? FriendCircleUtils.ShowType.VIDEO : FriendCircleUtils.ShowType.IMAGE_TEXT, mCurPos);
                    break;
            }
        });
        mController.setClickAutoFullScreen(true);
        mController.setShowFullScreen(true);
        //在控制器上显示标题
        mController.addControlComponent(titleView);
        //在控制器上显示错误视图
        mErrorView = new ErrorView(mActivity);
        mController.addControlComponent(mErrorView);
        //在控制器上显示播放完成视图
        mCompleteView = new CompleteView(mActivity);
        mController.addControlComponent(mCompleteView);
        //在控制器上显示标题
        mTitleView = new TitleView(mActivity);
        // Added after the other components; startPlay updates its text for each post.
        mController.addControlComponent(mTitleView);
        //添加滑动调整亮度，声音，进度手势
        mController.addControlComponent(new GestureView(mActivity));
        //打开允许横屏播放
        mController.setEnableOrientation(true);
        mVideoView.setVideoController(mController);
    }

    /**
     * Example: with mCurPos 3, startPlay(5) releases the player, moves it into row 5, starts it
     * and sets mCurPos to 5; a second startPlay(5) does nothing.
     */
    protected void startPlay(int position) {
        if (mCurPos == position) return;
        if (mCurPos != -1) {
            releaseVideoView();
        }
        FriendCircleBean videoBean = (FriendCircleBean) mList.get(position).getDataBean();
        String playUrl = videoBean.getVideoUrl();
        // A post without a video URL returns before anything is set, so mCurPos stays at -1 after
        // the release above.
        if (CommonUtils.isEmpty(playUrl)) {
            return;
        }
        mVideoView.setUrl(playUrl);
        mTitleView.setTitle(videoBean.getContent());
        View itemView = mLinearLayoutManger.findViewByPosition(position);
        // If the row is not laid out, the URL and title are already set but nothing plays and
        // mCurPos is not updated.
        if (itemView == null) {
            return;
        }
        LvCircleAutoPlayAdapter.FriendCircleHolder viewHolder = (LvCircleAutoPlayAdapter.FriendCircleHolder) itemView.getTag();
        //把列表中预置的PrepareView添加到控制器中，注意isPrivate参数为true
        mController.addControlComponent(viewHolder.mPrepareView, true);
        // The player is detached from any earlier parent first, because a view can have only one
        // parent.
        Utils.removeViewFormParent(mVideoView);
        // Index 0 places the player beneath the container's other children.
        viewHolder.mPlayerContainer.addView(mVideoView, 0);
        //播放之前将VideoView添加到VideoViewManager以便在别的页面也能操作它
        VideoViewManager.instance().add(mVideoView, "list");
        mVideoView.start();
        // 默认静音播放
        mVideoView.setMute(true);
        // Set last, so mCurPos only ever names a row that actually started playing.
        mCurPos = position;
    }


    @Override
    public void onResume() {
        super.onResume();
        // In public video mode this screen only forwards to the video page, so it finishes itself
        // on resume.
        switch (circleMode) {
            case PUBLIC_CIRCLE:
                if (isVideo) {
                    mActivity.finish();
                }
                break;
        }
        if (null != mAdapter) {
            // 清空复制状态 和选中状态
            FriendCircleUtils.clearCopySelectStatus();
        }
    }

    @Override
    public void onDestroy() {
        // The player is released before VideoViewManager drops its registered views and the base
        // class tears down.
        releaseVideoView();
        VideoViewManager.instance().removeAll();
        super.onDestroy();
    }

    /**
     * 释放播放器并恢复竖屏
     */
    private void releaseVideoView() {
        // Releases playback, leaves full screen if active, forces portrait orientation back and
        // clears mCurPos; the order lets a full-screen exit happen after the stream is stopped.
        mVideoView.release();
        if (mVideoView.isFullScreen()) {
            mVideoView.stopFullScreen();
        }
        if (mActivity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mCurPos = -1;
    }

}
