/*
 * Builds a settings-style list of functions. Each row has an optional icon, a title string
 * resource, optional divider lines, and either a toggle or a jump arrow. A full bind applies every
 * flag from the bean, while a partial bind with the "toggle" payload only resets the toggle to the
 * bean's open state. Row taps are filtered against fast double clicks and report the bean's show
 * type, while toggle changes report the new status and the row position; both go to one optional
 * listener.
 */
package com.zenremex.easypay.circle.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.circle.interfaces.OnMFFunctionClickListener;
import com.zenremex.easypay.circle.model.MFFunctionBean;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.view.togglebutton.ToggleButton;

import java.util.List;

public class MFHorizontalAdapter extends BaseRecyclerViewAdapter {
    private Activity mContext;
    private List<MFFunctionBean> mList;
    private OnMFFunctionClickListener listener;

    public MFHorizontalAdapter(Activity context, List<MFFunctionBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mf_show, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int mPosition) {
        ViewHolder mHolder = ((ViewHolder) holder);
        MFFunctionBean bean = mList.get(mPosition);
        mHolder.mPosition = mPosition;
        // An icon id of 0 means no icon, since 0 is never a valid Android resource id, so the
        // image is hidden instead of loaded.
        if (bean.getIconResId() == 0) {
            mHolder.ivImage.setVisibility(View.GONE);
        } else {
            mHolder.ivImage.setVisibility(View.VISIBLE);
            mHolder.ivImage.setImageResource(bean.getIconResId());
        }
        // The title is a string resource id, which setText(int) resolves.
        mHolder.tvContent.setText(bean.getTitleResId());
        mHolder.vLine10.setVisibility(bean.isShowTenLine() ? View.VISIBLE : View.GONE);
        mHolder.vLineMargin.setVisibility(bean.isShowMarginLine() ? View.VISIBLE : View.GONE);
        mHolder.tbCheck.setVisibility(bean.isShowToggle() ? View.VISIBLE : View.GONE);
        // The toggle takes priority over the arrow: a row that shows a toggle never shows the
        // arrow, and a row without a toggle shows it only when the jump flag is set.
        mHolder.ivJump.setVisibility(bean.isShowToggle()?View.GONE:(bean.isShowJump()?View.VISIBLE:View.GONE));
        initToggle(mHolder, bean);
    }

    private void initToggle(ViewHolder holder, MFFunctionBean bean) {
        holder.tbCheck.setToggleStatus(bean.isOpen());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        System.out.println(">>>>payloads" + payloads);
        // Empty payloads mean a full bind, which is handed to the superclass.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            MFFunctionBean bean = mList.get(position);
            ViewHolder mHolder = ((ViewHolder) holder);
            for (Object object : payloads) {
                switch (String.valueOf(object)) {
                    // A "toggle" payload redraws just the switch and leaves the icon, title and
                    // lines as they were bound; other payloads are ignored.
                    case "toggle":
                        initToggle(mHolder, bean);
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
        View vLineMargin;
        View vLine10;
        ImageView ivImage;
        TextView tvContent;
        ImageView ivJump;
        ToggleButton tbCheck;

        private ViewHolder(View view) {
            super(view);
            vLineMargin = view.findViewById(R.id.v_line_margin);
            vLine10 = view.findViewById(R.id.v_line_10);
            ivImage = (ImageView) view.findViewById(R.id.iv_image);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            ivJump = (ImageView) view.findViewById(R.id.iv_jump);
            tbCheck = (ToggleButton) view.findViewById(R.id.tb_check);
            view.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                if (listener != null) {
                    // Here rows are told apart by show type, not by position.
                    listener.onItemClick(mList.get(mPosition).getShowType());
                }
            });
            tbCheck.setOnToggleChanged(status -> {
                if (listener != null) {
                    // The toggle reports its position rather than its show type, so the listener
                    // must map it back to the bean in its list.
                    listener.onToggle(status, mPosition);
                }
            });
        }
    }

    public void setFunctionListener(OnMFFunctionClickListener listener) {
        this.listener = listener;
    }
}
