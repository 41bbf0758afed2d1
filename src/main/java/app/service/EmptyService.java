/*
 * Adds no members of its own; any implementer needs only what BaseService requires.
 */
package app.service;

import base.BaseService;

public interface EmptyService extends BaseService {
}
