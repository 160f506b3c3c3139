/*
 * Shows a list of menu entries, each with text, a check mark and a divider, and reports taps
 * through two optional callbacks. A checked entry shows its check icon and the theme color, while
 * the other entries use the default text color. On a tap, the menu callback gets the position and
 * the entry's show type, then the dismiss callback runs, so a host can close the menu after acting
 * on the choice.
 */
package com.zenremex.easypay.c2c.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.model.C2CMenuBean;
import com.zenremex.easypay.utils.ResUtils;

import java.util.List;

public class C2CMenuAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<C2CMenuBean> mList;
    private OnMenuClickListener onMenuClickListener;
    private OnClickDismissListener onClickDismissListener;
    /**
     * Set from resources in the constructor, so the initial 0 is never used.
     */
    private int textColor = 0;
    private int textSelectColor;

    public C2CMenuAdapter(Context mContext, List<C2CMenuBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        textColor = ResUtils.getColor(R.color.text_default_color);
        textSelectColor = ResUtils.getColor(R.color.app_theme_color);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_c2c_menu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        ViewHolder holder = (ViewHolder) viewholder;
        C2CMenuBean bean = mList.get(position);
        holder.tvContent.setText(bean.content);
        // Stored so the click listener, created once per holder, knows which entry this reused
        // view now shows.
        holder.position = position;

        holder.ivCheck.setVisibility(bean.isCheck() ? View.VISIBLE : View.GONE);
        holder.tvContent.setTextColor(bean.isCheck() ? textSelectColor : textColor);

        // The divider is hidden under the last entry only.
        holder.vLine.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;
        ImageView ivCheck;
        View vLine;

        int position;

        private ViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            ivCheck = itemView.findViewById(R.id.iv_check);
            vLine = itemView.findViewById(R.id.v_line);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The menu callback runs before the dismiss callback, and either one may be
                    // unset.
                    if (onMenuClickListener != null) {
                        onMenuClickListener.onMenuClick(position, mList.get(position).getShowType());
                    }
                    if (onClickDismissListener != null) {
                        onClickDismissListener.onClickAfter();
                    }
                }
            });

        }
    }

    public interface OnMenuClickListener {
        void onMenuClick(int position, C2CMenuBean.ShowType type);
    }

    public void setMenuClickListener(OnMenuClickListener onMenuClickListener) {
        this.onMenuClickListener = onMenuClickListener;
    }

    public interface OnClickDismissListener {
        void onClickAfter();
    }

    public void setOnClickDismissListener(OnClickDismissListener onClickDismissListener) {
        this.onClickDismissListener = onClickDismissListener;
    }
}
