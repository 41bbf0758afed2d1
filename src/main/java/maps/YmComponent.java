package maps;

/**
 * Subcomponent whose YmComponentBuilder AppComponent hands out as {@code getYmComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface YmComponent {
    interface YmComponentBuilder {
    }
}
