/*
 * Declares how grouped operations and documents are printed: implementations build
 * ExportDataRequest or ExportDocRequest objects from strings, document lists and flags, and the
 * two download methods turn a request into a response body paired with a String. The static
 * $default bridges apply mask-selected defaults, a true flag and the upper-cased PDF file format,
 * before calling the matching abstract builder. The later static and default methods only forward
 * to those bridges or to downloadPrintDoc under other names, so changing a bridge changes every
 * alias that reaches it.
 */
package app.api;

import api.request.ExportDataRequest;
import api.request.ExportDocRequest;

import format.DocumentFormat;

import kotlin.Pair;

import app.document.DocModel;

import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import io.reactivex.Single;

import base.BaseApi;

public interface PrintGroupApi extends BaseApi {

    Single<Pair<String, ResponseBody>> downloadPrintGroupOperations(ExportDataRequest request);

    Single<Pair<String, ResponseBody>> downloadPrintDoc(ExportDocRequest request);

    ExportDataRequest getRequestForPrintOperation(String token, String companyId, String country, String format, String fileType, String blockedFields, String taxSystemCodes, boolean ancestry, String fileExtension);

    ExportDocRequest getPrintDocRequest(String fileFormat, String city, String area, boolean clear, String bankBic);

    ExportDataRequest getPrintGroupOperationsRequest(List<DocModel> bussinessRoleTypes, String language, String country, String invoiceType, String bankBic, String fileName, boolean lock, String fileFormat);

    ExportDocRequest getPrintGroupDocsRequest(List<DocModel> companies, String name, boolean internal, String fileFormat);

    // Applies the default arguments selected by the mask bits.
    static ExportDataRequest getPrintGroupOperationsRequest$default(PrintGroupApi encoderClass,
                                                                    List list, String title, String type,
                                                                    String operationType, String language, String country,
                                                                    boolean lock, String fileFormat, int mask, Object superCallMarker) {
        // A non-null marker means a super call, which is refused before any default is applied.
        if (superCallMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPrintGroupOperationsRequest");
        }
        // Bit 64 is the seventh parameter after the interface argument (lock) and bit 128 the
        // eighth (fileFormat); with mask 192 both are replaced, with mask 0 every argument passes
        // through unchanged.
        if ((mask & 64) != 0) {
            lock = true;
        }
        if ((mask & 128) != 0) {
            fileFormat = DocumentFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT);
        }
        return encoderClass.getPrintGroupOperationsRequest(list, title, type, operationType, language, country, lock, fileFormat);
    }

    // Applies the default arguments selected by the mask bits.
    static ExportDocRequest getPrintGroupDocsRequest$default(PrintGroupApi encoderClass,
                                                             List listArg, String pin, boolean isZipped, String fileFormat, int apacheName, Object recyclerView) {
        // Here the mask arrives as apacheName and the marker as recyclerView; a non-null
        // recyclerView rejects the call as a super call.
        if (recyclerView != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPrintGroupDocsRequest");
        }
        // Bit 4 selects the third parameter (isZipped) and bit 8 the fourth (fileFormat); mask 12
        // therefore yields a zipped request in the upper-cased PDF format.
        if ((apacheName & 4) != 0) {
            isZipped = true;
        }
        if ((apacheName & 8) != 0) {
            fileFormat = DocumentFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT);
        }
        return encoderClass.getPrintGroupDocsRequest(listArg, pin, isZipped, fileFormat);
    }

    // Applies the default arguments selected by the mask bits.
    static ExportDataRequest getRequestForPrintOperation$default(PrintGroupApi encoderClass,
                                                                 String token, String companyId, String apacheCommonsJexl,
                                                                 String format, String language, String country,
                                                                 String taxSystemCodes, boolean ancestry,
                                                                 String fileExtension, int mask, Object superCallMarker) {
        // As in the other bridges, a super call is refused before any argument is changed.
        if (superCallMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRequestForPrintOperation");
        }
        // Bit 128 selects the eighth parameter (ancestry) and bit 256 the ninth (fileExtension);
        // mask 384 sets ancestry true and the extension to the upper-cased PDF format.
        if ((mask & 128) != 0) {
            ancestry = true;
        }
        if ((mask & 256) != 0) {
            fileExtension = DocumentFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT);
        }
        return encoderClass.getRequestForPrintOperation(token, companyId, apacheCommonsJexl, format, language, country, taxSystemCodes, ancestry, fileExtension);
    }

    // Applies the default arguments selected by the mask bits.
    static ExportDocRequest getPrintDocRequest$default(PrintGroupApi encoderClass,
                                                       String name, String fileFormat, String refreshToken,
                                                       boolean isZipped, String fileFormat2, int mask, Object superCallMarker) {
        // Any non-null marker ends the call with UnsupportedOperationException.
        if (superCallMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPrintDocRequest");
        }
        // Bit 8 selects the fourth parameter (isZipped) and bit 16 the fifth (fileFormat2); the
        // first fileFormat, the second parameter, is never defaulted here.
        if ((mask & 8) != 0) {
            isZipped = true;
        }
        if ((mask & 16) != 0) {
            fileFormat2 = DocumentFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT);
        }
        return encoderClass.getPrintDocRequest(name, fileFormat, refreshToken, isZipped, fileFormat2);
    }

    /** getPrintDocRequest$default under the name other callers use. */
    static ExportDocRequest getPrintDocRequest(PrintGroupApi encoderClass,
                                               String name, String fileFormat, String refreshToken,
                                               boolean isZipped, String fileFormat2, int mask, Object superCallMarker) {
        // Shares the abstract builder's name but also takes the interface, mask and marker, so it
        // is an overload rather than a replacement.
        return getPrintDocRequest$default(encoderClass, name, fileFormat, refreshToken, isZipped, fileFormat2, mask, superCallMarker);
    }

    /** getPrintGroupDocsRequest$default under the name PrintDocumentUseCase calls. */
    static ExportDocRequest getPrintGroupDocsRequest(PrintGroupApi api, List listArg, String locale, boolean isZipped, String fileFormat, int mask, Object marker) {
        // Callers pass the same mask as to the bridge; for example mask 4 keeps the given
        // fileFormat but forces isZipped to true.
        return getPrintGroupDocsRequest$default(api, listArg, locale, isZipped, fileFormat, mask, marker);
    }

    /** getPrintDocRequest$default under the name DocumentFileUseCase calls. */
    static ExportDocRequest getPrintDocumentRequest$default(PrintGroupApi api, String docId, String docType, String locale, boolean clear, String fileFormat, int mask, Object marker) {
        // Maps docId, docType, locale, clear and fileFormat onto name, fileFormat, refreshToken,
        // isZipped and fileFormat2, so mask bits 8 and 16 default clear and fileFormat.
        return getPrintDocRequest$default(api, docId, docType, locale, clear, fileFormat, mask, marker);
    }

    /** downloadPrintDoc under the name DocumentFileUseCase calls. */
    default Single<Pair<String, ResponseBody>> downloadPrintDocument(ExportDocRequest request) {
        // Pure forwarding, so errors and threading are whatever downloadPrintDoc's Single carries.
        return downloadPrintDoc(request);
    }
}
