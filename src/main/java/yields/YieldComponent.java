package yields;

/**
 * Subcomponent whose YieldComponentBuilder AppComponent hands out as {@code getYieldComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface YieldComponent {
    interface YieldComponentBuilder {
    }
}
