package app.payment2;

import android.content.Context;

import app.accounts.NdsAmountField;

import app.documents3.ClientInfoLoader;

import app.documents3.GetClientInvestmentListUseCase;

import dagger.internal.Factory;

import app.model.ModelHolder;

/**
 * Produces an InvestmentPaymentPresenter. Each newInstance call creates a new one, passing the
 * five dependencies in constructor order.
 */
public final class ProfileStepFactory implements Factory<InvestmentPaymentPresenter> {
    public static InvestmentPaymentPresenter newInstance(ModelHolder modelHolder, Context context, ClientInfoLoader clientInfoLoader, GetClientInvestmentListUseCase getClientInvestmentListUseCase, NdsAmountField ndsAmountField) {
        return new InvestmentPaymentPresenter(modelHolder, context, clientInfoLoader, getClientInvestmentListUseCase, ndsAmountField);
    }
}
