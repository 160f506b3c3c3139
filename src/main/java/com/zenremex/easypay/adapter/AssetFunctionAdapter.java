/*
 * Shows a list of function tiles, each titled from a string resource id, and reports taps to an
 * OnFunctionClickListener along with the tile's show type, its bean and its position. A tile whose
 * isShow() is true gets the blue outlined background and white text. Any other tile gets the gray
 * background and the default text color.
 */
package com.zenremex.easypay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.listener.OnFunctionClickListener;
import com.zenremex.easypay.model.FindFunctionBean;
import com.zenremex.easypay.utils.ResUtils;

import java.util.List;

/**
 * 资产功能
 */
public class AssetFunctionAdapter extends BaseRecyclerViewAdapter {
    private Context mContext;

    private OnFunctionClickListener onItemClickListener;
    private List<FindFunctionBean> mList;

    public AssetFunctionAdapter(Context mContext, List<FindFunctionBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_asset_function, parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder item = (ViewHolder) holder;
        FindFunctionBean mData = mList.get(position);
        // Stored on the holder so that the click handler, set once in the constructor, looks up
        // whichever entry the holder was last bound to.
        item.mPosition = position;

        // getTitleResId is used as a string resource id, not as literal text.
        item.tvContent.setText(mData.getTitleResId());
        item.layoutDetails.setBackground(mData.isShow()? ResUtils.getDrawable(R.drawable.bg_line_blue_bg_rectangle_6):ResUtils.getDrawable(R.drawable.bg_gray_rectangle));
        item.tvContent.setTextColor(ResUtils.getColor(mData.isShow()? R.color.white:R.color.text_default_color));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnFunctionClickListener(OnFunctionClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        int mPosition;
        TextView tvContent;
        LinearLayout layoutDetails;

        public ViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            layoutDetails = itemView.findViewById(R.id.layout_details);

            // Fast repeat taps are ignored. The listener is invoked without a null check, so one
            // has to be registered before the first tap.
            itemView.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()){
                    return;
                }
                onItemClickListener.onItemClick(mList.get(mPosition).getShowType(), mList.get(mPosition),mPosition);
            });
        }
    }
}
