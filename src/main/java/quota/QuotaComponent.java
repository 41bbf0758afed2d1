package quota;

/**
 * Subcomponent whose QuotaComponentBuilder AppComponent hands out as {@code getQuotaComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface QuotaComponent {
    interface QuotaComponentBuilder {
    }
}
