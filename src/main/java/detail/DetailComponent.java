package detail;

/**
 * Subcomponent whose DetailComponentBuilder AppComponent hands out as {@code getDetailComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface DetailComponent {
    interface DetailComponentBuilder {
    }
}
