package sbpgetpayment;

import android.content.Context;
import app.payment.type.PaymentTransferType;
import app.resource.ids.ResourceIds2;
import documentstep.DocumentStep;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import wizard.WizardOwner;

/**
 * The wizard that registers a payment on an SBP QR code (SBP_GET_PAYMENT; the QR code screen passes
 * MERCHANT_ID and QR_ID as document parameters): one step, the QR code document form (DocumentStep /
 * QrCreateFragment: account, amount, VAT, purpose).
 */
public final class SbpGetPaymentHandler extends WizardOwner {
    public static final int $stable = 8;
    private final List<DocumentStep> steps;

    public SbpGetPaymentHandler(PaymentTransferType wizardType, Context ctx) {
        super(wizardType);
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        String string = ctx.getString(ResourceIds2.documentStepTitle);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.steps = CollectionsKt.listOf(new DocumentStep(string));
        for (DocumentStep step : this.steps) {
            step.setOwner(this);
        }
        // The wizard starts on its first (and only) step.
        setCurrentStep(Reflection.getOrCreateKotlinClass(CollectionsKt.first(this.steps).getClass()));
    }

    @Override
    protected List<DocumentStep> getSteps() {
        return this.steps;
    }
}
