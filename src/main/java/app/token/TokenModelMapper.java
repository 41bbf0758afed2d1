/*
 * Converts an AngaraToken into the app's TokenAngaraModel through one shared instance. The private
 * constructor leaves instance as the only object.
 */
package app.token;

import app.util.ConstantsLookup;

import mapping.AbstractMapper;

import app.model4.TokenAngaraModel;

import com.melrinia.mobile.angara.AngaraToken;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class TokenModelMapper extends AbstractMapper<AngaraToken,TokenAngaraModel> {
    public static final TokenModelMapper instance = new TokenModelMapper();

    private TokenModelMapper() {
    }

    @Override
    public TokenAngaraModel map(AngaraToken from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Id and name must be non-null or the checks fail. The external id is passed unchecked,
        // and the fourth field is whatever ConstantsLookup.resolve returns.
        String id = from.getId();
        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
        String name = from.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        return new TokenAngaraModel(id, name, from.getExternalId(), ConstantsLookup.resolve(StringCompanionObject.INSTANCE));
    }
}
