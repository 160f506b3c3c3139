/*
 * Runs the text, voice, emoji, quick-reply and "more" input bar of a secret single chat, working
 * on views from an ActivitySecretSingleChatBinding. The constructor binds the views and then wires
 * up recording, the screenshot popup, the keyboard listener and the button listeners. Text and
 * quick replies go out through OnSendMessageListener, and finished voice clips go to
 * MyOnAudioRecordListener. Images and videos are built, saved and uploaded here, and their
 * progress is posted on RxBus. The isKeyboardShowing flag, set by a global layout listener, and
 * TranslationHelper's panel state together pick which panel each button opens.
 */
package com.zenremex.easypay.im.manager;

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
import com.zenremex.easypay.databinding.ActivitySecretSingleChatBinding;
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
import java.util.regex.Matcher;

public class SecretInputBoxManager {

    /**
     * Host activity, used to start screens, ask for permissions and inflate views; release() sets
     * it to null, and the layout listener returns early once it is null.
     */
    private BaseMVVMActivity mActivity;
    /**
     * Binding that holds every view this class uses; initView copies most of them into the fields
     * below.
     */
    private ActivitySecretSingleChatBinding mChattingBinding;

    /**
     * Records voice clips; its status listener sets the popup's volume and time, and its onStop
     * hands the saved file to myOnAudioRecordListener.
     */
    private AudioRecorderUtils mAudioRecorderUtils;

    /**
     * Floating microphone popup, shown while the speak button is held and dismissed on release,
     * cancel or timeout.
     */
    private PopupWindowFactory mVoicePop;

    /**
     * Status line inside the microphone popup, switched between the recording and the
     * release-to-cancel strings as the finger moves.
     */
    private TextView mPopVoiceText;

    /**
     * Holds the emoji, "more" and bottom-panel state; its isEmojiLayoutShown and isMoreLayoutShown
     * calls drive the three-way branches in setListeners.
     */
    private TranslationHelper helperTranslation;

    private CheckableImageView btVoiceOrText;

    private CheckableImageView btnMore;

    private CheckableImageView btEmotion;

    private CheckableImageView btnSend;

    private EditText etContent;

    private CheckableImageView btnQuick;

    private LinearLayout layoutQuick;

    private MaxHeightRecyclerView lvQuick;

    private TextView tvAddQuick;

    /**
     * Message list shared with the caller; this class only reads whether it is empty, so that it
     * does not scroll an empty chat.
     */
    private List<MessageTable> messageTableList;

    private LinearLayout layoutLeft;

    private RecyclerView recyclerView;

    /**
     * Peer id used for new messages, the location screen, the card and transfer screens and the
     * gender lookup; it can be changed later through setContactJid.
     */
    private String mContactJid;

    /**
     * Hold-to-talk button; its tag holds the gesture state: "1" recording, "2" release will
     * cancel, "3" idle.
     */
    private TextView tvSpeak;

    /**
     * Built in initMagicBox on the binding root; only isEmotionKeyBoardShowing reads it.
     */
    private SoftInputManager mSoftInputManager;

    /**
     * Thumbnail inside the screenshot popup, reloaded from the stored path each time the popup is
     * offered.
     */
    private ImageView screenImageView;

    private MyOnAudioRecordListener myOnAudioRecordListener;

    /**
     * Receives the file path and duration of each clip that stops with an existing file.
     */
    public void setMyOnAudioRecordListener(MyOnAudioRecordListener myOnAudioRecordListener) {
        this.myOnAudioRecordListener = myOnAudioRecordListener;
    }

    /**
     * Must be set before typed or quick-reply text can be sent; while it is null, sendMessage does
     * nothing and the input is kept.
     */
    public void setOnSendMessageListener(OnSendMessageListener mOnSendMessageListener) {
        this.mOnSendMessageListener = mOnSendMessageListener;
    }

    private OnSendMessageListener mOnSendMessageListener;

    /**
     * Horizontal offset passed to showAtLocation when the screenshot popup is shown next to the
     * more button.
     */
    public static final int OffsetX = 440;

    /**
     * Delay in milliseconds between closing or opening the soft keyboard and switching the emoji
     * or more panel, so that the two changes do not happen in the same frame.
     */
    private static final int DELAY_TIME = 200;

    /**
     * Taken from MainActivity; its listen start time is the lower bound for a screenshot to count
     * as recent.
     */
    private ScreenShotListenManager manager;

    /**
     * Quick-send screenshot popup, created in initPopWindow; hideLayoutBottom calls it without a
     * null check, so the constructor must build it first.
     */
    private PopupWindow popupWindow;

    /**
     * Callback for a finished voice recording.
     */
    public interface MyOnAudioRecordListener {
        void onRecord(String audioPath, long duration);
    }

    /**
     * Callback that actually sends text; a null return tells sendMessage the send did not happen,
     * so the input text stays.
     */
    public interface OnSendMessageListener {
        MessageTable onSendMessage(MessageTable.ViewType viewType, Object content);
    }

    private void initScreenShot() {
        manager = MainActivity.getScreenShotListenManager();
    }

    /**
     * Builds the focusable screenshot popup once; tapping it sends the stored screenshot file as a
     * compressed, non-original image.
     */
    private void initPopWindow() {
        View contentView = ((LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.view_popup_window_screen_shot, null, true);
        screenImageView = contentView.findViewById(R.id.iv_popup_screen);
        popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Decodes the screenshot path stored under "SCREENSHOTPATH" at build time;
        // showScreenShotImage decodes it again right before showing.
        screenImageView.setImageBitmap(BitmapFactory.decodeFile(SpUtil.getString("SCREENSHOTPATH", "")));
        contentView.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // Closes the quick-reply list before handling the tap, as every click handler that
            // calls beforeClick does.
            beforeClick();
            MyToastUtils.show(R.string.have_send);
            // Focus is turned off while the popup closes and turned back on only after the send in
            // the showing branch.
            popupWindow.setFocusable(false);
            // The image is sent only if the popup was still showing, so a tap on a dismissed popup
            // sends nothing.
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
                sendImageMessage(SpUtil.getString("SCREENSHOTPATH", ""), false);
                popupWindow.setFocusable(true);
            }
        });
    }

    /**
     * Does nothing until initPopWindow has run; anchors the popup to btnMore with OffsetX and
     * getOffsetY.
     */
    private void showScreenShotView() {
        if (popupWindow != null)
            popupWindow.showAtLocation(btnMore, Gravity.CENTER_HORIZONTAL, OffsetX, getOffsetY());
    }

    /**
     * Returns -20 for any screen width; the width is read but both branches give the same offset.
     */
    public static int getOffsetY() {
        int screenWidth = Utils.getScreenWidth(MyApplication.getContext());
        return screenWidth > 720 ? -20 : -20;
    }

    private void initMagicBox() {
        mSoftInputManager = new SoftInputManager(mChattingBinding.getRoot());
    }

    /**
     * Must run first in the constructor, because every later init step and listener uses these
     * fields.
     */
    private void initView() {
        helperTranslation = mChattingBinding.helperTranslation;
        tvSpeak = mChattingBinding.llInputBox.tvSpeak;
        recyclerView = mChattingBinding.rvChat;
        etContent = mChattingBinding.llInputBox.etContent;
        btnMore = mChattingBinding.llInputBox.btnMore;
        btnSend = mChattingBinding.llInputBox.btSend;
        btnQuick = mChattingBinding.llInputBox.btQuick;
        btEmotion = mChattingBinding.llInputBox.btEmotion;
        btVoiceOrText = mChattingBinding.llInputBox.btVoiceOrText;
        layoutLeft = mChattingBinding.llInputBox.layoutLeft;
        layoutQuick = mChattingBinding.llInputBox.layoutQuick;
        lvQuick = mChattingBinding.llInputBox.lvQuick;
        tvAddQuick = mChattingBinding.llInputBox.tvAddQuick;


        recyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The list's bottom moves up when its height shrinks, for example when the
                // keyboard or a panel opens; the list then scrolls to position 0 so that this item
                // stays in view.
                if (bottom < oldBottom) {
                    if (messageTableList.isEmpty()) {
                        return;
                    }
                    // Posting the scroll puts it after the current layout pass, so it runs on the
                    // new size.
                    recyclerView.post(() -> recyclerView.smoothScrollToPosition(0));
                }
            }
        });

        // Opens the quick-reply editor after closing the quick-reply list.
        tvAddQuick.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            beforeClick();
            SystemUtils.startActivity(mActivity, EditQuickMessageActivity.class);
        });
    }

    private void beforeClick() {
        hideQuickMessage();
    }

    /**
     * Order matters: views are bound first, then the bar is set to match any saved draft, then
     * recording, popups, listeners and the keyboard watcher are set up.
     */
    public SecretInputBoxManager(BaseMVVMActivity activity, ActivitySecretSingleChatBinding bindingView, String userCode, String nickname, String avatar, String contactJid, String inputBoxContent, List<MessageTable> messageTableList) {
        mActivity = activity;
        mChattingBinding = bindingView;
        this.messageTableList = messageTableList;
        mContactJid = contactJid;
        this.userCode = userCode;
        this.nickname = nickname;
        this.avatarUrl = avatar;
        initView();
        // A non-empty saved draft puts the bar in its typing state: send and emoji shown, voice
        // and quick hidden. An empty draft shows voice and hides send and emoji.
        if (!CommonUtils.isEmpty(inputBoxContent)) {
            etContent.setText(inputBoxContent);
            btnSend.setEnabled(true);
            btnSend.setChecked(true);
            btnSend.setVisibility(View.VISIBLE);
            btEmotion.setVisibility(View.VISIBLE);
            btVoiceOrText.setVisibility(View.GONE);
            btnQuick.setVisibility(View.GONE);
            btnMore.setVisibility(View.VISIBLE);
        } else {
            btnSend.setEnabled(false);
            btnSend.setChecked(false);
            btnSend.setVisibility(View.GONE);
            btEmotion.setVisibility(View.GONE);
            btVoiceOrText.setVisibility(View.VISIBLE);
            btnMore.setVisibility(View.VISIBLE);
        }
        // Recording is set up after initView because its touch listener and callbacks use tvSpeak,
        // etEmotion and the buttons.
        initAudioRecorder();
        initScreenShot();
        // Must come before any path that can reach hideLayoutBottom, which calls
        // popupWindow.isShowing() without a null check.
        initPopWindow();
        initMagicBox();
        setListeners();
        setDefaultCheckImage();

        // Starts the input at a fixed 35 dp height; the first non-empty text switches it to wrap
        // content.
        setEtContentHeight(false);
        initWindow();
        showEmotionView();
    }

    /**
     * Creates the microphone popup and recorder and links the hold-to-talk gestures to start, stop
     * or cancel.
     */
    private void initAudioRecorder() {
        View contentView = View.inflate(mActivity, R.layout.layout_microphone, null);
        mVoicePop = new PopupWindowFactory(mActivity, contentView);

        //用于显示音量大小
        mVoicePop.setFocusable(false);
        // The popup takes no focus and ignores outside touches, so the finger's gesture stays with
        // tvSpeak.
        mVoicePop.setOutsideTouchable(false);
        ImageView mImageView = contentView.findViewById(R.id.iv_recording_icon);
        TextView mTextView = contentView.findViewById(R.id.tv_recording_time);
        mPopVoiceText = contentView.findViewById(R.id.tv_recording_text);

        //录音相关设置
        mAudioRecorderUtils = new AudioRecorderUtils();
        //录音声音回调
        mAudioRecorderUtils.setOnAudioStatusUpdateListener(new AudioRecorderUtils.OnAudioStatusUpdateListener() {

            //录音中....db为声音分贝，time为录音时长
            @Override
            public void onUpdate(double db, long time) {
                //根据分贝值来设置录音时的音量动画高度
                mImageView.getDrawable().setLevel((int) (3000 + 6000 * db / 100));
                // Drawable levels run from 0 to 10000; this maps 0 dB to 3000 and 100 dB to 9000,
                // so 50 dB gives 3000 + 3000 = 6000.
                mTextView.setText(DateFormatUtil.long2SecondTime(time));
            }

            //录音结束，filePath为保存路径
            @Override
            public void onStop(long time, String filePath) {
                // Resets the timer shown in the popup before the file is checked, so the next
                // recording starts at zero.
                mTextView.setText(DateFormatUtil.long2SecondTime(0L));
                // A missing file, for example from a recording that was cancelled or failed, shows
                // a failure toast and is not reported to the listener.
                if (!FileUtil.isExist(filePath)) {
                    MyToastUtils.show(R.string.rc_voice_failure);
                    return;
                }
                if (myOnAudioRecordListener != null) {
                    myOnAudioRecordListener.onRecord(filePath, time);
                }
            }

            @Override
            public void onError() {
                // On a recorder error the text input comes back and the speak button is hidden.
                tvSpeak.setVisibility(View.GONE);
                btEmotion.setVisibility(View.VISIBLE);
                etContent.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTimeOut() {
                // Timeout ends recording the same way a finger lift does, resetting the tag to
                // idle and re-enabling the buttons.
                mVoicePop.dismiss();
                tvSpeak.setText(R.string.hold_to_talk);
                tvSpeak.setTag("3");
                setEndRecording(true);
            }
        });
        tvSpeak.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Coordinates are relative to tvSpeak, which is what wantToCancel expects.
                int action = event.getAction();
                int x = (int) event.getX();
                int y = (int) event.getY();
                switch (action) {
                    //手指按
                    case MotionEvent.ACTION_DOWN:
                        // Press: show the popup, mark the tag "1", start recording and disable the
                        // other buttons until the gesture ends.
                        mVoicePop.showAtLocation(v, Gravity.CENTER, 0, 0);
                        tvSpeak.setText(R.string.release_end);
                        mPopVoiceText.setText(R.string.rc_voice_rec);
                        tvSpeak.setTag("1");
                        //开始录音
                        mAudioRecorderUtils.startRecord(mActivity);
                        setEndRecording(false);
                        break;
                    //手指放开
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Lift or cancel: tag "2" means the finger ended outside the cancel
                        // bounds, so the clip is thrown away; any other tag stops and keeps it.
                        mVoicePop.dismiss();
                        if (tvSpeak.getTag().equals("2")) {
                            mAudioRecorderUtils.cancelRecord();
                        } else {
                            mAudioRecorderUtils.stopRecord();
                        }
                        tvSpeak.setText(R.string.hold_to_talk);
                        tvSpeak.setTag("3");
                        setEndRecording(true);
                        break;
                    //滑动时
                    case MotionEvent.ACTION_MOVE:
                        // Moving keeps the tag current, so the lift branch knows whether to
                        // cancel; coming back inside the bounds switches from "2" back to "1".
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
                }
                // Consuming every event keeps the DOWN, MOVE and UP sequence on this view.
                return true;
            }
        });
    }

    /**
     * false while recording and true afterwards; it disables more, quick and send so that they
     * cannot be used mid-recording.
     */
    private void setEndRecording(boolean endRecording) {
        btnMore.setEnabled(endRecording);
        btnQuick.setEnabled(endRecording);
        btnSend.setEnabled(endRecording);
    }

    /**
     * Cancel is chosen when x leaves [0, width] or y leaves [-50, height + 50]. With a 120 px tall
     * button, y = -40 keeps recording and y = -60 or y = 171 cancels.
     */
    private boolean wantToCancel(int x, int y) {
        if (x < 0 || x > tvSpeak.getWidth()) {
            return true;
        }
        if (y < -50 || y > tvSpeak.getHeight() + 50) {
            return true;
        }
        return false;
    }


    /**
     * Watches every global layout pass to guess whether the soft keyboard is up, and keeps the
     * emoji button visible only while the keyboard or the emoji panel is open.
     */
    private void initWindow() {

        // Screen height is read once, so the one-third threshold stays fixed for this manager's
        // lifetime.
        final int screenHeight = ScreenUtils.getScreenHeight(mActivity);
        mActivity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // After release() clears mActivity, later layout passes stop here.
            if (mActivity == null || mActivity.getWindow() == null)
                return;
            Rect r = new Rect();

            mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

            //计算出可见屏幕的高度
            int displayHeight = r.bottom - r.top;

            //获得屏幕整体的高度
            int height = screenHeight;

            //获得键盘高度
            int keyboardHeight = height - displayHeight;

            // The keyboard counts as shown when it takes more than a third of the screen. On a
            // 2400 px screen with a 1500 px visible frame, 900 > 800 gives true; a 200 px inset
            // gives false.
            boolean isKeyboardShowing = keyboardHeight > screenHeight / 3;
            // Stored for the button listeners and isKeyboardShowing(); they branch on it instead
            // of asking the keyboard.
            this.isKeyboardShowing = isKeyboardShowing;
            if (!isKeyboardShowing && (!helperTranslation.isEmojiLayoutShown())) {
                btEmotion.setVisibility(View.GONE);
            } else {
                btEmotion.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Last keyboard state seen by the layout listener; false until the first layout pass.
     */
    private boolean isKeyboardShowing;

    private void setListeners() {

        // Throttled by ChatUtils.isFastDoubleSendClick; blank text is ignored and the field is
        // cleared only when the send listener accepts the message.
        btnSend.setOnClickListener(view -> {
            if (ChatUtils.isFastDoubleSendClick()) {
                return;
            }
            beforeClick();
            String s = UIUtils.getStrEditView(etContent);
            if (TextUtils.isEmpty(s)) {
                return;
            }
            sendMessage(s);
        });
        // Tapping the text field closes any emoji or more panel so the keyboard can take its
        // place; returning false lets the field handle the touch normally.
        etContent.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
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

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text, including the clear after a send or in onVoiceChecked, swaps send
                // and emoji out for quick reply and voice.
                if (TextUtils.isEmpty(s.toString())) {
                    btnSend.setChecked(false);
                    btnSend.setEnabled(false);
                    btnSend.setVisibility(View.GONE);
                    btEmotion.setVisibility(View.GONE);
                    btnQuick.setVisibility(View.VISIBLE);
                    btVoiceOrText.setVisibility(View.VISIBLE);
                } else {
                    btnSend.setEnabled(true);
                    btnSend.setChecked(true);
                    btVoiceOrText.setVisibility(View.GONE);
                    btnQuick.setVisibility(View.GONE);
                    btnSend.setVisibility(View.VISIBLE);
                    btEmotion.setVisibility(View.VISIBLE);
                    // Each edit that leaves text posts "scroll_bottom", expands the input to wrap
                    // content and hides the more layout.
                    RxBus.getDefault().post(new MsgEvent("scroll_bottom", ""));
                    layoutLeft.setVisibility(View.VISIBLE);
                    setEtContentHeight(true);
                    mChattingBinding.layoutMore.getRoot().setVisibility(View.GONE);
                }
            }
        });
        // Checked switches to voice input once record permission is granted; unchecked goes back
        // to text and opens the keyboard if it is not already up.
        btVoiceOrText.setOnCheckChangeListener((isChecked, fromUser) -> {
            if (isChecked) {
                audioRecordCheckPermission();
                // The keyboard is closed after DELAY_TIME so that the permission flow and the view
                // swap in onVoiceChecked come first.
                if (isKeyboardShowing) {
                    etContent.postDelayed(() -> {
                        KeyBoardUtils.closeKeyBoard(etContent.getContext(), etContent);
                    }, DELAY_TIME);
                }
                hideBottomLayout();
            } else {
                etContent.setVisibility(View.VISIBLE);
                // Requesting and then clearing focus moves focus through the field without leaving
                // it focused; the keyboard is then opened explicitly.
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
        // Three cases: no panel and no keyboard opens emoji; emoji open with no keyboard goes back
        // to the keyboard; keyboard open with no emoji closes it and opens emoji. If both read as
        // shown, nothing happens.
        btEmotion.setOnCheckChangeListener((isChecked, fromUser) -> {
            setBtnCheckImage(btEmotion);
            if (!helperTranslation.isEmojiLayoutShown() && !isKeyboardShowing) {
                helperTranslation.showEmojiLayout();
                etContent.requestFocus();
                // Unchecks voice and more so only the emoji panel's button reads as active.
                btVoiceOrText.setChecked(false);
                btnMore.setChecked(false);
                btEmotion.setImageResource(R.drawable.vector_drawable_chat_keyboard);
            } else if (helperTranslation.isEmojiLayoutShown() && !isKeyboardShowing) {
                helperTranslation.hideBottomLayout();
                // The keyboard and the emoji icon come back only after DELAY_TIME, once the panel
                // has been hidden.
                etContent.postDelayed(() -> {
                    KeyBoardUtils.openKeyBoard(etContent.getContext(), etContent);
                    btEmotion.setImageResource(R.drawable.vector_emoji);
                }, DELAY_TIME);
            } else if (!helperTranslation.isEmojiLayoutShown() && isKeyboardShowing) {
                KeyBoardUtils.closeKeyBoard(etContent.getContext(), etContent);
                // The keyboard is closed first; the panel is shown after DELAY_TIME so the two do
                // not swap in the same pass.
                etContent.postDelayed(() -> {
                    helperTranslation.showEmojiLayout();
                    btEmotion.setImageResource(R.drawable.vector_drawable_chat_keyboard);
                }, DELAY_TIME);
            }
        });
        // Same three-way switch as emoji, but for the more panel; opening it from the no-keyboard
        // state can also offer a recent screenshot.
        btnMore.setOnCheckChangeListener((isChecked, fromUser) -> {
            // Focus is cleared first so the text field does not pull the keyboard back while the
            // panel opens.
            etContent.clearFocus();
            if (!helperTranslation.isMoreLayoutShown() && !isKeyboardShowing) {
                // Runs before the panel opens, so a screenshot taken in the last 20 seconds pops
                // up over the more button.
                showScreenShotImage();
                helperTranslation.showMoreLayout();
                etContent.setVisibility(View.VISIBLE);
                tvSpeak.setVisibility(View.GONE);
            } else if (helperTranslation.isMoreLayoutShown() && !isKeyboardShowing) {
                helperTranslation.hideBottomLayout();
                etContent.postDelayed(() -> KeyBoardUtils.openKeyBoard(etContent.getContext(), etContent), DELAY_TIME);
            } else if (!helperTranslation.isMoreLayoutShown() && isKeyboardShowing) {
                KeyBoardUtils.closeKeyBoard(etContent.getContext(), etContent);
                etContent.postDelayed(() -> {
                    helperTranslation.showMoreLayout();
                }, DELAY_TIME);
            }
            setBtnCheckImage(btnMore);
        });
        // Quick replies toggle their list instead of sending directly; the list rebuilds from
        // storage each time it opens.
        btnQuick.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick()) {//快速点击拦截
                return;
            }
            showQuickMessageList();
        });
    }

    /**
     * Rejects text longer than 5000 characters with a toast, then sends it as URL or TEXT through
     * the listener.
     */
    private void sendMessage(String s) {
        // Both matchers are built before the length check, but find() runs only for text within
        // the limit.
        Matcher webUrlMatcher = Patterns.WEB_URL.matcher(s);
        Matcher emailUrlMatcher = Patterns.EMAIL_ADDRESS.matcher(s);
        if (s.length() > 5000) {
            MyToastUtils.show(R.string.sending_content_too_long);
            return;
        }
        MessageTable mRemind = null;
        if (mOnSendMessageListener != null) {
            if (webUrlMatcher.find() && !emailUrlMatcher.find()) {
                mRemind = mOnSendMessageListener.onSendMessage(MessageTable.ViewType.URL, s);
            } else {
                mRemind = mOnSendMessageListener.onSendMessage(MessageTable.ViewType.TEXT, s);
            }
            // A null result leaves the typed text in place, so the user can try again.
            if (mRemind == null) {
                return;
            }
            etContent.setText("");
        }
    }

    /**
     * Loads the stored quick replies and sends the tapped one through sendMessage, which applies
     * the same length and URL rules as typed text.
     */
    private void initQuickMessage() {
        List<QuickMessageBean> quickMessageList = QuickMessageUtils.getQuickMessageList();
        LvQuickMessageAdapter shareRedListAdapter = new LvQuickMessageAdapter(mActivity, quickMessageList);
        lvQuick.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        lvQuick.setAdapter(shareRedListAdapter);
        // The list is hidden after the send, even when sendMessage rejects the text.
        shareRedListAdapter.setOnItemClickListener(position -> {
            sendMessage(quickMessageList.get(position).getValue());
            layoutQuick.setVisibility(View.GONE);
        });
    }

    private void showQuickMessageList() {
        // Opens and rebuilds the list when it is gone; otherwise hides it.
        if (layoutQuick.getVisibility() == View.GONE) {
            layoutQuick.setVisibility(View.VISIBLE);
            initQuickMessage();
        } else {
            hideQuickMessage();
        }
    }

    /**
     * 隐藏快捷回复视图
     */
    public void hideQuickMessage() {
        // Also called through beforeClick by every throttled click handler, so the list closes
        // whenever another action starts.
        layoutQuick.setVisibility(View.GONE);
    }

    /**
     * 如果20s内截屏会弹出快速发送截图的窗口
     */
    private void showScreenShotImage() {
        // The stored time must not be -1 and must be later than when the screenshot listener
        // started.
        if (manager != null && SpUtil.getLong("SCREENSHOTDATA", 0L) != -1
                && SpUtil.getLong("SCREENSHOTDATA", 0L) > manager.getStartListenTime()) {
            // Age of the screenshot in milliseconds; under 20000 ms (20 seconds) it is offered.
            // One taken 5 s ago shows, one taken 25 s ago does not.
            long longByUserId = System.currentTimeMillis() - SpUtil.getLong("SCREENSHOTDATA", 0L);
            if (longByUserId < 20000) {
                screenImageView.setImageBitmap(BitmapFactory.decodeFile(SpUtil.getString("SCREENSHOTPATH", "")));
                showScreenShotView();
                // The stored time is reset after showing so the same capture is not offered again
                // on the next more-button tap.
                SpUtil.putLong("SCREENSHOTDATA", 0L);
            }
        }
    }

    /**
     * Hides the emoji or more panel only if TranslationHelper reports one as shown.
     */
    public void hideBottomLayout() {
        if (helperTranslation.isButtomLayoutShown()) {
            helperTranslation.hideBottomLayout();
        }
    }

    /**
     * Lets the host ask whether a panel is open, for example before handling back.
     */
    public boolean isBottomLayoutShow() {
        return helperTranslation.isButtomLayoutShown();
    }

    /**
     * Returns the value from the last layout pass, not a fresh query of the keyboard.
     */
    public boolean isKeyboardShowing() {
        return isKeyboardShowing;
    }

    /**
     * false sets a fixed 35 dp height (converted through UIUtils.dip2px); true lets the field grow
     * with its text.
     */
    private void setEtContentHeight(boolean isExpanded) {
        if (isExpanded) {
            ViewGroup.LayoutParams params = mChattingBinding.llInputBox.etContent.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;//动态修改高度
            mChattingBinding.llInputBox.etContent.setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params = mChattingBinding.llInputBox.etContent.getLayoutParams();
            params.height = UIUtils.dip2px(35.0F);//动态修改高度
            mChattingBinding.llInputBox.etContent.setLayoutParams(params);
        }
    }

    private String nickname;
    private String avatarUrl;

    private String userCode;

    /**
     * Only calls MediaPlayUtils.playOtherVoice; it is called after voice, emoji and more toggles.
     */
    public void setBtnCheckImage(CheckableImageView btnCheckImage) {
        MediaPlayUtils.playOtherVoice();
    }

    /**
     * Sets the normal icons for more, emoji, voice and quick; setDefaultGrayCheckImage sets the
     * disabled versions of the same four.
     */
    public void setDefaultCheckImage() {
        btnMore.setImageResource(R.drawable.vector_chat_more);
        btEmotion.setImageResource(R.drawable.vector_emoji);
        btVoiceOrText.setImageResource(R.drawable.vector_mic);
        btnQuick.setImageResource(R.drawable.vector_quick_response);
    }

    public void setDefaultGrayCheckImage() {
        btnMore.setImageResource(R.drawable.vector_chat_more_disable);
        btEmotion.setImageResource(R.drawable.vector_drawable_chat_expression_gray);
        btVoiceOrText.setImageResource(R.drawable.vector_mic_disable);
        btnQuick.setImageResource(R.drawable.vector_quick_response_disable);
    }

    /**
     * Handles a tapped more-panel item by its ShowType and then calls
     * MediaPlayUtils.playOtherVoice; types not listed do nothing but still reach that call.
     */
    public void onClickType(ChatMoreKeyboardBean.ShowType showType) {
        switch (showType) {
            case VOICE -> btnVoice();
            case PHOTO -> btnTakePic();
            case PHOTO_ALBUM -> btnSelectPic();
            case LOCATION -> btnSelectAddress();
            case VIDEO_CHAT -> btnVideo();
            case SHORT_VIDEO -> btnTakeShortVideo();
            case RED_PACKET -> btnRedEnvelope();
            case CARD -> btnCard();
            case FILE -> btnFile();
            case TRANSFER -> btnTrans();
        }
        MediaPlayUtils.playOtherVoice();
    }

    /**
     * Starts the red-packet screen for the constructor's userCode, marked secret, and closes the
     * bottom panel.
     */
    private void btnRedEnvelope() {
        Intent intent = new Intent(mActivity, SendSingleRedActivity.class);
        Bundle bundle = new Bundle();
        // Red packet, camera and file picker use the constructor's userCode, while card, transfer
        // and location use mContactJid.
        bundle.putString("userCode", userCode);
        bundle.putSerializable("authorityType", ChatUtils.AuthorityType.secret);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
        hideLayoutBottom();
    }

    /**
     * 打开相册
     */
    private void btnSelectPic() {
        // The album opens only after photo permission is granted.
        PermissionUtils.checkPhotoPermission(mActivity, this::selectPicture);
    }

    /**
     * Opens VideoCameraActivity once camera/video permission is granted, passing userCode and the
     * secret authority type.
     */
    private void btnTakePic() {
        PermissionUtils.checkShortVideoPermission(mActivity, () -> {
            Intent intent = new Intent(mActivity, VideoCameraActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("userCode", userCode);
            bundle.putSerializable("authorityType", ChatUtils.AuthorityType.secret);
            intent.putExtras(bundle);
            mActivity.startActivity(intent);
        });
    }

    /**
     * 打开拍摄
     */
    private void btnTakeShortVideo() {
        PermissionUtils.checkShortVideoPermission(mActivity, () -> {
            Intent intent = new Intent(mActivity, VideoCameraActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("userCode", userCode);
            bundle.putSerializable("authorityType", ChatUtils.AuthorityType.secret);
            intent.putExtras(bundle);
            mActivity.startActivity(intent);
        });
    }

    /**
     * After permission is granted, only closes the screenshot popup and the more layout.
     */
    public void btnVoice() {
        PermissionUtils.checkShortVideoPermission(mActivity, () -> {
            hideLayoutBottom();
        });
    }


    public void btnVideo() {
        PermissionUtils.checkShortVideoPermission(mActivity, () -> {
            hideLayoutBottom();
        });
    }

    /**
     * Opens the friend list in card-sharing mode for this contact, passing the avatar as
     * "toImage".
     */
    private void btnCard() {
        Intent intent = new Intent(mActivity, FriendListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShareCard", true);
        bundle.putSerializable("authorityType", ChatUtils.AuthorityType.secret);
        intent.putExtra("userCode", mContactJid);
        intent.putExtra("toImage", avatarUrl);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }

    /**
     * 地址
     */
    private void btnSelectAddress() {
        locateCheckPermission();
    }

    /**
     * 转账
     */
    private void btnTrans() {
        // Transfers need verification; an unverified user gets the verify dialog and the transfer
        // screen is not opened.
        if (!LoginUserUtils.getUserVerifiedFree()) {
            DialogUtils.showToVerified(mActivity);
            return;
        }
        // Passes the peer's name, stored gender, avatar and id, so the transfer screen can show
        // who is paid.
        Bundle bundle = new Bundle();
        bundle.putString("nick_name", nickname);
        bundle.putInt("gender", UserInfoUtils.getUserGender(mContactJid));
        bundle.putSerializable("authorityType", ChatUtils.AuthorityType.secret);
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
        // Opens the file picker after write permission is granted.
        PermissionUtils.checkWritePermission(mActivity, this::selectFile);
    }

    /**
     * Single-file picker starting at /sdcard, with its size limit taken from "MAX_RESOURCE_SIZE"
     * (default 10240000) and formatted by CommonUtils.formatLong.
     */
    private void selectFile() {
        new LFilePicker().setUserId(userCode)
                .setAuthorityType(ChatUtils.AuthorityType.secret).withActivity(mActivity)
                .withTitle(ResUtils.getString(R.string.file_select))
                .withMaxNum(1)
                .withMutilyMode(false)
                .withStartPath("/sdcard")
                .withNotFoundBooks(ResUtils.getString(R.string.limit_one_file))
                .withIsGreater(false)
                .withFileSize(CommonUtils.formatLong(SpUtil.getInt("MAX_RESOURCE_SIZE", 10240000)))
                .start();
    }

    /**
     * Dismisses the screenshot popup if it is up and hides the more layout.
     */
    private void hideLayoutBottom() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        mChattingBinding.layoutMore.getRoot().setVisibility(View.GONE);
    }

    /**
     * GIFs skip compression. Other images must compress, or the send is aborted with a toast
     * before any message exists. The compressed path (a GIF its source path) is stored on the
     * message, and the original is uploaded when requested or when the image is a GIF.
     */
    private void sendImageMessage(String path, boolean isOriginalImage) {
        boolean isGif = ImageUtils.isGif(path);
        String middlePath = "";
        // Only non-GIFs are compressed; an empty compressed path means compression failed.
        if (!isGif) {
            middlePath = ImageUtils.getCompressFilePath(path);
            if (CommonUtils.isEmpty(middlePath)) {
                MyToastUtils.show(R.string.image_compress_error);
                return;
            }
        }
        // The original is uploaded for original-image requests and GIFs. A JPEG not marked
        // original uploads middlePath with the compress flag true; a GIF uploads path with the
        // flag false.
        String uploadPath = isOriginalImage || isGif ? path : middlePath;
        MessageTable jMessageEntity = MessageDbUtils.createMessage(MessageUtils.getMsgId(),
                mContactJid, ChatConfig.ImageDefaultShow, MessageTable.ViewType.IMAGE, "",
                isGif ? path : middlePath, ChatUtils.getSimpleImageInfo(path), ChatUtils.AuthorityType.secret.name());

        // The message is saved and posted as "receive_new_msg" before the upload, so it appears in
        // the chat at once.
        MessageRecordUtils.saveData(jMessageEntity);
        RxBus.getDefault().post(new MsgEvent("receive_new_msg", jMessageEntity));
        boolean isAvailable = NetworkUtil.isNetworkAvailable(BaseApplication.getContext());
        // Offline: the message is recorded as failed with the current time and marked as an upload
        // error; no upload is tried.
        if (!isAvailable) {
            FailureMessageDbUtils.addFailureMessage(jMessageEntity.getStanzaId(), System.currentTimeMillis());
            ChatUtils.uploadError("", jMessageEntity);
            return;
        }
        // middlePath is reassigned above, so an effectively final copy is needed for the callback
        // to use it.
        String finalCompressPath = middlePath;
        ChatUtils.uploadChatImage(mActivity, path, uploadPath, !isOriginalImage && !isGif, new MyUploadProgressListener() {
            @Override
            public void onSuccess(String localPath, String url) {
                // On success the message gets its remote url and the compressed path and is saved
                // and sent.
                MessageDbUtils.saveAndSendImageMessage(jMessageEntity, url, false, finalCompressPath);
            }

            @Override
            public void inProgress(long progress) {
                // Progress is set on the in-memory message and posted by stanza id; it is not
                // written to the database here.
                jMessageEntity.setVoiceStatus((int) progress);
                RxBus.getDefault().post(new MsgEvent("update_image_upload_progress", jMessageEntity.getStanzaId(), (int) progress));
            }

            @Override
            public void onFailed(String msg) {
                // Failure hands the message and reason to ChatUtils.uploadError.
                ChatUtils.uploadError(msg, jMessageEntity);
            }
        });
    }

    /**
     * Opens the picker for up to 9 images or videos, not mixed, with original and edit options,
     * and routes the results.
     */
    private void selectPicture() {
        IHandlerCallBack iHandlerCallBack = new IHandlerCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<String> photoList, boolean isOriginalImage) {
                if (!CommonUtils.isEmpty(photoList)) {
                    // If the first pick is a video, only that video is sent, with a loading dialog
                    // that releaseVideo's callbacks close.
                    if (MediaFileUtil.isVideoFileType(photoList.get(0))) {
                        NormalProgressDialog.showLoading(mActivity, ResUtils.getString(R.string.in_process), false);
                        releaseVideo(photoList.get(0));
                    } else {
                        // Images are sent one by one, each with the same original flag.
                        for (String path : photoList) {
                            sendImageMessage(path, isOriginalImage);
                        }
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
                .setTitle(ResUtils.getString(R.string.pictures_and_videos))//设置标题
                .showCamera(false)//设置是否显示拍照按钮
                .showImage(true)//设置是否展示图片
                .showVideo(true)//设置是否展示视频
                .filterGif(false)//设置是否过滤gif图片
                .setMaxCount(9)//设置最大选择图片数目
                .setSingleType(true)//设置图片视频不能同时选择
                .setImageLoader(new GlideLoader())//设置自定义图片加载器
                .setHandlerCallBack(iHandlerCallBack)
                .openOriginal(true)
                .openEdit(true)
                .start(mActivity);
    }

    /**
     * Synchronized, so two calls on this manager cannot build and upload videos at the same time.
     */
    private synchronized void releaseVideo(String videoPath) {
        // The first frame becomes the cover; its width and height go into the message extra and
        // the upload.
        String screenShotPath = VideoUtils.getFirstFrame(videoPath);
        Integer[] widthAndHeight = VideoUtils.getPictureWH(screenShotPath);

        //----正常消息体创建及发送
        MessageTable videoMessage = MessageDbUtils.createMessage(MessageUtils.getMsgId(),
                mContactJid, ChatConfig.VideoDefaultShow, MessageTable.ViewType.VIDEO, "",
                videoPath, MessageTypeConfig.getSightMessageExtra(screenShotPath, "",
                        "", VideoUtils.getDuration(videoPath), VideoUtils.getFileSize(videoPath), widthAndHeight[0], widthAndHeight[1])
                , ChatUtils.AuthorityType.secret.name());
        // Saved and posted before upload, as with images, so the video appears at once.
        MessageRecordUtils.saveData(videoMessage);
        RxBus.getDefault().post(new MsgEvent("receive_new_msg", videoMessage));
        // Offline: closes the loading dialog, records the failure time, marks the error and stops.
        boolean isAvailable = NetworkUtil.isNetworkAvailable(BaseApplication.getContext());
        if (!isAvailable) {
            NormalProgressDialog.stopLoading();
            FailureMessageDbUtils.addFailureMessage(videoMessage.getStanzaId(), System.currentTimeMillis());
            ChatUtils.uploadError("", videoMessage);
            return;
        }
        // Upload runs in two steps: the video first, then the cover image; the message is sent
        // only after both succeed.
        ChatUtils.uploadVideo(mActivity, videoPath, widthAndHeight, 1, new MyUploadProgressListener() {
            @Override
            public void onSuccess(String localPath, String url) {
                ChatUtils.uploadImage(mActivity, screenShotPath, false, false, true, MyOSSUtils.UploadImageType.CHAT_IMAGE, new MyUploadProgressListener() {
                    @Override
                    public void onSuccess(String localPath1, String url1) {
                        // The local cover file is deleted once it is uploaded; the message gets
                        // the local video path, the cover url and the video url.
                        FileUtils.deleteFile(screenShotPath);
                        MessageTable jMessageEntity1 = ChatUtils.updateVideoMessageInfo(videoMessage, localPath, url1, url);
                        MessageDbUtils.sendUploadSuccessMessage(jMessageEntity1, jMessageEntity1.getExtra());
                        ThreadPool.newUITask(NormalProgressDialog::stopLoading);
                    }

                    @Override
                    public void inProgress(long progress) {
                        // Cover upload progress replaces the dialog text, so 45 shows as "(45%)".
                        ThreadPool.newUITask(() -> NormalProgressDialog.setsDialogMessage("(" + progress + "%)"));
                    }

                    @Override
                    public void onFailed(String msg) {
                        // Both failure paths mark the message as failed and close the loading
                        // dialog opened in selectPicture.
                        ChatUtils.uploadError(msg, videoMessage);
                        ThreadPool.newUITask(NormalProgressDialog::stopLoading);
                    }
                });
            }

            @Override
            public void inProgress(long progress) {
                //数据库更新需要执行很久，不如直接发消息,只是未持久化
                videoMessage.setVoiceStatus((int) progress);
                // Video progress goes to the chat by stanza id through RxBus, not to the dialog.
                RxBus.getDefault().post(new MsgEvent("update_image_upload_progress", videoMessage.getStanzaId(), (int) progress));
            }

            @Override
            public void onFailed(String msg) {
                // A failed video upload marks the message failed and closes the dialog; the cover
                // is never uploaded.
                ChatUtils.uploadError(msg, videoMessage);
                ThreadPool.newUITask(NormalProgressDialog::stopLoading);
            }
        });
    }

    /**
     * Opens location picking for the current contact in secret mode; reached only through
     * locateCheckPermission.
     */
    private void onSelectAddress() {
        Intent intent = new Intent(mActivity, SelectLocationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("userCode", getContactJid());
        bundle.putSerializable("authorityType",ChatUtils.AuthorityType.secret);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }

    /**
     * Switches the bar into hold-to-talk mode after record permission is granted.
     */
    private void onVoiceChecked() {
        btEmotion.setChecked(false);
        SoftInputManager.hideSoftKeyboard(etContent);
        // After a 50 ms pause following the keyboard hide, the text is cleared (which triggers
        // afterTextChanged's empty branch) and the field is swapped for the speak button.
        ThreadPool.newUITask(() -> {
            ThreadPool.sleep(50L);
            etContent.setText("");
            etContent.setVisibility(View.GONE);
            tvSpeak.setVisibility(View.VISIBLE);
            btEmotion.setVisibility(View.GONE);
            setBtnCheckImage(btVoiceOrText);
        });
    }


    /**
     * 定位权限
     */
    private void locateCheckPermission() {
        PermissionUtils.checkLocationPermission(mActivity, this::onSelectAddress);
    }

    /**
     * 录音权限
     */
    private void audioRecordCheckPermission() {
        PermissionUtils.checkRecordPermission(mActivity, this::onVoiceChecked);
    }

    /**
     * Created lazily by showEmotionView, once per manager.
     */
    private EmoJFragmentHelper mFaceHelper;

    private void showEmotionView() {
        // The null check keeps repeat calls from building a second helper.
        if (mFaceHelper == null) {
            mFaceHelper = new EmoJFragmentHelper(mActivity, mChattingBinding.emojiLayout.getRoot()
                    , new OnEmoJiActionListener() {
                @Override
                public void onEmoJiSelected(String key) {
                    // Selected emoji keys are appended at the end of the text, not at the cursor.
                    if (key != null) {
                        etContent.append(key);
                    }
                }

                @Override
                public void onEmoJiDeleted() {
                    //键盘事件的设置
                    if (etContent.getSelectionStart() > 0) {
                        // Deletion is sent as a DEL down/up pair so the field uses its own
                        // backspace handling; nothing is sent when the cursor is at the start.
                        KeyEvent keyEventDown = new KeyEvent(KeyEvent.ACTION_DOWN,
                                KeyEvent.KEYCODE_DEL);
                        KeyEvent keyEventUp = new KeyEvent(KeyEvent.ACTION_UP,
                                KeyEvent.KEYCODE_DEL);
                        etContent.onKeyDown(KeyEvent.KEYCODE_DEL, keyEventDown);
                        etContent.onKeyUp(KeyEvent.KEYCODE_DEL, keyEventUp);
                    }
                }
            });
        }
    }

    /**
     * 表情栏是否正在显示
     */
    public boolean isEmotionKeyBoardShowing() {
        // Reports SoftInputManager's keyboard state, which is separate from the isKeyboardShowing
        // field set by the layout listener.
        return mSoftInputManager.isKeyboardShowing();
    }

    /**
     * Current peer id read by the send, location, card and transfer paths.
     */
    public String getContactJid() {
        return mContactJid;
    }

    public void setContactJid(String contactJid) {
        mContactJid = contactJid;
    }

    /**
     * Drops the activity and binding references; the layout listener checks mActivity, but other
     * handlers still use the view fields.
     */
    public void release() {
        mActivity = null;
        mChattingBinding = null;
    }

    /**
     * 手动停止录制
     */
    public void stopRecording() {
        // Stops an active recording; the recorder's onStop callback then reports the clip if its
        // file exists.
        if (mAudioRecorderUtils != null) {
            mAudioRecorderUtils.stopRecord();
        }
    }
}
