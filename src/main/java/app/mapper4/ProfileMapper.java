/*
 * Expands a newly issued key record from the server into a DetailedKeyEsModel. map reads each
 * field, turns missing text into an empty string, parses the issue, creation and end dates through
 * ConstantsLookup.toDate, resolves EsType with a CLOUD_ES fallback and KeyStatus with a NEW
 * default, builds a DocStatus only from a non-empty code, and converts the attachment list through
 * mapAttachments. The shared INSTANCE holds no state, so the result depends on the argument alone.
 */
package app.mapper4;

import api.response.NewKey;
import app.document.DocStatus;
import mapper.Mapper;
import app.model4.DetailedKeyEsModel;
import app.settings2.EsType;
import app.settings2.KeyStatus;
import app.util.ConstantsLookup;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class ProfileMapper implements Mapper<NewKey, DetailedKeyEsModel> {
    public static final ProfileMapper INSTANCE = new ProfileMapper();

    private ProfileMapper() {
    }

    /**
     * Maps each attachment to an AttachmentInfo with "" for missing text and 0 for a missing size,
     * e.g. file name "a.pdf" with every other field null gives ("a.pdf", "", 0, ""). A null list
     * gives an empty list, so the model always receives a list.
     */
    private final List<DetailedKeyEsModel.AttachmentInfo> mapAttachments(List<NewKey.Attachment> list) {
        List<DetailedKeyEsModel.AttachmentInfo> arrayList;
        if (list != null) {
            Iterable<NewKey.Attachment> iterable = list;
            // collectionSizeOrDefault presizes to the list's own size; the 10 applies only to an
            // Iterable whose size is unknown.
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (NewKey.Attachment attachment : iterable) {
                String fileName = attachment.getFileName();
                String mimeType = attachment.getMimeType();
                Integer size = attachment.getSize();
                String link = attachment.getLink();
                arrayList.add(new DetailedKeyEsModel.AttachmentInfo(fileName == null ? "" : fileName,
                        mimeType == null ? "" : mimeType, size != null ? size.intValue() : 0, link == null ? "" : link));
            }
        } else {
            arrayList = null;
        }
        if (arrayList == null) {
            arrayList = CollectionsKt.emptyList();
        }
        return arrayList;
    }

    @Override
    public DetailedKeyEsModel map(NewKey newKey) {
        String keyId = newKey.getKeyId();
        String empty = "";
        if (keyId == null) {
            keyId = empty;
        }
        String keyAlias = newKey.getKeyAlias();
        if (keyAlias == null) {
            keyAlias = empty;
        }
        String employeeId = newKey.getEmployeeId();
        if (employeeId == null) {
            employeeId = empty;
        }
        String clientName = newKey.getClientName();
        if (clientName == null) {
            clientName = empty;
        }
        String ownerFullName = newKey.getOwnerFullName();
        if (ownerFullName == null) {
            ownerFullName = empty;
        }
        String idCardType = newKey.getIdCardType();
        if (idCardType == null) {
            idCardType = empty;
        }
        String idCardOther = newKey.getIdCardOther();
        if (idCardOther == null) {
            idCardOther = empty;
        }
        String idCardSerial = newKey.getIdCardSerial();
        if (idCardSerial == null) {
            idCardSerial = empty;
        }
        String idCardIssueDate = newKey.getIdCardIssueDate();
        // The issue date is parsed only when present and stays null otherwise, whereas the
        // creation and end dates below go to toDate without a null check.
        Date issueDate = idCardIssueDate != null ? ConstantsLookup.toDate(idCardIssueDate, null, 1, null) : null;
        String idCardNumber = newKey.getIdCardNumber();
        if (idCardNumber == null) {
            idCardNumber = empty;
        }
        String idCardIssuer = newKey.getIdCardIssuer();
        if (idCardIssuer == null) {
            idCardIssuer = empty;
        }
        String idCardIssuerCode = newKey.getIdCardIssuerCode();
        String issuerCode = idCardIssuerCode == null ? empty : idCardIssuerCode;
        Date creationDate = ConstantsLookup.toDate(newKey.getCreationDate(), null, 1, null);
        Date endDate = ConstantsLookup.toDate(newKey.getEndDate(), null, 1, null);
        String cryptoType = newKey.getCryptoType();
        if (cryptoType == null) {
            cryptoType = empty;
        }
        EsType.Companion companion = EsType.Companion;
        String esTypeValue = newKey.getEsType();
        if (esTypeValue == null) {
            esTypeValue = empty;
        }
        // When fromValue returns null, CLOUD_ES is used, so the model never holds a null EsType.
        EsType resolvedEsType = companion.fromValue(esTypeValue);
        if (resolvedEsType == null) {
            resolvedEsType = EsType.CLOUD_ES;
        }
        EsType esType = resolvedEsType;
        String storageType = newKey.getStorageType();
        if (storageType == null) {
            storageType = empty;
        }
        String ownerSnils = newKey.getOwnerSnils();
        if (ownerSnils == null) {
            ownerSnils = empty;
        }
        String ownerInn = newKey.getOwnerInn();
        if (ownerInn == null) {
            ownerInn = empty;
        }
        String ownerEmail = newKey.getOwnerEmail();
        if (ownerEmail == null) {
            ownerEmail = empty;
        }
        String ownerPhone = newKey.getOwnerPhone();
        if (ownerPhone == null) {
            ownerPhone = empty;
        }
        String ownerPosition = newKey.getOwnerPosition();
        if (ownerPosition == null) {
            ownerPosition = empty;
        }
        String organizationName = newKey.getOrganizationName();
        if (organizationName == null) {
            organizationName = empty;
        }
        // The document status is only built when a numeric code is present
        CharSequence docStatusCode = newKey.getDocStatusCode();
        DocStatus docStatus;
        // An empty code counts as missing and gives a null DocStatus; a non-empty code must be a
        // decimal integer or Integer.parseInt throws NumberFormatException, e.g. "3" builds a
        // DocStatus from 3.
        if (docStatusCode != null && docStatusCode.length() != 0) {
            DocStatus.Factory factory = DocStatus.FACTORY;
            String code = newKey.getDocStatusCode();
            // getDocStatusCode is read a second time here, and this check covers that second read.
            Objects.requireNonNull(code);
            docStatus = DocStatus.Factory.create(factory, Integer.parseInt(code), null, null, null, null, null, null, 126, null);
        } else {
            docStatus = null;
        }
        String x509cert = newKey.getX509cert();
        if (x509cert == null) {
            x509cert = empty;
        }
        String status = newKey.getStatus();
        if (status == null) {
            status = KeyStatus.NEW.name();
        }
        // valueOf accepts only an exact KeyStatus constant name. A missing status has become NEW by
        // this point, and any text that is not a constant name throws IllegalArgumentException.
        KeyStatus valueOf = KeyStatus.valueOf(status);
        String certSerialNumber = newKey.getCertSerialNumber();
        if (certSerialNumber == null) {
            certSerialNumber = empty;
        }
        String certThumbprint = newKey.getCertThumbprint();
        if (certThumbprint == null) {
            certThumbprint = empty;
        }
        List<DetailedKeyEsModel.AttachmentInfo> mapAttachments = mapAttachments(newKey.getAttachments());
        String userId = newKey.getUserId();
        if (userId == null) {
            userId = empty;
        }
        String issuerName = newKey.getIssuerName();
        if (issuerName == null) {
            issuerName = empty;
        }
        String subjectName = newKey.getSubjectName();
        if (subjectName == null) {
            subjectName = empty;
        }
        String signAlgorithm = newKey.getSignAlgorithm();
        if (signAlgorithm == null) {
            signAlgorithm = empty;
        }
        String keyUsage = newKey.getKeyUsage();
        if (keyUsage == null) {
            keyUsage = empty;
        }
        // Argument order does not follow the read order: keyAlias comes first, keyId twelfth, and
        // the shared empty string fills nine positions that take no field from the record.
        return new DetailedKeyEsModel(keyAlias, ownerFullName, ownerPosition, ownerSnils, idCardType, idCardOther, idCardSerial, idCardNumber, issueDate, issuerCode, idCardIssuer, keyId, creationDate, endDate, certThumbprint, esType, empty, signAlgorithm, empty, empty, cryptoType, empty, empty, docStatus, employeeId, valueOf, empty, empty, mapAttachments, x509cert, storageType, empty, empty, issuerName);
    }
}
