package email;

/**
 * Subcomponent whose EmailComponentBuilder AppComponent hands out as {@code getEmailComponentBuilder()}.
 * It builds the component of the "send by e-mail" dialog (investmentinfo.InvestmentInfoScreen).
 */
public interface EmailComponent {
    void inject(investmentinfo.InvestmentInfoScreen dialog);

    interface EmailComponentBuilder {
        EmailComponent build();
    }
}
