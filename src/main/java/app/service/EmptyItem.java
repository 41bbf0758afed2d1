/*
 * Declares nothing beyond BaseService and stands as a distinct type over it.
 */
package app.service;

import base.BaseService;

public interface EmptyItem extends BaseService {
}
