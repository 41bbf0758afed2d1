// Stand-in for the hardware-token SDK's entry point. The token device can't be had here: no token
// is ever connected, so signing with a token key fails with "no token connected".
package com.melrinia.mobile.angara;

public final class Angara implements AngaraApi {
    private static final Angara INSTANCE = new Angara();

    private Angara() {
    }

    public static Angara getInstance() {
        return INSTANCE;
    }

    @Override
    public byte[] sign(byte[] hash, String keyId, char[] password) {
        throw new IllegalStateException("No token connected: key " + keyId + " can't sign");
    }
}
