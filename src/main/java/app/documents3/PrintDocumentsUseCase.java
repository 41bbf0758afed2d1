/*
 * Builds printable PDF files for a set of operations, one file per account. build loads the client
 * info and fills each document with its organization and account names. It then fetches operation
 * details for every document in parallel, merges them in, and pairs the result with the app
 * locale. groupAndPrintOperations groups the documents by account, sends one group-print request
 * per account and zips the downloads. The resulting name and body pairs become name and
 * InputStream pairs, with a localized fallback name. A null param throws, and a document whose
 * account matches none of the client's accounts fails the Single with NoSuchElementException.
 */
package app.documents3;

import api.request.OperationRequest;
import api.request.PrintGroupRequest;

import app.di5.OperRepository;

import app.resource.ids.ResourceIds2;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import app.api.PrintGroupApi;

import app.service.WalletService;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import app.document.DocModel;
import app.model4.ClientInfo;

import okhttp3.ResponseBody;

import app.locale.AppLocale;

import format.DocumentFormat;

import format.DateFormatter;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import remote.provider.RequestSender;

import api.response.OperationResponse;

import app.usecase.UseCase;
import app.usecase.UseCase2;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxkotlin.SinglesKt;

public final class PrintDocumentsUseCase extends UseCase2<List<? extends Pair<? extends String, ? extends InputStream>>, PrintDocumentsUseCase.OperationsParam> {
    private final WalletService appLocaleInteractor;
    private final Context context;
    /**
     * Executed with its default argument to produce the ClientInfo whose organizations and
     * accounts are matched against each document.
     */
    private final ClientInfoLoader getClientInfoUseCase;
    /**
     * Supplies the operationDetails sender, asked for once per document.
     */
    private final OperRepository operationsRepository;
    private final PrintGroupApi printInteractor;

    public PrintDocumentsUseCase(PrintGroupApi printInteractor, OperRepository operationsRepository, ClientInfoLoader getClientInfoUseCase, Context ctx, WalletService appLocaleInteractor) {
        Intrinsics.checkNotNullParameter(printInteractor, "printInteractor");
        Intrinsics.checkNotNullParameter(operationsRepository, "operationsRepository");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(appLocaleInteractor, "appLocaleInteractor");
        this.printInteractor = printInteractor;
        this.operationsRepository = operationsRepository;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.context = ctx;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    /**
     * Turns zip's result array into a list in the order the sources were given to zip, which is
     * the order of the account groups.
     */
    private static final List toResponseList(Object[] it) {
        Intrinsics.checkNotNullParameter(it, "it");
        List list = ArraysKt.toList(it);
        if (!(list instanceof List)) {
            list = null;
        }
        return list == null ? CollectionsKt.emptyList() : list;
    }

    private static final List applyZipMapper(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) mapper.invoke(p0);
    }

    /**
     * Sends one operationDetails request per document and zips them, so the result fails if any
     * single request fails. Null type and code are sent as empty strings.
     */
    private final Single<List<DocModel>> buildPrintOperations(List<DocModel> docList) {
        // collectionSizeOrDefault presizes with the list's size, or 10 if the argument is not a
        // Collection.
        Collection arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(docList, 10));
        for (DocModel docModel : docList) {
            RequestSender sender = this.operationsRepository.operationDetails();
            String type = docModel.getType();
            if (type == null) {
                type = "";
            }
            String code = docModel.getCode();
            if (code == null) {
                code = "";
            }
            String id = docModel.getId();
            Date date = docModel.getDate();
            if (date == null) {
                // The fallback date is taken when this method runs, not when the request is
                // answered.
                date = new Date();
            }
            arrayList.add((Single) sender.send(new OperationRequest(type, code, id, date)));
        }
        // With no documents, an empty list is returned directly instead of zipping zero sources.
        if (arrayList.isEmpty()) {
            return Single.just(CollectionsKt.<DocModel>emptyList());
        }
        Function1 operationsMapper = (Function1<Object[], List>) responses -> mergeOperations(docList, responses);
        Single U = Single.zip(arrayList, obj -> applyOperationsMapper(operationsMapper, obj));
        Intrinsics.checkNotNullExpressionValue(U, "zip(...)");
        return U;
    }

    // Copies the loaded operation details into the matching documents
    private static final List mergeOperations(List operations, Object[] list) {
        Intrinsics.checkNotNullParameter(list, "list");
        List responses = ArraysKt.toList(list);
        if (!(responses instanceof List)) {
            responses = null;
        }
        if (responses == null) {
            responses = CollectionsKt.emptyList();
        }
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(operations, 10));
        for (DocModel doc : (Iterable<DocModel>) operations) {
            OperationResponse details = null;
            // Each document takes the first response whose id equals its own, found by a linear
            // scan, so n documents cost up to n×n comparisons; areEqual also matches two null ids.
            for (Object response : responses) {
                OperationResponse candidate = (OperationResponse) response;
                if (Intrinsics.areEqual(doc.getId(), candidate.getId())) {
                    details = candidate;
                    break;
                }
            }
            DocModel merged = doc;
            // A document with no matching response is kept unchanged.
            if (details != null) {
                String name = details.getName();
                String description = details.getDescription();
                String comment = details.getComment();
                // Mask 1087 is 1024 + 63, so fields one to six and eleven keep the document's
                // values, and only the four values passed here are replaced, with null strings
                // turned into empty ones.
                merged = DocModel.copy$default(doc, null, null, null, null, null, null, name == null ? "" : name,
                        details.getStatus(), description == null ? "" : description, comment == null ? "" : comment,
                        false, 1087, null);
            }
            result.add(merged);
        }
        return result;
    }

    private static final List applyOperationsMapper(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) mapper.invoke(p0);
    }

    /**
     * Converts each downloaded pair to a name and an InputStream. A null name gets the
     * print_file_name resource formatted with the PDF extension, and a null body gives a null
     * stream. Nothing here reads or closes the streams.
     */
    private static final List applyDocumentsMapper(PrintDocumentsUseCase useCase, List files) {
        Intrinsics.checkNotNullParameter(files, "files");
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));
        for (Pair file : (Iterable<Pair>) files) {
            String name = (String) file.component1();
            ResponseBody body = (ResponseBody) file.component2();
            if (name == null) {
                name = useCase.context.getString(ResourceIds2.print_file_name, DocumentFormat.PDF.getFileFormat());
                Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
            }
            InputStream stream = body != null ? body.byteStream() : null;
            list.add(new Pair<>(name, stream));
        }
        return list;
    }

    private static final List applyFilesMapper(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) mapper.invoke(p0);
    }

    // Fills each document with the name of its account's owner and the account's name
    private static final List fillAccountInfo(OperationsParam params, ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        List<DocModel> operations = params.getOperations();
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(operations, 10));
        // The label lets a match jump straight to the next document.
        documents:
        for (DocModel doc : operations) {
            // Organizations are scanned in order, and the first one holding an account whose
            // number equals the document's account wins; a null document account matches an
            // account with a null number.
            for (ClientInfo.Organization organization : clientInfo.getOrganizations()) {
                Iterable<ClientInfo.Organization.Account> accounts = (Iterable) organization.getAccounts();
                // Organizations whose account collection is empty are skipped without iterating.
                if (accounts instanceof Collection && ((Collection) accounts).isEmpty()) {
                    continue;
                }
                for (ClientInfo.Organization.Account account : accounts) {
                    if (Intrinsics.areEqual(account.getNumber(), doc.getAccount())) {
                        String organizationName = organization.getName();
                        // The accounts are scanned again from the start, so this finds the same
                        // first match as the outer loop.
                        for (ClientInfo.Organization.Account match : organization.getAccounts()) {
                            if (Intrinsics.areEqual(match.getNumber(), doc.getAccount())) {
                                // Mask 1999 is 1024 + 512 + 256 + 128 + 64 + 15, so only the fifth
                                // and sixth fields change, to the organization name and the
                                // account name.
                                list.add(DocModel.copy$default(doc, null, null, null, null, organizationName, match.getName(),
                                        null, null, null, null, false, 1999, null));
                                continue documents;
                            }
                        }
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                }
            }
            // A document whose account is in no organization ends here, so a single unknown
            // account fails the whole map step and the Single.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        return list;
    }

    private static final List applyClientInfoMapper(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) mapper.invoke(p0);
    }

    /**
     * Runs in flatMap after the account names are filled in, starting the per-document detail
     * requests.
     */
    private static final SingleSource buildOperations(PrintDocumentsUseCase useCase, List operations) {
        Intrinsics.checkNotNullParameter(operations, "operations");
        return useCase.buildPrintOperations(operations);
    }

    private static final SingleSource applyStartMapper(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) mapper.invoke(p0);
    }

    /**
     * The pair holds the enriched documents and the locale from zipWith; checkNotNull throws if
     * either is null.
     */
    private static final SingleSource printGrouped(PrintDocumentsUseCase useCase, Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "<destruct>");
        List operations = (List) pair.component1();
        AppLocale appLocale = (AppLocale) pair.component2();
        Intrinsics.checkNotNull(operations);
        Intrinsics.checkNotNull(appLocale);
        return useCase.groupAndPrintOperations(operations, appLocale);
    }

    private static final SingleSource applyLocaleMapper(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) mapper.invoke(p0);
    }

    @Override
    protected Single<List<? extends Pair<? extends String, ? extends InputStream>>> build(OperationsParam params) {
        if (params != null) {
            // Kotlin default-argument call: mask 1 runs the client-info loader with its first
            // parameter at its default.
            Single single = UseCase.execute$default(this.getClientInfoUseCase, null, 1, null);
            Function1 clientInfoMapper = (Function1<ClientInfo, List>) clientInfo -> fillAccountInfo(params, clientInfo);
            Single B = single.map(obj -> applyClientInfoMapper(clientInfoMapper, obj));
            PrintDocumentsUseCase self = this;
            Function1 startMapper = (Function1<List, SingleSource>) list -> buildOperations(self, list);
            Single operations = B.flatMap(obj -> applyStartMapper(startMapper, obj));
            Intrinsics.checkNotNullExpressionValue(operations, "flatMap(...)");
            // Pairs the finished operation list with the locale once both Singles have emitted.
            Single g = SinglesKt.zipWith(operations, this.appLocaleInteractor.getAppLocale());
            Function1 localeMapper = (Function1<Pair, SingleSource>) pair -> printGrouped(self, pair);
            // flatMap because group printing returns a new Single of downloads.
            Single printed = g.flatMap(obj -> applyLocaleMapper(localeMapper, obj));
            Function1 documentsMapper = (Function1<List, List>) list -> applyDocumentsMapper(self, list);
            // The final step turns the downloaded bodies into named streams.
            Single B2 = printed.map(obj -> applyFilesMapper(documentsMapper, obj));
            Intrinsics.checkNotNullExpressionValue(B2, "map(...)");
            return B2;
        }
        throwMissingParams();
        throw new KotlinNothingValueException();
    }

    /**
     * The LinkedHashMap keeps groups in the order each account first appears, and a null account
     * forms its own group, sent as an empty string. Example: documents with accounts A, B, A give
     * groups A with two documents and B with one, so two requests are sent.
     */
    private final Single<List<Pair<String, ResponseBody>>> groupAndPrintOperations(List<DocModel> operations, AppLocale appLocale) {
        Map options = new LinkedHashMap<>();
        for (DocModel doc : operations) {
            String account = doc.getAccount();
            Object group = options.get(account);
            if (group == null) {
                group = new ArrayList<>();
                options.put(account, group);
            }
            ((List) group).add(doc);
        }
        Collection destination = new ArrayList<>(options.size());
        for (Map.Entry entry : (Set<Map.Entry>) options.entrySet()) {
            String accountHash = (String) entry.getKey();
            List docs = (List) entry.getValue();
            PrintGroupApi printInteractor = this.printInteractor;
            String account = accountHash == null ? "" : accountHash;
            // Date, title and subtitle of each group come from its first document only; first
            // cannot fail, since every group is created holding one document.
            String date = DateFormatter.format$default(DateFormatter.INSTANCE, ((DocModel) CollectionsKt.first(docs)).getDate(), null, 2, null);
            String title = ((DocModel) CollectionsKt.first(docs)).getTitle();
            String subtitle = ((DocModel) CollectionsKt.first(docs)).getSubtitle();
            String format = DocumentFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(format, "toUpperCase(...)");
            // Mask 64 marks the seventh argument, the literal false, as defaulted; null title and
            // subtitle are sent as empty strings.
            PrintGroupRequest request = PrintGroupApi.getPrintGroupOperationsRequest$default(printInteractor, docs, account, date,
                    title == null ? "" : title, subtitle == null ? "" : subtitle, appLocale.getRemoteValue(), false, format, 64, null);
            destination.add(this.printInteractor.downloadPrintGroupOperations(request));
        }
        // No documents means no groups, so an empty list is returned instead of zipping nothing.
        if (destination.isEmpty()) {
            return Single.just(CollectionsKt.<Pair<String, ResponseBody>>emptyList());
        }
        Function1 zipMapper = (Function1<Object[], List>) responses -> toResponseList(responses);
        Single U = Single.zip(destination, obj -> applyZipMapper(zipMapper, obj));
        Intrinsics.checkNotNullExpressionValue(U, "zip(...)");
        return U;
    }

    /**
     * Wraps the documents to print; equality and hashCode delegate to the list.
     */
    public static final class OperationsParam {
        private final List<DocModel> operations;

        public OperationsParam(List<DocModel> operations) {
            Intrinsics.checkNotNullParameter(operations, "operations");
            this.operations = operations;
        }

        public final List<DocModel> getOperations() {
            return this.operations;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OperationsParam)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.operations, ((OperationsParam) other).operations)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.operations.hashCode();
        }

        @Override
        public String toString() {
            // The text labels the class as Param, not OperationsParam.
            return "Param(operations=" + this.operations + ")";
        }
    }
}
