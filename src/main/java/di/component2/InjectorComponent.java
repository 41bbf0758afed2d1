package di.component2;

/**
 * The builder AppComponent hands out as {@code getInjectorBuilder()}; it is the builder of
 * {@link Injector} under the name AppComponent uses.
 */
public interface InjectorComponent {
    interface InjectorBuilder extends Injector.InjectorBuilder {
    }
}
