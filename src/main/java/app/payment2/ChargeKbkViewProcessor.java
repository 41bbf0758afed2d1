/*
 * Drives the KBK input of a payment form from the account, BIK and charge fields of the shared
 * transaction model. When the account has at least 20 characters and the BIK at least 9, it looks
 * up account details. The returned charge_only flag decides whether the KBK keyboard is numeric,
 * and whether the charge field, charge creator and charge switch are enabled or cleared. bind must
 * run first: it stores the switch and charge creator, applies input restrictions (which start the
 * subscriptions) and shows a Compose warning whose visibility follows the charge and KBK values.
 */
package app.payment2;

import app.payment2.KbkWarningKt;

import app.resource.ids.ResourceIds;

import app.talrivel.ChargeAccountFinder;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.util.ConstantsLookup;

import app.rx.ChartMarkerView;
import app.rx.RxUtils;

import android.text.TextUtils;

import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;

import app.profile.SystemProperties;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.binding2.ObservableBindingsKt;
import app.binding2.ViewExtensions;

import app.payment2.InputConfig;
import app.payment2.InputFieldModel;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.text.StringsKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.field.HintChange;

import app.inputfield.InputFieldViewModel;

import app.model.ModelHolder;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import app.ui.compose.ThemeKt;

public final class ChargeKbkViewProcessor extends BaseFieldPresenter {
    /**
     * Looks up account details by account and BIK; only the charge_only key of its result map is
     * read.
     */
    private final ChargeAccountFinder budgetAccountDetailsUseCase;
    private final SystemProperties clientProperties;
    /**
     * Last non-empty charge code seen. It is kept so it can be restored when a later lookup
     * reports charge_only "1" on an empty charge field, and it stays null until one is recorded.
     */
    private String lastChargeValue;
    /**
     * This and chargeSwitch stay null until bind, and every use in the lookup callbacks checks
     * them for null first.
     */
    private ChargeCreatorField chargeCreatorProcessor;
    private SwitchMaterial chargeSwitch;


    public ChargeKbkViewProcessor(ModelHolder modelHolder, ChargeAccountFinder getBudgetAccountDetailsUseCase, SystemProperties clientProperties) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(getBudgetAccountDetailsUseCase, "getBudgetAccountDetailsUseCase");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");

        this.budgetAccountDetailsUseCase = getBudgetAccountDetailsUseCase;
        this.clientProperties = clientProperties;
    }

    /**
     * True when the two input types differ; used to tell whether the KBK edit text is already
     * numeric (type 2).
     */
    private final boolean isDifferentType(int a, int b) {
        return a != b;
    }

    /**
     * Makes the KBK field the field this presenter works on; isValid and the hint handling read it
     * through here.
     */
    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getKbkField();
    }

    /**
     * chargeSwitch is not null-checked and may be null. The switch and charge creator are stored
     * before applyInputRestrictions because that call starts a lookup whose callbacks read both.
     */
    public final void bind(EditFieldView editFieldView, SwitchMaterial chargeSwitch, ChargeCreatorField chargeCreatorViewProcessor, ComposeView kbkWarningView) {
        Intrinsics.checkNotNullParameter(editFieldView, "editFieldView");
        Intrinsics.checkNotNullParameter(chargeCreatorViewProcessor, "chargeCreatorViewProcessor");
        Intrinsics.checkNotNullParameter(kbkWarningView, "kbkWarningView");

        this.chargeSwitch = chargeSwitch;
        this.chargeCreatorProcessor = chargeCreatorViewProcessor;

        InputFieldViewModel prepared = getPreparedAccount();
        InputFieldModel input = prepared.getCurrentState();
        // Copies the current state with a new config. Mask 11 (binary 1011) keeps the first,
        // second and fourth values of the original and uses the new config. The config copy with
        // mask 15 keeps its first four values and sets the fifth to true. A null state stays null.
        final InputFieldModel modifiedInput = input != null
                ? InputFieldModel.copy$default(
                  input,
                  null,
                   false,
                  InputConfig.copy$default(
                          input.getConfig(),
                          0,
                          0,
                          null,
                          0,
                          true,
                          15,
                          null
                   ),
                  null,
                  11,
                   null
                )
                : null;
        // This runs the override below, so the first lookup and the account, charge and BIK
        // subscriptions start here.
        applyInputRestrictions(modifiedInput, editFieldView.getEditText());

        observeKbkLabel(editFieldView);

        final ComposeView composeView = kbkWarningView;
        // The warning is composed inside the app theme, keyed by fixed group numbers that must
        // stay stable between recompositions.
        composeView.setContent(
                (Function2) ComposableLambdaKt.composableLambdaInstance(
                        369171524,
                        true,
                        new Function2() {
                            @Override
                            public Object invoke(Object o, Object o1) {
                                Composer composer = (Composer) o;
                                int changed = ((Number) o1).intValue();
                                // A value of 2 in the low two bits while the composer can skip
                                // means nothing changed, so the previous output is kept.
                                if ((changed & 3) == 2 && composer.getSkipping()) {
                                    composer.skipToGroupEnd();
                                } else {
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(
                                                369171524,
                                                changed,
                                                -1,
                                                "com.melrinia.mobile.presentation.feature.payments.processor.ChargeKbkViewProcessor.initProcessor.<anonymous> (ChargeKbkViewProcessor.kt:83)"
                                        );
                                    }

                                    ThemeKt.AppTheme(
                                            (Function2) ComposableLambdaKt.rememberComposableLambda(457983797, true, new Function2() {
                                                @Override
                                                public Object invoke(Object o, Object o1) {
                                                    Composer innerComposer = (Composer) o;
                                                    int innerChanged = ((Number) o1).intValue();
                                                    if ((innerChanged & 3) == 2 && innerComposer.getSkipping()) {
                                                        innerComposer.skipToGroupEnd();
                                                    } else {
                                                        if (ComposerKt.isTraceInProgress()) {
                                                            ComposerKt.traceEventStart(
                                                                    457983797,
                                                                    innerChanged,
                                                                    -1,
                                                                    "com.melrinia.mobile.presentation.feature.payments.processor.ChargeKbkViewProcessor.initProcessor.<anonymous>.<anonymous> (ChargeKbkViewProcessor.kt:84)"
                                                            );
                                                        }
                                                        innerComposer.startReplaceGroup(753832317);
                                                        // The click handler is remembered and rebuilt only
                                                        // when a different editFieldView instance is
                                                        // captured or nothing has been remembered yet.
                                                        boolean viewChanged = innerComposer.changedInstance(editFieldView);
                                                        Object cached = innerComposer.rememberedValue();
                                                        if (viewChanged || cached == Composer.Companion.getEmpty()) {
                                                            // Clicking the warning fills in the default KBK
                                                            cached = (Function0) () -> {
                                                                // The same literal is compared against in isValid
                                                                // and in the visibility check, so both treat it as
                                                                // the accepted KBK.
                                                                editFieldView
                                                                        .getEditText()
                                                                        .setText(
                                                                                "18201061201010000510"
                                                                        );
                                                                return Unit.INSTANCE;
                                                            };
                                                            innerComposer.updateRememberedValue(cached);
                                                        }
                                                        final Function0 onWarningClick = (Function0) cached;
                                                        innerComposer.endReplaceGroup();

                                                        // The remembered handler is passed in as the
                                                        // warning's click action.
                                                        KbkWarningKt.KbkWarning(onWarningClick, null, innerComposer, 0, 2);
                                                        if (ComposerKt.isTraceInProgress()) {
                                                            ComposerKt.traceEventEnd();
                                                        }
                                                    }
                                                    return Unit.INSTANCE;
                                                }
                                            }, composer, 54),
                                            composer,
                                            6
                                    );
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                }
                                return Unit.INSTANCE;
                            }
                        }
                )
        );
        // The visibility and hint subscriptions start only after the content is set.
        observeWarningVisibility(kbkWarningView);
    }

    /**
     * For a budget account (charge "01"), any KBK other than the fixed value fails: the kbk_hint
     * text becomes the field hint and false is returned without the base checks. Example: charge
     * "01" with an empty KBK gives false, while charge "02" returns the super result.
     */
    @Override
    public boolean isValid() {
        if (isBudgetAccount()
                && !Intrinsics.areEqual(getPreparedAccount().getDisplayText(),
                "18201061201010000510")
        ) {
            getPreparedAccount().setHint(getResourceManager().getStringById(ResourceIds.kbk_hint));
            return false;
        }
        return super.isValid();
    }

    /**
     * Each call applies the base restrictions, runs one lookup with the current account and BIK,
     * and adds three new subscriptions; calling it again adds another set next to the old ones.
     */
    @Override
    protected void applyInputRestrictions(final InputFieldModel accountFieldViewModel, final TextInputEditText editText) {
        Intrinsics.checkNotNullParameter(editText, "editText");

        super.applyInputRestrictions(accountFieldViewModel, editText);
        refreshChargeState(
                editText,
                getTransactionModel().getAccountField().getDisplayText(),
                getTransactionModel().getBikField().getDisplayText()
        );
        observeAccountInput(editText);

        observeChargeFlags(editText);
        observeBikInput(editText);
    }

    /**
     * Exact, case-sensitive match: a missing property or "TRUE" counts as off.
     */
    private final boolean isChargeAccountEnabled(final SystemProperties clientProperties) {
        return Intrinsics.areEqual(clientProperties.getProperty("DOCUMENTS.PAYMENT.CHECK_CHARGE_ACC"), "true");
    }

    /**
     * Same rule: only the exact string "true" turns budget control on.
     */
    private final boolean isBudgetControlEnabled(final SystemProperties clientProperties) {
        return
                Intrinsics.areEqual(
                        clientProperties.getProperty("DOCUMENTS.PAYMENT.ENABLE_BUDGET_CONTROL"),
                        "true"
                );
    }

    /**
     * A budget account means the charge field shows exactly "01"; "1" or " 01" do not count.
     */
    private final boolean isBudgetAccount() {
        return
                Intrinsics.areEqual(
                        getTransactionModel().getChargeField().getDisplayText(),
                        "01"
                );
    }

    // Account details are requested only once the account and the BIK are complete
    private final void refreshChargeState(
            final TextInputEditText editText,
            final String account_value,
            final String bik_value
    ) {
        // Short input resets the KBK to the non-numeric 4096 type and enables the charge field.
        // The checks use less-than, so longer values also proceed. Example: a 19-character account
        // returns here, while 20 characters with a 9-character BIK goes on to the lookup.
        if (account_value.length() < 20 || bik_value.length() < 9) {
            editText.setInputType(4096);
            getTransactionModel().getChargeField().setEnabled(true);
            return;
        }
        // The result arrives asynchronously, so the callbacks read the model, the switch and the
        // charge creator as they are when it completes.
        final Single mySingle = RxUtils.applySchedulers(budgetAccountDetailsUseCase.execute(
                new ChargeAccountFinder.Params(account_value, bik_value)
        ));
        final Disposable myDisposable = mySingle
                .subscribe(
                        (Consumer<Map<String, String>>) map ->
                        {
                            final String charge = map != null ? map.get("charge_only") : null;
                            // Only the value "1" selects the charge-only branch; "0", a missing
                            // key or any other value goes to the else branch.
                            if (Intrinsics.areEqual(charge, "1")) {
                                if (isBudgetControlEnabled(clientProperties)) {
                                    // With budget control on, text that is not all digits is
                                    // cleared before switching to numeric input. This step is
                                    // skipped when the field is already numeric, and empty text
                                    // counts as digits only.
                                    if (isDifferentType(editText.getInputType(), 2)
                                            && !TextUtils.isDigitsOnly(String.valueOf(editText.getText()))
                                    ) {
                                        getTransactionModel().getKbkField().setText(ConstantsLookup.empty(
                                                StringCompanionObject.INSTANCE));
                                    }
                                    editText.setInputType(2);
                                } else {
                                    editText.setInputType(4096);
                                }

                                // An empty charge field is refilled from lastChargeValue and the
                                // charge creator is refreshed; a non-empty one is remembered
                                // instead. Example: a charge of "01" cleared by an earlier "0"
                                // result comes back as "01" when a later lookup returns "1".
                                if (getTransactionModel().getChargeField().getDisplayText().length() == 0) {
                                    final String lastValue = lastChargeValue;
                                    if (lastValue != null) {
                                        getTransactionModel().getChargeField().setText(lastValue);
                                        final ChargeCreatorField chargeCreatorProcessorVal = chargeCreatorProcessor;
                                        if (chargeCreatorProcessorVal != null) {
                                            ChargeCreatorField.refreshState(chargeCreatorProcessorVal, false, 1, null);
                                        }
                                    }
                                } else {
                                    lastChargeValue = getTransactionModel().getChargeField().getDisplayText();
                                }
                                final SwitchMaterial chargeSwitch1 = chargeSwitch;
                                if (chargeSwitch1 != null) {
                                    chargeSwitch1.setEnabled(true);
                                }
                                // Charge-only accounts leave the charge field enabled and
                                // required, and the switch usable.
                                getTransactionModel().getChargeField().setEnabled(true);
                                getTransactionModel().getChargeField().setRequired(true);
                            } else {
                                editText.setInputType(4096);
                                // With the check property on, charge is disabled when the lookup
                                // returned "0" or no entries. Any other result leaves the charge
                                // field enabled but still disables the switch.
                                final boolean disableCharge = isChargeAccountEnabled(clientProperties) && (map.isEmpty()
                                        || Intrinsics.areEqual(charge, "0")
                                        );
                                // A non-empty charge is saved before clearing so a later
                                // charge-only result can restore it. The charge creator, the bank
                                // (set back to the account defaults), the budget ("0", only if it
                                // had text) and the switch are reset along with it.
                                if (disableCharge) {
                                    if (getTransactionModel().getChargeField().getDisplayText().length() > 0) {
                                        lastChargeValue = getTransactionModel().getChargeField().getDisplayText();
                                    }
                                    getTransactionModel().getChargeField().setText(
                                            ConstantsLookup.empty(StringCompanionObject.INSTANCE)
                                    );
                                    final ChargeCreatorField chargeCreatorProcessorVal = chargeCreatorProcessor;
                                    if (chargeCreatorProcessorVal != null) {
                                        chargeCreatorProcessorVal.setChargeCreator("", "");
                                    }
                                    getTransactionModel().getBankField().setText(
                                            getAccountsState().getDefaults().getBankValue()
                                    );

                                    if (getTransactionModel().getBudgetField().getDisplayText().length() > 0) {
                                        getTransactionModel().getBudgetField().setText("0");
                                    }
                                    final SwitchCompat chargeSwitchVal = chargeSwitch;
                                    if (chargeSwitchVal != null) {
                                        chargeSwitchVal.setChecked(false);
                                    }
                                }
                                // Outside the charge-only branch the switch is always disabled,
                                // whatever disableCharge is.
                                getTransactionModel().getChargeField().setEnabled(!disableCharge);
                                final SwitchMaterial chargeSwitchVal = chargeSwitch;
                                if (chargeSwitchVal != null) {
                                    chargeSwitchVal.setEnabled(false);
                                }
                            }
                        },
                        error ->
                        {
                            // A failed lookup leaves the form editable, the same as for incomplete
                            // input: non-numeric KBK and an enabled charge field.
                            editText.setInputType(4096);
                            getTransactionModel().getChargeField().setEnabled(true);
                        }
                );
        // The lookup subscription is handed to addDisposable with the presenter's other
        // subscriptions.
        addDisposable(myDisposable);
    }

    /**
     * Re-runs the lookup on every charge value change, using the current account and BIK rather
     * than the emitted value. An error is ignored but still ends this subscription.
     */
    private final void observeChargeFlags(
            final TextInputEditText editText
    ) {
        final Observable chargeFlow = ChartMarkerView.applySchedulers(
                ObservableBindingsKt.valueChanges(getTransactionModel().getChargeField()));
        final Disposable myDisposable = chargeFlow
                .subscribe(
                        next_value ->
                                refreshChargeState(
                                        editText,
                                        getTransactionModel().getAccountField().getDisplayText(),
                                        getTransactionModel().getBikField().getDisplayText()
                                ),
                        error ->
                        {
                        }
                );
        addDisposable(myDisposable);
    }

    /**
     * On every KBK label change, clears the KBK hint if it is non-empty and passes the StringsKt.contains test
     * against the kbk_hint text. The new label value itself is not used.
     */
    private final void observeKbkLabel(final EditFieldView editFieldView) {
        // Resolved once at bind time; each label change compares the current hint against this
        // text.
        final String resString = editFieldView.getContext().getString(
                ResourceIds.kbk_hint
        );
        Intrinsics.checkNotNullExpressionValue(resString, "getString(...)");
        final Observable label_source = ChartMarkerView.applySchedulers(ObservableBindingsKt.mapChangedValues(
                ObservableBindingsKt.observeChanges(getTransactionModel().getKbkLabelField())
        ));
        final Disposable myDisposable = label_source
                .subscribe(
                        labelValue ->
                        {
                            if (getPreparedAccount().getHint().length() > 0
                                    && StringsKt.contains(getPreparedAccount().getHint(), resString, false)
                            ) {
                                getPreparedAccount().setHint(ConstantsLookup.empty(
                                        StringCompanionObject.INSTANCE));
                            }
                        }
                );
        addDisposable(myDisposable);
    }

    /**
     * Visibility is recomputed from the model on each charge or KBK change, and the emitted value
     * itself is ignored. startWith seeds both streams with the current text, so the warning gets
     * its state right after binding.
     */
    private final void observeWarningVisibility(final ComposeView kbkWarningView) {
        final Observable chargeFlow = ObservableBindingsKt.observeChanges(getTransactionModel().getChargeField());
        final Function1 chargeValue = ChargeValueProperty.INSTANCE;
        final Observable chargeValues = chargeFlow
                .map(next_value -> (String) chargeValue.invoke(next_value))
                .startWith(getTransactionModel().getChargeField().getDisplayText());
        final Observable budgetFlow = ObservableBindingsKt.observeChanges(getTransactionModel().getKbkField());
        final Function1 budgetValue = BudgetValueProperty.INSTANCE;
        final Observable budgetValues = budgetFlow
                .map(next_value -> (String) budgetValue.invoke(next_value))
                .startWith(getTransactionModel().getKbkField().getDisplayText());

        final Observable mergedFlow = Observable.merge(
                (Iterable) CollectionsKt.listOf(new Observable[]{chargeValues, budgetValues})
        );

        final Disposable myDisposable = ChartMarkerView.applySchedulers(mergedFlow)
                .subscribe(
                        keyVal ->
                        {
                            final String currentKbk = getTransactionModel().getKbkField()
                                    .getDisplayText();
                            // Shown only for a budget account whose KBK has a full 20 characters
                            // but is not the fixed value. Example: charge "01" with a different
                            // 20-character KBK shows it; 19 characters or charge "02" hides it.
                            boolean isVisibleBool = isBudgetAccount()
                                    && !Intrinsics.areEqual(currentKbk, "18201061201010000510")
                                    && currentKbk.length() == 20;
                            ViewExtensions.setVisible(kbkWarningView, isVisibleBool);
                        }
                );
        addDisposable(myDisposable);
        // While the warning is visible, any non-empty KBK hint, such as the one isValid sets, is
        // cleared, so the hint and the warning are not shown together.
        final Disposable warningDisposable = ChartMarkerView.applySchedulers(
                ObservableBindingsKt.hintChanges(getTransactionModel().getKbkField()))
                .subscribe(
                        hintChange ->
                        {
                            if (ViewExtensions.isVisible(kbkWarningView)) {
                                if (((HintChange) hintChange).getHint().length() > 0) {
                                    getTransactionModel()
                                            .getKbkField()
                                            .setHint(
                                                    ConstantsLookup.empty(StringCompanionObject.INSTANCE)
                                            );
                                }
                            }
                        }
                );
        addDisposable(warningDisposable);
    }

    /**
     * Triggers a lookup only when the account text becomes exactly 20 characters; the lookup still
     * reads the model's display text. Longer values never trigger it from here.
     */
    private final void observeAccountInput(
            final TextInputEditText editText
    ) {
        final Observable accountFlow = ObservableBindingsKt.observeChanges(getTransactionModel().getAccountField());
        final Function1 accountValue = AccountValueProperty.INSTANCE;
        final Observable validity_source = accountFlow
                .map(next_value -> (String) accountValue.invoke(next_value))
                .filter(next_value -> ((String) next_value).length() == 20);

        final Disposable myDisposable = ChartMarkerView.applySchedulers(validity_source)
                .subscribe(
                        next_value ->
                                refreshChargeState(
                                        editText,
                                        getTransactionModel().getAccountField().getDisplayText(),
                                        getTransactionModel().getBikField().getDisplayText()
                                ),
                        error ->
                        {
                        }
                );
        addDisposable(myDisposable);
    }

    /**
     * Same pattern for the BIK: a lookup runs only when its text becomes exactly 9 characters.
     */
    private final void observeBikInput(
            final TextInputEditText editText
    ) {
        final Observable bikFlow = ObservableBindingsKt.observeChanges(getTransactionModel().getBikField());
        final Function1 bikValue = KbkValueProperty.INSTANCE;
        final Observable bik_validity_source = bikFlow
                .map(next_value -> (String) bikValue.invoke(next_value))
                .filter(bikDisplayText -> ((String) bikDisplayText).length() == 9);

        final Disposable myDisposable = ChartMarkerView.applySchedulers(bik_validity_source)
                .subscribe(
                        next_value ->
                                refreshChargeState(
                                        editText,
                                        getTransactionModel().getAccountField().getDisplayText(),
                                        getTransactionModel().getBikField().getDisplayText()
                                ),
                        error ->
                        {
                        }
                );
        addDisposable(myDisposable);
    }


    public static final int DEFAULT_MAX_LENGTH = 8;


    /**
     * The holder has no members of its own; the marker-taking constructor only delegates to the
     * private one.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion
    {
        private Companion()
        {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
