/*
 * Dagger factory for SystemProperties. create returns one shared factory, made lazily by the
 * holder class on first use, while get builds a new, unloaded SystemProperties on every call.
 */
package app.profile;

import dagger.internal.Factory;

public final class SystemPropertiesProvider implements Factory<SystemProperties> {

    private static final class SystemPropertiesHolder {
        private static final SystemPropertiesProvider INSTANCE = new SystemPropertiesProvider();

        static SystemPropertiesProvider getINSTANCE() {
            return INSTANCE;
        }
    }

    public static SystemPropertiesProvider create() {
        return SystemPropertiesHolder.getINSTANCE();
    }

    public static SystemProperties createSystemProperties() {
        return new SystemProperties();
    }

    @Override
    public SystemProperties get() {
        return createSystemProperties();
    }
}
