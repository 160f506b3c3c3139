/*
 * Shows leaderboard entries as rows of rank, user name, invites sent and confirmed invites. The
 * adapter never sorts, so the order of the list passed to setData is the ranking shown.
 */
package com.peldevo.module.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.databinding.ItemLeaderboardBinding;
import com.peldevo.module.model.LeaderboardItemBean;

import java.util.ArrayList;
import java.util.List;

public class LeaderboardAdapter extends RecyclerView.Adapter<LeaderboardAdapter.ViewHolder> {

    /**
     * Starts empty so the list shows no rows before setData is called.
     */
    private List<LeaderboardItemBean> mList = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLeaderboardBinding itemLeaderboardBinding = ItemLeaderboardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemLeaderboardBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Swaps in the new list reference and redraws all rows, which also recomputes every rank from
     * the new order.
     */
    public void setData(List<LeaderboardItemBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemLeaderboardBinding mBinding;

        public ViewHolder(ItemLeaderboardBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        public void bind(LeaderboardItemBean model, int position) {
            // Rank is the 1-based position, e.g. index 0 shows 1 and index 9 shows 10.
            mBinding.tvRank.setText(String.valueOf(position + 1));
            // A missing user name is shown as "N/A" rather than left blank.
            mBinding.tvUserName.setText(model.getUserName() != null ? model.getUserName() : "N/A");
            mBinding.tvInvitesSent.setText(String.valueOf(model.getInviteSends()));
            mBinding.tvConfirmedInvites.setText(String.valueOf(model.getConfirmedInvites()));
        }
    }
}
