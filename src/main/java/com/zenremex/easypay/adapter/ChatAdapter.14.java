package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ReplacementSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultCheckBox;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.emoji.SpannableMaker;
import com.zenremex.easypay.im.interfaces.NextListener;
import com.zenremex.easypay.im.interfaces.OnTranslateListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.TranslateUtil;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.utils.AgreementUtils;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.URLUtil;
import com.zenremex.easypay.view.MyEditText;
import com.zenremex.easypay.view.banner.MZBannerView;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.utils.ProgressDialog;
import com.zenremex.objectbox.CircleContactTable;
import com.zenremex.objectbox.ContactTable;
import com.zenremex.objectbox.MessageTable;
import com.zenremex.objectbox.ReactionTable;
import com.google.gson.Gson;

import io.objectbox.Box;
import io.objectbox.relation.ToMany;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * RecyclerView adapter for chat messages. It also holds the multi-select state (selectPositions
 * and selectRecords), which setSendMore clears.
 */
public class ChatAdapter extends RecyclerView.Adapter<BindingHolder> {
    private final Activity mActivity;
    private final Box<MessageTable> messageTableBox;
    private List<Integer> selectPositions = new ArrayList<>();
    private ArrayList<MessageTable> selectRecords = new ArrayList<>();
    private int lineCount;
    private boolean showName;
    private ProgressDialog mProgressDialog;

    private boolean isSendMore;
    private String userCode = "";
    private String c2cUserAvatar = "";
    private final ContactTable mContact;
    private CircleContactTable mCircleContact;
    private final ChatUtils.AuthorityType authorityType;
    private OnItemClickListener mItemClickListener;

    private String selectedText = "";
    private String showCopyMessageId = "";

    public interface GrabPackListener {
        void grabEnvelope(MessageTable message, long packId, String tabTitle);
    }

    /**
     * Binds a link message. The preview image and site name load asynchronously from the page's
     * meta tags, and all listeners are set again on every bind because holders are recycled.
     */
    private void handleURLText(MessageTable message, ImageView iv_link, TextView tv_site_name, TextView tv_message, TextView tv_see_more, LinearLayout ll_link, DefaultCheckBox default_checkbox, LinearLayout ll_translate,
                               View img_translate, TextView text_translated, TextView text_divider, TextView text_ing, LinearLayout ll_layout, int position) {

        // Reset before the async load, so a recycled holder does not keep showing the previous
        // message's preview or site name.
        iv_link.setImageResource(R.drawable.link_broke);    //初始化默认的图
        tv_site_name.setVisibility(View.GONE);
        String url = null;
        // url stays null if extra is not JSON or has no "content" key. The text view then gets
        // null, which TextView shows as empty.
        try {
            JSONObject jsonObject = new JSONObject(message.getExtra());
            url = jsonObject.getString("content");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The page is fetched on a new thread and handled on the main thread so views can be
        // touched. A null document and an error both fall back to the broken-link image with no
        // site name.
        URLUtil.getJsoupContent(extractUrl(message)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(document -> {
            if (document != null) {
                Elements elements = document.getElementsByTag("meta");
                String imgUrl = null;

                // Matches the Open Graph properties og:image and og:site_name. If several tags
                // match, the last one seen wins.
                for (Element element : elements) {
                    if (element.attr("property").equals("og:image")) {
                        imgUrl = element.attr("content");
                    }
                    Glide.with(mActivity).load(imgUrl).placeholder(R.drawable.link_broke).diskCacheStrategy(DiskCacheStrategy.NONE).into(iv_link);

                    if (element.attr("property").equals("og:site_name")) {
                        tv_site_name.setVisibility(View.VISIBLE);
                        tv_site_name.setText(element.attr("content"));
                    }
                }
            } else {
                iv_link.setImageResource(R.drawable.link_broke);
                tv_site_name.setVisibility(View.GONE);
                Log.w("META-TAG URL", "Result is null");
            }
        }, throwable -> {
            iv_link.setImageResource(R.drawable.link_broke);
            tv_site_name.setVisibility(View.GONE);
            Log.w("META-TAG URL", String.valueOf(throwable.getMessage()));
        });

        tv_message.setText(url);
        // The line count only exists after layout, so handleSeeMore waits for the first global
        // layout. The listener removes itself so it runs once per bind, and getLayout() may still
        // be null, which the catch absorbs.
        tv_message.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //监听完后注销监听器，防止回调多次
                tv_message.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                try {
                    lineCount = tv_message.getLayout().getLineCount();
                    handleSeeMore(tv_see_more, tv_message, lineCount);
                } catch (Exception e) {
                    Log.e("Chat URL Send", String.valueOf(e));
                }
            }
        });
        // Links whose text contains the stored "mall_url" open as an in-app mall item. All others
        // go through AgreementUtils.
        iv_link.setOnClickListener(v -> {
            String dataStr = extractUrl(message);
            Uri uri = Uri.parse(dataStr);
            if (uri.toString().contains(SpUtil.getString("mall_url"))) {
                SystemUtils.jumpToMallItem(mActivity, dataStr);
            } else {
                AgreementUtils.jumpToURLMessage(mActivity, uri.toString());
            }
        });

        tv_message.setOnClickListener(v -> {
            String dataStr = extractUrl(message);
            Uri uri = Uri.parse(dataStr);
            if (uri.toString().contains(SpUtil.getString("mall_url"))) {
                SystemUtils.jumpToMallItem(mActivity, dataStr);
            } else {
                AgreementUtils.jumpToURLMessage(mActivity, uri.toString());
            }
        });
        ll_link.setOnClickListener(v -> {
            showCopyMessageId = message.getStanzaId();
            tv_site_name.setSelectAllOnFocus(true);
            showMoreDialog(v, message, position, message.getViewType());
        });
        // Returning false leaves the long press unconsumed, so when the finger lifts the view's
        // click listener runs as well.
        ll_link.setOnLongClickListener(v -> {
            showCopyMessageId = message.getStanzaId();
            showMoreDialog(v, message, position, message.getViewType());
            return false;
        });
        tv_message.setOnLongClickListener(v -> {
            showCopyMessageId = message.getStanzaId();
            showMoreDialog(v, message, position, message.getViewType());
            return false;
        });
        iv_link.setOnLongClickListener(v -> {
            showCopyMessageId = message.getStanzaId();
            showMoreDialog(v, message, position, message.getViewType());
            return false;
        });
        // Any change to the shown text is recorded as the current copy text.
        tv_message.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                selectedText = String.valueOf(s);
                setSelectedText(selectedText);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
        });

        handleTranslateText(message, ll_translate, img_translate, text_translated, text_divider, text_ing, ll_layout, position);

        // In multi-select mode, tapping any part of the row toggles its selection.
        ll_translate.setOnClickListener(v -> {
            if (isSendMore) {
                onClickSendMore(message, position, default_checkbox);
            }
        });
        ll_link.setOnClickListener(v -> {
            if (isSendMore) {
                onClickSendMore(message, position, default_checkbox);
            }
        });
        default_checkbox.setOnClickListener(v -> {
            if (isSendMore) {
                onClickSendMore(message, position, default_checkbox);
            }
        });
    }


    /**
     * Shows the body with emoji spans, then adds one invisible placeholder character so the last
     * line leaves room for the time label. Long-press and selection feed the copy menu, and in
     * multi-select mode taps toggle selection instead.
     */
    private void handleText(MessageTable message, MyEditText mt_message, TextView tv_time, LinearLayout ll_layout, DefaultCheckBox default_checkbox, LinearLayout ll_translate,
                            View img_translate, TextView text_translated, TextView text_divider, TextView text_ing, LinearLayout ll_layLayout, int position) {

        String body = message.getBody();
        SpannableString spannableString = SpannableMaker.buildEmotionSpannable(mt_message.getContext(), body, 0);
        SpannableStringBuilder builder = new SpannableStringBuilder(spannableString);
        // The reserved width is 60 dp for sent messages and 45 dp for received ones, converted to
        // px, because getSize must return pixels.
        int dpToPx = MZBannerView.dpToPx(message.isSender() ? 60 : 45);
        // start is the index of the single space appended next. The span covers only that
        // character, and EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from joining it.
        final int start = builder.length();
        builder.append(" ");
        builder.setSpan(new ReplacementSpan() {
                            @Override
                            public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
                                //设置预占位布局的宽度，单位px。比如时间部分布局的宽度是100px，这里就设置100px
                                return dpToPx;
                            }

                            // Nothing is drawn. The placeholder only takes up width, so the time
                            // view can sit over that gap.
                            @Override
                            public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {

                            }
                        }
                , start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mt_message.setText(builder);

        tv_time.setVisibility(View.VISIBLE);
        tv_time.setText(DateFormatUtil.longToHHMM(message.getTime()));
        mt_message.setMyClickListener(v -> {
            showCopyMessageId = message.getStanzaId();
            showMoreDialog(v, message, position, message.getViewType());
        });
        ll_layout.setOnLongClickListener(v -> {
            showCopyMessageId = message.getStanzaId();
            showMoreDialog(v, message, position, message.getViewType());
            return false;
        });

        mt_message.setOnTextChangeListener(new MyEditText.OnSelectedTextChangeListener() {
            @Override
            public void onSelectedTextChange(String selectText) {
                setSelectedText(selectText);
            }
        });

        handleTranslateText(message, ll_translate, img_translate, text_translated, text_divider, text_ing, ll_layLayout, position);

        mt_message.setOnClickListener(v -> {
            if (isSendMore) {
                onClickSendMore(message, position, default_checkbox);
            }
        });
        ll_translate.setOnClickListener(v -> {
            if (isSendMore) {
                onClickSendMore(message, position, default_checkbox);
            }
        });
        ll_layout.setOnClickListener(v -> {
            if (isSendMore) {
                onClickSendMore(message, position, default_checkbox);
            }
        });
        default_checkbox.setOnClickListener(v -> {
            if (isSendMore) {
                onClickSendMore(message, position, default_checkbox);
            }
        });

    }

    /**
     * The count shows the total number of reactions. Each icon is shown at most once however many
     * reactions use it.
     */
    public void displayReactionView(LinearLayout ll_reaction, TextView tv_reaction_count, ImageView iv_reaction_heart, ImageView iv_reaction_like, ImageView iv_reaction_dislike, ImageView iv_reaction_laughing, ImageView iv_reaction_surprised, ImageView iv_reaction_angry, MessageTable message, int position) {
        // All icons are hidden first, because a recycled holder may still show another message's
        // reactions.
        hideEmojis(iv_reaction_heart, iv_reaction_like, iv_reaction_dislike, iv_reaction_laughing, iv_reaction_surprised, iv_reaction_angry);
        int size = message.reactionList.size();
        ToMany<ReactionTable> messageReactionList = message.getReactionList();

        List<String> reactionList = new ArrayList<>();
        if (size != 0) {
            ll_reaction.setVisibility(View.VISIBLE);
            tv_reaction_count.setText("" + size);
        } else {
            ll_reaction.setVisibility(View.GONE);
        }
        for (int i = 0; i < messageReactionList.size(); i++) {
            reactionList.add(messageReactionList.get(i).getReaction());
            // For each reaction only the first matching icon is shown. A reaction that matches
            // none still adds to the count but shows no icon.
            if (reactionList.get(i).contains("\u2764\ufe0f")) {
                iv_reaction_heart.setVisibility(View.VISIBLE);
            } else if (reactionList.get(i).contains("😂")) {
                iv_reaction_laughing.setVisibility(View.VISIBLE);
            } else if (reactionList.get(i).contains("👎")) {
                iv_reaction_dislike.setVisibility(View.VISIBLE);
            } else if (reactionList.get(i).contains("👍")) {
                iv_reaction_like.setVisibility(View.VISIBLE);
            } else if (reactionList.get(i).contains("\uD83D\uDE2F")) {
                iv_reaction_surprised.setVisibility(View.VISIBLE);
            } else if (reactionList.get(i).contains("\uD83D\uDE21")) {
                iv_reaction_angry.setVisibility(View.VISIBLE);
            }
        }
    }

    private void hideEmojis(ImageView iv_reaction_heart, ImageView iv_reaction_like, ImageView iv_reaction_dislike, ImageView iv_reaction_laughing, ImageView iv_reaction_surprised, ImageView iv_reaction_angry) {
        iv_reaction_heart.setVisibility(View.GONE);
        iv_reaction_like.setVisibility(View.GONE);
        iv_reaction_dislike.setVisibility(View.GONE);
        iv_reaction_surprised.setVisibility(View.GONE);
        iv_reaction_laughing.setVisibility(View.GONE);
        iv_reaction_angry.setVisibility(View.GONE);
    }

    /**
     * Status 0 is treated like 3 (row hidden). Any status other than 0 to 3 only hides the three
     * text views and leaves ll_translate and its layout as they were.
     */
    private void handleTranslateText(MessageTable message, LinearLayout ll_translate, View img_translate, TextView text_translated, TextView text_divider, TextView text_ing, LinearLayout ll_layout, int position) {
        //	String：1	已启动翻译，并且已翻译成功  2	已启动翻译，且翻译失败,需要重试 3	没有启动翻译
        int status = message.getTranslateStatus();
        // Cleared first because recycled holders may still show a previous message's translation
        // state.
        text_translated.setVisibility(View.GONE);
        text_divider.setVisibility(View.GONE);
        text_ing.setVisibility(View.GONE);
        switch (status) {
            case 0:
            case 3:
                ll_translate.setVisibility(View.GONE);
                img_translate.setVisibility(View.GONE);
                text_translated.setVisibility(View.GONE);
                text_ing.setVisibility(View.GONE);
                text_divider.setVisibility(View.GONE);
                // Link bubbles stay full width even without a translation. Other types shrink to
                // their content.
                if (!message.getViewType().equals(MessageTable.ViewType.URL))
                    ll_layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                else
                    ll_layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                break;
            case 1:
                ll_translate.setVisibility(View.VISIBLE);
                img_translate.setVisibility(View.VISIBLE);
                text_translated.setVisibility(View.VISIBLE);
                text_translated.setText(CommonUtils.formatNull(message.getTranslateBody()));
                text_divider.setVisibility(View.VISIBLE);
                ll_layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                break;
            case 2:
                ll_translate.setVisibility(View.VISIBLE);
                img_translate.setVisibility(View.VISIBLE);
                text_ing.setVisibility(View.VISIBLE);
                // The double-click guard keeps one tap from starting two translation requests for
                // the same message.
                text_ing.setOnClickListener(v -> {
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    //重试
                    startTranslate(message, position);
                });
                ll_layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                break;
        }
    }

    /**
     * Translates off the main thread and stores the outcome in the message and the box. Success
     * sets status 1, failure sets 2, and the row is then rebound on the UI thread.
     */
    private void startTranslate(MessageTable message, int position) {
        ThreadPool.newTask(() -> {
            TranslateUtil.getInstance().googleTranslate(CommonUtils.formatNull(message.getBody()), new OnTranslateListener() {
                @Override
                public void onSuccess(String translated) {
                    message.setTranslateBody(translated);
                    message.setTranslateStatus(1);
                    messageTableBox.put(message);
                    //刷新这条数据

                    ThreadPool.newUITask(() -> {
                        notifyItemChanged(position);
                        // The row's height changes when the translation appears. For row 0, a
                        // need_scroll_bottom event is posted so the list can scroll again.
                        if (position == 0) {
                            RxBus.getDefault().post(new MsgEvent("need_scroll_bottom", ""));
                        }
                    });
                }

                @Override
                public void onFailed() {
                    message.setTranslateStatus(2);
                    messageTableBox.put(message);
                    //刷新这条数据
                    ThreadPool.newUITask(() -> {
                        notifyItemChanged(position);
                        if (position == 0) {
                            RxBus.getDefault().post(new MsgEvent("need_scroll_bottom", ""));
                        }
                    });
                }
            });
        });
    }

    /**
     * Status 3 marks the translation as not started, so the next bind hides the translation row.
     * The status is persisted before the refresh.
     */
    private void hideTranslate(MessageTable message, int position) {

        message.setTranslateStatus(3);
        messageTableBox.put(message);
        ThreadPool.newUITask(() -> {
            notifyItemChanged(position);
            if (position == 0) {
                RxBus.getDefault().post(new MsgEvent("need_scroll_bottom", ""));
            }
        });
    }

    /**
     * 收藏消息
     *
     * @param messageId
     * @param originUserId
     * @param originGroupId
     */
    private void collectTimeLine(Activity activity, MessageTable.ViewType viewType, long messageId, long originUserId, long originGroupId, String content, String voiceUrl, String videoUrl, String imageUrl, String fileUrl, String address, String poiName, double longitude, double latitude, NextListener listener) {
        // The progress dialog opens before the request and is hidden on both success and error. A
        // view type outside the listed cases sends no favoriteType.
        showDialog(activity);
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("messageId", messageId);
        switch (viewType) {
            case TEXT:
                paramMap.put("favoriteType", "Txt");
                break;
            case GAME:
                paramMap.put("favoriteType", "Game");
                break;
            case URL:
                paramMap.put("favoriteType", "Url");
                break;
            case IMAGE:
                paramMap.put("favoriteType", "Image");
                break;
            case VIDEO:
                paramMap.put("favoriteType", "Video");
                break;
            case VOICE:
                paramMap.put("favoriteType", "Voice");
                break;
            case USER_CARD:
                paramMap.put("favoriteType", "UserCard");
                break;
            case POI:
                paramMap.put("favoriteType", "POI");
                break;
            case FILE:
                paramMap.put("favoriteType", "File");
                break;
        }
        // A group id of 0 means no group, so the key is left out. originUserId is always sent, and
        // the other optional fields go only when not empty.
        if (originGroupId != 0)
            paramMap.put("originGroupId", originGroupId);
        paramMap.put("originUserId", originUserId);
        if (!CommonUtils.isEmpty(videoUrl))
            paramMap.put("videoUrl", videoUrl);
        if (!CommonUtils.isEmpty(voiceUrl))
            paramMap.put("voiceUrl", voiceUrl);
        if (!CommonUtils.isEmpty(imageUrl))
            paramMap.put("imageUrl", imageUrl);
        if (!CommonUtils.isEmpty(fileUrl))
            paramMap.put("fileUrl", fileUrl);
        if (!CommonUtils.isEmpty(content))
            paramMap.put("content", content);
        // The poi object is added only when address is non-empty. longitude and latitude are sent
        // as given, even when 0.
        if (!CommonUtils.isEmpty(address)) {
            HashMap<String, Object> poiMap = new HashMap<>();
            poiMap.put("longitude", longitude);
            poiMap.put("latitude", latitude);
            poiMap.put("name", poiName);
            poiMap.put("address", address);
            paramMap.put("poi", poiMap);
        }
        String jsonStr = new Gson().toJson(paramMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        RetrofitProvider.getInstance().create(Api.class).favorites(requestBody).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void result) {
                MyToastUtils.show(R.string.collection_success);
                // listener is called only on success, before the dialog is hidden.
                listener.onNext();
                hideDialog();
            }

            @Override
            public void onError(String code) {
                MyToastUtils.show(code);
                hideDialog();
            }
        });
    }

    public interface OnItemClickListener {

        void onItemClick(String data, int position);
    }

    /**
     * Returns the live list, not a copy, so changes by the caller change the adapter's selection.
     */
    public ArrayList<MessageTable> getSelectRecords() {
        return selectRecords;
    }

    public void setSelectRecords(ArrayList<MessageTable> selectRecords) {
        this.selectRecords = selectRecords;
    }

    /**
     * Returns the live list, not a copy, so changes by the caller change the adapter's selection.
     */
    public List<Integer> getSelectPositions() {
        return selectPositions;
    }

    public void setSelectPositions(List<Integer> selectPositions) {
        this.selectPositions = selectPositions;
    }

    //群是否显示昵称
    public boolean getShowName() {
        return showName;
    }

    /**
     * Rebinds every row so name labels appear or disappear at once.
     */
    public void setShowName(boolean showName) {
        this.showName = showName;
        notifyDataSetChanged();
    }

    public boolean isSendMore() {
        return isSendMore;
    }

    /**
     * Switching the mode clears both selection lists and rebinds every row, so no row keeps a
     * stale checkbox.
     */
    public void setSendMore(boolean sendMore) {
        isSendMore = sendMore;
        selectPositions.clear();
        selectRecords.clear();
        notifyDataSetChanged();
    }


    /**
     * A new dialog is built on every call and replaces the stored one.
     */
    public void showDialog(Activity activity) {
        initProgressDialog(activity);
        if (mProgressDialog != null) {
            mProgressDialog.setCancelable(true);
            mProgressDialog.setMessage("");
            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        }
    }

    private void initProgressDialog(Activity activity) {
        ProgressDialog.Builder mBuilder = new ProgressDialog.Builder(activity);
        mProgressDialog = mBuilder.build();
    }

    /**
     * Hiding and clearing the reference are posted to the UI thread, because this is called from
     * network callbacks.
     */
    public void hideDialog() {
        if (mProgressDialog != null) {
            //不是主线程
            ThreadPool.newUITask(() -> {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.hide();
                    mProgressDialog.cancel();
                }
                mProgressDialog = null;
            });
        }
    }

    /**
     * One-to-one chats use c2cUserAvatar. Circle chats use the circle contact's avatar when it is
     * present; otherwise the code falls through to mContact, and a null mContact gives the fixed
     * default image.
     */
    public String getUserAvatar() {
        if (ChatUtils.isC2CChat(authorityType))
            return c2cUserAvatar;
        if (ChatUtils.isCircleChat(authorityType)) {
            if (mCircleContact != null) {
                try {
                    return CommonUtils.formatNull(mCircleContact.getAvatar());
                } catch (NullPointerException e) {
                    Log.e("META-TAG URL", "Exception " + e);
                } catch (Exception e) {
                    Log.e("META-TAG URL", "Exception " + e);
                }
            }
        }
        if (mContact == null) {
            return "https://oss.cdn.example/system/head_img/default/default_boy.png";
        } else {
            return CommonUtils.formatNull(mContact.getAvatar());
        }
    }

    /**
     * In a circle chat, mCircleContact must be set, because it is used without a null check.
     */
    public String getUserNickName() {
        if (ChatUtils.isCircleChat(authorityType)) {
            return CommonUtils.formatNull(mCircleContact.getNickname());
        }
        return UserInfoUtils.getUserShowName(userCode);
    }

    /**
     * Holds the latest selected or shown text, which the copy action reads.
     */
    public void setSelectedText(String selectedText) {
        this.selectedText = selectedText;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    private void checkForm(MessageTable message, ImageView imageView, TextView textView, int position) {
    }

    private void displayPublicMsg(BindingHolder holder, MessageTable message, ContactTable contact, int position) {
    }
}
