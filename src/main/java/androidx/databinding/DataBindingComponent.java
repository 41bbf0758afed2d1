package androidx.databinding;

/**
 * The app's binding-component interface, which the data binding compiler generates for each app.
 * The app declares no instance binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
