/*
 * Backs the payment wizard with lookups spread over several collaborators, and holds no state
 * beyond its injected references. Content maps go to the wizard qualifier, QR text goes to
 * QrPaymentParser along with the SBP switch, and right and account checks go to their use cases.
 * Recent recipients come from a thesaurus request whose rows are converted by
 * ThesaurusMapperAdapter. buildRecipientMap writes a recipient under the same RCPT_ keys that
 * those rows use. Feature switches are read from system properties on every call.
 */
package app.documents5;

import api.request.RefsFilterRequest;
import api.request.ThesaurusFilteredRequest;

import api.response.RefsFilterResult;

import app.action.DocumentAction;
import app.action.DocumentRightCheckUseCase;

import app.base.BaseRepository;

import app.documents3.AccountCheckUseCase;
import app.documents3.CheckSbpQrRightUseCase;
import app.documents3.ClientInfoLoader;
import app.documents3.QrPaymentParser;

import mapper.Mapper;

import app.payment.type.PaymentTransferType;

import app.profile.SystemProperties;

import app.di5.ThesaurusRepository;

import app.service.PaymentWizardService;

import app.settings2.ThesaurusType;

import app.usecase.UseCase2;

import app.wizard.WizardQualifier;

import com.melrinia.mobile.presentation.feature.payments.choose.model.QrContentPrepareResult;

import model.recipient.RecipientItemModel;

import thesaurus.ThesaurusModel;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PaymentWizardProvider extends BaseRepository implements PaymentWizardService {
    private final ThesaurusRepository thesaurusRepository;

    private final Mapper<RefsFilterResult, ThesaurusModel> thesaurusFilteredMapper;

    private final SystemProperties systemProperties;

    private final WizardQualifier baseWizardQualifier;

    private final DocumentRightCheckUseCase checkDocumentRightUseCase;

    private final CheckSbpQrRightUseCase checkLoadSbpQrCodesRightUseCase;

    private final ClientInfoLoader getClientInfoUseCase;

    private final AccountCheckUseCase checkAllowedAccountsUseCase;

    public PaymentWizardProvider(ThesaurusRepository thesaurusRepository, Mapper<RefsFilterResult, ThesaurusModel> thesaurusFilteredMapper, SystemProperties systemProperties, WizardQualifier baseWizardQualifier, DocumentRightCheckUseCase checkDocumentRightUseCase,
                                 CheckSbpQrRightUseCase checkLoadSbpQrCodesRightUseCase, ClientInfoLoader getClientInfoUseCase, AccountCheckUseCase checkAllowedAccountsUseCase) {
        super();
        this.thesaurusRepository = thesaurusRepository;
        this.thesaurusFilteredMapper = thesaurusFilteredMapper;
        this.systemProperties = systemProperties;
        this.baseWizardQualifier = baseWizardQualifier;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.checkLoadSbpQrCodesRightUseCase = checkLoadSbpQrCodesRightUseCase;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.checkAllowedAccountsUseCase = checkAllowedAccountsUseCase;
    }

    @Override
    public Single<List<PaymentTransferType>> getWizardItems(Map<String, String> content) {
        return this.baseWizardQualifier.qualify(content);
    }

    @Override
    public Single<QrContentPrepareResult> getPaymentChooseModel(String content) {
        // The SBP flag is read again for each parse, so a changed property takes effect on the
        // next call.
        boolean isSbpEnabled = Boolean.parseBoolean(this.systemProperties.getProperty("MOBILE_BANKING.COMPANY.SBP.ENABLE"));
        return QrPaymentParser.INSTANCE.parse(content, isSbpEnabled);
    }

    @Override
    public Single<ThesaurusModel> getRecentRecipients() {
        // These are the same five keys that buildRecipientMap writes, so both sides use one key
        // set.
        List columns = CollectionsKt.listOf(new String[]{"RCPT_NAME", "RCPT_INN", "RCPT_KPP", "RCPT_ACCOUNT", "RCPT_BANK_BIC"});
        List sort = CollectionsKt.listOf("-act_time");
        // Requests these columns from the recent-recipient thesaurus with no filter, sorted by
        // "-act_time".
        ThesaurusFilteredRequest request = new ThesaurusFilteredRequest(
                ThesaurusType.WEBLITE_RECENT_RECIPIENT.getThesaurusName(),
                new RefsFilterRequest(columns,
                        null,
                        null,
                        4,
                        sort,
                        6,
                        null
                )
        );
        Single filtered = (Single) this.thesaurusRepository.filteredRequests().request(request);
        ThesaurusMapperAdapter tagMapper = new ThesaurusMapperAdapter(this.thesaurusFilteredMapper);
        // Each emitted RefsFilterResult is converted by the injected mapper through the adapter.
        // An exception thrown while mapping reaches subscribers as an error of the returned
        // Single.
        Single<ThesaurusModel> mapped = filtered.map((o) -> applyThesaurusMapper(tagMapper, o));
        return mapped;
    }

    private static final ThesaurusModel applyThesaurusMapper(Function1 mapper, Object p0) {
        return (ThesaurusModel) mapper.invoke(p0);
    }

    @Override
    public boolean isQrPaymentEnabled() {
        return Boolean.parseBoolean(this.systemProperties.getProperty("MOBILE_BANKING.PAYMENT_BY_QR_CODE.ENABLE"));
    }

    @Override
    public Single<Boolean> checkLoadSbpQrCodesRight() {
        // Runs the SBP QR right check with default parameters.
        return UseCase2.executeDefault(this.checkLoadSbpQrCodesRightUseCase, null, 1, null);
    }

    @Override
    public Single<Boolean> checkDocumentRight(String docType, DocumentAction docRightType) {
        // This is the same right check as CustomerSearchProvider.updateState, built from docType
        // and docRightType.
        return this.checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.DocumentParam(docType, docRightType, null, 4, null));
    }

    @Override
    public boolean isPaymentOptionEnabled() {
        // Reads the same four flags as PaymentFileProvider.isPaymentOptionEnabled, and is true if
        // any of them is "true", ignoring case.
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE"))
                || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE"))
                || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE"))
                || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"));
    }

    @Override
    public HashMap<String, String> buildRecipientMap(RecipientItemModel recipientItemModel) {
        // Builds a HashMap, so entry order is not kept. Values are taken from the model as they
        // are.
        return MapsKt.hashMapOf(TuplesKt.to("RCPT_INN", recipientItemModel.getInn()), TuplesKt.to("RCPT_KPP", recipientItemModel.getKpp()), TuplesKt.to("RCPT_NAME", recipientItemModel.getName()), TuplesKt.to("RCPT_BANK_BIC", recipientItemModel.getBicBank()), TuplesKt.to("RCPT_ACCOUNT", recipientItemModel.getAccount()));
    }

    @Override
    public Single<Boolean> checkAllowedAccounts(boolean selfTransfer) {
        AccountCheckUseCase useCase = this.checkAllowedAccountsUseCase;
        // The check runs for the "payment" context, with the second flag false and selfTransfer
        // passed through.
        AccountCheckUseCase.AccountCheckParams params = new AccountCheckUseCase.AccountCheckParams("payment", false, selfTransfer, 2, null);
        return useCase.execute(params);
    }

}
