/*
 * Renders the detail lines of one flow record, each with a title, a content text and an extra
 * text. An empty part is set to INVISIBLE rather than GONE, so it keeps its space and the columns
 * of all lines stay aligned. C2CFlowAdapter feeds it and passes an empty string as the third field
 * for most lines.
 */
package com.zenremex.easypay.c2c.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.c2c.model.C2CFlowHelperBean;
import com.zenremex.easypay.im.utils.CommonUtils;

import java.util.List;

public class C2CFlowHelperAdapter extends BaseRecyclerViewAdapter {

    private List<C2CFlowHelperBean> data;
    private Context mContext;


    public C2CFlowHelperAdapter(Context context, List<C2CFlowHelperBean> data) {
        this.mContext = context;
        this.data = data;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item is inflated with no parent, so layout params from the item's root are not
        // resolved against the RecyclerView, and the layout manager supplies its own defaults.
        return new ViewHolder(View.inflate(mContext, R.layout.item_c2c_flow_helper, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder2 = (ViewHolder) holder;
        C2CFlowHelperBean bean = data.get(position);

        // Visibility is set in both branches on every bind, because a reused holder would
        // otherwise keep the state from its last line.
        if (!CommonUtils.isEmpty(bean.getTitle())) {
            holder2.tvTitle.setVisibility(View.VISIBLE);
            holder2.tvTitle.setText(bean.getTitle());
        } else {
            holder2.tvTitle.setVisibility(View.INVISIBLE);
        }

        if (!CommonUtils.isEmpty(bean.getContent())) {
            holder2.tvContent.setVisibility(View.VISIBLE);
            holder2.tvContent.setText(bean.getContent());
        } else {
            holder2.tvContent.setVisibility(View.INVISIBLE);
        }

        // For the payer and beneficiary lines this holds the nickname; for the others it is empty
        // and hidden.
        if (!CommonUtils.isEmpty(bean.getOther())) {
            holder2.tvOther.setVisibility(View.VISIBLE);
            holder2.tvOther.setText(bean.getOther());
        }else {
            holder2.tvOther.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * It is static because it uses nothing from the enclosing adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvContent;
        TextView tvOther;

        public ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            tvContent = view.findViewById(R.id.tv_content);
            tvOther = view.findViewById(R.id.tv_other);
        }
    }


}
