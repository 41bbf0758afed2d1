package check;

/**
 * Subcomponent whose CheckComponentBuilder AppComponent hands out as {@code getCheckComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface CheckComponent {
    interface CheckComponentBuilder {
    }
}
