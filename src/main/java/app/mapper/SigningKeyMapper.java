package app.mapper;

import app.model4.Account;
import feature.more.model.SigningKey;
import kotlin.jvm.internal.Intrinsics;
import mapping.AbstractMapper;

/**
 * Turns a listed cloud key into the "more" screen's signing key: a missing id becomes "", and the
 * shown name is the alias, or the id when the alias is missing or blank. Lists map in order.
 */
public final class SigningKeyMapper extends AbstractMapper<Account, SigningKey> {
    public static final SigningKeyMapper INSTANCE = new SigningKeyMapper();

    private SigningKeyMapper() {
    }

    @Override
    public SigningKey map(Account from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String id = from.getKeyId() != null ? from.getKeyId() : "";
        String alias = from.getAlias();
        return new SigningKey(id, (alias == null || alias.trim().isEmpty()) ? id : alias);
    }
}
