package load;

/**
 * Subcomponent whose LoadComponentBuilder AppComponent hands out as {@code getLoadComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface LoadComponent {
    interface LoadComponentBuilder {
    }
}
