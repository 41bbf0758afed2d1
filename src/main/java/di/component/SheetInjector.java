/*
 * Injects PaymentDetailsStepFragment; an instance comes from SheetBuilder.build().
 */
package di.component;

import app.tax.rcptdetails.PaymentDetailsStepFragment;

public interface SheetInjector {
    void inject(PaymentDetailsStepFragment p0);

    public interface SheetBuilder
    {
        SheetInjector build();
    }
}
