/*
 * Shows rows of post images, one row per inner list of image URLs, with a grid layout chosen by
 * how many URLs the row holds. getItemViewType returns the URL count. onCreateViewHolder maps
 * counts 1 to 4 to their own layouts and any other count to the five-cell layout, and
 * onBindViewHolder dispatches to the matching display method by holder class. Each display method
 * loads the URLs into the holder's image cells and stores the row's URL list on the holder. Each
 * holder's click lambdas read that stored list and the adapter's shared listener when tapped, and
 * pass the tapped cell's index.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class PostImageShowNewAdapter extends BaseRecyclerViewAdapter {

    /**
     * Activity used as the inflater context and the image-loading context for every row.
     */
    private Activity mContext;
    /**
     * The outer list holds the rows, and each inner list is one row's image URLs. The inner list's
     * size alone decides which layout the row gets.
     */
    private List<List<String>> mList;
    private int firstWidth;
    private int firstHeight;
    /**
     * One listener shared by all holders, and null means taps are ignored. The lambdas read it
     * when tapped, so a listener set after rows are bound still takes effect.
     */
    private onItemClickListener onItemClickListener;

    /**
     * firstWidth and firstHeight stay at 0 with this constructor.
     */
    public PostImageShowNewAdapter(Activity context, List<List<String>> list) {
        mContext = context;
        mList = list;
    }
    public PostImageShowNewAdapter(Activity context, List<List<String>> list,int firstWidth,int firstHeight) {
        mContext = context;
        mList = list;
        this.firstWidth = firstWidth;
        this.firstHeight = firstHeight;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position).size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Example: a row of 3 URLs gets type 3 and the three-cell layout. A row of 7 URLs gets
        // type 7, falls to the default branch and uses the five-cell layout.
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_show_image_1, parent, false);
                return new ImageShowOneType(view);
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
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Dispatch goes by holder class rather than by view type, because the holder already fixes
        // which cells exist.
        final List<String> imageUrlList = mList.get(position);
        if (holder instanceof ImageShowOneType) {
            displayOneImage((ImageShowOneType) holder, imageUrlList);
        } else if (holder instanceof ImageShowTwoType) {
            displayTwoImage((ImageShowTwoType) holder, imageUrlList);
        } else if (holder instanceof ImageShowThreeType) {
            displayThreeImage((ImageShowThreeType) holder, imageUrlList);
        } else if (holder instanceof ImageShowFourType) {
            displayFourImage((ImageShowFourType) holder, imageUrlList);
        } else if (holder instanceof ImageShowFiveType) {
            displayFiveImage((ImageShowFiveType) holder, imageUrlList);
        }
    }

    /**
     * Rows with one image go through ImageUtils.loadDefaultImage, while rows with several images
     * use loadImage. Only index 0 is read.
     */
    private void displayOneImage(ImageShowOneType holder, List<String> imageUrlList) {
        ImageUtils.loadDefaultImage(mContext, CommonUtils.formatNull(imageUrlList.get(0)), holder.ivImage1);
        // Stored after loading so the click lambda built in the constructor sends this row's URLs
        // and not those of a row the holder showed before it was recycled.
        holder.imageUrlList = imageUrlList;
    }

    private void displayTwoImage(ImageShowTwoType holder, List<String> imageUrlList) {
        ImageUtils.loadImage(mContext, CommonUtils.formatNull(imageUrlList.get(0)), holder.ivImage2_1);
        ImageUtils.loadImage(mContext, CommonUtils.formatNull(imageUrlList.get(1)), holder.ivImage2_2);
        holder.imageUrlList = imageUrlList;
    }

    private void displayThreeImage(ImageShowThreeType holder, List<String> imageUrlList) {
        ImageUtils.loadImage(mContext, CommonUtils.formatNull(imageUrlList.get(0)), holder.ivImage3_1);
        ImageUtils.loadImage(mContext, CommonUtils.formatNull(imageUrlList.get(1)), holder.ivImage3_2);
        ImageUtils.loadImage(mContext, CommonUtils.formatNull(imageUrlList.get(2)), holder.ivImage3_3);
        holder.imageUrlList = imageUrlList;
    }

    private void displayFourImage(ImageShowFourType holder, List<String> imageUrlList) {
        ImageUtils.loadImage(mContext, CommonUtils.formatNull(imageUrlList.get(0)), holder.ivImage4_1);
        ImageUtils.loadImage(mContext, CommonUtils.formatNull(imageUrlList.get(1)), holder.ivImage4_2);
        ImageUtils.loadImage(mContext, CommonUtils.formatNull(imageUrlList.get(2)), holder.ivImage4_3);
        ImageUtils.loadImage(mContext, CommonUtils.formatNull(imageUrlList.get(3)), holder.ivImage4_4);
        holder.imageUrlList = imageUrlList;
    }

    /**
     * Only the first five URLs are loaded into cells. Any extra URLs appear only in the count
     * badge, but imageUrlList still hands the full list to the click listener.
     */
    private void displayFiveImage(ImageShowFiveType holder, List<String> imageUrlList) {
        ImageUtils.loadImage(mContext, CommonUtils.formatNull(imageUrlList.get(0)), holder.ivImage5_1);
        ImageUtils.loadImage(mContext, CommonUtils.formatNull(imageUrlList.get(1)), holder.ivImage5_2);
        ImageUtils.loadImage(mContext, CommonUtils.formatNull(imageUrlList.get(2)), holder.ivImage5_3);
        ImageUtils.loadImage(mContext, CommonUtils.formatNull(imageUrlList.get(3)), holder.ivImage5_4);
        ImageUtils.loadImage(mContext, CommonUtils.formatNull(imageUrlList.get(4)), holder.ivImage5_5);
        holder.imageUrlList = imageUrlList;

        // Hidden on every bind because holders are recycled. A holder that last showed an
        // eight-URL row would otherwise keep its badge on a row of exactly five.
        holder.layoutNumber.setVisibility(View.GONE);
        if (imageUrlList.size() > 5) {
            holder.layoutNumber.setVisibility(View.VISIBLE);
            // The badge counts the URLs beyond the five shown: eight URLs gives "+3".
            holder.tvNumber.setText(String.format("+%d", imageUrlList.size() - 5));
        }
    }

    /**
     * Holder for single-image rows. Both of its lists are passed whole to the listener, so the
     * receiver can map the index to both the view and the URL.
     */
    class ImageShowOneType extends RecyclerView.ViewHolder {
        ImageView ivImage1;
        /**
         * Filled once in the constructor in cell order, so each list index equals the index that
         * cell's click lambda passes.
         */
        List<ImageView> imageViewList;
        List<String> imageUrlList;

        private ImageShowOneType(@NonNull View itemView) {
            super(itemView);
            ivImage1 = itemView.findViewById(R.id.iv_image_1);
            imageViewList = new ArrayList<>();
            imageViewList.add(ivImage1);
            // imageUrlList is null until the first bind. The lambda reads the field when tapped,
            // not when it is created.
            ivImage1.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(imageViewList, imageUrlList, 0);
                }
            });
        }
    }

    /**
     * Two-cell holder. Cell 2_1 reports index 0 and cell 2_2 reports index 1, matching their order
     * in imageViewList and in the URL list.
     */
    class ImageShowTwoType extends RecyclerView.ViewHolder {
        ImageView ivImage2_1;
        ImageView ivImage2_2;
        List<ImageView> imageViewList;
        List<String> imageUrlList;

        private ImageShowTwoType(@NonNull View itemView) {
            super(itemView);
            ivImage2_1 = itemView.findViewById(R.id.iv_image_2_1);
            ivImage2_2 = itemView.findViewById(R.id.iv_image_2_2);
            imageViewList = new ArrayList<>();
            imageViewList.add(ivImage2_1);
            imageViewList.add(ivImage2_2);
            ivImage2_1.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(imageViewList, imageUrlList, 0);
                }
            });

            ivImage2_2.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(imageViewList, imageUrlList, 1);
                }
            });
        }
    }

    /**
     * Three-cell holder with the same pattern, reporting indices 0 to 2 in cell order.
     */
    class ImageShowThreeType extends RecyclerView.ViewHolder {
        ImageView ivImage3_1;
        ImageView ivImage3_2;
        ImageView ivImage3_3;

        List<ImageView> imageViewList;
        List<String> imageUrlList;

        private ImageShowThreeType(@NonNull View itemView) {
            super(itemView);
            ivImage3_1 = itemView.findViewById(R.id.iv_image_3_1);
            ivImage3_2 = itemView.findViewById(R.id.iv_image_3_2);
            ivImage3_3 = itemView.findViewById(R.id.iv_image_3_3);

            imageViewList = new ArrayList<>();
            imageViewList.add(ivImage3_1);
            imageViewList.add(ivImage3_2);
            imageViewList.add(ivImage3_3);

            ivImage3_1.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(imageViewList, imageUrlList, 0);
                }
            });

            ivImage3_2.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(imageViewList, imageUrlList, 1);
                }
            });

            ivImage3_3.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(imageViewList, imageUrlList, 2);
                }
            });
        }
    }

    /**
     * Four-cell holder with the same pattern, reporting indices 0 to 3 in cell order.
     */
    class ImageShowFourType extends RecyclerView.ViewHolder {
        ImageView ivImage4_1;
        ImageView ivImage4_2;
        ImageView ivImage4_3;
        ImageView ivImage4_4;

        List<ImageView> imageViewList;
        List<String> imageUrlList;

        private ImageShowFourType(@NonNull View itemView) {
            super(itemView);
            ivImage4_1 = itemView.findViewById(R.id.iv_image_4_1);
            ivImage4_2 = itemView.findViewById(R.id.iv_image_4_2);
            ivImage4_3 = itemView.findViewById(R.id.iv_image_4_3);
            ivImage4_4 = itemView.findViewById(R.id.iv_image_4_4);

            imageViewList = new ArrayList<>();
            imageViewList.add(ivImage4_1);
            imageViewList.add(ivImage4_2);
            imageViewList.add(ivImage4_3);
            imageViewList.add(ivImage4_4);

            ivImage4_1.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(imageViewList, imageUrlList, 0);
                }
            });

            ivImage4_2.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(imageViewList, imageUrlList, 1);
                }
            });

            ivImage4_3.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(imageViewList, imageUrlList, 2);
                }
            });

            ivImage4_4.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(imageViewList, imageUrlList, 3);
                }
            });
        }
    }

    /**
     * Five-cell holder, also created for every row whose URL count is not 1 to 4. tvNumber and
     * layoutNumber make up the overflow badge that displayFiveImage switches on and off.
     */
    class ImageShowFiveType extends RecyclerView.ViewHolder {
        ImageView ivImage5_1;
        ImageView ivImage5_2;
        ImageView ivImage5_3;
        ImageView ivImage5_4;
        ImageView ivImage5_5;
        TextView tvNumber;
        RelativeLayout layoutNumber;

        List<ImageView> imageViewList;
        List<String> imageUrlList;

        private ImageShowFiveType(@NonNull View itemView) {
            super(itemView);
            ivImage5_1 = itemView.findViewById(R.id.iv_image_5_1);
            ivImage5_2 = itemView.findViewById(R.id.iv_image_5_2);
            ivImage5_3 = itemView.findViewById(R.id.iv_image_5_3);
            ivImage5_4 = itemView.findViewById(R.id.iv_image_5_4);
            ivImage5_5 = itemView.findViewById(R.id.iv_image_5_5);
            // The badge views are looked up once here. Their visibility is set on every bind in
            // displayFiveImage, not here.
            tvNumber = itemView.findViewById(R.id.tv_number);
            layoutNumber = itemView.findViewById(R.id.layout_number);

            imageViewList = new ArrayList<>();
            imageViewList.add(ivImage5_1);
            imageViewList.add(ivImage5_2);
            imageViewList.add(ivImage5_3);
            imageViewList.add(ivImage5_4);
            imageViewList.add(ivImage5_5);

            ivImage5_1.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(imageViewList, imageUrlList, 0);
                }
            });

            ivImage5_2.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(imageViewList, imageUrlList, 1);
                }
            });

            ivImage5_3.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(imageViewList, imageUrlList, 2);
                }
            });

            ivImage5_4.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(imageViewList, imageUrlList, 3);
                }
            });

            ivImage5_5.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(imageViewList, imageUrlList, 4);
                }
            });
        }
    }

    /**
     * Replaces any earlier listener. Passing null stops taps from being reported.
     */
    public void setOnItemClickListener(PostImageShowNewAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the row's cell views, the row's full URL list and the tapped cell's index. The
     * index is always a literal from 0 to 4 and matches the order of both lists for the cells
     * shown.
     */
    public interface onItemClickListener {
        void onItemClick(List<ImageView> imageViewList, List<String> imageUrlList, int imagePosition);
    }
}
