package keymapping;

import java.util.ArrayList;
import java.util.List;

import app.keys.model.DetailedKeyEsScreenModel;
import app.model4.DetailedKeyEsModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a signing key's details as loaded to the key screen's model, field by field. The crypto
 * type's name is not part of the loaded key: it starts empty and the screen fills it in once the
 * crypto type book is read.
 */
public final class DetailedKeyMapper {
    public static final DetailedKeyMapper INSTANCE = new DetailedKeyMapper();

    private DetailedKeyMapper() {
    }

    public final DetailedKeyEsScreenModel map(DetailedKeyEsModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<DetailedKeyEsScreenModel.AttachmentInfo> attachInfos = new ArrayList<>(from.getAttachInfos().size());
        for (DetailedKeyEsModel.AttachmentInfo info : from.getAttachInfos()) {
            attachInfos.add(new DetailedKeyEsScreenModel.AttachmentInfo(info.getId(), info.getName(), info.getSize(), info.getType()));
        }
        return new DetailedKeyEsScreenModel(from.getKeyAlias(), from.getOwnerFullName(), from.getOwnerPosition(), from.getOwnerSnils(),
                from.getIdCardType(), from.getIdCardOther(), from.getIdCardSerial(), from.getIdCardNumber(), from.getIdCardIssueDate(),
                from.getIdCardCodeSubdivision(), from.getIdCardIssuer(), from.getKeyId(), from.getBeginDate(), from.getEndDate(),
                from.getCertFingerprint(), from.getEsType(), from.getTokenSerial(), from.getPublicKeyAlgorithm(), from.getAlgorithmParamsId(),
                from.getPublicKey(), from.getCryptoType(), from.getDocType(), from.getDocId(), from.getDocStatus(), from.getEmployeeId(),
                from.getStatus(), from.getBankBic(), from.getBankName(), attachInfos, from.getX509cert(), from.getStorageType(),
                from.getVisitBankInstructions(), from.getScansInstructions(), from.getIssuerOrganization(), "");
    }
}
