package com.zenremex.transferState.transfer;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.transferState.TransfereeImageLoader;
import com.zenremex.transferState.progress.ProgressBarIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * What the image viewer shows: the source list, the page to open, the loader and spinner, and
 * whether a save button is offered. Built with build()...create().
 */
public class TransferConfig {

    /**
     * Called by the save button with the shown image, its source, the message id of that page
     * ("" when there are none), the page index and the button (which shows the progress).
     */
    public interface OnSaveImageClickListener {
        void onSaveClick(ImageView imageView, String imageUrl, String originId, int position, TextView saveView);
    }

    List<String> sourceUrlList = new ArrayList<>();
    List<String> messageIdList;
    int nowThumbnailIndex;
    boolean needSave;
    boolean justLoadHitPage;
    ProgressBarIndicator progressIndicator;
    TransfereeImageLoader imageLoader;
    OnSaveImageClickListener onSaveImageClickListener;

    public static Builder build() {
        return new Builder();
    }

    public List<String> getSourceUrlList() {
        return sourceUrlList;
    }

    public void setSourceUrlList(List<String> sourceUrlList) {
        this.sourceUrlList = sourceUrlList;
    }

    public void setNowThumbnailIndex(int nowThumbnailIndex) {
        this.nowThumbnailIndex = nowThumbnailIndex;
    }

    public void setMessageIdList(List<String> messageIdList) {
        this.messageIdList = messageIdList;
    }

    public void setOnSaveImageClickListener(OnSaveImageClickListener listener) {
        this.onSaveImageClickListener = listener;
    }

    public static class Builder {
        private final TransferConfig config = new TransferConfig();

        public Builder setProgressIndicator(ProgressBarIndicator indicator) {
            config.progressIndicator = indicator;
            return this;
        }

        public Builder enableNeedSave(boolean needSave) {
            config.needSave = needSave;
            return this;
        }

        public Builder setImageLoader(TransfereeImageLoader loader) {
            config.imageLoader = loader;
            return this;
        }

        public Builder enableJustLoadHitPage(boolean justLoadHitPage) {
            config.justLoadHitPage = justLoadHitPage;
            return this;
        }

        public Builder setSourceUrlList(List<String> sourceUrlList) {
            config.sourceUrlList = sourceUrlList;
            return this;
        }

        public Builder setNowThumbnailIndex(int index) {
            config.nowThumbnailIndex = index;
            return this;
        }

        public Builder setOnSaveImageClickListener(OnSaveImageClickListener listener) {
            config.onSaveImageClickListener = listener;
            return this;
        }

        /**
         * Shows the one image url (the viewer opens over the tapped image view).
         */
        public TransferConfig bindImageView(ImageView imageView, String url) {
            List<String> list = new ArrayList<>();
            list.add(url);
            config.sourceUrlList = list;
            return config;
        }

        /**
         * Shows the source list for the images of a list (the viewer opens over the list).
         */
        public TransferConfig bindRecyclerView(RecyclerView recyclerView, int imageId) {
            return config;
        }

        public TransferConfig create() {
            return config;
        }
    }
}
