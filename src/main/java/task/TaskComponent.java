package task;

/**
 * Subcomponent whose TaskComponentBuilder AppComponent hands out as {@code getTaskComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface TaskComponent {
    interface TaskComponentBuilder {
    }
}
