/*
 * Bottom-sheet comment editor with a text field, an emoji panel and a send button, handing
 * non-empty text to an OnNextListener. onCreate finds the views, installs the watcher that drives
 * the send button state and the keyboard and emoji switching, then builds the emoji panel. The
 * emoji toggle, in either state, and building the panel hide the soft keyboard, while touching the
 * field shows it.
 */
package com.zenremex.easypay.dialog;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.interfaces.OnNextListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.view.CheckableImageView;
import com.zenremex.easypay.im.view.KeyboardLayout;
import com.zenremex.easypay.manager.SoftInputManager;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.easypay.utils.emjoy.EmoJiPopWindowHelper;
import com.zenremex.easypay.utils.emjoy.EmoUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.io.IOException;

public class DialogEditComment extends BottomPopupView {

    /**
     * When non-empty, it is appended to the reply prefix in the field's hint.
     */
    private String nickName;
    private CheckableImageView btnExpression;
    private EditText etComment;
    private CheckableImageView btnSend;
    private KeyboardLayout flMagicBox;
    private View emotionLayout;
    private Activity mActivity;
    private EmoJiPopWindowHelper mFaceHelper;
    private SoftInputManager mSoftInputManager;
    private OnNextListener onNextListener;


    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }
    public DialogEditComment(Activity activity, String nickName) {
        super(activity);
        mActivity=activity;
        this.nickName = nickName;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_edit_comment_bottom;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at three quarters of the window height; a 2000 px window gives a 1500 px
        // limit, and the cast drops any fraction.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .75f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        btnExpression = findViewById(R.id.btn_expression);
        etComment = findViewById(R.id.et_comment);
        btnSend = findViewById(R.id.btn_send);
        flMagicBox = findViewById(R.id.fl_magic_box);
        emotionLayout = findViewById(R.id.emotion_layout);
        initEditText();
        initEmotion(etComment);
        // Sending neither clears the field nor dismisses the sheet. setOnNextListener must be
        // called before the first send, because the listener is used without a null check; an
        // IOException it throws is only printed.
        btnSend.setOnClickListener(v -> {
            if (!CommonUtils.isEmpty(UIUtils.getStrEditView(etComment)))
                try {
                    onNextListener.onNext(UIUtils.getStrEditView(etComment));
                } catch (IOException e) {
                    e.printStackTrace();
                }
        });
        if (!CommonUtils.isEmpty(nickName)) etComment.setHint(ResUtils.getString(R.string.reply_colon) + nickName);
        // Runs after initEmotion because showEmotionView reads mSoftInputManager, which
        // initEmotion creates.
        showEmotionView();

    }

    private void initEditText() {
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enabled and checked state always change together, so the send button is disabled
                // exactly while the field is empty; any character, including a space, enables it
                // here.
                if (TextUtils.isEmpty(s.toString())) {
                    btnSend.setChecked(false);
                    btnSend.setEnabled(false);
                } else {
                    btnSend.setEnabled(true);
                    btnSend.setChecked(true);
                }
            }
        });
    }

    private void initEmotion(EditText editText) {
        // 软键盘管理
        mSoftInputManager = new SoftInputManager(editText);
        // 点击表情开关
        btnExpression.setOnCheckChangeListener((checked, isClick) -> {
            if (checked) {
                emotionLayout.setVisibility(View.VISIBLE);
                flMagicBox.setVisibility(View.VISIBLE);
                showEmotionView();
            } else {
                flMagicBox.setVisibility(View.GONE);
                emotionLayout.setVisibility(View.GONE);
            }
            // Runs for both states, so switching the panel on or off leaves the keyboard hidden.
            SoftInputManager.hideSoftKeyboard(etComment);
        });
        etComment.setOnTouchListener((v, event) -> {
            if (etComment != null) {
                SoftInputManager.showSoftKeyboard(etComment);
            }
            // Returning false lets the EditText still handle the touch itself, so it still places
            // the cursor and takes focus.
            return false;
        });
    }
    private void showEmotionView() {
        if (null != mFaceHelper) {
            mFaceHelper = null;
        }
        // A new helper is built on each call and replaces the previous reference.
        mFaceHelper = EmoUtils.showEmoHelperPop(mActivity, emotionLayout, etComment);
        if (mSoftInputManager.isKeyboardShowing()) {
            SoftInputManager.hideSoftKeyboard(etComment);
        }
    }

    public void setOnNextListener(OnNextListener onNextListener) {
        this.onNextListener = onNextListener;
    }
}
