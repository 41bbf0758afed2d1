/*
 * Supplies the current wallet's remote value from LocaleRepository as a LabelProvider string.
 */
package app.provider2;

import app.documents5.LocaleRepository;

import app.provider.LabelProvider;

public final class LocaleRemoteValueProvider implements LabelProvider {
    public LocaleRemoteValueProvider(LocaleRepository localeInteractor) {
        this.localeInteractor = localeInteractor;
    }

    private final LocaleRepository localeInteractor;

    @Override
    public String provide() {
        // blockingGet holds the calling thread until the Single from currentWallet succeeds or
        // fails, and a failure is thrown out of provide().
        return localeInteractor.currentWallet().blockingGet().getRemoteValue();
    }
}
