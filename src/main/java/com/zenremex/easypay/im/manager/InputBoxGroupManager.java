/*
 * Runs the input bar of one group chat. It switches between text, voice, emoji and "more" panels,
 * and sends text, media, dice, red packets and other items. Text goes through sendMessage, which
 * applies membership, mute and length rules and then passes the content to the host's
 * OnSendMessageListener. Images and videos skip that listener: they are written to the database,
 * posted on RxBus and uploaded here. Live translation shares translateToLanguageCode, textChanged
 * and isFinishedTranslation between a TextWatcher, a countdown timer and a worker thread.
 * release() nulls the activity and binding, and later callbacks check for that.
 */
package com.zenremex.easypay.im.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.LvQuickMessageAdapter;
import com.zenremex.easypay.c2c.ui.activity.C2CSelectCurrencyActivity;
import com.zenremex.easypay.config.AppConfig;
import com.zenremex.easypay.config.ChatConfig;
import com.zenremex.easypay.databinding.ActivityGroupChatBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.ImageVideoPicker.GlideLoader;
import com.zenremex.easypay.im.ImageVideoPicker.ImagePicker;
import com.zenremex.easypay.im.ImageVideoPicker.utils.MediaFileUtil;
import com.zenremex.easypay.im.MessageTypeConfig;
import com.zenremex.easypay.im.gallery.inter.IHandlerCallBack;
import com.zenremex.easypay.im.gallery.utils.ScreenUtils;
import com.zenremex.easypay.im.interfaces.MyUploadProgressListener;
import com.zenremex.easypay.im.interfaces.OnTranslateListener;
import com.zenremex.easypay.im.keyboard.ChatMoreKeyboardBean;
import com.zenremex.easypay.im.ui.activity.SendVipRedActivity;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.FileUtil;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.MediaPlayUtils;
import com.zenremex.easypay.im.utils.MyOSSUtils;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.TranslateUtil;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.VideoUtils;
import com.zenremex.easypay.im.utils.audio.AudioRecorderUtils;
import com.zenremex.easypay.im.utils.audio.PopupWindowFactory;
import com.zenremex.easypay.im.utils.db.FailureMessageDbUtils;
import com.zenremex.easypay.im.utils.db.GroupUtils;
import com.zenremex.easypay.im.utils.db.MessageDbUtils;
import com.zenremex.easypay.im.utils.db.MessageRecordUtils;
import com.zenremex.easypay.im.view.CheckableImageView;
import com.zenremex.easypay.im.view.KeyboardLayout;
import com.zenremex.easypay.im.view.MentionEditText;
import com.zenremex.easypay.im.view.MyRecyclerView;
import com.zenremex.easypay.manager.SoftInputManager;
import com.zenremex.easypay.model.QuickMessageBean;
import com.zenremex.easypay.ui.activity.EditQuickMessageActivity;
import com.zenremex.easypay.ui.activity.FriendListActivity;
import com.zenremex.easypay.ui.activity.MainActivity;
import com.zenremex.easypay.ui.activity.recoder.NormalProgressDialog;
import com.zenremex.easypay.ui.activity.recoder.VideoCameraActivity;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.MessageUtils;
import com.zenremex.easypay.utils.MyCountDownTimer;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.QuickMessageUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.easypay.utils.emjoy.EmoJFragmentHelper;
import com.zenremex.easypay.utils.emjoy.OnEmoJiActionListener;
import com.zenremex.easypay.utils.fileChoice.LFilePicker;
import com.zenremex.easypay.view.MaxHeightRecyclerView;
import com.zenremex.mvvmbase.base.BaseApplication;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.utils.NetworkUtil;
import com.zenremex.objectbox.BoxUtil;
import com.zenremex.objectbox.GroupTable;
import com.zenremex.objectbox.MessageTable;
import com.zenremex.transferState.utils.FileUtils;
import com.bridera.ican.ui.activity.SelectLocationActivity;
import com.orhanobut.logger.Logger;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Description: 群输入框管理类
 */

public class InputBoxGroupManager {

    boolean isThunder = false;
    private BaseMVVMActivity mActivity;
    private ActivityGroupChatBinding mChattingBinding;

    private TextView tvSpeak; // 语音控制按钮
    private CheckableImageView btEmotion, btnQuick;
    private CheckableImageView btVoiceOrText;
    private CheckableImageView btnMore; // 更多控制按钮
    private MyRecyclerView recyclerView;// 主消息列表
    private MentionEditText etContent; // 消息输入框
    private CheckableImageView btnSend; //发送消息按钮
    private KeyboardLayout flMagicBox;//魔法键盘
    private FrameLayout flContainer;//内容容器
    private LinearLayout layoutQuick;//快捷短语布局
    private MaxHeightRecyclerView lvQuick;//快捷短语列表
    private TextView tvTranslationSuggestions;//实时翻译建议
    /**
     * Content view of the screenshot popup; initPopWindow inflates it, and clicking it sends the
     * saved screenshot as an image message.
     */
    private View view;
    private ImageView screenImageView;
    /**
     * Focusable popup built in initPopWindow. The More toggle and hideLayoutBottom dismiss it
     * without a null check, so it must exist before setListeners runs.
     */
    private PopupWindow popupWindow;


    /** 临时录音 */
    private AudioRecorderUtils mAudioRecorderUtils;
    /**
     * Typed as InputBoxManager.MyOnAudioRecordListener, the same type its setter takes. onStop
     * forwards the recorded path and duration to it only when the file exists.
     */
    private InputBoxManager.MyOnAudioRecordListener myOnAudioRecordListener;
    /**
     * Non-focusable popup shown at screen center while the talk button is held, with the level
     * icon, elapsed time and hint text.
     */
    private PopupWindowFactory mVoicePop;
    private TextView mPopVoiceText;
    /**
     * Screen-shot listener taken from MainActivity. Its start-listen time decides whether a saved
     * screenshot is offered when More is opened.
     */
    private ScreenShotListenManager manager;

    /**
     * Created in initMagicBox. The More toggle, showEmotionView and isEmotionKeyBoardShowing query
     * it, so those must not run before construction completes.
     */
    private SoftInputManager mSoftInputManager;
    /**
     * Created lazily on the first emoji open and then reused, so the emoji listener is attached
     * only once.
     */
    private EmoJFragmentHelper mFaceHelper;

    /**
     * Set only through setContactJid. It is passed to image and video message creation and to the
     * file picker, so it stays null until the host sets it.
     */
    private String mContactJid;
    private String mGroupId;
    private boolean isGroupOwner = false;
    /**
     * Read only in sendMessage: while it is true and isMaster is false, text and quick messages
     * are dropped without a toast.
     */
    private boolean isShutUp;
    private boolean isMaster;
    private OnSendMessageListener mOnSendMessageListener; //发送消息 接口
    /**
     * When false, sendMessage returns before any other check, so no text, link or quick message
     * leaves this bar.
     */
    private boolean isInGroup = true; //是否在群里
    /**
     * One-shot flag. The voice toggle and the emoji actions set it so that the next keyboard state
     * callback is ignored, leaving the input height unchanged. That callback clears it.
     */
    private boolean isShowLeftMore = false;//显示左侧按钮
    /**
     * Debounce timer for translation. Each edit cancels it, and afterTextChanged creates a new
     * one, so at most one translation is pending.
     */
    private MyCountDownTimer translateCountDownTimer = null;
    /**
     * Set on every edit and cleared once a timer has been started. This way afterTextChanged
     * starts a timer only for edits reported since the last start.
     */
    private boolean textChanged = false;//消息输入框文本改变

    private String translateToLanguageCode;//翻译目标语言(Code)
    /**
     * True only after a suggestion for the current text has been shown. sendMessage requires it
     * before it sends the translated text.
     */
    private boolean isFinishedTranslation = false;//是否已完成更新翻译结果

    /**
     * Builds the bar for one group. The steps run in order because each one uses fields assigned
     * by earlier steps.
     */
    @SuppressLint("ClickableViewAccessibility")
    public InputBoxGroupManager(BaseMVVMActivity mActivity, ActivityGroupChatBinding chattingBinding, String groupId, String draft) {
        this.mActivity = mActivity;
        this.mChattingBinding = chattingBinding;
        this.mGroupId = groupId;

        // Must run first, since every later step uses the view fields it assigns. It also attaches
        // the translation watcher, if enabled, before the draft is set, so a non-empty draft
        // starts a translation countdown.
        initView();

        // The watcher that toggles the send button is added later in setListeners, so it does not
        // see the draft. The button state is set here by hand to match.
        if (!CommonUtils.isEmpty(draft)) {
            etContent.setText(draft);
            btnSend.setEnabled(true);
            btnSend.setChecked(true);
            btnSend.setVisibility(View.VISIBLE);
        } else {
            btnSend.setEnabled(false);
            btnSend.setChecked(false);
            btnSend.setVisibility(View.GONE);
        }

        initAudioRecorder(); // 初始化录音

        initScreenShot();
        initPopWindow(); // 初始化popupWindow
        initMagicBox(); // 数据初始化
        initWindow();
        // Runs after initPopWindow and initMagicBox because its listeners use popupWindow and
        // mSoftInputManager directly.
        setListeners();
        setDefaultCheckImage(); //设置所有底部CheckBox为默认
        // The input starts at the fixed 35dp height; the keyboard listener switches it to wrap
        // content when the keyboard opens.
        setEtContentHeight(false);

    }

    /**
     * Copies the binding's views into fields, wires the keyboard listener and the "add quick
     * phrase" link, and then sets up translation.
     */
    private void initView() {
        tvSpeak = mChattingBinding.tvSpeak;
        recyclerView = mChattingBinding.recyclerView;
        etContent = mChattingBinding.etContent;
        btnMore = mChattingBinding.btnMore;
        btnSend = mChattingBinding.btSend;
        btEmotion = mChattingBinding.btEmotion;
        btVoiceOrText = mChattingBinding.btVoiceOrText;
        flContainer = mChattingBinding.flContainer;
        flMagicBox = mChattingBinding.flMagicBox;
        btnQuick = mChattingBinding.btQuick;
        layoutQuick = mChattingBinding.layoutQuick;
        lvQuick = mChattingBinding.lvQuick;
        tvAddQuick = mChattingBinding.tvAddQuick;
        tvTranslationSuggestions = mChattingBinding.tvSuggestions;
        // The input grows to wrap content while the keyboard is active and returns to 35dp when it
        // closes. Example: tapping an emoji sets isShowLeftMore, so the next callback only clears
        // the flag and the height stays as it was.
        flMagicBox.setKeyboardListener(new KeyboardLayout.KeyboardLayoutListener() {
            @Override
            public void onKeyboardStateChanged(boolean isActive, int keyboardHeight) {
                if(isShowLeftMore){
                    isShowLeftMore = false;
                    return;
                }
                if (!isActive){
                    showLeftMore();
                }else{
                    hideLeftMore();
                }
            }
        });
        btnQuick.setVisibility(View.VISIBLE);

        // beforeClick hides the quick-phrase list before the editor opens, so the list is not left
        // open on return.
        tvAddQuick.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) return;
            beforeClick();
            SystemUtils.startActivity(mActivity, EditQuickMessageActivity.class);
        });

        // Called last because liveTranslate attaches to etContent and writes
        // tvTranslationSuggestions, both assigned above.
        translationInit();
    }

    /**
     * 显示左侧按钮
     */
    private void showLeftMore(){
        setEtContentHeight(false);
    }

    /**
     * 隐藏左侧按钮
     */
    private void hideLeftMore(){
        setEtContentHeight(true);
    }

    /**
     * The screen height is read once. Each layout pass then compares it with the visible frame to
     * decide whether the soft keyboard is up.
     */
    private void initWindow() {
        int screenHeight = ScreenUtils.getScreenHeight(mActivity);// 屏幕高度

        mActivity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // release() sets mActivity to null, and this listener stays attached to the decor
            // view. The check makes later layout passes return without touching the window.
            if (mActivity == null || mActivity.getWindow() == null) {
                return;
            }
            Rect rect = new Rect();
            // 获取屏幕在窗体的可视区域
            mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            // Example: on a 2400px screen with a visible frame of 1400px the difference is 1000,
            // above 800 (a third), so the keyboard counts as showing. A 2200px frame gives 200,
            // which does not count.
            int heightDifference = screenHeight - (rect.bottom - rect.top);
            isKeyboardShowing = heightDifference > screenHeight / 3;
            // The emoji button is visible while either the system keyboard or the magic-box
            // keyboard is active, and hidden otherwise.
            if (isKeyboardShowing || flMagicBox.isKeyboardActive()) {
                btEmotion.setVisibility(View.VISIBLE);
            } else {
                btEmotion.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Reads the group's stored settings. With no table or with translation off, the language row
     * is hidden and no watcher is added. Otherwise it shows the saved language name, takes its
     * code and starts live translation. The label's click listener is set in both cases.
     */
    public void translationInit(){
        GroupTable groupTable = GroupUtils.getGroupTable(mGroupId);
        // 检查 GroupTable 是否已设置语言变量
        if (groupTable == null || !groupTable.isTypingTranslate()) {
            mChattingBinding.layoutTranslationLanguage.setVisibility(View.GONE);
        } else {
            mChattingBinding.layoutTranslationLanguage.setVisibility(View.VISIBLE);
            // 设置默认的语言或之前存储的语言名称和语言代码
            mChattingBinding.tvLanguage.setText(groupTable.getSelectedLanguage());
            if (groupTable.getSelectedLanguageCode() != null) {
                translateToLanguageCode = groupTable.getSelectedLanguageCode();
            }
            liveTranslate(); // 开始实时翻译
        }

        mChattingBinding.tvLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                translateToLanguage();
            }
        });
    }

    /**
     * 群聊设置-选择翻译语言
     */
    private void translateToLanguage() {
        // The chosen index selects from two parallel arrays: the display name and the language
        // code. The group row is saved with translation switched on, the message-record settings
        // are updated, and two RxBus events tell other screens to refresh.
        DialogUtils.showCenterListDialog(mActivity, R.string.set_language, AppConfig.translateLanguageItems, (index) -> {
            String languageName = AppConfig.translateLanguageItems[index];
            String languageCode = AppConfig.translateLanguageCode[index];
            GroupTable groupTable = BoxUtil.getBoxGroupTable(mGroupId);
            groupTable.setSelectedLanguage(languageName);
            groupTable.setSelectedLanguageCode(languageCode);
            groupTable.setTypingTranslate(true);
            BoxUtil.getGroupBox().put(groupTable);

            MessageRecordUtils.updateMessageRecordSetting(groupTable);
            mChattingBinding.tvLanguage.setText(languageName);
            RxBus.getDefault().post(new MsgEvent("REFRESH_MESSAGE_RECORD_LIST", ""));
            RxBus.getDefault().post(new MsgEvent("REFRESH_SELECTED_GROUP_TRANSLATION_LANGUAGE", ""));
        });
    }


    /**
     * 输入时实时翻译文本
     */
    public void liveTranslate() {
        // Dereferences the group table without a null check. The shown caller, translationInit,
        // calls it only after confirming the table exists with translation on. Each call adds
        // another TextWatcher to etContent.
        GroupTable groupTable = GroupUtils.getGroupTable(mGroupId);
        // 设置初始化语言变量翻译
        translateToLanguageCode = groupTable.getSelectedLanguageCode();

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 文本发生变化时重置倒计时
                if (translateCountDownTimer != null) {
                    translateCountDownTimer.cancel();
                }
                textChanged = true;
                tvTranslationSuggestions.setText(ResUtils.getString(R.string.translate_hint) + "..."); // 显示占位符
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Debounce. While typing "hi", each character cancels the previous timer; only the
                // last edit's timer reaches onFinish after TRANSLATE_DELAY_MS. The Editable s is
                // read at that moment, so the text sent is whatever the field holds when the timer
                // fires.
                if (!s.toString().equals("") && textChanged) {
                    if (translateCountDownTimer != null) {
                        translateCountDownTimer.cancel();
                    }
                    // 启动新的倒计时
                    translateCountDownTimer = new MyCountDownTimer(TranslateUtil.TRANSLATE_DELAY_MS, 200L) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            // 倒计时结束，开始翻译
                            startTranslate(String.valueOf(s));
                        }
                    };
                    translateCountDownTimer.start();
                    // A new countdown means the old suggestion is stale. This keeps sendMessage
                    // from sending it until a new result arrives.
                    isFinishedTranslation = false;
                    textChanged = false;
                }
                // 如果文本为空，清除翻译建议
                if (s.toString().equals("")) {
                    tvTranslationSuggestions.setText("");
                }
            }
        });
    }


    /**
     * 真-开始翻译-调用第三方翻译接口
     */
    private void startTranslate(String textToTranslate) {
        // 跳转线程
        ThreadPool.newTask(() -> {
            TranslateUtil.getInstance().googleTranslateWhenTyping(CommonUtils.formatNull(textToTranslate), translateToLanguageCode, new OnTranslateListener() {
                @Override
                public void onSuccess(String result) {
                    if (mActivity != null && !mActivity.isFinishing()) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A result for text that has since been edited is dropped.
                                if (!textToTranslate.equals(etContent.getText().toString())) {
                                    return;
                                }
                                tvTranslationSuggestions.setText(result);
                                isFinishedTranslation = true; // 已完成更新翻译结果
                            }
                        });
                    }
                }

                @Override
                public void onFailed() {
                    if (mActivity != null && !mActivity.isFinishing()) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A failure clears the suggestion and leaves isFinishedTranslation
                                // false. With translation on, sendMessage then sends nothing and
                                // keeps the input.
                                tvTranslationSuggestions.setText("");
                            }
                        });
                    }
                }
            });
        });
    }

    /**
     * Shared pre-click step for buttons that leave the bar, so an open quick-phrase list does not
     * stay over the chat.
     */
    private void beforeClick() {
        hideQuickMessage();
    }


    /**
     * Resets the more, emoji and voice buttons to their idle icons.
     */
    private void setDefaultCheckImage() {
        btnMore.setImageResource(R.drawable.vector_chat_more);
        btEmotion.setImageResource(R.drawable.vector_emoji);
        btVoiceOrText.setImageResource(R.drawable.vector_mic);
    }


    /**
     * 语音录制
     */
    private void initAudioRecorder() {
        // Builds the recording popup and recorder, then binds the talk button's touch gesture to
        // start, cancel or stop recording.
        View voiceView = View.inflate(mActivity, R.layout.layout_microphone, null);
        mVoicePop = new PopupWindowFactory(mActivity, voiceView);

        mVoicePop.setFocusable(false);
        mVoicePop.setOutsideTouchable(false);

        ImageView mImageView = (ImageView) voiceView.findViewById(R.id.iv_recording_icon);
        TextView mTextView = (TextView) voiceView.findViewById(R.id.tv_recording_time);
        mPopVoiceText = (TextView) voiceView.findViewById(R.id.tv_recording_text);
        mAudioRecorderUtils = new AudioRecorderUtils();
        mAudioRecorderUtils.setOnAudioStatusUpdateListener(new AudioRecorderUtils.OnAudioStatusUpdateListener() {
            /**
             * 录音中....db为声音分贝，time为录音时长
             */
            @SuppressLint("DefaultLocale")
            @Override
            public void onUpdate(double db, long time) {
                // Maps the decibel value onto the drawable level. Example: db 0 gives 3000, 50
                // gives 6000 and 100 gives 9000, all inside Android's 0–10000 level range.
                mImageView.getDrawable().setLevel((int) (3000 + 6000 * db / 100));
                mTextView.setText(DateFormatUtil.long2SecondTime(time));
            }

            @Override
            public void onStop(long duration, String voicePath) {
                // The time label is reset first. A missing file shows a failure toast, and nothing
                // is passed to the record listener.
                mTextView.setText(DateFormatUtil.long2SecondTime(0L));
                if (!FileUtil.isExist(voicePath)) {
                    MyToastUtils.show(R.string.rc_voice_failure);
                    return;
                }
                if (myOnAudioRecordListener != null) {
                    myOnAudioRecordListener.onRecord(voicePath, duration);
                }
            }

            @Override
            public void onError() {
                // Switches the bar back to text input, with the emoji button visible, after a
                // recorder error.
                tvSpeak.setVisibility(View.GONE);
                btEmotion.setVisibility(View.VISIBLE);
                etContent.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTimeOut() {
                // Same teardown as lifting the finger: the popup closes, the tag returns to idle
                // "3" and the other buttons are enabled again.
                mVoicePop.dismiss();
                tvSpeak.setText(R.string.hold_to_talk);
                tvSpeak.setTag("3");
                setEndRecording(true);
            }
        });
        // The view tag carries the gesture state: "1" while recording, "2" while the finger is in
        // the cancel zone and "3" when idle. Returning true claims the whole gesture, so MOVE and
        // UP events keep arriving here.
        tvSpeak.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mVoicePop.showAtLocation(view, Gravity.CENTER, 0, 0);
                        tvSpeak.setText(R.string.release_end);
                        mPopVoiceText.setText(R.string.rc_voice_rec);
                        tvSpeak.setTag("1");
                        mAudioRecorderUtils.startRecord(mActivity);
                        // The other buttons are disabled for the length of the recording so no
                        // panel opens mid-gesture.
                        setEndRecording(false);
                        break;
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
                    case MotionEvent.ACTION_CANCEL:
                    // A system cancel is handled like a release. The tag left by the last MOVE
                    // decides whether the clip is discarded with cancelRecord or finished with
                    // stopRecord.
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
                        break;
                }
                return true;
            }

        });
    }

    /**
     * 开始录音时，禁用其他按钮
     *
     * @param endRecording 录音结束时为 true
     */
    private void setEndRecording(boolean endRecording) {
        // The voice toggle itself is not disabled here; only more, emoji, quick and send change.
        btnMore.setEnabled(endRecording);
        btEmotion.setEnabled(endRecording);
        btnQuick.setEnabled(endRecording);
        btnSend.setEnabled(endRecording);
    }

    /**
     * 返回是否滑动到了取消发送区域,true为取消
     */
    private boolean wantToCancel(int x, int y) {
        // Coordinates are relative to the talk button. There is no horizontal slack and 50px of
        // vertical slack. Example: on a 300x120 button, y = -40 still records, while y = -60, y =
        // 171 or x = 310 cancels.
        return x < 0 || x > tvSpeak.getWidth() || y < -50 || y > tvSpeak.getHeight() + 50;
    }


    public void setIsGroupOwner(boolean isOwner) {
        isGroupOwner = isOwner;
    }

    /**
     * 重新绘制更多
     */
    public void textAndMoreMode() {
        // Leaves only the text field and the send button: the voice, emoji and more buttons and
        // their panels are hidden.
        btVoiceOrText.setVisibility(View.GONE);
        mChattingBinding.emojiLayout.getRoot().setVisibility(View.GONE);
        btEmotion.setVisibility(View.GONE);
        mChattingBinding.layoutMore.getRoot().setVisibility(View.GONE);
        btnMore.setVisibility(View.GONE);
        btnSend.setVisibility(View.VISIBLE);
    }

    public void setIsShutUp(boolean isBan) {
        isShutUp = isBan;
    }

    public void setIsMaster(boolean isMaster) {
        this.isMaster = isMaster;
    }

    public interface MyOnAudioRecordListener {
        void onRecord(String path, long time);
    }

    public void setMyOnAudioRecordListener(InputBoxManager.MyOnAudioRecordListener myOnAudioRecordListener) {
        this.myOnAudioRecordListener = myOnAudioRecordListener;
    }

    public void setOnSendMessageListener(OnSendMessageListener onSendMessageListener) {
        this.mOnSendMessageListener = onSendMessageListener;
    }


    /**
     * A null return means nothing was sent. sendMessage then keeps the input text, and btnSendDice
     * skips setting the gamification flag.
     */
    public interface OnSendMessageListener {
        /**
         * 发送消息
         *
         * @param viewType 类型
         * @param content  内容
         */
        MessageTable onSendMessage(MessageTable.ViewType viewType, Object content);
    }

    private void initScreenShot() {
        manager = MainActivity.getScreenShotListenManager();
    }

    /**
     * 初始化popupWindow
     */
    private void initPopWindow() {
        // The thumbnail is decoded from the path saved under "SCREENSHOTPATH". The More toggle
        // decodes it again before showing the popup, so the latest file is used.
        LayoutInflater layoutInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = layoutInflater.inflate(R.layout.view_popup_window_screen_shot, null, true);

        screenImageView = view.findViewById(R.id.iv_popup_screen);

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        screenImageView.setImageBitmap(BitmapFactory.decodeFile(SpUtil.getString("SCREENSHOTPATH", "")));
        view.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) return;
            beforeClick();
            MyToastUtils.show(R.string.have_send);
            // Focusability is dropped while the popup is dismissed and set again after the send is
            // started.
            popupWindow.setFocusable(false);
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
                // The false value is passed as sendImageMessage's isOriginal argument, so the
                // screenshot is compressed unless it is a GIF.
                boolean compress = false;
                sendImageMessage(SpUtil.getString("SCREENSHOTPATH", ""), compress);
                popupWindow.setFocusable(true);
            }
        });
    }

    private void showScreenShotView() {
        if (popupWindow != null) {
            // The popup is anchored to the more button, with the vertical offset taken from
            // InputBoxManager.getOffsetY().
            popupWindow.showAtLocation(btnMore, Gravity.CENTER_HORIZONTAL, 440, InputBoxManager.getOffsetY());
        }
    }

    private void initMagicBox() {
        // The soft-input helper watches the chat root view, and the magic box sizes itself to
        // whichever panel is visible.
        mSoftInputManager = new SoftInputManager(mChattingBinding.getRoot());

        flMagicBox.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

    }

    private boolean isKeyboardShowing;

    private void setListeners() {

        btnSend.setOnClickListener(v -> {
            // A separate fast-double-send guard stops one tap from sending the same text twice.
            // The input text is read at click time.
            if (ChatUtils.isFastDoubleSendClick()) {
                return;
            }
            beforeClick();
            sendMessage(UIUtils.getStrEditView(etContent));
        });

        // Returning false lets the EditText handle the touch itself (cursor and keyboard). The
        // posted task waits 50ms and then unlocks the content area and hides the more panel, emoji
        // panel and magic box.
        etContent.setOnTouchListener((view, motionEvent) -> {
            // 输入框点击事件
            ThreadPool.newUITask(() -> {
                ThreadPool.sleep(50);
                unlockContentView(0);

                if (mChattingBinding.layoutMore != null) {
                    mChattingBinding.layoutMore.getRoot().setVisibility(View.GONE);
                }
                if (mChattingBinding.emojiLayout != null) {
                    mChattingBinding.emojiLayout.getRoot().setVisibility(View.GONE);
                }
                // Magic Box 实际上是键盘的容器
                if (flMagicBox != null) {
                    flMagicBox.setVisibility(View.GONE);
                }
            });

            return false;
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text shows the quick and voice buttons and hides send; any text does the
                // reverse and asks the message list to scroll to the bottom. Example: typing one
                // letter shows send, and deleting it brings back quick and voice.
                if (TextUtils.isEmpty(editable.toString())) {
                    btnSend.setChecked(false);
                    btnSend.setEnabled(false);
                    btnSend.setVisibility(View.GONE);

                    btnQuick.setVisibility(View.VISIBLE);
                    btVoiceOrText.setVisibility(View.VISIBLE);
                } else {
                    btnSend.setEnabled(true);
                    btnSend.setChecked(true);
                    btnSend.setVisibility(View.VISIBLE);

                    btnQuick.setVisibility(View.GONE);
                    btVoiceOrText.setVisibility(View.GONE);
                    RxBus.getDefault().post(new MsgEvent("scroll_bottom", ""));
                }
            }
        });
        // 录音 切换
        btVoiceOrText.setOnCheckChangeListener((isChecked, fromUser) -> {
            // Set before either branch so the keyboard change caused by this switch leaves the
            // input height alone.
            isShowLeftMore = true;
            if (isChecked) {
                // The voice mode itself is entered in onVoiceChecked, which the permission helper
                // receives as its callback.
                audioRecordCheckPermission();
            } else {
                // 语音与键盘切换
                btEmotion.setChecked(false);
                btnMore.setChecked(false);
                mChattingBinding.layoutMore.getRoot().setVisibility(View.GONE);
                flMagicBox.setVisibility(View.GONE);
                etContent.setVisibility(View.VISIBLE);
                etContent.requestFocus();
                tvSpeak.setVisibility(View.GONE);
                btEmotion.setVisibility(View.VISIBLE);

                Logger.d(fromUser + "自选");
                // The keyboard opens only for a user toggle. When emoji or more unchecks this
                // button in code, no keyboard appears.
                if (fromUser) {
                    SoftInputManager.showSoftKeyboard(etContent);
                }
                setBtnCheckImage(null);
            }

        });
        // 表情 切换
        btEmotion.setOnCheckChangeListener((isChecked, fromUser) -> {
            // A fast second tap returns before any change, including the icon swap and the sound
            // in setBtnCheckImage.
            if (Utils.isFastDoubleClick()) return;
            if (isChecked) {
                btVoiceOrText.setChecked(false);
                btnMore.setChecked(false);
                mChattingBinding.emojiLayout.getRoot().setVisibility(View.VISIBLE);
                mChattingBinding.layoutMore.getRoot().setVisibility(View.GONE);
                btEmotion.setImageResource(R.drawable.vector_drawable_chat_keyboard);
                showEmotionView();
            } else {
                // The content area goes back to filling the remaining space after 200ms. The
                // keyboard is reopened only when the user unchecked the button.
                unlockContentView();
                flMagicBox.setVisibility(View.GONE);
                if (fromUser) {
                    SoftInputManager.showSoftKeyboard(etContent);
                }
                btEmotion.setImageResource(R.drawable.vector_emoji);
            }
            setBtnCheckImage(btEmotion);
        });
        // 更多
        btnMore.setOnCheckChangeListener((isChecked, fromUser) -> {
            if (isChecked) {
                // The screenshot popup is offered when a screenshot time is saved (not -1), it is
                // newer than the listener's start and it is under 10 s old. Example: 4 s old
                // shows, 12 s old does not. The time is then reset to 0 so each screenshot is
                // offered once.
                if (SpUtil.getLong("SCREENSHOTDATA", 0L) != -1
                        && manager != null
                        && SpUtil.getLong("SCREENSHOTDATA", 0L) > manager.getStartListenTime()
                        && (System.currentTimeMillis() - SpUtil.getLong("SCREENSHOTDATA", 0L) < 10000)) {
                    screenImageView.setImageBitmap(BitmapFactory.decodeFile(SpUtil.getString("SCREENSHOTPATH", "")));
                    showScreenShotView();
                    Logger.e("phj---showScreenShotView");
                    SpUtil.putLong("SCREENSHOTDATA", 0L);
                }
                btVoiceOrText.setChecked(false);
                // With the keyboard up it is hidden first; otherwise the list is scrolled after
                // 300ms, since no keyboard is closing.
                if (mSoftInputManager.isKeyboardShowing()) {
                    lockContentView(flContainer.getHeight());
                    SoftInputManager.hideSoftKeyboard(etContent);
                } else {
                    moveToEndDelay(300);
                }
                // The magic box and the more panel appear after 200ms, which also gives a closing
                // keyboard time to go down. Each view is null-checked because release() may have
                // cleared the binding.
                ThreadPool.newUITask(() -> {
                    if (mChattingBinding != null) {
                        //显示魔法盒
                        if (flMagicBox != null)
                            flMagicBox.setVisibility(View.VISIBLE);
                        if (mChattingBinding.emojiLayout != null)
                            mChattingBinding.emojiLayout.getRoot().setVisibility(View.GONE);
                        if (mChattingBinding.layoutMore != null) {
                            mChattingBinding.layoutMore.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }, 200);
            } else if (fromUser) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                unlockContentView(0);
                mChattingBinding.layoutMore.getRoot().setVisibility(View.GONE);
                flMagicBox.setVisibility(View.GONE);
            }
            setBtnCheckImage(btnMore);
        });
        //快捷短语
        btnQuick.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) return;
            showQuickMessageList();
        });
    }

    /**
     * Whatever button is passed, including null, the only effect is
     * MediaPlayUtils.playOtherVoice().
     */
    private void setBtnCheckImage(CheckableImageView button) {
        MediaPlayUtils.playOtherVoice();
    }

    /**
     * 发送消息
     *
     * @param content 消息内容
     */
    private void sendMessage(String content) {
        // Both matchers are built before the early returns. A URL match counts only when no email
        // address is found, so text containing an email address goes down the plain-text path.
        Pattern patternLink = Patterns.WEB_URL;
        Pattern patternEmail = Patterns.EMAIL_ADDRESS;
        Matcher matcherLink = patternLink.matcher(content);
        Matcher matcherEmail = patternEmail.matcher(content);
        if (!isInGroup) {
            return;
        }
        // A muted member who is not master is stopped here without a toast.
        if (isShutUp && !isMaster) {
            return;
        }
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // The limit is inclusive: 5000 characters send, and 5001 show the too-long toast.
        if (content.length() > 5000) {
            MyToastUtils.show(R.string.sending_content_too_long);
            return;
        }
        if (mOnSendMessageListener != null) {
            MessageTable messageTable = null;
            if (matcherLink.find() && !matcherEmail.find()) {
                messageTable = mOnSendMessageListener.onSendMessage(MessageTable.ViewType.URL, content);
            } else {

                GroupTable groupTable = GroupUtils.getGroupTable(mGroupId);
                // 检查 GroupTable 是否已设置语言变量
                if (groupTable != null && groupTable.isTypingTranslate() && content.equals(UIUtils.getStrEditView(etContent))) {
                    // 是否有翻译建议
                    if (!CommonUtils.isEmpty(tvTranslationSuggestions.getText().toString()) && isFinishedTranslation) {
                        messageTable = mOnSendMessageListener.onSendMessage(MessageTable.ViewType.TEXT, tvTranslationSuggestions.getText().toString());
                    }
                } else {
                    messageTable = mOnSendMessageListener.onSendMessage(MessageTable.ViewType.TEXT, content);
                }
            }
            // Covers both a null listener result and a translation that was not ready, so the
            // typed text stays for another try.
            if (messageTable == null) {
                return;
            }
            // Clearing the field fires the watchers: the send button hides, and the translation
            // watcher clears the suggestion without starting a timer.
            etContent.setText("");
            tvTranslationSuggestions.setText("");
        }
    }


    /**
     * Link in the quick-phrase panel that opens the phrase editor.
     */
    private TextView tvAddQuick;

    /**
     * 初始化快捷短语
     */
    private void initQuickMessage() {
        // Rebuilt every time the list is opened, so phrases edited in the editor appear on the
        // next open. The click handler reads from this same list instance.
        List<QuickMessageBean> list = QuickMessageUtils.getQuickMessageList();
        LvQuickMessageAdapter adapter = new LvQuickMessageAdapter(mActivity, list);
        lvQuick.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        lvQuick.setAdapter(adapter);
        adapter.setOnItemClickListener(position -> {
            // Quick messages go through sendMessage, so group, mute and length rules apply to them
            // too; they are sent as written.
            sendMessage(list.get(position).getValue());
            layoutQuick.setVisibility(View.GONE);
        });
    }

    /**
     * 是否显示快捷列表
     */
    private void showQuickMessageList() {
        // Toggles the list: opening rebuilds it, and closing only hides it.
        if (layoutQuick.getVisibility() == View.GONE) {
            layoutQuick.setVisibility(View.VISIBLE);
            initQuickMessage();
        } else {
            hideQuickMessage();
        }
    }

    /**
     * 隐藏快捷列表
     */
    public void hideQuickMessage() {
        layoutQuick.setVisibility(View.GONE);
    }


    /**
     * 设置输入框高度
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setEtContentHeight(boolean wrap_content) {
        // false fixes the input at 35dp and true lets it wrap its text. A failure to apply the
        // params is logged and the old height stays.
        if (mChattingBinding != null) {
            ViewGroup.LayoutParams layoutParams = mChattingBinding.etContent.getLayoutParams();
            if (wrap_content) {
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            } else {
                layoutParams.height = UIUtils.dip2px(35);
            }
            try {
                mChattingBinding.etContent.setLayoutParams(layoutParams);
            } catch (Exception e) {
                Log.i("etContent", e.getMessage());
            }
        }
    }

    /**
     * 选择文件点击事件
     */
    private void selectFile() {
        // Single-file picker starting at the storage directory. The size limit comes from
        // "MAX_RESOURCE_SIZE", defaulting to 10 * 1024000 = 10,240,000.
        new LFilePicker().setGroupId(mContactJid)
                .withActivity(mActivity)
                .withTitle(ResUtils.getString(R.string.file_select))
                .withMaxNum(1)
                .withMutilyMode(false)
                .withStartPath(PermissionUtils.getStorageDirectory().getPath())//指定初始显示路径
                .withNotFoundBooks(ResUtils.getString(R.string.limit_one_file))
                .withIsGreater(false)//过滤文件大小 小于指定大小的文件
                .withFileSize(CommonUtils.formatLong(SpUtil.getInt("MAX_RESOURCE_SIZE", 10 * 1024000)))
                .start();
    }

    /**
     * 发送图片消息
     */
    private void sendImageMessage(String imagePath, boolean isOriginal) {
        // Non-original, non-GIF images are compressed, and the compressed path is used both as the
        // data URL and as the ori URL. Original or GIF images keep the source path, with an empty
        // ori URL. The same condition tells the uploader whether compression was applied.
        boolean isGif = ImageUtils.isGif(imagePath);
        String imageDataUrl = imagePath;
        String imageDataOriUrl = "";
        // 如果不是原图也不是 GIF 图，则压缩图片并获取压缩后的路径
        if (!isOriginal && !isGif) {
            imageDataUrl = ImageUtils.getCompressFilePath(imagePath);
            // 如果压缩文件路径为空，显示压缩失败的 Toast 并返回
            if (CommonUtils.isEmpty(imageDataUrl)) {
                MyToastUtils.show(R.string.image_compress_error);
                return;
            }
            imageDataOriUrl = imageDataUrl;
        }

        // 向数据库中创建新的消息记录，这里的 MessageUtils.getMsgId() 生成消息ID
        MessageTable messageTable = MessageDbUtils.createMessage(MessageUtils.getMsgId(), mContactJid, ChatConfig.ImageDefaultShow, MessageTable.ViewType.IMAGE, mGroupId, imageDataUrl, ChatUtils.getSimpleImageInfo(imagePath), ChatUtils.AuthorityType.friend.name());
        // 保存消息记录到数据库
        MessageRecordUtils.saveData(messageTable);

        // The message is saved and posted before the upload starts, so the list shows it while the
        // upload runs.
        RxBus.getDefault().post((new MsgEvent("receive_new_msg", messageTable)));

        // 无网络时记录为失败消息，用于重发
        if (!NetworkUtil.isNetworkAvailable(BaseApplication.getContext())) {
            FailureMessageDbUtils.addFailureMessage(messageTable.getStanzaId(), System.currentTimeMillis());
            ChatUtils.uploadError("", messageTable);
            return;
        }

        final String finalImageDataOriUrl = imageDataOriUrl;
        ChatUtils.uploadChatImage(
                mActivity,
                imagePath,
                imageDataUrl,
                !isOriginal && !isGif,
                new MyUploadProgressListener() {
                    @Override
                    public void onSuccess(String requestImagePath, String resultImagePath) {
                        // 完成后再刷新界面
                        MessageDbUtils.saveAndSendImageMessage(messageTable, resultImagePath, false, finalImageDataOriUrl);
                    }

                    @Override
                    public void inProgress(long progress) {
                        // Upload progress is stored in the message's voiceStatus field and posted
                        // by stanza id so the list can update that row.
                        messageTable.setVoiceStatus((int) progress);
                        RxBus.getDefault().post((new MsgEvent("update_image_upload_progress", messageTable.getStanzaId(), (int) progress)));
                    }

                    @Override
                    public void onFailed(String errorInfo) {
                        ChatUtils.uploadError(errorInfo, messageTable);
                    }
                });
    }

    /**
     * 选择图片，视频文件点击事件
     */
    private void selectPicture() {
        // The picker is limited to one media type per pick. The handler checks only the first
        // path: for a video, only that first path is sent; for images, each path is sent in order,
        // up to the picker's maximum of 9.
        IHandlerCallBack iHandlerCallBack = new IHandlerCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<String> photoList, boolean original) {
                if (CommonUtils.isEmpty(photoList)) {
                    return;
                }
                // 判断是否是视频类型，如果是视频，加载动态窗口，因为需要等待视频第一帧画面加载完成才发送
                if (MediaFileUtil.isVideoFileType(photoList.get(0))) {
                    // The loading dialog stays up until releaseVideo reaches one of its
                    // stopLoading calls: offline, cover success or failure, or video failure.
                    NormalProgressDialog.showLoading(mActivity, ResUtils.getString(R.string.in_process), false);
                    releaseVideo(photoList.get(0));
                } else {
                    // 如果是多张图片，则逐一发送图片消息
                    for (String imagePath : photoList) {
                        // 发送图片消息
                        sendImageMessage(imagePath, original);
                    }
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onCancel() {

            }
        };
        ImagePicker.getInstance().setTitle(ResUtils.getString(R.string.pictures_and_videos)).showCamera(false)
                .showImage(true).showVideo(true).filterGif(false).setMaxCount(9).setSingleType(true).setImageLoader(new GlideLoader()).setHandlerCallBack(iHandlerCallBack).openOriginal(true).openEdit(true)
                .start(mActivity);
    }

    /**
     * 视频为了防止多次重复点击，一定要同步
     * 最终发送的时候，是先发送一个消息占位，上传完视频和第一帧画面后，再更新为可观看的视频
     */
    private synchronized void releaseVideo(String videoPath) {
        // 获取第一帧画面的地址
        String videoDataUrl = VideoUtils.getFirstFrame(videoPath);
        // The two values from getPictureWH are put into the message extra and passed to the video
        // upload.
        Integer[] bitMap = VideoUtils.getPictureWH(videoDataUrl);
        String extra = MessageTypeConfig.getSightMessageExtra(videoDataUrl, "", "",
                VideoUtils.getDuration(videoPath),
                VideoUtils.getFileSize(videoPath), bitMap[0], bitMap[1]);

        MessageTable messageTable = MessageDbUtils.createMessage(MessageUtils.getMsgId(), mContactJid, ChatConfig.VideoDefaultShow,
                MessageTable.ViewType.VIDEO, mGroupId, videoPath, extra, ChatUtils.AuthorityType.friend.name());

        MessageRecordUtils.saveData(messageTable);
        RxBus.getDefault().post((new MsgEvent("receive_new_msg", messageTable)));

        // 无网络时记录为失败消息，用于重发
        if (!NetworkUtil.isNetworkAvailable(BaseApplication.getContext())) {
            NormalProgressDialog.stopLoading();
            FailureMessageDbUtils.addFailureMessage(messageTable.getStanzaId(), System.currentTimeMillis());
            ChatUtils.uploadError("", messageTable);
            return;
        }

        ChatUtils.uploadVideo(mActivity, videoPath, bitMap, 1, new MyUploadProgressListener() {
            @Override
            public void onSuccess(String requestVideoPath, String resultVideoUrl) {
                // 开始上传封面
                ChatUtils.uploadImage(mActivity, videoDataUrl, false, false, true,
                        MyOSSUtils.UploadImageType.CHAT_IMAGE, new MyUploadProgressListener() {

                            @Override
                            public void onSuccess(String requestImagePath, String resultImagePath) {
                                // 上传封面成功
                                FileUtils.deleteFile(videoDataUrl);
                                MessageTable mTable = ChatUtils.updateVideoMessageInfo(messageTable, requestVideoPath, resultImagePath, resultVideoUrl);

                                MessageDbUtils.sendUploadSuccessMessage(mTable, mTable.getExtra());
                                // The dialog is closed through ThreadPool.newUITask rather than
                                // directly from the upload callback.
                                ThreadPool.newUITask(NormalProgressDialog::stopLoading);
                            }

                            @Override
                            public void inProgress(long progress) {
                                // Cover upload progress is shown in the loading dialog as "(n%)".
                                // Video progress goes to the message row instead.
                                ThreadPool.newUITask(() -> NormalProgressDialog.setsDialogMessage("(" + progress + "%)"));
                            }

                            @Override
                            public void onFailed(String errorInfo) {
                                ChatUtils.uploadError(errorInfo, messageTable);
                                ThreadPool.newUITask(NormalProgressDialog::stopLoading);
                            }
                        });
            }

            @Override
            public void inProgress(long progress) {
                messageTable.setVoiceStatus((int) progress);
                RxBus.getDefault().post((new MsgEvent("update_image_upload_progress", messageTable.getStanzaId(), (int) progress)));

            }

            @Override
            public void onFailed(String errorInfo) {
                ChatUtils.uploadError(errorInfo, messageTable);
                ThreadPool.newUITask(NormalProgressDialog::stopLoading);
            }
        });
    }

    /**
     * 跳转到选择地址界面
     */
    private void onSelectAddress() {
        // Opens the location picker for this group; it is reached only through
        // locateCheckPermission.
        Intent intent = new Intent(mActivity, SelectLocationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("groupId", getGroupId());
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }


    /**
     * 开启语音大按钮，关闭键盘
     */

    private void onVoiceChecked() {
        // Switching to voice discards any typed text. Clearing it fires the watcher that hides
        // send and shows the quick and voice buttons.
        btEmotion.setChecked(false);
        SoftInputManager.hideSoftKeyboard(etContent);
        etContent.setText("");
        etContent.setVisibility(View.GONE);
        tvSpeak.setVisibility(View.VISIBLE);
        btEmotion.setVisibility(View.GONE);
        unlockContentView(0);
        flMagicBox.setVisibility(View.GONE);
        setBtnCheckImage(btVoiceOrText);
    }

    /**
     * 选择位置点击事件，检查定位权限
     */
    private void locateCheckPermission() {

        // onSelectAddress is passed to the permission helper as its callback.
        PermissionUtils.checkLocationPermission(mActivity, this::onSelectAddress);
    }

    /**
     * 语音录制检查权限
     */

    private void audioRecordCheckPermission() {
        // onVoiceChecked is passed to the permission helper as its callback.
        PermissionUtils.checkRecordPermission(mActivity, this::onVoiceChecked);
    }

    /**
     * 滚动到尾部
     *
     * @param delayMillis 要延迟的毫秒数
     */
    private void moveToEndDelay(int delayMillis) {
        // Scrolls to adapter position 0, which this method treats as the end of the list. Both the
        // posting and the delayed run check the binding, since release() may clear it in between.
        if (mChattingBinding != null && etContent != null) {
            etContent.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mChattingBinding != null && recyclerView != null) {
                        recyclerView.smoothScrollToPosition(0);
                    }
                }
            }, delayMillis);
        }
    }

    /**
     * 弹出 表情窗口
     */
    private void showEmotionView() {
        // The emoji helper is created once on the first open. Later opens only move the keyboard
        // and show the magic box.
        if (mFaceHelper == null) {
            //初始化
            mFaceHelper = new EmoJFragmentHelper(mActivity, mChattingBinding.emojiLayout.getRoot(), new OnEmoJiActionListener() {
                @Override
                public void onEmoJiSelected(String key) {
                    // Flagged so the keyboard callback caused by emoji input does not resize the
                    // input.
                    isShowLeftMore = true;
                    if (key != null) {
                        etContent.append(key);
                    }
                }

                @Override
                public void onEmoJiDeleted() {
                    isShowLeftMore = true;
                    // At cursor position 0 nothing is deleted. Otherwise a DEL key press and
                    // release are sent to the EditText, so its own delete handling removes the
                    // character before the cursor.
                    if (etContent.getSelectionStart() > 0) {
                        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                        KeyEvent event1 = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
                        etContent.onKeyDown(KeyEvent.KEYCODE_DEL, event);
                        etContent.onKeyUp(KeyEvent.KEYCODE_DEL, event1);

                    }
                }
            });
        }

        // The same order as the More toggle: hide the keyboard if it is up, otherwise scroll after
        // 300ms, then show the magic box after 200ms.
        if (mSoftInputManager.isKeyboardShowing()) {
            SoftInputManager.hideSoftKeyboard(etContent);
        } else {
            moveToEndDelay(300);
        }
        ThreadPool.newUITask(() -> {
            flMagicBox.setVisibility(View.VISIBLE);
        }, 200);

    }

    /**
     * Dispatches one tap from the more panel. The click sound plays after every type, including
     * ones with no case here.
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
            case RED_PACKET:
                btnRedPacket();
                break;
            case VIP_RED_PACKET:
                btnVipRedPacket();
                break;
            case FILE:
                btnFile();
                break;
            case GAME_DICE:
                btnSendDice();
                break;
        }

        MediaPlayUtils.playOtherVoice();

    }


    private void btnSendDice() {
        if (mOnSendMessageListener != null) {
            // 1 + Math.random() * 6 truncated to int gives 1 to 6. Example: 0.0 gives 1, and 0.999
            // gives 6.994, which becomes 6. The number is appended to the dice prefix.
            MessageTable msgModel = mOnSendMessageListener.onSendMessage(MessageTable.ViewType.GAMIFICATION, String.format("%s%s", InputBoxManager.GamifiTypes.Gamify_DICE_, (int) (1 + Math.random() * 6)));
            if (msgModel != null) {
                msgModel.setGamificationStatus(true);
            }
        }
    }


    //红包
    private void btnRedPacket() {
        // Opens currency selection in group red-envelope mode with a filtered currency list, then
        // collapses the bottom panels.
        Intent intent = new Intent(mActivity, C2CSelectCurrencyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", "redEnvelopeGroup");
        bundle.putSerializable("currencyType", "filtered");
        bundle.putString("groupId", mGroupId);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
        hideLayoutBottom();
    }

    //vip红包
    private void btnVipRedPacket() {
        Intent intent = new Intent(mActivity, SendVipRedActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("groupId", mGroupId);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
        hideLayoutBottom();
    }

    /**
     * Same collapse as a user uncheck of More: dismiss the screenshot popup, restore the content
     * area and hide the more panel and magic box.
     */
    private void hideLayoutBottom() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        unlockContentView(0);
        mChattingBinding.layoutMore.getRoot().setVisibility(View.GONE);
        flMagicBox.setVisibility(View.GONE);
    }

    //更多选择图片点击
    private void btnSelectPic() {
        // selectPicture is passed to the photo permission helper as its callback.
        PermissionUtils.checkPhotoPermission(mActivity, this::selectPicture);
    }


    //更多拍照点击
    private void btnTakePic() {

        // Uses the short-video permission check and opens the same camera screen as
        // btnTakeShortVideo with the same extras.
        PermissionUtils.checkShortVideoPermission(mActivity, () -> {
            Intent intent = new Intent(mActivity, VideoCameraActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("groupId", mGroupId);
            bundle.putSerializable("authorityType", ChatUtils.AuthorityType.friend);
            intent.putExtras(bundle);
            mActivity.startActivity(intent);
        });
    }


    //更多短视频点击
    private void btnTakeShortVideo() {
        PermissionUtils.checkShortVideoPermission(mActivity, () -> {
            // 拍摄视频
            Intent intent = new Intent(mActivity, VideoCameraActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("authorityType", ChatUtils.AuthorityType.friend);
            bundle.putString("groupId", mGroupId);
            intent.putExtras(bundle);
            mActivity.startActivity(intent);
        });
    }

    //名片
    private void btnCard() {
        // 选择名片
        Intent intent = new Intent(mActivity, FriendListActivity.class);
        // The extras are split between a Bundle and direct putExtra calls. putExtras merges them,
        // so the friend list receives isShareCard, groupId and toGroupImg together. toGroupImg is
        // empty when no group row exists.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShareCard", true);
        intent.putExtra("groupId", mGroupId);
        GroupTable groupTable = BoxUtil.getBoxGroupTable(mGroupId);
        intent.putExtra("toGroupImg", groupTable != null ? groupTable.getGroupImage() : "");
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }

    //位置
    private void btnSelectAddress() {
        /** 定位 */
        locateCheckPermission();
    }

    //文件
    private void btnFile() {
        PermissionUtils.checkWritePermission(mActivity, this::selectFile);
    }

    /**
     * After 200ms the content container goes back to height 0 with weight 1, so it fills whatever
     * space the bottom panels leave.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void unlockContentView() {
        if (mChattingBinding != null && btEmotion != null) {
            btEmotion.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mChattingBinding != null && flContainer != null) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) flContainer.getLayoutParams();
                        layoutParams.height = 0;
                        layoutParams.weight = 1.0F;
                    }
                }
            }, 200);
        }

    }

    /**
     * Same as the no-argument form but with the delay chosen by the caller; 0 still posts the
     * change instead of applying it at once.
     */
    public void unlockContentView(long delay) {
        if (mChattingBinding != null && btEmotion != null) {
            btEmotion.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mChattingBinding != null && flContainer != null) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) flContainer.getLayoutParams();
                        layoutParams.height = 0;
                        layoutParams.weight = 1.0F;
                    }
                }
            }, delay);
        }

    }

    private void lockContentView(int height) {

    }

    public String getContactJid() {
        return mContactJid;
    }

    public void setContactJid(String mContactJid) {
        this.mContactJid = mContactJid;
    }

    public String getGroupId() {
        return mGroupId;
    }

    public void setGroupId(String mGroupId) {
        this.mGroupId = mGroupId;
    }

    /**
     * After this, the guarded callbacks (layout listener, delayed scrolls, panel posts) see null
     * and skip their work.
     */
    public void release() {
        mActivity = null;
        mChattingBinding = null;
    }

    /**
     * 结束录音
     */
    public void stopRecording() {
        // Stops the recorder only if it was created; what it reports goes to the status listener
        // set in initAudioRecorder.
        if (mAudioRecorderUtils != null) {
            mAudioRecorderUtils.stopRecord();
        }
    }

    /**
     * Despite its name, it returns the system soft keyboard state from SoftInputManager, not
     * whether the emoji panel is open.
     */
    public boolean isEmotionKeyBoardShowing() {
        return mSoftInputManager.isKeyboardShowing();
    }

    public void setIsInGroup(boolean in) {
        isInGroup = in;
    }

    private void btnLuckDraw() {

    }

    private void btnFive() {

    }
}
