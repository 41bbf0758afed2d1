/*
 * Schedule states (actual, completed, overdue and future), each carrying a string equal to its
 * constant name through getStringValue; getEntries returns the list built once from values().
 */
package codes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScheduleStatus {
  ACTUAL("ACTUAL"),
  COMPLETED("COMPLETED"),
  OVERDUE("OVERDUE"),
  FUTURE("FUTURE");

  private final String stringValue;

  private static final EnumEntries<ScheduleStatus> entries = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<ScheduleStatus> getEntries() {
    return entries;
  }

  ScheduleStatus(String stringValue) {
    this.stringValue = stringValue;
  }

  public final String getStringValue() {
    return stringValue;
  }
}
