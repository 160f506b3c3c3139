package com.zenremex.easypay.im.view;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenremex.easypay.R;

/**
 * A text limited to maxLine lines with a "Show more" / "Show less" toggle below it, shown only
 * when the text is longer than that.
 */
public class ExpandableTextView extends LinearLayout {
    private final TextView textView;
    private final TextView toggleView;
    private int maxLine = Integer.MAX_VALUE;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        textView = new TextView(context);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        toggleView = new TextView(context);
        toggleView.setTextColor(context.getColor(R.color.app_color));
        toggleView.setVisibility(GONE);
        toggleView.setOnClickListener(v -> {
            expanded = !expanded;
            applyState();
        });
        addView(toggleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getTextView() {
        return textView;
    }

    public void setText(CharSequence text) {
        expanded = false;
        textView.setText(text);
        applyState();
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
        applyState();
    }

    public void setMovementMethod(MovementMethod movementMethod) {
        textView.setMovementMethod(movementMethod);
    }

    private void applyState() {
        textView.setMaxLines(expanded ? Integer.MAX_VALUE : maxLine);
        textView.post(() -> {
            boolean longer = textView.getLayout() != null && (textView.getLineCount() > maxLine
                    || textView.getLayout().getEllipsisCount(textView.getLineCount() - 1) > 0);
            toggleView.setVisibility(expanded || longer ? View.VISIBLE : View.GONE);
            toggleView.setText(expanded ? R.string.show_less : R.string.show_more);
        });
    }
}
