package lock;

/**
 * Subcomponent whose LockComponentBuilder AppComponent hands out as {@code getLockComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface LockComponent {
    interface LockComponentBuilder {
    }
}
