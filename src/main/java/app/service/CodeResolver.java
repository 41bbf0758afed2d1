/*
 * Declares one lookup from a QR code filter type to a boxed Integer code.
 */
package app.service;

import base.BaseService;

import qrcodetype.QrCodeFilterType;

public interface CodeResolver extends BaseService {

    Integer codeOf(QrCodeFilterType type);

}
