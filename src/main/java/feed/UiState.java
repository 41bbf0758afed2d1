package feed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import summary.SelectedSummary;

/**
 * What the products feed screen's Compose parts show: the summaries (count and amount per
 * currency) of the events selected in the product's feed. Immutable; withSummaries gives a copy.
 */
public final class UiState {
    public static final Companion Companion = new Companion();
    private final ImmutableList<SelectedSummary> summaries;

    public UiState(ImmutableList<SelectedSummary> summaries) {
        Intrinsics.checkNotNullParameter(summaries, "summaries");
        this.summaries = summaries;
    }

    public final ImmutableList<SelectedSummary> getSummaries() {
        return this.summaries;
    }

    public final UiState withSummaries(ImmutableList<SelectedSummary> summaries) {
        return new UiState(summaries);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof UiState && Intrinsics.areEqual(this.summaries, ((UiState) other).summaries));
    }

    @Override
    public int hashCode() {
        return this.summaries.hashCode();
    }

    @Override
    public String toString() {
        return "UiState(summaries=" + this.summaries + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        /** Nothing selected. */
        public final UiState initial() {
            return new UiState(ExtensionsKt.<SelectedSummary>persistentListOf());
        }
    }
}
