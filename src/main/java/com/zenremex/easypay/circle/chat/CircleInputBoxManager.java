/*
 * Manages the input bar of a circle chat screen: text entry, hold-to-talk voice recording, the
 * emoji and "more" panels, quick replies, a recent-screenshot shortcut, and sending images,
 * videos, files, cards, locations, red packets and transfers. The constructor wires every view
 * from the data binding and installs all listeners, so the object is ready to use as soon as it is
 * built. Text and voice results go out through the OnSendMessageListener and
 * MyOnAudioRecordListener callbacks, which the owning screen must set. Images and videos are
 * instead written to the message database and posted on RxBus before their upload starts. A global
 * layout listener keeps isKeyboardShowing current, and the emoji, more and voice toggles branch on
 * that flag together with the panel state in helperTranslation.
 */
package com.zenremex.easypay.circle.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.LvQuickMessageAdapter;
import com.zenremex.easypay.base.MyApplication;
import com.zenremex.easypay.circle.utils.CircleUserInfoUtils;
import com.zenremex.easypay.config.AppConfig;
import com.zenremex.easypay.config.ChatConfig;
import com.zenremex.easypay.databinding.ActivityMfCircleChatBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.ImageVideoPicker.GlideLoader;
import com.zenremex.easypay.im.ImageVideoPicker.ImagePicker;
import com.zenremex.easypay.im.ImageVideoPicker.utils.MediaFileUtil;
import com.zenremex.easypay.im.MessageTypeConfig;
import com.zenremex.easypay.im.gallery.inter.IHandlerCallBack;
import com.zenremex.easypay.im.gallery.utils.ScreenUtils;
import com.zenremex.easypay.im.interfaces.MyUploadProgressListener;
import com.zenremex.easypay.im.keyboard.ChatMoreKeyboardBean;
import com.zenremex.easypay.im.manager.ScreenShotListenManager;
import com.zenremex.easypay.im.ui.activity.SendSingleRedActivity;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.FileUtil;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.MediaPlayUtils;
import com.zenremex.easypay.im.utils.MyOSSUtils;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.VideoUtils;
import com.zenremex.easypay.im.utils.audio.AudioRecorderUtils;
import com.zenremex.easypay.im.utils.audio.PopupWindowFactory;
import com.zenremex.easypay.im.utils.db.FailureMessageDbUtils;
import com.zenremex.easypay.im.utils.db.MessageDbUtils;
import com.zenremex.easypay.im.utils.db.MessageRecordUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.im.view.CheckableImageView;
import com.zenremex.easypay.manager.SoftInputManager;
import com.zenremex.easypay.model.QuickMessageBean;
import com.zenremex.easypay.nim.ui2.UserModel;
import com.zenremex.easypay.ui.activity.EditQuickMessageActivity;
import com.zenremex.easypay.ui.activity.FriendListActivity;
import com.zenremex.easypay.ui.activity.MainActivity;
import com.zenremex.easypay.ui.activity.TransferAccountActivity;
import com.zenremex.easypay.ui.activity.recoder.NormalProgressDialog;
import com.zenremex.easypay.ui.activity.recoder.VideoCameraActivity;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MessageUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.QuickMessageUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.easypay.utils.emjoy.EmoJFragmentHelper;
import com.zenremex.easypay.utils.emjoy.OnEmoJiActionListener;
import com.zenremex.easypay.utils.fileChoice.LFilePicker;
import com.zenremex.easypay.view.MaxHeightRecyclerView;
import com.zenremex.easypay.widget.KeyBoardUtils;
import com.zenremex.easypay.widget.TranslationHelper;
import com.zenremex.mvvmbase.base.BaseApplication;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.utils.NetworkUtil;
import com.zenremex.objectbox.MessageTable;
import com.zenremex.transferState.utils.FileUtils;
import com.bridera.ican.ui.activity.SelectLocationActivity;

import java.util.List;

/**
 * Holds one chat's input state; the activity and binding are dropped by release(), after which
 * only the layout listener checks for null.
 */
public class CircleInputBoxManager {
    private BaseMVVMActivity mActivity;
    private ActivityMfCircleChatBinding mChattingBinding;
    private OnSendMessageListener mOnSendMessageListener;
    private MyOnAudioRecordListener myOnAudioRecordListener;
    private String mContactJid;
    private String userCode;
    private String circleUserId;
    private String nickname;
    private String avatarUrl;
    /**
     * The chat's message list, shared with the owner; it is only read here, to skip auto-scrolling
     * while it is empty.
     */
    private List<MessageTable> messageTableList;

    //UI
    private TranslationHelper helperTranslation;
    private EditText etContent;
    private CheckableImageView btnMore;
    private CheckableImageView btnSend;
    private CheckableImageView btEmotion;
    private CheckableImageView btVoiceOrText;
    private TextView tvSpeak;
    private CheckableImageView btnQuick;
    private PopupWindow popupWindow;
    private LinearLayout layoutQuick;
    private MaxHeightRecyclerView lvQuick;
    private TextView tvAddQuick;
    private ImageView screenImageView;
    private RecyclerView recyclerView;

    //语音录制相关
    private PopupWindowFactory mVoicePop;
    private AudioRecorderUtils mAudioRecorderUtils;
    private TextView mPopVoiceText;
    /**
     * Horizontal offset in pixels for the screenshot preview popup, passed to showAtLocation
     * relative to btnMore.
     */
    public static final int OffsetX = 440;
    /**
     * Delay in milliseconds between closing or opening the keyboard and showing or hiding a bottom
     * panel, so the two changes do not overlap.
     */
    private static final int DELAY_TIME = 200;
    private SoftInputManager mSoftInputManager;
    /**
     * Recomputed on every global layout pass in initWindow; the toggle listeners read it to decide
     * which panel transition to run.
     */
    private boolean isKeyboardShowing;//软键盘是否弹出
    /**
     * Taken from MainActivity; its start-listening time lets showScreenShotImage ignore
     * screenshots taken before listening began.
     */
    private ScreenShotListenManager manager;//截屏监听类
    private EmoJFragmentHelper mFaceHelper;

    /**
     * Views must be bound by initView before the draft text is applied, because etContent and
     * btnSend are still null until then.
     */
    public CircleInputBoxManager(BaseMVVMActivity activity, ActivityMfCircleChatBinding chattingBinding, String userCode, String nickname, String avatarUrl, String contactJid, String draftMessage, List<MessageTable> messageTableList, String circleUserId) {
        this.mActivity = activity;
        this.mChattingBinding = chattingBinding;
        this.messageTableList = messageTableList;
        mContactJid=contactJid;
        this.userCode=userCode;
        this.nickname=nickname;
        this.avatarUrl=avatarUrl;
        this.circleUserId=circleUserId;
        initView();
        // A non-empty draft restores the text and shows an enabled send button; an empty draft
        // leaves send and emoji hidden until the user types.
        if (!CommonUtils.isEmpty(draftMessage)){
            etContent.setText(draftMessage);
            btnSend.setEnabled(true);
            btnSend.setChecked(true);
            btnSend.setVisibility(View.VISIBLE);
            btEmotion.setVisibility(View.VISIBLE);
        }else {
            btnSend.setEnabled(false);
            btnSend.setChecked(false);
            btnSend.setVisibility(View.GONE);
            btEmotion.setVisibility(View.GONE);
        }
        // The remaining setup depends on fields filled by initView, such as tvSpeak, btnMore and
        // helperTranslation, so it runs after it.
        initAudioRecorder();
        initScreenShot();
        initPopWindow();
        initMagicBox();
        setListeners();
        setDefaultCheckImage();
        // Starts the text box at the fixed 35 dp height rather than wrap_content.
        setEtContentHeight(false);
        initWindow();
        showEmotionView();
    }

    /**
     * Treats the keyboard as open when the visible frame is shorter than the screen by more than a
     * third of the screen height, and keeps the emoji button visible while either the keyboard or
     * the emoji panel is up.
     */
    private void initWindow() {
        int screenHeight = ScreenUtils.getScreenHeight(mActivity);
        // Runs on every layout pass of the decor view, so isKeyboardShowing follows the keyboard
        // without an explicit keyboard callback.
        mActivity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // After release() clears mActivity, later layout passes return here instead of
            // dereferencing null.
            if (mActivity == null || mActivity.getWindow() == null) {
                return;
            }
            Rect r = new Rect();
            mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            // Example: screen 2400 px, visible frame 1500 px gives a gap of 900, which is more
            // than 800 (2400/3), so the keyboard counts as showing.
            isKeyboardShowing = (screenHeight - (r.bottom - r.top)) > (screenHeight / 3);
            // This hides the emoji button even when the text box holds text, overriding what the
            // text watcher set.
            if (!isKeyboardShowing && !helperTranslation.isEmojiLayoutShown()) {
                btEmotion.setVisibility(View.GONE);
            }else {
                btEmotion.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 初始化view
     */
    private void initView() {
        helperTranslation = mChattingBinding.helperTranslation;
        tvSpeak=mChattingBinding.llInputBox.tvSpeak;
        recyclerView = mChattingBinding.rvChat;
        etContent = mChattingBinding.llInputBox.etContent;
        btnMore = mChattingBinding.llInputBox.btnMore;
        btnSend = mChattingBinding.llInputBox.btSend;
        btEmotion = mChattingBinding.llInputBox.btEmotion;
        btVoiceOrText = mChattingBinding.llInputBox.btVoiceOrText;
        layoutQuick = mChattingBinding.llInputBox.layoutQuick;
        lvQuick = mChattingBinding.llInputBox.lvQuick;
        tvAddQuick = mChattingBinding.llInputBox.tvAddQuick;
        btnQuick = mChattingBinding.llInputBox.btQuick;
        // When the chat list's bottom edge moves up, as happens when the keyboard or a panel takes
        // space, the list scrolls to position 0.
        recyclerView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (bottom < oldBottom) {
                // An empty list has no position 0 to scroll to.
                if (messageTableList.isEmpty()) {
                    return;
                }
                // Posting defers the scroll until the current layout pass has finished.
                recyclerView.post(() -> recyclerView.smoothScrollToPosition(0));
            }
        });

        // The quick-reply button starts hidden; its click handler is still installed in
        // setListeners.
        btnQuick.setVisibility(View.GONE);
        // Adding a quick reply closes the open quick list first, so the list is rebuilt with fresh
        // data the next time it opens.
        tvAddQuick.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) return;
            beforeClick();
            SystemUtils.startActivity(mActivity, EditQuickMessageActivity.class);
        });
    }

    /**
     * Common step before a click action: closes the quick-reply list.
     */
    private void beforeClick() {
        hideQuickMessage();
    }

    /**
     * 初始化录音
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initAudioRecorder() {
        // Builds the recording popup and the recorder, then binds the hold-to-talk touch flow;
        // tvSpeak's tag tracks the state: "1" recording, "2" release will cancel, "3" idle.
        @SuppressLint("InflateParams")
        View view = View.inflate(mActivity, R.layout.layout_microphone, null);
        // The popup is neither focusable nor outside-touchable, so touch events keep flowing to
        // tvSpeak while the user holds it.
        mVoicePop = new PopupWindowFactory(mActivity, view);
        mVoicePop.setFocusable(false);
        mVoicePop.setOutsideTouchable(false);
        //动画图片
        ImageView mImageView = (ImageView) view.findViewById(R.id.iv_recording_icon);
        //动画文字
        TextView mTextView = (TextView) view.findViewById(R.id.tv_recording_time);
        //显示文字
        mPopVoiceText = (TextView) view.findViewById(R.id.tv_recording_text);
        mAudioRecorderUtils = new AudioRecorderUtils();
        mAudioRecorderUtils.setOnAudioStatusUpdateListener(new AudioRecorderUtils.OnAudioStatusUpdateListener() {
            @Override
            public void onUpdate(double db, long time) {
                //根据分贝值来设置录音时话筒图标的上下波动
                mImageView.getDrawable().setLevel((int) (3000 + 6000 * db / 100));
                mTextView.setText(DateFormatUtil.long2SecondTime(time));
            }

            // Called when recording ends; a missing output file only produces a toast, otherwise
            // the path and duration go to the owner's record listener.
            @Override
            public void onStop(long duration, String filePath) {
                mTextView.setText(DateFormatUtil.long2SecondTime(0));
                if (!FileUtil.isExist(filePath)) {
                    MyToastUtils.show(R.string.rc_voice_failure);
                    return;
                }
                //录音成功，发送消息
                if (myOnAudioRecordListener != null) {
                    myOnAudioRecordListener.onRecord(filePath, duration);
                }
            }

            // On a recorder error, switches the bar back to text input.
            @Override
            public void onError() {
                tvSpeak.setVisibility(View.GONE);
                btEmotion.setVisibility(View.VISIBLE);
                etContent.setVisibility(View.VISIBLE);
            }

            // When the recorder hits its time limit, does the same reset as a finger release:
            // closes the popup, sets the idle tag and re-enables the buttons.
            @Override
            public void onTimeOut() {
                mVoicePop.dismiss();
                tvSpeak.setText(R.string.hold_to_talk);
                tvSpeak.setTag("3");
                setEndRecording(true);
            }
        });
        // Returns true for every event so tvSpeak keeps receiving the MOVE and UP events that
        // follow a DOWN.
        tvSpeak.setOnTouchListener((v, event) -> {
            int x = (int) event.getX();
            int y = (int) event.getY();
            int action = event.getAction();
            switch (action) {
                // Pressing starts recording and disables the other buttons until the recording
                // ends.
                case MotionEvent.ACTION_DOWN:
                    //显示popipwindow
                    mVoicePop.showAtLocation(v, Gravity.CENTER, 0, 0);
                    tvSpeak.setText(R.string.release_end);
                    mPopVoiceText.setText(R.string.rc_voice_rec);
                    tvSpeak.setTag("1");
                    mAudioRecorderUtils.startRecord(mActivity);
                    setEndRecording(false);
                    break;
                // Moving out of the cancel zone and back in switches the tag between "2" and "1",
                // so only the finger position at release decides the outcome.
                case MotionEvent.ACTION_MOVE:
                    if (wantToCancel(x, y)) {
                        tvSpeak.setText(R.string.release_end);
                        mPopVoiceText.setText(R.string.rc_voice_cancel);
                        tvSpeak.setTag("2");
                    } else {
                        tvSpeak.setText(R.string.release_end);
                        mPopVoiceText.setText(R.string.rc_voice_rec);
                        tvSpeak.setTag("1");
                    }
                    break;
                // Releasing with tag "2" discards the recording; any other tag stops it, which
                // leads to onStop and the send callback.
                case MotionEvent.ACTION_UP:
                    mVoicePop.dismiss();
                    if (tvSpeak.getTag().equals("2")) {
                        mAudioRecorderUtils.cancelRecord();
                    } else {
                        mAudioRecorderUtils.stopRecord();
                    }
                    tvSpeak.setText(R.string.hold_to_talk);
                    tvSpeak.setTag("3");
                    setEndRecording(true);
            }
            return true;
        });
    }

    /**
     * Disables more, emoji and send while recording (false) and enables them again afterwards
     * (true).
     */
    private void setEndRecording(boolean isSet){
        btnMore.setEnabled(isSet);
        btEmotion.setEnabled(isSet);
        btnSend.setEnabled(isSet);
    }

    /**
     * Cancels when the finger leaves the button horizontally, or goes more than 50 px above or
     * below it. Example: a 300 x 100 button gives x=-5 cancel, y=-40 keep, y=160 cancel (past
     * 150).
     */
    private boolean wantToCancel(int x, int y) {
        return x < 0 || x > tvSpeak.getWidth() || y < -50 || y > tvSpeak.getHeight() + 50;
    }

    /**
     * The listener receives the file path and duration of each successful recording; when it is
     * unset, finished recordings are not passed on.
     */
    public void setMyOnAudioRecordListener(MyOnAudioRecordListener myOnAudioRecordListener) {
        this.myOnAudioRecordListener = myOnAudioRecordListener;
    }

    /**
     * The listener receives text sends; its return value decides whether the input box is cleared.
     */
    public void setOnSendMessageListener(OnSendMessageListener onSendMessageListener) {
        this.mOnSendMessageListener = onSendMessageListener;
    }

    private void initScreenShot() {
        manager = MainActivity.getScreenShotListenManager();
    }

    /**
     * Builds the screenshot preview popup, which shows the image path stored under
     * "SCREENSHOTPATH"; tapping it sends that image compressed.
     */
    private void initPopWindow() {
        View view = ((LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.view_popup_window_screen_shot, null, true);
        screenImageView = view.findViewById(R.id.iv_popup_screen);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Fills the preview once here; showScreenShotImage decodes the file again before each
        // showing.
        screenImageView.setImageBitmap(BitmapFactory.decodeFile(SpUtil.getString("SCREENSHOTPATH", "")));
        view.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) return;
            beforeClick();
            MyToastUtils.show(R.string.have_send);
            // Focusability is switched off while the popup is dismissed and switched back on only
            // when it was showing.
            popupWindow.setFocusable(false);
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
                // Sends with isSendOriginal false, so the screenshot is uploaded from its
                // compressed copy.
                sendImageMessage(SpUtil.getString("SCREENSHOTPATH", ""), false);
                popupWindow.setFocusable(true);
            }
        });
    }

    /**
     * Anchors the preview to the more button with the fixed offsets OffsetX and getOffsetY.
     */
    private void showScreenShotView() {
        if (popupWindow != null) {
            popupWindow.showAtLocation(btnMore, Gravity.CENTER_HORIZONTAL, OffsetX, getOffsetY());
        }
    }

    /**
     * Always returns -20; the screen-width call does not affect the result.
     */
    public static int getOffsetY() {
        Utils.getScreenWidth(MyApplication.getContext());
        return -20;
    }

    /**
     * 初始化软键盘管理
     */
    private void initMagicBox() {
        mSoftInputManager = new SoftInputManager(mChattingBinding.getRoot());
    }

    private void setListeners() {
        // Send flow: a double-tap guard, then the quick list is closed, empty text is ignored, and
        // sendMessage does the length check and clears the box.
        btnSend.setOnClickListener(v -> {
            if (ChatUtils.isFastDoubleSendClick()) {
                return;
            }
            beforeClick();
            String message = UIUtils.getStrEditView(etContent);
            if (TextUtils.isEmpty(message)) {
                return;
            }
            sendMessage(message);
        });
        // Returns false so the EditText still handles the touch itself (focus and cursor); on
        // finger up any bottom panel is closed to make room for the keyboard.
        etContent.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                hideBottomLayout();
            }
            return false;
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Swaps the action buttons by content: empty text shows the voice button, non-empty
            // text shows send and emoji and asks the chat to scroll to the bottom.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    btnSend.setChecked(false);
                    btnSend.setEnabled(false);
                    btnSend.setVisibility(View.GONE);
                    btEmotion.setVisibility(View.GONE);
                    btVoiceOrText.setVisibility(View.VISIBLE);
                } else {
                    btnSend.setEnabled(true);
                    btnSend.setChecked(true);
                    btnSend.setVisibility(View.VISIBLE);
                    btEmotion.setVisibility(View.VISIBLE);
                    btVoiceOrText.setVisibility(View.GONE);
                    // Posted after every edit that leaves text in the box, not only the first
                    // character.
                    RxBus.getDefault().post(new MsgEvent("scroll_bottom", ""));
                }
            }
        });
        // Checked means switch to voice: the permission check leads to onVoiceChecked, and the
        // keyboard is closed after DELAY_TIME if it is open.
        btVoiceOrText.setOnCheckChangeListener((isChecked, fromUser) -> {
            if (isChecked) {
                audioRecordCheckPermission();
                //判断键盘是否弹出了
                if (isKeyboardShowing) {
                    etContent.postDelayed(() -> {
                        KeyBoardUtils.closeKeyBoard(etContent.getContext(), etContent);
                    }, DELAY_TIME);
                }
                hideBottomLayout();
            } else {
                etContent.setVisibility(View.VISIBLE);
                etContent.requestFocus();
                etContent.clearFocus();
                tvSpeak.setVisibility(View.GONE);
                btEmotion.setVisibility(View.VISIBLE);
                setBtnCheckImage(null);
                //最后隐藏其它底部布局
                hideBottomLayout();
                if (!isKeyboardShowing) {
                    KeyBoardUtils.openKeyBoard(etContent.getContext(), etContent);
                }
            }
        });

        // Three transitions by state: both closed opens the emoji panel; panel open and keyboard
        // closed closes the panel and opens the keyboard after DELAY_TIME; keyboard open closes it
        // and shows the panel after DELAY_TIME. When both are open, only the sound plays.
        btEmotion.setOnCheckChangeListener((isChecked, fromUser) -> {
            setBtnCheckImage(btEmotion);

            if (!helperTranslation.isEmojiLayoutShown() && !isKeyboardShowing) {//表情布局是关闭状态,且键盘是关闭状态
                helperTranslation.showEmojiLayout();
                etContent.requestFocus();
                // Opening the emoji panel resets the voice and more toggles so only one mode is
                // active.
                btVoiceOrText.setChecked(false);
                btnMore.setChecked(false);
            } else if (helperTranslation.isEmojiLayoutShown() && !isKeyboardShowing) {
                //表情布局是打开状态,且键盘是关闭状态
                helperTranslation.hideBottomLayout();
                etContent.postDelayed(() -> {
                    KeyBoardUtils.openKeyBoard(etContent.getContext(), etContent);
                }, DELAY_TIME);
            } else if (!helperTranslation.isEmojiLayoutShown() && isKeyboardShowing) {
                //表情是关闭状态,且键盘是打开状态
                KeyBoardUtils.closeKeyBoard(etContent.getContext(), etContent);
                etContent.postDelayed(() -> {
                    helperTranslation.showEmojiLayout();
                }, DELAY_TIME);
            }
        });


        // Same three-way transition as the emoji toggle but for the more panel, which also offers
        // a recent screenshot preview when it opens from the fully closed state.
        btnMore.setOnCheckChangeListener((isChecked, fromUser) -> {
            etContent.clearFocus();
            if (!helperTranslation.isMoreLayoutShown() && !isKeyboardShowing) {//更多布局是关闭状态,且键盘是关闭状态
                showScreenShotImage();
                helperTranslation.showMoreLayout();
                etContent.setVisibility(View.VISIBLE);
                tvSpeak.setVisibility(View.GONE);
            } else if (helperTranslation.isMoreLayoutShown() && !isKeyboardShowing) {
                //更多布局是打开状态,且键盘是关闭状态
                helperTranslation.hideBottomLayout();
                etContent.postDelayed(() -> {
                    KeyBoardUtils.openKeyBoard(etContent.getContext(), etContent);
                }, DELAY_TIME);
            } else if (!helperTranslation.isMoreLayoutShown() && isKeyboardShowing) {
                //更多布局是关闭状态,且键盘是打开状态
                KeyBoardUtils.closeKeyBoard(etContent.getContext(), etContent);
                etContent.postDelayed(() -> {
                    helperTranslation.showMoreLayout();
                }, DELAY_TIME);
            }
            setBtnCheckImage(btnMore);
        });
        btnQuick.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) return;
            showQuickMessageList();
        });
    }

    /**
     * Rejects text over 5000 characters. The box is cleared only when a listener is set and
     * returns a non-null message, so a failed send keeps the text for another try.
     */
    private void sendMessage(String message) {
        if (message.length() > 5000) {
            MyToastUtils.show(R.string.sending_content_too_long);
            return;
        }
        if (mOnSendMessageListener != null) {
            MessageTable messageTable = mOnSendMessageListener.onSendMessage(MessageTable.ViewType.TEXT, message);
            if (messageTable == null) {
                return;
            }
            etContent.setText("");
        }
    }

    /**
     * Rebuilds the adapter from QuickMessageUtils on every opening, so edits made in
     * EditQuickMessageActivity show up the next time.
     */
    private void initQuickMessage() {
        List quickMessageList = QuickMessageUtils.getQuickMessageList();
        LvQuickMessageAdapter quickMessageAdapter = new LvQuickMessageAdapter(mActivity, quickMessageList);
        lvQuick.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        lvQuick.setAdapter(quickMessageAdapter);
        quickMessageAdapter.setOnItemClickListener(position -> {
            // The list is raw, so each item is cast to QuickMessageBean; tapping one sends its
            // value through the same 5000-character check and closes the list.
            QuickMessageBean quickMessageBean = (QuickMessageBean) quickMessageList.get(position);
            sendMessage(quickMessageBean.getValue());
            layoutQuick.setVisibility(View.GONE);
        });
    }

    /**
     * Toggles the quick-reply list by its visibility and loads the data only when opening.
     */
    private void showQuickMessageList() {
        if (layoutQuick.getVisibility() == View.GONE) {
            layoutQuick.setVisibility(View.VISIBLE);
            initQuickMessage();
        } else {
            hideQuickMessage();
        }
    }

    public void hideQuickMessage() {
        layoutQuick.setVisibility(View.GONE);
    }

    /**
     * Shows the preview only for a screenshot whose stored time is not -1, is later than the
     * listener's start time, and is under 20 s old; the stored time is then reset to 0 so the same
     * screenshot is offered once.
     */
    private void showScreenShotImage() {
        //有监听期间的新截屏且未超时才显示
        if (manager != null && SpUtil.getLong("SCREENSHOTDATA", 0) != -1
                && SpUtil.getLong("SCREENSHOTDATA", 0) > manager.getStartListenTime()
                && System.currentTimeMillis() - SpUtil.getLong("SCREENSHOTDATA", 0) < 20 * 1000) {
            screenImageView.setImageBitmap(BitmapFactory.decodeFile(SpUtil.getString("SCREENSHOTPATH", "")));
            showScreenShotView();
            SpUtil.putLong("SCREENSHOTDATA", 0);
        }
    }

    /**
     * 隐藏底部布局
     */
    public void hideBottomLayout() {
        if (helperTranslation.isButtomLayoutShown()) {
            helperTranslation.hideBottomLayout();
        }
    }

    public boolean isBottomLayoutShow() {
        return helperTranslation.isButtomLayoutShown();
    }

    public boolean isKeyboardShowing() {
        return isKeyboardShowing;
    }

    /**
     * 音频/文字 切换
     *
     * @param isWrapContent 是否是wrap_content
     */
    private void setEtContentHeight(boolean isWrapContent) {
        // true restores wrap_content; false fixes the box at 35 dp converted to pixels.
        if (isWrapContent) {
            ViewGroup.LayoutParams params = mChattingBinding.llInputBox.etContent.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mChattingBinding.llInputBox.etContent.setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params = mChattingBinding.llInputBox.etContent.getLayoutParams();
            params.height = UIUtils.dip2px(35);
            mChattingBinding.llInputBox.etContent.setLayoutParams(params);
        }
    }

    /**
     * 切换按钮时播放提示音
     */
    public void setBtnCheckImage(CheckableImageView checkableImageView) {
        // The button argument is not used; the method only plays the switch sound.
        MediaPlayUtils.playOtherVoice();
    }

    /**
     * 设置默认的选中图标
     */
    public void setDefaultCheckImage() {
        // Normal icons for more, emoji and mic; setDefaultGrayCheckImage sets the disabled
        // variants of the same three buttons.
        btnMore.setImageResource(R.drawable.vector_chat_more);
        btEmotion.setImageResource(R.drawable.vector_emoji);
        btVoiceOrText.setImageResource(R.drawable.vector_mic);
    }

    public void setDefaultGrayCheckImage() {
        btnMore.setImageResource(R.drawable.vector_chat_more_disable);
        btEmotion.setImageResource(R.drawable.vector_drawable_chat_expression_gray);
        btVoiceOrText.setImageResource(R.drawable.vector_mic_disable);
    }

    /**
     * 拍摄小视频/照片  录音    视频通话    发送红包   转账   文件
     * 照片
     * 相册
     */
    public void onClickType(ChatMoreKeyboardBean.ShowType showType) {
        // Routes a tile from the more panel to its action; the tile sound plays after the dispatch
        // for every type passed in.
        switch (showType) {
            case PHOTO_ALBUM:
                btnSelectPic();
                break;
            case PHOTO:
                btnTakePic();
                break;
            case SHORT_VIDEO:
                btnTakeShortVideo();
                break;
            case CARD:
                btnCard();
                break;
            case LOCATION:
                btnSelectAddress();
                break;
            case VOICE:
                btnVoice();
                break;
            case VIDEO_CHAT:
                btnVideo();
                break;
            case RED_PACKET:
                btnRedEnvelope();
                break;
            case TRANSFER:
                btnTrans();
                break;
            case FILE:
                btnFile();
                break;
        }
        MediaPlayUtils.playOtherVoice();
    }

    /**
     * Opens the single red-packet screen for this contact in circle mode, then closes the
     * screenshot popup and the more panel.
     */
    private void btnRedEnvelope() {
        Intent intent = new Intent(mActivity, SendSingleRedActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("userCode", userCode);
        bundle.putSerializable("authorityType", ChatUtils.AuthorityType.circle);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
        hideLayoutBottom();
    }

    /**
     * 照片
     */
    private void btnSelectPic() {
        // Opens the picker only after the photo permission check passes.
        PermissionUtils.checkPhotoPermission(mActivity, this::selectPicture);
    }

    /**
     * 拍摄小视频/照片
     */
    private void btnTakePic() {
        // Opens the camera screen with the contact, circle authority type and circle user id;
        // btnTakeShortVideo passes the same extras.
        PermissionUtils.checkShortVideoPermission(mActivity, () -> {
            Intent intent = new Intent(mActivity, VideoCameraActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("userCode", userCode);
            bundle.putSerializable("authorityType", ChatUtils.AuthorityType.circle);
            bundle.putString("circleUserId", circleUserId);
            intent.putExtras(bundle);
            mActivity.startActivity(intent);
        });
    }

    /**
     * 拍摄小视频/照片
     */
    private void btnTakeShortVideo() {
        PermissionUtils.checkShortVideoPermission(mActivity, () -> {
            Intent intent = new Intent(mActivity, VideoCameraActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("authorityType", ChatUtils.AuthorityType.circle);
            bundle.putString("userCode", userCode);
            bundle.putString("circleUserId", circleUserId);
            intent.putExtras(bundle);
            mActivity.startActivity(intent);
        });
    }

    /**
     * 语音通话
     */
    public void btnVoice() {
        // After the permission check, builds a UserModel for the peer from the NIM prefix and
        // userCode, with avatar and display name resolved for this circle user, then closes the
        // popup and the more panel.
        PermissionUtils.checkShortVideoPermission(mActivity, () -> {
            UserModel friendInfo = new UserModel();
            friendInfo.setImAccid(AppConfig.getNimField() + userCode);
            friendInfo.setAvatar(CircleUserInfoUtils.getUserAvatarUrl(userCode, circleUserId));
            friendInfo.setMobile(CircleUserInfoUtils.getUserShowName(userCode, circleUserId));
            friendInfo.setCircleUserId(circleUserId);
            friendInfo.setAuthorityType(ChatUtils.AuthorityType.circle.name());
            hideLayoutBottom();
        });

    }

    /**
     * 视频通话
     */
    public void btnVideo() {
        // Same profile as btnVoice, with type set to 2.
        PermissionUtils.checkShortVideoPermission(mActivity, () -> {
            UserModel friendInfo = new UserModel();
            friendInfo.setImAccid(AppConfig.getNimField() + userCode);
            friendInfo.setAvatar(CircleUserInfoUtils.getUserAvatarUrl(userCode, circleUserId));
            friendInfo.setMobile(CircleUserInfoUtils.getUserShowName(userCode, circleUserId));
            friendInfo.setCircleUserId(circleUserId);
            friendInfo.setAuthorityType(ChatUtils.AuthorityType.circle.name());
            friendInfo.setType(2);
            hideLayoutBottom();
        });
    }

    /**
     * 名片
     */
    private void btnCard() {
        // Card sharing passes mContactJid as "userCode" and avatarUrl as "toImage", next to the
        // isShareCard flag.
        Intent intent = new Intent(mActivity, FriendListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShareCard", true);
        bundle.putSerializable("authorityType", ChatUtils.AuthorityType.circle);
        intent.putExtra("userCode", mContactJid);
        intent.putExtra("toImage", avatarUrl);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }

    /**
     * 位置
     */
    private void btnSelectAddress() {
        locateCheckPermission();
    }

    /**
     * 转账
     */
    private void btnTrans() {
        // Unverified users get the verification dialog and no transfer screen.
        if (!LoginUserUtils.getUserVerifiedFree()) {
            DialogUtils.showToVerified(mActivity);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("nick_name", nickname);
        // Gender is looked up by mContactJid, the same id passed as "userCode".
        bundle.putInt("gender", UserInfoUtils.getUserGender(mContactJid));
        bundle.putSerializable("authorityType", ChatUtils.AuthorityType.circle);
        bundle.putString("avatar", avatarUrl);
        bundle.putString("userCode", mContactJid);
        Intent intent = new Intent(mActivity, TransferAccountActivity.class);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }

    /**
     * 文件
     */
    private void btnFile() {
        PermissionUtils.checkWritePermission(mActivity, this::selectFile);
    }

    /**
     * Picks a single file starting at /sdcard; the size limit comes from "MAX_RESOURCE_SIZE",
     * whose default is 1024 * 1000 * 10 = 10,240,000.
     */
    private void selectFile() {
        new LFilePicker()
                .setUserId(userCode)
                .setAuthorityType(ChatUtils.AuthorityType.circle)
                .withActivity(mActivity)
                .withTitle(ResUtils.getString(R.string.file_select))
                .withMaxNum(1)
                .withMutilyMode(false)
                .withStartPath("/sdcard")//指定初始显示路径
                .withNotFoundBooks(ResUtils.getString(R.string.limit_one_file))//没有找到文件的时候，修改提示文字
                .withIsGreater(false)//过滤文件大小 小于指定大小的文件
                .withFileSize(CommonUtils.formatLong(SpUtil.getInt("MAX_RESOURCE_SIZE", 1024 * 1000 * 10)))//指定文件大小上限
                .start();
    }


    /**
     * 触发其他布局点击事件后 隐藏相应布局
     */
    private void hideLayoutBottom() {
        // Closes the screenshot popup and hides the more panel after an action has launched.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        mChattingBinding.layoutMore.getRoot().setVisibility(View.GONE);
    }

    /**
     * Compresses non-GIF images first and stops with a toast when compression yields no path; the
     * message is saved and shown before the upload, so the chat displays it at once.
     */
    private void sendImageMessage(String path, boolean isSendOriginal) {
        boolean isGif = ImageUtils.isGif(path);
        String compressFilePath;
        if (isGif) {
            compressFilePath = "";
        } else {
            compressFilePath = ImageUtils.getCompressFilePath(path);
            if (CommonUtils.isEmpty(compressFilePath)) {
                MyToastUtils.show(R.string.image_compress_error);
                return;
            }
        }
        // The upload uses the original path when the original was chosen or the image is a GIF. The
        // stored message keeps the compressed path (a GIF its source path), while the image info is read from the source path.
        String imagePath = (isSendOriginal || isGif) ? path : compressFilePath;
        // For a GIF compressFilePath is empty, so the stored file path falls back to the source
        // path.
        MessageTable messageTable = MessageDbUtils.createMessage(MessageUtils.getMsgId(), mContactJid, ChatConfig.ImageDefaultShow, MessageTable.ViewType.IMAGE, "", isGif ? path : compressFilePath,
                ChatUtils.getSimpleImageInfo(path), ChatUtils.AuthorityType.circle.name(), circleUserId);
        MessageRecordUtils.saveData(messageTable);
        RxBus.getDefault().post(new MsgEvent("receive_new_msg", messageTable));
        // Offline, the message is recorded as failed with the current time and marked as an upload
        // error without trying to upload.
        if (!NetworkUtil.isNetworkAvailable(BaseApplication.getContext())) {
            FailureMessageDbUtils.addFailureMessage(messageTable.getStanzaId(), System.currentTimeMillis());
            ChatUtils.uploadError("", messageTable);
            return;
        }
        // The fourth argument is true only when the compressed copy is uploaded, meaning neither
        // original nor GIF.
        ChatUtils.uploadChatImage(mActivity, path, imagePath, !isSendOriginal && !isGif, new MyUploadProgressListener() {
            @Override
            public void onSuccess(String requestPath, String url) {
                // On success the message is saved and sent with the remote URL and the compressed
                // path, which is empty for a GIF.
                MessageDbUtils.saveAndSendImageMessage(messageTable, url, false, compressFilePath);
            }

            @Override
            public void inProgress(long progress) {
                // Upload progress is kept in the message's voiceStatus field and broadcast with
                // its stanza id so the chat can redraw that item.
                messageTable.setVoiceStatus((int) progress);
                RxBus.getDefault().post(new MsgEvent("update_image_upload_progress", messageTable.getStanzaId(), (int) progress));
            }

            @Override
            public void onFailed(String path) {
                ChatUtils.uploadError(path, messageTable);
            }
        });
    }

    /**
     * 照片
     */
    private void selectPicture() {
        // Handles picker results; only the success callback does any work.
        IHandlerCallBack handlerCallBack = new IHandlerCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(List<String> photoList, boolean isSendOriginal) {
                if (CommonUtils.isEmpty(photoList)) {
                    return;
                }
                // The picker is set to a single media type, so only the first path is checked: a
                // video sends just that first file behind a loading dialog, otherwise each image
                // is sent in order.
                if (MediaFileUtil.isVideoFileType(photoList.get(0))) {
                    NormalProgressDialog.showLoading(mActivity, ResUtils.getString(R.string.in_process), false);
                    releaseVideo(photoList.get(0));
                } else {
                    for (String path : photoList) {
                        sendImageMessage(path, isSendOriginal);
                    }
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onError() {
            }
        };
        // Allows up to 9 items, photos or videos but not both, GIFs included, with original-size
        // and edit options.
        ImagePicker.getInstance()
                .setTitle(ResUtils.getString(R.string.pictures_and_videos))//设置标题
                .showCamera(false)//是否显示拍照按钮
                .showImage(true)//是否显示照片
                .showVideo(true)//是否显示视频
                .filterGif(false)//是否过滤gif图片
                .setMaxCount(9)  //最多照片张数
                .setSingleType(true)//图片视频不能同时选择
                .setImageLoader(new GlideLoader())//设置图片加载器
                .setHandlerCallBack(handlerCallBack)
                .openOriginal(true)
                .openEdit(true)
                .start(mActivity);
    }

    /**
     * Synchronized so two video sends from this manager do not run at the same time; the chain is
     * video upload, then cover upload, then the final send.
     */
    private synchronized void releaseVideo(String path) {
        // The cover is the first frame written to a local file; its size array supplies the two
        // dimension values stored in the message extra.
        String videoCoverPath = VideoUtils.getFirstFrame(path);
        Integer[] videoCoverInfo = VideoUtils.getPictureWH(videoCoverPath);
        MessageTable messageTable = MessageDbUtils.createMessage(MessageUtils.getMsgId(), mContactJid, ChatConfig.VideoDefaultShow, MessageTable.ViewType.VIDEO, "", path,
                MessageTypeConfig.getSightMessageExtra(
                        videoCoverPath,
                        "",
                        "",
                        VideoUtils.getDuration(path),
                        VideoUtils.getFileSize(path),
                        videoCoverInfo[0],
                        videoCoverInfo[1]
                ),
                ChatUtils.AuthorityType.circle.name(), circleUserId);
        MessageRecordUtils.saveData(messageTable);
        RxBus.getDefault().post(new MsgEvent("receive_new_msg", messageTable));
        // Offline, the message is marked failed and the loading dialog is closed on the UI thread.
        if (!NetworkUtil.isNetworkAvailable(BaseApplication.getContext())) {
            FailureMessageDbUtils.addFailureMessage(messageTable.getStanzaId(), System.currentTimeMillis());
            ChatUtils.uploadError("", messageTable);
            ThreadPool.newUITask(() -> NormalProgressDialog.stopLoading());
            return;
        }
        ChatUtils.uploadVideo(mActivity, path, videoCoverInfo, 1, new MyUploadProgressListener() {
            @Override
            public void onSuccess(String requestVideoPath, String resultVideoUrl) {
                // The cover uploads only after the video succeeds; once the cover is done, the
                // local cover file is deleted and the message is updated with both URLs and sent.
                ChatUtils.uploadImage(mActivity, videoCoverPath, false, false, true, MyOSSUtils.UploadImageType.CHAT_IMAGE, new MyUploadProgressListener() {
                    @Override
                    public void onSuccess(String requestImagePath, String resultImageUrl) {
                        FileUtils.deleteFile(videoCoverPath);
                        MessageTable videoMessageTable = ChatUtils.updateVideoMessageInfo(messageTable, requestVideoPath, resultImageUrl, resultVideoUrl);
                        MessageDbUtils.sendUploadSuccessMessage(videoMessageTable, videoMessageTable.getExtra());
                        ThreadPool.newUITask(() -> NormalProgressDialog.stopLoading());
                    }

                    @Override
                    public void inProgress(long progress) {
                        // Cover progress is shown as a percentage in the loading dialog, while
                        // video progress goes to the message item.
                        ThreadPool.newUITask(() -> NormalProgressDialog.setsDialogMessage("(" + progress + "%)"));
                    }

                    @Override
                    public void onFailed(String path) {
                        // A cover upload failure only closes the dialog.
                        ThreadPool.newUITask(() -> NormalProgressDialog.stopLoading());
                    }
                });
            }

            @Override
            public void inProgress(long progress) {
                messageTable.setVoiceStatus((int) progress);
                RxBus.getDefault().post(new MsgEvent("update_image_upload_progress", messageTable.getStanzaId(), (int) progress));
            }

            // A video upload failure marks the message as an error and closes the dialog.
            @Override
            public void onFailed(String reason) {
                ChatUtils.uploadError(reason, messageTable);
                ThreadPool.newUITask(() -> NormalProgressDialog.stopLoading());
            }
        });
    }

    /**
     * Opens location selection for the current contact id, which setContactJid can change.
     */
    private void onSelectAddress() {
        Intent intent = new Intent(mActivity, SelectLocationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("userCode", getContactJid());
        bundle.putSerializable("authorityType", ChatUtils.AuthorityType.circle);
        bundle.putString("circleUserId", circleUserId);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }

    /**
     * Voice mode: unchecks emoji, hides the keyboard, and after a 50 ms pause clears the text and
     * swaps the text box for the hold-to-talk button.
     */
    private void onVoiceChecked() {
        btEmotion.setChecked(false);
        //输入框显示语音栏
        SoftInputManager.hideSoftKeyboard(etContent);
        ThreadPool.newUITask(() -> {
            ThreadPool.sleep(50);
            // Clearing the text fires the text watcher, which hides send and emoji and shows the
            // voice button.
            etContent.setText("");
            etContent.setVisibility(View.GONE);
            tvSpeak.setVisibility(View.VISIBLE);
            btEmotion.setVisibility(View.GONE);
            setBtnCheckImage(btVoiceOrText);
        });
    }

    /**
     * 定位
     * 检查定位权限
     */
    private void locateCheckPermission() {
        PermissionUtils.checkLocationPermission(mActivity, this::onSelectAddress);
    }

    /**
     * 语音按钮
     * 检查录音权限
     */
    private void audioRecordCheckPermission() {
        PermissionUtils.checkRecordPermission(mActivity, this::onVoiceChecked);
    }

    /**
     * Creates the emoji helper only once, so repeated calls reuse the same panel and listener.
     */
    private void showEmotionView() {
        if (mFaceHelper == null) {
            mFaceHelper = new EmoJFragmentHelper(mActivity, mChattingBinding.emojiLayout.getRoot(), new OnEmoJiActionListener() {
                @Override
                public void onEmoJiSelected(String key) {
                    if (key != null) {
                        // Emoji keys are appended to the end of the text, not inserted at the
                        // cursor.
                        etContent.append(key);
                    }
                }
                @Override
                public void onEmoJiDeleted() {
                    // Deletion sends a real DEL key down/up pair so the EditText removes one unit
                    // before the cursor as a backspace would; nothing happens at position 0.
                    if (etContent.getSelectionStart() > 0) {
                        KeyEvent downEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                        KeyEvent upEvent = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
                        etContent.onKeyDown(KeyEvent.KEYCODE_DEL, downEvent);
                        etContent.onKeyUp(KeyEvent.KEYCODE_DEL, upEvent);
                    }
                }
            });
        }
    }

    /**
     * Reports SoftInputManager's keyboard state, which is tracked apart from the isKeyboardShowing
     * field.
     */
    public boolean isEmotionKeyBoardShowing() {
        return mSoftInputManager.isKeyboardShowing();
    }

    public String getContactJid() {
        return mContactJid;
    }

    public void setContactJid(String contactJid) {
        this.mContactJid = contactJid;
    }

    /**
     * Drops the activity and binding references; the global layout listener then returns early,
     * while the other listeners still hold the bound views.
     */
    public void release() {
        mActivity = null;
        mChattingBinding = null;

    }

    /**
     * Stops a recording in progress, which goes through the recorder's normal stop path.
     */
    public void stopRecording() {
        if (mAudioRecorderUtils != null) {
            mAudioRecorderUtils.stopRecord();
        }
    }

    /**
     * Implementations return the created message, or null when the send did not happen, in which
     * case the input text is kept.
     */
    public interface OnSendMessageListener {
        MessageTable onSendMessage(MessageTable.ViewType viewType, Object data);
    }

    /**
     * Receives the recorded file path and the duration reported by the recorder.
     */
    public interface MyOnAudioRecordListener {
        void onRecord(String path, long duration);
    }
}
