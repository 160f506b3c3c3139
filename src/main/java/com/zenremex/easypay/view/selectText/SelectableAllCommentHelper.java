package com.zenremex.easypay.view.selectText;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.model.FriendCircleDetailsNewBean;
import com.zenremex.easypay.utils.LoginUserUtils;

/**
 * Long-press selection of a comment: Copy, Translate or Hide translation (by the comment's
 * translate status), and Delete for the comment's author or the post's owner. A plain tap goes
 * to the OtherClickListener.
 */
public class SelectableAllCommentHelper extends SelectableTextHelper {

    public interface OnCommentSelectListener {
        void OnCopy(CharSequence content);

        void onTextSelected(CharSequence content);

        void OnDelete();

        void OnOriginal();

        void OnTranslation();
    }

    public interface OtherClickListener {
        void onClick(View v);
    }

    private final FriendCircleDetailsNewBean.CommentsBean commentBean;
    private final long belongPostUserId;
    private OnCommentSelectListener selectListener;

    SelectableAllCommentHelper(TextView textView, int selectedColor, FriendCircleDetailsNewBean.CommentsBean commentBean,
                               long belongPostUserId) {
        super(textView, selectedColor);
        this.commentBean = commentBean;
        this.belongPostUserId = belongPostUserId;
    }

    public void setSelectListener(OnCommentSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setOtherClickListener(OtherClickListener otherClickListener) {
        textView.setOnClickListener(otherClickListener == null ? null : otherClickListener::onClick);
    }

    @Override
    protected void onSelected() {
        if (selectListener != null) {
            selectListener.onTextSelected(textView.getText());
        }
    }

    @Override
    protected void fillMenu(LinearLayout menu) {
        if (selectListener == null) {
            return;
        }
        addItem(menu, R.string.copy, () -> selectListener.OnCopy(textView.getText()));
        if (commentBean.getTranslateStatus() == 1) {
            addItem(menu, R.string.hide_translation, selectListener::OnOriginal);
        } else {
            addItem(menu, R.string.translate, selectListener::OnTranslation);
        }
        if (LoginUserUtils.isLoginUser(commentBean.getBelongsId())
                || LoginUserUtils.isLoginUser(String.valueOf(belongPostUserId))) {
            addItem(menu, R.string.delete, selectListener::OnDelete);
        }
    }

    public static class Builder {
        private final TextView textView;
        private int selectedColor;
        private FriendCircleDetailsNewBean.CommentsBean commentBean;
        private long belongPostUserId;

        public Builder(TextView textView) {
            this.textView = textView;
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

        /**
         * No cursor handles are drawn: the whole comment is always selected.
         */
        public Builder setCursorHandleSizeInDp(int size) {
            return this;
        }

        public Builder setCursorHandleColor(int color) {
            return this;
        }

        public SelectableAllCommentHelper build() {
            return new SelectableAllCommentHelper(textView, selectedColor, commentBean, belongPostUserId);
        }
    }
}
