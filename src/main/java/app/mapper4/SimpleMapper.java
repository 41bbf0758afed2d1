/*
 * Copies the key id and alias of a cloud key response into an Account; the shared INSTANCE holds
 * no state.
 */
package app.mapper4;

import api.response.CloudKeyInfo;
import app.model4.Account;
import mapping.AbstractMapper;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleMapper extends AbstractMapper<CloudKeyInfo, Account> {

    public static final SimpleMapper INSTANCE = new SimpleMapper();

    private SimpleMapper() {
    }

    @Override
    public Account map(CloudKeyInfo from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Both fields are passed on unchanged, with no null fallback.
        return new Account(from.getKeyId(), from.getAlias());
    }
}
