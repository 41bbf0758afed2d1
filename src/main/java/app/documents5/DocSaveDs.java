/*
 * Empty class whose only role is to implement LoginMarker.
 */
package app.documents5;

import app.service.LoginMarker;

public final class DocSaveDs implements LoginMarker {
}
