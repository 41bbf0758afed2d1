package app.tax.rcptdetails;

import wizard.WizardOwner;

import tabs.fragments.InfoTab;

import app.base.SbpCustomerViewFragment;

import app.binding.FragmentTaxWizardRcptDetailsStepBinding;
import app.binding2.ViewExtensions;
import app.payment2.CounterpartyKppField;
import app.payment2.IndicatorRightController;
import app.payment2.InnCheckPresenter;
import app.payment2.TextFieldHandler;
import app.wizard.WizardComponent;

import kotlin.Unit;

import payment.document2.PaymentDocument;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Reflection;

import kotlin.collections.CollectionsKt;


/**
 * Wizard step for the recipient's details. It binds the INN, KPP and name presenters and the INN
 * indicator to the layout, and reports whether the step is valid and which fields it requires.
 */
public final class RcptDetailsStepFragment extends SbpCustomerViewFragment<FragmentTaxWizardRcptDetailsStepBinding> {

    /**
     * Контейнер визарда
     */
    @Inject
    public WizardOwner wizardOwner;
    /**
     * Шаг 'Реквизиты получателя'
     */
    private InfoTab wizardStep;
    /**
     * Presenter для обработки поля 'ИНН получателя'
     */
    @Inject
    public InnCheckPresenter rcptInnViewProcessor;
    /**
     * Presenter для обработки поля 'КПП получателя'
     */
    @Inject
    public CounterpartyKppField rcptKppViewProcessor;
    /**
     * Presenter для обработки поля 'Наименование получателя'
     */
    @Inject
    public TextFieldHandler rcptNameViewProcessor;
    /**
     * Presenter для обработки индикатора поля 'ИНН получателя'
     */
    @Inject
    public IndicatorRightController indicatorViewProcessor;

    public final WizardOwner getWizardOwner() {
        return this.wizardOwner;
    }

    public final InnCheckPresenter getRcptInnViewProcessor() {
        return this.rcptInnViewProcessor;
    }

    public final CounterpartyKppField getRcptKppViewProcessor() {
        return this.rcptKppViewProcessor;
    }

    public final TextFieldHandler getRcptNameViewProcessor() {
        return this.rcptNameViewProcessor;
    }

    public final IndicatorRightController getIndicatorViewProcessor() {
        return this.indicatorViewProcessor;
    }

    public RcptDetailsStepFragment(){
        // Passes the single RcptDetailsInflater instance, which maps a LayoutInflater to this
        // step's binding.
        super(RcptDetailsInflater.INSTANCE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The base call comes first because every later line here reads getBinding().
        super.onViewCreated(view, savedInstanceState);
        //получение шага визарда
        wizardStep = (InfoTab) getWizardOwner().getStep(Reflection.getOrCreateKotlinClass(InfoTab.class));
        //установка фрагмента шагу визарда
        wizardStep.setFragment(this);
        //обработка нажатия кнопки "Далее"
        ViewExtensions.setOnClick(getBinding().btnNext, new NextClickHandler(wizardStep));
        //получение документа
        PaymentDocument doc = getWizardOwner().getDocument();
        //установка документа биндингу
        getBinding().setDocument(doc);
        //установка слушателей на поле "ИНН получателя"
        getRcptInnViewProcessor().bind(getBinding().efRcptInn.getEditText(), getBinding().tvRiskLevelMessage);
        // Once INN processing finishes, the indicator's suggestion popup is repositioned. The
        // callback is a Kotlin function, so it must return Unit.
        getRcptInnViewProcessor().setOnDone(() -> {
            getIndicatorViewProcessor().repositionSuggestionPopup();
            return Unit.INSTANCE;
        });
        //установка презентера для поля "КПП получателя"
        getRcptKppViewProcessor().bind(getBinding().efRcptKpp);
        //обработка поля "Наименование получателя"
        getRcptNameViewProcessor().bindView(getBinding().efRcptName.getEditText());
        //обработка индикатора
        IndicatorRightController.bind(
                getIndicatorViewProcessor(),
                getBinding().efRcptInn,
                getBinding().indicatorContainer,
                getBinding().indicator,
                getBinding().tvIndicatorStatus,
                getBinding().efRcptName,
                false,
                32,
        null);
        // Errors reported by the indicator controller are shown through this fragment's showError.
        getIndicatorViewProcessor().setErrorHandler((error) -> {
            showError(error);
            return Unit.INSTANCE;
        });
    }

    /**
     * The indicator lets go of this view: its INN listener and requests end, its popup closes.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getIndicatorViewProcessor().unbind();
    }

    /**
     * Задаёт заголовок
     */
    @Override
    public void setTitle(@NonNull String title) {
        getBinding().tvTitle.setText(title);
    }

    /**
     * Задаёт зависимости
     */
    @Override
    public void injectDependencies(@NonNull WizardComponent component) {
        // Fills the @Inject fields through the component chain, so it must run before any getter
        // here is used.
        component.getPaymentConfirmComponent().getWizardModelComponent().inject(this);
    }

    /**
     * Проверяет валидость
     */
    @Override
    public boolean isStepValid() {
        // The non-short-circuit & evaluates all three checks even when an earlier one already
        // fails.
        return getRcptInnViewProcessor().isValid() & getRcptKppViewProcessor().isValid() & getRcptNameViewProcessor().isValid();
    }

    /**
     * Возвращает массив имён полей, которые не могут быть пустыми для определения, что шаг заполнен
     */
    @NonNull
    @Override
    public String[] getRequiredFieldKeys() {
        // RCPT_INN and RCPT_NAME are always required. RCPT_KPP is added only when the document
        // options mark KPP as required, so without it the result is ["RCPT_INN", "RCPT_NAME"].
        List<String> fields = CollectionsKt.createListBuilder();
        fields.add("RCPT_INN");
        fields.add("RCPT_NAME");
        if (getWizardOwner().getDocument().getOptions().isKppRequired()) {
            fields.add("RCPT_KPP");
        }
        Collection<String> collection = CollectionsKt.build(fields);
        // Passing a zero-length array lets toArray allocate one sized to the collection.
        return collection.toArray(new String[0]);
    }

}
