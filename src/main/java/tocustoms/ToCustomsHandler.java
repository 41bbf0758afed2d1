/*
 * Builds a customs payment wizard of three steps (charge creator, charge basis, payment details)
 * and owns them. Each step gets its title from a string resource and this wizard as its owner, so
 * the step's Next, Sign and Save buttons reach it. The first step becomes current. The step order
 * is fixed by the list that getSteps returns. The additional-services flag is stored as given for
 * callers to read.
 */
package tocustoms;

import android.content.Context;

import app.payment.type.PaymentTransferType;

import com.melrinia.mobile.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import tabs.Tab;

import wizard.WizardOwner;

import screens.FirstTabScreen;
import screens.SecondTabScreen;
import screens.ThirdTabScreen;

/**
 * The wizard of a customs payment: the payer (charge creator), the payment basis and the payment details.
 */
public final class ToCustomsHandler extends WizardOwner {
    public static final int $stable = 8;
    private final List<Tab> steps;
    private final boolean useAdditionalServices;

    public ToCustomsHandler(PaymentTransferType wizardType, Context ctx, boolean useAdditionalServices) {
        super(wizardType);
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.useAdditionalServices = useAdditionalServices;
        // The steps run in this order, and first() below needs the list to be non-empty.
        this.steps = CollectionsKt.listOf(
                new FirstTabScreen(string(ctx, R.string.wizard_step_charge_creator)),
                new SecondTabScreen(string(ctx, R.string.wizard_step_charge_basis)),
                new ThirdTabScreen(string(ctx, R.string.wizard_step_payment_details))
        );
        // A step whose owner is unset throws from Tab.getOwner when a button acts.
        for (Tab step : this.steps) {
            step.setOwner(this);
        }
        // The wizard starts on its first step.
        setCurrentStep(Reflection.getOrCreateKotlinClass(((Tab) CollectionsKt.first(this.steps)).getClass()));
    }

    private static String string(Context ctx, int resId) {
        String string = ctx.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Whether the wizard was opened to offer the additional services.
     */
    public final boolean getUseAdditionalServices() {
        return this.useAdditionalServices;
    }

    @Override
    protected List<Tab> getSteps() {
        return this.steps;
    }
}
