package interactor;

import api.request.ContractorCreateRequest;
import api.request.ContractorNameBody;
import api.response.ContractorIndicator;
import api.response.IndicatorCheck;

import app.action.DocumentAction;
import app.action.DocumentRightCheckUseCase;
import app.auth.BankApi;
import app.mapper4.ContractorMapper;
import app.model4.ContractorModel;
import app.payment.type.PaymentTransferType;
import app.profile.SystemProperties;
import app.service.NameRepository;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import wizard.WizardPaymentType;

/**
 * What the contractor screens do with the bank: load a contractor, rename it (with the warnings the
 * user accepted), comment, mark, delete it and its contacts, create one, check its INN (indicator
 * check and report), find a bank name by BIC, the user's rights and which payment wizards suit an
 * account of the contractor.
 */
public final class ContractorInteractor {
    private final BankApi api;
    private final NameRepository bankNames;
    private final DocumentRightCheckUseCase rights;
    private final SystemProperties systemProperties;

    public ContractorInteractor(BankApi api, NameRepository bankNames, DocumentRightCheckUseCase rights, SystemProperties systemProperties) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(bankNames, "bankNames");
        Intrinsics.checkNotNullParameter(rights, "rights");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.api = api;
        this.bankNames = bankNames;
        this.rights = rights;
        this.systemProperties = systemProperties;
    }

    /** All contractors of the client. */
    public final Single<List<ContractorModel>> loadContractors() {
        return this.api.getContractors().map(list -> {
            List<ContractorModel> models = new ArrayList<>(list.size());
            for (api.response.Contractor contractor : list) {
                models.add(ContractorMapper.INSTANCE.map(contractor));
            }
            return models;
        });
    }

    /** The contractor with its accounts, bills and contact persons. */
    public final Single<ContractorModel> loadContractor(long contractorId) {
        return this.api.getContractor(contractorId).map(contractor -> {
            List<ContractorModel.ContractorContactModel> contacts = new ArrayList<>();
            if (contractor.getContacts() != null) {
                for (api.response.Contractor.Contact contact : contractor.getContacts()) {
                    contacts.add(new ContractorModel.ContractorContactModel(contact.getId(), contact.getFio(), contact.getPosition(),
                            contact.getPhone(), contact.getEmail()));
                }
            }
            return ContractorMapper.INSTANCE.map(contractor).withContacts(contacts);
        });
    }

    /** Renames the contractor; acceptedWarnings are the codes of the warnings the user confirmed. */
    public final Completable saveAccount(long contractorId, String name, List<String> acceptedWarnings) {
        Intrinsics.checkNotNullParameter(name, "name");
        return this.api.setContractorName(contractorId, new ContractorNameBody(name, acceptedWarnings));
    }

    public final Completable setMarked(long contractorId, boolean marked) {
        return this.api.markContractor(contractorId, marked);
    }

    public final Completable addComment(long contractorId, String comment) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        return this.api.setContractorComment(contractorId, comment);
    }

    public final Completable deleteContractor(long contractorId) {
        return this.api.removeContractor(contractorId);
    }

    public final Completable deleteContact(long contractorId, long contactId) {
        return this.api.removeContractorContact(contractorId, contactId);
    }

    /** Adds a contact person to the contractor. */
    public final Completable addContact(long contractorId, String fio, String position, String phone, String email) {
        return this.api.addContractorContacts(contractorId, new api.request.PersonContactInfo(fio, position, phone, email)).ignoreElement();
    }

    /** Replaces the data of one of the contractor's contact persons. */
    public final Completable updateContact(long contractorId, long contactId, String fio, String position, String phone, String email) {
        return this.api.updateContractorContact(contractorId, contactId, new api.request.PersonContactDetails(fio, position, phone, email));
    }

    /** Adds a bank account to the contractor. */
    public final Completable addAccount(long contractorId, String account, String bic, String bankAccount, String bankName) {
        return this.api.createContractorAccount(contractorId, new api.request.BankDetailsBody(bic, account, bankAccount, bankName)).ignoreElement();
    }

    /** Replaces the details of one of the contractor's bank accounts. */
    public final Completable updateAccount(long contractorId, long accountId, String account, String bic, String bankAccount, String bankName) {
        return this.api.updateContractorAccount(contractorId, accountId, new api.request.BankDetailsBody(bic, account, bankAccount, bankName));
    }

    public final Completable deleteAccount(long contractorId, long accountId) {
        return this.api.removeContractorAccount(contractorId, accountId);
    }

    /** Creates a contractor; the server answers with the new contractor's id. */
    public final Single<Long> createContractor(String name, String inn, String kpp, String address) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(inn, "inn");
        return this.api.createContractor(new ContractorCreateRequest(name, inn, kpp, address))
                .map(id -> Long.parseLong(StringsKt.trim(StringsKt.replace(id, "\"", "", false)).toString()));
    }

    /** Companies whose name (or, with byInnPrefix, INN) matches the query, from the indicator service. */
    public final Single<ContractorIndicator> searchContractors(String query, boolean byInnPrefix) {
        Intrinsics.checkNotNullParameter(query, "query");
        return this.api.searchContractors(query, byInnPrefix);
    }

    /** The registry data of the company best matching the name (or INN). */
    public final Single<model.ContractorData> findCompany(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        return this.api.findCompany(query);
    }

    public final Single<IndicatorCheck> checkInn(String inn) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        return this.api.checkIndicator(inn);
    }

    /** The full indicator report on the company with this INN (an HTML page). */
    public final Single<String> loadContractorByInn(String inn) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        return this.api.getIndicatorReport(inn);
    }

    /** The bank's name from the BIC directory; "" when it is not found. */
    public final Single<String> lookupBankName(String bic) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        return this.bankNames.fetchName(bic);
    }

    public final Single<Boolean> getPermission(String docType, DocumentAction action) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(action, "action");
        return this.rights.execute(new DocumentRightCheckUseCase.DocumentParam(docType, action, null));
    }

    /** Whether the user may change contractors (the default document right). */
    public final Single<Boolean> observeEnabled() {
        return this.rights.execute(DocumentRightCheckUseCase.DocumentParam.Companion.defaultParam());
    }

    /** Whether payments may use the extended options (any of the four payment flags is on). */
    public final boolean isWizardEnabled() {
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE"))
                || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE"))
                || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE"))
                || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"));
    }

    /**
     * The payment wizards that suit a payment to this account: a treasury account (03100..., 40101...,
     * 40102...) takes tax, customs and other budget payments; an account of a private person (40817...,
     * 40820..., 423...) a payment to a person; any other account a payment to a counterparty.
     */
    public final Single<List<WizardPaymentType>> loadCards(String inn, String account, String bic) {
        Intrinsics.checkNotNullParameter(account, "account");
        return Single.fromCallable(() -> {
            List<WizardPaymentType> types = new ArrayList<>();
            if (StringsKt.startsWith(account, "03100", false) || StringsKt.startsWith(account, "40101", false)
                    || StringsKt.startsWith(account, "40102", false)) {
                types.add(WizardPaymentType.of(PaymentTransferType.TO_TAX));
                types.add(WizardPaymentType.of(PaymentTransferType.TO_CUSTOMS));
                types.add(WizardPaymentType.of(PaymentTransferType.TO_BUDGET));
            } else if (StringsKt.startsWith(account, "40817", false) || StringsKt.startsWith(account, "40820", false)
                    || StringsKt.startsWith(account, "423", false)) {
                types.add(WizardPaymentType.of(PaymentTransferType.TO_PRIVATE_PERSON));
            } else {
                types.add(WizardPaymentType.of(PaymentTransferType.TO_RECIPIENT));
            }
            return types;
        });
    }
}
