package widget;

/**
 * Subcomponent whose WidgetBuilder AppComponent hands out as {@code getWidgetBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface WidgetBuilderComponent {
    interface WidgetBuilder {
    }
}
