/*
 * Shows TaskTable rows in a RecyclerView, each with content text, an image loaded from the task
 * URL, a formatted time and a progress bar. A full bind fills all four views. A bind that carries
 * payloads reruns only the progress update, once for each payload equal to "progress", so progress
 * can change without rebinding the row. Clicks are dropped when Utils reports a fast double click;
 * otherwise the row's last bound position goes to the listener.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.view.BGAProgressBar;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.objectbox.TaskTable;

import java.util.List;

public class TaskListAdapter extends BaseRecyclerViewAdapter {
    /**
     * Kept by reference, not copied: changes to the caller's list show after a notify call, and
     * positions index straight into it.
     */
    private List<TaskTable> data;
    private Activity mContext;
    private OnItemClickListener onItemClickListener;
    public TaskListAdapter(Activity context, List<TaskTable> tasks) {
        this.mContext = context;
        this.data = tasks;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_grab_red_packet_member, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int mPosition) {
        ViewHolder viewHolder = (ViewHolder) holder;
        TaskTable task = data.get(mPosition);
        viewHolder.tvContent.setText(CommonUtils.formatNull(task.getContent()));
        ImageLoaderUtils.loadHeadImage(mContext, task.getUrl(), viewHolder.ivImage);
        viewHolder.tvTime.setText(DateFormatUtil.longToYYYYMMDDHHMMSS(task.getTime()));
        handleProgress(viewHolder, task);
        // The click listener is created once per holder and reads this field, so it reports the
        // position of the last full bind; payload-only binds leave it unchanged.
        viewHolder.mPosition = mPosition;
    }

    private void handleProgress(ViewHolder viewHolder, TaskTable task) {
        viewHolder.progressBar.setProgress(CommonUtils.formatInt(Long.valueOf(task.getProgress())));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        System.out.println(">>>>payloads" + payloads);
        // With no payloads, the row is handed to the superclass's three-argument bind instead of
        // being partly updated.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        TaskTable task = data.get(position);
        for (Object payload : payloads) {
            // Payloads are compared by their string form; any other value is ignored, and a
            // repeated "progress" repeats the update.
            switch (String.valueOf(payload)) {
                case "progress":
                    handleProgress(viewHolder, task);
                    break;
            }
        }
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView ivImage;
        TextView tvContent;
        TextView tvTime;
        BGAProgressBar progressBar;
        int mPosition;

        public ViewHolder(View itemView) {
            super(itemView);
            tvContent = (TextView) itemView.findViewById(R.id.trm_menu_item_text);
            ivImage = (CircleImageView) itemView.findViewById(R.id.iv_certificate_code);
            progressBar = (BGAProgressBar) itemView.findViewById(R.id.message);
            tvTime = (TextView) itemView.findViewById(R.id.tv_name_title);
            // The listener field is read at click time, so a listener set after the holders exist
            // still receives clicks.
            itemView.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(mPosition);
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
