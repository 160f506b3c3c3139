/*
 * Runs the favorites screen: a paged list loaded 10 items per page, with pull-to-refresh and load
 * more. The page field is shared by onRefresh, loadMore, the request callbacks and initList. A
 * page of 0 makes initList replace mList, and a higher page makes it append. A tap is routed by
 * the item's type string to a viewer, player, location view or file download. The details action
 * offers a delete, and onDestroy stops any voice playback that a tap started.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.MyCollectionAdapter;
import com.zenremex.easypay.databinding.ActivityMyCollectionBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.interfaces.MyDownloadListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.easypay.im.utils.UploadUtils;
import com.zenremex.easypay.model.FavoritesBean;
import com.zenremex.easypay.model.FavoritesListBean;
import com.zenremex.easypay.ui.activity.FriendCircleDetailsActivity;
import com.zenremex.easypay.ui.activity.ShowTextActivity;
import com.zenremex.easypay.ui.activity.videoPlay.VideoPlayActivity;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.FriendCircleUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.voice.ChatMediaManager;
import com.zenremex.easypay.view.pulltorefresh.BaseRefreshListener;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.objectbox.MessageTable;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionViewModel extends BaseMVVMViewModel implements BaseRefreshListener {
    private ActivityMyCollectionBinding mBinding;
    private MyCollectionAdapter mAdapter;
    private String userCode;

    /**
     * Zero-based index of the last requested page: onRefresh resets it to 0, loadMore raises it
     * before the request, and a failed request lowers it again.
     */
    private int page = 0;
    private List<FavoritesBean> mList = new ArrayList<>();

    public MyCollectionViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityMyCollectionBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.my_collection);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        userCode = mActivity.getIntent().getStringExtra("userCode");
        initAdapter();
        mBinding.plList.setRefreshListener(this);
        // Registered as the refresh listener first, then loads page 0 directly so the list fills
        // without a user pull.
        onRefresh();
    }

    @Override
    public void onDestroy() {
        // Playback goes through the static ChatMediaManager, so it is stopped here to end audio
        // started from a Voice item along with the screen.
        ChatMediaManager.stop();
        super.onDestroy();
    }

    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new MyCollectionAdapter(mActivity, mList);
        mAdapter.setOnItemClickListener(new MyCollectionAdapter.onItemClickListener() {

            @Override
            public void onItemClick(String type, long id, int position) {
                Bundle bundle = new Bundle();
                FavoritesBean bean = mList.get(position);
                // Type strings must match exactly and are case sensitive; any other type falls
                // through the switch and does nothing.
                switch (type) {
                    case "TimeLine":
                        // The post id comes from the adapter's callback argument, not from the
                        // bean.
                        bundle.putLong("post_id", id);
                        startActivity(FriendCircleDetailsActivity.class, bundle);
                        break;
                    case "Txt":
                        bundle.putString("content", bean.getContent());
                        startActivity(ShowTextActivity.class, bundle);
                        break;
                    case "POI":
                        FavoritesBean.PoiBean poi = bean.getPoi();
                        // Arguments go in the order address, name, longitude, latitude.
                        FriendCircleUtils.jumpToShowLocation(mActivity, poi.getAddress(), poi.getName(), poi.getLongitude(), poi.getLatitude());
                        break;
                    case "File":
                        // The download starts only from the permission check's callback.
                        PermissionUtils.checkDownLoadPermission(() -> {
                            downFileFile(bean.getFileUrl(), bean.getImageUrl(), bean.getContent());
                        });
                        break;
                    case "Image":
                        List<String> images = new ArrayList<>();
                        images.add(bean.getImageUrl());
                        // A one-image list opened at index 0.
                        FriendCircleUtils.jumpToShowImageList(mActivity, 0, images);
                        break;
                    case "Voice":
                        // Acts as a toggle: if any sound is playing, even from another item, the
                        // tap only stops it; the next tap plays this item's voice URL.
                        if (ChatMediaManager.isPlay()) {
                            ChatMediaManager.stop();
                        } else {
                            ChatMediaManager.playSound(bean.getVoiceUrl(), mediaPlayer -> {
                            });
                        }
                        break;
                    case "Video":
                        bundle.putString("videoUrl", bean.getVideoUrl());
                        bundle.putString("imageUrl", bean.getImageUrl());
                        // Same extras as onVideoClick, so both routes open the player in the same
                        // show-only mode.
                        bundle.putBoolean("isJustShow", true);
                        startActivity(VideoPlayActivity.class, bundle);
                        break;
                }
            }

            @Override
            public void onVideoClick(String videoUrl, String firsImageUrl, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("videoUrl", videoUrl);
                bundle.putString("imageUrl", firsImageUrl);
                bundle.putBoolean("isJustShow", true);
                startActivity(VideoPlayActivity.class, bundle);
            }

            @Override
            public void onDetailsClick(long id, int position) {
                showUtilsDialog(id, position);
            }
        });
        mBinding.lvList.setAdapter(mAdapter);
    }

    @Override
    public void onRefresh() {
        // Resetting to 0 makes initList clear the old rows when the response arrives.
        page = 0;
        getData();
    }

    @Override
    public void loadMore() {
        // Example: on page 2, loadMore requests page 3; if it fails, onError sets page back to 2,
        // so the next attempt retries page 3.
        page++;
        getData();
    }

    private void getData() {
        RetrofitProvider.getInstance().create(Api.class)
                .getFavoritesList(page, 10)
                .enqueue(new HttpCallback<FavoritesListBean>() {
                    @Override
                    public void onResult(FavoritesListBean result) {
                        initList(result);
                        finishRefresh();
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        // The rollback stops at 0, so a failed refresh leaves page at 0.
                        if (page > 0) {
                            page--;
                        }
                        finishRefresh();
                    }
                });
    }

    private void finishRefresh() {
        // The pull layout is checked for null before finishing.
        if (mBinding.plList != null) {
            mBinding.plList.finishRefresh();
            // Both are finished because the same callback ends either a refresh or a load more.
            mBinding.plList.finishLoadMore();
        }
    }

    private void initList(FavoritesListBean bean) {
        // Example: after a refresh and one load more, both returning 10 items, mList holds 20; the
        // next refresh clears it back to the first 10.
        if (page == 0) {
            mList.clear();
        }
        List<FavoritesBean> content = bean.getContent();
        if (!CommonUtils.isEmpty(content)) {
            mList.addAll(content);
        }
        mAdapter.notifyDataSetChanged();
        // Load more is turned off once the server reports the last page, and on again otherwise.
        mBinding.plList.setCanLoadMore(!bean.isLast());
    }

    /**
     * 显示工具Dialog
     */
    private void showUtilsDialog(long id, int position) {
        // The delete runs only when the bottom menu's delete action calls back.
        DialogUtils.showBottomDeleteMenuDialog(mActivity, () -> {
            deleteFavorite(id, position);
        });
    }

    private void deleteFavorite(long id, int position) {
        showDialog();
        RetrofitProvider.getInstance().create(Api.class).deleteFavorites(id).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void result) {
                MyToastUtils.show(R.string.delete_success);
                // On success the row is removed from mList at the position given with the click,
                // and the list is not reloaded from the server.
                mList.remove(position);
                mAdapter.notifyDataSetChanged();
                hideDialog();
            }

            @Override
            public void onError(String error) {
                MyToastUtils.show(error);
                hideDialog();
            }
        });
    }

    private void downFileFile(String finalUrl, String imageUrl, String description) {
        showDialog();
        // The file is downloaded first; on success the viewer opens with the remote URL, preview
        // image and description.
        UploadUtils.downLoadFileFileFirst(mActivity, finalUrl, description, MessageTable.ViewType.FILE, new MyDownloadListener() {
            @Override
            public void onSuccess(String path) {
                hideDialog();
                ChatUtils.jumpToShowFile(mActivity, finalUrl, imageUrl, description);
            }

            @Override
            public void onFailed(String error) {
                MyToastUtils.show(error);
                hideDialog();
            }
        });
    }
}
