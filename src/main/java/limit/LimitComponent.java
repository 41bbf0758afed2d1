package limit;

/**
 * Subcomponent whose LimitComponentBuilder AppComponent hands out as {@code getLimitComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface LimitComponent {
    interface LimitComponentBuilder {
    }
}
