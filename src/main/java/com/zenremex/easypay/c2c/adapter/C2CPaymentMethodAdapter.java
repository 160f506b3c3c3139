/*
 * Lists saved payment methods with a colored type marker, name, account, bank or address details
 * and, for types other than bank transfer, a QR code image. Each bind sets the visibility of every
 * optional field, so a recycled row hides fields the new item lacks, and stores the position that
 * the holder's listeners use to look up the item. Row and delete taps go to an
 * OnMethodItemClickListener, long presses go to an OnItemLongClickListener, and tapping the QR
 * code passes it to ImageUtils.showImage. isEdit and isHideDetails are fixed at construction and
 * control the edit and delete icons and the address masking.
 */
package com.zenremex.easypay.c2c.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.model.C2CPaymentMethodBean;
import com.zenremex.easypay.circle.interfaces.OnItemLongClickListener;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.ResUtils;

import java.util.List;

public class C2CPaymentMethodAdapter extends BaseRecyclerViewAdapter {
    /**
     * Tri-state flag: null, true or false each give a different icon layout in onBindViewHolder.
     */
    private Boolean isEdit;
    private Activity mContext;
    private List<C2CPaymentMethodBean> mList;
    private Drawable wechatDrawable;
    private Drawable alipayDrawable;
    private Drawable bankDrawable;
    OnMethodItemClickListener onItemClickListener;
    OnItemLongClickListener onItemLongClickListener;
    /**
     * When true, addresses are masked with CommonUtils.hideWithStars. It is unboxed on bind, so it
     * must be non-null for any row that shows an address.
     */
    private Boolean isHideDetails;


    public C2CPaymentMethodAdapter(Activity context, List<C2CPaymentMethodBean> list, Boolean isEdit, Boolean isHideDetails) {
        this.mContext = context;
        this.mList = list;
        this.isEdit = isEdit;
        this.isHideDetails = isHideDetails;
        // Loaded once and shared by all rows as the background of the type marker.
        wechatDrawable = ResUtils.getDrawable(R.drawable.bg_green_circle);
        alipayDrawable = ResUtils.getDrawable(R.drawable.bg_blue_bg_circle);
        bankDrawable = ResUtils.getDrawable(R.drawable.bg_orange_circle);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_c2c_payment_method, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        ViewHolder holder = (ViewHolder) viewholder;
        C2CPaymentMethodBean bean = mList.get(position);
        holder.mPosition = position;

        // Null hides both icons, edit as INVISIBLE and delete as GONE. With a non-null value the
        // edit icon stays INVISIBLE, and delete shows only when isEdit is false.
        if (isEdit == null) {
            holder.ivEdit.setVisibility(View.INVISIBLE);
            holder.ivDelete.setVisibility(View.GONE);
        } else {
            holder.ivEdit.setVisibility(isEdit ? View.INVISIBLE : View.INVISIBLE);
            holder.ivDelete.setVisibility((isEdit ? View.INVISIBLE : View.VISIBLE));
        }

        // An empty account hides the view, so a recycled row does not show the previous item's
        // account.
        if (!CommonUtils.isEmpty(bean.getAccount())) {
            holder.tvAccount.setText(bean.getAccount());
            holder.tvAccount.setVisibility(View.VISIBLE);
        } else {
            holder.tvAccount.setVisibility(View.GONE);
        }
        holder.tvName.setText(bean.getName());
        holder.tvType.setText(C2CUtils.getPaymentMethodName(bean.getPaymentMethodType()));
        initSign(holder, bean);

        // The first extra line holds only one detail: the bank name wins, then the address; if
        // neither exists the line is hidden.
        if (!CommonUtils.isEmpty(bean.getBankName())) {
            holder.tvExtra1.setText(bean.getBankName());
            holder.tvExtra1.setVisibility(View.VISIBLE);
        } else if (!CommonUtils.isEmpty(bean.getAddress())) {
            if(!isHideDetails) {
                holder.tvExtra1.setText(bean.getAddress());
            }else {
                holder.tvExtra1.setText(CommonUtils.hideWithStars(bean.getAddress(),false));
            }
            holder.tvExtra1.setVisibility(View.VISIBLE);
        } else {
            holder.tvExtra1.setVisibility(View.GONE);
        }

        if (!CommonUtils.isEmpty(bean.getBranch())) {
            holder.tvExtra2.setText(bean.getBranch());
            holder.tvExtra2.setVisibility(View.VISIBLE);
        } else {
            holder.tvExtra2.setVisibility(View.GONE);
        }

        // The last row's divider is INVISIBLE rather than GONE, so it still keeps its space.
        holder.vLine.setVisibility(position != getItemCount() - 1 ? View.VISIBLE : View.INVISIBLE);

        initCode(holder, bean);
    }

    private void initCode(ViewHolder holder, C2CPaymentMethodBean bean) {
        // The QR code shows only for types other than bank transfer that have one; a bank transfer
        // never shows it, even when a code is set. getPaymentMethodType must not be null here.
        if (!bean.getPaymentMethodType().equals("BankTransfer") && !CommonUtils.isEmpty(bean.getQrCode())) {
            holder.ivCode.setVisibility(View.VISIBLE);
            ImageLoaderUtils.loadOriginalImage(mContext, bean.getQrCode(), holder.ivCode);
        } else {
            holder.ivCode.setVisibility(View.GONE);
        }
    }

    private void initSign(ViewHolder holder, C2CPaymentMethodBean bean) {
        // Cash shares the Alipay drawable. Any other type string sets nothing and leaves the
        // marker's current background, and a null type throws inside the switch.
        switch (bean.getPaymentMethodType()) {
            case "Wechat":
                holder.vSign.setBackground(wechatDrawable);
                break;
            case "BankTransfer":
                holder.vSign.setBackground(bankDrawable);
                break;
            case "AliPay":
            case "Cash":
                holder.vSign.setBackground(alipayDrawable);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvType;
        View vSign;
        ImageView ivEdit;
        ImageView ivDelete;
        TextView tvName;
        TextView tvAccount;
        TextView tvExtra1;
        TextView tvExtra2;
        ImageView ivCode;
        View vLine;

        /**
         * Position from the latest bind; every listener below reads it.
         */
        int mPosition;

        public ViewHolder(View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_type);
            vSign = itemView.findViewById(R.id.v_sign);
            ivEdit = itemView.findViewById(R.id.iv_edit);
            ivDelete = itemView.findViewById(R.id.iv_delete);
            tvName = itemView.findViewById(R.id.tv_name);
            tvAccount = itemView.findViewById(R.id.tv_account);
            tvExtra1 = itemView.findViewById(R.id.tv_extra_1);
            tvExtra2 = itemView.findViewById(R.id.tv_extra_2);
            vLine = itemView.findViewById(R.id.v_line);
            ivCode = itemView.findViewById(R.id.iv_code);
            ivCode.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // Passes this view and the QR code of the item at the bound position to
                // ImageUtils.showImage.
                ImageUtils.showImage(mContext, ivCode, mList.get(mPosition).getQrCode());
            });

            itemView.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }

                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(mPosition);
                }
            });

            // Has no fast-double-click guard, and returning false leaves the long press
            // unconsumed.
            itemView.setOnLongClickListener(v -> {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onItemLongClick(mPosition, v);
                }
                return false;
            });

            // An edit tap calls jumpToEdit rather than the listener's onEditClick.
            ivEdit.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                jumpToEdit(mList.get(mPosition));
            });

            // A delete tap is reported as onDeleteClick on the same listener that receives row
            // taps.
            ivDelete.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onDeleteClick(mPosition);
                }
            });
        }
    }

    // Only reads the payment type; no edit screen is opened for any type.
    private void jumpToEdit(C2CPaymentMethodBean bean) {
        switch (bean.getPaymentMethodType()) {
            case "Wechat":
                break;
            case "BankTransfer":
                break;
            case "AliPay":
            case "Cash":
                break;
        }
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }


    /**
     * Implementers must provide all three methods; this adapter itself calls only onDeleteClick
     * and onItemClick.
     */
    public interface OnMethodItemClickListener {
        void onEditClick(int position);

        void onDeleteClick(int position);

        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnMethodItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
