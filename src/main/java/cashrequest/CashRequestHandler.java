package cashrequest;

import android.content.Context;

import app.payment.type.PaymentTransferType;

import com.melrinia.mobile.R;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import tabs.Tab;

import wizard.WizardOwner;



/**
 * The wizard of a cash request: the requisites step (amount, account, purposes; Next) and then the
 * client step (who takes the cash; Save and Sign). The params the wizard was
 * opened with are left for the steps in the step arguments.
 */
public final class CashRequestHandler extends WizardOwner {
    public static final int $stable = 8;
    private final List<Tab> steps;

    public CashRequestHandler(PaymentTransferType wizardType, Context ctx, HashMap<String, String> params) {
        super(wizardType);
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        if (params != null) {
            getStepArguments().putAll(params);
        }
        this.steps = CollectionsKt.listOf(
                new RequisitesStep(string(ctx, R.string.wizard_step_cash_requisites)),
                new ClientStep(string(ctx, R.string.wizard_step_cash_client))
        );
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

    @Override
    protected List<Tab> getSteps() {
        return this.steps;
    }
}
