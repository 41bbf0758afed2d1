// Stand-in for the hardware-token SDK's signing interface (the token device can't be had here;
// see Angara). Only what the app calls.
package com.melrinia.mobile.angara;

public interface AngaraApi {
    /** Signs hash with the token key keyId, unlocked by password. */
    byte[] sign(byte[] hash, String keyId, char[] password);
}
