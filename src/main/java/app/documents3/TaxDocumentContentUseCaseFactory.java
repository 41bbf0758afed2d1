/*
 * Dagger factory for TaxDocumentContentUseCase, which needs no dependencies. A lazily created
 * singleton factory is reached through getInstance. Each get() call builds a new use case.
 */
package app.documents3;

import dagger.internal.Factory;

public final class TaxDocumentContentUseCaseFactory implements Factory<TaxDocumentContentUseCase> {

    /**
     * Holder class delays creating the factory until getInstance is first called; class
     * initialisation makes that creation happen once.
     */
    private static final class InstanceHolder {
        private static final TaxDocumentContentUseCaseFactory instance = new TaxDocumentContentUseCaseFactory();

        static TaxDocumentContentUseCaseFactory getInstance() {
            return instance;
        }
    }

    public static TaxDocumentContentUseCaseFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static TaxDocumentContentUseCase newInstance() {
        return new TaxDocumentContentUseCase();
    }

    @Override
    public TaxDocumentContentUseCase get() {
        // No caching: every call returns a new TaxDocumentContentUseCase.
        return newInstance();
    }
}
