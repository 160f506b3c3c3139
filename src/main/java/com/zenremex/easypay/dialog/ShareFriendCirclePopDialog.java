/*
 * Builds a full-screen dialog that slides up from the bottom. In it the user reposts a
 * friend-circle entry with an optional comment, @-mentions and emoji, and the result is sent as
 * JSON to the post endpoint. A showDialog overload stores the entry bean and the two ids, then
 * initView inflates the layout, wires the mention, emoji and click listeners, shows the dialog and
 * subscribes to the bus for friends picked on FriendListActivity. Mentions, whether typed or
 * picked there, collect in remindMember and remindMap, which releaseShare turns into "reminders"
 * and "ext". DialogCallback hears about cancel and success, and the bus subscription is removed
 * when the dialog is dismissed.
 */
package com.zenremex.easypay.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.im.view.CheckableImageView;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.im.view.KeyboardLayout;
import com.zenremex.easypay.im.view.MentionEditText;
import com.zenremex.easypay.manager.SoftInputManager;
import com.zenremex.easypay.model.FriendCircleBean;
import com.zenremex.easypay.model.FriendCircleDetailsNewBean;
import com.zenremex.easypay.model.RemindBean;
import com.zenremex.easypay.ui.activity.FriendListActivity;
import com.zenremex.easypay.ui.activity.recoder.NormalProgressDialog;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.easypay.utils.emjoy.EmoJiPopWindowHelper;
import com.zenremex.easypay.utils.emjoy.EmoUtils;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.zenremex.objectbox.ContactTable;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShareFriendCirclePopDialog implements View.OnClickListener {
    private Dialog dialog;
    private CircleImageView ivImage;
    private TextView tvName;
    private TextView tvLocation;
    private MentionEditText etContent;
    private CheckableImageView btnExpression;
    private KeyboardLayout flMagicBox;
    private View emotionLayout;
    private EmoJiPopWindowHelper mFaceHelper;
    private SoftInputManager mSoftInputManager;
    /**
     * User codes of mentioned friends in the order added, kept in step with remindMap: every add,
     * remove and clear touches both, so a code is in both or in neither.
     */
    private ArrayList<String> remindMember = new ArrayList<>();
    /**
     * Maps each mentioned user code to the nickname used in "ext".
     */
    private HashMap<String, String> remindMap = new HashMap<>();
    /**
     * Bus subscription that is registered on show and removed on dismiss.
     */
    private Disposable mSubscription;
    private Activity mActivity;
    private FriendCircleDetailsNewBean friendCircleDetailsBean;
    private FriendCircleBean lvFriendCircleBean;
    /**
     * When non-zero, it is sent as "sharedId" alongside "forwardId"; when zero, forwardId is sent
     * as "sharedId" instead (see releaseShare).
     */
    private long shareId;
    private long forwardId;
    private DialogCallback listen;
    private LinearLayout layoutBottom;
    /**
     * Per-view duration, in milliseconds, of both entry animations.
     */
    private int animDuration = 500;

    public ShareFriendCirclePopDialog(DialogCallback callback) {
        this.listen = callback;
    }

    /**
     * Each overload sets its own bean field and clears the other, so releaseShare uses the
     * bean of the current call.
     */
    public void showDialog(Activity mActivity, long forwardId, long shareId, FriendCircleDetailsNewBean friendCircleDetailsBean) {
        this.mActivity = mActivity;
        this.friendCircleDetailsBean = friendCircleDetailsBean;
        this.lvFriendCircleBean = null;
        this.shareId = shareId;
        this.forwardId = forwardId;
        initView(mActivity);
    }

    public void showDialog(Activity mActivity, long forwardId, long shareId, FriendCircleBean friendCircleBean) {
        this.mActivity = mActivity;
        this.lvFriendCircleBean = friendCircleBean;
        this.friendCircleDetailsBean = null;
        this.shareId = shareId;
        this.forwardId = forwardId;
        initView(mActivity);
    }

    private void initView(Activity activity) {
        // Each call builds a new Dialog, and both mention collections are cleared so mentions from
        // an earlier showing are not sent again.
        dialog = new Dialog(activity, R.style.loading_dialog);
        remindMember.clear();
        remindMap.clear();
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_share_friend_circle, null);
        ivImage = inflate.findViewById(R.id.iv_image);
        tvName = inflate.findViewById(R.id.tv_name);
        tvLocation = inflate.findViewById(R.id.tv_location);
        etContent = inflate.findViewById(R.id.et_content);
        btnExpression = inflate.findViewById(R.id.btn_expression);
        flMagicBox = inflate.findViewById(R.id.fl_magic_box);
        emotionLayout = inflate.findViewById(R.id.emotion_layout);
        layoutBottom = inflate.findViewById(R.id.ll_up);

        inflate.findViewById(R.id.blank_space).setOnClickListener(this);
        inflate.findViewById(R.id.btn_remind).setOnClickListener(this);
        inflate.findViewById(R.id.tv_share).setOnClickListener(this);

        initEditText();
        initEmotion(inflate);
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // Reports a back press to the callback once, on key-up of an uncancelled press. Returning
        // false lets the dialog still handle the key and close, since it is cancelable.
        dialog.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                    && !event.isCanceled()) {
                listen.onCancel();
            }
            return false;
        });
        // The window is configured before show(), and the bus subscription is registered only
        // after the dialog is up. The dismiss listener removes that subscription whichever way the
        // dialog closes.
        initWindow();
        initData();
        dialog.show();
        registerRxBus();
        dialog.setOnDismissListener(dialog -> RxSubscriptions.remove(mSubscription));
    }

    private void initWindow() {
        Window window = dialog.getWindow();
        if (null != window) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = getScreenPixelsWidth(mActivity);
            window.setWindowAnimations(R.style.popwindow_anim_style);
            // The MATCH_PARENT width replaces the screen-pixel width set above, so the window
            // spans the full screen in both directions and is anchored to the bottom.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    private void initData() {
        // Header shows the logged-in user's nickname and gender-based avatar.
        ContactTable user = UserInfoUtils.getUser(LoginUserUtils.getLoginUserCode());
        tvName.setText(CommonUtils.formatNull(user.getNickname()));
        int gender = user.getGender();
        ImageLoaderUtils.loadHeadImageGender(mActivity, user.getAvatar(), ivImage, gender);
    }

    private void initEditText() {
        // Contacts feed the mention suggestions. A mention of a code already present is ignored,
        // and removing one deletes it from both collections.
        etContent.setFriendList(UserInfoUtils.queryContactList(false));
        etContent.setOnMentionInputListener(new MentionEditText.OnMentionInputListener() {
            @Override
            public void onRemindInput(String nickName, String userCode) {
                if (!remindMember.contains(userCode)) {
                    remindMember.add(userCode);
                    remindMap.put(userCode, nickName);
                }
            }

            @Override
            public void onMentionCharacterInput(String userId) {

            }

            @Override
            public void onRemove(String nickName, String userCode) {
                remindMember.remove(userCode);
                remindMap.remove(userCode);
            }
        });
    }

    private void initEmotion(View view) {
        mSoftInputManager = new SoftInputManager(view);
        // Checking the emoji toggle shows the emoji box and its picker, unchecking hides the box,
        // and in both cases the soft keyboard is hidden.
        btnExpression.setOnCheckChangeListener((isChecked, fromUser) -> {
            if (isChecked) {
                flMagicBox.setVisibility(View.VISIBLE);
                showEmotionView();
            } else {
                flMagicBox.setVisibility(View.GONE);
            }
            SoftInputManager.hideSoftKeyboard(etContent);
        });

        // Touching the text field unchecks the emoji toggle, which hides the emoji box through the
        // listener above, then shows the keyboard. Returning false lets the field handle the touch
        // normally.
        etContent.setOnTouchListener((v, motionEvent) -> {
            btnExpression.setChecked(false);
            if (etContent != null) {
                SoftInputManager.showSoftKeyboard(etContent);
            }
            return false;
        });
    }

    /**
     * 显示表情界面
     */
    private void showEmotionView() {
        // A new emoji picker helper is created each time the panel opens, and the keyboard is
        // hidden if it is showing so the two do not overlap.
        if (mFaceHelper != null) {
            mFaceHelper = null;
        }
        mFaceHelper = EmoUtils.showEmoHelperPop(mActivity, emotionLayout, etContent);
        if (mSoftInputManager.isKeyboardShowing()) {
            SoftInputManager.hideSoftKeyboard(etContent);
        }
    }

    public void registerRxBus() {
        // Event handling is moved onto the UI thread because it edits the text field. Only
        // "select_friends_remind" is acted on: an unseen user code is recorded and "@" + nickname
        // + a space is appended, e.g. nickname "Ann" adds "@Ann ". A code that is already
        // mentioned is ignored.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(event -> {
            ThreadPool.newUITask(() -> {
                String bussinessKey = event.getBussinessKey();
                switch (bussinessKey) {
                    case "select_friends_remind":
                        HashMap<String, Object> map = event.getBussinessMap();
                        String id = CommonUtils.formatNull(map.get("userCode"));
                        String nickName = (String) map.get("nick_name");
                        if (!remindMember.contains(id)) {
                            remindMember.add(id);
                            remindMap.put(id, nickName);
                            etContent.getText().append("@" + nickName + " ");
                        }
                        break;
                    default:
                        break;
                }
            });
        });
        RxSubscriptions.add(mSubscription);
    }

    private void cancelDialog() {
        if (null != dialog) {
            dialog.dismiss();
            dialog.cancel();
        }
    }

    private int getScreenPixelsWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The value goes 1→0→1, so the bottom layout drops by 20 px and returns, with overshoot at the
     * ends.
     */
    private void startAnimLayout() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1f, 0f, 1f);
        valueAnimator.setDuration(animDuration);
        valueAnimator.setInterpolator(new OvershootInterpolator());
        valueAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            layoutBottom.setTranslationY(20 * (1 - value));
        });
        valueAnimator.start();
    }


    /**
     * Every child is first pushed 600 px down and made transparent. Each then animates back to
     * place while fading in, starting 100 ms after the previous one; with three children the
     * starts are at 0, 100 and 200 ms and the ends at 500, 600 and 700 ms.
     */
    private void startAnim() {
        int childCount = layoutBottom.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = layoutBottom.getChildAt(i);
            child.setTranslationY(600);//先移动到屏幕底部
            child.setAlpha(0);
        }

        long startDelay = 0;
        for (int i = 0; i < childCount; i++) {
            View child = layoutBottom.getChildAt(i);
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(1f, 0f);
            valueAnimator.setDuration(animDuration);
            valueAnimator.setInterpolator(new OvershootInterpolator());
            valueAnimator.addUpdateListener(animation -> {
                float value = (float) animation.getAnimatedValue();
                child.setTranslationY(600 * value);
                child.setAlpha(1 - value);
            });
            valueAnimator.setStartDelay(startDelay);
            valueAnimator.start();
            startDelay += 100;
        }
    }

    @Override
    public void onClick(View v) {
        // The fast-click guard applies to every button, so a rapid second tap does nothing.
        if (Utils.isFastDoubleClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.btn_cancel:
            // The callback is told before the dialog closes.
            case R.id.blank_space:
                listen.onCancel();
                if (null != dialog) {
                    dialog.dismiss();
                    dialog.cancel();
                }
                break;
            case R.id.btn_remind:
                // Opens the friend list in mention-selection mode; the chosen friend comes back
                // through the bus event handled in registerRxBus.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSelectRemindFriend", true);
                Intent intent = new Intent(mActivity, FriendListActivity.class);
                intent.putExtras(bundle);
                mActivity.startActivity(intent);
                break;
            case R.id.tv_share:
                releaseShare();
                break;
        }
        // The keyboard is hidden after every click that passes the guard, whichever button was
        // pressed.
        SoftInputManager.hideSoftKeyboard(etContent);
    }

    /**
     * 转发
     */
    private void releaseShare() {
        // The loading dialog is shown before the request and stopped on the UI thread in both the
        // success and error callbacks.
        NormalProgressDialog.showLoading(mActivity, ResUtils.getString(R.string.in_process), false);

        Map<String, Object> map = new HashMap<>();
        // "content" is sent only when the text field is not empty.
        if (!CommonUtils.isEmpty(UIUtils.getStrEditView(etContent))) {
            map.put("content", UIUtils.getStrEditView(etContent));
        }

        // The showDialog overloads leave at most one bean set. If neither is set, the body carries
        // only the text, the mentions and the ids.
        if (friendCircleDetailsBean != null) {
            FriendCircleDetailsNewBean.TimeLineBean timeLineBean = friendCircleDetailsBean.getTimeLine();
            if (!CommonUtils.isEmpty(timeLineBean.getVideoUrl())) {
                map.put("videoUrl", CommonUtils.formatNull(timeLineBean.getVideoUrl()));
            }
            map.put("imageUrls", timeLineBean.getImageUrls());
            map.put("visibleRange", "Open");
        } else if (lvFriendCircleBean != null) {
            if (!CommonUtils.isEmpty(lvFriendCircleBean.getVideoUrl())) {
                map.put("videoUrl", CommonUtils.formatNull(lvFriendCircleBean.getVideoUrl()));
            }
            map.put("imageUrls", lvFriendCircleBean.getImageUrls());
            map.put("visibleRange", "Open");
        }

        // User codes are converted to integers for "reminders", in mention order.
        if (!CommonUtils.isEmpty(remindMember)) {
            List<Integer> list = new ArrayList<>();
            for (String s : remindMember) {
                list.add(CommonUtils.formatInt(s));
            }
            map.put("reminders", list);
        }

        // "ext" is a JSON string, nested inside the body, of id/name pairs built from remindMap.
        if (!CommonUtils.isEmpty(remindMap)) {
            List<RemindBean> list = new ArrayList<>();
            Set<Map.Entry<String, String>> entries = remindMap.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                String key = entry.getKey();
                String value = entry.getValue();
                RemindBean bean = new RemindBean();
                bean.setId(key);
                bean.setName(value);
                list.add(bean);
            }
            map.put("ext", new Gson().toJson(list));
        }

        // For example, shareId 7 with forwardId 42 sends "forwardId":42 and "sharedId":7, while
        // shareId 0 with forwardId 42 sends only "sharedId":42.
        if (shareId != 0) {
            map.put("forwardId", forwardId);
            map.put("sharedId", shareId);
        } else {
            map.put("sharedId", forwardId);
        }

        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // On success the toast is shown first, then the loading indicator stops, "share_success"
        // is posted, the callback runs, and finally the dialog closes. On error the dialog stays
        // open with its text and mentions kept.
        RetrofitProvider.getInstance().create(Api.class).releasePost(body).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void aVoid) {
                MyToastUtils.show(R.string.transmit_success);
                ThreadPool.newUITask(() -> NormalProgressDialog.stopLoading());
                RxBus.getDefault().post(new MsgEvent("share_success", ""));
                listen.OnSuccess();
                cancelDialog();
            }

            @Override
            public void onError(String message) {
                MyToastUtils.show(message);
                ThreadPool.newUITask(() -> NormalProgressDialog.stopLoading());
            }
        });
    }

    public interface DialogCallback {
        void onCancel();

        void OnSuccess();
    }
}
