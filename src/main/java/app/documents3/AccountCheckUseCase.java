/*
 * Decides, as a Single<Boolean>, whether the client may start a document of a given type based on
 * the accounts it holds. For a self-transfer the answer comes straight from
 * CheckSelfTransferAccountsUseCase. Otherwise buildSingle loads client info, narrows it by access
 * and by the onlyRubCurrency flag, and checkAccounts matches the remaining accounts against the
 * account types allowed for the document type. Two document types can still pass with no matching
 * account when a system property enables external accounts. AccountCheckParams carries the
 * document type and both flags as a value object.
 */
package app.documents3;

import app.profile.SystemProperties;

import app.usecase.UseCase2;

import java.util.List;

import kotlin.KotlinNothingValueException;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import app.model4.AccountFilters;

import app.model4.ClientInfo;

import app.settings2.AccountType;

import app.document.AccessMode;

public final class AccountCheckUseCase extends UseCase2<Boolean, AccountCheckUseCase.AccountCheckParams> {
    private final GetClientInfoUseCase getClientInfoUseCase;
    private final CheckSelfTransferAccountsUseCase checkSelfTransferAccountsUseCase;
    private final SystemProperties systemProperties;

    public AccountCheckUseCase(GetClientInfoUseCase getClientInfoUseCase, CheckSelfTransferAccountsUseCase checkSelfTransferAccountsUseCase, SystemProperties systemProperties) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(checkSelfTransferAccountsUseCase, "checkSelfTransferAccountsUseCase");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.checkSelfTransferAccountsUseCase = checkSelfTransferAccountsUseCase;
        this.systemProperties = systemProperties;
    }

    /** execute under the name ContractorSearchRepositoryImpl calls. */
    public final io.reactivex.Single<Boolean> checkAllowed(AccountCheckParams params) {
        return execute(params);
    }

    // Tells whether the client has an account that the given document type may use.
    private static final Boolean checkAccounts(AccountCheckParams param, AccountCheckUseCase useCase, List accounts) {
        // Runs inside the map step, so accounts is the filtered list emitted upstream; each
        // element is cast to ClientAccount, so the list must hold only those.
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        String docType = param.getDocType();
        List types;
        // Picks the allowed account types by document type. docType is never null here because the
        // AccountCheckParams constructor rejects null. Any string not listed below falls to
        // defaultTypes().
        if (docType.equals("credit_tranche")) {
            types = AccountType.Companion.creditTrancheTypes();
        } else if (docType.equals("cash_request")) {
            types = CollectionsKt.listOf(AccountType.SETTLEMENT);
        } else if (docType.equals("credit_advanced_repayment")) {
            types = AccountType.Companion.advancedRepaymentTypes();
        } else {
            types = AccountType.Companion.defaultTypes();
        }

        // The same document type is checked again to choose how a match is judged; these branches
        // must stay in step with the type selection above, or a document type would be tested
        // against the wrong list.
        String checkedDocType = param.getDocType();
        if (checkedDocType.equals("credit_tranche")) {
            for (Object account : accounts) {
                if (types.contains(((ClientInfo.ClientAccountGroup.ClientAccount) account).getType())) {
                    return true;
                }
            }
            // No credit-tranche account type was found, so the result falls back to the
            // external-account property; an empty list with the property set to "true" still
            // yields true.
            return useCase.isCreditTrancheExtAccountEnabled();
        }
        if (checkedDocType.equals("cash_request")) {
            for (Object account : accounts) {
                ClientInfo.ClientAccountGroup.ClientAccount clientAccount = (ClientInfo.ClientAccountGroup.ClientAccount) account;
                // Cash requests need a SETTLEMENT account that is also not blocked. An empty or
                // all-blocked list gives false, with no property fallback.
                if (types.contains(clientAccount.getType()) && !clientAccount.isBlocked()) {
                    return true;
                }
            }
            return false;
        }
        if (checkedDocType.equals("credit_advanced_repayment")) {
            for (Object account : accounts) {
                if (types.contains(((ClientInfo.ClientAccountGroup.ClientAccount) account).getType())) {
                    return true;
                }
            }
            // Same fallback as for credit tranches, read from the advanced-repayment property
            // instead.
            return useCase.isAdvancedRepaymentExtAccountEnabled();
        }
        // All other document types pass only when some account has one of the default types; an
        // empty list gives false.
        for (Object account : accounts) {
            if (types.contains(((ClientInfo.ClientAccountGroup.ClientAccount) account).getType())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bridges the Kotlin Function1 into the RxJava map lambda and casts its result to Boolean; a
     * null element is rejected before the mapper runs.
     */
    private static final Boolean applyMapper(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) mapper.invoke(p0);
    }

    private boolean isAdvancedRepaymentExtAccountEnabled() {
        // Boolean.parseBoolean returns true only for "true" in any letter case, so a missing
        // (null) or any other value reads as disabled.
        return Boolean.parseBoolean(this.systemProperties
                .getProperty("DOCUMENTS.CREDIT_ADVANCED_REPAYMENT.EXT_ACCOUNT.ENABLE"));
    }

    private boolean isCreditTrancheExtAccountEnabled() {
        return Boolean.parseBoolean(this.systemProperties
                .getProperty("DOCUMENTS.CREDIT_TRANCHE.EXT_ACCOUNT.ENABLE"));
    }

    @Override
    protected Single<Boolean> buildSingle(AccountCheckParams param) {
        // A null param never reaches the data sources: throwMissingParam runs, and if it returns,
        // the explicit throw ends the call.
        if (param == null) {
            throwMissingParam();
            throw new KotlinNothingValueException();
        }
        Single accountObservable;
        // Self-transfer takes precedence, so docType and onlyRubCurrency are not consulted on this
        // path.
        if (param.isSelfTransfer()) {
            // In the Kotlin default-arguments constructor form, mask 7 sets bits 1, 2 and 4, so
            // the three leading arguments take their defaults and the nulls passed for them are
            // not used.
            accountObservable = checkSelfTransferAccountsUseCase.execute(
                    new CheckSelfTransferAccountsUseCase.CheckParams(null, null, null, 7, null));
        } else {
            // Client info is loaded, narrowed to WITH_ACCESS accounts, then filtered by the
            // currency flag; checkAccounts sees only what survives both filters.
            Single singleY = AccountFilters.filterByCurrency(
                    AccountFilters.filterByAccess(getClientInfoUseCase.execute(Boolean.FALSE), AccessMode.WITH_ACCESS),
                    param.isOnlyRubCurrency());
            AccountCheckUseCase useCase = this;
            // The lambda captures param and this so the static checkAccounts can read the document
            // type and the external-account properties when the Single emits.
            Function1 mapper = (Function1<List, Boolean>) list -> checkAccounts(param, useCase, list);
            accountObservable = singleY.map(o -> applyMapper(mapper, o));
            Intrinsics.checkNotNull(accountObservable);
        }
        return accountObservable;
    }

    public static final class AccountCheckParams {
        private final String docType;
        private final boolean onlyRubCurrency;
        private final boolean selfTransfer;

        public AccountCheckParams(String docType, boolean onlyRubCurrency, boolean selfTransfer) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            this.docType = docType;
            this.onlyRubCurrency = onlyRubCurrency;
            this.selfTransfer = selfTransfer;
        }

        /**
         * Kotlin default-arguments form: bit 2 forces onlyRubCurrency to true and bit 4 forces
         * selfTransfer to false. For example, mask 6 with ("x", false, true) builds ("x", true,
         * false).
         */
        public AccountCheckParams(String docType, boolean onlyRubCurrency, boolean selfTransfer, int defaultsMask, DefaultConstructorMarker marker) {
            this(docType, (defaultsMask & 2) != 0 ? true : onlyRubCurrency, (defaultsMask & 4) != 0 ? false : selfTransfer);
        }

        public final String getDocType() {
            return this.docType;
        }

        public final boolean isOnlyRubCurrency() {
            return this.onlyRubCurrency;
        }

        public final boolean isSelfTransfer() {
            return this.selfTransfer;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AccountCheckParams)) {
                return false;
            }
            AccountCheckParams param = (AccountCheckParams)other;
            // Equality covers all three fields, so two params that differ only in selfTransfer are
            // distinct.
            return Intrinsics.areEqual(this.docType, param.docType) && this.onlyRubCurrency == param.onlyRubCurrency &&
                    this.selfTransfer == param.selfTransfer;
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier fold. Boolean.hashCode gives 1231 for true and 1237 for
            // false, so ("a", true, false) hashes to ((97*31+1231)*31)+1237 = 132615.
            return (this.docType.hashCode() * 31 + Boolean.hashCode(this.onlyRubCurrency)) * 31
                    + Boolean.hashCode(this.selfTransfer);
        }

        @Override
        public String toString() {
            return "Param(docType=" + this.docType + ", isOnlyRubCurrency=" + this.onlyRubCurrency + ", isSelfTransfer=" + this.selfTransfer + ')';
        }
    }
}
