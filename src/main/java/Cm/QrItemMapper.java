/*
 * Adapts SbpQrCodeItemMapper's map to a Kotlin Function1 so that MerchantDetailsPresenter can map
 * loaded QR properties into an SbpQrCodeItemModel through the bound mapper.
 */
package Cm;

import java.util.Map;

import sbp.qr.model.SbpQrCodeItemModel;

import qrmapping.SbpQrCodeItemMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class QrItemMapper extends FunctionReferenceImpl implements Function1 {
    QrItemMapper(Object receiver) {
        // The name and signature only describe the reference; invoke does not use them.
        super(1, receiver, SbpQrCodeItemMapper.class, "map",
                "map(Ljava/util/Map;)Lcom/melrinia/mobile/presentation/feature/sbp/merchants/details/screens/qrs/list/adapter/item/ThesaurusSbpQrCodeItemModel;",
                0);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast to Map throws ClassCastException for any other argument type.
        return invoke((Map) obj);
    }

    public final SbpQrCodeItemModel invoke(Map<String, String> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((SbpQrCodeItemMapper) receiver).map(p0);
    }
}
