package loader;

import android.app.Activity;

/** A screen that shows a loader while its data loads. */
public interface LoaderView {

    /** The activity the view lives in. */
    Activity currentActivity();

    void showLoader();

    void hideLoader();
}
