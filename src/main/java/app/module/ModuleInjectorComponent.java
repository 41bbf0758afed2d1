package app.module;

/**
 * Subcomponent whose ModuleInjectorBuilder AppComponent hands out as {@code getModuleInjectorBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface ModuleInjectorComponent {
    interface ModuleInjectorBuilder {
    }
}
