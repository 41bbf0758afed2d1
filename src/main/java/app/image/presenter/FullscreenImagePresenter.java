package app.image.presenter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter of the full-screen image screen: shows the file name as the title and loads the image,
 * with progress until the load ends and an error text if it fails.
 */
public final class FullscreenImagePresenter {
    private final String imageUrl;
    private final String fileName;
    private FullscreenImageView view;

    public FullscreenImagePresenter(String imageUrl, String fileName) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        this.imageUrl = imageUrl;
        this.fileName = fileName;
    }

    public final void attachView(FullscreenImageView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        view.setImageTitle(fileName);
        view.setProgressVisible(true);
        view.loadImage(imageUrl);
    }

    public final void detachView() {
        this.view = null;
    }

    public final void onImageLoaded() {
        if (view != null) {
            view.setProgressVisible(false);
        }
    }

    public final void onImageLoadFailed() {
        if (view != null) {
            view.setProgressVisible(false);
            view.showLoadError();
        }
    }
}
