/*
 * Maps each PaymentTransferType to a newly built WizardOwner, passing only some of the held
 * values: the type in every branch, the Context in most, the useAlternative flag to the recipient,
 * private-person, budget, tax and customs handlers, and the params map only for cash requests.
 * create delegates to createHandler, so both build a fresh object on every call. The three
 * constructor values are the only state, and every result shares them.
 */
package app.payment.factory;

import wizard.WizardOwner;

import torecipient.ToRecipientHandler;

import android.content.Context;

import app.payment.type.PaymentTransferType;

import app.wizard.model.WizardTypeModel;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import wizard.DocumentWizard;

import wizard.document.DocumentWizardModel;

import wizard.steps.WizardStepsProvider;

import app.payment.wizard2.CurrencyPaymentWizard;

import toprivateperson.ToPrivatePersonHandler;

import corpcardblock.ObdeDexBlockHandler;

import cashrequest.CashRequestHandler;

import tobudget.ToBudgetHandler;

import totax.ToTaxHandler;

import tocustoms.ToCustomsHandler;

import currencyconversion.CurrencyConversionHandler;

import tomyself.ToMyselfHandler;

import sbprefund.SbpRefundHandler;

import toprivatepersonsbp.ToPrivatePersonSbpHandler;

import sbpgetpayment.SbpGetPaymentHandler;
import kotlin.NoWhenBranchMatchedException;

public final class PaymentHandlerFactory {
    private HashMap<String, String> params;
    private final boolean useAlternative;
    private final Context context;

    /**
     * Only context is null-checked; params is stored as given, and only the CASH_REQUEST branch
     * reads it.
     */
    public PaymentHandlerFactory(HashMap<String, String> params, boolean useAlternative, Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        this.params = params;
        this.useAlternative = useAlternative;
        this.context = context;
    }

    /**
     * The wizard for the given transfer type (what WizardModule provides); same as createHandler.
     */
    public final WizardOwner create(PaymentTransferType type) {
        return createHandler(type);
    }

    public final WizardOwner createHandler(PaymentTransferType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        switch (type) {
            // TO_RECIPIENT_SBP and ONLINE_CURRENCY_CONVERSION are built from the type alone, with
            // no Context or flag.
            case TO_RECIPIENT_SBP:
                return new WizardStepsProvider(type);
            case TO_RECIPIENT:
                return new ToRecipientHandler(type, context, useAlternative);
            case TO_PRIVATE_PERSON:
                return new ToPrivatePersonHandler(type, context, useAlternative);

            case CORP_CARD_BLOCK:
                return new ObdeDexBlockHandler(type, context);
            case CASH_REQUEST:{
                return new CashRequestHandler(type, context, params);
            }
            case TO_BUDGET:
                return new ToBudgetHandler(type, context, useAlternative);
            case TO_TAX:
                return new ToTaxHandler(type, context, useAlternative);
            case TO_CUSTOMS:
                return new ToCustomsHandler(type, context, useAlternative);
            case ONLINE_CURRENCY_CONVERSION:
                return new CurrencyConversionHandler(type);
            case ONLINE_CUR_CONVERT_WITHOUT_RATE:
                return new DocumentWizard(type, context);
            // TO_MYSELF and SELF_TRANSFER share ToMyselfHandler. The original constant is passed
            // through, so the handler can still tell them apart.
            case TO_MYSELF:
            case SELF_TRANSFER:
                return new ToMyselfHandler(type, context);
            case SBP_REFUND:
                return new SbpRefundHandler(type, context);
            case TO_PRIVATE_PERSON_SBP:
                return new ToPrivatePersonSbpHandler(type, context);
            case SBP_ADD_CLIENT:
                return new WizardTypeModel(type, context);
            case SBP_B2B_QR_CODE_REG:
                    return new CurrencyPaymentWizard(type, context);
            case SBP_GET_PAYMENT:
                return new SbpGetPaymentHandler(type, context);
            case SBP_QR:{
                return new DocumentWizardModel(type, context);
            }
            // Any constant without a case above throws here rather than yielding null. Each new
            // transfer type therefore needs its own branch before it can be created.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
