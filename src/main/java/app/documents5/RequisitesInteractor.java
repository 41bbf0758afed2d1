/*
 * Loads a client's bank requisites for one account, turns them into a text payload, and passes
 * print and file-export requests for that account on to use cases. loadDocument fetches client
 * info, finds the account by id and stores its branch id and account number in mutable fields.
 * exportDocument and deleteDocument read those fields, so a successful loadDocument has to come
 * first; otherwise they throw UninitializedPropertyAccessException. titleOf formats a model with
 * the nested RequisitesTextBuilder, and the remaining methods read a system property or delegate
 * to the ReadyCheck.
 */
package app.documents5;

import app.documents3.BranchAccountExport;
import app.documents3.ClientInfoLoader;
import app.documents3.PrintPdfUseCase;

import app.usecase.UseCase;
import app.usecase.UseCase2;

import app.base.BaseRepository;

import android.annotation.SuppressLint;

import app.profile.SystemProperties;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;
import java.util.Collection;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.service.DocumentService;
import app.service.ReadyCheck;

import app.model4.ClientInfo;
import app.model4.RequisitesModel;
import app.settings2.AccountType;

public final class RequisitesInteractor extends BaseRepository implements DocumentService {
    /**
     * Assigned only in buildRequisites when a matching account is found; it stays null until then,
     * and each later successful load overwrites it.
     */
    private String branchId;
    /**
     * Account number of the last account that buildRequisites found, used together with branchId
     * for the print and export requests.
     */
    private String accountNumber;
    private final SystemProperties systemProperties;
    private final ClientInfoLoader getClientInfoUseCase;
    private final PrintPdfUseCase getFileForPrintRequisitesUseCase;
    private final BranchAccountExport downloadRequisitesAsFileUseCase;
    private final ReadyCheck investmentEmailPermissionsInteractor;

    public RequisitesInteractor(SystemProperties systemProperties, ClientInfoLoader getClientInfoUseCase, PrintPdfUseCase getFileForPrintRequisitesUseCase, BranchAccountExport downloadRequisitesAsFileUseCase, ReadyCheck investmentEmailPermissionsInteractor) {
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(getFileForPrintRequisitesUseCase, "getFileForPrintRequisitesUseCase");
        Intrinsics.checkNotNullParameter(downloadRequisitesAsFileUseCase, "downloadRequisitesAsFileUseCase");
        Intrinsics.checkNotNullParameter(investmentEmailPermissionsInteractor, "investmentEmailPermissionsInteractor");
        this.systemProperties = systemProperties;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.getFileForPrintRequisitesUseCase = getFileForPrintRequisitesUseCase;
        this.downloadRequisitesAsFileUseCase = downloadRequisitesAsFileUseCase;
        this.investmentEmailPermissionsInteractor = investmentEmailPermissionsInteractor;
    }

    // Finds the first account group holding the account, remembers its branch and account number and builds the model
    private static final RequisitesModel buildRequisites(RequisitesInteractor requisitesInteractor, String accountId, ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        // Groups are scanned in order and the first group holding the account id wins, so later
        // groups with the same id are never read.
        for (ClientInfo.ClientAccountGroup clientAccountGroup : clientInfo.getAccountGroups()) {
            Iterable<ClientInfo.ClientAccountGroup.ClientAccount> accounts = (Iterable) clientAccountGroup.getAccounts();
            // Empty account lists are skipped before iterating; this does not change which group
            // matches.
            if (accounts instanceof Collection && ((Collection) accounts).isEmpty()) {
                continue;
            }
            for (ClientInfo.ClientAccountGroup.ClientAccount account : accounts) {
                if (Intrinsics.areEqual(account.getId(), accountId)) {
                    // String.valueOf stores the group's branch id as text, which is the form the
                    // print and export parameters take.
                    requisitesInteractor.branchId = String.valueOf(clientAccountGroup.getBranchId());
                    // The same group's accounts are scanned again for the id to pick up the
                    // matching account's number, type and currency.
                    for (ClientInfo.ClientAccountGroup.ClientAccount clientAccount : clientAccountGroup.getAccounts()) {
                        if (Intrinsics.areEqual(clientAccount.getId(), accountId)) {
                            requisitesInteractor.accountNumber = clientAccount.getNumber();
                            String branch = requisitesInteractor.branchId;
                            if (branch == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("branchId");
                                branch = null;
                            }
                            String clientName = clientInfo.getClient().getName();
                            String inn = clientInfo.getClient().getInn();
                            // An empty registration number gives an empty string; otherwise the
                            // number and date are joined with " от ", so number 123 gives "123 от
                            // " followed by the date.
                            String registration = clientInfo.getClient().getRegistrationNumber().length() == 0 ? "" : clientInfo.getClient().getRegistrationNumber() + " от " + clientInfo.getClient().getRegistrationDate();
                            String number = clientAccount.getNumber();
                            AccountType accountType = clientAccount.getType();
                            String bankName = clientAccountGroup.getBankName();
                            String bik = clientAccountGroup.getBic();
                            // Both correspondent accounts come from the group rather than the
                            // account, so every account in one group shares them.
                            String bankCorrespAccount = clientAccountGroup.getCorrespondentAccounts().getBankAccount();
                            String clientCorrespAccount = clientAccountGroup.getCorrespondentAccounts().getClientAccount();
                            String bankAddress = clientAccountGroup.getBankAddress();
                            String kpp = clientInfo.getClient().getKpp();
                            String ogrn = clientInfo.getClient().getOgrn();
                            // Currency code and name are taken from the group, but the
                            // foreign-currency flag below uses the account's own currency code.
                            String currencyCode = clientAccountGroup.getCurrencyCode();
                            String currencyName = clientAccountGroup.getCurrencyName();
                            // Any account currency code other than RUB or RUR counts as foreign:
                            // USD gives true and RUR gives false.
                            boolean isForeignCurrency = !CollectionsKt.listOf("RUB", "RUR").contains(clientAccount.getCurrencyCode());
                            return new RequisitesModel(branch, clientName, inn, registration, number, accountType, bankName, bik, bankCorrespAccount, clientCorrespAccount, bankAddress, kpp, ogrn, currencyCode, currencyName, isForeignCurrency);
                        }
                    }
                    // Reached only if the second scan misses the id the first scan matched; the
                    // exception fails the Single returned by loadDocument.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
            }
        }
        // No group holds the account id, and because this throws inside map, subscribers receive
        // the NoSuchElementException as an error of loadDocument's Single.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    private static final RequisitesModel applyRequisitesBuilder(Function1 function1, Object obj) {
        return (RequisitesModel) function1.invoke(obj);
    }

    @Override
    public Single<RequisitesModel> loadDocument(String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        // Client info is requested fresh on each call, and the model is built inside map, so
        // branchId and accountNumber change only once the Single is subscribed and client info
        // arrives.
        Single clientInfoSingle = UseCase2.execute$default(this.getClientInfoUseCase, null, 1, null);
        RequisitesInteractor requisitesInteractor = this;
        Function1 requisitesBuilder = (Function1<ClientInfo, RequisitesModel>) clientInfo -> buildRequisites(requisitesInteractor, accountId, clientInfo);
        Single single = clientInfoSingle.map(o -> applyRequisitesBuilder(requisitesBuilder, o));
        Intrinsics.checkNotNullExpressionValue(single, "map(...)");
        return single;
    }

    @Override
    public Single<File> exportDocument() {
        UseCase2 useCase = this.getFileForPrintRequisitesUseCase;
        // branchId and accountNumber come from the last successful loadDocument; if none has run,
        // reading them throws UninitializedPropertyAccessException before the use case is called.
        String branch = this.branchId;
        String number = null;
        if (branch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("branchId");
            branch = null;
        }
        String currentNumber = this.accountNumber;
        if (currentNumber == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountNumber");
        } else {
            number = currentNumber;
        }
        // The printed file therefore matches the account of the last load.
        return useCase.execute(new PrintPdfUseCase.PrintParams(branch, number));
    }

    @Override
    @SuppressLint("CheckResult")
    public String titleOf(RequisitesModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Bank details are appended before tax ids, but the builder keeps them in separate parts,
        // so build puts the bank details first whatever the call order.
        return new RequisitesTextBuilder(model).appendBankDetails().appendTaxIds().build();
    }

    @Override
    public boolean isDocumentOpen() {
        return this.investmentEmailPermissionsInteractor.isReady();
    }

    @Override
    public Completable deleteDocument() {
        UseCase useCase = this.downloadRequisitesAsFileUseCase;
        // Same precondition as exportDocument: an earlier successful loadDocument must have set
        // both fields.
        String branch = this.branchId;
        String number = null;
        if (branch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("branchId");
            branch = null;
        }
        String currentNumber = this.accountNumber;
        if (currentNumber == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountNumber");
        } else {
            number = currentNumber;
        }
        // The stored branch and account number go to the download use case, and its Completable is
        // returned unchanged.
        return useCase.execute(new BranchAccountExport.Param(branch, number));
    }

    @Override
    public String documentId() {
        return this.systemProperties.getProperty("MOBILE_BANKING.COMPANY.REQUISITES.SIGNATURE");
    }

    /**
     * Builds a pipe-separated payload from a RequisitesModel. The header and tail strings grow
     * with each append call, and build joins them after a fixed prefix. Calling an append method
     * twice adds its fields twice.
     */
    public static final class RequisitesTextBuilder {
        public static final Companion Companion = new Companion(null);
        private final RequisitesModel model;
        private String header;
        private String tail;

        public RequisitesTextBuilder(RequisitesModel model) {
            Intrinsics.checkNotNullParameter(model, "model");
            this.model = model;
            // Both parts start empty, so build on a fresh builder returns only ST00012|.
            this.header = "";
            this.tail = "";
        }

        public final RequisitesTextBuilder appendTaxIds() {
            // A null or empty INN or KPP is left out, and each present value starts with a pipe:
            // INN 77 and KPP 88 give |PayeeINN=77|KPP=88.
            if (!(this.model.getInn() == null || this.model.getInn().length() == 0)) {
                this.tail = this.tail + "|PayeeINN=" + this.model.getInn();
            }
            if (!(this.model.getKpp() == null || this.model.getKpp().length() == 0)) {
                this.tail = this.tail + "|KPP=" + this.model.getKpp();
            }
            return this;
        }

        public final String build() {
            // With name A, account 1, bank B, BIC 2, correspondent account 3 and the tax ids
            // above, the result is
            // ST00012|Name=A|PersonalAcc=1|BankName=B|BIC=2|CorrespAcc=3|PayeeINN=77|KPP=88.
            return "ST00012|" + this.header + this.tail;
        }

        public final RequisitesTextBuilder appendBankDetails() {
            // Each field that is present ends with a pipe so the next one can follow; a null or
            // empty name, bank name or BIC is skipped, and so is an empty account number.
            if (!(this.model.getName() == null || this.model.getName().length() == 0)) {
                this.header = this.header + "Name=" + this.model.getName() + "|";
            }
            if (this.model.getAccountNumber().length() > 0) {
                this.header = this.header + "PersonalAcc=" + this.model.getAccountNumber() + "|";
            }
            if (!(this.model.getBankName() == null || this.model.getBankName().length() == 0)) {
                this.header = this.header + "BankName=" + this.model.getBankName() + "|";
            }
            if (!(this.model.getBic() == null || this.model.getBic().length() == 0)) {
                this.header = this.header + "BIC=" + this.model.getBic() + "|";
            }
            if (!(this.model.getCorrespondentAccount() == null || this.model.getCorrespondentAccount().length() == 0)) {
                // The correspondent account comes last and gets no trailing pipe, because the tax
                // ids in tail begin with their own pipe.
                this.header = this.header + "CorrespAcc=" + this.model.getCorrespondentAccount();
            }
            return this;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }
}
