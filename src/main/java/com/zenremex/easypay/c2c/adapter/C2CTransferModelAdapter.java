/*
 * Renders selectable menu items whose width is set to the screen width divided by 3.2, so about
 * three and a bit items fit across. Checked items get the blue background and white text,
 * unchecked items the gray background and black text. These drawables and colours are resolved
 * once, in the constructor. A bind whose payload contains "status" only redraws this styling,
 * while an empty payload falls back to the superclass bind. Taps pass the stored position to the
 * item listener, which has no null check and no double-tap guard.
 */
package com.zenremex.easypay.c2c.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.c2c.model.C2CMenuBean;
import com.zenremex.easypay.circle.interfaces.OnItemClickListener;
import com.zenremex.easypay.utils.ResUtils;

import java.util.List;

public class C2CTransferModelAdapter extends BaseRecyclerViewAdapter {

    private Context mContext;
    private List<C2CMenuBean> mList;

    /**
     * Resolved once here, then reused for every row.
     */
    private Drawable selectDrawable, unselectDrawable;
    private int selectTextColor, unSelectTextColor;

    public C2CTransferModelAdapter(Context context, List<C2CMenuBean> mList) {
        this.mContext = context;
        this.mList = mList;

        selectDrawable = ResUtils.getDrawable(R.drawable.bg_blue_rectangle);
        unselectDrawable = ResUtils.getDrawable(R.drawable.bg_gray_rectangle);

        selectTextColor = ResUtils.getColor(R.color.white);
        unSelectTextColor = ResUtils.getColor(R.color.global_black);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_c2c_rate_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder pHolder = (ViewHolder) holder;
        C2CMenuBean bean = mList.get(position);
        pHolder.mPosition = position;

        pHolder.tvContent.setText(bean.getContent());
        initCheckStatus(pHolder, bean);

        //1、获取到当前屏幕的宽度
        int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        //2、获取到控件的layoutParams参数（我们需要修改它）
        ViewGroup.LayoutParams params = pHolder.itemView.getLayoutParams();
        //3、修改成我们想要的大小
        params.width = (int)(width / 3.2);
        // Uses the full system display width rather than the parent's; e.g. 1080 px / 3.2 = 337.5,
        // so the item is cast to 337 px.
        pHolder.itemView.setLayoutParams(params);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // Prints the payload list to standard output on every bind that carries payloads.
        System.out.println(">>>>payloads" + payloads);
        // An empty payload list means a full rebind, so it is handled by the superclass's bind.
        if(payloads.isEmpty()){
            super.onBindViewHolder(holder,position,payloads);
            return;
        }
        ViewHolder pHolder = (ViewHolder) holder;
        C2CMenuBean bean = mList.get(position);
        // Each payload is turned into a string; only "status" is acted on, and any other tag is
        // ignored.
        for(Object tag:payloads){
            String flag = String.valueOf(tag);
            switch (flag){
                case "status":
                    initCheckStatus(pHolder,bean);
                    break;
            }
        }
    }



    /**
     * Both the background and the text colour follow bean.isCheck(), so they always change
     * together.
     */
    private void initCheckStatus(ViewHolder holder, C2CMenuBean bean) {
        holder.layoutItem.setBackground(bean.isCheck() ? selectDrawable : unselectDrawable);
        holder.tvContent.setTextColor(bean.isCheck() ? selectTextColor : unSelectTextColor);
    }



    @Override
    public int getItemCount() {
        return mList.size();
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvContent;
        LinearLayout layoutItem;

        int mPosition;

        public ViewHolder(View view) {
            super(view);

            tvContent = view.findViewById(R.id.tv_content);
            layoutItem = view.findViewById(R.id.layout_item);

            // Each tap is reported at once, with no fast-click guard.
            view.setOnClickListener(v -> {
                onItemClickListener.onItemClick(mPosition);
            });
        }
    }

}
