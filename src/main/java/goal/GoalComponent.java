package goal;

/**
 * Subcomponent whose GoalComponentBuilder AppComponent hands out as {@code getGoalComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface GoalComponent {
    interface GoalComponentBuilder {
    }
}
