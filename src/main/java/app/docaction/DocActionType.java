package app.docaction;

import actions.ButtonIntent;

/**
 * The step button intents under the name the cash request client step uses (SAVE, SIGN); they are
 * the ButtonIntent values, so they pass straight to DepositWithdrawPresenter.onButtonClick.
 */
public final class DocActionType {
    public static final ButtonIntent SAVE = ButtonIntent.SAVE;
    public static final ButtonIntent SIGN = ButtonIntent.SIGN;

    private DocActionType() {
    }
}
