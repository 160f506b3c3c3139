/*
 * Shows a popup row of six reaction icons next to an anchor view and reports the tapped one, with
 * a list position, to an OnClickReactionListener. The constructor only inflates the layout.
 * setReactionType must run before show, because it builds the adapter and stores the anchor view
 * that show positions against. A tap flows from MessageReactionAdapter through the private
 * setReactionOnClickListener, which calls the matching listener method and dismisses the popup.
 * When the list is built, the icon matching the user's own earlier reaction is marked selected.
 */
package com.zenremex.easypay.im.dialog;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BasePopupWindow;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.im.adapter.MessageReactionAdapter;
import com.zenremex.easypay.model.MessageReactionBean;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.utils.PopupWindowUtils;
import com.zenremex.objectbox.MessageTable;

import java.util.ArrayList;
import java.util.List;

public class MessageReactionPop extends BasePopupWindow {

    private DefaultRecyclerView lvFirst;
    private DefaultRecyclerView lvSecond;
    private Activity mContext;
    private long messageBelongUserCode;
    /**
     * List position handed back with every reaction callback; set by setReactionType.
     */
    private int position = 0;
    /**
     * Passed to PopupWindowUtils.reverseMessagePopViewPos; no code in this class changes it or
     * bottomHeight from 0.
     */
    private int barHeight = 0;
    private int bottomHeight = 0;
    private View vLine;
    private OnClickReactionListener onClickReactionListener;
    private MessageTable.ViewType type;
    private List<MessageReactionBean> reactionList = new ArrayList<>();
    /**
     * Anchor for both positioning and showAtLocation; null until setReactionType is called.
     */
    private View showLocationView;
    /**
     * Together with selfReaction, decides which icon getReactionList marks as selected.
     */
    private boolean isReacted;
    private String selfReaction;
    private ChatUtils.AuthorityType authorityType;

    /**
     * Stores the selection state and inflates the layout; the icons appear only after
     * setReactionType.
     */
    public MessageReactionPop(Activity context, ChatUtils.AuthorityType authorityType, boolean isReacted, String selfReaction) {
        super(context);
        this.mContext = context;
        this.authorityType = authorityType;
        this.isReacted = isReacted;
        this.selfReaction = selfReaction;
        init();
    }

    // 构建表情列表，当前用户已选的表情标记为选中
    private List<MessageReactionBean> getReactionList() {
        List<MessageReactionBean> list = new ArrayList<>();
        // Each entry compares selfReaction with a fixed string only when isReacted is true, so
        // selfReaction must be non-null in that case. Ids run 1 to 6 in display order, and because
        // the six strings differ, at most one entry is selected.
        if (isReacted && selfReaction.equals("\u2764\ufe0f")) {
            list.add(new MessageReactionBean(R.drawable.heart, 1, MessageReactionBean.ReactionType.HEART, true));
        } else {
            list.add(new MessageReactionBean(R.drawable.heart, 1, MessageReactionBean.ReactionType.HEART, false));
        }
        if (isReacted && selfReaction.equals("\ud83d\udc4d")) {
            list.add(new MessageReactionBean(R.drawable.thumbs_up, 2, MessageReactionBean.ReactionType.THUMBS_UP, true));
        } else {
            list.add(new MessageReactionBean(R.drawable.thumbs_up, 2, MessageReactionBean.ReactionType.THUMBS_UP, false));
        }
        if (isReacted && selfReaction.equals("\ud83d\udc4e")) {
            list.add(new MessageReactionBean(R.drawable.thumbs_down, 3, MessageReactionBean.ReactionType.THUMBS_DOWN, true));
        } else {
            list.add(new MessageReactionBean(R.drawable.thumbs_down, 3, MessageReactionBean.ReactionType.THUMBS_DOWN, false));
        }
        if (isReacted && selfReaction.equals("\ud83d\ude02")) {
            list.add(new MessageReactionBean(R.drawable.laugh, 4, MessageReactionBean.ReactionType.LAUGH, true));
        } else {
            list.add(new MessageReactionBean(R.drawable.laugh, 4, MessageReactionBean.ReactionType.LAUGH, false));
        }
        if (isReacted && selfReaction.equals("\ud83d\ude2f")) {
            list.add(new MessageReactionBean(R.drawable.suprise, 5, MessageReactionBean.ReactionType.SURPRISE, true));
        } else {
            list.add(new MessageReactionBean(R.drawable.suprise, 5, MessageReactionBean.ReactionType.SURPRISE, false));
        }
        if (isReacted && selfReaction.equals("\ud83d\ude21")) {
            list.add(new MessageReactionBean(R.drawable.angry, 6, MessageReactionBean.ReactionType.ANGRY, true));
        } else {
            list.add(new MessageReactionBean(R.drawable.angry, 6, MessageReactionBean.ReactionType.ANGRY, false));
        }
        return list;
    }


    /**
     * Rebuilds the list and adapter on each call; selection comes from the constructor's isReacted
     * and selfReaction, not from these arguments.
     */
    public void setReactionType(long messageBelongUserCode, View showLocationView, MessageTable.ViewType type, int position, ChatUtils.AuthorityType authorityType) {
        this.messageBelongUserCode = messageBelongUserCode;
        this.type = type;
        this.position = position;
        this.reactionList = getReactionList();
        initAdapter(this.reactionList);
        this.showLocationView = showLocationView;
    }


    public void setReactionOnClickListener(OnClickReactionListener onClickReactionListener) {
        this.onClickReactionListener = onClickReactionListener;
    }

    private void init() {
        // Passing a new LinearLayout as root lets the layout's own parameters apply; inflate
        // attaches the layout to it and returns that wrapper, which becomes the content view.
        @SuppressLint("InflateParams")
        View view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_reaction_message, new LinearLayout(mContext));
        setContentView(view);
        vLine = view.findViewById(R.id.v_line);
        lvFirst = view.findViewById(R.id.lv_first);
        lvSecond = view.findViewById(R.id.lv_second);
        // Both dimensions wrap the content, so the popup sizes itself to the icon row.
        setWidth(ActionBar.LayoutParams.WRAP_CONTENT);
        setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
    }


    private void initAdapter(List<MessageReactionBean> list) {
        // Span count equals the item count, so the six icons sit in one row of six columns; an
        // empty list would give a span count of 0, which GridLayoutManager rejects.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, list.size());
        MessageReactionAdapter adapter = new MessageReactionAdapter(mContext, list);
        // The method reference targets the private overload taking a ReactionType, not the public
        // setter with the same name.
        adapter.setSelectClick(this::setReactionOnClickListener);
        lvFirst.setLayoutManager(layoutManager);
        lvFirst.setAdapter(adapter);
    }

    /**
     * Dismisses after dispatch whether or not a listener is set, so a tap on an icon always closes
     * the popup.
     */
    private void setReactionOnClickListener(MessageReactionBean.ReactionType type) {
        if (onClickReactionListener != null) {
            switch (type) {
                case HEART:
                    onClickReactionListener.onHeart(position);
                    break;
                case THUMBS_UP:
                    onClickReactionListener.onThumbsUp(position);
                    break;
                case THUMBS_DOWN:
                    onClickReactionListener.onThumbsDown(position);
                    break;
                case LAUGH:
                    onClickReactionListener.onLaugh(position);
                    break;
                case SURPRISE:
                    onClickReactionListener.onSurprise(position);
                    break;
                case ANGRY:
                    onClickReactionListener.onAngry(position);
                    break;
            }
        }
        dismiss();
    }

    public void show(boolean showAtRight, Activity activity, int horizontal) {
        // Computes base coordinates from the anchor and the content view; index 0 is used as x and
        // index 1 as y below.
        int[] appointedPos = PopupWindowUtils.reverseMessagePopViewPos(showLocationView, getContentView(), barHeight, bottomHeight, true, activity, horizontal);
        // On the right side, x is the computed x moved left by 40 dp converted to pixels.
        // Otherwise x is that fixed offset alone, and y is the computed value in both cases.
        if (showAtRight) {
            int dp = UIUtils.dip2Px(40);
            int h_px = UIUtils.getScreenPix(mContext).heightPixels;
            if (h_px > 1900) {
                dp = UIUtils.dip2Px(40);
            } else if (h_px > 1500) {
                dp = UIUtils.dip2Px(40);
            } else if (h_px < 1500) {
                dp = UIUtils.dip2Px(40);
            }
            showAtLocation(showLocationView, 0x800033, appointedPos[0] - dp, appointedPos[1]);
        } else {
            int dp = UIUtils.dip2Px(40);
            int h_px = UIUtils.getScreenPix(mContext).heightPixels;
            if (h_px > 1900) {
                dp = UIUtils.dip2Px(40);
            } else if (h_px > 1500) {
                dp = UIUtils.dip2Px(40);
            } else if (h_px < 1500) {
                dp = UIUtils.dip2Px(40);
            }
            showAtLocation(showLocationView, 0x800033, dp, appointedPos[1]);
        }
    }


    public interface OnClickReactionListener {
        void onHeart(int position);

        void onThumbsUp(int position);

        void onThumbsDown(int position);

        void onLaugh(int position);

        void onSurprise(int position);

        void onAngry(int position);


    }
}
