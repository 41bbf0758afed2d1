package card;

/**
 * Subcomponent whose CardComponentBuilder AppComponent hands out as {@code getCardComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface CardComponent {
    interface CardComponentBuilder {
    }
}
