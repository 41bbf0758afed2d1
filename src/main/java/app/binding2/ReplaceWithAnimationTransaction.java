/*
 * Transaction step like the plain back-stack replace, but animated. The enter and exit animations
 * apply to the forward replace, and pop_enter and pop_exit apply when this entry is popped.
 */
package app.binding2;

import app.resource.ids.AnimRes;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.functions.Function1;

public final class ReplaceWithAnimationTransaction implements Function1<FragmentTransaction, FragmentTransaction> {
    final int containerId;
    final Fragment fragment;
    final String tag;

    public ReplaceWithAnimationTransaction(int containerId, Fragment fragment, String tag) {
        this.containerId = containerId;
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public final FragmentTransaction invoke(FragmentTransaction dialog) {
        // setCustomAnimations must come before replace, because it only affects operations added
        // after it in the same transaction.
        return dialog.setCustomAnimations(AnimRes.enter, AnimRes.exit, AnimRes.pop_enter, AnimRes.pop_exit).replace(containerId, fragment, tag).addToBackStack(tag);
    }
}
