/*
 * Recipient categories (counterparty, tax, customs and budget), each carrying a string equal to
 * its constant name through getStringValue; getEntries returns the list built once from values().
 */
package codes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RecipientType {
  COUNTERPARTY("COUNTERPARTY"),
  TAX("TAX"),
  CUSTOMS("CUSTOMS"),
  BUDGET("BUDGET");

  private final String stringValue;

  private static final EnumEntries<RecipientType> entries = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<RecipientType> getEntries() {
    return entries;
  }

  RecipientType(String stringValue) {
    this.stringValue = stringValue;
  }

  public final String getStringValue() {
    return stringValue;
  }
}
