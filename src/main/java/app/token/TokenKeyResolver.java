/*
 * Matches each token against a fixed list of known keys by external id and builds combined key
 * items. Tokens with no match are dropped, and the output keeps the input order.
 */
package app.token;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mapper.Mapper;

import app.model4.TokenAngaraModel;

import keys.TokenKeyItem;

import kotlin.jvm.internal.Intrinsics;

public final class TokenKeyResolver implements Mapper<List<TokenAngaraModel>,List<TokenKeyItem>> {
    private final List<TokenKeyItem> tokenKeys;

    public TokenKeyResolver(List<TokenKeyItem> tokenKeys) {
        Intrinsics.checkNotNullParameter(tokenKeys, "tokenKeys");
        this.tokenKeys = tokenKeys;
    }

    @Override
    public List<TokenKeyItem> map(List<TokenAngaraModel> from) {
        Object obj;
        Intrinsics.checkNotNullParameter(from, "from");
        List<TokenKeyItem> destination = new ArrayList<>();
        for (TokenAngaraModel key : from) {
            // Finds the first known key whose external id matches the token's external id
            Iterator<TokenKeyItem> it = this.tokenKeys.iterator();
            while (true) {
                if (it.hasNext()) {
                   obj = it.next();
                   // The token's external id is turned into a string with String.valueOf before
                   // the comparison. If several keys share it, the first match in the list wins.
                   if (Intrinsics.areEqual(((TokenKeyItem) obj).getExternalId(), String.valueOf(key.getExternalId()))) {
                      break;
                   }
                } else {
                   obj = null;
                   break;
                }
            }
            TokenKeyItem tokenKey = (TokenKeyItem) obj;
            // Id, name and external id come from the token, while alias, value and end date come
            // from the matched key.
            TokenKeyItem tokenKey1 = tokenKey != null ? new TokenKeyItem(key.getId(), key.getName(), tokenKey.getAlias(), tokenKey.getValue(), key.getExternalId(), tokenKey.getEndDate()) : null;
            if (tokenKey1 != null) {
                destination.add(tokenKey1);
            }
        }
        return destination;
    }
}
