/*
 * Shows linked devices as rows with a platform icon, a name line and a last-active time, with a
 * divider between rows but not after the last one. setDeviceList swaps in the caller's list by
 * reference and redraws everything. Each row's tap hands the matching LinkedDeviceBean to an
 * OnItemClickListener, resolved from the holder's position at tap time.
 */
package com.zenremex.easypay.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.model.LinkedDeviceBean;
import com.zenremex.easypay.utils.DateFormatUtil;

import java.util.ArrayList;
import java.util.List;

public class LinkedDeviceAdapter extends RecyclerView.Adapter<LinkedDeviceAdapter.ViewHolder> {

    private List<LinkedDeviceBean> deviceList = new ArrayList<>();

    private OnItemClickListener onItemClickListener;

    /**
     * Keeps the caller's list object rather than a copy, so changing that list needs this call or
     * another notify to stay in step.
     */
    public void setDeviceList(List<LinkedDeviceBean> deviceList) {
        this.deviceList = deviceList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_linked_device, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LinkedDeviceBean device = deviceList.get(position);
        // Name and domain are joined with " - ", so name Phone and domain home gives "Phone -
        // home". A null domain shows just the name, and a null name blanks the line even when a
        // domain exists.
        holder.deviceNameTextView.setText(device.getDeviceName() != null ? device.getDeviceName() + (device.getDomainName() != null ? " - " + device.getDomainName() : "")
                : "");
        // The activity value is formatted by DateFormatUtil.longToDDMMHHmm and inserted into the
        // last_logged_time string's placeholder.
        holder.lastActiveTextView.setText(String.format(ContextCompat.getString(holder.itemView.getContext(), R.string.last_logged_time), DateFormatUtil.longToDDMMHHmm(device.getActivity())));

        if (device.getPlatform() != null) {
            // Matching ignores case through toLowerCase; only "browser" gets the browser icon, and
            // every other platform, like a null one, shows the Android device icon.
            switch (device.getPlatform().toLowerCase()) {
                case "browser":
                    holder.deviceIconImageView.setImageResource(R.drawable.vector_browser);
                    break;
                default:
                    holder.deviceIconImageView.setImageResource(R.drawable.vector_android_device);
                    break;
            }
        } else {
            holder.deviceIconImageView.setImageResource(R.drawable.vector_android_device);
        }

        //to hide divider at the latest item
        holder.divider.setVisibility(position == deviceList.size() - 1 ? View.GONE : View.VISIBLE);

        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener == null) {
                return;
            }
            // Read at tap time so a row moved since binding resolves to its current bean;
            // NO_POSITION means the row is leaving, and the tap is ignored.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            LinkedDeviceBean device1 = deviceList.get(adapterPosition);
            if (device1 != null) {
                onItemClickListener.onItemClick(device1);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView deviceIconImageView;
        TextView deviceNameTextView;
        TextView lastActiveTextView;
        View divider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            deviceIconImageView = itemView.findViewById(R.id.iv_device_icon);
            deviceNameTextView = itemView.findViewById(R.id.tv_device_name);
            lastActiveTextView = itemView.findViewById(R.id.tv_last_active);
            divider = itemView.findViewById(R.id.v_divider);
        }
    }

    @Override
    public int getItemCount() {
        return deviceList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(LinkedDeviceBean device);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
