/*
 * Two check outcomes, OK and ID_NOT_FOUND, each carrying a string equal to its constant name
 * through getValue; getEntries returns the list built once from values().
 */
package codes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CheckResult {
  OK("OK"),
  ID_NOT_FOUND("ID_NOT_FOUND");

  private final String value;

  private static final EnumEntries<CheckResult> entries = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<CheckResult> getEntries() {
    return entries;
  }

  CheckResult(String value) {
    this.value = value;
  }

  public final String getValue() {
    return value;
  }
}
