package feedback;

/**
 * Subcomponent whose FeedbackComponentBuilder AppComponent hands out as {@code getFeedbackComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface FeedbackComponent {
    interface FeedbackComponentBuilder {
    }
}
