/*
 * Pairs an internal id with a password as an immutable value; the constructor requires both, and
 * equals, hashCode and toString cover both fields.
 */
package app.model4;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceCredentials {

	private final String internalId;

	private final String password;

	public DeviceCredentials(String internalId, String password) {
		Intrinsics.checkNotNullParameter(internalId, "internalId");
		Intrinsics.checkNotNullParameter(password, "password");
		this.internalId = internalId;
		this.password = password;
	}

	public final String getInternalId() {
		return this.internalId;
	}

	public final String getPassword() {
		return this.password;
	}

	/**
	 * Neither field can be null, so areEqual here acts as a case-sensitive String.equals.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof DeviceCredentials)) return false;
		DeviceCredentials that = (DeviceCredentials) other;
		if (!Intrinsics.areEqual(this.internalId, that.internalId)) return false;
		if (!Intrinsics.areEqual(this.password, that.password)) return false;
		return true;
	}

	/**
	 * Example: internalId "a" (hash 97) and password "b" (hash 98) give 31 * 97 + 98 = 3105.
	 */
	@Override
	public int hashCode() {
		int result = this.internalId.hashCode();
		result = (31 * result) + this.password.hashCode();
		return result;
	}

	@Override
	public String toString() {
		String str1 = this.internalId;
		String str2 = this.password;
		return "DeviceCredentials(internalId=" + str1 + ", password=" + str2 + ")";
	}
}
