/*
 * ViewPager adapter that shows one zoomable PinchImageView per MediaFile and loads each page's
 * image through the image loader held by ConfigManager. Pages removed in destroyItem go into
 * viewCache, and instantiateItem takes them out again before it creates new views, so the pager
 * reuses views it has already built.
 */
package com.zenremex.easypay.im.ImageVideoPicker.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.zenremex.easypay.im.ImageVideoPicker.data.MediaFile;
import com.zenremex.easypay.im.ImageVideoPicker.manager.ConfigManager;
import com.zenremex.easypay.im.ImageVideoPicker.view.PinchImageView;

import java.util.LinkedList;
import java.util.List;

public class ImagePreViewAdapter extends PagerAdapter {
    private Context mContext;
    private List<MediaFile> mMediaFileList;

    public ImagePreViewAdapter(Context mContext, List<MediaFile> mMediaFileList) {
        this.mContext = mContext;
        this.mMediaFileList = mMediaFileList;
    }

    @Override
    public int getCount() {
        return mMediaFileList == null ? 0 : mMediaFileList.size();
    }

    /**
     * Pool of detached page views, filled only by destroyItem and drained only by instantiateItem.
     */
    LinkedList<PinchImageView> viewCache = new LinkedList<>();

    @Override
    public Object instantiateItem(ViewGroup group, int position) {
        PinchImageView pinchImageView;
        if (viewCache.size() > 0) {
            pinchImageView = viewCache.remove();
            // Reset before loading so a reused view does not keep the state it had on the page it
            // last showed.
            pinchImageView.reset();
        } else {
            pinchImageView = new PinchImageView(mContext);
        }
        // A failed load is only logged, and the view is still added, so the pager keeps a page at
        // this position.
        try {
            ConfigManager.getInstance().getImageLoader().loadPreImage(pinchImageView, mMediaFileList.get(position).getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        group.addView(pinchImageView);
        return pinchImageView;
    }

    @Override
    public void destroyItem(ViewGroup group, int position, Object object) {
        PinchImageView pinchImageView = (PinchImageView) object;
        group.removeView(pinchImageView);
        viewCache.add((PinchImageView) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so an identity check is enough.
        return view == object;
    }
}
