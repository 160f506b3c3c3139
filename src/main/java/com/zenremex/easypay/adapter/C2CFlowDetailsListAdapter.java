/*
 * Renders the rows of a transfer's details as title and content pairs. Content is either a plain
 * string or a spannable, and plain content gets a color picked from its title. An empty title is
 * hidden with INVISIBLE, while content is hidden only when both forms are empty. A copy icon,
 * shown per bean, copies that row's plain content.
 */
package com.zenremex.easypay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.FlowDetailsListBean;
import com.zenremex.easypay.utils.ResUtils;

import java.util.List;

/**
 * @Description: 转账详情
 */
public class C2CFlowDetailsListAdapter extends BaseRecyclerViewAdapter {
    private Context mContext;
    private List<FlowDetailsListBean> mList;


    public C2CFlowDetailsListAdapter(Context mContext, List<FlowDetailsListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with no parent means the item root's layout attributes are not applied by this
        // call.
        return new ViewHolder(View.inflate(mContext, R.layout.item_flow_detail, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder myHolder = (ViewHolder) holder;
        FlowDetailsListBean itemBean = mList.get(position);
        if (!CommonUtils.isEmpty(itemBean.getTitle())) {
            myHolder.tvTitle.setVisibility(View.VISIBLE);
            myHolder.tvTitle.setText(itemBean.getTitle());
        } else {
            // INVISIBLE rather than GONE keeps the title's space, so contents stay aligned across
            // rows.
            myHolder.tvTitle.setVisibility(View.INVISIBLE);
        }
        //显示部分
        if (CommonUtils.isEmpty(itemBean.getContent()) && CommonUtils.isEmpty(itemBean.getSpannableString())) {
            myHolder.tvContent.setVisibility(View.INVISIBLE);
        } else {
            myHolder.tvContent.setVisibility(View.VISIBLE);
            if (!CommonUtils.isEmpty(itemBean.getContent())) {
                // With the title "Order status", content "SUCCESS" turns green and any other
                // status red. A title equal to the to string gives green, the from string red, and
                // anything else the default color. Every branch sets a color, so a recycled row
                // never keeps the previous row's color.
                if ("Order status".equals(itemBean.getTitle())) {
                    if (itemBean.getContent().equals("SUCCESS")) {
                        myHolder.tvContent.setTextColor(ResUtils.getColor(R.color.main_green));
                    } else {
                        myHolder.tvContent.setTextColor(ResUtils.getColor(R.color.red));
                    }
                } else if (ResUtils.getString(R.string.to).equals(itemBean.getTitle())) {
                    myHolder.tvContent.setTextColor(ResUtils.getColor(R.color.main_green));
                } else if (ResUtils.getString(R.string.from).equals(itemBean.getTitle())) {
                    myHolder.tvContent.setTextColor(ResUtils.getColor(R.color.red));
                } else {
                    myHolder.tvContent.setTextColor(ResUtils.getColor(R.color.text_default_color));
                }
                myHolder.tvContent.setText(itemBean.getContent());
            } else {
                myHolder.tvContent.setText(itemBean.getSpannableString());
            }
            // The bean's line limit applies to both plain and spannable content.
            myHolder.tvContent.setMaxLines(itemBean.getMaxLine());
        }
        myHolder.ivCopy.setVisibility(itemBean.isCopy() ? View.VISIBLE : View.GONE);

        // Read by the copy icon's listener to find which row's content to copy.
        myHolder.mPosition = position;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        //标题
        TextView tvTitle;
        TextView tvContent;
        TextView tvOther;
        ImageView ivCopy;
        int mPosition;

        public ViewHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            tvOther = (TextView) view.findViewById(R.id.tv_other);
            ivCopy = (ImageView) view.findViewById(R.id.iv_copy);

            // Copies the plain content of the row bound last; a fast repeated tap is dropped.
            ivCopy.setOnClickListener(view1 -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                Utils.copyToast(mContext, mList.get(mPosition).getContent());
            });
        }

    }
}
