package bonus;

/**
 * Subcomponent whose BonusComponentBuilder AppComponent hands out as {@code getBonusComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface BonusComponent {
    interface BonusComponentBuilder {
    }
}
