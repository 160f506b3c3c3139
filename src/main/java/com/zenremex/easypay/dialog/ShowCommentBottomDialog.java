/*
 * Shows a post's comments in a bottom sheet, where the user can add a comment, reply to one, or
 * delete one. onCreate wires the input bar, builds the adapter over mCommentList and then loads
 * the comments by post id. getData fetches the post details and passes the comments to
 * initCommentList, which merges stored translations on a worker thread and swaps the result into
 * the list on the UI thread. Each successful post, reply or delete refreshes that same list and
 * the title count, and the caller hears about new top-level comments and deletions through the
 * listener.
 */
package com.zenremex.easypay.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.LvCommentAdapter;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.model.FriendCircleDetailsNewBean;
import com.zenremex.easypay.utils.CommentTranslateUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.FriendCircleUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.lxj.xpopup.adapter.MenuModelBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.VerticalRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ShowCommentBottomDialog extends BottomPopupView {
    /**
     * onCommentPost fires only after a top-level comment succeeds, never after a reply.
     * onDeleteComment receives true when any remaining comment still belongs to the logged-in
     * user.
     */
    public interface OnCommentChangeListener {
        void onCommentPost();
        void onDeleteComment(boolean last);
    }

    private Activity mActivity;
    private LvCommentAdapter mCommentAdapter;
    private TextView tvTitle;
    private VerticalRecyclerView lvComment;
    /**
     * Handed to the adapter and only ever cleared, filled or trimmed in place, never reassigned;
     * each change is followed by notifyDataSetChanged.
     */
    private List<FriendCircleDetailsNewBean.CommentsBean> mCommentList = new ArrayList<>();
    private long postId;
    private long belongPostUserId;
    private OnCommentChangeListener onCommentChangeListener;
    public ShowCommentBottomDialog(Activity activity, long postId, long belongPostUserId,OnCommentChangeListener onCommentChangeListener) {
        super(activity);
        this.mActivity = activity;
        this.postId = postId;
        this.belongPostUserId = belongPostUserId;
        this.onCommentChangeListener = onCommentChangeListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        lvComment = findViewById(R.id.recyclerView);
        tvTitle = findViewById(R.id.tv_title);
        // The input bar always starts a new top-level comment: type 1, an empty reply target and
        // comment id 0.
        findViewById(R.id.layout_edit_comment).setOnClickListener(view->{
            showEditCommentDialog(1,"",0);
        });
        // The adapter has to exist before getData runs, because the load callback calls
        // notifyDataSetChanged on it.
        initCommentAdapter();
        getData();
    }

    /**
     * Type 1 comments on the post and notifies the listener; any other type replies to commentId.
     * In both cases the reload and the closing of the editor happen only inside the request
     * callback.
     */
    private void showEditCommentDialog(int type, String targetName, long commentId) {
        EditCommentPopDialog editCommentPopDialog = new EditCommentPopDialog();
        editCommentPopDialog.setOnNextListener(content -> {
            if (type == 1) {
                FriendCircleUtils.commentPost(mActivity, postId, content, () -> {
                    getData();
                    onCommentChangeListener.onCommentPost();
                    editCommentPopDialog.cancelDialog();
                });
            } else {
                FriendCircleUtils.replyComment(mActivity, commentId, postId, content, () -> {
                    getData();
                    editCommentPopDialog.cancelDialog();
                });
            }
        });
        editCommentPopDialog.showDialog(mActivity, targetName);
    }

    /**
     * The list is emptied and redrawn at once, so old rows disappear while translations are
     * merged. The title uses the raw count, e.g. 5 comments formats the hint with 5, and an empty
     * list formats it with 0.
     */
    private void getData() {
        FriendCircleUtils.getFriendCircleDetails(mActivity, postId, bean -> {
            mCommentList.clear();
            mCommentAdapter.notifyDataSetChanged();
            if(!CommonUtils.isEmpty(bean.getComments())){
                initCommentList(bean.getComments());
                tvTitle.setText(String.format(ResUtils.getString(R.string.all_num_comment_hint), bean.getComments().size()));
            }else{
                tvTitle.setText(String.format(ResUtils.getString(R.string.all_num_comment_hint), 0));
            }
        });
    }

    /**
     * Looks up each comment's stored translation by its id off the UI thread; a non-empty result
     * sets translateStatus to 1 and attaches the text. The results go into a fresh list, and
     * mCommentList is replaced with it only on the UI thread.
     */
    private void initCommentList(List<FriendCircleDetailsNewBean.CommentsBean> bean) {
        if (CommonUtils.isEmpty(bean)) {
            mCommentAdapter.notifyDataSetChanged();
            return;
        }
        ThreadPool.newTask(() -> {
            List<FriendCircleDetailsNewBean.CommentsBean> loaded = new ArrayList<>();
            for (FriendCircleDetailsNewBean.CommentsBean commentsBean : bean) {
                String translateComment = CommentTranslateUtils.queryByComment(commentsBean.getId());
                if(!CommonUtils.isEmpty(translateComment)){
                    commentsBean.setTranslateStatus(1);
                    commentsBean.setTranslateComment(translateComment);
                }
                loaded.add(commentsBean);
            }
            ThreadPool.newUITask(() -> {
                mCommentList.clear();
                mCommentList.addAll(loaded);
                mCommentAdapter.notifyDataSetChanged();
            });
        });

    }

    /**
     * The only menu entry is delete. On success the row at position is removed locally instead of
     * reloading, and the title is recounted from what is left.
     */
    private void showMenuList(FriendCircleDetailsNewBean.CommentsBean commentsBean, int position) {
        List<MenuModelBean> menuList = new ArrayList<>();
        menuList.add(new MenuModelBean(ResUtils.getString(R.string.delete), MenuModelBean.ShowType.DELETE));
        DialogUtils.showBottomMenuDialog(mActivity, menuList, (position1, item) -> {
            switch (item) {
                case DELETE:
                    FriendCircleUtils.deleteComment(commentsBean.getId(), () -> {
                        mCommentList.remove(position);
                        mCommentAdapter.notifyDataSetChanged();
                        tvTitle.setText(String.format(ResUtils.getString(R.string.all_num_comment_hint), mCommentList.size()));
                        // Scans the remaining comments for one written by the logged-in user; e.g.
                        // deleting that user's only comment out of three passes false.
                        boolean stillCommented = false;
                        for (FriendCircleDetailsNewBean.CommentsBean comment : mCommentList) {
                            if (LoginUserUtils.isLoginUser(comment.getBelongsId())) {
                                stillCommented = true;
                                break;
                            }
                        }
                        onCommentChangeListener.onDeleteComment(stillCommented);
                    });
                    break;
            }
        });
    }

    /**
     * Clicking a row first clears any copy-selection state. The menu opens when the logged-in user
     * wrote the comment or owns the post; otherwise a reply opens, aimed at the author's nickname.
     */
    private void initCommentAdapter() {
        lvComment.setHasFixedSize(true);
        mCommentAdapter = new LvCommentAdapter(mActivity, mCommentList,belongPostUserId);
        mCommentAdapter.setOnItemClickListener(position -> {
            FriendCircleUtils.clearCopySelectStatus();
            FriendCircleDetailsNewBean.CommentsBean bean = mCommentList.get(position);
            //可以操作菜单
            if (LoginUserUtils.isLoginUser(bean.getBelongsId())||LoginUserUtils.isLoginUser(belongPostUserId)) {
                showMenuList(bean, position);
            } else {
                //只能回复
                showEditCommentDialog(2, bean.getBelongsNickName(), bean.getId());
            }
        });
        lvComment.setAdapter(mCommentAdapter);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 90% of the window height, e.g. 1800 pixels for a 2000-pixel window.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.9f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_show_comment_bottom;
    }
}
