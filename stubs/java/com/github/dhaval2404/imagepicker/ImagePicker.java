// Stand-in for dhaval2404's ImagePicker builder. start() opens ImagePickerActivity (which must be declared
// in the manifest) for a result: the picked image comes back to the fragment's onActivityResult as a file
// URI under saveDir, cropped and shrunk as asked.
package com.github.dhaval2404.imagepicker;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.io.File;

public class ImagePicker {

    public static final int REQUEST_CODE = 9001;
    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        public Builder with(Fragment fragment) {
            return new Builder(fragment);
        }
    }

    public static class Builder {

        private final Fragment fragment;
        private File saveDir;
        private boolean cropSquare;
        private int maxSizeKb;
        private int maxWidth;
        private int maxHeight;

        Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        public Builder saveDir(File dir) {
            saveDir = dir;
            return this;
        }

        public Builder cropSquare() {
            cropSquare = true;
            return this;
        }

        /** Largest file size in KB. */
        public Builder compress(int maxSize) {
            maxSizeKb = maxSize;
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            maxWidth = width;
            maxHeight = height;
            return this;
        }

        public void start() {
            File dir = saveDir != null ? saveDir : fragment.requireContext().getCacheDir();
            Intent intent = new Intent(fragment.requireContext(), ImagePickerActivity.class)
                    .putExtra(ImagePickerActivity.EXTRA_SAVE_DIR, dir.getAbsolutePath())
                    .putExtra(ImagePickerActivity.EXTRA_CROP_SQUARE, cropSquare)
                    .putExtra(ImagePickerActivity.EXTRA_MAX_SIZE_KB, maxSizeKb)
                    .putExtra(ImagePickerActivity.EXTRA_MAX_WIDTH, maxWidth)
                    .putExtra(ImagePickerActivity.EXTRA_MAX_HEIGHT, maxHeight);
            fragment.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
