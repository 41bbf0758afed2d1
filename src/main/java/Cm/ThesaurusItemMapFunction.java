/*
 * Wraps a ThesaurusSbpQrCodeItemMapper as a one-argument Kotlin Function1, so an Rx map step can
 * turn a Map<String, String> into an SbpQrCodeItemModel through the mapper's map method.
 */
package Cm;

import sbp.qr.model.SbpQrCodeItemModel;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import mapper.ThesaurusSbpQrCodeItemMapper;

final class ThesaurusItemMapFunction extends FunctionReferenceImpl implements Function1 {
    ThesaurusItemMapFunction(Object obj) {
        super(1, obj, ThesaurusSbpQrCodeItemMapper.class, "map", "map(Ljava/util/Map;)Lcom/melrinia/mobile/presentation/feature/sbp/merchants/details/screens/qrs/list/adapter/item/ThesaurusSbpQrCodeItemModel;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // The untyped entry point casts its argument to Map and forwards it to the typed overload,
        // so a non-Map argument fails with ClassCastException.
        return invoke((Map) obj);
    }

    public final SbpQrCodeItemModel invoke(Map<String, String> p0) {
        return ((ThesaurusSbpQrCodeItemMapper) this.receiver).map(p0);
    }
}
