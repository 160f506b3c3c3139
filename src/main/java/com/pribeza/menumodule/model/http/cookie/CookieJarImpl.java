package com.pribeza.menumodule.model.http.cookie;

import com.pribeza.menumodule.model.http.cookie.store.PersistentCookieStore;

/**
 * The menu client's cookie jar: the app's persistent jar over the menu module's store.
 */
public class CookieJarImpl extends com.zenremex.mvvmbase.http.cookie.CookieJarImpl {
    public CookieJarImpl(PersistentCookieStore cookieStore) {
        super(cookieStore);
    }
}
