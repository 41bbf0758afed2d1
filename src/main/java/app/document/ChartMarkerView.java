package app.document;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Payer accounts the payer-name rules of payments treat like a correspondent bank's (no payer
 * address, no identification): the accounts set with setExcludedAccounts, none until then.
 */
public final class ChartMarkerView {
    public static final Companion Companion = new Companion();

    private ChartMarkerView() {
    }

    public static final class Companion {
        private volatile Set<String> excludedAccounts = Collections.emptySet();

        private Companion() {
        }

        public final Set<String> getExcludedAccounts() {
            return this.excludedAccounts;
        }

        public final void setExcludedAccounts(Collection<String> accounts) {
            Intrinsics.checkNotNullParameter(accounts, "accounts");
            this.excludedAccounts = Collections.unmodifiableSet(new LinkedHashSet<>(accounts));
        }
    }
}
