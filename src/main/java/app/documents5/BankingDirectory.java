/*
 * Turns each EventRepository call into one request object and sends it to an endpoint of the
 * contractor, thesaurus or treasury-account repository. Results come back as RxJava Singles or
 * Completables. Where a model is wanted, the raw response is converted inside Single.map by a
 * function reference bound to a mapper singleton. The repositories and session manager are set
 * once in the constructor and only read afterwards, so the methods may be called in any order.
 */
package app.documents5;

import api.request.BankDetailsRequest;
import api.request.ThesaurusTopicRequest;
import api.request.DeleteContractorAccountRequest;
import api.request.ContractorsRequest;

import api.response.ContractorAccountResponse;

import app.di5.ThesaurusRepository;
import repository.TreasuryAccountsRepository;
import app.di5.ContractorsRepository;

import app.session.SessionManager;

import app.documents3.BankInfo;
import app.documents3.BankSearchUseCase;

import app.base.BaseRepository;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.service.EventRepository;

import app.mapper4.ContractorMapper;
import app.mapper4.BankDetailsMapper;
import app.mapper4.AccountMapper3;

import app.model4.ContractorModel;
import app.model4.TreasuryAccountModel;

import thesaurus.ThesaurusRussianSwiftModel;

import app.settings2.ThesaurusType;

import app.contact.ContactInfo;
import app.util.ConstantsLookup;

import api.request.EventRecordRequest;
import api.request.TreasuryAccountRequest;

public final class BankingDirectory extends BaseRepository implements EventRepository {
    private final ContractorsRepository contractorRepo;
    private final ThesaurusRepository thesaurusRepo;
    private final TreasuryAccountsRepository treasuryAccountsRepo;
    private final SessionManager sessionManager;

    public BankingDirectory(ContractorsRepository contractorRepo, ThesaurusRepository thesaurusRepo, TreasuryAccountsRepository treasuryAccountsRepo, SessionManager sessionManager) {
        Intrinsics.checkNotNullParameter(contractorRepo, "contractorRepo");
        Intrinsics.checkNotNullParameter(thesaurusRepo, "thesaurusRepo");
        Intrinsics.checkNotNullParameter(treasuryAccountsRepo, "treasuryAccountsRepo");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.contractorRepo = contractorRepo;
        this.thesaurusRepo = thesaurusRepo;
        this.treasuryAccountsRepo = treasuryAccountsRepo;
        this.sessionManager = sessionManager;
    }

    /**
     * Builds one record from the contractor id, the account id and the four bank strings, and
     * returns the event-record endpoint's Completable. Any null string is rejected before the
     * request is built.
     */
    @Override
    public io.reactivex.Completable recordEvent(long contractorId, long accountIdentification, String bic, String account, String bankAccount, String bankName) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(bankAccount, "bankAccount");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        final EventRecordRequest eventRecordRequest = new EventRecordRequest(contractorId, accountIdentification, bic, account, bankAccount, bankName);
        return this.contractorRepo.getEventRecord().call(eventRecordRequest);
    }

    @Override
    public io.reactivex.Single<List<TreasuryAccountModel>> listEvents(String bic) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        final TreasuryAccountRequest treasuryAccountRequest = new TreasuryAccountRequest(bic);
        // The endpoint's call result is cast to Single, so the chain below assumes the treasury
        // endpoint answers with a Single of account lists.
        io.reactivex.Single call = (io.reactivex.Single) this.treasuryAccountsRepo.getTreasuryAccounts().call(treasuryAccountRequest);
        final Function1 mapper = new BankListMapperRef(AccountMapper3.INSTANCE);
        // Each emitted list of TreasuryAccount responses is converted by AccountMapper3 into
        // TreasuryAccountModel objects. A new reference is made per call, but it always binds the
        // same singleton.
        io.reactivex.Single<List<TreasuryAccountModel>> map = call.map(o -> mapper.invoke(o));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    /**
     * Sends the contractor id and payment-order id through the endpoint returned by
     * getContractorAccounts and passes its Completable straight back.
     */
    @Override
    public io.reactivex.Completable deleteEvents(long contractorId, long paymentOrderId) {
        final DeleteContractorAccountRequest deleteContractorAccountRequest = new DeleteContractorAccountRequest(contractorId, paymentOrderId);
        return this.contractorRepo.getContractorAccounts().call(deleteContractorAccountRequest);
    }

    @Override
    public io.reactivex.Single<ThesaurusRussianSwiftModel> findEvent(String bic) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        // The thesaurus name comes from ThesaurusType.RUSSIAN_SWIFT, so the bic is looked up only
        // in that thesaurus. The response is then turned into a ThesaurusRussianSwiftModel by
        // BankDetailsMapper.
        final ThesaurusTopicRequest thesaurusTopicRequest = new ThesaurusTopicRequest(ThesaurusType.RUSSIAN_SWIFT.getThesaurusName(), bic);
        io.reactivex.Single call = (io.reactivex.Single) this.thesaurusRepo.getThesaurusTopics().call(thesaurusTopicRequest);
        final Function1 mapper = new SwiftModelMapperRef(BankDetailsMapper.INSTANCE);
        io.reactivex.Single<ThesaurusRussianSwiftModel> map = call.map(o -> mapper.invoke(o));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    /**
     * Fetches one contractor by the given id and maps the response to a ContractorModel through
     * ContractorMapper.
     */
    @Override
    public io.reactivex.Single<ContractorModel> getEvent(long accountIdentification) {
        io.reactivex.Single call = (io.reactivex.Single) this.contractorRepo.getContractor().call(new ContractorsRequest(accountIdentification));
        final Function1 mapper = new ContractorMapperRef(ContractorMapper.INSTANCE);
        io.reactivex.Single<ContractorModel> map = call.map(o -> mapper.invoke(o));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    @Override
    public io.reactivex.Single<List<BankInfo>> listTags(String bankName) {
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        // A new BankSearchUseCase is built on every call over the same thesaurus and treasury
        // repositories, then searched by bank name. Its result is cast to a Single of BankInfo
        // lists.
        return (io.reactivex.Single) new BankSearchUseCase(this.thesaurusRepo, this.treasuryAccountsRepo).execute(new BankSearchUseCase.Params(bankName, false, 2, null));
    }

    @Override
    public io.reactivex.Single<String> getEventName(ContactInfo contact) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        // The payload's value and kind go into the request as they are, while its type and city
        // are first translated by ConstantsLookup.lookup.
        BankDetailsRequest bankDetailsRequest = new BankDetailsRequest(contact.getContractorId(), contact.getPayload().getValue(), contact.getPayload().getKind(), ConstantsLookup.lookup(contact.getPayload().getType()), ConstantsLookup.lookup(contact.getPayload().getCity()));
        io.reactivex.Single call = (io.reactivex.Single) this.contractorRepo.getContactValue().call(bankDetailsRequest);
        // Only the id of the returned ContractorAccountResponse is emitted; the rest of the
        // response is dropped.
        final Function1<ContractorAccountResponse, String> toValue = response -> response.getId();
        io.reactivex.Single<String> map = call.map(o -> toValue.invoke((ContractorAccountResponse) o));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    @Override
    public boolean isEmpty() {
        // Answers with the session manager's linked flag, read on each call, so the result follows
        // the session rather than being fixed at construction.
        return this.sessionManager.isLinked();
    }


}
