package resources;

import com.melrinia.mobile.R;

/**
 * Animator resource ids of the splash screen, each pointing at R.animator.
 */
public final class AnimatorIds {
    /** Runs on the system splash view when it hands over to the activity. */
    public static final int splashAnimator = R.animator.splash_exit;
    /** Runs on the splash logo when no custom animation is shipped. */
    public static final int logoAnimator = R.animator.splash_logo;

    private AnimatorIds() {
    }
}
