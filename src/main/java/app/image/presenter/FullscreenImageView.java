package app.image.presenter;

/** The full-screen image screen: the image (loaded from its address) under its file name. */
public interface FullscreenImageView {
    void setImageTitle(String title);

    /** Starts loading the image at url; the screen reports the outcome to the presenter. */
    void loadImage(String url);

    void setProgressVisible(boolean visible);

    void showLoadError();
}
