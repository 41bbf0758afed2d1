/*
 * Declares a MailboxService on BaseRepository with no members of its own.
 */
package app.documents5;

import app.base.BaseRepository;

import service.MailboxService;

public final class MailboxRepository extends BaseRepository implements MailboxService {
}
