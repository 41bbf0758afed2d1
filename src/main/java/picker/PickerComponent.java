package picker;

/**
 * Subcomponent whose PickerComponentBuilder AppComponent hands out as {@code getPickerComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface PickerComponent {
    interface PickerComponentBuilder {
    }
}
