/*
 * Shows package records as rows with the target user's nickname, the package name, the creation
 * date and an avatar. The row's position is stored at bind time so that a tap on the avatar can
 * look up the record and open that user's details page. Repeated taps in quick succession are
 * dropped through Utils.isFastDoubleClick.
 */
package com.zenremex.easypay.circle.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.circle.CircleUtils;
import com.zenremex.easypay.circle.interfaces.OnItemClickListener;
import com.zenremex.easypay.circle.model.MyPackageItemBean;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.mvvmbase.utils.LanguageUtil;

import java.util.List;

public class MFMealItemAdapter extends BaseRecyclerViewAdapter {
  private Activity mContext;
  private List<MyPackageItemBean.RecordsBean> mList;
  private OnItemClickListener onItemClickListener;
  
  public MFMealItemAdapter(Activity mContext, List<MyPackageItemBean.RecordsBean> mList) {
    this.mContext = mContext;
    this.mList = mList;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(mContext).inflate(R.layout.item_mf_meal_list, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int mPosition) {
    ViewHolder itemHolder= (ViewHolder) holder;
    MyPackageItemBean.RecordsBean bean = mList.get(mPosition);
    // The holder keeps this position because the avatar click handler has no other way to find its
    // record.
    itemHolder.mPosition = mPosition;
    itemHolder.tvName.setText(bean.getTargetUserNickname());
    // The displayed name comes from LanguageUtil.getShowContent, given both the package name and
    // its English variant.
    itemHolder.tvMealName.setText(LanguageUtil.getShowContent(bean.getPackageName(),bean.getPackageNameEn()));
    // The creation time is formatted by DateFormatUtil.longToYYYYMMDD before it is shown.
    itemHolder.tvDate.setText(DateFormatUtil.longToYYYYMMDD(bean.getCreateTime()));
    // The gender is first mapped to an int by CircleUtils.getGenderInt, and loadHeadImageGender
    // receives it alongside the avatar URL.
    ImageLoaderUtils.loadHeadImageGender(mContext,bean.getTargetUserAvatar(), itemHolder.ivImage, CircleUtils.getGenderInt(bean.getTargetUserGender()));
  }

  @Override
  public long getItemId(int position) {
    return super.getItemId(position);
  }

  @Override
  public int getItemCount() {
    return mList.size();
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  class ViewHolder extends RecyclerView.ViewHolder {
    int mPosition;
    TextView tvName;
    TextView tvMealName;
    TextView tvDate;
    ImageView ivImage;

    private ViewHolder(View view) {
      super(view);
      tvName = view.findViewById(R.id.tv_name);
      tvMealName = view.findViewById(R.id.tv_meal_name);
      tvDate = view.findViewById(R.id.tv_date);
      ivImage = view.findViewById(R.id.iv_image);

      ivImage.setOnClickListener(v -> {
        // A tap that comes too soon after the previous one returns here without opening anything.
        if (Utils.isFastDoubleClick()) return;
          // The record is read from the list at tap time using the stored position, so that index
          // must still exist in mList when the user taps.
          CircleUtils.jumpToMFUserDetails(mContext,mList.get(mPosition).getTargetUserId());
      });


    }
  }
}
