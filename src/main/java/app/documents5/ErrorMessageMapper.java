/*
 * Reports requiredFilterError when no QR-code filter type is chosen, and null, meaning no error,
 * once any filter type is set.
 */
package app.documents5;

import app.service.CodeResolver;

import qrcodetype.QrCodeFilterType;

import app.resource.ids.ResourceIds2;

public final class ErrorMessageMapper implements CodeResolver {
    @Override
    public Integer codeOf(QrCodeFilterType filterType) {
        return filterType == null ? Integer.valueOf(ResourceIds2.requiredFilterError) : null;
    }
}
