/*
 * Loads pages of announcements, records that they were read, and deletes them, all through the
 * shared Retrofit Api. A page load puts its PageBase into announcementsLiveData and keeps
 * totalPages in step. A failed load instead posts the fixed tag "ANNOUNCEMENTS" to
 * failMutableLiveData. Deletions do not use LiveData; they report through a DeleteCallback
 * supplied by the caller, which may be null. The read-time update only logs its outcome.
 */
package com.peldevo.module.views.announcements;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.peldevo.module.http.Api;
import com.peldevo.module.http.HttpCallback;
import com.peldevo.module.http.RetrofitProvider;
import com.peldevo.module.model.AnnouncementItem;
import com.peldevo.module.model.DeleteNotificationRequest;
import com.peldevo.module.model.PageBase;
import com.peldevo.module.utils.LoginUserUtil;
import com.google.gson.Gson;

import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AnnouncementsViewModel extends ViewModel {

    /**
     * Receives each page on its own as it loads; this class never merges pages, so any list that
     * grows across pages has to be built by the observer.
     */
    public MutableLiveData<PageBase<AnnouncementItem>> announcementsLiveData = new MutableLiveData<>();

    /**
     * Only ever carries the tag "ANNOUNCEMENTS" after a failed load; the error text from the
     * server is dropped.
     */
    public MutableLiveData<String> failMutableLiveData = new MutableLiveData<>();

    /**
     * Stays 0 until a load succeeds, then holds the server's latest total page count; a failed
     * load leaves it as it was.
     */
    public int totalPages = 0;

    /**
     * Fetches one page of 20 announcements. It uses the signed-in endpoint when
     * LoginUserUtil.checkLoginStatus() is true and the guest endpoint otherwise; both branches
     * handle the response the same way.
     */
    public void getAnnouncements(int page) {
        if (LoginUserUtil.checkLoginStatus()) {
            RetrofitProvider.getInstance().create(Api.class).getNotifications(page, 20).enqueue(new HttpCallback<PageBase<AnnouncementItem>>() {
                @Override
                public void onResult(PageBase<AnnouncementItem> res) {
                    // Set before posting, so totalPages already holds the new count when observers
                    // receive the page, because postValue delivers later on the main thread.
                    totalPages = res.getTotalPages();
                    announcementsLiveData.postValue(res);
                }

                @Override
                public void onError(String e) {
                    failMutableLiveData.postValue("ANNOUNCEMENTS");
                }
            });
        } else {
            RetrofitProvider.getInstance().create(Api.class).getNotLoginNotifications(page, 20).enqueue(new HttpCallback<PageBase<AnnouncementItem>>() {
                @Override
                public void onResult(PageBase<AnnouncementItem> res) {
                    totalPages = res.getTotalPages();
                    announcementsLiveData.postValue(res);
                }

                @Override
                public void onError(String e) {
                    failMutableLiveData.postValue("ANNOUNCEMENTS");
                }
            });
        }

    }

    /**
     * Sends the last-read-time update; the result is only logged and nothing is posted, so the UI
     * never learns of a failure.
     */
    public void updateLastAnnouncementReadTime() {
        RetrofitProvider.getInstance()
                .create(Api.class)
                .updateLastAnnouncementReadTime()
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void body) {
                        Log.i("Announcements", "updateLastAnnouncementReadTime success");
                    }

                    @Override
                    public void onError(String error) {
                        Log.e("Announcements", "updateLastAnnouncementReadTime failed");
                    }
                });
    }

    /**
     * Receives the outcome of deleteNotification or deleteAllNotifications.
     */
    public interface DeleteCallback {
        void onSuccess();
        void onError(String error);
    }

    /**
     * Deletes one notification. It sends a DeleteNotificationRequest with the flag false and a
     * list holding only the given id, turned into JSON by Gson.
     */
    public void deleteNotification(long id, DeleteCallback callback) {
        DeleteNotificationRequest request = new DeleteNotificationRequest(
                false,
                Collections.singletonList(id)
        );
        RequestBody requestBody = RequestBody.create(
                new Gson().toJson(request),
                MediaType.get("application/json; charset=utf-8")
        );
        RetrofitProvider.getInstance().create(Api.class).deleteNotifications(requestBody)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void response) {
                        Log.i("Announcements", "deleteNotification success");
                        // A null callback is allowed; the outcome is then only logged.
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        Log.e("Announcements", "deleteNotification failed: " + error);
                        if (callback != null) {
                            callback.onError(error);
                        }
                    }
                });
    }

    /**
     * Uses the opposite pairing to deleteNotification: the flag is true and the id list is empty.
     */
    public void deleteAllNotifications(DeleteCallback callback) {
        DeleteNotificationRequest request = new DeleteNotificationRequest(
                true,
                Collections.emptyList()
        );
        RequestBody requestBody = RequestBody.create(
                new Gson().toJson(request),
                MediaType.get("application/json; charset=utf-8")
        );
        RetrofitProvider.getInstance().create(Api.class).deleteNotifications(requestBody)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void response) {
                        Log.i("Announcements", "deleteAllNotifications success");
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        Log.e("Announcements", "deleteAllNotifications failed: " + error);
                        if (callback != null) {
                            callback.onError(error);
                        }
                    }
                });
    }
}
