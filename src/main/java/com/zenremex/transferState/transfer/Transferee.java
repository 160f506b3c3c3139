package com.zenremex.transferState.transfer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenremex.easypay.R;

/**
 * A full-screen image viewer over the current activity: one page per source, swiped sideways,
 * closed by a tap on the image or Back. With needSave a save button calls the config's
 * OnSaveImageClickListener for the page shown.
 */
public class Transferee {

    private final Context context;
    private TransferConfig config;
    private TransferLayout transLayout;

    private Transferee(Context context) {
        this.context = context;
    }

    public static Transferee getDefault(Context context) {
        return new Transferee(context);
    }

    public Transferee apply(TransferConfig config) {
        this.config = config;
        return this;
    }

    public TransferLayout getTransLayout() {
        return transLayout;
    }

    public void show() {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        transLayout = new TransferLayout(context, config, dialog);
        dialog.setContentView(transLayout);
        dialog.show();
    }

    /**
     * The viewer's pages and save button.
     */
    public static class TransferLayout extends FrameLayout {

        private final TransferConfig config;
        private final ViewPager pager;
        private final FrameLayout[] pages;
        private final boolean[] loaded;

        TransferLayout(Context context, TransferConfig config, Dialog dialog) {
            super(context);
            this.config = config;
            setBackgroundColor(Color.BLACK);
            int count = config.sourceUrlList.size();
            pages = new FrameLayout[count];
            loaded = new boolean[count];
            pager = new ViewPager(context);
            pager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return pages.length;
                }

                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                    return view == object;
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, int position) {
                    FrameLayout page = new FrameLayout(container.getContext());
                    ImageView imageView = new ImageView(container.getContext());
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    imageView.setOnClickListener(v -> dialog.dismiss());
                    page.addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                    pages[position] = page;
                    loaded[position] = false;
                    container.addView(page);
                    if (!config.justLoadHitPage || position == pager.getCurrentItem()) {
                        loadSourceView(position);
                    }
                    return page;
                }

                @Override
                public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                    container.removeView((View) object);
                    pages[position] = null;
                }
            });
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    if (!loaded[position]) {
                        loadSourceView(position);
                    }
                }
            });
            addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (config.nowThumbnailIndex > 0 && config.nowThumbnailIndex < count) {
                pager.setCurrentItem(config.nowThumbnailIndex, false);
            }
            if (config.needSave && config.onSaveImageClickListener != null) {
                TextView save = new TextView(context);
                save.setText(R.string.save);
                save.setTextColor(Color.WHITE);
                int pad = (int) (16 * getResources().getDisplayMetrics().density);
                save.setPadding(pad, pad, pad, pad);
                save.setOnClickListener(v -> {
                    int position = pager.getCurrentItem();
                    FrameLayout page = pages[position];
                    String originId = config.messageIdList != null && position < config.messageIdList.size()
                            ? config.messageIdList.get(position) : "";
                    config.onSaveImageClickListener.onSaveClick(page == null ? null : (ImageView) page.getChildAt(0),
                            config.sourceUrlList.get(position), originId, position, save);
                });
                addView(save, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
            }
        }

        /**
         * (Re)loads the page's image from the config's source list, e.g. after the source was
         * replaced by a downloaded file.
         */
        public void loadSourceView(int position) {
            FrameLayout page = position < pages.length ? pages[position] : null;
            if (page == null || config.imageLoader == null) {
                return;
            }
            loaded[position] = true;
            View indicator = config.progressIndicator == null ? null : config.progressIndicator.attach(page);
            config.imageLoader.load(config.sourceUrlList.get(position), (ImageView) page.getChildAt(0), () -> {
                if (indicator != null) {
                    page.removeView(indicator);
                }
            });
        }
    }
}
