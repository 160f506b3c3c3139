/*
 * Shared behaviour for the app's bottom sheets: each time the fragment starts, the sheet opens
 * fully expanded, becomes draggable, slides up, and a tap outside it starts an animated close.
 * Subclasses close through dismissWithAnimation, which plays a slide-down and dismisses only when
 * that animation ends. A subclass that overrides onStart and calls super first can then change any
 * of these settings.
 */
package com.peldevo.module.bottomsheets;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.peldevo.module.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBottomSheet extends BottomSheetDialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the fragment's own theme again, with the normal dialog style.
        setStyle(DialogFragment.STYLE_NORMAL, this.getTheme());
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog returns null when the fragment is not shown as a dialog, and then every step
        // below is skipped.
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog != null) {
            dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
            dialog.getBehavior().setDraggable(true);
            animateDialog(dialog);
            setupOutsideTouch(dialog);
        }
    }

    private void animateDialog(BottomSheetDialog dialog) {
        // design_bottom_sheet is the Material container that holds the inflated content, so
        // animating it moves the whole sheet.
        View bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), getEnterAnimationResource());
            bottomSheet.startAnimation(animation);
        }
    }

    private void setupOutsideTouch(BottomSheetDialog dialog) {
        View outsideView = dialog.findViewById(com.google.android.material.R.id.touch_outside);
        if (outsideView != null) {
            // Setting this click listener replaces the outside-tap handling the dialog already
            // had, so an outside tap closes the sheet through the exit animation.
            outsideView.setOnClickListener(v -> dismissWithAnimation());
        }
    }

    private int getEnterAnimationResource() {
        return R.anim.slide_up;
    }

    /**
     * With no dialog nothing happens; if the sheet container cannot be found, the dialog is
     * dismissed at once without animation.
     */
    protected void dismissWithAnimation() {
        if (getDialog() != null) {
            View bottomSheet = getDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                Animation animation = AnimationUtils.loadAnimation(getContext(), getExitAnimationResource());
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Dismissing here, rather than right after starting the animation, keeps
                        // the dialog on screen until the slide-down is visible to the end.
                        dismiss();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                bottomSheet.startAnimation(animation);
            } else {
                dismiss();
            }
        }
    }

    private int getExitAnimationResource() {
        return R.anim.slide_down;
    }

}
