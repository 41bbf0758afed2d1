/*
 * Injector for the event category filter activity; its builder takes an EventFilter through a
 * chained setter, and build() then creates the component.
 */
package app.eventfilter;

import com.melrinia.mobile.presentation.feature.filter.category.product_events.EventCategoryFilterActivity;

import app.eventfilter.EventFilter;

public interface EventCategoryFilterComponent {
	void inject(EventCategoryFilterActivity activity);

	public interface EventCategoryFilterComponentBuilder {
		EventCategoryFilterComponent build();

		EventCategoryFilterComponentBuilder setFilter(EventFilter filter);
	}
}
