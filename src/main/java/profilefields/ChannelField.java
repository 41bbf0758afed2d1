/*
 * Channel fields, each with a numeric id equal to its declaration position (0 to 4) and a name
 * equal to its constant name, read through getFieldId and getFieldName; getEntries returns the
 * list built once from values().
 */
package profilefields;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChannelField {
  STATE(0, "STATE"), CHANNEL_ID(1, "CHANNEL_ID"), ADDED_INFO(2, "ADDED_INFO"), TITLE(3,
      "TITLE"), FORMAT(4, "FORMAT");

  private final int fieldId;

  private final String fieldName;

  private static final EnumEntries<ChannelField> entries = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<ChannelField> getEntries() {
    return entries;
  }

  ChannelField(int fieldId, String fieldName) {
    this.fieldId = fieldId;
    this.fieldName = fieldName;
  }

  public final int getFieldId() {
    return fieldId;
  }

  public final String getFieldName() {
    return fieldName;
  }
}
