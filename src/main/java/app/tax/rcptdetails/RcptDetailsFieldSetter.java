/*
 * Static setters that each write one dependency into the matching public field of a
 * RcptDetailsStepFragment. The fragment reads those fields through its getters in onViewCreated,
 * starting with the wizard owner, so they need to be filled before its view is created.
 */
package app.tax.rcptdetails;

import wizard.WizardOwner;

import app.payment2.CounterpartyKppField;
import app.payment2.IndicatorRightController;
import app.payment2.InnCheckPresenter;
import app.payment2.TextFieldHandler;

public final class RcptDetailsFieldSetter {
    /**
     * A plain field assignment with no null check; calling it again replaces the earlier value.
     */
    public static void setIndicatorViewProcessor(RcptDetailsStepFragment instance, IndicatorRightController component1) {
        instance.indicatorViewProcessor = component1;
    }

    public static void setRcptInnViewProcessor(RcptDetailsStepFragment instance, InnCheckPresenter component1) {
        instance.rcptInnViewProcessor = component1;
    }

    public static void setRcptKppViewProcessor(RcptDetailsStepFragment instance, CounterpartyKppField component1) {
        instance.rcptKppViewProcessor = component1;
    }

    public static void setRcptNameViewProcessor(RcptDetailsStepFragment instance, TextFieldHandler component1) {
        instance.rcptNameViewProcessor = component1;
    }

    public static void setWizardOwner(RcptDetailsStepFragment instance, WizardOwner component1) {
        instance.wizardOwner = component1;
    }
}
