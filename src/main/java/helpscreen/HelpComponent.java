package helpscreen;

/**
 * Subcomponent whose HelpComponentBuilder AppComponent hands out as {@code getHelpComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface HelpComponent {
    interface HelpComponentBuilder {
    }
}
