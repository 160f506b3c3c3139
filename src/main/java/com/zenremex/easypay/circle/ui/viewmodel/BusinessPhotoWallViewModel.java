/*
 * Drives a screen that lists a business's photo wall grouped by creation day and lets the user add
 * and delete photos. Photos are fetched in pages of 30 into photoList, and initPhotoWallList
 * regroups that list into mList as day-title rows, each followed by that day's photo row, for
 * BusinessPhotoWallAdapter to render. Adding picks images, uploads them one at a time, posts the
 * collected URLs in one request and then refreshes. Deleting gathers the checked photo ids from
 * every day row and posts them after a confirm dialog. A long press puts the adapter into edit
 * mode and shows the bottom bar, and a successful delete hides it again.
 */
package com.zenremex.easypay.circle.ui.viewmodel;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.CircleUtils;
import com.zenremex.easypay.circle.adapter.BusinessPhotoImageAdapter;
import com.zenremex.easypay.circle.adapter.BusinessPhotoWallAdapter;
import com.zenremex.easypay.circle.http.CircleApi;
import com.zenremex.easypay.circle.http.CircleHttpCallback;
import com.zenremex.easypay.circle.http.CircleRetrofitProvider;
import com.zenremex.easypay.circle.model.BusinessPhotoModelListBean;
import com.zenremex.easypay.circle.model.BusinessPhotoWallList;
import com.zenremex.easypay.circle.model.SortBean;
import com.zenremex.easypay.circle.utils.MyCircleOSSUtils;
import com.zenremex.easypay.databinding.ActivityBusinessPhotoWallBinding;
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

public class BusinessPhotoWallViewModel extends BaseMVVMViewModel implements BaseRefreshListener {
    private ActivityBusinessPhotoWallBinding mBinding;
    /**
     * Checked and unchecked icons for the select-all label; they are bounded once in initDrawable
     * so they can be passed to setCompoundDrawables.
     */
    private Drawable select, unSelect;
    /**
     * Toggled by the selectAll command and pushed to every loaded photo; per-photo taps do not
     * write to this field.
     */
    private boolean isSelectAll;
    /**
     * Zero-based page index sent to the server; it is reset by onRefresh and rolled back by
     * getData when a load-more fails.
     */
    private int page = 0;
    /**
     * Rows shown by the adapter, rebuilt from photoList on every response; TITLE rows carry a date
     * string and List rows carry a List of BusinessPhotoWallList.
     */
    private List<SortBean> mList = new ArrayList<>();
    private BusinessPhotoWallAdapter mAdapter;
    /**
     * Every photo loaded so far across pages, cleared only when page 0 arrives; it is the source
     * that mList is regrouped from.
     */
    private List<BusinessPhotoWallList> photoList = new ArrayList<>();

    /**
     * Bottom-bar delete action; repeated fast taps are dropped before the checked ids are
     * collected.
     */
    public BindingCommand delete = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        initDeletePicture();
    });

    public BusinessPhotoWallViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        mBinding = (ActivityBusinessPhotoWallBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.photos_wall);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        mBinding.toolBar.tvRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.tvRight.setText(R.string.friend_new_btn_add);
        mBinding.toolBar.tvRight.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            addPicture();
        });
        // The drawables and the adapter must exist before onRefresh, because the response handler
        // calls mAdapter.notifyDataSetChanged.
        initDrawable();
        initAdapter();
        mBinding.plList.setRefreshListener(this);
        onRefresh();
    }

    private void addPicture() {
        // Starts with an empty preselection list; an empty result means nothing was picked, so no
        // dialog or request follows.
        ImageUtils.selectPicture(mActivity, new ArrayList<>(), imagePaths -> {
            if (CommonUtils.isEmpty(imagePaths)) {
                return;
            }
            ThreadPool.newUITask(() -> {
                MyToastUtils.show(R.string.in_process);
                showDialog();
            });
            // Clears URLs left from an earlier batch so that only this batch's images are sent.
            uploadImageList.clear();
            uploadImage(imagePaths, imagePaths.size(), 0);
        });
    }

    private List<String> uploadImageList = new ArrayList<>();

    /**
     * Uploads images one after another: each upload callback adds its URL and then either starts
     * the next index or, after the last one, sends the whole list. For 3 paths, indexes 0, 1 and 2
     * run in turn and updatePicture runs once, after index 2.
     */
    private void uploadImage(List<String> imagePaths, int size, int index) {
        if (CommonUtils.isEmpty(imagePaths))
            updatePicture();
        else {
            CircleUtils.uploadImage(mActivity, imagePaths.get(index), MyCircleOSSUtils.UploadImageType.USER_PICTURE, url -> {
                uploadImageList.add(url);
                // size equals imagePaths.size(), so index + 1 == size marks the final image.
                if (size == index + 1) {
                    updatePicture();
                } else {
                    uploadImage(imagePaths, size, index + 1);
                }
            });
        }
    }

    /**
     * Sends {"urls": [...]} as JSON; on success it toasts, broadcasts the profile refresh, reloads
     * page 0 and closes the progress dialog.
     */
    private void updatePicture() {
        Map<String, Object> map = new HashMap<>();
        map.put("urls", uploadImageList);
        String jsonStr = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        CircleRetrofitProvider.getBusinessInstance().create(CircleApi.class).addBusinessPhotos(body)
                .enqueue(new CircleHttpCallback<Void>() {
                    @Override
                    public void onResult(Void response) {
                        MyToastUtils.show(R.string.added_successfully);
                        RxBus.getDefault().post(new MsgEvent("refresh_business_user_info"));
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
     * Sends {"ids": [...]} with the checked photo ids.
     */
    private void deletePicture(List<Long> photos) {
        Map<String, Object> map = new HashMap<>();
        map.put("ids", photos);
        String jsonStr = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        CircleRetrofitProvider.getBusinessInstance().create(CircleApi.class).deleteBusinessPhotos(body)
                .enqueue(new CircleHttpCallback<Void>() {
                    @Override
                    public void onResult(Void response) {
                        MyToastUtils.show(R.string.delete_success);
                        onRefresh();
                        RxBus.getDefault().post(new MsgEvent("refresh_business_user_info"));
                        // A successful delete also leaves edit mode, hiding the bottom bar and the
                        // adapter's check boxes.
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

    private void initDrawable() {
        select = ResUtils.getDrawable(R.drawable.vector_news_received);
        unSelect = ResUtils.getDrawable(R.drawable.vector_mf_photo_choice_all);
        // setCompoundDrawables draws nothing for a drawable without bounds, so each icon is given
        // its minimum size here.
        select.setBounds(0, 0, select.getMinimumWidth(), select.getMinimumHeight());
        unSelect.setBounds(0, 0, unSelect.getMinimumWidth(), unSelect.getMinimumHeight());
    }

    public BindingCommand selectAll = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // Flips the state first, so the first tap checks every photo and the next tap clears them
        // all.
        isSelectAll = !isSelectAll;
        selectAllPicture();
    });

    private void selectAllPicture() {
        mList.forEach(sortBean -> {
            // Only List rows hold photos; TITLE rows carry no photo list and are skipped.
            if (sortBean.getShowType().equals(SortBean.ShowType.List)) {
                ((List<BusinessPhotoWallList>) sortBean.getDataBean()).forEach(item -> item.setCheck(isSelectAll));
            }
        });
        mAdapter.notifyDataSetChanged();
        initSelectAllDrawable(isSelectAll);
    }

    public void initSelectAllDrawable(boolean isSelectAll) {
        mBinding.tvSelectAll.setCompoundDrawables(isSelectAll ? select : unSelect, null, null, null);
    }

    /**
     * Checked ids are collected across all day groups; the confirm dialog appears only when at
     * least one photo is checked.
     */
    private void initDeletePicture() {
        List<Long> selectList = new ArrayList<>();
        mList.forEach(sortBean -> {
            if (sortBean.getShowType().equals(SortBean.ShowType.List)) {
                selectList.addAll(((List<BusinessPhotoWallList>) sortBean.getDataBean()).stream().filter(BusinessPhotoWallList::isCheck).map(BusinessPhotoWallList::getPhotoWallId).collect(Collectors.toList()));
            }
        });
        if (!CommonUtils.isEmpty(selectList))
            DialogUtils.showConfirmDeleteDialog(mActivity, () -> deletePicture(selectList));
    }

    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new BusinessPhotoWallAdapter(mActivity, mList);
        mAdapter.setOnPhotoImageClickListener(new BusinessPhotoImageAdapter.OnPhotoImageClickListener() {
            @Override
            public void onItemClick(int position, String url, int index) {
                clickImage(position, url, index);
            }

            // A long press on any photo switches the whole list into selection mode.
            @Override
            public void onItemLongClick(View view) {
                mAdapter.setEdit(true);
                mBinding.layoutBottom.setVisibility(View.VISIBLE);
            }

            @Override
            public void onItemSelectClick(int position, long photoWallId, int index) {
                selectImage(position, photoWallId, index);
            }
        });
        mBinding.lvList.setAdapter(mAdapter);
    }

    /**
     * position is the adapter row of a day group; the first photo in that group with a matching id
     * has its check state flipped.
     */
    private void selectImage(int position, long photoWallId, int index) {
        for (BusinessPhotoWallList item : (List<BusinessPhotoWallList>) mList.get(position).getDataBean()) {
            if (item.getPhotoWallId() == photoWallId) {
                item.setCheck(!item.isCheck());
                break;
            }
        }
        // The "check" payload lets the adapter rebind just the check state of that row instead of
        // the whole row.
        mAdapter.notifyItemChanged(position, "check");
        calculateSelectStatus();
    }

    /**
     * Counts checked photos over all groups and shows the checked icon only when that count equals
     * the number of loaded photos, for example 12 of 12.
     */
    private void calculateSelectStatus() {
        List<Long> selectList = new ArrayList<>();
        mList.forEach(sortBean -> {
            if (sortBean.getShowType().equals(SortBean.ShowType.List)) {
                selectList.addAll(((List<BusinessPhotoWallList>) sortBean.getDataBean()).stream().filter(BusinessPhotoWallList::isCheck).map(BusinessPhotoWallList::getPhotoWallId).collect(Collectors.toList()));
            }
        });
        initSelectAllDrawable(selectList.size() == photoList.size());
    }

    private void clickImage(int position, String url, int index) {
        List<SortBean> datas = mList;
        // Builds the viewer list from the tapped day only, using getCheckPhoto for a photo whose
        // getPhoto is reported null by CommonUtils.isNull.
        List<String> dataList = ((List<BusinessPhotoWallList>) datas.get(position).getDataBean()).stream().map(item -> CommonUtils.isNull(item.getPhoto()) ? item.getCheckPhoto() : item.getPhoto()).collect(Collectors.toList());
        ImageUtils.showImageList(mActivity, dataList, url);
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from page 0, which makes initList drop the photos it already
        // holds.
        page = 0;
        getData();
    }

    @Override
    public void loadMore() {
        // Asks for the next page; getData undoes this increment if the request fails.
        page += 1;
        getData();
    }


    private void getData() {
        // Requests the current page with a page size of 30; both outcomes end the pull-to-refresh
        // and load-more spinners.
        CircleRetrofitProvider.getBusinessInstance().create(CircleApi.class).getBusinessPhotos(page, 30)
                .enqueue(new CircleHttpCallback<BusinessPhotoModelListBean>() {

                    @Override
                    public void onResult(BusinessPhotoModelListBean response) {
                        initList(response);
                        finishRefresh();
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        // A failed load-more steps back one page, so the next attempt asks for the
                        // same page again; page 0 stays at 0.
                        if (page > 0) {
                            page -= 1;
                        }
                        finishRefresh();
                    }
                });
    }

    private void finishRefresh() {
        if (mBinding.plList != null) {
            mBinding.plList.finishRefresh();
            mBinding.plList.finishLoadMore();
        }
    }


    private void initList(BusinessPhotoModelListBean response) {
        // On page 0 the photos are replaced; on later pages they are appended before the rows are
        // regrouped.
        if (page == 0)
            photoList.clear();
        List<BusinessPhotoWallList> records = response.getRecords();
        initPhotoWallList(records);
        // Load-more stays enabled only when the response held at least 10 records; a null or
        // shorter page disables it.
        if (records == null || records.size() < 10) {
            mBinding.plList.setCanLoadMore(false);
        } else {
            mBinding.plList.setCanLoadMore(true);
        }
    }

    private void initPhotoWallList(List<BusinessPhotoWallList> records) {
        // The rows are rebuilt from scratch on every response, so they always mirror the whole of
        // photoList.
        mList.clear();
        if (!CommonUtils.isEmpty(records)) {
            photoList.addAll(records);
        }
        if (photoList.size() > 0) {
            // Group photos by day; days are ordered newest first
            List<Map> photoMaps = new ArrayList<>();
            List<String> months = new ArrayList<>();
            String month;
            List<BusinessPhotoWallList> tempList;
            Map<String, List<BusinessPhotoWallList>> dateMap = new HashMap<>();
            for (BusinessPhotoWallList model : photoList) {
                // The day key comes from the creation time, so every photo from the same calendar
                // day lands in the same group.
                month = DateFormatUtil.longToYYYYMMDD(model.getCreateTime());
                Map<String, Object> photoMap = new HashMap<>();
                photoMap.put("date", month);
                photoMap.put("time", model.getCreateTime());
                tempList = dateMap.get(month);
                // photoMaps gets one entry per day, created for the first photo seen on that day
                // and holding that photo's time for sorting.
                if (tempList == null) {
                    tempList = new ArrayList<>();
                    photoMaps.add(photoMap);
                }
                tempList.add(model);
                dateMap.put(month, tempList);
            }
            // Sorts the days by that stored time, largest first. For photos on day A at 10:00, day
            // B at 09:00 and day A at 08:00, the result is A then B, with A holding two photos.
            Collections.sort(photoMaps, (o1, o2) -> {
                long time1 = (long) o1.get("time");
                long time2 = (long) o2.get("time");
                return Long.compare(time2, time1);
            });
            for (Map map : photoMaps) {
                month = CommonUtils.formatNull(map.get("date"));
                // Each day already has only one entry in photoMaps, so every day gets exactly one
                // title row followed by its photo row.
                if (!months.contains(month)) {
                    months.add(month);
                    SortBean titleBean = new SortBean(month, SortBean.ShowType.TITLE, null);
                    mList.add(titleBean);
                }
                SortBean itemBean = new SortBean("", SortBean.ShowType.List, dateMap.get(month));
                mList.add(itemBean);
            }
        }
        // Notifies the adapter even when photoList is empty, so the list also clears when there
        // are no photos.
        mAdapter.notifyDataSetChanged();
    }


}
