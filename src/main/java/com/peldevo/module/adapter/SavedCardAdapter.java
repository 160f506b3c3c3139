/*
 * Lists saved bank cards, showing each card's number text, a brand icon and a delete button.
 * Deletion runs as a chain: the button opens a confirmation dialog, and its positive button calls
 * deleteCard. deleteCard sends the delete request through the shared Retrofit API. On success the
 * card's current index goes to the OnItemClickListener and the row removal is then animated. On
 * failure the error is shown as a toast. setData replaces the whole list and redraws.
 */
package com.peldevo.module.adapter;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.R;
import com.peldevo.module.databinding.ItemSavedCardBinding;
import com.peldevo.module.http.Api;
import com.peldevo.module.http.HttpCallback;
import com.peldevo.module.http.RetrofitProvider;
import com.peldevo.module.listener.NextListener;
import com.peldevo.module.model.SavedCardsBean;
import com.peldevo.module.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SavedCardAdapter extends RecyclerView.Adapter<SavedCardAdapter.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    /**
     * setData stores the caller's list object, not a copy. So if the caller's onItemClick removes
     * the card from that same list, the change is already in place when notifyItemRemoved runs.
     */
    private List<SavedCardsBean.BankCard> mList = new ArrayList<>();

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        ItemSavedCardBinding binding = ItemSavedCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        SavedCardsBean.BankCard savedCardsBean = mList.get(position);
        viewHolder.bind(savedCardsBean, position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemSavedCardBinding binding;

        public ViewHolder(ItemSavedCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(SavedCardsBean.BankCard savedCardsBean, int position) {
            binding.tvText.setText(savedCardsBean.getBankNumber());
            // Brands other than VISA and MASTERCARD map to resource id 0.
            binding.ivBrand.setImageResource(getBrandIcon(savedCardsBean.getBrand()));
            // The card is captured at bind time; its current position is looked up after the
            // asynchronous delete returns.
            binding.btnDelete.setOnClickListener(v -> showDeleteDialog(() -> deleteCard(position, savedCardsBean)));
        }



        private void deleteCard(int position, SavedCardsBean.BankCard card) {
            // On success, the listener is called before notifyItemRemoved, and neither runs if no
            // listener is set. A card no longer listed is reported as -1 and not notified. This
            // adapter never removes the card from mList itself.
            RetrofitProvider.getInstance().create(Api.class).deleteCard(card.getId()).enqueue(new HttpCallback<Void>() {
                @Override
                public void onResult(Void data) {
                        int currentPosition = mList.indexOf(card);
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(currentPosition);
                            if (currentPosition != -1) {
                                notifyItemRemoved(currentPosition);
                            }
                        }
                }

                @Override
                public void onError(String errorMessage) {
                   // On failure only a toast appears; the list and the row stay as they were.
                   ToastUtil.show(errorMessage);
                }
            });
        }

        /**
         * The passed action runs only from the positive button, and it runs before the dialog is
         * dismissed; cancel just dismisses. Button colours and the background are set in the show
         * listener because AlertDialog.getButton returns null until the dialog has been shown.
         */
        private void showDeleteDialog(NextListener listener) {
            AlertDialog.Builder builder = new AlertDialog.Builder(itemView.getContext());

            builder.setTitle(R.string.confirm_delete)
                 .setPositiveButton(R.string.delete, (dialog,  which) -> {
                    listener.onNext();
                    dialog.dismiss();
                }).setNegativeButton(R.string.cancel, (dialog,  which) -> dialog.dismiss());

               AlertDialog dialog = builder.create();
                dialog.setOnShowListener(dialogInterface -> {
                    Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

                    positiveButton.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.red));
                    negativeButton.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.text_color_gray));
                    Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.drawable.popup_window_background);
                });
                dialog.show();
        }


        /**
         * Matches only the exact uppercase strings VISA and MASTERCARD; any other brand gives 0.
         */
        private int getBrandIcon(String brand) {
            switch (brand) {
                case "VISA":
                    return R.drawable.ic_visa;
                case "MASTERCARD":
                    return R.drawable.mastercard;
            }
            return 0;
        }

    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    /**
     * Replaces the list reference and redraws every row; no copy is made.
     */
    public void setData(List<SavedCardsBean.BankCard> list) {
        mList = list;
        notifyDataSetChanged();
    }

}
