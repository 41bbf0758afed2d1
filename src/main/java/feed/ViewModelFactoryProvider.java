/*
 * Produces the CreationExtras used when a view model is created. It returns the optional
 * producer's extras when the producer is set and gives non-null, and otherwise falls back to the
 * hosting activity's default extras. FeedFragment passes a null producer, so there it always uses
 * the activity's extras.
 */
package feed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 $extrasProducer;
    final Fragment $this_activityViewModels;

    public ViewModelFactoryProvider(Function0 function0, Fragment $this_activityViewModels) {
        super(0);
        this.$extrasProducer = function0;
        this.$this_activityViewModels = $this_activityViewModels;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 function0 = this.$extrasProducer;
        CreationExtras extras;
        // A null result from the producer falls through to the activity defaults instead of being
        // returned.
        if (function0 != null) {
            extras = (CreationExtras) function0.invoke();
            if (extras != null) {
                return extras;
            }
        }
        // requireActivity throws IllegalStateException when the fragment is not attached.
        extras = this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
        return extras;
    }
}
