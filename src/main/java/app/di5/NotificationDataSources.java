package app.di5;

import api.bindings.ActionHandlerB;
import api.bindings.ActionHandlerF;
import api.bindings.ActionHandlerI;
import api.bindings.ActionHandlerL;

/**
 * Exposes four action handlers, one getter each.
 */
public interface NotificationDataSources {
  ActionHandlerI getActionHandlerI();

  ActionHandlerL getActionHandlerL();

  ActionHandlerB getActionHandlerB();

  ActionHandlerF getActionHandlerF();

  /** The unread-count source under the name MenuStateProvider uses. */
  default ActionHandlerL getNotificationData() {
    return getActionHandlerL();
  }
}
