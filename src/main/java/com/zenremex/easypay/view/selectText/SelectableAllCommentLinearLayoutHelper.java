package com.zenremex.easypay.view.selectText;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenremex.easypay.model.FriendCircleDetailsNewBean;

/**
 * The comment selection of SelectableAllCommentHelper for a comment row: a long press anywhere
 * on the row's layout also selects the comment text.
 */
public class SelectableAllCommentLinearLayoutHelper extends SelectableAllCommentHelper {

    public interface OnCommentSelectListener extends SelectableAllCommentHelper.OnCommentSelectListener {
    }

    public interface OtherClickListener extends SelectableAllCommentHelper.OtherClickListener {
    }

    SelectableAllCommentLinearLayoutHelper(TextView textView, LinearLayout layout, int selectedColor,
                                           FriendCircleDetailsNewBean.CommentsBean commentBean, long belongPostUserId) {
        super(textView, selectedColor, commentBean, belongPostUserId);
        if (layout != null) {
            layout.setOnLongClickListener(v -> textView.performLongClick());
        }
    }

    public static class Builder {
        private final TextView textView;
        private LinearLayout layout;
        private int selectedColor;
        private FriendCircleDetailsNewBean.CommentsBean commentBean;
        private long belongPostUserId;

        public Builder(TextView textView) {
            this.textView = textView;
        }

        public Builder setLayout(LinearLayout layout) {
            this.layout = layout;
            return this;
        }

        public Builder setCommentBean(FriendCircleDetailsNewBean.CommentsBean commentBean) {
            this.commentBean = commentBean;
            return this;
        }

        public Builder setBelongPostUserId(long belongPostUserId) {
            this.belongPostUserId = belongPostUserId;
            return this;
        }

        public Builder setSelectedColor(int selectedColor) {
            this.selectedColor = selectedColor;
            return this;
        }

        public Builder setCursorHandleSizeInDp(int size) {
            return this;
        }

        public Builder setCursorHandleColor(int color) {
            return this;
        }

        public SelectableAllCommentLinearLayoutHelper build() {
            return new SelectableAllCommentLinearLayoutHelper(textView, layout, selectedColor, commentBean, belongPostUserId);
        }
    }
}
