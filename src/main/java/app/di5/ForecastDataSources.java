/*
 * Groups getters for three bindings: the item range source, ServiceSourceE and the forecast
 * source.
 */
package app.di5;

import api.bindings.ForecastSource;
import api.bindings.ItemRangeSource;
import api.bindings.ServiceSourceE;

public interface ForecastDataSources {
  ItemRangeSource getItemRangeSource();

  ServiceSourceE getServiceSourceE();

  ForecastSource getForecastSource();
}
