/*
 * Holds the delete-account state: the reasons list fetched from the server and the reason text the
 * user picked. getDeleteReasons caches the fetched list. deleteAccount matches the selected text
 * against that cached list to find the id it sends, so the reasons must be fetched before
 * deleting. Both requests report through HttpCallback to the caller's callback or listener.
 */
package com.pribeza.menumodule.views.profile.editProfile.additionalSettings;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.pribeza.menumodule.R;
import com.pribeza.menumodule.model.data.DeleteReason;
import com.pribeza.menumodule.model.http.Api;
import com.pribeza.menumodule.model.http.HttpCallback;
import com.pribeza.menumodule.model.http.RetrofitProvider;
import com.pribeza.menumodule.model.interfaces.StatusCallback;
import com.pribeza.menumodule.model.interfaces.StatusListener;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AdditionalSettingsViewModel extends ViewModel {
    private List<DeleteReason> deleteReasons;
    private String selectedDeleteReason;
    int reasonId = 0;

    /**
     * The request is enqueued from a newly started thread. On success the list is both cached for
     * deleteAccount and handed to callback.onSuccess. On failure only the error code is passed on.
     */
    public void getDeleteReasons(StatusCallback<List<DeleteReason>> callback){
        new Thread(() -> RetrofitProvider.getInstance().create(Api.class).getDeleteReasons()
                .enqueue(new HttpCallback<List<DeleteReason>>() {
                    @Override
                    public void onResult(List<DeleteReason> deleteReasons) {
                        AdditionalSettingsViewModel.this.deleteReasons = deleteReasons;
                        callback.onSuccess(deleteReasons);
                    }

                    @Override
                    public void onError(int errorCode) {
                        callback.onError(errorCode);
                    }
                })
        ).start();
    }

    public void deleteAccount(final StatusListener listener) {
        // A reason matches when its trimmed text equals the trimmed selected text. If nothing
        // matches, the invalid_delete_reason string id is reported and no request is sent.
        DeleteReason deleteReason = CollectionsKt.firstOrNull(deleteReasons, (r) -> selectedDeleteReason != null && r.getReason().trim().equals(selectedDeleteReason.trim()));
        if (deleteReason == null) {
            listener.onError(R.string.invalid_delete_reason);
            return;
        }
        // The request body is a JSON object with one key, deleteReason, holding the matched
        // reason's id rather than its text.
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put("deleteReason", deleteReason.getReasonId());
        String json = new Gson().toJson(parameters);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance()
                .create(Api.class)
                .deleteAccount(body)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void unused) {
                        listener.onSuccess();
                    }

                    @Override
                    public void onError(int errorCode) {
                        listener.onError(errorCode);
                    }
                });
    }

    public String getSelectedDeleteReason() {
        return selectedDeleteReason;
    }

    /**
     * Stored exactly as shown in the dropdown, untrimmed. Trimming happens only when deleteAccount
     * compares it.
     */
    public void setSelectedDeleteReason(String selectedDeleteReason) {
        this.selectedDeleteReason = selectedDeleteReason;
    }
}
