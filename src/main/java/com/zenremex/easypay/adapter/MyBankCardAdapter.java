/*
 * Shows saved bank cards as rows with the bank name, a card number passed through
 * NumberUtils.hideCardNo, and a logo and row background chosen from the bank code. A tap or a long
 * press on a row reports its position to one OnAdapterItemClickListener set through
 * setOnAdapterClick. getBankImageResource maps a code to a logo and background pair, and
 * onBindViewHolder applies index 0 to the avatar and index 1 to the row layout. Codes it does not
 * list fall back to a default pair, so every row gets both images.
 */
package com.zenremex.easypay.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.model.MyBankCardsBean;
import com.zenremex.easypay.utils.ResUtils;

import java.util.List;

public class MyBankCardAdapter extends BaseRecyclerViewAdapter {
    private Context mContext;
    private List<MyBankCardsBean> data;
    private OnAdapterItemClickListener onAdapterItemClickListener;

    public MyBankCardAdapter(Context context, List<MyBankCardsBean> list) {
        mContext = context;
        data = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root layout attributes of item_bank_card are not
        // applied.
        return new ViewHolder(View.inflate(mContext, R.layout.item_bank_card, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        MyBankCardsBean bean = data.get(position);

        // Both listeners are replaced on every bind and capture that bind's position; with no
        // listener set, taps are ignored.
        viewHolder.itemView.setOnClickListener(v -> {
            if (null != onAdapterItemClickListener) {
                onAdapterItemClickListener.onItemClick(position);
            }
        });

        // Returning true consumes the long press, so the normal click does not fire when the
        // finger lifts. One gesture calls only onItemLongClick, not onItemClick as well.
        viewHolder.itemView.setOnLongClickListener(v -> {
            if (null != onAdapterItemClickListener) {
                onAdapterItemClickListener.onItemLongClick(position);
            }
            return true;
        });
        String bankName = CommonUtils.formatNull(bean.getBankName());//银行名称
        viewHolder.tvName.setText(bankName);

        String cardNo = CommonUtils.formatNull(bean.getCardNo());//银行卡号
        // A switch on a String throws NullPointerException for null, so the code that reaches
        // getBankImageResource must not be null.
        String bankCode = CommonUtils.formatNull(bean.getBankCode());

        viewHolder.tvCardNumber.setText(NumberUtils.hideCardNo(cardNo));

        // A new pair of drawables is fetched on every bind, so a recycled row never keeps the
        // previous card's images.
        Drawable[] bankImageResource = getBankImageResource(bankCode);
        viewHolder.ivAvatar.setImageDrawable(bankImageResource[0]);
        viewHolder.layoutItem.setBackground(bankImageResource[1]);
    }

    /**
     * Returns a two-element array, logo at index 0 and background at index 1, both filled by
     * exactly one branch. Matching is exact and case-sensitive: ABC gives the nongye pair, while
     * abc or an unknown code such as XYZ falls through to the default yinlian pair. A null code
     * throws NullPointerException at the switch. Each call builds a new array.
     */
    public Drawable[] getBankImageResource(String bankCode) {
        Drawable[] drawables = new Drawable[2];
        switch (bankCode) {
            case "ABC": {//农业银行
                drawables[0] = ResUtils.getDrawable(R.mipmap.nongye);
                drawables[1] = ResUtils.getDrawable(R.mipmap.nongye_bg);
                break;
            }
            case "CCB": {//中国建设银行
                drawables[0] = ResUtils.getDrawable(R.mipmap.jianshe);
                drawables[1] = ResUtils.getDrawable(R.mipmap.jianshe_bg);
                break;
            }
            case "CEB": {//光大银行
                drawables[0] = ResUtils.getDrawable(R.mipmap.guangda);
                drawables[1] = ResUtils.getDrawable(R.mipmap.guangda_bg);
                break;
            }
            case "CGB": {//广发银行
                drawables[0] = ResUtils.getDrawable(R.mipmap.guangfa);
                drawables[1] = ResUtils.getDrawable(R.mipmap.guangfa_bg);
                break;
            }
            case "CIB": {//兴业银行
                drawables[0] = ResUtils.getDrawable(R.mipmap.xingye);
                drawables[1] = ResUtils.getDrawable(R.mipmap.xingye_bg);
                break;
            }
            case "HXB": {//华夏银行
                drawables[0] = ResUtils.getDrawable(R.mipmap.huaxia);
                drawables[1] = ResUtils.getDrawable(R.mipmap.huaxia_bg);
                break;
            }
            case "SDB": {//平安银行
                drawables[0] = ResUtils.getDrawable(R.mipmap.pingan);
                drawables[1] = ResUtils.getDrawable(R.mipmap.pingan_bg);
                break;
            }
            case "BOCO": {//交通银行
                drawables[0] = ResUtils.getDrawable(R.mipmap.jiaotong);
                drawables[1] = ResUtils.getDrawable(R.mipmap.jiaotong_bg);
                break;
            }
            case "CMBC": {//中国民生银行
                drawables[0] = ResUtils.getDrawable(R.mipmap.mengsheng);
                drawables[1] = ResUtils.getDrawable(R.mipmap.mengsheng_bg);
                break;
            }
            case "ICBC": {//中国工商银行
                drawables[0] = ResUtils.getDrawable(R.mipmap.gongshang);
                drawables[1] = ResUtils.getDrawable(R.mipmap.gongshang_bg);
                break;
            }
            case "PSBC": {//邮政储蓄银行
                drawables[0] = ResUtils.getDrawable(R.mipmap.youzheng);
                drawables[1] = ResUtils.getDrawable(R.mipmap.youzheng_bg);
                break;
            }
            case "ECITIC": {//中信银行
                drawables[0] = ResUtils.getDrawable(R.mipmap.zhongxin);
                drawables[1] = ResUtils.getDrawable(R.mipmap.zhongxin_bg);
                break;
            }
            case "BOC": {//中国银行
                drawables[0] = ResUtils.getDrawable(R.mipmap.zhongguo);
                drawables[1] = ResUtils.getDrawable(R.mipmap.zhongguo_bg);
                break;
            }

            // Any code not listed above, including an empty one, lands here, so both slots are
            // always assigned.
            default: {
                drawables[0] = ResUtils.getDrawable(R.mipmap.yinlian);
                drawables[1] = ResUtils.getDrawable(R.mipmap.yinlian_bg);
                break;
            }
        }
        return drawables;
    }


    @Override
    public int getItemCount() {
        // Bind indexes this same list, so any change to it must be followed by a notify call
        // before rows rebind.
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView ivAvatar;
        TextView tvName;
        TextView tvType;
        TextView tvCardNumber;
        LinearLayout layoutItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            tvType = itemView.findViewById(R.id.tv_type);
            tvCardNumber = itemView.findViewById(R.id.tv_card_number);
            layoutItem = itemView.findViewById(R.id.layout_item);
        }
    }

    /**
     * The field is read when a tap happens, so the listener may be set before or after rows bind.
     */
    public void setOnAdapterClick(OnAdapterItemClickListener onAdapterClick) {
        this.onAdapterItemClickListener = onAdapterClick;
    }

    /**
     * Both methods receive the position captured when the row was last bound.
     */
    public interface OnAdapterItemClickListener {
        void onItemClick(int pos);

        void onItemLongClick(int pos);
    }
}
