package upgrade;

/**
 * Subcomponent whose UpgradeComponentBuilder AppComponent hands out as {@code getUpgradeComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface UpgradeComponent {
    interface UpgradeComponentBuilder {
    }
}
