/*
 * A transaction step for the commit helpers: invoke replaces whatever sits in the container with
 * the held fragment under the tag, then records that change on the back stack under the same tag.
 */
package app.binding2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.functions.Function1;

public final class AddToBackStackTransaction implements Function1<FragmentTransaction, FragmentTransaction> {
    final int containerId;
    final Fragment fragment;
    final String tag;

    public AddToBackStackTransaction(int containerId, Fragment fragment, String tag) {
        this.containerId = containerId;
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public final FragmentTransaction invoke(FragmentTransaction dialog) {
        return dialog.replace(containerId, fragment, tag).addToBackStack(tag);
    }
}
