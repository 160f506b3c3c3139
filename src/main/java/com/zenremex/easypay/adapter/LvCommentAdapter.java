/*
 * Shows the comments under a friend-circle post, each with the commenter's name and avatar,
 * emoji-rendered text, a relative time and an optional translation block. onBindViewHolder fills a
 * row and then calls initComment for the text, initSelectComment for the long-press menu and
 * clicks, and initTranslate for the translation block. Each bean's translateStatus drives that
 * block: 0 hides it, 1 shows the translation and 2 shows a failure label. The menu actions change
 * the bean and rebind the row, so switching between original and translation, or a finished
 * translation request, shows up through the normal bind path.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.emoji.SpannableMaker;
import com.zenremex.easypay.im.interfaces.OnTranslateListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.TranslateUtil;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.easypay.model.FriendCircleDetailsNewBean;
import com.zenremex.easypay.utils.CommentTranslateUtils;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.FriendCircleUtils;
import com.zenremex.easypay.utils.FriendsUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.view.selectText.OnSelectListener;
import com.zenremex.easypay.view.selectText.SelectableAllCommentLinearLayoutHelper;
import com.zenremex.easypay.view.selectText.SelectableTextHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 评论
 */
public class LvCommentAdapter extends BaseRecyclerViewAdapter {
    private Activity mContext;
    private List<FriendCircleDetailsNewBean.CommentsBean> mList;
    /**
     * The id of the post's author, used only to pass to
     * FriendCircleUtils.initSelectCommentLayoutHelper along with each comment.
     */
    private long belongPostUserId;

    private Map<String, SelectableTextHelper> mTextHelperList = new HashMap<>();

    private OnItemClickListener onItemClickListener;

    public LvCommentAdapter(Activity c, List<FriendCircleDetailsNewBean.CommentsBean> list, long belongPostUserId) {
        this.mContext = c;
        this.mList = list;
        this.belongPostUserId = belongPostUserId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建ViewHolder
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_circle_comment, parent, false);
        return new FriendCircleHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FriendCircleHolder holder1 = (FriendCircleHolder) holder;

        FriendCircleDetailsNewBean.CommentsBean bean = mList.get(position);

        holder1.mPosition = position;

        // The name from UserInfoUtils is used first. When formatNull turns it into "--", the row
        // falls back to the comment's own belongsNickName, which is also passed through
        // formatNull.
        String userShowName = CommonUtils.formatNull(UserInfoUtils.getUserShowName(bean.getBelongsId()));
        String name = "";
        if (userShowName.equals("--")) {
            name = CommonUtils.formatNull(bean.getBelongsNickName());
        } else {
            name = userShowName;
        }
        holder1.tvName.setText(name);
        ImageLoaderUtils.loadHeadImageGender(mContext, bean.getBelongsHeadImgUrl(), holder1.ivImage, bean.getBelongsGender());

        initComment(holder1, bean);

        initSelectComment(holder1, bean, position);

        holder1.tvTime.setText(DateFormatUtil.getIntervalTime(CommonUtils.formatNull(bean.getPublishTime())));

        initTranslate(holder1, bean);

        //最后一个item下划线隐藏
        if (position == getItemCount() - 1) {
            holder1.vLine.setVisibility(View.GONE);
        } else {
            holder1.vLine.setVisibility(View.VISIBLE);
        }

    }

    private void initComment(FriendCircleHolder holder1, FriendCircleDetailsNewBean.CommentsBean bean) {
        // A positive targetCommentId marks a reply. The text is built as the reply label, the
        // reply-to name, a colon and the body. Only the name gets the click span. For example, if
        // the label were "Reply " (6 chars) and the name "Ann", the span would cover 6 to 9,
        // leaving the label and ":body" plain.
        if (bean.getTargetCommentId() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(ResUtils.getString(R.string.reply));
            String userShowName = UserInfoUtils.getUserShowName(bean.getReplyToId());
            String name;
            // Unlike onBindViewHolder, this checks the raw name for empty as well as "--" before
            // falling back to replyToNickName.
            if (CommonUtils.isEmpty(userShowName) || userShowName.equals("--")) {
                name = CommonUtils.formatNull(bean.getReplyToNickName());
            } else {
                name = userShowName;
            }
            stringBuffer.append(name).append(":")
                    .append(bean.getContent());

            String results = stringBuffer.toString();
            int start = ResUtils.getString(R.string.reply).length();
            SpannableString spannableString = SpannableMaker.buildEmotionSpannable(mContext, results, 0);

            // The span's end, start + name.length(), holds only because the name is appended
            // directly after the label in results.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    FriendsUtils.jumpToFriendDetails(mContext, "" + bean.getReplyToId());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ResUtils.getColor(R.color.app_color));
                    ds.setUnderlineText(false);
                }
            }, start, (start + name.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod lets the ClickableSpan receive taps, and a tap on the name opens
            // the replied-to user's details.
            holder1.tvContent.setMovementMethod(LinkMovementMethod.getInstance());

            holder1.tvContent.setText(spannableString);
        } else {
            SpannableString spannableString = SpannableMaker.buildEmotionSpannable(mContext, bean.getContent(), 0);
            holder1.tvContent.setText(spannableString);
        }
    }

    /**
     * Builds the translated text the same way initComment builds the original: the same reply
     * label and clickable name, but with getTranslateComment as the body, shown in
     * tvTranslateContent. It then adds a select-all helper whose copy action copies the whole
     * translation, whatever part is selected, and shows a toast posted to the UI thread.
     */
    private void initTranslateComment(FriendCircleHolder holder1, FriendCircleDetailsNewBean.CommentsBean bean) {
        if (bean.getTargetCommentId() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(ResUtils.getString(R.string.reply));
            String userShowName = UserInfoUtils.getUserShowName(bean.getReplyToId());
            String name;
            if (CommonUtils.isEmpty(userShowName) || userShowName.equals("--")) {
                name = CommonUtils.formatNull(bean.getReplyToNickName());
            } else {
                name = userShowName;
            }
            stringBuffer.append(name).append(":")
                    .append(bean.getTranslateComment());

            String results = stringBuffer.toString();
            int start = ResUtils.getString(R.string.reply).length();

            SpannableString spannableString = SpannableMaker.buildEmotionSpannable(mContext, results, 0);

            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    FriendsUtils.jumpToFriendDetails(mContext, "" + bean.getReplyToId());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ResUtils.getColor(R.color.app_color));
                    ds.setUnderlineText(false);
                }
            }, start, (start + name.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


            holder1.tvTranslateContent.setMovementMethod(LinkMovementMethod.getInstance());
            holder1.tvTranslateContent.setText(spannableString);
        } else {
            SpannableString spannableString = SpannableMaker.buildEmotionSpannable(mContext, bean.getTranslateComment(), 0);
            holder1.tvTranslateContent.setText(spannableString);
        }

        FriendCircleUtils.initSelectAllTextHelper(holder1.tvTranslateContent, new OnSelectListener() {
            @Override
            public void OnCopy(CharSequence selectedText) {
                Utils.copy(mContext, bean.getTranslateComment());
                ThreadPool.newUITask(() -> MyToastUtils.show(R.string.copy_success));
            }

            @Override
            public void onTextSelected(CharSequence content) {

            }
        });


    }

    /**
     * 初始化翻译
     */
    private void initTranslate(FriendCircleHolder holder, FriendCircleDetailsNewBean.CommentsBean bean) {
        // Status 0 hides the block, 1 shows the translated text and 2 shows the failure label with
        // the text cleared. Any other value leaves the row's translation views as they were.
        switch (bean.getTranslateStatus()) {
            case 0:
                holder.layoutTranslate.setVisibility(View.GONE);
                break;
            case 1:
                holder.layoutTranslate.setVisibility(View.VISIBLE);
                holder.tvTranslateStatus.setText(R.string.translate);
                // This plain text is replaced right away by the spannable that
                // initTranslateComment sets.
                holder.tvTranslateContent.setText(bean.getTranslateComment());
                initTranslateComment(holder, bean);
                holder.tvTranslateContent.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.layoutTranslate.setVisibility(View.VISIBLE);
                holder.tvTranslateStatus.setText(R.string.translate_failed);
                holder.tvTranslateContent.setVisibility(View.GONE);
                holder.tvTranslateContent.setText("");
                break;
        }
    }


    private void initSelectComment(FriendCircleHolder holder1, FriendCircleDetailsNewBean.CommentsBean bean, int position) {
        // The helper gets the content view, the details layout, the comment and the post author's
        // id. The last lambda handles a plain tap. It applies the fast double-click filter and
        // reports the position captured at bind time, not the holder's mPosition.
        FriendCircleUtils.initSelectCommentLayoutHelper(holder1.tvContent, holder1.layoutDetails, bean, belongPostUserId, new SelectableAllCommentLinearLayoutHelper.OnCommentSelectListener() {
            @Override
            public void OnCopy(CharSequence content) {
                // Copies the full comment body, ignoring the selected text passed in, and posts
                // the success toast through ThreadPool.newUITask.
                Utils.copy(holder1.tvContent.getContext(), bean.getContent());
                ThreadPool.newUITask(() -> MyToastUtils.show(R.string.copy_success));
            }

            @Override
            public void onTextSelected(CharSequence content) {

            }

            @Override
            public void OnDelete() {
                // Nothing changes until the user confirms. The list and the stored translation are
                // touched only inside the callback given to FriendCircleUtils.deleteComment.
                DialogUtils.showConfirmDeleteDialog(mContext,
                        () -> FriendCircleUtils.deleteComment(bean.getId(), () -> {
                            // The comment itself is removed from the list and the whole list is
                            // refreshed, so every remaining row rebinds with its new position. The
                            // stored translation for this comment id is dropped too.
                            mList.remove(bean);
                            CommentTranslateUtils.deleteComment(bean.getId());
                            notifyDataSetChanged();
                        }));
            }


            @Override
            public void OnOriginal() {
                // Status 0 hides the block on rebind, but the translated text stays on the bean,
                // so a later OnTranslation shows it again without a new request.
                bean.setTranslateStatus(0);
                notifyItemChanged(position);
            }

            @Override
            public void OnTranslation() {
                // A translation already stored on the bean is shown again at once without calling
                // the translator.
                if (!CommonUtils.isEmpty(bean.getTranslateComment())) {
                    bean.setTranslateStatus(1);
                    notifyItemChanged(position);
                    return;
                }
                MyToastUtils.show(R.string.translate_hint);
                // The request runs as a background task. The callbacks update the bean there and
                // post notifyItemChanged and the toast to the UI thread. On success the result is
                // also saved by comment id through CommentTranslateUtils.addCircleComment.
                ThreadPool.newTask(() -> TranslateUtil.getInstance().googleTranslate(CommonUtils.formatNull(bean.getContent()), new OnTranslateListener() {
                    @Override
                    public void onSuccess(String result) {
                        bean.setTranslateStatus(1);
                        bean.setTranslateComment(result);
                        CommentTranslateUtils.addCircleComment(bean.getId(), result);
                        ThreadPool.newUITask(() -> {
                            MyToastUtils.show(R.string.translate_success);
                            // This uses the position captured at bind time. The rebind then runs
                            // initTranslate with status 1 and shows the new text.
                            notifyItemChanged(position);
                        });
                    }

                    @Override
                    public void onFailed() {
                        // Status 2 makes the next bind show the failure label and hide the
                        // translated text. The bean's translateComment is left as it was.
                        bean.setTranslateStatus(2);
                        ThreadPool.newUITask(() -> notifyItemChanged(position));
                    }
                }));
            }
        }, v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    class FriendCircleHolder extends RecyclerView.ViewHolder {
        CircleImageView ivImage;
        TextView tvName;
        TextView tvTime;
        TextView tvContent;
        LinearLayout layoutDetails;
        LinearLayout layoutTranslate;
        TextView tvTranslateStatus;
        TextView tvTranslateContent;
        View vLine;
        /**
         * Updated on every bind. The row and avatar click handlers set up in the constructor read
         * it to find the current comment.
         */
        int mPosition;


        private FriendCircleHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            vLine = itemView.findViewById(R.id.v_line);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvContent = itemView.findViewById(R.id.tv_content);
            layoutDetails = itemView.findViewById(R.id.layout_details);
            layoutTranslate = itemView.findViewById(R.id.layout_translate);
            tvTranslateStatus = itemView.findViewById(R.id.tv_translate_status);
            tvTranslateContent = itemView.findViewById(R.id.tv_translate_content);

            // Repeat taps within Utils.isFastDoubleClick's window are dropped. The row's stored
            // position goes to the item listener, if one is set.
            itemView.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(mPosition);
                }
            });

            // Opens the details of the comment's author, using belongsId, with the same fast
            // double-click filter.
            ivImage.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                FriendsUtils.jumpToFriendDetails(mContext, mList.get(mPosition).getBelongsId());
            });
        }
    }

    /**
     * The field is read at tap time, so setting it after rows are bound still takes effect.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
