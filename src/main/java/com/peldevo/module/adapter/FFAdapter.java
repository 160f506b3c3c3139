/*
 * Shows an editable list of frequent-flyer entries, one row per FFBean, and writes user edits
 * straight back into those beans. setData keeps the caller's list reference, so row removals,
 * airline picks and typed numbers are visible to whoever supplied that list. Each bind numbers the
 * row and wires three things: a remove button that deletes from that shared list, an airline
 * picker sheet that updates the bean's airline code, and a text watcher on the number field that
 * is moved to the newly bound bean.
 */
package com.peldevo.module.adapter;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.R;
import com.peldevo.module.bottomsheets.SelectFFAirlineBottomSheet;
import com.peldevo.module.databinding.ItemFrequentFlyerBinding;
import com.peldevo.module.model.FFBean;

import java.util.ArrayList;
import java.util.List;

public class FFAdapter extends RecyclerView.Adapter<FFAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before setData runs; afterwards it is the caller's
     * own list object.
     */
    private List<FFBean> mList = new ArrayList<>();

    @NonNull
    @Override
    public FFAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFrequentFlyerBinding binding = ItemFrequentFlyerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FFAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.bind(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Replaces the whole list and redraws every row; removals made later by the rows mutate this
     * same list object.
     */
    public void setData(List<FFBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemFrequentFlyerBinding binding;
        /**
         * Holds the watcher added by the last bind so the next bind can detach it; it is still
         * null on a holder's first bind.
         */
        private TextWatcher watcher;

        public ViewHolder(@NonNull ItemFrequentFlyerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(FFBean bean, int position) {

            // Row labels are 1-based, so position 0 shows the flyer_d string formatted with 1.
            binding.tvFlyerNumber.setText(String.format(itemView.getContext().getString(R.string.flyer_d), position + 1));

            binding.ivRemoveFlight.setOnClickListener(view -> {
                // Rows below a removed one are not bound again, so the bound position may be stale.
                int at = getBindingAdapterPosition();
                if (at == RecyclerView.NO_POSITION) {
                    return;
                }
                // The item is taken out of the shared list before notifying with the same index,
                // so getItemCount already matches when the removal is announced.
                mList.remove(at);
                notifyItemRemoved(at);
            });

            // Shows the stored airline code; after a pick in the sheet, the label shows the
            // airline name instead until the row is bound again.
            binding.tvAirline.setText(bean.getFfpAirlineCode());
            // The watcher of the row's previous bean goes before its text is replaced.
            binding.etFlyerNumber.removeTextChangedListener(watcher);
            // No watcher is attached at this point, so filling the field from the bean does not
            // write the value back into the bean.
            binding.etFlyerNumber.setText(bean.getFfpNumber());

            binding.tvAirline.setOnClickListener(v -> {
                SelectFFAirlineBottomSheet bottomSheet = new SelectFFAirlineBottomSheet();
                // The row's context is cast to FragmentActivity to reach its fragment manager; the
                // sheet is shown with an empty tag.
                bottomSheet.show(((FragmentActivity) itemView.getContext()).getSupportFragmentManager(), "");
                // The pick updates both views and data: the label gets the airline's name while
                // the bean stores its code.
                bottomSheet.setOnClickListener(airline -> {
                    binding.tvAirline.setText(airline.getName());
                    bean.setFfpAirlineCode(airline.getCode());
                });
            });

            // Every text change is copied into the bean bound to this row, so the list stays
            // current without a separate save step.
            watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Stores the full current text, so clearing the field leaves an empty string
                    // in the bean.
                    bean.setFfpNumber(s.toString());
                }
            };
            binding.etFlyerNumber.addTextChangedListener(watcher);
        }
    }

    /**
     * Declares a callback that takes a row position for choosing an airline.
     */
    public interface OnItemClickListeners {
        void onSelectAirline(int position);
    }
}
