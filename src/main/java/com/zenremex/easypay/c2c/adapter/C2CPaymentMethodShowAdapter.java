/*
 * Renders each saved C2C payment method as a card with a type label, holder name, account or
 * mobile, and optional bank name, branch, address and QR code rows. Three constructor flags are
 * fixed for the adapter's life: whether copy icons show, whether the mobile and address are
 * masked, and whether the type row is swapped for an amount row. onBindViewHolder fills the text,
 * then initCopyStatus, initSign and initCode set the copy icons, the coloured marker and the QR
 * block. Click handlers are created once per holder and read the current row through the holder's
 * mPosition, which each bind refreshes.
 */
package com.zenremex.easypay.c2c.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.c2c.model.C2CPaymentMethodBean;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.ResUtils;

import java.util.List;

public class C2CPaymentMethodShowAdapter extends BaseRecyclerViewAdapter {
    private List<C2CPaymentMethodBean> mList;
    private Activity mContext;
    /**
     * Drives the visibility of all five copy icons in initCopyStatus.
     */
    private boolean isNeedCopy;
    /**
     * When true, the Cash mobile number and the address are displayed through
     * CommonUtils.hideWithStars; the copy handlers still read the raw values from the bean.
     */
    private boolean isNeedHide;
    /**
     * Marker backgrounds are loaded once and reused for every row; AliPay and Cash load the same
     * resource.
     */
    private Drawable alipayDrawable;
    private Drawable wechatDrawable;
    private Drawable bankDrawable;
    private Drawable cashDrawable;
    /**
     * When true, every row hides the type label and its separator and shows amount instead; it is
     * set only in the constructor, so all rows take the same branch.
     */
    private boolean isHideType;
    /**
     * Shown as-is in tvAmount, and only when isHideType is true.
     */
    private String amount;

    public C2CPaymentMethodShowAdapter(Activity context,List<C2CPaymentMethodBean> list,boolean isNeedCopy,boolean isNeedHide,boolean isHideType,String amount){
        mContext = context;
        mList = list;
        this.isNeedCopy = isNeedCopy;
        this.isNeedHide = isNeedHide;
        this.isHideType = isHideType;
        this.amount = amount;

        alipayDrawable = ResUtils.getDrawable(R.drawable.bg_blue_bg_circle);
        wechatDrawable = ResUtils.getDrawable(R.drawable.bg_green_circle);
        bankDrawable = ResUtils.getDrawable(R.drawable.bg_orange_circle);
        cashDrawable = ResUtils.getDrawable(R.drawable.bg_blue_bg_circle);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the RecyclerView attaches the view
        // itself and the parent's layout params apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_c2c_payment_method_show, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int mPosition) {
        ViewHolder vHolder = (ViewHolder) holder;
        C2CPaymentMethodBean channelTypeBean = mList.get(mPosition);
        // Stored in the holder so the click lambdas created in its constructor act on the row
        // currently shown, not the row the holder was first created for.
        vHolder.mPosition = mPosition;
        vHolder.tvName.setText(channelTypeBean.getName());
        // The account title and value depend on the type: AliPay, Wechat and BankTransfer show
        // getAccount under an account title, while Cash shows getMobile under a mobile-number
        // title.
        switch (channelTypeBean.getPaymentMethodType()){
            case "AliPay":
                vHolder.tvType.setText(R.string.alipay);
                vHolder.tvAccountTitle.setText(R.string.account);
                vHolder.tvAccount.setText(channelTypeBean.getAccount());
                break;
            case "Wechat":
                vHolder.tvType.setText(R.string.wechat);
                vHolder.tvAccountTitle.setText(R.string.account);
                vHolder.tvAccount.setText(channelTypeBean.getAccount());
                break;
            case "BankTransfer":
                vHolder.tvType.setText(R.string.c2c_bank_card);
                vHolder.tvAccountTitle.setText(R.string.bank_account_card);
                vHolder.tvAccount.setText(channelTypeBean.getAccount());
                break;
            case "Cash":
                vHolder.tvType.setText(R.string.add_cash);
                vHolder.tvAccountTitle.setText(R.string.mobile_number);
                if (!isNeedHide) {
                    vHolder.tvAccount.setText(channelTypeBean.getMobile());
                }else{
                    // Masked only for display; the copy-account handler copies the unmasked
                    // mobile.
                    vHolder.tvAccount.setText(CommonUtils.hideWithStars(channelTypeBean.getMobile(),true));
                }
                break;
        }
        if (isHideType){
            vHolder.layoutType.setVisibility(View.GONE);
            vHolder.vSeperator.setVisibility(View.GONE);
            vHolder.layoutAmount.setVisibility(View.VISIBLE);
            vHolder.tvAmount.setText(amount);
        }
        // Each optional line is shown only when its bean value is non-empty and is explicitly
        // hidden otherwise, so a recycled holder does not keep a previous row's bank name, branch
        // or address.
        if (!CommonUtils.isEmpty(channelTypeBean.getBankName())){
            vHolder.tvExtra1.setText(channelTypeBean.getBankName());
            vHolder.layoutExtra1.setVisibility(View.VISIBLE);
        }else{
            vHolder.layoutExtra1.setVisibility(View.GONE);
        }
        if (!CommonUtils.isEmpty(channelTypeBean.getBranch())){
            vHolder.tvExtra2.setText(channelTypeBean.getBranch());
            vHolder.layoutExtra2.setVisibility(View.VISIBLE);
        }else{
            vHolder.layoutExtra2.setVisibility(View.GONE);
        }
        if (!CommonUtils.isEmpty(channelTypeBean.getAddress())){
            if (!isNeedHide) {
                vHolder.tvExtra3.setText(channelTypeBean.getAddress());
            }else{
                // The address is masked with a second argument of false, unlike the mobile, which
                // passes true.
                vHolder.tvExtra3.setText(CommonUtils.hideWithStars(channelTypeBean.getAddress(),false));
            }
            vHolder.layoutExtra3.setVisibility(View.VISIBLE);
        }else{
            vHolder.layoutExtra3.setVisibility(View.GONE);
        }
        // These three run after the text is set; each depends only on the adapter flags and the
        // bean, not on the others.
        initCopyStatus(vHolder);
        initSign(vHolder,channelTypeBean);
        initCode(vHolder,channelTypeBean);
    }

    /**
     * The QR block is hidden for bank transfers even when a QR value exists, and for any type
     * whose getQrCode is empty. Otherwise the image is loaded into ivCode, and the holder's click
     * handler opens that image with ImageUtils.showImage.
     */
    private void initCode(ViewHolder vHolder, C2CPaymentMethodBean channelTypeBean) {
        if (channelTypeBean.getPaymentMethodType().equals("BankTransfer") || CommonUtils.isEmpty(channelTypeBean.getQrCode())){
            vHolder.layoutCode.setVisibility(View.GONE);
        }else{
            vHolder.layoutCode.setVisibility(View.VISIBLE);
            ImageLoaderUtils.loadOriginalImage(mContext,channelTypeBean.getQrCode(),vHolder.ivCode);
        }
    }

    /**
     * Picks the marker background by type; the default branch covers Cash and any other type
     * string, so every row gets a background.
     */
    private void initSign(ViewHolder vHolder, C2CPaymentMethodBean channelTypeBean) {
        switch (channelTypeBean.getPaymentMethodType()){
            case "AliPay":
                vHolder.vSign.setBackground(alipayDrawable);
                break;
            case "Wechat":
                vHolder.vSign.setBackground(wechatDrawable);
                break;
            case "BankTransfer":
                vHolder.vSign.setBackground(bankDrawable);
                break;
            default:
                vHolder.vSign.setBackground(cashDrawable);
                break;
        }
    }

    /**
     * Applies the single isNeedCopy flag to all five copy icons on every bind.
     */
    private void initCopyStatus(ViewHolder vHolder) {
        vHolder.ivCopyName.setVisibility(isNeedCopy ? View.VISIBLE: View.GONE);
        vHolder.ivCopyAccount.setVisibility(isNeedCopy ? View.VISIBLE: View.GONE);
        vHolder.ivCopyExtra1.setVisibility(isNeedCopy ? View.VISIBLE: View.GONE);
        vHolder.ivCopyExtra2.setVisibility(isNeedCopy ? View.VISIBLE: View.GONE);
        vHolder.ivCopyExtra3.setVisibility(isNeedCopy ? View.VISIBLE: View.GONE);
    }

    @Override
    public int getItemCount() {
        // Backed directly by the caller's list, so later changes to that list appear only after
        // the adapter is notified.
        return mList.size() ;
    }

    /**
     * Looks up all views and wires the click handlers once. Each handler reads mList at mPosition
     * when clicked, so it always uses the latest bound row.
     */
    class ViewHolder extends RecyclerView.ViewHolder  {
        int mPosition;
        TextView tvType, tvName,tvAccount,tvExtra1,tvExtra2,tvExtra3;
        LinearLayout layoutType,layoutExtra1,layoutExtra2,layoutExtra3,layoutCode,layoutAmount;
        View vSign,vSeperator;
        ImageView ivCopyName,ivCopyAccount,ivCopyExtra1,ivCopyExtra2,ivCopyExtra3,ivCode;
        TextView tvAccountTitle,tvAmount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            vSign = itemView.findViewById(R.id.v_sign);
            layoutType = itemView.findViewById(R.id.ll_type);
            tvType = itemView.findViewById(R.id.tv_type);
            vSeperator = itemView.findViewById(R.id.v_seperator);
            tvName = itemView.findViewById(R.id.tv_name);
            tvAccount = itemView.findViewById(R.id.tv_account);
            tvExtra1 = itemView.findViewById(R.id.tv_bank_name);
            tvExtra2 = itemView.findViewById(R.id.tv_branch);
            tvExtra3 = itemView.findViewById(R.id.tv_address);
            ivCopyName = itemView.findViewById(R.id.iv_copy_name);
            ivCopyAccount = itemView.findViewById(R.id.iv_copy_account);
            ivCopyExtra1 = itemView.findViewById(R.id.iv_copy_tv_bank_name);
            ivCopyExtra2 = itemView.findViewById(R.id.iv_copy_tv_branch);
            ivCopyExtra3 = itemView.findViewById(R.id.iv_copy_tv_address);
            layoutExtra1 = itemView.findViewById(R.id.layout_tv_bank_name);
            layoutExtra2 = itemView.findViewById(R.id.layout_tv_branch);
            layoutExtra3 = itemView.findViewById(R.id.layout_tv_address);
            layoutCode = itemView.findViewById(R.id.layout_code);
            tvAccountTitle = itemView.findViewById(R.id.tv_account_title);
            layoutAmount = itemView.findViewById(R.id.ll_amount);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            ivCode = itemView.findViewById(R.id.iv_code);
            ivCode.setOnClickListener(v -> {
                // Each handler first drops clicks that Utils.isFastDoubleClick reports as coming
                // too quickly.
                if (Utils.isFastDoubleClick()){
                    return;
                }
                ImageUtils.showImage(mContext,ivCode,mList.get(mPosition).getQrCode());
            });
            ivCopyName.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()){
                    return;
                }
                Utils.copyToast(mContext,mList.get(mPosition).getName());
                // The optional listener is told which field was copied, after the copy toast.
                if (onCopyClickListener != null){
                    onCopyClickListener.onCopyName("");
                }
            });
            ivCopyAccount.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()){
                    return;
                }
                C2CPaymentMethodBean bean = mList.get(mPosition);
                // Copies the mobile for Cash and the account for every other type, matching the
                // field shown in tvAccount but without masking.
                Utils.copyToast(mContext,"Cash".equals(bean.getPaymentMethodType()) ? bean.getMobile() : bean.getAccount());
                if (onCopyClickListener != null){
                    onCopyClickListener.onCopyAccount("");
                }
            });
            ivCopyExtra1.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()){
                    return;
                }
                Utils.copyToast(mContext,mList.get(mPosition).getBankName());
                if (onCopyClickListener != null){
                    onCopyClickListener.onCopyExtra1("");
                }
            });
            ivCopyExtra2.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()){
                    return;
                }
                Utils.copyToast(mContext,mList.get(mPosition).getBranch());
                if (onCopyClickListener != null){
                    onCopyClickListener.onCopyExtra2("");
                }
            });
            ivCopyExtra3.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()){
                    return;
                }
                Utils.copyToast(mContext,mList.get(mPosition).getAddress());
            });
        }

    }
    /**
     * Null until setOnCopyClickListener is called; the handlers check for null before using it.
     */
    private onCopyClickListener onCopyClickListener;

    public void setOnCopyClickListener(C2CPaymentMethodShowAdapter.onCopyClickListener onCopyClickListener) {
        this.onCopyClickListener = onCopyClickListener;
    }

    /**
     * Callbacks fired after the name, account, bank-name and branch copies, respectively.
     */
    public interface onCopyClickListener{
        void onCopyName(String data);
        void onCopyAccount(String data);
        void onCopyExtra1(String data);
        void onCopyExtra2(String data);
    }

}
