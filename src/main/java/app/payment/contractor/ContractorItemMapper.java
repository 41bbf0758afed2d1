package app.payment.contractor;

import app.contractor.model.ContractorModel;
import app.payment.contractor.model.ContractorItem;

import items.ListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of SBP contractors (ContractorSearchRepositoryImpl's rows of SBP_B2B_CONTRACTORS_REF) as
 * the rows ContractorSelectAdapter shows: the row id is the contractor's QR code id (what paying
 * and deleting act on), the title its legal name, the subtitle its bank, the description the
 * payment purpose, the amount the last amount; a row may be deleted when the client has the right.
 */
public final class ContractorItemMapper {
    private ContractorItemMapper() {
    }

    public static List<ListItem> map(List<ContractorModel> contractors) {
        List<ListItem> items = new ArrayList<>(contractors.size());
        for (ContractorModel contractor : contractors) {
            items.add(new ContractorItem(contractor.getQrId(), contractor.getLegalName(), contractor.getBankName(),
                    contractor.getPaymentPurpose(), contractor.getAmount(), contractor.getHasRight()));
        }
        return items;
    }
}
