/*
 * Injects RcptDetailsStepFragment; an instance comes from ListBuilder.build().
 */
package di.component;

import app.tax.rcptdetails.RcptDetailsStepFragment;

public interface ListInjector {
    void inject(RcptDetailsStepFragment p0);

    public interface ListBuilder
    {
        ListInjector build();
    }
}
