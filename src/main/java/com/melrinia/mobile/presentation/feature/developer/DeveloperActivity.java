package com.melrinia.mobile.presentation.feature.developer;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrinia.mobile.R;

/**
 * The developer menu opened from the login screen. Its one action restarts the app: it answers
 * RESULT_OK, on which the login screen starts the splash screen in a fresh task and ends the
 * process. Back answers RESULT_CANCELED and leaves the login screen as it is.
 */
public final class DeveloperActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(Activity.RESULT_CANCELED);

        final LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);

        final TextView title = new TextView(this);
        title.setText(R.string.login_developer_menu);
        root.addView(title, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        final Button restart = new Button(this);
        restart.setText(R.string.developer_restart_app);
        restart.setOnClickListener(view -> {
            setResult(Activity.RESULT_OK);
            finish();
        });
        root.addView(restart, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
    }
}
