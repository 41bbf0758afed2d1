package service;

import base.BaseService;

/**
 * Marker of the mailbox service (app.documents5.MailboxRepository); it declares no members.
 */
public interface MailboxService extends BaseService {
}
