/*
 * Supplies DeviceLanguageSource for Dagger without any dependency. create returns one shared
 * factory held by a nested holder class, which the JVM builds when that class first loads, while
 * get returns a new source on each call.
 */
package app.remote;

import dagger.internal.Factory;

public final class LocaleProviderFactory implements Factory<DeviceLanguageSource> {

    @Override
    public DeviceLanguageSource get() {
        return newInstance();
    }

    public static LocaleProviderFactory create() {
        return Holder.get();
    }

    public static DeviceLanguageSource newInstance() {
        return new DeviceLanguageSource();
    }

    private static final class Holder {
        private static final LocaleProviderFactory INSTANCE = new LocaleProviderFactory();

        static LocaleProviderFactory get() {
            return INSTANCE;
        }
    }
}
