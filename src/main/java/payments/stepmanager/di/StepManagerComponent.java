package payments.stepmanager.di;

import app.onboarding.AgreementStepFragment;
import app.onboarding.KeyDetailsStepFragment;
import app.onboarding.OwnerDetailsStepFragment;
import com.melrinia.mobile.presentation.feature.payments.step_manager.StepManagerActivity;
import parcel.result.ParcelableError;
import state.BaseState;

/**
 * Subcomponent of a step manager screen ({@link StepManagerActivity}) and of the steps it hosts.
 * The activity keeps the built component; each step fragment injects itself through it.
 */
public interface StepManagerComponent {
    StepManagerInjector.Factory getStepManagerInjectorFactory();

    FirstStepComponent getFirstStepComponent();

    SelectorComponent getSelectorComponent();

    SecondStepComponent getSecondStepComponent();

    /** Takes the start parameter and the owner of the steps. */
    interface StepManagerComponentBuilder {
        StepManagerComponentBuilder param(ParcelableError param);
        StepManagerComponentBuilder owner(BaseState owner);
        StepManagerComponent build();
    }

    interface StepManagerInjector {
        void inject(StepManagerActivity activity);

        interface Factory {
            StepManagerInjector create();
        }
    }

    /** The key details step. */
    interface FirstStepComponent {
        StepComponent getStepComponent();

        interface StepComponent {
            void inject(KeyDetailsStepFragment fragment);
        }
    }

    /** The owner details step. */
    interface SelectorComponent {
        StepComponent getStepComponent();

        interface StepComponent {
            void inject(OwnerDetailsStepFragment fragment);
        }
    }

    /** The agreement step. */
    interface SecondStepComponent {
        StepComponent getStepComponent();

        interface StepComponent {
            void inject(AgreementStepFragment fragment);
        }
    }
}
