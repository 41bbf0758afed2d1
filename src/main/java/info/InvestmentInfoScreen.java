package info;

import investmentinfo.EmailTarget;

/**
 * The "send by e-mail" dialog under the name the SBP QR code screen uses: the same factory as
 * investmentinfo.InvestmentInfoScreen (Companion for Java callers, static newInstance for Kotlin).
 */
public final class InvestmentInfoScreen {
    public static final investmentinfo.InvestmentInfoScreen.Companion Companion = investmentinfo.InvestmentInfoScreen.Companion;

    private InvestmentInfoScreen() {
    }

    public static investmentinfo.InvestmentInfoScreen newInstance(EmailTarget target) {
        return investmentinfo.InvestmentInfoScreen.Companion.newInstance(target);
    }
}
