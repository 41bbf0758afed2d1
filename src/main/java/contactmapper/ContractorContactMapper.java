package contactmapper;

import app.contractor.ContractorInfo;
import app.contractor3.ContractorContactItem;

import mapper.FieldModelMapper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** Maps a contractor's contacts to their list rows, in order (each through FieldModelMapper). */
public final class ContractorContactMapper {
    public static final ContractorContactMapper INSTANCE = new ContractorContactMapper();

    private ContractorContactMapper() {
    }

    public final List<ContractorContactItem> map(List<ContractorInfo.ContractorContact> contacts) {
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        return FieldModelMapper.INSTANCE.map(contacts);
    }
}
