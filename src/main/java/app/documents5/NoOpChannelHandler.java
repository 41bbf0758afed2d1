/*
 * Declares no members; it only gives an instance of EmptyItem.
 */
package app.documents5;

import app.service.EmptyItem;

public final class NoOpChannelHandler implements EmptyItem {
    public NoOpChannelHandler() {
    }
}
