/*
 * Turns an AppComponent.AppComponentFactory into an AppComponent by calling its no-argument
 * create(), after rejecting a null factory.
 */
package app.di3;

import app.di.AppComponent;
import kotlin.jvm.internal.Intrinsics;

public final class RequestFactoryModule {
    public final AppComponent createRequestFactory(AppComponent.AppComponentFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        return factory.create();
    }
}
