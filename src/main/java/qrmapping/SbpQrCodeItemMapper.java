package qrmapping;

import mapper.ThesaurusSbpQrCodeItemMapper;

/**
 * The thesaurus QR code record mapper under the name the merchant screens use.
 */
public final class SbpQrCodeItemMapper extends ThesaurusSbpQrCodeItemMapper {

    public SbpQrCodeItemMapper(boolean hasBasePermission) {
        super(hasBasePermission);
    }
}
