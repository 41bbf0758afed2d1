/*
 * Names the two push providers and exposes them through getEntries, a list built once from
 * values().
 */
package codes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PushProvider {
  Firebase, RuStore;

  private static final EnumEntries<PushProvider> entries = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<PushProvider> getEntries() {
    return entries;
  }
}
