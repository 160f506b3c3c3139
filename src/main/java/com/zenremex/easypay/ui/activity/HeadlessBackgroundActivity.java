/*
 * Shows an edge-to-edge screen whose root view is padded by the system bar insets, and ends itself
 * as soon as it is paused, so it lives only while it is in the foreground.
 */
package com.zenremex.easypay.ui.activity;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.zenremex.easypay.R;

public class HeadlessBackgroundActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_headless_background);
        // The listener pads R.id.main by the system bar sizes and returns the insets unconsumed,
        // so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Calls finish() on every pause, so leaving or being covered destroys the activity and
        // coming back needs a new launch.
        finish();
    }
}
