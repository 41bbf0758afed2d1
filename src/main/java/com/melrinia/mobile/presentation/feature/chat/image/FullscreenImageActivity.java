/*
 * Shows one image full screen. createIntent packs the image address and file name into extras, and
 * onCreate reads them back. onCreate then builds a FullscreenImagePresenter from them, stores it
 * through FullscreenImageBinder and attaches this activity as its view. From then on the screen
 * changes only through the FullscreenImageView methods below. loadImage fetches the picture with
 * Picasso into the image view and reports the outcome to the presenter through onImageLoaded or
 * onImageLoadFailed. The presenter is detached in onDestroy.
 */
package com.melrinia.mobile.presentation.feature.chat.image;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.image.FullscreenImageBinder;
import app.image.presenter.FullscreenImagePresenter;
import app.image.presenter.FullscreenImageView;

import com.melrinia.mobile.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows one chat image full screen (from its address), titled with its file name.
 */
public final class FullscreenImageActivity extends AppCompatActivity implements FullscreenImageView {
    public static final Companion Companion = new Companion(null);
    /**
     * createIntent writes these two keys and onCreate reads them, so a key renamed on one side
     * only leaves the screen with an empty address or title.
     */
    private static final String EXTRA_IMAGE_URL = "image_url";
    private static final String EXTRA_FILE_NAME = "file_name";

    /** Set through FullscreenImageBinder in onCreate. */
    public FullscreenImagePresenter presenter;
    private ImageView imageView;
    private ProgressBar progress;
    private TextView errorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen_image);
        imageView = findViewById(R.id.iv_fullscreen_image);
        progress = findViewById(R.id.pb_fullscreen_image);
        errorView = findViewById(R.id.tv_fullscreen_image_error);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        String url = getIntent().getStringExtra(EXTRA_IMAGE_URL);
        String name = getIntent().getStringExtra(EXTRA_FILE_NAME);
        // A missing extra becomes an empty string, so the presenter always gets non-null values.
        // An empty address then ends in onImageLoadFailed at the first line of loadImage. setModel
        // has to run before the next line, because attachView is called on the presenter field.
        FullscreenImageBinder.setModel(this, new FullscreenImagePresenter(url != null ? url : "", name != null ? name : ""));
        // Attaching comes after the three views are looked up, so every callback the presenter
        // makes can already reach them.
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy so the presenter stops calling into this activity as it
        // goes away.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate just closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setImageTitle(String title) {
        setTitle(title);
    }

    @Override
    public void loadImage(String url) {
        // An empty path never reaches Picasso. The presenter is told of the failure at once, as if
        // the load had failed.
        if (url.length() == 0) {
            presenter.onImageLoadFailed();
            return;
        }
        // Picasso calls back on completion, and the presenter hears of success or failure only
        // through these two methods.
        Picasso.get().load(url).into(imageView, new Callback() {
            @Override
            public void onSuccess() {
                presenter.onImageLoaded();
            }

            @Override
            public void onError(Exception e) {
                presenter.onImageLoadFailed();
            }
        });
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden bar takes no space in the layout.
        progress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoadError() {
        errorView.setVisibility(View.VISIBLE);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The screen for the image at imageUrl, titled fileName. */
        public final Intent createIntent(Context context, String imageUrl, String fileName) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            Intent intent = new Intent(context, FullscreenImageActivity.class);
            intent.putExtra(EXTRA_IMAGE_URL, imageUrl);
            intent.putExtra(EXTRA_FILE_NAME, fileName);
            return intent;
        }
    }
}
