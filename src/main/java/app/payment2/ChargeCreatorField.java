/*
 * Chooses and shows the charge creator status for a payment. bind stores the view, loads a status
 * list, and reloads it each time the charge flag changes. updateStatuses works in one of two ways.
 * In filter mode it reads all three status lists and keeps the one holding the current code.
 * Otherwise it asks for the list for the current payment type. It then picks the status matching
 * the field value, or the list's first entry, and writes it through setChargeCreator. That method
 * shows "code - description" in the view, stores just the code in the model and runs the fields
 * updater.
 */
package app.payment2;

import app.binding2.EditFieldBindingsKt;
import app.binding2.TransferTypeKt;
import app.document.ChargeCreatorStatus;
import app.documents3.ChargeCreatorStatusesUseCase;
import app.documents3.ChargeFieldsUpdater;
import app.documents4.GetChargeStatusesUseCase;
import app.inputfield.InputFieldViewModel;
import app.model.ModelHolder;
import app.payment.type.PaymentTransferType;
import app.profile.PaymentType;
import app.resource.ids.IntegerResources;
import app.rx.RxUtils;
import app.ui.textinput.TruncatingTextWatcher;
import app.util.ConstantsLookup;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class ChargeCreatorField extends BaseFieldPresenter {
    /**
     * Run from setChargeCreator after each choice, with the chosen code, the model and the
     * transfer type.
     */
    private final ChargeFieldsUpdater changeUseCase;
    /**
     * Source for the unfiltered path in updateStatuses, keyed by payment type and an own-transfer
     * flag.
     */
    private final ChargeCreatorStatusesUseCase statusesUseCase;
    /**
     * Returns all three status lists at once; used only in filter mode, through loadStatuses.
     */
    private final GetChargeStatusesUseCase allStatusesUseCase;
    /**
     * Null until bind runs; before that, setChargeCreator skips the view and only updates the
     * model.
     */
    private EditFieldView editField;
    /**
     * Guards the charge flag listener so repeated bind calls add it only once.
     */
    private boolean chargeFlagObserved;

    public ChargeCreatorField(ModelHolder modelHolder,
                              ChargeCreatorStatusesUseCase getChargeCreatorStatusesUseCase,
                              GetChargeStatusesUseCase getAllChargeCreatorStatusesUseCase,
                              ChargeFieldsUpdater chargeCreatorChangeUseCase) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(getChargeCreatorStatusesUseCase, "getChargeCreatorStatusesUseCase");
        Intrinsics.checkNotNullParameter(getAllChargeCreatorStatusesUseCase, "getAllChargeCreatorStatusesUseCase");
        Intrinsics.checkNotNullParameter(chargeCreatorChangeUseCase, "chargeCreatorChangeUseCase");
        this.statusesUseCase = getChargeCreatorStatusesUseCase;
        this.allStatusesUseCase = getAllChargeCreatorStatusesUseCase;
        this.changeUseCase = chargeCreatorChangeUseCase;
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getChargeCreator();
    }

    private final void bindCreatorMask(EditFieldView view) {
        // Shows the charge creator model's error on the view.
        EditFieldBindingsKt.bindError(view, getPreparedAccount());
    }

    private final void bindCreatorFormat(EditFieldView view) {
        // Shows or hides the view from the charge creator model.
        EditFieldBindingsKt.bindVisibility(view, getPreparedAccount());
    }

    private final void bindCreatorHint(EditFieldView view) {
        // Enables or disables the view from the charge creator model.
        EditFieldBindingsKt.bindEnabled(view, getPreparedAccount());
    }

    private final Single<List<ChargeCreatorStatus>> loadStatuses() {
        // Passes true to the use case only when the charge flag value is exactly "1".
        Single<Triple<List<ChargeCreatorStatus>, List<ChargeCreatorStatus>, List<ChargeCreatorStatus>>> statusesSource =
                (Single) allStatusesUseCase.execute(new GetChargeStatusesUseCase.ChargeStatusParam(
                        Intrinsics.areEqual(getTransactionModel().getChargeFlag().getValue(), "1")));
        // Reduces the three lists to one with selectStatusList.
        Single<List<ChargeCreatorStatus>> selectedList = statusesSource.map(triple -> selectStatusList(this, triple));
        Intrinsics.checkNotNullExpressionValue(selectedList, "map(...)");
        return selectedList;
    }

    // Use the list holding the current value; otherwise the one matching the payment type
    private static final List<ChargeCreatorStatus> selectStatusList(ChargeCreatorField chargeCreatorField,
            Triple<? extends List<ChargeCreatorStatus>, ? extends List<ChargeCreatorStatus>, ? extends List<ChargeCreatorStatus>> triple) {
        Intrinsics.checkNotNullParameter(triple, "<destruct>");
        List<ChargeCreatorStatus> firstList = triple.component1();
        List<ChargeCreatorStatus> secondList = triple.component2();
        List<ChargeCreatorStatus> thirdList = triple.component3();

        ChargeCreatorStatus firstMatch = null;
        Iterator<ChargeCreatorStatus> it = firstList.iterator();
        while (it.hasNext()) {
            ChargeCreatorStatus next = it.next();
            if (Intrinsics.areEqual(next.getCode(), chargeCreatorField.getPreparedAccount().getValue())) {
                firstMatch = next;
                break;
            }
        }
        // Lists are searched in order, so a code present in more than one list selects the
        // earliest.
        if (firstMatch != null) {
            return firstList;
        }

        ChargeCreatorStatus secondMatch = null;
        Iterator<ChargeCreatorStatus> it2 = secondList.iterator();
        while (it2.hasNext()) {
            ChargeCreatorStatus next = it2.next();
            if (Intrinsics.areEqual(next.getCode(), chargeCreatorField.getPreparedAccount().getValue())) {
                secondMatch = next;
                break;
            }
        }
        if (secondMatch != null) {
            return secondList;
        }

        ChargeCreatorStatus thirdMatch = null;
        Iterator<ChargeCreatorStatus> it3 = thirdList.iterator();
        while (it3.hasNext()) {
            ChargeCreatorStatus next = it3.next();
            if (Intrinsics.areEqual(next.getCode(), chargeCreatorField.getPreparedAccount().getValue())) {
                thirdMatch = next;
                break;
            }
        }
        if (thirdMatch != null) {
            return thirdList;
        }

        // With no payment type, the result of CollectionsKt.emptyList() is returned instead of any of the
        // three lists.
        PaymentType paymentType = chargeCreatorField.getAnalytics().mapToPaymentType();
        if (paymentType == null) {
            return CollectionsKt.emptyList();
        }
        // TAX picks the first list, CUSTOMS the second and BUDGET the third. Any other PaymentType
        // has 0 in the table and throws, which fails the Single, so updateStatuses sets nothing.
        int mapped = ChargeCreatorField.WhenMappings.$SwitchMap$app$profile$PaymentType[paymentType.ordinal()];
        if (mapped == 1) {
            return firstList;
        }
        if (mapped == 2) {
            return secondList;
        } else if (mapped == 3) {
            return thirdList;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Defaulting bridge: bit 0 of mask replaces applyFilter with false. onStatusChanged calls it
     * with mask 1, so a flag change always reloads the unfiltered list.
     */
    public static void updateStatuses$default(ChargeCreatorField chargeCreatorField, boolean applyFilter, int mask, Object marker) {
        if ((mask & 1) != 0) {
            applyFilter = false;
        }
        chargeCreatorField.updateStatuses(applyFilter);
    }

    /**
     * Returns the status whose code equals the field value. Otherwise it returns the result of
     * CollectionsKt.first on the whole list.
     */
    private static final ChargeCreatorStatus findSelectedStatus(ChargeCreatorField chargeCreatorField, List<ChargeCreatorStatus> statuses) {
        Intrinsics.checkNotNullParameter(statuses, "statuses");
        Iterator<ChargeCreatorStatus> it = statuses.iterator();
        while (true) {
            if (!it.hasNext()) {
                // For an empty list, first throws NoSuchElementException and the Single fails, so
                // no status is set; this is what follows the empty list from selectStatusList.
                return (ChargeCreatorStatus) CollectionsKt.first(statuses);
            }
            ChargeCreatorStatus next = it.next();
            if (Intrinsics.areEqual(next.getCode(), chargeCreatorField.getPreparedAccount().getValue())) {
                return next;
            }
        }
    }

    public final void bind(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Stored before updateStatuses, so its result can be written to this view.
        this.editField = view;

        // Filter mode: keeps the list that contains the current code, when there is one.
        updateStatuses(true);

        // Reload the statuses whenever the flag field changes. The listener is added only once.
        if (!chargeFlagObserved) {
            chargeFlagObserved = true;
            getTransactionModel().getChargeFlag().addTextListener((text, changed) -> onStatusChanged(this, text, (boolean) changed));
        }
        bindCreatorFormat(view);
        bindCreatorHint(view);
        bindCreatorMask(view);

        // A configured value of -1 turns off length truncation.
        int chargeMaxLength = view.getContext().getResources().getInteger(IntegerResources.charge_creator_max_length);
        if (chargeMaxLength != -1) {
            new TruncatingTextWatcher().limitLength(view, chargeMaxLength);
        }
    }

    public final void setChargeCreator(String chargeCreator, String chargeCreatorDescription) {
        Intrinsics.checkNotNullParameter(chargeCreator, "chargeCreator");
        Intrinsics.checkNotNullParameter(chargeCreatorDescription, "chargeCreatorDescription");
        EditFieldView view = this.editField;
        // Example: "1" and "desc" show "1 - desc". If only one part is empty the separator still
        // shows, as in " - desc", and when both are empty the view gets the ConstantsLookup.empty
        // value. The model keeps only the code, not the combined text.
        String formatted = (chargeCreator.length() != 0 || chargeCreatorDescription.length() != 0)
            ? chargeCreator + " - " + chargeCreatorDescription
            : ConstantsLookup.empty(StringCompanionObject.INSTANCE);
        if (view != null) {
            view.setText(formatted);
        }
        getTransactionModel().getChargeCreator().setTextFromUser(chargeCreator);
        // The updater's result is discarded; only the subscription is kept, so it can be disposed.
        Disposable subscribe = changeUseCase.update(new ChargeFieldsUpdater.Param(chargeCreator, getTransactionModel(), getAnalytics()))
            .subscribe();
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    /**
     * The text and the change flag are ignored; any charge flag edit triggers a reload.
     */
    private static final Unit onStatusChanged(ChargeCreatorField chargeCreatorField, String text, boolean changed) {
        Intrinsics.checkNotNullParameter(text, "<unused var>");
        updateStatuses$default(chargeCreatorField, false, 1, null);
        return Unit.INSTANCE;
    }

    /** updateStatuses under the name the KBK field uses. */
    public final void refreshState(boolean applyFilter) {
        updateStatuses(applyFilter);
    }

    /** Bit 0 of mask leaves applyFilter out: the list is filtered by the value already chosen. */
    public static void refreshState(ChargeCreatorField field, boolean applyFilter, int mask, Object marker) {
        // Example: refreshState(field, false, 1, null) calls updateStatuses(true); with mask 0 the
        // given applyFilter is kept.
        field.refreshState((mask & 1) != 0 ? true : applyFilter);
    }

    public final void updateStatuses(boolean applyFilter) {
        Single<List<ChargeCreatorStatus>> statusesSource;
        // Filter mode needs a current code; with an empty value it falls back to the payment-type
        // list even when applyFilter is true.
        if (applyFilter && getPreparedAccount().getValue().length() > 0) {
            statusesSource = this.loadStatuses();
        } else {
            PaymentType paymentType = getAnalytics().mapToPaymentType();
            // A transfer counts as own only when the transfer type is not TO_CUSTOMS.
            boolean ownTransfer = TransferTypeKt.isOwnTransfer(getTransactionModel())
                    && getAnalytics() != PaymentTransferType.TO_CUSTOMS;
            statusesSource = statusesUseCase.execute(new ChargeCreatorStatusesUseCase.Params(paymentType, ownTransfer));
        }

        Single<ChargeCreatorStatus> selectedSource = statusesSource.map(statuses -> findSelectedStatus(this, statuses));
        Intrinsics.checkNotNullExpressionValue(selectedSource, "map(...)");
        Single<ChargeCreatorStatus> selected = RxUtils.applySchedulers(selectedSource);

        // The chosen status goes back through setChargeCreator, which updates the view and model
        // and runs the fields updater.
        Disposable subscribe = selected.subscribe(
                choice -> setChargeCreator(choice.getCode(), choice.getDescription()),
                error -> {
                });
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    /**
     * Maps PaymentType ordinals to the branch numbers tested in selectStatusList; entries left
     * unset stay 0, which matches no branch there.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$app$profile$PaymentType;

        static {
            int[] iArr = new int[PaymentType.values().length];
            try {
                iArr[PaymentType.TAX.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                iArr[PaymentType.CUSTOMS.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                iArr[PaymentType.BUDGET.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
            }
            $SwitchMap$app$profile$PaymentType = iArr;
        }
    }
}
