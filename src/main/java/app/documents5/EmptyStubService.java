/*
 * Declares no members, adding nothing beyond what EmptyEvent supplies.
 */
package app.documents5;

import app.service.EmptyEvent;

public final class EmptyStubService implements EmptyEvent {
}
