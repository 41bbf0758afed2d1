package viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The view model of the product events feed, made by the injected factory in the host
 * activity's ViewModelStore. The feed reads nothing from it in this app.
 */
public final class ProductEventsViewModel extends ViewModel {
}
