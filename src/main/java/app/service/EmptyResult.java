/*
 * Declares nothing beyond BaseService and stands as a separate type over it.
 */
package app.service;

import base.BaseService;

public interface EmptyResult extends BaseService {
}
