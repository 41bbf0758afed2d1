/*
 * Dagger factory for SwapButtonPresenter. It keeps one provider per constructor dependency and, on
 * each get, resolves all four and passes them to the static create in the constructor's order: the
 * ModelHolder, the document-right check use case, the self-transfer accounts check use case and
 * the client info loader.
 */
package app.payment2;

import app.action.DocumentRightCheckUseCase;
import app.documents3.CheckSelfTransferAccountsUseCase;
import app.documents3.ClientInfoLoader;
import app.model.ModelHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SwapButtonPresenterProvider implements Factory<SwapButtonPresenter> {
    public static SwapButtonPresenter create(ModelHolder modelHolder,
                                             DocumentRightCheckUseCase documentRightCheckUseCase,
                                             CheckSelfTransferAccountsUseCase checkSelfTransferAccountsUseCase,
                                             ClientInfoLoader clientInfoLoader) {
        // Arguments go straight to the constructor in this order, so adding a dependency means
        // changing create, the fields, the constructor and get together.
        SwapButtonPresenter instance = new SwapButtonPresenter(modelHolder, documentRightCheckUseCase, checkSelfTransferAccountsUseCase, clientInfoLoader);
        return instance;
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<DocumentRightCheckUseCase> documentRightCheckUseCaseProvider;
    private final Provider<CheckSelfTransferAccountsUseCase> checkSelfTransferAccountsUseCaseProvider;
    private final Provider<ClientInfoLoader> clientInfoLoaderProvider;

    public SwapButtonPresenterProvider(Provider<ModelHolder> modelHolderProvider, Provider<DocumentRightCheckUseCase> documentRightCheckUseCaseProvider, Provider<CheckSelfTransferAccountsUseCase> checkSelfTransferAccountsUseCaseProvider, Provider<ClientInfoLoader> clientInfoLoaderProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.documentRightCheckUseCaseProvider = documentRightCheckUseCaseProvider;
        this.checkSelfTransferAccountsUseCaseProvider = checkSelfTransferAccountsUseCaseProvider;
        this.clientInfoLoaderProvider = clientInfoLoaderProvider;
    }

    @Override
    public SwapButtonPresenter get() {
        // Every get builds a new presenter, and the dependencies are resolved in field order each
        // time.
        return create(this.modelHolderProvider.get(), this.documentRightCheckUseCaseProvider.get(), this.checkSelfTransferAccountsUseCaseProvider.get(), this.clientInfoLoaderProvider.get());
    }
}
