package corpcardblock;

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
 * The wizard of a corporate card block request: one step (ObdeDexBlockStep), the card, which comes with
 * the wizard's document content, and the reason for blocking it; save / sign.
 */
public final class ObdeDexBlockHandler extends WizardOwner {
    public static final int $stable = 8;
    private final List<Tab> steps;

    public ObdeDexBlockHandler(PaymentTransferType wizardType, Context ctx) {
        super(wizardType);
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        String title = ctx.getString(R.string.payment_type_corp_card_block);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        this.steps = CollectionsKt.listOf(
                new ObdeDexBlockStep(title)
        );
        for (Tab step : this.steps) {
            step.setOwner(this);
        }
        // The wizard starts on its first step.
        setCurrentStep(Reflection.getOrCreateKotlinClass(((Tab) CollectionsKt.first(this.steps)).getClass()));
    }

    @Override
    protected List<Tab> getSteps() {
        return this.steps;
    }
}
