package toprivatepersonsbp;

import android.content.Context;
import app.payment.type.PaymentTransferType;
import com.melrinia.mobile.R;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import tabs.Tab;
import wizard.WizardOwner;

/**
 * The wizard of a transfer to a private person through SBP (TO_PRIVATE_PERSON_SBP): one step, the SBP
 * transfer form (PrivatePersonSbpStep / PrivatePersonSbpFragment: the recipient's phone and SBP bank, the
 * account, the amount and the purpose, checked by the bank before the transfer is saved).
 */
public final class ToPrivatePersonSbpHandler extends WizardOwner {
    public static final int $stable = 8;
    private final List<Tab> steps;

    public ToPrivatePersonSbpHandler(PaymentTransferType wizardType, Context ctx) {
        super(wizardType);
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        String title = ctx.getString(R.string.wizard_step_sbp_transfer);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        this.steps = CollectionsKt.listOf(new PrivatePersonSbpStep(title));
        for (Tab step : this.steps) {
            step.setOwner(this);
        }
        // The wizard starts on its first (and only) step.
        setCurrentStep(Reflection.getOrCreateKotlinClass(((Tab) CollectionsKt.first(this.steps)).getClass()));
    }

    @Override
    protected List<Tab> getSteps() {
        return this.steps;
    }
}
