/*
 * Declares one getter through which the ActionHandlerJ binding is handed out.
 */
package app.di5;

import api.bindings.ActionHandlerJ;

public interface ActionHandlerSources {
  ActionHandlerJ getActionHandlerJ();
}
