package widget;

/**
 * Subcomponent whose WidgetComponentBuilder AppComponent hands out as {@code getWidgetComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface WidgetComponent {
    interface WidgetComponentBuilder {
    }
}
