/*
 * Renders hobby tags as checkable rows, and each tag's isCheck flag chooses the text colour,
 * background and check icon. These drawables and colours are resolved once in the constructor and
 * shared by every row. A click on either the check icon or the row body sends the tag id, its
 * current check state and the position to the listener. The adapter never changes isCheck itself,
 * so the listener must update the bean and notify the adapter before the change shows.
 */
package com.zenremex.easypay.circle.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.circle.interfaces.OnHobbyItemClickListener;
import com.zenremex.easypay.circle.model.HobbyTagBean;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.utils.LanguageUtil;

import java.util.List;

public class MakeFriendHobbyAdapter extends BaseRecyclerViewAdapter {
  private Context mContext;
  private List<HobbyTagBean> mList;
  /**
   * This field is public, so it can be assigned directly or through setOnItemClickListener, and
   * clicks are ignored while it is null.
   */
  public OnHobbyItemClickListener onItemClickListener;

  private Drawable selectCheckDrawable;
  private Drawable unSelectCheckDrawable;
  private Drawable unSelectDrawable;
  private Drawable selectDrawable;
  private int selectTextColor;
  private int unSelectTextColor;


  public MakeFriendHobbyAdapter(Context mContext, List<HobbyTagBean> mList) {
    this.mContext = mContext;
    this.mList = mList;

    // The resources are loaded once here rather than on every bind, so all rows share the same
    // Drawable instances.
    selectCheckDrawable = ResUtils.getDrawable(R.drawable.vector_news_received);
    unSelectCheckDrawable = ResUtils.getDrawable(R.drawable.vector_select_none);
    selectDrawable = ResUtils.getDrawable(R.drawable.bg_line_blue_bg_white_rectangle_10);
    unSelectDrawable = ResUtils.getDrawable(R.drawable.bg_line_gray_white_rectangle_10);
    selectTextColor = ResUtils.getColor(R.color.app_color);
    unSelectTextColor = ResUtils.getColor(R.color.text_default_color);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(mContext).inflate(R.layout.item_mf_hobby, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int mPosition) {
    ViewHolder itemHolder= (ViewHolder) holder;
    HobbyTagBean bean = mList.get(mPosition);

    itemHolder.tvContent.setText(LanguageUtil.getShowContent(bean.getName(),bean.getNameEn()));
    // The colour, background and icon all depend on the same isCheck flag, so one bind always
    // leaves the three in agreement.
    itemHolder.tvContent.setTextColor(bean.isCheck()?selectTextColor:unSelectTextColor);
    itemHolder.layoutItem.setBackground(bean.isCheck()?selectDrawable:unSelectDrawable);
    itemHolder.ivCheck.setImageDrawable(bean.isCheck()?selectCheckDrawable:unSelectCheckDrawable);

    // The position is stored for the two click handlers, which use it to read the bean and report
    // its index.
    itemHolder.mPosition = mPosition;
  }


  @Override
  public int getItemCount() {
    return mList.size();
  }

  public void setOnItemClickListener(OnHobbyItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  class ViewHolder extends RecyclerView.ViewHolder {
    int mPosition;
    TextView tvContent;
    LinearLayout layoutItem;
    ImageView ivCheck;

    public ViewHolder(View view) {
      super(view);
      tvContent = view.findViewById(R.id.tv_content);
      layoutItem = view.findViewById(R.id.layout_item);
      ivCheck = view.findViewById(R.id.iv_check);

      // The icon and the row body report the same values, so a tap on either one has the same
      // effect.
      ivCheck.setOnClickListener(v -> {
        if (Utils.isFastDoubleClick()) return;
        if (onItemClickListener != null) {
          // The bean is read at click time, so isCheck reports the state before any toggle, and a
          // row that is checked when tapped sends true.
          HobbyTagBean bean = mList.get(mPosition);
          onItemClickListener.onItemClick(bean.getHobbyTagId(),bean.isCheck(), mPosition);
        }
      });

      layoutItem.setOnClickListener(v -> {
        if (Utils.isFastDoubleClick()) return;
        if (onItemClickListener != null) {
          HobbyTagBean bean = mList.get(mPosition);
          onItemClickListener.onItemClick(bean.getHobbyTagId(),bean.isCheck(), mPosition);
        }
      });

    }
  }
}
