/*
 * Marker interface that adds no methods to BaseApi.
 */
package app.api;

import base.BaseApi;

public interface PrintServiceBase extends BaseApi {}
