/*
 * A Custom Tabs callback that watches navigation in the tab opened by ApplyCardActivity and
 * notifies that activity when the user reaches an auth return page. On both navigation start and
 * finish, it reads the URL from the extras, trying three keys in order, and logs it. It then calls
 * handleUserReturnFromAuth if the URL contains either of two callback hosts. Because both events
 * run the same check, one matching navigation can trigger the handler twice.
 */
package com.pribeza.card.listener

import android.os.Bundle
import android.util.Log
import androidx.browser.customtabs.CustomTabsCallback
import com.pribeza.card.ui.apply.ApplyCardActivity

class NavigationCallback(
    private val context: ApplyCardActivity
) : CustomTabsCallback() {

    override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
        super.onNavigationEvent(navigationEvent, extras)


        when (navigationEvent) {
            NAVIGATION_STARTED -> {
                // Navigation started - Chrome Custom Tab is loading a page
                // You can get the URL that started the navigation
                val url = extras?.getString("android.support.customtabs.extra.URL") ?: extras?.getString("url")
                    ?: extras?.getString("androidx.browser.customtabs.extra.URL")
                // The URL is null when extras are absent or none of the keys is set, and then
                // nothing happens.
                if (url != null) {
                    Log.d("ChromeCustomTabCallback", "Navigation started to: $url")
                    // Check if this is a callback URL
                    if (url.contains("login.first.example", ignoreCase = false)) {
                        // The match is a case-sensitive substring test, so the host text counts
                        // wherever it appears in the URL.
                        context.handleUserReturnFromAuth()
                    } else if (url.contains("relay.second.example", ignoreCase = false)) {
                        context.handleUserReturnFromAuth()
                    }
                }
            }
            // This repeats the start-event lookup and check on the final URL.
            NAVIGATION_FINISHED -> {
                // Navigation finished - Page load completed
                // Get the final URL after navigation
                val url = extras?.getString("android.support.customtabs.extra.URL") ?: extras?.getString("url")
                    ?: extras?.getString("androidx.browser.customtabs.extra.URL")
                if (url != null) {
                    Log.d("ChromeCustomTabCallback", "Navigation finished to: $url")
                    // Check if this is a callback URL
                    if (url.contains("login.first.example", ignoreCase = false)) {
                        context.handleUserReturnFromAuth()
                    } else if (url.contains("relay.second.example", ignoreCase = false)) {
                        context.handleUserReturnFromAuth()
                    }
                }
            }
            // Tab visibility events are only logged, and any other event code is ignored.
            TAB_SHOWN -> {
                Log.d("ChromeCustomTabCallback", "Tab shown")
            }
            TAB_HIDDEN -> {
                Log.d("ChromeCustomTabCallback", "Tab hidden")
            }
        }
    }
}
