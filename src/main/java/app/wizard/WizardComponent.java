/*
 * Describes the wizard's dependency graph through accessors only. One group hands out child
 * components for the wizard's screens, returned as a Builder, a Factory or the component itself. A
 * nested WizardComponentBuilder takes connection, session and document settings before build. A
 * second group returns nested injectors, each ending in an inject method for one fragment class.
 * Some injectors are reached in one step, others through an intermediate accessor or a create or
 * build call.
 */
package app.wizard;

import app.document.DocumentChangeAction;

import app.payment.type.PaymentTransferType;

import app.wizard.action.ActionComponent;
import app.wizard.action.ActionDetailsComponent;
import app.wizard.action.ActionListComponent;

import app.wizard.commission.CommissionComponent;
import app.wizard.commission.CommissionDetailsComponent;
import app.wizard.commission.CommissionListComponent;

import app.wizard.confirm.PaymentConfirmComponent;

import app.wizard.document.ConfirmationComponent;
import app.wizard.document.DocumentsComponent;
import app.wizard.document.PaymentResultComponent;
import app.wizard.document.SignatureComponent;

import app.wizard.history.HistoryComponent;

import app.wizard.list.ListComponent;

import wizard.model.WizardStepListener.ListenerProvider;

import app.wizard.loan.LoanConditionsComponent;
import app.wizard.loan.LoanOffersComponent;
import app.wizard.loan.LoanRequestComponent;

import app.wizard.model.WizardModelComponent;

import app.wizard.processor.WizardProcessorComponent;
import app.wizard.processor.WizardStepComponent;

import app.wizard.rates.RateDetailsComponent;
import app.wizard.rates.RateSelectionComponent;
import app.wizard.rates.RatesComponent;
import app.wizard.rates.RatesListComponent;

import app.wizard.receipt.ReceiptComponent;

import app.wizard.sheet.SheetComponent;

import app.wizard.steps.StepsFactory;

import app.wizard.summary.PaymentSummaryComponent;

import app.wizard.template.TemplateComponent;

import app.wizard.tranche.TrancheComponent;

import java.util.HashMap;
import app.cashrequest.wizard.CashRequestRequisitesFragment;
import app.cashrequest.wizard.ClientStepFragment;
import app.payment.wizard.RcptDetailsFragment;
import app.payments.recipient.RecipientDetailsFragment;
import app.sbp.clientwizard.ClientWizardFragment;
import budget.wizard.BudgetWizardRcptDetailsFragment;
import feature.onlineconversion.OnlineCurrencyConversionFragment;
import payments.sbp.refund.SbpRefundFragment;

public interface WizardComponent {
    /**
     * Return types differ per child (Factory, Builder or the component itself), so callers use
     * whatever that child type declares to get an instance.
     */
    LoanConditionsComponent.Factory getLoanConditionsComponent();

    DocumentsComponent.Builder getDocumentsComponent();

    RatesComponent.Builder getRatesComponent();

    TrancheComponent.Builder getTrancheComponent();

    CommissionComponent.Builder getCommissionComponent();

    SignatureComponent.Factory getSignatureComponent();

    /**
     * Returned directly, like getWizardStepComponent and getHistoryComponent, with no builder or
     * factory in between.
     */
    WizardProcessorComponent getWizardProcessorComponent();

    /**
     * Returns the same interface type as activityInjector below, through a separate accessor.
     */
    WizardActivityBinder getWizardActivityBinder();

    PaymentSummaryComponent.Builder getPaymentSummaryComponent();

    PaymentResultComponent.Factory getPaymentResultComponent();

    RateDetailsComponent.Factory getRateDetailsComponent();

    WizardStepComponent getWizardStepComponent();

    PaymentConfirmComponent.Builder getPaymentConfirmComponent();

    StepsFactory getStepsFactory();

    SheetComponent.Builder getSheetComponent();

    ConfirmationComponent.Factory getConfirmationComponent();

    /**
     * Returns ListenerProvider, a type nested in wizard.model.WizardStepListener and imported from
     * there.
     */
    ListenerProvider getListenerProvider();

    ListComponent.Builder getListComponent();

    ActionDetailsComponent.Factory getActionDetailsComponent();

    ActionListComponent.Factory getActionListComponent();

    CommissionDetailsComponent.Factory getCommissionDetailsComponent();

    TemplateComponent.Builder getTemplateComponent();

    WizardModelComponent.Builder getWizardModelComponent();

    HistoryComponent getHistoryComponent();

    RatesListComponent.Factory getRatesListComponent();

    LoanRequestComponent.Factory getLoanRequestComponent();

    ReceiptComponent.Builder getReceiptComponent();

    CommissionListComponent.Factory getCommissionListComponent();

    RateSelectionComponent.Factory getRateSelectionComponent();

    LoanOffersComponent.Builder getLoanOffersComponent();

    ActionComponent.Builder getActionComponent();

    /**
     * Each setter returns the builder so calls chain, and build yields the WizardComponent.
     * setType and paymentType both take a PaymentTransferType, and setSession and actionType both
     * take a DocumentChangeAction, as separate methods.
     */
    interface WizardComponentBuilder {
        WizardComponentBuilder baseUrl(String url);

        WizardComponentBuilder setDebug(boolean debug);

        /**
         * Headers and params are string-to-string maps, while docContent and extContent below take
         * raw HashMaps with no type arguments.
         */
        WizardComponentBuilder setHeaders(HashMap<String, String> headers);

        WizardComponentBuilder setSession(DocumentChangeAction session);

        WizardComponentBuilder setUserId(String userId);

        WizardComponentBuilder setType(PaymentTransferType paymentType);

        WizardComponentBuilder setRetryEnabled(boolean isRetryEnabled);

        WizardComponentBuilder setParams(HashMap<String, String> params);

        /**
         * The only method here that leaves the builder and returns the component.
         */
        WizardComponent build();
        WizardComponentBuilder paymentType(PaymentTransferType paymentType);
        WizardComponentBuilder docId(String docId);
        WizardComponentBuilder docContent(HashMap docContent);
        WizardComponentBuilder extContent(HashMap extContent);
        WizardComponentBuilder navigateHome(boolean navigateHome);
        WizardComponentBuilder useAdditionalServices(boolean useAdditionalServices);
        WizardComponentBuilder actionType(DocumentChangeAction actionType);
        WizardComponentBuilder docType(String docType);
    }

    // What the wizard's steps call: each returns the injector (or its factory) of one step.
    WizardActivityBinder activityInjector();

    /**
     * These two return the nested interfaces directly; each exposes inject at once, with no create
     * step.
     */
    ModelProcessorFactory getModelProcessorFactory();

    StepProcessorFactory getStepProcessorFactory();

    /**
     * Two-level access: limitComponent and cardComponent return an outer interface whose
     * stepComponent gives the injector.
     */
    LimitComponent limitComponent();

    CardComponent cardComponent();

    /**
     * Its build returns a RcptDetailsStepComponent, whose inject takes a RcptDetailsFragment.
     */
    RcptDetailsStepBuilder rcptDetailsStepBuilder();

    AccountComponent getAccountComponent();

    /**
     * Accessors that return a Factory need its create, which takes no arguments, before inject is
     * reachable.
     */
    RecipientDetailsComponent.Factory recipientDetailsComponent();

    PaymentDetailComponent getPaymentDetailComponent();

    TranchePreviewComponent.Factory getTranchePreviewComponent();

    PaymentDetailsStepComponent.Factory paymentDetailsStepComponent();

    RcptAccountStepComponent.Factory rcptAccountStepComponent();

    RatesFactory getRatesFactory();

    PaymentOptionComponent.Factory getPaymentOptionComponent();

    HcsDetailsComponent hcsDetailsComponent();

    TaxDetailsComponent taxDetailsComponent();

    OnlineConversionComponent onlineConversionComponent();

    PrivatePersonSbpComponent.Factory getPrivatePersonSbpComponent();

    /**
     * Like hcsDetailsComponent, taxDetailsComponent and onlineConversionComponent, it returns its
     * injector directly.
     */
    CorpCardBlockComponent corpCardBlockComponent();

    /** Injects the cash request requisites step. */
    interface ModelProcessorFactory {
        void inject(CashRequestRequisitesFragment fragment);
    }

    /** Injects the cash request client step. */
    interface StepProcessorFactory {
        void inject(ClientStepFragment fragment);
    }

    interface LimitComponent {
        StepComponent stepComponent();

        /** Injects the payment details step. */
        interface StepComponent {
            /**
             * Fully qualified because three different PaymentDetailsStepFragment classes are
             * injected in this interface, from app.payment.wizard, app.payments.recipient and
             * budget.wizard.
             */
            void inject(app.payment.wizard.PaymentDetailsStepFragment fragment);
        }
    }

    interface CardComponent {
        StepComponent stepComponent();

        /** Injects the recipient account step. */
        interface StepComponent {
            void inject(app.payment.wizard.RcptAccountStepFragment fragment);
        }
    }

    interface RcptDetailsStepBuilder {
        RcptDetailsStepComponent build();
    }

    /** Injects the recipient details step. */
    interface RcptDetailsStepComponent {
        void inject(RcptDetailsFragment fragment);
    }

    interface AccountComponent {
        /**
         * Named paymentDetailsStepComponent here but stepComponent in LimitComponent and
         * CardComponent. Three nested types share the simple name StepComponent, each resolved
         * inside its own outer interface.
         */
        StepComponent paymentDetailsStepComponent();

        /** Injects the payment details step of a payment to a recipient. */
        interface StepComponent {
            void inject(app.payments.recipient.PaymentDetailsStepFragment fragment);
        }
    }

    /** Injects the recipient details of a payment to a recipient. */
    interface RecipientDetailsComponent {
        void inject(RecipientDetailsFragment fragment);

        interface Factory {
            RecipientDetailsComponent create();
        }
    }

    interface PaymentDetailComponent {
        /**
         * Another two-level path: getPaymentDetailComponent first, then getClientWizardComponent,
         * then inject.
         */
        ClientWizardComponent getClientWizardComponent();

        /** Injects the SBP client wizard step. */
        interface ClientWizardComponent {
            void inject(ClientWizardFragment fragment);
        }
    }

    /** Injects the budget payment's recipient details step. */
    interface TranchePreviewComponent {
        void inject(BudgetWizardRcptDetailsFragment fragment);

        interface Factory {
            TranchePreviewComponent create();
        }
    }

    /** Injects the budget payment's details step. */
    interface PaymentDetailsStepComponent {
        void inject(budget.wizard.PaymentDetailsStepFragment fragment);

        interface Factory {
            PaymentDetailsStepComponent create();
        }
    }

    /** Injects the budget payment's recipient account step. */
    interface RcptAccountStepComponent {
        /**
         * RcptAccountStepFragment also exists in app.payment.wizard and is injected through
         * CardComponent, so both are fully qualified.
         */
        void inject(budget.wizard.RcptAccountStepFragment fragment);

        interface Factory {
            RcptAccountStepComponent create();
        }
    }

    /** Injects the online currency conversion step. */
    interface RatesFactory {
        /**
         * The only fragment from feature.onlineconversion; OnlineConversionComponent below injects
         * a different class, app.onlineconversion.OnlineConversionFragment.
         */
        void inject(OnlineCurrencyConversionFragment fragment);
    }

    /** Injects the SBP refund step. */
    interface PaymentOptionComponent {
        void inject(SbpRefundFragment fragment);

        /**
         * Same shape as the other Factory interfaces here: a no-argument create that returns the
         * enclosing component.
         */
        interface Factory {
            PaymentOptionComponent create();
        }
    }

    /** Injects the HCS step of a payment to a recipient. */
    interface HcsDetailsComponent {
        void inject(app.payments.recipient.HcsDetailsFragment fragment);
    }

    /** Injects the tax payment's tax details step. */
    interface TaxDetailsComponent {
        void inject(app.tax.rcptdetails.DetailsFragment fragment);
    }

    /** Injects the currency conversion without an online rate. */
    interface OnlineConversionComponent {
        void inject(app.onlineconversion.OnlineConversionFragment fragment);
    }

    /** Injects the step of an SBP transfer to a private person. */
    interface PrivatePersonSbpComponent {
        /**
         * Injects a fragment from package toprivatepersonsbp; the accessor
         * getPrivatePersonSbpComponent returns its Factory.
         */
        void inject(toprivatepersonsbp.PrivatePersonSbpFragment fragment);

        interface Factory {
            PrivatePersonSbpComponent create();
        }
    }

    /** Injects the step of a corporate card block request. */
    interface CorpCardBlockComponent {
        void inject(corpcardblock.ObdeDexBlockFragment fragment);
    }
}
