package di.component;

import app.tax.rcptdetails.RcptDetailsStepFragment;

/**
 * Injects RcptDetailsStepFragment (the recipient details step). An instance comes from ScreenBuilder.build().
 */
public interface ScreenInjector {
    void inject(RcptDetailsStepFragment p0);

    public interface ScreenBuilder
    {
        ScreenInjector build();
    }
}
