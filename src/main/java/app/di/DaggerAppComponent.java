/*
 * Implements AppComponent by handing out, from each getter, a subcomponent, builder or service
 * built over the one CoreGraph that the instance creates when it is constructed. Outside code gets
 * an instance only through factory(), whose Factory.create() calls the private constructor. Every
 * component made that way therefore starts with its own graph, and every object one component
 * hands out shares that graph. Many getters return a builder type whose inputs are set before
 * build(); others return a ready component, and three return what a module method yields for the
 * graph. The update manager alone comes from the App instance instead of the graph.
 */
package app.di;

import app.di.impl.AttachmentListComponentBuilderImpl;
import app.di.impl.AuthComponentProviderImpl;
import app.di.impl.BankContactComponentImpl;
import app.di.impl.ClientSelectComponentImpl;
import app.di.impl.ConfirmCloudKeyComponentBuilderImpl;
import app.di.impl.CoreGraph;
import app.di.impl.GetFingerprintComponentImpl;
import app.di.impl.GetInstructionsComponentBuilderImpl;
import app.di.impl.GetListComponentImpl;
import app.di.impl.GetPinChangeBuilderImpl;
import app.di.impl.GetScreenBuilderImpl;
import app.di.impl.GetTypeSelectionComponentImpl;
import app.di.impl.KeyComponentBuilderImpl;
import app.di.impl.LoginComponentImpl;
import app.di.impl.MerchantDetailsComponentBuilderImpl;
import app.di.impl.OpenApplicationComponentImpl;
import app.di.impl.OtpComponentImpl;
import app.di.impl.PinConfirmComponentImpl;
import app.di.impl.PinSetComponentImpl;
import app.di.impl.PinSettingsComponentImpl;
import app.di.impl.SplashComponentImpl;
import app.di.impl.ThesaurusComponentBuilderImpl;
import app.di.impl.WarningsComponentImpl;

import app.auth.pinset.PinSetComponent;
import app.request.OnRequestListener;
import app.request.RequestBuilderComponent;
import app.screen.builder.SelectItemComponent;

import auth.AuthComponentProvider;

import com.melrinia.mobile.App;
import com.melrinia.mobile.presentation.feature.authorization.pin.confirm.PinConfirmComponent;
import com.melrinia.mobile.presentation.feature.authorization.pin.fingerprint.SetFingerprintComponent;
import com.melrinia.mobile.presentation.feature.authorization.pin.reset.PinResetComponent;
import com.melrinia.mobile.presentation.feature.bank_contact.BankContactComponent;
import com.melrinia.mobile.presentation.feature.currency_rate.list.CurrencyRatesListComponent;
import com.melrinia.mobile.presentation.feature.es.confirm.ConfirmCloudKeyComponent;
import com.melrinia.mobile.presentation.feature.help.TypeSelectionComponent;
import com.melrinia.mobile.presentation.feature.notification.std.common.OpenApplicationComponent;
import com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.MerchantDetailsComponent;

import component.InstructionsComponent;

import injection.ClientSelectComponent;
import injection.KeyComponent;
import injection.LoginSubcomponent;
import injection.SplashComponent;

import otpcomponent.OtpComponent;

import ru.rustore.sdk.appupdate.manager.RuStoreAppUpdateManager;

import thesaurus.screen.ThesaurusScreen;
import thesaurus.screen.ThesaurusScreenComponent;

import ui.dialog.WarningsComponent;

/**
 * The app's dependency graph ({@link AppComponent}), written by hand as Dagger would generate it.
 * Each getter is one line that hands out a subcomponent implementation (build/stage.py leaves a
 * getter, and AppComponent's method, out of the build while that implementation is pending).
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Created by the field initializer when the constructor runs and passed unchanged to every
     * impl and module call in this class. All subcomponents from one component work over this one
     * graph, while components from separate create() calls each have their own.
     */
    private final CoreGraph graph = new CoreGraph();

    /**
     * Private, so outside code reaches a component only through factory() and Factory.create(). It
     * takes no arguments because the graph is made by the field initializer.
     */
    private DaggerAppComponent() {
    }

    /**
     * Returns a new Factory on every call, and the Factory holds nothing. Calling
     * factory().create() twice yields two components with two separate graphs, so whatever one
     * graph holds is not seen from the other.
     */
    public static AppComponent.AppComponentFactory factory() {
        return new Factory();
    }

    // The store's update manager is the one App made at start.
    @Override public RuStoreAppUpdateManager getAppUpdateManager() { return App.Companion.getInstance().getUpdateManager(); }

    // The start: splash (update and environment checks), login, one-time code.
    @Override public callbacks.ResultCallback.CallbackBuilder lettersListComponentBuilder() { return new app.di.impl.LettersListComponentBuilderImpl(graph); }
    /**
     * Like every getter here that uses new, this constructs a fresh impl on each call and keeps no
     * reference to it, so two calls give two independent builders. getChatMellelorComponentBuilder
     * constructs the same ChatComponentBuilderImpl class under a second interface type.
     */
    @Override public app.chat.mellelor.ChatMellelorComponent.Builder chatComponentBuilder() { return new app.di.impl.ChatComponentBuilderImpl(graph); }
    @Override public com.melrinia.mobile.presentation.feature.letters.create.LetterCreateComponent.Builder letterCreateComponentBuilder() { return new app.di.impl.LetterCreateComponentBuilderImpl(graph); }
    @Override public com.melrinia.mobile.presentation.feature.letters.info.LetterViewComponent.Builder letterViewBuilder() { return new app.di.impl.LetterViewBuilderImpl(graph); }
    @Override public com.melrinia.mobile.presentation.feature.letters.info.LetterInfoComponent.Builder letterInfoBuilder() { return new app.di.impl.LetterInfoBuilderImpl(graph); }
    @Override public com.melrinia.mobile.presentation.feature.thesaurus.screens.bank_with_mailboxes.BankWithMailboxesComponent.Builder bankWithMailboxesComponentBuilder() { return new app.di.impl.BankWithMailboxesComponentImpl(graph); }
    /**
     * Same impl class as chatComponentBuilder. Values given to a builder obtained from one of
     * these two getters are not visible to a builder obtained from the other, or from a later
     * call.
     */
    @Override public app.chat.mellelor.ChatMellelorComponent.ChatMellelorComponentBuilder getChatMellelorComponentBuilder() { return new app.di.impl.ChatComponentBuilderImpl(graph); }
    @Override public product.events.feed.ProductEventsFeedComponent.Builder productEventsFeedBuilder() { return new app.di.impl.ProductEventsFeedBuilderImpl(graph); }
    @Override public app.payment.view.PaymentViewComponent.Builder paymentViewBuilder() { return new app.di.impl.PaymentViewBuilderImpl(graph); }
    /**
     * Uses DocumentViewBuilderImpl. documentViewComponentBuilder, further down, uses a different
     * class, DocumentViewComponentBuilderImpl, for a different interface, so the two getters are
     * not interchangeable.
     */
    @Override public com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewComponent.Builder documentViewBuilder() { return new app.di.impl.DocumentViewBuilderImpl(graph); }
    /**
     * AllAccountsEventListComponentImpl is the builder itself: set the view model supplier through
     * either of its setters, then call build(). If build() runs with neither setter called, the
     * presenter it later injects receives a null supplier.
     */
    @Override public ui.component.ContractComponent.ComponentBuilder allAccountsEventListComponent() { return new app.di.impl.AllAccountsEventListComponentImpl(graph); }
    @Override public investments.details.di.InvestmentDetailTabsComponent.InvestmentDetailTabsComponentBuilder getInvestmentDetailTabsComponentBuilder() { return new app.di.impl.GetInvestmentDetailTabsComponentBuilderImpl(graph); }
    @Override public feed.FeedComponent.Builder feedComponentFactory() { return new app.di.impl.FeedComponentFactoryImpl(graph); }
    /**
     * From here through clientSelectComponentBuilder, the builder is a nested BuilderImpl of the
     * component impl rather than the impl class itself. It still receives this component's graph
     * and is new on each call.
     */
    @Override public SplashComponent.Builder splashComponentBuilder() { return new SplashComponentImpl.BuilderImpl(graph); }
    @Override public LoginSubcomponent.Builder loginSubcomponentBuilder() { return new LoginComponentImpl.BuilderImpl(graph); }
    @Override public OtpComponent.Builder otpComponentBuilder() { return new OtpComponentImpl.BuilderImpl(graph); }
    @Override public ClientSelectComponent.Builder clientSelectComponentBuilder() { return new ClientSelectComponentImpl.BuilderImpl(graph); }
    @Override public component.DeepLinkRouter.Builder navigationBuilder() { return new app.di.impl.NavigationBuilderImpl(graph); }
    @Override public jalnevel.JalneVelComponent.Builder jalneVelComponentBuilder() { return new app.di.impl.JalneVelComponentBuilderImpl(graph); }
    @Override public com.melrinia.mobile.presentation.feature.tax.calendar.screens.related_payment.JalneVelRelatedPaymentsComponent.Builder relatedPaymentsComponent() { return new app.di.impl.JalneVelRelatedPaymentsComponentBuilderImpl(graph); }
    /**
     * Returns a component with no builder step, so it is made from the graph alone. Each call
     * still makes a separate instance, as do bankContactComponent and the other getters declared
     * to return a component type.
     */
    @Override public com.melrinia.mobile.presentation.feature.tax.settings.VelviNexComponent getVelviNexComponent() { return new app.di.impl.VelviNexComponentImpl(graph); }
    @Override public com.melrinia.mobile.presentation.feature.tax.requisites.TaxRequisitesSettingsComponent.Builder taxRequisitesSettingsComponent() { return new app.di.impl.TaxRequisitesSettingsComponentImpl(graph); }
    @Override public payments.stepmanager.di.StepManagerComponent.StepManagerComponentBuilder stepManager() { return new app.di.impl.StepManagerImpl(graph); }
    @Override public WarningsComponent.Builder warningsComponent() { return new WarningsComponentImpl(graph); }
    @Override public BankContactComponent bankContactComponent() { return new BankContactComponentImpl(graph); }
    /**
     * Builds SetFingerprintComponent through GetFingerprintComponentImpl.
     * setFingerprintComponentBuilder, further down, returns a builder of a different type from
     * another impl class.
     */
    @Override public SetFingerprintComponent getFingerprintComponent() { return new GetFingerprintComponentImpl(graph); }
    @Override public TypeSelectionComponent getTypeSelectionComponent() { return new GetTypeSelectionComponentImpl(graph); }
    @Override public CurrencyRatesListComponent getListComponent() { return new GetListComponentImpl(graph); }
    @Override public com.melrinia.mobile.presentation.feature.currency_rate.settings.CurrencyRatesSettingsComponent currencyRatesSettingsComponent() { return new app.di.impl.CurrencyRatesSettingsComponentImpl(graph); }
    @Override public categoryfilter.CategoryFilterComponent.Builder categoryFilterBuilder() { return new app.di.impl.CategoryFilterBuilderImpl(graph); }
    /**
     * AttachmentListComponentBuilderImpl is also returned by getRequestBuilder, typed as
     * RequestBuilderComponent.RequestBuilder. Both getters make a new instance, so setters called
     * through one do not affect the other.
     */
    @Override public OnRequestListener.RequestBuilder attachmentListComponentBuilder() { return new AttachmentListComponentBuilderImpl(graph); }
    @Override public ConfirmCloudKeyComponent.Builder confirmCloudKeyComponentBuilder() { return new ConfirmCloudKeyComponentBuilderImpl(graph); }
    @Override public InstructionsComponent.Builder getInstructionsComponentBuilder() { return new GetInstructionsComponentBuilderImpl(graph); }
    /**
     * A new provider on each call, given the same graph as every subcomponent of this instance.
     */
    @Override public AuthComponentProvider authComponentProvider() { return new AuthComponentProviderImpl(graph); }
    @Override public PinResetComponent.Builder getPinChangeBuilder() { return new GetPinChangeBuilderImpl(graph); }
    @Override public PinConfirmComponent pinConfirmComponent() { return new PinConfirmComponentImpl(graph); }
    /**
     * getPinSetBuilder and getPinSetComponentBuilder both construct
     * PinSetComponentImpl.BuilderImpl, typed as PinSetComponent.Builder here and as
     * PinSetComponent.PinSetComponentBuilder in the next getter.
     */
    @Override public PinSetComponent.Builder getPinSetBuilder() { return new PinSetComponentImpl.BuilderImpl(graph); }
    @Override public PinSetComponent.PinSetComponentBuilder getPinSetComponentBuilder() { return new PinSetComponentImpl.BuilderImpl(graph); }
    @Override public SelectItemComponent.ScreenBuilder getScreenBuilder() { return new GetScreenBuilderImpl(graph); }
    /**
     * A second route to AttachmentListComponentBuilderImpl under another interface; each call is
     * still a separate instance.
     */
    @Override public RequestBuilderComponent.RequestBuilder getRequestBuilder() { return new AttachmentListComponentBuilderImpl(graph); }
    @Override public app.events.Listener pinSettingsComponent() { return new PinSettingsComponentImpl(graph); }
    @Override public appsettings.SettingsComponent settingsComponent() { return new app.di.impl.SettingsComponentImpl(graph); }
    @Override public di.SettingsSignComponent settingsSignComponent() { return new app.di.impl.SettingsSignComponentImpl(graph); }
    /**
     * These three getters build no subcomponent: each returns what a static module method yields
     * for this graph. Whether repeated calls share one object is therefore decided in NetModule,
     * AuthModule and SettingsModule, not here.
     */
    @Override public app.service.WalletService getLocaleService() { return app.di.impl.NetModule.localeRepository(graph); }
    @Override public app.profile.SystemProperties getSystemProperties() { return app.di.impl.AuthModule.systemProperties(graph); }
    @Override public app.service.TransferService getDeviceService() { return app.di.impl.SettingsModule.deviceService(graph); }
    @Override public com.melrinia.mobile.presentation.feature.organization.OrganizationInfoComponent organizationInfoComponent() { return new app.di.impl.OrganizationInfoComponentImpl(graph); }
    @Override public com.melrinia.mobile.presentation.feature.employees.list.EmployeeListComponent employeeListComponent() { return new app.di.impl.EmployeeListComponentImpl(graph); }
    @Override public employee.create.di.EmployeeCreateInjector createEmployeeComponent() { return new app.di.impl.EmployeeCreateComponentImpl(graph); }
    @Override public app.navigation2.Navigator.Builder employeeSalaryEditComponentBuilder() { return new app.di.impl.EmployeeSalaryEditComponentImpl(graph); }
    @Override public app.callbacks.ResultCallback.Builder salaryBuilder() { return new app.di.impl.SalaryComponentImpl(graph); }
    @Override public com.melrinia.mobile.presentation.feature.employees.info.EmployeeInfoComponent employeeInfoComponent() { return new app.di.impl.EmployeeInfoComponentImpl(graph); }
    /**
     * Here the builder is a nested class named Builder. EmployeeAccessComponentImpl.Builder
     * receives the graph like the other builders and is new per call.
     */
    @Override public app.employee.access.EmployeeAccessComponent.Builder employeeBuilder() { return new app.di.impl.EmployeeAccessComponentImpl.Builder(graph); }
    @Override public MerchantDetailsComponent.Builder merchantDetailsComponentBuilder() { return new MerchantDetailsComponentBuilderImpl(graph); }
    @Override public com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.SbpQrCodeViewComponent.Builder sbpQrCodeViewComponent() { return new app.di.impl.SbpQrCodeViewComponentImpl(graph); }
    @Override public com.melrinia.mobile.presentation.feature.payments.other.sbp.edit_client.SbpEditCustomerComponent.Builder sbpEditCustomerComponent() { return new app.di.impl.SbpEditCustomerComponentImpl(graph); }
    @Override public com.melrinia.mobile.presentation.feature.payments.other.sbp.new_purchase.SbpNewPurchaseComponent.Builder sbpNewPurchaseComponentBuilder() { return new app.di.impl.SbpNewPurchaseComponentBuilderImpl(graph); }
    /**
     * Both thesaurus getters construct ThesaurusComponentBuilderImpl, typed as
     * ThesaurusScreenComponent.ThesaurusScreenBuilder here and as
     * ThesaurusScreen.ThesaurusScreenBuilder in the next getter.
     */
    @Override public ThesaurusScreenComponent.ThesaurusScreenBuilder getThesaurusScreenBuilder() { return new ThesaurusComponentBuilderImpl(graph); }
    @Override public ThesaurusScreen.ThesaurusScreenBuilder thesaurusComponentBuilder() { return new ThesaurusComponentBuilderImpl(graph); }
    @Override public rentelio.RenteLioComponent.Builder renteLioBuilder() { return new app.di.impl.RenteLioBuilderImpl(graph); }
    @Override public app.dialog2.ItemSelectionDialog.Builder documentConfirmComponentBuilder() { return new app.di.impl.DocumentConfirmComponentBuilderImpl(graph); }
    /**
     * pririBexComponent and getPririBexNavigator both return a new PririBexComponentImpl typed as
     * PririBexNavigator. Holding one does not give access to the other.
     */
    @Override public priribex.PririBexNavigator pririBexComponent() { return new app.di.impl.PririBexComponentImpl(graph); }
    @Override public priribex.PririBexNavigator getPririBexNavigator() { return new app.di.impl.PririBexComponentImpl(graph); }
    @Override public com.melrinia.mobile.presentation.feature.statement.corp_cards.ObdeDexStatementComponent.Builder obdeDexStatementComponent() { return new app.di.impl.ObdeDexStatementComponentImpl(graph); }
    @Override public com.melrinia.mobile.presentation.feature.statement.account.StatementComponent.Builder statementComponent() { return new app.di.impl.StatementComponentImpl(graph); }
    @Override public sessioneditor.SessionEditorComponent getSessionEditor() { return new app.di.impl.GetSessionEditorImpl(graph); }
    @Override public melsatra.CardTransactionInfoComponent.CardTransactionInfoBuilder getCardTransactionInfoBuilder() { return new app.di.impl.CardTransactionInfoComponentImpl(graph); }
    @Override public velleren.VelleRenComponent.Builder velleRenComponent() { return new app.di.impl.VelleRenComponentImpl(graph); }
    @Override public com.melrinia.mobile.presentation.feature.sbp.SbpComponent sbpComponent() { return new app.di.impl.SbpComponentImpl(graph); }
    @Override public com.melrinia.mobile.presentation.feature.corporate_cards.card_info.CardInfoComponent.Builder cardInfoComponent() { return new app.di.impl.CardInfoComponentImpl(graph); }
    @Override public filters.CardTransactionsComponent.Builder cardTransactionsComponent() { return new app.di.impl.CardTransactionsComponentImpl(graph); }
    @Override public melsatra.list.di.MelsaTraListInjector getMelsaTraListInjector() { return new app.di.impl.MelsaTraListInjectorImpl(graph); }
    @Override public com.melrinia.mobile.presentation.feature.corporate_cards.transactions.ObdeDexTransactionsComponent.Builder obdeDexTransactionsComponent() { return new app.di.impl.ObdeDexTransactionsComponentImpl(graph); }
    @Override public com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordComponent.Builder setFingerprintComponentBuilder() { return new app.di.impl.SetFingerprintComponentBuilderImpl(graph); }
    @Override public lanletia.registration.LanletiaRegistrationListener lanletiaComponent() { return new app.di.impl.LanletiaComponentImpl(graph); }
    @Override public com.melrinia.mobile.presentation.feature.es.view.order.OrderEsViewComponent.Builder orderEsViewComponentBuilder() { return new app.di.impl.OrderEsViewComponentBuilderImpl(graph); }
    /**
     * Returns a Factory type rather than a Builder. It is still constructed with this component's
     * graph and is new on each call.
     */
    @Override public com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyComponent.Factory selectSignKeyComponentFactory() { return new app.di.impl.SelectSignKeyComponentFactoryImpl(graph); }
    @Override public OpenApplicationComponent openApplicationComponent() { return new OpenApplicationComponentImpl(graph); }
    @Override public KeyComponent.Builder keyComponentBuilder() { return new KeyComponentBuilderImpl(graph); }
    @Override public app.credit.schedule.CreditPaymentScheduleComponent.Builder creditPaymentScheduleBuilder() { return new app.di.impl.CreditPaymentScheduleBuilderImpl(graph); }
    @Override public app.credit.info.CreditInfoComponent.Builder creditInfoComponentBuilder() { return new app.di.impl.CreditInfoComponentBuilderImpl(graph); }
    /**
     * ContractorViewComponentImpl is also returned by getContractorViewNavigatorBuilder, typed as
     * ContractorViewNavigatorComponent.ContractorViewNavigatorBuilder.
     */
    @Override public contractor.ContractorViewNavigator.Builder contractorViewComponent() { return new app.di.impl.ContractorViewComponentImpl(graph); }
    @Override public app.sbp.transfer.SbpTransferComponent.Builder sbpTransfer() { return new app.di.impl.SbpTransferImpl(graph); }
    /**
     * DocumentViewComponentBuilderImpl is a different class from the DocumentViewBuilderImpl that
     * documentViewBuilder returns, and it serves a different builder type.
     */
    @Override public di.component2.Injector.InjectorBuilder documentViewComponentBuilder() { return new app.di.impl.DocumentViewComponentBuilderImpl(graph); }
    @Override public com.melrinia.mobile.presentation.feature.payments.other.sbp.b2b_transfer.B2bTransferComponent.Builder b2bTransferBuilder() { return new app.di.impl.B2bTransferBuilderImpl(graph); }
    /**
     * templateListComponentBuilder and getTemplateComponentBuilder both construct the nested
     * TemplateComponentImpl.Builder with the same return type, so either getter yields an
     * equivalent but separate builder.
     */
    @Override public template.TemplateComponent.TemplateComponentBuilder templateListComponentBuilder() { return new app.di.impl.TemplateComponentImpl.Builder(graph); }
    @Override public template.TemplateComponent.TemplateComponentBuilder getTemplateComponentBuilder() { return new app.di.impl.TemplateComponentImpl.Builder(graph); }
    /**
     * MerchantCustomersComponentImpl.Builder serves as EventHandler.Builder here and as
     * EventHandlerComponent.EventHandlerBuilder for getEventHandlerBuilder.
     */
    @Override public app.navigation3.EventHandler.Builder merchantCustomersBuilder() { return new app.di.impl.MerchantCustomersComponentImpl.Builder(graph); }
    @Override public app.navigation3.EventHandlerComponent.EventHandlerBuilder getEventHandlerBuilder() { return new app.di.impl.MerchantCustomersComponentImpl.Builder(graph); }
    @Override public com.melrinia.mobile.presentation.feature.payments.common.credit_line.CreditLineComponent creditLineComponent() { return new app.di.impl.CreditLineComponentImpl(graph); }
    @Override public app.feature.screens.ScreenRenderer.Builder sbpB2bTransferBuilder() { return new app.di.impl.SbpB2bTransferBuilderImpl(graph); }
    /**
     * requisitesComponentBuilder and getRequisitesComponentBuilder construct the same
     * RequisitesComponentBuilderImpl with the same return type.
     */
    @Override public app.products.requisites.RequisitesComponent.RequisitesComponentBuilder requisitesComponentBuilder() { return new app.di.impl.RequisitesComponentBuilderImpl(graph); }
    @Override public app.products.requisites.RequisitesComponent.RequisitesComponentBuilder getRequisitesComponentBuilder() { return new app.di.impl.RequisitesComponentBuilderImpl(graph); }
    /**
     * wizardBuilder and getWizardComponentBuilder both construct the nested
     * WizardComponentImpl.Builder with the same return type.
     */
    @Override public app.wizard.WizardComponent.WizardComponentBuilder wizardBuilder() { return new app.di.impl.WizardComponentImpl.Builder(graph); }
    @Override public app.wizard.WizardComponent.WizardComponentBuilder getWizardComponentBuilder() { return new app.di.impl.WizardComponentImpl.Builder(graph); }
    @Override public qr.QrComponent.QrComponentBuilder getQrComponentBuilder() { return new app.di.impl.GetQrComponentBuilderImpl(graph); }
    @Override public presentation.investment.info.InvestmentInfoComponent.Builder infoComponentBuilder() { return new app.di.impl.InfoComponentBuilderImpl(graph); }
    @Override public email.EmailComponent.EmailComponentBuilder getEmailComponentBuilder() { return new app.di.impl.GetEmailComponentBuilderImpl(graph); }
    /**
     * Uses DocumentConfirmBuilderImpl, while documentConfirmComponentBuilder uses
     * DocumentConfirmComponentBuilderImpl typed as ItemSelectionDialog.Builder. The names are
     * close, but the classes and types differ.
     */
    @Override public com.melrinia.mobile.presentation.feature.payments.confirm.DocumentConfirmComponent.Builder documentConfirmBuilder() { return new app.di.impl.DocumentConfirmBuilderImpl(graph); }
    @Override public com.melrinia.mobile.presentation.feature.payments.result.PaymentTotalComponent.Builder getPaymentComponent() { return new app.di.impl.GetPaymentComponentImpl(graph); }
    @Override public operation.navigation.SbpOperationNavigator.Builder creditTranches() { return new app.di.impl.CreditTranchesImpl(graph); }
    /**
     * contractorAddComponent and getContractorAddListener both return a new
     * ContractorAddComponentImpl typed as ContractorAddListener.
     */
    @Override public app.contractor2.ContractorAddListener contractorAddComponent() { return new app.di.impl.ContractorAddComponentImpl(graph); }
    @Override public app.contractor2.ContractorAddListener getContractorAddListener() { return new app.di.impl.ContractorAddComponentImpl(graph); }
    @Override public app.contact.edit2.ContactEditComponent.ContactEditBuilder getContactEditBuilder() { return new app.di.impl.ContactEditComponentImpl(graph); }
    @Override public app.contractor.list.ContractorListComponent getContractorListComponent() { return new app.di.impl.ContractorListComponentImpl(graph); }
    /**
     * selectPaymentOrderBuilder and getTrancheRequestBuilder construct
     * SelectPaymentOrderBuilderImpl with the same return type,
     * TrancheRequestComponent.TrancheRequestBuilder.
     */
    @Override public app.tranche.TrancheRequestComponent.TrancheRequestBuilder selectPaymentOrderBuilder() { return new app.di.impl.SelectPaymentOrderBuilderImpl(graph); }
    @Override public app.tranche.TrancheRequestComponent.TrancheRequestBuilder getTrancheRequestBuilder() { return new app.di.impl.SelectPaymentOrderBuilderImpl(graph); }
    @Override public app.navigation.Router.Builder creditTrancheOrdersBuilder() { return new app.di.impl.CreditTrancheOrdersBuilderImpl(graph); }
    /**
     * EditContractorAccountComponentImpl answers both EditAccountComponent.Builder here and
     * EditAccountComponent.EditAccountComponentBuilder for getEditAccountComponentBuilder.
     */
    @Override public app.contractor.editaccount.EditAccountComponent.Builder editContractorAccountComponentBuilder() { return new app.di.impl.EditContractorAccountComponentImpl(graph); }
    @Override public app.contractor.editaccount.EditAccountComponent.EditAccountComponentBuilder getEditAccountComponentBuilder() { return new app.di.impl.EditContractorAccountComponentImpl(graph); }
    @Override public com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.OperationDetailComponent.Builder operationDetailBuilder() { return new app.di.impl.OperationDetailBuilderImpl(graph); }
    @Override public com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.RenteLioFormComponent.Builder renteLioFormBuilder() { return new app.di.impl.RenteLioFormBuilderImpl(graph); }
    @Override public contractor.ContractorViewNavigatorComponent.ContractorViewNavigatorBuilder getContractorViewNavigatorBuilder() { return new app.di.impl.ContractorViewComponentImpl(graph); }
    @Override public app.credit.CreditTrancheComponent.CreditTrancheComponentBuilder getCreditTrancheComponentBuilder() { return new app.di.impl.GetCreditTrancheComponentBuilderImpl(graph); }
    /**
     * SbpPaymentLinkViewComponentImpl is typed as PaymentLinkInfoView.Builder here and as
     * PaymentLinkInfoComponent.PaymentLinkInfoViewBuilder for getPaymentLinkInfoViewBuilder.
     */
    @Override public app.sbp.paymentlink.PaymentLinkInfoView.Builder sbpPaymentLinkViewComponent() { return new app.di.impl.SbpPaymentLinkViewComponentImpl(graph); }
    @Override public app.sbp.paymentlink.PaymentLinkInfoComponent.PaymentLinkInfoViewBuilder getPaymentLinkInfoViewBuilder() { return new app.di.impl.SbpPaymentLinkViewComponentImpl(graph); }
    /**
     * ContractorEventsFilterComponentImpl is also returned by
     * getContractorEventCategoryFilterBuilder, typed as the ContractorEventCategoryFilterBuilder
     * of the same component.
     */
    @Override public feature.contractorevents.di.ContractorEventCategoryFilterComponent.Builder contractorEventsBuilder() { return new app.di.impl.ContractorEventsFilterComponentImpl(graph); }
    /**
     * zalnoBexComponentBuilder and getZalnoBexComponentBuilder construct the same
     * ZalnoBexComponentImpl with the same return type.
     */
    @Override public app.zalnobex.ZalnoBexComponent.ZalnoBexComponentBuilder zalnoBexComponentBuilder() { return new app.di.impl.ZalnoBexComponentImpl(graph); }
    @Override public app.zalnobex.ZalnoBexComponent.ZalnoBexComponentBuilder getZalnoBexComponentBuilder() { return new app.di.impl.ZalnoBexComponentImpl(graph); }
    @Override public com.melrinia.mobile.presentation.feature.filter.category.qr_codes.QrCodesFilterComponent.Builder qrCodesFilterComponentBuilder() { return new app.di.impl.QrCodesFilterComponentImpl(graph); }
    /**
     * notificationVskComponent and getNotificationVskInjector both return a new
     * NotificationVskComponentImpl typed as NotificationVskInjector.
     */
    @Override public app.vsk.NotificationVskInjector notificationVskComponent() { return new app.di.impl.NotificationVskComponentImpl(graph); }
    @Override public app.vsk.NotificationVskInjector getNotificationVskInjector() { return new app.di.impl.NotificationVskComponentImpl(graph); }
    @Override public feature.contractorevents.di.ContractorEventCategoryFilterComponent.ContractorEventCategoryFilterBuilder getContractorEventCategoryFilterBuilder() { return new app.di.impl.ContractorEventsFilterComponentImpl(graph); }
    @Override public app.notification2.NotificationListCallback notificationsComponent() { return new app.di.impl.NotificationsComponentImpl(graph); }
    @Override public com.melrinia.mobile.presentation.feature.notification.settings.NotificationSettingsComponent notificationSettingsComponent() { return new app.di.impl.NotificationSettingsComponentImpl(graph); }
    /**
     * notificationComponentBuilder and getNotificationComponentBuilder both construct
     * NotificationComponentBuilderImpl with the same return type.
     */
    @Override public notification.NotificationComponent.NotificationComponentBuilder notificationComponentBuilder() { return new app.di.impl.NotificationComponentBuilderImpl(graph); }
    @Override public notification.NotificationComponent.NotificationComponentBuilder getNotificationComponentBuilder() { return new app.di.impl.NotificationComponentBuilderImpl(graph); }
    /**
     * AnalyticsComponentImpl takes the account id, name and currency through its setters before
     * build(). Any of them left unset reaches the presenter as null.
     */
    @Override public com.melrinia.mobile.presentation.feature.analytics.AnalyticsComponent.Builder analyticsComponentBuilder() { return new app.di.impl.AnalyticsComponentImpl(graph); }
    @Override public com.melrinia.mobile.presentation.feature.products.credits.feed.CreditFeedComponent.Builder creditFeedComponentBuilder() { return new app.di.impl.CreditFeedComponentBuilderImpl(graph); }

    @Override public account.restriction.AccountRestrictionsInjector.AccountRestrictionsInjectorBuilder getAccountRestrictionsInjectorBuilder() { return new app.di.impl.GetAccountRestrictionsInjectorBuilderImpl(graph); }
    /**
     * paymentTypeComponentBuilder and getPaymentTypeComponent use different impl classes,
     * PaymentTypeComponentImpl and PaymentTypeChooseComponentImpl, so one cannot stand in for the
     * other.
     */
    @Override public paymenttypedi.PaymentTypeComponent.Builder paymentTypeComponentBuilder() { return new app.di.impl.PaymentTypeComponentImpl(graph); }
    @Override public paymenttype.PaymentTypeSubcomponent.PaymentTypeComponent getPaymentTypeComponent() { return new app.di.impl.PaymentTypeChooseComponentImpl(graph); }
    @Override public com.melrinia.mobile.presentation.feature.sbp.contractor.select_contractor.SelectContractorForSbpPaymentComponent selectContractorForSbpPaymentComponent() { return new app.di.impl.SelectContractorForSbpPaymentComponentImpl(graph); }
    /**
     * Holds no fields and is the only code that calls the private constructor, so one Factory can
     * create any number of independent components.
     */
    private static final class Factory implements AppComponent.AppComponentFactory {
        @Override
        public AppComponent create() {
            // Each create() builds a new component, and with it a new CoreGraph.
            return new DaggerAppComponent();
        }
    }
    /**
     * A new ConfirmNotificationVskComponentImpl on each call, given this component's graph.
     */
    @Override public app.vsk.ConfirmNotificationVskInjector confirmNotificationComponent() { return new app.di.impl.ConfirmNotificationVskComponentImpl(graph); }
    /**
     * vskComponent and getOpenApplicationVskInjector both construct
     * OpenApplicationVskComponentImpl as OpenApplicationVskInjector.
     */
    @Override public app.vsk.OpenApplicationVskInjector vskComponent() { return new app.di.impl.OpenApplicationVskComponentImpl(graph); }
    @Override public app.vsk.OpenApplicationVskInjector getOpenApplicationVskInjector() { return new app.di.impl.OpenApplicationVskComponentImpl(graph); }
}
