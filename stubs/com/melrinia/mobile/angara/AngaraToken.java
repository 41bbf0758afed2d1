// Stand-in for the hardware-token SDK's key description (see Angara): a key on a token.
package com.melrinia.mobile.angara;

public final class AngaraToken {
    private final String id;
    private final String name;
    private final long externalId;

    public AngaraToken(String id, String name, long externalId) {
        this.id = id;
        this.name = name;
        this.externalId = externalId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getExternalId() {
        return externalId;
    }
}
