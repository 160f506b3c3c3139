/*
 * Binds a list of CommonBean entries into rows that show a name, an account line and a round icon,
 * choosing one of two presentations per row by whether the entry has a positive icon resource id.
 * Each holder records the position it was last bound to, and its click reports that position to
 * the listener given through setOnItemClick. The divider under a row is hidden only on the final
 * row.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.easypay.model.CommonBean;
import com.zenremex.easypay.utils.MyImageLoader;

import java.util.List;

public class TransferUserAdapter extends BaseRecyclerViewAdapter {
    private Activity mContext;
    private List<CommonBean> data;
    private OnItemClickListener onItemClickListener;

    public TransferUserAdapter(Activity context, List<CommonBean> data) {
        this.mContext = context;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Inflated with no parent, so the layout parameters written on the item layout's root are
        // not resolved against the RecyclerView, unlike the adapters that pass parent with
        // attachToRoot false.
        View view = View.inflate(mContext, R.layout.item_transfer_user, null);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder mHolder = (ViewHolder) holder;
        CommonBean item = data.get(i);
        mHolder.tvName.setText(item.getContent());


        // A positive id shows the describe text as is with a fixed drawable. Otherwise the row
        // shows the other text followed by the masked describe value in parentheses, e.g. other
        // "X" and masked value "Y" give "X(Y)", and the image is loaded from the url with the bank
        // drawable passed alongside.
        if(item.getIconResId() > 0){
            mHolder.tvAccount.setText(item.getDescribe());
            MyImageLoader.loadImageDefault(mContext, mHolder.ivImage, R.drawable.vector_alipay);
        }else {
            mHolder.tvAccount.setText(String.format("%s(%s)", item.getOther(), NumberUtils.hideCardNo(item.getDescribe())));
            ImageLoaderUtils.loadHeadImage(mContext,item.getUrl(), mHolder.ivImage, R.drawable.vector_transfer_bank);
        }

        // The click lambda is created once per holder and reads this field when fired, so it must
        // be refreshed on every bind for a recycled holder to report its new row.
        mHolder.mPosition = i;

        // Set both ways on every bind because a recycled holder keeps what its previous row left;
        // with 3 items only index 2 hides the line.
        mHolder.vLine.setVisibility(i == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClick(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * An inner class, so the click lambda reads the adapter's current listener field and a
     * listener set after binding still takes effect.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        View vLine;
        TextView tvAccount, tvName;
        CircleImageView ivImage;

        int mPosition;

        public ViewHolder(View itemView) {
            super(itemView);
            vLine = itemView.findViewById(R.id.v_line);
            tvAccount = itemView.findViewById(R.id.tv_account);
            tvName = itemView.findViewById(R.id.tv_name);
            ivImage = itemView.findViewById(R.id.iv_image);

            itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(mPosition);
                }
            });
        }
    }
}
