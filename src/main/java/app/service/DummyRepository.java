/*
 * Declares no members; it adds only a distinct BaseRepository subtype.
 */
package app.service;

import base.BaseRepository;

public interface DummyRepository extends BaseRepository {
}
