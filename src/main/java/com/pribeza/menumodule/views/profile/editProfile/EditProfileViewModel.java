/*
 * Holds the profile screen's server calls. Each public request method gets the Api from
 * RetrofitProvider, enqueues the call, and passes the outcome to a caller-supplied listener or
 * callback, with the HTTP status code on failure. Most of them first turn a few named fields into
 * a JSON body with Gson. Only getUserDetails keeps state: it caches the fetched UserDetails and
 * publishes it through userDetailsLivedata, which the fragment observes. Image upload is handed to
 * UploadUtils on a ThreadPool task after a network check.
 */
package com.pribeza.menumodule.views.profile.editProfile;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.pribeza.menumodule.MyApplication;
import com.pribeza.menumodule.R;
import com.pribeza.menumodule.model.data.UserDetails;
import com.pribeza.menumodule.model.http.Api;
import com.pribeza.menumodule.model.http.HttpCallback;
import com.pribeza.menumodule.model.http.RetrofitProvider;
import com.pribeza.menumodule.model.interfaces.MyUploadProgressListener;
import com.pribeza.menumodule.model.interfaces.OnMyErrorListener;
import com.pribeza.menumodule.model.interfaces.StatusCallback;
import com.pribeza.menumodule.model.interfaces.StatusListener;
import com.pribeza.menumodule.utill.NetworkUtil;
import com.pribeza.menumodule.utill.ThreadPool;
import com.pribeza.menumodule.utill.UploadUtils;
import com.pribeza.menumodule.views.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EditProfileViewModel extends BaseViewModel {
    private static final String TAG = "EditProfileViewModel";

    /**
     * JSON key names used in the request bodies. MOBILE, MAIL and CODE are each shared by two
     * requests, so renaming one changes both.
     */
    private static final String FIRST_NAME = "firstName";
    private static final String LAST_NAME = "lastName";
    private static final String PIC = "pic";
    private static final String LANG = "lang";
    private static final String MAIL = "mail";
    private static final String OLD_PASSWORD = "oldPassword";
    private static final String NEW_PASSWORD = "newPassword";
    private static final String MOBILE = "mobile";
    private static final String CODE = "code";

    /**
     * Last UserDetails fetched by getUserDetails. It is null until that call succeeds, and the
     * no-argument getUserDetails returns it for the fragment to pass on.
     */
    private UserDetails userDetails;

    /**
     * Public so the fragment can observe it. It changes only when a fetch succeeds, not after
     * updateUserDetails, whose response is discarded.
     */
    public MutableLiveData<UserDetails> userDetailsLivedata = new MutableLiveData<>();

    /**
     * Returns at once. Later, success updates the cache and the LiveData, while failure passes the
     * status code to errorListener.
     */
    public void getUserDetails(OnMyErrorListener<Integer> errorListener) {
        RetrofitProvider.getInstance().create(Api.class).getUserDetails().enqueue(new HttpCallback<UserDetails>() {
            @Override
            public void onResult(UserDetails userDetails) {
                // The cache is set before setValue, so an observer that calls getUserDetails()
                // during the update sees the new value. setValue may only run on the main thread,
                // so this relies on the callback arriving there.
                EditProfileViewModel.this.userDetails = userDetails;
                userDetailsLivedata.setValue(userDetails);
            }

            @Override
            public void onError(int statusCode) {
                errorListener.onError(statusCode);
            }
        });
    }

    /**
     * Builds a JSON object from both names and from the picture URL when it is non-empty. pic must
     * not be null, because isEmpty is called on it. For example, firstName "Ann", lastName "Lee"
     * and pic "" give {"firstName":"Ann","lastName":"Lee"}, with key order set by HashMap rather
     * than by insertion. Success is reported as true, and the returned UserDetails is neither
     * cached nor pushed to userDetailsLivedata.
     */
    public void updateUserDetails(String firstName, String lastName, String pic, StatusCallback<Boolean> callback) {
        Map<String, String> map = new HashMap<>();
        map.put(FIRST_NAME, firstName);
        map.put(LAST_NAME, lastName);
        if (!pic.isEmpty()) {
            map.put(PIC, pic);
        }
        String jsonString = new Gson().toJson(map);
        // Sent as a UTF-8 JSON body. The same media type string is repeated in every method here
        // that builds a body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
        RetrofitProvider.getInstance().create(Api.class).updateUserDetails(requestBody).enqueue(new HttpCallback<UserDetails>() {
            @Override
            public void onResult(UserDetails userDetails) {
                callback.onSuccess(true);
            }

            @Override
            public void onError(int statusCode) {
                callback.onError(statusCode);
            }

        });

    }

    /**
     * Asks the server to send a verification code for mail, with lang passed through as given. The
     * response text is ignored; only success or the status code reaches the listener.
     */
    public void sendEmailVerificationCode(String lang, String mail, StatusListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put(LANG, lang);
        map.put(MAIL, mail);
        String jsonString = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);

        RetrofitProvider.getInstance().create(Api.class).sendEmailVerificationCode(requestBody).enqueue(new HttpCallback<String>() {

            @Override
            public void onResult(String otpMessage) {
                listener.onSuccess();
            }

            @Override
            public void onError(int statusCode) {
                listener.onError(statusCode);
            }

        });
    }

    /**
     * Both passwords go in one JSON body. The parameter order is new then old, and callers must
     * match it, since both are plain Strings.
     */
    public void updatePassword(String newPassword, String oldPassword, StatusListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put(NEW_PASSWORD, newPassword);
        map.put(OLD_PASSWORD, oldPassword);
        String jsonString = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
        RetrofitProvider.getInstance().create(Api.class).updatePassword(requestBody).enqueue(new HttpCallback<String>() {
            @Override
            public void onResult(String s) {
                listener.onSuccess();
            }

            @Override
            public void onError(int statusCode) {
                listener.onError(statusCode);
            }

        });

    }

    /**
     * Same pattern as sendEmailVerificationCode, but the body holds only the mobile key. The
     * response text is dropped.
     */
    public void sendMobileVerificationCode(String mobileNumber, StatusListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put(MOBILE, mobileNumber);
        String jsonString = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);

        RetrofitProvider.getInstance().create(Api.class).sendMobileVerificationCode(requestBody).enqueue(new HttpCallback<String>() {

            @Override
            public void onResult(String t) {
                listener.onSuccess();
            }

            @Override
            public void onError(int statusCode) {
                listener.onError(statusCode);
            }


        });
    }

    /**
     * Sends the code with the new number under the code and mobile keys. The cached userDetails is
     * not refreshed here, so callers must fetch again to see the change.
     */
    public void updateMobile(String otp, String mobileNumber, StatusListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put(CODE, otp);
        map.put(MOBILE, mobileNumber);
        String jsonString = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
        RetrofitProvider.getInstance().create(Api.class).updateMobile(requestBody).enqueue(new HttpCallback<String>() {

            @Override
            public void onResult(String t) {
                listener.onSuccess();
            }

            @Override
            public void onError(int statusCode) {
                listener.onError(statusCode);
            }


        });
    }

    /**
     * Email counterpart of updateMobile, using the code and mail keys. The cache is likewise left
     * as it is.
     */
    public void updateEmail(String otp, String email, StatusListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put(CODE, otp);
        map.put(MAIL, email);
        String jsonString = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
        RetrofitProvider.getInstance().create(Api.class).updateEmail(requestBody).enqueue(new HttpCallback<String>() {

            @Override
            public void onResult(String t) {
                listener.onSuccess();
            }

            @Override
            public void onError(int statusCode) {
                listener.onError(statusCode);
            }


        });
    }

    /**
     * Sends no body and ignores the Void result. No cached state is cleared here.
     */
    public void logout(StatusListener listener) {
        RetrofitProvider.getInstance().create(Api.class).logout().enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void secondsBody) {
                listener.onSuccess();
            }

            @Override
            public void onError(int statusCode) {
                listener.onError(statusCode);
            }

        });
    }

    /**
     * Returns the cached details without a network call. It is null before the first successful
     * fetch.
     */
    public UserDetails getUserDetails() {
        return userDetails;
    }

    public void uploadImage(Context ctx, String userImagePath, boolean showDialog, boolean useCamera, boolean compress, int reqHeight, MyUploadProgressListener progressListener) {
        // When offline, nothing is scheduled and progressListener is never called. Otherwise the
        // upload preparation runs as a ThreadPool task rather than on the calling thread.
        if (checkNetworkAvailable())
            ThreadPool.newTask(() -> UploadUtils.uploadImagePrepare(ctx, userImagePath, showDialog, useCamera, compress, reqHeight, progressListener));
    }

    public void uploadImage(Context ctx, String userImagePath, boolean showDialog, boolean useCamera, boolean compress, MyUploadProgressListener progressListener) {
        // Delegates with reqHeight set to 25.
        uploadImage(ctx, userImagePath, showDialog, useCamera, compress, 25, progressListener);
    }

    /**
     * Static and based on the application context, so it works without a ViewModel instance. When
     * offline it logs the not-available message and returns false.
     */
    public static boolean checkNetworkAvailable() {
        if (!NetworkUtil.isNetworkAvailable(MyApplication.getContext())) {
            Log.d(TAG, "checkNetworkAvailable: " + MyApplication.getContext().getString(R.string.network_not_available));
            return false;
        } else {
            return true;
        }
    }
}
