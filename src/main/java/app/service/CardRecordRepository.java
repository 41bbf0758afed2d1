/*
 * Declares no members; it adds nothing to BaseRepository beyond a distinct type.
 */
package app.service;

import base.BaseRepository;

public interface CardRecordRepository extends BaseRepository {
}
