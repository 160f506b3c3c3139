/*
 * Shows groups of post images in a RecyclerView, one row per inner list of image strings, with a
 * separate layout and view holder for one, two, three, four, or five-plus images.
 * onCreateViewHolder picks the row layout from the view type, which comes from the size of the
 * first group. onBindViewHolder then routes each holder by its class to a display method that
 * loads each string into its slot through ImageUtils. Each image slot sends its zero-based slot
 * index to the optional click listener, which can be set at any time because the holders read the
 * field only when tapped.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.ImageUtils;

import java.util.List;

public class PostImageShowAdapter extends BaseRecyclerViewAdapter {

    /**
     * Activity used both to inflate row layouts and as the context passed to ImageUtils for
     * loading.
     */
    private Activity mContext;
    /**
     * Outer list holds one entry per row; each inner list holds that row's image strings in
     * display order.
     */
    private List<List<String>> mList;

    /**
     * Each holder's click lambda reads this at click time, so it may stay null (taps are then
     * ignored) or be set after rows already exist.
     */
    private onItemClickListener onItemClickListener;

    public PostImageShowAdapter(Activity mContext, List<List<String>> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        // One row per inner group; an empty outer list gives no rows, so getItemViewType never
        // reaches mList.get(0).
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type: the size of the first group, whichever position asks.
        // For example, with groups of sizes 3 and 1, both rows report 3 and use the three-image
        // layout.
        return mList.get(0).size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Sizes 1 to 4 get their own layout; any other value, such as 0 or 7, falls to default and
        // uses the five-slot layout. Placing the default label before case 1 does not change which
        // case matches.
        switch (viewType) {
            case 2:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_show_image_2, parent, false);
                return new ImageShowTwoType(view);
            case 3:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_show_image_3, parent, false);
                return new ImageShowThreeType(view);
            case 4:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_show_image_4, parent, false);
                return new ImageShowFourType(view);
            default:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_show_image_5, parent, false);
                return new ImageShowFiveType(view);
            case 1:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_show_image_1, parent, false);
                return new ImageShowOneType(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The group for this row. Each display method reads fixed indexes from it, so it must hold
        // at least as many strings as the holder has slots, or list.get throws
        // IndexOutOfBoundsException.
        List<String> list = mList.get(position);
        // Dispatch is by holder class rather than by view type, so binding always matches the
        // layout that onCreateViewHolder inflated for this holder.
        if (holder instanceof ImageShowOneType) {
            displayOneImage((ImageShowOneType) holder, list);
        } else if (holder instanceof ImageShowTwoType) {
            displayTwoImage((ImageShowTwoType) holder, list);
        } else if (holder instanceof ImageShowThreeType) {
            displayThreeImage((ImageShowThreeType) holder, list);
        } else if (holder instanceof ImageShowFourType) {
            displayFourImage((ImageShowFourType) holder, list);
        } else if (holder instanceof ImageShowFiveType) {
            displayFiveImage((ImageShowFiveType) holder, list);
        }
    }

    private void displayOneImage(ImageShowOneType holder, List<String> list) {
        // Only the single-image layout is forced visible and loaded with loadDefaultImage; the
        // multi-image methods use loadImage and leave visibility as the layout sets it.
        holder.ivImage1.setVisibility(View.VISIBLE);
        ImageUtils.loadDefaultImage(mContext, list.get(0), holder.ivImage1);
    }

    private void displayTwoImage(ImageShowTwoType holder, List<String> list) {
        ImageUtils.loadImage(mContext, list.get(0), holder.ivImage2_1);
        ImageUtils.loadImage(mContext, list.get(1), holder.ivImage2_2);
    }

    private void displayThreeImage(ImageShowThreeType holder, List<String> list) {
        ImageUtils.loadImage(mContext, list.get(0), holder.ivImage3_1);
        ImageUtils.loadImage(mContext, list.get(1), holder.ivImage3_2);
        ImageUtils.loadImage(mContext, list.get(2), holder.ivImage3_3);
    }

    private void displayFourImage(ImageShowFourType holder, List<String> list) {
        ImageUtils.loadImage(mContext, list.get(0), holder.ivImage4_1);
        ImageUtils.loadImage(mContext, list.get(1), holder.ivImage4_2);
        ImageUtils.loadImage(mContext, list.get(2), holder.ivImage4_3);
        ImageUtils.loadImage(mContext, list.get(3), holder.ivImage4_4);
    }

    private void displayFiveImage(ImageShowFiveType holder, List<String> list) {
        ImageUtils.loadImage(mContext, list.get(0), holder.ivImage5_1);
        ImageUtils.loadImage(mContext, list.get(1), holder.ivImage5_2);
        ImageUtils.loadImage(mContext, list.get(2), holder.ivImage5_3);
        ImageUtils.loadImage(mContext, list.get(3), holder.ivImage5_4);
        ImageUtils.loadImage(mContext, list.get(4), holder.ivImage5_5);

        // Holders are recycled, so the count badge is hidden first; otherwise a row with exactly
        // five images could keep the badge shown for an earlier, larger group.
        holder.layoutNumber.setVisibility(View.GONE);
        //多余五张图片时
        if (list.size() > 5) {
            // Only the first five strings are shown, and the badge counts the rest: a group of 8
            // strings shows five images and "+3".
            holder.layoutNumber.setVisibility(View.VISIBLE);
            holder.tvNumber.setText(String.format("+%d", list.size() - 5));
        }
    }

    /**
     * Holder for a one-image row; its single slot reports index 0.
     */
    class ImageShowOneType extends RecyclerView.ViewHolder {

        ImageView ivImage1;

        private ImageShowOneType(View itemView) {
            super(itemView);
            ivImage1 = itemView.findViewById(R.id.iv_image_1);
            // The tap reports the slot index inside the row, not the adapter position, so this
            // value alone does not tell the listener which row was tapped.
            ivImage1.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(0);
                }
            });
        }
    }

    /**
     * Two-slot holder; slot indexes 0 and 1 match list.get(0) and list.get(1) in displayTwoImage.
     */
    class ImageShowTwoType extends RecyclerView.ViewHolder {

        ImageView ivImage2_1;
        ImageView ivImage2_2;

        private ImageShowTwoType(View itemView) {
            super(itemView);
            ivImage2_1 = itemView.findViewById(R.id.iv_image_2_1);
            ivImage2_2 = itemView.findViewById(R.id.iv_image_2_2);
            ivImage2_1.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(0);
                }
            });
            ivImage2_2.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(1);
                }
            });

        }
    }

    /**
     * Three-slot holder; slots report 0 to 2 in the same order displayThreeImage loads them.
     */
    class ImageShowThreeType extends RecyclerView.ViewHolder {

        ImageView ivImage3_1;
        ImageView ivImage3_2;
        ImageView ivImage3_3;

        private ImageShowThreeType(View itemView) {
            super(itemView);
            ivImage3_1 = itemView.findViewById(R.id.iv_image_3_1);
            ivImage3_2 = itemView.findViewById(R.id.iv_image_3_2);
            ivImage3_3 = itemView.findViewById(R.id.iv_image_3_3);
            ivImage3_1.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(0);
                }
            });
            ivImage3_2.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(1);
                }
            });
            ivImage3_3.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(2);
                }
            });

        }
    }

    /**
     * Four-slot holder; slots report 0 to 3, matching the indexes read in displayFourImage.
     */
    class ImageShowFourType extends RecyclerView.ViewHolder {

        ImageView ivImage4_1;
        ImageView ivImage4_2;
        ImageView ivImage4_3;
        ImageView ivImage4_4;

        private ImageShowFourType(View itemView) {
            super(itemView);
            ivImage4_1 = itemView.findViewById(R.id.iv_image_4_1);
            ivImage4_2 = itemView.findViewById(R.id.iv_image_4_2);
            ivImage4_3 = itemView.findViewById(R.id.iv_image_4_3);
            ivImage4_4 = itemView.findViewById(R.id.iv_image_4_4);
            ivImage4_1.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(0);
                }
            });
            ivImage4_2.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(1);
                }
            });
            ivImage4_3.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(2);
                }
            });
            ivImage4_4.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(3);
                }
            });

        }
    }

    /**
     * Holder for five or more images: five slots reporting 0 to 4, plus the badge layout and its
     * text, which displayFiveImage uses for images beyond the fifth. Images past index 4 have no
     * view, so they cannot be tapped.
     */
    class ImageShowFiveType extends RecyclerView.ViewHolder {

        ImageView ivImage5_1;
        ImageView ivImage5_2;
        ImageView ivImage5_3;
        ImageView ivImage5_4;
        ImageView ivImage5_5;
        TextView tvNumber;
        RelativeLayout layoutNumber;

        private ImageShowFiveType(View itemView) {
            super(itemView);
            ivImage5_1 = itemView.findViewById(R.id.iv_image_5_1);
            ivImage5_2 = itemView.findViewById(R.id.iv_image_5_2);
            ivImage5_3 = itemView.findViewById(R.id.iv_image_5_3);
            ivImage5_4 = itemView.findViewById(R.id.iv_image_5_4);
            ivImage5_5 = itemView.findViewById(R.id.iv_image_5_5);
            tvNumber = itemView.findViewById(R.id.tv_number);
            layoutNumber = itemView.findViewById(R.id.layout_number);
            ivImage5_1.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(0);
                }
            });
            ivImage5_2.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(1);
                }
            });
            ivImage5_3.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(2);
                }
            });
            ivImage5_4.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(3);
                }
            });
            ivImage5_5.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(4);
                }
            });

        }
    }

    /**
     * Callback for image taps; position is the slot index within the tapped row, from 0 up to 4.
     */
    public interface onItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Replaces any earlier listener. Passing null turns tap reporting off for all holders,
     * including ones already created, because they read the field on each tap.
     */
    public void setOnItemClickListener(PostImageShowAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
