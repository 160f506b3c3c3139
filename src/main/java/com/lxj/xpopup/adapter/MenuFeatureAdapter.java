/*
 * Shows a list of menu model items as rows in a RecyclerView, using each item's content as the row
 * text. Binding sets the text, an optional color and the separator. A row click passes both the
 * bound position and that item's show type to the menu listener, then calls the dismiss listener.
 * Either listener may be null and is then skipped.
 */
package com.lxj.xpopup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.R;

import java.io.IOException;
import java.util.List;

/**
 * Description: Adapter of Menu
 */
public class MenuFeatureAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<MenuModelBean> mList;
    /**
     * Zero keeps the color defined in the layout; any other value is applied to every bound row.
     */
    private int textColor = 0;

    public MenuFeatureAdapter(Context context, List<MenuModelBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public MenuFeatureAdapter(Context context, List<MenuModelBean> list, int textColor) {
        this.mContext = context;
        this.mList = list;
        this.textColor=textColor;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout._xpopup_item_menu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        // The item at this position supplies the row text; the list must hold at least position
        // plus one elements.
        MenuModelBean menuModelBean = mList.get(position);
        holder1.tvTitle.setText(menuModelBean.content);
        // Stored so the click handler can find the item, because the handler is made once per
        // holder and not per bind.
        holder1.position = position;
        if (textColor != 0) holder1.tvTitle.setTextColor(textColor);
        //处理分割线消失
        holder1.vLine.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    private OnMenuClickListener onMenuClickListener;
    private OnClickDismissListener onClickDismissListener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        View vLine;
        int position;

        private ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_text);
            vLine = itemView.findViewById(R.id.v_line);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onMenuClickListener != null) {
                        try {
                            // The show type is read from the list when the row is clicked, not
                            // copied at bind time, so it reflects the list's contents at that
                            // moment.
                            onMenuClickListener.onMenuClick(position, mList.get(position).getShowType());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // Runs after the menu listener even when that listener threw an IOException,
                    // because the exception is caught above.
                    if (onClickDismissListener != null) onClickDismissListener.onClickAfter();
                }
            });
        }
    }

    public void setMenuClickListener(OnMenuClickListener listener) {
        this.onMenuClickListener = listener;
    }

    public void setOnClickDismissListener(OnClickDismissListener listener){
        this.onClickDismissListener = listener;
    }

    public interface OnMenuClickListener {
        /**
         * The show type lets the listener act on the kind of entry without looking the item up
         * again.
         */
        void onMenuClick(int position, MenuModelBean.ShowType showType) throws IOException;
    }

    public interface OnClickDismissListener {
        void onClickAfter();
    }
}
