/*
 * Inflates item_c2c_select_pay rows for a FindFunctionBean list and reports each row tap to an
 * OnItemClickListener. The reported index is the position stored at bind time. Binding records
 * only that position, and the row count follows the constructor's list, which is read live.
 */
package com.zenremex.easypay.c2c.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.circle.interfaces.OnItemClickListener;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.FindFunctionBean;
import com.zenremex.easypay.utils.ResUtils;

import java.util.List;

public class C2CSelectPayAdapter extends BaseRecyclerViewAdapter {

    /**
     * Held by reference from the constructor, so changes by the caller show up in getItemCount
     * once the adapter is notified.
     */
    private List<FindFunctionBean> mList;
    private Context mContext;
    OnItemClickListener onItemClickListener;
    /**
     * Both border drawables are loaded once at construction through ResUtils.
     */
    private Drawable selectDrawable, defaultDrawable;

    public C2CSelectPayAdapter(Context context, List<FindFunctionBean> list) {
        this.mContext = context;
        this.mList = list;
        selectDrawable = ResUtils.getDrawable(R.drawable.bg_white_line_orange_square);
        defaultDrawable = ResUtils.getDrawable(R.drawable.bg_white_line_gray_square);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_c2c_select_pay, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        FindFunctionBean bean = mList.get(position);
        h.mPosition = position;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set in onBindViewHolder. The tap handler reports this value, so it is the position as of
         * the latest bind.
         */
        int mPosition;

        TextView tvContent;
        LinearLayout layoutItem;

        public ViewHolder(View view) {
            super(view);
            tvContent = view.findViewById(R.id.tv_content);
            layoutItem = view.findViewById(R.id.layout_item);

            // Taps for which Utils.isFastDoubleClick returns true are dropped. The listener must
            // already be set through setOnItemClickListener, because it is called directly.
            view.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                onItemClickListener.onItemClick(mPosition);
            });

        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
