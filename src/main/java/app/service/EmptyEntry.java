/*
 * Adds no members to BaseService; implementing it requires only BaseService's own.
 */
package app.service;

import base.BaseService;

public interface EmptyEntry extends BaseService {
}
