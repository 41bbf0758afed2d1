package flow;

/**
 * Subcomponent whose FlowComponentBuilder AppComponent hands out as {@code getFlowComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface FlowComponent {
    interface FlowComponentBuilder {
    }
}
