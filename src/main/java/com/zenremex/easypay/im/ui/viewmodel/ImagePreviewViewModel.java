package com.zenremex.easypay.im.ui.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityImagePreviewBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.ImageVideoPicker.adapter.ImagePreviewShowAdapter;
import com.zenremex.easypay.im.ImageVideoPicker.adapter.PreViewImageVPAdapter;
import com.zenremex.easypay.im.ImageVideoPicker.data.ImageBean;
import com.zenremex.easypay.im.utils.FileUtil;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.imageEdit.IMGEditActivity;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Shows the picked images in a pager with a horizontal thumbnail strip. Both views share the same
 * index, and the result is posted over RxBus when the screen closes.
 */
public class ImagePreviewViewModel extends BaseMVVMViewModel {

    private int current =0;
    List<ImageBean> mImageList = new ArrayList<>();

    private ImagePreviewShowAdapter mAdapter;
    private PreViewImageVPAdapter mVpAdapter;
    ActivityImagePreviewBinding mBinding;
    /**
     * Kept index-aligned with mImageList. An edit replaces the path at the same index in both
     * lists.
     */
    private List<String> originalPathList = new ArrayList<>();
    private boolean isUploadOriginal = false;

    public ImagePreviewViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityImagePreviewBinding) mActivity.mBinding;
        mBinding.toolBar.ivBack.setOnClickListener(v->mActivity.finish());

        initHorAdapter();
        // initView fills mImageList, so it must run before setChoiceImage(0). initHorAdapter must
        // run first because setChoiceImage uses mAdapter.
        initView();
        setChoiceImage(0);
        isUploadOriginal = mActivity.getIntent().getBooleanExtra("isUploadOriginal", false);
        mBinding.cbSelect.setChecked(isUploadOriginal);
        // Posts the new checkbox state under "checked" so the picker screen can mirror it.
        mBinding.cbSelect.setOnClickListener(v -> {
            isUploadOriginal = !isUploadOriginal;
            mBinding.cbSelect.setChecked(isUploadOriginal);
            HashMap<String, Object> map = new HashMap();
            map.put("checked", isUploadOriginal);

            RxBus.getDefault().post(new MsgEvent("CHOICE_ORIGINAL", map));
        });
    }

    private void initHorAdapter() {
        DefaultLinearLayoutManager lm = new DefaultLinearLayoutManager(mActivity);
        lm.setOrientation(DefaultLinearLayoutManager.HORIZONTAL);
        lm.setStackFromEnd(true);
        mBinding.gvChoice.setLayoutManager(lm);
        mAdapter = new ImagePreviewShowAdapter(mActivity, mImageList);
        mAdapter.setOnItemClick(position -> {
            setChoiceImage(position);
            mBinding.viewpager.setCurrentItem(position);
        });
        mBinding.gvChoice.setAdapter(mAdapter);

    }


    private void setChoiceImage(int position) {
        for (int i = 0; i < mImageList.size(); i++) {
            if (i == position) {
                mImageList.get(i).setChoice(true);
            } else
                mImageList.get(i).setChoice(false);
        }
        mAdapter.notifyDataSetChanged();
        mBinding.gvChoice.scrollToPosition(position);
        updateTitle(position);
    }

    private void updateTitle(int pos) {
        // A zero-based position becomes one-based, e.g. pos 2 of 5 images shows "3/5".
        mBinding.toolBar.tvContent.setText(String.format("%d/%d", pos + 1, mImageList.size()));
    }


    private void initView() {

        // The intent must carry "imageList". If "maxCount" is absent, the label shows 0 as the
        // limit.
        List<String> pathList = mActivity.getIntent().getStringArrayListExtra("imageList");
        mBinding.tvFinish.setText(String.format(ResUtils.getString(R.string.confirm_msg), pathList.size(),
                mActivity.getIntent().getIntExtra("maxCount", 0)));
        for (String path : pathList) {
            this.originalPathList.add(path);
            ImageBean bean = new ImageBean(path, false);
            mImageList.add(bean);
        }

        mVpAdapter = new PreViewImageVPAdapter(mActivity, originalPathList);
        mBinding.viewpager.setAdapter(mVpAdapter);

        //为ViewPage切换监听
        mBinding.viewpager.setCurrentItem(current);
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int pos) {
                // Tracks the page shown so that edit and onActivityResult act on the same image.
                current = pos;
                setChoiceImage(pos);
            }
        });

    }


    public BindingCommand edit = new BindingCommand<>(() -> {
        // Guards against an empty list, which makes every index out of range.
        if (current < 0 || current >= mImageList.size()) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(mActivity, IMGEditActivity.class);
        Bundle bundle = new Bundle();
        //图片路径
        bundle.putString("IMAGE_PATH",
                mImageList.get(current).getPath());
        intent.putExtras(bundle);
        //保存路径
        intent.putExtra("IMAGE_SAVE_PATH", FileUtil.getCacheFilePath(1));
        // Request code 111 must match the check in onActivityResult.
        mActivity.startActivityForResult(intent, 111);
    });

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            String path = intent.getStringExtra("path");
            // Swaps the edited file into both lists at the current index. The old path is posted
            // so listeners can replace their matching entry.
            mImageList.get(current).setPath(path);
            String oldPath = originalPathList.get(current);
            originalPathList.set(current, path);
            mAdapter.notifyItemChanged(current);
            mVpAdapter.notifyDataSetChanged();
            HashMap<String, Object> map = new HashMap();
            map.put("originalPath", oldPath);
            map.put("newPath", path);
            RxBus.getDefault()
                    .post(new MsgEvent("refresh_image_path", map));
        }
    }


    public BindingCommand confirm = new BindingCommand<>(() -> {
        // Ignores a rapid second tap so the result is not posted twice.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        HashMap<String, Object> map = new HashMap();
        // After edits, this list holds the edited paths, not the ones first passed in.
        map.put("list", originalPathList);
        RxBus.getDefault().post(new MsgEvent("CONFIRM_CHOICE_IMAGE", map));
        mActivity.finish();
    });


}
