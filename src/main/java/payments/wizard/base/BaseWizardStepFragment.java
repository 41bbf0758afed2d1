/*
 * Base class for wizard screens hosted by StepManagerActivity. injectComponent ignores the
 * application component it receives and requires the hosting activity to be a StepManagerActivity.
 * If it is, that activity's StepManagerComponent goes to injectStepManagerComponent, which each
 * subclass implements to inject itself. If it is not, an IllegalStateException is thrown. The
 * binder is both passed to BindingFragment and kept in a field.
 */
package payments.wizard.base;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import app.di.AppComponent;
import app.ui.base.BindingFragment;
import util.DialogHost;

import com.melrinia.mobile.presentation.feature.payments.step_manager.StepManagerActivity;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;

import payments.stepmanager.di.StepManagerComponent;

import kotlin.jvm.functions.Function1;

import ui.base.ComponentInjectable;

/**
 * Базовый класс для экранов, открывающихся в [StepManagerActivity].
 */
public abstract class BaseWizardStepFragment<B extends androidx.viewbinding.ViewBinding> extends BindingFragment<B> implements ComponentInjectable, ui.base.ScreenView {
    private final Function1<LayoutInflater, B> binder;

    public BaseWizardStepFragment(Function1<? super LayoutInflater, ? extends B> binder) {
        super(binder);
        this.binder = (Function1<LayoutInflater, B>) (Function1) binder;
    }

    @Override
    public final void injectComponent(AppComponent component) {
        FragmentActivity hostActivity = getActivity();

        // A fragment that is not attached has no activity, so it fails the same way as one hosted
        // by another activity type.
        StepManagerActivity activity = hostActivity instanceof StepManagerActivity ? (StepManagerActivity) hostActivity : null;
        if (activity == null) {
            throw new IllegalStateException(
                    ("Фрагмент визарда должен быть запущен из активности "
                            + DialogHost.tagOf(WizardActivity.Companion)).toString()
            );
        }
        injectStepManagerComponent(activity.getStepManagerComponent());
    }

    /**
     * Runs only after the host activity type has been checked.
     */
    public abstract void injectStepManagerComponent(StepManagerComponent component);
}
