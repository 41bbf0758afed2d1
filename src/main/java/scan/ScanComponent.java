package scan;

/**
 * Subcomponent whose ScanComponentBuilder AppComponent hands out as {@code getScanComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface ScanComponent {
    interface ScanComponentBuilder {
    }
}
