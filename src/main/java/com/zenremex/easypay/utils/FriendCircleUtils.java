/*
 * Gathers the actions for friend-circle posts. It opens post, image, location, privacy, video and
 * circle screens by packing Bundles, shows the share and more-options menus, and calls the post,
 * comment, reply, like, favourite, list and delete endpoints through RetrofitProvider's Api,
 * passing results back through listener callbacks. Most methods are static. The singleton from
 * getInstance owns one ProgressDialog, which the delete and favourite calls reached from
 * showFriendCircleMore use, while the other network calls use ProgressUtils instead. Count changes
 * are broadcast on RxBus as MsgEvent maps, and checkLatestCircle keeps the newest seen post time
 * in SpUtil under LATEST_CIRCLE_TIME.
 */
package com.zenremex.easypay.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.dialog.ShareFriendCirclePopDialog;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.interfaces.NextListener;
import com.zenremex.easypay.im.tiktok.TikTokActivity;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.listener.FriendCircleInterface;
import com.zenremex.easypay.model.FindModelBean;
import com.zenremex.easypay.model.FriendCircleBean;
import com.zenremex.easypay.model.FriendCircleDetailsNewBean;
import com.zenremex.easypay.model.FriendCircleListBean;
import com.zenremex.easypay.model.ReleasePrivacyBean.PrivacyType;
import com.zenremex.easypay.model.ShowLocationBean;
import com.zenremex.easypay.ui.activity.ComplaintListActivity;
import com.zenremex.easypay.ui.activity.FriendCircleActivity;
import com.zenremex.easypay.ui.activity.FriendCircleDetailsActivity;
import com.zenremex.easypay.ui.activity.ReleasePrivacyActivity;
import com.zenremex.easypay.ui.activity.ShowPostImageListActivity;
import com.zenremex.easypay.view.selectText.OnSelectListener;
import com.zenremex.easypay.view.selectText.SelectableAllCommentHelper;
import com.zenremex.easypay.view.selectText.SelectableAllCommentLinearLayoutHelper;
import com.zenremex.easypay.view.selectText.SelectableAllTextHelper;
import com.zenremex.easypay.view.selectText.SelectableTextHelper;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.utils.ProgressDialog;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.bridera.ican.ui.activity.ShowLocationActivity;
import com.google.gson.Gson;
import com.lxj.xpopup.adapter.MenuModelBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 交友圈工具类
 */
public class FriendCircleUtils {

    /**
     * Progress dialog shared by the instance methods. showDialog replaces it with a fresh one each
     * time, and hideDialog clears it, so it holds at most one live dialog at a time.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Double-checked locking on the volatile instance field further down. The second null check
     * inside the synchronized block stops two threads that both saw null from each building their
     * own instance.
     */
    public static FriendCircleUtils getInstance() {
        if (instance == null) {
            synchronized (FriendCircleUtils.class) {
                if (instance == null) {
                    instance = new FriendCircleUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Opens the share dialog for a post shown in detail form, taking the post id and the id of the
     * post it shares from the nested TimeLine object. nextListener fires only on success, and
     * cancelling does nothing.
     */
    public static void showShareFriendCircle(Activity activity, FriendCircleDetailsNewBean nowBean, NextListener nextListener) {
        new ShareFriendCirclePopDialog(new ShareFriendCirclePopDialog.DialogCallback() {

            @Override
            public void OnSuccess() {
                nextListener.onNext();
            }

            @Override
            public void onCancel() {

            }
        }).showDialog(activity, CommonUtils.formatLong(nowBean.getTimeLine().getId()), CommonUtils.formatLong(nowBean.getTimeLine().getSharedId()), nowBean);
    }

    /**
     * Same share dialog as above, but for a list item whose ids sit directly on the
     * FriendCircleBean rather than under getTimeLine().
     */
    public static void showShareListFriendCircle(Activity activity, FriendCircleBean nowBean, NextListener nextListener) {
        new ShareFriendCirclePopDialog(new ShareFriendCirclePopDialog.DialogCallback() {

            @Override
            public void OnSuccess() {
                nextListener.onNext();
            }

            @Override
            public void onCancel() {

            }
        }).showDialog(activity, CommonUtils.formatLong(nowBean.getId()), CommonUtils.formatLong(nowBean.getSharedId()), nowBean);
    }

    /**
     * The detail screen reads the post id from the "post_id" long extra, so that key and type must
     * match there.
     */
    public static void jumpToPostDetails(Activity activity, long postId) {
        Bundle bundle = new Bundle();
        bundle.putLong("post_id", postId);
        SystemUtils.startActivity(activity, FriendCircleDetailsActivity.class, bundle);
    }

    /**
     * The location screen starts only from the permission check's callback, so nothing opens
     * unless that callback runs. The place is passed as one Gson JSON string under "location"
     * rather than as separate extras.
     */
    public static void jumpToShowLocation(Activity activity, String name, String address, double lonitude, double latitude) {
        PermissionUtils.checkLocationPermission(activity, () -> {
            ShowLocationBean bean = new ShowLocationBean();
            bean.setAddress(address);
            bean.setName(name);
            bean.setLongitude(lonitude);
            bean.setLatitude(latitude);
            String json = new Gson().toJson(bean);
            Bundle bundle = new Bundle();
            bundle.putString("location", json);
            Intent intent = new Intent();
            intent.setClass(activity, ShowLocationActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        });
    }

    /**
     * The list is cast to Serializable to fit in the Bundle, so the caller must pass a
     * serializable implementation such as ArrayList. current is the index of the image to show
     * first, and isShowLocalPhoto is passed through unchanged.
     */
    public static void jumpToShowImageList(Context mContext, List<String> imgPaths, int current, boolean isShowLocalPhoto) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("pathList", (Serializable) imgPaths);
        bundle.putInt("current", current);
        bundle.putBoolean("isShowLocalPhoto", isShowLocalPhoto);
        Intent intent = new Intent();
        intent.setClass(mContext, ShowPostImageListActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Shorthand for a list of remote images: it calls the full version with isShowLocalPhoto set
     * to false.
     */
    public static void jumpToShowImageList(Context mContext, int current, List<String> imgPaths) {
        jumpToShowImageList(mContext, imgPaths, current, false);
    }

    /**
     * Builds the bottom menu in a fixed order. Each entry appears only when its test below passes,
     * so the position handed back by the dialog is not stable, and the click handler switches on
     * showType instead of pos.
     */
    public void showFriendCircleMore(Activity activity, long creatorId, long post_id, String visibility, boolean isCanSave, OnMoreClickListener nextListener) {

        List<MenuModelBean> listData = new ArrayList<>();

        // The owner sees "set see range" only when the post is not "Open". visibility is
        // dereferenced directly here, so it must be non-null, unlike isCanForward, which runs its
        // value through formatNull first.
        if (LoginUserUtils.isLoginUser(creatorId) && !visibility.equals("Open"))
            listData.add(new MenuModelBean(ResUtils.getString(R.string.set_see_range), MenuModelBean.ShowType.SET_SEE_RANGE));

        listData.add(new MenuModelBean(ResUtils.getString(R.string.send_to_friend), MenuModelBean.ShowType.SEND_TO_FRIEND));

        // Forwarding is offered only for posts whose visibility is exactly "Open".
        if (isCanForward(visibility))
            listData.add(new MenuModelBean(ResUtils.getString(R.string.transmit), MenuModelBean.ShowType.TRANSMIT));

        listData.add(new MenuModelBean(ResUtils.getString(R.string.collection), MenuModelBean.ShowType.COLLECTION));

        // Delete and complaint exclude each other: the owner gets delete, and everyone else gets
        // complaint.
        if (LoginUserUtils.isLoginUser(creatorId))
            listData.add(new MenuModelBean(ResUtils.getString(R.string.delete), MenuModelBean.ShowType.DELETE));

        if (!LoginUserUtils.isLoginUser(creatorId))
            listData.add(new MenuModelBean(ResUtils.getString(R.string.complaint), MenuModelBean.ShowType.COMPLAINT));

        if (isCanSave)
            listData.add(new MenuModelBean(ResUtils.getString(R.string.save), MenuModelBean.ShowType.SAVE));

        // Most choices are handed straight to the listener. Favourite and delete first go through
        // this class's own network calls, which report back later through onCollection or
        // onDelete. Complaint opens the complaint screen itself.
        DialogUtils.showBottomMenuDialog(activity, listData, (pos, showType) -> {
            switch (showType) {
                case SET_SEE_RANGE:
                    nextListener.onRange();
                    break;
                case SAVE:
                    nextListener.onSave();
                    break;
                case SEND_TO_FRIEND:
                    nextListener.onSendToFriend();
                    break;
                case COLLECTION:
                    // Runs the favourite request on this same instance, so it uses the shared
                    // mProgressDialog.
                    collectTimeLine(activity, post_id, creatorId, nextListener);
                    break;
                case TRANSMIT:
                    nextListener.onShare();
                    break;
                case DELETE:
                    // Asks for confirmation first, and only then is the delete request sent.
                    showConfirmDelete(activity, post_id, nextListener);
                    break;
                case COMPLAINT:
                    Bundle bundle=new Bundle();
                    // The complaint screen takes the post id as a string, not a long, together
                    // with the fixed business type "TimeLine".
                    bundle.putString("complaintId", "" + post_id);
                    bundle.putString("type", "TimeLine");
                    SystemUtils.startActivity(activity, ComplaintListActivity.class, bundle);
                    break;
            }
        });
    }

    /**
     * Reopens the privacy screen in update mode for a list item. The member list is filled only
     * for the two range types that carry one. Any other range sends an empty list.
     */
    public static void updatePostRange(Context mContext, FriendCircleBean nowBean) {

        PrivacyType privacyType = getPrivacyType(CommonUtils.formatNull(nowBean.getVisibleRange()));

        List<Long> privacyMember = new ArrayList<>();

        // For example, "ExceptSomeFriends" maps to BUDDY_EXCEPT, so the shield ids are sent, while
        // "AllFriend" maps to BUDDY, hits no case, and leaves the list empty.
        switch (privacyType) {
            case SPECIFY_FRIENDS:
                privacyMember = nowBean.getSpecifies();
                break;
            case BUDDY_EXCEPT:
                privacyMember = nowBean.getShields();
                break;
        }

        updatePostRange(mContext, nowBean.getId(), privacyMember, privacyType);

    }

    /**
     * Same as the list-item overload, but it reads the range and the member lists from a detail
     * page's TimeLineBean.
     */
    public static void updatePostRange(Context mContext, FriendCircleDetailsNewBean.TimeLineBean timeLineBean) {

        PrivacyType privacyType = getPrivacyType(CommonUtils.formatNull(timeLineBean.getVisibleRange()));

        List<Long> privacyMember = new ArrayList<>();

        switch (privacyType) {
            case SPECIFY_FRIENDS:
                privacyMember = timeLineBean.getSpecifies();
                break;
            case BUDDY_EXCEPT:
                privacyMember = timeLineBean.getShields();
                break;
        }

        updatePostRange(mContext, timeLineBean.getId(), privacyMember, privacyType);

    }

    /**
     * The privacy screen gets the member ids as strings, after conversion through
     * toStringArrayList. The list must not be null, since it is streamed. isUpdate=true together
     * with post_id marks this as editing an existing post rather than publishing a new one.
     */
    private static void updatePostRange(Context mContext, long post_id, List<Long> privacyMember, PrivacyType privacyType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("privacyMember", (Serializable) FriendCircleUtils.toStringArrayList(privacyMember));
        bundle.putSerializable("privacyType", privacyType);
        bundle.putBoolean("isUpdate", true);
        bundle.putLong("post_id", post_id);
        Intent intent = new Intent(mContext, ReleasePrivacyActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Maps the server visibility string to the privacy screen's enum. Anything unrecognised,
     * including "Open" and the empty result of formatNull, falls through to PUBLIC.
     */
    private static PrivacyType getPrivacyType(String visibility) {
        PrivacyType privacyType;
        switch (visibility) {
            case "SomeFriends":
                privacyType = PrivacyType.SPECIFY_FRIENDS;
                break;
            case "AllFriend":
                privacyType = PrivacyType.BUDDY;
                break;
            case "ExceptSomeFriends":
                privacyType = PrivacyType.BUDDY_EXCEPT;
                break;
            case "OnlyMyself":
                privacyType = PrivacyType.ONLY_MYSELF;
                break;
            default:
                privacyType = PrivacyType.PUBLIC;
        }
        return privacyType;
    }


    /**
     * The fast-double-click guard inside the confirm callback stops one confirmation from firing
     * two delete requests.
     */
    private void showConfirmDelete(Activity activity, long post_id, OnMoreClickListener nextListener) {
        DialogUtils.showConfirmDeleteDialog(activity, () -> {
            if (Utils.isFastDoubleClick()) return;
            deleteFriendCircle(activity, post_id, nextListener);
        });

    }

    /**
     * Shows the shared progress dialog, then sends the delete. Both outcomes hide the dialog. On
     * success the listener also gets the deleted post id, so the caller can drop that post from
     * its own list.
     */
    private void deleteFriendCircle(Activity mContext, long post_id, OnMoreClickListener nextListener) {
        showDialog(mContext);
        RetrofitProvider.getInstance().create(Api.class).deleteFriendCircle(post_id).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void result) {
                MyToastUtils.show(R.string.delete_success);
                nextListener.onDelete(post_id);
                hideDialog();
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
                hideDialog();
            }
        });
    }

    /**
     * Sends the favourite request as a JSON body built by Gson from a map: the post id as busId,
     * the fixed type "TimeLine", and the creator as originUserId.
     */
    public void collectTimeLine(Activity mContext, long post_id, long creatorId, OnMoreClickListener nextListener) {
        showDialog(mContext);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("busId", post_id);
        paramsMap.put("favoriteType", "TimeLine");
        paramsMap.put("originUserId", creatorId);
        String strEntity = new Gson().toJson(paramsMap);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                strEntity);

        RetrofitProvider.getInstance().create(Api.class).favorites(body).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void result) {
                MyToastUtils.show(R.string.collection_success);
                // Only this callback checks for a null listener, so callers can favourite without
                // a listener. The delete path above calls its listener without any check.
                if (nextListener != null) {
                    nextListener.onCollection();
                }
                hideDialog();
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
                hideDialog();
            }
        });
    }

    /**
     * Cancels any dialog that is still showing before building a new one, so repeated calls do not
     * stack dialogs on top of each other.
     */
    public void showDialog(Activity mContext) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
        initProgressDialog(mContext);
        if (mProgressDialog != null) {
            // The dialog is cancelable, so the user can dismiss it before the request finishes.
            // The request still completes, and hideDialog then finds nothing showing.
            mProgressDialog.setCancelable(true);
            mProgressDialog.setMessage("");
            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        }
    }

    /**
     * Builds a dialog tied to the given Activity. It replaces the field without dismissing the
     * previous dialog, which is why showDialog cancels that one first.
     */
    private void initProgressDialog(Activity mContext) {
        mProgressDialog = new ProgressDialog.Builder(mContext).build();
    }

    /**
     * Dismissal is posted as a UI task, so it can be called from network callbacks. The field is
     * set to null inside that task, after the dialog has been cancelled, if it still holds it.
     */
    public void hideDialog() {
        // The dialog is captured in a local first, so the posted task acts on the dialog that
        // existed at call time, even if showDialog replaces the field before the task runs.
        final ProgressDialog dialog = mProgressDialog;
        if (dialog != null) {
            ThreadPool.newUITask(() -> {
                if (dialog.isShowing()) {
                    dialog.hide();
                    dialog.cancel();
                }
                if (mProgressDialog == dialog) {
                    mProgressDialog = null;
                }
            });
        }
    }

    /**
     * Declared volatile so that the unsynchronized first check in getInstance sees a fully built
     * instance.
     */
    private static volatile FriendCircleUtils instance;

    /**
     * Callbacks for the more-options menu. onCollection and onDelete fire only after the matching
     * network call succeeds, and the others fire straight from the menu click.
     */
    public interface OnMoreClickListener {
        void onCollection();

        void onDelete(long post_id);

        void onRange();

        void onSave();

        void onSendToFriend();

        void onShare();
    }

    /**
     * Converts ids to strings with CommonUtils.formatNull and collects them into an ArrayList,
     * which is Serializable and can go into a Bundle. A null list throws, because it is streamed.
     */
    public static ArrayList<String> toStringArrayList(List<Long> list) {
        return list.stream()
                .map(CommonUtils::formatNull)
                .collect(Collectors.toCollection(ArrayList::new));
    }

    /**
     * The reverse of toStringArrayList. Each string goes through CommonUtils.formatLong and the
     * results are collected into a List.
     */
    public static List<Long> toLongList(List<String> list) {
        return list.stream().map(CommonUtils::formatLong).collect(Collectors.toList());
    }

    /**
     * Applies a changed privacy range to a list item. Both member lists are cleared first, so that
     * switching, for example, from "SomeFriends" to "AllFriend" leaves no stale specifies behind.
     * Only the list that matches the new range is then filled again.
     */
    public static void updateFriendCircleBean(FriendCircleBean friendCircleBean, String visibleRange, ArrayList<String> shields, ArrayList<String> specifies) {

        friendCircleBean.setVisibleRange(visibleRange);
        //清空数据
        friendCircleBean.setShields(null);
        friendCircleBean.setSpecifies(null);

        List<Long> s;
        // visibleRange is dereferenced here, so it must be non-null. A null shields or specifies
        // argument leaves the matching field null instead of empty.
        if (visibleRange.equals("ExceptSomeFriends")) {
            if (shields != null) {
                s = toLongList(shields);
                friendCircleBean.setShields(s);
            }
        } else if (visibleRange.equals("SomeFriends")) {
            if (specifies != null) {
                s = toLongList(specifies);
                friendCircleBean.setSpecifies(s);
            }
        }
    }

    /**
     * Same update as updateFriendCircleBean, applied to the TimeLineBean inside a detail object.
     * That nested bean is changed in place.
     */
    public static void updateFriendDetailsBean(FriendCircleDetailsNewBean friendCircleBean, String visibleRange, ArrayList<String> shields, ArrayList<String> specifies) {

        FriendCircleDetailsNewBean.TimeLineBean timeLineBean = friendCircleBean.getTimeLine();

        timeLineBean.setVisibleRange(visibleRange);
        //清空数据
        timeLineBean.setShields(null);
        timeLineBean.setSpecifies(null);

        List<Long> s;
        if (visibleRange.equals("ExceptSomeFriends")) {
            if (shields != null) {
                s = toLongList(shields);
                timeLineBean.setShields(s);
            }
        } else if (visibleRange.equals("SomeFriends")) {
            if (specifies != null) {
                s = toLongList(specifies);
                timeLineBean.setSpecifies(s);
            }
        }
    }

    /**
     * Passes through the video player library's shared VideoViewManager.
     */
    public static VideoViewManager getVideoViewManager() {
        return VideoViewManager.instance();
    }

    /**
     * Loads one post's details behind the ProgressUtils dialog. On error the listener is never
     * called, so callers only ever receive a loaded object.
     */
    public static void getFriendCircleDetails(Activity mContext, long post_id, OnFriendCircleDetailsListener onFriendCircleDetailsListener) {
        ProgressUtils.getInstance(mContext).showDialog();

        RetrofitProvider.getInstance().create(Api.class).getFriendCircleDetails(post_id).enqueue(new HttpCallback<FriendCircleDetailsNewBean>() {
            @Override
            public void onResult(FriendCircleDetailsNewBean data) {
                onFriendCircleDetailsListener.onSuccess(data);
                ProgressUtils.getInstance(mContext).hideDialog();
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
                ProgressUtils.getInstance(mContext).hideDialog();

            }
        });
    }

    /**
     * Asks for confirmation before deleting the comment, and no double-click guard is applied
     * here.
     */
    public static void deleteFriendCircleComment(Activity mContext, long commentId, NextListener nextListener) {
        DialogUtils.showConfirmDeleteDialog(mContext, () -> deleteComment(mContext, commentId, nextListener));
    }

    public static void deleteFriendCircleReply(Activity mContext, long replayCommentId, NextListener nextListener) {
        DialogUtils.showConfirmDeleteDialog(mContext, () -> deleteReply(mContext, replayCommentId, nextListener));
    }

    /**
     * Shows the progress dialog, sends the comment delete, then toasts and calls nextListener on
     * success, or toasts the message on error. Both paths hide the dialog.
     */
    private static void deleteComment(Activity mContext, long commentId, NextListener nextListener) {
        ProgressUtils.getInstance(mContext).showDialog();
        RetrofitProvider.getInstance().create(Api.class).deleteComment(commentId).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void result) {
                MyToastUtils.show(R.string.delete_success);
                nextListener.onNext();
                ProgressUtils.getInstance(mContext).hideDialog();
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
                ProgressUtils.getInstance(mContext).hideDialog();
            }
        });
    }

    /**
     * Mirrors deleteComment, but it calls the reply-delete endpoint with the reply comment id.
     */
    private static void deleteReply(Activity mContext, long replayCommentId, NextListener nextListener) {
        ProgressUtils.getInstance(mContext).showDialog();
        RetrofitProvider.getInstance().create(Api.class).deleteReply(replayCommentId).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void result) {
                MyToastUtils.show(R.string.delete_success);
                nextListener.onNext();
                ProgressUtils.getInstance(mContext).hideDialog();
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
                ProgressUtils.getInstance(mContext).hideDialog();
            }
        });
    }

    /**
     * Sends a like. The request body is the literal text "Love" sent with a JSON media type. On
     * success no toast is shown, only nextListener runs.
     */
    public static void interactivePost(Activity mContext, long post_id, NextListener nextListener) {
        ProgressUtils.getInstance(mContext).showDialog();

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                "Love");

        RetrofitProvider.getInstance().create(Api.class).interactive(post_id, body).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void result) {
                nextListener.onNext();
                ProgressUtils.getInstance(mContext).hideDialog();
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
                ProgressUtils.getInstance(mContext).hideDialog();
            }
        });
    }

    /**
     * The comment text is sent as the raw request body, labelled as JSON, with no wrapping object
     * around it.
     */
    public static void commentPost(Activity mContext, long post_id, String content, NextListener nextListener) {
        ProgressUtils.getInstance(mContext).showDialog();

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                content);

        RetrofitProvider.getInstance().create(Api.class).commentPost(post_id, body).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void result) {
                MyToastUtils.show(R.string.comment_success);
                nextListener.onNext();
                ProgressUtils.getInstance(mContext).hideDialog();
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
                ProgressUtils.getInstance(mContext).hideDialog();
            }
        });
    }

    /**
     * Note the argument order for the Api call: the comment id comes first and the post id second,
     * while this method takes them the other way round.
     */
    public static void replyComment(Activity mContext, long post_id, long comment_id, String content, NextListener nextListener) {
        ProgressUtils.getInstance(mContext).showDialog();

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                content);

        RetrofitProvider.getInstance().create(Api.class).replyComment(comment_id, post_id, body).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void result) {
                MyToastUtils.show(R.string.reply_success);
                nextListener.onNext();
                ProgressUtils.getInstance(mContext).hideDialog();
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
                ProgressUtils.getInstance(mContext).hideDialog();
            }
        });
    }

    //更新数据
    public static void updatePostInfo(FriendCircleDetailsNewBean nowBean) {
        //更新下数据
        Map<String, Object> map = new HashMap<>();

        // Copies the post's current counters and flags into a map keyed by field name, so that
        // screens subscribed to "update_friend_circle" can patch their own copy of the post with
        // the same id.
        FriendCircleDetailsNewBean.TimeLineBean timeLineBean = nowBean.getTimeLine();
        map.put("id", timeLineBean.getId());
        map.put("commentNum", timeLineBean.getCommentNum());
        map.put("loveNum", timeLineBean.getLoveNum());
        map.put("isLove", timeLineBean.isLove());
        map.put("isComment", timeLineBean.isComment());
        map.put("forwardNum", timeLineBean.getForwardNum());

        RxBus.getDefault().post(new MsgEvent("update_friend_circle", map));
    }

    /**
     * Broadcasts only the like state. The event name "update_friend_like_circle" lets subscribers
     * update likes alone, without touching the comment or forward counts.
     */
    public static void updatePostLoveInfo(FriendCircleBean friendCircleBean) {
        //更新下数据
        Map<String, Object> map = new HashMap<>();
        map.put("id", friendCircleBean.getId());
        map.put("loveNum", friendCircleBean.getLoveNum());
        map.put("isLove", friendCircleBean.isLove());

        RxBus.getDefault().post(new MsgEvent("update_friend_like_circle", map));
    }

    /**
     * Broadcasts only the comment count and the isComment flag under
     * "update_friend_comment_circle".
     */
    public static void updatePostCommentInfo(FriendCircleBean friendCircleBean) {
        //更新下数据
        Map<String, Object> map = new HashMap<>();
        map.put("id", friendCircleBean.getId());
        map.put("commentNum", friendCircleBean.getCommentNum());
        map.put("isComment", friendCircleBean.isComment());

        RxBus.getDefault().post(new MsgEvent("update_friend_comment_circle", map));
    }

    /**
     * Broadcasts only the forward count under "update_friend_forward_circle".
     */
    public static void updatePostShareInfo(FriendCircleBean friendCircleBean) {
        //更新下数据
        Map<String, Object> map = new HashMap<>();
        map.put("id", friendCircleBean.getId());
        map.put("forwardNum", friendCircleBean.getForwardNum());

        RxBus.getDefault().post(new MsgEvent("update_friend_forward_circle", map));
    }

    /**
     * Opens the video pager with the posts passed as a Serializable list and the id of the
     * starting post as a string. The page number is increased by one, so the pager receives the
     * number of the next page to load, for example 2 when page is 1.
     */
    public static void jumpToTikTok(Context mContext, List<FriendCircleBean> friendCircleBeans, String businessType, long current, FriendCircleUtils.ShowType showType, int page) {
        Bundle bundle = new Bundle();
        bundle.putString("type", businessType);
        bundle.putString("id", "" + current);
        bundle.putSerializable("pageInfo", (Serializable) friendCircleBeans);
        bundle.putInt("page", page + 1);
        bundle.putSerializable("showType", showType);
        SystemUtils.startActivity(mContext, TikTokActivity.class, bundle);
    }

    /**
     * Same as the overload above, but it also passes userCode as a string, for pagers that load
     * one user's posts.
     */
    public static void jumpToTikTok(Context mContext, List<FriendCircleBean> friendCircleBeans, String businessType, long current, long userCode, FriendCircleUtils.ShowType showType, int page) {
        Bundle bundle = new Bundle();
        bundle.putString("type", businessType);
        bundle.putString("id", "" + current);
        bundle.putString("userCode", "" + userCode);
        bundle.putSerializable("pageInfo", (Serializable) friendCircleBeans);
        bundle.putInt("page", page + 1);
        bundle.putSerializable("showType", showType);
        SystemUtils.startActivity(mContext, TikTokActivity.class, bundle);
    }

    /**
     * Uses the item at itemPos as the starting post, so that item must hold a FriendCircleBean.
     * Only items from itemPos to the end are passed on, after filtering out those whose data bean
     * is of another type. For example, items [A, ad, B] with itemPos 0 give [A, B].
     */
    public static void jumpToTikTokAv(Activity activity, List<FindModelBean> friendCircleBeans, String businessType, int page, FriendCircleUtils.ShowType showType, int itemPos) {
        FriendCircleBean currentBean= (FriendCircleBean) friendCircleBeans.get(itemPos).getDataBean();

        jumpToTikTok(activity,friendCircleBeans.subList(itemPos,friendCircleBeans.size()).stream()
                .filter(bean -> bean.getDataBean() instanceof FriendCircleBean)
                .map(bean -> (FriendCircleBean) bean.getDataBean())
                .collect(Collectors.toList()),businessType,currentBean.getId(),showType,page);

    }

    /**
     * Like jumpToTikTokAv, but it passes the starting post's belongsId as the userCode argument,
     * selecting the overload that carries a user code.
     */
    public static void jumpToTikTok(Activity activity, List<FindModelBean> friendCircleBeans, String businessType, int page,FriendCircleUtils.ShowType showType, int itemPos) {

        FriendCircleBean currentBean= (FriendCircleBean) friendCircleBeans.get(itemPos).getDataBean();

        jumpToTikTok(activity,friendCircleBeans.subList(itemPos,friendCircleBeans.size()).stream()
                .filter(bean -> bean.getDataBean() instanceof FriendCircleBean)
                .map(bean -> (FriendCircleBean) bean.getDataBean())
                .collect(Collectors.toList()),businessType,currentBean.getId(),currentBean.getBelongsId(),showType,page);

    }

    /**
     * Linear search that returns the list index of the first List-type item whose post id equals
     * current, or -1 when none matches. Only List-type items are cast, so items of other model
     * types are never cast to FriendCircleBean.
     */
    public static int getIdWithPosition(List<FindModelBean> mList,long current){
        int position=-1;
        for (int i = 0; i < mList.size(); i++) {
            FindModelBean findModelBean=mList.get(i);
            if (findModelBean.getModelType().ordinal()==FindModelBean.ModelType.List.ordinal()){
                if (((FriendCircleBean)findModelBean.getDataBean()).getId()==current){
                    position=i;
                    break;
                }
            }
        }
        return position;
    }

    /**
     * Casts without checking, so index must point at an item whose data bean is a
     * FriendCircleBean.
     */
    public static FriendCircleBean getFriendCircleBean(List<FindModelBean> mList,int index){
        return (FriendCircleBean)mList.get(index).getDataBean();
    }

    /**
     * Scales a video to fit the box while keeping its aspect ratio. It first fits to the box
     * width, and if the resulting height overflows, it shrinks again to the box height. For
     * example, 1920x1080 in 1080x1920 gives ratio 0.5625, so 1080x607. 1080x1920 in 1080x1000
     * gives height 1920, over 1000, so width (int)(1000/1920*1080) = 562 and the result is
     * 562x1000.
     */
    public static Integer[] getAdaptationWH(int videoW, int videoH, int gPutW, int gPutH) {
        double ratio = (double) gPutW / videoW;
        int newH = (int) (ratio * videoH);
        int newW;
        if (newH > gPutH) {
            ratio = (double) gPutH / newH;
            newW = (int) (ratio * gPutW);
            newH = gPutH;
        } else {
            newW = gPutW;
        }
        return new Integer[]{newW, newH};
    }

    /**
     * Fetches the first page of 10 posts and finds the first one not written by the logged-in
     * user. Its publish time is compared with the "time&flag" value stored in SpUtil, to decide
     * whether to announce a new post through onLatest or report nothing through onNone.
     */
    public static void checkLatestCircle(FriendCircleInterface.OnCheckLatestCircleListener onCheckLatestCircleListener) {
        RetrofitProvider.getInstance().create(Api.class).getPublicFriendCircleList(0, 10).enqueue(new HttpCallback<FriendCircleListBean>() {
            @Override
            public void onResult(FriendCircleListBean result) {
                if (!CommonUtils.isEmpty(result.getContent())) {
                    FriendCircleBean nowBean = result.getContent().stream()
                            .filter(val -> !LoginUserUtils.isLoginUser(val.getBelongsId())).findFirst().orElse(null); //过滤出第一个

                    if (nowBean != null) {
                        long time = nowBean.getPublishTime();
                        String timeStr = SpUtil.getString("LATEST_CIRCLE_TIME");
                        // Reports a post when its time is newer than the stored one, or equal with
                        // the flag not 1. Either way it stores the time with flag 0. With nothing
                        // stored yet, it only records the time and calls neither callback, so the
                        // first check is silent.
                        if (!CommonUtils.isEmpty(timeStr)) {
                            long oldTime = CommonUtils.formatLong(timeStr.split("&")[0]);
                            int isRead = CommonUtils.formatInt(timeStr.split("&")[1]);
                            if (time > oldTime || (time == oldTime && isRead != 1)) { //判断谁的时间戳更大
                                SpUtil.putString("LATEST_CIRCLE_TIME", time + "&" + 0);
                                onCheckLatestCircleListener.onLatest(nowBean);
                            } else {
                                onCheckLatestCircleListener.onNone();
                            }
                        } else {
                            SpUtil.putString("LATEST_CIRCLE_TIME", time + "&" + 0);
                        }
                    } else {
                        onCheckLatestCircleListener.onNone();
                    }
                } else {
                    // An empty page clears the stored time, so the next non-empty result is
                    // treated as the first one seen.
                    SpUtil.putString("LATEST_CIRCLE_TIME", "");
                    onCheckLatestCircleListener.onNone();
                }
            }

            // Errors call neither onLatest nor onNone, so the listener may get no answer at all.
            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Clears the selection state held by each of the four selectable-text helpers through their
     * static clear methods, so that one call clears every copy selection at once.
     */
    public static void clearCopySelectStatus() {
        SelectableTextHelper.clearSelectStatus();
        SelectableAllTextHelper.clearSelectStatus();
        SelectableAllCommentHelper.clearSelectStatus();
        SelectableAllCommentLinearLayoutHelper.clearSelectStatus();
    }

    public static void initSelectAllTextHelper(TextView tv) {
        // The cursor handle colour is transparent, so no drag handles show. A copy writes the text
        // to the clipboard and shows a toast posted as a UI task.
        new SelectableAllTextHelper.Builder(tv)
                .setSelectedColor(ResUtils.getColor(R.color.copy_bg_color))
                .setCursorHandleSizeInDp(20)
                .setCursorHandleColor(ResUtils.getColor(R.color.transparent))
                .build()
                .setSelectListener(new OnSelectListener() {
                    @Override
                    public void onTextSelected(CharSequence content) {
                    }

                    @Override
                    public void OnCopy(CharSequence content) {
                        Utils.copy(tv.getContext(),content.toString());
                        ThreadPool.newUITask(()-> MyToastUtils.show(R.string.copy_success));
                    }
                });
    }

    /**
     * Same helper setup, but the caller's listener replaces the built-in copy-and-toast behaviour.
     */
    public static void initSelectAllTextHelper(TextView tv,OnSelectListener listener) {
        new SelectableAllTextHelper.Builder(tv)
                .setSelectedColor(ResUtils.getColor(R.color.copy_bg_color))
                .setCursorHandleSizeInDp(20)
                .setCursorHandleColor(ResUtils.getColor(R.color.transparent))
                .build()
                .setSelectListener(listener);
    }

    public static void initSelectCommentHelper(TextView tv, FriendCircleDetailsNewBean.CommentsBean commentsBean,long belongPostUserId,
                                               SelectableAllCommentHelper.OnCommentSelectListener selectListener,SelectableAllCommentHelper.OtherClickListener otherClickListener) {
        // The comment helper also receives the comment and the post owner's id, which the helper
        // uses. The select and other-click listeners are attached after build().
        SelectableAllCommentHelper helper = new SelectableAllCommentHelper.Builder(tv)
                .setCommentBean(commentsBean)
                .setBelongPostUserId(belongPostUserId)
                .setSelectedColor(ResUtils.getColor(R.color.copy_bg_color))
                .setCursorHandleSizeInDp(20)
                .setCursorHandleColor(ResUtils.getColor(R.color.transparent))
                .build();
        helper.setSelectListener(selectListener);
        helper.setOtherClickListener(otherClickListener);
    }

    public static void initSelectCommentLayoutHelper(TextView tv,LinearLayout layout, FriendCircleDetailsNewBean.CommentsBean commentsBean,long belongPostUserId,
                                               SelectableAllCommentLinearLayoutHelper.OnCommentSelectListener selectListener,SelectableAllCommentLinearLayoutHelper.OtherClickListener otherClickListener) {
        // Like initSelectCommentHelper, but it also gets the enclosing LinearLayout through
        // setLayout.
        SelectableAllCommentLinearLayoutHelper helper = new SelectableAllCommentLinearLayoutHelper.Builder(tv)
                .setCommentBean(commentsBean)
                .setLayout(layout)
                .setBelongPostUserId(belongPostUserId)
                .setSelectedColor(ResUtils.getColor(R.color.copy_bg_color))
                .setCursorHandleSizeInDp(20)
                .setCursorHandleColor(ResUtils.getColor(R.color.transparent))
                .build();
        helper.setSelectListener(selectListener);
        helper.setOtherClickListener(otherClickListener);
    }

    /**
     * Variant without a progress dialog or confirmation. It sends the delete straight away and
     * calls nextListener only on success.
     */
    public static void deleteComment(long commentId, NextListener nextListener) {
        RetrofitProvider.getInstance().create(Api.class).deleteComment(commentId).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void result) {
                MyToastUtils.show(R.string.delete_success);
                nextListener.onNext();
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
            }
        });
    }

    /**
     * Each jump method opens the same circle screen and chooses its mode through the "circleMode"
     * Serializable extra.
     */
    public static void jumpToMyFriendCircle(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("circleMode", FriendCircleUtils.FRIEND_CIRCLE_MODEL.MY_CIRCLE);
        SystemUtils.startActivity(activity, FriendCircleActivity.class, bundle);
    }

    public static void jumpToMyVideoCircle(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("circleMode", FriendCircleUtils.FRIEND_CIRCLE_MODEL.VIDEO_CIRCLE);
        SystemUtils.startActivity(activity, FriendCircleActivity.class, bundle);
    }

    public static void jumpToPublicFriendCircle(Activity activity,boolean isVideo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("circleMode", FriendCircleUtils.FRIEND_CIRCLE_MODEL.PUBLIC_CIRCLE);
        bundle.putBoolean("isVideo",isVideo);
        SystemUtils.startActivity(activity, FriendCircleActivity.class, bundle);
    }

    /**
     * userCode selects whose posts the USER_CIRCLE mode shows.
     */
    public static void jumpToUserFriendCircle(Activity activity,String userCode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("circleMode", FriendCircleUtils.FRIEND_CIRCLE_MODEL.USER_CIRCLE);
        bundle.putString("userCode", userCode);
        SystemUtils.startActivity(activity, FriendCircleActivity.class, bundle);
    }

    /**
     * Uses equals on circleMode, so a null mode throws here rather than returning false.
     */
    public static boolean isMyFriendCircle(FRIEND_CIRCLE_MODEL circleMode) {
        return circleMode.equals(FRIEND_CIRCLE_MODEL.MY_CIRCLE);
    }

    public static boolean isVideoFriendCircle(FRIEND_CIRCLE_MODEL circleMode) {
        return circleMode.equals(FRIEND_CIRCLE_MODEL.VIDEO_CIRCLE);
    }

    public static boolean isPublicFriendCircle(FRIEND_CIRCLE_MODEL circleMode) {
        return circleMode.equals(FRIEND_CIRCLE_MODEL.PUBLIC_CIRCLE);
    }

    /**
     * Chooses the endpoint by mode. MY_CIRCLE and PUBLIC_CIRCLE request pages of 10, while
     * USER_CIRCLE and VIDEO_CIRCLE request 30. isVideo is used only for PUBLIC_CIRCLE and userCode
     * only for USER_CIRCLE. On error it toasts and never calls the listener.
     */
    public static void getFriendCircleList(FRIEND_CIRCLE_MODEL circleMode, int page, boolean isVideo,String userCode,OnFriendCircleListsListener onFriendCircleListsListener) {
        if (circleMode.equals(FRIEND_CIRCLE_MODEL.MY_CIRCLE)){
            RetrofitProvider.getInstance().create(Api.class).getPublicFriendCircleList(page, 10).enqueue(new HttpCallback<FriendCircleListBean>() {
                @Override
                public void onResult(FriendCircleListBean result) {
                    onFriendCircleListsListener.onSuccess(result);
                }

                @Override
                public void onError(String msg) {
                    MyToastUtils.show(msg);
                }
            });
        }else if (circleMode.equals(FRIEND_CIRCLE_MODEL.PUBLIC_CIRCLE)){
            RetrofitProvider.getInstance().create(Api.class).getOpenShareListV1(page, 10,isVideo).enqueue(new HttpCallback<FriendCircleListBean>() {
                @Override
                public void onResult(FriendCircleListBean result) {
                    onFriendCircleListsListener.onSuccess(result);
                }

                @Override
                public void onError(String msg) {
                    MyToastUtils.show(msg);
                }
            });
        }else if (circleMode.equals(FRIEND_CIRCLE_MODEL.USER_CIRCLE)){
            RetrofitProvider.getInstance().create(Api.class).getUserFriendsCircleList(userCode, page, 30).enqueue(new HttpCallback<FriendCircleListBean>() {
                @Override
                public void onResult(FriendCircleListBean result) {
                    onFriendCircleListsListener.onSuccess(result);
                }

                @Override
                public void onError(String msg) {
                    MyToastUtils.show(msg);
                }
            });
        }else if (circleMode.equals(FRIEND_CIRCLE_MODEL.VIDEO_CIRCLE)){
            RetrofitProvider.getInstance().create(Api.class).getVideoCircleList(page, 30).enqueue(new HttpCallback<FriendCircleListBean>() {
                @Override
                public void onResult(FriendCircleListBean result) {
                    onFriendCircleListsListener.onSuccess(result);
                }

                @Override
                public void onError(String msg) {
                    MyToastUtils.show(msg);
                }
            });
        }
    }

    /**
     * formatNull is applied before comparing, so a null range gives false instead of throwing.
     */
    public static boolean isCanForward(String range){
        return CommonUtils.formatNull(range).equals("Open");
    }

    /**
     * Returns true only when play is not by selection (flag 0) and index is at or before
     * playPosition. For example, (0, 2, 3) gives true, (0, 4, 3) gives false, and any non-zero
     * flag gives false.
     */
    public static boolean checkPlay(int isPlayBySelect, int index, int playPosition){
        return isPlayBySelect == 0 && index <= playPosition;
    }

    public interface OnFriendCircleListsListener {
        void onSuccess(FriendCircleListBean friendCircleListBean);
    }

    public interface OnFriendCircleDetailsListener {
        void onSuccess(FriendCircleDetailsNewBean friendCircleDetailsNewBean);
    }

    /**
     * Content filter passed to the video pager through the Bundle. The int codes let a stored
     * number be turned back into a constant.
     */
    public enum ShowType implements Serializable {
        ALL(0), VIDEO(1), IMAGE_TEXT(2);

        private final int showType;

        ShowType(int showType) {
            this.showType = showType;
        }

        /**
         * Finds the constant whose code matches, so 1 gives VIDEO. Any unknown code, such as 5,
         * falls back to ALL rather than failing.
         */
        public static ShowType fromValue(int showType) {
            ShowType[] values = values();
            for (ShowType val : values) {
                if (val.getShowType() == showType) {
                    return val;
                }
            }
            return ALL;
        }

        public final int getShowType() {
            return showType;
        }

    }

    /**
     * The mode read from "circleMode" decides which list getFriendCircleList loads.
     */
    public enum FRIEND_CIRCLE_MODEL {//朋友圈展示模式 1. MY_CIRCLE 2.PUBLIC_CIRCLE 公开的 3.USER_CIRCLE 个人的 4.VIDEO_CIRCLE 视频页数据
        MY_CIRCLE, PUBLIC_CIRCLE, USER_CIRCLE, VIDEO_CIRCLE
    }

}
