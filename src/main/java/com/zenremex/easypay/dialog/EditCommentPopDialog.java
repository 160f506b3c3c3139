/*
 * Shows a full-screen comment box anchored to the bottom of the screen, with an emoji panel, and
 * hands the typed text to a listener. showDialog stores the activity and nickname, then initView
 * builds a new Dialog, wires the views and listeners, applies the window settings, shows it and
 * raises the keyboard shortly after. The send button, the emoji toggle and the text field share
 * the view fields assigned in initView, so those fields are set only once showDialog has run.
 * setOnNextListener must be called before the user taps send, because the send handler calls that
 * listener directly.
 */
package com.zenremex.easypay.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.interfaces.OnNextListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.view.CheckableImageView;
import com.zenremex.easypay.im.view.KeyboardLayout;
import com.zenremex.easypay.manager.SoftInputManager;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.easypay.utils.emjoy.EmoJiPopWindowHelper;
import com.zenremex.easypay.utils.emjoy.EmoUtils;

import java.io.IOException;

public class EditCommentPopDialog {

    private Activity mActivity;
    private Dialog dialog;
    private EditText etComment;
    private CheckableImageView btnExpression;
    private CheckableImageView btnSend;
    private KeyboardLayout flMagicBox;
    private View emotionLayout;
    private SoftInputManager mSoftInputManager;
    private EmoJiPopWindowHelper mFaceHelper;
    private String nickName;
    private OnNextListener onNextListener;

    /**
     * Each call builds and shows a fresh Dialog; a non-empty nickName becomes part of the input
     * hint.
     */
    public void showDialog(Activity activity, final String nickName) {
        this.mActivity = activity;
        this.nickName = nickName;
        initView(activity);
    }

    private void initView(Activity activity) {
        dialog = new Dialog(activity, R.style.loading_dialog);
        LayoutInflater inflaterDl = LayoutInflater.from(activity);
        View layout = inflaterDl.inflate(R.layout.dialog_show_edit_comment, null);

        btnExpression = (CheckableImageView) layout.findViewById(R.id.btn_expression);
        etComment = (EditText) layout.findViewById(R.id.et_comment);
        btnSend = (CheckableImageView) layout.findViewById(R.id.btn_send);
        flMagicBox = (KeyboardLayout) layout.findViewById(R.id.fl_magic_box);
        emotionLayout = layout.findViewById(R.id.emotion_layout);
        // The transparent blank_space area above the input acts as the outside-tap target, because
        // the window fills the whole screen.
        layout.findViewById(R.id.blank_space).setOnClickListener(v ->
                cancelDialog()
        );

        // initEditText and initEmotion need etComment, btnSend and btnExpression, so they must run
        // after the findViewById calls above.
        initEditText();
        initEmotion(etComment);

        // Empty text is ignored, and the dialog stays open after a send; closing it is left to the
        // caller through cancelDialog.
        btnSend.setOnClickListener(v -> {
            if (!CommonUtils.isEmpty(UIUtils.getStrEditView(etComment))) {
                try {
                    onNextListener.onNext(UIUtils.getStrEditView(etComment));
                } catch (IOException e) {
                    e.printStackTrace();
                    // Falls back to the exception's toString when it has no localized message, so
                    // the toast never shows "null".
                    String msg = e.getLocalizedMessage();
                    Toast.makeText(mActivity, msg != null ? msg : e.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // For example, with nickName "Ann" the hint reads as the reply_colon string followed
        // directly by "Ann".
        if (!CommonUtils.isEmpty(this.nickName))
            etComment.setHint(ResUtils.getString(R.string.reply_colon) + nickName);

        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // Window attributes are applied after the content view is set and before show, so the
        // first frame already fills the screen from the bottom.
        initWindow();
        dialog.show();
        // The keyboard request is scheduled through ThreadPool.newUITask with a 300 delay
        // argument, so it comes after the dialog window has appeared rather than while it is still
        // attaching.
        ThreadPool.newUITask(new Runnable() {
            @Override
            public void run() {
                SoftInputManager.showSoftKeyboard(etComment);
            }
        }, 300);
        // Hides the keyboard on every dismissal, whether it comes from cancelDialog, an outside
        // tap or the back key.
        dialog.setOnDismissListener(dialog -> {
            SoftInputManager.hideSoftKeyboard(etComment);
        });

    }

    private void initWindow() {
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = getScreenPixelsWidth(mActivity);

            window.setWindowAnimations(R.style.popwindow_anim_style);
            // MATCH_PARENT replaces the screen width set above, so the window fills the screen.
            // The blank_space view covers the area above the input and cancels on tap.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    /**
     * Keeps the send button in step with the text: any character enables and checks it, and
     * clearing the field (for example deleting the last letter) disables and unchecks it.
     */
    private void initEditText() {
        etComment.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    btnSend.setChecked(false);
                    btnSend.setEnabled(false);
                } else {
                    btnSend.setEnabled(true);
                    btnSend.setChecked(true);
                }
            }
        });
    }

    /**
     * The SoftInputManager is anchored on the text field and is used later to ask whether the
     * keyboard is up.
     */
    private void initEmotion(View view) {
        mSoftInputManager = new SoftInputManager(view);
        // Checking shows both panels and loads the emoji picker; unchecking hides both. The
        // keyboard is hidden in either case so it never overlaps the panel.
        btnExpression.setOnCheckChangeListener((checked, isUser) -> {
            if (checked) {
                emotionLayout.setVisibility(View.VISIBLE);
                flMagicBox.setVisibility(View.VISIBLE);
                showEmotionView();
            } else {
                flMagicBox.setVisibility(View.GONE);
                emotionLayout.setVisibility(View.GONE);
            }
            SoftInputManager.hideSoftKeyboard(etComment);
        });
        // Touching the field unchecks the emoji button and asks for the keyboard; returning false
        // lets the EditText still take focus and place the cursor.
        etComment.setOnTouchListener((v, event) -> {
            btnExpression.setChecked(false);
            if (etComment != null) {
                SoftInputManager.showSoftKeyboard(etComment);
            }
            return false;
        });
    }

    /**
     * A new helper is created each time the panel opens, bound to emotionLayout as its container
     * and to etComment as the target for inserted emoji.
     */
    private void showEmotionView() {
        if (mFaceHelper != null) {
            mFaceHelper = null;
        }
        mFaceHelper = EmoUtils.showEmoHelperPop(mActivity, emotionLayout, etComment);
        if (mSoftInputManager.isKeyboardShowing()) {
            SoftInputManager.hideSoftKeyboard(etComment);
        }
    }

    public void setOnNextListener(OnNextListener onNextListener) {
        this.onNextListener = onNextListener;
    }

    public interface DialogCallback {
        void OnSuccess();

        void onCancel();
    }

    /**
     * Does nothing if showDialog has not yet created a dialog.
     */
    public void cancelDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog.cancel();
        }
    }


    /**
     * 获得屏幕宽度
     *
     * @param context 活动上下文
     * @return 返回像素
     */
    private int getScreenPixelsWidth(Context context) {
        // Raw pixel width of the current display, taken from the context's resources.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
