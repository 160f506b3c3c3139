/*
 * Shows a vertical, full-screen feed of posts, one per page, in a ViewPager2, and plays a single
 * shared looping VideoView inside whichever page is selected. Posts come either from a list passed
 * in the "pageInfo" extra or from one of three paged endpoints chosen by the "type" extra. Both
 * response shapes pass through initVideoInfo into initTikTokInfo, which appends to mVideoList, the
 * list TikTokAdapter also reads. Pull-up loading requests the next page, and the filter button
 * opens a category picker whose result reloads the feed from page 0. Like, comment, share and
 * more-menu actions change the bean in mVideoList and then notify the adapter with a payload
 * string for a partial rebind.
 */
package com.zenremex.easypay.im.tiktok;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zenremex.easypay.R;
import com.zenremex.easypay.dialog.ShowCommentBottomDialog;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.MessageTypeConfig;
import com.zenremex.easypay.im.tiktok.utils.TikTokController;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.VideoUtils;
import com.zenremex.easypay.model.FriendCircleBean;
import com.zenremex.easypay.model.FriendCircleContentBean;
import com.zenremex.easypay.model.FriendCircleListBean;
import com.zenremex.easypay.model.FriendCircleListBeanV2;
import com.zenremex.easypay.ui.activity.ForwardActivity;
import com.zenremex.easypay.ui.activity.SelectCategoryActivity;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.FriendCircleUtils;
import com.zenremex.easypay.utils.FriendsUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ProgressUtils;
import com.zenremex.easypay.view.pulltorefresh.BaseRefreshListener;
import com.zenremex.easypay.view.pulltorefresh.PullToLoadLayout;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.objectbox.MessageTable;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.util.L;

import java.util.ArrayList;
import java.util.List;

public class TikTokActivity extends BaseVideoActivity<VideoView> implements BaseRefreshListener {

    private ViewPager2 mViewPager;
    private TikTokController mController;
    /**
     * Adapter position of the page that holds the player, or -1 when nothing is playing; startPlay
     * sets it, and onPageSelected uses it to skip a page that is already playing.
     */
    private int mCurPos = -1;
    /**
     * The RecyclerView inside mViewPager, taken in initViewPager; used to jump to a start index
     * without animation and to walk the attached item views in startPlay.
     */
    private RecyclerView mViewPagerImpl;
    private TikTokAdapter mTiktokAdapter;
    /**
     * The same list instance is handed to TikTokAdapter, so every change to it here must be
     * followed by an adapter notify call.
     */
    private List<FriendCircleBean> mVideoList = new ArrayList<>();
    private PullToLoadLayout plLoad;
    /**
     * Zero-based page index sent with each request; loadMore increments it before requesting, and
     * a failed later load decrements it back.
     */
    private int page;
    /**
     * Start index from the "index" extra. It is applied once, after the first non-empty append.
     */
    private int position;
    /**
     * Chooses the endpoint in getNextVideos: "user", "open", or anything else for the public feed.
     */
    private String type;
    private String userCode;
    private FriendCircleUtils.ShowType showType;
    /**
     * Stays null until the category picker returns; it is sent only with open-share requests.
     */
    private int[] videoCategoryIds;
    /**
     * Registered in onCreate, because an activity-result launcher has to be registered before the
     * activity is started.
     */
    private ActivityResultLauncher<Intent> categorySelectionLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        // 取消全屏标志
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // 使用 WindowCompat 显示状态栏和导航栏
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        controller.show(WindowInsetsCompat.Type.statusBars() | WindowInsetsCompat.Type.navigationBars());

        // 设置状态栏为浅色模式（深色图标）
        controller.setAppearanceLightStatusBars(true);
        
        // 初始化分类选择结果launcher
        categorySelectionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only an OK result that carries data replaces the filter; a cancelled picker
                // leaves the current feed as it is.
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        // The array is null when the extra is absent, and getCategoryVideos then
                        // reloads page 0 with no category filter.
                        videoCategoryIds = data.getIntArrayExtra("selectedVideoCategories");
                        getCategoryVideos();
                    }
                }
            }
        );
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tiktok;
    }

    @Override
    protected int getTitleResId() {
        return R.string.app_name;
    }

    @Override
    protected void initView() {
        super.initView();
        findViewById(R.id.iv_back).setOnClickListener(v -> mActivity.finish());
        // The adapter and pager must exist before any list is added below, because initTikTokInfo
        // notifies mTiktokAdapter.
        initViewPager();
        initVideoView();
        type = getIntent().getStringExtra("type");
        userCode = getIntent().getStringExtra("userCode");
        page = getIntent().getIntExtra("page", 0);
        showType = (FriendCircleUtils.ShowType) getIntent().getSerializableExtra("showType");
        position = getIntent().getIntExtra("index", 0);
        plLoad = findViewById(R.id.pl_load);
        plLoad.setRefreshListener(this);
        // Unchecked cast of the serialized list the caller already loaded; with it the first page
        // shows without a request.
        List<FriendCircleBean> list = (List<FriendCircleBean>) getIntent().getSerializableExtra("pageInfo");
        if (!CommonUtils.isEmpty(list)) {
            initTikTokInfo(list);
            //自动播放第一个视频
            mViewPager.post(() -> startPlay(0));
            // The next loadMore increments page again, so it requests exactly the page number
            // passed in the extra, e.g. extra 2 becomes 1 here, and loadMore then requests 2.
            page--;
        } else {
            // With no preloaded list this is a first load: on success it replaces the list, and on
            // error page is left unchanged.
            getNextVideos(type, getIntent().getStringExtra("id"), userCode, true);
        }

        //点击了更多按钮
        findViewById(R.id.iv_more).setOnClickListener(v -> {
            // Debounces repeated taps so the dialog opens once.
            if (Utils.isFastDoubleClick()) return;
            showMoreDialog();
        });

        // 点击筛选按钮
        findViewById(R.id.iv_filter).setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) return;
            
            // 进入分类选择页面
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromVideo", true);
            // The current selection is passed only when a filter exists, so the picker can
            // preselect it.
            if (videoCategoryIds != null && videoCategoryIds.length > 0) {
                bundle.putIntArray("selectedCategoryIds", videoCategoryIds);
            }
            Intent intent = new Intent(mActivity, SelectCategoryActivity.class);
            intent.putExtras(bundle);
            categorySelectionLauncher.launch(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void loadMore() {
        // Needs a non-empty list because the id of the last item is read; page is raised before
        // the request and lowered again if the request fails.
        if (!CommonUtils.isEmpty(mVideoList)) {
            page++;
            getNextVideos(type, mVideoList.get(mVideoList.size() - 1).getId() + "", userCode, false);
        }
    }

    /**
     * 获取分类视频
     */
    private void getCategoryVideos() {
        // A new filter restarts paging at 0, and isFirstVideo true makes initVideoInfo replace the
        // list instead of appending to it.
        page = 0;
        RetrofitProvider.getInstance().create(Api.class)
                .getOpenShareList(page, 30, getIsVideo(), videoCategoryIds)
                .enqueue(new HttpCallback<FriendCircleListBeanV2>() {
                    @Override
                    public void onResult(FriendCircleListBeanV2 t) {
                        initVideoInfo(t, true);
                    }

                    @Override
                    public void onError(String msg) {
                        MyToastUtils.show(msg);
                        ProgressUtils.getInstance(mActivity).hideDialog();
                        finishLoadAnim();
                    }
                });
    }

    /**
     * 获取下一页视频
     *
     * @param type         数据类型 用户主页：user 公开：open 其他为公共朋友圈
     * @param id           数据的id
     * @param userCode     请求用户的id
     * @param isFirstVideo 是否为首次加载
     */
    private void getNextVideos(String type, String id, String userCode, boolean isFirstVideo) {
        // Each callback below hides this dialog, on success through initVideoInfo and on error
        // directly.
        ProgressUtils.getInstance(mActivity).showDialog();
        // Every branch asks for 30 items per page at the current page index.
        if (type.equals("user")) {
            //其他用户个人主页
            RetrofitProvider.getInstance()
                    .create(Api.class)
                    .getUserFriendsCircleList(userCode, page, 30)
                    .enqueue(new HttpCallback<FriendCircleListBean>() {
                        @Override
                        public void onResult(FriendCircleListBean t) {
                            initVideoInfo(t, isFirstVideo);
                        }

                        @Override
                        public void onError(String msg) {
                            // Only later loads roll back, because a first load never incremented
                            // page.
                            if (!isFirstVideo) page--;
                            MyToastUtils.show(msg);
                            ProgressUtils.getInstance(mActivity).hideDialog();
                            finishLoadAnim();
                        }
                    });
        } else if (type.equals("open")) {
            RetrofitProvider.getInstance()
                    .create(Api.class)
                    .getOpenShareList(page, 30, getIsVideo(), videoCategoryIds)
                    .enqueue(new HttpCallback<FriendCircleListBeanV2>() {
                        @Override
                        public void onResult(FriendCircleListBeanV2 t) {
                            initVideoInfo(t, isFirstVideo);
                        }

                        @Override
                        public void onError(String msg) {
                            if (!isFirstVideo) page--;
                            MyToastUtils.show(msg);
                            ProgressUtils.getInstance(mActivity).hideDialog();
                            finishLoadAnim();
                        }
                    });
        } else {
            RetrofitProvider.getInstance()
                    .create(Api.class)
                    .getPublicFriendCircleList(page, 30)
                    .enqueue(new HttpCallback<FriendCircleListBean>() {
                        @Override
                        public void onResult(FriendCircleListBean t) {
                            initVideoInfo(t, isFirstVideo);
                        }

                        @Override
                        public void onError(String msg) {
                            if (!isFirstVideo) page--;
                            MyToastUtils.show(msg);
                            ProgressUtils.getInstance(mActivity).hideDialog();
                            finishLoadAnim();
                        }
                    });
        }

    }

    // 视频返回true，图文返回false，其他返回null
    public Boolean getIsVideo() {
        // The returned Boolean goes unchanged into getOpenShareList as its media filter.
        switch (showType) {
            case VIDEO:
                return true;
            case IMAGE_TEXT:
                return false;
            default:
                return null;
        }
    }

    /**
     * On a first load the old rows are cleared and notified before new ones are appended, so the
     * adapter never keeps stale rows. An empty first page leaves an empty pager with nothing
     * playing, and an empty later page ends load-more.
     */
    private void initVideoInfo(FriendCircleListBean bean, boolean isFirstVideo) {
        if (isFirstVideo) {
            mVideoList.clear();
            // Required because the adapter reads mVideoList directly; without it the adapter would
            // briefly count rows that no longer exist.
            mTiktokAdapter.notifyDataSetChanged();
            List<FriendCircleBean> circleBeanList = bean.getContent();
            initTikTokInfo(circleBeanList);
            //自动播放第一个视频
            if (!CommonUtils.isEmpty(mVideoList)) mViewPager.post(() -> startPlay(0));
        } else {
            List<FriendCircleBean> circleBeanList = bean.getContent();
            if (!CommonUtils.isEmpty(circleBeanList)) {
                initTikTokInfo(circleBeanList);
            } else {
                // An empty later page marks the end of the feed, so further pull-ups stop
                // requesting.
                plLoad.setCanLoadMore(false);
            }
        }
        finishLoadAnim();
        ProgressUtils.getInstance(mActivity).hideDialog();
    }


    /**
     * Flattens each content entry to its timeLinePageVO, then applies the same first-load and
     * append rules as the FriendCircleListBean overload.
     */
    private void initVideoInfo(FriendCircleListBeanV2 bean, boolean isFirstVideo) {
        List<FriendCircleBean> list = new ArrayList<>();
        List<FriendCircleContentBean> contentBeanList = bean.getContent();
        for (FriendCircleContentBean contentBean : contentBeanList) {
            FriendCircleBean timeLinePageVO = contentBean.getTimeLinePageVO();
            list.add(timeLinePageVO);
        }
        if (isFirstVideo) {
            mVideoList.clear();
            mTiktokAdapter.notifyDataSetChanged();
            initTikTokInfo(list);
            //自动播放第一个视频
            if (!CommonUtils.isEmpty(mVideoList)) mViewPager.post(() -> startPlay(0));
        } else {
            if (!CommonUtils.isEmpty(list)) {
                initTikTokInfo(list);
            } else {
                plLoad.setCanLoadMore(false);
            }
        }
        finishLoadAnim();
        ProgressUtils.getInstance(mActivity).hideDialog();
    }

    private void finishLoadAnim() {
        plLoad.finishLoadMore();
    }

    /**
     * Appends the list. An empty list triggers a full refresh and a longer list triggers a range
     * insert, e.g. 30 existing plus 30 new gives notifyItemRangeInserted(30, 30). A null or empty
     * list changes nothing.
     */
    private void initTikTokInfo(List<FriendCircleBean> list) {
        if (!CommonUtils.isEmpty(list)) {
            int positionStart = mVideoList.size();
            mVideoList.addAll(list);
            if (positionStart == 0) {
                mTiktokAdapter.notifyDataSetChanged();
            } else {
                mTiktokAdapter.notifyItemRangeInserted(positionStart, list.size());
            }

            if (position > 0) {
                //默认实际滚动位置
                mViewPagerImpl.scrollToPosition(position);
                position = 0;
            }
        }
    }

    private void initVideoView() {
        // One VideoView serves every page; startPlay moves it into the selected page's container,
        // and looping restarts the clip when it ends.
        mVideoView = new VideoView<>(this);
        mVideoView.setLooping(true);
        // 默认缩放类型
        mVideoView.setScreenScaleType(0);
        mVideoView.setPlayerBackgroundColor(Color.TRANSPARENT);

        // The controller is attached once; startPlay adds each page's view to it as a control
        // component.
        mController = new TikTokController(this);
        mVideoView.setVideoController(mController);
    }

    private void initViewPager() {
        mViewPager = findViewById(R.id.vp_video);
        // Keeps up to four pages on each side attached, so startPlay can still find holders near
        // the current page.
        mViewPager.setOffscreenPageLimit(4);
        mTiktokAdapter = new TikTokAdapter(mActivity, mVideoList);
        mTiktokAdapter.setOnMonitorListener(new TikTokAdapter.OnMonitorListener() {
            @Override
            public void onContentClick(int position) {
                // The content dialog opens only when the post has text.
                if (!CommonUtils.isEmpty(mVideoList.get(position).getContent())) {
                    DialogUtils.showContentBottomDialog(mActivity, mVideoList.get(position).getContent(),
                            CommonUtils.formatNull(mVideoList.get(position).getExt()), mVideoList.get(position).getNickName());
                }
            }

            @Override
            public void onPraiseClick(int position) {
                FriendCircleBean bean = mVideoList.get(position);
                // The callback runs after the server call; it flips the local like state and
                // count, e.g. liked with loveNum 5 becomes unliked with 4. The "love" payload
                // rebinds only that part of the row.
                FriendCircleUtils.interactivePost(mActivity, bean.getId(), () -> {
                    long oldLoveNum = bean.getLoveNum();
                    if (bean.isLove()) {
                        bean.setLoveNum(oldLoveNum - 1);
                        bean.setLove(false);
                    } else {
                        bean.setLove(true);
                        bean.setLoveNum(oldLoveNum + 1);
                    }
                    mTiktokAdapter.notifyItemChanged(position, "love");
                    FriendCircleUtils.updatePostLoveInfo(bean);
                });
            }

            @Override
            public void onCommentClick(int position) {
                // A new comment raises the count and marks the post as commented; a deletion
                // lowers the count and sets the commented flag from the value the dialog reports.
                DialogUtils.showPostCommentDialog(TikTokActivity.this, mVideoList.get(position).getId(), mVideoList.get(position).getBelongsId(), new ShowCommentBottomDialog.OnCommentChangeListener() {
                    @Override
                    public void onCommentPost() {
                        //发布了一个评论
                        FriendCircleBean bean = mVideoList.get(position);
                        bean.setCommentNum(bean.getCommentNum() + 1);
                        bean.setComment(true);
                        mTiktokAdapter.notifyItemChanged(position, "comment");
                        FriendCircleUtils.updatePostCommentInfo(bean);
                    }

                    @Override
                    public void onDeleteComment(boolean isDeleteComment) {
                        //删除了一个评论
                        FriendCircleBean bean = mVideoList.get(position);
                        bean.setCommentNum(bean.getCommentNum() - 1);
                        bean.setComment(isDeleteComment);
                        mTiktokAdapter.notifyItemChanged(position, "comment");
                        FriendCircleUtils.updatePostCommentInfo(bean);
                    }
                });
            }

            @Override
            public void onShareClick(int position) {
                // The forward count rises only after the share completes, and the "share" payload
                // refreshes just that counter.
                FriendCircleUtils.showShareListFriendCircle(mActivity, mVideoList.get(position), () -> {
                    FriendCircleBean bean = mVideoList.get(position);
                    bean.setForwardNum(bean.getForwardNum() + 1);
                    mTiktokAdapter.notifyItemChanged(position,"share");
                    FriendCircleUtils.updatePostShareInfo(bean);
                });
            }

            @Override
            public void onHeadImageClick(int position) {
                FriendsUtils.jumpToFriendDetails(mActivity , mVideoList.get(position).getBelongsId());
            }
        });
        mViewPager.setAdapter(mTiktokAdapter);
        // 关闭滑动到边缘时的效果
        mViewPager.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            private int mCurItem;
            private boolean mIsReverseScroll;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Ignores scroll frames still on the page where the drag began; otherwise notes
                // whether the move is toward a lower index.
                if (position == mCurItem)
                    return;
                mIsReverseScroll = position < mCurItem;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Selecting the page that is already playing does nothing; otherwise playback is
                // posted so the new page's views are in place first.
                if (position == mCurPos)
                    return;
                mViewPager.post(() -> startPlay(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    // Records the page at the start of a drag as the reference for onPageScrolled.
                    mCurItem = mViewPager.getCurrentItem();
                }
            }
        });
        // ViewPager2 holds its RecyclerView as child 0, and this cast depends on that.
        mViewPagerImpl = (RecyclerView) mViewPager.getChildAt(0);
    }

    private void startPlay(int position) {
        // A post without a video URL only stops the player; mCurPos goes back to -1 so a later
        // selection of this page tries again.
        if (CommonUtils.isEmpty(mVideoList.get(position).getVideoUrl())) {
            releaseVideoView();
            mCurPos = -1;
            return;
        }
        int count = mViewPagerImpl.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = mViewPagerImpl.getChildAt(i);
            // Relies on the adapter storing its ViewHolder in each item view's tag; if no attached
            // view matches the position, nothing plays and mCurPos is unchanged.
            TikTokAdapter.ViewHolder viewHolder = (TikTokAdapter.ViewHolder) itemView.getTag();
            if (viewHolder.mPosition == position) {
                // The previous stream is released and the view detached before it is reused, since
                // a view can have only one parent.
                mVideoView.release();
                com.zenremex.easypay.im.tiktok.utils.Utils.removeViewFormParent(mVideoView);

                String videoUrl = mVideoList.get(position).getVideoUrl();
                L.i("startPlay: position: " + position + "  url: " + videoUrl);
                mVideoView.setUrl(videoUrl);
                mController.addControlComponent(viewHolder.mTikTokView, true);
                // Index 1 inserts the video after the container's first child, so it is drawn
                // above that child and below any later ones.
                viewHolder.mPlayerContainer.addView(mVideoView, 1);
                mVideoView.start();
                mCurPos = position;
                break;
            }
        }
    }

    private void releaseVideoView() {
        // Same teardown as the start of startPlay, used when the selected page has no video.
        mVideoView.release();
        com.zenremex.easypay.im.tiktok.utils.Utils.removeViewFormParent(mVideoView);
    }

    /**
     * 显示更多
     */
    private void showMoreDialog() {
        // With no pager, no posts or no current bean, the menu is not shown.
        if (mViewPager == null) return;
        if (CommonUtils.isEmpty(mVideoList)) return;
        // The menu always acts on the page currently shown, not on mCurPos.
        FriendCircleBean bean = mVideoList.get(mViewPager.getCurrentItem()); //视频实体
        if (bean == null) return;
        FriendCircleUtils.getInstance().showFriendCircleMore(mActivity,
                bean.getBelongsId(),
                bean.getId(),
                bean.getVisibleRange(),
                true,
                new FriendCircleUtils.OnMoreClickListener() {
                    @Override
                    public void onCollection() {

                    }

                    @Override
                    public void onRange() {
                        // The visibility change is delegated and uses the bean from the moment the
                        // menu opened.
                        FriendCircleUtils.updatePostRange(mActivity, bean);
                    }

                    @Override
                    public void onSave() {
                        saveVideoOrImage(bean);
                    }

                    @Override
                    public void onShare() {
                        FriendCircleUtils.showShareListFriendCircle(mActivity, bean, () -> {
                            // Unlike onShareClick, no position is captured here, so the row is
                            // found again with indexOf when the share completes.
                            bean.setForwardNum(bean.getForwardNum() + 1);
                            // Notifies the row of this bean for the "share" partial rebind.
                            int index = mVideoList.indexOf(bean);
                            if (index >= 0) mTiktokAdapter.notifyItemChanged(index,"share");
                            FriendCircleUtils.updatePostShareInfo(bean);
                        });
                    }

                    @Override
                    public void onSendToFriend() {
                        // Packs the post's id, owner, author, text and media into a share-message
                        // extra and opens ForwardActivity to pick a recipient.
                        Bundle extras = new Bundle();
                        extras.putBoolean("isSharePost", true);
                        extras.putString("sharePostExtra",
                                MessageTypeConfig.getPostShareMessageExtra(bean.getId(),
                                bean.getBelongsId(),bean.getNickName(),
                                bean.getHeadImgUrl(),bean.getContent(),
                                bean.getVideoUrl(),bean.getImageUrls()));
                        SystemUtils.startActivity(mActivity, ForwardActivity.class, extras);
                    }

                    @Override
                    public void onDelete(long id) {
                        // 删除成功了 那么需要退出mActivity
                        MyToastUtils.show(R.string.delete_success);
                        // The post no longer exists, so the screen closes, and the event carries
                        // the id as a string so other screens can drop it too.
                        mActivity.finish();
                        RxBus.getDefault().post(new MsgEvent("delete_friend_circle", id + ""));
                    }
                }
        );

    }

    /**
     * 保存视频或者图片
     */
    private void saveVideoOrImage(FriendCircleBean bean) {
        // A video URL takes priority; otherwise the image at the bean's current image index is
        // saved, and only when that index is in range, e.g. three images with index 3 saves
        // nothing.
        if (!CommonUtils.isEmpty(bean.getVideoUrl())) {
            VideoUtils.saveFile(mActivity, MessageTable.ViewType.VIDEO, bean.getVideoUrl());
        } else {
            int currentImagePosition = bean.getCurrentImagePosition();
            List<String> imageUrls = bean.getImageUrls();
            if (imageUrls.size() > currentImagePosition) {
                VideoUtils.saveFile(mActivity, MessageTable.ViewType.IMAGE, imageUrls.get(currentImagePosition));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
