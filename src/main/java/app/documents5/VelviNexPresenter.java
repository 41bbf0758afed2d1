/*
 * Reads and saves a settings object made of tax policy, tax requisites and insurance requisites,
 * and serves related lookups: tax and insurance offices, SWIFT data by BIC, treasury accounts,
 * indicator checks and rights. Each method sends one request through an injected repository or
 * runs a use case, and usually maps the reply through a wrapped mapper singleton. saveVelviNex
 * flattens the model into the three VelviNexData parts before sending.
 * getContractorsAndCorporateFlag runs the employee list and client info loads concurrently and
 * reduces them to one flag. No state is kept between calls besides the injected collaborators.
 */
package app.documents5;

import app.di5.CalendarRepository;
import app.di5.Currency;
import app.di5.IndicatorDataSources;
import app.di5.ThesaurusRepository;

import app.dataprovider.EmployeeDataSources;

import app.documents3.BankInfo;
import app.documents3.BankSearchUseCase;
import app.documents3.ClientInfoLoader;
import app.documents3.IndicatorSettingsSource;

import app.action.DocumentRightCheckUseCase;

import app.profile.ClientType;

import app.model4.ClientInfo;
import app.model4.IndicatorCheckModel;
import app.model4.RightsModel;
import app.model4.VelviNex;
import app.model4.TreasuryAccountModel;

import app.mapper4.AddressMapper;
import app.mapper4.TaxRequisitesMapper;
import app.mapper4.AccountMapper3;
import app.mapper4.BankDetailsMapper;
import app.mapper4.SummaryMapper;
import app.mapper4.TaxProfileMapper;

import app.settings2.ThesaurusType;

import app.service.VelviNexDataSource;

import thesaurus.ThesaurusRussianSwiftModel;

import api.request.EmployeeListRequest;
import api.request.InsuranceOfficesRequest;
import api.request.EmptyRequest;
import api.request.IndicatorCheckRequest;
import api.request.InnRequest;
import api.request.SaveVelviNexRequest;
import api.request.SettingsQuery;
import api.request.VelviNexData;
import api.request.ThesaurusTopicRequest;
import api.request.TreasuryAccountRequest;

import api.response.IndicatorCheck;
import api.response.InsuranceOfficeIndicator;
import api.response.ReceiptDetails;
import api.response.ThesaurusTopicResponse;

import remote.provider.RequestSender;

import app.base.BaseRepository;
import app.usecase.UseCase2;
import app.util.ConstantsLookup;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VelviNexPresenter extends BaseRepository implements VelviNexDataSource {
    /**
     * Supplies the ClientInfo whose client type getContractorsAndCorporateFlag checks.
     */
    private final ClientInfoLoader getClientInfoUseCase;
    /**
     * Used by canCheckDocumentRight with the default DocumentParam.
     */
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    /**
     * Supplies the employee list for getContractorsAndCorporateFlag.
     */
    private final EmployeeDataSources employeeRepository;
    /**
     * Serves getBanks and, together with thesaurusRepo, builds the BankSearchUseCase in
     * getBankAccounts.
     */
    private final Currency treasuryAccountsRepo;
    /**
     * Serves the SWIFT lookup and the bank search.
     */
    private final ThesaurusRepository thesaurusRepo;
    /**
     * Serves the indicator check and the INN requisite lookup.
     */
    private final IndicatorDataSources indicatorRepository;
    /**
     * taxRepository and calendarRepository share the type CalendarRepository, so swapping the
     * first and fourth constructor arguments still compiles. calendarRepository serves only
     * getVelviNex; taxRepository serves tax offices, insurance offices and saving.
     */
    private final CalendarRepository taxRepository;
    private final CalendarRepository calendarRepository;
    /**
     * Run with default parameters by getTreasuryAccounts.
     */
    private final IndicatorSettingsSource indicatorRightCaseUseCase;

    /**
     * Rejects a null for each of the nine collaborators before any field is assigned.
     */
    public VelviNexPresenter(CalendarRepository calendarRepository, ThesaurusRepository thesaurusRepo, IndicatorDataSources indicatorRepository, CalendarRepository taxRepository, EmployeeDataSources employeeRepository, ClientInfoLoader getClientInfoUseCase, Currency treasuryAccountsRepo, IndicatorSettingsSource indicatorRightCaseUseCase, DocumentRightCheckUseCase documentRightCheckUseCase) {
        Intrinsics.checkNotNullParameter(calendarRepository, "calendarRepository");
        Intrinsics.checkNotNullParameter(thesaurusRepo, "thesaurusRepo");
        Intrinsics.checkNotNullParameter(indicatorRepository, "indicatorRepository");
        Intrinsics.checkNotNullParameter(taxRepository, "taxRepository");
        Intrinsics.checkNotNullParameter(employeeRepository, "employeeRepository");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(treasuryAccountsRepo, "treasuryAccountsRepo");
        Intrinsics.checkNotNullParameter(indicatorRightCaseUseCase, "indicatorRightCaseUseCase");
        Intrinsics.checkNotNullParameter(documentRightCheckUseCase, "checkDocumentRightUseCase");
        this.calendarRepository = calendarRepository;
        this.thesaurusRepo = thesaurusRepo;
        this.indicatorRepository = indicatorRepository;
        this.taxRepository = taxRepository;
        this.employeeRepository = employeeRepository;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.treasuryAccountsRepo = treasuryAccountsRepo;
        this.indicatorRightCaseUseCase = indicatorRightCaseUseCase;
        this.checkDocumentRightUseCase = documentRightCheckUseCase;
    }

    @Override
    public io.reactivex.Single<IndicatorCheckModel> getIndicatorCheck(String inn) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        Function1 mapper = new IndicatorCheckMapper(SummaryMapper.INSTANCE);
        io.reactivex.Single single = ((io.reactivex.Single) this.indicatorRepository.indicatorCheck().send(new IndicatorCheckRequest(inn))).map(value -> mapIndicatorCheck(mapper, value));
        Intrinsics.checkNotNullExpressionValue(single, "map(...)");
        return single;
    }

    @Override
    public io.reactivex.Single<Boolean> getContractorsAndCorporateFlag() {
        io.reactivex.Single employees = (io.reactivex.Single) this.employeeRepository.employeeList().send(new EmployeeListRequest());
        // runs the client info use case with its default parameters
        io.reactivex.Single clientInfo = UseCase2.execute$default(this.getClientInfoUseCase, null, 1, null);
        io.reactivex.rxkotlin.Singles singles = io.reactivex.rxkotlin.Singles.INSTANCE;
        // Subscribing each source on the io scheduler lets zip start both requests concurrently
        // rather than one after the other.
        io.reactivex.Single employeesOnScheduler = employees.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(employeesOnScheduler, "subscribeOn(...)");
        io.reactivex.Single clientInfoOnScheduler = clientInfo.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(clientInfoOnScheduler, "subscribeOn(...)");
        // pairs the employee list with the client info
        io.reactivex.Single zipped = singles.zip(employeesOnScheduler, clientInfoOnScheduler);
        // True when the employee list has any entry or the client is CORPORATE. Example: an empty
        // list with a corporate client gives true, an empty list with any other client type gives
        // false, and one employee gives true whatever the type.
        Function1<Pair, Boolean> flag = pair -> isCorporateOrHasContractors(pair);
        io.reactivex.Single single = zipped.map(value -> mapCorporateFlag(flag, value));
        Intrinsics.checkNotNullExpressionValue(single, "map(...)");
        return single;
    }

    @Override
    public io.reactivex.Single<List<TreasuryAccountModel>> getBanks(String bic) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        Function1 mapper = new BankListMapper(AccountMapper3.INSTANCE);
        io.reactivex.Single single = ((io.reactivex.Single) this.treasuryAccountsRepo.treasuryAccounts().send(new TreasuryAccountRequest(bic))).map(value -> mapToList(mapper, value));
        Intrinsics.checkNotNullExpressionValue(single, "map(...)");
        return single;
    }

    @Override
    public io.reactivex.Single<VelviNex> getVelviNex() {
        Function1 mapper = new VelviNexMapper(TaxProfileMapper.INSTANCE);
        io.reactivex.Single single = ((io.reactivex.Single) this.calendarRepository.velviNex().send(new SettingsQuery())).map(value -> mapVelviNex(mapper, value));
        Intrinsics.checkNotNullExpressionValue(single, "map(...)");
        return single;
    }

    @Override
    public io.reactivex.Single<VelviNex.TaxRequisitesSettings> getTaxOffices() {
        Function1 mapper = new TaxOfficeMapper(TaxRequisitesMapper.INSTANCE);
        io.reactivex.Single single = ((io.reactivex.Single) this.taxRepository.taxOffices().send(new EmptyRequest())).map(value -> mapTaxOffice(mapper, value));
        Intrinsics.checkNotNullExpressionValue(single, "map(...)");
        return single;
    }

    @Override
    public io.reactivex.Single<ThesaurusRussianSwiftModel> getThesaurusSwift(String bic) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        Function1 mapper = new ThesaurusSwiftMapper(BankDetailsMapper.INSTANCE);
        io.reactivex.Single single = ((io.reactivex.Single) this.thesaurusRepo.thesaurusTopic().send(new ThesaurusTopicRequest(ThesaurusType.RUSSIAN_SWIFT.getThesaurusName(), bic))).map(value -> mapThesaurusSwift(mapper, value));
        Intrinsics.checkNotNullExpressionValue(single, "map(...)");
        return single;
    }

    @Override
    public io.reactivex.Single<RightsModel> getTreasuryAccounts() {
        return UseCase2.execute$default(this.indicatorRightCaseUseCase, null, 1, null);
    }

    @Override
    public io.reactivex.Single<VelviNex.InsuranceRequisitesSettings> getInsuranceOffices() {
        Function1 mapper = new InsuranceOfficeMapper(AddressMapper.INSTANCE);
        io.reactivex.Single single = ((io.reactivex.Single) this.taxRepository.insuranceOffices().send(new InsuranceOfficesRequest())).map(value -> mapInsuranceOffice(mapper, value));
        Intrinsics.checkNotNullExpressionValue(single, "map(...)");
        return single;
    }

    @Override
    public io.reactivex.Single<Boolean> canCheckDocumentRight() {
        return this.checkDocumentRightUseCase.execute(DocumentRightCheckUseCase.DocumentParam.Companion.createDefault());
    }

    @Override
    public io.reactivex.Completable saveVelviNex(VelviNex velviNexModel) {
        boolean z;
        Intrinsics.checkNotNullParameter(velviNexModel, "velviNexModel");
        RequestSender sender = this.taxRepository.saveVelviNex();
        // HAVE becomes true and DONT_HAVE false; any other constant throws
        // NoWhenBranchMatchedException, and a null option makes the switch throw
        // NullPointerException.
        switch (velviNexModel.getTaxPolicySettings().getPresenceOption()) {
            case HAVE:
                z = true;
                break;
            case DONT_HAVE:
                z = false;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Enums are sent by name(), so renaming a constant changes the text that is sent. Tax
        // system must be non-null, while object and period may be null and go out as null. The
        // accounting object code passes through ConstantsLookup.orDefault with "0" as fallback.
        // The last flag comes from the tax requisites settings, not from the policy settings.
        VelviNexData.TaxPolicyData taxPolicyData = new VelviNexData.TaxPolicyData(velviNexModel.getTaxPolicySettings().getTaxSystem().name(), (velviNexModel.getTaxPolicySettings().getTaxObject() == null ? null : velviNexModel.getTaxPolicySettings().getTaxObject().name()), (velviNexModel.getTaxPolicySettings().getTaxPeriod() == null ? null : velviNexModel.getTaxPolicySettings().getTaxPeriod().name()), z, ConstantsLookup.orDefault(velviNexModel.getTaxPolicySettings().getCodeOfTaxAccountingObject(), "0"), velviNexModel.getTaxRequisitesSettings().isActive());
        // Requisites are copied field by field; only OKTMO is converted, through
        // ConstantsLookup.toText.
        VelviNexData.TaxRequisitesData taxRequisitesData = new VelviNexData.TaxRequisitesData(velviNexModel.getTaxRequisitesSettings().getInn(), velviNexModel.getTaxRequisitesSettings().getKpp(), velviNexModel.getTaxRequisitesSettings().getName(), velviNexModel.getTaxRequisitesSettings().getAccount(), velviNexModel.getTaxRequisitesSettings().getBic(), ConstantsLookup.toText(velviNexModel.getTaxRequisitesSettings().getOktmo()), velviNexModel.getTaxRequisitesSettings().getBankName(), velviNexModel.getTaxRequisitesSettings().getKbk());
        // Insurance requisites contribute INN, KPP, registration number and name.
        VelviNexData velviNexData = new VelviNexData(taxPolicyData, taxRequisitesData, new VelviNexData.InsuranceRequisitesData(velviNexModel.getInsuranceRequisitesSettings().getInn(), velviNexModel.getInsuranceRequisitesSettings().getKpp(), velviNexModel.getInsuranceRequisitesSettings().getRegNumber(), velviNexModel.getInsuranceRequisitesSettings().getName()));
        // The cast assumes the save sender returns a Completable; the reply is not mapped.
        return (io.reactivex.Completable) sender.send(new SaveVelviNexRequest(velviNexData));
    }

    @Override
    public io.reactivex.Single<String> getInnRequisite(String inn) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        return (io.reactivex.Single) this.indicatorRepository.innRequisite().send(new InnRequest(inn));
    }

    @Override
    public io.reactivex.Single<List<BankInfo>> getBankAccounts(String bankName) {
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        return (io.reactivex.Single) new BankSearchUseCase(this.thesaurusRepo, this.treasuryAccountsRepo).execute(new BankSearchUseCase.Params(bankName, false, 2, null));
    }

    /**
     * zip builds the pair in argument order, so component1 is the employee list and component2 the
     * ClientInfo; swapping the zip arguments would break both casts.
     */
    private static final Boolean isCorporateOrHasContractors(Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "<destruct>");
        return Boolean.valueOf(!((List) pair.component1()).isEmpty() || ((ClientInfo) pair.component2()).getClientType() == ClientType.CORPORATE);
    }

    /**
     * Like every helper below, rejects a null value, invokes the function and casts its result.
     */
    private static final Boolean mapCorporateFlag(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) function.invoke(p0);
    }

    /**
     * The cast leaves element types unchecked; they are whatever AccountMapper3 produced.
     */
    private static final List mapToList(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function.invoke(p0);
    }

    private static final IndicatorCheckModel mapIndicatorCheck(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (IndicatorCheckModel) function.invoke(p0);
    }

    /**
     * Paired with InsuranceOfficeMapper in getInsuranceOffices.
     */
    private static final VelviNex.InsuranceRequisitesSettings mapInsuranceOffice(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (VelviNex.InsuranceRequisitesSettings) function.invoke(p0);
    }

    /**
     * Paired with TaxOfficeMapper in getTaxOffices.
     */
    private static final VelviNex.TaxRequisitesSettings mapTaxOffice(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (VelviNex.TaxRequisitesSettings) function.invoke(p0);
    }

    private static final ThesaurusRussianSwiftModel mapThesaurusSwift(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ThesaurusRussianSwiftModel) function.invoke(p0);
    }

    /**
     * Paired with VelviNexMapper in getVelviNex.
     */
    private static final VelviNex mapVelviNex(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (VelviNex) function.invoke(p0);
    }

    /**
     * Function object bound to the AccountMapper3 singleton; the untyped invoke casts the Rx value
     * to List, so element types are not checked at this point.
     */
    static final class BankListMapper extends FunctionReferenceImpl implements Function1 {
        BankListMapper(Object receiver) {
            super(1, receiver, AccountMapper3.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
        }

        public final List invoke(List list) {
            Intrinsics.checkNotNullParameter(list, "p0");
            return ((AccountMapper3) this.receiver).map(list);
        }

        @Override
        public Object invoke(Object value) {
            return this.invoke(((List) value));
        }
    }


    /**
     * Same wrapper around SummaryMapper as in ContractorsRepositoryImpl, kept as a separate nested
     * class here.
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
     * Casts the reply to InsuranceOfficeIndicator and passes it to AddressMapper.map, which
     * returns insurance requisites settings.
     */
    static final class InsuranceOfficeMapper extends FunctionReferenceImpl implements Function1 {
        InsuranceOfficeMapper(Object receiver) {
            super(1, receiver, AddressMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/InsuranceOfficeResponse;)Lcom/melrinia/mobile/domain/model/VelviNexModel$InsuranceRequisitesSettings;", 0);
        }

        public final VelviNex.InsuranceRequisitesSettings invoke(InsuranceOfficeIndicator response) {
            Intrinsics.checkNotNullParameter(response, "p0");
            return ((AddressMapper) this.receiver).map(response);
        }

        @Override
        public Object invoke(Object value) {
            return this.invoke(((InsuranceOfficeIndicator) value));
        }
    }


    /**
     * Wraps TaxRequisitesMapper.map for ReceiptDetails responses from the tax office request.
     */
    static final class TaxOfficeMapper extends FunctionReferenceImpl implements Function1 {
        TaxOfficeMapper(Object receiver) {
            super(1, receiver, TaxRequisitesMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/TaxOfficeResponse;)Lcom/melrinia/mobile/domain/model/VelviNexModel$TaxRequisitesSettings;", 0);
        }

        public final VelviNex.TaxRequisitesSettings invoke(ReceiptDetails response) {
            Intrinsics.checkNotNullParameter(response, "p0");
            return ((TaxRequisitesMapper) this.receiver).map(response);
        }

        @Override
        public Object invoke(Object value) {
            // A reply of any other type fails here with ClassCastException inside the
            // getTaxOffices chain.
            return this.invoke(((ReceiptDetails) value));
        }
    }


    /**
     * Used by getThesaurusSwift, whose result goes out without further mapping.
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
     * Wraps TaxProfileMapper.map. The input is the response type api.response.VelviNex, not the
     * model VelviNex it returns.
     */
    static final class VelviNexMapper extends FunctionReferenceImpl implements Function1 {
        VelviNexMapper(Object receiver) {
            super(1, receiver, TaxProfileMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/VelviNexResponse;)Lcom/melrinia/mobile/domain/model/VelviNexModel;", 0);
        }

        public final VelviNex invoke(api.response.VelviNex response) {
            Intrinsics.checkNotNullParameter(response, "p0");
            return ((TaxProfileMapper) this.receiver).map(response);
        }

        @Override
        public Object invoke(Object value) {
            // A reply of any other type fails here with ClassCastException inside the getVelviNex
            // chain.
            return this.invoke(((api.response.VelviNex) value));
        }
    }

}
