/*
 * A marker interface that extends Repository and adds no members.
 */
package app.service;

import base.Repository;

public interface LoginMarker extends Repository {
}
