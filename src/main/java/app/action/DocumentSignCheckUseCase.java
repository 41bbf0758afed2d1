/*
 * Checks whether a document action is allowed, adding an account check for saves. For SAVE, it
 * runs AccountCheckUseCase (docType, isOnlyRubCurrency, isSelfTransfer) together with
 * DocumentRightCheckUseCase and emits true only when both emit true. Every other action is passed
 * straight to DocumentRightCheckUseCase. DocumentSignParam carries all five inputs, and the right
 * check uses three of them.
 */
package app.action;

import app.documents3.AccountCheckUseCase;

import app.settings2.CashRequestType;

import app.usecase.UseCase2;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import io.reactivex.rxkotlin.Singles;
import kotlin.KotlinNothingValueException;

public final class DocumentSignCheckUseCase extends UseCase2<Boolean, DocumentSignCheckUseCase.DocumentSignParam> {
    /**
     * Used only for SAVE, through checkDocumentAccess.
     */
    private final AccountCheckUseCase checkAllowedAccountsUseCase;
    /**
     * Used for every action; for SAVE it runs alongside the account check.
     */
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;

    public DocumentSignCheckUseCase(final AccountCheckUseCase accountCheckUseCase, final DocumentRightCheckUseCase documentRightCheckUseCase) {
        super();
        Intrinsics.checkNotNullParameter(accountCheckUseCase, "checkAllowedAccountsUseCase");
        Intrinsics.checkNotNullParameter(documentRightCheckUseCase, "checkDocumentRightUseCase");
        this.checkAllowedAccountsUseCase = accountCheckUseCase;
        this.checkDocumentRightUseCase = documentRightCheckUseCase;
    }

    /**
     * Both Singles are built here and subscribed together by zip. The result emits once both have
     * emitted, and an error from either ends it with that error.
     */
    private final Single<Boolean> checkDocumentAccess(final DocumentSignParam documentSignParam) {
        // The first element of the pair is the account check and the second is the right check;
        // combineResults relies on that order.
        Single zipped = Singles.INSTANCE.zip(this.checkAllowedAccountsUseCase.execute(new AccountCheckUseCase.AccountCheckParams(documentSignParam.getDocType(), documentSignParam.isOnlyRubCurrency(), documentSignParam.isSelfTransfer())), this.checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.DocumentParam(documentSignParam.getDocType(), documentSignParam.getDocAction(), documentSignParam.getCashRequestType())));

        Function1<Pair, Boolean> combine = (Function1<Pair, Boolean>) pair -> combineResults(pair);
        Single<Boolean> result = zipped.map(obj -> applyCombine(combine, obj));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    /**
     * Logical AND of the two results. Example: accounts true and rights false give false.
     */
    private static final Boolean combineResults(Pair pair) {
        Boolean bool = (Boolean) pair.component1();
        Boolean bool2 = (Boolean) pair.component2();

        return bool && bool2;
    }

    /**
     * Adapter that applies the Function1 to the zipped pair after a null check.
     */
    private static final Boolean applyCombine(final Function1 mapper, final Object obj) {
        Intrinsics.checkNotNullParameter(obj, "");
        return (Boolean) mapper.invoke(obj);
    }

    @Override
    protected Single<Boolean> buildUseCase(final DocumentSignParam documentSignParam) {
        // A null parameter goes to requireParams, and the throw stops the method if that call
        // returns.
        if (documentSignParam == null) {
            requireParams();
            throw new KotlinNothingValueException();
        }
        DocumentAction action = documentSignParam.getDocAction();
        Single<Boolean> result;
        // Only SAVE adds the account check. SIGN, DELETE and READ give the same answer as
        // DocumentRightCheckUseCase.
        switch (action) {
            case SAVE:
               result = checkDocumentAccess(documentSignParam);
                break;

            default:
                // The three shared fields are repacked. isOnlyRubCurrency and isSelfTransfer are
                // dropped, since only the account check uses them.
                result = this.checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.DocumentParam(documentSignParam.getDocType(), documentSignParam.getDocAction(), documentSignParam.getCashRequestType()));
                break;
        }
        return result;
    }

    /**
     * Input of the sign check. docType and docAction are required; cashRequestType may be null.
     */
    public static final class DocumentSignParam {
        private final String docType;
        private final DocumentAction docAction;
        private final CashRequestType cashRequestType;
        private final boolean isOnlyRubCurrency;
        private final boolean isSelfTransfer;

        public DocumentSignParam(final String docType, final DocumentAction documentAction, final CashRequestType cashRequestType, final boolean isOnlyRubCurrency, final boolean isSelfTransfer) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(documentAction, "docAction");
            this.docType = docType;
            this.docAction = documentAction;
            this.cashRequestType = cashRequestType;
            this.isOnlyRubCurrency = isOnlyRubCurrency;
            this.isSelfTransfer = isSelfTransfer;
        }

        /**
         * Mask bits pick defaults: 4 sets the type to null, 8 sets isOnlyRubCurrency to true, and
         * 0x10 sets isSelfTransfer to false. Example: mask 0x1C with (t, false, true) gives (null,
         * true, false).
         */
        public DocumentSignParam(final String docType, final DocumentAction documentAction, final CashRequestType cashRequestType, final boolean isOnlyRubCurrency, final boolean isSelfTransfer, final int mask, final DefaultConstructorMarker defaultConstructorMarker) {
            this(docType, documentAction, (mask & 4) != 0 ? null : cashRequestType, (mask & 8) != 0 ? true : isOnlyRubCurrency, (mask & 0x10) != 0 ? false : isSelfTransfer);
        }

        public CashRequestType getCashRequestType() {
            return this.cashRequestType;
        }

        public DocumentAction getDocAction() {
            return this.docAction;
        }

        public String getDocType() {
            return this.docType;
        }

        public boolean isOnlyRubCurrency() {
            return this.isOnlyRubCurrency;
        }

        public boolean isSelfTransfer() {
            return this.isSelfTransfer;
        }

        /**
         * Equal only when all five fields match; enum fields are compared by identity.
         */
        public boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DocumentSignParam)) {
                return false;
            }
            DocumentSignParam documentSignParam = (DocumentSignParam) obj;
            if (!Intrinsics.areEqual(this.docType, documentSignParam.docType)) {
                return false;
            }
            if (this.docAction != documentSignParam.docAction) {
                return false;
            }
            if (this.cashRequestType != documentSignParam.cashRequestType) {
                return false;
            }
            if (this.isOnlyRubCurrency != documentSignParam.isOnlyRubCurrency) {
                return false;
            }
            return this.isSelfTransfer == documentSignParam.isSelfTransfer;
        }

        /**
         * Extends the 31-based hash over the two flags using Boolean.hashCode, which is 1231 for
         * true and 1237 for false.
         */
        public int hashCode() {
            int hash = ((this.docType.hashCode() * 31) + this.docAction.hashCode()) * 31;
            CashRequestType cashRequestType = this.cashRequestType;
            return ((((hash + (cashRequestType == null ? 0 : cashRequestType.hashCode())) * 31) + Boolean.hashCode(this.isOnlyRubCurrency)) * 31) + Boolean.hashCode(this.isSelfTransfer);
        }

        public String toString() {
            return "Param(docType=" + this.docType + ", docAction=" + this.docAction + ", cashRequestType=" + this.cashRequestType + ", isOnlyRubCurrency=" + this.isOnlyRubCurrency + ", isSelfTransfer=" + this.isSelfTransfer + ")";
        }
    }
}
