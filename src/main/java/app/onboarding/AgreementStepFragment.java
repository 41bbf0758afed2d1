/*
 * Shows the consent step of a wizard: a checkbox, an error label, a subtitle and a Next button,
 * all reached through AgreementStepBinding. The fragment attaches itself to an injected
 * SubtitlePresenter when its view is created and detaches it when the view is destroyed. The
 * presenter sends back the subtitle text and the routing step. Next reaches the presenter only
 * once the checkbox is ticked; otherwise the error label is shown, and any later change of the
 * checkbox hides it again.
 */
package app.onboarding;

import app.binding.AgreementStepBinding;

import kotlin.Unit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.binding2.ViewExtensions;

import app.passport.SubtitlePresenter;
import app.passport.SubtitleView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import payments.stepmanager.di.StepManagerComponent;

import payments.wizard.base.BaseWizardStepFragment;

import feed.tabs.FirstTabFactory;

/**
 * Шаг согласия на создание ЭП.
 */
public final class AgreementStepFragment
        extends BaseWizardStepFragment<AgreementStepBinding>
        implements SubtitleView {

    /** Презентер подзаголовка|заголовка */
    public SubtitlePresenter presenter;

    /** Конструктор */
    public AgreementStepFragment() {
        // Gives the base class one shared inflater, which it uses to build the binding that
        // getBinding returns.
        super(AgreementStepBindingInflater.INSTANCE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Attach happens before any listener is set, and onDestroyView undoes it, so each view
        // lifetime has one matching attach and detach.
        getPresenter().attachView(this);
        AgreementStepBinding binding = getBinding();
        CheckBox checkBox = binding.checkBox;
        // Any toggle, on or off, hides the error, so the message stays only until the user touches
        // the checkbox.
        checkBox.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) ((buttonView, isChecked) -> {
            TextView tvError = binding.tvError;
            Intrinsics.checkNotNullExpressionValue(tvError, "tvError");
            ViewExtensions.setVisible(tvError, false);
        }));
        Button btnNext = binding.btnNext;
        Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");
        // Без отмеченного согласия показываем ошибку, иначе переходим дальше
        ViewExtensions.setOnClick(btnNext, () -> {
            if (!checkBox.isChecked()) {
                TextView tvError = binding.tvError;
                Intrinsics.checkNotNullExpressionValue(tvError, "tvError");
                ViewExtensions.setVisible(tvError, true);
            } else {
                getPresenter().onNextClicked();
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void injectStepManagerComponent(StepManagerComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Fills the presenter field from the component graph. Until this runs, getPresenter
        // throws.
        component.getSecondStepComponent().getStepComponent().inject(this);
    }

    /** Возвращает презентер для подзаголовка|заголовка */
    public final SubtitlePresenter getPresenter() {
        SubtitlePresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        // Throws UninitializedPropertyAccessException when no presenter has been assigned, so the
        // null return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /** Применяет шаг к фрагменту */
    @Override
    public void setRouter(FirstTabFactory step) {
        Intrinsics.checkNotNullParameter(step, "step");
        // The step object attaches itself to this fragment; the fragment keeps no reference to it.
        step.attachTo(this);
    }

    /** Задаём текст подзаголовка */
    @Override
    public void setSubtitle(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        getBinding().tvSubtitle.setText(text);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super, mirroring the attach in onViewCreated, so the presenter stops
        // addressing this view once its view is torn down.
        getPresenter().detachView();
    }

    /** Инфлейтер */
    private static final class AgreementStepBindingInflater
            implements Function1<LayoutInflater, AgreementStepBinding> {

        public static final AgreementStepBindingInflater INSTANCE =
                new AgreementStepBindingInflater();

        AgreementStepBindingInflater() {
        }

        @Override
        public final AgreementStepBinding invoke(
                LayoutInflater layoutInflater
        ) {
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            return AgreementStepBinding.inflate(layoutInflater);
        }
    }
}
