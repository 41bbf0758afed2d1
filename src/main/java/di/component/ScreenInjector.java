package di.component;

import app.tax.rcptdetails.RcptDetailsScreen;

/**
 * Injects RcptDetailsScreen. An instance comes from ScreenBuilder.build().
 */
public interface ScreenInjector {
    void inject(RcptDetailsScreen p0);

    public interface ScreenBuilder
    {
        ScreenInjector build();
    }
}
