/*
 * Fills a ContractView from one DocModel whose fields map holds plain values plus three list
 * fields written as bracketed record text. bind attaches the view, then pushes header,
 * attachments, account, title, amount and status, then decodes OPERATIONS, CURM_GTD and CO_GOODS
 * through parseRecords into model lists. The show and build methods all read the same document
 * field and write to the view only while getView() returns non-null, so bind must attach before
 * calling them. Missing fields become empty strings or empty lists rather than nulls.
 * onContractClicked hands a chosen operation back to the view.
 */
package app.contract.view;

import status.StatusMessage;

import synevex.models.CodeName;
import synevex.models.SyneVexContractModel;
import synevex.models.NumberAmount;

import app.resource.ids.ResourceIds2;

import kotlin.Pair;
import kotlin.TuplesKt;

import app.attachments.model.DocumentAttachment;

import app.attachment.mapper.DocumentAttachmentMapper;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import mvp.BasePresenter;

import android.content.Context;
import android.text.Spannable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.ui.util.AmountFormatter;

import kotlin.ranges.RangesKt;

import app.documents5.DocumentInteractor;

import kotlin.text.StringsKt;

import app.platform.ResourceStrings;

import document.addparams.DocumentViewAddParams;

import app.document.DocModel;
import app.document.DocStatus;

import app.util.ConstantsLookup;

public final class ContractPresenter extends BasePresenter<ContractView, DocumentInteractor> {
    /**
     * Source of every value shown; most field values are cast to String, while DATE_DOC goes
     * through String.valueOf and the two origin-country flags are compared with "1" without a
     * cast.
     */
    private final DocModel document;
    private final ResourceStrings resourceManager;
    /**
     * Used for the errors header string, the status description and amount formatting.
     */
    private final Context context;
    private final DocumentViewAddParams actionParams;

    
    public ContractPresenter(DocumentInteractor interactor, DocModel document, ResourceStrings resourceManager, Context ctx, DocumentViewAddParams actionParams) {
        super(interactor);
        // Each argument is checked before any field is set, so a null fails construction instead
        // of surfacing later in bind.
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(document, "document");
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(actionParams, "actionParams");
        
        this.document = document;
        this.resourceManager = resourceManager;
        this.context = ctx;
        this.actionParams = actionParams;
    }

    // Parses "[{KEY=value, KEY=value}, {...}]" into a list of key/value maps
    private final List<Map<String, String>> parseRecords(String raw) {
        // Strips at most one leading "[" then one "{", and one trailing "]" then "}"; for
        // "[{GTD=1, AMOUNT=5}, {GTD=2, AMOUNT=7}]" this leaves "GTD=1, AMOUNT=5}, {GTD=2,
        // AMOUNT=7".
        String cleaned = StringsKt.removeSuffix(StringsKt.removeSuffix(StringsKt.removePrefix(StringsKt.removePrefix(raw, "["), "{"), "]"), "}");
        String[] recordDelimiter = new String[] {"}, {"};
        // Splitting on "}, {" gives one string per record, here "GTD=1, AMOUNT=5" and "GTD=2,
        // AMOUNT=7".
        List<String> stringSplit = StringsKt.split(cleaned, recordDelimiter, false, 0);
        ArrayList<String> items = new ArrayList<>();
        for (String obj : stringSplit) {
            // Drops empty pieces, so "[]" or "" gives an empty list rather than one empty map.
            if (obj.length() > 0) {
                items.add(obj);
            }
        }

        List<Map<String, String>> recordsList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (String item : items) {
            String[] fieldDelimiter = new String[] {", "};
            // Fields are split on ", ". A piece without "=" is joined back onto the previous value.
            List<String> fields = StringsKt.split(item, fieldDelimiter, false, 0);

            // Presized for the field count with a floor of 16; LinkedHashMap keeps keys in the
            // order they appear in the text.
            Map<String, String> map = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(fields, 10)), 16));

            String lastKey = null;
            for (String field : fields) {
                String[] pairDelimiter = new String[] {"="};
                List<String> parts = StringsKt.split(field, pairDelimiter, false, 0);
                // For "NAME=A, B" the piece "B" is appended, giving NAME = "A, B"; a keyless piece
                // before any key is discarded.
                if (parts.size() < 2) {
                    if (lastKey != null) {
                        map.put(lastKey, map.get(lastKey) + ", " + field);
                    }
                    continue;
                }
                // Only the parts before the first and second "=" are used as key and value; a
                // repeated key overwrites the earlier value.
                Pair<String, String> pair = TuplesKt.to(parts.get(0), parts.get(1));
                lastKey = pair.getFirst();
                map.put(pair.getFirst(), pair.getSecond());
            }

            // Each non-empty record yields one map, even when none of its pieces held a key.
            recordsList.add(map);
        }

        return recordsList;
    }

    /**
     * Reads CURM_GTD and turns each record's GTD and AMOUNT into a NumberAmount, using "" for a
     * missing key; an absent field gives an empty list instead of null.
     */
    private final List<NumberAmount> buildGtds(DocModel doc) {
        List<NumberAmount> result;
        String raw = (String) doc.getFields().get("CURM_GTD");
        if (raw != null) {
            List<Map<String, String>> records = parseRecords(raw);
            if (records != null) {
                Iterable<Map<String, String>> iterable = records;
                List list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Map<String, String> map : iterable) {
                    String gtd = map.get("GTD");
                    String amount = map.get("AMOUNT");

                    NumberAmount element = new NumberAmount(gtd != null ? gtd : "", amount != null ? amount : "");
                    list.add(element);
                }

                result = list;
            } else {
                result = null;
            }
        } else {
            result = null;
        }

        if (result == null) {
            result = CollectionsKt.emptyList();
        }
        return result;
    }

    /**
     * Same decoding as buildGtds, from CO_GOODS, pairing ORIGIN_COUNTRY_CODE with ORIGIN_COUNTRY
     * in record order.
     */
    private final List<CodeName> buildOriginCountries(DocModel doc) {
        List<CodeName> result;
        String raw = (String) doc.getFields().get("CO_GOODS");
        if (raw != null) {
            List<Map<String, String>> records = parseRecords(raw);
            if (records != null) {
                Iterable<Map<String, String>> iterable = records;
                List list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Map<String, String> map : iterable) {
                    String code = map.get("ORIGIN_COUNTRY_CODE");
                    String name = map.get("ORIGIN_COUNTRY");

                    CodeName element = new CodeName(code != null ? code : "", name != null ? name : "");
                    list.add(element);
                }
                result = list;
            } else {
                result = null;
            }
        } else {
            result = null;
        }

        if (result == null) {
            result = CollectionsKt.emptyList();
        }
        return result;
    }

    /**
     * Builds one SyneVexContractModel per OPERATIONS record, passing eleven string fields in
     * constructor order, each "" when absent.
     */
    private final List<SyneVexContractModel> buildOperations(DocModel doc) {
        List<SyneVexContractModel> result;
        String raw = (String) doc.getFields().get("OPERATIONS");
        if (raw != null) {
            List<Map<String, String>> records = parseRecords(raw);
            if (records != null) {
                Iterable<Map<String, String>> iterable = records;
                List list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Map<String, String> map : iterable) {
                    // The final flag is true only when CONTRACT_IN_ANOTHER_BANK is exactly "1"; an
                    // absent key or any other text gives false.
                    SyneVexContractModel element = new SyneVexContractModel(
                            map.get("CO_CODE") != null ? map.get("CO_CODE") : "",
                            map.get("DEAL_PASSPORT") != null ? map.get("DEAL_PASSPORT") : "",
                            map.get("CO_AMOUNT") != null ? map.get("CO_AMOUNT") : "",
                            map.get("AMOUNT_IN_CONTRACT_CURRENCY") != null ? map.get("AMOUNT_IN_CONTRACT_CURRENCY") : "",
                            map.get("CO_CURRENCY") != null ? map.get("CO_CURRENCY") : "",
                            map.get("CONTRACT_CURRENCY") != null ? map.get("CONTRACT_CURRENCY") : "",
                            map.get("CONTRACT_NUM") != null ? map.get("CONTRACT_NUM") : "",
                            map.get("CONTRACT_DATE") != null ? map.get("CONTRACT_DATE") : "",
                            map.get("EXPECTED_DATE") != null ? map.get("EXPECTED_DATE") : "",
                            map.get("ADVANCE_RETURN_DATE") != null ? map.get("ADVANCE_RETURN_DATE") : "",
                            map.get("DOC_PROV_TYPE") != null ? map.get("DOC_PROV_TYPE") : "",
                            Intrinsics.areEqual(map.get("CONTRACT_IN_ANOTHER_BANK"), "1")
                    );

                    list.add(element);
                }

                result = list;
            } else {
                result = null;
            }
        } else {
            result = null;
        }

        if (result == null) {
            result = CollectionsKt.emptyList();
        }
        return result;
    }


    private final void showAmount() {
        AmountFormatter amountFormatter = AmountFormatter.INSTANCE;

        Context ctx = this.context;

        String rawAmount = (String) document.getFields().get("AMOUNT");
        // A missing or non-numeric AMOUNT, such as "1 000", gives null, which is passed to the
        // formatter as it is.
        BigDecimal amount = rawAmount != null ? StringsKt.toBigDecimalOrNull(rawAmount) : null;

        String currency = (String) document.getFields().get("AMOUNT_CURRENCY");

        // Kotlin's default-argument mask 24 (8 + 16) marks the fourth and fifth arguments, the two
        // zeros, so the formatter's own defaults replace them; the sign argument is "-" for any
        // status other than OUTGOING, otherwise the ConstantsLookup label.
        Spannable formatted = AmountFormatter.format$default(
                amountFormatter,
                ctx,
                amount,
                currency != null ? currency : "",
                0, 0,
                !Intrinsics.areEqual(document.getStatus(), DocStatus.PaymentKind.OUTGOING) ? "-" : ConstantsLookup.getLabel(StringCompanionObject.INSTANCE),
                24, null
        );

        // Skipped when no view is attached, so calling this before attachView has no effect.
        ContractView view = getView();
        if (view != null) {
            view.setAmount(formatted);
        }
    }

    private final void showStatus() {
        String errorsText = null;
        // The message list is built only while required items outnumber completed ones and
        // messages exist; with 3 required, 1 completed and two messages the text is the errors
        // header, then each message, every line ending in "\n".
        if (document.getRequiredCount() - document.getCompletedCount() > 0) {
            if (!((Collection<?>) document.getMessages()).isEmpty()) {
                StringBuilder builder = new StringBuilder();
                builder.append(context.getString(ResourceIds2.errorsHeader));
                builder.append("\n");
                for (StatusMessage message : document.getMessages()) {
                    builder.append(message.getText());
                    builder.append("\n");
                }
                errorsText = builder.toString();
            }
        }

        // A non-null status text replaces the message list entirely, even when errors were
        // collected; with neither, null reaches setStatus.
        if (document.getStatusText() != null) {
            errorsText = document.getStatusText();
        }

        ContractView view = getView();
        if (view != null) {
            view.setStatus(
                    document.getStatus().getIconResId(),
                    document.getStatus().getDescription(context),
                    errorsText
            );
        }
    }

    private final void showDocumentTitle() {
        String docNum = (String) document.getFields().get("NUM_DOC");
        // DATE_DOC may be any object and is turned into a string; when absent the title gets an
        // empty date.
        String docDate = document.getFields().get("DATE_DOC") != null ? String.valueOf(document.getFields().get("DATE_DOC")) : "";

        String title;
        // A null or empty NUM_DOC selects the date-only title format.
        if (docNum != null && !docNum.isEmpty()) {
            title = resourceManager.getFormattedString(ResourceIds2.titleNumberDate, docNum, docDate);
        } else {
            title = resourceManager.getFormattedString(ResourceIds2.titleDate, docDate);
        }

        ContractView view = getView();
        if (view != null) {
            view.setDocumentTitle(title);
        }
    }

    public void bind(ContractView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Attaching first is required: the show methods below reach the view through getView() and
        // would do nothing otherwise.
        super.attachView(view);

        view.setDocument(document);

        String docId = document.getId();
        List<DocModel.Attachment> attachments = document.getAttachments();

        Iterable<DocModel.Attachment> iterable = attachments;
        DocumentAttachmentMapper mapper = DocumentAttachmentMapper.INSTANCE;
        List attachmentsList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        // Maps each attachment in order, one DocumentAttachment per entry.
        for (DocModel.Attachment attachment : iterable) {
            DocumentAttachment mapped = mapper.map(attachment);

            attachmentsList.add(mapped);
        }

        view.setHeader(docId, attachmentsList);
        // Visibility comes from the action parameters given at construction, not from the
        // document.
        view.setConfirmErrorVisible(actionParams.getConfirmErrorVisible());

        String clnAccount = (String) document.getFields().get("CLN_ACCOUNT");
        // Null becomes "" so the view is never handed a null account.
        if (clnAccount == null) clnAccount = "";
        view.setClientAccount(clnAccount);

        this.showDocumentTitle();
        this.showAmount();
        this.showStatus();

        List<SyneVexContractModel> operations = this.buildOperations(this.document);
        view.setOperations(operations);

        List<NumberAmount> gtds = this.buildGtds(this.document);
        view.setGtds(gtds);

        // Each flag is true only when its field is exactly "1".
        boolean isOriginCountryUnknown = Intrinsics.areEqual(this.document.getFields().get("ORIGIN_COUNTRY_UNKNOWN"), "1");
        boolean isOriginCountryNotRequired = Intrinsics.areEqual(this.document.getFields().get("ORIGIN_COUNTRY_NOT_REQUIRED"), "1");

        List<CodeName> originCountries = this.buildOriginCountries(this.document);
        view.setOriginCountries(originCountries, isOriginCountryUnknown, isOriginCountryNotRequired);

        String restrictionConfirmation = (String) this.document.getFields().get("RESTRICTION_CONFIRMATION");
        if (restrictionConfirmation == null) restrictionConfirmation = "";
        view.setRestrictionConfirmation(restrictionConfirmation);
    }


    /**
     * Passes the tapped operation to the view unchanged; does nothing when no view is attached.
     */
    public final void onContractClicked(SyneVexContractModel contract) {
        Intrinsics.checkNotNullParameter(contract, "contract");

        ContractView view = getView();
        if (view != null) {
            view.openContract(contract);
        }
    }
}
