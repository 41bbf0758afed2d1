/*
 * Data and rights layer for SBP QR codes kept in the SBP_QR_CODE_REF thesaurus: listing them,
 * registering one through a sign-and-save use case, removing one, exporting one as PDF, and
 * answering several right and state questions. listRecords is the main chained path: it clears the
 * thesaurus list API, requests records with the fields in qrFieldNames, then loads the client's
 * account numbers and keeps only records whose account is among them. getPair runs three checks
 * together and merges them with ChangeAccountZipper into two flags. The other methods pass one
 * request or parameter object to an injected use case or repository and return its result
 * unchanged.
 */
package app.documents5;

import api.request.ExportDocRequest;
import api.request.RefsFilterRequest;
import api.request.ThesaurusFilteredRequest;
import api.request.ThesaurusTopicRequest;

import api.response.RefsFilterResult;

import app.action.DocumentAction;
import app.action.DocumentRightCheckUseCase;

import app.docsign.SaveSignTransactionNotifySbpLoadDocUseCase;

import app.documents3.AccountCheckUseCase;
import app.documents3.CheckDifferentAccountsUseCase;
import app.documents3.ClientInfoLoader;

import app.document.AccessMode;
import app.document.DocModel;

import app.model4.ClientInfo;
import app.model4.ClientInfoSource;
import app.model4.ExportDataQrDataModel;

import app.service.SubscriptionRepository;
import app.service.WalletService;

import app.settings2.ConnectionMode;
import app.settings2.ThesaurusType;

import format.DocumentFormat;

import app.di5.ExportDataSources;
import app.di5.ThesaurusRepository;

import app.session.SessionManager;

import io.reactivex.rxkotlin.Singles;

import app.base.BaseRepository;

import app.usecase.UseCase2;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import app.util.ConstantsLookup;

import app.locale.AppLocale;

import sbp.qr.filter.SbpQrCodeFilter;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import okhttp3.ResponseBody;

public final class SbpQrCodeService extends BaseRepository implements SubscriptionRepository {

    private final ThesaurusRepository thesaurusRepository;

    private final ClientInfoLoader getClientInfoUseCase;

    /**
     * Its currentWallet call supplies the AppLocale whose remote value goes into export requests.
     */
    private final WalletService appLocaleInteractor;

    private final ExportDataSources exportRepository;

    private final CheckDifferentAccountsUseCase checkDifferentAccountsUseCase;

    private final DocumentRightCheckUseCase checkDocumentRightUseCase;

    private final SaveSignTransactionNotifySbpLoadDocUseCase saveSignTransactionNotifySbpLoadDocUseCase;

    /**
     * Answers isEnabled synchronously for a key id.
     */
    private final SetFingerprintEsPasswordInteractor setFingerprintEsPasswordInteractor;

    private final AccountCheckUseCase checkAllowedAccountsUseCase;

    /**
     * Read only by isEmpty.
     */
    private final SessionManager sessionManager;

    /**
     * Field names sent with every list request, fixed at construction; the account entry is the
     * key that the account filter in listRecords reads from each record.
     */
    private final List<String> qrFieldNames;

    public SbpQrCodeService(
            ThesaurusRepository thesaurusRepository,
            ClientInfoLoader getClientInfoUseCase,
            WalletService appLocaleInteractor,
            ExportDataSources exportRepository,
            CheckDifferentAccountsUseCase checkDifferentAccountsUseCase,
            DocumentRightCheckUseCase checkDocumentRightUseCase,
            SaveSignTransactionNotifySbpLoadDocUseCase saveSignTransactionNotifySbpLoadDocUseCase,
            SetFingerprintEsPasswordInteractor setFingerprintEsPasswordInteractor,
            AccountCheckUseCase checkAllowedAccountsUseCase,
            SessionManager sessionManager) {
        super();
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(appLocaleInteractor, "appLocaleInteractor");
        Intrinsics.checkNotNullParameter(exportRepository, "exportRepository");
        Intrinsics.checkNotNullParameter(checkDifferentAccountsUseCase, "checkDifferentAccountsUseCase");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(saveSignTransactionNotifySbpLoadDocUseCase, "saveSignTransactionNotifySbpLoadDocUseCase");
        Intrinsics.checkNotNullParameter(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
        Intrinsics.checkNotNullParameter(checkAllowedAccountsUseCase, "checkAllowedAccountsUseCase");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.thesaurusRepository = thesaurusRepository;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.appLocaleInteractor = appLocaleInteractor;
        this.exportRepository = exportRepository;
        this.checkDifferentAccountsUseCase = checkDifferentAccountsUseCase;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.saveSignTransactionNotifySbpLoadDocUseCase = saveSignTransactionNotifySbpLoadDocUseCase;
        this.setFingerprintEsPasswordInteractor = setFingerprintEsPasswordInteractor;
        this.checkAllowedAccountsUseCase = checkAllowedAccountsUseCase;
        this.sessionManager = sessionManager;
        this.qrFieldNames = CollectionsKt.listOf(
                "merchant_name",
                "amount",
                "account",
                "payment_purpose",
                "payload",
                "content",
                "nds_rate",
                "qr_type",
                "description",
                "date_reg",
                "qr_id",
                "doc_id"
        );
    }

    /**
     * Loads client info, passes it through ClientInfoSource.withAccessMode with WITH_ACCESS, and
     * flattens the accounts of every group into one list, keeping group order and the account
     * order within each group.
     */
    private final Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> loadClientAccounts() {
        Single<ClientInfo> clientInfoSingle = UseCase2.execute(this.getClientInfoUseCase, (Object) null, 1, (Object) null);
        Single<ClientInfo> clientInfoWithAccess = ClientInfoSource.withAccessMode(clientInfoSingle, AccessMode.WITH_ACCESS);

        final Function1<ClientInfo, List<ClientInfo.ClientAccountGroup.ClientAccount>> extractAccounts =
                new Function1<ClientInfo, List<ClientInfo.ClientAccountGroup.ClientAccount>>() {
                    @Override
                    public List<ClientInfo.ClientAccountGroup.ClientAccount> invoke(ClientInfo clientInfo) {
                        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
                        Iterable groups = clientInfo.getAccountGroups();
                        // One inner list per group is collected first, sized to the group count,
                        // and flatten then joins them; a client with no groups yields an empty
                        // list.
                        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
                        Iterator iterator = groups.iterator();
                        while (iterator.hasNext()) {
                            ClientInfo.ClientAccountGroup group = (ClientInfo.ClientAccountGroup) iterator.next();
                            List accounts = group.getAccounts();
                            result.add(accounts);
                        }
                        List flat = CollectionsKt.flatten(result);
                        return flat;
                    }
                };

        Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> mapped = clientInfoWithAccess.map(value -> extractAccounts.invoke(value));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Reduces the accounts to their account numbers, one per account in the same order, so two
     * accounts sharing a number give that number twice.
     */
    private final Single<List<String>> loadAccountNumbers() {
        Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> accountsSingle = loadClientAccounts();

        Function1<List<ClientInfo.ClientAccountGroup.ClientAccount>, List<String>> extractNumbers =
                new Function1<List<ClientInfo.ClientAccountGroup.ClientAccount>, List<String>>() {
                    @Override
                    public List<String> invoke(List<ClientInfo.ClientAccountGroup.ClientAccount> accounts) {
                        Intrinsics.checkNotNullParameter(accounts, "accounts");
                        Iterable accountsIterable = accounts;
                        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(accountsIterable, 10));
                        Iterator iterator = accountsIterable.iterator();
                        while (iterator.hasNext()) {
                            ClientInfo.ClientAccountGroup.ClientAccount account = (ClientInfo.ClientAccountGroup.ClientAccount) iterator.next();
                            String accountNumber = account.getAccountNumber();
                            result.add(accountNumber);
                        }
                        List<String> numbers = result;
                        return numbers;
                    }
                };

        Single<List<String>> mapped = accountsSingle.map(value -> extractNumbers.invoke(value));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Builds an export request whose data is the JSON of an ExportDataQrDataModel naming the SBP
     * QR thesaurus and carrying qrId as its field value; a new Gson serializes it on each call.
     */
    private final ExportDocRequest buildQrRequest(String qrId, String locale, String exportType, boolean isPrint) {
        ExportDataQrDataModel.FieldValues fieldValues = new ExportDataQrDataModel.FieldValues(qrId);
        ExportDataQrDataModel exportDataQr = new ExportDataQrDataModel(
                ThesaurusType.SBP_QR_CODE_REF.getThesaurusName(),
                fieldValues
        );
        Gson gson = new Gson();
        String exportData = gson.toJson(exportDataQr);
        Intrinsics.checkNotNullExpressionValue(exportData, "toJson(...)");
        // The filter id comes from ConstantsLookup.getCode and does not depend on any argument.
        String filterId = ConstantsLookup.getCode(StringCompanionObject.INSTANCE);
        ExportDocRequest request = new ExportDocRequest(
                filterId,
                exportType,
                locale,
                isPrint,
                exportData
        );
        return request;
    }

    /**
     * Checks the given action on the given document type and returns the use case's Boolean as
     * emitted; the same check that ObdeDexService offers as checkDocumentRight.
     */
    @Override
    public Single<Boolean> updateState(String docType, DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");

        Single<Boolean> result = this.checkDocumentRightUseCase.execute(
                new DocumentRightCheckUseCase.DocumentParam(
                        docType,
                        docRightType,
                        null,
                        4,
                        null
                )
        );
        return result;
    }

    /**
     * Synchronous, no request; keyId must be non-null.
     */
    @Override
    public boolean isEnabled(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");

        boolean enabled = this.setFingerprintEsPasswordInteractor.isEnabled(keyId);
        return enabled;
    }

    /**
     * Uses the companion's create() parameter instead of a specific document type and action.
     */
    @Override
    public Single<Boolean> isReady() {
        Single<Boolean> result = this.checkDocumentRightUseCase.execute(
                DocumentRightCheckUseCase.DocumentParam.Companion.create()
        );
        return result;
    }

    /**
     * Only qrId shapes the request. The export needs the current locale first, so the request is
     * built inside flatMap once currentWallet emits it, and a locale error ends the chain before
     * any export call.
     */
    @Override
    public Single<Pair<String, ResponseBody>> fetchHeaders(String qrId, String merchantName, String amount) {
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        Intrinsics.checkNotNullParameter(amount, "amount");

        Single<AppLocale> localeSingle = this.appLocaleInteractor.currentWallet();

        SbpQrCodeService service = this;

        Function1<AppLocale, SingleSource<Pair<String, ResponseBody>>> buildAndExecute =
                new Function1<AppLocale, SingleSource<Pair<String, ResponseBody>>>() {
                    @Override
                    public SingleSource<Pair<String, ResponseBody>> invoke(AppLocale locale) {
                        Intrinsics.checkNotNullParameter(locale, "locale");
                        DocumentFormat docFormat = DocumentFormat.PDF;
                        String format = docFormat.getFileFormat();
                        // The file format of DocumentFormat.PDF is upper-cased with Locale.ROOT so
                        // the result does not depend on the device locale; for example "pdf" would
                        // become "PDF".
                        String exportType = format.toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(exportType, "toUpperCase(...)");
                        String localeValue = locale.getRemoteValue();
                        ExportDocRequest request = buildQrRequest(
                                qrId,
                                localeValue,
                                exportType,
                                false
                        );
                        // The API response is cast to a pair of String and ResponseBody, so the
                        // export API must emit that shape.
                        SingleSource<Pair<String, ResponseBody>> result =
                                (SingleSource<Pair<String, ResponseBody>>) service.exportRepository.exportApi().execute(request);
                        return result;
                    }
                };

        Single<Pair<String, ResponseBody>> result =
                localeSingle.flatMap(value -> buildAndExecute.invoke(value));
        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
        return result;
    }

    /**
     * Synchronous; answers from the session manager without a request.
     */
    @Override
    public boolean isEmpty() {
        boolean empty = this.sessionManager.isEmpty();
        return empty;
    }

    /**
     * Checks allowed accounts for docType with both Boolean flags of AccountCheckParams set to
     * false.
     */
    @Override
    public Single<Boolean> checkSubscribed(String docType) {
        Intrinsics.checkNotNullParameter(docType, "docType");

        Single<Boolean> result = this.checkAllowedAccountsUseCase.execute(
                new AccountCheckUseCase.AccountCheckParams(
                        docType,
                        false,
                        false,
                        6,
                        null
                )
        );
        return result;
    }

    @Override
    public Single<Pair<Boolean, Boolean>> getPair(String account, String accountChangeType) {
        // accountChangeType is not null-checked; a null value fails the CHANGEABLE comparison in
        // ChangeAccountZipper and gives (false, false).
        Intrinsics.checkNotNullParameter(account, "account");

        // First zipped value: the different-accounts check for the given account, which feeds only
        // the first flag of the pair.
        Single<Boolean> differentAccountsSingle =
                this.checkDifferentAccountsUseCase.execute(account);

        DocumentAction saveAction = DocumentAction.SAVE;
        // Second value: the SAVE right on sbp_qr_code_change_account, also feeding only the first
        // flag.
        Single<Boolean> documentRightSingle =
                this.checkDocumentRightUseCase.execute(
                        new DocumentRightCheckUseCase.DocumentParam(
                                "sbp_qr_code_change_account",
                                saveAction,
                                null,
                                4,
                                null
                        )
                );

        // Third value: the SAVE right on sbp_qr_code_activation, the only input to the second flag
        // apart from the change type.
        Single<Boolean> activationSingle =
                this.checkDocumentRightUseCase.execute(
                        new DocumentRightCheckUseCase.DocumentParam(
                                "sbp_qr_code_activation",
                                saveAction,
                                null,
                                4,
                                null
                        )
                );

        Singles singles = Singles.INSTANCE;

        ChangeAccountZipper<Boolean, Boolean, Boolean, Pair<Boolean, Boolean>> zipper =
                new ChangeAccountZipper<Boolean, Boolean, Boolean, Pair<Boolean, Boolean>>(accountChangeType);

        // zip subscribes to all three checks and emits once each has succeeded; an error from any
        // one becomes the error of the pair. The argument order matters because
        // ChangeAccountZipper reads t1, t2 and t3 by position, so swapping sources would mix up
        // the flags.
        Single<Pair<Boolean, Boolean>> zippedResult =
                Single.zip(
                        differentAccountsSingle,
                        documentRightSingle,
                        activationSingle,
                        zipper
                );

        Intrinsics.checkExpressionValueIsNotNull(zippedResult, "Single.zip(s1, s2, s3, F…per.invoke(t1, t2, t3) })");
        return zippedResult;
    }

    /**
     * Removes the topic keyed by qrId from the SBP QR thesaurus; the Completable carries no value.
     */
    @Override
    public Completable removeSubscription(String qrId) {
        Intrinsics.checkNotNullParameter(qrId, "qrId");

        String thesaurusName = ThesaurusType.SBP_QR_CODE_REF.getThesaurusName();
        ThesaurusTopicRequest request = new ThesaurusTopicRequest(
                thesaurusName,
                qrId
        );
        Completable result = this.thesaurusRepository.removeTopicApi().execute(request);

        return result;
    }

    /**
     * Registers a QR code by handing the content map and sign key data to the sign-and-save use
     * case; signKeyDuration may be null, every other argument must be non-null.
     */
    @Override
    public Single<DocModel> createSubscription(
            String docType,
            Map<String, String> content,
            String signKeyId,
            Long signKeyDuration,
            String signKeyPassword,
            String signKeyStorageType,
            String signKeyType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");

        // The signKeyType string is converted to a ConnectionMode before the call; the raw string
        // itself is not passed on.
        ConnectionMode connectionMode = ConnectionMode.Companion.fromValue(signKeyType);

        SaveSignTransactionNotifySbpLoadDocUseCase.SaveSignTransactionParams params =
                new SaveSignTransactionNotifySbpLoadDocUseCase.SaveSignTransactionParams(
                        docType,
                        null,
                        content,
                        null,
                        signKeyId,
                        signKeyDuration,
                        signKeyPassword,
                        signKeyStorageType,
                        connectionMode,
                        10,
                        null
                );

        Single<DocModel> result =
                this.saveSignTransactionNotifySbpLoadDocUseCase.execute(params);

        return result;
    }

    /**
     * Checks the SAVE right on sbp_qr_code_reg and returns the Boolean as emitted.
     */
    @Override
    public Single<Boolean> isSynced() {
        Single<Boolean> result = this.checkDocumentRightUseCase.execute(
                new DocumentRightCheckUseCase.DocumentParam(
                        "sbp_qr_code_reg",
                        DocumentAction.SAVE,
                        null,
                        4,
                        null
                )
        );
        return result;
    }

    /**
     * Runs two requests in sequence, the thesaurus list and then the client accounts, and emits
     * the thesaurus records whose account belongs to the client, in the thesaurus order.
     */
    @Override
    public Single<List<Map<String, String>>> listRecords(SbpQrCodeFilter filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");

        // Cleared before each list, as the other SBP lists do, so a code registered since is listed.
        this.thesaurusRepository.listApi().clear();
        ThesaurusRepository repository = this.thesaurusRepository;
        String thesaurusName = ThesaurusType.SBP_QR_CODE_REF.getThesaurusName();
        // Asks for the qrFieldNames fields of records matching the filter's query, sorted by the
        // key -doc_id.
        RefsFilterRequest filterRequest = new RefsFilterRequest(
                this.qrFieldNames,
                filter.getQuery(),
                null,
                null,
                CollectionsKt.listOf("-doc_id"),
                12,
                null
        );

        ThesaurusFilteredRequest listRequest = new ThesaurusFilteredRequest(
                thesaurusName,
                filterRequest
        );

        // The list API response is cast to Single<RefsFilterResult>, so that API must emit this
        // type.
        Single<RefsFilterResult> recordsSingle =
                (Single<RefsFilterResult>) repository.listApi().execute(listRequest);

        Function1<RefsFilterResult, List<Map<String, String>>> resultMapper =
                new Function1<RefsFilterResult, List<Map<String, String>>>() {
                    @Override
                    public List<Map<String, String>> invoke(RefsFilterResult result) {
                        Intrinsics.checkNotNullParameter(result, "it");
                        List<Map<String, String>> content = result.getContent();
                        // A null content becomes an empty list, so the account filter below never
                        // receives null and an empty thesaurus yields an empty result.
                        if (content == null) {
                            content = CollectionsKt.emptyList();
                        }
                        return content;
                    }
                };

        Single<List<Map<String, String>>> contentSingle =
                recordsSingle.map(value -> resultMapper.invoke(value));

        SbpQrCodeService service = this;

        Function1<List<Map<String, String>>, SingleSource<List<Map<String, String>>>> filterByAccounts =
                new Function1<List<Map<String, String>>, SingleSource<List<Map<String, String>>>>() {
                    @Override
                    public SingleSource<List<Map<String, String>>> invoke(List<Map<String, String>> qrCodesList) {
                        Intrinsics.checkNotNullParameter(qrCodesList, "qrCodesList");

                        // Account numbers are loaded only after the records arrive, and client
                        // info is loaded again on every listing; a failure there fails the whole
                        // list.
                        Single<List<String>> accountsSingle = service.loadAccountNumbers();

                        Function1<List<String>, List<Map<String, String>>> filterAccounts =
                                new Function1<List<String>, List<Map<String, String>>>() {
                                    @Override
                                    public List<Map<String, String>> invoke(List<String> accounts) {
                                        Intrinsics.checkNotNullParameter(accounts, "accounts");
                                        Intrinsics.checkNotNull(qrCodesList);
                                        // Keep only QR codes bound to one of the client's accounts
                                        ArrayList<Map<String, String>> filtered = new ArrayList<>();
                                        for (Map<String, String> qrCode : qrCodesList) {
                                            // A record without an account key gives null, which
                                            // matches only if the account numbers contain null;
                                            // example: with accounts [A1, A2], records with
                                            // account A1 stay and one with A3 is dropped, in the
                                            // original order.
                                            if (CollectionsKt.contains(accounts, qrCode.get("account"))) {
                                                filtered.add(qrCode);
                                            }
                                        }
                                        return filtered;
                                    }
                                };

                        Single<List<Map<String, String>>> filteredSingle =
                                accountsSingle.map(value -> filterAccounts.invoke(value));
                        return filteredSingle;
                    }
                };

        // flatMap chains the records request and the account lookup, so the emitted list already
        // has the account filter applied.
        Single<List<Map<String, String>>> result =
                contentSingle.flatMap(value -> filterByAccounts.invoke(value));
        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
        return result;
    }
}
