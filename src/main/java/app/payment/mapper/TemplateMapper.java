/*
 * Converts a Contractor into one PaymentLine. Title and value are copied as they are, and only a
 * null subtitle is replaced by "".
 */
package app.payment.mapper;

import api.response.Contractor;

import mapping.AbstractMapper;

import paymentdata.PaymentLine;

import kotlin.jvm.internal.Intrinsics;

public final class TemplateMapper extends AbstractMapper<Contractor, PaymentLine> {
    public static final TemplateMapper INSTANCE = new TemplateMapper();

    private TemplateMapper() {
    }

    @Override
    public PaymentLine map(Contractor from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String subtitle;
        return new PaymentLine(from.getTitle(), (subtitle = from.getSubtitle()) != null ? subtitle : "", from.getValue());
    }
}
