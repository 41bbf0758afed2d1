package filters;

/**
 * Subcomponent of a corporate card's transactions list ({@link FilterResult}); its builder takes
 * the card id and the card's open date.
 */
public interface CardTransactionsComponent {
    void inject(FilterResult fragment);

    interface Builder {
        Builder cardId(String cardId);

        Builder openDate(String openDate);

        CardTransactionsComponent build();
    }
}
