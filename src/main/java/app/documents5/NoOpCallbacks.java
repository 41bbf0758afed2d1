/*
 * Empty EmptyHandle implementation with no members of its own.
 */
package app.documents5;

import app.service.EmptyHandle;

public final class NoOpCallbacks implements EmptyHandle {}
