/*
 * A marker interface that extends Repository and adds no members.
 */
package app.service;

import base.Repository;

public interface EmptyRepository extends Repository {
}
