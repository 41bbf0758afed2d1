/*
 * Decides, as a Single<Boolean>, whether a document of a given type may be saved, signed, deleted
 * or read. buildUseCase maps the type to a permission path with DocumentTypeMapper. It then joins
 * one right from DocumentRightsChecker for the action with extra rules: paths containing "sbp"
 * also need the SBP properties and a company SBP id from the session, the cash request path needs
 * a cash-request-type right on save, and signing needs at least one sign mode. Params and
 * DocumentParam carry the same three fields, and the Params entry points convert to DocumentParam
 * before running.
 */
package app.action;

import app.session.SessionManager;

import app.usecase.UseCase2;

import kotlin.NoWhenBranchMatchedException;

import app.documents4.GetSignModesUseCase;

import app.profile.DocumentRightsChecker;
import app.profile.SystemProperties;

import app.settings2.CashRequestType;

import kotlin.enums.EnumEntries;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import kotlin.text.StringsKt;

import app.document.DocumentTypeMapper;
import kotlin.KotlinNothingValueException;

/**
 * For SAVE, DELETE and READ, the answer is computed while buildUseCase runs and wrapped with
 * Single.just. Only SIGN waits on another use case after subscription.
 */
public final class DocumentRightCheckUseCase extends UseCase2<Boolean, DocumentRightCheckUseCase.DocumentParam> {
    /**
     * Asked canSign for SAVE, canEdit for SIGN, canDelete for DELETE and canRead for READ, always
     * with the mapped path.
     */
    private final DocumentRightsChecker systemPermissions;
    /**
     * Source of the two SBP switch properties; it is also handed to
     * CashRequestType.hasReadAdditionalRight.
     */
    private final SystemProperties systemProperties;
    /**
     * Read only for the company SBP id. It is fetched anew on each SBP check, so a session change
     * is seen by later checks.
     */
    private final SessionManager sessionManager;
    /**
     * Run without a parameter in checkSignRight; a non-empty list of modes is a precondition for
     * signing.
     */
    private final GetSignModesUseCase signModeUseCase;

    /**
     * Each dependency is null-checked before it is stored, so a missing one fails at construction
     * rather than during a check.
     */
    public DocumentRightCheckUseCase(final DocumentRightsChecker documentRightsChecker, final SystemProperties systemProperties, final SessionManager sessionManager, final GetSignModesUseCase getSignModesUseCase) {
        super();
        Intrinsics.checkNotNullParameter(documentRightsChecker, "systemPermissions");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(getSignModesUseCase, "getAvailableSignModeUseCase");
        this.systemPermissions = documentRightsChecker;
        this.systemProperties = systemProperties;
        this.sessionManager = sessionManager;
        this.signModeUseCase = getSignModesUseCase;
    }

    /**
     * With a specific type, only that type is asked. With null, the result is true as soon as any
     * CashRequestType entry has the read right for these properties. A save with no chosen type
     * therefore passes if at least one type is readable, and an empty entry list gives false.
     */
    private final boolean hasAdditionalRight(final CashRequestType cashRequestType) {
        if (cashRequestType == null) {
            EnumEntries<CashRequestType> entries = CashRequestType.getEntries();
            boolean hasRight = false;
            if (entries == null || !entries.isEmpty()) {
                // Stops at the first entry that has the right; later entries are not asked.
                for (final CashRequestType entry : entries) {
                    if (entry.hasReadAdditionalRight(this.systemProperties)) {
                        hasRight = true;
                        break;
                    }
                }
            }
            return hasRight;
        }
        return cashRequestType.hasReadAdditionalRight(this.systemProperties);
    }

    /**
     * All three must hold: the SBP switch property, the SBP API licence property and a non-empty
     * company SBP id. parseBoolean gives true only for "true" in any letter case, so a missing
     * property or a value like "1" counts as off.
     */
    private final boolean isSbpEnabled() {
        boolean sbpEnabled = Boolean.parseBoolean(this.systemProperties.getProperty("MOBILE_BANKING.COMPANY.SBP.ENABLE"));
        boolean sbpApiLicensed = Boolean.parseBoolean(this.systemProperties.getProperty("LICENSE.SERVICE.COMPANY.SBP.API"));
        // The id length is read before the && chain, so the session is consulted even when a
        // property is already false.
        int length = this.sessionManager.getSession().getCompany().getSbpId().length();
        return sbpEnabled && sbpApiLicensed && length > 0;
    }

    /**
     * A path containing "sbp" (matched case-sensitively) requires isSbpEnabled. Any other path
     * passes this step and relies only on the checker right in buildUseCase.
     */
    private final boolean checkDeleteRight(final String docType) {
        return StringsKt.contains(docType, "sbp", false) ? isSbpEnabled() : true;
    }

    /**
     * Same rule as checkDeleteRight, kept as a separate step for the READ action.
     */
    private final boolean checkReadRight(final String docType) {
        return StringsKt.contains(docType, "sbp", false) ? isSbpEnabled() : true;
    }

    /**
     * Order matters: the "sbp" test wins first, then the exact path "doc/cash_request" needs
     * hasAdditionalRight for the request type, and anything else passes. Example:
     * "doc/cash_request" with a null type is true if any type has the read right, while a path
     * such as "doc/sbp_order" never reaches the cash request test.
     */
    private final boolean checkSaveRight(final String docType, final CashRequestType cashRequestType) {
        return StringsKt.contains(docType, "sbp", false) ? isSbpEnabled() : Intrinsics.areEqual(docType, "doc/cash_request") ? hasAdditionalRight(cashRequestType) : true;
    }

    /**
     * Builds a lazy chain: the sign modes are fetched when the returned Single is subscribed,
     * reduced to "non-empty", then combined with canEdit on the path. Example: one mode and
     * canEdit true give true, and an empty list gives false whatever canEdit says. An error from
     * the sign-mode use case reaches the subscriber as an error.
     */
    private final Single<Boolean> checkSignRight(final String docType) {
        // Runs the sign-mode use case with no parameter given.
        Single signModes = UseCase2.execute$default(this.signModeUseCase, null, 1, null);
        Function1<List, Boolean> hasSignModesMapper = (Function1<List, Boolean>) list -> hasSignModes(list);
        Single hasSignModes = signModes.map(obj -> applyHasSignModes(hasSignModesMapper, obj));
        // canEdit is asked only when the mode list arrives, not when checkSignRight is called.
        Function1<Boolean, Boolean> permissionMapper = (Function1<Boolean, Boolean>) bool -> checkSignModeAndPermission(this, docType, bool);
        Single<Boolean> result = hasSignModes.map(obj -> applySignPermission(permissionMapper, obj));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    /**
     * True for a list with at least one element.
     */
    private static final Boolean hasSignModes(final List it) {
        Collection list = it;
        return !list.isEmpty();
    }

    /**
     * Adapter that lets the Rx map step call a Kotlin Function1. The emitted value is null-checked
     * before the mapper runs.
     */
    private static final Boolean applyHasSignModes(final Function1 mapper, final Object obj) {
        Intrinsics.checkNotNullParameter(obj, "");
        return (Boolean) mapper.invoke(obj);
    }

    /**
     * Signing is allowed only with edit permission on the path and at least one sign mode.
     */
    private static final Boolean checkSignModeAndPermission(DocumentRightCheckUseCase self, String docType, Boolean bool) {
        return self.systemPermissions.canEdit(docType) && bool;
    }

    /**
     * Same adapter, used for the second map step.
     */
    private static final Boolean applySignPermission(final Function1 mapper, final Object obj) {
        Intrinsics.checkNotNullParameter(obj, "");
        return (Boolean) mapper.invoke(obj);
    }

    /**
     * A null parameter is rejected before any check runs. The docType is then mapped once, and
     * that one path is used both for the checker and for the extra rules.
     */
    @Override
    protected Single<Boolean> buildUseCase(final DocumentParam documentParam) {
        Single<Boolean> result;
        // A null parameter goes to requireParams, and the throw stops the method if that call
        // returns.
        if (documentParam == null) {
            requireParams();
            throw new KotlinNothingValueException();
        }
        // Later checks use the mapped path, not the raw docType, so "sbp" and "doc/cash_request"
        // are matched against the mapper's output.
        String permissionPath = DocumentTypeMapper.INSTANCE.map(documentParam.getDocType());
        DocumentAction docAction = documentParam.getDocAction();
        switch (docAction) {
            case SAVE:
                boolean allowed = false;
                // SAVE needs canSign on the path. Because of &&, checkSaveRight runs only when
                // canSign is true.
                if (this.systemPermissions.canSign(permissionPath) && checkSaveRight(permissionPath, documentParam.getCashRequestType())) {
                    allowed = true;
                }
                result = Single.just(allowed);
                Intrinsics.checkNotNullExpressionValue(result, "just(...)");
                break;
            case SIGN:
                // The only action whose answer is not yet known when buildUseCase returns.
                result = checkSignRight(permissionPath);
                break;
            case DELETE:
                result = Single.just(this.systemPermissions.canDelete(permissionPath) && checkDeleteRight(permissionPath));
                Intrinsics.checkNotNullExpressionValue(result, "just(...)");
                break;
            case READ:
                result = Single.just(this.systemPermissions.canRead(permissionPath) && checkReadRight(permissionPath));
                Intrinsics.checkNotNullExpressionValue(result, "just(...)");
                break;
            // Reached for any DocumentAction constant not listed above.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    /** execute under the name some callers use. */
    public final Single<Boolean> check(DocumentParam param) {
        return execute(param);
    }

    /**
     * Accepts the Params form and goes through execute(Params), which converts it to a
     * DocumentParam first.
     */
    public final Single<Boolean> check(Params param) {
        return execute(param);
    }

    /**
     * checkRight and checkDocumentRight behave exactly as check(DocumentParam).
     */
    public final Single<Boolean> checkRight(DocumentParam param) {
        return execute(param);
    }

    public final Single<Boolean> checkDocumentRight(DocumentParam param) {
        return execute(param);
    }

    /** The check for a Params (the same fields under the other name callers use). */
    public final Single<Boolean> execute(Params param) {
        // A null Params throws here, before any conversion or use-case work.
        Intrinsics.checkNotNullParameter(param, "param");
        return execute(param.toDocumentParam());
    }

    /**
     * Input of a check. docType and docAction must be non-null; cashRequestType may be null, which
     * means no specific type (see hasAdditionalRight).
     */
    public static final class DocumentParam {
        public static final Companion Companion = new Companion(null);
        private final String docType;
        private final DocumentAction docAction;
        private final CashRequestType cashRequestType;

        public DocumentParam(final String docType, final DocumentAction documentAction, final CashRequestType cashRequestType) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(documentAction, "docAction");
            this.docType = docType;
            this.docAction = documentAction;
            this.cashRequestType = cashRequestType;
        }

        /**
         * Bit 4 of mask replaces the given cashRequestType with null; other bits are ignored.
         * Example: mask 4 gives a param with a null type, mask 0 keeps the given type.
         */
        public DocumentParam(final String docType, final DocumentAction documentAction, final CashRequestType cashRequestType, final int mask, final DefaultConstructorMarker defaultConstructorMarker) {
            this(docType, documentAction, (mask & 4) != 0 ? null : cashRequestType);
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

        /**
         * Two params are equal when the docType strings match and the action and type are the same
         * constants. A null type equals only another null type.
         */
        public boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DocumentParam)) {
                return false;
            }
            DocumentParam documentParam = (DocumentParam) obj;
            if (!Intrinsics.areEqual(this.docType, documentParam.docType)) {
                return false;
            }
            if (this.docAction != documentParam.docAction) {
                return false;
            }
            return this.cashRequestType == documentParam.cashRequestType;
        }

        /**
         * Combines the three fields in 31-based order. A null type adds 0, which keeps the hash
         * consistent with equals.
         */
        public int hashCode() {
            int hash = ((this.docType.hashCode() * 31) + this.docAction.hashCode()) * 31;
            CashRequestType cashRequestType = this.cashRequestType;
            return hash + (cashRequestType == null ? 0 : cashRequestType.hashCode());
        }

        public String toString() {
            return "Param(docType=" + this.docType + ", docAction=" + this.docAction + ", cashRequestType=" + this.cashRequestType + ")";
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            private Companion() {
            }

            /**
             * Returns a new param on each call: type "not_document", action SAVE, no cash request
             * type.
             */
            public final DocumentParam defaultParam() {
                return new DocumentParam("not_document", DocumentAction.SAVE, null);
            }

            /** The default parameter set (defaultParam) under the names callers use. */
            public final DocumentParam defaultParams() {
                return defaultParam();
            }

            /**
             * create, createDefault, empty and readOnly all return the same value as defaultParam,
             * so readOnly still carries SAVE.
             */
            public final DocumentParam create() {
                return defaultParam();
            }

            public final DocumentParam createDefault() {
                return defaultParam();
            }

            public final DocumentParam empty() {
                return defaultParam();
            }

            public final DocumentParam readOnly() {
                return defaultParam();
            }
        }
    }

    /** The parameters of a check under the other name callers use: document type, action, cash request type. */
    public static final class Params {
        public static final Companion Companion = new Companion(null);
        private final String docType;
        private final DocumentAction docAction;
        private final CashRequestType cashRequestType;

        /**
         * Same rules as DocumentParam: docType and docAction are required, the type is optional.
         */
        public Params(final String docType, final DocumentAction documentAction, final CashRequestType cashRequestType) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(documentAction, "docAction");
            this.docType = docType;
            this.docAction = documentAction;
            this.cashRequestType = cashRequestType;
        }

        /**
         * Same mask rule as DocumentParam: bit 4 sets the type to null.
         */
        public Params(final String docType, final DocumentAction documentAction, final CashRequestType cashRequestType, final int mask, final DefaultConstructorMarker defaultConstructorMarker) {
            this(docType, documentAction, (mask & 4) != 0 ? null : cashRequestType);
        }

        public final String getDocType() {
            return this.docType;
        }

        public final DocumentAction getDocAction() {
            return this.docAction;
        }

        public final CashRequestType getCashRequestType() {
            return this.cashRequestType;
        }

        /**
         * Copies the three fields into a new DocumentParam; this is the only link between the two
         * classes.
         */
        public final DocumentParam toDocumentParam() {
            return new DocumentParam(this.docType, this.docAction, this.cashRequestType);
        }

        /**
         * Equal on the same three fields as DocumentParam, yet a Params never equals a
         * DocumentParam that holds identical values.
         */
        public boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            return Intrinsics.areEqual(this.docType, params.docType) && this.docAction == params.docAction && this.cashRequestType == params.cashRequestType;
        }

        public int hashCode() {
            int hash = ((this.docType.hashCode() * 31) + this.docAction.hashCode()) * 31;
            return hash + (this.cashRequestType == null ? 0 : this.cashRequestType.hashCode());
        }

        public String toString() {
            return "Params(docType=" + this.docType + ", docAction=" + this.docAction + ", cashRequestType=" + this.cashRequestType + ")";
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            }

            /**
             * Same values as DocumentParam's defaultParam, but as a Params.
             */
            public final Params defaultParams() {
                return new Params("not_document", DocumentAction.SAVE, null);
            }
        }
    }
}
