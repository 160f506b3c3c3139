/*
 * Shows the users in a payment, each row with avatar, display name and a status line. A full bind
 * sets all three from the PayMoneyBean and its ContactTable. The payload overload lets callers
 * refresh only the status text by notifying with the payload "status". handleStatus serves both
 * paths and turns the bean's numeric status into text.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.model.PayMoneyBean;
import com.zenremex.objectbox.ContactTable;

import java.util.List;

public class PayMoneyUserAdapter extends BaseRecyclerViewAdapter {

    private Activity mContext;
    private List<PayMoneyBean> mList;

    public PayMoneyUserAdapter(Activity context, List<PayMoneyBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent without attaching to it, so the layout's root
        // parameters are resolved from the parent.
        View positionView = LayoutInflater.from(mContext).inflate(R.layout.item_pay_money_user, parent, false);
        return new ViewHolder(positionView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder mViewHolder = (ViewHolder) holder;
        PayMoneyBean bean = mList.get(position);
        handleStatus(mViewHolder, bean);
        ContactTable contactTable = bean.getContactTable();
        // getContactTable is used without a null check, so each bean must carry a contact before
        // it is bound.
        mViewHolder.tvName.setText(UserInfoUtils.getUserShowName(contactTable));
        String headBitmap = CommonUtils.formatNull(contactTable.getAvatar());
        ImageLoaderUtils.loadHeadImageGender(mContext, headBitmap, mViewHolder.ivImage, contactTable.getGender());
    }

    /**
     * Status 1 shows the in-progress text, 2 shows the amount formatted by NumberUtils.decimal,
     * and 3 shows the cancelled text. Any other value leaves tvStatus with whatever the recycled
     * holder last displayed.
     */
    private void handleStatus(ViewHolder viewHolder, PayMoneyBean bean) {
        switch (bean.getStatus()) {
            case 3:
                viewHolder.tvStatus.setText(R.string.cancel_pay);
                break;
            case 2:
                viewHolder.tvStatus.setText(NumberUtils.decimal(bean.getMoney()));
                break;
            case 1:
                viewHolder.tvStatus.setText(R.string.payments_ing);
                break;
        }
    }

    /**
     * Partial rebind. With no payloads, the call goes to the superclass implementation. Otherwise
     * each payload is converted to a string, and only "status" refreshes the status text, leaving
     * avatar and name untouched. Unrecognised payloads do nothing.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        System.out.println(">>>>payloads" + payloads);
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            PayMoneyBean bean;
            ViewHolder viewHolder = (ViewHolder) holder;
            bean = mList.get(position);
            for (Object payload : payloads) {
                String s = String.valueOf(payload);
                switch (s) {
                    case "status":
                        handleStatus(viewHolder, bean);
                        break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        CircleImageView ivImage;
        TextView tvStatus;
        TextView tvName;

        private ViewHolder(View view) {
            super(view);
            ivImage = (CircleImageView) view.findViewById(R.id.iv_image);
            tvStatus = (TextView) view.findViewById(R.id.tv_status);
            tvName = (TextView) view.findViewById(R.id.tv_name);
        }
    }

    private onItemClickListener onItemClickListener;

    public void setOnItemClickListener(onItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface onItemClickListener {
        void onItemClick(int position);
    }

}
