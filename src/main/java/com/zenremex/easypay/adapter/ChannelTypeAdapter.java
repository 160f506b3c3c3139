/*
 * Lists payment channels, each with its name, its logo, and a check mark with a shaded background
 * on any bean marked checked. "L-Card" channels get a bold name and card labels; "BankCard"
 * channels get a save-card toggle. Each holder wires its click, long-click and toggle listeners
 * once, in its constructor, and they act on the position most recently stored by onBindViewHolder.
 * Taps and toggles go out as positions to the listeners set through the three setters. The adapter
 * never changes a bean's checked flag itself; getChoiceModel reads back the first checked bean.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.interfaces.OnItemLongClickListener;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.easypay.listener.OnToggleClickListener;
import com.zenremex.easypay.model.ChannelBean;
import com.zenremex.easypay.utils.MyImageLoader;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.view.togglebutton.ToggleButton;

import java.util.List;
import java.util.Objects;

public class ChannelTypeAdapter extends RecyclerView.Adapter<ChannelTypeAdapter.ViewHolder> {
    private Activity mContext;
    private List<ChannelBean> mList;
    /**
     * Each of these three listeners stays null until its setter is called, and the holder skips
     * the callback while it is null.
     */
    private OnItemClickListener onItemClickListener = null;
    private OnToggleClickListener onToggleClickListener = null;
    private OnItemLongClickListener onItemLongClickListener;
    public ChannelTypeAdapter(Activity context, List<ChannelBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ChannelTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_channel_type, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ChannelTypeAdapter.ViewHolder holder, int mPosition) {
        ChannelBean bean = mList.get(mPosition);
        // Stored so the listeners fixed in the holder's constructor act on the bean this possibly
        // recycled holder now shows.
        holder.mPosition = mPosition;
        String payType = CommonUtils.formatNull(bean.getPayType());
        holder.tvContent.setText(bean.getChannelName());
        // When the pay type is the empty string, the local change icon is shown; any other value
        // loads the bean's logo through the head-image loader.
        switch (payType){
            case "":
                MyImageLoader.loadImageDefault(mContext, holder.ivImage, R.drawable.vector_drawable_change);
                break;
            default:
                ImageLoaderUtils.loadHeadImage(mContext, bean.getLogo(), holder.ivImage);
                break;
        }
        // The check icon and background are set on every bind, so a recycled holder never keeps a
        // previous row's checked look.
        holder.ivCheck.setImageDrawable(ResUtils.getDrawable(bean.isChecked() ? R.drawable.vector_news_received : R.drawable.uncheck_button_image));
        holder.llItem.setBackgroundColor(ResUtils.getColor(bean.isChecked() ? R.color.color_FBFBFB : R.color.white));
        // Objects.equals sends a null pay type to the else branch. Both branches set every label
        // visibility and the typeface, so a holder reused from an L-Card row drops its bold name
        // and labels.
        if(Objects.equals(bean.getPayType(), "L-Card")){
            holder.tvCards.setVisibility(View.VISIBLE);
            holder.tvContent.setTypeface(null, Typeface.BOLD);
            if(bean.getHasSaveCard()){
                holder.tvSaveCards.setVisibility(View.VISIBLE);
            }else{
                holder.tvSaveCards.setVisibility(View.GONE);
            }
        }else{
            holder.tvContent.setTypeface(null, Typeface.NORMAL);
            holder.tvCards.setVisibility(View.GONE);
            holder.tvSaveCards.setVisibility(View.GONE);
        }
        // A "BankCard" row shows the bean's save flag, which starts true, so the user's off
        // choice survives a rebind.
        if(Objects.equals(bean.getPayType(), "BankCard")){
            holder.btnIsSave.setVisibility(View.VISIBLE);
            holder.saveCardBtn.setToggleOn(bean.getSaveCard());
        }else{
            holder.btnIsSave.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvContent;
        private ImageView ivImage;
        private ImageView ivCheck;
        private TextView tvSaveCards,tvCards;
        private LinearLayout llItem;
        private LinearLayout btnIsSave;
        private ToggleButton saveCardBtn;

        /**
         * Position of the bean last bound to this holder; all three listeners below use it to
         * index mList.
         */
        int mPosition;

        public ViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvCards = itemView.findViewById(R.id.card);
            ivImage = itemView.findViewById(R.id.iv_image);
            ivCheck = itemView.findViewById(R.id.iv_check);
            tvSaveCards = itemView.findViewById(R.id.save_cards);
            llItem = itemView.findViewById(R.id.item);
            btnIsSave = itemView.findViewById(R.id.is_save);
            saveCardBtn = itemView.findViewById(R.id.toggle_isSave);
            // Starts on, matching the save flag a BankCard bean starts with.
            saveCardBtn.setToggleOn(true);
            llItem.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(mPosition);
                }
            });
            llItem.setOnLongClickListener(v -> {
                // Only an L-Card row consumes the long press by returning true, and it notifies
                // the listener if one is set. Other rows return false, leaving the press
                // unhandled. The null check runs before equals so a bean without a pay type cannot
                // throw.
                if(!CommonUtils.isNull(mList.get(mPosition).getPayType()) && mList.get(mPosition).getPayType().equals("L-Card")){
                    if (onItemLongClickListener != null) {
                        onItemLongClickListener.onItemLongClick(mPosition,v);
                    }
                    return true;
                }
                return false;
            });
            // Keeps the new state in the bound bean, for the next bind, and reports it with the
            // bound position.
            saveCardBtn.setOnToggleChanged(state -> {
                mList.get(mPosition).setSaveCard(state);
                if (onToggleClickListener != null) {
                    onToggleClickListener.onItemClick(mPosition, state);
                }
            });
        }
    }
    public ChannelBean getChoiceModel() {
        // Scans in list order and returns the first checked bean, or null when none is checked; if
        // several are checked, only the first is returned.
        return mList.stream().filter(ChannelBean::isChecked).findFirst().orElse(null);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnToggleClickListener(OnToggleClickListener onToggleClickListener) {
        this.onToggleClickListener = onToggleClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }
}
