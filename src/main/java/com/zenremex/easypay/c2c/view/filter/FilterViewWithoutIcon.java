/*
 * A tappable text label that opens and closes a drop-down panel over the current Activity. The
 * caller supplies the panel content through setExpandedView, which wraps it in a full-size
 * overlay. Each tap calls show or close depending on isExpanded. show adds the overlay to the
 * Activity's content root, places it just below this view's parent container, and animates the
 * content's height open. close hides the overlay, removes it and animates the height back to zero.
 * Both report through the visibility listener, and setExpanded recolours the label to match the
 * state.
 */
package com.zenremex.easypay.c2c.view.filter;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.core.content.ContextCompat;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.UIUtils;

public class FilterViewWithoutIcon extends LinearLayout {

    TextView txtName;

    FrameLayout expandedLayout;

    ViewGroup root;

    View expandedView;
    boolean isExpanded;
    boolean isSelected;

    OnFilterViewVisibleChangeListener listener;
    /**
     * Field initializers run after the super constructor, so getContext() is already available for
     * these colour lookups.
     */
    int selectedTextColor = ContextCompat.getColor(getContext(), R.color.app_theme_color);
    int unSelectedTextColor = ContextCompat.getColor(getContext(), R.color.text_default_color);
    int expandedBackgroundColor = ContextCompat.getColor(getContext(), R.color.wzbfilterview_expanded_background);
    float expandedViewHeight;
    float expandedViewTop;
    String defaultText = "";
    int expandedDuration = 300;

    private boolean enableSelected = true;

    private onFirstClickListener onFirstClickListener;

    public FilterViewWithoutIcon(Context context) {
        this(context, null);
    }

    public FilterViewWithoutIcon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterViewWithoutIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(HORIZONTAL);

        // A checked-capable text view is used so the state_checked ColorStateList built below has
        // a state to match against.
        txtName = new AppCompatCheckedTextView(context);
        txtName.setSingleLine();
        txtName.setClickable(false);
        txtName.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams nameParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        nameParams.leftMargin = dpTpPx(3);
        addView(txtName, nameParams);


        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FilterView);
            // Attributes are read by their index within the FilterView styleable, so the indices
            // must stay in step with that declaration.
            if (typedArray.hasValue(6)) {
                defaultText = typedArray.getString(6);
                txtName.setText(defaultText);
            }
            if (typedArray.hasValue(1))
                enableSelected = typedArray.getBoolean(1, true);

            if (typedArray.hasValue(10))
                txtName.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(10, 13));

            setSelected(typedArray.getBoolean(7, false));
            selectedTextColor = typedArray.getColor(9, selectedTextColor);
            unSelectedTextColor = typedArray.getColor(12, unSelectedTextColor);
            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{{android.R.attr.state_checked}, {-android.R.attr.state_checked}},
                    new int[]{selectedTextColor, unSelectedTextColor}
            );
            // This ColorStateList replaces the plain colour that setSelected applied just above.
            // It stays in effect until setSelected or setExpanded sets a plain colour again.
            txtName.setTextColor(colorStateList);

            expandedViewHeight = typedArray.getDimension(4, expandedViewHeight);
            expandedViewTop = typedArray.getDimension(2, expandedViewTop);
            expandedDuration = typedArray.getInteger(2, expandedDuration);

            typedArray.recycle();
        }

        setGravity(Gravity.CENTER);
        setPadding(dpTpPx(2), 0, dpTpPx(2), dpTpPx(0));

        initViews();
        // onFirstClickListener fires on every tap, before the panel is opened or closed, not only
        // on the first one.
        setOnClickListener(v -> {
            if (onFirstClickListener != null) {
                onFirstClickListener.onToDo();
            }

            if (isExpanded)
                close();
            else
                show();
        });
    }

    public void setOnFirstClickListener(onFirstClickListener onFirstClickListener) {
        this.onFirstClickListener = onFirstClickListener;
    }

    private void initViews() {
        // The context must be an Activity; any other context type fails this cast during
        // construction.
        root = ((Activity) getContext()).findViewById(android.R.id.content);
    }

    @Override
    public void setSelected(boolean selected) {
        // Only records the flag and recolours the label; the base View selected state is left
        // unchanged.
        this.isSelected = selected;
        if (isSelected)
            txtName.setTextColor(selectedTextColor);
        else
            txtName.setTextColor(unSelectedTextColor);
    }

    public void setText(String text) {
        if (txtName != null)
            txtName.setText(text);
    }

    /**
     * Sets the text first, because setExpanded compares the new text against defaultText to pick
     * the colour.
     */
    public void setText(String text, boolean isExpanded) {
        if (txtName != null)
            txtName.setText(text);
        setExpanded(isExpanded);
    }

    public void setExpandedView(View expandedView) {
        // The overlay is created once and reused. Later calls only swap its child, and tapping the
        // dimmed area outside the content closes the panel.
        if (this.expandedLayout == null) {
            this.expandedLayout = new FrameLayout(getContext());
            this.expandedLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            this.expandedLayout.setBackgroundColor(expandedBackgroundColor);
            this.expandedLayout.setVisibility(View.GONE);
            this.expandedLayout.setOnClickListener(view -> close());
        } else
            expandedLayout.removeAllViews();

        this.expandedView = expandedView;
        this.expandedView.setVisibility(View.VISIBLE);
        // Needs this view to already have a parent, because the parent's position and measured
        // height are read to place the overlay.
        setContainerViewLayout();
        this.expandedLayout.addView(this.expandedView);
    }

    public void setExpandedViewTop(float top) {
        this.expandedViewTop = top;
    }

    /**
     * When expanded, the label uses the selected colour. When collapsed with enableSelected on,
     * any text that differs from a non-empty defaultText (or any text when defaultText is empty by
     * CommonUtils.isEmpty) also uses the selected colour. Example: defaultText "Type" still
     * showing "Type" falls back to isSelected, while "All" turns selected.
     */
    private void setExpanded(boolean expanded) {
        isExpanded = expanded;
        if (isExpanded)
            txtName.setTextColor(selectedTextColor);
        else {
            if (enableSelected && (CommonUtils.isEmpty(defaultText) || !UIUtils.getStrTextView(txtName).equals(defaultText)))
                txtName.setTextColor(selectedTextColor);
            else
                txtName.setTextColor(isSelected ? selectedTextColor : unSelectedTextColor);
        }
    }

    public void setExpandedViewHeight(float expandedViewHeight) {
        this.expandedViewHeight = expandedViewHeight;
    }

    /**
     * Ratios outside the open range 0 to 1 are ignored. Example: a screen size y of 1920 with
     * ratio 0.5 gives a height cap of 960 px.
     */
    public void setExpandedViewHeightRatio(float expandedViewHeightRatio) {
        if (expandedViewHeightRatio > 0 && expandedViewHeightRatio < 1)
            expandedViewHeight = (int) (Utils.getScreenSize(getContext()).y * expandedViewHeightRatio);
    }

    public void setAnimationDuration(int animationDuration) {
        this.expandedDuration = animationDuration;
    }

    private int dpTpPx(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3dp at density 2.75 gives
        // 8.25 + 0.5, which becomes 8.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()) + 0.5);
    }

    private void setContainerViewLayout() {
        ViewGroup root = ((Activity) getContext()).findViewById(android.R.id.content);

        View filterViewContainer = (View) this.getParent();

        int[] rootLoc = Utils.getLoc(root);
        int[] filterViewContainerLoc = Utils.getLoc(filterViewContainer);
        int filterViewContainerHeight = filterViewContainer.getMeasuredHeight();

        // The top margin is the container's Utils.getLoc index 1 minus the root's, plus the
        // container height, plus expandedViewTop. Example: 300 - 100 + 48 + 0 = 248 px from the
        // top of the root.
        int top = (int) (filterViewContainerLoc[1] - rootLoc[1] + filterViewContainerHeight + expandedViewTop);

        FrameLayout.LayoutParams expandedLayoutParams = (FrameLayout.LayoutParams) expandedLayout.getLayoutParams();
        expandedLayoutParams.setMargins(0, top, 0, 0);
        expandedLayout.setLayoutParams(expandedLayoutParams);
    }

    private void show() {
        setExpanded(true);
        if (expandedLayout != null) {
            // The overlay is added here on each open and removed in close; adding it while it
            // still has a parent would throw.
            root.addView(expandedLayout);
            // Position is recomputed on every open so the panel follows wherever the container
            // currently sits.
            setContainerViewLayout();
            expandedLayout.setVisibility(View.VISIBLE);
        }
        if (expandedView != null) {
            expandedView.setVisibility(View.VISIBLE);
            animateToggle(expandedView, true);
        }
        if (listener != null)
            listener.onShowFilterView(this);
    }

    public void close() {
        setExpanded(false);
        if (expandedView != null) {
            expandedView.setVisibility(View.GONE);
            animateToggle(expandedView, false);
        }
        if (expandedLayout != null) {
            expandedLayout.setVisibility(View.GONE);
            root.removeView(expandedLayout);
        }
        // Listeners are told only after the overlay has been hidden and removed.
        if (listener != null)
            listener.onCloseFilterView(this);
    }

    public void animateToggle(final View mView, final boolean mIsDown) {

        // Measuring with no size limit gives the content's natural height, which becomes the
        // animation target.
        mView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        float targetHeight = mView.getMeasuredHeight();

        // A positive expandedViewHeight caps the target. Example: natural 900 px with a cap of 600
        // animates 0 to 600 over expandedDuration ms (300 by default).
        if (targetHeight > expandedViewHeight && expandedViewHeight > 0)
            targetHeight = expandedViewHeight;

        ValueAnimator slideAnimator;

        if (mIsDown)
            slideAnimator = ValueAnimator.ofFloat(0, targetHeight);
        else
            slideAnimator = ValueAnimator.ofFloat(targetHeight, 0);

        slideAnimator.setDuration(expandedDuration);

        slideAnimator.addUpdateListener(valueAnimator -> {
            float value = (float) valueAnimator.getAnimatedValue();
            setViewHeight(mView, value);
        });

        slideAnimator.start();

    }

    /**
     * Requires the view to already have layout params, which it gets once added to the overlay in
     * setExpandedView.
     */
    public static void setViewHeight(View mView, float value) {
        ViewGroup.LayoutParams lp = (mView.getLayoutParams());
        lp.height = (int) value;
        mView.setLayoutParams(lp);
    }

    public void setOnFilterViewVisibleChangeListener(OnFilterViewVisibleChangeListener listener) {
        this.listener = listener;
    }

    public interface onFirstClickListener {
        void onToDo();
    }

    public interface OnFilterViewVisibleChangeListener {
        void onShowFilterView(FilterViewWithoutIcon filterView);
        void onCloseFilterView(FilterViewWithoutIcon filterView);
    }
}
