/*
 * Copies an online currency rate response into its model and replaces each missing field with a
 * neutral value. Name, codes, rate and date become empty strings, the nominal becomes 0 and the
 * actual flag becomes false.
 */
package app.mapper4;

import api.response.CurrencyRate;
import app.model4.CurrencyRateOnlineModel;
import kotlin.jvm.internal.Intrinsics;
import mapper.Mapper;

public final class MemberMapper implements Mapper<CurrencyRate, CurrencyRateOnlineModel> {

    public static final MemberMapper INSTANCE = new MemberMapper();

    private MemberMapper() {
    }

    @Override
    public CurrencyRateOnlineModel map(CurrencyRate from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String str = from.getName();
        if (str == null) {
            str = "";
        }
        String name = str;
        String str2 = from.getCharCode();
        if (str2 == null) {
            str2 = "";
        }
        String charCode = str2;
        String str3 = from.getNumericCode();
        if (str3 == null) {
            str3 = "";
        }
        String numericCode = str3;
        // Nominal and actual are boxed and may be null. They are unboxed, with their defaults,
        // only when the model is built.
        Long nominal = from.getNominal();

        String str4 = from.getRate();
        if (str4 == null) {
            str4 = "";
        }
        String rate = str4;
        Boolean actual = from.isActual();

        String str5 = from.getDate();

        return new CurrencyRateOnlineModel(name, charCode, numericCode, nominal != null ? nominal.longValue() : 0L, rate, actual != null ? actual.booleanValue() : false,  str5 != null ? str5 : "");
    }
}
