/*
 * Lists C2C ads, one row each, showing the currency code and icon, the unit price, the remaining
 * quantity, the min–max limit, the accepted payment methods and a buy or sell button. Which button
 * a row shows depends on infoType, which setListType can change, followed by a full refresh. limit
 * caps the number of rows shown, and 999 means no cap. The Buy and Sell buttons open the matching
 * activity with the ad bean passed as the serializable extra "bean". A row tap goes to an optional
 * listener with the stored position.
 */
package com.zenremex.easypay.c2c.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.C2CUtils.C2C_TYPE;
import com.zenremex.easypay.c2c.model.C2CADBean;
import com.zenremex.easypay.c2c.ui.activity.C2CBuyCurrencyActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CSellCurrencyActivity;
import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.circle.interfaces.OnItemClickListener;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.utils.BundleUtils;

import java.util.List;

public class C2CShowListAdapter extends BaseRecyclerViewAdapter {

    private Activity mContext;
    private List<C2CADBean> mList;

    /**
     * Default type, replaced by whichever type the constructor receives.
     */
    private C2C_TYPE infoType = C2C_TYPE.Sell;

    /**
     * 999 acts as "no cap"; getItemCount treats any other value as the maximum number of rows.
     */
    private int limit = 999;

    public C2CShowListAdapter(Activity mContext, List<C2CADBean> mList, C2C_TYPE type) {
        this.mContext = mContext;
        this.mList = mList;
        this.infoType = type;
    }

    public C2CShowListAdapter(Activity mContext, List<C2CADBean> mList, C2C_TYPE type, int limit) {
        this.mContext = mContext;
        this.mList = mList;
        this.infoType = type;
        this.limit = limit;
    }

    @Override
    public int getItemCount() {
        // For example, with limit 3, a list of 10 shows 3 rows, while a list of 2 shows 2; with
        // limit 999 all 10 are shown.
        if (limit == 999) return mList.size();
        else return Math.min(mList.size(), limit);
    }

    /**
     * Button visibility depends on the type, so every row is rebound.
     */
    public void setListType(C2C_TYPE type) {
        infoType = type;

        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_c2c_show_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder pHolder = (ViewHolder) holder;
        C2CADBean bean = mList.get(position);
        // Stored for the row click and for the buy/sell handlers, which read the ad from mList at
        // this index.
        pHolder.mPosition = position;

        // 虚拟币
        initCode(pHolder, bean);

        // 单价
        initPrice(pHolder, bean);

        // 数量
        pHolder.tvQuantity.setText(C2CUtils.formatMoney(C2CUtils.decimalVirtualMoney(bean.getCount().subtract(bean.getFinishCount())), bean.getVirtualCurrency()));

        // 限额
        pHolder.tvLimit.setText(String.format("%s%s - %s%s",
                (bean.getLegalTenderSymbol()),
                C2CUtils.decimalLegalTenderMoney(bean.getMin()),
                (bean.getLegalTenderSymbol()),
                C2CUtils.decimalLegalTenderMoney(bean.getMax())
                ));

        // 支付方式
        C2CUtils.initPaymentShow(mContext,  pHolder.gvList,"", bean.isSupportBankTransfer(), bean.isSupportAliPay(), bean.isSupportWechat());

        // 按钮
        initBtn(pHolder, bean);

        // 分界线
        pHolder.vLine.setVisibility(position == getItemCount()-1 ? View.GONE: View.VISIBLE);
    }


    /**
     * Fills in the currency code and loads the icon that C2CCurrencyUtils maps that code to.
     */
    private void initCode(ViewHolder holder, C2CADBean bean) {
        holder.tvCode.setText(bean.getVirtualCurrency());

        ImageLoaderUtils.loadHeadImage(mContext, C2CCurrencyUtils.getCurrencyIcon(bean.getVirtualCurrency()), holder.ivImage);
    }


    /**
     * "Fixed" prices show fixedPrice as is. Any other price type multiplies it by the fluctuation
     * index, e.g. 7.00 × 1.02 = 7.14, before rounding and adding the symbol.
     */
    private void initPrice(ViewHolder holder, C2CADBean bean) {
        if (bean.getPriceType().equals("Fixed")) {
            holder.tvPrice.setText(C2CUtils.formatSymbolMoney(bean.getLegalTenderSymbol(), C2CUtils.decimalLegalTenderMoney(bean.getFixedPrice())));
        } else {
            holder.tvPrice.setText(C2CUtils.formatSymbolMoney(bean.getLegalTenderSymbol(), C2CUtils.decimalLegalTenderMoney(bean.getFixedPrice().multiply(bean.getPriceFluctuationIndex()))));
        }
    }

    /**
     * The user's own ads show neither button. Otherwise a Sell list shows the Buy button and a Buy
     * list shows the Sell button, so the viewer takes the opposite side of the ad.
     */
    private void initBtn(ViewHolder holder, C2CADBean bean) {
        // The numeric user id is turned into a string by concatenation so it can be compared with
        // the logged-in user.
        if (C2CUtils.isLoginUser(bean.getUserId() + "")) {
            holder.tvBuy.setVisibility(View.GONE);
            holder.tvSell.setVisibility(View.GONE);
        } else {
            holder.tvBuy.setVisibility(infoType.equals(C2C_TYPE.Sell) ? View.VISIBLE : View.GONE);
            holder.tvSell.setVisibility(infoType.equals(C2C_TYPE.Buy) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Optional listener; the row click checks it for null.
     */
    private OnItemClickListener listener;
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        DefaultRecyclerView gvList;

        CircleImageView ivImage;
        TextView tvCode, tvPrice, tvQuantity, tvLimit, tvBuy, tvSell, tvModel;

        View vLine;

        int mPosition;

        public ViewHolder(View view) {
            super(view);

            gvList = view.findViewById(R.id.gv_list);
            ivImage = view.findViewById(R.id.iv_image);
            tvCode = view.findViewById(R.id.tv_code);
            tvPrice = view.findViewById(R.id.tv_price);
            tvQuantity = view.findViewById(R.id.tv_quantity);
            tvLimit = view.findViewById(R.id.tv_limit);
            tvBuy = view.findViewById(R.id.tv_buy);
            tvSell = view.findViewById(R.id.tv_sell);
            tvModel = view.findViewById(R.id.tv_model);

            vLine = view.findViewById(R.id.v_line);

            view.setOnClickListener(v -> {
                if(Utils.isFastDoubleClick()) return;
                if (listener != null) {
                    listener.onItemClick(mPosition);
                }
            });
            // Opens the buy screen for the ad at the stored position, passed as the serializable
            // extra "bean".
            tvBuy.setOnClickListener(v -> {
                if(Utils.isFastDoubleClick()) return;
                SystemUtils.startActivity(mContext, C2CBuyCurrencyActivity.class, BundleUtils.getBundleSerializable("bean", mList.get(mPosition)));
            });
            tvSell.setOnClickListener(v -> {
                if(Utils.isFastDoubleClick()) return;
                // Same as Buy, but opens the sell screen.
                SystemUtils.startActivity(mContext, C2CSellCurrencyActivity.class, BundleUtils.getBundleSerializable("bean", mList.get(mPosition)));
            });
        }
    }

}
