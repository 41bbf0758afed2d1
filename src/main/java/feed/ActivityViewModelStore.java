/*
 * Each invoke returns the ViewModelStore of the activity hosting the given fragment, so view
 * models obtained through it are scoped to that activity and shared with its other fragments.
 */
package feed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStore extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment $this_activityViewModels;

    public ActivityViewModelStore(Fragment $this_activityViewModels) {
        super(0);
        this.$this_activityViewModels = $this_activityViewModels;
    }

    @Override
    public final ViewModelStore invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // store is first requested.
        return this.$this_activityViewModels.requireActivity().getViewModelStore();
    }
}
