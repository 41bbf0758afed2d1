/*
 * Declares a dependency component that injects InvestmentDetailTabsActivity. Its Builder takes an
 * id, a subtitle and a title before build returns the component; the nested empty interface only
 * renames Builder.
 */
package investments.details.di;

import com.melrinia.mobile.presentation.feature.products.investments.details.InvestmentDetailTabsActivity;

public interface InvestmentDetailTabsComponent {
    void inject(InvestmentDetailTabsActivity activity);

    public interface Builder {
        InvestmentDetailTabsComponent build();

        Builder withId(long id);

        Builder withSubtitle(String subtitle);

        Builder withTitle(String title);
    }

    /** The builder under the name AppComponent uses. */
    interface InvestmentDetailTabsComponentBuilder extends Builder {
    }
}
