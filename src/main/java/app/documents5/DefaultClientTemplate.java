/*
 * Declares a ClientTemplate backed by BaseRepository, adding no members of its own.
 */
package app.documents5;

import app.base.BaseRepository;

import service.ClientTemplate;

public final class DefaultClientTemplate
extends BaseRepository
implements ClientTemplate {
}
