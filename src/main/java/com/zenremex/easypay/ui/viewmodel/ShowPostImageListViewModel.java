/*
 * Full-screen, swipeable viewer for a list of image paths taken from the intent: "pathList", the
 * start index "current" and the "isShowLocalPhoto" mode flag. In local mode it shows a delete
 * button and an "n/total" title; otherwise it shows a save button that downloads the current
 * image. The field current is shared by the page listener, save and delete. Deleting removes the
 * path, posts the remaining list over RxBus as "delete_release_picture", and then either finishes
 * when the list is empty or rebuilds the pager through initViewPager.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityShowPostImageListBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.interfaces.MyDownloadListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.UploadUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.MyImageLoader;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingAction;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.objectbox.MessageTable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import uk.co.senab.photoview.PhotoView;

public class ShowPostImageListViewModel extends BaseMVVMViewModel {

    private ActivityShowPostImageListBinding mBinding;
    /**
     * ImageAdapter reads this list directly, so a removal shows up once the pager is rebuilt.
     */
    private ArrayList<String> pathList = new ArrayList<>();
    private ImageAdapter mAdapter;
    /**
     * Index of the page on screen. onPageSelected updates it, and save and delete read it.
     */
    private int current;
    private onPagerChangeListener onPagerChangeListener;
    private boolean isShowLocalPhoto = false;

    public ShowPostImageListViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityShowPostImageListBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(ResUtils.getString(R.string.picture));
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        initView();
    }

    private void initView() {
        Bundle bundle = mActivity.getIntent().getExtras();
        if (bundle != null) {
            current = bundle.getInt("current");
            pathList = (ArrayList<String>) mActivity.getIntent().getExtras().getSerializable("pathList");
            // An empty or missing list ends the screen at once; the return keeps the pager from
            // being built with nothing to show.
            if (CommonUtils.isEmpty(pathList)) {
                MyToastUtils.show(R.string.picture_list_is_empty);
                mActivity.finish();
                return;
            }
            isShowLocalPhoto = bundle.getBoolean("isShowLocalPhoto");
        }

        // Both buttons are hidden first, and then exactly one is shown according to the mode.
        mBinding.ivDelete.setVisibility(View.GONE);
        mBinding.ivSave.setVisibility(View.GONE);
        if (isShowLocalPhoto) {
            mBinding.ivDelete.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivSave.setVisibility(View.VISIBLE);
        }
        initViewPager();
    }

    private void initViewPager() {
        // The listener exists only on a rebuild after a delete; then the old listener is detached
        // and current is reset to 0, so the viewer jumps back to the first image. On the first
        // call current keeps the value from the intent.
        if (onPagerChangeListener != null) {
            mBinding.viewpager.removeOnPageChangeListener(onPagerChangeListener);
            current = 0;
        }
        if (mAdapter != null) {
            mAdapter = null;
            mBinding.viewpager.setAdapter(null);
        }
        mAdapter = new ImageAdapter();
        mBinding.viewpager.setAdapter(mAdapter);
        // Called after setAdapter so the pager has pages to move to.
        mBinding.viewpager.setCurrentItem(current);
        onPagerChangeListener = new onPagerChangeListener();
        mBinding.viewpager.addOnPageChangeListener(onPagerChangeListener);

        // The listener is attached after setCurrentItem and never sees the first selection, so the
        // title for the starting page is set here.
        if (isShowLocalPhoto) {
            setTitle(current + 1);
        }
    }

    /**
     * Takes a 1-based position; for example, current 2 in a list of 5 shows "3/5".
     */
    private void setTitle(int position) {
        mBinding.toolBar.tvContent.setText(position + "/" + pathList.size());
    }

    public BindingCommand delete = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        showDeleteDialog(current);
    });

    public BindingCommand save = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // The download listener's onSuccess receives a file path, which is shown in the toast.
            String downloadPath = pathList.get(current);
            if (!CommonUtils.isEmpty(downloadPath)) {
                MyToastUtils.show(R.string.start_download);
                UploadUtils.downLoadVoiceFileFirst(mActivity, downloadPath, MessageTable.ViewType.IMAGE, new MyDownloadListener() {
                    @Override
                    public void onSuccess(String name) {
                        File file = new File(name);
                        MyToastUtils.show(String.format(ResUtils.getString(R.string.group_qr_btn_save_toast), file.getAbsolutePath()));
                    }

                    @Override
                    public void onFailed(String content) {
                        MyToastUtils.show(content);
                    }
                });
            }
        }
    });

    private void showDeleteDialog(int currentPosition) {
        // currentPosition is captured when the dialog opens; the removal only happens if the user
        // confirms.
        DialogUtils.showConfirmDeleteImageDialog(mActivity, () -> {
            pathList.remove(currentPosition);
            HashMap<String, Object> map = new HashMap<>();
            // The whole remaining list is posted, not the removed path. For example, deleting
            // index 1 of three images posts the two that are left.
            map.put("imageUrl", pathList);
            RxBus.getDefault().post(new MsgEvent("delete_release_picture", map));
            if (pathList.size() == 0) {
                mActivity.finish();
            } else {
                initViewPager();
            }
        });
    }

    private class onPagerChangeListener implements ViewPager.OnPageChangeListener{

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            current = position;
            if (isShowLocalPhoto) {
                setTitle(current + 1);
            }
        }
    }

    public class ImageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pathList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Matches because instantiateItem returns the inflated layout itself as the page key.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent and then added to the container by hand, because
            // instantiateItem must place the page itself.
            View layout = LayoutInflater.from(mActivity).inflate(R.layout.item_chat_image_show, null);
            PhotoView img_show = (PhotoView) layout.findViewById(R.id.photo_view);
            MyImageLoader.loadImageDefault(mActivity, img_show, pathList.get(position));
            // Tapping the photo closes the viewer, with a fast double-click guard.
            img_show.setOnPhotoTapListener((view, x, y) -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                mActivity.finish();
            });
            container.addView(layout);
            return layout;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE tells the pager that no existing page keeps its place, so all pages
            // are recreated when the data changes.
            return POSITION_NONE;
        }
    }
}
