/*
 * Binds a list of C2C advertisements into RecyclerView rows showing the advertiser's name, volume,
 * completion rate and avatar, the unit price, the remaining quantity, a min–max trade range, the
 * accepted payment methods and a Buy or Sell button. onBindViewHolder fills each row through
 * initUserInfo, initPrice and initBtn, and records the row's position in its holder. The click
 * listeners, built once in the holder constructor, read that position back against the shared
 * list. infoType decides which trade button shows and can be switched later with setListType, and
 * an optional row cap limits how many ads are counted.
 */
package com.zenremex.easypay.c2c.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.model.C2CADBean;
import com.zenremex.easypay.c2c.model.C2CUserInfoBean;
import com.zenremex.easypay.c2c.ui.activity.C2CBuyCurrencyActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CSellCurrencyActivity;
import com.zenremex.easypay.circle.interfaces.OnItemClickListener;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;

import java.math.BigDecimal;
import java.util.List;

public class C2CListAdapter extends BaseRecyclerViewAdapter {
    /**
     * Side of the list being shown; initBtn reads it on every bind, so changing it only takes
     * effect after the rows are bound again.
     */
    private C2CUtils.C2C_TYPE infoType;
    private Activity mContext;
    private List<C2CADBean> mList;
    private OnItemClickListener listener;
    /**
     * Row cap; the value 999 is treated as no cap at all.
     */
    private int limit = 999;

    public C2CListAdapter(Activity context, List<C2CADBean> list, C2CUtils.C2C_TYPE infoType) {
        this.mContext = context;
        this.mList = list;
        this.infoType = infoType;
    }

    /**
     * Use this form to show only the first limit ads, for example a preview of 3 ads taken from a
     * longer list.
     */
    public C2CListAdapter(Activity context, List<C2CADBean> list, C2CUtils.C2C_TYPE infoType,int limit) {
        this.mContext = context;
        this.mList = list;
        this.infoType = infoType;
        this.limit = limit;
    }

    @Override
    public int getItemCount() {
        // 999 returns the full size; any other value caps it, e.g. 10 ads with limit 3 gives 3
        // rows, while limit 20 still gives 10.
        if(limit == 999){
            return mList.size();
        }
        return Math.min(mList.size(), limit);
    }

    /**
     * notifyDataSetChanged rebinds every row, so the Buy and Sell buttons follow the new type.
     */
    public void setListType(C2CUtils.C2C_TYPE infoType) {
        this.infoType = infoType;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_c2c_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        ViewHolder holder = (ViewHolder) viewholder;
        C2CADBean bean = mList.get(position);
        // Kept so the holder's click listeners, which are set once at creation, fetch the ad this
        // reused row now shows.
        holder.mPosition = position;
        initUserInfo(holder, bean);
        initPrice(holder, bean);

        // Shows what is left to trade: total count minus the finished count, e.g. 100 - 40 = 60,
        // formatted with the ad's virtual currency.
        holder.tvQuantity.setText(C2CUtils.formatMoney(C2CUtils.decimalVirtualMoney(bean.getCount().subtract(bean.getFinishCount())),bean.getVirtualCurrency()));

        C2CUtils.initPaymentShow(mContext, holder.gvList, "", bean.isSupportBankTransfer(), bean.isSupportAliPay(), bean.isSupportWechat());

        initBtn(holder, bean);
    }

    private void initUserInfo(ViewHolder holder, C2CADBean bean) {
        C2CUserInfoBean userInfoBean = bean.getUser();

        holder.tvName.setText(CommonUtils.formatNull(userInfoBean.getNickname()));
        holder.tvVolume.setText(String.format("%s%d", ResUtils.getString(R.string.volume), userInfoBean.getClinchCount()));
        // With no orders the rate is shown as 100.00%, and the division below, which would divide
        // by zero, is skipped.
        if(userInfoBean.getOrderCount() == 0){
            holder.tvRate.setText("100.00%");
        }else {
            // Completion rate = clinch count / order count * 100, e.g. 3 of 4 orders gives 75,
            // formatted by NumberUtils and followed by a percent sign ('%%' in the format).
            holder.tvRate.setText(String.format("%s%%", NumberUtils.intelligentNumberSaveTwoZero(NumberUtils.decimalDouble(NumberUtils.decimalDouble("" + userInfoBean.getClinchCount()) / NumberUtils.decimalDouble("" + userInfoBean.getOrderCount()) * 100))));
        }
        ImageLoaderUtils.loadHeadImage(mContext, userInfoBean.getHeadImgUrl(), holder.ivImage);

    }

    private void initPrice(ViewHolder holder, C2CADBean bean) {
        // Fixed-price ads show the fixed price directly; any other price type shows the fixed
        // price times the fluctuation index. getPriceType must not be null here.
        if (bean.getPriceType().equals("Fixed")) {
            holder.tvPrice.setText(C2CUtils.formatSymbolMoney(bean.getLegalTenderSymbol(), C2CUtils.decimalLegalTenderMoney(bean.getFixedPrice())));
            // The range runs from the ad's minimum to the value of the whole remaining quantity at
            // the fixed price, e.g. price 7 and 60 left gives an upper bound of 420; the
            // subtraction is given a scale argument of 8.
            holder.tvLimit.setText(String.format("%s %s - %s %s",
                    bean.getLegalTenderSymbol(),
                    C2CUtils.decimalLegalTenderMoney(bean.getMin()),
                    bean.getLegalTenderSymbol(),
                    C2CUtils.multiply(bean.getFixedPrice(),
                            C2CUtils.subtract(bean.getCount(),bean.getFinishCount(), 8))));
        } else {
            // Floating price = base price * fluctuation index, e.g. 7 * 1.02 = 7.14.
            BigDecimal price = C2CUtils.multiply(bean.getFixedPrice(), bean.getPriceFluctuationIndex());
            holder.tvPrice.setText(C2CUtils.formatSymbolMoney(bean.getLegalTenderSymbol(), C2CUtils.decimalLegalTenderMoney(price)));

            // For the upper bound, the floating price is first multiplied with a scale argument of
            // 2 and then multiplied by the remaining count.
            holder.tvLimit.setText(String.format("%s %s - %s %s",
                    bean.getLegalTenderSymbol(),
                    C2CUtils.decimalLegalTenderMoney(bean.getMin()),
                    bean.getLegalTenderSymbol(),
                    C2CUtils.multiply(
                            C2CUtils.multiply(bean.getFixedPrice(), bean.getPriceFluctuationIndex(), 2),
                            C2CUtils.subtract(bean.getCount(),bean.getFinishCount()))));
        }
    }

    private void initBtn(ViewHolder holder, C2CADBean bean) {
        // Users get no trade button on their own ads; the numeric userId is turned into a string
        // for the comparison.
        if (C2CUtils.isLoginUser(bean.getUserId() + "")) {
            holder.tvBuy.setVisibility(View.GONE);
            holder.tvSell.setVisibility(View.GONE);
        } else {
            // The Buy button appears on the Sell list and the Sell button on the Buy list; any
            // other type hides both.
            holder.tvBuy.setVisibility(infoType.equals(C2CUtils.C2C_TYPE.Sell) ? View.VISIBLE : View.GONE);
            holder.tvSell.setVisibility(infoType.equals(C2CUtils.C2C_TYPE.Buy) ? View.VISIBLE : View.GONE);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView ivImage;
        TextView tvName;
        TextView tvPrice;
        TextView tvQuantity;
        TextView tvLimit;
        TextView tvBuy;
        TextView tvSell;
        TextView tvModel;
        TextView tvVolume;
        TextView tvRate;
        DefaultRecyclerView gvList;

        /**
         * Position from the latest bind; every listener below indexes mList with it.
         */
        int mPosition;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvQuantity = itemView.findViewById(R.id.tv_quantity);
            tvLimit = itemView.findViewById(R.id.tv_limit);
            tvBuy = itemView.findViewById(R.id.tv_buy);
            tvSell = itemView.findViewById(R.id.tv_sell);
            tvModel = itemView.findViewById(R.id.tv_model);
            tvVolume = itemView.findViewById(R.id.tv_volume);
            tvRate = itemView.findViewById(R.id.tv_rate);
            gvList = itemView.findViewById(R.id.gv_list);

            // Tapping the avatar or the name opens the advertiser's profile, and isFastDoubleClick
            // drops rapid repeat taps.
            ivImage.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                C2CUtils.jumpC2CUserInfo(mContext, mList.get(mPosition).getUserId() + "");
            });
            tvName.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                C2CUtils.jumpC2CUserInfo(mContext, mList.get(mPosition).getUserId() + "");
            });

            itemView.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // The listener field is read at click time, so one set after the rows exist still
                // receives taps.
                if (listener != null) {
                    listener.onItemClick(mPosition);
                }
            });

            tvBuy.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                //跳转到认证支付
                if (!LoginUserUtils.getUserVerified()) {
                    DialogUtils.showToVerified(mContext);
                    return;
                }
                // Re-reads the ad at click time instead of keeping the bean from the bind.
                C2CADBean beans = mList.get(mPosition);

                // compareTo is used rather than equals, so amounts that are equal but differ in
                // scale (1.0 and 1.00) still count as sold out.
                if (beans.getCount().compareTo(beans.getFinishCount()) == 0) {
                    MyToastUtils.show(R.string.c2c_hint_21);
                    return;
                }

                // A registerDay of -1 skips the account-age check; otherwise it must be at least
                // the stored "c2c_register_day" value (default 0), e.g. 5 against a stored 7 is
                // refused.
                if (beans.getRegisterDay() != -1 && beans.getRegisterDay() < SpUtil.getLong("c2c_register_day", 0)) {
                    MyToastUtils.show(R.string.c2c_hint_22);
                    return;
                }
                // The whole ad goes to the buy screen as a Serializable under the key "bean".
                SystemUtils.startActivity(mContext, C2CBuyCurrencyActivity.class, BundleUtils.getBundleSerializable("bean", beans));
            });

            // Runs the same checks as the buy button, in the same order, but opens the sell
            // screen.
            tvSell.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }

                //跳转到认证支付
                if (!LoginUserUtils.getUserVerified()) {
                    DialogUtils.showToVerified(mContext);
                    return;
                }

                C2CADBean beans = mList.get(mPosition);

                if (beans.getCount().compareTo(beans.getFinishCount()) == 0) {
                    MyToastUtils.show(R.string.c2c_hint_21);
                    return;
                }

                if (beans.getRegisterDay() != -1 && beans.getRegisterDay() < SpUtil.getLong("c2c_register_day", 0)) {
                    MyToastUtils.show(R.string.c2c_hint_22);
                    return;
                }

                SystemUtils.startActivity(mContext, C2CSellCurrencyActivity.class, BundleUtils.getBundleSerializable("bean", beans));
            });
        }
    }

    /**
     * Only plain row taps reach this listener; taps on the avatar, the name and the trade buttons
     * are handled in the holder.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
