/*
 * Provides an employee's identity card details, plus a boolean flag read from system properties.
 * loadLimit first fetches the cached identity-type thesaurus and turns it into a list. Only then
 * does it request the employee's id card, which it maps with an IdCardMapper built from that list.
 * The static helpers only apply the Function1 objects inside these Rx steps.
 */
package app.documents5;

import api.request.EntityIdRequest;
import api.request.ThesaurusRequest;

import app.dataprovider.EmployeeDataSources;
import app.dataprovider.ThesaurusDeps;

import app.profile.SystemProperties;

import app.mapper4.IdCardMapper;
import app.mapper.ThesaurusMapper;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.service.LimitService;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import app.model4.IdCardInfo;
import app.settings2.ThesaurusType;

public final class IdCardInteractor implements LimitService {
    private final EmployeeDataSources employeeRepository;
    private final SystemProperties systemProperties;
    private final ThesaurusDeps thesaurusRepository;

    public IdCardInteractor(EmployeeDataSources employeeRepository, SystemProperties systemProperties, ThesaurusDeps thesaurusRepository) {
        Intrinsics.checkNotNullParameter(employeeRepository, "employeeRepository");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        this.employeeRepository = employeeRepository;
        this.systemProperties = systemProperties;
        this.thesaurusRepository = thesaurusRepository;
    }

    private static final List applyThesaurusMapper(Function1 function1, Object obj) {
        return (List) function1.invoke(obj);
    }

    private static final SingleSource loadIdCard(IdCardInteractor idCardInteractor, long employeeId, List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // This request starts only after the thesaurus list has arrived, and the IdCardMapper
        // below is built around that list.
        Single employeeCard = (Single) idCardInteractor.employeeRepository.getEmployeeIdCardDs().execute(new EntityIdRequest(employeeId));
        Function1 idCardMapper = new IdCardMapFunction(new IdCardMapper(it));
        return employeeCard.map(o -> applyIdCardMapper(idCardMapper, o));
    }

    private static final IdCardInfo applyIdCardMapper(Function1 function1, Object obj) {
        return (IdCardInfo) function1.invoke(obj);
    }

    private static final SingleSource applyIdCardLoader(Function1 function1, Object obj) {
        return (SingleSource) function1.invoke(obj);
    }

    @Override
    public boolean isOverLimit() {
        // Boolean.parseBoolean is true only for the text true in any letter case, so a missing
        // property (null) or any other text gives false.
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.CASH_REQUEST.PAYMENT_APP_REQUIRED"));
    }

    @Override
    public Single<IdCardInfo> loadLimit(long identifier) {
        // The thesaurus is requested with the identity type's thesaurus name, and the same type
        // configures the mapper below, so the request and the mapper stay on one type.
        Single thesaurusSingle = (Single) this.thesaurusRepository.getCacheableThesaurusDs().execute(new ThesaurusRequest(ThesaurusType.IDENTITY_TYPE.getThesaurusName()));
        Function1 thesaurusMapper = new ThesaurusMapFunction(new ThesaurusMapper(ThesaurusType.IDENTITY_TYPE));
        Single thesaurusList = thesaurusSingle.map(o -> applyThesaurusMapper(thesaurusMapper, o));
        IdCardInteractor idCardInteractor = this;
        Function1 idCardLoader = (Function1<List, SingleSource>) list -> loadIdCard(idCardInteractor, identifier, list);
        // flatMap makes the id card request wait for the thesaurus list, and an error from either
        // source fails the returned Single because no fallback is set here.
        Single single = thesaurusList.flatMap(o -> applyIdCardLoader(idCardLoader, o));
        Intrinsics.checkNotNullExpressionValue(single, "flatMap(...)");
        return single;
    }
}
