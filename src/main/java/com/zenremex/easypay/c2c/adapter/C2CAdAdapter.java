/*
 * Shows a list of the user's C2C ads and lets each row be put on or taken off the shelf.
 * onBindViewHolder() fills each row from C2CADBean through C2CUtils formatting helpers, and
 * initPrice() and initCheckStatus() set the price and the toggle state. Row clicks and toggles are
 * wired once in the ViewHolder constructor and find their ad through mPosition, which is refreshed
 * on every bind. A toggle calls C2CUtils.onShelf or offShelfAd; each callback updates the ad's
 * available flag and redraws that row through notifyBeanChanged(), which searches mList again by
 * object.
 */
package com.zenremex.easypay.c2c.adapter;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.model.C2CADBean;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.listener.MyCallBackListener;
import com.zenremex.easypay.view.togglebutton.ToggleButton;

import java.math.BigDecimal;
import java.util.List;

public class C2CAdAdapter extends BaseRecyclerViewAdapter {
    private Activity mContext;
    /**
     * Held by reference, so the caller must notify the adapter after changing this list.
     */
    private List<C2CADBean> mList;

    /**
     * Optional; both click paths check it for null before use.
     */
    private OnAdClickListener listener;

    public C2CAdAdapter(Activity mContext, List<C2CADBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_c2c_ad, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        C2CADBean bean = mList.get(position);
        // The click and toggle listeners are created only once per holder, so this field is how
        // they learn which ad the row currently shows.
        mHolder.mPosition = position;
        mHolder.tvSale.setText(bean.getVirtualCurrency());
        mHolder.tvUse.setText(bean.getLegalTender());
        initPrice(mHolder, bean);
        initCheckStatus(mHolder, bean);
        // Exactly one of the buy and sale titles is visible, chosen by the same isBuyOrder() test.
        mHolder.tvBuyTitle.setVisibility(C2CUtils.isBuyOrder(bean.getTransactionType()) ? View.VISIBLE : View.GONE);
        mHolder.tvSaleTitle.setVisibility(C2CUtils.isBuyOrder(bean.getTransactionType()) ? View.GONE : View.VISIBLE);
        mHolder.tvTotal.setText(
                C2CUtils.formatMoney(C2CUtils.decimalVirtualMoney(
                        bean.getCount()), bean.getVirtualCurrency()));
        // Remainder is count minus finishCount; for example, a count of 100 with 30 finished shows
        // 70.
        mHolder.tvRemainder.setText(
                C2CUtils.formatMoney(C2CUtils.decimalVirtualMoney(
                        bean.getCount().subtract(bean.getFinishCount())), bean.getVirtualCurrency()));
        // Min and max are formatted separately and joined as "min - max ", then passed with the
        // legal tender to formatMoney.
        mHolder.tvLimit.setText(
                C2CUtils.formatMoney(C2CUtils.decimalLegalTenderMoney(bean.getMin()) + " - " + C2CUtils.decimalLegalTenderMoney(bean.getMax()) + " "
                        , bean.getLegalTender()));

        C2CUtils.initPaymentShow(mContext, mHolder.gvList, "", bean.isSupportBankTransfer(), bean.isSupportAliPay(), bean.isSupportWechat());

        // The stored fee rate is a fraction scaled by 100 for display; for example, 0.005 × 100
        // gives 0.500, which is then shown with "%".
        mHolder.tvCommissionRate.setText(C2CUtils.formatMoney(
                C2CUtils.decimalVirtualMoney(C2CUtils.multiply
                        (bean.getHandlingFee(), new BigDecimal("100"))), "%"
        ));
        //Fee
        mHolder.tvHandlingFee.setText(
                C2CUtils.formatMoney(C2CUtils.decimalVirtualMoney(
                        bean.getHandlingFeeMoney()), bean.getVirtualCurrency()));
    }

    /**
     * Deleted or fully finished ads hide all three status controls. Otherwise the toggle is shown
     * and matches the available flag, and exactly one of the added or removed labels is visible.
     */
    private void initCheckStatus(ViewHolder holder, C2CADBean bean) {
        if (bean.isDeleted()) {
            holder.tbCheck.setVisibility(View.GONE);
            holder.tvAdded.setVisibility(View.GONE);
            holder.tvRemove.setVisibility(View.GONE);
        } else {
            // compareTo ignores BigDecimal scale, so a count of 100 and a finished count of 100.00
            // still count as finished.
            if (bean.getCount().compareTo(bean.getFinishCount()) == 0) {
                holder.tbCheck.setVisibility(View.GONE);
                holder.tvAdded.setVisibility(View.GONE);
                holder.tvRemove.setVisibility(View.GONE);
            } else {
                holder.tbCheck.setVisibility(View.VISIBLE);
                holder.tvAdded.setVisibility(bean.isAvailable() ? View.VISIBLE : View.GONE);
                holder.tvRemove.setVisibility(bean.isAvailable() ? View.GONE : View.VISIBLE);
                holder.tbCheck.setToggleStatus(bean.isAvailable());
            }
        }
    }

    private void initPrice(ViewHolder holder, C2CADBean bean) {
        // Price type must be non-null. Any value other than "Fixed" is treated as floating.
        if (bean.getPriceType().equals("Fixed")) {
            holder.tvPrice.setText(C2CUtils.formatSymbolMoney(bean.getLegalTenderSymbol(),
                    C2CUtils.decimalLegalTenderMoney(bean.getFixedPrice())));
        } else {
            // A floating price is fixedPrice times the fluctuation index; for example, 7.00 × 1.02
            // gives 7.1400 before legal-tender rounding.
            holder.tvPrice.setText(C2CUtils.formatSymbolMoney(bean.getLegalTenderSymbol(),
                    C2CUtils.decimalLegalTenderMoney(
                            C2CUtils.multiply(
                                    bean.getFixedPrice(), bean.getPriceFluctuationIndex()))));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Finds the row by equality instead of the position saved when the request started, so a moved
     * ad is still redrawn and a removed one is skipped.
     */
    private void notifyBeanChanged(C2CADBean bean) {
        int index = mList.indexOf(bean);
        if (index >= 0) {
            // The "status" payload marks this as a partial change, so RecyclerView can rebind the
            // row in place.
            notifyItemChanged(index, "status");
        }
    }

    /**
     * Holds one row's views and attaches its click, long-click and toggle listeners once, when the
     * row is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSale;
        TextView tvUse;
        TextView tvRemove;
        ToggleButton tbCheck;
        TextView tvAdded;
        TextView tvTotal;
        TextView tvLimit;
        TextView tvPrice;
        TextView tvRemainder;
        DefaultRecyclerView gvList;
        TextView tvBuyTitle;
        TextView tvSaleTitle;
        TextView tvCommissionRate;
        TextView tvHandlingFee;
        int mPosition;

        public ViewHolder(View view) {
            super(view);
            tvSale = view.findViewById(R.id.tv_sale);
            tvUse = view.findViewById(R.id.tv_use);
            tvRemove = view.findViewById(R.id.tv_remove);
            tbCheck = view.findViewById(R.id.tb_check);
            tvAdded = view.findViewById(R.id.tv_added);
            tvTotal = view.findViewById(R.id.tv_total);
            tvLimit = view.findViewById(R.id.tv_limit);
            tvPrice = view.findViewById(R.id.tv_price);
            tvRemainder = view.findViewById(R.id.tv_remainder);
            gvList = view.findViewById(R.id.gv_list);
            tvBuyTitle = view.findViewById(R.id.tv_buy_title);
            tvSaleTitle = view.findViewById(R.id.tv_sale_title);
            tvCommissionRate = view.findViewById(R.id.tv_commission_rate);
            tvHandlingFee = view.findViewById(R.id.tv_handling_fee);
            view.setOnClickListener(v -> {
                // The click is dropped when Utils.isFastDoubleClick() reports a repeat tap.
                if (Utils.isFastDoubleClick()) return;
                if (listener != null) {
                    listener.onItemClick(mPosition);
                }
            });
            // The ad is read at toggle time and kept in a final local, so the callbacks update
            // that ad even if the list changes later.
            tbCheck.setOnToggleChanged(on -> {
                final C2CADBean bean = mList.get(mPosition);
                if (on) {
                    C2CUtils.onShelf(bean.getAdId(), new MyCallBackListener() {
                        @Override
                        public void onSuccess() {
                            // Only a successful shelf request marks the ad available. A failure
                            // sets it back to unavailable, which turns the toggle back off on
                            // redraw.
                            bean.setAvailable(true);
                            notifyBeanChanged(bean);
                        }

                        @Override
                        public void onFailed() {
                            bean.setAvailable(false);
                            notifyBeanChanged(bean);
                        }
                    });
                } else {
                    C2CUtils.offShelfAd(bean.getAdId(), new MyCallBackListener() {
                        @Override
                        public void onSuccess() {
                            // The list may have changed while the request was in flight, so the
                            // row is found again from the toggled ad itself.
                            try {
                                bean.setAvailable(false);
                                notifyBeanChanged(bean);
                            } catch (IndexOutOfBoundsException e) {
                                Log.e(TAG, "IndexOutOfBoundsException " + e);
                            } catch (Exception e) {
                                Log.e(TAG, "Exception " + e);
                            }
                        }

                        @Override
                        public void onFailed() {
                            // The toggled ad is looked up again, since its row may have moved or
                            // gone after the request.
                            if (mList.contains(bean)) {
                                try {
                                    bean.setAvailable(true);
                                    notifyBeanChanged(bean);
                                } catch (IndexOutOfBoundsException e) {
                                    Log.e(TAG, "IndexOutOfBoundsException " + e);
                                } catch (Exception e) {
                                    Log.e(TAG, "Exception " + e);
                                }
                            }
                        }
                    });
                }
            });

            // Returning false leaves the long press unconsumed.
            view.setOnLongClickListener(v -> {
                if (listener != null)
                    listener.onLongClick(mPosition, v);
                return false;
            });
        }
    }

    /**
     * Replaces any earlier listener; passing null turns off row clicks and long clicks.
     */
    public void setFunctionListener(OnAdClickListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks receive the position saved at the row's last bind.
     */
    public interface OnAdClickListener {
        void onItemClick(int position);

        void onLongClick(int position, View view);
    }

}
