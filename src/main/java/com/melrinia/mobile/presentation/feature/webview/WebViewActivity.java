package com.melrinia.mobile.presentation.feature.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a page under a title: the HTML the screens pass (a contractor's or organisation's
 * details, a payment's print form), or the address of one (an indicator's page).
 */
public final class WebViewActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion();
    public static final Launcher launcher = Companion;

    private static final String EXTRA_CONTENT = "content";
    private static final String EXTRA_TITLE = "title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String content = getIntent().getStringExtra(EXTRA_CONTENT);
        // The app's theme has no action bar: the title and the way back are on a toolbar above the page.
        MaterialToolbar toolbar = new MaterialToolbar(this);
        WebView webView = new WebView(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        if (content == null) {
            return;
        }
        if (content.startsWith("http://") || content.startsWith("https://")) {
            webView.loadUrl(content);
        } else {
            webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }
    }

    /** Makes the intent that opens the page (HTML or an address) under the title. */
    public interface IntentFactory {
        Intent createIntent(Context context, String content, String title);
    }

    public interface Launcher extends IntentFactory {
    }

    public static final class Companion implements Launcher {
        private Companion() {
        }

        @Override
        public Intent createIntent(Context context, String content, String title) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(content, "content");
            return new Intent(context, WebViewActivity.class).putExtra(EXTRA_CONTENT, content).putExtra(EXTRA_TITLE, title);
        }

        public Intent newIntent(Context context, String content, String title) {
            return createIntent(context, content, title);
        }

        public Intent launchIntent(Context context, String content, String title) {
            return createIntent(context, content, title);
        }
    }
}
