/*
 * Runs the input bar of a one-to-one chat screen: typed text, hold-to-talk voice notes, emoji and
 * "more" panels that take turns with the soft keyboard, a popup offering a recent screenshot, and
 * picked or captured images and videos. The constructor binds views in initView first, because the
 * draft handling and every later init step use the fields it sets. Text goes out through
 * OnSendMessageListener. Images and videos are built here as MessageTable rows, saved, announced
 * on RxBus as "receive_new_msg", then uploaded with progress events. A global layout listener
 * keeps isKeyboardShowing up to date, and the voice, emoji and more toggles read it to choose
 * between opening the keyboard and opening a panel.
 */
package com.zenremex.easypay.c2c.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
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
import com.zenremex.easypay.config.ChatConfig;
import com.zenremex.easypay.databinding.ActivityC2cChatBinding;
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
import com.zenremex.easypay.im.view.CheckableImageView;
import com.zenremex.easypay.manager.SoftInputManager;
import com.zenremex.easypay.model.QuickMessageBean;
import com.zenremex.easypay.ui.activity.EditQuickMessageActivity;
import com.zenremex.easypay.ui.activity.MainActivity;
import com.zenremex.easypay.ui.activity.recoder.NormalProgressDialog;
import com.zenremex.easypay.ui.activity.recoder.VideoCameraActivity;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.MessageUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.QuickMessageUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.easypay.utils.emjoy.EmoJFragmentHelper;
import com.zenremex.easypay.utils.emjoy.OnEmoJiActionListener;
import com.zenremex.easypay.view.MaxHeightRecyclerView;
import com.zenremex.easypay.widget.KeyBoardUtils;
import com.zenremex.easypay.widget.TranslationHelper;
import com.zenremex.mvvmbase.base.BaseApplication;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.utils.NetworkUtil;
import com.zenremex.objectbox.MessageTable;
import com.zenremex.transferState.utils.FileUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One instance serves one chat conversation. The chat screen builds it from its binding and
 * message list, then registers the two listener interfaces at the bottom of the class to receive
 * outgoing text and finished recordings.
 */
public class C2CInputBoxManager {
    private ActivityC2cChatBinding mChattingBinding;
    private BaseMVVMActivity mActivity;
    private TextView tvSpeak;
    private RecyclerView recyclerView;
    private PopupWindowFactory mVoicePop;
    private TextView mPopVoiceText;
    private EditText etContent;
    private CheckableImageView btnMore;
    private CheckableImageView btnSend;
    private CheckableImageView btEmotion;
    private CheckableImageView btVoiceOrText;
    /**
     * This is the caller's own list. It is only read here, to skip auto-scrolling when the
     * conversation is empty.
     */
    private List<MessageTable> messageTableList;
    /**
     * SoftInput
     */
    private SoftInputManager mSoftInputManager;
    private EmoJFragmentHelper mFaceHelper;
    private String mContactJid;
    private TranslationHelper helperTranslation;
    /**
     * The layout listener in initWindow writes this on every layout pass. The voice, emoji and
     * more toggles read it to decide whether the keyboard must be closed before a panel opens, or
     * opened after a panel closes.
     */
    private boolean isKeyboardShowing;
    private ImageView screenImageView;
    private PopupWindow popupWindow;
    private ScreenShotListenManager manager;
    /**
     * Horizontal offset in pixels passed to showAtLocation when the screenshot popup is shown.
     */
    public static final int OffsetX = 440;
    /**
     * Delay in milliseconds between closing the keyboard and showing a panel, or between hiding a
     * panel and opening the keyboard. It lets the window resize before the next layout change.
     */
    private static final int DELAY_TIME = 200;

    private String userCode;// 登陆者JID
    private MyOnAudioRecordListener myOnAudioRecordListener;
    private OnSendMessageListener mOnSendMessageListener;
    /**
     * recording
     */
    private AudioRecorderUtils mAudioRecorderUtils;
    private TextView tvAddQuick;
    private CheckableImageView btnQuick;
    private LinearLayout layoutQuick;

    private MaxHeightRecyclerView lvQuick;

    private String nickname;//用户名字
    private String avatarUrl;//用户头像

    private String otherUserId;//对方用户编码
    private String otherExtraValue;//对方用户额外字段

    public C2CInputBoxManager(BaseMVVMActivity activity, ActivityC2cChatBinding chattingBinding,
                              String userCode, String nickname, String avatarUrl,
                              String contactJid, String content, List<MessageTable> messageTableList, String otherUserId, String otherExtraValue) {
        mActivity = activity;
        mChattingBinding = chattingBinding;
        this.messageTableList = messageTableList;
        mContactJid = contactJid;//targeId i am talking with
        this.userCode = userCode;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.otherUserId = otherUserId;
        this.otherExtraValue = otherExtraValue;


        initView();
        // The text watcher is only added later, in setListeners, so this setText does not fire it.
        // That is why the send and emoji button state is set by hand in both branches.
        if (!CommonUtils.isEmpty(content)) {//if the draft is not empty,just show it
            etContent.setText(content);
            btnSend.setEnabled(true);
            btnSend.setChecked(true);
            btnSend.setVisibility(View.VISIBLE);
            btEmotion.setVisibility(View.VISIBLE);
        } else {//send gray button
            btnSend.setEnabled(false);
            btnSend.setChecked(false);
            btnSend.setVisibility(View.GONE);
            btEmotion.setVisibility(View.GONE);
        }
        // The remaining steps depend on the views from initView. initWindow's listener also reads
        // helperTranslation, which initView assigns.
        initAudioRecorder();
        initScreenShot();
        initPopWindow();
        initMagicBox();
        setListeners();
        setDefaultCheckImage();
        setEtContentHeight(false);
        initWindow();
        showEmotionView();


    }

    /**
     * The screen height is read once at setup. On each layout pass the visible frame height is
     * compared with it. Example: screen 2400 and visible frame 1400 give a difference of 1000,
     * which is over 800, so the keyboard counts as showing. A visible frame of 2300 gives 100, so
     * it does not.
     */
    private void initWindow() {
        int screenHeight = ScreenUtils.getScreenHeight(mActivity);
        mActivity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // The listener stays attached after release() clears mActivity, so it has to tolerate
            // a null activity.
            if (mActivity == null || mActivity.getWindow() == null) {
                return;
            }
            Rect r = new Rect();
            mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            // the keyboard counts as shown when it covers more than a third of the screen
            isKeyboardShowing = screenHeight - (r.bottom - r.top) > (screenHeight / 3);
            // This runs on every layout pass, so it can override the emoji button visibility set
            // elsewhere, such as in afterTextChanged.
            if (isKeyboardShowing || helperTranslation.isEmojiLayoutShown()) {
                btEmotion.setVisibility(View.VISIBLE);
            } else {
                btEmotion.setVisibility(View.GONE);
            }
        });
    }

    /**
     * get View
     */
    private void initView() {
        helperTranslation = mChattingBinding.helperTranslation;

        tvSpeak = mChattingBinding.llInputBox.tvSpeak;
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

        // The list's bottom edge moving up means the view was shrunk by the keyboard. The scroll
        // to adapter position 0 is posted so it runs after the new layout is applied.
        recyclerView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (bottom < oldBottom) {//软键盘弹起
                if (messageTableList.isEmpty()) {//当前聊天内容为空时
                    return;
                }

                recyclerView.post(() -> recyclerView.smoothScrollToPosition(0));
            }
        });
        // 隐藏快捷消息按钮
        btnQuick.setVisibility(View.GONE);
        // A rapid second tap is ignored. The quick-message list is closed before the editor screen
        // opens.
        tvAddQuick.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }

            beforeClick();

            SystemUtils.startActivity(mActivity, EditQuickMessageActivity.class);
        });
    }

    /**
     * Shared first step for clicks that act outside the text box. Currently it only closes the
     * quick-message list.
     */
    private void beforeClick() {
        hideQuickMessage();

    }

    /**
     * initialize AudioRecorder
     */
    private void initAudioRecorder() {
        // The recording popup is inflated once and reused for every press. Making it non-focusable
        // and not outside-touchable keeps the touch stream on tvSpeak while it is up.
        View inflate = View.inflate(mActivity, R.layout.layout_microphone, null);
        mVoicePop = new PopupWindowFactory(mActivity, inflate);
        mVoicePop.setFocusable(false);
        mVoicePop.setOutsideTouchable(false);

        ImageView mImageView = inflate.findViewById(R.id.iv_recording_icon);
        TextView mTextView = inflate.findViewById(R.id.tv_recording_time);
        mPopVoiceText = inflate.findViewById(R.id.tv_recording_text);
        mAudioRecorderUtils = new AudioRecorderUtils();
        mAudioRecorderUtils.setOnAudioStatusUpdateListener(new AudioRecorderUtils.OnAudioStatusUpdateListener() {

            // The decibel value is mapped onto the drawable level as 3000 + 60 × db. So 0 dB gives
            // 3000, 50 gives 6000 and 100 gives 9000. The elapsed time is shown as seconds.
            @Override
            public void onUpdate(double db, long time) {
                // Refresh microphone image according to db
                mImageView.getDrawable().setLevel((int) (3000 + 6000 * db / 100));
                mTextView.setText(DateFormatUtil.long2SecondTime(time));
            }

            // The timer label is reset first. A path with no file on disk counts as a failed
            // recording and only shows a toast. Otherwise the path and duration go to the
            // registered record listener, if there is one.
            @Override
            public void onStop(long mTime, String audioPath) {
                mTextView.setText(DateFormatUtil.long2SecondTime(0));
                if (!FileUtil.isExist(audioPath)) {//录制失败
                    MyToastUtils.show(R.string.rc_voice_failure);
                    return;
                }
                if (myOnAudioRecordListener != null) {
                    myOnAudioRecordListener.onRecord(audioPath, mTime);
                }
            }

            // Puts the text box and emoji button back and hides the hold-to-talk button.
            @Override
            public void onError() {
                tvSpeak.setVisibility(View.GONE);
                btEmotion.setVisibility(View.VISIBLE);
                etContent.setVisibility(View.VISIBLE);
            }

            // Does the same cleanup as a normal finger release: dismiss the popup, reset the
            // label, set the tag to "3" and re-enable the buttons.
            @Override
            public void onTimeOut() {
                mVoicePop.dismiss();
                tvSpeak.setText(R.string.hold_to_talk);
                tvSpeak.setTag("3");
                setEndRecording(true);
            }
        });
        // Voice button touch monitoring
        tvSpeak.setOnTouchListener((v, event) -> {
            // Coordinates are relative to tvSpeak, which is the frame wantToCancel expects. The
            // view's tag carries the gesture state between events: "1" while recording, "2" once
            // the finger has moved far enough to cancel, "3" when idle.
            int x = (int) event.getX();
            int y = (int) event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Pressing shows the popup, starts recording and disables the more, emoji and
                    // send buttons until the gesture ends.
                    mVoicePop.showAtLocation(v, Gravity.CENTER, 0, 0);

                    tvSpeak.setText(R.string.release_end);
                    mPopVoiceText.setText(R.string.rc_voice_rec);
                    tvSpeak.setTag("1");

                    // press down the start button
                    mAudioRecorderUtils.startRecord(mActivity);
                    setEndRecording(false);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Each move re-evaluates the cancel zone. Sliding back inside the button turns
                    // a pending cancel back into a normal recording.
                    if (wantToCancel(x, y)) {
                        tvSpeak.setText(R.string.release_end);
                        mPopVoiceText.setText(R.string.rc_voice_cancel);
                        tvSpeak.setTag("2");
                        // cancel sending
                    } else {
                        tvSpeak.setText(R.string.release_end);
                        mPopVoiceText.setText(R.string.rc_voice_rec);
                        tvSpeak.setTag("1");
                        // keeps recording
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    mVoicePop.dismiss();
                    // On release, tag "2" discards the recording; any other tag stops it normally.
                    if (tvSpeak.getTag().equals("2")) {
                        mAudioRecorderUtils.cancelRecord();
                    } else {
                        mAudioRecorderUtils.stopRecord();
                    }
                    tvSpeak.setText(R.string.hold_to_talk);
                    tvSpeak.setTag("3");
                    // The release button ends recording
                    setEndRecording(true);
                    break;
                // A system-cancelled gesture always discards the recording, whatever the tag says.
                case MotionEvent.ACTION_CANCEL:
                    mVoicePop.dismiss();
                    mAudioRecorderUtils.cancelRecord();
                    tvSpeak.setText(R.string.hold_to_talk);
                    tvSpeak.setTag("3");
                    setEndRecording(true);
                    break;

                default:
                    break;
            }
            // Returning true consumes every event, so MOVE and UP keep arriving at this listener.
            return true;
        });
    }

    /**
     * Passing false disables the more, emoji and send buttons while recording. Passing true
     * enables all three again.
     */
    private void setEndRecording(boolean b) {
        btnMore.setEnabled(b);
        btEmotion.setEnabled(b);
        btnSend.setEnabled(b);
    }

    // Cancel sending
    private boolean wantToCancel(int x, int y) {
        // Example with width 300 and height 120: (310, 10) cancels because it is outside
        // horizontally. (100, -60) cancels because it is more than 50 above the button. (100, 160)
        // keeps recording because 160 is not above 170.
        if (x < 0 || x > tvSpeak.getWidth()) { // Horizontally beyond the button range, indicating cancel
            return true;
        }
        // Vertically beyond the button range, indicating cancel
        return y < -50 || y > tvSpeak.getHeight() + 50;
    }

    public void setMyOnAudioRecordListener(MyOnAudioRecordListener myOnAudioRecordListener) {
        this.myOnAudioRecordListener = myOnAudioRecordListener;
    }

    public void setOnSendMessageListener(OnSendMessageListener mOnSendMessageListener) {
        this.mOnSendMessageListener = mOnSendMessageListener;
    }

    /**
     * initialize ScreenShot
     */
    private void initScreenShot() {
        // The result may be null. showScreenShotImage checks for that before using it.
        manager = MainActivity.getScreenShotListenManager();
    }

    /**
     * Builds the focusable popup that previews the latest screenshot. Tapping it sends that file
     * as a compressed image message.
     */
    private void initPopWindow() {
        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View pView = inflater.inflate(R.layout.view_popup_window_screen_shot, null, true);
        screenImageView = pView.findViewById(R.id.iv_popup_screen);
        popupWindow = new PopupWindow(pView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Preloads whatever path is stored under the screenshot key. showScreenShotImage decodes
        // it again just before showing.
        screenImageView.setImageBitmap(BitmapFactory.decodeFile(SpUtil.getString("SCREENSHOTPATH", "")));

        pView.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;

            }

            beforeClick();

            MyToastUtils.show(R.string.have_send);
            // The screenshot is only sent while the popup is still showing, so a tap after
            // dismissal sends nothing. Focusability is restored only on that path.
            popupWindow.setFocusable(false);
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
                sendImageMessage(SpUtil.getString("SCREENSHOTPATH", ""), false);
                popupWindow.setFocusable(true);
            }
        });
    }

    /**
     * The popup is anchored to the more button and shifted by OffsetX and getOffsetY.
     */
    private void showScreenShotView() {
        if (popupWindow != null) {
            popupWindow.showAtLocation(btnMore, Gravity.CENTER_HORIZONTAL, OffsetX, getOffsetY());
        }
    }

    /**
     * Returns a fixed vertical offset of -20 pixels for the screenshot popup.
     */
    public static int getOffsetY() {
        Utils.getScreenWidth(MyApplication.getContext());
        return -20;
    }

    /**
     * initialize MagicBox
     */
    private void initMagicBox() {
        // Wraps the screen's root view. It is queried only through isEmotionKeyBoardShowing.
        mSoftInputManager = new SoftInputManager(mChattingBinding.getRoot());
    }

    private void setListeners() {
        // Taps that come too fast are dropped by ChatUtils.isFastDoubleSendClick. An empty string
        // read from the box sends nothing.
        btnSend.setOnClickListener(v -> {
            if (ChatUtils.isFastDoubleSendClick()) {
                return;
            }

            beforeClick();

            String content = UIUtils.getStrEditView(etContent);
            if (TextUtils.isEmpty(content)) {// Blank characters are not allowed to be sent
                return;
            }
            sendMessage(content);
        });

        // ** Touching the input box hides the bottom layout */
        etContent.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                hideBottomLayout();
            }
            return false;
        });
        // **  Button state control */
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Empty text swaps the send and emoji buttons out for the voice button. Any non-empty
            // edit swaps them back and posts a "scroll_bottom" event on RxBus, once per edit.
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {//输入为空不能发送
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
                    RxBus.getDefault().post(new MsgEvent("scroll_bottom", ""));
                }

            }
        });
        // Checking voice first asks for record permission; onVoiceChecked runs only if it is
        // granted. Unchecking returns to text mode and opens the keyboard unless it is already up.
        btVoiceOrText.setOnCheckChangeListener((checked, fromUser) -> {
            if (checked) {
                audioRecordCheckPermission();
                if (isKeyboardShowing) {
                    etContent.postDelayed(() -> KeyBoardUtils.closeKeyBoard(etContent.getContext(), etContent), DELAY_TIME);
                }
                hideBottomLayout();
            } else {
                etContent.setVisibility(View.VISIBLE);
                etContent.requestFocus();
                etContent.clearFocus();
                tvSpeak.setVisibility(View.GONE);
                btEmotion.setVisibility(View.VISIBLE);
                setBtnCheckImage(null);
                hideBottomLayout();
                if (!isKeyboardShowing) {
                    KeyBoardUtils.openKeyBoard(etContent.getContext(), etContent);
                }
            }
        });
        // **  Emoji */
        btEmotion.setOnCheckChangeListener((checked, fromUser) -> {
            setBtnCheckImage(btEmotion);
            if (!helperTranslation.isEmojiLayoutShown() && !isKeyboardShowing) {//如果当前emoji布局和键盘都没有显示
                helperTranslation.showEmojiLayout();
                etContent.requestFocus();
                btVoiceOrText.setChecked(false);
                btnMore.setChecked(false);
            } else if (helperTranslation.isEmojiLayoutShown() && !isKeyboardShowing) {//emoji显示，键盘没显示
                helperTranslation.hideBottomLayout();//隐藏emoji布局
                //软键盘弹出
                etContent.postDelayed(() -> KeyBoardUtils.openKeyBoard(etContent.getContext(), etContent), DELAY_TIME);
            } else if (!helperTranslation.isEmojiLayoutShown() && isKeyboardShowing) {//emoji没显示，键盘显示
                //软键盘隐藏
                KeyBoardUtils.closeKeyBoard(etContent.getContext(), etContent);
                etContent.postDelayed(() -> {
                    //emoji显示
                    helperTranslation.showEmojiLayout();
                }, DELAY_TIME);
            }
        });


        // **  More layout */
        btnMore.setOnCheckChangeListener((checked, fromUser) -> {
            etContent.clearFocus();
            if (!helperTranslation.isMoreLayoutShown() && !isKeyboardShowing) {//如果当前更多布局和键盘都没有显示
                showScreenShotImage();
                helperTranslation.showMoreLayout();
                etContent.setVisibility(View.VISIBLE);
                tvSpeak.setVisibility(View.GONE);
            } else if (helperTranslation.isMoreLayoutShown() && !isKeyboardShowing) {//更多布局显示，键盘没显示
                helperTranslation.hideBottomLayout();//隐藏更多布局
                //软键盘弹出
                etContent.postDelayed(() -> KeyBoardUtils.openKeyBoard(etContent.getContext(), etContent), DELAY_TIME);
            } else if (!helperTranslation.isMoreLayoutShown() && isKeyboardShowing) {//更多布局没显示，键盘显示
                //软键盘隐藏
                KeyBoardUtils.closeKeyBoard(etContent.getContext(), etContent);
                etContent.postDelayed(() -> {
                    //展示更多布局
                    helperTranslation.showMoreLayout();
                }, DELAY_TIME);
            }
            setBtnCheckImage(btnMore);
        });

        // initView hides this button, but it still toggles the quick-message list if it is made
        // visible.
        btnQuick.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }

            showQuickMessageList();
        });
    }

    /**
     * Anything over 5000 characters is rejected before the listener sees it. Content with a web
     * URL and no email address is sent as URL; everything else is sent as TEXT. So text containing
     * any email address is always TEXT, even if it also contains a link.
     */
    private void sendMessage(String content) {
        Pattern pattern = Patterns.WEB_URL;
        Matcher matcher = pattern.matcher(content);

        Pattern pattern1 = Patterns.EMAIL_ADDRESS;
        Matcher matcher1 = pattern1.matcher(content);
        if (content.length() > 5000) {
            MyToastUtils.show(R.string.sending_content_too_long);

            return;
        }
        // With no listener registered nothing is sent and the box keeps its text.
        if (mOnSendMessageListener != null) {
            MessageTable messageTable = null;
            if (matcher.find() && !matcher1.find()) {
                messageTable = mOnSendMessageListener.onSendMessage(MessageTable.ViewType.URL, content);
            } else {
                messageTable = mOnSendMessageListener.onSendMessage(MessageTable.ViewType.TEXT, content);
            }
            // A null row means the listener did not create a message. The typed text is kept so
            // the user can retry.
            if (messageTable == null) {
                return;
            }
            etContent.setText("");
        }
    }

    /**
     * The list and adapter are rebuilt on every open, so edits made in the quick-message editor
     * show up. Tapping an item goes through sendMessage, so the same length and URL rules apply,
     * and then the list is hidden.
     */
    private void initQuickMessage() {
        List<QuickMessageBean> messageBeans = QuickMessageUtils.getQuickMessageList();
        LvQuickMessageAdapter adapter = new LvQuickMessageAdapter(mActivity, messageBeans);
        lvQuick.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        lvQuick.setAdapter(adapter);
        adapter.setOnItemClickListener(position -> {
            QuickMessageBean messageBean = messageBeans.get(position);
            sendMessage(messageBean.getValue());
            layoutQuick.setVisibility(View.GONE);
        });
    }

    /**
     * Toggles the list. Data is loaded only when it becomes visible.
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
     * A screenshot is offered only if its stored timestamp is not -1, is later than the manager's
     * listen start time, and is under 20 s old. Example: now 100000 and stamp 85000 give 15000,
     * which is under 20000, so it is shown. Resetting the stamp to 0 then makes now minus 0 exceed
     * 20 s, so the same shot is not offered again.
     */
    private void showScreenShotImage() {
        if (manager != null && SpUtil.getLong("SCREENSHOTDATA", 0) != -1 && SpUtil.getLong("SCREENSHOTDATA", 0) > manager.getStartListenTime()) {//防止第一次登陆app出现截图获取最近一张图片
            if ((System.currentTimeMillis() - SpUtil.getLong("SCREENSHOTDATA", 0)) < 20 * 1000) {//20s以内的截图
                //判断数据库存入时间
                screenImageView.setImageBitmap(BitmapFactory.decodeFile(SpUtil.getString("SCREENSHOTPATH", "")));
                //把弹出框滚动图显示在屏幕上
                showScreenShotView();
                SpUtil.putLong("SCREENSHOTDATA", 0);
            }
        }
    }


    /**
     * Hides the emoji or more panel only if one is currently shown.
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
     * false fixes the text box at 35 dp. true lets it grow with its content. The constructor uses
     * false.
     */
    private void setEtContentHeight(boolean wrap) {
        if (wrap) {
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
     * Plays the shared click sound through MediaPlayUtils.
     */
    public void setBtnCheckImage(CheckableImageView checkableImageView) {
        MediaPlayUtils.playOtherVoice();

    }

    /**
     * Normal icon set for the more, emoji and voice buttons. setDefaultGrayCheckImage below is the
     * disabled variant.
     */
    public void setDefaultCheckImage() {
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
     * Dispatches a tapped "more" panel item to its handler. The click sound plays after any type,
     * including ones whose handler does nothing.
     */
    public void onClickType(ChatMoreKeyboardBean.ShowType type) {
        switch (type) {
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
            case RED_PACKET: {
                btnRedEnvelope();
                break;
            }
            case TRANSFER: {
                btnTrans();
                break;
            }
            case FILE:
                btnFile();
                break;
        }

        MediaPlayUtils.playOtherVoice();
    }

    private void btnCard() {
    }

    /**
     * The picker opens only after photo permission is granted.
     */
    private void btnSelectPic() {
        PermissionUtils.checkPhotoPermission(mActivity, () -> {
            selectPicture();
        });
    }

    /**
     * The camera screen gets the current user code, the c2c authority type and the other user's id
     * and extra value. The short-video path below passes the same four values.
     */
    private void btnTakePic() {
        PermissionUtils.checkShortVideoPermission(mActivity, () -> {
            Intent intent = new Intent(mActivity, VideoCameraActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("userCode", userCode);
            bundle.putSerializable("authorityType", ChatUtils.AuthorityType.c2c);
            bundle.putString("otherUserId", otherUserId);
            bundle.putString("otherExtraValue", otherExtraValue);
            intent.putExtras(bundle);
            mActivity.startActivity(intent);
        });
    }

    private void btnTakeShortVideo() {
        PermissionUtils.checkShortVideoPermission(mActivity, () -> {
            Intent intent = new Intent(mActivity, VideoCameraActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("authorityType", ChatUtils.AuthorityType.c2c);
            bundle.putString("userCode", userCode);
            bundle.putString("otherUserId", otherUserId);
            bundle.putString("otherExtraValue", otherExtraValue);
            intent.putExtras(bundle);
            mActivity.startActivity(intent);
        });
    }

    public void btnVoice() {
        PermissionUtils.checkShortVideoPermission(mActivity, () -> {
        });
    }

    public void btnVideo() {
        PermissionUtils.checkShortVideoPermission(mActivity, () -> {
        });
    }

    private void btnSelectAddress() {
        locateCheckPermission();
    }

    /**
     * File selection runs only after write permission is granted.
     */
    private void btnFile() {
        PermissionUtils.checkWritePermission(mActivity, () -> {
            selectFile();
        });
    }


    private void hideLayoutBottom() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        mChattingBinding.layoutMore.getRoot().setVisibility(View.GONE);

    }


    /**
     * send image message
     *
     * @param path          local image path
     * @param isSourceImage whether the original image is uploaded
     */
    private void sendImageMessage(String path, boolean isSourceImage) {
        // GIFs skip compression. For other images a failed compression aborts before any message
        // row is created. Example: a JPEG sent without "original" uploads the compressed file with
        // the compress flag true. With "original" it uploads the source file with the flag false,
        // but the local bubble still uses the compressed path.
        boolean isGif = ImageUtils.isGif(path);//图片gif
        String compressedPath = "";//压缩地址
        if (!isGif) {//GIF图不做压缩处理
            compressedPath = ImageUtils.getCompressFilePath(path);//压缩图片获得地址
            if (CommonUtils.isEmpty(compressedPath)) {
                MyToastUtils.show(R.string.image_compress_error);

                return;
            }
        }

        String uploadFilePath = (isSourceImage || isGif) ? path : compressedPath;//选择原图上传选择路径
        MessageTable messageTable = MessageDbUtils.createMessage(MessageUtils.getMsgId(), mContactJid, ChatConfig.ImageDefaultShow, MessageTable.ViewType.IMAGE, "", isGif ? path : compressedPath, ChatUtils.getSimpleImageInfo(path), ChatUtils.AuthorityType.c2c.name(),otherUserId,otherExtraValue);
        // The row is saved and announced before the network check, so the bubble appears even when
        // offline. The offline branch records the failure time for the stanza and marks the upload
        // as failed.
        MessageRecordUtils.saveData(messageTable);
        RxBus.getDefault().post(new MsgEvent("receive_new_msg", messageTable));
        if (!NetworkUtil.isNetworkAvailable(BaseApplication.getContext())) {//无网络
            FailureMessageDbUtils.addFailureMessage(messageTable.getStanzaId(), System.currentTimeMillis());
            ChatUtils.uploadError("", messageTable); //  upload error

            return;
        }
        // Copied into an effectively final local so the anonymous listener can capture it.
        String finalCompressedPath = compressedPath;
        ChatUtils.uploadChatImage(mActivity, path, uploadFilePath, !isSourceImage && !isGif, new MyUploadProgressListener() {
            @Override
            public void onSuccess(String filePath, String remoteUrl) {
                MessageDbUtils.saveAndSendImageMessage(messageTable, remoteUrl, false, finalCompressedPath);
            }

            @Override
            public void inProgress(long percentProgress) {
                // Upload percent is stored in the row's voiceStatus field and broadcast with the
                // stanza id so the chat list can redraw that bubble.
                messageTable.setVoiceStatus((int) percentProgress);
                RxBus.getDefault().post(new MsgEvent("update_image_upload_progress", messageTable.getStanzaId(), (int) percentProgress));
            }

            @Override
            public void onFailed(String errorMsg) {
                ChatUtils.uploadError(errorMsg, messageTable); //  upload error
            }
        });
    }

    /**
     * The picker allows up to 9 items of a single media type. A video selection is handled through
     * its first entry only, with a loading dialog that releaseVideo stops on each of its outcome
     * paths. Each selected image is sent as its own message.
     */
    private void selectPicture() {

        IHandlerCallBack iHandlerCallBack = new IHandlerCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<String> photoList, boolean isSourceImage) {
                if (CommonUtils.isEmpty(photoList)) {
                    return;
                }
                if (MediaFileUtil.isVideoFileType(photoList.get(0))) {
                    NormalProgressDialog.showLoading(mActivity, ResUtils.getString(R.string.in_process), false);
                    releaseVideo(photoList.get(0));
                } else {
                    for (String mediaPath : photoList) {
                        sendImageMessage(mediaPath, isSourceImage);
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
        ImagePicker.getInstance()
                .setTitle(ResUtils.getString(R.string.pictures_and_videos))//标题
                .showCamera(false)  //是否显示相机
                .showImage(true)
                .showVideo(true)
                .filterGif(false)//是否过滤Gif
                .setMaxCount(9)//设置最大选择数量
                .setSingleType(true)//设置不可同时选择视频和相片
                .setImageLoader(new GlideLoader())//设置图片加载器
                .setHandlerCallBack(iHandlerCallBack)//设置选择回调
                .openOriginal(true)
                .openEdit(true)
                .start(mActivity);
    }

    /**
     * Sending ShortVideo
     */
    private synchronized void releaseVideo(String videoPath) {
        String imagePath = VideoUtils.getFirstFrame(videoPath);
        Integer[] wh = VideoUtils.getPictureWH(imagePath);
        MessageTable messageTable = MessageDbUtils.createMessage(MessageUtils.getMsgId(), mContactJid, ChatConfig.VideoDefaultShow, MessageTable.ViewType.VIDEO, "", videoPath, MessageTypeConfig.getSightMessageExtra(imagePath, "", "", VideoUtils.getDuration(videoPath), VideoUtils.getFileSize(videoPath), wh[0], wh[1]), ChatUtils.AuthorityType.c2c.name(),otherUserId,otherExtraValue);
        MessageRecordUtils.saveData(messageTable);
        RxBus.getDefault().post(new MsgEvent("receive_new_msg", messageTable));
        if (!NetworkUtil.isNetworkAvailable(BaseApplication.getContext())) {
            NormalProgressDialog.stopLoading();
            FailureMessageDbUtils.addFailureMessage(messageTable.getStanzaId(), System.currentTimeMillis());
            ChatUtils.uploadError("", messageTable); //  upload error

            return;
        }
        ChatUtils.uploadVideo(mActivity, videoPath, wh, 1, new MyUploadProgressListener() {
            @Override
            public void onSuccess(String filePath, String remoteUrl) {

                ChatUtils.uploadImage(mActivity, imagePath, false, false, true, MyOSSUtils.UploadImageType.CHAT_IMAGE, new MyUploadProgressListener() {
                    @Override
                    public void onSuccess(String imageFilePath, String imageUrl) {
                        FileUtils.deleteFile(imagePath);
                        MessageTable table = ChatUtils.updateVideoMessageInfo(messageTable, filePath, imageUrl, remoteUrl);
                        MessageDbUtils.sendUploadSuccessMessage(table, table.getExtra());
                        ThreadPool.newUITask(() -> NormalProgressDialog.stopLoading());
                    }

                    @Override
                    public void inProgress(long percentProgress) {
                        // Thumbnail progress goes only to the loading dialog, as "(n%)". Video
                        // progress below goes to the chat bubble instead.
                        ThreadPool.newUITask(() -> NormalProgressDialog.setsDialogMessage("(" + percentProgress + "%)"));
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        ChatUtils.uploadError(errMsg, messageTable); //  upload error
                        ThreadPool.newUITask(() -> NormalProgressDialog.stopLoading());
                    }
                });
            }

            @Override
            public void inProgress(long percentProgress) {
                messageTable.setVoiceStatus((int) percentProgress);
                RxBus.getDefault().post(new MsgEvent("update_image_upload_progress", messageTable.getStanzaId(), (int) percentProgress));
            }

            @Override
            public void onFailed(String errMsg) {
                ChatUtils.uploadError(errMsg, messageTable); //  upload error
                ThreadPool.newUITask(() -> NormalProgressDialog.stopLoading());
            }
        });
    }

    // transfer

    private void btnTrans() {

    }

    // Red envelope

    private void btnRedEnvelope() {

    }

    /**
     * Switches to hold-to-talk mode. The keyboard is hidden, then after a 50 ms wait on the UI
     * task the draft is cleared and the text box swapped for the speak button. Clearing the text
     * fires afterTextChanged, which hides the send button.
     */
    private void onVoiceChecked() {
        btEmotion.setChecked(false);
        SoftInputManager.hideSoftKeyboard(etContent);
        ThreadPool.newUITask(() -> {

            ThreadPool.sleep(50);

            etContent.setText("");
            etContent.setVisibility(View.GONE);
            tvSpeak.setVisibility(View.VISIBLE);

            btEmotion.setVisibility(View.GONE);

            setBtnCheckImage(btVoiceOrText);
        });
    }

    private void locateCheckPermission() {
        PermissionUtils.checkLocationPermission(mActivity, () -> {
            onSelectAddress();
        });
    }

    private void onSelectAddress() {
    }

    private void selectFile() {
    }

    // audio recordCheckPermission
    private void audioRecordCheckPermission() {
        PermissionUtils.checkRecordPermission(mActivity, () -> {
            onVoiceChecked();
        });
    }

    /**
     * The helper is created only once. A selected emoji key is appended at the end of the text,
     * not at the cursor. Delete simulates a DEL key press and release, and only when the cursor is
     * past the first character.
     */
    private void showEmotionView() {
        //表情面板
        if (mFaceHelper == null) {
            mFaceHelper = new EmoJFragmentHelper(mActivity, mChattingBinding.emojiLayout.getRoot(), new OnEmoJiActionListener() {
                @Override
                public void onEmoJiSelected(String emoJIKey) {
                    if (emoJIKey != null) {
                        etContent.append(emoJIKey);
                    }
                }

                @Override
                public void onEmoJiDeleted() {
                    if (etContent.getSelectionStart() > 0) {
                        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                        KeyEvent event2 = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
                        etContent.onKeyDown(KeyEvent.KEYCODE_DEL, event);
                        etContent.onKeyUp(KeyEvent.KEYCODE_DEL, event2);
                    }
                }
            });
        }
    }

    /**
     * Reads the SoftInputManager's own state, which is separate from the isKeyboardShowing field
     * kept by initWindow.
     */
    public boolean isEmotionKeyBoardShowing() {
        return mSoftInputManager.isKeyboardShowing();
    }

    /*
     * get chat from jid
     */

    public String getContactJid() {
        return mContactJid;
    }

    /*
     * set chat from jid
     */
    public void setContactJid(String mContactJid) {
        this.mContactJid = mContactJid;
    }

    /**
     * Only drops the activity and binding references. The layout listener in initWindow checks for
     * the null activity.
     */
    public void release() {
        mActivity = null;
        mChattingBinding = null;
    }

    /**
     * Calls the recorder's stopRecord, the same call a normal finger release makes when no cancel
     * is pending.
     */
    public void stopRecording() {
        if (mAudioRecorderUtils != null) {
            mAudioRecorderUtils.stopRecord();
        }
    }

    /**
     * Called from the recorder's onStop with the file path and duration, only when the file
     * exists.
     */
    public interface MyOnAudioRecordListener {
        //record audio
        void onRecord(String path, long length);
    }

    /**
     * Implementations return the created row, or null to signal that nothing was sent, in which
     * case the text box keeps its content.
     */
    public interface OnSendMessageListener {
        //when sending message
        MessageTable onSendMessage(MessageTable.ViewType type, Object object);
    }
}
