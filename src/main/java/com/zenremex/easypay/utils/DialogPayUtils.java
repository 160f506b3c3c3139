/*
 * Wraps the server calls that add, rename, delete and look up a favorite entry for a dialog and
 * account number, and the pop-up dialogs that drive them. Each request is queued asynchronously
 * through the shared Retrofit client. On success the caller's listener runs first, and then a
 * "refresh_dialog_favorite" event is posted on RxBus so other screens can reload. On failure only
 * a toast with the server message appears. showCollectionConfirm chains these steps: it checks
 * whether the favorite already exists before it offers the add dialog.
 */
package com.zenremex.easypay.utils;

import android.app.Activity;

import com.zenremex.easypay.daiogTopUp.dialog.AddToFavoriteDialog;
import com.zenremex.easypay.daiogTopUp.dialog.EditFavoriteDialog;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.interfaces.NextListener;
import com.zenremex.easypay.im.interfaces.OnSuccessListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.listener.MyCallBackListener;
import com.zenremex.mvvmbase.bus.RxBus;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DialogPayUtils {
    /**
     * Renames an existing favorite: the dialog id is passed to the API call on its own, while the
     * JSON body carries only the account number and the new nickname.
     */
    public static void updateFavoriteDialog(String dialogId, String nickName, String ac, NextListener listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("accountNumber", ac);
        map.put("nickname", nickName);
        String jsonStr = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Api appUserApi = RetrofitProvider.getInstance().create(Api.class);
        // The result type is Void, so only completion matters: reaching onResult means the server
        // accepted the update.
        appUserApi.updateFavoritesDialog(dialogId, body).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void unused) {
                if (listener != null) {
                    listener.onNext();
                }
                //刷新
                RxBus.getDefault().post(new MsgEvent("refresh_dialog_favorite"));
            }

            // On failure the listener is not called and no refresh event is posted, so the caller
            // gets no signal beyond the toast.
            @Override
            public void onError(String message) {
                MyToastUtils.show(message);
            }
        });
    }

    /**
     * Creates a new favorite. Unlike updateFavoriteDialog, the dialog id travels inside the JSON
     * body together with the account number and nickname.
     */
    public static void favoriteDialog(String dialogId, String nickName, String ac, NextListener listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("accountNumber", ac);
        map.put("dialogId", dialogId);
        map.put("nickname", nickName);
        String jsonStr = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Api appUserApi = RetrofitProvider.getInstance().create(Api.class);
        appUserApi.favoritesDialog(body).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void unused) {
                if (listener != null) {
                    listener.onNext();
                }
                //刷新
                RxBus.getDefault().post(new MsgEvent("refresh_dialog_favorite"));
            }

            @Override
            public void onError(String message) {
                MyToastUtils.show(message);
            }
        });
    }

    /**
     * Deletes by dialog id alone, with no request body; a null listener is allowed, and then only
     * the refresh event is posted.
     */
    public static void deleteFavoriteDialog(String dialogId, NextListener nextListener) {
        Api appUserApi = RetrofitProvider.getInstance().create(Api.class);
        appUserApi.deleteFavoritesDialog(dialogId).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void unused) {
                if (nextListener != null) {
                    nextListener.onNext();
                }
                //刷新
                RxBus.getDefault().post(new MsgEvent("refresh_dialog_favorite"));
            }

            @Override
            public void onError(String message) {
                MyToastUtils.show(message);
            }
        });
    }

    /**
     * 是否存在
     */
    public static void checkFavoritesDialog(String dialogId, String ac, MyCallBackListener listener) {
        // The server answers whether a favorite already exists for this dialog and account. The
        // listener reads this in reverse: true (already saved) calls onFailed, false (free to add)
        // calls onSuccess. The listener is used without a null check, so it must be supplied.
        Api appUserApi = RetrofitProvider.getInstance().create(Api.class);
        appUserApi.checkFavoritesDialog(dialogId, ac).enqueue(new HttpCallback<Boolean>() {
            @Override
            public void onResult(Boolean aBoolean) {
                if (aBoolean) {
                    listener.onFailed();

                } else {
                    listener.onSuccess();
                }
            }

            @Override
            public void onError(String message) {
                // On error neither listener method runs, so callers such as showCollectionConfirm
                // never continue.
                MyToastUtils.show(message);
            }
        });
    }

    //点击后 收藏
    public static void showCollectionConfirm(Activity mActivity, String id, String avatar, String ac, OnSuccessListener onSuccessListener) {
        // If the favorite already exists, onSuccessListener fires at once and no dialog is shown;
        // otherwise the add dialog opens.
        checkFavoritesDialog(id, ac, new MyCallBackListener() {
            @Override
            public void onSuccess() {
                AddToFavoriteDialog dialog = new AddToFavoriteDialog(mActivity)
                        .setAvatar(avatar)
                        .setConfirmListener(nickName -> {
                            // An empty nickname skips the request and reports success right away.
                            // A non-empty one reports success only after the server saves the
                            // favorite, so a failed save leaves onSuccessListener uncalled.
                            if (!CommonUtils.isEmpty(nickName)) {
                                favoriteDialog(id, nickName, ac, () -> {
                                    onSuccessListener.onSuccess();
                                });
                            } else {
                                onSuccessListener.onSuccess();
                            }
                        });
                // Touching outside the dialog does not close it, so the user has to use its
                // buttons; the popup is destroyed when dismissed.
                new XPopup.Builder(mActivity)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(dialog)
                        .show();
            }

            @Override
            public void onFailed() {
                onSuccessListener.onSuccess();
            }
        });
    }

    /**
     * 编辑收藏
     */
    public static void showUpdateCollection(Activity activity, String id, String avatar, String nickName, String ac, String acNameTitle, String acNameHint, OnSuccessListener onSuccessListener) {
        // The confirm callback receives the edited nickname and number but ignores both and only
        // signals onSuccessListener; this method sends no request of its own.
        EditFavoriteDialog dialog = new EditFavoriteDialog(activity)
                .setAvatar(avatar)
                .setDialogId(id)
                .setNickName(nickName)
                .setNumber(ac)
                .setNumberTitle(acNameTitle)
                .setNumberHint(acNameHint)
                .setConfirmListener((nick, number) -> onSuccessListener.onSuccess());

        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
                .show();
    }
}
