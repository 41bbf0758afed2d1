/*
 * Publishes the fragment transition animations under short names, one static constant per R.anim
 * id, with no logic.
 */
package app.resource.ids;

import com.melrinia.mobile.R;

/**
 * Animation resource ids, each pointing at R.anim.
 */
public final class AnimRes {
    public static final int enter = R.anim.fragment_enter;
    public static final int exit = R.anim.fragment_exit;
    public static final int noAnimation = R.anim.no_animation;
    public static final int pop_enter = R.anim.fragment_pop_enter;
    public static final int pop_exit = R.anim.fragment_pop_exit;
    /**
     * Private, so the class cannot be instantiated from outside.
     */
    private AnimRes() {
    }
}
