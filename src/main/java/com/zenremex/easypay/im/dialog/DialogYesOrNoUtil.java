/*
 * Shows a confirm/cancel dialog three quarters of the screen wide with a title, a divider, a
 * scrollable body and two buttons. It can also fill the body with agreement text in which two
 * phrases open the service and privacy agreements. The constructors inflate the layout and attach
 * the button handlers, so setters work right after construction. Button clicks go to one
 * UtilOnClickListener; the cancel button then dismisses the dialog, the confirm button does not.
 * setSpannableContent builds the linked text in getClickableSpan, whose click handlers use the
 * Activity passed to the first constructor.
 */
package com.zenremex.easypay.im.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.utils.AgreementUtils;
import com.zenremex.easypay.utils.ResUtils;

public class DialogYesOrNoUtil extends Dialog {
    private TextView dialogTitle;
    private TextView dialogContent;
    private TextView dialogNo;
    private TextView dialogYes;
    private View viewDialogLine;

    /**
     * Receives both button clicks; when null, only the cancel button's own dismiss happens.
     */
    private UtilOnClickListener onClickListener;//监听器选择
    /**
     * When true, onKeyDown swallows the back key; a touch outside still closes the dialog.
     */
    private boolean isCancelBack = false;

    private DisplayMetrics displayM;

    public interface UtilOnClickListener {
        void onConfirm(View v);

        void onCancel(View v);
    }


    /**
     * Passed to AgreementUtils when a linked phrase is tapped; only the Activity constructor
     * assigns it, and the (Context, int) constructor leaves it null.
     */
    Activity mActivity;

    public DialogYesOrNoUtil(Activity ctx) {
        super(ctx, R.style.common_dialog);
        mActivity = ctx;
        initDialog();
    }

    public DialogYesOrNoUtil(Context context, int theme) {
        super(context, theme);
        initDialog();
    }


    /**
     * The layout must be set before the findViewById calls below can find the views. The width
     * uses integer pixels with the multiply first: a 720 px wide screen gives 720 * 3 / 4 = 540
     * px.
     */
    private void initDialog() {
        displayM = getContext().getResources().getDisplayMetrics();
        //初始化对话框主页面
        this.setContentView(R.layout.dialog_yes_no);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = displayM.widthPixels * 3 / 4;//设置对话框的宽度
        this.getWindow().setAttributes(lp);
        // An outside touch cancels the dialog without calling UtilOnClickListener.onCancel, which
        // only the cancel button triggers.
        this.setCanceledOnTouchOutside(true);
        //获取控件
        dialogTitle = (TextView) findViewById(R.id.dialog_title);
        dialogContent = (TextView) findViewById(R.id.dialog_content);
        dialogNo = (TextView) findViewById(R.id.dialog_no);
        dialogYes = (TextView) findViewById(R.id.dialog_yes);
        viewDialogLine = findViewById(R.id.view_dialog_1);

        //点击确定按钮
        dialogYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm button does not dismiss; the listener closes the dialog itself if
                // needed.
                if (null != onClickListener) {
                    onClickListener.onConfirm(v);
                }
            }
        });
        dialogNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onClickListener) {
                    onClickListener.onCancel(v);
                }
                // Dismisses after the callback, so the dialog is still showing while onCancel
                // runs.
                DialogYesOrNoUtil.this.dismiss();
            }
        });
    }


    /**
     * A null or empty title hides the title and the divider view; the text is set either way.
     */
    public void setDialogTitle(String title) {
        if (title != null && !title.equals("")) {
            dialogTitle.setVisibility(View.VISIBLE);
            viewDialogLine.setVisibility(View.VISIBLE);
        } else {
            dialogTitle.setVisibility(View.GONE);
            viewDialogLine.setVisibility(View.GONE);
        }

        dialogTitle.setText(title);
    }

    /**
     * An id of 0 hides title and divider; any other id sets the text but leaves visibility
     * unchanged, so a title hidden earlier stays hidden.
     */
    public void setDialogTitle(int title) {
        if (title == 0) {
            dialogTitle.setVisibility(View.GONE);
            viewDialogLine.setVisibility(View.GONE);
        } else {
            dialogTitle.setText(title);
        }
    }

    /**
     * Sets the styled title when one is given, otherwise hides title and divider; visibility is
     * not raised here either.
     */
    public void setDialogTitle(SpannableString title) {
        if (title != null && !title.equals("")) {
            dialogTitle.setText(title);
        } else {
            dialogTitle.setVisibility(View.GONE);
            viewDialogLine.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike setDialogTitle(int), a non-zero id also makes the title and divider visible again.
     */
    public void setDialogTip(int tip) {
        if (tip == 0) {
            dialogTitle.setVisibility(View.GONE);
            viewDialogLine.setVisibility(View.GONE);
        } else {
            dialogTitle.setVisibility(View.VISIBLE);
            viewDialogLine.setVisibility(View.VISIBLE);
            dialogTitle.setText(tip);
        }
    }

    /**
     * 向弹出框中添加内容
     * 将参数设置给内容，显示在界面上
     */
    public void setContent(String sequenceChars) {
        // When CommonUtils.isNull returns true the body is hidden; a later call with text sets it
        // but does not show the view again.
        if (CommonUtils.isNull(sequenceChars)) {
            dialogContent.setVisibility(View.GONE);
            return;
        }
        dialogContent.setText(sequenceChars);
        dialogContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public void setContent(int sequenceChars) {
        if (CommonUtils.isNull(sequenceChars)) {
            dialogContent.setVisibility(View.GONE);
            return;
        }
        dialogContent.setText(sequenceChars);
        dialogContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    /**
     * LinkMovementMethod is what routes taps to the ClickableSpans; with the
     * ScrollingMovementMethod that setContent installs, the links would not respond.
     */
    public void setSpannableContent() {
        dialogContent.setText(getClickableSpan());
        dialogContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Finds the first occurrence of each agreement phrase in the full text and spans it from its
     * start index to start plus its length: a 4-character phrase at index 10 covers [10, 14). Both
     * phrases must occur in the text, since indexOf returns -1 otherwise and setSpan rejects a
     * negative start. Each range gets a clickable span and a color span.
     */
    private SpannableString getClickableSpan(){
        String result=ResUtils.getString(R.string.agreement_dialog_text);
        String symbolUser=ResUtils.getString(R.string.service_agreement_symbol);
        String symbolPrivacy=ResUtils.getString(R.string.privacy_agreement_symbol);
        SpannableString spannableString = new SpannableString(result);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a phrase out of its span.
        spannableString.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        // Opens the service agreement through mActivity.
                        AgreementUtils.jumpToUser(mActivity);
                    }

                    @Override
                    public void updateDrawState(TextPaint textPaint) {
                        // Remove underline
                        textPaint.setUnderlineText(false);
                    }
                },
                result.indexOf(symbolUser),
                (result.indexOf(symbolUser) + symbolUser.length()),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        spannableString.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        // Opens the privacy agreement through mActivity.
                        AgreementUtils.jumpToPrivacy(mActivity);
                    }

                    @Override
                    public void updateDrawState(TextPaint textPaint) {
                        // Remove underline
                        textPaint.setUnderlineText(false);
                    }
                },
                result.indexOf(symbolPrivacy),
                (result.indexOf(symbolPrivacy) + symbolPrivacy.length()),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        // Color is added as its own span because the overridden updateDrawState only turns off the
        // underline and never sets the paint color.
        spannableString.setSpan(
                new ForegroundColorSpan(ResUtils.getColor(R.color.app_color)),
                result.indexOf(symbolUser),
                (result.indexOf(symbolUser) + symbolUser.length()),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        spannableString.setSpan(
                new ForegroundColorSpan(ResUtils.getColor(R.color.app_color)),
                result.indexOf(symbolPrivacy),
                (result.indexOf(symbolPrivacy) + symbolPrivacy.length()),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return spannableString;
    }

    /**
     * Skips the isNull check and centers the text, so an empty value leaves the body visible but
     * blank.
     */
    public void setContentCenterText(String source) {
        dialogContent.setText(source);
        dialogContent.setGravity(Gravity.CENTER);
    }

    public void setContentCenterText(int source) {
        dialogContent.setText(source);
        dialogContent.setGravity(Gravity.CENTER);
    }


    /**
     * Exposes the confirm view so callers can change more than its text.
     */
    public TextView getYesButton() {
        return dialogYes;
    }

    public void setYesText(String sequenceChars) {
        dialogYes.setText(sequenceChars);
    }

    public void setYesText(int id) {
        dialogYes.setText(id);
    }

    public void setNoText(int id) {
        dialogNo.setText(id);
    }

    /**
     * Leaves only the confirm button; the dialog can still be closed by an outside touch, and by
     * the back key unless setCancelBack(true) is set.
     */
    public void hideNo(){
        dialogNo.setVisibility(View.GONE);
    }

    public void setCancelBack(boolean isCancelBack) {
        this.isCancelBack = isCancelBack;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default handling that would cancel the
        // dialog never runs.
        if (isCancelBack && keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * 给按钮添加事件
     */
    public void setUtilOnClickListener(UtilOnClickListener listener) {
        this.onClickListener = listener;
    }

}
