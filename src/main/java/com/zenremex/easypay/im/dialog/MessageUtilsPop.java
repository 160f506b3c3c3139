/*
 * Builds and shows a popup menu of actions for one chat message, laid out as up to two grid rows
 * of icon entries. A caller first calls setType with the message's view type, list position,
 * status and flags; it picks the allowed actions, splits them into two lists and binds them to two
 * RecyclerViews. Then show places the popup relative to the anchor view stored by setType. Tapping
 * an entry routes its ShowType to the matching OnClickListener callback with the stored view type
 * and position, then dismisses the popup.
 */
package com.zenremex.easypay.im.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BasePopupWindow;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.im.adapter.MessageUtilsAdapter;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.model.MessageUtilsBean;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.utils.PopupWindowUtils;
import com.zenremex.objectbox.MessageTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are filled in two stages: the constructor fixes the chat context (authority, group,
 * sender), and setType fills the per-message state that clicks and positioning read later.
 */
public class MessageUtilsPop extends BasePopupWindow {
    private OnClickListener onClickListener;
    private Activity mContext;
    private DefaultRecyclerView lvFirst;
    private DefaultRecyclerView lvSecond;
    private View vLine;
    /**
     * Passed only to onCollection; also compared with 1126L in setType to choose the TEXT menu.
     */
    private long messageBelongUserCode;
    private MessageTable.ViewType type;
    /**
     * List position of the message the menu acts on; stays 0 until setType runs and is handed to
     * every callback.
     */
    private int position = 0;
    /**
     * Anchor used by show; null until setType has run, so show must come after setType.
     */
    private View showLocationView;
    /**
     * barHeight and bottomHeight default to 0 unless their setters run before show, and are passed
     * to PopupWindowUtils to compute the position.
     */
    private int barHeight = 0;
    private int bottomHeight = 0;
    private final boolean isSender;
    private final boolean isGroup;
    /**
     * Used by getUtilsList for the isFriendChat checks; setType's own authorityType argument does
     * not replace it.
     */
    private ChatUtils.AuthorityType authorityType;
    /**
     * Stores the chat context before init, because getUtilsList reads isGroup, isSender and
     * authorityType each time a menu is built.
     */
    public MessageUtilsPop(Activity context, ChatUtils.AuthorityType  authorityType,  boolean isGroup, boolean isSender) {
        super(context);
        this.mContext = context;
        this.isSender = isSender;
        this.isGroup = isGroup;
        this.authorityType = authorityType;
        init();
    }

    /**
     * Only inflates the layout and finds the views; the rows stay unbound until setType calls
     * initAdapter.
     */
    private void init() {
        // Inflating with a non-null root attaches the layout to that new LinearLayout and returns
        // it, so the content view is the wrapper and findViewById still reaches the inner views.
        @SuppressLint("InflateParams") View contentView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_new_message, new LinearLayout(mContext));
        setContentView(contentView);

        vLine = contentView.findViewById(R.id.v_line);
        lvFirst = contentView.findViewById(R.id.lv_first);
        lvSecond = contentView.findViewById(R.id.lv_second);

        // WRAP_CONTENT in both directions sizes the popup to the inflated rows, so the adapters
        // bound later decide its size.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Binds the first row as one line with one column per entry, and shows the second row and
     * divider only when the overflow list has entries.
     */
    private void initAdapter(List<MessageUtilsBean> list, List<MessageUtilsBean> moreList) {
        // The span count equals the entry count so the first row fits on one line;
        // GridLayoutManager needs a span count of at least 1, so list must not be empty here.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, list.size());
        MessageUtilsAdapter messageUtilsAdapter = new MessageUtilsAdapter(mContext, list);
        // Both adapters call the private setOnClickListener(ShowType) overload, not the public
        // setter, so each tap reaches the dispatch switch.
        messageUtilsAdapter.setSelectClick(this::setOnClickListener);
        lvFirst.setLayoutManager(gridLayoutManager);
        lvFirst.setAdapter(messageUtilsAdapter);

        if (!CommonUtils.isEmpty(moreList)){
            lvSecond.setVisibility(View.VISIBLE);
            vLine.setVisibility(View.VISIBLE);

            // The overflow row uses a fixed 5 columns; a sixth overflow entry would wrap to a new
            // line.
            GridLayoutManager secondGridLayout = new GridLayoutManager(mContext, 5);
            MessageUtilsAdapter secondUtilsAdapter = new MessageUtilsAdapter(mContext, moreList);
            secondUtilsAdapter.setSelectClick(this::setOnClickListener);
            lvSecond.setLayoutManager(secondGridLayout);
            lvSecond.setAdapter(secondUtilsAdapter);
        } else {
            // Hiding both the row and the divider keeps a gap from showing when every entry fits
            // in the first row.
            lvSecond.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches a tapped entry to its callback using the type and position saved by setType; some
     * callbacks receive only the position.
     */
    private void setOnClickListener(MessageUtilsBean.ShowType type) {
        if (onClickListener != null) {
            switch (type) {
                case COPY: onClickListener.onCopy(this.type, position); break;
                case DELETE: onClickListener.onDelete(this.type, position); break;
                case TRANSMIT: onClickListener.onTransmit(this.type, position);  break;
                // Only the collection callback also gets messageBelongUserCode.
                case COLLECTION: onClickListener.onCollection(messageBelongUserCode, this.type, position); break;
                case WITHDRAW: onClickListener.onWithdraw(this.type, position);  break;
                case EARPIECE_PLAYBACK: onClickListener.onReceiverMode(this.type, position); break;
                case SPEAKER_PLAYBACK: onClickListener.onSpeakerMode(this.type, position); break;
                case TO_TEXT: onClickListener.onToText(position); break;
                case QUOTE: onClickListener.onQuote(this.type, position); break;
                case ADD_QUICK: onClickListener.onAddQuick(this.type, position);  break;
                case TRANSLATION: onClickListener.onTranslate(position);break;
                case INFO: onClickListener.onInfo(position); break;
                case MORE: onClickListener.onMore(this.type, position); break;
                case SHARE: onClickListener.onShare(this.type, position); break;
                case HIDE: onClickListener.onHideTranslation(position); break;
                case PIN: onClickListener.onPinMessage(position); break;
                case UNPIN: onClickListener.onUnpinMessage(position); break;
                default:break;
            }
        }
        // Runs after the switch even with no listener set, so any tap closes the menu.
        dismiss();
    }

    /**
     * Shows the popup next to the anchor view set in setType.
     *
     * @param onRight whether the popup is placed relative to the anchor's x position
     */
    public void show(boolean onRight, Activity context, int contentBottomHeight) {
        // The false argument and both heights go to the shared helper; index 0 of the result is x
        // and index 1 is y.
        int[] popViewPos = PopupWindowUtils.reverseMessagePopViewPos(showLocationView, getContentView(), barHeight, bottomHeight, false, context, contentBottomHeight);
        if (onRight) {
            // Each screen-height branch below assigns the same 45dp, so the x is the helper's x
            // minus 45dp on every screen.
            int totalOffSetX = UIUtils.dip2Px(45);
            int windowPos = UIUtils.getScreenPix(mContext).heightPixels;
            if (windowPos > 1900) {
                totalOffSetX = UIUtils.dip2Px(45);
            } else if (windowPos > 1500) {
                totalOffSetX = UIUtils.dip2Px(45);
            } else if (windowPos < 1500) {
                totalOffSetX = UIUtils.dip2Px(45);
            }
            // Anchored at the top-left, so popViewPos values are absolute offsets from the
            // window's top-left corner.
            showAtLocation(showLocationView, Gravity.TOP | Gravity.START, popViewPos[0] - totalOffSetX, popViewPos[1]);
        } else {
            // When not on the right, the helper's x is ignored; the popup starts 55dp from the
            // left edge and only the y follows the anchor.
            int totalOffSetX = UIUtils.dip2Px(55);
            int windowPos = UIUtils.getScreenPix(mContext).heightPixels;
            if (windowPos > 1900) {
                totalOffSetX = UIUtils.dip2Px(55);
            } else if (windowPos > 1500) {
                totalOffSetX = UIUtils.dip2Px(55);
            } else if (windowPos < 1500) {
                totalOffSetX = UIUtils.dip2Px(55);
            }
            showAtLocation(showLocationView, Gravity.TOP | Gravity.START, totalOffSetX, popViewPos[1]);
        }
    }

    /**
     * Chooses the action flags per view type, builds the two rows and binds them, then saves the
     * anchor for show. Each call makes new adapters, so a reused popup reflects the latest
     * message.
     */
    public void setType(long messageBelongUserCode, int status, MessageTable.ViewType type, int position, boolean isSelf, View showLocationView, ChatUtils.AuthorityType authorityType, boolean isRecalledMessage) {
        this.messageBelongUserCode = messageBelongUserCode;
        this.type = type;
        this.position = position;
        // Starts empty so a view type not listed in the switch leaves it empty and no adapter is
        // bound.
        List<List<MessageUtilsBean>> messageUtilsList = new ArrayList();
        switch (type) {
            case TEXT:
                // Messages whose messageBelongUserCode equals 1126L get a fixed menu: copy, share
                // and more, plus info or hide by status, with no transmit, collect, withdraw,
                // delete or quote.
                if (messageBelongUserCode == 1126L) {
                    // Status other than 1 or 2 enables canInfo; status 1 or 2 swaps that for
                    // canHide, which adds the hide-translation entry.
                    if (status != 1 && status != 2) {
                        messageUtilsList = getUtilsList(true, false, false, false, false, false, false, false, true, false, true, false, false, false, true);
                    } else {
                        messageUtilsList = getUtilsList(true, false, false, false, false, false, false, false, false, false, true, true, false, false, true);
                    }
                } else {
                    if (status != 1 && status != 2) {
                        // Transmit, collect and add-quick are asked for only outside C2C chats;
                        // the last-but-two and last-but-one slots carry isRecalledMessage and its
                        // negation, so exactly one of unpin or pin is asked for.
                        messageUtilsList = getUtilsList(true, !ChatUtils.isC2CChat(authorityType), !ChatUtils.isC2CChat(authorityType), false, false, isSelf, true, true, true, !ChatUtils.isC2CChat(authorityType), false, false, isRecalledMessage, !isRecalledMessage, true);
                    } else {
                        messageUtilsList = getUtilsList(true, !ChatUtils.isC2CChat(authorityType), !ChatUtils.isC2CChat(authorityType), false, false, isSelf, true, true, false, !ChatUtils.isC2CChat(authorityType), false, true, isRecalledMessage, !isRecalledMessage, true);
                    }
                }


                break;
            case GOODS:
                // For goods and the shared types below, canWithdraw is isSelf and canDelect is
                // !isSelf, so a user's own message offers withdraw and anyone else's offers
                // delete.
                messageUtilsList = getUtilsList(false, !ChatUtils.isC2CChat(authorityType), !ChatUtils.isC2CChat(authorityType), false, false, isSelf, !isSelf, false, true, false, false, false, isRecalledMessage, !isRecalledMessage, true);
                break;

            case URL:
                messageUtilsList = getUtilsList(true, !ChatUtils.isC2CChat(authorityType), !ChatUtils.isC2CChat(authorityType), false, false, isSelf, !isSelf, true, true, false, true, false, isRecalledMessage, !isRecalledMessage, true);
                break;

            case POST_SHARE:
                // Post shares pass false for both unpin and pin, so neither pin entry appears
                // whatever isRecalledMessage is.
                messageUtilsList = getUtilsList(false, !ChatUtils.isC2CChat(authorityType), !ChatUtils.isC2CChat(authorityType), false, false, isSelf, !isSelf, true, true, false, false, false, false, false, true);
                break;

            case OTHER_SHARE:
                messageUtilsList = getUtilsList(false, !ChatUtils.isC2CChat(authorityType), false, false, false, isSelf, !isSelf, true, true, false, false, false, false, false, true);
                break;
            case RED_ENVELOPE:
            case NOTIFICATION:
            case TRANSFER:
                // Red envelopes, notifications and transfers get only delete, info and one of pin
                // or unpin; canMore is false, unlike most types.
                messageUtilsList = getUtilsList(false, false, false, false, false, false, true, false, true, false, false, false, isRecalledMessage, !isRecalledMessage, false);
                break;
            case GAMIFICATION:
                messageUtilsList = getUtilsList(false, false, false, false, false, isSelf, !isSelf, true, true, false, false, false, false, false, true);
                break;
            case IMAGE:
            case FILE:
            case VIDEO:
                messageUtilsList = getUtilsList(false, !ChatUtils.isC2CChat(authorityType), !ChatUtils.isC2CChat(authorityType), false, false, isSelf, !isSelf, true, true, false, false, false, isRecalledMessage, !isRecalledMessage, true);
                break;
            case BUSINESS_CARD:
                messageUtilsList = getUtilsList(false, !ChatUtils.isC2CChat(authorityType), false, false, false, isSelf, !isSelf, true, true, false, false, false, isRecalledMessage, !isRecalledMessage, true);
                break;

            case VOICE:
                // Voice is the only type that sets canPlay, which adds both the earpiece and
                // speaker entries.
                messageUtilsList = getUtilsList(false,!ChatUtils.isC2CChat(authorityType), !ChatUtils.isC2CChat(authorityType), true, false, isSelf, !isSelf, false, true, false, false, false, isRecalledMessage, !isRecalledMessage, true);
                break;
            case RECALL:
                messageUtilsList = getUtilsList(false, !ChatUtils.isC2CChat(authorityType), !ChatUtils.isC2CChat(authorityType), false, false, isSelf, !isSelf, true, true, false, false, false, false, false, true);
                break;
            case AUDIO_AND_VIDEO:
                // Audio and video calls offer delete and one of pin or unpin only; canInfo is
                // false here too.
                messageUtilsList = getUtilsList(false, false, false, false, false, false, true, false, false, false, false, false, isRecalledMessage, !isRecalledMessage, true);
                break;
            case ADDRESS:
                messageUtilsList = getUtilsList(false, false, !ChatUtils.isC2CChat(authorityType), false, false, isSelf, !isSelf, true, true, false, false, false, isRecalledMessage, !isRecalledMessage, true);
                break;
            default:
                break;
        }
        // The list from getUtilsList always holds two lists, so index 1 is present whenever this
        // is not empty.
        if (!CommonUtils.isEmpty(messageUtilsList)) {
            initAdapter(messageUtilsList.get(0), messageUtilsList.get(1));
        }

        // Stored after the adapters are bound, so show uses the anchor of the last setType call.
        this.showLocationView = showLocationView;
    }

    /**
     * Builds the menu entries; the first five go to the first row, the rest to the second.
     */
    private List<List<MessageUtilsBean>> getUtilsList(boolean canCopy,boolean canTransmit, boolean canCollect,boolean canPlay,
                                                      boolean canChangeText,boolean canWithdraw,boolean canDelect,
                                                      boolean canQuote,boolean canInfo,boolean canAdd,boolean canShare,
                                                      boolean canHide,boolean canUnpin,boolean canPin,boolean canMore){

        // list is the first row, list2 the overflow row; checkList picks which one each new entry
        // goes to.
        List<MessageUtilsBean> list = new ArrayList<>();
        List<MessageUtilsBean> list2 = new ArrayList<>();
        List<MessageUtilsBean> checkList = null;

        //copy
        if (canCopy){
            checkList = checkList(list, list2);
            checkList.add(new MessageUtilsBean(R.drawable.vector_right_copy, R.string.copy, MessageUtilsBean.ShowType.COPY));
        }

        //transmit
        if (canTransmit && ChatUtils.isFriendChat(authorityType)){
            checkList = checkList(list, list2);
            checkList.add(new MessageUtilsBean(R.drawable.vector_right_forward, R.string.transmit, MessageUtilsBean.ShowType.TRANSMIT));
        }

        //collection
        if (canCollect){
            checkList = checkList(list, list2);
            checkList.add(new MessageUtilsBean(R.drawable.vector_right_collect, R.string.collection, MessageUtilsBean.ShowType.COLLECTION));
        }

        //playback
        if (canPlay){
            // Each of the two playback entries is placed on its own, so when the first row has
            // four entries the earpiece ends it and the speaker entry starts the second row.
            checkList = checkList(list, list2);
            checkList.add(new MessageUtilsBean(R.drawable.vector_right_receiver, R.string.earpiece_playback, MessageUtilsBean.ShowType.EARPIECE_PLAYBACK));
            checkList = checkList(list, list2);
            checkList.add(new MessageUtilsBean(R.drawable.vector_right_speaker, R.string.speaker_playback, MessageUtilsBean.ShowType.SPEAKER_PLAYBACK));
        }

        //change text
        if (canChangeText){
            checkList = checkList(list, list2);
            checkList.add(new MessageUtilsBean(R.drawable.vector_right_turn_t, R.string.voice_to_text, MessageUtilsBean.ShowType.TO_TEXT));
        }

        //withdraw
        if (canWithdraw){
            checkList = checkList(list, list2);
            checkList.add(new MessageUtilsBean(R.drawable.vector_right_withdraw, R.string.withdraw, MessageUtilsBean.ShowType.WITHDRAW));
        }

        //delect
        if (canDelect){
            checkList = checkList(list, list2);
            checkList.add(new MessageUtilsBean(R.drawable.vector_right_delect, R.string.delete, MessageUtilsBean.ShowType.DELETE));
        }

        //quote
        if (canQuote){
            checkList = checkList(list, list2);
            checkList.add(new MessageUtilsBean(R.drawable.vector_right_quote, R.string.quote, MessageUtilsBean.ShowType.QUOTE));
        }

        //info
        if (canInfo && isGroup && isSender){
            checkList = checkList(list, list2);
            checkList.add(new MessageUtilsBean(R.drawable.vc_info_white, R.string.information, MessageUtilsBean.ShowType.INFO));
        }

        //share
        if (canShare){
            checkList = checkList(list, list2);
            checkList.add(new MessageUtilsBean(R.drawable.vector_share, R.string.share, MessageUtilsBean.ShowType.SHARE));
        }

        //hide translation
        if (canHide){
            checkList = checkList(list, list2);
            checkList.add(new MessageUtilsBean(R.drawable.vector_right_hide_translation, R.string.hide_translation, MessageUtilsBean.ShowType.HIDE));
        }

        //pin
        if (canPin && ChatUtils.isFriendChat(authorityType)){
            checkList = checkList(list, list2);
            checkList.add(new MessageUtilsBean(R.drawable.ic_pin, R.string.pin_message, MessageUtilsBean.ShowType.PIN));
        }

        //unpin
        if (canUnpin && ChatUtils.isFriendChat(authorityType)){
            checkList = checkList(list, list2);
            checkList.add(new MessageUtilsBean(R.drawable.ic_unpin, R.string.unpin_message, MessageUtilsBean.ShowType.UNPIN));
        }

        //Select
        if (canMore){
            checkList = checkList(list, list2);
            checkList.add(new MessageUtilsBean(R.drawable.vector_right_choice, R.string.multiple_selection, MessageUtilsBean.ShowType.MORE));
        }

        //Add quickly
        if (canAdd){
            checkList = checkList(list, list2);
            checkList.add(new MessageUtilsBean(R.drawable.vector_add_quick, R.string.quick_send, MessageUtilsBean.ShowType.ADD_QUICK));
        }


        // The outer list always has exactly two elements, even when list2 is empty, which
        // initAdapter relies on.
        List<List<MessageUtilsBean>> list3 = new ArrayList<>();

        list3.add(list);
        list3.add(list2);

        return list3;
    }

    /**
     * Returns the first row until it holds five entries (size above 4), then the overflow row;
     * entries never move between rows once added.
     */
    private List<MessageUtilsBean> checkList(List<MessageUtilsBean> list, List<MessageUtilsBean> list2){
        if (list.size() > 4){
            return list2;
        } else {
            return list;
        }
    }

    /**
     * Must be set before a tap for callbacks to fire; the popup still dismisses without it.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Read only by show, so it must be set before show to affect the position.
     */
    public void setBarHeight(int barHeight) {
        this.barHeight = barHeight;
    }

    public void setBottomHeight(int bottomHeight) {
        this.bottomHeight = bottomHeight;
    }


    /**
     * Callbacks for each menu action; the position is the value passed to setType, and the view
     * type is that call's type.
     */
    public interface OnClickListener {
        void onTranslate(int position);
        void onCollection(long messageBelongUserCode, MessageTable.ViewType viewType, int position);
        void onWithdraw(MessageTable.ViewType viewType, int position);
        void onReceiverMode(MessageTable.ViewType viewType, int position);
        void onSpeakerMode(MessageTable.ViewType viewType, int position);
        void onTransmit(MessageTable.ViewType viewType, int position);
        void onQuote(MessageTable.ViewType viewType, int position);
        void onCopy(MessageTable.ViewType viewType, int position);
        void onAddQuick(MessageTable.ViewType viewType, int position);
        void onToText(int position);
        void onDelete(MessageTable.ViewType viewType, int position);
        void onInfo(int position);
        void onMore(MessageTable.ViewType viewType, int position);
        void onShare(MessageTable.ViewType viewType, int position);
        void onHideTranslation(int position);
        void onPinMessage(int position);
        void onUnpinMessage(int position);
    }

}
