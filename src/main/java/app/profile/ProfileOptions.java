/*
 * Supplies fixed, ordered option lists for presence, tax object, tax period and tax system through
 * one shared instance.
 */
package app.profile;

import kotlin.collections.CollectionsKt;

import java.util.List;

import app.settings2.PresenceOption;
import app.settings2.TaxObject;
import app.settings2.TaxPeriodType;
import app.settings2.TaxSystem;

public final class ProfileOptions {
    /**
     * The only instance; the constructor is private.
     */
    public static final ProfileOptions INSTANCE = new ProfileOptions();

    private ProfileOptions() {
    }

    /**
     * Each getter builds a new array and list on every call, so two calls do not return the same
     * list object. Order is as written, for example HAVE before DONT_HAVE.
     */
    public final List<PresenceOption> getHaveOptions() {
        List<PresenceOption> n;
        n = CollectionsKt.listOf(new PresenceOption[]{PresenceOption.HAVE, PresenceOption.DONT_HAVE});
        return n;
    }

    public final List<TaxObject> getIncomeTypes() {
        List<TaxObject> n;
        n = CollectionsKt.listOf(new TaxObject[]{TaxObject.INCOME, TaxObject.INCOME_LESS_EXPENSE});
        return n;
    }

    public final List<TaxPeriodType> getTaxPeriods() {
        List<TaxPeriodType> n;
        n = CollectionsKt.listOf(new TaxPeriodType[]{TaxPeriodType.MONTHLY, TaxPeriodType.QUARTERLY});
        return n;
    }

    public final List<TaxSystem> getTaxSystems() {
        List<TaxSystem> n;
        n = CollectionsKt.listOf(new TaxSystem[]{TaxSystem.OSN, TaxSystem.USN, TaxSystem.PSN});
        return n;
    }
}
