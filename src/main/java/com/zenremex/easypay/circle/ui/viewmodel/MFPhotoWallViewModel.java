/*
 * Drives a photo wall screen. It pages photos from the circle API 30 at a time and keeps them in
 * photoList, then rebuilds mList as date-title rows and per-day photo rows for PhotoWallAdapter.
 * Adding photos runs the picker, uploads each chosen image one after another, and then makes one
 * addPhotos call with all the collected URLs. Deleting gathers the checked photo ids across all
 * rows, asks for confirmation and then calls deletePhotos. A long press switches the adapter to
 * edit mode and shows the bottom bar with select-all and delete. Each successful add or delete
 * posts a refresh_mf_user_info event on RxBus and reloads from page 0.
 */
package com.zenremex.easypay.circle.ui.viewmodel;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.CircleUtils;
import com.zenremex.easypay.circle.adapter.PhotoImageAdapter;
import com.zenremex.easypay.circle.adapter.PhotoWallAdapter;
import com.zenremex.easypay.circle.http.CircleApi;
import com.zenremex.easypay.circle.http.CircleHttpCallback;
import com.zenremex.easypay.circle.http.CircleRetrofitProvider;
import com.zenremex.easypay.circle.model.PhotoModelBean;
import com.zenremex.easypay.circle.model.PhotoModelListBean;
import com.zenremex.easypay.circle.model.SortBean;
import com.zenremex.easypay.circle.utils.MyCircleOSSUtils;
import com.zenremex.easypay.databinding.ActivityMFPhotoWallBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.view.pulltorefresh.BaseRefreshListener;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MFPhotoWallViewModel extends BaseMVVMViewModel implements BaseRefreshListener {

    private ActivityMFPhotoWallBinding mBinding;
    /**
     * Zero-based page index sent to getPhotos; onRefresh resets it to 0, and initList clears
     * photoList only when it is 0.
     */
    private int page = 0;
    private PhotoWallAdapter mAdapter;
    /**
     * Left icons for the select-all label, chosen by initSelectAllDrawable.
     */
    private Drawable select;
    private Drawable unSelect;
    /**
     * Rows shown by the adapter: TITLE rows carry a date string and null data, and List rows carry
     * the List<PhotoModelBean> for one date; the casts in the selection, delete and click methods
     * rely on this.
     */
    private List<SortBean> mList = new ArrayList<>();
    /**
     * Every photo loaded since the last refresh, in arrival order; mList is rebuilt from it after
     * each page.
     */
    private List<PhotoModelBean> photoList = new ArrayList<>();
    /**
     * URLs returned by the uploads of the current add, filled in pick order and sent together by
     * updatePicture.
     */
    private List<String> uploadImageList = new ArrayList<>();
    public MFPhotoWallViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        // Reuses the binding the activity created, cast to this screen's type; every other method
        // reaches the views through it.
        mBinding = (ActivityMFPhotoWallBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.photos_wall);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        mBinding.toolBar.tvRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.tvRight.setText(R.string.friend_new_btn_add);
        mBinding.toolBar.tvRight.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick()) return;
            addPicture();
        });
        initDrawable();
        initAdapter();
        mBinding.plList.setRefreshListener(this);
        // First load takes the same path as pull-to-refresh, starting at page 0.
        onRefresh();
    }

    private void addPicture() {
        // Opens the picker with nothing preselected, and an empty result is dropped before any
        // dialog is shown. The progress dialog shown through the UI task stays up until
        // updatePicture gets a reply, and the list is cleared so URLs from an earlier add are not
        // sent again.
        ImageUtils.selectPicture(mActivity, new ArrayList<>(), paths -> {
            if (CommonUtils.isEmpty(paths)) return;
            ThreadPool.newUITask(() -> {
                MyToastUtils.show(R.string.in_process);
                showDialog();
            });
            uploadImageList.clear();
            uploadImage(paths, paths.size(), 0);
        });
    }

    /**
     * Uploads the paths one at a time: each success callback stores its URL and then either starts
     * index current + 1 or, when current + 1 equals max, sends the whole batch. For three paths
     * the uploads run 0, 1, 2 and updatePicture fires after the third URL arrives, so the URLs
     * keep pick order. An empty list goes straight to updatePicture.
     */
    private void uploadImage(List<String> paths, int max, int current) {
        if (CommonUtils.isEmpty(paths)) {
            updatePicture();
        } else {
            CircleUtils.uploadImage(mActivity, paths.get(current), MyCircleOSSUtils.UploadImageType.USER_PICTURE, url -> {
                uploadImageList.add(url);
                if (max == (current + 1)) {
                    updatePicture();
                } else {
                    uploadImage(paths, max, current + 1);
                }
            });
        }
    }

    /**
     * Sends the collected URLs as the JSON body {"urls": [...]} to addPhotos. On success it
     * reloads from page 0 so the new photos land in their date groups, and it notifies other
     * screens through RxBus; both outcomes close the dialog opened in addPicture.
     */
    private void updatePicture() {
        Map<String, Object> params = new HashMap<>();
        params.put("urls", uploadImageList);
        String json = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        CircleRetrofitProvider.getInstance().create(CircleApi.class).addPhotos(requestBody)
                .enqueue(new CircleHttpCallback<Void>() {
                    @Override
                    public void onResult(Void data) {
                        MyToastUtils.show(R.string.added_successfully);
                        RxBus.getDefault().post(new MsgEvent("refresh_mf_user_info"));
                        onRefresh();
                        hideDialog();
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        hideDialog();
                    }
                });
    }

    /**
     * Posts the chosen ids as {"ids": [...]} to deletePhotos. On success it reloads the wall,
     * notifies listeners, hides the bottom bar and leaves edit mode.
     */
    private void deletePicture(List<Long> deleteIds) {
        Map<String, Object> params = new HashMap<>();
        params.put("ids", deleteIds);
        String json = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        CircleRetrofitProvider.getInstance().create(CircleApi.class).deletePhotos(requestBody)
                .enqueue(new CircleHttpCallback<Void>() {
                    @Override
                    public void onResult(Void data) {
                        MyToastUtils.show(R.string.delete_success);
                        onRefresh();
                        RxBus.getDefault().post(new MsgEvent("refresh_mf_user_info"));
                        mBinding.layoutBottom.setVisibility(View.GONE);
                        mAdapter.setEdit(false);
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        hideDialog();
                    }
                });
    }

    /**
     * setCompoundDrawables draws a drawable only within its bounds, so each icon gets bounds equal
     * to its minimum size once, here.
     */
    private void initDrawable() {
        select = ResUtils.getDrawable(R.drawable.vector_news_received);
        unSelect = ResUtils.getDrawable(R.drawable.vector_mf_photo_choice_all);
        select.setBounds(0, 0, select.getMinimumWidth(), select.getMinimumHeight());
        unSelect.setBounds(0, 0, unSelect.getMinimumWidth(), unSelect.getMinimumHeight());
    }

    /**
     * Bound to the select-all control; a tap that follows another too quickly is ignored.
     */
    public BindingCommand selectAll = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) return;
        selectAllPicture();
    });

    /**
     * Checks every photo in every List row and skips title rows, then redraws the whole list and
     * shows the selected icon.
     */
    private void selectAllPicture() {
        mList.forEach(sortBean -> {
            if (sortBean.getShowType().equals(SortBean.ShowType.List)) {
                List<PhotoModelBean> photoList = (List<PhotoModelBean>) sortBean.getDataBean();
                photoList.forEach(photoModelBean -> photoModelBean.setCheck(true));
            }
        });
        mAdapter.notifyDataSetChanged();
        initSelectAllDrawable(true);
    }

    public BindingCommand delete = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) return;
        initDeletePicture();
    });

    /**
     * Swaps the left compound drawable of the select-all label; true shows the selected icon.
     */
    public void initSelectAllDrawable(boolean isSelectAll) {
        mBinding.tvSelectAll.setCompoundDrawables(isSelectAll ? select : unSelect, null, null, null);
    }

    /**
     * Gathers the photoWallId of every checked photo across all List rows. With nothing checked no
     * dialog appears; otherwise deletion waits for the user to confirm.
     */
    private void initDeletePicture() {
        List<Long> ids = new ArrayList<>();
        mList.forEach(sortBean -> {
            if (sortBean.getShowType().equals(SortBean.ShowType.List)) {
                List<PhotoModelBean> photoList = (List<PhotoModelBean>) sortBean.getDataBean();
                ids.addAll(photoList.stream().filter(PhotoModelBean::isCheck).map(PhotoModelBean::getPhotoWallId).collect(Collectors.toList()));
            }
        });
        if (!CommonUtils.isEmpty(ids)) {
            DialogUtils.showConfirmDeleteDialog(mActivity, () -> deletePicture(ids));
        }
    }

    /**
     * Wires the adapter callbacks: a tap opens the viewer, a long press enters edit mode and shows
     * the bottom bar, and a select tap toggles one photo.
     */
    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new PhotoWallAdapter(mActivity, mList);
        mAdapter.setOnPhotoImageClickListener(new PhotoImageAdapter.OnPhotoImageClickListener() {
            @Override
            public void onItemClick(int position, String url, int currentIndex) {
                clickImage(position, url, currentIndex);
            }

            @Override
            public void onItemLongClick(View view) {
                mAdapter.setEdit(true);
                mBinding.layoutBottom.setVisibility(View.VISIBLE);
            }

            @Override
            public void onItemSelectClick(int sort, long photoId, int position) {
                selectImage(sort, photoId, position);
            }
        });
        mBinding.lvList.setAdapter(mAdapter);
    }

    /**
     * index is the position of a List row in mList; the photo is found by id within that row and
     * its check flag is flipped. The notify with payload "check" lets the adapter redraw only that
     * row's selection, and then the select-all icon is recomputed.
     */
    private void selectImage(int index, long photoId, int position) {
        List<PhotoModelBean> photoModelList = (List<PhotoModelBean>) mList.get(index).getDataBean();
        for (PhotoModelBean photoModelBean : photoModelList) {
            if (photoModelBean.getPhotoWallId() == photoId) {
                photoModelBean.setCheck(!photoModelBean.isCheck());
                break;
            }
        }
        mAdapter.notifyItemChanged(index, "check");
        calculateSelectStatus();
    }

    /**
     * Counts checked photos across all rows and compares the count with the photoList field, which
     * holds the total loaded. The lambda's local photoList hides the field only inside the loop.
     * With 30 loaded, the icon shows selected only when all 30 are checked.
     */
    private void calculateSelectStatus() {
        List<Long> ids = new ArrayList<>();
        mList.forEach(sortBean -> {
            if (sortBean.getShowType().equals(SortBean.ShowType.List)) {
                List<PhotoModelBean> photoList = (List<PhotoModelBean>) sortBean.getDataBean();
                ids.addAll(photoList.stream().filter(PhotoModelBean::isCheck).map(PhotoModelBean::getPhotoWallId).collect(Collectors.toList()));
            }
        });
        initSelectAllDrawable(ids.size() == photoList.size());
    }

    /**
     * Opens the image viewer on the tapped URL, with only the URLs of that date's row as its list.
     */
    private void clickImage(int index, String url, int currentIndex) {
        List<String> urls = ((List<PhotoModelBean>) mList.get(index).getDataBean()).stream().map(PhotoModelBean::getUrl).collect(Collectors.toList());
        ImageUtils.showImageList(mActivity, urls, url);
    }

    @Override
    public void onRefresh() {
        page = 0;
        getData();
    }

    @Override
    public void loadMore() {
        // Advances to the next page; getData steps it back on failure, so the next attempt asks
        // for the same page again.
        ++page;
        getData();
    }

    private void getData() {
        // Requests 30 photos per page. Either reply ends the refresh and load-more animations, and
        // a failed refresh leaves page at 0.
        CircleRetrofitProvider.getInstance().create(CircleApi.class).getPhotos(page, 30)
                .enqueue(new CircleHttpCallback<PhotoModelListBean>() {
                    @Override
                    public void onResult(PhotoModelListBean data) {
                        initList(data);
                        finishRefresh();
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        if (page > 0) {
                            page--;
                        }
                        finishRefresh();
                    }
                });
    }

    private void finishRefresh() {
        // Stops both indicators, whichever one started the request; the calls are skipped when the
        // pull list view is absent.
        if (mBinding.plList != null) {
            mBinding.plList.finishRefresh();
            mBinding.plList.finishLoadMore();
        }
    }

    /**
     * A page-0 result replaces the stored photos, and later pages append to them. Load more stays
     * enabled only when the page brought at least 10 records: a page of 30 or 10 allows another
     * request, while 9 records or a null list stops it.
     */
    private void initList(PhotoModelListBean photoModelListBean) {
        if (page == 0) {
            photoList.clear();
        }
        List<PhotoModelBean> list = photoModelListBean.getRecords();
        initPhotoWallList(list);
        if (list == null || list.size() < 10) {
            mBinding.plList.setCanLoadMore(false);
        } else {
            mBinding.plList.setCanLoadMore(true);
        }
    }

    /**
     * Rebuilds mList from scratch out of all stored photos, not just the new page.
     */
    private void initPhotoWallList(List<PhotoModelBean> list) {
        //页面展示的数据
        mList.clear();
        //首先存照片列表
        if (!CommonUtils.isEmpty(list)) {
            photoList.addAll(list);
        }
        if (!CommonUtils.isEmpty(photoList)) {
            //根据时间归类照片列表
            List<Map<String, Object>> datList = new ArrayList<>();
            List<String> hasDate = new ArrayList<>();
            // Maps each date string to its photos, kept in photoList order.
            Map<String, Object> map = new HashMap<>();
            Map<String, Object> map1 = new HashMap<>();
            // Grouping example: photos A and C share one day and B falls on another. map gets A's
            // day → [A, C] and B's day → [B], and datList gets one entry per day, holding the time
            // of the first photo seen for that day (A's and B's).
            for (PhotoModelBean photoModelBean : photoList) {
                String date = DateFormatUtil.longToYYYYMMDD(photoModelBean.getCreateTime());
                Map<String, Object> sortMap = new HashMap<>();
                sortMap.put("date", date);
                sortMap.put("time", photoModelBean.getCreateTime());
                List<PhotoModelBean> photoModelList = (List<PhotoModelBean>) map.get(date);
                if (photoModelList == null) {
                    photoModelList = new ArrayList<>();
                    datList.add(sortMap);
                }
                photoModelList.add(photoModelBean);
                map.put(date, photoModelList);
            }
            //按照时间进行排序
            Collections.sort(datList, (sortMap1, sortMap2) -> {
                long t1 = (long) sortMap1.get("time");
                long t2 = (long) sortMap2.get("time");
                return Long.compare(t2, t1);
            });
            // Each day yields a TITLE row with the date, followed by one List row holding all its
            // photos.
            for (Map<String, Object> itemMap : datList) {
                String dataName = CommonUtils.formatNull(itemMap.get("date"));
                if (!hasDate.contains(dataName)) {
                    hasDate.add(dataName);
                    mList.add(new SortBean(dataName, SortBean.ShowType.TITLE, null));
                }
                SortBean sortBean = new SortBean("", SortBean.ShowType.List, map.get(dataName));
                mList.add(sortBean);
            }
        }
        // Full notify, because every row may have changed position.
        mAdapter.notifyDataSetChanged();
    }
}
