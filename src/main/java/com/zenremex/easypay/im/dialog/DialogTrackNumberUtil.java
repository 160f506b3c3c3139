/*
 * Builds a confirm/cancel dialog three quarters of the screen wide, with a title, a top text, a
 * scrollable body and two buttons. The constructor inflates the layout and wires the buttons at
 * once, so every setter can be called straight after construction and before show(). Clicks go to
 * the single UtilOnClickListener set through setUtilOnClickListener. The cancel button also
 * dismisses the dialog, while the confirm button leaves closing to the listener. setCancelBack
 * decides whether the back key is swallowed.
 */
package com.zenremex.easypay.im.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.CommonUtils;

public class DialogTrackNumberUtil extends Dialog {
    private TextView dialogTitle;
    private TextView dialogContent;
    private TextView dialogTopContent;
    private TextView dialogNo;
    private TextView dialogYes;
    private View viewDialogLine;

    /**
     * Receives both button clicks and may stay null, in which case the cancel button still
     * dismisses and the confirm button does nothing.
     */
    private UtilOnClickListener onClickListener;//监听器选择
    /**
     * When true, onKeyDown swallows the back key so the dialog cannot be closed that way; a touch
     * outside still closes it.
     */
    private boolean isCancelBack = false;

    private DisplayMetrics displayM;

    /**
     * Callback pair for the two buttons; onCancel runs before the dialog is dismissed.
     */
    public interface UtilOnClickListener {
        void onConfirm(View v);

        void onCancel(View v);
    }


    public DialogTrackNumberUtil(Context context) {
        super(context, R.style.common_dialog);
        initDialog();
    }

    public DialogTrackNumberUtil(Context context, int theme) {
        super(context, theme);
        initDialog();
    }


    /**
     * Sets the content view first, because findViewById only finds the texts and buttons once the
     * layout is in place. The width is computed in integer pixels with the multiply done first: a
     * 1080 px wide screen gives 1080 * 3 / 4 = 810 px.
     */
    private void initDialog() {
        displayM = getContext().getResources().getDisplayMetrics();
        //初始化对话框主页面
        this.setContentView(R.layout.dialog_track_number);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = displayM.widthPixels * 3 / 4;//设置对话框的宽度
        this.getWindow().setAttributes(lp);
        // Touching outside cancels the dialog without calling UtilOnClickListener.onCancel, which
        // only the cancel button triggers.
        this.setCanceledOnTouchOutside(true);
        //获取控件
        dialogTitle = (TextView) findViewById(R.id.dialog_title);
        dialogContent = (TextView) findViewById(R.id.dialog_content);
        dialogTopContent = (TextView) findViewById(R.id.dialog_top);
        dialogNo = (TextView) findViewById(R.id.dialog_no);
        dialogYes = (TextView) findViewById(R.id.dialog_yes);
        viewDialogLine = findViewById(R.id.view_dialog_1);

        //点击确定按钮
        dialogYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm button does not dismiss; the listener must call dismiss() itself if
                // the dialog should close.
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
                DialogTrackNumberUtil.this.dismiss();
            }
        });
    }


    /**
     * A null or empty title hides both the title and the divider view; the text is set either way.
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
     * An id of 0 hides title and divider; any other id sets the text but leaves visibility as it
     * was, so a title hidden earlier stays hidden.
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
        // but does not make the view visible again.
        if (CommonUtils.isNull(sequenceChars)) {
            dialogContent.setVisibility(View.GONE);
            return;
        }
        dialogContent.setText(sequenceChars);
        // ScrollingMovementMethod lets a body taller than the view scroll inside the dialog.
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
     * Same hide-on-null rule as setContent, but the top text gets no scrolling.
     */
    public void setTopContent(String sequenceChars) {
        if (CommonUtils.isNull(sequenceChars)) {
            dialogTopContent.setVisibility(View.GONE);
            return;
        }
        dialogTopContent.setText(sequenceChars);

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
