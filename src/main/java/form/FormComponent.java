package form;

/**
 * Subcomponent whose FormComponentBuilder AppComponent hands out as {@code getFormComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface FormComponent {
    interface FormComponentBuilder {
    }
}
