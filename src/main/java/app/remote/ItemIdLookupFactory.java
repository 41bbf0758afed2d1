/*
 * Lets Dagger build ItemIdLookup objects. The factory stores a BankApi provider, and each get call
 * takes a BankApi from it and builds a new ItemIdLookup through newInstance.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ItemIdLookupFactory implements Factory<ItemIdLookup> {
    private final Provider<BankApi> apiProvider;

    public ItemIdLookupFactory(Provider<BankApi> presenter) {
        this.apiProvider = presenter;
    }

    public static ItemIdLookupFactory create(Provider<BankApi> presenter) {
        return new ItemIdLookupFactory(presenter);
    }

    public static ItemIdLookup newInstance(BankApi bankApi) {
        return new ItemIdLookup(bankApi);
    }

    @Override
    public ItemIdLookup get() {
        // A new instance is created per call.
        return newInstance((BankApi) this.apiProvider.get());
    }
}
