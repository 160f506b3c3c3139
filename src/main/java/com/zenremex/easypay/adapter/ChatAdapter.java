/*
 * Binds one conversation's MessageTable list to a RecyclerView and runs the actions a user can
 * start from a row. getItemViewType packs the view type and the direction into one int, and
 * onCreateViewHolder unpacks it to choose a data-binding layout. onBindViewHolder sends sent rows
 * to handleMySelfMsg and received rows to handleContactMsg; their display methods share helpers
 * for time headers, avatars, status icons, reactions and click wiring. Index 0 holds the newest
 * message, so position + 1 is the older neighbour. Long presses open MessageUtilsPop and
 * MessageReactionPop, whose callbacks change the message, save it through ObjectBox and announce
 * the change on RxBus.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.adapter.MenuModelBean;
import com.orhanobut.logger.Logger;
import com.pribeza.card.model.enums.TransactionName;
import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BasePopupWindow;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.ui.activity.C2CBillDetailsActivity;
import com.zenremex.easypay.circle.CircleUtils;
import com.zenremex.easypay.circle.utils.CircleUserInfoUtils;
import com.zenremex.easypay.config.ChatConfig;
import com.zenremex.easypay.databinding.NewchatAnnouncementBinding;
import com.zenremex.easypay.databinding.NewchatAssistantBinding;
import com.zenremex.easypay.databinding.NewchatC2cHelperBinding;
import com.zenremex.easypay.databinding.NewchatCardStatusChangeBinding;
import com.zenremex.easypay.databinding.NewchatCardTransactionBinding;
import com.zenremex.easypay.databinding.NewchatDynamicMessageHelperBinding;
import com.zenremex.easypay.databinding.NewchatMachineTransferBinding;
import com.zenremex.easypay.databinding.NewchatOtpNoticeBinding;
import com.zenremex.easypay.databinding.NewchatReceiveMsgAddressBinding;
import com.zenremex.easypay.databinding.NewchatReceiveMsgAudioAndVideoBinding;
import com.zenremex.easypay.databinding.NewchatReceiveMsgAudioBinding;
import com.zenremex.easypay.databinding.NewchatReceiveMsgCardBinding;
import com.zenremex.easypay.databinding.NewchatReceiveMsgFileBinding;
import com.zenremex.easypay.databinding.NewchatReceiveMsgGamificaitonBinding;
import com.zenremex.easypay.databinding.NewchatReceiveMsgGoodsBinding;
import com.zenremex.easypay.databinding.NewchatReceiveMsgImageBinding;
import com.zenremex.easypay.databinding.NewchatReceiveMsgRedPacketBinding;
import com.zenremex.easypay.databinding.NewchatReceiveMsgShareBinding;
import com.zenremex.easypay.databinding.NewchatReceiveMsgTextBinding;
import com.zenremex.easypay.databinding.NewchatReceiveMsgTransferBinding;
import com.zenremex.easypay.databinding.NewchatReceiveMsgUrlBinding;
import com.zenremex.easypay.databinding.NewchatReceiveMsgVideoBinding;
import com.zenremex.easypay.databinding.NewchatReceivePostShareBinding;
import com.zenremex.easypay.databinding.NewchatRecvMsgRecallBinding;
import com.zenremex.easypay.databinding.NewchatSendMsgAddressBinding;
import com.zenremex.easypay.databinding.NewchatSendMsgAudioAndVideoBinding;
import com.zenremex.easypay.databinding.NewchatSendMsgAudioBinding;
import com.zenremex.easypay.databinding.NewchatSendMsgCardBinding;
import com.zenremex.easypay.databinding.NewchatSendMsgFileBinding;
import com.zenremex.easypay.databinding.NewchatSendMsgGamificationBinding;
import com.zenremex.easypay.databinding.NewchatSendMsgGoodsBinding;
import com.zenremex.easypay.databinding.NewchatSendMsgImageBinding;
import com.zenremex.easypay.databinding.NewchatSendMsgRecallBinding;
import com.zenremex.easypay.databinding.NewchatSendMsgRedPacketBinding;
import com.zenremex.easypay.databinding.NewchatSendMsgShareBinding;
import com.zenremex.easypay.databinding.NewchatSendMsgTextBinding;
import com.zenremex.easypay.databinding.NewchatSendMsgTransferBinding;
import com.zenremex.easypay.databinding.NewchatSendMsgUrlBinding;
import com.zenremex.easypay.databinding.NewchatSendMsgVideoBinding;
import com.zenremex.easypay.databinding.NewchatSendPostShareBinding;
import com.zenremex.easypay.databinding.NewchatSendandrecvMsgNotificationBinding;
import com.zenremex.easypay.databinding.NewchatShopHelperBinding;
import com.zenremex.easypay.databinding.NewchatSystemAssistantBinding;
import com.zenremex.easypay.defaultDir.DefaultCheckBox;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.glide.ShopImageLoader;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.ImManager;
import com.zenremex.easypay.im.MessageTypeConfig;
import com.zenremex.easypay.im.adapter.DynamicMessageDataAdapter;
import com.zenremex.easypay.im.dialog.MessageReactionPop;
import com.zenremex.easypay.im.dialog.MessageUtilsPop;
import com.zenremex.easypay.im.emoji.SpannableMaker;
import com.zenremex.easypay.im.interfaces.MyDownloadListener;
import com.zenremex.easypay.im.interfaces.MyUploadProgressListener;
import com.zenremex.easypay.im.interfaces.NextListener;
import com.zenremex.easypay.im.interfaces.OnNextListener;
import com.zenremex.easypay.im.interfaces.OnTranslateListener;
import com.zenremex.easypay.im.manager.InputBoxManager;
import com.zenremex.easypay.im.model.DynamicMessageBean;
import com.zenremex.easypay.im.model.DynamicMessageDataBean;
import com.zenremex.easypay.im.model.ReadMemberBean;
import com.zenremex.easypay.im.model.chat.CallTextMessage;
import com.zenremex.easypay.im.model.chat.FileMessage;
import com.zenremex.easypay.im.model.chat.GoodsMessage;
import com.zenremex.easypay.im.model.chat.ImageMessage;
import com.zenremex.easypay.im.model.chat.LocationMessage;
import com.zenremex.easypay.im.model.chat.OtherShareMessage;
import com.zenremex.easypay.im.model.chat.PostShareMessage;
import com.zenremex.easypay.im.model.chat.QuoteMessage;
import com.zenremex.easypay.im.model.chat.ReceiptMessage;
import com.zenremex.easypay.im.model.chat.SightMessage;
import com.zenremex.easypay.im.model.chat.SingleRedEnvelopeMessage;
import com.zenremex.easypay.im.model.chat.TextMessage;
import com.zenremex.easypay.im.model.chat.TransferMessage;
import com.zenremex.easypay.im.model.chat.UserCardMessage;
import com.zenremex.easypay.im.model.chat.VoiceMessage;
import com.zenremex.easypay.im.model.notice.C2CExtTWMessage;
import com.zenremex.easypay.im.model.notice.C2CNoticeBean;
import com.zenremex.easypay.im.model.notice.C2CNotifyMessage;
import com.zenremex.easypay.im.model.notice.C2COrderMessage;
import com.zenremex.easypay.im.model.notice.C2CTransferMessage;
import com.zenremex.easypay.im.model.notice.CardAssistantHelper;
import com.zenremex.easypay.im.model.notice.ExchangeNoticeMessage;
import com.zenremex.easypay.im.model.notice.MachineTransferHelper;
import com.zenremex.easypay.im.model.notice.PayHelperMessage;
import com.zenremex.easypay.im.model.notice.ShopHelperMessage;
import com.zenremex.easypay.im.model.notice.SystemHelperMessage;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.CustomServiceUtils;
import com.zenremex.easypay.im.utils.FileUtil;
import com.zenremex.easypay.im.utils.HashMapUtils;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.MoneyUtils;
import com.zenremex.easypay.im.utils.MyOSSUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.TranslateUtil;
import com.zenremex.easypay.im.utils.UploadUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.GroupMemberInfoUtils;
import com.zenremex.easypay.im.utils.db.GroupNoticeUtils;
import com.zenremex.easypay.im.utils.db.GroupUtils;
import com.zenremex.easypay.im.utils.db.MessageDbUtils;
import com.zenremex.easypay.im.utils.db.RedPacketUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.im.view.BGAProgressBar;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.im.view.MaxItemLinearLayoutManager;
import com.zenremex.easypay.im.view.NiceImageView;
import com.zenremex.easypay.listener.MyCallBackListener;
import com.zenremex.easypay.listener.StatusCallback;
import com.zenremex.easypay.manager.ExceptionHandler;
import com.zenremex.easypay.model.AmountBean;
import com.zenremex.easypay.model.NoticeOTPBean;
import com.zenremex.easypay.model.ShopHelperBean;
import com.zenremex.easypay.ui.activity.ForwardActivity;
import com.zenremex.easypay.ui.viewmodel.BillDetailsViewModel;
import com.zenremex.easypay.utils.AgreementUtils;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.FriendCircleUtils;
import com.zenremex.easypay.utils.FriendsUtils;
import com.zenremex.easypay.utils.ImageDownloader;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MessageUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.PrivateParameterUtils;
import com.zenremex.easypay.utils.QuickMessageUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.ShopUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.easypay.utils.URLUtil;
import com.zenremex.easypay.utils.voice.ChatMediaManager;
import com.zenremex.easypay.view.MyEditText;
import com.zenremex.easypay.view.RoundRelativeLayout;
import com.zenremex.easypay.view.RtlGridLayoutManager;
import com.zenremex.easypay.view.banner.MZBannerView;
import com.zenremex.mvvmbase.base.AppManager;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.utils.NetworkUtil;
import com.zenremex.mvvmbase.utils.PopupWindowUtils;
import com.zenremex.mvvmbase.utils.ProgressDialog;
import com.zenremex.mvvmbase.utils.StringUtil;
import com.zenremex.objectbox.BoxUtil;
import com.zenremex.objectbox.CircleContactTable;
import com.zenremex.objectbox.ContactTable;
import com.zenremex.objectbox.ContactTable_;
import com.zenremex.objectbox.GroupMemberTable;
import com.zenremex.objectbox.MessageTable;
import com.zenremex.objectbox.ReactionTable;
import com.zenremex.transferState.TransfereeImageLoader;
import com.zenremex.transferState.transfer.TransferConfig;
import com.zenremex.transferState.transfer.Transferee;
import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.query.QueryBuilder;
import io.objectbox.relation.ToMany;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import jp.wasabeef.glide.transformations.BlurTransformation;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;

/**
 * Every row uses BindingHolder; each display method casts getBinding() to the binding class of the
 * layout that onCreateViewHolder inflated for that code. Several display methods wrap the cast and
 * log a ClassCastException instead of letting it escape.
 */
public class ChatAdapter extends RecyclerView.Adapter<BindingHolder> {
    private static final String TAG = "META-TAG URL";

    /**
     * Twenty-four hours in milliseconds: 24 × 3600 × 1000 = 86,400,000. The time-header checks
     * further down write the same window out again as 24 * 60 * 60 * 1000 instead of reading this
     * constant.
     */
    public static final int CHAT_TIME = 24 * 3600 * 1000;
    /**
     * Static, so every adapter instance shares it. updateLastChatTimeBeforeInsertMsg overwrites it
     * with the HH:MM text of whichever row it bound last, so it holds the most recent bind, not
     * any particular message.
     */
    public static String timeTemporaryStore = "02.20";
    /**
     * Palette for sender names and quote bars. getUserNameColor returns entry 0 for the logged-in
     * user or an empty id and otherwise picks an entry by String.hashCode, which is fixed for a
     * given string, so an id keeps its colour on every row.
     */
    private static final int[] NAME_COLORS = new int[]{
            Color.parseColor("#1D80F5"), Color.parseColor("#F44336"),
            Color.parseColor("#4CAF50"), Color.parseColor("#FF9800"),
            Color.parseColor("#9C27B0")
    };
    private static final int showMemberTotal = 3;

    public static final String colorTextSpilt = "⎇";
    /**
     * Direction of the row whose voice animation is running now. startVoice and stopVoice read it
     * to put the matching right- or left-facing idle drawable back on viewPlaying.
     */
    private boolean isSendPlaying = false;
    /**
     * The view that currently shows the playing animation, or null. Only one voice row animates at
     * a time: startVoice resets the previous view before taking over, and stopVoice clears this
     * field.
     */
    private View viewPlaying;
    public static final String colorSpilt = "⌘";
    /**
     * The AnimationDrawable taken from the playing view's background; stopVoice stops it only
     * while it is still running.
     */
    private AnimationDrawable animation;
    /**
     * leftRed is loaded and given bounds in both constructors and drawn beside red-packet notices;
     * leftLock is passed as the left drawable of security notices.
     */
    private Drawable leftRed, leftLock;
    /**
     * Set only by the second constructor. When true, showMoreDialog and showReactionDialog return
     * at once, so rows shown by this adapter offer no long-press menu and no reaction bar.
     */
    private boolean isPinPopUp;
    /**
     * Contact record of the one-to-one partner, looked up once from userCode. It can be null when
     * the user is not stored locally; getUserAvatar and displaySendTransfer test for that.
     */
    private final ContactTable mContact;
    /**
     * The logged-in user's own record, looked up once and handed to the notice display methods.
     */
    private final ContactTable mMyself;
    /**
     * Circle-chat profiles of the contact and of the user. They are filled only when the authority
     * type is a circle chat and stay null otherwise.
     */
    private CircleContactTable mCircleContact;
    private CircleContactTable mCircleMyself;
    private final Activity mActivity;
    /**
     * Text size in sp for text bubbles; the value -1 means no choice was made and 15 sp is used.
     */
    private float fontSize;
    /**
     * Half the screen width in pixels, fixed at construction and passed as the width bound to
     * ChatUtils.getWH.
     */
    private final int mImgMaxWidth;
    /**
     * Height bound for media previews: a fifth of the screen height at first, and recomputed by
     * setBarHeight and setBottomHeight from the space left between the bars.
     */
    private int mImgMaxHeight;
    /**
     * Kept so notify calls can be posted instead of run directly while the RecyclerView is
     * computing a layout.
     */
    private final RecyclerView chatRecyclerView;
    /**
     * Keys of the form userId&position that getUserInfo has already recorded, so each user/row
     * pair is added once.
     */
    private final Set<String> queryInfoSet = new HashSet<>();
    private final static int leftSize = 40;
    private boolean showName = false;
    /**
     * Positions and records chosen in multi-select mode. onClickSendMore, moreOption and
     * setSendMore change both lists together, and deleteMessage walks them with the same index, so
     * they must keep the same length and order.
     */
    private List<Integer> selectPositions = new ArrayList<>();
    private ArrayList<MessageTable> selectRecords = new ArrayList<>();
    /**
     * Message box from BoxUtil; it is used to write back read flags, download paths, listened
     * flags and translations.
     */
    private final Box<MessageTable> messageTableBox;
    /**
     * Id of the one-to-one partner. The literal Chat_Ai switches several paths: a fixed user id in
     * the menu, no reaction bar, no read receipt, and no server delete.
     */
    private String userCode = "";
    private String c2cUserAvatar = "";

    /**
     * Group id. An empty value means a one-to-one chat, and many branches test
     * CommonUtils.isEmpty(groupId) to choose the group or the single-chat call.
     */
    private String groupId = "";

    /**
     * The shown messages. The constructors keep the caller's list object itself, so the deletes
     * here (deleteMsg, deleteSingleMsg, deleteMsgMore) change the list the screen holds, and
     * changes the screen makes show up here.
     */
    private List<MessageTable> messageInfo = new ArrayList<>();
    /**
     * Kind of conversation. Its name() is sent as the chat type in delete calls, and it is tested
     * for friend, circle, c2c and secret chats.
     */
    private final ChatUtils.AuthorityType authorityType;

    /**
     * True while the chat is in multi-select mode. Every row then shows its checkbox, taps toggle
     * selection, and showMoreDialog returns without a menu.
     */
    private boolean isSendMore;
    /**
     * The last text reported as selected by a message view, through setSelectedText.
     */
    private String selectedText = "";
    /**
     * The three read-receipt popups. resetReadPopupWindows dismisses and clears all of them, so at
     * most one is open at a time.
     */
    private BasePopupWindow morePeopleReadPopWindow = null;

    /**
     * Top bar height; it narrows mImgMaxHeight and is passed to PopupWindowUtils.reversePopViewPos
     * so read popups are placed clear of it.
     */
    private int barHeight = 0;

    /**
     * Bottom panel height, used the same way as barHeight.
     */
    private int bottomHeight = 0;
    private BasePopupWindow groupSingleReadPopupWindow = null;
    private BasePopupWindow singleReadPopupWindow = null;
    /**
     * Full-screen image viewer. initTransfereeConfig creates it, and refreshImageList refills the
     * config's URL and id lists before each show.
     */
    private Transferee transferee;
    /**
     * The reaction bar of the latest long press; it is replaced on each press.
     */
    private MessageReactionPop messageReactionPop;
    /**
     * Progress dialog for the favourites request. showDialog builds a new one on each call and
     * hideDialog clears the field on the UI thread.
     */
    private ProgressDialog mProgressDialog;
    /**
     * The long-press menu of the latest press. The reaction callbacks call messageUtils.dismiss();
     * showMoreDialog creates this popup before it calls showReactionDialog, so it exists by then.
     */
    private MessageUtilsPop messageUtils;

    /**
     * Callback to the screen for opening a red packet. The third argument is the sender: the
     * contact id in single chats and the group member id in groups.
     */
    public interface GrabPackListener {
        void grabEnvelope(MessageTable message, long redEnvelope, String empty);
    }

    /**
     * Stays null until the screen registers a listener; displayRedPacket does nothing for grab
     * states while it is null.
     */
    private GrabPackListener packListener = null;
    private boolean showUserInfo = true;
    /**
     * Built once in initTransfereeConfig, where its save-image listener is attached.
     */
    private TransferConfig config;
    /**
     * Line count of the last URL text measured after layout in handleURLText.
     */
    private int lineCount;
    /**
     * Used by the avatar long press in group rows: a mention is posted when isMaster is true, and
     * otherwise only while isShutUp is false.
     */
    private boolean isMaster = true;
    private boolean isShutUp = false;
    /**
     * Gates opening circle user pages from avatars and from the single read popup.
     */
    private boolean isCanJumpCircle = true;
    /**
     * Stanza id of the text or URL row last opened for the menu. refreshData rebinds that row once
     * and then clears the id.
     */
    private String showCopyMessageId = "";
    /**
     * Click callback for dynamic message cards. It receives the card's click function string and
     * the row position as the int.
     */
    public interface OnItemClickListener {
        void onItemClick(String text, int type);
    }

    private OnItemClickListener mItemClickListener;
    /**
     * Collapsed state of the last URL text toggled by handleSeeMore.
     */
    private Boolean isSeeMore = false;
    /**
     * Builds the image viewer once per adapter. For a destroyed activity it returns early and
     * leaves transferee and config null.
     */
    private void initTransfereeConfig() {
        if (mActivity.isDestroyed()) {
            return;
        }
        transferee = Transferee.getDefault(mActivity);
        //图片配置
        config = TransferConfig.build()
                .enableNeedSave(true)
                .setImageLoader(TransfereeImageLoader.with(mActivity))
                .enableJustLoadHitPage(true)
                .create();

        // Save handler from the viewer. It runs on a worker thread, scans the messages from the
        // end of the list toward index 0, and saves the first image row whose stanza id equals the
        // id the viewer reports. ImageUtils.checkImageWithMessageId must return a non-empty result
        // for that row before the save is tried.
        config.setOnSaveImageClickListener((view, imageUrl, originId, position, imageView) -> {
            ThreadPool.newTask(() -> {
                int count = messageInfo.size();
                for (int i = count - 1; i >= 0 ; i--) {
                    MessageTable m = messageInfo.get(i);
                    if (m.getViewType().equals(MessageTable.ViewType.IMAGE)) {
                        if(originId.equals(m.getStanzaId())) {
                            String[] s = ImageUtils.checkImageWithMessageId(m, ImageUtils.replaceUrlQ(imageUrl));
                            if (!CommonUtils.isEmpty(s)) {
                                // The save reports the stored location through a toast on success
                                // and a failure toast otherwise; the scan stops after the matching
                                // row either way.
                                ImageUtils.saveImage(
                                        imageView, originId, m.getLocalPath(), true, config, transferee, position,
                                        new StatusCallback<String>() {
                                            @Override
                                            public void onSuccess(String data) {
                                                MyToastUtils.show(String.format(ResUtils.getString(R.string.group_qr_btn_save_toast), data));
                                            }

                                            @Override
                                            public void onError() {
                                                MyToastUtils.show(R.string.image_save_failed);
                                            }
                                        });
                                break;
                            }
                        }
                    }
                }
            });
        });
    }

    /**
     * Constructor for normal and c2c chats. It looks up the contact and the user once, loads
     * circle profiles only for circle chats, and derives the preview size bounds from the screen.
     * authorityType is assigned after initTransfereeConfig, which does not read it.
     */
    public ChatAdapter(Activity activity, String userCode, String groupId, List<MessageTable> messages,
                       RecyclerView chatRecyclerView,
                       ChatUtils.AuthorityType authorityType, String circleCode,
                       String c2cUserAvatar, float fontSizeValue) {
        this.chatRecyclerView = chatRecyclerView;
        mActivity = activity;
        this.userCode = userCode;
        this.groupId = groupId;

        messageInfo = messages;
        mContact = UserInfoUtils.getUser(userCode);
        mMyself = UserInfoUtils.getUser(LoginUserUtils.getLoginUserCode());
        this.c2cUserAvatar = c2cUserAvatar;
        fontSize = fontSizeValue;
        // Circle chats keep separate profiles keyed by circle code, so the contact is looked up
        // with the given circleCode and the user with the login user's own circle code.
        if (ChatUtils.isCircleChat(authorityType)) {
            mCircleContact = CircleUserInfoUtils.getUser(userCode, circleCode);
            mCircleMyself = CircleUserInfoUtils.getUser(LoginUserUtils.getLoginUserCode(), CircleUserInfoUtils.getLoginUserCircleCode());
        }
        // setCompoundDrawables draws a drawable at its current bounds, so the bounds are set here
        // to the drawable's minimum size; without them the icon would have zero size.
        leftRed = ResUtils.getDrawable(R.mipmap.icon_red_enve_left);
        leftRed.setBounds(0, 0, leftRed.getMinimumWidth(), leftRed.getMinimumHeight());

        // Example: on a 1080 × 2400 px screen this gives a width bound of 540 px and a height
        // bound of 480 px, until setBarHeight or setBottomHeight narrows the height.
        mImgMaxWidth = (int) (Utils.getScreenWidth(activity) * 0.5);
        mImgMaxHeight = Utils.getScreenHeight(activity) / 5;
        messageTableBox = BoxUtil.getMessageBox();
        initTransfereeConfig();
        this.authorityType = authorityType;
    }

    /**
     * Constructor for the pinned-message popup. It takes isPinPopUp and no c2c avatar, so
     * c2cUserAvatar keeps its empty default; the rest of the setup matches the first constructor.
     */
    public ChatAdapter(Activity activity, String userCode, String groupId, List<MessageTable> messages,
                       RecyclerView chatRecyclerView,
                       ChatUtils.AuthorityType authorityType, String circleCode, float fontSizeValue, boolean isPinPopUp) {
        this.chatRecyclerView = chatRecyclerView;
        mActivity = activity;
        this.userCode = userCode;
        this.groupId = groupId;
        messageInfo = messages;
        mContact = UserInfoUtils.getUser(userCode);
        mMyself = UserInfoUtils.getUser(LoginUserUtils.getLoginUserCode());
        fontSize = fontSizeValue;
        this.isPinPopUp = isPinPopUp;
        if (ChatUtils.isCircleChat(authorityType)) {
            mCircleContact = CircleUserInfoUtils.getUser(userCode, circleCode);
            mCircleMyself = CircleUserInfoUtils.getUser(LoginUserUtils.getLoginUserCode(), CircleUserInfoUtils.getLoginUserCircleCode());
        }
        leftRed = ResUtils.getDrawable(R.mipmap.icon_red_enve_left);
        leftRed.setBounds(0, 0, leftRed.getMinimumWidth(), leftRed.getMinimumHeight());

        mImgMaxWidth = (int) (Utils.getScreenWidth(activity) * 0.5);
        mImgMaxHeight = Utils.getScreenHeight(activity) / 5;
        messageTableBox = BoxUtil.getMessageBox();
        initTransfereeConfig();
        this.authorityType = authorityType;
    }
    /**
     * Makes a fresh MessageTable with the body, box id, business key, contact jid, extra, local
     * path, message type, stanza id, time, view type and status, for the forwarding screen.
     * Anything not copied here, such as reactions, pin state and read ids, stays at its default in
     * the copy, and the copy is what gets serialised into the Intent.
     */
    public static MessageTable getMessageTableBean(MessageTable messageTable) {
        MessageTable forwardMessage = new MessageTable();
        forwardMessage.setBody(messageTable.getBody());
        forwardMessage.setBoxId(messageTable.getBoxId());
        forwardMessage.setBusinessKey(messageTable.getBusinessKey());
        forwardMessage.setContactJid(messageTable.getContactJid());
        forwardMessage.setExtra(messageTable.getExtra());
        forwardMessage.setLocalPath(messageTable.getLocalPath());
        forwardMessage.setMsgType(messageTable.getMsgType());
        forwardMessage.setStanzaId(messageTable.getStanzaId());
        forwardMessage.setTime(messageTable.getTime());
        forwardMessage.setViewType(messageTable.getViewType());
        forwardMessage.setStatus(messageTable.getStatus());
        return forwardMessage;
    }

    /**
     * Toggles the user's reaction on a message. A user holds one reaction per message: picking the
     * same emoji removes it, picking another replaces it, and picking when none is set adds it.
     * The message is then saved, a send_success event is posted, and the reaction event goes over
     * IM to the group or the contact.
     */
    public static void sendReactionMessage(MessageTable messageItem, String reaction) {
        boolean isGroup = messageItem.getMsgType().ordinal() == MessageTable.MsgType.GROUP.ordinal();
        HashMap<String, Object> map = new HashMap<>();
        map.put("reactedMsgId", messageItem.getStanzaId());

        // The user's current reaction, if any, found by user id in the message's ToMany reaction
        // list.
        ReactionTable reactionTable = messageItem.getReactionList().stream().filter(it ->
                it.getUserId().equals(LoginUserUtils.getLoginUserCode())).findFirst().orElse(null);
        if (reactionTable != null) {
            if (reactionTable.getReaction().equals(reaction)) {
                // 相同，删除reaction
                map.put("action", "removeReaction");
                map.put("reaction", reaction);
                messageItem.setReacted(false);
                messageItem.setReactedEmoji(reaction);
                messageItem.getReactionList().remove(reactionTable);
                MessageDbUtils.removeReactionTable(reactionTable);
            } else {
                // 不同，删除掉之前，加入现在的
                map.put("action", "removeReaction");
                map.put("reaction", reactionTable.getReaction());
                sendReactionMessages(messageItem, MessageTypeConfig.getReactionExtra(map), isGroup);

                map.put("action", "addReaction");
                map.put("reaction", reaction);
                messageItem.setReacted(true);
                messageItem.setReactedEmoji(reaction);
                reactionTable.setReaction(reaction);

                // Updates both the entry fetched by id from the ToMany and the stored reaction
                // row, so the list shown on the next bind matches what is stored.
                ReactionTable byId = messageItem.getReactionList().getById(reactionTable.getId());
                byId.setReaction(reaction);
                MessageDbUtils.updateReactionTable(reactionTable);
            }
        } else {
            // 没有设置过，直接加入
            messageItem.setReacted(true);
            messageItem.setReactedEmoji(reaction);
            map.put("action", "addReaction");
            map.put("reaction", reaction);

            // A new ReactionTable for this user, tied to the message by stanza id, is attached to
            // the message's ToMany list.
            ReactionTable reactionRecord = new ReactionTable();
            reactionRecord.setReaction(reaction);
            reactionRecord.setUserId(LoginUserUtils.getLoginUserCode());
            reactionRecord.setStanzaId(messageItem.getStanzaId());
            messageItem.getReactionList().add(reactionRecord);
        }
        // reaction的数目小于1个的时候，不显示，否则显示。
        if (messageItem.getReactionList().size() == 0) {
            messageItem.setAReaction(false);
        } else {
            messageItem.setAReaction(true);
        }
        // aReaction, set just above, mirrors whether any reaction from any user remains on the
        // message, not only the current user's. The message is saved before the event is posted,
        // so listeners reading it see the change.
        MessageDbUtils.updateMessageTable(messageItem);
        // A fresh id is marked as a sent Reaction_Message here; the IM send in
        // sendReactionMessages makes its own separate id.
        String messageId = MessageUtils.getMsgId();
        String content = MessageTypeConfig.getReactionExtra(map);
        MessageDbUtils.updateMessageSendSuccess(messageId, "Reaction_Message");
        RxBus.getDefault().post(new MsgEvent("send_success", messageItem.getStanzaId()));
        sendReactionMessages(messageItem, content, isGroup);
    }

    /**
     * Sends one reaction payload over IM with a new message id: group messages go to the group
     * jid, others to the contact jid with the message's authority type.
     */
    private static void sendReactionMessages(MessageTable messageItem, String content, Boolean isGroup) {
        String messageId = MessageUtils.getMsgId();
        if (isGroup) {
            ImManager.getInstance().sendGroupMessage(messageId, messageItem.getContactJid(),
                    content, "Reaction_Message");
        } else {
            ImManager.getInstance().sendChatMessage(messageId, messageItem.getContactJid(),
                    content, "Reaction_Message", null, messageItem.getAuthorityType());
        }
    }

    /**
     * 刷新图片列表，返回指定消息在列表中的位置
     */
    private int refreshImageList(String messageId, String gotoUrl) {
        // Gathers every IMAGE row in list order into parallel URL and stanza-id lists for the
        // viewer. Remote URLs are first rewritten by ImageUtils.changeChatImageUrlQ30, and local
        // paths are kept as they are. The result is the index of messageId among image rows only,
        // or -1 when it is absent; gotoUrl plays no part in it.
        int index = 0;
        List<String> urlList = new ArrayList<>();
        List<String> messageIdList = new ArrayList<>();
        for (MessageTable m : messageInfo) {
            if (m.getViewType().equals(MessageTable.ViewType.IMAGE)) {
                String messageImage = ImageUtils.getMessageImage(m);
                if (!ImageUtils.isLocal(messageImage)) {
                    messageImage = ImageUtils.changeChatImageUrlQ30(messageImage);
                }
                urlList.add(messageImage);
                // formatNull keeps nulls out of the id list, so indexOf can compare every entry.
                messageIdList.add(CommonUtils.formatNull(m.getStanzaId()));
            }
        }
        // Example: rows [text, image A, text, image B] give urlList [A, B], and asking for B's
        // stanza id returns 1.
        index = messageIdList.indexOf(messageId);
        config.setSourceUrlList(urlList);
        config.setMessageIdList(messageIdList);
        return index;
    }

    /**
     * Packs the view-type value and the direction into one int: value × 10, plus 1 for sent and 0
     * for received. Example: a value of 7 sent by the user becomes 71, which onCreateViewHolder
     * splits back into 7 and column 1. This needs every view-type value to be non-negative so that
     * % 10 and / 10 recover both parts.
     */
    @Override
    public int getItemViewType(int position) {
        MessageTable messageTable = messageInfo.get(position);
        MessageTable.ViewType viewType;
        // A view type that cannot be resolved is shown with the EMPTY layout instead of failing
        // the whole list.
        try {
            viewType = messageTable.getViewType();
        } catch (IllegalArgumentException e) {
            viewType = MessageTable.ViewType.EMPTY;
        }

        boolean isSender = messageTable.isSender();
        int column = isSender ? 1 : 0;
        return viewType.getViewType() * 10 + column;
    }

    @Override
    public int getItemCount() {
        return messageInfo.size();
    }

    /**
     * When a recycled holder has no adapter position but its view still has a parent, the view is
     * taken out of that parent.
     */
    @Override
    public void onViewRecycled(BindingHolder holder) {
        super.onViewRecycled(holder);
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            final ViewParent parent = holder.itemView.getParent();
            if (parent != null) {
                final ViewGroup group = (ViewGroup) parent;
                group.removeView(holder.itemView);
            }
        }
    }

    /**
     * Unpacks the code from getItemViewType and inflates the send or receive layout for that type.
     * PIN, REACTION_MESSAGE and EMPTY share one empty layout, the notice kinds share one centred
     * layout, and helper kinds use one layout whatever the direction. Types not named in the
     * switch fall back to the text layout.
     */
    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int column = viewType % 10;
        viewType /= 10;
        MessageTable.ViewType type = MessageTable.ViewType.fromValue(viewType);
        boolean isSender = column == 1;
        switch (type) {
            case PIN:
            case REACTION_MESSAGE:
            case EMPTY:
                return BindingHolder.newInstance(R.layout.newchat_send_msg_empty, parent);
            case TEXT:
                return BindingHolder.newInstance(isSender ? R.layout.newchat_send_msg_text : R.layout.newchat_receive_msg_text, parent);
            case IMAGE:
                return BindingHolder.newInstance(isSender ? R.layout.newchat_send_msg_image : R.layout.newchat_receive_msg_image, parent);
            case VOICE:
                return BindingHolder.newInstance(isSender ? R.layout.newchat_send_msg_audio : R.layout.newchat_receive_msg_audio, parent);
            case VIDEO:
                return BindingHolder.newInstance(isSender ? R.layout.newchat_send_msg_video : R.layout.newchat_receive_msg_video, parent);
            case BUSINESS_CARD:
                return BindingHolder.newInstance(isSender ? R.layout.newchat_send_msg_card : R.layout.newchat_receive_msg_card, parent);
            case FILE:
                return BindingHolder.newInstance(isSender ? R.layout.newchat_send_msg_file : R.layout.newchat_receive_msg_file, parent);
            case ADDRESS:
                return BindingHolder.newInstance(isSender ? R.layout.newchat_send_msg_address : R.layout.newchat_receive_msg_address, parent);
            case RECALL:
                return BindingHolder.newInstance(isSender ? R.layout.newchat_send_msg_recall : R.layout.newchat_recv_msg_recall, parent);
            case NOTIFICATION:
            case SAFE_NOTIFICATION:
            case RED_NOTIFICATION:
            case GROUP_APPLY_NOTIFICATION:
            case PUBLIC_S:
                return BindingHolder.newInstance(R.layout.newchat_sendandrecv_msg_notification, parent);
            case GOODS:
                return BindingHolder.newInstance(isSender ? R.layout.newchat_send_msg_goods : R.layout.newchat_receive_msg_goods, parent);
            case OTHER_SHARE:
                return BindingHolder.newInstance(isSender ? R.layout.newchat_send_msg_share : R.layout.newchat_receive_msg_share, parent);
            case POST_SHARE:
                return BindingHolder.newInstance(isSender ? R.layout.newchat_send_post_share : R.layout.newchat_receive_post_share, parent);
            case TRANSFER:
                return BindingHolder.newInstance(isSender ? R.layout.newchat_send_msg_transfer : R.layout.newchat_receive_msg_transfer, parent);
            case RED_ENVELOPE:
                return BindingHolder.newInstance(isSender ? R.layout.newchat_send_msg_red_packet : R.layout.newchat_receive_msg_red_packet, parent);
            case AUDIO_AND_VIDEO:
                return BindingHolder.newInstance(isSender ? R.layout.newchat_send_msg_audio_and_video : R.layout.newchat_receive_msg_audio_and_video, parent);
            case ASSISTANT:
                return BindingHolder.newInstance(R.layout.newchat_assistant, parent);
            case CARD_TRANSACTION:
                return BindingHolder.newInstance(R.layout.newchat_card_transaction, parent);
            case CARD_STATUS_CHANGE:
                return BindingHolder.newInstance(R.layout.newchat_card_status_change, parent);
            case MACHINE_TRANSFER:
                return BindingHolder.newInstance(R.layout.newchat_machine_transfer, parent);
            case SYSTEM_ASSISTANT:
                return BindingHolder.newInstance(R.layout.newchat_system_assistant, parent);
            case SYSTEM_ANNOUNCEMENT:
                return BindingHolder.newInstance(R.layout.newchat_announcement, parent);
            case NOTIFY:
            case C2C_WALLET_TRANSFER:
            case EXCHANGE_ORDER:
            case C2C_HELPER:
                return BindingHolder.newInstance(R.layout.newchat_c2c_helper, parent);
            case SHOP_HELPER:
                return BindingHolder.newInstance(R.layout.newchat_shop_helper, parent);
            case GAMIFICATION:
                return BindingHolder.newInstance(isSender ? R.layout.newchat_send_msg_gamification : R.layout.newchat_receive_msg_gamificaiton, parent);
            case URL:
                return BindingHolder.newInstance(isSender ? R.layout.newchat_send_msg_url : R.layout.newchat_receive_msg_url, parent);
            case OTP:
                return BindingHolder.newInstance(R.layout.newchat_otp_notice, parent);
            case DYNAMIC_MESSAGE:
                return BindingHolder.newInstance(R.layout.newchat_dynamic_message_helper, parent);
        }
        return BindingHolder.newInstance(isSender ? R.layout.newchat_send_msg_text : R.layout.newchat_receive_msg_text, parent);
    }


    /**
     * Chooses the sent or received path by isSender, the same flag getItemViewType encoded, so
     * each display method's binding cast matches the inflated layout.
     */
    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        MessageTable m = messageInfo.get(position);
        MessageTable.ViewType messageType = m.getViewType();
        if (m.isSender()) {
            handleMySelfMsg(holder, m, messageType, position);
        } else {
            handleContactMsg(holder, m, messageType, position);
        }
    }


    // Dispatches messages sent by the current user by the ordinal of their view type.
    private void handleMySelfMsg(BindingHolder holder, MessageTable message, MessageTable.ViewType viewType, int position) {
        // Each listed ordinal calls one display method for the user's own messages. Any ordinal
        // not listed binds nothing, so such rows keep the inflated layout as it is.
        switch (viewType.ordinal()){
            case 1:
                displaySendText(holder, message, position);
                break;
            case 2:
                displaySendImage(holder,message,position);
                break;
            case 4:
                displaySendVoice(holder,message,position);
                break;
            case 3:
                displaySendVideo(holder,message,position);
                break;
            case 5:
                displaySendCard(holder,message,position);
                break;
            case 6:
                displaySendFile(holder,message,position);
                break;
            case 28:
                displayUrl(holder,message,position);
                break;
            case 8:
                displaySendAddress(holder,message,position);
                break;
            case 10:
                // The notice display methods take mMyself as their user argument but do not read
                // it.
                displayNotifyMsg(holder,message,mMyself,position);
                break;
            case 16:
                displaySafeNotifyMsg(holder,message,mMyself,position);
                break;
            case 15:
                displayRedPacketNotifyMsg(holder,message,mMyself,position);
                break;
            case 24:
                displayGroupApplyNotifyMsg(holder,message,mMyself,position);
                break;
            case 9:
                displaySendGoods(holder,message,position);
                break;
            case 23:
                displaySendShare(holder,message,position);
                break;
            case 22:
                displaySendPostShare(holder,message,position);
                break;
            case 12:
                displaySendTransfer(holder,message,position);
                break;
            case 11:
                displaySendRed(holder,message,position);
                break;
            case 14:
                displaySendAudioAndVideo(holder, message, position);
                break;
            case 40:
                displaySendRecall(holder, message, position);
                break;
            case 30:
                displaySendGamification(holder, message, position);
                break;
            default:
                break;
        }
    }


    /**
     * 撤回的消息
     */
    private void displaySendRecall(BindingHolder holder, MessageTable message, int position) {
        // Shows a recall notice. For the sender, while MessageUtils.getTimeFromSendToNow is not
        // above 120 and extra still holds the recalled text, a blue re-edit link is appended after
        // the body.
        NewchatSendMsgRecallBinding binding = (NewchatSendMsgRecallBinding) holder.getBinding();
        updateLastChatTimeBeforeInsertMsg(binding.tvTime, null, binding.layoutSplitLine,
                binding.tvSplitLine, message, position);
        String body = message.getBody();
        boolean isSender = message.isSender();
        // Same 120 limit as the recall menu option. The click handler checks it again because the
        // row can stay on screen after the limit passes.
        boolean isExpired = MessageUtils.getTimeFromSendToNow(message.getTime()) > 120;
        String edit = CommonUtils.formatNull(message.getExtra());
        if (isSender && !isExpired && !CommonUtils.isEmpty(edit)) {
            String withdrawTips = body + " " + ResUtils.getString(R.string.re_edit);
            SpannableString span = new SpannableString(withdrawTips);
            // The span runs from body.length() to the end, so it covers the joining space and the
            // re-edit label. Example: a 10-character body puts the span from index 10, the space,
            // to the end of the label.
            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (MessageUtils.getTimeFromSendToNow(message.getTime()) > 120) {
                        MyToastUtils.show(R.string.no_re_edited);
                        // Past the limit, extra is cleared on the in-memory message and the row is
                        // rebound, so later binds show the plain body without the link.
                        message.setExtra("");
                        notifyItemChanged(position);
                    } else {
                        // Within the limit, the recalled text is posted on RxBus as
                        // WITHDRAW_MESSAGE_BODY for the input box to pick up.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("body", edit);
                        RxBus.getDefault().post(new MsgEvent("WITHDRAW_MESSAGE_BODY", map));
                    }
                }
            }, body.length(), withdrawTips.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // An UnderlineSpan subclass used only for its drawing: it colours the link blue and
            // turns the underline off.
            span.setSpan(new UnderlineSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.BLUE);
                    ds.setUnderlineText(false);
                }
            }, body.length(), withdrawTips.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.tvTips.setText(span);
            // LinkMovementMethod is what lets a ClickableSpan inside a TextView receive taps.
            binding.tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            binding.tvTips.setText(body);
        }
    }


    /**
     * 长按和点赞弹窗
     */
    private void showMoreDialog(View view, MessageTable message, int position, MessageTable.ViewType viewType) {
        // Opens the long-press menu for a row and then the reaction bar. Nothing opens in
        // multi-select mode or in the pinned-message popup adapter.
        if (isSendMore) {
            return;
        }
        if (isPinPopUp) {
            return;
        }
        // Tells other parts of the screen that a message menu is opening.
        RxBus.getDefault().post(new MsgEvent("show_message_pop_menu"));
        // Recall is offered only for the user's own messages that have a stanza id, while
        // getTimeFromSendToNow is still below 120.
        boolean showRevised = !message.isSender() || MessageUtils.getTimeFromSendToNow(message.getTime()) >= 120 || TextUtils.isEmpty(message.getStanzaId()) ? false : true;
        boolean isGroup = message.getMsgType() == MessageTable.MsgType.GROUP;
        // The row counts as pinned when its action is the literal Pin; onWithdraw reads the same
        // flag.
        boolean isPin = Objects.equals(message.getAction(), "Pin");

        // User id for the menu: the group sender in groups, the fixed id 1126 in the Chat_Ai
        // conversation, and otherwise the login user for own messages or the contact for received
        // ones.
        long userId;
        if (isGroup) {
            userId = CommonUtils.formatLong(message.getWhoInGroup());
        } else {
            // AI 会话使用固定的用户 id
            if ("Chat_Ai".equals(userCode)) {
                userId = 1126L;
            } else {
                userId = CommonUtils.formatLong(message.isSender() ? LoginUserUtils.getLoginUserCode() : message.getContactJid());
            }

        }
        // A new menu is built for each long press. The listener below captures this message
        // object, so every callback acts on the row that was pressed.
        messageUtils = new MessageUtilsPop(mActivity, authorityType, isGroup, message.isSender());
        messageUtils.setType(userId, message.getTranslateStatus(), viewType, position, showRevised, view, authorityType, isPin);
        messageUtils.setOnClickListener(new MessageUtilsPop.OnClickListener() {
            @Override
            public void onToText(int p) {

            }

            /**
             * 切换听筒
             */
            @Override
            public void onReceiverMode(MessageTable.ViewType viewType, int position) {
                // Routes voice playback to the earpiece receiver; ChatMediaManager keeps the
                // chosen route.
                changeMode(false);
            }

            /**
             * 切换扬声器
             */
            @Override
            public void onSpeakerMode(MessageTable.ViewType viewType, int position) {
                changeMode(true);
            }

            @Override
            public void onCopy(MessageTable.ViewType viewType, int position) {
                // Copies the content field of the JSON extra. When extra is not JSON, the raw
                // extra is copied instead, and a null or empty result copies nothing.
                String text = message.getExtra();
                try {
                    text = new JSONObject(message.getExtra()).getString("content");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (!CommonUtils.isNull(text)) {
                    Utils.copy(mActivity, text);
                    MyToastUtils.show(R.string.chat_adapter_txt_copy);
                }
            }

            /**
             * 转发
             */
            @Override
            public void onTransmit(MessageTable.ViewType viewType, int position) {
                // Forwarding sends the trimmed copy from getMessageTableBean;
                // ChatUtils.checkIsCanTransmit decides whether this kind of message may be
                // forwarded.
                List<MessageTable> list = new ArrayList<>();
                list.add(getMessageTableBean(message));
                if (ChatUtils.checkIsCanTransmit(list)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("messageList", (Serializable) list);
                    bundle.putString("userCode", userCode);
                    bundle.putString("groupId", groupId);
                    Intent intent = new Intent();
                    intent.setClass(mActivity, ForwardActivity.class);
                    intent.putExtras(bundle);
                    mActivity.startActivity(intent);
                } else {
                    MyToastUtils.show(R.string.can_not_transmit);
                }
            }

            /**
             * 收藏
             */
            @Override
            public void onCollection(long toUserCode, MessageTable.ViewType viewType, int position) {
                // Gathers the fields the favourites request needs for this message kind. Kinds not
                // listed in the switch send only the message id, favourite type and origin ids.
                String content = "";
                String voiceUrl = "", videoUrl = "", imageUrl = "", fileUrl = "";
                double lng = 0, lat = 0;
                String name = "";
                String address = "";
                // Shared posts are saved through the timeline's own collect call, not through the
                // chat favourites request.
                if (viewType.equals(MessageTable.ViewType.POST_SHARE)) {
                    PostShareMessage postMessage = new Gson().fromJson(message.getExtra(), PostShareMessage.class);
                    FriendCircleUtils.getInstance().collectTimeLine(mActivity, postMessage.getPostId(), postMessage.getUserId(), null);
                    return;
                }
                switch (viewType) {
                    case TEXT:
                    case GAMIFICATION:
                    case URL:
                        content = message.getBody();
                        break;
                    case IMAGE:
                        ImageMessage bean = new Gson().fromJson(message.getExtra(), ImageMessage.class);
                        imageUrl = bean.getImageUrl();
                        break;
                    case VOICE:
                        VoiceMessage messageBean = new Gson().fromJson(message.getExtra(), VoiceMessage.class);
                        voiceUrl = messageBean.getContent();
                        break;
                    case VIDEO:
                        SightMessage videoBean = new Gson().fromJson(message.getExtra(), SightMessage.class);
                        videoUrl = videoBean.getSightUrl();
                        imageUrl = videoBean.getContent();
                        break;
                    case FILE:
                        FileMessage fileMessage = new Gson().fromJson(message.getExtra(), FileMessage.class);
                        fileUrl = fileMessage.getFileUrl();
                        content = fileMessage.getName() + "." + fileMessage.getType();
                        break;
                    case ADDRESS:
                        LocationMessage locationMessage = new Gson().fromJson(message.getExtra(), LocationMessage.class);
                        address = locationMessage.getAddress();
                        name = locationMessage.getName();
                        lng = locationMessage.getLongitude();
                        lat = locationMessage.getLatitude();
                        break;
                }
                String finalVoiceUrl = voiceUrl;
                String finalFileUrl = fileUrl;
                String finalAddress = address;
                String finalName = name;
                double finalLat = lat;
                double finalLng = lng;
                String finalVideoUrl = videoUrl;
                String finalContent = content;
                String finalImageUrl = imageUrl;
                // The group id is passed as a long, and collectTimeLine leaves originGroupId out
                // when that value is 0.
                collectTimeLine(mActivity, viewType, message.getBoxId(), toUserCode, CommonUtils.formatLong(groupId), finalContent, finalVoiceUrl, finalVideoUrl,
                        finalImageUrl, finalFileUrl, finalAddress, finalName, finalLng, finalLat, new NextListener() {
                            @Override
                            public void onNext() {
                            }
                        });
            }

            /**
             * 删除
             */
            @Override
            public void onDelete(MessageTable.ViewType viewType, int position) {
                // Builds the delete menu. DELETE_ALL (delete on every device) is first offered to
                // group owners and admins and to users whose stored user_vip is 5 or more. It is
                // then removed again for a vip user who is not owner or admin when the chat is a
                // group or a c2c chat. Example: vip 6 in a friend chat keeps it; vip 6 as a plain
                // group member loses it.
                List<MenuModelBean> list = new ArrayList<>();
                int vip = SpUtil.getInt("user_vip",-1);
                if (GroupMemberInfoUtils.isOwnerOrAdministrator(groupId,LoginUserUtils.getLoginUserCode()) || vip >= 5 ) {
                    list.add(new MenuModelBean(ResUtils.getString(R.string.delete_all_device_message), MenuModelBean.ShowType.DELETE_ALL));
                }
                if ((!CommonUtils.isEmpty(groupId) || authorityType.name().equals("c2c")) && vip >= 5
                        && !GroupMemberInfoUtils.isOwnerOrAdministrator(groupId,LoginUserUtils.getLoginUserCode())) {
                    // Index 0 is the DELETE_ALL entry here, because this branch needs vip >= 5,
                    // which had already added it above.
                    list.remove(0);
                }
                list.add(new MenuModelBean(ResUtils.getString(R.string.delete_my_device_message), MenuModelBean.ShowType.DELETE));
                DialogUtils.showBottomMenuDialog(mActivity, list, ResUtils.getColor(R.color.shop_money_color), (position1, str) -> {
                    switch (str) {
                        case DELETE:
                            // Local-only delete: the row goes from the box and the list, the
                            // conversation's last-message record is rebuilt, and the chat list is
                            // told to refresh.
                            deleteMsg(message);
                            //更新会话列表最后一条消息
                            if (!CommonUtils.isEmpty(groupId)) {
                                MessageDbUtils.saveLastMessage(groupId, MessageTable.MsgType.GROUP);
                            } else {
                                MessageDbUtils.saveLastMessage(userCode, authorityType.name());
                            }
                            RxBus.getDefault().post(new MsgEvent("CLEAR_RECORD_REFRESH_CHAT_LIST"));
                            break;
                        case DELETE_ALL:
                            // deleteMsg returns the row's index at delete time. Index 0 holds the
                            // newest message, so only in that case is the conversation's last
                            // message recomputed once the server confirms.
                            int deleted = deleteMsg(message);
                            //删除消息
                            if (!CommonUtils.isEmpty(groupId)) {
                                MessageUtils.removeSingleGroupMessage(groupId, CommonUtils.formatNull(message.getStanzaId())).enqueue(new HttpCallback<Void>() {
                                    @Override
                                    public void onResult(Void bean) {
                                        //更新会话列表最后一条消息
                                        if (deleted == 0) {
                                            MessageDbUtils.saveLastMessage(groupId, MessageTable.MsgType.GROUP);
                                        }
                                        MyToastUtils.show(R.string.delete_message_success);
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        MyToastUtils.show(ResUtils.getString(R.string.delete_message_failed) + msg);
                                    }
                                });
                            } else {
                                MessageUtils.removeSingleChatMessage(userCode, CommonUtils.formatNull(message.getStanzaId()), authorityType.name()).enqueue(new HttpCallback<Void>() {
                                    @Override
                                    public void onResult(Void bean) {
                                        //更新会话列表最后一条消息
                                        if (deleted == 0) {
                                            MessageDbUtils.saveLastMessage(userCode, authorityType.name());
                                        }
                                        MyToastUtils.show(R.string.delete_message_success);
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        MyToastUtils.show(ResUtils.getString(R.string.delete_message_failed) + msg);
                                    }
                                });
                            }
                            RxBus.getDefault().post(new MsgEvent("CLEAR_RECORD_REFRESH_CHAT_LIST"));
                            break;
                    }
                });

            }

            /**
             * 撤回
             */
            @Override
            public void onWithdraw(MessageTable.ViewType viewType, int position) {
                //Pin撤回
                if (isPin){
                    // Unpin in a one-to-one chat. The audience stored on the message decides
                    // whether the notice goes to the contact (All) or only to the user's own id
                    // (Self).
                    if (CommonUtils.isEmpty(groupId)){
                        //是否选择对所有人pin
                        if (message.getAudience().equals("All")){
                            message.setPinnedMsgId(message.getStanzaId());
                            message.setAction("Unpin");
                            message.setAudience("All");
                            message.setIsUnpinAll(false);
                            message.setIsPinAll(false);
                            notifyItemChanged(position);
                            MessageDbUtils.updateMessageTable(message);
                            // Each pin change follows the same order: set the fields, rebind the
                            // row, save the message, mark a fresh id as a sent Pin_Message, post
                            // send_success, then send the pin notice over IM.
                            MessageDbUtils.updateMessageSendSuccess(MessageUtils.getMsgId(),"Pin_Message");
                            //消息发送成功，发送通知更新状态
                            RxBus.getDefault().post(new MsgEvent("send_success", message.getStanzaId()));
                            MessageUtils.sendPinMessageNotice(MessageUtils.getMsgId(), message.getContactJid(), MessageTable.MsgType.CHAT,
                                    ChatUtils.AuthorityType.friend.name(),"Unpin","All",false,message.getStanzaId());

                        }else {
                            message.setPinnedMsgId(message.getStanzaId());
                            message.setAction("Unpin");
                            message.setAudience("Self");
                            message.setIsUnpinAll(false);
                            message.setIsPinAll(false);
                            notifyItemChanged(position);
                            MessageDbUtils.updateMessageTable(message);
                            MessageDbUtils.updateMessageSendSuccess(MessageUtils.getMsgId(),"Pin_Message");
                            //消息发送成功，发送通知更新状态
                            RxBus.getDefault().post(new MsgEvent("send_success", message.getStanzaId()));
                            MessageUtils.sendPinMessageNotice(MessageUtils.getMsgId(), String.valueOf(CommonUtils.formatLong(LoginUserUtils.getLoginUserCode())), MessageTable.MsgType.CHAT,
                                    ChatUtils.AuthorityType.friend.name(),"Unpin","Self",false,message.getStanzaId());
                        }

                    }else {
                        // A group unpin always targets All. isUnpinAll records whether the user is
                        // owner or admin, and the same flag is sent with the notice.
                        message.setPinnedMsgId(message.getStanzaId());
                        message.setAction("Unpin");
                        message.setAudience("All");
                        message.setIsUnpinAll(GroupMemberInfoUtils.isOwnerOrAdministrator(groupId,LoginUserUtils.getLoginUserCode()));
                        notifyItemChanged(position);
                        message.setIsPinAll(false);
                        MessageDbUtils.updateMessageTable(message);
                        MessageDbUtils.updateMessageSendSuccess(MessageUtils.getMsgId(),"Pin_Message");
                        //消息发送成功，发送通知更新状态
                        RxBus.getDefault().post(new MsgEvent("send_success", message.getStanzaId()));
                        MessageUtils.sendPinMessageNotice(MessageUtils.getMsgId(), message.getContactJid(), MessageTable.MsgType.GROUP,
                                ChatUtils.AuthorityType.friend.name(),"Unpin","All",
                                GroupMemberInfoUtils.isOwnerOrAdministrator(groupId,LoginUserUtils.getLoginUserCode()),message.getStanzaId());
                    }
                }

                // The recall request runs on every withdraw, after any unpin handling above.
                MessageUtils.messageReCall(message);
            }

            /**
             * 翻译文字
             */
            @Override
            public void onTranslate(int position) {
                startTranslate(message, position);
            }

            /**
             * 隐藏翻译
             */
            @Override
            public void onHideTranslation(int position) {
                hideTranslate(message, position);
            }

            /**
             * 回复
             */
            @Override
            public void onQuote(MessageTable.ViewType viewType, int position) {
                quoteMessage(message, viewType);
            }

            /**
             * 添加到常用语
             */
            @Override
            public void onAddQuick(MessageTable.ViewType viewType, int position) {
                // Saves the body as a quick reply. Both callbacks are empty, so the user gets no
                // feedback here.
                QuickMessageUtils.addQuickMessage(message.getBody(), new MyCallBackListener() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailed() {

                    }
                });
            }

            /**
             * 更多(选择多选消息)
             */
            @Override
            public void onMore(MessageTable.ViewType viewType, int position) {
                moreOption(position, message);
            }

            /**
             * 分享
             */
            @Override
            public void onShare(MessageTable.ViewType viewType, int position) {
                // Shares the content field of the JSON extra as plain text through the system
                // chooser; when extra is not JSON the shared text is null.
                String shareBody = null;
                try {
                    shareBody = new JSONObject(message.getExtra()).getString("content");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "iCan Share");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                mActivity.startActivity(Intent.createChooser(shareIntent, "iCan Share"));
            }

            /**
             * Pin Message
             */
            @Override
            public void onPinMessage(int position) {
                // PIN_ALL is offered in one-to-one chats and, in groups, to owners and admins.
                // PIN, pin for me, is offered to everyone.
                List<MenuModelBean> list = new ArrayList<>();
                if (CommonUtils.isEmpty(groupId) || groupId == "") {
                    list.add(new MenuModelBean(ResUtils.getString(R.string.pin_for_all), MenuModelBean.ShowType.PIN_ALL));
                }
                if (GroupMemberInfoUtils.isOwnerOrAdministrator(groupId,LoginUserUtils.getLoginUserCode())) {
                    list.add(new MenuModelBean(ResUtils.getString(R.string.pin_for_all), MenuModelBean.ShowType.PIN_ALL));
                }
                list.add(new MenuModelBean(ResUtils.getString(R.string.pin_for_me), MenuModelBean.ShowType.PIN));

                DialogUtils.showBottomMenuDialog(mActivity, list, ResUtils.getColor(R.color.shop_money_color), (position1, str) -> {
                    switch (str) {
                        case PIN_ALL:
                            // A group pin for all sends the notice with GROUP type to the group;
                            // the single-chat branch sends the same notice with CHAT type to the
                            // contact.
                            if (!CommonUtils.isEmpty(groupId)){
                                message.setPinnedMsgId(message.getStanzaId());
                                message.setAction("Pin");
                                message.setAudience("All");
                                message.setIsUnpinAll(false);
                                message.setIsPinAll(true);
                                notifyItemChanged(position);
                                MessageDbUtils.updateMessageTable(message);
                                MessageDbUtils.updateMessageSendSuccess(MessageUtils.getMsgId(),"Pin_Message");
                                //消息发送成功，发送通知更新状态
                                RxBus.getDefault().post(new MsgEvent("send_success", message.getStanzaId()));
                                MessageUtils.sendPinMessageNotice(MessageUtils.getMsgId(), message.getContactJid(), MessageTable.MsgType.GROUP,
                                        ChatUtils.AuthorityType.friend.name(),"Pin","All",false,message.getStanzaId());
                            }else {
                                message.setPinnedMsgId(message.getStanzaId());
                                message.setAction("Pin");
                                message.setAudience("All");
                                message.setIsUnpinAll(false);
                                message.setIsPinAll(true);
                                notifyItemChanged(position);
                                MessageDbUtils.updateMessageTable(message);
                                MessageDbUtils.updateMessageSendSuccess(MessageUtils.getMsgId(),"Pin_Message");
                                //消息发送成功，发送通知更新状态
                                RxBus.getDefault().post(new MsgEvent("send_success", message.getStanzaId()));
                                MessageUtils.sendPinMessageNotice(MessageUtils.getMsgId(), message.getContactJid(), MessageTable.MsgType.CHAT,
                                        ChatUtils.AuthorityType.friend.name(),"Pin","All",false,message.getStanzaId());
                            }

                            break;
                        // Pin for me sends the notice to the login user's own id with audience
                        // Self, so it stays with this user.
                        case PIN:
                            message.setPinnedMsgId(message.getStanzaId());
                            message.setAction("Pin");
                            message.setAudience("Self");
                            message.setIsUnpinAll(false);
                            message.setIsPinAll(false);
                            notifyItemChanged(position);
                            MessageDbUtils.updateMessageTable(message);
                            MessageDbUtils.updateMessageSendSuccess(MessageUtils.getMsgId(),"Pin_Message");
                            //消息发送成功，发送通知更新状态
                            RxBus.getDefault().post(new MsgEvent("send_success", message.getStanzaId()));
                            MessageUtils.sendPinMessageNotice(MessageUtils.getMsgId(), String.valueOf(CommonUtils.formatLong(LoginUserUtils.getLoginUserCode())), MessageTable.MsgType.CHAT,
                                    ChatUtils.AuthorityType.friend.name(),"Pin","Self",false,message.getStanzaId());

                            break;
                    }
                });

            }

            /**
             * UnPin Message
             */
            @Override
            public void onUnpinMessage(int position) {
                // Builds the menu from the current pin state. In one-to-one chats the all-option
                // flips between pin and unpin for all. Owners and admins get unpin-for-all while
                // it is pinned for all. While it is not pinned for all, group owners and admins
                // also get pin-for-all and everyone gets unpin-for-me.
                List<MenuModelBean> list = new ArrayList<>();

                if (CommonUtils.isEmpty(groupId) || groupId == "") {
                    if (!message.getIsPinAll()){
                        list.add(new MenuModelBean(ResUtils.getString(R.string.pin_for_all), MenuModelBean.ShowType.PIN_ALL));
                    }else {
                        list.add(new MenuModelBean(ResUtils.getString(R.string.unpin_for_all), MenuModelBean.ShowType.UNPIN_ALL));
                    }

                }

                if (GroupMemberInfoUtils.isOwnerOrAdministrator(groupId,LoginUserUtils.getLoginUserCode())) {
                    if (message.getIsPinAll()){
                        list.add(new MenuModelBean(ResUtils.getString(R.string.unpin_for_all), MenuModelBean.ShowType.UNPIN_ALL));
                    }
                }

                if (!message.getIsPinAll()){
                    if (GroupMemberInfoUtils.isOwnerOrAdministrator(groupId,LoginUserUtils.getLoginUserCode()) && !CommonUtils.isEmpty(groupId)) {
                        list.add(new MenuModelBean(ResUtils.getString(R.string.pin_for_all), MenuModelBean.ShowType.PIN_ALL));
                    }
                    list.add(new MenuModelBean(ResUtils.getString(R.string.unpin_for_me), MenuModelBean.ShowType.UNPIN));
                }
                DialogUtils.showBottomMenuDialog(mActivity, list, ResUtils.getColor(R.color.shop_money_color), (position1, str) -> {
                    switch (str) {
                        case UNPIN:
                            message.setPinnedMsgId(message.getStanzaId());
                            message.setAction("Unpin");
                            message.setAudience("Self");
                            message.setIsUnpinAll(false);
                            message.setIsPinAll(false);
                            notifyItemChanged(position);
                            MessageDbUtils.updateMessageTable(message);
                            MessageDbUtils.updateMessageSendSuccess(MessageUtils.getMsgId(),"Pin_Message");
                            //消息发送成功，发送通知更新状态
                            RxBus.getDefault().post(new MsgEvent("send_success", message.getStanzaId()));
                            MessageUtils.sendPinMessageNotice(MessageUtils.getMsgId(), String.valueOf(CommonUtils.formatLong(LoginUserUtils.getLoginUserCode())), MessageTable.MsgType.CHAT,
                                    ChatUtils.AuthorityType.friend.name(),"Unpin","Self",false,message.getStanzaId());

                            break;
                        case PIN_ALL:
                            if (!CommonUtils.isEmpty(groupId)){
                                message.setPinnedMsgId(message.getStanzaId());
                                message.setAction("Pin");
                                message.setAudience("All");
                                message.setIsUnpinAll(false);
                                message.setIsPinAll(true);
                                notifyItemChanged(position);
                                MessageDbUtils.updateMessageTable(message);
                                MessageDbUtils.updateMessageSendSuccess(MessageUtils.getMsgId(),"Pin_Message");
                                //消息发送成功，发送通知更新状态
                                RxBus.getDefault().post(new MsgEvent("send_success", message.getStanzaId()));
                                MessageUtils.sendPinMessageNotice(MessageUtils.getMsgId(), message.getContactJid(), MessageTable.MsgType.GROUP,
                                        ChatUtils.AuthorityType.friend.name(),"Pin","All",false,message.getStanzaId());
                            }else {
                                message.setPinnedMsgId(message.getStanzaId());
                                message.setAction("Pin");
                                message.setAudience("All");
                                message.setIsUnpinAll(false);
                                message.setIsPinAll(true);
                                notifyItemChanged(position);
                                MessageDbUtils.updateMessageTable(message);
                                MessageDbUtils.updateMessageSendSuccess(MessageUtils.getMsgId(),"Pin_Message");
                                //消息发送成功，发送通知更新状态
                                RxBus.getDefault().post(new MsgEvent("send_success", message.getStanzaId()));
                                MessageUtils.sendPinMessageNotice(MessageUtils.getMsgId(), message.getContactJid(), MessageTable.MsgType.CHAT,
                                        ChatUtils.AuthorityType.friend.name(),"Pin","All",false,message.getStanzaId());
                            }
                            break;
                        // A group unpin for all records and sends whether the user is owner or
                        // admin; the single-chat branch always sends false.
                        case UNPIN_ALL:
                            if (!CommonUtils.isEmpty(groupId)){
                                message.setPinnedMsgId(message.getStanzaId());
                                message.setAction("Unpin");
                                message.setAudience("All");
                                message.setIsUnpinAll(GroupMemberInfoUtils.isOwnerOrAdministrator(groupId,LoginUserUtils.getLoginUserCode()));
                                notifyItemChanged(position);
                                message.setIsPinAll(false);
                                MessageDbUtils.updateMessageTable(message);
                                MessageDbUtils.updateMessageSendSuccess(MessageUtils.getMsgId(),"Pin_Message");
                                //消息发送成功，发送通知更新状态
                                RxBus.getDefault().post(new MsgEvent("send_success", message.getStanzaId()));
                                MessageUtils.sendPinMessageNotice(MessageUtils.getMsgId(), message.getContactJid(), MessageTable.MsgType.GROUP,
                                        ChatUtils.AuthorityType.friend.name(),"Unpin","All",
                                        GroupMemberInfoUtils.isOwnerOrAdministrator(groupId,LoginUserUtils.getLoginUserCode()),message.getStanzaId());
                            }else {
                                message.setPinnedMsgId(message.getStanzaId());
                                message.setAction("Unpin");
                                message.setAudience("All");
                                message.setIsUnpinAll(false);
                                message.setIsPinAll(false);
                                notifyItemChanged(position);
                                MessageDbUtils.updateMessageTable(message);
                                MessageDbUtils.updateMessageSendSuccess(MessageUtils.getMsgId(),"Pin_Message");
                                //消息发送成功，发送通知更新状态
                                RxBus.getDefault().post(new MsgEvent("send_success", message.getStanzaId()));
                                MessageUtils.sendPinMessageNotice(MessageUtils.getMsgId(), message.getContactJid(), MessageTable.MsgType.CHAT,
                                        ChatUtils.AuthorityType.friend.name(),"Unpin","All",
                                        false,message.getStanzaId());
                            }

                            break;
                    }
                });
            }

            @Override
            public void onInfo(int mPosition) {
                // readUserIds is a JSON list of ReadMemberBean; an empty or missing list opens the
                // popup with no members.
                String id = message.getReadUserIds();
                List<ReadMemberBean> json = new Gson().fromJson(id, new TypeToken<List<ReadMemberBean>>() {
                }.getType());
                List<ReadMemberBean> result = CommonUtils.isEmpty(json) ? new ArrayList<>() : json;
                initMorePeopleReadPopWindow(view, result);
            }

        });
        // Shown after the listener is set, placed by the message direction and row position.
        messageUtils.show(message.isSender(), mActivity, position);

        // The reaction bar is offered for group and CHAT messages; showReactionDialog applies its
        // own exclusions as well.
        if (isGroup || message.getMsgType().equals(MessageTable.MsgType.CHAT)) {
            showReactionDialog(view, message, position, message.getViewType());
        }
    }



    /**
     * Posts quote_message for the input box with the quoted sender id, the raw extra, the view
     * type, a preview of the form name: preview, and the group id. The sender name comes from the
     * group member data in groups, the circle profile in circle chats, and the contact record
     * otherwise.
     */
    private void quoteMessage(MessageTable message, MessageTable.ViewType viewType) {
        boolean isGroup = message.getMsgType().ordinal() == MessageTable.MsgType.GROUP.ordinal();
        String sendName = "";
        if (isGroup) {
            sendName = GroupMemberInfoUtils.getGroupMemberShowName(groupId, message.getWhoInGroup()) + ":";
        } else {
            if (ChatUtils.isCircleChat(authorityType)) {
                sendName = CircleUserInfoUtils.getUserShowName(message.isSender() ? LoginUserUtils.getLoginUserCode() : message.getContactJid(), message.isSender() ? CircleUserInfoUtils.getLoginUserCircleCode() : message.getCircleUserId()) + ":";
            } else {
                sendName = UserInfoUtils.getUserShowName(message.isSender() ? LoginUserUtils.getLoginUserCode() : message.getContactJid()) + ":";
            }

        }
        // Matched by the ViewType ordinal
        switch (viewType.ordinal()) {
            // Text rows append their body, other listed ordinals append a fixed ChatConfig
            // placeholder, and any other ordinal leaves just the name and colon.
            case 1:
                sendName += message.getBody();
                break;
            case 2:
                sendName += ChatConfig.ImageDefaultShow;
                break;
            case 3:
                sendName += ChatConfig.VideoDefaultShow;
                break;
            case 5:
                sendName += ChatConfig.UserCardDefaultShow;
                break;
            case 6:
                sendName += ChatConfig.FileDefaultShow;
                break;
            case 8:
                sendName += ChatConfig.UserLocationDefaultShow;
                break;
            case 9:
                sendName += ChatConfig.GoodShareDefaultShow;
                break;
            case 22:
                sendName += ChatConfig.PostShareDefaultShow;
                break;
            case 23:
                sendName += ChatConfig.OtherShareDefaultShow;
                break;
            case 28:
                sendName += ChatConfig.UrlDefaultShow;
                break;
            case 30:
                sendName += ChatConfig.GamificationDefaultShow;
                break;
            default:
                break;
        }
        HashMap<String, Object> map = new HashMap<>();
        // userCode in the payload is the group sender in groups; otherwise it is the login user
        // for own messages and the contact for received ones.
        map.put("userCode", isGroup ? CommonUtils.formatNull(message.getWhoInGroup()) : message.isSender() ? LoginUserUtils.getLoginUserCode() : CommonUtils.formatNull(message.getContactJid()));
        map.put("jsonMessage", message.getExtra());
        map.put("viewType", message.getViewType());
        map.put("body", sendName);
        map.put("groupId", groupId);
        RxBus.getDefault().post(new MsgEvent("quote_message", map));
    }


    /**
     * Opens the reaction bar beside the menu. It is skipped in multi-select mode, in the pin
     * popup, for gamification and call rows, and in the Chat_Ai conversation.
     */
    private void showReactionDialog(View view, MessageTable message, int position, MessageTable.ViewType viewType) {
        if (isSendMore || isPinPopUp || viewType.equals(MessageTable.ViewType.GAMIFICATION) || viewType.equals(MessageTable.ViewType.AUDIO_AND_VIDEO) || "Chat_Ai".equals(userCode)) {
            return;
        }
        RxBus.getDefault().post(new MsgEvent("show_message_pop_menu"));
        // Chooses the user id the same way as showMoreDialog.
        long userCode = message.getMsgType().ordinal() == MessageTable.MsgType.GROUP.ordinal() ? CommonUtils.formatLong(message.getWhoInGroup()) : !"Chat_Ai".equals(this.userCode) ? CommonUtils.formatLong(message.isSender() ? LoginUserUtils.getLoginUserCode() : message.getContactJid()) : 1126;
        // Built with the message's current reacted flag and emoji, so the bar can mark the user's
        // present choice.
        messageReactionPop = new MessageReactionPop(mActivity, authorityType, message.isReacted(), message.getReactedEmoji());
        messageReactionPop.setReactionType(userCode, view, viewType, position, authorityType);
        messageReactionPop.setReactionOnClickListener(new MessageReactionPop.OnClickReactionListener() {
            @Override
            public void onHeart(int position) {
                // Each choice closes the long-press menu and passes its emoji to
                // sendReactionMessage, which adds, replaces or removes the user's reaction.
                messageUtils.dismiss();
                sendReactionMessage(message, "\u2764\ufe0f");
            }

            @Override
            public void onThumbsUp(int position) {
                messageUtils.dismiss();
                sendReactionMessage(message, "\ud83d\udc4d");
            }

            @Override
            public void onThumbsDown(int position) {
                sendReactionMessage(message, "\ud83d\udc4e");
                messageUtils.dismiss();
            }

            @Override
            public void onLaugh(int position) {
                messageUtils.dismiss();
                sendReactionMessage(message, "\ud83d\ude02");
            }

            @Override
            public void onSurprise(int position) {
                messageUtils.dismiss();
                sendReactionMessage(message, "\ud83d\ude2f");
            }

            @Override
            public void onAngry(int position) {
                messageUtils.dismiss();
                sendReactionMessage(message, "\ud83d\ude21");
            }
        });
        // Not focusable, so it does not take focus away from the menu popup opened just before it.
        messageReactionPop.setFocusable(false);
        messageReactionPop.show(message.isSender(), mActivity, position);
    }


    /**
     * Flips the audio route from whatever ChatMediaManager.isEarpiece reports: earpiece to
     * speaker, otherwise to the receiver.
     */
    private void changeMode() {
        if (ChatMediaManager.isEarpiece) {
            ChatMediaManager.changeToSpeaker(mActivity);
        } else {
            ChatMediaManager.changeToReceiver(mActivity);
        }
    }


    /**
     * Routes voice playback to the speaker when true and to the earpiece receiver when false.
     */
    private void changeMode(boolean isSpeaker) {
        if (isSpeaker) {
            ChatMediaManager.changeToSpeaker(mActivity);
        } else {
            ChatMediaManager.changeToReceiver(mActivity);
        }
    }


    /**
     * Enters multi-select mode with the pressed message already selected, tells the screen through
     * EventSendFriendMore, and rebinds every row so each checkbox shows.
     */
    private void moreOption(int position, MessageTable message) {
        RxBus.getDefault().post(new MsgEvent("EventSendFriendMore", ""));
        selectPositions.clear();
        selectRecords.clear();
        selectPositions.add(position);
        selectRecords.add(message);
        isSendMore = true;
        notifyDataSetChanged();
    }


    /**
     * Leaves multi-select mode, empties the selection and rebinds every row so the checkboxes
     * hide.
     */
    public void cancelSendMore() {
        setSendMore(false);
        selectPositions.clear();
        selectRecords.clear();
        notifyDataSetChanged();
    }


    /**
     * Toggles one row's selection and sets its checkbox directly, without a rebind.
     */
    void onClickSendMore(MessageTable message, int position, DefaultCheckBox defaultCheckBox) {
        if (selectPositions.contains(position)) {
            // The cast to Integer makes List.remove(Object) remove that value; a plain int would
            // call remove(int) and drop whatever sits at that index.
            selectPositions.remove((Integer) position);
            // Removes the first element of selectRecords equal to message by MessageTable's
            // equals.
            selectRecords.remove(message);
            defaultCheckBox.setChecked(false);
        } else {
            selectPositions.add(position);
            selectRecords.add(message);
            defaultCheckBox.setChecked(true);
        }
    }


    //发送文字消息
    private void displaySendText(BindingHolder holder, MessageTable msg, int i) {
        // Sent text bubble. The steps match the other sent kinds: time header, checkbox state, own
        // avatar hidden, content, resend button, status icon, group read members, quote header and
        // reaction strip.
        NewchatSendMsgTextBinding binding = (NewchatSendMsgTextBinding) holder.getBinding();
        // -1 means the user chose no size, and 15 sp is used then.
        if (fontSize != -1F) {
            binding.tvMsg.setTextSize(fontSize);
        } else {
            binding.tvMsg.setTextSize(15);
        }
        updateLastChatTimeBeforeInsertMsg(binding.tvTime, binding.tvTimeMsgSend, binding.layoutSplitLine, binding.tvSplitLine, msg, i);
        binding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
        binding.cbSelectDelete.setChecked(selectPositions.contains(i));

        setMyInfo(mMyself, binding.ivHead);
        handleText(msg, binding.tvMsg, binding.tvTimeMsgSend, binding.layoutText, binding.cbSelectDelete, binding.layoutTranslate, binding.vTranslateLine, binding.tvTranslate, binding.tvTranslateSuccess, binding.tvTranslateFailed, binding.llSendMessage, i);
        displayErrorView(msg, binding.ivError, i);
        setMsgStatus(binding.ivMsgStatus, msg, i, binding.pgStatus, binding.ivHaveRead);
        setReadMember(msg, binding.ivMsgStatus, binding.ivHaveRead, binding.layoutMember, binding.tvLave, binding.lvMember);

        initQuoteInfo(binding.tvQuoteBody, binding.llQuote, binding.tvName, msg, msg.getExtra(), i, binding.llSendMessage, binding.tvTimeMsgSend, binding.view1, binding.llView2);
        displayReactionView(binding.llReactionList, binding.tvReactionCount, binding.ivHeart, binding.ivThumbsUp, binding.ivThumbsDown, binding.ivLaugh, binding.ivSurprise, binding.ivAngry, msg, i);
    }


    /**
     * Shows the quote header on a text row. The row's extra is read as a TextMessage, and that
     * object's own extra, when present, as a QuoteMessage; without that nested extra the header
     * stays hidden. It then sets the quoted sender's name and colour, a short body with a tap
     * target, the widths of the quote box and the text box, and shows the time label.
     */
    private void initQuoteInfo(TextView tvQuoteBody, LinearLayout llQuote, TextView tvName, MessageTable table, String extra, int position, LinearLayout llSendMessage, TextView tvTimeMsgSend, View view1, LinearLayout llView2) {
        // Hidden first because a recycled row may still show the quote of an earlier message.
        tvQuoteBody.setVisibility(View.GONE);
        llQuote.setVisibility(View.GONE);
        if (CommonUtils.isEmpty(extra)) {
            return;
        }
        TextMessage textMessage = new Gson().fromJson(extra, TextMessage.class);
        if (textMessage != null) {
            String extra1 = textMessage.getExtra();
            if (CommonUtils.isEmpty(extra1)) {
                return;
            }
            tvQuoteBody.setVisibility(View.VISIBLE);
            llQuote.setVisibility(View.VISIBLE);

            QuoteMessage quoteMessage = new Gson().fromJson(extra1, QuoteMessage.class);

            String localPath = CommonUtils.formatNull(table.getLocalPath());
            String quoteOriginType = quoteMessage.getOriginalMessageType();
            String beQuoteUserCode = CommonUtils.formatNull(quoteMessage.getUserId());
            String quoteMsgJson = CommonUtils.formatNull(quoteMessage.getJsonMessage());
            Long groupId = quoteMessage.getGroupId();
            String name = "";
            // A group id in the quote means the quoted sender is looked up among that group's
            // members; otherwise circle or contact lookups are used.
            if (groupId != null) {
                name = GroupMemberInfoUtils.getReplyUserName(CommonUtils.formatNull(groupId), beQuoteUserCode);
            } else {
                if (ChatUtils.isCircleChat(authorityType)) {
                    // In circle chats, the quoted user's circle code is the row's circleUserId for
                    // others and the login user's own circle code for the user.
                    if (!LoginUserUtils.isLoginUser(beQuoteUserCode)) {
                        name = CircleUserInfoUtils.getUserShowName(beQuoteUserCode, table.getCircleUserId());
                    } else {
                        name = CircleUserInfoUtils.getUserShowName(beQuoteUserCode, CircleUserInfoUtils.getLoginUserCircleCode());
                    }
                } else {
                    name = UserInfoUtils.getReplyUserName(beQuoteUserCode);
                }
            }
            String body = "";
            // Each original type sets the preview text and, for most types, what a tap on it
            // opens. Chat_ShareGoodsUrl parses the goods JSON but adds no tap action, and an
            // unknown type leaves the preview empty.
            switch (quoteOriginType) {
                case "GamificationPlay":
                    body = ChatConfig.GamificationDefaultShow;
                    tvQuoteBody.setOnClickListener(v -> {
                        ChatUtils.jumpToShowGamification(mActivity, quoteMsgJson);
                    });
                    break;
                case "Chat_Txt":
                case "Chat_AtSingle":
                    TextMessage textMsg = new Gson().fromJson(quoteMsgJson, TextMessage.class);
                    //此时引用消息类型为文字
                    if (!CommonUtils.isEmpty(textMsg)) {
                        body = CommonUtils.formatNull(textMsg.getContent());
                        tvQuoteBody.setOnClickListener(v -> {
                            ChatUtils.jumpToShowText(mActivity, CommonUtils.formatNull(textMsg.getContent()));
                        });
                    }
                    break;
                case "Chat_Img":
                    body = ChatConfig.ImageDefaultShow;
                    ImageMessage imageMessage = new Gson().fromJson(quoteMsgJson, ImageMessage.class);
                    tvQuoteBody.setOnClickListener(v -> ChatUtils.jumpToShowChatSingleImage(v, mActivity, table.getStanzaId(), imageMessage.getImageUrl(), imageMessage));
                    break;
                case "Chat_Sight":
                    body = ChatConfig.VideoDefaultShow;
                    SightMessage sightMessage = new Gson().fromJson(quoteMsgJson, SightMessage.class);
                    tvQuoteBody.setOnClickListener(v -> ChatUtils.jumpToShowVideo(mActivity, table, table.getStanzaId(), table.getLocalPath(), sightMessage.getContent(), sightMessage.getSightUrl(), userCode, this.groupId, authorityType));
                    break;
                case "Chat_Location":
                    body = ChatConfig.UserLocationDefaultShow;
                    tvQuoteBody.setOnClickListener(v -> ChatUtils.jumpToShowLocation(mActivity, quoteMsgJson));
                    break;
                case "Chat_UserCard":
                    body = ChatConfig.UserCardDefaultShow;
                    UserCardMessage userCardMessage = new Gson().fromJson(quoteMsgJson, UserCardMessage.class);
                    tvQuoteBody.setOnClickListener(v -> FriendsUtils.jumpToFriendDetails(mActivity, CommonUtils.formatNull(userCardMessage.getUserId())));
                    break;
                case "Chat_File":
                    body = ChatConfig.FileDefaultShow;
                    FileMessage fileMessage = new Gson().fromJson(quoteMsgJson, FileMessage.class);
                    tvQuoteBody.setOnClickListener(v -> {
                        // A quoted file is downloaded first (after the download permission check)
                        // when this row has no local path; otherwise the local copy opens. The
                        // path checked is the quoting row's own local path.
                        if (CommonUtils.isEmpty(localPath)) {
                            String fileUrl = fileMessage.getFileUrl();
                            PermissionUtils.checkDownLoadPermission(() -> downFileFile(table, fileUrl, position, fileMessage.getName(), tvQuoteBody));
                        } else {
                            jumpToShowFile(localPath, fileMessage.getName(), table);
                        }
                    });
                    break;
                case "Chat_ShareGoodsUrl":
                    body = ChatConfig.GoodShareDefaultShow;
                    GoodsMessage goodsMessage = new Gson().fromJson(quoteMsgJson, GoodsMessage.class);
                    break;
                case "Chat_PostShare":
                    body = ChatConfig.PostShareDefaultShow;
                    PostShareMessage postShareMessage = new Gson().fromJson(quoteMsgJson, PostShareMessage.class);
                    tvQuoteBody.setOnClickListener(v -> FriendCircleUtils.jumpToPostDetails(mActivity, postShareMessage.getPostId()));
                    break;
                case "Chat_OtherShare":
                    body = ChatConfig.OtherShareDefaultShow;
                    OtherShareMessage otherShareMessage = new Gson().fromJson(quoteMsgJson, OtherShareMessage.class);
                    tvQuoteBody.setOnClickListener(v -> SystemUtils.jumpToBrowser(mActivity, otherShareMessage.getLink()));
                    break;
                case "Chat_Url":
                    body = ChatConfig.UrlDefaultShow;
                    try {
                        // When the JSON does not parse, the preview keeps the URL placeholder and
                        // gets no tap action.
                        JSONObject urlJSON = new JSONObject(quoteMsgJson);
                        String url = urlJSON.getString("content");
                        tvQuoteBody.setOnClickListener(v -> AgreementUtils.jumpToURLMessage(mActivity, url));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }


            tvQuoteBody.setText(body);
            tvName.setText(name);


            // The name colour also tints the left bar (view1). Received rows additionally get
            // their quote background tinted with the same colour at alpha 10 of 255.
            int color = getUserNameColor(beQuoteUserCode);
            tvName.setTextColor(color); // 设置文本颜色
            Drawable background1 = view1.getBackground();
            if (background1 != null) {
                // mutate() gives this view its own drawable state, so tinting one row does not
                // change other views that share the same drawable resource.
                Drawable wrapDrawable = DrawableCompat.wrap(background1.mutate());
                DrawableCompat.setTint(wrapDrawable, color);
            }

            if (!table.isSender()) {
                int bgColor = ColorUtils.setAlphaComponent(color, 10);
                Drawable background2 = llView2.getBackground();
                if (background2 != null) {
                    Drawable wrapDrawable = DrawableCompat.wrap(background2.mutate());
                    DrawableCompat.setTint(wrapDrawable, bgColor);
                }
            }


            // Widths follow the lengths of the row text, the quoted name and the quoted preview.
            // When the row text is longer than both, the quote box fills the width. Example: text
            // of 40 characters, name of 8 and preview of 12 make the quote box MATCH_PARENT and
            // leave the text box as it was.
            if (table.getBody().length() > name.length()) {
                if (table.getBody().length() > CommonUtils.formatNull(body).length()) {
                    llQuote.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                } else {
                    // When the name is longer than the preview, the quote box wraps to the name
                    // and the text box fills the width.
                    if (CommonUtils.formatNull(name).length() > (CommonUtils.formatNull(body).length())) {
                        //此时，名称长
                        llQuote.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        llSendMessage.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    } else {
                        if (table.getBody().length() > (CommonUtils.formatNull(name).length()) && CommonUtils.formatNull(body).length() > (name.length())) {
                            llQuote.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            llSendMessage.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        } else {
                            llQuote.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            llSendMessage.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        }
                    }
                }
            } else {
                // Row text no longer than the name: the quote box wraps when the name is longer
                // than the preview; otherwise both boxes fill the width.
                if (CommonUtils.formatNull(name).length() > CommonUtils.formatNull(body).length()) {
                    llQuote.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    llSendMessage.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                } else {
                    llQuote.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    llSendMessage.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }


            tvTimeMsgSend.setVisibility(View.VISIBLE);
            tvTimeMsgSend.setText(DateFormatUtil.longToHHMM(table.getTime()));
        }
    }


    /**
     * For group messages only. It resets the read-member views, then shows the sent or seen icon
     * and up to three read members. With no readUserIds only the receipt icon is decided.
     * One-to-one rows keep what setMsgStatus set.
     */
    private void setReadMember(MessageTable message, ImageView ivMsgStatus, CircleImageView ivHaveRead, LinearLayout layoutMember, TextView tvLave, RecyclerView lvMember) {
        if (message.getMsgType().equals(MessageTable.MsgType.GROUP)) {
            ivHaveRead.setVisibility(View.GONE);
            layoutMember.setVisibility(View.GONE);
            tvLave.setVisibility(View.GONE);
            lvMember.setVisibility(View.GONE);
            layoutMember.setVisibility(View.GONE);
            lvMember.setVisibility(View.GONE);
            ivMsgStatus.setVisibility(View.VISIBLE);
            MessageTable.Status status = message.getStatus();
            String readUserIds = message.getReadUserIds();
            if (!TextUtils.isEmpty(readUserIds)) {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<ReadMemberBean>>() {
                }.getType();
                List<ReadMemberBean> memberBeans = gson.fromJson(readUserIds, listType);
                String groupId = message.getGroupId();
                // Example: 5 readers load members for the first three and keep the sent icon;
                // exactly 3 load all three and show the seen icon; 2 load both and keep the sent
                // icon.
                int size = memberBeans.size();
                List<GroupMemberTable> groupMemberBeans = new ArrayList<>();
                // 最多取前三个已读成员；恰好三人时显示已读图标
                if (3 == size) {
                    memberBeans.forEach(memberBean -> {
                        groupMemberBeans.add(GroupMemberInfoUtils.getBoxGroupMemberTable(groupId, memberBean.getUserCode()));
                    });
                    //显示所有人已读
                    ivMsgStatus.setImageResource(R.drawable.vc_msg_seen);
                } else if (size < 3) {
                    memberBeans.forEach(memberBean -> {
                        groupMemberBeans.add(GroupMemberInfoUtils.getBoxGroupMemberTable(groupId, memberBean.getUserCode()));
                    });
                    showGroupMessageReceipt(status, ivMsgStatus);
                } else {
                    for (int i = 0; i < 3; i++) {
                        groupMemberBeans.add(GroupMemberInfoUtils.getBoxGroupMemberTable(groupId, memberBeans.get(i).getUserCode()));
                    }
                    showGroupMessageReceipt(status, ivMsgStatus);
                }
                // Binds the gathered members into the small grid; a tap on any of them opens the
                // full read list built from memberBeans.
                initNewReadMember(groupMemberBeans, lvMember, memberBeans, message.getGroupId());
            } else {
                showGroupMessageReceipt(status, ivMsgStatus);
            }
        }
    }


    /**
     * Recomputes the preview height bound. Example: a 2400 px screen, a 200 px bar and a 150 px
     * bottom panel give (2400 − 200 − 150) / 5 = 410 px.
     */
    public void setBarHeight(int barHeight) {
        this.barHeight = barHeight;
        mImgMaxHeight = (Utils.getScreenHeight(mActivity) - barHeight - bottomHeight) / 5;
    }


    /**
     * Same formula as setBarHeight; either call may come first because each one uses the other's
     * stored value.
     */
    public void setBottomHeight(int bottomHeight) {
        this.bottomHeight = bottomHeight;
        mImgMaxHeight = (Utils.getScreenHeight(mActivity) - barHeight - bottomHeight) / 5;
    }


    /**
     * In groups, sent, received and read statuses all show the vc_msg_sent icon; any other status
     * hides it.
     */
    private void showGroupMessageReceipt(MessageTable.Status status, ImageView ivMsgStatus) {
        if(status==MessageTable.Status.SENT_SUCCESS||status==MessageTable.Status.RECEIVED||status==MessageTable.Status.HAVE_READ){
            ivMsgStatus.setImageResource(R.drawable.vc_msg_sent);
        }else{
            ivMsgStatus.setVisibility(View.GONE);
        }
    }


    /**
     * Shows the read members in a right-to-left grid of four columns. A tap on any of them,
     * guarded against double taps, opens the full read list.
     */
    private void initNewReadMember(List<GroupMemberTable> groupMemberTables, RecyclerView lvMember, List<ReadMemberBean> list, String closeGroupId) {
        RtlGridLayoutManager manager = new RtlGridLayoutManager(mActivity, 4);
        ChatReadMemberAdapter adapter = new ChatReadMemberAdapter(mActivity,groupMemberTables,authorityType);
        lvMember.setLayoutManager(manager);
        adapter.setOnAdapterClick(position -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            initMorePeopleReadPopWindow(lvMember,list);
        });
        lvMember.setAdapter(adapter);
    }


    /**
     * Opens the read-by list for a group message. Other read popups close first, the header shows
     * how many entries the list holds, and tapping a member opens their profile when
     * ChatUtils.checkSeeGroupPeople allows it.
     */
    private void initMorePeopleReadPopWindow(View layoutMember, List<ReadMemberBean> list) {
        resetReadPopupWindows();
        morePeopleReadPopWindow = new BasePopupWindow(mActivity);
        View parentView = ((LayoutInflater) mActivity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_show_group_member,
                new LinearLayout(mActivity));
        morePeopleReadPopWindow.setContentView(parentView);
        morePeopleReadPopWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        morePeopleReadPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        View view = morePeopleReadPopWindow.getContentView();
        RecyclerView lvList = view.findViewById(R.id.lv_list);
        TextView tvNumber = view.findViewById(R.id.tv_number);
        // Example: three readers show the label text, two spaces and 3.
        tvNumber.setText(String.format("%s  %d", ResUtils.getString(R.string.have_read_people_number),list.size()));
        lvList.setLayoutManager(new MaxItemLinearLayoutManager(mActivity));
        ShowReadMemberAdapter adapter = new ShowReadMemberAdapter(mActivity,list,groupId);
        GroupUtils.getGroupTable(groupId);
        adapter.setOnAdapterClick(position -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            String userCode = CommonUtils.formatNull(list.get(position).getUserCode());
            if (ChatUtils.checkSeeGroupPeople(groupId, userCode)) {
                FriendsUtils.jumpToFriendDetails(mActivity, userCode);
                if(morePeopleReadPopWindow!=null&&morePeopleReadPopWindow.isShowing()){
                    morePeopleReadPopWindow.dismiss();
                }
            }
        });
        lvList.setAdapter(adapter);
        parentView.findViewById(R.id.layout_item).setOnClickListener(view1 -> {
            morePeopleReadPopWindow.dismiss();
        });
        // reversePopViewPos returns the x and y of the popup's top-left corner, taking the top bar
        // and the bottom panel into account.
        int[] ints = PopupWindowUtils.reversePopViewPos(layoutMember, view, barHeight, bottomHeight);
        morePeopleReadPopWindow.showAtLocation(layoutMember, Gravity.TOP | Gravity.START, ints[0], ints[1]);
    }



    /**
     * Public entry for the one-reader popup in a group. It shows that member's name, avatar and
     * read time. Opening the member's profile works only in friend-type chats and when the member
     * may be viewed.
     */
    public void initReadTime(String userCode, long readTime, View reversePopupView, String closeGroupId) {
        resetReadPopupWindows();
        groupSingleReadPopupWindow = new BasePopupWindow(mActivity);
        View parentView = ((LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_show_sinle_group_member,
                new LinearLayout(mActivity));
        groupSingleReadPopupWindow.setContentView(parentView);
        groupSingleReadPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        groupSingleReadPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        groupSingleReadPopupWindow.setFocusable(true);
        groupSingleReadPopupWindow.setOutsideTouchable(true);
        View view = groupSingleReadPopupWindow.getContentView();
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvTime = view.findViewById(R.id.tv_time);
        TextView tvNumber = view.findViewById(R.id.tv_number);
        tvNumber.setText(String.format("%s  %d", ResUtils.getString(R.string.have_read_people_number),1));
        CircleImageView ivImage = view.findViewById(R.id.iv_image);
        String avatar = "";
        int gender=1;
        GroupMemberTable boxMember = GroupMemberInfoUtils.getBoxGroupMemberTable(closeGroupId,userCode);
        if (boxMember != null) {
            avatar = CommonUtils.formatNull(boxMember.getAvatar());
            gender=boxMember.getGender();
            tvName.setText(GroupMemberInfoUtils.getGroupMemberShowName(boxMember));
        }
        ImageLoaderUtils.loadHeadImageGender(mActivity, ChatUtils.getShowImage(ChatUtils.isSecretChat(authorityType.name()), avatar), ivImage,gender);
        tvTime.setText(Utils.getChatTime(readTime, false, true));
        parentView.setOnClickListener(view1 -> groupSingleReadPopupWindow.dismiss());
        parentView.findViewById(R.id.layout_item).setOnClickListener(view1 -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            if(!authorityType.equals(ChatUtils.AuthorityType.friend)){
                return;
            }
            if (ChatUtils.checkSeeGroupPeople(closeGroupId,userCode)) {
                FriendsUtils.jumpToFriendDetails(mActivity, CommonUtils.formatNull(userCode));
            }
            if(groupSingleReadPopupWindow!=null&&groupSingleReadPopupWindow.isShowing()){
                groupSingleReadPopupWindow.dismiss();
            }
        });
        int[] ints = PopupWindowUtils.reversePopViewPos(reversePopupView, view, barHeight, bottomHeight);
        groupSingleReadPopupWindow.showAtLocation(reversePopupView, Gravity.TOP | Gravity.START, ints[0], ints[1]);

    }


    /**
     * Dismisses and forgets every read popup, so opening one always closes the others first.
     */
    public void resetReadPopupWindows() {
        if(singleReadPopupWindow!=null){
            singleReadPopupWindow.dismiss();
            singleReadPopupWindow=null;
        }
        if(morePeopleReadPopWindow!=null){
            morePeopleReadPopWindow.dismiss();
            morePeopleReadPopWindow=null;
        }
        if(groupSingleReadPopupWindow!=null){
            groupSingleReadPopupWindow.dismiss();
            groupSingleReadPopupWindow=null;
        }
    }



    /**
     * Read popup for a one-to-one chat. Name and gender come from the circle profile in circle
     * chats and from the contact record otherwise; the avatar comes from getUserAvatar. A tap
     * opens the circle or friend profile, and in other chat types only closes the popup.
     */
    public void initSingleReadTime(String userCode, long readTime, View reversePopupView) {
        resetReadPopupWindows();
        singleReadPopupWindow = new BasePopupWindow(mActivity);
        View parentView = ((LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_show_sinle_group_member,
                new LinearLayout(mActivity));
        singleReadPopupWindow.setContentView(parentView);
        singleReadPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        singleReadPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        singleReadPopupWindow.setOutsideTouchable(true);
        TextView tvName = parentView.findViewById(R.id.tv_name);
        TextView tvTime = parentView.findViewById(R.id.tv_time);
        TextView tvNumber = parentView.findViewById(R.id.tv_number);
        tvNumber.setText(R.string.have_read_people);
        CircleImageView ivImage = parentView.findViewById(R.id.iv_image);

        parentView.findViewById(R.id.layout_item).setOnClickListener(view1 -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // Circle profile when isCanJumpCircle allows it, friend profile in friend chats;
            // otherwise the tap just dismisses the popup.
            if(ChatUtils.isCircleChat(authorityType.name())&&isCanJumpCircle){
                CircleUtils.jumpToMFUserDetails(mActivity,userCode);
            }else if(ChatUtils.isFriendChat(authorityType.name())){
                FriendsUtils.jumpToFriendDetails(mActivity, CommonUtils.formatNull(userCode));
            }else{
                if(singleReadPopupWindow!=null&&singleReadPopupWindow.isShowing()){
                    singleReadPopupWindow.dismiss();
                }
            }
        });
        String avatar=getUserAvatar();
        int gender=1;
        if(ChatUtils.isCircleChat(authorityType)){
            if(mCircleContact!=null){
                gender=mCircleContact.getGender();
                tvName.setText(CircleUserInfoUtils.getUserShowName(mCircleContact));
            }
        }else {
            ContactTable contactTable = UserInfoUtils.getUser(userCode);
            if(contactTable!=null){
                gender=contactTable.getGender();
                tvName.setText(UserInfoUtils.getUserShowName(contactTable));
            }
        }
        ImageLoaderUtils.loadHeadImageGender(mActivity, ChatUtils.getShowImage(ChatUtils.isSecretChat(authorityType.name()), avatar), ivImage,gender);
        tvTime.setText(Utils.getChatTime(readTime, false, true));
        parentView.setOnClickListener(view1 -> singleReadPopupWindow.dismiss());
        int[] ints = PopupWindowUtils.reversePopViewPos(reversePopupView, parentView, barHeight, bottomHeight);
        singleReadPopupWindow.showAtLocation(reversePopupView, Gravity.TOP | Gravity.START, ints[0], ints[1]);
    }



    /**
     * Sent call-record row. It has no read-member or reaction views, and a binding mismatch is
     * caught and logged.
     */
    private void displaySendAudioAndVideo(BindingHolder holder, MessageTable msg, int position) {
        try {
            NewchatSendMsgAudioAndVideoBinding viewBinding = (NewchatSendMsgAudioAndVideoBinding) holder.getBinding();
            updateLastChatTimeBeforeInsertMsg(viewBinding.tvTime, viewBinding.tvTimeMsgSend, viewBinding.layoutSplitLine, viewBinding.tvSplitLine, msg, position);
            viewBinding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
            viewBinding.cbSelectDelete.setChecked(selectPositions.contains(position));
            setMyInfo(mMyself, viewBinding.ivHead);
            handleAudioAndVideo(msg, viewBinding.ivMsgType, msg.isSender(), viewBinding.tvMsg, viewBinding.cbSelectDelete, position);

            displayErrorView(msg, viewBinding.ivError, position);
            setMsgStatus(viewBinding.ivMsgStatus, msg, position, viewBinding.pgStatus,viewBinding.ivHaveRead);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }





    /**
     * Sent image row. The two null arguments mean the sent layout has no download button or
     * progress ring, so a tap on the image always opens the viewer.
     */
    private void displaySendImage(BindingHolder holder, MessageTable msg, int position) {
        try {
            NewchatSendMsgImageBinding viewBinding = (NewchatSendMsgImageBinding) holder.getBinding();
            updateLastChatTimeBeforeInsertMsg(viewBinding.tvTime, viewBinding.tvTimeMsgSend, viewBinding.layoutSplitLine, viewBinding.tvSplitLine, msg, position);
            viewBinding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
            viewBinding.cbSelectDelete.setChecked(selectPositions.contains(position));
            setMyInfo(mMyself, viewBinding.ivHead);
            handlePicture(msg, msg.getExtra(), viewBinding.image, null, null, CommonUtils.formatNull(msg.getLocalPath()), viewBinding.layoutImage, viewBinding.cbSelectDelete, position);
            displayErrorView(msg, viewBinding.ivError, position);
            setMsgStatus(viewBinding.ivMsgStatus, msg, position, viewBinding.pgStatus,viewBinding.ivHaveRead);
            setReadMember(msg,viewBinding.ivMsgStatus,viewBinding.ivHaveRead, viewBinding.layoutMember,viewBinding.tvLave,viewBinding.lvMember);
            displayReactionView(viewBinding.llReactionList, viewBinding.tvReactionCount, viewBinding.ivHeart, viewBinding.ivThumbsUp, viewBinding.ivThumbsDown, viewBinding.ivLaugh, viewBinding.ivSurprise, viewBinding.ivAngry, msg, position);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sent gamification row. It shows read members but no reaction strip.
     */
    private void displaySendGamification(BindingHolder holder, MessageTable msg, int position) {
        NewchatSendMsgGamificationBinding viewBinding = (NewchatSendMsgGamificationBinding) holder.getBinding();
        updateLastChatTimeBeforeInsertMsg(viewBinding.tvTime, viewBinding.tvTimeMsgSend, viewBinding.layoutSplitLine, viewBinding.tvSplitLine, msg, position);
        viewBinding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
        viewBinding.cbSelectDelete.setChecked(selectPositions.contains(position));
        setMyInfo(mMyself, viewBinding.ivHead);
        handleGamification(msg, msg.getExtra(), viewBinding.ivImage, viewBinding.layoutImage, viewBinding.cbSelectDelete, position);

        displayErrorView(msg, viewBinding.ivError, position);
        setMsgStatus(viewBinding.ivMsgStatus, msg, position, viewBinding.pgStatus, viewBinding.ivHaveRead);
        setReadMember(msg,viewBinding.ivMsgStatus, viewBinding.ivHaveRead,viewBinding.layoutMember,viewBinding.tvLave,viewBinding.lvMember);
    }


    /**
     * Sent URL row, including translation views and the see-more toggle that handleURLText wires.
     */
    private void displayUrl(BindingHolder holder, MessageTable msg, int position) {
        NewchatSendMsgUrlBinding viewBinding = (NewchatSendMsgUrlBinding) holder.getBinding();
        updateLastChatTimeBeforeInsertMsg(viewBinding.tvTime, viewBinding.tvTimeMsgSend, viewBinding.layoutSplitLine, viewBinding.tvSplitLine, msg, position);
        viewBinding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
        viewBinding.cbSelectDelete.setChecked(selectPositions.contains(position));
        setMyInfo(mMyself, viewBinding.ivHead);
        handleURLText(msg, viewBinding.ivUrlThumbnail, viewBinding.tvUrlTitle, viewBinding.tvMsg, viewBinding.tvSeeMore, viewBinding.layoutText, viewBinding.cbSelectDelete, viewBinding.layoutTranslate, viewBinding.vTranslateLine, viewBinding.tvTranslate, viewBinding.tvTranslateSuccess, viewBinding.tvTranslateFailed, viewBinding.llSendMessage, position);
        displayErrorView(msg, viewBinding.ivError, position);
        setMsgStatus(viewBinding.ivMsgStatus, msg, position, viewBinding.pgStatus, viewBinding.ivHaveRead);
        setReadMember(msg,viewBinding.ivMsgStatus, viewBinding.ivHaveRead,viewBinding.layoutMember,viewBinding.tvLave,viewBinding.lvMember);
        displayReactionView(viewBinding.llReactionList, viewBinding.tvReactionCount, viewBinding.ivHeart, viewBinding.ivThumbsUp, viewBinding.ivThumbsDown, viewBinding.ivLaugh, viewBinding.ivSurprise, viewBinding.ivAngry, msg, position);
    }


    /**
     * Opens the image viewer on this message. refreshImageList refills the viewer's lists and
     * returns the index to start at; a double tap within the guard interval is ignored.
     */
    private void jumpToShowImage(MessageTable msg, String extra, int position) {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        int index = refreshImageList(msg.getStanzaId(), CommonUtils.formatNull(extra));
        config.setNowThumbnailIndex(index);
        transferee.apply(config).show();
    }


    /**
     * Sent voice row. A tap flips voiceStatus and rebinds the row, and the rebind calls
     * playVoiceAudio, which starts or stops playback by the new value.
     */
    private void displaySendVoice(BindingHolder holder, MessageTable msg, int position) {
        NewchatSendMsgAudioBinding viewBinding = (NewchatSendMsgAudioBinding) holder.getBinding();
        updateLastChatTimeBeforeInsertMsg(viewBinding.tvTime, viewBinding.tvTimeMsgSend, viewBinding.layoutSplitLine, viewBinding.tvSplitLine, msg, position);
        viewBinding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
        viewBinding.cbSelectDelete.setChecked(selectPositions.contains(position));
        setMyInfo(mMyself, viewBinding.ivHead);
        handleVoice(msg, msg.isSender(), msg.getExtra(), viewBinding.tvVoiceTime, viewBinding.ivVoice, viewBinding.tvTimeMsgSend, position);
        String localPath = msg.getLocalPath();
        viewBinding.ivVoice.setOnClickListener(view -> {
            if (isSendMore) {
                onClickSendMore(msg, position, viewBinding.cbSelectDelete);
                return;
            }
            // A sent voice without a local path has nothing to play, so the user sees the
            // file-expired toast.
            if (TextUtils.isEmpty(localPath)) {
                MyToastUtils.show(R.string.file_expired);
                return;
            }

            // toggle the voice status between 1 and 2
            if (msg.getVoiceStatus() == 1) {
                msg.setVoiceStatus(2);
            } else {
                msg.setVoiceStatus(1);
            }
            notifyItemChanged(position);
        });
        // Runs on every bind, so playback follows the stored voiceStatus as soon as the row is
        // rebound.
        playVoiceAudio(viewBinding.voiceAnim, localPath, position, msg);
        viewBinding.getRoot().setOnClickListener(view -> {
            if (isSendMore) {
                onClickSendMore(msg, position, viewBinding.cbSelectDelete);
            }
        });
        displayErrorView(msg, viewBinding.ivError, position);
        setMsgStatus(viewBinding.ivMsgStatus, msg, position, viewBinding.pgStatus,viewBinding.ivHaveRead);
        setReadMember(msg,viewBinding.ivMsgStatus, viewBinding.ivHaveRead,viewBinding.layoutMember,viewBinding.tvLave,viewBinding.lvMember);
        displayReactionView(viewBinding.llReactionList, viewBinding.tvReactionCount, viewBinding.ivHeart, viewBinding.ivThumbsUp, viewBinding.ivThumbsDown, viewBinding.ivLaugh, viewBinding.ivSurprise, viewBinding.ivAngry, msg, position);
    }


    /**
     * Sent video row. The null download button and progress ring mean that a missing local file
     * only hides the play button.
     */
    private void displaySendVideo(BindingHolder bindingHolder, MessageTable msg, int position) {
        NewchatSendMsgVideoBinding binding = (NewchatSendMsgVideoBinding) bindingHolder.getBinding();

        updateLastChatTimeBeforeInsertMsg(binding.tvTime, binding.tvTimeMsgSend, binding.layoutSplitLine, binding.tvSplitLine, msg, position);

        binding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
        binding.cbSelectDelete.setChecked(selectPositions.contains(position));

        setMyInfo(mMyself, binding.ivHead);
        handleVideoInfo(msg, binding.layoutContainsImage, binding.tvVideoTime, binding.videoImg, null, binding.ivPlay, null, position, binding.cbSelectDelete);
        displayErrorView(msg, binding.ivError, position);

        setMsgStatus(binding.ivMsgStatus, msg, position, binding.pgStatus, binding.ivHaveRead);
        setReadMember(msg, binding.ivMsgStatus, binding.ivHaveRead, binding.layoutMember, binding.tvLave, binding.lvMember);
        displayReactionView(binding.llReactionList, binding.tvReactionCount, binding.ivHeart, binding.ivThumbsUp, binding.ivThumbsDown, binding.ivLaugh, binding.ivSurprise, binding.ivAngry, msg, position);
    }


    private void displaySendCard(BindingHolder holder, MessageTable msg, int position) {
        NewchatSendMsgCardBinding binding = (NewchatSendMsgCardBinding) holder.getBinding();

        updateLastChatTimeBeforeInsertMsg(binding.tvTime, binding.tvTimeMsgSend, binding.layoutSplitLine, binding.tvSplitLine, msg, position);

        binding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
        binding.cbSelectDelete.setChecked(selectPositions.contains(position));

        setMyInfo(mMyself, binding.ivHead);
        displayCard(msg, binding.tvName, binding.tvNickName, binding.ivCardHead, binding.layoutCard, position, binding.cbSelectDelete);
        displayErrorView(msg, binding.ivError, position);
        setMsgStatus(binding.ivMsgStatus, msg, position, binding.pgStatus, binding.ivHaveRead);
        setReadMember(msg, binding.ivMsgStatus, binding.ivHaveRead, binding.layoutMember, binding.tvLave, binding.lvMember);
        displayReactionView(binding.llReactionList, binding.tvReactionCount, binding.ivHeart, binding.ivThumbsUp, binding.ivThumbsDown, binding.ivLaugh, binding.ivSurprise, binding.ivAngry, msg, position);
    }


    private void displaySendFile(BindingHolder holder, MessageTable msg, int position) {
        NewchatSendMsgFileBinding binding = (NewchatSendMsgFileBinding) holder.getBinding();

        updateLastChatTimeBeforeInsertMsg(binding.tvTime, binding.tvTimeMsgSend, binding.layoutSplitLine, binding.tvSplitLine, msg, position);

        binding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
        binding.cbSelectDelete.setChecked(selectPositions.contains(position));

        setMyInfo(mMyself, binding.ivHead);
        displayFile(msg, binding.tvFileName, binding.tvSize, binding.ivCardHead, binding.layoutFile, position, binding.cbSelectDelete);
        displayErrorView(msg, binding.ivError, position);
        setMsgStatus(binding.ivMsgStatus, msg, position, binding.pgStatus, binding.ivHaveRead);
        setReadMember(msg, binding.ivMsgStatus, binding.ivHaveRead, binding.layoutMember, binding.tvLave, binding.lvMember);

        displayReactionView(binding.llReactionList, binding.tvReactionCount, binding.ivHeart, binding.ivThumbsUp, binding.ivThumbsDown, binding.ivLaugh, binding.ivSurprise, binding.ivAngry, msg, position);

    }


    /**
     * Opens the file through ChatUtils; the message argument is not read.
     */
    void jumpToShowFile(String filePath, String fileName, MessageTable item) {
        ChatUtils.jumpToShowFile(mActivity, filePath, "", fileName);
    }


    /**
     * Fills a contact-card row from the UserCardMessage in extra. The card avatar is loaded with
     * gender 2 when the carded user is a local contact with gender 2, and with 0 otherwise. A tap
     * opens the card user's profile, or toggles the row in multi-select mode.
     */
    private void displayCard(MessageTable msg, TextView tvName, TextView tvNickName, ImageView ivHead, LinearLayout llCard, int position, DefaultCheckBox cbSelect) {
        Gson gson = new Gson();
        UserCardMessage userCardMessage = gson.fromJson(msg.getExtra(), UserCardMessage.class);
        tvName.setText(StringUtil.format2String(ResUtils.getString(R.string.id_colon), userCardMessage.getUsername()));
        tvNickName.setText(userCardMessage.getNickname());

        String name = CommonUtils.formatNull(userCardMessage.getUserId());
        String cardID = CommonUtils.formatNull(userCardMessage.getAvatarUrl());

        ContactTable user = UserInfoUtils.getUser(name);
        if (user != null && user.getGender() == 2) {
            ChatUtils.loadChatUserHead(mActivity, CommonUtils.formatNull(cardID), ivHead, 2);
        } else {
            ChatUtils.loadChatUserHead(mActivity, CommonUtils.formatNull(cardID), ivHead, 0);
        }
        llCard.setOnClickListener(v -> {
            if (isSendMore) {
                onClickSendMore(msg, position, cbSelect);
                return;
            }
            FriendsUtils.jumpToFriendDetails(mActivity, CommonUtils.formatNull(name));
        });

        cbSelect.setOnClickListener(v -> {
            if (isSendMore) {
                onClickSendMore(msg, position, cbSelect);
            }
        });
        llCard.setOnLongClickListener(view -> {
            showMoreDialog(view, msg, position, msg.getViewType());
            return true;
        });
    }


    /**
     * Fills a file row: name, formatted size and an icon chosen by the file type. A tap opens the
     * local copy, or downloads the file first when the message has no local path.
     */
    private void displayFile(MessageTable msg, TextView tvName, TextView tvSize, ImageView ivFileType, LinearLayout llFile, int position, DefaultCheckBox cbSelect) {
        Gson gson = new Gson();
        FileMessage fileMessage = gson.fromJson(msg.getExtra(), FileMessage.class);
        String fileName = fileMessage.getName();
        long fileSize = fileMessage.getSize();
        tvName.setText(fileName);
        tvSize.setText(FileUtil.FormatFileSize(fileSize));


        String filePath = msg.getLocalPath();
        // Groups of extensions share an icon; any other type gets the unknown-file icon.
        String type = FileUtil.getFileType(fileName);
        switch (type) {
            case "txt":
                ivFileType.setImageResource(R.drawable.vector_drawable_file_txt);
                break;
            case "doc":
            case "docx": {
                ivFileType.setImageResource(R.drawable.vector_drawable_file_word);
                break;
            }
            case "zip":
            case "tar":
            case "gz":
            case "rar": {
                ivFileType.setImageResource(R.drawable.vector_drawable_file_zip);
                break;
            }
            case "xls":
            case "xlsx": {
                ivFileType.setImageResource(R.drawable.vector_drawable_file_xle);
                break;
            }
            case "ppt":
            case "pptx": {
                ivFileType.setImageResource(R.drawable.vector_drawable_file_ppt);
                break;
            }
            case "pdf": {
                ivFileType.setImageResource(R.drawable.vector_drawable_file_pdf);
                break;
            }
            default: {
                ivFileType.setImageResource(R.drawable.vector_drawable_file_unknown);
                break;
            }
        }
        llFile.setOnClickListener(view -> {
            if (isSendMore) {
                onClickSendMore(msg, position, cbSelect);
                return;
            }
            // Multi-select is checked before the double-tap guard, so selection toggles are never
            // throttled.
            if (Utils.isFastDoubleClick()) {
                return;
            }

            if (CommonUtils.isEmpty(filePath)) {
                String fileUrl = fileMessage.getFileUrl();
                // The download runs only after the permission check passes; downFileFile disables
                // the tapped view until it finishes.
                PermissionUtils.checkDownLoadPermission(() -> downFileFile(msg, fileUrl, position, fileName, view));
            } else {
                jumpToShowFile(filePath, fileName, msg);
            }
        });

        cbSelect.setOnClickListener(view -> {
            if (isSendMore) {
                onClickSendMore(msg, position, cbSelect);
            }
        });
        llFile.setOnLongClickListener(view -> {
            showMoreDialog(view, msg, position, msg.getViewType());
            return true;
        });
    }


    /**
     * Sent location row: place name, address and map preview; a tap opens the map screen.
     */
    private void displaySendAddress(BindingHolder holder, MessageTable msg, int position) {
        NewchatSendMsgAddressBinding binding = (NewchatSendMsgAddressBinding) holder.getBinding();

        updateLastChatTimeBeforeInsertMsg(binding.tvTime, binding.tvTimeMsgSend, binding.layoutSplitLine, binding.tvSplitLine, msg, position);

        binding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
        binding.cbSelectDelete.setChecked(selectPositions.contains(position));

        setMyInfo(mMyself, binding.ivHead);
        handleLocation(msg, binding.tvTitle, binding.tvSubTitle, binding.ivPreview, binding.cbSelectDelete, binding.layoutAddress, position);
        displayErrorView(msg, binding.ivError, position);
        setMsgStatus(binding.ivMsgStatus, msg, position, binding.pgStatus, binding.ivHaveRead);
        setReadMember(msg, binding.ivMsgStatus, binding.ivHaveRead, binding.layoutMember, binding.tvLave, binding.lvMember);
        displayReactionView(binding.llReactionList, binding.tvReactionCount, binding.ivHeart, binding.ivThumbsUp, binding.ivThumbsDown, binding.ivLaugh, binding.ivSurprise, binding.ivAngry, msg, position);

    }


    /**
     * Sent goods row. It has no reaction strip, and the card responds to taps only in multi-select
     * mode.
     */
    private void displaySendGoods(BindingHolder holder, MessageTable msg, int position) {
        NewchatSendMsgGoodsBinding binding = (NewchatSendMsgGoodsBinding) holder.getBinding();

        updateLastChatTimeBeforeInsertMsg(binding.tvTime, binding.tvTimeMsgSend, binding.layoutSplitLine, binding.tvSplitLine, msg, position);

        binding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
        binding.cbSelectDelete.setChecked(selectPositions.contains(position));

        setMyInfo(mMyself, binding.ivHead);
        handleGood(msg, binding.tvShopName, binding.tvContent, binding.ivShopHead, binding.image, binding.cbSelectDelete, binding.layoutGood, position);
        displayErrorView(msg, binding.ivError, position);
        setMsgStatus(binding.ivMsgStatus, msg, position, binding.pgStatus, binding.ivHaveRead);
        setReadMember(msg, binding.ivMsgStatus, binding.ivHaveRead, binding.layoutMember, binding.tvLave, binding.lvMember);
    }


    /**
     * Sent share row from another app; a tap opens the shared link through ShopUtils.
     */
    private void displaySendShare(BindingHolder holder, MessageTable msg, int position) {
        NewchatSendMsgShareBinding binding = (NewchatSendMsgShareBinding) holder.getBinding();

        updateLastChatTimeBeforeInsertMsg(binding.tvTime, binding.tvTimeMsgSend, binding.layoutSplitLine, binding.tvSplitLine, msg, position);

        binding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
        binding.cbSelectDelete.setChecked(selectPositions.contains(position));

        setMyInfo(mMyself, binding.ivHead);
        handleShare(msg, binding.tvOtherName, binding.tvContent, binding.ivLogo, binding.image, binding.layoutImage, binding.cbSelectDelete, binding.layoutShare, position);
        displayErrorView(msg, binding.ivError, position);
        setMsgStatus(binding.ivMsgStatus, msg, position, binding.pgStatus, binding.ivHaveRead);
        setReadMember(msg, binding.ivMsgStatus, binding.ivHaveRead, binding.layoutMember, binding.tvLave, binding.lvMember);
        displayReactionView(binding.llReactionList, binding.tvReactionCount, binding.ivHeart, binding.ivThumbsUp, binding.ivThumbsDown, binding.ivLaugh, binding.ivSurprise, binding.ivAngry, msg, position);
    }


    /**
     * Sent timeline-post share; a tap opens the post details.
     */
    private void displaySendPostShare(BindingHolder holder, MessageTable msg, int position) {
        NewchatSendPostShareBinding binding = (NewchatSendPostShareBinding) holder.getBinding();

        updateLastChatTimeBeforeInsertMsg(binding.tvTime, binding.tvTimeMsgSend, binding.layoutSplitLine, binding.tvSplitLine, msg, position);

        binding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
        binding.cbSelectDelete.setChecked(selectPositions.contains(position));

        setMyInfo(mMyself, binding.ivHead);
        handlePostShare(msg, binding.tvUserName, binding.tvContent, binding.ivUserHead, binding.image, binding.ivPlayBtn, binding.cbSelectDelete, binding.layoutDetails, binding.layoutPostShare, position);
        displayErrorView(msg, binding.ivError, position);
        setMsgStatus(binding.ivMsgStatus, msg, position, binding.pgStatus, binding.ivHaveRead);
        setReadMember(msg, binding.ivMsgStatus, binding.ivHaveRead, binding.layoutMember, binding.tvLave, binding.lvMember);
        displayReactionView(binding.llReactionList, binding.tvReactionCount, binding.ivHeart, binding.ivThumbsUp, binding.ivThumbsDown, binding.ivLaugh, binding.ivSurprise, binding.ivAngry, msg, position);
    }



    /**
     * Notice such as a red packet being opened. The localized red-packet word inside the text and
     * the whole line both open the packet details. The type argument is s when the message has no
     * group id or its group id is the literal chat, and g otherwise.
     */
    private void displayRedPacketNotifyMsg(BindingHolder holder, MessageTable msg, ContactTable user, int position) {
        NewchatSendandrecvMsgNotificationBinding binding = (NewchatSendandrecvMsgNotificationBinding) holder.getBinding();
        updateLastChatTimeBeforeInsertMsg(binding.tvTime, null, binding.layoutSplitLine, binding.tvSplitLine, msg, position);
        String str = msg.getBody();
        binding.tvTips.setCompoundDrawables(null, null, null, null);
        if (msg.getViewType() == MessageTable.ViewType.RED_NOTIFICATION) {
            String subStr = ResUtils.getString(R.string.red_envelopes);
            int index = str.indexOf(subStr);
            SpannableString builder = new SpannableString(str);
            // indexOf returns -1 when the word is absent; no span is applied then, but the whole
            // line still gets the tap listener below.
            if (index > -1) {
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (Utils.isFastDoubleClick()) return;
                        RedPacketUtils.getInstance()
                                .jumpToRedPacketDetails(mActivity, msg.getRedPacketId(),
                                        CommonUtils.isEmpty(msg.getGroupId()) || CommonUtils.formatNull(msg.getGroupId()).equals("chat") ? "s" : "g");
                    }
                }, index, index + subStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new UnderlineSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(Color.RED);
                        ds.setUnderlineText(false);
                    }
                }, index, index + subStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.tvTips.setText(builder);
            binding.tvTips.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvTips.setGravity(Gravity.CENTER);
            binding.tvTips.setCompoundDrawables(leftRed, null, null, null);
            binding.tvTips.setOnClickListener(view -> {
                if (Utils.isFastDoubleClick()) return;
                RedPacketUtils.getInstance()
                        .jumpToRedPacketDetails(mActivity, msg.getRedPacketId(),
                                CommonUtils.isEmpty(msg.getGroupId()) || CommonUtils.formatNull(msg.getGroupId()).equals("chat") ? "s" : "g");
            });
        }
    }


    /**
     * Group join-request notice. It appends a status word to the body, confirmed when extra is
     * non-empty and to-confirm otherwise, and makes that word open the invitation details.
     */
    private void displayGroupApplyNotifyMsg(BindingHolder holder, MessageTable msg, ContactTable user, int position) {
        NewchatSendandrecvMsgNotificationBinding binding = (NewchatSendandrecvMsgNotificationBinding) holder.getBinding();
        updateLastChatTimeBeforeInsertMsg(binding.tvTime, null, binding.layoutSplitLine, binding.tvSplitLine, msg, position);
        binding.tvTips.setCompoundDrawables(null, null, null, null);
        if (msg.getViewType() == MessageTable.ViewType.GROUP_APPLY_NOTIFICATION) {
            boolean confirmed = !CommonUtils.isEmpty(msg.getExtra());
            String status = ResUtils.getString(confirmed ? R.string.confirmed : R.string.to_confirm);
            // Two spaces separate the body and the status. indexOf finds the first occurrence, so
            // a body that already contains the status word gets the span on that earlier spot.
            String str = msg.getBody() + "  " + status;

            int index = str.indexOf(status);
            SpannableString builder = new SpannableString(str);
            if (index > -1) {
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (Utils.isFastDoubleClick()) return;
                        GroupNoticeUtils.jumpToGroupInvitedDetails(mActivity, msg.getStanzaId());
                    }
                }, index, index + status.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new UnderlineSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(confirmed ? ResUtils.getColor(R.color.text_hint_default_color) : ResUtils.getColor(R.color.theme_color));
                        ds.setUnderlineText(false);
                    }
                }, index, index + status.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.tvTips.setText(builder);
            binding.tvTips.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvTips.setGravity(Gravity.CENTER);
        }
    }


    /**
     * General notices show the body as plain text. A red-packet notice that reaches this method
     * gets the red highlight and icon, but no link.
     */
    private void displayNotifyMsg(BindingHolder holder, MessageTable msg, ContactTable user, int position) {
        try {
            NewchatSendandrecvMsgNotificationBinding binding = (NewchatSendandrecvMsgNotificationBinding) holder.getBinding();
            updateLastChatTimeBeforeInsertMsg(binding.tvTime, null, binding.layoutSplitLine, binding.tvSplitLine, msg, position);
            String str = msg.getBody();
            binding.tvTips.setCompoundDrawables(null, null, null, null);
            if (msg.getViewType() == MessageTable.ViewType.RED_NOTIFICATION) {
                String subStr = ResUtils.getString(R.string.red_envelopes);
                int index = str.indexOf(subStr);

                // Fall back to the English wording when the localized word is absent
                int index2 = str.indexOf("red Packet");
                if (index <= -1) {
                    if (index2 > -1) {
                        index = index2;
                    } else {
                        index = -1;
                    }
                }
                SpannableString builder = new SpannableString(str);
                // The span length is that of the localized word even when the match came from the
                // English fallback.
                if (index > -1) {
                    builder.setSpan(new UnderlineSpan() {
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setColor(Color.RED);
                            ds.setUnderlineText(false);
                        }
                    }, index, index + subStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                binding.tvTips.setText(builder);
                binding.tvTips.setMovementMethod(LinkMovementMethod.getInstance());
                binding.tvTips.setGravity(Gravity.CENTER);
                binding.tvTips.setCompoundDrawables(leftRed, null, null, null);
                binding.tvTips.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", ChatUtils.isSingleChat(msg.getMsgType()) ? 1 : 2);
                });
            } else {
                binding.tvTips.setText(str);
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }

    }



    /**
     * Security notice: the centred body with leftLock as the left drawable. It does not touch the
     * time header.
     */
    private void displaySafeNotifyMsg(BindingHolder holder, MessageTable msg, ContactTable user, int position) {
        NewchatSendandrecvMsgNotificationBinding binding = (NewchatSendandrecvMsgNotificationBinding) holder.getBinding();
        String str = msg.getBody();

        binding.tvTips.setCompoundDrawables(null, null, null, null);
        binding.tvTips.setText(str);
        binding.tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvTips.setGravity(Gravity.CENTER);
        binding.tvTips.setCompoundDrawables(leftLock, null, null, null);
    }

    /**
     * Sent red packet row. handleRedPacket is wrapped so a malformed payload goes to
     * ExceptionHandler and the rest of the row still binds.
     */
    private void displaySendRed(BindingHolder holder, MessageTable messageTable, int position) {
        NewchatSendMsgRedPacketBinding binding = (NewchatSendMsgRedPacketBinding) holder.getBinding();
        updateLastChatTimeBeforeInsertMsg(binding.tvTime, binding.tvTimeMsgSend, binding.layoutSplitLine, binding.tvSplitLine, messageTable, position);
        binding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
        binding.cbSelectDelete.setChecked(selectPositions.contains(position));
        displayErrorView(messageTable, binding.ivError, position);
        setMyInfo(mMyself, binding.ivHead);
        try {
            handleRedPacket(messageTable, binding.ivRedImage, binding.ivBackground, binding.tvRedStatus, binding.tvMessage, binding.layoutDetails, binding.vLine, position, binding.cbSelectDelete);
        } catch (Exception e) {
            ExceptionHandler.handle(e);
        }
        setMsgStatus(binding.ivMsgStatus, messageTable, position, binding.pgStatus, binding.ivHaveRead);
        setReadMember(messageTable, binding.ivMsgStatus, binding.ivHaveRead, binding.layoutMember, binding.tvLave, binding.lvMember);

        displayReactionView(binding.llReactionList, binding.tvReactionCount, binding.ivHeart, binding.ivThumbsUp, binding.ivThumbsDown, binding.ivLaugh, binding.ivSurprise, binding.ivAngry, messageTable, position);
    }


    /**
     * Sent transfer row: amount and remark through handleTransfer, plus resend button, status icon
     * and reactions, but no read members.
     */
    private void displaySendTransfer(BindingHolder holder, MessageTable messageTable, int position) {
        NewchatSendMsgTransferBinding binding = (NewchatSendMsgTransferBinding) holder.getBinding();
        updateLastChatTimeBeforeInsertMsg(binding.tvTime, binding.tvTimeMsgSend, binding.layoutSplitLine, binding.tvSplitLine, messageTable, position);
        binding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
        binding.cbSelectDelete.setChecked(selectPositions.contains(position));
        displayErrorView(messageTable, binding.ivError, position);
        setMyInfo(mMyself, binding.ivHead);
        ChatUtils.loadChatUserHead(mActivity, getUserAvatar(), binding.ivHaveRead, mContact != null ? mContact.getGender() : 0);
        handleTransfer(messageTable, binding.tvTraMsg, binding.tvTraMoney, binding.ivTransfer, binding.layoutTransfer, binding.cbSelectDelete, position);
        setMsgStatus(binding.ivMsgStatus, messageTable, position, binding.pgStatus, binding.ivHaveRead);

        displayReactionView(binding.llReactionList, binding.tvReactionCount, binding.ivHeart, binding.ivThumbsUp, binding.ivThumbsDown, binding.ivLaugh, binding.ivSurprise, binding.ivAngry, messageTable, position);
    }


    /**
     * Formats a transfer from the TransferMessage in extra. USDT and CNY/CNT get fixed signs and
     * their own icons, and an empty symbol falls back to the money_cny_symbol string. USDT amounts
     * go through C2CUtils.intelligentNumberLimitCrypto and CNY/CNT show two decimals; for any
     * other code the amount view is not set here.
     */
    private void handleTransfer(MessageTable messageTable, TextView tvTraMsg, TextView tvTraMoney, ImageView ivTransfer, LinearLayout layoutTransfer, DefaultCheckBox cbSelectDelete, int position) {
        try {
            TransferMessage info = new Gson().fromJson(messageTable.getExtra(), TransferMessage.class);
            String money = info.getMoney() + "";
            String symbol = info.getSymbol();
            if (info.getCurrencyCode().equals("USDT")) {
                symbol = "\u20ae";
            }else if (info.getCurrencyCode().equals("CNY") || info.getCurrencyCode().equals("CNT")) {
                symbol = "\u00a5";
            }
            ivTransfer.setImageDrawable(info.getCurrencyCode().equals("USDT") ? ResUtils.getDrawable(R.drawable.icon_chat_transfer_send_usdt) : ResUtils.getDrawable(R.drawable.icon_chat_transfer_send_cnt));
            symbol = CommonUtils.isEmpty(symbol) ? ResUtils.getString(R.string.money_cny_symbol) : symbol;
            String remark = info.getContent();
            remark = CommonUtils.isEmpty(remark) ? ResUtils.getString(R.string.transfer_hint) : remark;
            tvTraMsg.setText(CommonUtils.formatNull(remark));
            try {
                if (info.getCurrencyCode().equals("USDT")) {
                    BigDecimal money1 = new BigDecimal(money);
                    tvTraMoney.setText(String.format(ResUtils.getString(R.string.money_set_hint), symbol, C2CUtils.intelligentNumberLimitCrypto(money1)));
                } else if (info.getCurrencyCode().equals("CNY") || info.getCurrencyCode().equals("CNT")) {
                    DecimalFormat df = new DecimalFormat("0.00");
                    // Example: money 12.5 shows as 12.50. A value that is not a number throws, and
                    // the raw string is shown instead.
                    tvTraMoney.setText(String.format(ResUtils.getString(R.string.money_set_hint), symbol, df.format(Double.parseDouble(money))));
                }
            } catch (Exception e) {
                e.printStackTrace();
                tvTraMoney.setText(String.format(ResUtils.getString(R.string.money_set_hint), symbol, money));
            }
        } catch (Exception e) {
            ExceptionHandler.handle(e);
        }
        // A tap toggles selection in multi-select mode and does nothing otherwise.
        layoutTransfer.setOnClickListener(v -> {
            if (isSendMore) {
                onClickSendMore(messageTable, position, cbSelectDelete);
            }
        });
        layoutTransfer.setOnLongClickListener(v->{
            showMoreDialog(v,messageTable,position,messageTable.getViewType());
            return true;
        });
    }


    /**
     * Received transfer row: sender avatar and name, group spacing, then the same formatting as
     * sent transfers.
     */
    private void displayReceiveTransfer(BindingHolder holder, MessageTable messageTable,
                                        ContactTable contactTable, int position) {
        NewchatReceiveMsgTransferBinding binding = (NewchatReceiveMsgTransferBinding) holder.getBinding();
        updateLastChatTimeBeforeInsertMsg(binding.tvTime, binding.tvTimeMsgSend, binding.layoutSplitLine, binding.tvSplitLine, messageTable, position);
        binding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
        binding.cbSelectDelete.setChecked(selectPositions.contains(position));
        setUserInfo(contactTable, binding.ivHead, messageTable, binding.tvUserName, position);
        setMarginForReceiveMessage(position, messageTable, binding.llMessage);
        handleTransfer(messageTable, binding.tvTraMsg, binding.tvTraMoney, binding.ivTransfer, binding.layoutTransfer, binding.cbSelectDelete, position);

        displayReactionView(binding.llReactionList, binding.tvReactionCount, binding.ivHeart, binding.ivThumbsUp, binding.ivThumbsDown, binding.ivLaugh, binding.ivSurprise, binding.ivAngry, messageTable, position);
    }


    /**
     * Binds a received row. It picks the contact to show, calls the display method for the view
     * type, and afterwards may send a read receipt.
     */
    private void handleContactMsg(BindingHolder holder, MessageTable messageTable, MessageTable.ViewType viewType,
                                  int position) {
        /*! 群聊中非系统助手消息，使用发送者的联系人信息 */
        ContactTable ct = mContact;
        // In groups the sender is resolved per message from whoInGroup. An unknown sender gets a
        // blank ContactTable holding only the message's contact jid, so display methods receive a
        // non-null contact.
        if (viewType != MessageTable.ViewType.ASSISTANT &&
                messageTable.getMsgType() == MessageTable.MsgType.GROUP) {
            String groupMsg = messageTable.getWhoInGroup();
            if (!TextUtils.isEmpty(groupMsg)) {
                ContactTable user = UserInfoUtils.getUser(groupMsg);
                if (user == null) {
                    user = new ContactTable();
                    user.setContactJid(messageTable.getContactJid());
                }
                ct = user;
            }
        }
        // Received kinds not listed here, such as SAFE_NOTIFICATION or GROUP_APPLY_NOTIFICATION,
        // are not bound on this path.
        switch (viewType) {
            case TEXT:
                displayReceiveText(holder, messageTable, ct, position);
                break;
            case IMAGE:
                displayReceiveImage(holder, messageTable, ct, position);
                break;
            case VOICE:
                displayReceiveVoice(holder, messageTable, ct, position);
                break;
            case VIDEO:
                displayReceiveVideo(holder, messageTable, ct, position);
                break;
            case BUSINESS_CARD:
                displayReceiveCard(holder, messageTable, ct, position);
                break;
            case FILE:
                displayReceiveFile(holder, messageTable, ct, position);
                break;
            case ADDRESS:
                displayReceiveAddress(holder, messageTable, ct, position);
                break;
            case GOODS:
                displayReceiveGoods(holder, messageTable, ct, position);
                break;
            case POST_SHARE:
                displayReceivePostShare(holder, messageTable, ct, position);
                break;
            case OTHER_SHARE:
                displayReceiveShare(holder, messageTable, ct, position);
                break;
            case RECALL:
                displayReceiveRecallMsg(holder, messageTable, ct, position);
                break;
            case NOTIFICATION:
                displayNotifyMsg(holder, messageTable, ct, position);
                break;
            case RED_NOTIFICATION:
                displayRedPacketNotifyMsg(holder, messageTable, mMyself, position);
                break;
            case PUBLIC_S:
                displayPublicMsg(holder, messageTable, ct, position);
                break;
            case TRANSFER:
                displayReceiveTransfer(holder, messageTable, ct, position);
                break;
            case AUDIO_AND_VIDEO:
                displayReceiveAudioAndVideo(holder, messageTable, ct, position);
                break;
            case RED_ENVELOPE:
                displayReceiveRed(holder, messageTable, ct, position);
                break;
            case ASSISTANT:
                displayAssistant(holder, messageTable, position);
                break;
            case CARD_TRANSACTION:
                displayCardAssistant(holder, messageTable, position);
                break;
            case CARD_STATUS_CHANGE:
                displayCardStatusChange(holder, messageTable, position);
                break;
            case MACHINE_TRANSFER:
                displayMachineTransfer(holder, messageTable, position);
                break;
            case SYSTEM_ASSISTANT:
                displaySystemHelper(holder, messageTable, position);
                break;
            case SYSTEM_ANNOUNCEMENT:
                displayAnnouncementHelper(holder, messageTable, position);
                break;
            case EXCHANGE_ORDER:
            case C2C_WALLET_TRANSFER:
            case C2C_HELPER:
            case NOTIFY:
                displayC2CHelper(holder, messageTable, position);
                break;
            case SHOP_HELPER:
                displayShopHelper(holder, messageTable, position);
                break;
            case GAMIFICATION:
                displayReceiveGamification(holder, messageTable, ct, position);
                break;
            case URL:
                displayReceiveUrl(holder, messageTable, ct, position);
                break;
            case DYNAMIC_MESSAGE:
                displayDynamicMessageHelper(holder, messageTable, position);
                break;
            case OTP:
                displayOTPNoticeHelper(holder, messageTable, position);
                break;
        }
        // After each received row is bound, a read receipt may go out; see sendMessageIsRead.
        sendMessageIsRead(messageTable);

    }


    /**
     * Machine-transfer notice: machine id, sender number id, burn amount followed by the currency
     * code when one is given, and current speed.
     */
    private void displayMachineTransfer(BindingHolder holder, MessageTable messageTable,int position) {
        NewchatMachineTransferBinding binding = (NewchatMachineTransferBinding) holder.getBinding();
        updateLastChatTime(binding.tvTime, messageTable, position);
        String json = messageTable.getExtra();
        MachineTransferHelper machineTransferHelper = new Gson().fromJson(json, MachineTransferHelper.class);
        binding.tvMachineId.setText(CommonUtils.formatNull(machineTransferHelper.getMachineId()));
        binding.tvTransferId.setText(machineTransferHelper.getFromUserNumberId() + "");
        binding.tvBurnAmount.setText(machineTransferHelper.getBurnAmount()+(CommonUtils.isEmpty(machineTransferHelper.getCurrency())?"":CommonUtils.formatNull(machineTransferHelper.getCurrency().getCode())));
        binding.tvSpeed.setText(machineTransferHelper.getCurrentSpeed()+"");

    }


    /**
     * Received recall notice with the sender's avatar and name; the body is shown as it is.
     */
    private void displayReceiveRecallMsg(BindingHolder holder, MessageTable messageTable, ContactTable contactTable,
                                         int position) {
        NewchatRecvMsgRecallBinding binding = (NewchatRecvMsgRecallBinding) holder.getBinding();
        updateLastChatTimeBeforeInsertMsg(binding.tvTime, null, binding.layoutSplitLine, binding.tvSplitLine, messageTable, position);
        setUserInfo(contactTable, binding.ivHead, messageTable, binding.tvUserName, position);
        setMarginForReceiveMessage(position, messageTable, binding.llMessage);
        String body = messageTable.getBody();
        binding.tvTips.setText(body);
    }


    /**
     * Shop order notice. Label/value rows are built, in a fixed order, from whichever fields are
     * present and shown in a nested list. Product info adds one row per map entry, and only rows
     * from the first product carry the goods-name label.
     */
    private void displayShopHelper(BindingHolder holder, MessageTable messageTable, int position) {
        NewchatShopHelperBinding binding = (NewchatShopHelperBinding) holder.getBinding();
        updateLastChatTime(binding.tvTime, messageTable, position);
        String json = messageTable.getExtra();
        ShopHelperMessage shopHelper = new Gson().fromJson(json, ShopHelperMessage.class);
        ImageLoaderUtils.loadHeadImage(mActivity,CommonUtils.formatNull(shopHelper.getAvatar()),binding.ivImage);
        binding.tvName.setText(CommonUtils.formatNull(shopHelper.getName()));
        String type = CommonUtils.formatNull(shopHelper.getTitle());
       // This one literal title is replaced by a localized resource; any other title is shown as
       // given.
       if ("待发货提醒".equals(type)){
           binding.tvTitle.setText(R.string.shop_pend_ship_reminder);
       }else {
           binding.tvTitle.setText(type);
       }
        List<ShopHelperBean> shopHelperBeanList = new ArrayList<>();
        if (!CommonUtils.isEmpty(shopHelper.getOrderId())) {
            shopHelperBeanList.add(new ShopHelperBean(ResUtils.getString(R.string.order_number_assistant), shopHelper.getOrderId(),1));
        }
        if (!CommonUtils.isEmpty(shopHelper.getTime())) {
            shopHelperBeanList.add(new ShopHelperBean(ResUtils.getString(R.string.shop_time), DateFormatUtil.longToYYYYMMDDHHMMSS(shopHelper.getTime()),1));
        }
        List<Map<String, String>> mapList = shopHelper.getProductInfo();
        if (!CommonUtils.isEmpty(mapList)){
            for (int i = 0; i < mapList.size(); i++) {
                for (Map.Entry<String, String> entry : mapList.get(i).entrySet()) {
                    shopHelperBeanList.add(new ShopHelperBean(i==0?ResUtils.getString(R.string.shop_good_name):"", entry.getKey(),entry.getValue(),1));
                }
            }
        }
        if (!CommonUtils.isEmpty(shopHelper.getUserName())) {
            shopHelperBeanList.add(new ShopHelperBean(ResUtils.getString(R.string.personal_center), shopHelper.getUserName(),1));
        }
        if (!CommonUtils.isEmpty(shopHelper.getAddress())) {
            shopHelperBeanList.add(new ShopHelperBean(ResUtils.getString(R.string.shipping_address), shopHelper.getAddress(),999));
        }
        if (!CommonUtils.isEmpty(shopHelper.getPayType())) {
            shopHelperBeanList.add(new ShopHelperBean(ResUtils.getString(R.string.pay_model), shopHelper.getPayType(),1));
        }
        if (!CommonUtils.isEmpty(shopHelper.getCourierFee())) {
            shopHelperBeanList.add(new ShopHelperBean(ResUtils.getString(R.string.freight), shopHelper.getCourierFee(),"",999));
        }
        //手机号
        if (!CommonUtils.isEmpty(shopHelper.getMobileNumber())) {
            shopHelperBeanList.add(new ShopHelperBean(ResUtils.getString(R.string.mobile_number), shopHelper.getMobileNumber(),"",999));
        }
        //备用电话
        if (!CommonUtils.isEmpty(shopHelper.getSecondaryMobile())) {
            shopHelperBeanList.add(new ShopHelperBean(ResUtils.getString(R.string.secondary_mobile), shopHelper.getSecondaryMobile(),"",999));
        }
        //总金额
        if (!CommonUtils.isEmpty(shopHelper.getTotalMoney())) {
            shopHelperBeanList.add(new ShopHelperBean(ResUtils.getString(R.string.red_packet_total), C2CUtils.decimalLegalTenderMoney(shopHelper.getTotalMoney()),R.color.color_f25169,1));
        }

        //备注
        if (!CommonUtils.isEmpty(shopHelper.getRemark())) {
            // A remark on a cash-on-delivery order (pay type COD) is passed with a different last
            // ShopHelperBean flag.
            if (!CommonUtils.isEmpty(shopHelper.getPayType()) && shopHelper.getPayType().equals("COD")){
                shopHelperBeanList.add(new ShopHelperBean(ResUtils.getString(R.string.remark), shopHelper.getRemark(),999,false,true));
            }else {
                shopHelperBeanList.add(new ShopHelperBean(ResUtils.getString(R.string.remark), shopHelper.getRemark(),999,false,false));
            }
        }
        ShopHelperAdapter shopHelperAdapter = new ShopHelperAdapter(mActivity, shopHelperBeanList);
        binding.lvShow.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        binding.lvShow.setAdapter(shopHelperAdapter);
    }


    /**
     * Real-name verification notice. UserAuthPass and UserAuthFail set the title and result rows,
     * and a pass replaces the remark with a fixed hint; any other type is shown as unsupported. A
     * time row is always added, and a remark row when one remains.
     */
    private void displaySystemHelper(BindingHolder holder, MessageTable messageTable, int position) {
        NewchatSystemAssistantBinding binding = (NewchatSystemAssistantBinding) holder.getBinding();
        updateLastChatTime(binding.tvTime, messageTable, position);
        String json = messageTable.getExtra();
        SystemHelperMessage systemHelper = new Gson().fromJson(json, SystemHelperMessage.class);
        String type = CommonUtils.formatNull(systemHelper.getType());
        String remark = systemHelper.getRemark();
        List<Map<String,String>> mapList = new ArrayList<>();
        switch (type){
            case "UserAuthPass":
                binding.tvTitle.setText(R.string.user_real_name_authentication);
                mapList.add(HashMapUtils.getMapString(ResUtils.getString(R.string.title),ResUtils.getString(R.string.user_real_name_authentication)));
                mapList.add(HashMapUtils.getMapString(ResUtils.getString(R.string.condition),ResUtils.getString(R.string.certified_success)));
                remark = ResUtils.getString(R.string.certified_hint);
                break;
            case "UserAuthFail":
                mapList.add(HashMapUtils.getMapString(ResUtils.getString(R.string.title),ResUtils.getString(R.string.user_real_name_authentication)));
                mapList.add(HashMapUtils.getMapString(ResUtils.getString(R.string.condition),ResUtils.getString(R.string.certified_failed)));
                binding.tvTitle.setText(R.string.user_real_name_authentication);
                break;
            default:
                mapList.add(HashMapUtils.getMapString(ResUtils.getString(R.string.title),ResUtils.getString(R.string.unsupported_message)));
                binding.tvTitle.setText(R.string.unsupported_message);
                break;
        }
        mapList.add(HashMapUtils.getMapString(ResUtils.getString(R.string.shop_time),DateFormatUtil.longToYYYYMMDDHHMMSS(systemHelper.getTime())));
        if (!CommonUtils.isEmpty(remark)){
            mapList.add(HashMapUtils.getMapString(ResUtils.getString(R.string.remark),remark));
        }
        SystemHelperAdapter shopHelperAdapter = new SystemHelperAdapter(mActivity, mapList);
        binding.lvShow.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        binding.lvShow.setAdapter(shopHelperAdapter);
    }


    /**
     * Announcement: General notices show their title and content; any other type shows the
     * unsupported text in both places.
     */
    private void displayAnnouncementHelper(BindingHolder holder, MessageTable messageTable, int position) {
        NewchatAnnouncementBinding binding = (NewchatAnnouncementBinding) holder.getBinding();
        updateLastChatTime(binding.tvTime, messageTable, position);
        String json = messageTable.getExtra();
        SystemHelperMessage systemHelper = new Gson().fromJson(json, SystemHelperMessage.class);
        String type = CommonUtils.formatNull(systemHelper.getType());
        String title = systemHelper.getTitle();
        String remark = systemHelper.getContent();
        switch (type){
            case "General":
                binding.tvTitle.setText(title);
                binding.tvRemark.setText(remark);
                break;

            default:
                binding.tvTitle.setText(R.string.unsupported_message);
                binding.tvRemark.setText(R.string.unsupported_message);
                break;
        }

    }


    /**
     * Server-defined card. messageType 1 shows a header image, title and text; 2 renders the
     * message data as HTML in a WebView with JavaScript on. An optional item list is shown below,
     * and a tap on the card reports its click function through mItemClickListener.
     */
    private void displayDynamicMessageHelper(BindingHolder holder, MessageTable mMessage, int position) {
        NewchatDynamicMessageHelperBinding binding = (NewchatDynamicMessageHelperBinding) holder.getBinding();
        DynamicMessageBean dynamicMessageBean = (new Gson()).fromJson(mMessage.getExtra(), DynamicMessageBean.class);
        if (dynamicMessageBean.getMessageType() == 1) {
            binding.wvHeading.setVisibility(View.GONE);
            binding.clImage.setVisibility(View.VISIBLE);
            binding.tvContent.setVisibility(View.VISIBLE);
            binding.tvContent.setText(CommonUtils.formatNull(dynamicMessageBean.getMessageData()));
            ImageUtils.loadImage(dynamicMessageBean.getHeaderImgUrl(), binding.ivHeadingImg);
            binding.tvHeading.setText(CommonUtils.formatNull(dynamicMessageBean.getTitle()));
        }
        if (dynamicMessageBean.getMessageType() == 2) {
            binding.wvHeading.setVisibility(View.VISIBLE);
            binding.clImage.setVisibility(View.GONE);
            binding.tvContent.setVisibility(View.GONE);
            WebSettings webSettings = binding.wvHeading.getSettings();
            webSettings.setJavaScriptEnabled(true);
            binding.wvHeading.loadDataWithBaseURL(null, dynamicMessageBean.getMessageData(), "text/html", "UTF-8", null);
            // A plain WebViewClient keeps link loads inside this WebView instead of handing them
            // to another app.
            binding.wvHeading.setWebViewClient(new WebViewClient());
        }
        // Returns before the list is wired when there are no items.
        if (dynamicMessageBean.getDataList() == null || dynamicMessageBean.getDataList().size() == 0)
            return;
        binding.rvList.setVisibility(View.VISIBLE);
        DynamicMessageDataAdapter dynamicMessageDataAdapter = new DynamicMessageDataAdapter(mActivity, dynamicMessageBean.getDataList());
        dynamicMessageDataAdapter.setOnItemClickListener((event, position1) -> {
            // OPEN_HTML = 0, OPEN_URL = 1, OPEN_APP = 2, NONE = 3, anything else = -1
            int status = switch (event) {
                case "OPEN_URL" ->
                        1;
                case "OPEN_APP" ->
                        2;
                case "OPEN_HTML" ->
                        0;
                case "NONE" ->
                        3;
                default ->
                        -1;
            };
            // Only OPEN_HTML and OPEN_URL act here; OPEN_APP, NONE and unknown events do nothing.
            if (status == 0) {
                AgreementUtils.jumpToHTML(mActivity, CommonUtils.formatNull(dynamicMessageBean.getDataList().get(position1).getOnclickData()));
            }
            if (status == 1) {
                AgreementUtils.jumpToSWebView(mActivity, CommonUtils.formatNull(dynamicMessageBean.getDataList().get(position1).getOnclickData()));
            }
        });
        binding.rvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        binding.rvList.setAdapter(dynamicMessageDataAdapter);
        binding.cvItem.setOnClickListener(v -> {
            if (null != mItemClickListener) mItemClickListener.onItemClick(dynamicMessageBean.getOnclickFunction(), position);
        });
    }


    /**
     * OTP notice: app name, content with the code highlighted, and the app image when a URL is
     * given. The flag 33 used below is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    private void displayOTPNoticeHelper(BindingHolder holder, MessageTable mMessage, int position) {
        NewchatOtpNoticeBinding binding = (NewchatOtpNoticeBinding) holder.getBinding();
        updateOTPChatTime(binding.tvTime, mMessage, position);
        NoticeOTPBean otpBean = (new Gson()).fromJson(mMessage.getExtra(), NoticeOTPBean.class);
        binding.tvAppName.setText(otpBean.getAppName());
        binding.tvContent.setText(otpBean.getContent());
        try {
            SpannableStringBuilder spanStr = new SpannableStringBuilder(otpBean.getContent());
            // When the code is not in the content, begin is -1 and setSpan throws; the catch keeps
            // the plain content already set above.
            int begin = otpBean.getContent().indexOf(otpBean.getOtp());
            int end = begin + otpBean.getOtp().length();
            StyleSpan normalStyle = new StyleSpan(Typeface.BOLD);//set bold
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLUE);
            RelativeSizeSpan sizeSpan2 = new RelativeSizeSpan(1.2f);//set bigger
            spanStr.setSpan(normalStyle, begin, end, 33);
            spanStr.setSpan(colorSpan, begin, end, 33);
            spanStr.setSpan(sizeSpan2, begin, end, 33);
            binding.tvContent.setText(spanStr);
        } catch (IndexOutOfBoundsException e) {
            Log.e("META-TAG URL", "IndexOutOfBoundsException: " + e);
        } catch (Exception e) {
            Log.e("META-TAG URL", "Exception: " + e);
        }

        if (!CommonUtils.isEmpty(otpBean.getImgUrl())) {
            ImageLoaderUtils.loadHeadImage((Activity) binding.ivAppImage.getContext(), otpBean.getImgUrl(), binding.ivAppImage);
        } else {
            binding.ivAppImage.setVisibility(View.GONE);
        }
    }


    /**
     * Wallet and C2C notice card. The type in C2CNoticeBean sets the title and which extras show;
     * getC2CList then fills the amount and detail rows from the type-specific JSON in msgContent.
     * The currency icon is the payload's own icon URL, or getCurrencyLogo for the currency code
     * when none is given.
     */
    private void displayC2CHelper(BindingHolder holder, MessageTable mMessage, int position) {
        NewchatC2cHelperBinding binding = (NewchatC2cHelperBinding) holder.getBinding();
        updateLastChatTime(binding.tvTime, mMessage, position);
        List<ShopHelperBean> mShopList = new ArrayList<>();
        AmountBean amountBean = new AmountBean();
        C2CNoticeBean c2cNoticeBean = (new Gson()).fromJson(mMessage.getExtra(), C2CNoticeBean.class);
        // A null result from Gson, as for empty extra, leaves the row with only its time header
        // bound.
        if (c2cNoticeBean == null) return;
        if (c2cNoticeBean.getType().equals("order")) {
            binding.vLine.setVisibility(View.VISIBLE);
            binding.tvWatch.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(R.string.order_notification);
        } else if (c2cNoticeBean.getType().equals("recharge")) {
            binding.vLine.setVisibility(View.GONE);
            binding.tvWatch.setVisibility(View.GONE);
            binding.tvTitle.setText(R.string.deposit_withdrawal);
        } else if (c2cNoticeBean.getType().equals("withdraw")) {
            binding.vLine.setVisibility(View.GONE);
            binding.tvWatch.setVisibility(View.GONE);
            binding.tvTitle.setText(R.string.deposit_withdrawal);
        } else if (c2cNoticeBean.getType().equals("notify")) {
            binding.vLine.setVisibility(View.VISIBLE);
            binding.tvWatch.setVisibility(View.GONE);
            binding.tvTitle.setText(R.string.c2c_notify);
            binding.tvOrderAmount.setVisibility(View.GONE);
            binding.tvMoney.setTextColor(ResUtils.getColor(R.color.red));
        } else if (c2cNoticeBean.getType().equals("exchange")) {
            binding.vLine.setVisibility(View.GONE);
            binding.tvWatch.setVisibility(View.GONE);
            binding.tvTitle.setText(R.string.c2c_exchange_order);
        } else if (c2cNoticeBean.getType().equals("c2cWalletTransfer")) {
            binding.vLine.setVisibility(View.GONE);
            binding.tvWatch.setVisibility(View.GONE);
            binding.tvTitle.setText(R.string.wallet_transaction);
        } else {
            binding.vLine.setVisibility(View.GONE);
            binding.tvWatch.setVisibility(View.GONE);
            binding.tvTitle.setText(R.string.wallet_transfer);
        }
        getC2CList(mShopList, c2cNoticeBean, amountBean, mMessage.getTime());

        binding.tvMoney.setText(C2CUtils.formatSymbolMoney(C2CUtils.intelligentNumberLimitCrypto(amountBean.getAmount()), amountBean.getCurrencyCode()));
        if (CommonUtils.isNull(amountBean.getSymbol())) {
            ImageUtils.loadImage(getCurrencyLogo(CommonUtils.formatNull(amountBean.getCurrencyCode())), ((binding.ivCurrency)));
        } else
            ImageUtils.loadImage(amountBean.getSymbol(), binding.ivCurrency);
        ShopHelperAdapter shopHelperAdapter = new ShopHelperAdapter(mActivity, mShopList);
        binding.lvShow.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        binding.lvShow.setAdapter(shopHelperAdapter);
        // Opens order details for order notices and bill details for transfer notices; other types
        // do nothing.
        binding.tvWatch.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) return;
            switch (c2cNoticeBean.getType()) {
                case "order":
                    jumpToC2CDetails(c2cNoticeBean);
                    break;
                case "transfer":
                    jumpToTransferDetails(c2cNoticeBean);
                    break;
            }
        });
    }


    /**
     * Returns an icon URL for a currency code. Several codes share one image, a few have their
     * own, and any other code or null gets the default image.
     */
    private String getCurrencyLogo(String currencyCode){
        String currencyImg = "https://assets-one.example/system/currency/uknown.png";
        if (currencyCode == null){
            return currencyImg;
        }
        switch (currencyCode) {
            case "ADA":
            case "ATOM":
            case "AVAX":
            case "BNB":
            case "BSOL":
            case "BTC":
            case "DOT":
            case "ETH":
            case "LINK":
            case "LTC":
            case "SHIB":
            case "SOL":
            case "UNI":
            case "USDC":
            case "XRP":
                currencyImg = "https://assets-two.example/system/head_img/app/transfernotice.png";
                break;
            case "ICAN":
                currencyImg = "https://assets-two.example/system/currency/ICX.png";
                break;
            case "USDT":
                currencyImg = "https://assets-three.example/system/currency/1662635865000.png";
                break;
            case "TRX":
                currencyImg = "https://assets-three.example/system/currency/1662635330000.com.png";
                break;
            case "CNT":
                currencyImg = "https://assets-three.example/system/currency/1669705630000.png";
                break;
            case "CCNH":
                currencyImg = "https://assets-four.example/system/currency/DEFAULT.png";
                break;
            case "USD":
                currencyImg = "https://assets-three.example/system/currency/USD.png";
                break;
        }
        return currencyImg;
    }



    /**
     * Opens the bill details screen with the order id and type taken from the C2CTransferMessage
     * inside msgContent.
     */
    private void jumpToTransferDetails(C2CNoticeBean c2cNoticeBean) {
        C2CTransferMessage transferMessage = (new Gson()).fromJson(c2cNoticeBean.getMsgContent(), C2CTransferMessage.class);
        SystemUtils.startActivity(mActivity, C2CBillDetailsActivity.class, BundleUtils.getBundle2String("orderId", transferMessage.getOrderId(), "type", transferMessage.getType()));
    }


    /**
     * Opens the C2C order screen; only order notices carry the ad order id it needs, so other
     * types do nothing.
     */
    private void jumpToC2CDetails(C2CNoticeBean c2cNoticeBean) {
        if (c2cNoticeBean.getType().equals("order")) {
            C2COrderMessage c2cOrderMessage = (new Gson()).fromJson(c2cNoticeBean.getMsgContent(), C2COrderMessage.class);
            C2CUtils.jumpToC2COrderDetails(mActivity, c2cOrderMessage.getAdOrderId());
        }
    }


    //Fill the amount and the detail rows for a C2C notice
    private void getC2CList(List<ShopHelperBean> mShopList, C2CNoticeBean c2CNoticeBean, AmountBean amountBean, long time) {
        // Each branch parses msgContent with the class for its type, fills amount, currency code
        // and icon in amountBean, and appends label/value rows in display order. An unknown type
        // adds nothing and leaves amountBean empty.
        if (c2CNoticeBean.getType().equals("order")) {
            C2COrderMessage c2cOrderMessage = (new Gson()).fromJson(c2CNoticeBean.getMsgContent(), C2COrderMessage.class);
            amountBean.setAmount(c2cOrderMessage.getTotalCount());
            amountBean.setCurrencyCode(c2cOrderMessage.getLegalTender());
            amountBean.setSymbol(c2cOrderMessage.getCurrencyIcon());
            if (!CommonUtils.isEmpty(c2cOrderMessage.getOrderId()))
                mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.shop_order_number), c2cOrderMessage.getOrderId(), 1));
            // The order label depends on which side of the trade the login user is on, checked
            // buyer-first for Buy orders and seller-first otherwise; a user on neither side gets
            // an empty label.
            boolean isBuy = c2cOrderMessage.getTransactionType().equals(C2CUtils.C2C_TYPE.Buy.name());
            boolean isBuyUser = C2CUtils.isLoginUser(c2cOrderMessage.getBuyC2CUserId());
            boolean isSellUser = C2CUtils.isLoginUser(c2cOrderMessage.getSellC2CUserId());
            String orderType = "";
            if (isBuy && isBuyUser) {
                orderType = ResUtils.getString(R.string.buy_p2p);
            } else if (isBuy && isSellUser) {
                orderType = ResUtils.getString(R.string.offerForSale_p2p);
            } else if (!isBuy && isSellUser) {
                orderType = ResUtils.getString(R.string.offerForSale_p2p);
            } else if (!isBuy && isBuyUser) {
                orderType = ResUtils.getString(R.string.buy_p2p);
            }
            mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.genre), orderType, 1));
            mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.condition), C2CUtils.getStatus(c2cOrderMessage.getStatus()), 1));
            mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.order_time), DateFormatUtil.longToYYYYMMDDHHMMSS(time), 1));
            mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.order_quantity),
                    C2CUtils.formatMoney(C2CUtils.decimalVirtualMoney(c2cOrderMessage.getQuantity()), c2cOrderMessage.getVirtualCurrency()), 1));
        } else if (c2CNoticeBean.getType().equals("recharge")
                || c2CNoticeBean.getType().equals("withdraw")) {
            C2CExtTWMessage c2cExtTWMessage = (new Gson()).fromJson(c2CNoticeBean.getMsgContent(), C2CExtTWMessage.class);
            amountBean.setAmount(c2cExtTWMessage.getAmount());
            amountBean.setCurrencyCode(c2cExtTWMessage.getCurrencyCode());
            amountBean.setSymbol(c2cExtTWMessage.getCurrencyIcon());
            if (!CommonUtils.isEmpty(c2cExtTWMessage.getOrderId()))
                mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.shop_order_number), c2cExtTWMessage.getOrderId(), 1));
            mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.transaction_time), DateFormatUtil.longToYYYYMMDDHHMMSS(time), 1));
            // Only withdrawals show a handling-fee row; the test reads the payload's own type
            // field, capitalised Withdraw, not the notice type.
            if (c2cExtTWMessage.getType().equals("Withdraw")) {
                mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.commission_rate), C2CUtils.formatMoney(c2cExtTWMessage.getHandlingFeeMoney(), c2cExtTWMessage.getCurrencyCode()), 1));
            }
            mShopList.add(new ShopHelperBean(true, ResUtils.getString(R.string.outgoing_address), c2cExtTWMessage.getToAddress(), 1, true));
            mShopList.add(new ShopHelperBean(true, ResUtils.getString(R.string.forwarding_address), c2cExtTWMessage.getFromAddress(), 1, false));
            mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.transaction_hash), c2cExtTWMessage.getTransactionHash(), 3, true));
        } else if (c2CNoticeBean.getType().equals("exchange")) {
            ExchangeNoticeMessage exchangeNotice = (new Gson()).fromJson(c2CNoticeBean.getMsgContent(), ExchangeNoticeMessage.class);
            amountBean.setAmount(exchangeNotice.getAmount());
            amountBean.setCurrencyCode(exchangeNotice.getCurrency());
            amountBean.setSymbol(exchangeNotice.getCurrencyIcon());
            if (exchangeNotice.getOrderType().equals("BUY")) {
                mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.org_trans_type), exchangeNotice.getOrderType(), R.color.candle_green, 1));
            } else {
                mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.org_trans_type), exchangeNotice.getOrderType(), R.color.candle_red, 1));
            }
            // The cost is printed with its currency after a space, for example 25.5 and USDT give
            // 25.5 USDT.
            String cost = String.format("%s %s", exchangeNotice.getCost().toString(), exchangeNotice.getCostCurrency());
            mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.cost), cost, 1));
            mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.order_time), DateFormatUtil.longToYYYYMMDDHHMMSS(time), 1));
            mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.order_id), exchangeNotice.getOrderId(), 1));
        }
        else if (c2CNoticeBean.getType().equals("c2cWalletTransfer")) {
            ExchangeNoticeMessage c2cExtTWMessage = (new Gson()).fromJson(c2CNoticeBean.getMsgContent(), ExchangeNoticeMessage.class);
            amountBean.setAmount(c2cExtTWMessage.getAmount());
            amountBean.setCurrencyCode(c2cExtTWMessage.getCurrencyCode());
            amountBean.setSymbol(c2cExtTWMessage.getCurrencyIcon());
            mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.order_time), DateFormatUtil.longToYYYYMMDDHHMMSS(time), 1));
            mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.reason),c2cExtTWMessage.getReason(), 1));
        } else if (c2CNoticeBean.getType().equals("notify")) {
            // Notify notices set only the balance; no currency code or icon is set, so the card's
            // icon comes from getCurrencyLogo.
            C2CNotifyMessage notifyMessage = (new Gson()).fromJson(c2CNoticeBean.getMsgContent(), C2CNotifyMessage.class);
            amountBean.setAmount(notifyMessage.getBalance());
            mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.order_time), DateFormatUtil.longToYYYYMMDDHHMMSS(time), 1));
            mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.remark), notifyMessage.getRemark(), 2));
        } else if (c2CNoticeBean.getType().equals("transfer")) {
            C2CTransferMessage transferMessage = (new Gson()).fromJson(c2CNoticeBean.getMsgContent(), C2CTransferMessage.class);
            amountBean.setAmount(transferMessage.getAmount());
            amountBean.setCurrencyCode(transferMessage.getCurrencyCode());
            amountBean.setSymbol(transferMessage.getCurrencyIcon());
            if (!CommonUtils.isEmpty(transferMessage.getOrderId()))
                mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.shop_order_number), transferMessage.getOrderId(), 1));
            mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.transfer_time), DateFormatUtil.longToYYYYMMDDHHMMSS(time), 1));
            // Organizer and receiver rows show the local nickname with the number id in brackets
            // when a contact with that number id is stored, and only the number id otherwise.
            if (!CommonUtils.isEmpty(getOtherUserNickName(transferMessage.getFromNumberId())))
                mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.organizer), C2CUtils.formatMoney(getOtherUserNickName(transferMessage.getFromNumberId())
                        , C2CUtils.formatString(ResUtils.getString(R.string.opening_bracket), transferMessage.getFromNumberId(), ResUtils.getString(R.string.closing_bracket)))
                        , 1));
            else
                mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.organizer), transferMessage.getFromNumberId(), 1));

            if (!CommonUtils.isEmpty(getOtherUserNickName(transferMessage.getToNumberId())))
                mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.receiver), C2CUtils.formatMoney(getOtherUserNickName(transferMessage.getToNumberId())
                        , C2CUtils.formatString(ResUtils.getString(R.string.opening_bracket), transferMessage.getToNumberId(), ResUtils.getString(R.string.closing_bracket)))
                        , 1));
            else
                mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.receiver), transferMessage.getToNumberId(), 1));

            if (!CommonUtils.isEmpty(transferMessage.getRemark()))
                mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.remark), transferMessage.getRemark(), 3));
        }
    }



    /**
     * Payment assistant notice: amount, order id, time, remark, an optional pay channel, and
     * titles chosen by pay type. For the two units matched in the check below, the sign is merged
     * into the amount text; any other unit is shown in the separate symbol view.
     */
    private void displayAssistant(BindingHolder holder, MessageTable message, int position) {
        NewchatAssistantBinding binding = (NewchatAssistantBinding) holder.getBinding();
        updateLastChatTime(binding.tvTime, message, position);

        PayHelperMessage payHelperMessage = new Gson().fromJson(message.getExtra(), PayHelperMessage.class);

        String actualUnit = payHelperMessage.getActualUnit();
        if (CommonUtils.isEmpty(actualUnit)) {
            actualUnit = MoneyUtils.getSymbol(payHelperMessage.getActualUnit());
        }
        if (actualUnit.equals("\u00a5") || actualUnit.equals("Rs")) {
            binding.tvMoney.setText(ChatUtils.getChangeMoney(C2CUtils.formatMoney(actualUnit,
                    NumberUtils.decimal(Double.valueOf(payHelperMessage.getActualAmount())))));
        } else {
            binding.tvMoneySymbol.setText(actualUnit);
            binding.tvMoney.setText(ChatUtils.getChangeMoney(NumberUtils.decimal(Double.valueOf(payHelperMessage.getActualAmount()))));
        }
        binding.tvOrder.setText(CommonUtils.formatNull(payHelperMessage.getOrderId()));
        binding.tvOrderTime.setText(DateFormatUtil.longToYYYYMMDDHHMMSS(payHelperMessage.getTime()));
        binding.tvRemark.setText(CommonUtils.formatNull(payHelperMessage.getRemark()));

        if (!CommonUtils.isEmpty(payHelperMessage.getPayChannelType())) {
            BillDetailsViewModel.setPayChannelType(payHelperMessage.getPayChannelType(), binding.tvPayChannelType, binding.layoutPayType);
            binding.layoutPayType.setVisibility(View.VISIBLE);
        } else {
            binding.layoutPayType.setVisibility(View.GONE);
        }

        PayHelperMessage.PayHelperType payType = payHelperMessage.getPayType();
        // A null pay type is treated as UNKNOWN, so the switch always has a value to match.
        PayHelperMessage.PayHelperType type = payType == null ? PayHelperMessage.PayHelperType.UNKNOWN : payType;
        switch (type) {
            case MomentEarnings:
                binding.tvTitle.setText(R.string.posting_rewards);
                binding.tvMoneyType.setText(R.string.amount_of_income);
                binding.tvTimeTitle.setText(R.string.receipt_time);
                break;
            case Transfer:
                binding.tvTitle.setText(R.string.transfer_arrive);
                binding.tvMoneyType.setText(R.string.transfer_money);
                binding.tvTimeTitle.setText(R.string.arrive_time);
                break;
            case RefundSingleRedPacket:
            case RefundRoomRedPacket:
                binding.tvTitle.setText(R.string.red_back);
                binding.tvMoneyType.setText(R.string.red_envelope_amount);
                binding.tvTimeTitle.setText(R.string.withdraw_time);
                break;
            case MobileRecharge:
                binding.tvTitle.setText(R.string.phone_recharge_arrive);
                binding.tvMoneyType.setText(R.string.recharge_money);
                binding.tvTimeTitle.setText(R.string.arrive_time);
                break;
            case GiftCard:
                binding.tvTitle.setText(R.string.gift_card_purchase);
                binding.tvMoneyType.setText(R.string.consumption_amount);
                binding.tvTimeTitle.setText(R.string.spent_time);
                break;
            case BalanceRecharge:
                binding.tvTitle.setText(R.string.recharge_arrive);
                binding.tvMoneyType.setText(R.string.recharge_money);
                binding.tvTimeTitle.setText(R.string.arrive_time);
                break;
            case WITHDRAW_CREATE:
                binding.tvTitle.setText(R.string.withdrawal_apply);
                binding.tvMoneyType.setText(R.string.withdrawal_money);
                binding.tvTimeTitle.setText(R.string.apply_time);
                break;
            case WITHDRAW_SUCCESS:
                binding.tvTitle.setText(R.string.withdrawal_success);
                binding.tvMoneyType.setText(R.string.withdrawal_money);
                binding.tvTimeTitle.setText(R.string.arrive_time);
                break;
            case WITHDRAW_FAIL:
                binding.tvTitle.setText(R.string.withdrawal_failed);
                binding.tvMoneyType.setText(R.string.withdrawal_money);
                binding.tvTimeTitle.setText(R.string.failed_time);
                break;
            case Payment:
            case ReceivePayment:
                // positive amount means money received, otherwise money paid
                if (payHelperMessage.getAmount() > 0.0) {
                    binding.tvTitle.setText(R.string.receipt_success);
                    binding.tvMoneyType.setText(R.string.collection_amount);
                    binding.tvTimeTitle.setText(R.string.receipt_time);
                    break;
                }
                binding.tvTitle.setText(R.string.payment_success);
                binding.tvMoneyType.setText(R.string.payment_amount);
                binding.tvTimeTitle.setText(R.string.payment_time);
                break;
            case Dialog:
                binding.tvTitle.setText(R.string.recharge_success);
                binding.tvMoneyType.setText(R.string.recharge_money);
                binding.tvTimeTitle.setText(R.string.apply_time);
                break;
            case UNKNOWN:
                binding.tvTitle.setText(R.string.success);
                binding.tvMoneyType.setText(R.string.amount);
                binding.tvTimeTitle.setText(R.string.arrive_time);
                break;
            default:
                break;
        }
    }


    /**
     * Card transaction notice: currency, amount, card number, time, a remark, status and a
     * coloured type label.
     */
    private void displayCardAssistant(BindingHolder holder, MessageTable message, int position) {
        NewchatCardTransactionBinding binding = (NewchatCardTransactionBinding) holder.getBinding();
        updateLastChatTime(binding.tvTime, message, position);

        CardAssistantHelper cardAssistantHelper = new Gson().fromJson(message.getExtra(), CardAssistantHelper.class);


        binding.tvMoneySymbol.setText(cardAssistantHelper.getCurrency());
        binding.tvMoney.setText(cardAssistantHelper.getAmount() + "");
        binding.tvCardNumber.setText(CommonUtils.formatNull(cardAssistantHelper.getCardNumber()));
        binding.tvOrderTime.setText(DateFormatUtil.longToYYYYMMDDHHMMSS(cardAssistantHelper.getTransactionTime()));

        ImageUtils.loadImage("https://static.example/system/head_img/assistant/CardAssistant.png", binding.ivCard);


        String remark;

        try {
            // The remark is first tried as a TransactionName constant to get a localized label;
            // any failure, such as an unknown name or null, keeps the raw remark.
            remark = TransactionName.valueOf(cardAssistantHelper.getRemark()).getDisplayName(binding.tvRemark.getContext());
        } catch (Exception e) {
            remark = CommonUtils.formatNull(cardAssistantHelper.getRemark());
        }

        if (!CommonUtils.isNull(remark)) {
            binding.tvRemark.setText(remark);
            binding.llRemark.setVisibility(View.VISIBLE);

        } else {
            binding.llRemark.setVisibility(View.GONE);
        }
        binding.tvStatus.setText(cardAssistantHelper.getStatus());

        binding.tvType.setText(cardAssistantHelper.getType());

        // CREDIT shows the type in green, DEBIT in red, and anything else in the default text
        // colour.
        if (cardAssistantHelper.getShowType().equals("CREDIT")) {
            binding.tvType.setTextColor(binding.tvType.getContext().getColor(R.color.candle_green));
        } else if (cardAssistantHelper.getShowType().equals("DEBIT")) {
            binding.tvType.setTextColor(binding.tvType.getContext().getColor(R.color.candle_red));
        } else {
            binding.tvType.setTextColor(binding.tvType.getContext().getColor(R.color.text_default_color));
        }
    }


    /**
     * Card status notice: card number and new card status.
     */
    private void displayCardStatusChange(BindingHolder holder, MessageTable message, int position) {
        NewchatCardStatusChangeBinding binding = (NewchatCardStatusChangeBinding) holder.getBinding();
        updateLastChatTime(binding.tvTime, message, position);

        CardAssistantHelper cardAssistantHelper = new Gson().fromJson(message.getExtra(), CardAssistantHelper.class);


        binding.tvCardNumber.setText(CommonUtils.formatNull(cardAssistantHelper.getCardNumber()));
        binding.tvStatus.setText(cardAssistantHelper.getCardStatus());
    }


    /**
     * Nickname of the stored contact with that number id, or an empty string when none is stored.
     */
    private String getOtherUserNickName(String s) {
        ContactTable contactTable = UserInfoUtils.getUserWithNumberId(s);
        if (!CommonUtils.isNull(contactTable)) {
            return contactTable.getNickname();
        }
        return "";
    }



    private void displayReceiveText(BindingHolder holder, MessageTable message, ContactTable contactTable, int position) {

        // Received text bubble. Unlike sent rows it shows the sender's avatar and name through
        // setUserInfo and sets the top margin for runs of group messages.
        NewchatReceiveMsgTextBinding binding = (NewchatReceiveMsgTextBinding) holder.getBinding();

        if (fontSize != -1) {
            binding.tvMsg.setTextSize(fontSize);
        } else {
            binding.tvMsg.setTextSize(15);
        }
        //更新最后一条消息的时间和是否隐藏时间
        updateLastChatTimeBeforeInsertMsg(binding.tvTime, binding.tvTimeMsgReceive, binding.layoutSplitLine, binding.tvSplitLine, message, position);

        binding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);

        binding.cbSelectDelete.setChecked(selectPositions.contains(position));

        //设置用户信息
        setUserInfo(contactTable, binding.ivHead, message, binding.tvUserName, position);
        //设置左右边距
        setMarginForReceiveMessage(position, message, binding.llMessage);
        //处理文本消息
        handleText(message, binding.tvMsg, binding.tvTimeMsgReceive, binding.layoutText, binding.cbSelectDelete, binding.layoutTranslate, binding.vTranslateLine, binding.tvTranslate, binding.tvTranslateSuccess
                , binding.tvTranslateFailed, binding.llSendMessage, position);


        initQuoteInfo(binding.tvQuoteBody, binding.llQuote, binding.tvQuoteName, message, message.getExtra(), position, binding.llSendMessage, binding.tvTimeMsgReceive, binding.view1, binding.llView2);


        displayReactionView(binding.llReactionList, binding.tvReactionCount, binding.ivHeart, binding.ivThumbsUp
                , binding.ivThumbsDown, binding.ivLaugh, binding.ivSurprise, binding.ivAngry, message, position);

    }


    /**
     * Received URL row: the same link preview and translation handling as sent URL rows, with
     * sender details.
     */
    private void displayReceiveUrl(BindingHolder holder, MessageTable message, ContactTable contactTable, int position) {
        NewchatReceiveMsgUrlBinding binding = null;
        try {
            binding = (NewchatReceiveMsgUrlBinding) holder.getBinding();
            //更新最后一条消息的时间和是否隐藏时间

            updateLastChatTimeBeforeInsertMsg(binding.tvTime, binding.tvTimeMsgSend, binding.layoutSplitLine, binding.tvSplitLine, message, position);

            binding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);

            binding.cbSelectDelete.setChecked(selectPositions.contains(position));

            //设置用户信息
            setUserInfo(contactTable, binding.ivHead, message, binding.tvUserName, position);

            //设置左右边距
            setMarginForReceiveMessage(position, message, binding.llMessage);


            handleURLText(message, binding.ivUrlThumbnail, binding.tvUrlTitle, binding.tvMsg, binding.tvSeeMore
                    , binding.layoutText, binding.cbSelectDelete, binding.layoutTranslate, binding.vTranslateLine, binding.tvTranslate, binding.tvTranslateSuccess
                    , binding.tvTranslateFailed, binding.llSendMessage, position);

            displayReactionView(binding.llReactionList, binding.tvReactionCount, binding.ivHeart, binding.ivThumbsUp
                    , binding.ivThumbsDown, binding.ivLaugh, binding.ivSurprise, binding.ivAngry, message, position);

        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }



    /**
     * Sends a read receipt once for each received message. Notices and recalls are skipped, and
     * nothing happens while disconnected, so a later bind tries again. Groups always send a group
     * receipt; Chat_Ai is only flagged; other chats send a READ receipt only when
     * PrivateParameterUtils.showReadReceipt allows it and otherwise stay unflagged.
     */
    private void sendMessageIsRead(MessageTable message) {

        MessageTable.ViewType viewType = message.getViewType();
        if (!message.isSender() && !message.getAtIsRead()) {
            if (!viewType.equals(MessageTable.ViewType.NOTIFICATION) && !viewType.equals(MessageTable.ViewType.RECALL)) {
                if (ImManager.getInstance().isConnected()) {
                    if (message.getMsgType().equals(MessageTable.MsgType.GROUP)) { //群聊
                        MessageUtils.sendMessageGroupReceipt(message);
                        message.setAtIsRead(true);
                    } else {
                        if ("Chat_Ai".equals(userCode)) { //智能助手不发送已读
                            message.setAtIsRead(true);
                        } else if (PrivateParameterUtils.showReadReceipt(userCode)) {
                            MessageUtils.sendMessageReceipt(message, ReceiptMessage.ReceiptMode.READ);
                            message.setAtIsRead(true);
                        }
                    }

                    // The message is saved whenever the connection is up, even when no flag was
                    // set in this pass.
                    messageTableBox.put(message);// update
                }
            }
        }
    }


    private void remindPeople(String jid) {

        if (CommonUtils.isEmpty(jid)) {
            return;
        }
        BoxStore boxStore = BoxUtil.getBoxStore();
        ContactTable contactTable = boxStore.boxFor(ContactTable.class).query().equal(ContactTable_.contactJid, jid, QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst();
        if (contactTable != null) {
            String nickName = contactTable.getNickname();

            HashMap<String, String> map = new HashMap<>();
            map.put("jid",jid);
            map.put("nick_name","@" + nickName);
            RxBus.getDefault().post(new MsgEvent("REMIND_GROUP_MEMBER",map));
        }


    }



    /**
     * Received call-record row; the body goes through SpannableMaker for emoji before
     * handleAudioAndVideo writes the call text.
     */
    private void displayReceiveAudioAndVideo(BindingHolder holder, MessageTable message, ContactTable contactTable, int position) {
        NewchatReceiveMsgAudioAndVideoBinding binding = null;
        try {
            binding = (NewchatReceiveMsgAudioAndVideoBinding) holder.getBinding();
            //更新最后一条消息的时间和是否隐藏时间
            updateLastChatTimeBeforeInsertMsg(binding.tvTime, binding.tvTimeMsgReceive, binding.layoutSplitLine, binding.tvSplitLine, message, position);
            binding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
            binding.cbSelectDelete.setChecked(selectPositions.contains(position));
            //设置用户信息
            setUserInfo(contactTable, binding.ivHead, message, binding.tvName, position);

            SpannableString spannableString = SpannableMaker.buildEmotionSpannable(binding.tvMsg.getContext(), message.getBody(), 0);
            binding.tvMsg.setText(spannableString);

            handleAudioAndVideo(message, binding.ivMsgType, message.isSender(), binding.tvMsg, binding.cbSelectDelete, position);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }



    /**
     * Received image row. The download button and progress ring are passed in, so an image with no
     * local file downloads on the first tap.
     */
    private void displayReceiveImage(BindingHolder holder, MessageTable message, ContactTable contactTable, int position) {
        NewchatReceiveMsgImageBinding binding = null;
        try {
            binding = (NewchatReceiveMsgImageBinding) holder.getBinding();
            //更新最后一条消息的时间和是否隐藏时间
            updateLastChatTimeBeforeInsertMsg(binding.tvTime, binding.tvTimeMsgReceive, binding.layoutSplitLine, binding.tvSplitLine, message, position);

            binding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);

            binding.cbSelectDelete.setChecked(selectPositions.contains(position));


            //设置用户信息
            setUserInfo(contactTable, binding.ivHead, message, binding.tvUserName, position);

            //设置左右边距
            setMarginForReceiveMessage(position, message, binding.layoutImage);

            handlePicture(message, message.getExtra(), binding.image, binding.downloadImage, binding.cpiLoadingIndicator, CommonUtils.formatNull(message.getLocalPath()), binding.layoutImage, binding.cbSelectDelete, position);


            displayReactionView(binding.llReactionList, binding.tvReactionCount, binding.ivHeart, binding.ivThumbsUp
                    , binding.ivThumbsDown, binding.ivLaugh, binding.ivSurprise, binding.ivAngry, message, position);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }



    /**
     * Received gamification row; it has no reaction strip.
     */
    private void displayReceiveGamification(BindingHolder holder, MessageTable message, ContactTable contactTable, int position) {
        NewchatReceiveMsgGamificaitonBinding binding = (NewchatReceiveMsgGamificaitonBinding) holder.getBinding();
        //更新最后一条消息的时间和是否隐藏时间
        updateLastChatTimeBeforeInsertMsg(binding.tvTime, binding.tvTimeMsgSend, binding.layoutSplitLine, binding.tvSplitLine, message, position);

        binding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);

        binding.cbSelectDelete.setChecked(selectPositions.contains(position));


        //设置用户信息
        setUserInfo(contactTable, binding.ivHead, message, binding.tvUserName, position);

        //设置左右边距
        setMarginForReceiveMessage(position, message, binding.layoutImage);


        handleGamification(message, message.getExtra(), binding.ivImage, binding.layoutImage, binding.cbSelectDelete, position);

    }


    /**
     * Received voice row; handleReceiveAudio adds the unread dot, tap handling and playback.
     */
    private void displayReceiveVoice(BindingHolder holder, MessageTable message, ContactTable contactTable, int position) {

        NewchatReceiveMsgAudioBinding binding = null;
        try {
            binding = (NewchatReceiveMsgAudioBinding) holder.getBinding();
            //更新最后一条消息的时间和是否隐藏时间
            updateLastChatTimeBeforeInsertMsg(binding.tvTime, binding.tvTimeMsgReceive, binding.layoutSplitLine, binding.tvSplitLine, message, position);
            binding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
            binding.cbSelectDelete.setChecked(selectPositions.contains(position));
            //设置用户信息
            setUserInfo(contactTable, binding.ivHead, message, binding.tvUserName, position);

            //设置左右边距
            setMarginForReceiveMessage(position, message, binding.llMessage);

            handleReceiveAudio(binding, message, position);
            displayReactionView(binding.llReactionList, binding.tvReactionCount, binding.ivHeart, binding.ivThumbsUp
                    , binding.ivThumbsDown, binding.ivLaugh, binding.ivSurprise, binding.ivAngry, message, position);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }


    /**
     * Received video row. Its inner time label argument is null, so only the date header is
     * handled.
     */
    private void displayReceiveVideo(BindingHolder holder, MessageTable message, ContactTable contactTable, int position) {

        NewchatReceiveMsgVideoBinding binding = (NewchatReceiveMsgVideoBinding) holder.getBinding();
        //更新最后一条消息的时间和是否隐藏时间
        updateLastChatTimeBeforeInsertMsg(binding.tvTime, null, binding.layoutSplitLine, binding.tvSplitLine, message, position);

        binding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);

        binding.cbSelectDelete.setChecked(selectPositions.contains(position));


        //设置用户信息
        setUserInfo(contactTable, binding.ivHead, message, binding.tvUserName, position);

        //设置左右边距
        setMarginForReceiveMessage(position, message, binding.llMessage);

        handleVideoInfo(message, binding.layoutContainsImage, binding.tvVideoTime, binding.videoImg, binding.downloadVideo, binding.ivPlayButton, binding.cpiLoadingIndicator, position, binding.cbSelectDelete);

        displayReactionView(binding.llReactionList, binding.tvReactionCount, binding.ivHeart, binding.ivThumbsUp
                , binding.ivThumbsDown, binding.ivLaugh, binding.ivSurprise, binding.ivAngry, message, position);

    }


    
    /**
     * Received contact card with sender details; card behaviour comes from displayCard.
     */
    private void displayReceiveCard(BindingHolder holder, MessageTable msg, ContactTable contact, int position) {
        NewchatReceiveMsgCardBinding mViewBind = (NewchatReceiveMsgCardBinding) holder.getBinding();

        updateLastChatTimeBeforeInsertMsg(mViewBind.tvTime, mViewBind.tvTimeMsgReceive, mViewBind.layoutSplitLine, mViewBind.tvSplitLine,msg, position);
        mViewBind.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
        mViewBind.cbSelectDelete.setChecked(selectPositions.contains(position));

        setUserInfo(contact, mViewBind.ivHead, msg, mViewBind.tvUserName, position);
        setMarginForReceiveMessage(position, msg, mViewBind.llMessage);

        displayCard(msg, mViewBind.tvCardName, mViewBind.tvNickname, mViewBind.ivCardHead, mViewBind.layoutCard, position, mViewBind.cbSelectDelete);

        displayReactionView(mViewBind.llReactionList, mViewBind.tvReactionCount,
                mViewBind.ivHeart, mViewBind.ivThumbsUp, mViewBind.ivThumbsDown,
                mViewBind.ivLaugh, mViewBind.ivSurprise, mViewBind.ivAngry,
                msg, position);
    }


    
    /**
     * Received file row with sender details; file behaviour comes from displayFile.
     */
    private void displayReceiveFile(BindingHolder holder, MessageTable msg, ContactTable contact, int position) {
        NewchatReceiveMsgFileBinding mViewBind = (NewchatReceiveMsgFileBinding) holder.getBinding();
        updateLastChatTimeBeforeInsertMsg(mViewBind.tvTime, mViewBind.tvTimeMsgReceive, mViewBind.layoutSplitLine,  mViewBind.tvSplitLine,msg, position);
        mViewBind.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
        mViewBind.cbSelectDelete.setChecked(selectPositions.contains(position));
        setUserInfo(contact, mViewBind.ivHead, msg, mViewBind.tvUserName, position);
        setMarginForReceiveMessage(position, msg, mViewBind.llMessage);

        displayFile(msg, mViewBind.tvFileName, mViewBind.tvSize, mViewBind.ivCardHead, mViewBind.layoutFile, position, mViewBind.cbSelectDelete);

        displayReactionView(mViewBind.llReactionList, mViewBind.tvReactionCount,
                mViewBind.ivHeart, mViewBind.ivThumbsUp, mViewBind.ivThumbsDown,
                mViewBind.ivLaugh, mViewBind.ivSurprise, mViewBind.ivAngry,
                msg, position);
    }


    
    /**
     * Decides the date header for helper and notice rows. Recall and red-packet notices never show
     * it, and plain notices only on the oldest row. Others show it on the oldest row, or when the
     * older neighbour is more than 24 hours earlier or falls on a different chat date.
     */
    private void updateLastChatTime(TextView tvTime, MessageTable msgInfo, int position) {
        if (msgInfo.getViewType() == MessageTable.ViewType.RECALL ||
                (MessageTable.ViewType.NOTIFICATION == msgInfo.getViewType() && position != messageInfo.size() - 1) || msgInfo.getViewType() == MessageTable.ViewType.RED_NOTIFICATION) {
            tvTime.setVisibility(View.GONE);
            return;
        }
        tvTime.setVisibility(View.VISIBLE);
        // Example: a row at 09:00 whose older neighbour is from 22:00 the day before is only 11
        // hours apart, but the dates differ, so the header shows.
        if (position == messageInfo.size() - 1 || (position < messageInfo.size() - 1 && msgInfo.getTime() - messageInfo.get(position + 1).getTime() > 24 * 60 * 60 * 1000) || (position < messageInfo.size() - 1 && !Utils.getChatDate(msgInfo.getTime()).equals(Utils.getChatDate(messageInfo.get(position + 1).getTime())))) {
            tvTime.setText(Utils.getChatTime(msgInfo.getTime(), false, true));
        } else {
            tvTime.setVisibility(View.GONE);
        }
    }


    /**
     * 重新计算，加载OTP 时间
     */
    private void updateOTPChatTime(TextView tvTime, MessageTable msgInfo, int position) {
        // OTP rows show their time through Utils.getOTPChatTime; a NOTIFICATION row that is not
        // the oldest hides it instead.
        if (MessageTable.ViewType.NOTIFICATION == msgInfo.getViewType()) {
            if (position != messageInfo.size() - 1) {
                tvTime.setVisibility(View.GONE);
                return;
            }
        }
        tvTime.setText(Utils.getOTPChatTime(msgInfo.getTime(), false));
    }


    /**
     * 收信息之前更新时间
     */
    private void updateLastChatTimeBeforeInsertMsg(TextView tvTime, TextView tvTimeMsgReceive, LinearLayout layout_split_line, TextView tvSplitLine, MessageTable msgInfo, int position) {
        // Used by bubble rows. The split line is always hidden, the HH:MM label inside the bubble
        // is set when the layout has one, and the date header follows the same rules as
        // updateLastChatTime.
        layout_split_line.setVisibility(View.GONE);
        if (tvTimeMsgReceive != null) {
            tvTimeMsgReceive.setVisibility(View.VISIBLE);
            tvTimeMsgReceive.setText(DateFormatUtil.longToHHMM(msgInfo.getTime()));
            // Stores the text just written in the shared static timeTemporaryStore.
            timeTemporaryStore = tvTimeMsgReceive.getText().toString();
        }

        tvTime.setVisibility(View.GONE);
        if (msgInfo.getViewType() == MessageTable.ViewType.RECALL ||
                (MessageTable.ViewType.NOTIFICATION == msgInfo.getViewType() && position != messageInfo.size() - 1) || msgInfo.getViewType() == MessageTable.ViewType.RED_NOTIFICATION) {
            return;
        }

        if (position == messageInfo.size() - 1 || (position < messageInfo.size() - 1 && msgInfo.getTime() - messageInfo.get(position + 1).getTime() > 24 * 60 * 60 * 1000) || (position < messageInfo.size() - 1 && !Utils.getChatDate(msgInfo.getTime()).equals(Utils.getChatDate(messageInfo.get(position + 1).getTime())))) {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(Utils.getChatTime(msgInfo.getTime(), false, true));
        }
    }


  
    /**
     * Received location row with sender details; place behaviour comes from handleLocation.
     */
    private void displayReceiveAddress(BindingHolder holder, MessageTable msg, ContactTable contact, int position) {
        NewchatReceiveMsgAddressBinding mViewBind = (NewchatReceiveMsgAddressBinding) holder.getBinding();

        updateLastChatTimeBeforeInsertMsg(mViewBind.tvTime, mViewBind.tvTimeMsgSend, mViewBind.layoutSplitLine,  mViewBind.tvSplitLine,msg, position);
        mViewBind.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
        mViewBind.cbSelectDelete.setChecked(selectPositions.contains(position));
        setUserInfo(contact, mViewBind.ivHead, msg, mViewBind.tvUserName, position);
        setMarginForReceiveMessage(position, msg, mViewBind.llMessage);

        handleLocation(msg, mViewBind.tvTitle, mViewBind.tvSubTitle, mViewBind.ivPreview, mViewBind.cbSelectDelete, mViewBind.layoutAddress, position);

        displayReactionView(mViewBind.llReactionList, mViewBind.tvReactionCount,
                mViewBind.ivHeart, mViewBind.ivThumbsUp, mViewBind.ivThumbsDown,
                mViewBind.ivLaugh, mViewBind.ivSurprise, mViewBind.ivAngry,
                msg, position);
    }


    
    /**
     * Received goods row with sender details; it has no reaction strip.
     */
    private void displayReceiveGoods(BindingHolder holder, MessageTable msg, ContactTable contact, int position) {
        NewchatReceiveMsgGoodsBinding mViewBind = (NewchatReceiveMsgGoodsBinding) holder.getBinding();
        updateLastChatTimeBeforeInsertMsg(mViewBind.tvTime, mViewBind.tvTimeMsgReceive, mViewBind.layoutSplitLine,  mViewBind.tvSplitLine,msg, position);
        mViewBind.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
        mViewBind.cbSelectDelete.setChecked(selectPositions.contains(position));

        setUserInfo(contact, mViewBind.ivHead, msg, mViewBind.tvUserName, position);
        setMarginForReceiveMessage(position, msg, mViewBind.llMessage);

        handleGood(msg, mViewBind.tvShopName, mViewBind.tvContent, mViewBind.ivShopHead, mViewBind.image, mViewBind.cbSelectDelete, mViewBind.layoutGood, position);
    }


    
    /**
     * Received app-share row with sender details.
     */
    private void displayReceiveShare(BindingHolder holder, MessageTable msg, ContactTable contact, int position) {
        NewchatReceiveMsgShareBinding mViewBind = (NewchatReceiveMsgShareBinding) holder.getBinding();
        updateLastChatTimeBeforeInsertMsg(mViewBind.tvTime, mViewBind.tvTimeMsgReceive, mViewBind.layoutSplitLine,  mViewBind.tvSplitLine,msg, position);
        mViewBind.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
        mViewBind.cbSelectDelete.setChecked(selectPositions.contains(position));

        setUserInfo(contact, mViewBind.ivHead, msg, mViewBind.tvUserName, position);
        setMarginForReceiveMessage(position, msg, mViewBind.llMessage);

        handleShare(msg, mViewBind.tvOtherName, mViewBind.tvContent, mViewBind.ivLogo, mViewBind.image, mViewBind.layoutImage, mViewBind.cbSelectDelete, mViewBind.layoutShare, position);

        displayReactionView(mViewBind.llReactionList, mViewBind.tvReactionCount,
                mViewBind.ivHeart, mViewBind.ivThumbsUp, mViewBind.ivThumbsDown,
                mViewBind.ivLaugh, mViewBind.ivSurprise, mViewBind.ivAngry,
                msg, position);
    }


    
    /**
     * Received post share. The sender's name goes to tvUserSentName, since tvUserName is used for
     * the post author's name.
     */
    private void displayReceivePostShare(BindingHolder holder, MessageTable msg, ContactTable contact, int position) {
        NewchatReceivePostShareBinding mViewBind = (NewchatReceivePostShareBinding) holder.getBinding();
        updateLastChatTimeBeforeInsertMsg(mViewBind.tvTime, mViewBind.tvTimeMsgReceive, mViewBind.layoutSplitLine,  mViewBind.tvSplitLine,msg, position);
        mViewBind.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
        mViewBind.cbSelectDelete.setChecked(selectPositions.contains(position));

        setUserInfo(contact, mViewBind.ivHead, msg, mViewBind.tvUserSentName, position);
        setMarginForReceiveMessage(position, msg, mViewBind.llMessage);

        handlePostShare(msg, mViewBind.tvUserName, mViewBind.tvContent, mViewBind.ivUserHead, mViewBind.image, mViewBind.ivPlayBtn, mViewBind.cbSelectDelete, mViewBind.layoutDetails, mViewBind.layoutPostShare, position);

        displayReactionView(mViewBind.llReactionList, mViewBind.tvReactionCount,
                mViewBind.ivHeart, mViewBind.ivThumbsUp, mViewBind.ivThumbsDown,
                mViewBind.ivLaugh, mViewBind.ivSurprise, mViewBind.ivAngry,
                msg, position);
    }


    
    /**
     * Received red packet row; payload errors go to ExceptionHandler so the reactions still bind.
     */
    private void displayReceiveRed(BindingHolder holder, MessageTable msgInfo, ContactTable contact, int position) {
        NewchatReceiveMsgRedPacketBinding mViewBind = (NewchatReceiveMsgRedPacketBinding) holder.getBinding();
        updateLastChatTimeBeforeInsertMsg(mViewBind.tvTime,mViewBind.tvTimeMsgSend,mViewBind.layoutSplitLine,mViewBind.tvSplitLine,msgInfo, position);
        mViewBind.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
        mViewBind.cbSelectDelete.setChecked(selectPositions.contains(position));

        setUserInfo(contact, mViewBind.ivHead, msgInfo, mViewBind.tvUserName, position);
        setMarginForReceiveMessage(position, msgInfo, mViewBind.llMessage);
        try {
            handleRedPacket(msgInfo, mViewBind.ivRedImage, mViewBind.ivBackground, mViewBind.tvRedStatus, mViewBind.tvMessage, mViewBind.layoutDetails, mViewBind.vLine, position, mViewBind.cbSelectDelete);
        } catch (Exception e) {
            ExceptionHandler.handle(e);
        }
        displayReactionView(mViewBind.llReactionList, mViewBind.tvReactionCount,
                mViewBind.ivHeart, mViewBind.ivThumbsUp, mViewBind.ivThumbsDown,
                mViewBind.ivLaugh, mViewBind.ivSurprise, mViewBind.ivAngry,
                msgInfo, position);
    }


    /**
     * Styles a red packet by the message's redPacketStatus. 0 uses the unopened images and hides
     * the status text; 1, 2 and 3 use the opened images with their own status text; other values
     * leave the views as they were. Taps open or grab it through displayRedPacket unless
     * multi-select is on.
     */
    private void handleRedPacket(MessageTable msgInfo, ImageView ivRedImage, ImageView ivBackground, TextView tvRedStatus, TextView tvMessage, RelativeLayout layout_details, View vLine, int position, DefaultCheckBox cbSelectDelete) {
        SingleRedEnvelopeMessage redEnvelopeMessage = new Gson().fromJson(msgInfo.getExtra(), SingleRedEnvelopeMessage.class);
        final String comment = CommonUtils.formatNull(redEnvelopeMessage.getComment());
        final long packetId = CommonUtils.formatLong(redEnvelopeMessage.getId());
        tvMessage.setText(comment);
        int redPacketStatus = msgInfo.getRedPacketStatus();
        tvRedStatus.setVisibility(View.VISIBLE);
        switch (redPacketStatus) {
            case 0:
                ivRedImage.setImageResource(R.drawable.vector_red_packet_normal);
                ivBackground.setImageResource(R.mipmap.icon_red_packet_bg_normal);
                tvRedStatus.setVisibility(View.GONE);
                tvRedStatus.setText(ResUtils.getString(R.string.receive_red));
                vLine.setBackgroundColor(ResUtils.getColor(R.color.color_fdB267));
                break;
            case 1:
                tvRedStatus.setText(ResUtils.getString(R.string.red_have_receive_hint));
                ivRedImage.setImageResource(R.drawable.vector_red_packet_done);
                ivBackground.setImageResource(R.mipmap.icon_red_packet_bg_done);
                vLine.setBackgroundColor(ResUtils.getColor(R.color.color_FEEBD4));
                break;
            case 2:
                tvRedStatus.setText(ResUtils.getString(R.string.red_expired_hint));
                ivRedImage.setImageResource(R.drawable.vector_red_packet_done);
                ivBackground.setImageResource(R.mipmap.icon_red_packet_bg_done);
                vLine.setBackgroundColor(ResUtils.getColor(R.color.color_FEEBD4));
                break;
            case 3:
                tvRedStatus.setText(R.string.red_grab_done_hint_2);
                ivRedImage.setImageResource(R.drawable.vector_red_packet_done);
                ivBackground.setImageResource(R.mipmap.icon_red_packet_bg_done);
                vLine.setBackgroundColor(ResUtils.getColor(R.color.color_FEEBD4));
                break;
            default:
                break;
        }
        layout_details.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick())
                return;
            if (isSendMore) {
                onClickSendMore(msgInfo, position, cbSelectDelete);
            } else {
                displayRedPacket(msgInfo, position, packetId);
            }
        });
        layout_details.setOnLongClickListener(v -> {
            showMoreDialog(v, msgInfo, position, msgInfo.getViewType());
            return true;
        });
    }


    /**
     * 显示红包
     */
    private void displayRedPacket(MessageTable msgInfo, int position, long packetId) {
        // The user's own packet in a single chat always opens the details page. Otherwise statuses
        // 0, 2 and 3 go to the grab listener with the sender id, and status 1 opens the details
        // page.
        int redPacketStatus = CommonUtils.formatInt(msgInfo.getRedPacketStatus());
        if (ChatUtils.isSingleChat(msgInfo.getMsgType()) && msgInfo.isSender()) {
            RedPacketUtils.getInstance().jumpToRedPacketDetails(mActivity, packetId, (CommonUtils.isEmpty(msgInfo.getGroupId()) || CommonUtils.formatNull(msgInfo.getGroupId()).equals("chat")) ? "s" : "g");
            return;
        }
        switch (redPacketStatus) {
            case 0:
            case 2:
            case 3:
                if (packListener != null) {
                    if (ChatUtils.isSingleChat(msgInfo.getMsgType())) {
                        packListener.grabEnvelope(msgInfo, packetId, msgInfo.getContactJid());
                    } else
                        packListener.grabEnvelope(msgInfo, packetId, msgInfo.getWhoInGroup());
                }

                break;
            case 1:
                RedPacketUtils.getInstance().jumpToRedPacketDetails(mActivity, packetId, (CommonUtils.isEmpty(msgInfo.getGroupId()) || CommonUtils.formatNull(msgInfo.getGroupId()).equals("chat")) ? "s" : "g");
                break;
            default:
                break;
        }
    }



    /**
     * message send status
     */

    private void displayErrorView(MessageTable msgInfo, View errorView, int position) {
        // Shows the resend button only for SEND_FAIL rows. In one-to-one non-circle chats the
        // contact must still be a friend. Images and files are uploaded again, a dice roll is
        // deleted and rolled again as a new message, and any other kind is marked SENDING and sent
        // again as it is.
        MessageTable.Status status = msgInfo.getStatus();
        if (MessageTable.Status.SEND_FAIL == status) {
            errorView.setVisibility(View.VISIBLE);
            errorView.setOnClickListener(v -> {
                boolean isFriend = true;
                if (ChatUtils.isSingleChat(msgInfo.getMsgType()) && !ChatUtils.isCircleChat(msgInfo.getAuthorityType()))
                    isFriend = UserInfoUtils.isFriend(userCode);
                if (isFriend) {
                    MessageTable.ViewType viewType = msgInfo.getViewType();
                    if (viewType.equals(MessageTable.ViewType.IMAGE) || viewType.equals(MessageTable.ViewType.FILE)) {
                        if (viewType.equals(MessageTable.ViewType.IMAGE))
                            sendImageMessage(msgInfo);
                        if (viewType.equals(MessageTable.ViewType.FILE))
                            uploadFileMessage(msgInfo);
                        // Status becomes SENDING and the row is rebound right after the upload
                        // starts, so the spinner shows while it runs.
                        msgInfo.setStatus(MessageTable.Status.SENDING);
                        notifyItemChanged(position);
                        return;
                    } else if (viewType.equals(MessageTable.ViewType.GAMIFICATION)) {

                        //resend after delete last failed messageTable
                        String contactJid = msgInfo.getContactJid();
                        // The failed dice message is removed from the box and the list, and a new
                        // roll is sent, so the retry can show a different face.
                        deleteSingleMsg(msgInfo);
                        RxBus.getDefault().post(new MsgEvent("CLEAR_RECORD_REFRESH_CHAT_LIST", ""));
                        if (!CommonUtils.isEmpty(groupId)) {
                            sendDice(groupId, true);
                            MessageDbUtils.saveLastMessage(groupId, MessageTable.MsgType.GROUP);
                        } else {
                            sendDice(contactJid, false);
                            MessageDbUtils.saveLastMessage(userCode, authorityType.name());
                        }
                    } else {
                        msgInfo.setStatus(MessageTable.Status.SENDING);
                        notifyItemChanged(position);
                        MessageUtils.sendMessage(msgInfo);

                    }
                } else {
                    MyToastUtils.show(R.string.no_friend_send_message);
                }
            });
        } else {
            errorView.setVisibility(View.GONE);
        }
    }


    /**
     * Sends a new dice message with a random face: Math.random() is in [0, 1), so random × 6 + 1
     * truncated gives 1 to 6. Example: 0.42 × 6 + 1 = 3.52, face 3. The jid goes in a different
     * argument of createSendMessage for groups than for single chats, and gamificationStatus true
     * makes the row play the roll once.
     */
    private void sendDice(String contactJid, Boolean isGroupId) {
        int start = (int) (Math.random() * 6 + 1);
        String extra = MessageTypeConfig.getTextMessageExtra(String.format("%s%s", InputBoxManager.GamifiTypes.Gamify_DICE_, start), "");
        MessageTable sendText;
        if (isGroupId) {
            sendText = MessageUtils.createSendMessage(MessageUtils.getMsgId(), "", contactJid, String.format("%s%s", InputBoxManager.GamifiTypes.Gamify_DICE_, start),
                    "", extra, MessageTable.ViewType.GAMIFICATION);
        } else {
            sendText = MessageUtils.createSendMessage(MessageUtils.getMsgId(), contactJid, "", String.format("%s%s", InputBoxManager.GamifiTypes.Gamify_DICE_, start),
                    "", extra, MessageTable.ViewType.GAMIFICATION);
        }
        sendText.setGamificationStatus(true);
        MessageUtils.sendMessage(sendText);
        RxBus.getDefault().post(new MsgEvent("scroll_bottom", sendText.getStanzaId()));
    }


  
    /**
     * Uploads the local image again, writes the returned URL into the ImageMessage JSON in extra,
     * sends the message and posts upload_success. Progress is kept in voiceStatus, which
     * handleUploadProgress reads as the progress value for the bar.
     */
    public void sendImageMessage(MessageTable messageTable) {

        ChatUtils.uploadChatImage(mActivity, messageTable.getLocalPath(), messageTable.getLocalPath(), false, new MyUploadProgressListener() {
            @Override
            public void onSuccess(String ak, String url) {
                ImageMessage imageMessage = new Gson().fromJson(messageTable.getExtra(), ImageMessage.class);
                imageMessage.setImageUrl(url);
                String s = new Gson().toJson(imageMessage);
                messageTable.setExtra(s);

                MessageUtils.sendMessage(messageTable);
                RxBus.getDefault().post(new MsgEvent("upload_success", messageTable));
            }

            @Override
            public void inProgress(long progress) {
                messageTable.setVoiceStatus((int) progress);
                RxBus.getDefault().post(new MsgEvent("update_image_upload_progress", messageTable.getStanzaId(), (int) progress));
            }

            @Override
            public void onFailed(String errorMsg) {
                ChatUtils.uploadError(errorMsg, messageTable);
            }
        });
    }


    /**
     * Uploads the local file again and sends it with the returned key and URL; no progress is
     * reported.
     */
    private void uploadFileMessage(MessageTable messageTable) {
        ChatUtils.uploadChatFile(mActivity, messageTable.getLocalPath(), new MyUploadProgressListener() {
            @Override
            public void onSuccess(String key,String url) {
                MessageUtils.sendFileMessage(url,key, messageTable);
            }

            @Override
            public void inProgress(long progress) {
            }
            @Override
            public void onFailed(String errorMsg) {
                ChatUtils.uploadError(errorMsg, messageTable);
            }
        });
    }


    
    /**
     * Own rows never show the user's avatar; the contact argument is not read.
     */
    private void setMyInfo(ContactTable contact, ImageView ivHead) {
        if (null != ivHead) {
            ivHead.setVisibility(View.GONE);
        }
    }


    /**
     * Example: an id whose hashCode is 12 gives 12 % 5 = 2, the third colour.
     */
    private int getUserNameColor(String userId) {
        if (TextUtils.isEmpty(userId) || LoginUserUtils.isLoginUser(userId)) {
            return NAME_COLORS[0];
        } else {
            int colorIndex = Math.abs(userId.hashCode()) % NAME_COLORS.length;
            return NAME_COLORS[colorIndex];
        }
    }


    /**
     * Records each user/row pair once in queryInfoSet; no lookup is made here.
     */
    private void getUserInfo(String userId, int position) {
        String key = userId + "&" + position;

        if (queryInfoSet.contains(key)) {
            return;
        }
        queryInfoSet.add(key);
    }


    /**
     * Fills the sender's avatar and name on a received row. Group rows show them only on the
     * oldest message of each run by one sender, keeping the avatar slot INVISIBLE otherwise so the
     * bubbles stay aligned. In one-to-one rows the name is hidden.
     */
    private void setUserInfo(ContactTable contactTable, ImageView imageView,
                             MessageTable model, TextView showName, int position) {
        if (imageView == null) {
            return;
        }
        imageView.setVisibility(View.GONE);
        checkForm(model, imageView, showName, position);
        if (!ChatUtils.isSingleChat(model.getMsgType())) {
            String headUrl = "";
            String nickname = "--";
            int gender = 0;
            String uid = CommonUtils.formatNull(model.getWhoInGroup());
            boolean isDisplayAvatar = isFirstMessageOfUser(position, model);
            imageView.setVisibility(isDisplayAvatar ? View.VISIBLE : View.INVISIBLE);
            // Group member data, with the group nickname and avatar, comes first; the general
            // contact record is the fallback, and -- shows when neither exists.
            GroupMemberTable info = GroupMemberInfoUtils.getBoxGroupMemberTable(groupId, uid);
            if (info != null) {
                gender = info.getGender();
                headUrl = CommonUtils.formatNull(info.getAvatar());
                nickname = GroupMemberInfoUtils.getGroupMemberShowName(info);
            } else {
                final ContactTable user = UserInfoUtils.getUser(uid);
                if (user != null) {
                    gender = user.getGender();
                    headUrl = CommonUtils.formatNull(user.getAvatar());
                    nickname = user.getNickname();
                }
            }
            if (isDisplayAvatar) {
                showName.setVisibility(View.VISIBLE);
                showName.setText(nickname);
                showName.setTextColor(getUserNameColor(uid));
            } else {
                showName.setVisibility(View.GONE);
            }
            if (isDisplayAvatar) {
                imageView.setOnClickListener(v -> {
                    if (Utils.isFastDoubleClick()) return;
                    if (isSendMore) return;
                    if (ChatUtils.checkSeeGroupPeople(groupId, uid)) {
                        FriendsUtils.jumpToFriendDetails(mActivity, uid);
                    }
                });
                // Long-pressing an avatar posts a mention for that member. It is blocked in
                // multi-select mode, and for non-masters while isShutUp is true.
                imageView.setOnLongClickListener(v -> {
                    if (isSendMore) return true;
                    if (isMaster) {
                        remindPeople(model.getWhoInGroup());
                    } else {
                        if (isShutUp) {
                            return true;
                        } else {
                            remindPeople(model.getWhoInGroup());
                        }
                    }
                    return true;
                });
            }

            ChatUtils.loadChatUserHead(mActivity, ChatUtils.getShowImage(ChatUtils.isSecretChat(authorityType),
                    headUrl), imageView, gender);

        } else {
            String uid = CommonUtils.formatNull(model.getContactJid());
            String nickname = "--";
            String headUrl = "";
            int gender = 0;
            // Single-chat sender details come from the circle profile, the c2c avatar given to the
            // constructor, or the contact record, depending on the chat type; a contact's remark
            // wins over the nickname.
            if (ChatUtils.isCircleChat(authorityType)) {
                CircleContactTable contactUserOne = CircleUserInfoUtils.getUser(uid, model.getCircleUserId());
                if (contactUserOne != null) {
                    gender = contactUserOne.getGender();
                    headUrl = CommonUtils.formatNull(contactUserOne.getAvatar());
                    nickname = contactUserOne.getNickname();
                }
            } else if (ChatUtils.isC2CChat(authorityType)) {
                headUrl = CommonUtils.formatNull(c2cUserAvatar);
                nickname = "--";
            } else {
                final ContactTable user = UserInfoUtils.getUser(uid);
                if (user != null) {
                    gender = user.getGender();
                    headUrl = CommonUtils.formatNull(user.getAvatar());
                    nickname = !TextUtils.isEmpty(user.getRemark()) ? user.getRemark() : user.getNickname();
                } else {
                    // The Chat_Ai partner has no contact record, so a localized name and a fixed
                    // avatar are used, and no tap action is attached below.
                    if ("Chat_Ai".equals(uid)) {
                        // AI小助手
                        nickname = ResUtils.getString(R.string.ican_ai);
                        headUrl = "https://oss.example/system/head_img/ai/iA.png";
                    }
                }
            }
            if (!"Chat_Ai".equals(uid)) {
                imageView.setOnClickListener(v -> {
                    if (Utils.isFastDoubleClick()) return;
                    if (isSendMore) return;
                    if (ChatUtils.isFriendChat(authorityType)) {
                        FriendsUtils.jumpToFriendDetails(mActivity, uid);
                    }
                    if (ChatUtils.isCircleChat(authorityType) && isCanJumpCircle) {
                        CircleUtils.jumpToMFUserDetails(mActivity, uid);
                    }
                });
            }
            showName.setVisibility(View.GONE);
            ChatUtils.loadChatUserHead(mActivity, ChatUtils.getShowImage(ChatUtils.isSecretChat(authorityType),
                    headUrl), imageView, gender);
        }
    }


    /**
     * In groups, the first message of a sender run gets 15 dp above it and the others 8 px, so
     * each run reads as a block. Single chats keep the layout's margin.
     */
    private void setMarginForReceiveMessage(int position, MessageTable model, View v) {
        if (!ChatUtils.isSingleChat(model.getMsgType())) {
            boolean isDisplayAvatar = isFirstMessageOfUser(position, model);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            if (isDisplayAvatar) {
                layoutParams.topMargin = Utils.dp2px(v.getContext(), 15);
            } else {
                layoutParams.topMargin = 8;
            }
            v.setLayoutParams(layoutParams);
        }
    }


    /**
     * True when this is a group row whose older neighbour (position + 1) has a different sender,
     * or when it is the oldest row. Example: indices 0 to 2 from A and 3 from B mark only index 2
     * for A.
     */
    private boolean isFirstMessageOfUser(int position, MessageTable model) {
        if (!model.getMsgType().equals(MessageTable.MsgType.GROUP)) {
            return false;
        }
        if (position == messageInfo.size() - 1) {
            return true;
        }
        MessageTable preModel = messageInfo.get(position + 1);
        if (preModel == null) {
            return true;
        }
        return !CommonUtils.formatNull(model.getWhoInGroup()).equals(CommonUtils.formatNull(preModel.getWhoInGroup()));
    }


    /**
     * Acts on voiceStatus during bind: 1 starts the animation and playback, 2 stops both, any
     * other value does nothing. When playback ends the status goes back to 2 and the row is
     * rebound; for received voices the next unlistened one then plays.
     */
    private void playVoiceAudio(View holder, String path, int position, MessageTable message) {
        int actionType = message.getVoiceStatus();
        boolean isSendMessage = message.isSender();
        switch (actionType) {
            case 1:
                startVoice(holder, isSendMessage);
                ChatMediaManager.playSound(mActivity, path, message, (player) -> {
                    message.setVoiceStatus(2);
                    stopVoice(holder, isSendMessage);
                    itemChanged(position);
                    if (!isSendMessage) {
                        tryToPlayNextVoice(message);
                    }
                });
                break;
            case 2:
                stopVoice(holder, isSendMessage);
                ChatMediaManager.stop();
                break;
        }
    }


    /**
     * Finds this message's index by stanza id among voice rows. The scan runs from the end toward
     * 0 and overwrites on each match, so the lowest matching index wins before the walk toward
     * newer rows starts.
     */
    private void tryToPlayNextVoice(MessageTable model) {
        int size = messageInfo.size();
        int currentPlayIndex = -1;
        for (int i = size - 1; i >= 0; i--) {
            MessageTable preModel = messageInfo.get(i);
            if (preModel.getViewType().ordinal() == MessageTable.ViewType.VOICE.ordinal()) {
                if (model.getStanzaId().equals(preModel.getStanzaId())) {
                    currentPlayIndex = i;
                }
            }
        }
        if (currentPlayIndex <= -1) {
            return;
        }
        // Walks toward lower indices (newer messages) and looks only at received voice rows.
        // Reaching one already listened to ends auto-play entirely. The first unlistened one stops
        // the walk and is played. If none is found, the index ends at -1 and nothing plays.
        while (--currentPlayIndex >= 0) {
            MessageTable preModel = messageInfo.get(currentPlayIndex);
            if (!preModel.isSender()) {
                if (preModel.getViewType().ordinal() == MessageTable.ViewType.VOICE.ordinal()) {
                    if (preModel.getListenerVoice()) {
                        return;
                    } else {
                        if (!preModel.getListenerVoice()) {
                            break;
                        }
                    }
                }
            }
        }
        // Plays through checkReceiveVoice, which downloads the file first when needed.
        if (currentPlayIndex >= 0) {
            MessageTable preModel = messageInfo.get(currentPlayIndex);
            String extra = preModel.getExtra();
            if (!CommonUtils.isEmpty(extra)) {
                String m = new Gson().fromJson(extra, VoiceMessage.class).getContent();
                checkReceiveVoice(preModel, preModel.getLocalPath(), m, currentPlayIndex);
            }
        }
    }


    /**
     * Starts the playing animation on this row after putting the previous playing view, if any,
     * back to its idle drawable.
     */
    private void startVoice(View holder, boolean isSendMessage) {
        //开始播放时，如果上一次还没停止，则上次设置为停止
        if (viewPlaying != null) {
            viewPlaying.setBackgroundResource(isSendPlaying ? R.drawable.voctor_voice_right_3 : R.drawable.voctor_voice_left_3);
        }
        isSendPlaying = isSendMessage;
        holder.setBackgroundResource(isSendMessage ? R.drawable.anim_play_audio_send : R.drawable.anim_play_audio_receive);
        animation = (AnimationDrawable) holder.getBackground();
        animation.start();
        viewPlaying = holder;
    }


    /**
     * Sets up a video row: duration label, thumbnail, a fixed preview size, and the play and
     * download controls. With a local path the clear thumbnail and play button show; without one
     * the thumbnail is blurred and the download button shows when the layout has it.
     */
    private void handleVideoInfo(MessageTable model, RelativeLayout videoPlayLayout, TextView videoTime, ImageView videoImage,
                                 ImageView downloadVedio, ImageView playVedio, CircularProgressIndicator indicator, int position,
                                 DefaultCheckBox checkBox) {
        String extra = CommonUtils.formatNull(model.getExtra());
        if (CommonUtils.isEmpty(extra)) {
            return;
        }
        SightMessage sightMessage = new Gson().fromJson(extra, SightMessage.class);
        int duration = sightMessage.getDuration();
        String showImage = CommonUtils.formatNull(sightMessage.getContent());
        final String sightUrl = sightMessage.getSightUrl();
        final String localPath = model.getLocalPath();
        // The duration is in seconds; for example 75 becomes 75000 ms for
        // DateFormatUtil.long2SecondTime.
        videoTime.setText(DateFormatUtil.long2SecondTime(duration * 1000L));
        if (playVedio != null) {
            if (!CommonUtils.isEmpty(localPath)) {
                playVedio.setVisibility(View.VISIBLE);
                if (downloadVedio != null) {
                    downloadVedio.setVisibility(View.GONE);
                }
                ImageLoaderUtils.loadOriginalImage(mActivity, showImage, videoImage);
            } else {
                playVedio.setVisibility(View.GONE);
                if (downloadVedio != null) {
                    downloadVedio.setVisibility(View.VISIBLE);
                }

                // BlurTransformation(25, 3) blurs with radius 25 after scaling the image down by
                // 3.
                Glide.with(mActivity).load(showImage).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3))).into(videoImage);
            }
        }

        // getWH scales the stored size into the bounds, and only whether the result is landscape
        // or portrait is used. Example: 1920 × 1080 gives a 600 × 400 px preview; 720 × 1280 gives
        // 450 × 750 px.
        Integer[] integers = ChatUtils.getWH(sightMessage.getWidth(), sightMessage.getHeight(), mImgMaxWidth, mImgMaxHeight);
        int witdh, height;
        if (integers[0] >= integers[1]) {
            witdh = 600;
            height = 400;
        } else {
            witdh = 450;
            height = 750;
        }
        ViewGroup.LayoutParams params = videoImage.getLayoutParams();
        params.width = witdh;
        params.height = height;
        videoImage.setLayoutParams(params);
        ViewGroup.LayoutParams params1 = videoPlayLayout.getLayoutParams();
        params1.width = witdh;
        params1.height = height;
        videoPlayLayout.setLayoutParams(params1);
        if (playVedio != null) {
            playVedio.setOnClickListener(v -> {
                if (isSendMore) {
                    onClickSendMore(model, position, checkBox);
                    return;
                }
                if (Utils.isFastDoubleClick()) return;
                File file = null;
                if (!CommonUtils.isEmpty(localPath)) {
                    file = new File(localPath);
                }
                // The local file must exist, be readable and be non-empty; otherwise the play
                // button swaps for the download button instead of opening the player.
                if (file == null || !file.exists() || !file.canRead() || file.length() <= 0) {
                    playVedio.setVisibility(View.GONE);
                    if (downloadVedio != null) {
                        downloadVedio.setVisibility(View.VISIBLE);
                    }
                } else {
                    ChatUtils.jumpToShowVideo(mActivity, model, model.getStanzaId(), localPath, showImage, sightUrl, userCode,
                            groupId, authorityType);
                }
            });
        }
        if (downloadVedio != null) {
            downloadVedio.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) return;
                File file = null;
                if (!CommonUtils.isEmpty(localPath)) {
                    file = new File(localPath);
                }
                if (file == null || !file.exists() || !file.canRead() || file.length() <= 0) {
                    if (indicator != null) {
                        indicator.setVisibility(View.VISIBLE);
                    }
                    downloadVedio.setVisibility(View.GONE);
                    PermissionUtils.checkDownLoadPermission(() -> {
                        // When MyOSSUtils is not ready to use, a token is fetched first and then
                        // the same download runs.
                        if (MyOSSUtils.isCanUsed()) {
                            downLoadVideo(model, sightUrl, videoImage, position, new StatusCallback<String>() {
                                @Override
                                public void onSuccess(String v1) {
                                    if (indicator != null) {
                                        indicator.setVisibility(View.GONE);
                                    }
                                    if (playVedio != null) {
                                        playVedio.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void onError(String value) {
                                    if (downloadVedio != null) {
                                        downloadVedio.setVisibility(View.VISIBLE);
                                    }
                                    if (indicator != null) {
                                        indicator.setVisibility(View.GONE);
                                    }
                                    DialogUtils.showForciblyConfirmDialog(mActivity, ResUtils.getString(R.string.unable_to_download_video), "",
                                            ResUtils.getString(R.string.ok), () -> {
                                            });
                                }
                            });
                        } else {
                            MyOSSUtils.getOssToken(() -> {
                                downLoadVideo(model, sightUrl, videoImage, position, new StatusCallback<String>() {
                                    @Override
                                    public void onSuccess(String v1) {
                                        if (indicator != null) {
                                            indicator.setVisibility(View.GONE);
                                        }
                                        if (playVedio != null) {
                                            playVedio.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void onError(String value) {
                                        if (downloadVedio != null) {
                                            downloadVedio.setVisibility(View.VISIBLE);
                                        }
                                        if (indicator != null) {
                                            indicator.setVisibility(View.GONE);
                                        }
                                        DialogUtils.showForciblyConfirmDialog(mActivity,
                                                ResUtils.getString(R.string.unable_to_download_video), "",
                                                ResUtils.getString(R.string.ok), () -> {
                                                });
                                    }
                                });
                            });
                        }
                    });
                }
            });
        }
        // A tap on the thumbnail delegates: it presses the download button when there is no usable
        // file, and the play button otherwise.
        videoImage.setOnClickListener(v -> {
            if (isSendMore) {
                onClickSendMore(model, position, checkBox);
                return;
            }
            if (Utils.isFastDoubleClick()) return;
            File file = null;
            if (!CommonUtils.isEmpty(localPath)) {
                file = new File(localPath);
            }
            if (file == null || !file.exists() || !file.canRead() || file.length() <= 0) {
                if (downloadVedio != null) {
                    downloadVedio.performClick();
                }
                return;
            }
            if (playVedio != null) {
                playVedio.performClick();
            }
        });
        checkBox.setOnClickListener(v -> {
            if (isSendMore) {
                onClickSendMore(model, position, checkBox);
            }
        });
        videoImage.setOnLongClickListener(v -> {
            showMoreDialog(v, model, position, model.getViewType());
            return true;
        });
    }


    /**
     * Downloads the video, stores the local path on the message (also setting listenerVoice),
     * saves it and rebinds on the UI thread. The thumbnail is disabled during the download so it
     * cannot start twice.
     */
    private void downLoadVideo(MessageTable message, String url, ImageView videoImage, int position, StatusCallback<String> callback) {
        videoImage.setEnabled(false);
        if (mActivity != null) {
            UploadUtils.downloadVideoFile(mActivity, url, new MyDownloadListener() {
                @Override
                public void onSuccess(String value) {
                    message.setLocalPath(value);
                    message.setListenerVoice(true);
                    messageTableBox.put(message);
                    ThreadPool.newUITask(() -> {
                        videoImage.setEnabled(true);
                        notifyItemChanged(position);
                    });
                    callback.onSuccess(value);
                }

                @Override
                public void onFailed(String value) {
                    MyToastUtils.show(value);
                    ThreadPool.newUITask(() -> {
                        videoImage.setEnabled(true);
                    });
                    callback.onError(value);
                }
            });
        }
    }


    /**
     * Fills a location row from the LocationMessage in extra: name, address and map image; a tap
     * opens the map unless multi-select is on. Parse errors go to ExceptionHandler.
     */
    private void handleLocation(MessageTable model, TextView nameTv, TextView addressTv, ImageView itemImage, DefaultCheckBox checkBox,
                                LinearLayout localLayout, int position) {
        try {

            String extra = model.getExtra();
            LocationMessage locationMessage = new Gson().fromJson(extra, LocationMessage.class);
            final String address = CommonUtils.formatNull(locationMessage.getAddress());
            final String name = CommonUtils.formatNull(locationMessage.getName());
            final String mapUrl = CommonUtils.formatNull(locationMessage.getMapUrl());
            nameTv.setText(name);
            addressTv.setText(address);
            ImageLoaderUtils.loadOriginalImage(mActivity, mapUrl, itemImage);
            localLayout.setOnClickListener(view -> {
                if (isSendMore) {
                    onClickSendMore(model, position, checkBox);
                    return;
                }
                ChatUtils.jumpToShowLocation(mActivity, model.getExtra());
            });
            checkBox.setOnClickListener(view -> {
                if (isSendMore) {
                    onClickSendMore(model, position, checkBox);
                }
            });
            localLayout.setOnLongClickListener(v -> {
                showMoreDialog(v, model, position, model.getViewType());
                return true;
            });
        } catch (Exception e) {
            ExceptionHandler.handle(e);
        }

    }
 // 消息数据源

    private void handleShare(MessageTable record, TextView tvAppName, TextView tvItemShareContent, CircleImageView ivAppAvatar, NiceImageView ivShareImage, RoundRelativeLayout rrlShareImage, DefaultCheckBox cbSelectDelete, LinearLayout llContent, int position) {
        // Fills a share-from-app row: app name and logo, optional text and optional image, each
        // hidden when empty. A tap opens the shared link, or toggles selection in multi-select
        // mode.
        try {
            OtherShareMessage shareMessage = new Gson().fromJson(record.getExtra(), OtherShareMessage.class);

            tvAppName.setText(CommonUtils.formatNull(shareMessage.getAppName()));

            ImageLoaderUtils.loadHeadImage(mActivity, CommonUtils.formatNull(shareMessage.getAppLogo()), ivAppAvatar);

            if (!CommonUtils.isEmpty(shareMessage.getContent())) {
                tvItemShareContent.setVisibility(View.VISIBLE);
                tvItemShareContent.setText(CommonUtils.formatNull(shareMessage.getContent()));
            } else {
                tvItemShareContent.setVisibility(View.GONE);
            }

            if (!CommonUtils.isEmpty(shareMessage.getImageUrl())) {
                rrlShareImage.setVisibility(View.VISIBLE);
                ShopImageLoader.getInstance(mActivity).showOriginalImage(mActivity, CommonUtils.formatNull(shareMessage.getImageUrl()), 100, ivShareImage);
            } else {
                rrlShareImage.setVisibility(View.GONE);
            }

            llContent.setOnClickListener(v -> {
                if (isSendMore) {
                    onClickSendMore(record, position, cbSelectDelete);
                } else {
                    ShopUtils.jumpToShopDetails(mActivity, CommonUtils.formatNull(shareMessage.getLink()), CommonUtils.formatNull(shareMessage.getExtra()));
                }
            });

            llContent.setOnLongClickListener(v -> {
                showMoreDialog(v, record, position, record.getViewType());
                return true;
            });
        } catch (Exception e) {
            ExceptionHandler.handle(e);
        }
    }


    /**
     * Fills a goods row: goods name, shop name and avatar, and the goods picture. Outside
     * multi-select a tap does nothing.
     */
    private void handleGood(MessageTable record, TextView tvShopName, TextView tvItemShopContent, CircleImageView ivShopAvatarView, NiceImageView ivShopContent, DefaultCheckBox cbSelectDelete, LinearLayout llContent, int position) {
        try {
            GoodsMessage shareMessage = new Gson().fromJson(record.getExtra(), GoodsMessage.class);

            tvItemShopContent.setText(CommonUtils.formatNull(shareMessage.getGoodsName()));
            tvShopName.setText(CommonUtils.formatNull(shareMessage.getShopName()));

            ImageLoaderUtils.loadHeadImage(mActivity, CommonUtils.formatNull(shareMessage.getShopAvatarUrl()), ivShopAvatarView);

            ShopImageLoader.getInstance(mActivity).showOriginalImage(mActivity, CommonUtils.formatNull(shareMessage.getPic()), 100, ivShopContent);

            llContent.setOnClickListener(v -> {
                if (isSendMore) {
                    onClickSendMore(record, position, cbSelectDelete);
                }
            });

            llContent.setOnLongClickListener(v -> {
                showMoreDialog(v, record, position, record.getViewType());
                return true;
            });
        } catch (Exception e) {
            ExceptionHandler.handle(e);
        }
    }


    /**
     * Fills a timeline-post share. The name is the local display name of the post's author,
     * falling back to the nickname in the payload when that is empty or --.
     */
    private void handlePostShare(MessageTable record, TextView tvName, TextView tvItemShareContent, CircleImageView ivAvatarView, NiceImageView ivAvatar, ImageView ivVideo, DefaultCheckBox cbSelectDelete, RoundRelativeLayout rrlShareImage, LinearLayout llContent, int position) {
        try {
            PostShareMessage shareMessage = new Gson().fromJson(record.getExtra(), PostShareMessage.class);


            String userShowName = UserInfoUtils.getUserShowName(shareMessage.getUserId());
            if (!CommonUtils.isEmpty(userShowName) && !userShowName.equals("--")) {
                tvName.setText(userShowName);
            } else {
                tvName.setText(CommonUtils.formatNull(shareMessage.getNickName()));
            }

            if (!CommonUtils.isEmpty(shareMessage.getContent())) {
                tvItemShareContent.setVisibility(View.VISIBLE);
                // 处理字符串中的表情
                tvItemShareContent.setText(SpannableMaker.buildEmotionSpannable(tvItemShareContent.getContext(), CommonUtils.formatNull(shareMessage.getContent()), 0));
            } else {
                tvItemShareContent.setVisibility(View.GONE);
            }

            ImageLoaderUtils.loadHeadImage(mActivity, CommonUtils.formatNull(shareMessage.getAvatarUrl()), ivAvatarView);

            List<String> imageUrls = shareMessage.getImageUrls();//图片url
            String videoUrl = shareMessage.getVideoUrl();//视频url
            rrlShareImage.setVisibility(View.GONE);
            ivVideo.setVisibility(View.GONE);
            // The first image is the cover, and the play badge shows when the post also has a
            // video.
            if (!CommonUtils.isEmpty(imageUrls)) {
                rrlShareImage.setVisibility(View.VISIBLE);
                //视频
                ivVideo.setVisibility(CommonUtils.isEmpty(videoUrl) ? View.GONE : View.VISIBLE);
                ShopImageLoader.getInstance(mActivity).showOriginalImage(mActivity, CommonUtils.formatNull(imageUrls.get(0)), 100, ivAvatar);
            }

            llContent.setOnClickListener(v -> {
                if (isSendMore) {
                    onClickSendMore(record, position, cbSelectDelete);
                } else {
                    FriendCircleUtils.jumpToPostDetails(mActivity, shareMessage.getPostId());
                }
            });

            llContent.setOnLongClickListener(v -> {
                showMoreDialog(v, record, position, record.getViewType());
                return true;
            });
        } catch (Exception e) {
            ExceptionHandler.handle(e);
        }
    }


    /**
     * Binds a received voice: duration, unread dot and tap to play. It also resumes playback when
     * the stored voiceStatus asks for it.
     */
    private void handleReceiveAudio(NewchatReceiveMsgAudioBinding holder, MessageTable record, int position) {
        try {
            String extra = record.getExtra();
            //处理语音的长度
            handleVoice(record, record.isSender(), extra, holder.tvVoiceTime, holder.ivVoice, holder.tvTimeMsgReceive, position);

            String localPath = record.getLocalPath(); // 取本地下载地址
            VoiceMessage voiceMessage = new Gson().fromJson(extra, VoiceMessage.class);
            String content = voiceMessage.getContent(); // 取oss地址

            // The unread dot shows until listenerVoice is set, which happens once the voice file
            // has been downloaded.
            if (record.getListenerVoice()) {
                holder.voiceReadstatus.setVisibility(View.GONE);
            } else {
                holder.voiceReadstatus.setVisibility(View.VISIBLE);
            }

            holder.ivVoice.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                if (isSendMore) {
                    onClickSendMore(record, position, holder.cbSelectDelete);
                } else {
                    checkReceiveVoice(record, localPath, content, position);
                }
            });

            // 是否续接播放没有处理的语音
            playVoiceAudio(holder.voiceAnim, localPath, position, record);

        } catch (Exception e) {
            ExceptionHandler.handle(e);
        }
    }


    /**
     * Plays from the local file when it is readable and non-empty. Otherwise it downloads the file
     * (after the permission check, and an OSS token if needed), saves the path and the listened
     * flag, then plays.
     */
    private void checkReceiveVoice(MessageTable record, String localPath, String content, int position) {
        if (!CommonUtils.isEmpty(localPath)) { // 已经有记录的本地录音
            File voiceFile = new File(localPath);
            if (voiceFile.canRead() && voiceFile.length() > 0) { // 存在语音文件并且可读
                playReceiveVoice(record,position);
                return;
            }
        }
        PermissionUtils.checkDownLoadPermission(() -> { // 获取文件权限
            if (MyOSSUtils.isCanUsed()) {
                downVoiceFile(content, result -> {
                    record.setLocalPath(result);
                    record.setListenerVoice(true);
                    messageTableBox.put(record);
                    playReceiveVoice(record, position);
                });
            } else {
                MyOSSUtils.getOssToken(() ->
                        downVoiceFile(content, result -> {
                            record.setLocalPath(result);
                            record.setListenerVoice(true);
                            messageTableBox.put(record);
                            playReceiveVoice(record, position);
                        }));
            }
        });
    }


    /**
     * Flips voiceStatus and rebinds the row, which runs playVoiceAudio. notifyItemChanged is
     * posted while the RecyclerView computes a layout, because RecyclerView throws
     * IllegalStateException for adapter changes made during layout.
     */
    private void playReceiveVoice(MessageTable record, int position) {
        if (record.getVoiceStatus() == 1) {
            record.setVoiceStatus(2);
        }else {
            record.setVoiceStatus(1);
        }

        if (chatRecyclerView.isComputingLayout()) {
            chatRecyclerView.post(() -> {
                this.notifyItemChanged(position);
            });
        } else {
            this.notifyItemChanged(position);
        }
    }


    /**
     * Same posting rule as playReceiveVoice.
     */
    private void itemChanged(int postion) {
        if (chatRecyclerView.isComputingLayout()) {
            chatRecyclerView.post(() -> {
                this.notifyItemChanged(postion);
            });
        } else {
            this.notifyItemChanged(postion);
        }
    }


    /**
     * Shows a progress dialog on the current activity, downloads the voice file and hands its path
     * to the listener. A failure shows a toast and a confirm dialog; dialog changes are posted to
     * the UI thread.
     */
    private void downVoiceFile(String content, OnNextListener downloadListener) {
        ProgressDialog mProgressDialog = new ProgressDialog.Builder(AppManager.getInstance().currentActivity())
                .build();
        mProgressDialog.show();

        UploadUtils.downLoadVoiceFileFirst(mActivity, content, MessageTable.ViewType.VOICE, new MyDownloadListener() {
            @Override
            public void onSuccess(String fileDownPathListImage) {
                ThreadPool.newUITask(() -> {
                    if (mProgressDialog != null) {
                        mProgressDialog.hide();
                        mProgressDialog.cancel();
                    }
                });
                try {
                    downloadListener.onNext(fileDownPathListImage);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                MyToastUtils.show(errorMsg);
                ThreadPool.newUITask(() -> {
                    if (mProgressDialog != null) {
                        mProgressDialog.hide();
                        mProgressDialog.cancel();
                    }

                    DialogUtils.showForciblyConfirmDialog(mActivity, ResUtils.getString(R.string.unable_to_download_audio), "", ResUtils.getString(R.string.ok), () -> {
                    });
                });
            }
        });
    }


    // 先下载文件，下载成功后再打开
    void downFileFile(MessageTable record, String content, int postion, String fileName, View clickView) {
        // 下载
        MyToastUtils.show(R.string.start_down_file_hint);
        // The tapped view stays disabled until the download ends, so a second tap cannot start
        // another one.
        clickView.setEnabled(false);
        UploadUtils.downLoadFileFileFirst(mActivity, content, fileName, MessageTable.ViewType.FILE, new MyDownloadListener() {
            @Override
            public void onSuccess(String fileDownPathListImage) {
                MyToastUtils.show(R.string.download_success);
                // 存入缓存地址
                record.setLocalPath(fileDownPathListImage);
                messageTableBox.put(record);
                // 刷新item的样式
                notifyItemChanged(postion);
                // 打开
                jumpToShowFile(record.getLocalPath(), fileName, record);
                clickView.setEnabled(true);
            }

            @Override
            public void onFailed(String errorMsg) {
                MyToastUtils.show(errorMsg);
                clickView.setEnabled(true);
                DialogUtils.showForciblyConfirmDialog(mActivity, ResUtils.getString(R.string.unable_to_download_file), "", ResUtils.getString(R.string.ok), () -> {
                });
            }
        });
    }


    /**
     * Stops the running animation and puts the idle drawable back on both the previous playing
     * view and this one, then clears viewPlaying.
     */
    private void stopVoice(View itemView, boolean isSend) {
        if (animation != null && animation.isRunning()) {
            animation.stop();
        }
        if (viewPlaying != null) {
            viewPlaying.setBackgroundResource(isSendPlaying ? R.drawable.voctor_voice_right_3 : R.drawable.voctor_voice_left_3);
        }

        itemView.setBackgroundResource(isSend ? R.drawable.voctor_voice_right_3 : R.drawable.voctor_voice_left_3);
        Logger.d("播放结束。。。。");
        viewPlaying = null;
        isSendPlaying = isSend;
    }


    /**
     * Asks for confirmation, then deletes every selected message locally, refreshes the chat list,
     * rebuilds the conversation's last message, and asks the server to delete the same stanza ids.
     */
    public void deleteMessage() {
        DialogUtils.showConfirmDeleteDialog(mActivity, () -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }

            List<String> list = new ArrayList<>();
            // Loops by selectPositions.size() but reads selectRecords, so both lists must have the
            // same length.
            for (int i = 0; i < selectPositions.size(); i++) {
                MessageTable messageTable = selectRecords.get(i);
                list.add(CommonUtils.formatNull(messageTable.getStanzaId()));
                deleteMsgMore(messageTable);//删除本地的item数据
            }
            RxBus.getDefault().post(new MsgEvent("REFRESH_CHAT_LIST", ""));

            // 更新本地
            if (!CommonUtils.isEmpty(groupId)) { //如果是群
                MessageDbUtils.saveLastMessage(groupId, MessageTable.MsgType.GROUP);
            } else {
                MessageDbUtils.saveLastMessage(userCode, authorityType.name());
            }

            // 网络请求删除
            if (CommonUtils.isEmpty(groupId)) {
                MessageUtils.removeChatPartMessage(userCode, true, authorityType.name(), list).enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void data) {
                        MyToastUtils.show(R.string.delete_message_success);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        MyToastUtils.show(ResUtils.getString(R.string.delete_message_failed) + errorMsg);
                    }
                });
            } else {
                //删除服务器上多条的群聊天记录
                MessageUtils.removeGroupPartMessage(groupId, list).enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void data) {
                        MyToastUtils.show(R.string.delete_message_success);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        MyToastUtils.show(ResUtils.getString(R.string.delete_message_failed) + errorMsg);
                    }
                });
            }

        });
    }


    // 删除消息 底部弹框
    public void deleteMessageBottomSheet() {
        // Offers delete on every device to group owners and admins and delete on this device to
        // everyone, runs the choice, then refreshes the chat list.
        List<MenuModelBean> menuModelBeans = new ArrayList<>();
        if (GroupMemberInfoUtils.isOwnerOrAdministrator(groupId, LoginUserUtils.getLoginUserCode()))
            menuModelBeans.add(new MenuModelBean(ResUtils.getString(R.string.delete_all_device_message), MenuModelBean.ShowType.DELETE_ALL));
        menuModelBeans.add(new MenuModelBean(ResUtils.getString(R.string.delete_my_device_message), MenuModelBean.ShowType.DELETE));
        // item theme
        DialogUtils.showBottomMenuDialog(mActivity, menuModelBeans, ResUtils.getColor(R.color.shop_money_color), (selectPosition, showType) -> {
            switch (showType) {
                case DELETE_ALL:
                    //删除所有设备上的选中消息
                    deleteChatRecordUsingBottomSheet(true, userCode);
                    break;
                case DELETE:
                    //仅删除本设备上的选中消息
                    deleteChatRecordUsingBottomSheet(false, userCode);
                    break;
            }
            RxBus.getDefault().post(new MsgEvent("REFRESH_CHAT_LIST"));
        });
    }



    /**
     * Both choices delete the selected rows from the box. Delete on every device also asks the
     * server and rebuilds the last message only once the server succeeds; delete on this device
     * rebuilds it at once.
     */
    private void deleteChatRecordUsingBottomSheet(boolean isDeleteAllDeviceMessage, String userCode) {
        RxBus.getDefault().post(new MsgEvent("CLEAR_RECORD_REFRESH_CHAT_LIST", ""));
        if (isDeleteAllDeviceMessage) {//删除所有设备上的选中消息，同时删除服务器上的记录
            if (Utils.isFastDoubleClick()) {
                return;
            }
            List<String> list = new ArrayList<>();
            for (int i = 0; i < selectPositions.size(); i++) {
                MessageTable message = selectRecords.get(i);
                list.add(CommonUtils.formatNull(message.getStanzaId()));
                deleteMsgMoreChat(message);//删除本地的item数据
            }
            // Stops before any server request in the Chat_Ai conversation.
            if ("Chat_Ai".equals(userCode)) {
                return;
            }

            if (CommonUtils.isEmpty(groupId)) {//联系人服务器上清除聊天记录
                MessageUtils.removeChatPartMessage(userCode, true, authorityType.name(), list).enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void data) {
                        MessageDbUtils.saveLastMessage(userCode, authorityType.name());
                        MyToastUtils.show(R.string.delete_message_success);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        MyToastUtils.show(ResUtils.getString(R.string.delete_message_failed) + errorMsg);
                    }
                });
            } else {
                //群组服务器上清除聊天记录
                MessageUtils.removeGroupPartMessage(groupId, list).enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void data) {
                        MessageDbUtils.saveLastMessage(groupId, MessageTable.MsgType.GROUP);
                        MyToastUtils.show(R.string.delete_message_success);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        MyToastUtils.show(ResUtils.getString(R.string.delete_message_failed) + errorMsg);
                    }
                });
            }
        } else {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < selectRecords.size(); i++) {
                MessageTable message = selectRecords.get(i);
                list.add(CommonUtils.formatNull(message.getStanzaId()));
                deleteMsgMoreChat(message);//删除本地的item数据
            }
            if (!CommonUtils.isEmpty(groupId)) { //如果是群
                MessageDbUtils.saveLastMessage(groupId, MessageTable.MsgType.GROUP);
            } else {
                MessageDbUtils.saveLastMessage(userCode, authorityType.name());
            }
        }
    }


    /**
     * Removes the message only from the box; the shown list is refreshed through the events the
     * caller posts.
     */
    private void deleteMsgMoreChat(MessageTable item) {
        //服务器不删除数据 本地删除数据库指定单条数据
        Box<MessageTable> messageTableBox = BoxUtil.getBoxStore().boxFor(MessageTable.class);
        if (item != null) {
            messageTableBox.remove(item);
        }
    }


    //服务器不删除数据 本地删除数据库指定单条数据 在adapter列表中取指定的单条数据
    // The row's position when it was bound goes stale once a message is inserted above it: the message's
    // current index is used, and returned (-1 when it is no longer listed).
    private int deleteMsg(MessageTable message) {
        int position = indexOf(message);
        //判断数据集合的长度 防止下标越界
        if (position < 0) return position;
        Box<MessageTable> messageTableBox = BoxUtil.getBoxStore().boxFor(MessageTable.class);
        if (message != null) {
            messageTableBox.remove(message); //删除数据库中指定的单条数据
        }
        //拿到数据 删除单条 刷新列表显示
        List<MessageTable> copyList = new ArrayList<>();
        for (MessageTable msgInfo : messageInfo) {
            copyList.add(msgInfo);
        }
        copyList.remove(position);
        int size = messageInfo.size();//删除之前集合长度
        // The list is emptied and refilled rather than edited in place, with a full remove and
        // insert notified, so every row rebinds with fresh positions.
        messageInfo.clear();
        notifyItemRangeRemoved(0, size);
        messageInfo.clear();
        messageInfo.addAll(copyList);
        notifyItemRangeInserted(0, copyList.size());
        return position;
    }

    /**
     * Matches by box id, so the row is found even when the list holds a different object for the
     * same stored message.
     */
    private int indexOf(MessageTable message) {
        for (int i = 0; i < messageInfo.size(); i++) {
            if (Objects.equals(messageInfo.get(i).getBoxId(), message.getBoxId())) return i;
        }
        return -1;
    }

    /**
     * Like deleteMsg but without notifying the adapter; its caller posts
     * CLEAR_RECORD_REFRESH_CHAT_LIST straight after.
     */
    private void deleteSingleMsg(MessageTable message) {
        int position = indexOf(message);
        //判断数据集合的长度 防止下标越界
        if (position < 0) return;
        Box<MessageTable> messageTableBox = BoxUtil.getBoxStore().boxFor(MessageTable.class);
        if (message != null) {
            messageTableBox.remove(message); //删除数据库中指定的单条数据
        }
        //拿到数据 删除单条 刷新列表显示
        List<MessageTable> copyList = new ArrayList<>();
        for (MessageTable msgInfo : messageInfo) {
            copyList.add(msgInfo);
        }
        copyList.remove(position);
        int size = messageInfo.size();//删除之前集合长度
        messageInfo.clear();
        messageInfo.addAll(copyList);

    }


    /**
     * Removes one selected message from the box and rebuilds the shown list without it, matched by
     * box id.
     */
    private void deleteMsgMore(MessageTable msgInfo) {
        //服务器不删除数据 本地删除数据库指定单条数据 在adapter列表中取指定的单条数据
        Box<MessageTable> messageTableBox = BoxUtil.getBoxStore().boxFor(MessageTable.class);
        if (msgInfo != null) {
            messageTableBox.remove(msgInfo);
        }
        //拿到数据 删除单条 刷新列表显示
        List<MessageTable> copyList = new ArrayList<>();
        int index = -1;
        for (int i = 0, size = messageInfo.size(); i < size; i++) {
            MessageTable copy = messageInfo.get(i);
            if (msgInfo.getBoxId() == copy.getBoxId()) {
                index = i;
            }
            copyList.add(copy);
        }
        if (index != -1) {
            copyList.remove(index);
        }
        int size = messageInfo.size();//删除之前集合长度
        messageInfo.clear();
        notifyItemRangeRemoved(0, size);
        messageInfo.addAll(copyList);
        notifyItemRangeInserted(0, copyList.size());
    }


    /**
     * Shows the spinner or status icon on the user's own messages. All three views start hidden,
     * and call rows show none. Sent, delivered and seen icons appear only when read receipts are
     * on for this chat, and seen only in single chats.
     */
    private void setMsgStatus(ImageView statusIv, MessageTable entity, int position, ProgressBar pbLoad, CircleImageView headerImg) {
        pbLoad.setVisibility(View.GONE);
        statusIv.setVisibility(View.GONE);
        headerImg.setVisibility(View.GONE);
        MessageTable.Status status = entity.getStatus();
        boolean singleChat = ChatUtils.isSingleChat(entity.getMsgType());
        if (entity.getViewType().equals(MessageTable.ViewType.AUDIO_AND_VIDEO)) {
            return;
        }
        if (entity.isSender()) {
            switch (status) {
                case LOADING:
                case SENDING:
                    pbLoad.setVisibility(View.VISIBLE);
                    handleUploadProgress(entity, pbLoad);
                    break;
                case SENT_SUCCESS:
                    pbLoad.setVisibility(View.GONE);
                    // 如果设置为显示已读回执，就显示发送的未送达图标
                    if (PrivateParameterUtils.showReadReceipt(userCode)) {
                        statusIv.setVisibility(View.VISIBLE);
                        statusIv.setImageResource(R.drawable.vc_msg_sent);
                    }
                    break;
                case RECEIVED:
                    // 如果已经收到了，则变为一个已送达的标记
                    if (PrivateParameterUtils.showReadReceipt(userCode)) {
                        statusIv.setVisibility(View.VISIBLE);
                        statusIv.setImageResource(R.drawable.vc_msg_delivered);
                    }
                    break;
                case HAVE_READ:// 阅读状态
                    // 只有单聊才显示已读标记
                    if (singleChat) {
                        if (PrivateParameterUtils.showReadReceipt(userCode)) {
                            headerImg.setVisibility(View.GONE);
                            statusIv.setVisibility(View.VISIBLE);
                            statusIv.setImageResource(R.drawable.vc_msg_seen);
                        }
                    }
                    break;
                case SEND_FAIL:
                default:
                    statusIv.setVisibility(View.GONE);
                    pbLoad.setVisibility(View.GONE);
                    headerImg.setVisibility(View.GONE);
                    break;
            }
        }
    }


    /**
     * Only image, video and file rows show progress, and only when the bar is a BGAProgressBar;
     * the value is the upload progress stored in voiceStatus.
     */
    private void handleUploadProgress(MessageTable entity, ProgressBar pbLoad) {
        // 图片、视频、文件类型才显示进度
        if (entity.getViewType().equals(MessageTable.ViewType.IMAGE)
                || entity.getViewType().equals(MessageTable.ViewType.VIDEO)
                || entity.getViewType().equals(MessageTable.ViewType.FILE)) {
            if (pbLoad instanceof BGAProgressBar) {
                pbLoad.setProgress(entity.getVoiceStatus());
                System.out.println("上传进度更新： 进度为：" + entity.getVoiceStatus());
            }
        }
    }


    public void setGrabPackListener(GrabPackListener packListener) {
        this.packListener = packListener;
    }


    public void setIsShowUserInfo(boolean showUserInfo) {
        this.showUserInfo = showUserInfo;
    }


    public void setIsMaster(boolean isMaster) {
        this.isMaster = isMaster;
    }


    public void setIsShutUp(boolean shutUp) {
        isShutUp = shutUp;
    }


    public void setCanJumpCircle(boolean canJumpCircle) {
        isCanJumpCircle = canJumpCircle;
    }


    /**
     * Binds a dice row: the roll animation while gamificationStatus is set or the send failed, the
     * still face otherwise. Taps only toggle selection; a long press opens the menu.
     */
    private void handleGamification(MessageTable message, String body, ImageView iv_image, LinearLayout layout, DefaultCheckBox cb_select, int position) {
        if (message.isGamificationStatus() || MessageTable.Status.SEND_FAIL == message.getStatus()) {//gamification 返回消息的时候第一次显示
            showGamifyAnimation(message, iv_image, body, position);
        } else {
            showGamifyDice(iv_image, body);
        }
        layout.setOnClickListener(v -> {
            if (isSendMore) {
                onClickSendMore(message, position, cb_select);
            }
        });
        iv_image.setOnClickListener(v -> {
            if (isSendMore) {
                onClickSendMore(message, position, cb_select);
            }
        });
        iv_image.setOnLongClickListener(v -> {
            showMoreDialog(v, message, position, message.getViewType());
            return true;
        });
    }


    /**
     * Picks the roll animation by the last character of the content field. Once loaded with a
     * network connection it plays once; at its end gamificationStatus is cleared in memory and in
     * storage and the row rebinds, which shows the still face.
     */
    private void showGamifyAnimation(MessageTable message, ImageView iv_image, String body, int position) {
        int mResId = 0;
        // Only dice payloads are handled; any other body loads nothing.
        if (body.contains("DICE_")) {
            try {
                JSONObject jsonObject = new JSONObject(body);
                String mMessageBodyView = jsonObject.getString("content");
                switch (mMessageBodyView.substring(mMessageBodyView.length() - 1)) {
                    case "1":
                        mResId = R.raw.dice_roll_1;
                        break;
                    case "2":
                        mResId = R.raw.dice_roll_2;
                        break;
                    case "3":
                        mResId = R.raw.dice_roll_3;
                        break;
                    case "4":
                        mResId = R.raw.dice_roll_4;
                        break;
                    case "5":
                        mResId = R.raw.dice_roll_5;
                        break;
                    case "6":
                        mResId = R.raw.dice_roll_6;
                        break;
                    default:
                        break;
                }
            } catch (JSONException e) {
                Log.e("META-TAG URL", "showGamifyAnimation: JSONException " + e.getLocalizedMessage());
            } catch (NullPointerException e) {
                Log.e("META-TAG URL", "showGamifyAnimation: NullPointerException " + e.getLocalizedMessage());
            }
        }
        if (mResId != 0) {
            Glide.with(mActivity).asGif().load(mResId).listener(new RequestListener<GifDrawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (NetworkUtil.isNetworkConnected(mActivity)) {
                        resource.setLoopCount(1);
                        resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                            @Override
                            public void onAnimationEnd(Drawable drawable) {
                                message.setGamificationStatus(false);
                                MessageDbUtils.updateGamificationStatus(message.getStanzaId(), false);
                                notifyItemChanged(position);
                            }
                        });
                    }
                    return false;
                }
            }).into(iv_image);
        }
    }

    /**
     * Shows the still dice face named by the last character of the content field.
     */
    private void showGamifyDice(ImageView iv_image, String body) {
        String mMessageBodyView = null;
        Drawable mResId = null;
        if (body.contains("DICE_")) {
            try {
                JSONObject jsonObject = new JSONObject(body);
                mMessageBodyView = jsonObject.getString("content");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            switch (mMessageBodyView.substring(mMessageBodyView.length() - 1)) {
                case "1":
                    mResId = ResUtils.getDrawable(R.drawable.ic_dice_1);
                    break;
                case "2":
                    mResId = ResUtils.getDrawable(R.drawable.ic_dice_2);
                    break;
                case "3":
                    mResId = ResUtils.getDrawable(R.drawable.ic_dice_3);
                    break;
                case "4":
                    mResId = ResUtils.getDrawable(R.drawable.ic_dice_4);
                    break;
                case "5":
                    mResId = ResUtils.getDrawable(R.drawable.ic_dice_5);
                    break;
                case "6":
                    mResId = ResUtils.getDrawable(R.drawable.ic_dice_6);
                    break;
                default:
                    break;
            }
        }
        // The image is left as it was when no face matched.
        if (!CommonUtils.isNull(mResId)) {
            iv_image.setImageDrawable(mResId);
        }
    }


    /**
     * Draws an image row at a fixed landscape or portrait size. A local file is used when readable
     * and non-empty; otherwise the remote URL is loaded and the download button shows. A tap
     * toggles selection, downloads first when the row has download controls and no local file, or
     * opens the viewer.
     */
    private void handlePicture(MessageTable message, String ext, ImageView iv_image, ImageView iv_download_img, CircularProgressIndicator cpi_download, String filePath, LinearLayout layout, DefaultCheckBox cb_select, int position) {
        File pictureFile = null;
        boolean isLocalImage = !CommonUtils.isEmpty(filePath) && (pictureFile = new File(filePath)).canRead() && pictureFile.length() > 0;
        if (!CommonUtils.isEmpty(ext)) {
            ImageMessage imageMessage = new Gson().fromJson(ext, ImageMessage.class);
            int imgHeight = imageMessage.getHeight();
            int imgWidth = imageMessage.getWidth();
            Integer[] wh = ChatUtils.getWH(imgWidth, imgHeight, mImgMaxWidth, mImgMaxHeight);
            int width = 600;
            int height = 400;
            if (wh[0] >= wh[1]) {//横向
                width = 600;
                height = 400;
            } else {//纵向
                width = 450;
                height = 750;
            }
            String imageUrl = CommonUtils.formatNull(imageMessage.getImageUrl());
            if (isLocalImage) {
                // 显示本地图片
                if (iv_download_img != null) {
                    iv_download_img.setVisibility(View.GONE);
                }
                ImageLoaderUtils.loadChatImage(mActivity, iv_image, filePath, R.mipmap.newchat_icon_placeholder, imgWidth, imgHeight, UIUtils.dip2Px(8), false);
            } else {
                // 显示网络图片
                if (iv_download_img != null) {
                    iv_download_img.setVisibility(View.VISIBLE);
                }
                ImageLoaderUtils.loadChatImage(mActivity, iv_image, imageUrl, R.mipmap.newchat_icon_placeholder, imgWidth, imgHeight, UIUtils.dip2Px(8), true);
            }
            ViewGroup.LayoutParams para = iv_image.getLayoutParams();
            para.width = width;
            para.height = height;
            iv_image.setLayoutParams(para);
            iv_image.setOnLongClickListener(v -> {
                showMoreDialog(v, message, position, message.getViewType());
                return true;
            });
            ImageView finalDownloadImage = iv_download_img;
            boolean finalIsLocalImage = isLocalImage;
            iv_image.setOnClickListener(v -> {
                if (isSendMore) {
                    onClickSendMore(message, position, cb_select);
                } else {
                    if (!finalIsLocalImage && finalDownloadImage != null && cpi_download != null) {
                        downloadImage(imageUrl, message, finalDownloadImage, cpi_download, position);
                    } else {
                        jumpToShowImage(message, filePath, position);
                    }
                }
            });
            layout.setOnClickListener(v -> {
                if (isSendMore) {
                    onClickSendMore(message, position, cb_select);
                }
            });
        }
    }


    /**
     * Saves into the directory from ImageDownloader.createDirectoryWithNoMedia, using the last URL
     * path segment as the file name; for example a URL ending in /a/b/pic.jpg saves as pic.jpg.
     * Success stores the path and posts UPDATE_MESSAGE_DOWNLOAD_IMAGE; failure brings the button
     * back and shows a dialog.
     */
    private void downloadImage(String imageUrl, MessageTable message, ImageView downloadImage, CircularProgressIndicator progressIndicator, int position) {
        progressIndicator.setVisibility(View.VISIBLE);
        downloadImage.setVisibility(View.GONE);

        String[] parts = imageUrl.split("/");
        String fileName = parts[parts.length - 1];

        File directory = ImageDownloader.createDirectoryWithNoMedia(mActivity);
        if (directory != null) {
            ImageDownloader.downloadImageFromUrl(mActivity, imageUrl, directory, fileName, new ImageDownloader.ImageDownloadCallback() {
                @Override
                public void onSuccess(File imageFile) {
                    String filePath = imageFile.getAbsolutePath();
                    message.setLocalPath(filePath);
                    MessageDbUtils.saveData(message);
                    progressIndicator.setVisibility(View.GONE);
                    RxBus.getDefault().post(new MsgEvent("UPDATE_MESSAGE_DOWNLOAD_IMAGE", message));
                }

                @Override
                public void onError(String errorMessage) {
                    progressIndicator.setVisibility(View.GONE);
                    downloadImage.setVisibility(View.VISIBLE);
                    DialogUtils.showForciblyConfirmDialog(mActivity, ResUtils.getString(R.string.unable_to_download), "", ResUtils.getString(R.string.ok), () -> {});
                }
            });
        }else {
            Toast.makeText(mActivity, "Failed to create directory", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Shows the duration in seconds followed by a double quote and pushes long clips wider.
     * Example: 12 seconds shows 12" and, being over 10, gets a 100 px left margin.
     */
    private void handleVoice(MessageTable message, boolean isMe, String ext, TextView tv_label_voice_seconds, RelativeLayout layout, TextView tv_message, int position) {
        if (!CommonUtils.isEmpty(ext)) {
            VoiceMessage voiceMessage = new Gson().fromJson(ext, VoiceMessage.class);
            tv_label_voice_seconds.setText(String.format("%d\"", voiceMessage.getDuration()));
            int ss = CommonUtils.formatInt(voiceMessage.getDuration());
            RelativeLayout.LayoutParams relation = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            LinearLayout.LayoutParams lin = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            if (ss > 10) {
                if (isMe) {
                    relation.setMargins(100, 0, 0, 0);
                    tv_label_voice_seconds.setLayoutParams(relation);
                } else {
                    lin.setMargins(100, 0, 0, 0);
                    tv_message.setLayoutParams(lin);
                    tv_message.setGravity(Gravity.BOTTOM);
                }
            }
            if (isMe) {
                try {
                    layout.setBackground(ResUtils.getDrawable(R.drawable.newchat_input_bg));
                } catch (Resources.NotFoundException e) {
                    Log.i("ChatAdapter", e.getLocalizedMessage());
                }
            } else {
                layout.setBackground(ResUtils.getDrawable(R.drawable.newchat_receive_bg));
            }
        }
        layout.setOnLongClickListener(v -> {
            showMoreDialog(v, message, position, message.getViewType());
            return true;
        });


    }


    /**
     * Shows a call record: voice or video icon, and a text for the call status. A tap calls again
     * by posting AUDIO_AND_VIDEO_CALLBACK, unless the contact is a customer-service account.
     */
    private void handleAudioAndVideo(MessageTable table, ImageView iv_call_type, boolean isMe, TextView tv_extra, DefaultCheckBox cb_select, int position) {
        CallTextMessage callTextMessage = new Gson().fromJson(table.getExtra(), CallTextMessage.class);
        boolean isVoiceCall = false;
        if (callTextMessage != null && callTextMessage.getCallType().equals(CallTextMessage.CallType.VOICE)) {
            isVoiceCall = true;
            iv_call_type.setImageResource(R.drawable.voctor_close_voice_left);
        } else {
            iv_call_type.setImageResource(R.drawable.voice_close_video_left);
        }
        if (callTextMessage != null && callTextMessage.getCallStatus() != null) {
            switch (callTextMessage.getCallStatus()) {
                case SUCCESS:
                    tv_extra.setText(String.format(ResUtils.getString(R.string.call_time), DateFormatUtil.secondToTime(callTextMessage.getCallTime())));
                    break;
                case REJECT:
                    tv_extra.setText(R.string.rejected);
                    break;
                case REMOTE_REJECT:
                    tv_extra.setText(R.string.other_has_rejected);
                    break;
                case CANCEL:
                    if (isMe) {
                        tv_extra.setText(R.string.has_cancel);
                    } else {
                        tv_extra.setText(R.string.other_cancel_up);
                    }
                    break;
                case REMOTE_BUSY_LINE:
                    if (isMe) {
                        tv_extra.setText(R.string.other_busy_hint);
                    } else {
                        tv_extra.setText(R.string.call_busy_hint);
                    }
                    break;

                case REMOTE_NO_RESPONSE:
                    if (isMe) {
                        tv_extra.setText(R.string.other_no_response);
                    } else {
                        tv_extra.setText(R.string.no_response);
                    }
                    break;
                default:
                    break;
            }
        }
        // 1 stands for a voice call and 2 for a video call in the callback event.
        String finalIsVoiceCall = isVoiceCall ? "1" : "2";
        tv_extra.setOnClickListener(v -> {
            if (isSendMore) {
                onClickSendMore(table, position, cb_select);
            } else {
                boolean result = CustomServiceUtils.checkCustomService(table.getContactJid());
                if (!result) {
                    RxBus.getDefault().post(new MsgEvent("AUDIO_AND_VIDEO_CALLBACK", finalIsVoiceCall));
                }
            }
        });
        cb_select.setOnClickListener(v -> {
            if (isSendMore) {
                onClickSendMore(table, position, cb_select);
            }
        });
        // Returning false leaves the long press unconsumed.
        tv_extra.setOnLongClickListener(v -> {
            showMoreDialog(v, table, position, table.getViewType());
            return false;
        });
    }


    /**
     * Rebinds the row last opened for copying, found by stanza id, and forgets the id. When
     * several rows share that id, the last match is used.
     */
    public void refreshData() {
        try {
            if (!CommonUtils.isEmpty(showCopyMessageId)) {
                int size = messageInfo.size();
                int position = -1;
                for (int i = 0; i < size; i++) {
                    if (messageInfo.get(i).getStanzaId().equals(showCopyMessageId)) {
                        position = i;
                    }
                }
                notifyItemChanged(position);
                showCopyMessageId = "";
            }
        } catch (Exception e) {
            Log.e("ChatAdapter", e.getMessage());
        }
    }


    public String extractUrl(MessageTable messageTable) {
        String messageBody = "";
        try {
            JSONObject jsonObject = new JSONObject(messageTable.getExtra());
            messageBody = jsonObject.getString("content");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = "";
        Matcher m = Patterns.WEB_URL.matcher(messageBody);
        while (m.find()) {
            url = m.group();
        }
        if (!url.contains("https://") && !url.contains("http://")) {
            url = "https://" + url;
        }
        return url;
    }


    /**
     * Cuts text longer than two lines to two and shows a toggle; expanding sets 100 max lines.
     * Text of two lines or fewer hides the toggle, though its listener is still set.
     */
    public void handleSeeMore(TextView tv_seeMore, TextView tv_message, int lineCount) {
        if (lineCount > 2) {
            tv_seeMore.setVisibility(View.VISIBLE);
            tv_message.setMaxLines(2);
            isSeeMore = true;
        } else {
            tv_seeMore.setVisibility(View.GONE);
        }
        tv_seeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tv_message.getMaxLines() == 2) {
                    isSeeMore = false;
                    tv_message.setMaxLines(100);
                    tv_seeMore.setText(R.string.watch_less);
                } else {
                    if (tv_message.getMaxLines() != 2) {
                        isSeeMore = true;
                        tv_message.setMaxLines(2);
                        tv_seeMore.setText(R.string.watch_more);
                    }
                }
            }
        });
    }


    /**
     * Binds a link message: the raw content as text, and a preview fetched off the main thread
     * with Jsoup from the page's og:image and og:site_name meta tags. Taps on the text or
     * thumbnail open links containing the stored mall_url in the mall screen, and other links in
     * the in-app URL page.
     */
    private void handleURLText(MessageTable message, ImageView iv_link, TextView tv_site_name, TextView tv_message, TextView tv_see_more, LinearLayout ll_link, DefaultCheckBox default_checkbox, LinearLayout ll_translate,
                               View img_translate, TextView text_translated, TextView text_divider, TextView text_ing, LinearLayout ll_layout, int position) {

        iv_link.setImageResource(R.drawable.link_broke);    //初始化默认的图
        tv_site_name.setVisibility(View.GONE);
        String url = null;
        try {
            JSONObject jsonObject = new JSONObject(message.getExtra());
            url = jsonObject.getString("content");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The fetch runs on a new thread and its result is applied on the main thread; an error
        // resets the thumbnail and hides the site name.
        URLUtil.getJsoupContent(extractUrl(message)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(document -> {
            if (document != null) {
                Elements elements = document.getElementsByTag("meta");
                String imgUrl = null;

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
        // The line count is known only after layout, so it is read in a one-shot global layout
        // listener that removes itself.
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
        // The watcher is kept in the view's tag so a recycled view drops the previous row's
        // watcher before it gets a new one.
        Object oldWatcher = tv_message.getTag();
        if (oldWatcher instanceof TextWatcher) {
            tv_message.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher textWatcher = new TextWatcher() {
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
        };
        tv_message.addTextChangedListener(textWatcher);
        tv_message.setTag(textWatcher);

        handleTranslateText(message, ll_translate, img_translate, text_translated, text_divider, text_ing, ll_layout, position);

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
     * Binds a text bubble: emoji spans, a reserved gap for the time label, the menu on tap and
     * long press, selected-text tracking, translation views and selection taps.
     */
    private void handleText(MessageTable message, MyEditText mt_message, TextView tv_time, LinearLayout ll_layout, DefaultCheckBox default_checkbox, LinearLayout ll_translate,
                            View img_translate, TextView text_translated, TextView text_divider, TextView text_ing, LinearLayout ll_layLayout, int position) {

        String body = message.getBody();
        SpannableString spannableString = SpannableMaker.buildEmotionSpannable(mt_message.getContext(), body, 0);
        SpannableStringBuilder builder = new SpannableStringBuilder(spannableString);
        // The trailing space carries a ReplacementSpan that draws nothing but reports a fixed
        // width, 60 dp on sent rows and 45 dp on received ones, so the last line leaves room for
        // the time label.
        int dpToPx = MZBannerView.dpToPx(message.isSender() ? 60 : 45);
        final int start = builder.length();
        builder.append(" ");
        builder.setSpan(new ReplacementSpan() {
                            @Override
                            public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
                                //设置预占位布局的宽度，单位px。比如时间部分布局的宽度是100px，这里就设置100px
                                return dpToPx;
                            }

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
     * Shows the total reaction count and one icon for each emoji present. Icons are reset first
     * because rows are recycled. Example: two hearts and one thumbs-up show a count of 3 with the
     * heart and like icons.
     */
    public void displayReactionView(LinearLayout ll_reaction, TextView tv_reaction_count, ImageView iv_reaction_heart, ImageView iv_reaction_like, ImageView iv_reaction_dislike, ImageView iv_reaction_laughing, ImageView iv_reaction_surprised, ImageView iv_reaction_angry, MessageTable message, int position) {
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
            // Matching uses contains in a fixed order, so each reaction lights at most one icon.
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
     * Shows the translation area by translateStatus: 0 or 3 hide it, 1 shows the translated text,
     * 2 shows a retry text that translates again. The bubble fills the width whenever the area is
     * shown, and URL bubbles always fill it.
     */
    private void handleTranslateText(MessageTable message, LinearLayout ll_translate, View img_translate, TextView text_translated, TextView text_divider, TextView text_ing, LinearLayout ll_layout, int position) {
        //	String：1	已启动翻译，并且已翻译成功  2	已启动翻译，且翻译失败,需要重试 3	没有启动翻译
        int status = message.getTranslateStatus();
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
     * Translates the body on a worker thread, stores the text with status 1, or status 2 on
     * failure, and rebinds the row on the UI thread. For position 0 it also asks the screen to
     * scroll to the bottom.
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
     * Sets status 3, saves it and rebinds, so the translation area hides; position 0 also asks for
     * a scroll to the bottom.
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
        // Sends the favourites request. favoriteType follows the view type, and other types send
        // none; originGroupId goes only when non-zero, each URL and the content only when
        // non-empty, and a poi object only when there is an address. The dialog hides on both
        // outcomes; listener.onNext runs only on success.
        showDialog(activity);
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("messageId", messageId);
        switch (viewType) {
            case TEXT:
                paramMap.put("favoriteType", "Txt");
                break;
            case GAMIFICATION:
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
            case BUSINESS_CARD:
                paramMap.put("favoriteType", "UserCard");
                break;
            case ADDRESS:
                paramMap.put("favoriteType", "POI");
                break;
            case FILE:
                paramMap.put("favoriteType", "File");
                break;
        }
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
        if (!CommonUtils.isEmpty(address)) {
            HashMap<String, Object> poiMap = new HashMap<>();
            poiMap.put("longitude", longitude);
            poiMap.put("latitude", latitude);
            poiMap.put("name", poiName);
            poiMap.put("address", address);
            paramMap.put("poi", poiMap);
        }
        String jsonStr = new Gson().toJson(paramMap);
        // The map is sent as a JSON body with the application/json UTF-8 media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        RetrofitProvider.getInstance().create(Api.class).favorites(requestBody).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void result) {
                MyToastUtils.show(R.string.collection_success);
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


    /**
     * Returns the adapter's own list, not a copy, so a caller's changes alter the selection.
     */
    public ArrayList<MessageTable> getSelectRecords() {
        return selectRecords;
    }


    /**
     * Replaces the list. deleteMessage reads it by the indexes of selectPositions, so both setters
     * need matching lists.
     */
    public void setSelectRecords(ArrayList<MessageTable> selectRecords) {
        this.selectRecords = selectRecords;
    }


    /**
     * Returns the adapter's own position list, not a copy.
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
     * Rebinds every row so the change shows at once.
     */
    public void setShowName(boolean showName) {
        this.showName = showName;
        notifyDataSetChanged();
    }


    public boolean isSendMore() {
        return isSendMore;
    }


    /**
     * Entering or leaving multi-select mode always clears any selection and rebinds every row.
     */
    public void setSendMore(boolean sendMore) {
        isSendMore = sendMore;
        selectPositions.clear();
        selectRecords.clear();
        notifyDataSetChanged();
    }



    /**
     * Builds a new dialog on each call, replacing any earlier reference, and shows it when it is
     * not already showing.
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
     * Posted to the UI thread because request callbacks call it; the field is cleared there after
     * the dialog closes.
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
     * c2c chats use the avatar given to the constructor; circle chats use the circle contact's
     * avatar when present; otherwise the contact's avatar, or a default image when the contact is
     * unknown.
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
     * Circle chats read the circle contact's nickname; other chats use
     * UserInfoUtils.getUserShowName for userCode.
     */
    public String getUserNickName() {
        if (ChatUtils.isCircleChat(authorityType)) {
            return CommonUtils.formatNull(mCircleContact.getNickname());
        }
        return UserInfoUtils.getUserShowName(userCode);
    }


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
