package app.tranche;

/**
 * The builder AppComponent hands out as {@code getTrancheRequestBuilder()}; it is the builder of
 * {@link TrancheSelectionListener} under the name AppComponent uses.
 */
public interface TrancheRequestComponent {
    interface TrancheRequestBuilder extends TrancheSelectionListener.TrancheRequestBuilder {
    }
}
