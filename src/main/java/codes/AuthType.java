/*
 * Lists the authentication types, each paired with a string equal to its constant name that
 * getType returns; getEntries returns a list built once from values().
 */
package codes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AuthType {
  OTP("OTP"),
  MAC("MAC"),
  SMS("SMS"),
  TAN("TAN"),
  SIGN("SIGN"),
  SMS_AND_SIGN("SMS_AND_SIGN"),
  MELRINIA_MAC("MELRINIA_MAC"),
  VSK("VSK"),
  NONE("NONE");

  private final String type;

  private static final EnumEntries<AuthType> entries = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<AuthType> getEntries() {
    return entries;
  }

  AuthType(String type) {
    this.type = type;
  }

  public final String getType() {
    return type;
  }
}
