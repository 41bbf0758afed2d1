/*
 * Wraps ShortInfoMapper.map as a one-argument Function1 for listProfiles. The super call records
 * the bound receiver with map's owner, name and signature. The untyped invoke casts its argument
 * to List, and the typed invoke rejects null and calls map on that receiver.
 */
package app.documents5;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.mapper4.ShortInfoMapper;

import api.response.CurrencyRatesSettings;

import app.model4.CurrencyRateSettingModel;

/* synthetic */ final class RatesMapperReference extends FunctionReferenceImpl implements Function1 {
    RatesMapperReference(Object receiver) {
        super(1, receiver, ShortInfoMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }

    public final List<CurrencyRateSettingModel> invoke(List<CurrencyRatesSettings.Item> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((ShortInfoMapper) this.receiver).map(p0);
    }
}
