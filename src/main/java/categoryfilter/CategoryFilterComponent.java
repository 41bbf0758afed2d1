/*
 * Declares a component built from a ClientsFilterParam through its Builder, whose built instance
 * injects a ClientsFilterFragment; CategoryFilterComponentBuilder adds nothing beyond Builder's
 * two methods.
 */
package categoryfilter;

import app.filter2.ClientsFilterParam;

import com.melrinia.mobile.presentation.feature.filter.category.clients.ClientsFilterFragment;

public interface CategoryFilterComponent {

    interface Builder {
        Builder withCategory(ClientsFilterParam clientsFilterParam);

        CategoryFilterComponent build();
    }

    void applyClientsFilter(ClientsFilterFragment clientsFilterFragment);

    /** The builder under the name AppComponent uses. */
    interface CategoryFilterComponentBuilder extends Builder {
    }
}
