/*
 * Adapts the contractor, thesaurus, indicator, wizard and rights collaborators to
 * ContractorsDataSource. Each method sends one request or runs one use case, and read methods then
 * map the response type to a model in an Rx map step. Four write methods change a contractor's
 * comment, name, mark or existence, and each clears the contractor repository's cache once its
 * request completes. Bank names come from the Russian SWIFT thesaurus topic keyed by BIC. The
 * nested classes are function objects that wrap mapper singletons and a bank name getter so they
 * can be handed to those map steps, each through a static helper that rejects a null value and
 * casts the result.
 */
package app.documents5;

import app.action.DocumentAction;
import app.action.DocumentRightCheckUseCase;
import app.action.DocumentSignCheckUseCase;

import app.di5.IndicatorDataSources;
import app.di5.ThesaurusRepository;
import app.di5.ContractorsRepository;

import app.profile.SystemProperties;

import app.model4.ContractorModel;
import app.model4.IndicatorCheckModel;

import app.mapper4.BankDetailsMapper;
import app.mapper4.SummaryMapper;

import app.settings2.ThesaurusType;

import app.service.ContractorsDataSource;

import api.request.ContractorMarkRequest;
import api.request.ContractorsRequest;
import api.request.DeleteContractorContactRequest;
import api.request.IndicatorCheckRequest;
import api.request.InnRequest;
import api.request.SetContractorCommentRequest;
import api.request.SetContractorNameRequest;
import api.request.ThesaurusTopicRequest;

import api.response.Contractor;
import api.response.RemoveContractorRequest;
import api.response.IndicatorCheck;
import api.response.ThesaurusTopicResponse;

import thesaurus.ThesaurusRussianSwiftModel;

import qualifier.QualifiedAccount;

import wizard.WizardQualifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;

import java.util.List;

public final class ContractorsRepositoryImpl implements ContractorsDataSource {
    /**
     * Serves every contractor request and owns the cache that the write methods clear.
     */
    private final ContractorsRepository contractorsRepository;
    /**
     * Used only by getAllowedAccounts.
     */
    private final WizardQualifier baseWizardQualifier;
    /**
     * Read only by isPaymentOptionEnabled, which asks for its four properties on each call.
     */
    private final SystemProperties systemProperties;
    private final ThesaurusRepository thesaurusRepo;
    /**
     * Serves the indicator check and the company name lookup by INN.
     */
    private final IndicatorDataSources indicatorRepository;
    /**
     * Used by canCheckDocumentRight with the default DocumentParam.
     */
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    /**
     * Used by hasDocumentRight.
     */
    private final DocumentSignCheckUseCase checkDocumentRightWithAllowedAccountsUseCase;

    /**
     * Rejects a null for each of the seven collaborators before any field is assigned, so the
     * methods below use the fields without null checks; the parameter order differs from the field
     * order.
     */
    public ContractorsRepositoryImpl(DocumentRightCheckUseCase checkDocumentRightUseCase, ContractorsRepository contractorsRepository, ThesaurusRepository thesaurusRepo, IndicatorDataSources indicatorRepository, WizardQualifier baseWizardQualifier, SystemProperties systemProperties, DocumentSignCheckUseCase checkDocumentRightWithAllowedAccountsUseCase) {
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(contractorsRepository, "contractorsRepository");
        Intrinsics.checkNotNullParameter(thesaurusRepo, "thesaurusRepo");
        Intrinsics.checkNotNullParameter(indicatorRepository, "indicatorRepository");
        Intrinsics.checkNotNullParameter(baseWizardQualifier, "baseWizardQualifier");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(checkDocumentRightWithAllowedAccountsUseCase, "checkDocumentRightWithAllowedAccountsUseCase");
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.contractorsRepository = contractorsRepository;
        this.thesaurusRepo = thesaurusRepo;
        this.indicatorRepository = indicatorRepository;
        this.baseWizardQualifier = baseWizardQualifier;
        this.systemProperties = systemProperties;
        this.checkDocumentRightWithAllowedAccountsUseCase = checkDocumentRightWithAllowedAccountsUseCase;
    }

    @Override
    public io.reactivex.Single<String> getBankNameByBic(String bic) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        Function1 mapper = new ThesaurusSwiftMapper(BankDetailsMapper.INSTANCE);
        io.reactivex.Single swiftModelSingle = ((io.reactivex.Single) this.thesaurusRepo.thesaurusTopic().send(new ThesaurusTopicRequest(ThesaurusType.RUSSIAN_SWIFT.getThesaurusName(), bic))).map(value -> mapThesaurusSwift(mapper, value));
        // The getter is a shared singleton, so no object is created per call.
        Function1 bankNameGetter = BankNameGetter.bankNameGetter;
        // an empty bank name is returned when the lookup fails
        io.reactivex.Single bankNameSingle = swiftModelSingle.map(value -> mapToBankName(bankNameGetter, value)).onErrorReturnItem("");
        Intrinsics.checkNotNullExpressionValue(bankNameSingle, "onErrorReturnItem(...)");
        return bankNameSingle;
    }

    @Override
    public io.reactivex.Single<IndicatorCheckModel> getIndicatorCheck(String inn) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        Function1 mapper = new IndicatorCheckMapper(SummaryMapper.INSTANCE);
        io.reactivex.Single single = ((io.reactivex.Single) this.indicatorRepository.getIndicatorCheckDataSource().execute(new IndicatorCheckRequest(inn))).map(value -> mapIndicatorCheck(mapper, value));
        Intrinsics.checkNotNullExpressionValue(single, "map(...)");
        return single;
    }

    @Override
    public io.reactivex.Completable addComment(long contractorId, String comment) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        io.reactivex.Completable completable = this.contractorsRepository.setComment().send(new SetContractorCommentRequest(contractorId, comment)).doOnComplete(() -> addComment$lambda$10(this));
        Intrinsics.checkNotNullExpressionValue(completable, "doOnComplete(...)");
        return completable;
    }

    /**
     * Runs on the write's completion signal, on whichever thread delivers it; deleteContractor,
     * updateContractor and setContractorFlag use the same body.
     */
    private static final void addComment$lambda$10(ContractorsRepositoryImpl this$0) {
        this$0.contractorsRepository.cache().clear();
    }

    @Override
    public io.reactivex.Completable deleteContractor(long contractorId) {
        io.reactivex.Completable completable = this.contractorsRepository.delete().send(new RemoveContractorRequest(contractorId)).doOnComplete(() -> deleteContractor$lambda$1(this));
        Intrinsics.checkNotNullExpressionValue(completable, "doOnComplete(...)");
        return completable;
    }

    private static final void deleteContractor$lambda$1(ContractorsRepositoryImpl this$0) {
        this$0.contractorsRepository.cache().clear();
    }

    @Override
    public io.reactivex.Single<ContractorModel> getContractor(long contractorId) {
        Function1 mapper = new ContractorModelMapper(app.mapper4.ContractorMapper.INSTANCE);
        io.reactivex.Single single = ((io.reactivex.Single) this.contractorsRepository.contractor().send(new ContractorsRequest(contractorId))).map(value -> mapToContractorsRepository(mapper, value));
        Intrinsics.checkNotNullExpressionValue(single, "map(...)");
        return single;
    }

    @Override
    public io.reactivex.Completable linkContractor(long contactId, long contractorId) {
        return this.contractorsRepository.contractorContact().send(new DeleteContractorContactRequest(contactId, contractorId));
    }

    @Override
    public io.reactivex.Single<Boolean> hasDocumentRight(String docType, DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        return this.checkDocumentRightWithAllowedAccountsUseCase.execute(new DocumentSignCheckUseCase.DocumentSignParam(docType, docRightType, null, false, false, 28, null));
    }

    @Override
    public io.reactivex.Completable updateContractor(long contractorId, String name, List<String> contactIds) {
        Intrinsics.checkNotNullParameter(name, "name");
        io.reactivex.Completable completable = this.contractorsRepository.setName().send(new SetContractorNameRequest(contractorId, name, contactIds)).doOnComplete(() -> updateContractor$lambda$13(this));
        Intrinsics.checkNotNullExpressionValue(completable, "doOnComplete(...)");
        return completable;
    }

    private static final void updateContractor$lambda$13(ContractorsRepositoryImpl this$0) {
        this$0.contractorsRepository.cache().clear();
    }

    @Override
    public io.reactivex.Single<Boolean> canCheckDocumentRight() {
        return this.checkDocumentRightUseCase.execute(DocumentRightCheckUseCase.DocumentParam.Companion.createDefault());
    }

    @Override
    public boolean isPaymentOptionEnabled() {
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE")) || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE")) || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE")) || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"));
    }

    @Override
    public io.reactivex.Single<List<QualifiedAccount>> getAllowedAccounts(String inn, String account, String bic) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(bic, "bic");
        return this.baseWizardQualifier.findAccounts(inn, account, bic);
    }

    @Override
    public io.reactivex.Single<String> getInnRequisite(String inn) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        return (io.reactivex.Single) this.indicatorRepository.getCompanyNameDataSource().load(new InnRequest(inn));
    }

    @Override
    public io.reactivex.Completable setContractorFlag(long contractorId, boolean mark) {
        io.reactivex.Completable completable = this.contractorsRepository.setMark().send(new ContractorMarkRequest(contractorId, mark)).doOnComplete(() -> setContractorFlag$lambda$4(this));
        Intrinsics.checkNotNullExpressionValue(completable, "doOnComplete(...)");
        return completable;
    }

    private static final void setContractorFlag$lambda$4(ContractorsRepositoryImpl this$0) {
        this$0.contractorsRepository.cache().clear();
    }

    /**
     * The four helpers here share one shape: reject a null value, invoke the function, and cast
     * the result to the expected type. A mismatched function would raise a ClassCastException
     * inside the Rx chain, and it would reach the subscriber as an error.
     */
    private static final ThesaurusRussianSwiftModel mapThesaurusSwift(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ThesaurusRussianSwiftModel) function.invoke(p0);
    }

    /**
     * Fed by the bank name getter, whose get returns getBankName's String, so the cast matches.
     */
    private static final String mapToBankName(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (String) function.invoke(p0);
    }

    private static final ContractorModel mapToContractorsRepository(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ContractorModel) function.invoke(p0);
    }

    private static final IndicatorCheckModel mapIndicatorCheck(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (IndicatorCheckModel) function.invoke(p0);
    }

    /**
     * Function object bound to the ContractorMapper singleton passed as receiver. The typed invoke
     * calls its map. The untyped invoke that Rx uses casts the value to Contractor first, so any
     * other response type fails with ClassCastException.
     */
    static final class ContractorModelMapper extends FunctionReferenceImpl implements Function1 {
        ContractorModelMapper(Object receiver) {
            super(1, receiver, app.mapper4.ContractorMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ContractorResponse;)Lcom/melrinia/mobile/domain/model/ContractorModel;", 0);
        }

        public final ContractorModel invoke(Contractor response) {
            Intrinsics.checkNotNullParameter(response, "p0");
            return ((app.mapper4.ContractorMapper) this.receiver).map(response);
        }

        @Override
        public Object invoke(Object value) {
            return this.invoke(((Contractor) value));
        }
    }


    /**
     * Same pattern around SummaryMapper, turning an IndicatorCheck response into
     * IndicatorCheckModel.
     */
    static final class IndicatorCheckMapper extends FunctionReferenceImpl implements Function1 {
        IndicatorCheckMapper(Object receiver) {
            super(1, receiver, SummaryMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/IndicatorCheckResponse;)Lcom/melrinia/mobile/domain/model/IndicatorCheckModel;", 0);
        }

        public final IndicatorCheckModel invoke(IndicatorCheck response) {
            Intrinsics.checkNotNullParameter(response, "p0");
            return ((SummaryMapper) this.receiver).map(response);
        }

        @Override
        public Object invoke(Object value) {
            return this.invoke(((IndicatorCheck) value));
        }
    }


    /**
     * Same pattern around BankDetailsMapper; in getBankNameByBic its output goes on to the bank
     * name getter.
     */
    static final class ThesaurusSwiftMapper extends FunctionReferenceImpl implements Function1 {
        ThesaurusSwiftMapper(Object receiver) {
            super(1, receiver, BankDetailsMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ThesaurusTopicResponse;)Lcom/melrinia/mobile/domain/model/thesaurus/ThesaurusRussianSwiftModel;", 0);
        }

        public final ThesaurusRussianSwiftModel invoke(ThesaurusTopicResponse response) {
            Intrinsics.checkNotNullParameter(response, "p0");
            return ((BankDetailsMapper) this.receiver).map(response);
        }

        @Override
        public Object invoke(Object value) {
            return this.invoke(((ThesaurusTopicResponse) value));
        }
    }


    /**
     * Property reference to ThesaurusRussianSwiftModel.getBankName, created once in the static
     * initializer and shared by every call; used as a Function1, invoking it reads the property
     * through get.
     */
    static final class BankNameGetter extends PropertyReference1Impl {
        public static final BankNameGetter bankNameGetter;

        static {
            bankNameGetter = new BankNameGetter();
        }

        BankNameGetter() {
            super(ThesaurusRussianSwiftModel.class, "bankName", "getBankName()Ljava/lang/String;", 0);
        }

        @Override
        public Object get(Object value) {
            // Casts without a check, so it must only receive the output of ThesaurusSwiftMapper.
            return ((ThesaurusRussianSwiftModel) value).getBankName();
        }
    }

}
