/*
 * Static helpers that build and show XPopup dialogs, then turn the user's choice into a callback
 * for the calling screen. Most named confirm helpers pass a title and content, as text or string
 * resource ids, down a chain of overloads. Resource ids are resolved through ResUtils.getString,
 * and the chain ends at a builder-level showConfirmDialog or showConfirmNoCancelDialog that adapts
 * a MyOnConfirmListener to the library's confirm and cancel listeners. The named wrappers then
 * call the caller's NextListener only on confirm. Other helpers fill a menu adapter or a custom
 * popup view and show it with a fresh XPopup.Builder on every call. The only shared state touched
 * is the LocalDB logout flag and, when clearing chat records, local databases and caches.
 */
package com.zenremex.easypay.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.dialog.C2CAppealTipDialog;
import com.zenremex.easypay.c2c.dialog.C2CChooseAddressDialog;
import com.zenremex.easypay.c2c.dialog.C2CChooseNetWorkDialog;
import com.zenremex.easypay.c2c.dialog.C2CConfirmBuyBottomDialog;
import com.zenremex.easypay.c2c.dialog.C2CConfirmFlashExchangeDialog;
import com.zenremex.easypay.c2c.dialog.C2CConfirmTransferBottomDialog;
import com.zenremex.easypay.c2c.dialog.C2CConfirmTransferCenterDialog;
import com.zenremex.easypay.c2c.dialog.C2CSelectNetWorkDialog;
import com.zenremex.easypay.c2c.dialog.ConfirmReceiveDialog;
import com.zenremex.easypay.c2c.model.C2CAddressBean;
import com.zenremex.easypay.c2c.model.ChannelMainBean;
import com.zenremex.easypay.circle.dialog.ConfirmCheckPopupView;
import com.zenremex.easypay.circle.dialog.MFConfirmConsumptionDialog;
import com.zenremex.easypay.circle.dialog.ShowBusinessTypeBottomDialog;
import com.zenremex.easypay.circle.dialog.ShowBuyMealDialog;
import com.zenremex.easypay.circle.dialog.ShowWhereAreaBottomDialog;
import com.zenremex.easypay.dialog.CardPaymentAuthenticationDialog;
import com.zenremex.easypay.dialog.ForwardMessageDialog;
import com.zenremex.easypay.dialog.ShowCommentBottomDialog;
import com.zenremex.easypay.dialog.ShowContentBottomDialog;
import com.zenremex.easypay.dialog.ShowHomeCurrencyListDialog;
import com.zenremex.easypay.dialog.ShowTransferListBottomDialog;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.BitmapCacheUtil;
import com.zenremex.easypay.glide.LoaderFileUtils;
import com.zenremex.easypay.glide.MyGlideImageLoader;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.im.interfaces.NextListener;
import com.zenremex.easypay.im.interfaces.OnAgeIntervalListener;
import com.zenremex.easypay.im.interfaces.OnEducationUpdateListener;
import com.zenremex.easypay.im.interfaces.OnGenderUpdateListener;
import com.zenremex.easypay.im.interfaces.OnNextListener;
import com.zenremex.easypay.im.interfaces.OnNextPositionListener;
import com.zenremex.easypay.im.model.chat.CardAuthModel;
import com.zenremex.easypay.im.tiktok.cache.ProxyVideoCacheManager;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.db.MessageDbUtils;
import com.zenremex.easypay.im.utils.db.MessageRecordUtils;
import com.zenremex.easypay.model.CurrencyBean;
import com.zenremex.easypay.model.FindFunctionBean;
import com.zenremex.easypay.model.SendFriendBean;
import com.zenremex.easypay.ui.activity.EmailBindingActivity;
import com.zenremex.easypay.ui.activity.LoginActivity;
import com.zenremex.easypay.ui.activity.SetPayPwdActivity;
import com.zenremex.easypay.ui.activity.SetPwdActivity;
import com.zenremex.easypay.ui.activity.VerifiedActivity;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.transferState.utils.FileUtils;
import com.dueeeke.videoplayer.player.VideoCacheManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.adapter.MenuAdapter;
import com.lxj.xpopup.adapter.MenuFeatureAdapter;
import com.lxj.xpopup.adapter.MenuModelBean;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmCheckListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static and the class keeps no fields of its own; each call creates a new builder
 * and popup. The two nested interfaces are how callers receive the button outcome and the
 * dismissal of a confirm dialog.
 */
public class DialogUtils {


    /**
     * The back label fills the confirmBtn slot and continue_edit fills cancelBtn. Tapping back
     * therefore runs nextListener.onNext(), while continue_edit only closes the dialog so the user
     * stays in the editor.
     */
    public static void showContinueEditDialog(Activity activity, NextListener nextListener) {
        // With a String title, String content and two String labels, this call resolves to the
        // six-argument String overload, so it skips the default affirm and personal_cancel labels
        // the shorter overloads add.
        DialogUtils.showConfirmDialog(activity,
                "",
                ResUtils.getString(R.string.back_edit_hint),
                ResUtils.getString(R.string.back),
                ResUtils.getString(R.string.continue_edit),
                new MyOnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // nextListener is dereferenced only here, with no null check. A null
                        // listener therefore throws only when the user confirms, not when the
                        // dialog opens.
                        nextListener.onNext();
                    }

                    // An empty onCancel means cancelling just closes the popup; autoDismiss(true)
                    // in the builder takes care of hiding it.
                    @Override
                    public void onCancel() {
                    }
                });
    }



    /**
     * An empty String title plus an int content selects the (String, int) overload. That overload
     * resolves the id through ResUtils, then falls through to the four-argument String version,
     * which supplies the default button labels.
     */
    public static void showConfirmSendAnnounceDialog(Activity activity,  NextListener nextListener) {
        DialogUtils.showConfirmDialog(activity,
                "",
                R.string.group_chat_edit_announ_publish_dialog_title,
                new MyOnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The announcement is only published from inside onNext, so nothing is
                        // sent unless the user taps the confirm button.
                        nextListener.onNext();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }


    /**
     * The name is spliced into the resource text by String.format. For a template such as
     * "Restrict %s?" and name "Ann", the body reads "Restrict Ann?". A null name prints as "null",
     * and a template with no specifier silently drops the name.
     */
    public static void showSetRestrictedUserDialog(Activity activity, String name, NextListener nextListener) {
        DialogUtils.showConfirmDialog(activity,
                "",
                String.format(ResUtils.getString(R.string.set_restricted_user_hint),  name),
                new MyOnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Runs only on confirm; the caller's listener is what actually applies the
                        // restriction.
                        nextListener.onNext();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Mirrors showSetRestrictedUserDialog with the remove_restriction_hint template. The name goes
     * through String.format the same way, so the same null and missing-specifier cases apply.
     */
    public static void showRemoveRestrictedUserDialog(Activity activity, String name, NextListener nextListener) {
        DialogUtils.showConfirmDialog(activity,
                "",
                String.format(ResUtils.getString(R.string.remove_restriction_hint),  name),
                new MyOnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        nextListener.onNext();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }


    /**
     * Formats transfer_owner_hint with the member name and confirms before the caller's ownership
     * transfer runs. Cancel or dismissal leaves the group unchanged because onNext is never
     * reached.
     */
    public static void showTransferGroupDialog(Activity activity, String name, NextListener nextListener) {
        DialogUtils.showConfirmDialog(activity,
                "",
                String.format(ResUtils.getString(R.string.transfer_owner_hint),
                        name),
                new MyOnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        nextListener.onNext();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Same shape as the other name-formatted helpers: the name fills the set_administrator_hint
     * template, and only confirm reaches the caller.
     */
    public static void showSetAdminDialog(Activity activity, String name, NextListener nextListener) {
        DialogUtils.showConfirmDialog(activity,
                "",
                String.format(ResUtils.getString(R.string.set_administrator_hint),
                        name),
                new MyOnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        nextListener.onNext();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }



    /**
     * Formats remove_administrator_hint with the name and calls nextListener only on confirm.
     */
    public static void showRemoveAdminDialog(Activity activity, String name, NextListener nextListener) {
        DialogUtils.showConfirmDialog(activity,
                "",
                String.format(ResUtils.getString(R.string.remove_administrator_hint),
                        name),
                new MyOnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        nextListener.onNext();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }


    /**
     * Uses the (String, int) overload with an empty title, so only the resource text and the
     * default affirm and cancel labels appear.
     */
    public static void showDeleteMessageDialog(Activity activity, NextListener nextListener) {
        DialogUtils.showConfirmDialog(activity,
                "",
                R.string.confirm_clear_chat_record_hint,
                new MyOnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        nextListener.onNext();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }



    /**
     * The receipt is confirmed only through onNext.onNext(); the parameter here is named onNext
     * rather than nextListener but plays the same role.
     */
    public static void showConfirmReceiptOrder(Activity activity, NextListener onNext) {
        DialogUtils.showConfirmDialog(activity,
                "",
                R.string.confirm_receipt_hint,
                new MyOnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        onNext.onNext();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Both title and content are resource ids, which selects the (int, int) overload. Both are
     * resolved through ResUtils before reaching the four-argument String version.
     */
    public static void showUnBindDialog(Activity activity, NextListener onNext) {
        DialogUtils.showConfirmDialog(activity,
                R.string.tip,
                R.string.confirm_unbind_hint,
                new MyOnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        onNext.onNext();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }




    /**
     * 再次确认取消
     */
    public static void showConfirmCancelDialog(Context context, NextListener onNext) {
        // Takes a Context rather than an Activity, so it can be used from any holder of a Context
        // that XPopup accepts. It routes through the same (String, int) overload as the
        // activity-based helpers.
        DialogUtils.showConfirmDialog(context,
                "",
                R.string.confirm_cancel_hint,
                new MyOnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // This is the second confirmation of a cancel; the real cancellation
                        // happens only in the caller's onNext.
                        onNext.onNext();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 删除视频
     */
    public static void showConfirmDeleteVideoDialog(Context context, NextListener onNext) {
        // Confirms a video deletion with an empty title and the confirm_delete_video_hint text.
        // The deletion itself belongs to onNext.
        DialogUtils.showConfirmDialog(context,
                "",
                R.string.confirm_delete_video_hint,
                new MyOnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        onNext.onNext();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }



    /**
     * Same empty-title pattern for deleting a friend. Cancelling or tapping outside performs
     * nothing because onCancel is empty.
     */
    public static void showConfirmDeleteFriendDialog(Context context, NextListener onNext) {
        DialogUtils.showConfirmDialog(context,
                "",
                R.string.confirm_delete_friend_hint,
                new MyOnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        onNext.onNext();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 加好友验证
     */
    public static void showVerificationDialog(Context context, NextListener onNext) {
        // Shows the tip title above verification_confirm_hint; onNext is reached only through the
        // confirm button.
        DialogUtils.showConfirmDialog(context,
                R.string.tip,
                R.string.verification_confirm_hint,
                new MyOnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        onNext.onNext();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Confirms before the caller sends a video; the empty title selects the (String, int)
     * overload.
     */
    public static void showSendVideoDialog(Context context, NextListener onNext) {
        DialogUtils.showConfirmDialog(context,
                "",
                R.string.confirm_send_video_hint,
                new MyOnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        onNext.onNext();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }


    /**
     * Asks before deleting a picture; only the confirm path calls back.
     */
    public static void showConfirmDeleteImageDialog(Context context, NextListener onNext) {
        DialogUtils.showConfirmDialog(context,
                "",
                R.string.confirm_delete_picture_hint,
                new MyOnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        onNext.onNext();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }


    /**
     * Arguments are passed positionally, so the cancel string lands in showConfirmOrgDialog's
     * confirmBtn parameter and confirm lands in cancelBtn. Keep that slot order in mind before
     * changing either signature.
     */
    public static void showConfirmOrgRejectDialog(Context context, String title,
                                                  String content,
                                                  String cancel, String confirm,
                                                  NextListener onNext) {
        // Delegates to the orgConfirm-based builder rather than asConfirm, so this dialog uses
        // that popup's layout instead of the default confirm view.
        DialogUtils.showConfirmOrgDialog(context,
                title,
                content, cancel,  confirm,
                new MyOnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        onNext.onNext();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }




    /**
     * 删除，剔除群聊
     */
    public static void showConfirmDeleteDialog(Context context, NextListener onNext) {
        // Used for removing members from a group chat; onNext carries out the removal after
        // confirmation.
        DialogUtils.showConfirmDialog(context,
                "",
                R.string.group_member_list_delete_dialog_content,
                new MyOnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        onNext.onNext();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }


    /**
     * 实名认证
     */
    public static void showToVerified(Activity mActivity) {
        // When verification is already in progress, a toast replaces the dialog and the method
        // returns early, so the user cannot start a second verification from here.
        if (LoginUserUtils.isAuthing()) {
            MyToastUtils.show(R.string.verified_hint_1);
            return;
        }
        // Reached only when isAuthing() is false; the tip title and confirm_verified_hint go
        // through the (int, int) overload.
        DialogUtils.showConfirmDialog(mActivity,
                R.string.tip,
                R.string.confirm_verified_hint,
                new MyOnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Confirming opens VerifiedActivity on top of the current activity;
                        // cancelling leaves the user where they were.
                        SystemUtils.startActivity(mActivity, VerifiedActivity.class);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Both overloads show the same unset_pay_to_set_pay prompt, but only this one checks for a
     * bound email before routing.
     */
    public static void jumpToSetPayPwd(Activity mActivity) {
        DialogUtils.showConfirmDialog(mActivity,
                R.string.tip,
                R.string.unset_pay_to_set_pay,
                new MyOnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The EMAILS key in SpUtil decides the route, so an account with no stored
                        // email is sent to bind one before it can set a pay password.
                        String email = SpUtil.getString("EMAILS");
                        // When CommonUtils.isNull reports the stored value as missing,
                        // EmailBindingActivity opens instead of SetPayPwdActivity.
                        if (CommonUtils.isNull(email)) {
                            SystemUtils.startActivity(mActivity, EmailBindingActivity.class);
                        } else {
                            SystemUtils.startActivity(mActivity, SetPayPwdActivity.class);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Unlike the single-argument overload, this one skips the email check and always goes straight
     * to SetPayPwdActivity on confirm.
     */
    public static void jumpToSetPayPwd(Activity mActivity, PopupWindow.OnDismissListener onDismissListener) {
        DialogUtils.showConfirmDialog(mActivity,
                R.string.tip,
                R.string.unset_pay_to_set_pay,
                new MyOnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The dismiss listener is optional; the null check lets callers pass null
                        // when they need no notification.
                        if (onDismissListener != null) {
                            // The dismiss listener fires before the new activity starts, so the
                            // caller can tidy up its own popup first.
                            onDismissListener.onDismiss();
                        }
                        // SetPayPwdActivity is started directly with an Intent here rather than
                        // through SystemUtils.startActivity as in the other overload.
                        Intent intent = new Intent(mActivity, SetPayPwdActivity.class);
                        mActivity.startActivity(intent);
                    }

                    @Override
                    public void onCancel() {
                        // The library's cancel listener is tied to the cancel button, so a
                        // dismissal by touching outside reaches neither branch and the listener is
                        // not called.
                        if (onDismissListener != null) {
                            onDismissListener.onDismiss();
                        }
                    }
                });
    }

    /**
     * 清除搜索历史
     */
    public static void showClearHistoryDialog(Context context, NextListener onNext) {
        // Confirms clearing search history with the tip title; the history is only cleared by the
        // caller's onNext.
        DialogUtils.showConfirmDialog(context,
                R.string.tip,
                R.string.confirm_search_history,
                new MyOnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        onNext.onNext();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 要登录
     */
    public static void showToLoginDialog(Activity mActivity) {
        // Confirming opens LoginActivity; cancelling leaves the current screen as is.
        DialogUtils.showConfirmDialog(mActivity,
                R.string.tip,
                R.string.login_hint,
                new MyOnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Bundle bundle = new Bundle();
                        // The isNeedBack extra is set to true before launch and is read by
                        // LoginActivity.
                        bundle.putBoolean("isNeedBack", true);
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.putExtras(bundle);
                        // The login screen is started on top without finishing mActivity, so the
                        // current screen stays in the back stack.
                        mActivity.startActivity(intent);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Both buttons end by finishing mActivity, so the calling screen closes whichever choice the
     * user makes.
     */
    public static void jumpToSetPwd(Activity mActivity) {
        DialogUtils.showConfirmDialog(mActivity,
                R.string.tip,
                R.string.no_pwd_hint,
                new MyOnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // SetPwdActivity is started before finish() so the new screen replaces the
                        // caller rather than leaving a gap in the back stack.
                        Intent intent = new Intent(mActivity, SetPwdActivity.class);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    }

                    @Override
                    public void onCancel() {
                        // Cancel also finishes the activity, so a user who declines to set a
                        // password cannot stay on this screen.
                        mActivity.finish();
                    }
                });
    }


    /**
     * Asks confirm_buy_question_mark under the tip title; only confirm reaches onNext.
     */
    public static void showButConfirmDialog(Activity activity, NextListener onNext) {
        DialogUtils.showConfirmDialog(activity,
                R.string.tip,
                R.string.confirm_buy_question_mark,
                new MyOnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        onNext.onNext();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 确认删除聊天记录
     */
    public static void showConfirmDeleteMessageDialog(Activity activity, NextListener onNext) {
        // Shares its prompt resource with showClearDynamicMessageRecordDialog, so editing
        // confirm_delete_record_hint changes both dialogs.
        DialogUtils.showConfirmDialog(activity,
                R.string.tip,
                R.string.confirm_delete_record_hint,
                new MyOnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        onNext.onNext();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 退出并解散群聊
     */
    public static void showLogoutGroupDialog(Activity activity, NextListener onNext) {
        // The delete_quit_group_hint prompt guards leaving and dissolving the group; the action
        // itself is in onNext.
        DialogUtils.showConfirmDialog(activity,
                R.string.tip,
                R.string.delete_quit_group_hint,
                new MyOnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        onNext.onNext();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 清除与助手的对话记录
     */
    public static void showClearRecordDialog(Activity activity, NextListener onNext) {
        // Confirms clearing the assistant conversation; only the confirm path calls back.
        DialogUtils.showConfirmDialog(activity,
                R.string.tip,
                R.string.confirm_delete_assistant_record_hint,
                new MyOnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        onNext.onNext();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }


    /**
     * 清除动态私信记录
     */
    public static void showClearDynamicMessageRecordDialog(Activity activity, NextListener onNext) {
        // Same text and shape as showConfirmDeleteMessageDialog, kept as a separate entry point
        // for direct-message records.
        DialogUtils.showConfirmDialog(activity,
                R.string.tip,
                R.string.confirm_delete_record_hint,
                new MyOnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        onNext.onNext();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }



    /**
     * 是否清除聊天记录
     */
    public static void showClearRecordSetUpDialog(Activity mActivity) {
        // Unlike most helpers here, this one performs the whole clearing itself instead of handing
        // it to a callback.
        DialogUtils.showConfirmDialog(mActivity,
                R.string.tip,
                R.string.clear_chat_record_hint,
                new MyOnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The image loader's cache is cleared synchronously on the calling thread
                        // before the background task starts.
                        MyGlideImageLoader.with(mActivity).clearCache();
                        // The remaining work runs in a ThreadPool task because it deletes
                        // databases and files and calls Glide's disk clear, which Glide requires
                        // to run off the main thread.
                        ThreadPool.newTask(() -> {
                            // The server request is only enqueued, not awaited, and both callbacks
                            // are empty. Local deletion therefore starts immediately and goes
                            // ahead even when the request fails.
                            MessageUtils.removeAllMessage().enqueue(new HttpCallback<Void>() {
                                @Override
                                public void onResult(Void data) {

                                }

                                @Override
                                public void onError(String message) {

                                }
                            });
                            // Both message stores are deleted, record list first and then the
                            // message database, so every chat list and its history are emptied
                            // together.
                            MessageRecordUtils.deleteAll();
                            MessageDbUtils.deleteAll();
                            // Glide.clearDiskCache must not run on the main thread; it is safe
                            // here only because this block runs inside ThreadPool.newTask.
                            Glide.get(mActivity).clearDiskCache();
                            BitmapCacheUtil.getInstance().clearCache();
                            // Deletes the image loader's cache directory under mActivity, after
                            // the in-memory bitmap cache above has been emptied.
                            FileUtils.delete(LoaderFileUtils.getCacheDir(mActivity));
                            // Both video cache managers are cleared before the whole cache
                            // directory is deleted below.
                            ProxyVideoCacheManager.clearAllCache(mActivity);
                            VideoCacheManager.clearAllCache(mActivity);
                            // The application's cache directory is deleted last, after the
                            // specific caches above have been cleared through their own APIs.
                            FileUtils.delete(mActivity.getCacheDir());
                            // Glide.clearMemory must run on the main thread, so it and the event
                            // posts are handed back through ThreadPool.newUITask.
                            ThreadPool.newUITask(() -> {
                                Glide.get(mActivity).clearMemory();
                                // The refresh events are posted only after all clearing is done,
                                // so subscribers reload from the emptied stores. Subscribers match
                                // these event strings exactly, so renaming either one breaks the
                                // refresh.
                                RxBus.getDefault().post(new MsgEvent("REFRESH_MESSAGE_RECORD_LIST", ""));
                                RxBus.getDefault().post(new MsgEvent("refresh_circle_un_read"));
                            });
                        });

                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }


    /**
     * 登出用户
     */
    public static void showLogoutDialog(Activity activity, NextListener onNext) {
        // Confirmation runs through a shared LocalDB flag so that a logout starts at most once per
        // confirmation cycle.
        DialogUtils.showConfirmDialog(activity,
                R.string.tip,
                R.string.confirm_logout,
                new MyOnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The flag is set before onNext runs and is not cleared here on confirm. A
                        // second confirm, from this dialog or another one opened while the flag is
                        // still true, is ignored until something resets it.
                        if (!LocalDB.alreadyTapedToConfirmLogout) {
                            LocalDB.alreadyTapedToConfirmLogout = true;
                            onNext.onNext();
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Cancel is the only reset in this method. Dismissing by touching outside
                        // leaves the flag untouched, because the library's cancel listener fires
                        // only for the cancel button.
                        LocalDB.alreadyTapedToConfirmLogout = false;
                    }
                });
    }


    /**
     * Confirms switching on nearby visibility; the switch happens in onNext.
     */
    public static void showOpenNearbyVisibleDialog(Activity activity, NextListener onNext) {
        DialogUtils.showConfirmDialog(activity,
                R.string.tip,
                R.string.open_nearby_visible_hint,
                new MyOnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        onNext.onNext();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }



    /**
     * 一个按钮
     */
    public static void showConfirmNoCancelDialog(Activity activity, String content, NextListener nextListener) {
        // Resolves to the (Context, String, MyOnConfirmListener) overload of
        // showConfirmNoCancelDialog, which adds the affirm label and hides the cancel button.
        DialogUtils.showConfirmNoCancelDialog(activity,
                content, new MyOnConfirmListener() {
            @Override
            public void onConfirm() {
                // The only button is confirm, so this is the sole path to nextListener.
                nextListener.onNext();
            }

            @Override
            public void onCancel() {
            }
        });
    }







    /**
     * Both ids are resolved through ResUtils.getString, then passed to the four-argument String
     * overload. For example, (R.string.tip, R.string.login_hint) ends at the six-argument builder
     * with the affirm and personal_cancel labels.
     */
    public static void showConfirmDialog(Context context, int title, int content, MyOnConfirmListener onConfirmListener) {
        showConfirmDialog(context,
                ResUtils.getString(title),
                ResUtils.getString(content),
                onConfirmListener);
    }

    /**
     * Resolves only the title id; the content string is passed through unchanged.
     */
    public static void showConfirmDialog(Context context, int title, String content, MyOnConfirmListener onConfirmListener) {
        showConfirmDialog(context,
                ResUtils.getString(title),
                content,
                onConfirmListener);
    }

    /**
     * Resolves only the content id. Most helpers above reach this overload by passing "" as the
     * title.
     */
    public static void showConfirmDialog(Context context, String title, int content, MyOnConfirmListener onConfirmListener) {
        showConfirmDialog(context,
                title,
                ResUtils.getString(content),
                onConfirmListener);
    }

    /**
     * Behaves the same as the four-argument String showConfirmDialog with an empty title; both add
     * the default affirm and personal_cancel labels.
     */
    public static void showConfirmNoTitleDialog(Context context, String content, MyOnConfirmListener onConfirmListener) {
        showConfirmDialog(context,
                "",
                content,
                ResUtils.getString(R.string.affirm),
                ResUtils.getString(R.string.personal_cancel),
                onConfirmListener);
    }

    /**
     * The end of the short overload chain: it adds the default affirm and personal_cancel labels,
     * then hands off to the six-argument builder.
     */
    public static void showConfirmDialog(Context context, String title, String content, MyOnConfirmListener onConfirmListener) {
        showConfirmDialog(context,
                title,
                content,
                ResUtils.getString(R.string.affirm),
                ResUtils.getString(R.string.personal_cancel),
                onConfirmListener);
    }


    /**
     * Configured like the six-argument showConfirmDialog but ends in orgConfirm. That library
     * method receives cancelBtn before confirmBtn, which mirrors the parameter order of this
     * method.
     */
    public static void showConfirmOrgDialog(Context context, String title, String content,
                                            String confirmBtn,
                                            String cancelBtn, MyOnConfirmListener onConfirmListener) {
        // dismissOnTouchOutside and autoDismiss are both true, so tapping outside or tapping
        // either button closes the popup. isDestroyOnDismiss frees the view afterwards, so each
        // call builds a new one.
        new XPopup.Builder(context)
                .hasBlurBg(false)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .autoDismiss(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .hasNavigationBar(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated() {
                        Log.e("tag", "The popup is created");
                    }

                    @Override
                    public void onShow() {
                        Log.e("tag", "onShow");
                    }

                    @Override
                    public void onDismiss() {
                        Log.e("tag", "onDismiss");
                    }

                    @Override
                    public void beforeDismiss() {
                        super.beforeDismiss();
                        Log.e("tag", "Execute when ready to disappear");
                    }

                    // Returning false leaves back-press handling to the library, which under the
                    // builder defaults lets the back key close the popup.
                    @Override
                    public boolean onBackPressed() {
                        return false;
                    }
                })
                .orgConfirm(title, content, cancelBtn, confirmBtn,
                        () -> onConfirmListener.onConfirm(),
                        () -> onConfirmListener.onCancel(), false)
                .show();
    }









    /**
     * Every String-based confirm helper ends here. The confirmBtn and cancelBtn parameters are
     * handed to asConfirm as (cancelBtn, confirmBtn) because the library takes the cancel text
     * first; the final false keeps the cancel button visible.
     */
    public static void showConfirmDialog(Context context, String title, String content, String confirmBtn, String cancelBtn, MyOnConfirmListener onConfirmListener) {
        // The popup callback only logs lifecycle steps; none of them change what the buttons do.
        new XPopup.Builder(context)
                .hasBlurBg(false)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .autoDismiss(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .hasNavigationBar(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated() {
                        Log.e("tag", "弹窗创建了");
                    }

                    @Override
                    public void onShow() {
                        Log.e("tag", "onShow");
                    }

                    @Override
                    public void onDismiss() {
                        Log.e("tag", "onDismiss");
                    }

                    @Override
                    public void beforeDismiss() {
                        super.beforeDismiss();
                        Log.e("tag", "准备消失的时候执行");
                    }

                    @Override
                    public boolean onBackPressed() {
                        return false;
                    }
                })
                .asConfirm(title, content, cancelBtn, confirmBtn,
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // onConfirmListener is called without a null check, so it must be
                                // non-null whenever the user can reach a button.
                                onConfirmListener.onConfirm();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                // Bridges the library's cancel button to
                                // MyOnConfirmListener.onCancel; closing by touching outside does
                                // not come through here.
                                onConfirmListener.onCancel();
                            }
                        }, false)
                .show();
    }

    /**
     * Same as the six-argument version, plus myDismissListener, which runs on every dismissal:
     * after confirm, after cancel, or after a tap outside.
     */
    public static void showConfirmDialog(Context context, String title, String content, String confirmBtn, String cancelBtn, MyDismissListener myDismissListener, MyOnConfirmListener onConfirmListener) {
        new XPopup.Builder(context)
                .hasBlurBg(false)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .autoDismiss(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .hasNavigationBar(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated() {
                        Log.e("tag", "弹窗创建了");
                    }

                    @Override
                    public void onShow() {
                        Log.e("tag", "onShow");
                    }

                    @Override
                    public void onDismiss() {
                        Log.e("tag", "onDismiss");
                        // myDismissListener is called unconditionally, so passing null throws when
                        // the popup closes, not when it opens.
                        myDismissListener.onDismiss();
                    }

                    @Override
                    public void beforeDismiss() {
                        super.beforeDismiss();
                        Log.e("tag", "准备消失的时候执行");
                    }

                    @Override
                    public boolean onBackPressed() {
                        return false;
                    }
                })
                .asConfirm(title, content, cancelBtn, confirmBtn,
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                onConfirmListener.onConfirm();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                onConfirmListener.onCancel();
                            }
                        }, false)
                .show();
    }

    /**
     * A confirm dialog the user cannot close by tapping outside, pressing back or tapping a
     * button, because autoDismiss is false. Dismissing it is left to the listener's code.
     */
    public static void showConfirmNoBackDialog(Context context, String title, String content, String confirmBtn, String cancelBtn, MyOnConfirmListener onConfirmListener) {
        new XPopup.Builder(context)
                .hasBlurBg(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .autoDismiss(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .hasNavigationBar(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated() {
                        Log.e("tag", "弹窗创建了");
                    }

                    @Override
                    public void onShow() {
                        Log.e("tag", "onShow");
                    }

                    @Override
                    public void onDismiss() {
                        Log.e("tag", "onDismiss");
                    }

                    @Override
                    public void beforeDismiss() {
                        super.beforeDismiss();
                        Log.e("tag", "准备消失的时候执行");
                    }

                    // Returning true tells the library the back press was handled. Together with
                    // dismissOnBackPressed(false), this keeps the popup open on the back key.
                    @Override
                    public boolean onBackPressed() {
                        return true;
                    }
                })
                .asConfirm(title, content, cancelBtn, confirmBtn,
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                onConfirmListener.onConfirm();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                onConfirmListener.onCancel();
                            }
                        }, false)
                .show();
    }


    /**
     * Resolves the title and content ids and adds the affirm label before reaching the
     * single-button builder.
     */
    public static void showConfirmNoCancelDialog(Context context, int title, int content, MyOnConfirmListener onConfirmListener) {
        showConfirmNoCancelDialog(context,
                ResUtils.getString(title),
                ResUtils.getString(content),
                ResUtils.getString(R.string.affirm),
                onConfirmListener);
    }

    /**
     * Content-only variant with an empty title; the id is resolved through ResUtils.
     */
    public static void showConfirmNoCancelDialog(Context context, int content, MyOnConfirmListener onConfirmListener) {
        showConfirmNoCancelDialog(context,
                "",
                ResUtils.getString(content),
                ResUtils.getString(R.string.affirm),
                onConfirmListener);
    }

    /**
     * String-content variant with an empty title and the default affirm label.
     */
    public static void showConfirmNoCancelDialog(Context context, String content, MyOnConfirmListener onConfirmListener) {
        showConfirmNoCancelDialog(context,
                "",
                content,
                ResUtils.getString(R.string.affirm),
                onConfirmListener);
    }

    /**
     * Lets the caller choose the confirm label. Note that the label comes after the listener in
     * this signature.
     */
    public static void showConfirmNoCancelDialogSetConfirm(Context context, String content, MyOnConfirmListener onConfirmListener, String confirm) {
        showConfirmNoCancelDialog(context,
                "",
                content,
                confirm,
                onConfirmListener);
    }


    /**
     * 禁用取消按钮
     */
    public static void showConfirmNoCancelDialog(Context context, String title, String content, String confirmBtn, MyOnConfirmListener onConfirmListener) {
        // Passes "" as the cancel text and true as the last asConfirm argument so that only the
        // confirm button is shown. Tapping outside still closes the popup because
        // dismissOnTouchOutside is true.
        new XPopup.Builder(context)
                .hasBlurBg(false)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .autoDismiss(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .hasNavigationBar(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated() {
                        Log.e("tag", "弹窗创建了");
                    }

                    @Override
                    public void onShow() {
                        Log.e("tag", "onShow");
                    }

                    @Override
                    public void onDismiss() {
                        Log.e("tag", "onDismiss");
                    }

                    @Override
                    public void beforeDismiss() {
                        super.beforeDismiss();
                        Log.e("tag", "准备消失的时候执行");
                    }

                    @Override
                    public boolean onBackPressed() {
                        return false;
                    }
                })
                .asConfirm(title, content, "", confirmBtn,
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                onConfirmListener.onConfirm();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                // With the cancel button hidden, this bridge has no button to
                                // trigger it.
                                onConfirmListener.onCancel();
                            }
                        }, true)
                .show();
    }


    /**
     * 只有确认按钮、不能通过返回键或点击外部关闭的弹窗
     */
    public static void showForciblyConfirmDialog(Context context, String title, String content, String confirmBtn, NextListener onConfirmListener) {
        // dismissOnTouchOutside is called twice, and the later false call is the value that
        // applies. Together with dismissOnBackPressed(false), only the confirm button can close
        // this popup.
        new XPopup.Builder(context)
                .hasBlurBg(false)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .autoDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .hasNavigationBar(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated() {
                        Log.e("tag", "弹窗创建了");
                    }

                    @Override
                    public void onShow() {
                        Log.e("tag", "onShow");
                    }

                    @Override
                    public void onDismiss() {
                        Log.e("tag", "onDismiss");
                    }

                    @Override
                    public void beforeDismiss() {
                        super.beforeDismiss();
                        Log.e("tag", "准备消失的时候执行");
                    }

                    @Override
                    public boolean onBackPressed() {
                        return false;
                    }
                })
                .asConfirm(title, content, confirmBtn, true,
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Only a NextListener is accepted here, so there is no cancel path
                                // to forward.
                                onConfirmListener.onNext();
                            }
                        })
                .show();
    }


    /**
     * Resolves both the title and hint ids, then calls the five-argument String version; the
     * content stays as given.
     */
    public static void showSoftInputDialog(Context context, int title, String content, int hint, OnNextListener onNext) {
        showSoftInputDialog(context,
                ResUtils.getString(title),
                content,
                ResUtils.getString(hint),
                onNext);
    }

    /**
     * Same as the id-based variant above, but also forwards an input type to the six-argument
     * builder.
     */
    public static void showSoftInputDialog(Context context, int title, String content, int hint, int type, OnNextListener onNext) {
        showSoftInputDialog(context,
                ResUtils.getString(title),
                content,
                ResUtils.getString(hint),
                type,
                onNext);
    }

    /**
     * Resolves only the title id; the hint is already text.
     */
    public static void showSoftInputDialog(Context context, int title, String content, String hint, OnNextListener onNext) {
        showSoftInputDialog(context,
                ResUtils.getString(title),
                content,
                hint,
                onNext);
    }

    /**
     * The content argument goes into the library's inputContent slot, so it prefills the text box,
     * while the dialog's message text is "". For example, content "Ann" opens with "Ann" already
     * typed.
     */
    public static void showSoftInputDialog(Context context, String title, String content, String hint, OnNextListener onNext) {
        // autoOpenSoftInput raises the keyboard when the popup shows; onNext::onNext receives the
        // text the user confirms.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(true)
                .isRequestFocus(false)
                .asInputConfirm(title, "", content,
                        hint,
                        onNext::onNext)
                .show();
    }

    /**
     * Unlike the five-argument version, the back key does not close this dialog, and no cancel
     * listener is passed (null).
     */
    public static void showSoftInputDialog(Context context, String title, String content, String hint, int inputType, OnNextListener onNext) {
        new XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .autoFocusEditText(false)
                .moveUpToKeyboard(false) //是否移动到软键盘上面，默认为true
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(true)
                .isRequestFocus(false)
                .asInputConfirm(title, "", content,
                        hint, inputType,
                        onNext::onNext, null)
                .show();
    }


    /**
     * The adapter is created and given its click listener before the popup is built, so clicks are
     * wired before the list is shown. An empty title is passed to the menu.
     */
    public static void showBottomMenuDialog(Context context, List<MenuModelBean> menuModelBeanList, MenuFeatureAdapter.OnMenuClickListener onMenuClickListener) {
        MenuFeatureAdapter menuFeatureAdapter = new MenuFeatureAdapter(context, menuModelBeanList);
        menuFeatureAdapter.setMenuClickListener(onMenuClickListener);
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asBottomCancelMenuList("",
                        menuFeatureAdapter)
                .show();
    }


    /**
     * Same as showBottomMenuDialog but backed by a plain MenuAdapter over strings; the listener
     * receives whatever MenuAdapter reports.
     */
    public static void showSimpleBottomMenuDialog(Context context, List<String> actionList, MenuAdapter.OnClickListener onMenuClickListener) {
        MenuAdapter menuFeatureAdapter = new MenuAdapter(context, actionList);
        menuFeatureAdapter.setMenuClickListener(onMenuClickListener);
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asBottomCancelMenuList("",
                        menuFeatureAdapter)
                .show();
    }

    /**
     * Same as the two-list overload, with a color handed to the MenuFeatureAdapter constructor.
     */
    public static void showBottomMenuDialog(Context context,
                                            List<MenuModelBean> menuModelBeanList,
                                            int color,
                                            MenuFeatureAdapter.OnMenuClickListener onMenuClickListener) {
        MenuFeatureAdapter menuFeatureAdapter = new MenuFeatureAdapter(context, menuModelBeanList, color);
        menuFeatureAdapter.setMenuClickListener(onMenuClickListener);
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asBottomCancelMenuList("",
                        menuFeatureAdapter)
                .show();
    }

    /**
     * The library's (position, text) callback is narrowed to the position only; callers map the
     * index back to their own list.
     */
    public static void showBottomListDialog(Context context, List<String> data, OnNextPositionListener onNextListener) {
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asBottomCancelList("", data, (position, text) -> onNextListener.onNext(position))
                .show();
    }

    /**
     * Centered list with a title; like the bottom list, only the clicked position is forwarded.
     */
    public static void showCenterListDialog(Context context, String title, String[] data, OnNextPositionListener onNextListener) {
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCenterList(title, data, (position, text) -> onNextListener.onNext(position))
                .show();
    }

    /**
     * Builds a one-item menu. The switch reacts only to DELETE, so if the adapter reported any
     * other ShowType nothing would happen.
     */
    public static void showBottomDeleteMenuDialog(Activity context, NextListener onNextListener) {
        List<MenuModelBean> menuModelBeanList = new ArrayList<>();
        menuModelBeanList.add(new MenuModelBean(ResUtils.getString(R.string.delete), MenuModelBean.ShowType.DELETE));
        DialogUtils.showBottomMenuDialog(context,
                menuModelBeanList,
                (position, content) -> {
                    switch (content) {
                        case DELETE:
                            onNextListener.onNext();
                            break;
                    }
                });
    }


    /**
     * One-item menu whose SAVE_VIDEO entry is the only case that reaches the listener.
     */
    public static void showBottomSaveVideoMenuDialog(Activity context, NextListener onNextListener) {
        List<MenuModelBean> menuModelBeanList = new ArrayList<>();
        menuModelBeanList.add(new MenuModelBean(ResUtils.getString(R.string.save_video), MenuModelBean.ShowType.SAVE_VIDEO));
        DialogUtils.showBottomMenuDialog(context,
                menuModelBeanList,
                (position, content) -> {
                    switch (content) {
                        case SAVE_VIDEO:
                            onNextListener.onNext();
                            break;
                    }
                });
    }


    /**
     * One-item menu; onNextListener runs only for the OTHER_APPLICATION_OPEN entry.
     */
    public static void showBottomOtherOpenMenuDialog(Activity context, NextListener onNextListener) {
        List<MenuModelBean> menuModelBeanList = new ArrayList<>();
        menuModelBeanList.add(new MenuModelBean(ResUtils.getString(R.string.other_application_open), MenuModelBean.ShowType.OTHER_APPLICATION_OPEN));
        DialogUtils.showBottomMenuDialog(context,
                menuModelBeanList,
                (position, content) -> {
                    switch (content) {
                        case OTHER_APPLICATION_OPEN:
                            onNextListener.onNext();
                            break;
                    }
                });
    }


    /**
     * Resolves the title id and delegates to the String version, which forwards only the clicked
     * position.
     */
    public static void showCenterListDialog(Context context, int title, String[] data, OnNextPositionListener onNextListener) {
        DialogUtils.showCenterListDialog(context,
                ResUtils.getString(title),
                data,
                onNextListener);
    }


    /**
     * The constructor takes its arguments in the order content, content_option, confirm, which
     * differs from this method's parameter order.
     */
    public static void showContentBottomDialog(Activity context, String content, String confirm, String content_option) {
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false) //是否移动到软键盘上面，默认为true
                .asCustom(new ShowContentBottomDialog(context, content, content_option, confirm))
                .show();
    }
    /**
     * The comment sheet can be dragged, but three-stage dragging stays off; postId and commentId
     * go straight into the view.
     */
    public static void showPostCommentDialog(Activity context, long postId, long commentId, ShowCommentBottomDialog.OnCommentChangeListener onCommentChangeListener) {
        new XPopup.Builder(context)
                .moveUpToKeyboard(false) //是否移动到软键盘上面，默认为true
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .isThreeDrag(false) //是否开启三段拖拽，默认false
                .asCustom(new ShowCommentBottomDialog(context, postId, commentId, onCommentChangeListener))
                .show();
    }


    /**
     * Every setting is applied to the ForwardMessageDialog before it is shown. The dismiss and
     * confirm listeners live on that view rather than on the builder.
     */
    public static void showForwardDialog(Activity activity, boolean multipleSelection, boolean isShare,
                                          String content, String pictureUrl, List<SendFriendBean> dataList,
                                          PopupWindow.OnDismissListener onDismissListener, OnNextListener onNextListener) {
        ForwardMessageDialog mForwardMessageDialog = new ForwardMessageDialog(activity)
                .setMultiple(multipleSelection)
                .setShare(isShare)
                .setContent(content)
                .setImageUrl(pictureUrl)
                .setChoiceList(dataList)
                .setOnDismissListener(onDismissListener)
                .setConfirmListener(onNextListener);
        // autoOpenSoftInput(false) keeps the keyboard closed even though the forward view contains
        // input.
        new XPopup.Builder(activity)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(false)
                .asCustom(mForwardMessageDialog)
                .show();
    }

    /**
     * The avatar and remaining time are set on the view, and onNextListener is stored as its
     * confirm action.
     */
    public static void showMFConfirmConsumptionDialog(Activity activity, String avatar, long remainderTime, NextListener onNextListener) {
        MFConfirmConsumptionDialog mfConfirmConsumptionDialog = new MFConfirmConsumptionDialog(activity)
                .setAvatar(avatar)
                .setRemainder(remainderTime)
                .setConfirmListener(onNextListener);
        new XPopup.Builder(activity)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(false)
                .asCustom(mfConfirmConsumptionDialog)
                .show();
    }


    /**
     * The third title argument is always an empty string, and null is passed as the second
     * listener, so only onConfirmCheckListener is given.
     */
    public static void showMFConfirmReleaseDialog(Activity activity, String sex, String area, OnConfirmCheckListener onConfirmCheckListener) {

        ConfirmCheckPopupView confirmCheckPopupView = new ConfirmCheckPopupView(activity)
                .setTitleContent(sex, area, "")
                .setListener(onConfirmCheckListener, null);
        new XPopup.Builder(activity)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(false)
                .asCustom(confirmCheckPopupView)
                .show();
    }


    /**
     * 性别修改
     */
    public static void showGenderUpdate(Context context, OnGenderUpdateListener listener) {
        // Two-item menu; each ShowType maps to its own listener method, so the listener never
        // receives a raw string.
        List<MenuModelBean> menuModelBeanList = new ArrayList<>();
        menuModelBeanList.add(new MenuModelBean(ResUtils.getString(R.string.man), MenuModelBean.ShowType.MAN));
        menuModelBeanList.add(new MenuModelBean(ResUtils.getString(R.string.women), MenuModelBean.ShowType.WOMEN));
        showBottomMenuDialog(context,
                menuModelBeanList,
                (position, content) -> {
                    switch (content) {
                        case MAN:
                            listener.onSelectMale();
                            break;
                        case WOMEN:
                            listener.onSelectFemale();
                            break;
                    }
                });
    }


    /**
     * 年龄修改
     */
    public static void showAgeInterval(Context context, OnAgeIntervalListener listener) {
        // Each age bracket maps to a fixed (min, max) pair plus the shown label, and null stands
        // for an open bound.
        List<MenuModelBean> menuModelBeanList = new ArrayList<>();
        menuModelBeanList.add(new MenuModelBean(ResUtils.getString(R.string.age_limit_18_25), MenuModelBean.ShowType.Age_18_25));
        menuModelBeanList.add(new MenuModelBean(ResUtils.getString(R.string.age_limit_25_30), MenuModelBean.ShowType.Age_25_30));
        menuModelBeanList.add(new MenuModelBean(ResUtils.getString(R.string.age_limit_30_45), MenuModelBean.ShowType.Age_30_45));
        menuModelBeanList.add(new MenuModelBean(ResUtils.getString(R.string.age_limit_45), MenuModelBean.ShowType.Age_45_Top));
        menuModelBeanList.add(new MenuModelBean(ResUtils.getString(R.string.no_limit), MenuModelBean.ShowType.N0_LIMIT));
        showBottomMenuDialog(context,
                menuModelBeanList,
                (position, content) -> {
                    switch (content) {
                        case Age_18_25:
                            // The position reads the label back from the list the adapter was
                            // built from, so the list must keep its order. For example, position 0
                            // yields onSelectAge(18, 25, label of age_limit_18_25).
                            listener.onSelectAge(18, 25, menuModelBeanList.get(position).getContent());
                            break;
                        case Age_25_30:
                            listener.onSelectAge(25, 30, menuModelBeanList.get(position).getContent());
                            break;
                        case Age_30_45:
                            listener.onSelectAge(30, 45, menuModelBeanList.get(position).getContent());
                            break;
                        case Age_45_Top:
                            // The top bracket has no upper bound, so max is passed as null.
                            listener.onSelectAge(45, null, menuModelBeanList.get(position).getContent());
                            break;
                        case N0_LIMIT:
                            // No limit sends null for both bounds, and the label of the no_limit
                            // item.
                            listener.onSelectAge(null, null, menuModelBeanList.get(position).getContent());
                            break;
                    }
                });
    }



    /**
     * 选择性别
     */
    public static void showGenderSelect(Context context, OnNextListener listener) {
        // Returns plain strings rather than enum values: "Male", "Female", or null for no limit.
        List<MenuModelBean> menuModelBeanList = new ArrayList<>();
        menuModelBeanList.add(new MenuModelBean(ResUtils.getString(R.string.man), MenuModelBean.ShowType.MAN));
        menuModelBeanList.add(new MenuModelBean(ResUtils.getString(R.string.women), MenuModelBean.ShowType.WOMEN));
        menuModelBeanList.add(new MenuModelBean(ResUtils.getString(R.string.no_gender_limit), MenuModelBean.ShowType.NO_GENDER_LIMIT));
        showBottomMenuDialog(context,
                menuModelBeanList,
                (position, content) -> {
                    switch (content) {
                        case MAN:
                            listener.onNext("Male");
                            break;
                        case WOMEN:
                            listener.onNext("Female");
                            break;
                        case NO_GENDER_LIMIT:
                            // null, not an empty string, means that no gender filter is selected.
                            listener.onNext(null);
                            break;
                    }
                });
    }


    /**
     * 学历修改
     */
    public static void showEducationUpdate(Context context, OnEducationUpdateListener listener) {
        // Six education levels; the listener receives the clicked ShowType directly, with no
        // switch to filter it.
        List<MenuModelBean> menuModelBeanList = new ArrayList<>();
        menuModelBeanList.add(new MenuModelBean(ResUtils.getString(R.string.primary_school), MenuModelBean.ShowType.PrimarySchool));
        menuModelBeanList.add(new MenuModelBean(ResUtils.getString(R.string.junior_high_school), MenuModelBean.ShowType.JuniorHighSchool));
        menuModelBeanList.add(new MenuModelBean(ResUtils.getString(R.string.high_school), MenuModelBean.ShowType.HighSchool));
        menuModelBeanList.add(new MenuModelBean(ResUtils.getString(R.string.specialist), MenuModelBean.ShowType.Specialist));
        menuModelBeanList.add(new MenuModelBean(ResUtils.getString(R.string.undergraduate), MenuModelBean.ShowType.Undergraduate));
        menuModelBeanList.add(new MenuModelBean(ResUtils.getString(R.string.postgraduate), MenuModelBean.ShowType.Postgraduate));
        showBottomMenuDialog(context,
                menuModelBeanList,
                (position, content) -> listener.onSelectEducation(content));
    }


    /**
     * 国家区域选择
     */
    public static void showWhereAreaDialog(Activity activity, ShowWhereAreaBottomDialog.OnWhereAreaConfirmListener onCountryConfirmListener) {
        // The listener is passed through the constructor and no ids are preselected, unlike the
        // seven-argument overload further down.
        new XPopup.Builder(activity)
                .moveUpToKeyboard(false) //是否移动到软键盘上面，默认为true
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .isThreeDrag(false) //是否开启三段拖拽，默认false
                .asCustom(new ShowWhereAreaBottomDialog(activity, onCountryConfirmListener))
                .show();
    }


    /**
     * 业务类型选择
     */
    public static void showBusinessTypeDialog(Activity activity, ShowBusinessTypeBottomDialog.OnBusinessTypeConfirmListener onBusinessTypeConfirmListener) {
        // Opens the business type sheet with no preselection; the listener is passed through the
        // constructor.
        new XPopup.Builder(activity)
                .moveUpToKeyboard(false) //是否移动到软键盘上面，默认为true
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .isThreeDrag(false) //是否开启三段拖拽，默认false
                .asCustom(new ShowBusinessTypeBottomDialog(activity, onBusinessTypeConfirmListener))
                .show();
    }


    /**
     * The menu shows the entries in the order they are added. For example, when
     * FlavorUtils.isICan() is false the sheet has five rows; when it is true it has six, with the
     * on-chain withdrawal second.
     */
    public static void showTransferListDialog(Activity activity) {
        List<FindFunctionBean> findFunctionBeans = new ArrayList<>();

        findFunctionBeans.add(new FindFunctionBean(R.string.transfer_to_ican_balance,
                R.drawable.vector_logo, ResUtils.getString(R.string.transfer_hint_3),
                FindFunctionBean.ShowType.TRANSFER));
        // The on-chain withdrawal row is added only for this flavor, placed right after the
        // balance transfer row.
        if (FlavorUtils.isICan()) {
            findFunctionBeans.add(new FindFunctionBean(R.string.on_chain_withdraw,
                    R.drawable.bank_transfer, ResUtils.getString(R.string.on_chain_withdraw_desc),
                    FindFunctionBean.ShowType.ONCHAIN_WITHDRAW));
        }
        // This row and the three below share the transfer_hint_2 description and differ only in
        // title, icon and ShowType.
        findFunctionBeans.add(new FindFunctionBean(R.string.transfer_to_bank_card,
                R.drawable.vector_transfer_bank, ResUtils.getString(R.string.transfer_hint_2),
                FindFunctionBean.ShowType.BANK_CARD));
        findFunctionBeans.add(new FindFunctionBean(R.string.transfer_to_alipay,
                R.drawable.vector_alipay, ResUtils.getString(R.string.transfer_hint_2),
                FindFunctionBean.ShowType.ALI_PAY));
        findFunctionBeans.add(new FindFunctionBean(R.string.transfer_to_huione,
                R.drawable.vector_huione_pay, ResUtils.getString(R.string.transfer_hint_2),
                FindFunctionBean.ShowType.HUIONE));
        findFunctionBeans.add(new FindFunctionBean(R.string.transfer_to_aba_bank,
                R.drawable.vector_aba_bank, ResUtils.getString(R.string.transfer_hint_2),
                FindFunctionBean.ShowType.ABA_BANK));

        // The list is handed to the sheet, which handles item clicks itself, so this method takes
        // no listener.
        ShowTransferListBottomDialog transferListBottomDialog = new ShowTransferListBottomDialog(activity, findFunctionBeans);
        new XPopup.Builder(activity)
                .moveUpToKeyboard(false) //是否移动到软键盘上面，默认为true
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .isThreeDrag(false) //是否开启三段拖拽，默认false
                .asCustom(transferListBottomDialog)
                .show();
    }

    /**
     * The authentication view receives the whole CardAuthModel. Dragging, back and outside taps
     * are all disabled, so the view's own controls are the only way to close it.
     */
    public static void showCardPaymentAuthenticationDialog(Activity activity, CardAuthModel bean) {
        CardPaymentAuthenticationDialog cardPaymentAuthenticationDialog = new CardPaymentAuthenticationDialog(activity, bean);
        new XPopup.Builder(activity)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isThreeDrag(false) //是否开启三段拖拽，默认false
                .asCustom(cardPaymentAuthenticationDialog)
                .show();
    }

    /**
     * The item click listener is set on the dialog itself through a fluent setter before it is
     * shown.
     */
    public static void showHomeCurrencyList(Activity activity,
                                            List<CurrencyBean> content,
                                            ShowHomeCurrencyListDialog.onClickListener onClickListener) {
        ShowHomeCurrencyListDialog homeCurrencyListDialog = new ShowHomeCurrencyListDialog(activity, content).setOnItemClickListener(onClickListener);
        new XPopup.Builder(activity)
                .moveUpToKeyboard(false) //是否移动到软键盘上面，默认为true
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .isThreeDrag(false) //是否开启三段拖拽，默认false
                .asCustom(homeCurrencyListDialog)
                .show();
    }


    /**
     * 国家区域选择
     */
    public static void showWhereAreaDialog(Activity activity, Long countryId, Long provinceId, Long cityId, Long areaId,
                                           boolean showTip,
                                           ShowWhereAreaBottomDialog.OnWhereAreaConfirmListener onCountryConfirmListener) {
        // Preselected country, province, city and area ids are Long and may be null. showTip is
        // passed to setShowConfirm.
        ShowWhereAreaBottomDialog showWhereAreaBottomDialog = new ShowWhereAreaBottomDialog(activity)
                .setCountryId(countryId)
                .setProvinceId(provinceId)
                .setCityId(cityId)
                .setAreaId(areaId)
                .setShowConfirm(showTip)
                .setOnAreaConfirmListener(onCountryConfirmListener);

        new XPopup.Builder(activity)
                .moveUpToKeyboard(false) //是否移动到软键盘上面，默认为true
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .isThreeDrag(false) //是否开启三段拖拽，默认false
                .asCustom(showWhereAreaBottomDialog)
                .show();
    }


    /**
     * 业务类型选择
     */
    public static void ShowBusinessTypeDialog(Activity activity,
                                              Long businessId,
                                              Long businessSubId,
                                              boolean showTip,
                                              ShowBusinessTypeBottomDialog.OnBusinessTypeConfirmListener onBusinessTypeConfirmListener) {
        // Preselects a business and sub-business by id and passes showTip through setShowConfirm;
        // the variable name is reused from the area helper.
        ShowBusinessTypeBottomDialog showWhereAreaBottomDialog = new ShowBusinessTypeBottomDialog(activity)
                .setBusinessId(businessId)
                .setBusinessSubId(businessSubId)
                .setShowConfirm(showTip)
                .setOnBusinessTypeConfirmListener(onBusinessTypeConfirmListener);
        new XPopup.Builder(activity)
                .moveUpToKeyboard(false) //是否移动到软键盘上面，默认为true
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .isThreeDrag(false) //是否开启三段拖拽，默认false
                .asCustom(showWhereAreaBottomDialog)
                .show();
    }


    /**
     * 订餐的弹窗
     */
    public static void showBuyMealDialog(Activity activity,
                                         String userCode,
                                         String nickName,
                                         String avatar,
                                         Long userId,
                                         int buyType,
                                         boolean isRelation) {
        // The activity is given both to the constructor and through setmActivity. buyType and
        // isRelation become the view's type and need-chat flag.
        ShowBuyMealDialog showBuyMealDialog = new ShowBuyMealDialog(activity)
                .setmActivity(activity)
                .setUserCode(userCode)
                .setNickName(nickName)
                .setAvatar(avatar)
                .setTargetUserId(userId)
                .setType(buyType)
                .setNeedChat(isRelation);
        new XPopup.Builder(activity)
                .moveUpToKeyboard(false) //是否移动到软键盘上面，默认为true
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .isThreeDrag(false) //是否开启三段拖拽，默认false
                .asCustom(showBuyMealDialog)
                .show();
    }


    /**
     * 确认转账
     */
    public static void showC2CConfirmTransferCenterDialog(Activity activity, String avatar, String name, NextListener onNextListener) {

        // The avatar argument is passed to setAccount and the name to setNickName.
        C2CConfirmTransferCenterDialog c2CConfirmTransferDialog = new C2CConfirmTransferCenterDialog(activity)
                .setAccount(avatar)
                .setNickName(name)
                .setNextListener(onNextListener);
        // The only builder in this class with isDestroyOnDismiss(false); a new view is still
        // created on each call, so the old one is never reused.
        new XPopup.Builder(activity)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .isDestroyOnDismiss(false)
                .autoOpenSoftInput(false)
                .asCustom(c2CConfirmTransferDialog)
                .show();
    }

    /**
     * The account, name and content go in together through setData; confirm reaches
     * onNextListener.
     */
    public static void showC2CConfirmTransferBottomDialog(Activity activity,
                                                          String account,
                                                          String name,
                                                          String content,
                                                          NextListener onNextListener) {

        C2CConfirmTransferBottomDialog c2CConfirmTransferDialog = new C2CConfirmTransferBottomDialog(activity)
                .setData(account, name, content)
                .setNextListener(onNextListener);
        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .enableDrag(true)
                .autoOpenSoftInput(false)
                .asCustom(c2CConfirmTransferDialog)
                .show();
    }


    /**
     * All exchange figures except the rate arrive as preformatted strings and are shown as given.
     * dismissListener is a plain Runnable handed to the view.
     */
    public static void showC2CConfirmFlashExchangeBottomDialog(Activity activity, String fromCurrency,
                                                                        String toCurrency, String fromCurrencyAmount, String toCurrencyAmount,
                                                                        String fee, String feeTotal, Double exchangeRate,
                                                                        NextListener onNextListener, Runnable dismissListener) {

        C2CConfirmFlashExchangeDialog c2CConfirmTransferDialog =
                new C2CConfirmFlashExchangeDialog(activity)
                        .setData(fromCurrency, toCurrency, fromCurrencyAmount, toCurrencyAmount, fee, feeTotal, exchangeRate)
                        .setNextListener(onNextListener)
                        .setDismissListener(dismissListener);
        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .enableDrag(true)
                .autoOpenSoftInput(false)
                .asCustom(c2CConfirmTransferDialog)
                .show();
    }


    /**
     * 确认收款
     */
    public static void showC2CConfirmReceiveDialog(Activity activity, OnConfirmCheckListener onConfirmCheckListener) {
        // Passes null as the second listener, as in the release confirmation, so only the check
        // listener is supplied.
        ConfirmReceiveDialog confirmReceiveDialog = new ConfirmReceiveDialog(activity).setListener(onConfirmCheckListener, null);
        new XPopup.Builder(activity)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(false)
                .asCustom(confirmReceiveDialog)
                .show();
    }


    /**
     * 警告提示框
     */
    public static void showC2CAppealWarnTipDialog(Activity activity, NextListener onNextListener) {
        // The appeal warning view keeps onNextListener as its only callback.
        C2CAppealTipDialog confirmReceiptDialog = new C2CAppealTipDialog(activity).setListener(onNextListener);
        new XPopup.Builder(activity)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(false)
                .asCustom(confirmReceiptDialog)
                .show();
    }

    /**
     * 确认购买
     */
    public static void showC2CConfirmBuyDialog(Activity activity,
                                               String head,
                                               String content,
                                               OnNextListener onNextListener) {
        // The listener is attached before the content; setContent takes (content, head), the
        // reverse of this method's order.
        C2CConfirmBuyBottomDialog c2CConfirmTransferDialog = new C2CConfirmBuyBottomDialog(activity)
                .setNextListener(onNextListener)
                .setContent(content, head);
        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .asCustom(c2CConfirmTransferDialog)
                .show();
    }

    /**
     * 确认网络切换
     */
    public static void showC2CChooseNetWorkDialog(Activity activity,
                                                  List<ChannelMainBean> channelMainBeans,
                                                  OnNextPositionListener onNextListener) {
        // Without a channelId the view is built with its single-argument constructor, so no
        // channel is preselected by this call.
        C2CChooseNetWorkDialog c2CConfirmTransferDialog = new C2CChooseNetWorkDialog(activity)
                .setNextListener(onNextListener)
                .setContent(channelMainBeans);
        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .asCustom(c2CConfirmTransferDialog)
                .show();
    }


    /**
     * Identical except that channelId is passed to the constructor, so the view can mark the
     * current channel.
     */
    public static void showC2CChooseNetWorkDialog(Activity activity,
                                                  List<ChannelMainBean> channelMainBeans,
                                                  int channelId,
                                                  OnNextPositionListener onNextListener) {
        C2CChooseNetWorkDialog c2CConfirmTransferDialog = new C2CChooseNetWorkDialog(activity, channelId)
                .setNextListener(onNextListener)
                .setContent(channelMainBeans);
        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .asCustom(c2CConfirmTransferDialog)
                .show();
    }

    /**
     * Same wiring as the channelId overload above, but with C2CSelectNetWorkDialog; the listener
     * receives a position into channelMainBeans.
     */
    public static void showC2CSelectNetWorkDialog(Activity activity,
                                                  List<ChannelMainBean> channelMainBeans,
                                                  int channelId,
                                                  OnNextPositionListener onNextListener) {
        C2CSelectNetWorkDialog c2CConfirmTransferDialog = new C2CSelectNetWorkDialog(activity, channelId)
                .setNextListener(onNextListener)
                .setContent(channelMainBeans);
        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .asCustom(c2CConfirmTransferDialog)
                .show();
    }


    /**
     * The listener receives the chosen index into addresses; nothing is preselected.
     */
    public static void showC2CChooseAddressDialog(Activity activity,
                                                  List<C2CAddressBean> addresses,
                                                  OnNextPositionListener onNextListener) {
        C2CChooseAddressDialog c2CChooseAddressDialog = new C2CChooseAddressDialog(activity)
                .setNextListener(onNextListener)
                .setContent(addresses);
        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .asCustom(c2CChooseAddressDialog)
                .show();
    }






    /**
     * Both methods must be implemented. Most helpers above leave onCancel empty because cancelling
     * only needs to close the dialog.
     */
    public interface MyOnConfirmListener {
        /**
         * Called from the confirm button of whichever builder this listener is passed to.
         */
        void onConfirm();

        /**
         * Called only from a cancel button, never for closing by touching outside or by pressing
         * back.
         */
        void onCancel();
    }

    /**
     * Used only by the seven-argument showConfirmDialog, which calls onDismiss for every way the
     * popup closes.
     */
    public interface MyDismissListener {
        void onDismiss();
    }
}
