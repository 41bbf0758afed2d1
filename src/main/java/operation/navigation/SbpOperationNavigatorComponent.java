package operation.navigation;

/**
 * The builder AppComponent hands out as {@code getSbpOperationNavigatorBuilder()}; it is the builder of
 * {@link SbpOperationNavigator} under the name AppComponent uses.
 */
public interface SbpOperationNavigatorComponent {
    interface SbpOperationNavigatorBuilder extends SbpOperationNavigator.Builder {
    }
}
