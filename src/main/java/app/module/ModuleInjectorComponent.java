package app.module;

/**
 * The builder AppComponent hands out as {@code getModuleInjectorBuilder()}; it is the builder of
 * {@link ModuleInjector} under the name AppComponent uses.
 */
public interface ModuleInjectorComponent {
    interface ModuleInjectorBuilder extends ModuleInjector.Builder {
    }
}
