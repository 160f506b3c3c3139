/*
 * Shows a list of strings as menu rows in a RecyclerView. Each row inflates the shared menu item
 * layout, and binding sets its text, optional color and separator. A row's click calls the menu
 * listener with the row's position and then the dismiss listener. Both listeners are plain fields
 * set by their setters and may stay null.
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
public class MenuAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<String> mList;
    /**
     * Zero means no override, so rows keep the color from the layout.
     */
    private int textColor = 0;

    public MenuAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
    }

    public MenuAdapter(Context context, List<String> list,int textColor) {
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
        holder1.tvTitle.setText(mList.get(position));
        // Saved on the holder so the click handler, set up once in the constructor, reports the
        // row it was last bound to.
        holder1.position = position;
        // The separator after this line is hidden only for the last row; with three items,
        // positions 0 and 1 show it and position 2 hides it.
        if (textColor != 0) holder1.tvTitle.setTextColor(textColor);
        //处理分割线消失
        holder1.vLine.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private OnClickListener onClickListener;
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
                    // The menu listener runs first; an IOException from it is only printed, so the
                    // dismiss callback below still runs afterwards.
                    if (onClickListener != null) {
                        try {
                            onClickListener.onClick(position);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (onClickDismissListener != null) onClickDismissListener.onClickAfter();
                }
            });
        }
    }

    public void setMenuClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    public void setOnClickDismissListener(OnClickDismissListener listener){
        this.onClickDismissListener = listener;
    }

    public interface OnClickListener {
        /**
         * Allowed to throw IOException, which the row click handler catches and prints.
         */
        void onClick(int position) throws IOException;
    }

    public interface OnClickDismissListener {
        void onClickAfter();
    }
}
