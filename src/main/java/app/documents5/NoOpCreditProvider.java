/*
 * Declares no members and only joins BaseRepository to EmptyRepository.
 */
package app.documents5;

import app.base.BaseRepository;

import app.service.EmptyRepository;

public final class NoOpCreditProvider extends BaseRepository implements EmptyRepository {
}
