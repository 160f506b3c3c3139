/*
 * Renders wallet balances, one row per C2CWalletBean, and opens a detail screen for the tapped
 * wallet. Each row shows the currency code, a localized name, the balance and the frozen and
 * vesting amounts formatted by C2CUtils, plus an icon. A USDT value line appears in two cases: for
 * the CNT wallet once setData has given a CNT-to-USDT amount, or for any wallet whose currency
 * updatePrices marked as updated, where the value is rate times balance. updatePrices changes the
 * currency beans in place and redraws the whole list.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.model.C2CWalletBean;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.easypay.model.CurrencyBean;
import com.zenremex.easypay.ui.activity.AssetCurrentActivity;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.utils.LanguageUtil;
import com.pribeza.exchange.model.PriceFilterDTO;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 资产列表
 */
public class AssetListAdapter extends BaseRecyclerViewAdapter {
    private Activity mContext;

    private OnItemClickListener onItemClickListener;
    private List<C2CWalletBean> mList;

    /**
     * USDT value for the CNT wallet, set by setData. While it is null, the CNT row's value line
     * stays hidden unless that currency has been updated.
     */
    private BigDecimal cntToUsdt;

    public AssetListAdapter(Activity mContext, List<C2CWalletBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_asset_list, parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder item = (ViewHolder) holder;
        C2CWalletBean c2CWalletBean = mList.get(position);
        item.mPosition = position;
        CurrencyBean currencyBean = c2CWalletBean.getCurrencyBean();
        // Without a currency bean, none of the texts or the icon are set for the row; only the
        // divider below is updated.
        if (currencyBean != null) {
            if (currencyBean.getType() != null && c2CWalletBean.getMoney() != null)
                item.tvBalance.setText(C2CUtils.decimalC2CMoneyEight(currencyBean.getType(), c2CWalletBean.getMoney()));
            // The frozen and vesting lines are both filled only when the frozen amount is present.
            if (currencyBean.getType() != null && c2CWalletBean.getFrozenMoney() != null) {
                item.tvFreeze.setText(C2CUtils.formatMoney(ResUtils.getString(R.string.freeze_money), C2CUtils.decimalC2CMoneyEight(currencyBean.getType(), c2CWalletBean.getFrozenMoney())));
                item.tvVesting.setText(C2CUtils.formatMoney(ResUtils.getString(R.string.vesting), C2CUtils.decimalC2CMoneyEight(currencyBean.getType(), c2CWalletBean.getVestingBalance())));
            }
            // LanguageUtil chooses between the Chinese and English names. The description is set
            // when at least one of them exists.
            if (currencyBean.getNameCn() != null || currencyBean.getNameEn() != null)
                item.tvDescribe.setText(LanguageUtil.getShowContent(currencyBean.getNameCn(), currencyBean.getNameEn()));
            if (c2CWalletBean.getCode() != null)
                item.tvTitle.setText(c2CWalletBean.getCode());
            // Hidden first because holders are recycled. The value line is then shown only when
            // one of the two cases below applies.
            item.llMore.setVisibility(View.GONE);
            if (!CommonUtils.isNull(cntToUsdt) && "CNT".equals(c2CWalletBean.getCode())) {
                item.llMore.setVisibility(View.VISIBLE);
                item.tvSize.setText(C2CUtils.decimalVirtualMoney(cntToUsdt) + " USDT");
            }
            // Checked after the CNT case, so for an updated CNT wallet the rate-based value
            // replaces the setData amount. A missing balance counts as zero. A rate of 2.5 and a
            // balance of 4 give 10, which decimalVirtualMoney then formats.
            if (currencyBean.isUpdated()) {
                BigDecimal bigDecimal = BigDecimal.valueOf(currencyBean.getRate())
                        .multiply(c2CWalletBean.getMoney() != null ? c2CWalletBean.getMoney() : BigDecimal.ZERO);
                item.tvSize.setText(C2CUtils.decimalVirtualMoney(bigDecimal) + " USDT");
                item.llMore.setVisibility(View.VISIBLE);
            }
            // An empty icon falls back to a fixed default currency image.
            ImageLoaderUtils.loadHeadImage(mContext, CommonUtils.isEmpty(currencyBean.getIcon())
                    ? "https://oss.example/system/currency/DEFAULT.png" : currencyBean.getIcon(), item.ivImage);
        }
        // Only the last row hides its divider.
        if (position == mList.size() - 1) {
            item.divider.setVisibility(View.GONE);
        } else {
            item.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setData(BigDecimal amount) {
        cntToUsdt = amount;
    }

    /**
     * Merges a batch of price records into the wallets by currency code. Nothing happens if either
     * list is null or empty. If two records share a code, the later one wins because it replaces
     * the earlier map entry.
     */
    public void updatePrices(List<PriceFilterDTO> response) {
        if (response == null || response.isEmpty() || mList == null || mList.isEmpty()) return;

        // 构建详细的价格缓存，包含所有涨跌数据
        Map<String, PriceFilterDTO> priceCache = new HashMap<>();

        for (PriceFilterDTO priceData : response) {
            if (priceData != null) {
                priceData.getCode();
                priceCache.put(priceData.getCode(), priceData);
            }
        }

        // 批量更新钱包列表中的价格数据
        for (C2CWalletBean wallet : mList) {
            // Wallets with no code, or with no matching record, keep their current values.
            if (wallet != null && wallet.getCode() != null) {
                PriceFilterDTO priceData = priceCache.get(wallet.getCode());
                if (priceData != null) {
                    // Each wallet gets its own try, so an exception for one wallet, such as a
                    // NullPointerException from a missing currency bean, is printed and the loop
                    // goes on.
                    try {
                        wallet.getCurrencyBean().setDiffPercentage((priceData.getDiffPercentage()));
                        wallet.getCurrencyBean().setDiffWithPrevious((priceData.getDiffWithPrevious()));
                        wallet.getCurrencyBean().setRate(priceData.getRate());
                        // The record's single name goes into both the English and the Chinese
                        // field, so the description shows it in either language.
                        wallet.getCurrencyBean().setNameEn(priceData.getName());
                        wallet.getCurrencyBean().setNameCn(priceData.getName());
                        // This flag makes onBindViewHolder show the rate-based USDT value for the
                        // wallet.
                        wallet.getCurrencyBean().setUpdated(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Every row is redrawn, since any number of wallets may have changed.
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        int mPosition;
        TextView tvTitle;
        TextView tvDescribe;
        TextView tvBalance;
        TextView tvFreeze;
        TextView tvVesting;
        TextView tvName;
        TextView tvPNL;
        TextView tvSize;
        ImageView ivImage;
        View divider;
        LinearLayout llMore;

        private ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDescribe = itemView.findViewById(R.id.tv_describe);
            tvBalance = itemView.findViewById(R.id.tv_balance);
            tvFreeze = itemView.findViewById(R.id.tv_freeze);
            tvVesting = itemView.findViewById(R.id.tv_vesting);
            tvName = itemView.findViewById(R.id.tv_currency_name);
            tvPNL = itemView.findViewById(R.id.tv_pnl);
            tvSize = itemView.findViewById(R.id.tv_size);

            ivImage = itemView.findViewById(R.id.iv_image);
            divider = itemView.findViewById(R.id.v_divider);
            llMore = itemView.findViewById(R.id.ll_more);

            // Set once per holder, this handler reads mPosition, which is refreshed on every bind.
            // It opens AssetCurrentActivity with the wallet under "bean" and its code under
            // "currencyCode", then notifies the optional listener.
            itemView.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                C2CWalletBean c2CWalletBean = mList.get(mPosition);
                SystemUtils.startActivity(mContext, AssetCurrentActivity.class, BundleUtils.getBundleSerializableString("bean", c2CWalletBean, "currencyCode", c2CWalletBean.getCode()));
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(mPosition);
                }
            });
        }
    }
}
