/*
 * Builds a wizard owner with a single informational step whose title comes from a string resource.
 * The constructor links that step back to this owner and then makes it current. The base class
 * reads the step list through getSteps.
 */
package tomyself;

import android.content.Context;

import app.payment.type.PaymentTransferType;

import com.melrinia.mobile.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import tabs.Tab;

import wizard.WizardOwner;

import ui.screens.info.InfoScreen;

/**
 * The wizard of a transfer between the client's own accounts (TO_MYSELF and SELF_TRANSFER): one step.
 */
public final class ToMyselfHandler extends WizardOwner {
    public static final int $stable = 8;
    private final List<Tab> steps;

    public ToMyselfHandler(PaymentTransferType wizardType, Context ctx) {
        super(wizardType);
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // listOf returns a read-only list, so the set of steps is fixed once the constructor ends.
        this.steps = CollectionsKt.listOf(
                new InfoScreen(string(ctx, R.string.wizard_step_transfer))
        );
        // Every step is linked to this owner before any step is made current.
        for (Tab step : this.steps) {
            step.setOwner(this);
        }
        // The wizard starts on its first step.
        setCurrentStep(Reflection.getOrCreateKotlinClass(((Tab) CollectionsKt.first(this.steps)).getClass()));
    }

    /**
     * Resolves a string resource and throws at once if getString yields null, so later code never
     * holds a null title.
     */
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
