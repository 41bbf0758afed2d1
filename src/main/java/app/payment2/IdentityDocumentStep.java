/*
 * Drives the identity document block of the transaction: the identity type field plus six detail
 * fields (other type, serial, number, issue date, issuer, subdivision code). bindViews stores the
 * type view, unfocuses the details and, unless the cash request type is DEPOSIT, loads the
 * identity type thesaurus asynchronously to label the view and pick the focused details. bindInfo
 * and bindIdCardThesaurus fill the block from an ID card, each starting with resetFields and going
 * through applyTypeRules, which sets per-type focus and then applies IdCardRules text parameters
 * via fillViews. Hint changes on the type field are shown as errors on the stored view.
 */
package app.payment2;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.collections.ArraysKt;

import android.content.Context;

import api.request.ThesaurusRequest;

import app.inputfield.InputFieldViewModel;

import app.model4.IdCardInfo;

import app.profile.IdentityDocumentType;

import app.resource.ids.ResourceIds2;

import app.settings2.CashRequestType;

import app.settings2.ThesaurusType;

import app.rx.RxUtils;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.idcard.IdCardField;

import idcard.IdCardRules;

import app.mapper.ThesaurusMapper;

import app.di5.ThesaurusRepository;

import api.response.IThesaurusResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.StringCompanionObject;

import kotlin.jvm.functions.Function1;

import io.reactivex.Single;

import app.thesaurus.ThesaurusModel;

import app.model.ModelHolder;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import app.util.ConstantsLookup;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class IdentityDocumentStep extends BaseFieldPresenter {
    public static final Companion Companion;
    public static final int FIELD_COUNT;
    /**
     * Used only to read the required-field error string in isValid.
     */
    private final Context context;
    /**
     * Type view handed to bindViews; null until then, so every use checks it first. It shows the
     * type name and, through subscribeErrors, the type field's hint as its error.
     */
    private EditFieldView errorView;
    private final ThesaurusRepository thesaurusRepository;
    /**
     * Types for which onThesaurusLoaded leaves the serial field unfocused.
     */
    private static final IdentityDocumentType[] militaryAndTemporaryTypes = {IdentityDocumentType.TEMPORARY_IDENTITY_CARD_OF_RUSSIAN_FEDERATION, IdentityDocumentType.TEMPORARY_RESIDENCE_RF};
    /**
     * The six detail fields that are reset together and unfocused in bindViews; instance
     * initializers run after super(modelHolder) returns, so getTransactionModel can already be
     * called here.
     */
    private final InputFieldViewModel[] fieldModels = {getTransactionModel().getTypeOtherField(), getTransactionModel().getSerialField(), getTransactionModel().getNumberField(), getTransactionModel().getIssueDateField(), getTransactionModel().getIssuerField(), getTransactionModel().getCodeSubdivisionField()};

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getIdentityTypeField();
    }

    private final void loadThesaurus(Function1<? super List<? extends ThesaurusModel>, Unit> function1) {
        // Requests the IDENTITY_TYPE thesaurus by its name, maps the response to ThesaurusModel
        // items, applies the shared schedulers and hands the list to function1; the subscription
        // goes to addDisposable, and on failure function1 is never called.
        final ThesaurusType thesaurusType = ThesaurusType.IDENTITY_TYPE;
        Single request = (Single) this.thesaurusRepository.getThesaurus().request(new ThesaurusRequest(thesaurusType.getThesaurusName()));
        final ThesaurusMapper thesaurusMapper = new ThesaurusMapper(thesaurusType);
        Function1<IThesaurusResponse, List<? extends ThesaurusModel>> mapper = response -> {
            Intrinsics.checkNotNullParameter(response, "p0");
            return thesaurusMapper.map(response);
        };
        Single mapSuccess = request.map(obj -> mapResponse(mapper, obj));
        Intrinsics.checkNotNullExpressionValue(mapSuccess, "map(...)");
        Single scheduled = RxUtils.applySchedulers(mapSuccess);
        Consumer onSuccess = obj -> loadThesaurus$lambda$0(function1, obj);
        IdentityDocumentStep identityDocumentStep = this;
        Disposable subscribe = scheduled.subscribe(onSuccess, obj -> loadThesaurus$lambda$1(thesaurusType, identityDocumentStep, (Throwable) obj));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    private static final List mapResponse(Function1 mapper, Object p0) {
        // Adapter that lets the mapper lambda run as the Rx map step.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) mapper.invoke(p0);
    }

    private static final void loadThesaurus$lambda$0(Function1 function1, Object obj) {
        List list = (List) obj;
        // A null list fails here instead of reaching the callback.
        Intrinsics.checkNotNull(list);
        function1.invoke(list);
    }

    private static final void loadThesaurus$lambda$1(ThesaurusType thesaurusType, IdentityDocumentStep identityDocumentStep, Throwable th) {
        // The message is built but not used any further.
        new StringBuilder().append("Ошибка загрузки справочника ").append(thesaurusType.getThesaurusName());
    }

    public final void resetFields() {
        // Writes the ConstantsLookup.lookup value into the type field's text and hint, the stored
        // view's text and every detail field's text and hint, so text and hints from an earlier
        // document do not carry over; focus flags are left as they are.
        getPreparedAccount().setText(ConstantsLookup.lookup(StringCompanionObject.INSTANCE));
        EditFieldView view = this.errorView;
        if (view != null) {
            view.setText(ConstantsLookup.lookup(StringCompanionObject.INSTANCE));
        }
        getPreparedAccount().setHint(ConstantsLookup.lookup(StringCompanionObject.INSTANCE));
        InputFieldViewModel[] inputFieldViewModelArr = this.fieldModels;
        int length = inputFieldViewModelArr.length;
        for (int i = 0; i < length; i++) {
            InputFieldViewModel inputFieldViewModel = inputFieldViewModelArr[i];
            inputFieldViewModel.setText(ConstantsLookup.lookup(StringCompanionObject.INSTANCE));
            inputFieldViewModel.setHint(ConstantsLookup.lookup(StringCompanionObject.INSTANCE));
        }
    }

    public final void bindInfo(IdCardInfo info, HashMap<IdCardField, EditFieldView> views) {
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(views, "views");
        resetFields();
        // Rules go first because applyTypeRules clears the serial, subdivision and other-type
        // texts for some types; the card values written below then win, e.g. a card serial
        // survives even for TEMPORARY_RESIDENCE_RF.
        applyTypeRules(info.getTypeInfo().component1(), views);
        getTransactionModel().getIdentityTypeField().setText(info.getTypeInfo().component1().getDescription());
        EditFieldView view = this.errorView;
        if (view != null) {
            view.setText(info.getTypeInfo().getText());
        }
        getTransactionModel().getTypeOtherField().setText(info.getTypeOther());
        getTransactionModel().getSerialField().setText(info.getSerial());
        getTransactionModel().getNumberField().setText(info.getNumber());
        getTransactionModel().getIssueDateField().setText(info.getIssueDate());
        getTransactionModel().getIssuerField().setText(info.getIssuer());
        getTransactionModel().getCodeSubdivisionField().setText(info.getCodeSubdivision());
    }

    public final void bindIdCardThesaurus(ThesaurusModel idCardThesaurus, HashMap<IdCardField, EditFieldView> views) {
        Intrinsics.checkNotNullParameter(idCardThesaurus, "idCardThesaurus");
        Intrinsics.checkNotNullParameter(views, "views");
        resetFields();
        InputFieldViewModel identityTypeField = getTransactionModel().getIdentityTypeField();
        IdentityDocumentType.Companion companion = IdentityDocumentType.Companion;
        // An id that maps to no type leaves the type field blank and skips applyTypeRules, so the
        // details stay reset with whatever focus they had.
        IdentityDocumentType thesaurusType = companion.fromThesaurusId(idCardThesaurus.getId());
        String description = thesaurusType != null ? thesaurusType.getDescription() : null;
        if (description == null) {
            description = "";
        }
        identityTypeField.setText(description);
        EditFieldView view = this.errorView;
        if (view != null) {
            view.setText(idCardThesaurus.getName());
        }
        // Same id lookup again, this time through the helper that tolerates a null thesaurus or
        // id.
        IdentityDocumentType findIdentityType = findIdentityType(idCardThesaurus);
        if (findIdentityType != null) {
            applyTypeRules(findIdentityType, views);
        }
    }

    private final IdentityDocumentType findIdentityType(ThesaurusModel idCardThesaurus) {
        IdentityDocumentType.Companion companion = IdentityDocumentType.Companion;
        // A null thesaurus or null id is looked up as an empty id instead of failing.
        String id = idCardThesaurus != null ? idCardThesaurus.getId() : null;
        if (id == null) {
            id = "";
        }
        return companion.fromThesaurusId(id);
    }

    public final void bindViews(final HashMap<IdCardField, EditFieldView> views, final EditFieldView idCardTypeView) {
        Intrinsics.checkNotNullParameter(views, "views");
        Intrinsics.checkNotNullParameter(idCardTypeView, "idCardTypeView");
        // Kept so later thesaurus results and hint errors have a view to write to.
        this.errorView = idCardTypeView;
        InputFieldViewModel[] inputFieldViewModelArr = this.fieldModels;
        int length = inputFieldViewModelArr.length;
        for (int i = 0; i < length; i++) {
            // Every detail starts unfocused; the thesaurus callback or applyTypeRules turns the
            // needed ones back on.
            inputFieldViewModelArr[i].setFocused(false);
        }
        // For a DEPOSIT cash request no thesaurus is loaded and the block is only cleared.
        if (Intrinsics.areEqual(getTransactionModel().getCashRequestTypeField().getDisplayText(), CashRequestType.DEPOSIT.getCode())) {
            resetFields();
        } else {
            loadThesaurus(new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return IdentityDocumentStep.onThesaurusLoaded(IdentityDocumentStep.this, idCardTypeView, views, (List) obj);
                }
            });
        }
        // Runs on both branches, so the type field's hint reaches the view's error either way.
        subscribeErrors();
    }

    private static final Unit onThesaurusLoaded(IdentityDocumentStep identityDocumentStep, EditFieldView editFieldView, HashMap hashMap, List thesaurus) {
        Intrinsics.checkNotNullParameter(thesaurus, "thesaurus");
        // The type is resolved from the type field's current text; the first thesaurus entry whose
        // id equals that type's value supplies the label, and no match gives an empty label.
        IdentityDocumentType fromValue = IdentityDocumentType.Companion.fromValue(identityDocumentStep.getTransactionModel().getIdentityTypeField().getDisplayText());
        Iterator it = thesaurus.iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Intrinsics.areEqual(((ThesaurusModel) next).getId(), fromValue != null ? fromValue.getValue() : null)) {
                break;
            }
        }
        ThesaurusModel thesaurusModel = (ThesaurusModel) next;
        String name = thesaurusModel != null ? thesaurusModel.getName() : null;
        if (name == null) {
            name = "";
        }
        editFieldView.setText(name);
        // With no resolvable type only the label is set, and all details stay unfocused from
        // bindViews.
        if (fromValue != null) {
            // Example: PASSPORT_RF focuses number, issue date, issuer, subdivision code and
            // serial; TEMPORARY_RESIDENCE_RF gets neither subdivision code nor serial; OTHER also
            // focuses the other-type field. Unlike applyTypeRules, no text is cleared here.
            InputFieldViewModel codeSubdivisionField = identityDocumentStep.getTransactionModel().getCodeSubdivisionField();
            IdentityDocumentType identityDocumentType = IdentityDocumentType.PASSPORT_RF;
            identityDocumentStep.getTransactionModel().getNumberField().setFocused(true);
            identityDocumentStep.getTransactionModel().getIssueDateField().setFocused(true);
            identityDocumentStep.getTransactionModel().getIssuerField().setFocused(true);
            codeSubdivisionField.setFocused(fromValue == identityDocumentType);
            identityDocumentStep.getTransactionModel().getSerialField().setFocused(!ArraysKt.contains(militaryAndTemporaryTypes, fromValue));
            identityDocumentStep.getTransactionModel().getTypeOtherField().setFocused(fromValue == IdentityDocumentType.OTHER);
            identityDocumentStep.fillViews(fromValue, hashMap);
        }
        return Unit.INSTANCE;
    }

    public final void applyTypeRules(IdentityDocumentType type, HashMap<IdCardField, EditFieldView> views) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(views, "views");
        // Number, issue date and issuer are focused for every type; the switch then decides
        // serial, subdivision code and other type, and each field it unfocuses also has its text
        // cleared.
        getTransactionModel().getNumberField().setFocused(true);
        getTransactionModel().getIssueDateField().setFocused(true);
        getTransactionModel().getIssuerField().setFocused(true);
        // PASSPORT_RF differs from the passport, residence and refugee group only by keeping the
        // subdivision code; MILITARY and OFFICER get the same treatment as that group; OTHER keeps
        // its other-type text and focuses it.
        switch (type) {
            case PASSPORT_RF:
                getTransactionModel().getCodeSubdivisionField().setFocused(true);
                getTransactionModel().getSerialField().setFocused(true);
                getTransactionModel().getTypeOtherField().setText(ConstantsLookup.lookup(StringCompanionObject.INSTANCE));
                getTransactionModel().getTypeOtherField().setFocused(false);
                break;
            case FOREIGN_PASSPORT_RF:
            case FOREIGN_PASSPORT:
            case RESIDENCE:
            case REFUGEE:
            case REFUGEE_STATEMENT:
                getTransactionModel().getCodeSubdivisionField().setFocused(false);
                getTransactionModel().getCodeSubdivisionField().setText(ConstantsLookup.lookup(StringCompanionObject.INSTANCE));
                getTransactionModel().getSerialField().setFocused(true);
                getTransactionModel().getTypeOtherField().setText(ConstantsLookup.lookup(StringCompanionObject.INSTANCE));
                getTransactionModel().getTypeOtherField().setFocused(false);
                break;
            case MILITARY:
            case OFFICER:
                getTransactionModel().getCodeSubdivisionField().setFocused(false);
                getTransactionModel().getCodeSubdivisionField().setText(ConstantsLookup.lookup(StringCompanionObject.INSTANCE));
                getTransactionModel().getSerialField().setFocused(true);
                getTransactionModel().getTypeOtherField().setText(ConstantsLookup.lookup(StringCompanionObject.INSTANCE));
                getTransactionModel().getTypeOtherField().setFocused(false);
                break;
            case TEMPORARY_IDENTITY_CARD_OF_RUSSIAN_FEDERATION:
            case TEMPORARY_RESIDENCE_RF:
                getTransactionModel().getCodeSubdivisionField().setFocused(false);
                getTransactionModel().getCodeSubdivisionField().setText(ConstantsLookup.lookup(StringCompanionObject.INSTANCE));
                getTransactionModel().getSerialField().setFocused(false);
                getTransactionModel().getSerialField().setText(ConstantsLookup.lookup(StringCompanionObject.INSTANCE));
                getTransactionModel().getTypeOtherField().setText(ConstantsLookup.lookup(StringCompanionObject.INSTANCE));
                getTransactionModel().getTypeOtherField().setFocused(false);
                break;
            case OTHER:
                getTransactionModel().getSerialField().setFocused(true);
                getTransactionModel().getCodeSubdivisionField().setFocused(false);
                getTransactionModel().getCodeSubdivisionField().setText(ConstantsLookup.lookup(StringCompanionObject.INSTANCE));
                getTransactionModel().getTypeOtherField().setFocused(true);
                break;
            // Any enum constant not listed above throws NoWhenBranchMatchedException, so a new
            // IdentityDocumentType needs its own case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Per-field text parameters are applied after focus has been settled.
        fillViews(type, views);
    }

    private final void fillViews(IdentityDocumentType type, HashMap<IdCardField, EditFieldView> views) {
        // Applies each IdCardRules rule for the type to the view of the same field; a field with
        // no rule, or with no view in the map, is skipped.
        Map<IdCardField, IdCardRules.FieldRule> forType = IdCardRules.INSTANCE.forType(type);
        for (IdCardField idCardField : IdCardField.getEntries()) {
            IdCardRules.FieldRule fieldRule = forType.get(idCardField);
            if (fieldRule != null) {
                EditFieldView editFieldView = views.get(idCardField);
                if (editFieldView != null) {
                    editFieldView.applyTextParam(fieldRule);
                }
            }
        }
    }

    private final void subscribeErrors() {
        IdentityDocumentStep identityDocumentStep = this;
        // Every hint change on the type field, including the one isValid sets, is forwarded to the
        // stored view as its error.
        getPreparedAccount().addHintListener(error -> onErrorChanged(identityDocumentStep, error));
    }

    private static final Unit onErrorChanged(IdentityDocumentStep identityDocumentStep, CharSequence error) {
        Intrinsics.checkNotNullParameter(error, "error");
        EditFieldView view = identityDocumentStep.errorView;
        if (view != null) {
            view.setError(error);
        }
        return Unit.INSTANCE;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    static {
        Companion = new Companion(null);
        FIELD_COUNT = 8;
    }

    public IdentityDocumentStep(ModelHolder modelHolder, Context context, ThesaurusRepository thesaurusRepository) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        this.context = context;
        this.thesaurusRepository = thesaurusRepository;
    }

    @Override
    public boolean isValid() {
        // If base validation fails, false is returned with the hint untouched; otherwise non-empty
        // type text clears the hint and passes, while empty text sets the required-field error as
        // hint, which subscribeErrors then shows on the view.
        if (super.isValid()) {
            if (getTransactionModel().getIdentityTypeField().getDisplayText().length() > 0) {
                getTransactionModel().getIdentityTypeField().setHint(ConstantsLookup.lookup(StringCompanionObject.INSTANCE));
                return true;
            }
            getTransactionModel().getIdentityTypeField().setHint(this.context.getString(ResourceIds2.requiredFieldError));
        }
        return false;
    }
}
