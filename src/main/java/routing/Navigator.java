package routing;

/**
 * The main screen's router, injected into NavigationActivity. Nothing in this version calls it,
 * so it has no members of its own.
 */
public final class Navigator {
    public Navigator() {
    }
}
