/*
 * Renders choice fields as rows of text with a hint. The text color follows the bean's select
 * flag, and a drop-down arrow is added for beans that need a jump. A full bind sets the hint, text
 * and visibility, while a partial bind with the "check" payload redraws only the text, color and
 * arrow. Taps are filtered against fast double clicks and reported with the bean's show type and
 * position.
 */
package com.zenremex.easypay.circle.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.circle.interfaces.OnChoiceModelClickListener;
import com.zenremex.easypay.circle.model.MFSelectModelBean;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.view.RoundRelativeLayout;

import java.util.List;

public class GvListChoiceAdapter extends BaseRecyclerViewAdapter {
    private Activity mContext;
    private List<MFSelectModelBean> mList;
    private OnChoiceModelClickListener listener;
    private Drawable dropDrawable;
    private Drawable selectDropDrawable;

    public GvListChoiceAdapter(Activity context, List<MFSelectModelBean> list) {
        mContext = context;
        mList = list;
        dropDrawable = ResUtils.getDrawable(R.drawable.ic_arrow_down_black);
        dropDrawable.setBounds(0, 0, dropDrawable.getMinimumWidth(), dropDrawable.getMinimumHeight());
        selectDropDrawable = ResUtils.getDrawable(R.drawable.vector_mf_drop_down_white);
        // Bounds are set here because setCompoundDrawables draws a drawable at its own bounds, and
        // a drawable without bounds would not appear.
        selectDropDrawable.setBounds(0, 0, selectDropDrawable.getMinimumWidth(), selectDropDrawable.getMinimumHeight());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mf_list_choice, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int mPosition) {
        ViewHolder mHolder = ((ViewHolder) holder);
        MFSelectModelBean bean = mList.get(mPosition);
        mHolder.mPosition = mPosition;
        mHolder.tvContent.setHint(bean.getHint());
        initCheckStatus(mHolder, bean);
        // INVISIBLE rather than GONE keeps the hidden cell's space, so the other cells stay where
        // they are.
        mHolder.itemView.setVisibility(bean.isShow() ? View.VISIBLE : View.INVISIBLE);
    }

    private void initCheckStatus(ViewHolder holder, MFSelectModelBean bean) {
        holder.tvContent.setText(bean.getContent());
        // Selected beans get the default text color and unselected ones get the hint color.
        holder.tvContent.setTextColor(ResUtils.getColor(bean.isSelect() ? R.color.text_default_color :
                R.color.text_hint_default_color));
        // Only the right slot is set, and passing null clears an arrow left over from the previous
        // bean in a recycled holder.
        holder.tvContent.setCompoundDrawables(null, null, bean.isNeedJump() ? selectDropDrawable : null, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        System.out.println(">>>>payloads" + payloads);
        // RecyclerView passes an empty payload list when it wants a full bind, so that case is
        // handed to the superclass.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            MFSelectModelBean bean = mList.get(position);
            ViewHolder mHolder = ((ViewHolder) holder);
            for (Object object : payloads) {
                // Each payload is compared by its string form, and only "check" is acted on; any
                // other value leaves the row unchanged.
                switch (String.valueOf(object)) {
                    case "check":
                        initCheckStatus(mHolder, bean);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public long getItemId(int i) {
        return super.getItemId(i);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        int mPosition;
        TextView tvContent;
        RoundRelativeLayout layoutItem;

        private ViewHolder(View view) {
            super(view);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            layoutItem = (RoundRelativeLayout) view.findViewById(R.id.layout_item);
            view.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                if (listener != null) {
                    // The show type is read from the list at tap time, so it reflects the bean
                    // currently at that position.
                    listener.onItemClick(mList.get(mPosition).getShowType(), mPosition);
                }
            });
        }
    }

    public void setChoiceModelClickListener(OnChoiceModelClickListener listener) {
        this.listener = listener;
    }
}
