/*
 * Enumerates three connection kinds, each carrying a lowercase string from getValue; getEntries
 * returns an EnumEntries list built once from values().
 */
package app.connection;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConnectionType {
	SERVER("server"),
	CLOUD("cloud"),
	TOKEN("token");

	private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
	private final String value;

	public static EnumEntries<ConnectionType> getEntries() {
		return $ENTRIES;
	}

	private ConnectionType(String value) {
		this.value = value;
	}

	public final String getValue() {
		return this.value;
	}
}
