/*
 * Full-screen pager over a list of chat images passed in the intent, with a command to download
 * the image on screen. initView reads the start index and the ImageShowBean list, then prebuilds
 * one PhotoView page per bean into mViews and mImageViews, in the same order as pathList. It hands
 * these pages to ImageAdapter, and the page listener keeps current in step with the visible page.
 * The save command uses current to pick the bean and its view, then downloads the original image
 * or the thumbnail. When the viewer was opened from chat, it also records the download locally and
 * broadcasts it over RxBus.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenremex.easypay.R;
import com.zenremex.easypay.config.AppConfig;
import com.zenremex.easypay.databinding.ActivityImagesShowBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.interfaces.MyDownloadListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.UploadUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.MessageDbUtils;
import com.zenremex.easypay.model.ImageShowBean;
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
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class ImagesShowViewModel extends BaseMVVMViewModel {
    ActivityImagesShowBinding mBinding;
    /**
     * current is the index of the visible page, shared between the page listener and the save
     * command.
     */
    private int current, resId;
    private ArrayList<ImageShowBean> pathList = new ArrayList<>();
    private List<PhotoView> mImageViews = new ArrayList<>();
    private List<View> mViews = new ArrayList<>();
    private  boolean isChatJump=false;
    public ImagesShowViewModel(BaseMVVMActivity activity) {
        super(activity);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityImagesShowBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(ResUtils.getString(R.string.picture));
        mBinding.toolBar.ivBack.setOnClickListener(v -> {
            mActivity.finish();
        });
        // Defaults to true when the extra is absent, so the chat-specific download bookkeeping
        // runs unless the caller passes false.
        isChatJump  = mActivity.getIntent().getBooleanExtra("isChatJump",true);
        initView();
    }

    private void initView() {

        Bundle bundle = mActivity.getIntent().getExtras();
        // With no extras, current stays 0 and pathList stays the empty list, giving a pager with
        // no pages. Extras that carry no list close the screen instead.
        if (bundle!=null) {
            current = bundle.getInt("current");
            pathList = (ArrayList) mActivity.getIntent().getExtras().getSerializable("pathList");
            if (pathList == null) {
                MyToastUtils.show(R.string.picture_list_is_empty);
                mActivity.finish();
                return;
            }

        }


        for (ImageShowBean bean : pathList) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_chat_image_show, null);
            PhotoView imageView = (PhotoView) view.findViewById(R.id.photo_view);
            String originalLocalPath = CommonUtils.formatNull(bean.getOriginalLocalPath());

            String localPath = CommonUtils.formatNull(bean.getLocalPath());
            String thumbnailPath = CommonUtils.formatNull(bean.getThumbnail());

            // Source priority is: a readable, non-empty original file first, then a readable,
            // non-empty local file, then the thumbnail path, which is not checked. Example: an
            // original path pointing at a zero-length file is skipped and the local copy is
            // loaded.
            if (!TextUtils.isEmpty(originalLocalPath) && new File(originalLocalPath).canRead() && new File(originalLocalPath).length()>0){//先用原图
                MyImageLoader.loadImageDefault(mActivity, imageView, originalLocalPath);
            }else if (!TextUtils.isEmpty(localPath) && new File(localPath).canRead() && new File(localPath).length()>0){
                MyImageLoader.loadImageDefault(mActivity, imageView, localPath);
            }else {
                MyImageLoader.loadImageDefault(mActivity, imageView, thumbnailPath);
            }
            mImageViews.add(imageView);

            // Tapping an image closes the viewer, and the fast-click guard drops repeated taps.
            imageView.setOnPhotoTapListener((view1, v, v1) -> {
                if (Utils.isFastDoubleClick()) return;
                mActivity.finish();
            });
            mViews.add(view);

        }


        mBinding.viewpager.setAdapter(new ImageAdapter());
        mBinding.viewpager.setCurrentItem(current);
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                current = i;

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
    public BindingCommand save = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Guards against an out-of-range index, for example current 0 with an empty list.
            if (current<0 ||current>=mImageViews.size() )return;
            File dir = new File(AppConfig.AppRootPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The bean and view are captured here, so the async callback updates the page that was
            // current when saving started, even if the user swipes in the meantime.
            ImageShowBean item =pathList.get(current);
            PhotoView targetView = mImageViews.get(current);
            // Falls back to the thumbnail URL when no original is set, and stops without a message
            // if both are empty.
            String fileUrl =  item.getOriginalImage();
            if(CommonUtils.isEmpty(fileUrl)){
                fileUrl =item.getThumbnail();
            }
        if (CommonUtils.isEmpty(fileUrl))return;
            MyToastUtils.show(R.string.start_download);
            UploadUtils.downLoadVoiceFileFirst(mActivity, fileUrl, MessageTable.ViewType.IMAGE, new MyDownloadListener() {
                @Override
                public void onSuccess(String filePath) {
                    String path = new File(filePath).getAbsolutePath();
                    MyToastUtils.show(String.format(ResUtils.getString(R.string.group_qr_btn_save_toast), path));
                    // Only a viewer opened from chat does the extra work: it writes the download
                    // record keyed by the item id and swaps the page to the local file. If a
                    // record comes back, it also posts UPDATE_MESSAGE_DOWNLOAD_IMAGE with that
                    // record.
                    if ( isChatJump){
                        MessageTable table = MessageDbUtils.saveDownLoadImageRecord(item.getId(),filePath);
                        MyImageLoader.loadImageDefault(mActivity, targetView, filePath);
                        if (table!=null){
                            RxBus.getDefault().post(new MsgEvent("UPDATE_MESSAGE_DOWNLOAD_IMAGE",table));
                        }
                    }
                }

                @Override
                public void onFailed(String message) {
                    MyToastUtils.show(message);
                }
            });

        }

    });

    /**
     * The pages are the prebuilt views in mViews. instantiateItem attaches the view and returns it
     * as its own page key, so isViewFromObject is an identity check and destroyItem only detaches
     * the view so it can be reused.
     */
    public class ImageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pathList.size();
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mViews.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mViews.get(position));
            return mViews.get(position);
        }


        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }


}
