/*
 * Profile fields, each with a numeric id equal to its declaration position (0 to 6) and a name
 * equal to its constant name. Ids are per enum: STATE is 2 here but 0 in ChannelField, and FORMAT
 * is 5 here but 4 there.
 */
package profilefields;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProfileField {
  TYPE(0, "TYPE"), PHONE_ADDRESS(1, "PHONE_ADDRESS"), STATE(2, "STATE"), LANG(3, "LANG"), TRANSLIT(
      4, "TRANSLIT"), FORMAT(5, "FORMAT"), INFO(6, "INFO");

  private final int fieldId;

  private final String fieldName;

  private static final EnumEntries<ProfileField> entries = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<ProfileField> getEntries() {
    return entries;
  }

  ProfileField(int fieldId, String fieldName) {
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
