package exchanges;

/**
 * Subcomponent whose ExchangeComponentBuilder AppComponent hands out as {@code getExchangeComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface ExchangeComponent {
    interface ExchangeComponentBuilder {
    }
}
