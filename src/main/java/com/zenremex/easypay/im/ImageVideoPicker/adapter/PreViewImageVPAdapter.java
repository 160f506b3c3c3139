package com.zenremex.easypay.im.ImageVideoPicker.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.zenremex.easypay.im.ImageVideoPicker.view.PinchImageView;

import java.util.LinkedList;
import java.util.List;

/**
 * 预览 viewpager 适配器：每页一张可缩放的图片
 */
public class PreViewImageVPAdapter extends PagerAdapter {
    private Activity mContext;
    private List<String> mPathList;
    private LinkedList<PinchImageView> viewCache = new LinkedList<>();

    public PreViewImageVPAdapter(Activity activity, List<String> pathList) {
        this.mContext = activity;
        this.mPathList = pathList;
    }

    @Override
    public int getCount() {
        return mPathList == null ? 0 : mPathList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PinchImageView view;
        if (viewCache.size() > 0) {
            view = viewCache.remove();
            view.reset();
        } else {
            view = new PinchImageView(mContext);
        }
        Glide.with(mContext).load(mPathList.get(position)).into(view);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        PinchImageView view = (PinchImageView) object;
        container.removeView(view);
        viewCache.add(view);
    }

    @Override
    public int getItemPosition(Object object) {
        // 编辑后 notifyDataSetChanged 需要重建各页
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
