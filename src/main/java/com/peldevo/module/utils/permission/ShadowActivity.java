/*
 * Asks the system for the runtime permissions named in the "permissions" string-array extra, using
 * request code 42. It then passes the result to the RxPermissions singleton and closes itself.
 * Each intent triggers one request, whether it arrives at first creation or through onNewIntent.
 */
package com.peldevo.module.utils.permission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ShadowActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A recreated activity skips this, so the system is not asked a second time.
        if (savedInstanceState == null) {
            handleIntent(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        String[] permissions = intent.getStringArrayExtra("permissions");
        // With nothing to request, the activity closes at once.
        if (permissions == null || permissions.length == 0) {
            finish();
            return;
        }

        requestPermissions(permissions, 42);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Results are forwarded only when the two arrays pair up one-to-one. The activity finishes
        // either way.
        if (permissions.length == grantResults.length) {
            RxPermissions.getInstance(this).onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

        finish();
    }
}
