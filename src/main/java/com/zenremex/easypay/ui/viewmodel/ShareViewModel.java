/*
 * Runs a feed screen of public posts. It pages posts from Api into mList, which backs
 * LvCircleAutoPlayAdapter, adds a header row and a recommendation block to that list, and keeps
 * the first page and the recommendations in SpUtil so a fresh start can show them without a
 * request. onCreate wires the views, then either shows that cache or fetches recommendations,
 * whose callback asks for the first page, along with a separate video list. Refresh, load-more and
 * resume all call getOpenShareList and share the page counter. One VideoView is moved into
 * whichever visible row passes a visibility check when scrolling stops, and RxBus events update,
 * remove or reload posts.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.LvCircleAutoPlayAdapter;
import com.zenremex.easypay.databinding.FragmentShareBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.MessageTypeConfig;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.TimeLineDbUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.listener.OnDoubleClickListener;
import com.zenremex.easypay.model.DynamicMessageBean;
import com.zenremex.easypay.model.FindModelBean;
import com.zenremex.easypay.model.FriendCircleBean;
import com.zenremex.easypay.model.FriendCircleContentBean;
import com.zenremex.easypay.model.FriendCircleListBeanV2;
import com.zenremex.easypay.model.RecommendAndNearbyBean;
import com.zenremex.easypay.model.RecommendBean;
import com.zenremex.easypay.ui.activity.ForwardActivity;
import com.zenremex.easypay.ui.activity.FriendCircleDetailsActivity;
import com.zenremex.easypay.ui.activity.FriendCircleNoticeActivity;
import com.zenremex.easypay.ui.activity.ScanActivity;
import com.zenremex.easypay.ui.activity.SelectCategoryActivity;
import com.zenremex.easypay.utils.AgreementUtils;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.FriendCircleUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.PrivateParameterUtils;
import com.zenremex.easypay.view.pulltorefresh.BaseRefreshListener;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShareViewModel extends BaseMVVMViewModel implements BaseRefreshListener {

    /**
     * Taken from the fragment in onCreate, so nothing that touches the views may run before
     * onCreate.
     */
    private FragmentShareBinding mBinding;
    /**
     * Backing list handed to the adapter by reference: every add, remove or clear here must be
     * followed by a notify call on mAdapter. Index 0 is always the TOP header row after a rebuild.
     */
    private List<FindModelBean> mList = new ArrayList<>();
    private List<RecommendAndNearbyBean.NearbyBean> mNearbyList = new ArrayList<>();
    /**
     * Recommendations filled from the cache or from getRecommendList, and inserted by initList as
     * a single Recommend row after the fifth post of page 0.
     */
    private List<RecommendBean> mRecommendList = new ArrayList<>();
    /**
     * Zero-based page of the latest getOpenShareList request. Reset to 0 by refresh and resume,
     * raised by loadMore, lowered again when that request fails.
     */
    private int page = 0;
    private LvCircleAutoPlayAdapter mAdapter;
    /**
     * Kept so removeRxBus can take out the subscription that registerRxBus adds to
     * RxSubscriptions.
     */
    private Disposable mSubscription;

    public ShareViewModel(BaseMVVMFragment fragment) {
        super(fragment);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The fragment's binding is cast to the type of this screen, so this view model only works
        // with a fragment whose layout is the share layout.
        mBinding = (FragmentShareBinding) mFragment.mBinding;
        initNoticeStatus();
        initFriendCircleAdapter();
        initVideoView();
        // Logged-out users get no feed data at all: neither the cache nor any request is used, but
        // the header row from initFriendCircleAdapter is still shown.
        if (LoginUserUtils.checkLoginStatus()) {
            // When the cache is used, no request starts here. Fresh data then comes from onResume,
            // which calls getOpenShareList on its own. The video list is fetched only on the
            // no-cache path.
            ThreadPool.newUITask(() -> {
                boolean cacheShown = initCacheInfo();
                if (!cacheShown) {
                    getRecommendAndNearby();
                    getVideos();
                }
            });
        }
        initTitleDoubleClick();
        mBinding.plRefresh.setRefreshListener(this);
    }

    /**
     * Pull-to-refresh restarts at page 0. getOpenShareList then releases any playing video and
     * initList clears mList before it adds the new items.
     */
    @Override
    public void onRefresh() {
        page = 0;
        getOpenShareList();
    }

    /**
     * The counter moves forward before the request. The onError callback in getOpenShareList steps
     * it back, so a failed load-more retries the same page next time.
     */
    @Override
    public void loadMore() {
        page++;
        getOpenShareList();
    }

    /**
     * Every resume reloads page 0, which drops the pages loaded so far and any playing video.
     */
    @Override
    public void onResume() {
        page = 0;
        getOpenShareList();
    }


    /**
     * Returns true only when the saved feed is fresh and both cached strings hold data, with at
     * least one post. In that case the list is built from the cache and onCreate skips its
     * requests.
     */
    private boolean initCacheInfo() {
        long cacheTime = SpUtil.getLong("cache_time", 0L);
        // cache_time is written each time page 0 loads; once DateFormatUtil.isExceedLimit reports
        // it past the limit of 3, the cache is ignored and a false return makes onCreate fetch
        // from the network.
        boolean cacheStale = DateFormatUtil.isExceedLimit(cacheTime, 3);
        if (cacheStale) {
            return false;
        }
        String cache = SpUtil.getString("open_friend_circle_cache", "");
        String recommendCache = SpUtil.getString("recommend_cache", "");
        // Both keys must be non-empty. If only the posts were cached, the recommendation block
        // could not be placed, so the network path is taken instead.
        if (CommonUtils.isEmpty(cache) || CommonUtils.isEmpty(recommendCache)) {
            return false;
        }
        List<FriendCircleContentBean> list = new Gson().fromJson(cache, new TypeToken<List<FriendCircleContentBean>>() {
        }.getType());

        if (CommonUtils.isEmpty(list)) {
            return false;
        }
        List<RecommendBean> recommendBeans = new Gson().fromJson(recommendCache, new TypeToken<List<RecommendBean>>() {
        }.getType());
        // An empty recommendation array leaves mRecommendList as it was. Because of the check
        // above, the post list is then still shown.
        if (!CommonUtils.isEmpty(recommendBeans)) {
            mRecommendList.clear();
            mRecommendList.addAll(recommendBeans);
        }

        // page is still 0 here, so initList treats this as a first page and rebuilds mList with
        // the header and the recommendation block.
        initList(list);

        return true;
    }

    /**
     * Double-tapping the title text reloads page 0 and scrolls the refresh layout back to the top.
     */
    private void initTitleDoubleClick() {
        mBinding.tvName.setOnTouchListener(new OnDoubleClickListener(() -> {
            onRefresh();
            scrollToTop();
        }));
    }

    private void releaseVideoStatus() {
        mCurPos = -1;
        releaseVideoView();
    }

    /**
     * Loads one page of 10 posts, filtered by postCategoryIds, which stays null until a category
     * is chosen. Page 0 also refreshes the SpUtil cache and scrolls to the top.
     */
    private void getOpenShareList() {
        // A page-0 load rebuilds mList. Releasing the player first keeps the VideoView from
        // staying inside a row whose data is about to be replaced.
        if (page == 0) {
            releaseVideoStatus();
        }
        Api api = RetrofitProvider.getInstance().create(Api.class);
        // Captures the page this request was sent for, so callbacks can tell whether a newer
        // refresh or load-more has moved page since.
        final int requestPage = page;
        api.getOpenShareList(page, 10, null, postCategoryIds).enqueue(new HttpCallback<FriendCircleListBeanV2>() {

            @Override
            public void onResult(FriendCircleListBeanV2 data) {
                // A response for a page other than the latest requested one is ignored.
                if (requestPage != page) {
                    return;
                }
                // Only the first page is cached. The old value is cleared first, so an empty first
                // page leaves an empty string, which initCacheInfo treats as no cache.
                if (page == 0) {
                    SpUtil.putString("open_friend_circle_cache", "");
                    if (!CommonUtils.isEmpty(data.getContent())) {
                        SpUtil.putString("open_friend_circle_cache", new Gson().toJson(data.getContent()));
                    }
                    // The timestamp is updated even when the page is empty, so the cache counts as
                    // fresh but empty until the limit passes.
                    SpUtil.putLong("cache_time", System.currentTimeMillis());
                }
                initList(data.getContent());
                // The server's last-page flag turns load-more off. Any page that is not the last
                // turns it back on, including a reloaded page 0.
                if (data.isLast()) {
                    mBinding.plRefresh.setCanLoadMore(false);
                } else {
                    mBinding.plRefresh.setCanLoadMore(true);
                }
                finishRefreshAnimation();
                if (page == 0) {
                    scrollToTop();
                }
            }

            @Override
            public void onError(String desc) {
                MyToastUtils.show(desc);
                // Stale errors are only shown as a toast. For the current request, a load-more
                // failure steps page back by one (page 3 fails, page becomes 2), while page 0
                // stays at 0.
                if (requestPage == page) {
                    if (page > 0) {
                        page--;
                    }
                    finishRefreshAnimation();
                }
            }
        });
    }

    /**
     * Fetches the video list the adapter shows separately from the feed. The request is always
     * page 0 with size 10, the flag set to true and an empty category array, whatever categories
     * the feed uses.
     */
    public void getVideos(){
        Api api = RetrofitProvider.getInstance().create(Api.class);
        api.getOpenShareList(0, 10, true,new int[0]).enqueue(new HttpCallback<FriendCircleListBeanV2>() {

            @Override
            public void onResult(FriendCircleListBeanV2 data) {
                List<FriendCircleContentBean> content = data.getContent();
                List<FriendCircleBean> list=new ArrayList<>();
                // Each item's timeline object goes into the video list, whatever its type field
                // says.
                for (FriendCircleContentBean datum : content) {
                    list.add(datum.getTimeLinePageVO());
                }
                mAdapter.setVideoList(list);
            }

            @Override
            public void onError(String desc) {
            }
        });
    }

    /**
     * Appends posts to mList; on page 0 it first resets mList to the header row. For a first page
     * of 12 posts the result is TOP, posts 1 to 5, Recommend, posts 6 to 12.
     */
    private void initList(List<FriendCircleContentBean> values) {
        if (page == 0) {
            mList.clear();
            mList.add(new FindModelBean(FindModelBean.ModelType.TOP, null));
        }
        // The recommendation row is only placed on page 0 and only when that page has at least 5
        // posts. With 4 posts, every post is appended after the header and no Recommend row
        // appears.
        if (values.size() >= 5 && page == 0) {
            addFriendCircleToList(mList, values.subList(0, 5));
            // The block also needs PrivateParameterUtils.isShowRecommend to be true. This is why a
            // REFRESH_PRIVATEPARAMETER event reloads the list.
            if (PrivateParameterUtils.isShowRecommend() && !CommonUtils.isEmpty(mRecommendList)) {
                mList.add(new FindModelBean(FindModelBean.ModelType.Recommend, mRecommendList));
            }
            // Both branches append the posts after the fifth in the same order. With 7 posts the
            // else branch appends posts 6 and 7.
            if (values.size() >= 10) {
                addFriendCircleToList(mList, values.subList(5, 10));
                addFriendCircleToList(mList, values.subList(10, values.size()));
            } else {
                addFriendCircleToList(mList, values.subList(5, values.size()));
            }
        } else {
            addFriendCircleToList(mList, values);
        }
        // A full rebind, since rows can be inserted or removed anywhere, and a row position from
        // before this call may now point to a different item.
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Turns each post into a row by its type field: 1 gives a List row holding the timeline
     * object, 2 gives a Dynamic row holding the dynamic message. Other types add no row.
     */
    private void addFriendCircleToList(List<FindModelBean> mList, List<FriendCircleContentBean> values) {
        for (int i = 0; i < values.size(); i++) {
            if (values.get(i).getType() == 1) {
                mList.add(new FindModelBean(FindModelBean.ModelType.List, values.get(i).getTimeLinePageVO()));
            } else if (values.get(i).getType() == 2) {
                mList.add(new FindModelBean(FindModelBean.ModelType.Dynamic, values.get(i).getDynamicMessage()));
            }
        }
    }

    /**
     * Both indicators are stopped whichever action started the request, so one call suits refresh
     * and load-more alike.
     */
    private void finishRefreshAnimation() {
        mBinding.plRefresh.finishRefresh();
        mBinding.plRefresh.finishLoadMore();
    }

    /**
     * Loads recommendations before the first feed page, so initList can place the Recommend row.
     * The feed request is made on success and on failure alike.
     */
    private void getRecommendAndNearby() {
        Api api = RetrofitProvider.getInstance().create(Api.class);
        api.getRecommendList().enqueue(new HttpCallback<List<RecommendBean>>() {

            @Override
            public void onResult(List<RecommendBean> data) {
                // An empty response keeps the old list and the old cache. Only non-empty data
                // replaces both.
                if (!CommonUtils.isEmpty(data)) {
                    mRecommendList.clear();
                    mRecommendList.addAll(data);
                    SpUtil.putString("recommend_cache", new Gson().toJson(data));
                }
                getOpenShareList();

            }

            @Override
            public void onError(String desc) {
                MyToastUtils.show(desc);
                // After a failed recommendation call the feed still loads; the Recommend row then
                // shows only if mRecommendList already held data.
                getOpenShareList();
            }
        });
    }

    /**
     * Builds the RecyclerView with the header row already in mList and connects row callbacks,
     * autoplay on scroll and the adapter. onCreate calls it after mBinding is set and before
     * initVideoView.
     */
    private void initFriendCircleAdapter() {
        mList.add(new FindModelBean(FindModelBean.ModelType.TOP, null));
        ((SimpleItemAnimator) mBinding.lvList.getItemAnimator()).setSupportsChangeAnimations(false);
        // Kept in a field because startPlay uses findViewByPosition on it to reach the row that
        // should host the player.
        mLinearLayoutManager = new DefaultLinearLayoutManager(mFragment.getActivity());
        mBinding.lvList.setLayoutManager(mLinearLayoutManager);
        mAdapter = new LvCircleAutoPlayAdapter(mFragment.getActivity(), mList);
        // Every handler except the dynamic-message one first ignores taps that
        // Utils.isFastDoubleClick reports as repeated, so one tap cannot open two screens or send
        // two requests.
        mAdapter.setOnItemClickListener(new LvCircleAutoPlayAdapter.onItemClickListener() {
            @Override
            public void onItemClick(long postId, int position) {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putLong("post_id", postId);
                startActivity(FriendCircleDetailsActivity.class, bundle);
            }

            @Override
            public void onCommentClick(long postId, int position) {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putLong("post_id", postId);
                // Same detail screen as a plain item tap, with a flag asking it to open the
                // keyboard for a comment.
                bundle.putBoolean("isShowKeyBoard", true);
                startActivity(FriendCircleDetailsActivity.class, bundle);
            }

            @Override
            public void onMoreClick(FriendCircleBean bean, int position) {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                showMoreDialog(bean, position, mList, mAdapter);
            }

            @Override
            public void onLove(long postId, int position, boolean isLove) {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // The row at position is cast to FriendCircleBean, so this callback relies on love
                // taps coming only from post rows.
                interactivePost(postId, position, isLove, (FriendCircleBean) mList.get(position).getDataBean(), mAdapter);
            }

            @Override
            public void onShare(FriendCircleBean bean, int position) {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // After a completed share, the forward count is raised locally by one and only the
                // forward part of the row is rebound.
                FriendCircleUtils.showShareListFriendCircle(mFragment.getActivity(), bean
                        , () -> {
                            bean.setForwardNum(bean.getForwardNum() + 1);
                            mAdapter.notifyItemChanged(position, "forward");
                        });
            }

            @Override
            public void onVideoClick(String url, String imageUrl, int position) {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // Video and image taps open the same full-screen viewer, given the whole mList,
                // the "open" source, the current page and the tapped row.
                FriendCircleUtils.jumpToTikTokAv(mFragment.getActivity(), mList, "open", page, FriendCircleUtils.ShowType.ALL, position);
            }

            @Override
            public void onImageClick(List<String> images, int position) {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                FriendCircleUtils.jumpToTikTokAv(mFragment.getActivity(), mList, "open", page, FriendCircleUtils.ShowType.ALL, position);
            }

            @Override
            public void onDynamicHeadImageClick(DynamicMessageBean data, int position) {
                int type = -1;
                // Maps the server action string to a code. Any other string leaves -1, and like
                // OPEN_APP (2) and NONE (3) that does nothing below.
                switch (data.getOnclickFunction()) {
                    case "OPEN_HTML":
                        type = 0;
                        break;
                    case "OPEN_URL":
                        type = 1;
                        break;
                    case "OPEN_APP":
                        type = 2;
                        break;
                    case "NONE":
                        type = 3;
                        break;
                }
                // Only the HTML and URL actions open a screen; the click data is passed through
                // CommonUtils.formatNull first.
                switch (type) {
                    case 0:
                        AgreementUtils.jumpToHTML(mFragment.getActivity(), CommonUtils.formatNull(data.getOnclickData()));
                        break;
                    case 1:
                        AgreementUtils.jumpToSWebView(mFragment.getActivity(), CommonUtils.formatNull(data.getOnclickData()));
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                }
            }
        });
        mBinding.lvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Playback follows scrolling: when the list settles, autoplay looks for a row, and
                // any drag or fling releases the player.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayVideo(recyclerView);
                } else {
                    releaseVideoView();
                }
            }

            /**
             * RecyclerView 移动后停止,查看是否能够自动播放
             */
            private void autoPlayVideo(RecyclerView view) {
                if (view == null) {
                    return;
                }
                int childCount = view.getChildCount();
                L.d("ChildCount:" + childCount);
                // Children are checked from the top of the visible area down. The first post row
                // whose player container passes FriendCircleUtils.checkPlay wins and the search
                // stops, so at most one video plays.
                for (int i = 0; i < childCount; i++) {
                    View itemView = view.getChildAt(i);
                    if (itemView == null) continue;
                    Object tag = itemView.getTag();
                    if (tag instanceof LvCircleAutoPlayAdapter.FriendCircleHolder) {
                        LvCircleAutoPlayAdapter.FriendCircleHolder mHolder = (LvCircleAutoPlayAdapter.FriendCircleHolder) tag;
                        // Rows without a video keep their container hidden and are skipped before
                        // any measuring.
                        if (mHolder.mPlayerContainer.getVisibility() == View.VISIBLE) {
                            Rect rect = new Rect();
                            // getLocalVisibleRect gives the part of the container on screen; its
                            // top, bottom and full height let checkPlay decide whether enough is
                            // visible.
                            mHolder.mPlayerContainer.getLocalVisibleRect(rect);
                            int height = mHolder.mPlayerContainer.getHeight();
                            if (FriendCircleUtils.checkPlay(rect.top, rect.bottom, height)) {
                                startPlay(mHolder.mPosition);
                                return;
                            }
                        }
                    }
                }
            }
        });

        // The adapter is set last, after the listeners are in place.
        mBinding.lvList.setAdapter(mAdapter);
    }

    /**
     * Scrolls the refresh layout itself, not the RecyclerView inside it.
     */
    private void scrollToTop() {
        mBinding.plRefresh.scrollTo(0, 0);
    }

    /**
     * Sets the title text to the stored user name. It runs on the UPDATE_USER_AVATAR event.
     */
    private void initUserAvatar() {
        mBinding.tvName.setText(UserInfoUtils.getUserName());
    }


    /**
     * Toggles the like on a post. The request body is always "Love", and isLove is the state
     * before the tap, which picks the direction of the local change once the server accepts.
     */
    private void interactivePost(long id, int position, boolean isLove, FriendCircleBean bean, LvCircleAutoPlayAdapter mRecycleViewAdapter) {
        showDialog();
        RequestBody requestBody = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"),
                        "Love");
        Api api = RetrofitProvider.getInstance().create(Api.class);
        api.interactive(id, requestBody).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void data) {

                // Counts change only after a successful reply. Unliking never goes below zero: a
                // count of 0 with isLove true stays 0, while 4 becomes 3; liking turns 4 into 5.
                long loveNum = bean.getLoveNum();
                if (isLove) {
                    bean.setLove(false);
                    bean.setLoveNum(loveNum > 0 ? loveNum - 1 : 0);
                } else {
                    bean.setLove(true);
                    bean.setLoveNum(loveNum + 1);
                }
                // The "love" payload lets the adapter rebind only the like part of the row; the
                // progress dialog is hidden on both outcomes.
                mRecycleViewAdapter.notifyItemChanged(position, "love");
                hideDialog();
            }

            @Override
            public void onError(String desc) {
                MyToastUtils.show(desc);
                hideDialog();
            }
        });
    }

    /**
     * Opens the more menu for one post. position is taken when the menu opens, so onDelete and
     * onShare act on that row index.
     */
    private void showMoreDialog(FriendCircleBean bean, int position, List mList, LvCircleAutoPlayAdapter mRecycleViewAdapter) {
        FriendCircleUtils.getInstance().showFriendCircleMore(mFragment.getActivity(), bean.getBelongsId(), bean.getId(), bean.getVisibleRange(), false, new FriendCircleUtils.OnMoreClickListener() {
            @Override
            public void onRange() {
                // Changing the visible range is handed to FriendCircleUtils; the row updates later
                // through the update_friend_circle_range event.
                FriendCircleUtils.updatePostRange(mFragment.getActivity(), bean);
            }

            @Override
            public void onSave() {

            }

            @Override
            public void onShare() {
                FriendCircleUtils.showShareListFriendCircle(mFragment.getActivity(), bean
                        , () -> {
                            bean.setForwardNum(bean.getForwardNum() + 1);
                            mAdapter.notifyItemChanged(position, "forward");
                        });
            }

            @Override
            public void onSendToFriend() {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSharePost", true);
                bundle.putString("sharePostExtra", MessageTypeConfig.getPostShareMessageExtra(bean
                        .getId(), bean.getBelongsId(), bean.getNickName(), bean.getHeadImgUrl(), bean
                        .getContent(), bean.getVideoUrl(), bean.getImageUrls()));
                startActivity(ForwardActivity.class, bundle);
            }

            @Override
            public void onCollection() {

            }

            // The server delete is done before this callback. Here the row at the stored position
            // is removed from the given list and the whole list rebinds.
            @Override
            public void onDelete(long postId) {
                MyToastUtils.show(R.string.delete_success);
                mList.remove(position);
                mRecycleViewAdapter.notifyDataSetChanged();
            }
        });
    }

    /********************* 视频播放部分*****************************/
    protected VideoView mVideoView;
    /**
     * Controller shared by the single VideoView; startPlay adds each row's prepare view to it.
     */
    protected PortraitWhenFullScreenController mController;
    protected int mCurPos = -1;//当前播放视频的位置
    /**
     * Set to the row that was playing when the player returned to idle, and reset to -1 nowhere
     * else.
     */
    protected int mLastPos = -1;
    protected CompleteView mCompleteView;
    protected ErrorView mErrorView;
    protected LinearLayoutManager mLinearLayoutManager;

    /**
     * Builds the one VideoView reused by every row, with its controller and overlays. No row is
     * attached until startPlay.
     */
    protected void initVideoView() {
        mVideoView = new VideoView(mFragment.getActivity());
        // Because the VideoViewManager group can release the player elsewhere, the idle callback
        // is where the view leaves its row and mCurPos is cleared.
        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                //监听VideoViewManager释放，重置状态
                if (playState == VideoView.STATE_IDLE) {
                    Utils.removeViewFormParent(mVideoView);
                    mLastPos = mCurPos;
                    mCurPos = -1;
                }
            }
        });
        //创建视频控制器
        TitleView titleView = new TitleView(mFragment.getActivity());
        titleView.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVideoView.stopFullScreen();
            }
        });
        // Right-side title button: after a bottom menu choice it downloads the URL the player is
        // currently playing.
        ImageView iv_rigth = titleView.findViewById(R.id.iv_right);
        iv_rigth.setVisibility(View.VISIBLE);
        iv_rigth.setImageResource(R.drawable.vector_video_more);
        iv_rigth.setOnClickListener((v) -> {
            if (Utils.isFastDoubleClick())
                return;
            DialogUtils.showBottomSaveVideoMenuDialog(mFragment.getActivity(), () -> {
                ChatUtils.downloadVideo(mFragment.getActivity(), mVideoView.getmCurrentUrl());
            });
        });
        mController = new PortraitWhenFullScreenController(mFragment.getActivity());
        // The full-screen button opens the feed viewer at the playing row instead of enlarging
        // this player.
        mController.setOnFullScreenCustomListener(() -> {
            FriendCircleUtils.jumpToTikTokAv(mFragment.getActivity(), mList, "open", page, FriendCircleUtils.ShowType.ALL, mCurPos);
        });
        // A tap on the video also goes full screen, which through the listener above opens the
        // viewer.
        mController.setClickAutoFullScreen(true);
        mController.setShowFullScreen(true);
        mController.addControlComponent(titleView);

        // Error, complete and gesture views are added after the title view; the order of
        // addControlComponent calls matters only as the controller handles it.
        mErrorView = new ErrorView(mFragment.getActivity());
        mController.addControlComponent(mErrorView);
        mCompleteView = new CompleteView(mFragment.getActivity());
        mController.addControlComponent(mCompleteView);
        mController.addControlComponent(new GestureView(mFragment.getActivity()));
        //根据屏幕方向自动进入/退出全屏
        mController.setEnableOrientation(true);
        // The controller is attached last, once all its components are added.
        mVideoView.setVideoController(mController); //设置控制器
    }

    /**
     * 初始化通知状态
     */
    private void initNoticeStatus() {
        // The unread count is read on the calling thread; only the icon change is posted to the UI
        // thread. A count above 0 selects the icon with the badge.
        long unReadTimeNoticeCount = TimeLineDbUtils.getUnReadTimeNoticeCount();
        ThreadPool.newUITask(() -> {
            mBinding.ivNotification.setImageResource(unReadTimeNoticeCount > 0 ? R.drawable.vector_notification_with_count : R.drawable.vector_notification_without_count);
        });
    }


    /**
     * 根据position开始播放视频
     */
    protected void startPlay(int position) {
        // Asking again for the row already playing does nothing, so repeated scroll-idle events do
        // not restart the video.
        if (mCurPos == position) return;
        // A different row playing is released first, which resets mCurPos to -1 before the new row
        // is set up.
        if (mCurPos != -1) {
            releaseVideoView();
        }
        // The row is cast to FriendCircleBean, so only post rows may be passed here, as autoplay
        // ensures through the holder type.
        FriendCircleBean dataBean = (FriendCircleBean) mList.get(position).getDataBean();
        mVideoView.setUrl(dataBean.getVideoUrl()); //设置视频地址
        // A row scrolled off screen has no view. Playback then does not start and mCurPos stays
        // -1, so the next idle scroll can try again.
        View itemView = mLinearLayoutManager.findViewByPosition(position);
        if (itemView == null) {
            return;
        }
        LvCircleAutoPlayAdapter.FriendCircleHolder viewHolder = (LvCircleAutoPlayAdapter.FriendCircleHolder) itemView.getTag();
        //把列表中预置的PrepareView添加到控制器中
        mController.addControlComponent(viewHolder.mPrepareView, true);
        // The single VideoView may still sit in an earlier row's container; it must leave that
        // parent before it can join this one.
        Utils.removeViewFormParent(mVideoView);
        // Index 0 puts the video below the container's other children.
        viewHolder.mPlayerContainer.addView(mVideoView, 0);
        //播放之前将VideoView添加到VideoViewManager
        VideoViewManager.instance().add(mVideoView, "list");
        // Feed autoplay is silent; mute is set before start and again after it.
        mVideoView.setMute(true);
        // Chooses the cover: landscape videos (width above height) and videos without image URLs
        // hide it; portrait videos show a blurred first image.
        mVideoView.setInitBgImageListener(cover -> {
            // Landscape videos, and videos without an image URL, get no cover. Portrait videos
            // show a blurred copy of the first image.
            if (dataBean.getWidth() > dataBean.getHeight() || CommonUtils.isEmpty(dataBean.getImageUrls())) {
                cover.setVisibility(View.GONE);
            } else {
                cover.setVisibility(View.VISIBLE);
                ImageUtils.loadImageBlackBg(mFragment.getActivity(), ImageUtils.getBlurryImage(CommonUtils.formatNull(dataBean.getImageUrls().get(0))), cover);
            }
        });
        mVideoView.start();
        mVideoView.setMute(true);
        // Recorded only after start, so the early return on a missing row leaves no row marked as
        // playing.
        mCurPos = position;
    }


    /**
     * 释放 mVideoView
     */
    private void releaseVideoView() {
        // Stops playback, leaves full screen and forces portrait if the activity asked for another
        // orientation. The orientation check is skipped when the fragment has no activity.
        if (mVideoView != null) {
            mVideoView.release();
            if (mVideoView.isFullScreen()) {
                mVideoView.stopFullScreen();
            }
            if (mFragment.getActivity() != null) {
                if (mFragment.getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    mFragment.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
            // Reset here as well as in the idle listener, so the next startPlay on any row,
            // including the same one, begins fresh.
            mCurPos = -1;
        }
    }

    /**************** 视频播放******************/

    @Override
    public void onMytUserVisibleHint(boolean isVisible) {
        super.onMytUserVisibleHint(isVisible);
        // When visibility changes after the adapter exists, any copy selection on a post is
        // cleared.
        if (mAdapter != null) {
            FriendCircleUtils.clearCopySelectStatus();
        }
    }


    /**
     * Category filter for feed requests; null until SelectCategoryActivity returns OK with ids.
     * New ids take effect on the next getOpenShareList, for example on resume or refresh.
     */
    private int[] postCategoryIds;

    /**
     * Layout-bound commands; each ignores fast repeated taps before acting.
     */
    public BindingCommand back = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        finishActivity();

    });

    public BindingCommand notice = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        startActivity(FriendCircleNoticeActivity.class);

    });

    public BindingCommand scan = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // The scanner opens only from the permission callback, once PermissionUtils reports camera
        // access.
        PermissionUtils.checkCameraPermission(mFragment.getActivity(), () -> {
            startActivity(ScanActivity.class);
        });
    });

    public BindingCommand category = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // Opened through the launcher so that the result reaches categorySelectionLauncher's
        // callback.
        Intent intent = new Intent(mFragment.getActivity(), SelectCategoryActivity.class);
        this.categorySelectionLauncher.launch(intent);
    });

    /**
     * Registered while the view model is built, from a field initializer that runs after the
     * superclass constructor has set mFragment; AndroidX needs the registration before the
     * fragment is started.
     */
    private ActivityResultLauncher<Intent> categorySelectionLauncher =
            mFragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            // A cancelled screen or a missing intent keeps the previous filter.
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                Intent data = result.getData();
                                if (data != null) {
                                    postCategoryIds = data.getIntArrayExtra("selectedPhotoCategoryIds");
                                }
                            }
                        }
                    });

    /*************************RxBus消息*********************************/
    private void updateListFriendVisibleRange(long postId, String visibleRange, ArrayList<String> exceptFriends, ArrayList<String> someFriends) {
        // Position lookups by post id give -1 when the post is not in the loaded pages; such
        // events change nothing.
        int idWithPosition = FriendCircleUtils.getIdWithPosition(mList, postId);
        if (idWithPosition > -1) {
            FriendCircleBean friendCircleBean = FriendCircleUtils.getFriendCircleBean(mList, idWithPosition);
            FriendCircleUtils.updateFriendCircleBean(friendCircleBean, visibleRange, exceptFriends, someFriends);
            // The bean is changed in place and only the visible part of the row rebinds, posted to
            // the UI thread because RxBus events can arrive on other threads.
            ThreadPool.newUITask(() -> {
                mAdapter.notifyItemChanged(idWithPosition, "visible");
            });
        }
    }

    /**
     * Copies every counter and flag from the event onto the loaded post, then rebinds with the
     * "info" payload.
     */
    private void updateLoveAndComment(long id, long loveNum, long commentNum, boolean isLove, boolean isComment, long forwardNum) {
        int idWithPosition = FriendCircleUtils.getIdWithPosition(mList, id);
        if (idWithPosition > -1) {
            FriendCircleBean friendCircleBean = FriendCircleUtils.getFriendCircleBean(mList, idWithPosition);
            friendCircleBean.setLoveNum(loveNum);
            friendCircleBean.setCommentNum(commentNum);
            friendCircleBean.setLove(isLove);
            friendCircleBean.setComment(isComment);
            friendCircleBean.setForwardNum(forwardNum);
            ThreadPool.newUITask(() -> {
                mAdapter.notifyItemChanged(idWithPosition, "info");
            });
        }
    }

    private void deleteFriendCircle(long postId) {
        int idWithPosition = FriendCircleUtils.getIdWithPosition(mList, postId);
        if (idWithPosition > -1) {
            // The index is found before the UI task runs, and removal happens inside it, so the
            // list changes only on the UI thread.
            ThreadPool.newUITask(() -> {
                mList.remove(idWithPosition);
                mAdapter.notifyDataSetChanged();
            });
        }
    }

    /**
     * field selects what changes: "love" and "comment" set a count and a flag, while "forward"
     * sets only the count. Any other field changes nothing but still rebinds with that payload.
     */
    private void updatePostInfo(long postId, long infoNum, boolean selectBool, String field) {
        int idWithPosition = FriendCircleUtils.getIdWithPosition(mList, postId);
        if (idWithPosition > -1) {
            FriendCircleBean friendCircleBean = FriendCircleUtils.getFriendCircleBean(mList, idWithPosition);
            switch (field) {
                case "love":
                    friendCircleBean.setLoveNum(infoNum);
                    friendCircleBean.setLove(selectBool);
                    break;
                case "comment":
                    friendCircleBean.setCommentNum(infoNum);
                    friendCircleBean.setComment(selectBool);
                    break;
                case "forward":
                    friendCircleBean.setForwardNum(infoNum);
                    break;
            }
            ThreadPool.newUITask(() -> {
                mAdapter.notifyItemChanged(idWithPosition, field);
            });
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // One subscription handles all MsgEvent keys for this screen. Keys not listed are ignored.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(event -> {
                    HashMap<String, Object> bussinessMap = event.getBussinessMap();
                    switch (event.getBussinessKey()) {
                        // Both notice events re-read the unread count to switch the bell icon.
                        case "refresh_time_line_notice":
                            initNoticeStatus();
                            break;
                        case "receive_time_line_notice":
                            initNoticeStatus();
                            break;
                        // A request to stop playback only pauses the shared player; it stays in
                        // its row.
                        case "stop_audio_video_play":
                            if (mVideoView != null) {
                                mVideoView.pause();
                            }
                            break;
                        // Changes that can add or move posts reload page 0.
                        case "update_nearby_visible":
                            onRefresh();
                            break;
                        case "release_success":
                            onRefresh();
                            break;
                        case "update_friend_circle_range":
                            long id = event.getOneLongValue();
                            HashMap<String, Object> bussinessMap1 = event.getBussinessMap();
                            // The visible range defaults to an empty string. The two friend lists
                            // are cast from the map as they are.
                            String visibleRange = CommonUtils.formatNull(bussinessMap1.getOrDefault("visibleRange", ""));
                            ArrayList<String> except_friend = (ArrayList<String>) bussinessMap1.get("except_friend");
                            ArrayList<String> some_friend = (ArrayList<String>) bussinessMap1.get("some_friend");
                            updateListFriendVisibleRange(id, visibleRange, except_friend, some_friend);
                            break;
                        case "delete_friend_circle":
                            deleteFriendCircle(CommonUtils.formatLong(event.getOneValue()));
                            break;
                        // Counts arrive as objects in the map and go through
                        // CommonUtils.formatLong; the two flags are cast straight to Boolean.
                        case "update_friend_circle":
                            updateLoveAndComment(CommonUtils.formatLong(bussinessMap.get("id")), CommonUtils.formatLong(bussinessMap.get("loveNum")), CommonUtils.formatLong(bussinessMap.get("commentNum")), (Boolean) bussinessMap.get("isLove"), (Boolean) bussinessMap.get("isComment"), CommonUtils.formatLong(bussinessMap.get("forwardNum")));
                            break;
                        case "update_friend_like_circle":
                            updatePostInfo(CommonUtils.formatLong(bussinessMap.get("id")), CommonUtils.formatLong(bussinessMap.get("loveNum")), (Boolean) bussinessMap.get("isLove"), "love");
                            break;
                        case "update_friend_comment_circle":
                            updatePostInfo(CommonUtils.formatLong(bussinessMap.get("id")), CommonUtils.formatLong(bussinessMap.get("commentNum")), (Boolean) bussinessMap.get("isComment"), "comment");
                            break;
                        case "update_friend_forward_circle":
                            // Forward updates carry no flag, so true is passed, and updatePostInfo
                            // ignores it for "forward".
                            updatePostInfo(CommonUtils.formatLong(bussinessMap.get("id")), CommonUtils.formatLong(bussinessMap.get("forwardNum")), true, "forward");
                            break;
                        case "UPDATE_USER_AVATAR":
                            initUserAvatar();
                            break;
                        case "REFRESH_PRIVATEPARAMETER":
                            // Posted to the UI thread because onRefresh leads to player release
                            // and view changes; the reload lets initList check isShowRecommend
                            // again.
                            ThreadPool.newUITask(() -> {
                                onRefresh();
                            });
                            break;
                    }
                });
        // Added to RxSubscriptions so removeRxBus can remove this subscription.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the subscription that registerRxBus stored in mSubscription.
        RxSubscriptions.remove(mSubscription);
    }

}
