package qr;

/**
 * Subcomponent whose QrComponentBuilder AppComponent hands out as {@code getQrComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface QrComponent {
    interface QrComponentBuilder {
    }
}
