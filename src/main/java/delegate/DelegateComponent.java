package delegate;

/**
 * Subcomponent whose DelegateComponentBuilder AppComponent hands out as {@code getDelegateComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface DelegateComponent {
    interface DelegateComponentBuilder {
    }
}
