/*
 * Transaction step that replaces the container's fragment with a shared-element transition. The
 * given view is paired with transitionName in the incoming fragment, and the change goes on the
 * back stack under the tag.
 */
package app.binding2;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.functions.Function1;

public final class ReplaceWithSharedElementTransaction implements Function1<FragmentTransaction, FragmentTransaction> {
    final int containerId;
    final Fragment fragment;
    final String tag;
    final String transitionName;
    final View view;

    public ReplaceWithSharedElementTransaction(View view, String transitionName, int containerId, Fragment fragment, String tag) {
        this.view = view;
        this.transitionName = transitionName;
        this.containerId = containerId;
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public final FragmentTransaction invoke(FragmentTransaction dialog) {
        // Reordering is enabled before the shared element is added, and transitionName must match
        // a view in the new fragment for the transition to find its target.
        return dialog.setReorderingAllowed(true).addSharedElement(view, transitionName).replace(containerId, fragment, tag).addToBackStack(tag);
    }
}
