package res;

import com.melrinia.mobile.R;

/** The animations the screens run on entering and leaving. */
public final class AnimationIds {
    public static final int enter = R.anim.fragment_pop_enter;
    public static final int exit = R.anim.fragment_pop_exit;

    private AnimationIds() {
    }
}
