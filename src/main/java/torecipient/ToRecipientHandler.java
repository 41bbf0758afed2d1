package torecipient;

import android.content.Context;

import app.payment.type.PaymentTransferType;

import com.melrinia.mobile.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import tabs.Tab;

import wizard.WizardOwner;

import steps.PaymentDetailsStep;
import steps.RcptAccountStep;
import steps.HcsDetailsStep;
import steps.RecipientDetailsStep;

/**
 * The wizard of a payment to a recipient (organisation): the recipient's account, the recipient's details
 * (an HCS step may be added after it while it runs) and the payment details.
 */
public final class ToRecipientHandler extends WizardOwner {
    public static final int $stable = 8;
    private final List<Tab> steps;
    private final boolean useAdditionalServices;

    public ToRecipientHandler(PaymentTransferType wizardType, Context ctx, boolean useAdditionalServices) {
        super(wizardType);
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.useAdditionalServices = useAdditionalServices;
        this.steps = CollectionsKt.listOf(
                new RcptAccountStep(string(ctx, R.string.wizard_step_rcpt_account)),
                new RecipientDetailsStep(string(ctx, R.string.wizard_step_rcpt_details)),
                new PaymentDetailsStep(string(ctx, R.string.wizard_step_payment_details))
        );
        for (Tab step : this.steps) {
            step.setOwner(this);
        }
        // Shown after the recipient's details when the recipient is an HCS provider (RecipientDetailsFragment).
        prepareStep(new HcsDetailsStep(string(ctx, R.string.wizard_step_hcs_details)));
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
