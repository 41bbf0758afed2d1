/*
 * Drives the owner-details step: identity-document, SNILS, phone, position and branch fields bound
 * through OwnerDetailsStepBinding, all driven by an injected PassportPresenter. When the view is
 * created, the fragment attaches to the presenter and wires four things: a document-type picker
 * opened through an activity-result launcher, the checkbox, the Next button, and input masks for
 * SNILS and phone. Results flow back into the presenter: a picked document type goes to
 * selectDocType, a chosen branch to selectBank, and Next gathers the fields into one submit call.
 * The presenter in turn calls the view methods to show or hide blocks, fill values, set errors,
 * and add dropdown and date-picker actions.
 */
package app.onboarding;

import input.widget.ButtonAction;
import input.widget.DatePickerAction;
import input.widget.DropdownAction;

import ui.phonemask.GroupedMaskWatcher;
import ui.phonemask.PhoneMaskWatcher;

import app.binding.OwnerDetailsStepBinding;

import app.adapter.OptionsAdapter;

import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import app.util.ConstantsLookup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.binding2.EditTextExtensionsKt;
import app.binding2.ViewExtensions;

import app.passport.PassportPresenter;
import app.passport.KeyCreationView;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.doc_identity_type.DocIdentityTypeThesaurusActivity;

import app.idcard.FieldValues;
import app.idcard.IdCardField;

import app.model4.IdCardInfo;

import feed.tabs.ThirdTabFactory;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import payments.stepmanager.di.StepManagerComponent;

import payments.wizard.base.BaseWizardStepFragment;

import app.thesaurus.ThesaurusModel;

/**
 * Шаг заполнения данных владельца.
 */
public final class OwnerDetailsStepFragment
        extends BaseWizardStepFragment<OwnerDetailsStepBinding>
        implements KeyCreationView {


    /** Презентер формы удостоверения личности и данных владельца */
    public PassportPresenter presenter;

    /** Запуск выбора типа документа */
    private final ActivityResultLauncher<Intent> docTypeLauncher;

    public static final int maxIdCardLength = 8;

    /** Объект-компаньон */
    public static final OwnerDetailsStepFragment.Companion companion =
            new OwnerDetailsStepFragment.Companion(null);

    /** Конструктор */
    public OwnerDetailsStepFragment() {
        super(OwnerDetailsStepBindingInflater.INSTANCE);
        // The launcher is registered in the constructor because the activity-result API requires
        // registration before the fragment is created; registering later throws.
        docTypeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onDocTypeResult(this, result));
    }

    /** Передаёт выбранный тип документа презентеру */
    private static void onDocTypeResult(OwnerDetailsStepFragment fragment, ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intent intent = result.getData();
        // A cancelled picker, or a result with no data, is ignored and the presenter is not
        // called.
        if (result.getResultCode() == Activity.RESULT_OK && intent != null) {
            Parcelable parcelableExtra;
            // From API 33 the typed overload performs the class check. Older releases use the
            // untyped call, and any extra that is not a ThesaurusModel becomes null.
            if (Build.VERSION.SDK_INT >= 33) {
                parcelableExtra = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
            } else {
                Parcelable extra = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                parcelableExtra = extra instanceof ThesaurusModel ? (ThesaurusModel) extra : null;
            }
            // An OK result without the model throws IllegalStateException instead of passing null
            // to the presenter.
            if (parcelableExtra == null) {
                throw new IllegalStateException("Не передан обязательный аргумент " + "EXTRA_KEY_THESAURUS_MODEL");
            }
            ThesaurusModel model = (ThesaurusModel) parcelableExtra;
            fragment.getPresenter().selectDocType(model);
        }
    }

    /** Открывает справочник типов документа */
    private static Unit launchDocTypePicker(OwnerDetailsStepFragment fragment) {
        ActivityResultLauncher<Intent> launcher = fragment.docTypeLauncher;
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // The picker's reply arrives in onDocTypeResult through the launcher registered in the
        // constructor.
        launcher.launch(DocIdentityTypeThesaurusActivity.Companion.createIntent(context));
        return Unit.INSTANCE;
    }

    private static void onCheckedChanged(
            OwnerDetailsStepFragment fragment,
            CompoundButton buttonView,
            boolean isChecked
    ) {
        // Each checkbox change is forwarded immediately, so the presenter can react before Next is
        // pressed.
        fragment.getPresenter().onCheckedChanged(isChecked);
    }

    /** Передаёт введённые данные владельца презентеру */
    private static Unit submitOwner(OwnerDetailsStepFragment fragment, OwnerDetailsStepBinding binding) {
        PassportPresenter presenter = fragment.getPresenter();
        String otherTypeName = binding.efOtherIdCardName.getText();
        String serial = binding.efIdCardSerial.getText();
        String number = binding.efIdCardNumber.getText();
        String issuer = binding.efIdCardIssuer.getText();
        String issueDate = binding.efIdCardIssueDate.getText();
        String subdivisionCode = binding.efIdCardSubdivisionCode.getText();
        // The SNILS field holds masked text, so GroupedMaskWatcher strips the mask before the
        // value is sent. The phone value goes through ConstantsLookup.normalizePhone first.
        String snils = GroupedMaskWatcher.Companion.unmask(binding.efSnils.getText());
        String phone = ConstantsLookup.normalizePhone(binding.efPhone.getText());
        boolean checked = binding.checkBox.isChecked();
        // The arguments are positional. issueDate goes before issuer here although they are read
        // in the other order, so this call must keep matching submit's parameter order.
        presenter.submit(otherTypeName, serial, number, issueDate, issuer, subdivisionCode,
                snils, phone, binding.efPosition.getText(), checked);
        return Unit.INSTANCE;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Attached first, and detached in onDestroyView, so each view lifetime has one matching
        // attach and detach.
        getPresenter().attachView(this);
        OwnerDetailsStepBinding binding = getBinding();
        // The document-type field gets a button action that opens the thesaurus picker through the
        // launcher.
        binding.efDocType.addActions(new ButtonAction(false,
                () -> launchDocTypePicker(this), 1, null));
        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                onCheckedChanged(this, buttonView, isChecked));
        Button btnNext = binding.btnNext;
        Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");
        ViewExtensions.setOnClick(btnNext, () -> submitOwner(this, binding));
        // Each mask is a fresh watcher bound to one field. submitOwner later relies on the SNILS
        // text being reversible with GroupedMaskWatcher.unmask.
        GroupedMaskWatcher snilsMask = new GroupedMaskWatcher();
        EditFieldView editFieldView = getBinding().efSnils;
        Intrinsics.checkNotNullExpressionValue(editFieldView, "efSnils");
        snilsMask.attach(editFieldView);
        PhoneMaskWatcher phoneMask = new PhoneMaskWatcher();
        EditFieldView editFieldView1 = getBinding().efPhone;
        Intrinsics.checkNotNullExpressionValue(editFieldView1, "efPhone");
        phoneMask.attach(editFieldView1);
    }

    @Override
    public void injectStepManagerComponent(StepManagerComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Injects the presenter from the selector component. Until this runs, getPresenter throws.
        component.getSelectorComponent().getStepComponent().inject(this);
    }

    /** Возвращает текущий презентер */
    public final PassportPresenter getPresenter() {
        PassportPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        } else {
            // Throws UninitializedPropertyAccessException when nothing has assigned the presenter,
            // so the null return is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        }
    }

    /** Включает или отключает поле СНИЛС */
    @Override
    public void setNextEnabled(boolean enabled) {
        // Only the SNILS field's enabled state changes here; the Next button is not touched.
        getBinding().efSnils.setEnable(enabled);
    }

    /**
     * снилс
     *
     * @param snils String
     */
    @Override
    public void showKeyName(String snils) {
        Intrinsics.checkNotNullParameter(snils, "snils");
        getBinding().efSnils.setText(snils);
    }

    /**
     * позиция
     *
     * @param position String
     */
    @Override
    public void showKeyPassword(String position) {
        Intrinsics.checkNotNullParameter(position, "position");
        getBinding().efPosition.setText(position);
    }

    /** Показывает ошибку у поля отделения */
    @Override
    public void showLoading() {
        getBinding().efBranch.setError(this.getString(ResourceIds2.errorLoading));
    }

    /** максимальная дата удостоверения личности owner */
    @Override
    public void showExpiryDate(Date currentDate) {
        Intrinsics.checkNotNullParameter(currentDate, "currentDate");
        EditFieldView issueDateField = getBinding().efIdCardIssueDate;
        DatePickerAction datePicker = new DatePickerAction(false, false, 3, null);
        // Each call adds a new date-picker action to the issue-date field, with currentDate as its
        // maximum. Repeated calls add more actions rather than replacing the earlier one.
        datePicker.setMaxDate2(currentDate);
        Unit unit = Unit.INSTANCE;
        issueDateField.addActions(datePicker);
    }

    /** Заполняет поля данными удостоверения личности */
    @Override
    public void showCard(IdCardInfo card) {
        OwnerDetailsStepBinding binding = getBinding();
        // A null card leaves every field unchanged. Otherwise seven fields are overwritten,
        // including the document type's name.
        if (card != null) {
            binding.efDocType.setText(card.getTypeInfo().getName());
            binding.efOtherIdCardName.setText(card.getTypeOther());
            binding.efIdCardSerial.setText(card.getSerial());
            binding.efIdCardNumber.setText(card.getNumber());
            binding.efIdCardIssueDate.setText(card.getIssueDate());
            binding.efIdCardSubdivisionCode.setText(card.getCodeSubdivision());
            binding.efIdCardIssuer.setText(card.getIssuer());
        }
    }

    /**
     * сбросить выбор в дропдауне отделений
     */
    @Override
    public void hideProgress() {
        // Looks up a DropdownAction on the branch field. If showOptions has not added one yet,
        // nothing happens; otherwise the first entry is selected.
        DropdownAction dropDownValue = (DropdownAction) getBinding().efBranch.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
        if (dropDownValue != null) {
            dropDownValue.selectIndex(0);
        }
    }

    /** Показывает список отделений */
    @Override
    public void showOptions(List<String> branches) {
        Intrinsics.checkNotNullParameter(branches, "branches");
        Context ctx = requireContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "requireContext(...)");
        // Each call builds a new adapter and adds a new DropdownAction to the branch field, so
        // calling it twice attaches two dropdowns.
        OptionsAdapter adapter = new OptionsAdapter(ctx, LayoutIds.spinnerItem);
        adapter.addAll((Collection) branches);
        DropdownAction dropDownValue = new DropdownAction(false, 1, null);
        getBinding().efBranch.addActions(dropDownValue);
        dropDownValue.setAdapter(adapter);
        dropDownValue.setOnItemSelected(it -> {
            // The callback receives the selected position. The adapter item at that position is
            // sent to selectBank, and a null item sends nothing.
            String option = (String) adapter.getItem((int) it);
            if (option != null) {
                this.getPresenter().selectBank(option);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * показать поле ввода позиции
     *
     * @param isVisible boolean
     */
    @Override
    public void setPasswordVisible(boolean isVisible) {
        EditFieldView editFieldView = getBinding().efPosition;
        Intrinsics.checkNotNullExpressionValue(editFieldView, "efPostion");
        ViewExtensions.setVisible(editFieldView, isVisible);
    }

    /**
     * Показывает ошибку поля телефона
     *
     * @param count Int
     */
    @Override
    public void showRetryCount(int count) {
        String message;
        // At exactly 15 the fixed limit message is shown. Any other count is formatted into the
        // count message; for example, 3 produces errorRetryCount filled with 3.
        if (count == 15) {
            message = this.getString(ResourceIds2.errorRetryLimit);
        } else {
            message = this.getString(ResourceIds2.errorRetryCount, count);
        }
        Intrinsics.checkNotNull(message);
        getBinding().efPhone.setError(message);
    }

    /**
     * показать id-card удостоверения Личности
     *
     * @param isVisible boolean
     */
    @Override
    public void setSaveEnabled(boolean isVisible) {
        LinearLayout llIdCard = getBinding().llIdCard;
        Intrinsics.checkNotNullExpressionValue(llIdCard, "llIdCard");
        ViewExtensions.setVisible(llIdCard, isVisible);
    }

    /**
     * Показывает ошибку поля телефона по id строки
     *
     * @param numberID Int
     */
    @Override
    public void showStepNumber(int numberID) {
        // numberID is a string resource id resolved here; getString throws if no such resource
        // exists.
        getBinding().efPhone.setError(getString(numberID));
    }

    /** Применяет шаг к фрагменту */
    @Override
    public void showStep(ThirdTabFactory step) {
        Intrinsics.checkNotNullParameter(step, "step");
        step.attachTo(this);
    }

    /** Показывает или скрывает чекбокс */
    @Override
    public void setFieldsEnabled(boolean isVisible) {
        // INVISIBLE rather than GONE, so the checkbox keeps its space in the layout when hidden.
        getBinding().checkBox.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * показать блок СНИЛС
     *
     * @param isVisible boolean
     */
    @Override
    public void setKeyVisible(boolean isVisible) {
        LinearLayout llSnils = getBinding().llSnils;
        Intrinsics.checkNotNullExpressionValue(llSnils, "llSnils");
        ViewExtensions.setVisible(llSnils, isVisible);
    }

    /**
     * список удостоверения Личности
     *
     * @param params Map<IdCardField, Value>
     */
    @Override
    public void showAccounts(
            Map<IdCardField, ? extends FieldValues.Value> params
    ) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Walks every IdCardField constant, not just the map's keys. Fields present in params are
        // shown and given input parameters, and all others are hidden; for example, a map holding
        // only SERIAL and NUMBER shows those two fields and hides the rest. getFieldView must
        // handle every constant, or this loop throws.
        for (IdCardField type : IdCardField.values()) {
            FieldValues.Value value = params.get(type);
            EditFieldView view = getFieldView(type);
            if (value != null) {
                ViewExtensions.setVisible(view, true);
                EditTextExtensionsKt.applyInputParams(getFieldView(type).getEditText(), value);
            } else {
                ViewExtensions.setVisible(view, false);
            }
        }
    }

    /**
     * Показывает ошибку поля СНИЛС
     *
     * @param error String
     */
    @Override
    public void showTitle(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        getBinding().efSnils.setError(error);
    }

    /**
     * показать ошибки
     *
     * @param errors Map<IdCardField, String?>
     */
    @Override
    public void showErrors(
            Map<IdCardField, String> errors
    ) {
        Intrinsics.checkNotNullParameter(errors, "errors");
        // Only fields named in the map are touched, and the rest keep their current error. A null
        // value is passed to setError unchanged.
        Iterator iterator = errors.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            IdCardField type = (IdCardField) entry.getKey();
            String error = (String) entry.getValue();
            EditFieldView view = getFieldView(type);
            view.setError(error);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors the attach in onViewCreated, after the base class has handled its own teardown.
        getPresenter().detachView();
    }

    /**
     * Возвращает поле ввода для поля удостоверения
     *
     * @param type {@link IdCardField}
     * @return поле ввода
     */
    private EditFieldView getFieldView(IdCardField type) {
        EditFieldView field;
        // Maps each of the six form-backed constants to its field. Any other constant throws
        // NoWhenBranchMatchedException, so a new IdCardField value must be added here before
        // showAccounts or showErrors receives it.
        switch (type) {
            case SERIAL:
                field = getBinding().efIdCardSerial;
                Intrinsics.checkNotNullExpressionValue(field, "efIdCardSerial");
                return field;
            case NUMBER:
                field = getBinding().efIdCardNumber;
                Intrinsics.checkNotNullExpressionValue(field, "efIdCardNumber");
                return field;
            case ISSUE_DATE:
                field = getBinding().efIdCardIssueDate;
                Intrinsics.checkNotNullExpressionValue(field, "efIdCardIssueDate");
                return field;
            case ISSUER:
                field = getBinding().efIdCardIssuer;
                Intrinsics.checkNotNullExpressionValue(field, "efIdCardIssuer");
                return field;
            case CODE_SUBDIVISION:
                field = getBinding().efIdCardSubdivisionCode;
                Intrinsics.checkNotNullExpressionValue(field, "efIdCardSubdivisionCode");
                return field;
            case OTHER_TYPE:
                field = getBinding().efOtherIdCardName;
                Intrinsics.checkNotNullExpressionValue(field, "efOtherIdCardName");
                return field;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /** companion */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /** инфлейтер */
    private static final class OwnerDetailsStepBindingInflater
            implements Function1<LayoutInflater, OwnerDetailsStepBinding> {
        public static final OwnerDetailsStepBindingInflater INSTANCE =
                new OwnerDetailsStepBindingInflater();

        OwnerDetailsStepBindingInflater() {
        }

        @Override
        public final OwnerDetailsStepBinding invoke(LayoutInflater layoutInflater) {
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            return OwnerDetailsStepBinding.inflate(layoutInflater);
        }
    }
}
