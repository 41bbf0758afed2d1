/*
 * Dagger factory that creates InvestmentPaymentPresenter instances. Five providers supply the
 * model holder, an Android context, the client info loader, the client investment list use case
 * and the NDS amount field. get() asks each provider for a value on every call and passes them
 * straight to newInstance, which calls the presenter's constructor, so each get() yields a new
 * presenter while any sharing of the five dependencies depends on how the providers are scoped.
 */
package app.payment2;

import android.content.Context;

import app.accounts.NdsAmountField;

import app.documents3.ClientInfoLoader;

import app.documents3.GetClientInvestmentListUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.model.ModelHolder;

public final class ProfileStepFactory implements Factory<InvestmentPaymentPresenter> {
    public static InvestmentPaymentPresenter newInstance(ModelHolder modelHolder, Context context, ClientInfoLoader clientInfoLoader, GetClientInvestmentListUseCase getClientInvestmentListUseCase, NdsAmountField ndsAmountField) {
        return new InvestmentPaymentPresenter(modelHolder, context, clientInfoLoader, getClientInvestmentListUseCase, ndsAmountField);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ClientInfoLoader> clientInfoLoaderProvider;
    private final Provider<GetClientInvestmentListUseCase> getClientInvestmentListUseCaseProvider;
    private final Provider<NdsAmountField> ndsAmountFieldProvider;

    public ProfileStepFactory(Provider<ModelHolder> modelHolderProvider, Provider<Context> contextProvider, Provider<ClientInfoLoader> clientInfoLoaderProvider, Provider<GetClientInvestmentListUseCase> getClientInvestmentListUseCaseProvider, Provider<NdsAmountField> ndsAmountFieldProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.contextProvider = contextProvider;
        this.clientInfoLoaderProvider = clientInfoLoaderProvider;
        this.getClientInvestmentListUseCaseProvider = getClientInvestmentListUseCaseProvider;
        this.ndsAmountFieldProvider = ndsAmountFieldProvider;
    }

    @Override
    public InvestmentPaymentPresenter get() {
        // Arguments are positional and follow the presenter constructor's parameter order, so a
        // reordered constructor needs this line changed too.
        return newInstance(this.modelHolderProvider.get(), this.contextProvider.get(), this.clientInfoLoaderProvider.get(), this.getClientInvestmentListUseCaseProvider.get(), this.ndsAmountFieldProvider.get());
    }
}
