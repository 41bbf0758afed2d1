/*
 * Injects RcptAccountStepFragment; an instance comes from DialogBuilder.build().
 */
package di.component;

import app.tax.rcptdetails.RcptAccountStepFragment;

public interface DialogInjector {
    void inject(RcptAccountStepFragment p0);

    public interface DialogBuilder
    {
        DialogInjector build();
    }
}
