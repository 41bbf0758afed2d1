package Cm;

import java.util.Map;

import sbp.qr.model.SbpQrCodeItemModel;

import qrmapping.SbpQrCodeItemMapper;

import ju.l_2;

import ku.m_2;
import ku.p_2;

/**
 * Forwards a settings map to the SbpQrCodeItemMapper given as receiver. Any other receiver type
 * fails on the cast in invoke.
 */
final class ThesaurusQrItemMapper extends m_2 implements l_2 {
    ThesaurusQrItemMapper(Object receiver) {
        super(1, receiver, SbpQrCodeItemMapper.class, "map",
                "map(Ljava/util/Map;)Lcom/melrinia/mobile/presentation/feature/sbp/merchants/details/screens/qrs/list/adapter/item/ThesaurusSbpQrCodeItemModel;",
                0);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Map) obj);
    }

    public final SbpQrCodeItemModel invoke(Map<String, String> p0) {
        p_2.f(p0, "p0");
        return ((SbpQrCodeItemMapper) b).map(p0);
    }
}
