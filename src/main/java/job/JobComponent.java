package job;

/**
 * Subcomponent whose JobComponentBuilder AppComponent hands out as {@code getJobComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface JobComponent {
    interface JobComponentBuilder {
    }
}
