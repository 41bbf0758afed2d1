package app.payment.link.mapper;

import app.payment.link.model.PaymentLink;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the records of the payment link reference book (MessageService.getLinks) into the list's rows,
 * in the order given, each marked with whether the user holds the base document right.
 */
public final class LinkMapper {
    private final boolean hasBasePermission;

    public LinkMapper(boolean hasBasePermission) {
        this.hasBasePermission = hasBasePermission;
    }

    public final List<PaymentLink> map(List<? extends Map<String, String>> records) {
        Intrinsics.checkNotNullParameter(records, "records");
        List<PaymentLink> links = new ArrayList<>(records.size());
        for (Map<String, String> record : records) {
            links.add(new PaymentLink(record, this.hasBasePermission));
        }
        return links;
    }
}
