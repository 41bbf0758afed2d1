/*
 * Marker type that inherits BaseRepository and implements SyncMarker, with no members of its own.
 */
package app.documents5;

import app.base.BaseRepository;
import app.service.SyncMarker;

public final class DocSaveAttachDs extends BaseRepository implements SyncMarker {
}
