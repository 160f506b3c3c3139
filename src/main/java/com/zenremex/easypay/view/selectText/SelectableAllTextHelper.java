package com.zenremex.easypay.view.selectText;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenremex.easypay.R;

/**
 * Long-press selection of a whole text with a Copy entry.
 */
public class SelectableAllTextHelper extends SelectableTextHelper {

    private OnSelectListener selectListener;

    SelectableAllTextHelper(TextView textView, int selectedColor) {
        super(textView, selectedColor);
    }

    public void setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    protected void onSelected() {
        if (selectListener != null) {
            selectListener.onTextSelected(textView.getText());
        }
    }

    @Override
    protected void fillMenu(LinearLayout menu) {
        addItem(menu, R.string.copy, () -> {
            if (selectListener != null) {
                selectListener.OnCopy(textView.getText());
            }
        });
    }

    public static class Builder {
        private final TextView textView;
        private int selectedColor;

        public Builder(TextView textView) {
            this.textView = textView;
        }

        public Builder setSelectedColor(int selectedColor) {
            this.selectedColor = selectedColor;
            return this;
        }

        /**
         * No cursor handles are drawn: the whole text is always selected.
         */
        public Builder setCursorHandleSizeInDp(int size) {
            return this;
        }

        public Builder setCursorHandleColor(int color) {
            return this;
        }

        public SelectableAllTextHelper build() {
            return new SelectableAllTextHelper(textView, selectedColor);
        }
    }
}
