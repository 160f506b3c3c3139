/*
 * Shows the user's currencies, each row with its code, symbol and flag image, and lets the user
 * collect or uncollect a currency or pick one. The adapter and its holders share the caller's
 * list. Binding reads the list by position. The check and uncheck icons send the row's code to
 * C2CUtils, and on success they remove that bean from the same list and redraw every row. Row taps
 * pass the bean and its position to the listener given through setOnItemClickListener.
 */
package com.zenremex.easypay.c2c.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.listener.MyCallBackListener;
import com.zenremex.easypay.model.CurrencyBean;

import java.util.List;

public class C2CCurrencyListAdapter extends BaseRecyclerViewAdapter {
    private Activity mContext;
    private List<CurrencyBean> mList;

    public C2CCurrencyListAdapter(Activity mContext, List<CurrencyBean> mList) {
        this.mContext = mContext;
        // The list is kept as given, so removals in the click handlers below also change the
        // caller's list.
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_c2c_currency_list, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int mPosition) {
        ViewHolder holder2 = (ViewHolder) holder;
        CurrencyBean bean = mList.get(mPosition);
        // The click listeners are made once per holder in its constructor, so they read this field
        // to find the bean the row shows now; each rebind after recycling updates it.
        holder2.mPosition = mPosition;
        holder2.tvCode.setText(bean.getCode());
        holder2.tvSymbol.setText(bean.getSymbol());
        ImageLoaderUtils.loadHeadImage(mContext, bean.getFlag(), holder2.ivImage);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    private OnCurrencyItemClickListener onItemClickListener;

    /**
     * A listener must be set before any row is tapped, because the row click calls it with no null
     * check.
     */
    public void setOnItemClickListener(OnCurrencyItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Each holder wires three click targets: the check icon, the uncheck icon and the whole row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSymbol;
        TextView tvCode;
        ImageView ivImage;
        ImageView ivCheck;
        ImageView ivUnCheck;
        int mPosition;

        public ViewHolder(View view) {
            super(view);
            tvSymbol = view.findViewById(R.id.tv_symbol);
            tvCode = view.findViewById(R.id.tv_code);
            ivImage = view.findViewById(R.id.iv_image);
            ivCheck = view.findViewById(R.id.iv_check);
            ivUnCheck = view.findViewById(R.id.iv_un_check);
            ivCheck.setOnClickListener((v)->{
                // A second tap that comes quickly after the first is dropped, so one tap starts
                // only one server call.
                if (Utils.isFastDoubleClick()) return;
                CurrencyBean bean = mList.get(mPosition);
                C2CUtils.unCollectCode(bean.getCode(),new MyCallBackListener(){
                    @Override
                    public void onSuccess() {
                        // The bean is removed by object, not by index, so the right entry goes
                        // even if positions moved while the call was running; notifyDataSetChanged
                        // then rebinds all rows and resets each holder's mPosition.
                        mList.remove(bean);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed() {
                    }
                });
            });
            ivUnCheck.setOnClickListener((v)->{
                if (Utils.isFastDoubleClick()) return;
                CurrencyBean bean = mList.get(mPosition);
                C2CUtils.collectCode(bean.getCode(),new MyCallBackListener(){
                    @Override
                    public void onSuccess() {
                        // A successful collect also takes the currency out of this list.
                        mList.remove(bean);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed() {
                    }
                });
            });
            view.setOnClickListener((v)->{
                if (Utils.isFastDoubleClick()) return;
                // The row click passes the current bean and its index.
                onItemClickListener.onItemClick(mList.get(mPosition), mPosition);
            });
        }
    }



    /**
     * Only onItemClick is called from this file; the two collection callbacks are declared for
     * implementers.
     */
    public interface OnCurrencyItemClickListener {
        void onItemClick(CurrencyBean body, int position);

        void onCollection(CurrencyBean body, int position);

        void onUnCollection(CurrencyBean body, int position);

    }

}
