/*
 * Shows friend-circle posts as tiles with the poster's avatar, a cover picture and the post text
 * built as a SpannableString. A post with images uses its first image as the cover. A post without
 * images shows a visible overlay over a blurred copy of the poster's head image, or of a gender
 * default when no head image is set. Taps on the tile report the post id and position to the
 * listener set by setOnItemClickListener.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.emoji.SpannableMaker;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.model.FriendCircleBean;

import java.util.List;

public class GvOpenCircleAdapter extends BaseRecyclerViewAdapter {

    private Activity mContext;
    private List<FriendCircleBean> mList;
    private onItemClickListener onItemClickListener;

    public GvOpenCircleAdapter(Activity context, List<FriendCircleBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(mContext,R.layout.item_gv_public_circle,null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position1) {
        ViewHolder holder =(ViewHolder)holder1;
        final FriendCircleBean bean = mList.get(position1);
        // bean is captured at bind time, so the callback receives the id of the post shown when
        // this holder was last bound.
        holder.layoutItem.setOnClickListener(view -> {
            if (onItemClickListener!=null){
                onItemClickListener.onItemClick(bean.getId(),position1);
            }
        });
        ImageLoaderUtils.loadHeadImageGender(mContext, bean.getHeadImgUrl(), holder.ivHead, bean.getGender());
        List<String> imageUrls = bean.getImageUrls();
        // Reset to hidden first because holders are recycled. Without this, a tile that once
        // showed a post with no images would keep the overlay after being rebound to a post that
        // has images.
        holder.vTrans.setVisibility(View.GONE);
        // Only index 0 is read, so additional images never change the cover.
        if (!CommonUtils.isEmpty(imageUrls)) {
            ImageUtils.loadImage(mContext, imageUrls.get(0), holder.ivImage, R.drawable.vector_bg_front);
        } else {// 没有图片,内容背景添加小蒙层
            holder.vTrans.setVisibility(View.VISIBLE);
            //加载头像
            if (CommonUtils.isEmpty(bean.getHeadImgUrl())){
                String headUrl = "";
                // Gender 2 picks the girl default; any other value picks the boy default.
                if (bean.getGender() == 2) {
                    headUrl = "https://cdn.example/system/head_img/default/default_girl.png";
                } else {
                    headUrl = "https://cdn.example/system/head_img/default/default_boy.png";
                }
                ImageUtils.loadImageBlackBg(ImageUtils.getBlurryImage(headUrl), holder.ivImage);
            } else {
                ImageUtils.loadImageBlackBg(ImageUtils.getBlurryImage(CommonUtils.formatNull(bean.getHeadImgUrl())), holder.ivImage);
            }
        }

        // The content is turned into a SpannableString through
        // SpannableMaker.buildEmotionSpannable before it reaches the TextView.
        SpannableString span = SpannableMaker.buildEmotionSpannable(mContext, bean.getContent(),0);
        holder.tvContent.setText(span);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface onItemClickListener{
        void onItemClick(long id,int position);
    }

    public void setOnItemClickListener(GvOpenCircleAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage, ivHead;
        TextView tvContent;
        RelativeLayout layoutItem;//整个布局item
        View vTrans;//透明蒙层

        private ViewHolder(View itemView) {
            super(itemView);
            ivImage = (ImageView) itemView.findViewById(R.id.iv_image);
            ivHead = (ImageView) itemView.findViewById(R.id.iv_head);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            layoutItem = (RelativeLayout) itemView.findViewById(R.id.layout_item);
            vTrans = itemView.findViewById(R.id.v_trans);
        }
    }


}
