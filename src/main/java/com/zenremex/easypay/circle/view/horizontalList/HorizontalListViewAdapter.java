/*
 * Binds a list of MFSelectModelBean entries to TextView chips: getView inflates or recycles a row,
 * then sets the chip's hint, text, colour, background and an optional drop-down icon from the
 * bean's select and need-jump flags. The two drop-down drawables are prepared once in the
 * constructor and shared by every row. A click on a chip goes to the listener set through
 * setChoiceModelClickListener, carrying the bean's show type and the row position.
 */
package com.zenremex.easypay.circle.view.horizontalList;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.interfaces.OnChoiceModelClickListener;
import com.zenremex.easypay.circle.model.MFSelectModelBean;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.ResUtils;

import java.util.List;

/**
 * 列表Adapter
 */
public class HorizontalListViewAdapter extends BaseAdapter {

    private Drawable dropDrawable,selectDropDrawable;

    /**
     * The list is held by reference, not copied, so changes made to it elsewhere show up here the
     * next time the list is redrawn.
     */
    private List<MFSelectModelBean> mList;
    private Context mContext;
    private OnChoiceModelClickListener listener;

    public HorizontalListViewAdapter(Context mContext, List<MFSelectModelBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        // setBounds is needed because setCompoundDrawables draws a drawable at its current bounds,
        // and unset bounds give a zero-size icon that never appears.
        dropDrawable = ResUtils.getDrawable(R.drawable.vector_mf_drop_down);
        dropDrawable.setBounds(0, 0, dropDrawable.getMinimumWidth(), dropDrawable.getMinimumHeight());
        selectDropDrawable = ResUtils.getDrawable(R.drawable.vector_mf_drop_down_white);
        selectDropDrawable.setBounds(0, 0, selectDropDrawable.getMinimumWidth(), selectDropDrawable.getMinimumHeight());
    }

    public int getCount() {
        return mList.size();
    }

    public MFSelectModelBean getItem(int position) {
        return mList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_mf_list_choice, null);
            holder = new ViewHolder();
            holder.tvContent = convertView.findViewById(R.id.tv_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every property is set again on each bind, because a recycled convertView still shows the
        // previous row's text, colours and icon.
        MFSelectModelBean bean = mList.get(position);
        holder.tvContent.setHint(bean.getHint());
        holder.tvContent.setText(bean.getContent());
        holder.tvContent.setTextColor(ResUtils.getColor(bean.isSelect() ? R.color.white : R.color.text_hint_default_color));
        holder.tvContent.setBackground(ResUtils.getDrawable(bean.isSelect() ? R.drawable.bg_blue_bg_circle_15 : R.drawable.bg_gray_15));
        // The nested choice works out to three cases: need-jump off gives no right icon, need-jump
        // on and selected gives the white drop-down, and need-jump on and not selected gives the
        // plain one.
        holder.tvContent.setCompoundDrawables(null,null,bean.isNeedJump() ? bean.isSelect() ? selectDropDrawable : dropDrawable : null,null);

        // A new listener is attached on each bind so that it captures this row's bean and
        // position. The listener field is read at click time, so a listener set after binding
        // still receives the click.
        holder.tvContent.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()){
                return;
            }
            if (listener != null) {
                listener.onItemClick(bean.getShowType(),position);
            }
        });

        return convertView;
    }

    public void setChoiceModelClickListener(OnChoiceModelClickListener listener) {
        this.listener = listener;
    }

}
