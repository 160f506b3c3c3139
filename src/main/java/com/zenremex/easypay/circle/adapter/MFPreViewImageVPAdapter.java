/*
 * Pages a list of image sources in a ViewPager, with one ImageView per page. Views released in
 * destroyItem go into a cache and instantiateItem takes them back, so only about as many views
 * exist as the pager keeps alive. Because getItemPosition always returns POSITION_NONE,
 * notifyDataSetChanged rebuilds every page. Tapping a page opens the full image list starting at
 * that page's source.
 */
package com.zenremex.easypay.circle.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.interfaces.OnItemLongClickListener;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.Utils;

import java.util.LinkedList;
import java.util.List;

/**
 * viewpager适配器
 */

public class MFPreViewImageVPAdapter extends PagerAdapter {
  private Activity mContext;
  private List<String> mMediaFileList;
  private OnItemLongClickListener onItemLongClickListener;
  
  public MFPreViewImageVPAdapter(Activity mActivity, List<String> mediaFileList) {
    mContext=mActivity;
    mMediaFileList=mediaFileList;
  }

  /**
   * This is a queue of detached ImageViews: destroyItem appends to it and instantiateItem removes
   * from its head.
   */
  LinkedList<ImageView> viewCache=new LinkedList<>();
  @Override
  public int getCount() {
    // A null list is treated as having zero pages.
    return mMediaFileList == null ? 0 : mMediaFileList.size();
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    ImageView view;
    if (viewCache.size()>0){
      // A recycled view still carries the previous page's image and listener, and both are
      // replaced below.
      view=viewCache.remove();
    }else {
      view=new ImageView(mContext);
    }
    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
    Glide.with(mContext).load(mMediaFileList.get(position)).skipMemoryCache(false)
      .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
      .error(R.drawable.vector_load_fail).centerCrop().into(view);
    ImageLoaderUtils.loadOriginalImage(mContext,mMediaFileList.get(position),view);

    // The click listener is set again every time so that a recycled view captures the current
    // position instead of the one it had before.
    view.setOnClickListener(v -> {
      if (Utils.isFastDoubleClick()) return;
      ImageUtils.showImageList(v,mContext, mMediaFileList, mMediaFileList.get(position));
    });

    // The view must be added to the container and returned as the page key, because
    // isViewFromObject matches pages by identity.
    container.addView(view);
    return view;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    ImageView view= (ImageView) object;
    container.removeView(view);
    // The view is cached only after it is removed from the container, so it can safely be added to
    // a parent again later.
    viewCache.add(view);
  }

  @Override
  public int getItemPosition(Object object) {
    // Returning POSITION_NONE makes the pager destroy and recreate every page on
    // notifyDataSetChanged instead of keeping stale images.
    return POSITION_NONE;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view==object;
  }

  public void setOnItemClickListener(OnItemLongClickListener onItemLongClickListener) {
    this.onItemLongClickListener = onItemLongClickListener;
  }
}
