/*
 * Lists the evaluations left on finished C2C trades, each with the counterparty's nickname and
 * avatar, a good or bad mark, and the finish time. initUserInfo chooses the counterparty from the
 * trade type and from whether the logged-in user is the buyer or the seller. Tapping the avatar
 * makes the same choice again to open that user's profile. A second constructor caps how many rows
 * show, and 999 is the value for no cap.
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
import com.zenremex.easypay.c2c.model.C2CEvaluateBean;
import com.zenremex.easypay.circle.interfaces.OnItemClickListener;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.utils.DateFormatUtil;

import java.util.List;

public class C2CEvaluationAdapter extends BaseRecyclerViewAdapter {
    private Activity mContext;
    private List<C2CEvaluateBean> mList;
    /**
     * 999 is a sentinel meaning every item is shown; any other value caps the count.
     */
    private int limit = 999;

    public C2CEvaluationAdapter(Activity mContext, List<C2CEvaluateBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public C2CEvaluationAdapter(Activity mContext, List<C2CEvaluateBean> mList, int limit) {
        this.mContext = mContext;
        this.mList = mList;
        this.limit = limit;
    }

    @Override
    public int getItemCount() {
        // Example: with limit 3, a list of 10 shows 3 rows and a list of 2 shows 2; with the
        // sentinel, a list of 1200 shows all 1200.
        if (limit == 999) {
            return mList.size();
        } else {
            return Math.min(mList.size(), limit);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_c2c_evaluation, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int mPosition) {
        ViewHolder holder2 = (ViewHolder) holder;
        C2CEvaluateBean bean = mList.get(mPosition);
        // This is stored so the avatar and row click handlers, made once per holder, know which
        // evaluation they belong to.
        holder2.mPosition = mPosition;
        initUserInfo(holder2, bean);
        // The finish time goes through longToYYYYMMDDHHMMSS before display.
        holder2.tvTime.setText(DateFormatUtil.longToYYYYMMDDHHMMSS(bean.getFinishTime()));

    }

    private void initUserInfo(ViewHolder holder, C2CEvaluateBean bean) {
        // The name equals means the trade is a buy order.
        boolean equals = C2CUtils.isBuyOrder(bean.getTransactionType());
        boolean loginUserBuy = C2CUtils.isLoginUser(bean.getBuyUserId());
        boolean loginUserSell = C2CUtils.isLoginUser(bean.getSellUserId());

        String nickName;
        String headImg;
        // Decision table: buy order with the logged-in user as buyer shows the seller; buy order
        // with the user as seller shows the buyer; sell order with the user as seller shows the
        // buyer; every other case, including a user who is neither party, shows the seller.
        if (equals && loginUserBuy) {
            nickName = bean.getSellUser().getNickname();
            headImg = bean.getSellUser().getHeadImgUrl();
        } else if (equals && loginUserSell) {
            nickName = bean.getBuyUser().getNickname();
            headImg = bean.getBuyUser().getHeadImgUrl();
        } else if (!equals && loginUserSell) {
            nickName = bean.getBuyUser().getNickname();
            headImg = bean.getBuyUser().getHeadImgUrl();
        } else {
            nickName = bean.getSellUser().getNickname();
            headImg = bean.getSellUser().getHeadImgUrl();
        }

        boolean goodOrBad;
        // The buyer's evaluation wins when present; otherwise the seller's Boolean is unboxed, so
        // it must be non-null whenever the buyer's is null.
        if (bean.getBuyEvaluate() != null) {
            goodOrBad = bean.getBuyEvaluate();
        } else {
            goodOrBad = bean.getSellEvaluate();
        }

        holder.tvName.setText(nickName);
        ImageLoaderUtils.loadHeadImage(mContext, headImg, holder.ivImage);
        // Both icons are set on every bind, because a recycled holder may still show the other
        // icon from its last row.
        if (goodOrBad) {
            holder.ivGood.setVisibility(View.VISIBLE);
            holder.ivBad.setVisibility(View.GONE);
        } else {
            holder.ivGood.setVisibility(View.GONE);
            holder.ivBad.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This listener is optional; the row click checks it for null first.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvTime;
        CircleImageView ivImage;
        ImageView ivGood;
        ImageView ivBad;
        int mPosition;

        public ViewHolder(View view) {
            super(view);
            ivBad = view.findViewById(R.id.iv_bad);
            ivGood = view.findViewById(R.id.iv_good);
            tvName = view.findViewById(R.id.tv_name);
            tvTime = view.findViewById(R.id.tv_time);
            ivImage = view.findViewById(R.id.iv_image);
            view.setOnClickListener((v) -> {
                if (Utils.isFastDoubleClick()) return;
                if (onItemClickListener != null) {
                    // Only the position is passed; the listener must look up the evaluation
                    // itself.
                    onItemClickListener.onItemClick(mPosition);
                }
            });
            ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastDoubleClick()) return;
                    // A buy order is found here by comparing the type to the Buy constant's name,
                    // and the four branches below follow the same order as the ones in
                    // initUserInfo.
                    boolean equals = mList.get(mPosition).getTransactionType().equals(C2CUtils.C2C_TYPE.Buy.name());
                    boolean loginUserBuy = C2CUtils.isLoginUser(mList.get(mPosition).getBuyUserId());
                    boolean loginUserSell = C2CUtils.isLoginUser(mList.get(mPosition).getSellUserId());

                    if (equals && loginUserBuy) {
                        // Adding the id to an empty string turns it into the text form that
                        // jumpC2CUserInfo takes.
                        C2CUtils.jumpC2CUserInfo(mContext, "" + mList.get(mPosition).getSellUserId());
                    } else if (equals && loginUserSell) {
                        C2CUtils.jumpC2CUserInfo(mContext, "" + mList.get(mPosition).getBuyUserId());
                    } else if (!equals && loginUserSell) {
                        C2CUtils.jumpC2CUserInfo(mContext, "" + mList.get(mPosition).getBuyUserId());
                    } else {
                        C2CUtils.jumpC2CUserInfo(mContext, "" + mList.get(mPosition).getSellUserId());
                    }

                }
            });
        }
    }


}
