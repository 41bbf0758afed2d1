/*
 * Root states with integer codes 0, 1 and 2 in declaration order, so getCode matches ordinal();
 * getEntries returns the list built once from values().
 */
package codes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RootStatus {
  HAS_ROOT(0), NO_ROOT(1), UNKNOWN(2);

  private final int code;

  private static final EnumEntries<RootStatus> entries = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<RootStatus> getEntries() {
    return entries;
  }

  RootStatus(int code) {
    this.code = code;
  }

  public final int getCode() {
    return code;
  }
}
