package mappers;

import java.util.ArrayList;
import java.util.List;

import app.model4.EsKeyModel;
import app.settings2.EsType;

import keys.CloudKeyItem;
import keys.SignKeyItem;
import keys.TokenKeyItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import mapper.Mapper;

/**
 * Turns the stored keys into the key picker's items: cloud keys become CloudKeyItem, keys on a
 * hardware token become TokenKeyItem. A token key carries its key id as the token's external id
 * (the id TokenKeyResolver matches the token's keys by) and its certificate as value; a token key
 * whose id is not a number can match no token and is left out, as are other kinds of keys.
 * The title is the owner's name, or the alias when the owner is not known.
 */
public final class SignKeyMapper implements Mapper<List<EsKeyModel>, List<SignKeyItem>> {

    @Override
    public List<SignKeyItem> map(List<EsKeyModel> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<SignKeyItem> result = new ArrayList<>();
        for (EsKeyModel key : from) {
            String title = key.getOwnerFullName().length() > 0 ? key.getOwnerFullName() : key.getKeyAlias();
            if (key.getEsType() == EsType.CLOUD_ES) {
                result.add(new CloudKeyItem(key.getKeyId(), title, key.getKeyAlias(), key.getEndDate()));
            } else if (key.getEsType() == EsType.HARDWARE_DEVICE) {
                Long externalId = StringsKt.toLongOrNull(key.getKeyId());
                if (externalId != null) {
                    result.add(new TokenKeyItem(key.getKeyId(), title, key.getKeyAlias(), key.getX509cert(), externalId.longValue(), key.getEndDate()));
                }
            }
        }
        return result;
    }
}
