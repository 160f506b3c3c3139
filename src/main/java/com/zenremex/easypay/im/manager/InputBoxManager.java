/*
 * Runs the input bar of a one-to-one chat screen: it takes views from the chat binding, switches
 * the bar between typing, hold-to-talk, emoji, "more" and quick-reply panels, and turns input into
 * messages through an OnSendMessageListener supplied by the screen. The constructor sets up views,
 * recorder, screenshot popup, listeners, keyboard watcher, emoji panel and typing translation in a
 * fixed order, with initView first because every later step reads the fields it assigns. Text goes
 * out through sendMessage. Images and videos are first stored locally and announced on RxBus as
 * "receive_new_msg", then uploaded with progress events, and voice and video calls go through the
 * call kit and then a direct push request. A global layout listener keeps isKeyboardShowing
 * current, and the emoji, more and voice handlers branch on it; the typing-translation watcher and
 * sendMessage share the suggestion text and isFinishedTranslation.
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
import android.text.method.ScrollingMovementMethod;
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
import com.zenremex.easypay.c2c.ui.activity.C2CSelectCurrencyActivity;
import com.zenremex.easypay.config.AppConfig;
import com.zenremex.easypay.config.ChatConfig;
import com.zenremex.easypay.databinding.ActivitySingleChatBinding;
import com.zenremex.easypay.databinding.LayoutChatBottomBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.ImageVideoPicker.GlideLoader;
import com.zenremex.easypay.im.ImageVideoPicker.ImagePicker;
import com.zenremex.easypay.im.ImageVideoPicker.utils.MediaFileUtil;
import com.zenremex.easypay.im.MessageTypeConfig;
import com.zenremex.easypay.im.gallery.inter.IHandlerCallBack;
import com.zenremex.easypay.im.gallery.utils.ScreenUtils;
import com.zenremex.easypay.im.interfaces.MyUploadProgressListener;
import com.zenremex.easypay.im.interfaces.OnTranslateListener;
import com.zenremex.easypay.im.keyboard.ChatMoreKeyboardBean;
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
import com.zenremex.easypay.utils.MyCountDownTimer;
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
import com.zenremex.objectbox.BoxUtil;
import com.zenremex.objectbox.ContactTable;
import com.zenremex.objectbox.MessageTable;
import com.zenremex.transferState.utils.FileUtils;
import com.bridera.ican.ui.activity.SelectLocationActivity;
import com.google.gson.Gson;
import com.pribeza.callkit.CallKitManager;
import com.pribeza.callkit.StatusCallback;

import io.objectbox.Box;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * One instance serves one open chat and holds the activity and binding until release() sets them
 * to null; afterwards only the translation callbacks and the layout listener check for that and
 * stop early.
 */
public class InputBoxManager {
    private ActivitySingleChatBinding mChattingBinding;
    private BaseMVVMActivity mActivity;

    private TextView mPopVoiceText;
    /**
     * The caller's live message list; it is only checked for emptiness, to decide whether a
     * shrinking chat list should be scrolled.
     */
    private final List<MessageTable> messageTableList;

    /**
     * The constant's name is used as a text prefix in GAMIFICATION content, followed by the rolled
     * number, for example "Gamify_DICE_4"; this class only sends the dice form.
     */
    public enum GamifiTypes {
        Gamify_RPS_,
        Gamify_DICE_,
    }

    /**
     * Screenshot preview popup, built once in initPopWindow during construction;
     * showScreenShotView and hideLayoutBottom rely on it already existing.
     */
    private PopupWindow popupWindow;

    /**
     * Horizontal offset in pixels passed with CENTER_HORIZONTAL gravity, so the screenshot popup
     * sits 440 px to the right of the centre line.
     */
    public static final int OffsetX = 440;

    private ScreenShotListenManager manager;

    private String userCode;

    private LinearLayout layoutLeft;

    private LinearLayout layoutQuick;

    private MaxHeightRecyclerView lvQuick;

    private TextView tvSpeak;

    private TextView tvAddQuick;

    private RecyclerView recyclerView;

    private static final int DELAY_TIME = 200;

    /**
     * Always returns -20, the y offset used together with OffsetX when the screenshot popup is
     * shown.
     */
    public static int getOffsetY() {
        Utils.getScreenWidth(MyApplication.getContext());
        return -20;
    }

    /**
     * Written only by the global layout listener in initWindow; the emoji, more and voice handlers
     * read it to choose between opening the keyboard and opening a panel.
     */
    private boolean isKeyboardShowing;

    private AudioRecorderUtils mAudioRecorderUtils;

    /**
     * Anchored to btnMore only for its window token, because gravity and offsets fix the position
     * on screen.
     */
    private void showScreenShotView() {
        if (popupWindow != null) {
            popupWindow.showAtLocation(btnMore, Gravity.CENTER_HORIZONTAL, OffsetX, getOffsetY());
        }
    }

    private MyOnAudioRecordListener myOnAudioRecordListener;
    private OnSendMessageListener mOnSendMessageListener;

    private EmoJFragmentHelper mFaceHelper;

    public void setMyOnAudioRecordListener(MyOnAudioRecordListener myOnAudioRecordListener) {
        this.myOnAudioRecordListener = myOnAudioRecordListener;
    }

    public void setOnSendMessageListener(OnSendMessageListener listener) {
        this.mOnSendMessageListener = listener;
    }

    private EditText etContent;

    private SoftInputManager mSoftInputManager;

    private CheckableImageView btnMore;
    private CheckableImageView btnSend;
    private CheckableImageView btEmotion;
    private CheckableImageView btVoiceOrText;

    private PopupWindowFactory mVoicePop;

    private String mContactJid;

    private CheckableImageView btnQuick;

    private TextView tvSelectedTranslateLanguage;

    private LinearLayout layoutTranslation;

    private TranslationHelper helperTranslation;

    private TextView tvTranslationSuggestions;

    private ImageView screenImageView;

    private LayoutChatBottomBinding layoutChatBottomBinding;

    private String nickname, avatarUrl;
    /**
     * Debounce timer for typing translation; at most one is pending, since every edit cancels the
     * previous one before a new one starts.
     */
    private MyCountDownTimer translateCountDownTimer = null;
    /**
     * Set in onTextChanged and cleared once afterTextChanged has started a timer, so a timer
     * starts only after a real text change.
     */
    private boolean textChanged = false;
    private String translateToLanguageCode;
    /**
     * Becomes true only when a translation result arrives for text that still matches the input;
     * sendMessage refuses to send translated text until then.
     */
    private boolean isFinishedTranslation = false;

    /**
     * The draft is written into the field before setListeners and translationInit add their text
     * watchers, so the watchers do not react to it and the button state for the draft has to be
     * set by hand below.
     */
    public InputBoxManager(BaseMVVMActivity activity, ActivitySingleChatBinding chattingBinding,
                           String userCode, String nickname, String avatarUrl, String contactJid,
                           String draftMessage, List<MessageTable> messageTableList) {
        this.mActivity = activity;
        mChattingBinding = chattingBinding;
        this.messageTableList = messageTableList;
        this.mContactJid = contactJid;
        this.userCode = userCode;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        initView();

        // With a draft the send and emoji buttons show and quick reply and voice hide, which is
        // the same state the text watcher sets for non-empty text; with no draft the reverse.
        if (!CommonUtils.isEmpty(draftMessage)) {
            etContent.setText(draftMessage);
            btnSend.setEnabled(true);
            btnSend.setChecked(true);
            btnSend.setVisibility(View.VISIBLE);
            btEmotion.setVisibility(View.VISIBLE);
            btnQuick.setVisibility(View.GONE);
            btVoiceOrText.setVisibility(View.GONE);
            btnMore.setVisibility(View.VISIBLE);
        } else {
            btnSend.setEnabled(false);
            btnSend.setChecked(false);
            btnSend.setVisibility(View.GONE);
            btEmotion.setVisibility(View.GONE);
            btnQuick.setVisibility(View.VISIBLE);
            btVoiceOrText.setVisibility(View.VISIBLE);

            btnMore.setVisibility(View.VISIBLE);

        }

        // setDefaultCheckImage runs before translationInit, so its "Chat_Ai" check still sees the
        // userCode that was passed in, before translationInit replaces it.
        initAudioRecorder();
        initScreenShot();
        initPopWindow();
        initMagicBox();
        setListeners();
        setDefaultCheckImage();
        setEtContentHeight(false);
        initWindow();
        showEmotionView();
        translationInit();
    }


    /**
     * For userCode "Chat_Ai" the field is replaced with "1126" before the lookup, so every later
     * use of userCode (language dialog, sending, call push, activity extras) sees "1126".
     */
    public void translationInit() {
        if ("Chat_Ai".equals(userCode)) {
            userCode = "1126";
            ContactTable user = UserInfoUtils.getUser("1126");
            // The language bar and live translation are turned on only when a stored contact
            // exists and has typing translation enabled; otherwise the bar is hidden and no
            // translation watcher is added.
            if (user != null && user.isTypingTranslate()) {
                mChattingBinding.llInputBox.layoutTranslationLanguage.setVisibility(View.VISIBLE);
                mChattingBinding.llInputBox.tvLanguage.setText(user.getSelectedLanguage());
                if (user.getSelectedLanguageCode() != null) {
                    this.translateToLanguageCode = user.getSelectedLanguageCode();
                }
                liveTranslate();
            } else {
                mChattingBinding.llInputBox.layoutTranslationLanguage.setVisibility(View.GONE);
            }
        } else {
            ContactTable user = UserInfoUtils.getUser(userCode);
            if (user != null && user.isTypingTranslate()) {
                mChattingBinding.llInputBox.layoutTranslationLanguage.setVisibility(View.VISIBLE);
                mChattingBinding.llInputBox.tvLanguage.setText(user.getSelectedLanguage());
                if (user.getSelectedLanguageCode() != null) {
                    this.translateToLanguageCode = user.getSelectedLanguageCode();
                }
                liveTranslate();
            } else {
                mChattingBinding.llInputBox.layoutTranslationLanguage.setVisibility(View.GONE);
            }
        }

        // The click handler on the language label is set in every case, including when the bar is
        // hidden.
        tvSelectedTranslateLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                translateToLanguage();
            }
        });
    }

    /**
     * Needs a stored contact for userCode, because the lookup result is used without a null check;
     * translationInit calls it only after checking that. Each call adds another TextWatcher to the
     * input field.
     */
    public void liveTranslate() {
        if ("Chat_Ai".equals(userCode)) {
            this.userCode = "1126";
        }

        ContactTable user = UserInfoUtils.getUser(userCode);
        this.translateToLanguageCode = user.getSelectedLanguageCode();

        // Debounce sequence: an edit cancels the pending timer and shows the hint, and
        // afterTextChanged starts a fresh timer. Typing "h" then "i" quickly starts a timer for
        // the first key, cancels it on the second and starts another, so only "hi" is sent for
        // translation, once TRANSLATE_DELAY_MS passes without further edits.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (translateCountDownTimer != null) {
                    translateCountDownTimer.cancel();
                }
                tvTranslationSuggestions.setText(ResUtils.getString(R.string.translate_hint) + "...");
                textChanged = true;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().equals("") && textChanged) {
                    if (translateCountDownTimer != null) {
                        translateCountDownTimer.cancel();
                    }
                    // The tick interval of 200 ms does nothing visible; only onFinish matters, and
                    // it reads the Editable at that moment, so it translates whatever text is
                    // current when the timer ends.
                    translateCountDownTimer = new MyCountDownTimer(TranslateUtil.TRANSLATE_DELAY_MS, 200) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            startTranslate(String.valueOf(editable));
                        }
                    };
                    translateCountDownTimer.start();
                    // The suggestion now belongs to older text, so sending translated text is
                    // blocked until the new result arrives.
                    isFinishedTranslation = false;
                    textChanged = false;
                }

                // Emptying the field clears the suggestion and starts no timer; the pending timer
                // was already cancelled in onTextChanged.
                if (editable.toString().equals("")) {
                    tvTranslationSuggestions.setText("");
                }
            }
        });
    }

    /**
     * The language names and codes are read from two arrays at the same position, so the arrays
     * must stay parallel. The choice is saved on the contact, typing translation is switched on,
     * the message record setting is updated and an event is posted so other screens can refresh
     * their language label.
     */
    private void translateToLanguage() {
        DialogUtils.showCenterListDialog(mActivity, R.string.set_language, AppConfig.translateLanguageItems, (position) -> {
            String language = AppConfig.translateLanguageItems[position];
            String languageCode = AppConfig.translateLanguageCode[position];
            ContactTable user = UserInfoUtils.getUser(userCode);
            user.setSelectedLanguage(language);
            user.setSelectedLanguageCode(languageCode);
            user.setTypingTranslate(true);
            BoxUtil.getContactBox().put(user);
            MessageRecordUtils.updateMessageRecordSetting(user);
            tvSelectedTranslateLanguage.setText(language);
            RxBus.getDefault().post(new MsgEvent("REFRESH_SELECTED_TRANSLATION_LANGUAGE", ""));
        });
    }


    /**
     * The translation request runs as a ThreadPool task; a null content becomes whatever
     * CommonUtils.formatNull returns for it.
     */
    private void startTranslate(String content) {
        ThreadPool.newTask(() -> {
            TranslateUtil.getInstance().googleTranslateWhenTyping(CommonUtils.formatNull(content), translateToLanguageCode, new OnTranslateListener() {
                @Override
                public void onSuccess(String data) {
                    // The listener may be called off the UI thread, so the view update is posted
                    // to it. It is skipped once the activity is released or finishing, and a result
                    // for text that has since been edited is dropped.
                    if (mActivity == null || mActivity.isFinishing()) {
                        return;
                    }
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A late result is dropped when the input has changed in the meantime.
                            // If the timer fired for "hel" but the field now holds "hello", the
                            // "hel" result is ignored and isFinishedTranslation stays false until
                            // the "hello" result arrives.
                            if (!content.equals(etContent.getText().toString())) {
                                return;
                            }
                            tvTranslationSuggestions.setText(data);
                            isFinishedTranslation = true;
                        }
                    });
                }

                @Override
                public void onFailed() {
                    // On failure the suggestion is cleared; isFinishedTranslation keeps the false
                    // value set when the timer started, so translated text still cannot be sent.
                    if (mActivity == null || mActivity.isFinishing()) {
                        return;
                    }
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tvTranslationSuggestions.setText("");
                        }
                    });
                }
            });
        });
    }


    /**
     * The keyboard counts as open when the visible frame is more than a third of the screen
     * shorter than the screen. With a 2400 px screen and a visible frame of 1400 px the difference
     * is 1000 px, more than 800, so it counts as showing; a difference of about a status bar's
     * height does not. The screen height is read once, when this is set up.
     */
    private void initWindow() {

        final int screenHeight = ScreenUtils.getScreenHeight(mActivity);
        mActivity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (mActivity == null || mActivity.getWindow() == null) {
                return;
            }
            Rect r = new Rect();
            mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            int heightDifference = screenHeight - (r.bottom - r.top);

            isKeyboardShowing = heightDifference > (screenHeight / 3);

            // The listener fires on every layout pass, so the "Chat_Ai" lock is applied again each
            // time; disableLeftAll returns at once after the first time.
            if ("Chat_Ai".equals(mContactJid)) {
                disableLeftAll();
            }

            // The emoji button shows only while the keyboard or the emoji panel is open; with both
            // closed the bar keeps voice and quick reply instead.
            if (!isKeyboardShowing && !helperTranslation.isEmojiLayoutShown()) {
                btEmotion.setVisibility(View.GONE);
            } else {
                btEmotion.setVisibility(View.VISIBLE);
            }

        });

    }

    /**
     * Copies the binding's input-bar views into fields; it must run before any other setup step,
     * since those steps and every listener use these fields.
     */
    private void initView() {
        helperTranslation = mChattingBinding.helperTranslation;
        tvSpeak = mChattingBinding.llInputBox.tvSpeak;
        recyclerView = mChattingBinding.rvChat;
        etContent = mChattingBinding.llInputBox.etContent;
        layoutTranslation = mChattingBinding.llInputBox.layoutTranslationLanguage;
        tvSelectedTranslateLanguage = mChattingBinding.llInputBox.tvLanguage;
        tvTranslationSuggestions = mChattingBinding.llInputBox.tvSuggestions;
        tvTranslationSuggestions.setMovementMethod(new ScrollingMovementMethod());
        btnMore = mChattingBinding.llInputBox.btnMore;
        btnSend = mChattingBinding.llInputBox.btSend;
        btEmotion = mChattingBinding.llInputBox.btEmotion;
        btVoiceOrText = mChattingBinding.llInputBox.btVoiceOrText;
        layoutLeft = mChattingBinding.llInputBox.layoutLeft;
        btnQuick = mChattingBinding.llInputBox.btQuick;
        layoutQuick = mChattingBinding.llInputBox.layoutQuick;
        lvQuick = mChattingBinding.llInputBox.lvQuick;
        tvAddQuick = mChattingBinding.llInputBox.tvAddQuick;
        // When the chat list's bottom edge moves up, for example because the keyboard or a panel
        // took space, the list scrolls to adapter position 0. The scroll is posted so that it runs
        // after the current layout pass, and an empty list is skipped because there is nothing to
        // scroll to.
        recyclerView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (bottom < oldBottom) {
                if (messageTableList.isEmpty()) {
                    return;
                }
                recyclerView.post(() -> recyclerView.smoothScrollToPosition(0));
            }
        });
        btnQuick.setVisibility(View.VISIBLE);
        // For the "Chat_Ai" contact quick reply stays visible but unchecked and disabled.
        if ("Chat_Ai".equals(mContactJid)) {
            btnQuick.setChecked(false);
            btnQuick.setEnabled(false);
        }
        // The double-tap guard stops the editor from opening twice, and beforeClick closes the
        // quick-reply list before leaving the screen.
        tvAddQuick.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            beforeClick();
            SystemUtils.startActivity(mActivity, EditQuickMessageActivity.class);
        });
    }

    /**
     * The enabled state of layoutLeft is the only flag, so the method does its work once and costs
     * nothing on the repeated layout passes that call it.
     */
    private void disableLeftAll() {
        if (!layoutLeft.isEnabled()) {
            return;
        }
        layoutLeft.setEnabled(false);
        layoutLeft.setClickable(false);

        btVoiceOrText.setChecked(false);
        btVoiceOrText.setEnabled(false);
        btVoiceOrText.setClickable(false);

        btnMore.setChecked(false);
        btnMore.setEnabled(false);
        btnMore.setClickable(false);

        btnQuick.setChecked(false);
        btnQuick.setEnabled(false);
        btnQuick.setClickable(false);
    }

    /**
     * The microphone popup is neither focusable nor touchable from outside, so the press stays
     * with tvSpeak while the popup is shown over it.
     */
    private void initAudioRecorder() {
        View voicePopView = View.inflate(mActivity, R.layout.layout_microphone, null);
        mVoicePop = new PopupWindowFactory(mActivity, voicePopView);
        mVoicePop.setFocusable(false);
        mVoicePop.setOutsideTouchable(false);
        ImageView mImageView = voicePopView.findViewById(R.id.iv_recording_icon);
        TextView mTextView = voicePopView.findViewById(R.id.tv_recording_time);
        mPopVoiceText = voicePopView.findViewById(R.id.tv_recording_text);
        mAudioRecorderUtils = new AudioRecorderUtils();

        mAudioRecorderUtils.setOnAudioStatusUpdateListener(new AudioRecorderUtils.OnAudioStatusUpdateListener() {
            @Override
            public void onUpdate(double db, long time) {
                // Maps the recorder's dB value to a drawable level between 3000 and 9000: 0 dB
                // gives 3000, 50 dB gives 6000 and 100 dB gives 9000.
                mImageView.getDrawable().setLevel((int) (3000 + 6000 * db / 100));
                mTextView.setText(DateFormatUtil.long2SecondTime(time));
            }

            @Override
            public void onStop(long time, String filePath) {
                mTextView.setText(DateFormatUtil.long2SecondTime(0));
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
                //出现异常也要恢复状态
                tvSpeak.setVisibility(View.GONE);
                btEmotion.setVisibility(View.VISIBLE);
                etContent.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTimeOut() {
                mVoicePop.dismiss();
                tvSpeak.setText(R.string.hold_to_talk);

                tvSpeak.setTag("3");
                setEndRecording(true);
            }
        });

        // The tag on tvSpeak holds the gesture state: "1" recording, "2" released will cancel, "3"
        // idle. On lift or cancel, tag "2" discards the recording and any other tag stops and
        // keeps it. Returning true consumes every event, so the move and up events keep coming to
        // this view.
        tvSpeak.setOnTouchListener((v, event) -> {
            int x = (int) event.getX();
            int y = (int) event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mVoicePop.showAtLocation(v, Gravity.CENTER, 0, 0);
                    tvSpeak.setText(R.string.release_end);
                    mPopVoiceText.setText(R.string.rc_voice_rec);
                    tvSpeak.setTag("1");
                    mAudioRecorderUtils.startRecord(mActivity);
                    // While recording, the more, emoji, quick-reply and send buttons are disabled,
                    // so no other panel can open in the middle of the gesture.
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
        });
    }

    private void setEndRecording(boolean endRecording) {
        btnMore.setEnabled(endRecording);
        btEmotion.setEnabled(endRecording);
        btnQuick.setEnabled(endRecording);
        btnSend.setEnabled(endRecording);

    }

    /**
     * Cancels when the finger leaves the button sideways or goes more than 50 px above or below
     * it. With a height of 120, y = 175 is beyond 170 and cancels, while y = -40 still records.
     */
    private boolean wantToCancel(int x, int y) {
        return x < 0 || x > tvSpeak.getWidth()
                || y < -50 || y > tvSpeak.getHeight() + 50;
    }

    /**
     * The screenshot listener comes from MainActivity and may be null; showScreenShotImage checks
     * for that before using it.
     */
    private void initScreenShot() {
        manager = MainActivity.getScreenShotListenManager();
    }


    /**
     * Builds the screenshot preview popup and loads the saved screenshot at once;
     * showScreenShotImage loads it again just before showing. A tap sends the saved screenshot as
     * a compressed image, and only while the popup is showing; focus is dropped around the dismiss
     * and restored afterwards.
     */
    private void initPopWindow() {
        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.view_popup_window_screen_shot, null, true);
        screenImageView = contentView.findViewById(R.id.iv_popup_screen);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        screenImageView.setImageBitmap(BitmapFactory.decodeFile(SpUtil.getString("SCREENSHOTPATH", "")));
        contentView.setOnClickListener((v) -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            MyToastUtils.show(R.string.have_send);
            beforeClick();
            popupWindow.setFocusable(false);

            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
                sendImageMessage(SpUtil.getString("SCREENSHOTPATH", ""), false);

                popupWindow.setFocusable(true);
            }
        });
    }


    /**
     * Covers the whole chat root; it is read only by isEmotionKeyBoardShowing.
     */
    private void initMagicBox() {
        // 初始化magicbox
        mSoftInputManager = new SoftInputManager(mChattingBinding.getRoot());
    }

    /**
     * 设置监听
     */
    private void setListeners() {
        //发送消息
        btnSend.setOnClickListener(view -> {
            // The send-specific double-click guard, together with the empty check below, means a
            // fast double tap or a blank field sends nothing.
            if (ChatUtils.isFastDoubleSendClick()) {
                return;
            }
            beforeClick();
            String content = UIUtils.getStrEditView(etContent);
            if (TextUtils.isEmpty(content)) {
                return;
            }
            sendMessage(content);
        });

        // Touching the field closes any open panel when the finger lifts; returning false lets the
        // EditText still handle the touch for focus and cursor placement.
        etContent.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                hideBottomLayout();
            }
            return false;
        });

        // 编辑框内容监听
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text restores the voice and quick-reply buttons. Non-empty text shows send
                // and emoji, but only while btnSend is clickable, so after disableSendBtn the
                // buttons do not swap. Every non-empty change also asks the chat to scroll to the
                // bottom and lets the field grow to its content.
                if (TextUtils.isEmpty(s.toString())) {
                    // 如果EditText为空则如下操作
                    btnSend.setChecked(false);
                    btnSend.setEnabled(false);
                    btnSend.setVisibility(View.GONE);
                    btEmotion.setVisibility(View.GONE);
                    btnQuick.setVisibility(View.VISIBLE);
                    btVoiceOrText.setVisibility(View.VISIBLE);
                } else {
                    if (btnSend.isClickable()) {
                        //当edittext非空时enable，更换图片resource，change
                        btnSend.setEnabled(true);
                        btnSend.setChecked(true);
                        btnSend.setVisibility(View.VISIBLE);
                        btEmotion.setVisibility(View.VISIBLE);
                        btnQuick.setVisibility(View.GONE);
                        btVoiceOrText.setVisibility(View.GONE);
                    }

                    RxBus.getDefault().post(new MsgEvent("scroll_bottom", ""));
                    setEtContentHeight(true);

                    // For contacts other than "Chat_Ai", typing brings back the left controls and
                    // hides the more panel.
                    if (!"Chat_Ai".equals(mContactJid)) {
                        layoutLeft.setVisibility(View.VISIBLE);
                        mChattingBinding.layoutMore.getRoot().setVisibility(View.GONE);
                    }
                }
            }
        });

        // 触发声音
        btVoiceOrText.setOnCheckChangeListener((isChecked, fromUser) -> {
            beforeClick();
            if (isChecked) {
                // audio record
                audioRecordCheckPermission();
                if (isKeyboardShowing) { // 点击按钮时关闭（若有）键盘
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

        // click emotion button to expand/close emoji keyboard
        btEmotion.setOnCheckChangeListener((isChecked, fromUser) -> {

            beforeClick();
            setBtnCheckImage(btEmotion);

            if (!helperTranslation.isEmojiLayoutShown() && !isKeyboardShowing) {

                KeyBoardUtils.closeKeyBoard(etContent.getContext(), etContent);
                etContent.requestFocus();
                btVoiceOrText.setChecked(false);
                btnMore.setChecked(false);
                // show emotion keyboard
                etContent.postDelayed(() -> {
                    helperTranslation.showEmojiLayout();
                    btEmotion.setImageResource(R.drawable.vector_drawable_chat_keyboard);
                }, DELAY_TIME);

            } else if (helperTranslation.isEmojiLayoutShown() && !isKeyboardShowing) {
                // click keyboard button to show soft keyboard
                helperTranslation.hideBottomLayout();
                etContent.postDelayed(() -> {
                    KeyBoardUtils.openKeyBoard(etContent.getContext(), etContent);
                    btEmotion.setImageResource(R.drawable.vector_emoji);
                }, DELAY_TIME);
            } else if (!helperTranslation.isEmojiLayoutShown() && isKeyboardShowing) {
                KeyBoardUtils.closeKeyBoard(etContent.getContext(), etContent);
                etContent.postDelayed(() -> {
                    helperTranslation.showEmojiLayout();
                    btEmotion.setImageResource(R.drawable.vector_drawable_chat_keyboard);
                }, DELAY_TIME);
            }
        });

        // expand extra function kits
        btnMore.setOnCheckChangeListener((isChecked, fromUser) -> {

            beforeClick();
            etContent.clearFocus();
            if (!helperTranslation.isMoreLayoutShown() && !isKeyboardShowing) {

                showScreenShotImage(); // 展示截图

                helperTranslation.showMoreLayout();
                etContent.setVisibility(View.VISIBLE);
                tvSpeak.setVisibility(View.GONE);
            } else if (helperTranslation.isMoreLayoutShown() && !isKeyboardShowing) {

                // 隐藏more
                helperTranslation.hideBottomLayout();
                etContent.postDelayed(() -> KeyBoardUtils.openKeyBoard(etContent.getContext(), etContent), DELAY_TIME);

            } else if (!helperTranslation.isMoreLayoutShown() && isKeyboardShowing) {
                KeyBoardUtils.closeKeyBoard(etContent.getContext(), etContent);
                etContent.postDelayed(() -> helperTranslation.showMoreLayout(), DELAY_TIME);
            }
            setBtnCheckImage(btnMore);
        });

        //快捷回复
        btnQuick.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            showQuickMessageList();
        });


    }

    private void beforeClick() {
        hideQuickMessage();
    }

    /**
     * Contract: the listener builds and sends the message and returns it, or returns null when
     * nothing was sent; on null, sendMessage keeps the input text and the dice action leaves the
     * panel open.
     */
    public interface OnSendMessageListener {
        MessageTable onSendMessage(MessageTable.ViewType viewType, Object content);
    }

    private void sendMessage(String content) {

        Patterns.WEB_URL.matcher(content);
        Matcher emailMatcher = Patterns.EMAIL_ADDRESS.matcher(content);
        if (content.length() > 5000) {
            MyToastUtils.show(R.string.sending_content_too_long);
            return;
        }
        if (mOnSendMessageListener != null) {
            MessageTable msgModel = null;
            if (CommonUtils.containsRealUrl(content) && !emailMatcher.find()) {
                msgModel = mOnSendMessageListener.onSendMessage(MessageTable.ViewType.URL, content);
            } else {
                ContactTable user = UserInfoUtils.getUser(userCode);
                // With typing translation on, the translated suggestion is sent as the body, and
                // the typed text is kept as translateBody with status 1. Nothing is sent while the
                // suggestion is empty or its translation has not finished, and in that case the
                // input stays as it is. A quick reply is sent as written.
                if (user != null && user.isTypingTranslate() && content.equals(UIUtils.getStrEditView(etContent))) {
                    if (!CommonUtils.isEmpty(tvTranslationSuggestions.getText().toString())) {
                        if (isFinishedTranslation) {
                            msgModel = mOnSendMessageListener.onSendMessage(MessageTable.ViewType.TEXT, tvTranslationSuggestions.getText().toString());
                            if (msgModel == null) {
                                return;
                            }
                            // The message is created with the translated text, and the typed
                            // original and status are then written back to the same row.
                            Box<MessageTable> messageTableBox = BoxUtil.getMessageBox();
                            msgModel.setTranslateBody(content);
                            msgModel.setTranslateStatus(1);
                            messageTableBox.put(msgModel);
                        }
                    }
                } else {
                    msgModel = mOnSendMessageListener.onSendMessage(MessageTable.ViewType.TEXT, content);
                }
            }
            // The field and suggestion are cleared only after a message was created; a null result
            // or a translation still pending leaves the typed text in place.
            if (msgModel == null) {
                return;
            }
            etContent.setText("");
            tvTranslationSuggestions.setText("");
        }
    }

    /**
     * The adapter is rebuilt each time the list opens, so replies changed in
     * EditQuickMessageActivity show the next time. Choosing one sends its value through
     * sendMessage and closes the list.
     */
    private void initQuickMessage() {
        List<QuickMessageBean> list = QuickMessageUtils.getQuickMessageList();
        LvQuickMessageAdapter adapter = new LvQuickMessageAdapter(mActivity, list);
        lvQuick.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        lvQuick.setAdapter(adapter);
        adapter.setOnItemClickListener(position -> {
            sendMessage(list.get(position).getValue());
            layoutQuick.setVisibility(View.GONE);
        });

    }


    /**
     * 快捷回复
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
     * Shows the screenshot popup only when the stored time is not -1, is later than the moment the
     * listener started, and is less than 20000 ms old. A shot taken 15 s before opening the panel
     * is offered and one taken 25 s before is not. Storing 0 afterwards puts the value outside the
     * 20-second window, so the same shot is offered once.
     */
    private void showScreenShotImage() {
        if (manager != null) {
            if (SpUtil.getLong("SCREENSHOTDATA", 0) != -1L && SpUtil.getLong("SCREENSHOTDATA", 0) > manager.getStartListenTime()) {
                if (System.currentTimeMillis() - SpUtil.getLong("SCREENSHOTDATA", 0) < 20000) {
                    screenImageView.setImageBitmap(BitmapFactory.decodeFile(SpUtil.getString("SCREENSHOTPATH", "")));
                    showScreenShotView();
                    SpUtil.putLong("SCREENSHOTDATA", 0);
                }
            }
        }
    }


    /**
     * hide more || emotion || link layout
     */
    public void hideBottomLayout() {
        if (helperTranslation.isButtomLayoutShown()) {
            helperTranslation.hideBottomLayout();
        }
    }

    /**
     * 判断键盘或者更多是否展开
     */
    public boolean isBottomLayoutShow() {
        return helperTranslation.isButtomLayoutShown();
    }

    public boolean isKeyboardShowing() {
        return isKeyboardShowing;
    }

    /**
     * 设置EditText大小
     *
     * @param isWrapContent 是否展开
     */
    private void setEtContentHeight(boolean isWrapContent) {
        ViewGroup.LayoutParams params = mChattingBinding.llInputBox.etContent.getLayoutParams();

        if (isWrapContent) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            params.height = UIUtils.dip2px(35);
        }
        mChattingBinding.llInputBox.etContent.setLayoutParams(params);
    }

    /**
     * Only plays the feedback sound through MediaPlayUtils; the button passed in does not change
     * what happens.
     */
    public void setBtnCheckImage(CheckableImageView ignoreBtn) {

        MediaPlayUtils.playOtherVoice();
    }

    /**
     * For "Chat_Ai" only the emoji icon is reset, and the other buttons keep the icons they
     * already have.
     */
    public void setDefaultCheckImage() {
        btEmotion.setImageResource(R.drawable.vector_emoji);
        if (!"Chat_Ai".equals(userCode)) {
            btnMore.setImageResource(R.drawable.vector_chat_more);
            btVoiceOrText.setImageResource(R.drawable.vector_mic);
            btnQuick.setImageResource(R.drawable.vector_quick_response);
        }
    }

    public void setDefaultGrayCheckImage() {
        btnMore.setImageResource(R.drawable.vector_chat_more_disable);
        btEmotion.setImageResource(R.drawable.vector_drawable_chat_expression_gray);
        btVoiceOrText.setImageResource(R.drawable.vector_mic_disable);
        btnQuick.setImageResource(R.drawable.vector_quick_response_disable);
    }

    /**
     * Dispatches a more-panel item to its action and then plays the feedback sound; a type with no
     * case here still plays the sound.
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
            case RED_PACKET:
                btnRedEnvelope();
                break;
            case TRANSFER:
                btnTrans();
                break;
            case USDT_TRANSFER:
                btnTransUSDT();
                break;
            case FILE:
                btnFile();
                break;
            case LOCATION:
                btnSelectAddress();
                break;
            case VOICE:
                btnVoice();
                break;
            case GAME_DICE:
                btnSendDice();
                break;

            case VIDEO_CHAT:
                btnVideo();
                break;
        }
        MediaPlayUtils.playOtherVoice();
    }

    /**
     * Math.random() * 6 lies in [0, 6), so after adding 1 and truncating the roll is 1 to 6 and
     * the content reads like "Gamify_DICE_3". On success the panel closes and its pager goes back
     * to the first page.
     */
    private void btnSendDice() {
        if (this.mOnSendMessageListener != null) {
            MessageTable msgModel = mOnSendMessageListener.onSendMessage(MessageTable.ViewType.GAMIFICATION, String.format("%s%s", GamifiTypes.Gamify_DICE_, (int) (Math.random() * 6 + 1)));
            if (msgModel == null) {
                return;
            }
            msgModel.setGamificationStatus(true);
            hideLayoutBottom();
            mChattingBinding.layoutMore.pagerMore.setCurrentItem(0, true);
        }
    }


    /**
     * Opens currency selection for a red envelope, with the chat's userCode and a "filtered"
     * currency list, and closes the bottom panel.
     */
    private void btnRedEnvelope() {
        Intent intent = new Intent(mActivity, C2CSelectCurrencyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", "redEnvelope");
        bundle.putSerializable("currencyType", "filtered");
        bundle.putString("userCode", userCode);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
        hideLayoutBottom();
    }

    /**
     * 发图片
     */
    private void btnSelectPic() {
        // The picker opens only after photo permission is granted.
        PermissionUtils.checkPhotoPermission(mActivity, this::selectPicture);
    }

    /**
     * 发拍照
     */
    private void btnTakePic() {
        // Taking a photo and recording a short video open the same camera screen with the same
        // extras.
        PermissionUtils.checkShortVideoPermission(mActivity, () -> {
            Intent i = new Intent(mActivity, VideoCameraActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("userCode", userCode);
            bundle.putSerializable("authorityType", ChatUtils.AuthorityType.friend);
            i.putExtras(bundle);
            mActivity.startActivity(i);
        });
    }

    /**
     * 发拾取短视频
     */
    private void btnTakeShortVideo() {
        PermissionUtils.checkShortVideoPermission(mActivity, () -> {
            Intent i = new Intent(mActivity, VideoCameraActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("userCode", userCode);
            bundle.putSerializable("authorityType", ChatUtils.AuthorityType.friend);
            i.putExtras(bundle);
            mActivity.startActivity(i);
        });
    }

    /**
     * Voice calls use call type 1. After the call kit reports success a direct "VOICE" push is
     * sent, with userCode parsed as a long, so this path needs a numeric userCode; errors from the
     * call kit are ignored.
     */
    public void btnVoice() {

        PermissionUtils.checkShortVideoPermission(mActivity, () -> {
            CallKitManager.INSTANCE.makeCall(mActivity, AppConfig.NIM_FIELD + LoginUserUtils.getLoginUserCode(),
                    AppConfig.NIM_FIELD + userCode, 1, new StatusCallback<Void>() {
                        @Override
                        public void onError(String errorCode) {

                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onSuccess(Void data) {
                            // 直推方式
                            sendCallPush("VOICE", Long.parseLong(userCode), null, "START");
                        }
                    });
        });
    }

    /**
     * 直推方式发送音视频
     */
    public void sendCallPush(String callType, long uid, String channelId, String actionType) {
        String requestId = getRequestId();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("callType", callType);
        paramsMap.put("toUserId", uid);
        paramsMap.put("requestId", requestId);
        paramsMap.put("actionType", actionType);
        paramsMap.put("channelId", channelId);
        paramsMap.put("groupId", null);
        paramsMap.put("isGroup", false);

        Gson gson = new Gson();
        String toJson = gson.toJson(paramsMap);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson);

        //网络请求,获取数据
        RetrofitProvider.getInstance().create(Api.class)
                .derectPushCall(body)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                    }

                    @Override
                    public void onResult(Void result) {

                    }
                });
    }

    /**
     * The current time in milliseconds plus a random 0 to 99, followed by "_id"; a time of 5000
     * with a random 42 gives "5042_id".
     */
    private String getRequestId() {
        int random = (int) (Math.random() * 100);
        long time = System.currentTimeMillis();
        time += random;
        return time + "_id";
    }

    /**
     * Video calls use call type 2. Unlike the voice call, the bottom panel closes as soon as the
     * call is requested, without waiting for the call kit's result.
     */
    public void btnVideo() {
        PermissionUtils.checkShortVideoPermission(mActivity, () -> {
            CallKitManager.INSTANCE.makeCall(mActivity, AppConfig.NIM_FIELD + LoginUserUtils.getLoginUserCode(),
                    AppConfig.NIM_FIELD + userCode, 2, new StatusCallback<Void>() {
                        @Override
                        public void onError(String errorCode) {

                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onSuccess(Void data) {
                            sendCallPush("VIDEO", Long.parseLong(userCode), null, "START");
                        }
                    });
            hideLayoutBottom();
        });
    }

    /**
     * 发送名片
     */
    private void btnCard() {
        Intent intent = new Intent(mActivity, FriendListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShareCard", true);
        intent.putExtra("userCode", mContactJid);
        intent.putExtra("toImage", avatarUrl);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);

    }

    private void btnSelectAddress() {

        locateCheckPermission();

    }

    /**
     * 转账
     */
    private void btnTrans() {
        if (!LoginUserUtils.getUserVerifiedFree()) {
            DialogUtils.showToVerified(mActivity);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("nick_name", nickname);
            bundle.putInt("gender", UserInfoUtils.getUserGender(mContactJid));
            bundle.putString("avatar", avatarUrl);
            bundle.putString("userCode", mContactJid);
            bundle.putString("currencyCode", "CNT");
            Intent intent = new Intent(mActivity, TransferAccountActivity.class);
            intent.putExtras(bundle);
            mActivity.startActivity(intent);
        }
    }

    /**
     * 转账USDT
     */
    private void btnTransUSDT() {
        if (!LoginUserUtils.getUserVerifiedFree()) {
            DialogUtils.showToVerified(mActivity);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("nick_name", nickname);
            bundle.putInt("gender", UserInfoUtils.getUserGender(mContactJid));
            bundle.putString("avatar", avatarUrl);
            bundle.putString("userCode", mContactJid);
            bundle.putString("currencyCode", "USDT");
            Intent intent = new Intent(mActivity, TransferAccountActivity.class);
            intent.putExtras(bundle);
            mActivity.startActivity(intent);
        }
    }

    /**
     * The file picker opens only after write permission is granted.
     */
    private void btnFile() {
        PermissionUtils.checkWritePermission(mActivity, this::selectFile);
    }

    /**
     * 选择文件
     */
    private void selectFile() {
        new LFilePicker()
                .setUserId(userCode)
                .withActivity(mActivity)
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
     * Closes the screenshot popup if it is open and hides the more panel.
     */
    private void hideLayoutBottom() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        mChattingBinding.layoutMore.getRoot().setVisibility(View.GONE);
    }

    /**
     * A GIF or an original-quality image is uploaded from its own path with no compressed copy;
     * other images are compressed first, and a failed compression shows a toast before any message
     * is created. The message is saved and announced before the network check, so it appears in
     * the chat even offline, where it is recorded as failed. Upload progress is stored in the
     * voiceStatus field and posted as an event.
     */
    private void sendImageMessage(String path, boolean isOriginal) {

        String compressPath = "";
        // only a freshly compressed copy is handed on after upload; gif and original images pass ""
        String finalCompressPath;

        boolean gif = ImageUtils.isGif(path);

        if (!gif && !isOriginal) {
            compressPath = ImageUtils.getCompressFilePath(path);
            if (CommonUtils.isEmpty(compressPath)) {
                MyToastUtils.show(R.string.image_compress_error);
                return;
            }
            finalCompressPath = compressPath;
        } else {
            compressPath = path;
            finalCompressPath = "";
        }

        MessageTable messageTable = MessageDbUtils.createMessage(MessageUtils.getMsgId(), mContactJid, ChatConfig.ImageDefaultShow, MessageTable.ViewType.IMAGE,
                "", compressPath, ChatUtils.getSimpleImageInfo(path), ChatUtils.AuthorityType.friend.name());
        MessageRecordUtils.saveData(messageTable);
        RxBus.getDefault().post(new MsgEvent("receive_new_msg", messageTable));
        if (!NetworkUtil.isNetworkAvailable(BaseApplication.getContext())) {
            FailureMessageDbUtils.addFailureMessage(messageTable.getStanzaId(), System.currentTimeMillis());
            ChatUtils.uploadError("", messageTable);
            return;
        }

        BaseMVVMActivity baseMVVMActivity = mActivity;
        ChatUtils.uploadChatImage(baseMVVMActivity, path, compressPath, !isOriginal && !gif, new MyUploadProgressListener() {
            @Override
            public void onSuccess(String number, String key) {
                MessageDbUtils.saveAndSendImageMessage(messageTable, key, false, finalCompressPath);

            }

            @Override
            public void inProgress(long progress) {
                messageTable.setVoiceStatus((int) progress);
                RxBus.getDefault().post(new MsgEvent("update_image_upload_progress", messageTable.getStanzaId(), (int) progress));
            }

            @Override
            public void onFailed(String msg) {
                ChatUtils.uploadError(msg, messageTable);
            }
        });
    }

    /**
     * The picker allows up to 9 items, never images and videos together. For a video only the
     * first item is sent, behind a loading dialog, while each selected image is sent on its own.
     */
    private void selectPicture() {

        IHandlerCallBack iHandlerCallBack = new IHandlerCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<String> photoList, boolean isSelectOriginal) {
                if (CommonUtils.isEmpty(photoList)) {
                    return;
                }
                if (MediaFileUtil.isVideoFileType(photoList.get(0))) {
                    NormalProgressDialog.showLoading(mActivity, ResUtils.getString(R.string.in_process), false);
                    releaseVideo(photoList.get(0));
                } else {
                    for (String imgPath : photoList) {
                        sendImageMessage(imgPath, isSelectOriginal);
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
     * 发送视频消息
     *
     * @param videoPath
     */
    private synchronized void releaseVideo(String videoPath) {
        String firstImage = VideoUtils.getFirstFrame(videoPath);
        Integer[] wh = VideoUtils.getPictureWH(firstImage);
        MessageTable msgModel = MessageDbUtils.createMessage(MessageUtils.getMsgId(), mContactJid, ChatConfig.VideoDefaultShow, MessageTable.ViewType.VIDEO,
                "", videoPath, MessageTypeConfig.getSightMessageExtra(firstImage, "", "", VideoUtils.getDuration(videoPath),
                        VideoUtils.getFileSize(videoPath), wh[0], wh[1]), ChatUtils.AuthorityType.friend.name());
        MessageRecordUtils.saveData(msgModel);
        RxBus.getDefault().post(new MsgEvent("receive_new_msg", msgModel));
        if (!NetworkUtil.isNetworkAvailable(BaseApplication.getContext())) {
            //网络断开了
            NormalProgressDialog.stopLoading();
            FailureMessageDbUtils.addFailureMessage(msgModel.getStanzaId(), System.currentTimeMillis());
            ChatUtils.uploadError("", msgModel);
            return;
        }

        ChatUtils.uploadVideo(mActivity, videoPath, wh, 1, new MyUploadProgressListener() {
            @Override
            public void onSuccess(String number, String fileName) {
                //视频上传成功，再上传首帧
                ChatUtils.uploadImage(mActivity, firstImage, false, false, true, MyOSSUtils.UploadImageType.CHAT_IMAGE,
                        new MyUploadProgressListener() {
                            @Override
                            public void onSuccess(String s, String key) {
                                FileUtils.deleteFile(firstImage);
                                MessageTable model = ChatUtils.updateVideoMessageInfo(msgModel, number, key, fileName);
                                MessageDbUtils.sendUploadSuccessMessage(model, model.getExtra());
                                ThreadPool.newUITask(() -> {
                                    NormalProgressDialog.stopLoading();
                                });
                            }

                            @Override
                            public void inProgress(long progress) {
                                ThreadPool.newUITask(() -> {
                                    NormalProgressDialog.setsDialogMessage("(" + progress + "%)");
                                });
                            }

                            @Override
                            public void onFailed(String msg) {
                                ChatUtils.uploadError(msg, msgModel);
                                ThreadPool.newUITask(() -> {
                                    NormalProgressDialog.stopLoading();
                                });
                            }
                        });
            }

            @Override
            public void inProgress(long progress) {
                msgModel.setVoiceStatus((int) progress);
                RxBus.getDefault().post(new MsgEvent("update_image_upload_progress", msgModel.getStanzaId(), (int) progress));
            }

            @Override
            public void onFailed(String msg) {
                ChatUtils.uploadError(msg, msgModel);
                ThreadPool.newUITask(() -> {
                    NormalProgressDialog.stopLoading();
                });
            }
        });
    }

    /**
     * Opens location selection for the current contact.
     */
    private void onSelectAddress() {
        Intent intent = new Intent(mActivity, SelectLocationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("userCode", getContactJid());
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }

    /**
     * Clears any typed text, which through the text watcher also brings back the empty-input
     * buttons, then swaps the field for the hold-to-talk button after a 50 ms pause inside the UI
     * task.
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


    /**
     * Location selection opens only after location permission is granted.
     */
    private void locateCheckPermission() {
        PermissionUtils.checkLocationPermission(mActivity, this::onSelectAddress);
    }

    /**
     * The voice input mode switches on only after record permission is granted.
     */
    private void audioRecordCheckPermission() {
        PermissionUtils.checkRecordPermission(mActivity, this::onVoiceChecked);

    }

    /**
     * The emoji panel helper is created only once. A chosen emoji is appended at the end of the
     * text. Delete simulates pressing and releasing the backspace key, so the EditText's normal
     * deletion applies; nothing happens when the cursor is at position 0 or there is no selection
     * (-1).
     */
    private void showEmotionView() {
        if (mFaceHelper == null) {
            mFaceHelper = new EmoJFragmentHelper(mActivity, mChattingBinding.emojiLayout.getRoot(),
                    new OnEmoJiActionListener() {
                        @Override
                        public void onEmoJiSelected(String key) {
                            // 选中表情
                            if (key != null) {
                                etContent.append(key);
                            }
                        }

                        @Override
                        public void onEmoJiDeleted() { // 处理点击删除按钮事件

                            int len = etContent.getSelectionStart();
                            if (len > 0) {
                                KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                                KeyEvent event1 = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
                                etContent.onKeyDown(KeyEvent.KEYCODE_DEL, event);
                                etContent.onKeyUp(KeyEvent.KEYCODE_DEL, event1);
                            }
                        }
                    });
        }
    }

    /**
     * 获取 EmotionKeyboard => mSoftInputManager.isKeyboardShowing()
     */
    public boolean isEmotionKeyBoardShowing() {
        return mSoftInputManager.isKeyboardShowing();
    }

    public String getContactJid() {
        return mContactJid;
    }

    public void setContactJid(String contactJid) {
        mContactJid = contactJid;
    }

    /**
     * Drops the references to the activity and binding; the translation callbacks check mActivity
     * and stop once it is null.
     */
    public void release() {
        mActivity = null;
        mChattingBinding = null;
    }

    /**
     * interface to be implemented
     */
    public interface MyOnAudioRecordListener {
        void onRecord(String filePath, long timeLength);
    }

    /**
     * Stops a recording in progress; it may be called at any time after construction, since the
     * recorder is created there.
     */
    public void stopRecording() {
        if (mAudioRecorderUtils != null) {
            mAudioRecorderUtils.stopRecord();
        }
    }


    /**
     * Making btnSend not clickable also makes the text watcher skip swapping the buttons until
     * enableSendBtn runs.
     */
    public void disableSendBtn() {
        btnSend.setEnabled(false);
        btnSend.setChecked(false);
        btnSend.setClickable(false);
        btnSend.setFocusable(false);
    }

    /**
     * Makes the send button clickable again. Non-empty text shows send, emoji and quick reply, and
     * empty text hides all three.
     */
    public void enableSendBtn() {
        if (!TextUtils.isEmpty(etContent.getText().toString())) {
            btnSend.setEnabled(true);
            btnSend.setChecked(true);
            btnSend.setVisibility(View.VISIBLE);
            btEmotion.setVisibility(View.VISIBLE);
            btnQuick.setVisibility(View.VISIBLE);
        }
        btnSend.setClickable(true);
        btnSend.setFocusable(true);

        if (TextUtils.isEmpty(etContent.getText().toString())) {
            btnSend.setVisibility(View.GONE);
            btEmotion.setVisibility(View.GONE);
            btnQuick.setVisibility(View.GONE);
        }
    }

}
