/*
 * Answers every thesaurus lookup through one method, getThesaurusItems, which picks a data source
 * by ThesaurusType and turns its result into a list of ThesaurusItem. Employees come from a chain
 * that first loads client info and then the employee list. Charge creators come from a status use
 * case, and banks with mailboxes come ready-made from their own use case. Every other type goes to
 * the filtered thesaurus request with paging. The private static helpers are the mapping steps of
 * these chains; the invoke helpers only reject null input and cast.
 */
package app.documents5;

import api.request.EmployeeListRequest;
import api.request.RefsFilterRequest;
import api.request.ThesaurusFilteredRequest;

import app.repository.EmployeeRepository;
import app.di5.ThesaurusRepository;

import charge.ChargeStatus;

import app.documents3.ChargeCreatorStatusesUseCase;
import app.documents3.ClientInfoLoader;
import app.documents3.GetEmployeeMailboxesUseCase;

import app.mapper4.ClientMapper;

import app.model4.ClientInfo;
import app.model4.EmployeeModel;

import app.profile.PaymentType;

import app.service.ListingService;

import app.settings2.ThesaurusType;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import app.base.BaseRepository;

import app.usecase.UseCase2;

import thesaurus.ThesaurusItem;
import thesaurus.ThesaurusModel;

import kotlin.collections.CollectionsKt;

import app.mapper.ThesaurusMapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DirectoryRepository extends BaseRepository implements ListingService {
    private final ClientInfoLoader clientInfoUseCase;
    private final ThesaurusRepository thesaurusRepository;
    private final EmployeeRepository employeeRepository;
    private final ChargeCreatorStatusesUseCase chargeCreatorStatusesUseCase;
    private final GetEmployeeMailboxesUseCase banksWithMailboxesUseCase;

    public DirectoryRepository(ClientInfoLoader getClientInfoUseCase, ThesaurusRepository thesaurusRepository, EmployeeRepository employeeRepository, ChargeCreatorStatusesUseCase getChargeCreatorStatusesUseCase, GetEmployeeMailboxesUseCase getBanksWithMailboxesThesaurusUseCase) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(employeeRepository, "employeeRepository");
        Intrinsics.checkNotNullParameter(getChargeCreatorStatusesUseCase, "getChargeCreatorStatusesUseCase");
        Intrinsics.checkNotNullParameter(getBanksWithMailboxesThesaurusUseCase, "getBanksWithMailboxesThesaurusUseCase");
        this.clientInfoUseCase = getClientInfoUseCase;
        this.thesaurusRepository = thesaurusRepository;
        this.employeeRepository = employeeRepository;
        this.chargeCreatorStatusesUseCase = getChargeCreatorStatusesUseCase;
        this.banksWithMailboxesUseCase = getBanksWithMailboxesThesaurusUseCase;
    }

    /**
     * Second step of the employee chain: fetches all employees, converts them with a ClientMapper
     * built from the loaded client info, then converts the models to thesaurus items. Query,
     * fields and paging are not applied on this path.
     */
    private static final SingleSource loadEmployees(DirectoryRepository repository, ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        Single employees = (Single) repository.employeeRepository.employeesRequest().call(new EmployeeListRequest());
        Function1 employeeMapper = new ListFunctionMapper(new ClientMapper(clientInfo));
        Single models = employees.map(o -> invokeEmployeeMapper(employeeMapper, o));
        Function1 itemMapper = (Function1<List, List>) list -> toEmployeeItems(list);
        return models.map(o -> invokeItemMapper(itemMapper, o));
    }

    private static final List invokeEmployeeMapper(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) mapper.invoke(p0);
    }

    private static final List toEmployeeItems(List employee) {
        Intrinsics.checkNotNullParameter(employee, "employee");
        Iterable iterable = (Iterable) employee;
        // collectionSizeOrDefault presizes with the collection's size, or 10 when the input is
        // only an Iterable.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (EmployeeModel model : (Iterable<EmployeeModel>) iterable) {
            String occupation = model.getOccupation();
            // Example: a model with id 42, full name "A B" and null occupation gives
            // ThesaurusItem("42", "A B", ""); the occupation text is never left null.
            list.add(new ThesaurusItem(String.valueOf(model.getId()), model.getFullName(), occupation == null ? "" : occupation, null, 8, null));
        }
        return list;
    }

    private static final List invokeItemMapper(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) mapper.invoke(p0);
    }

    private static final SingleSource invokeEmployeeLoader(Function1 loader, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) loader.invoke(p0);
    }

    private static final List toChargeCreatorItems(List statuses) {
        Intrinsics.checkNotNullParameter(statuses, "statuses");
        Iterable iterable = (Iterable) statuses;
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ChargeStatus status : (Iterable<ChargeStatus>) iterable) {
            // Each charge status becomes an item keyed by its code and labelled by its name; no
            // third text is set.
            list.add(new ThesaurusItem(status.getCode(), status.getName(), null, null, 12, null));
        }
        return list;
    }

    private static final List invokeChargeMapper(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) mapper.invoke(p0);
    }

    private static final List invokeThesaurusMapper(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) mapper.invoke(p0);
    }

    @Override
    public Single<List<ThesaurusItem>> getThesaurusItems(ThesaurusType type, List<String> fields, String query, int offset, int size, PaymentType recType, Boolean referenceListType) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(fields, "fields");
        Intrinsics.checkNotNullParameter(query, "query");
        Single single;
        switch (type) {
            case EMPLOYEE:
                {
                    // Client info must load first because the employee mapper needs it; a failure
                    // there fails the whole lookup before employees are requested.
                    Single clientInfoSingle = UseCase2.executeWithDefaults(this.clientInfoUseCase, null, 1, null);
                    DirectoryRepository repository = this;
                    Function1 loader = (Function1<ClientInfo, SingleSource>) clientInfo -> loadEmployees(repository, clientInfo);
                    single = clientInfoSingle.flatMap(o -> invokeEmployeeLoader(loader, o));
                    Intrinsics.checkNotNull(single);
                    break;
                }
            case CHARGE_CREATOR:
                {
                    // A null referenceListType is treated as false; recType is passed through even
                    // when null.
                    Single statuses = this.chargeCreatorStatusesUseCase.execute(new ChargeCreatorStatusesUseCase.Params(recType, referenceListType != null ? referenceListType.booleanValue() : false));
                    Function1 mapper = (Function1<List, List>) list -> toChargeCreatorItems(list);
                    single = statuses.map(o -> invokeChargeMapper(mapper, o));
                    Intrinsics.checkNotNull(single);
                    break;
                }
            case BANK_WITH_MAILBOXES:
                // Only the query is used here; fields, offset and size are ignored.
                single = this.banksWithMailboxesUseCase.execute(new GetEmployeeMailboxesUseCase.MailboxSearchParams(query));
                break;
            default:
                {
                    // The filter takes size before offset in its arguments, so keep that order
                    // when editing; fields and query are passed unchanged.
                    Single response = (Single) this.thesaurusRepository.filteredThesaurusRequest()
                            .call(new ThesaurusFilteredRequest(type.getThesaurusName(),
                            new RefsFilterRequest(fields, query, Integer.valueOf(size), Integer.valueOf(offset), null, 16, null)));
                    // A ThesaurusMapper is built per call for the requested type, so the mapping
                    // follows that type.
                    Function1 mapper = new ThesaurusMapFunction(new ThesaurusMapper(type));
                    single = response.map(o -> invokeThesaurusMapper(mapper, o));
                    Intrinsics.checkNotNullExpressionValue(single, "map(...)");
                    break;
                }
        }
        return single;
    }
}
