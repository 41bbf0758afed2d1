/*
 * Customer kinds (individual, organization or unknown), each carrying a string equal to its
 * constant name through getValue; getEntries returns the list built once from values().
 */
package codes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CustomerType {
  INDIVIDUAL("INDIVIDUAL"),
  ORGANIZATION("ORGANIZATION"),
  UNKNOWN("UNKNOWN");

  private final String value;

  private static final EnumEntries<CustomerType> entries = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<CustomerType> getEntries() {
    return entries;
  }

  CustomerType(String value) {
    this.value = value;
  }

  public final String getValue() {
    return value;
  }
}
