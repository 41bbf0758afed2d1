package budget.wizard;

import step.RcptAccountWizardStep;

import Xt.C_2;

/**Ссылка на функцию onNextClicked для перехода на следующий шаг*/
final class RcptAccountNextAction extends ku.m_2 implements ju.a_2 {
    /**
     * The receiver must be a RcptAccountWizardStep. Otherwise the cast in callNextClicked fails on
     * click.
     */
    RcptAccountNextAction(Object receiver) {
        super(0, receiver, RcptAccountWizardStep.class, "onNextClicked", "onNextClicked()V", 0);
    }

    @Override
    public Object invoke() {
        callNextClicked();
        return C_2.a;
    }

    public final void callNextClicked() {
        ((RcptAccountWizardStep) b).onNextClicked();
    }
}
