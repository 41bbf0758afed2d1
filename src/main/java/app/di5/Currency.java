package app.di5;

import api.bindings.ListSourceB;

/**
 * Exposes a single getter returning ListSourceB.
 */
public interface Currency {
  ListSourceB getListSourceB();
}
