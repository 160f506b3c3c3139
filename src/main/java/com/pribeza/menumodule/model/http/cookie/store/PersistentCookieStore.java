package com.pribeza.menumodule.model.http.cookie.store;

import android.content.Context;

/**
 * Cookies of the menu host, kept in SharedPreferences like the app's other cookies.
 */
public class PersistentCookieStore extends com.zenremex.mvvmbase.http.cookie.store.PersistentCookieStore {
    public PersistentCookieStore(Context context) {
        super(context);
    }
}
