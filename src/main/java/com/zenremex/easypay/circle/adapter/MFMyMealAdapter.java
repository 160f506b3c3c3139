/*
 * Lists purchased packages, and each row shows a name, purchase time, price with currency symbol
 * and logo. Packages of type "Time" show only their name, and any other type adds use and total
 * counts, for example name "Gold" with 3 used of 10 giving "Gold (3/10)". The status label reads
 * "expired" for time packages and "used up" for the others, and it is shown only when the package
 * is not available. A tap on the row is debounced and then reports the stored position to the
 * listener.
 */
package com.zenremex.easypay.circle.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.circle.interfaces.OnItemClickListener;
import com.zenremex.easypay.circle.model.MyPackageBean;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.MoneyUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.mvvmbase.utils.LanguageUtil;
import com.zenremex.mvvmbase.utils.StringUtil;

import java.util.List;

public class MFMyMealAdapter extends BaseRecyclerViewAdapter {
  private Activity mContext;
  private List<MyPackageBean> mList;
  private OnItemClickListener onItemClickListener;
  
  public MFMyMealAdapter(Activity mContext, List<MyPackageBean> mList) {
    this.mContext = mContext;
    this.mList = mList;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(mContext).inflate(R.layout.item_mf_purchased_meal_v2, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int mPosition) {
    ViewHolder itemHolder= (ViewHolder) holder;
    MyPackageBean bean = mList.get(mPosition);
    // The position is stored for the row click handler, which reports it to the listener.
    itemHolder.mPosition = mPosition;
    // getPackageType must not be null here because equals is called on it, and only an exact
    // "Time" takes this branch.
    if (bean.getPackageType().equals("Time")){ //时间
      itemHolder.tvName.setText(LanguageUtil.getShowContent(bean.getPackageName(), bean.getPackageNameEn()));
      itemHolder.tvExpired.setText(R.string.expired);
    }else { //次数
      // The %d placeholders take the use count and then the total count, in that order, after the
      // localized name.
      itemHolder.tvName.setText(String.format("%s (%d/%d)", LanguageUtil.getShowContent(bean.getPackageName(), bean.getPackageNameEn()), bean.getUseCount(), bean.getTotalCount()));
      itemHolder.tvExpired.setText(R.string.used_up);
    }
    // The label text chosen above becomes visible only when isAvailable is false, so an available
    // package shows no status.
    itemHolder.tvExpired.setVisibility(bean.isAvailable()?View.GONE:View.VISIBLE);
    itemHolder.tvTime.setText(DateFormatUtil.longToYYYYMMDDHHMMSS(bean.getCreateTime()));
    // The price is turned into a string by appending an empty string and passed together with the
    // symbol that MoneyUtils.getSymbol looks up from the unit.
    itemHolder.tvMoney.setText(StringUtil.format2String(MoneyUtils.getSymbol(bean.getUnit()),bean.getPrice()+""));
    ImageLoaderUtils.loadHeadImage(mContext, bean.getLogo(), itemHolder.ivLogo);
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
    TextView tvTime;
    TextView tvExpired;
    TextView tvMoney;
    CircleImageView ivLogo;

    private ViewHolder(View view) {
      super(view);
      tvName = view.findViewById(R.id.tv_name);
      tvTime = view.findViewById(R.id.tv_time);
      tvExpired = view.findViewById(R.id.tv_expired);
      tvMoney = view.findViewById(R.id.tv_money);
      ivLogo = view.findViewById(R.id.iv_logo);
      // The whole row is clickable, and a click is dropped when it comes too fast after the
      // previous one or when no listener has been set.
      view.setOnClickListener(v -> {
        if (Utils.isFastDoubleClick()) return;
        if (onItemClickListener == null) return;
        onItemClickListener.onItemClick(mPosition);
      });
    }
  }
}
