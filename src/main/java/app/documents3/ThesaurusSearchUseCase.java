/*
 * Runs a filtered query against a thesaurus reference and emits its rows as maps of field name to
 * value. buildUseCaseSingle turns Params into a ThesaurusFilteredRequest, converting page number
 * and page size into a row offset. It sends the request through the repository's data source,
 * using forceFetch when forceRequest is set and fetch otherwise. Fetch errors pass through
 * ThrowableConverter. The raw result is then mapped by the injected mapper into a ThesaurusModel,
 * whose content list is what the Single emits.
 */
package app.documents3;

import api.request.RefsFilterRequest;
import api.request.ThesaurusFilteredRequest;

import api.response.RefsFilterResult;

import app.di5.ThesaurusRepository;

import thesaurus.ThesaurusModel;

import app.error.AppError;

import converter.ThrowableConverter;

import mapper.Mapper;

import api.bindings.CacheableFilteredThesaurusDs;

import app.rx.RxErrors;

import app.usecase.UseCase2;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import io.reactivex.Single;
import kotlin.KotlinNothingValueException;

/**
 * Holds only the repository and the mapper; each run builds its request from the Params it is
 * given.
 */
public final class ThesaurusSearchUseCase extends UseCase2<List<Map<String, String>>, ThesaurusSearchUseCase.Params> {
    private final Mapper<RefsFilterResult, ThesaurusModel> thesaurusFilteredMapper;
    private final ThesaurusRepository thesaurusRepository;

    /**
     * Query input in which only type is required; the other fields may be null and are passed on
     * to the request as null.
     */
    public static final class Params {
        private final boolean forceRequest;
        private final Integer pageNumber;
        private final Integer pageSize;
        private final List<String> requiredFields;
        private final String searchQuery;
        private final String type;

        public Params(String str, List<String> list, String str2, Integer num, Integer num2, boolean z) {
            Intrinsics.checkNotNullParameter(str, "type");
            this.type = str;
            this.requiredFields = list;
            this.searchQuery = str2;
            this.pageSize = num;
            this.pageNumber = num2;
            this.forceRequest = z;
        }

        /**
         * Default-argument constructor: mask bits 2, 4, 8 and 16 mark requiredFields, searchQuery,
         * pageSize and pageNumber as omitted, and each becomes null; bit 32 turns forceRequest to
         * false. For example, mask 12 drops the search query and the page size.
         */
        public Params(String str, List list, String str2, Integer num, Integer num2, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(str, (i & 2) != 0 ? null : list, (i & 4) != 0 ? null : str2, (i & 8) != 0 ? null : num, (i & 16) != 0 ? null : num2, (i & 32) != 0 ? false : z);
        }

        /** forceRequest left at its default (false). */
        public Params(String str, List<String> list, String str2, Integer num, Integer num2) {
            this(str, list, str2, num, num2, false);
        }

        public final boolean getForceRequest() {
            return this.forceRequest;
        }

        public final Integer getPageNumber() {
            return this.pageNumber;
        }

        public final Integer getPageSize() {
            return this.pageSize;
        }

        public final List<String> getRequiredFields() {
            return this.requiredFields;
        }

        public final String getSearchQuery() {
            return this.searchQuery;
        }

        public final String getType() {
            return this.type;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            return Intrinsics.areEqual(this.type, params.type) && Intrinsics.areEqual(this.requiredFields, params.requiredFields) && Intrinsics.areEqual(this.searchQuery, params.searchQuery) && Intrinsics.areEqual(this.pageSize, params.pageSize) && Intrinsics.areEqual(this.pageNumber, params.pageNumber) && this.forceRequest == params.forceRequest;
        }

        @Override
        public int hashCode() {
            // Null fields hash as 0, consistent with equals, which treats two nulls as equal.
            int hashCode = this.type.hashCode() * 31;
            List<String> list = this.requiredFields;
            int i = 0;
            int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
            String str = this.searchQuery;
            int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
            Integer num = this.pageSize;
            int hashCode4 = (hashCode3 + (num == null ? 0 : num.hashCode())) * 31;
            Integer num2 = this.pageNumber;
            if (num2 != null) {
                i = num2.hashCode();
            }
            return ((hashCode4 + i) * 31) + Boolean.hashCode(this.forceRequest);
        }

        @Override
        public String toString() {
            return "Param(type=" + this.type + ", requiredFields=" + this.requiredFields + ", searchQuery=" + this.searchQuery + ", pageSize=" + this.pageSize + ", pageNumber=" + this.pageNumber + ", forceRequest=" + this.forceRequest + ')';
        }
    }

    public ThesaurusSearchUseCase(ThesaurusRepository thesaurusRepository2, Mapper<RefsFilterResult, ThesaurusModel> mapper) {
        super();
        Intrinsics.checkNotNullParameter(thesaurusRepository2, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(mapper, "thesaurusFilteredMapper");
        this.thesaurusRepository = thesaurusRepository2;
        this.thesaurusFilteredMapper = mapper;
    }

    // Converts known failures to an AppError, other errors pass through unchanged
    private static final Throwable execute$lambda$0(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        AppError appError = ThrowableConverter.INSTANCE.toAppError(th);
        return appError == null ? th : appError;
    }

    private static final ThesaurusModel execute$lambda$1(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (ThesaurusModel) function1.invoke(obj);
    }

    private static final List execute$lambda$2(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function1.invoke(obj);
    }

    /**
     * Extracts the row list from the mapped model; this list is the use case's final result.
     */
    private static final List execute$lambda$2$lambda$3(ThesaurusModel thesaurusModel) {
        Intrinsics.checkNotNullParameter(thesaurusModel, "thesaurusModel");
        return thesaurusModel.getContent();
    }

    /** The first row of the page asked for (the request takes a page size and an offset, not a page number); null for no page. */
    private static Integer pageOffset(Params params) {
        // Example: pageNumber 2 with pageSize 20 gives offset 40, so page numbers count from 0; if
        // either value is null, no offset is sent. The product is plain int arithmetic and wraps
        // past Integer.MAX_VALUE.
        return params.getPageNumber() == null || params.getPageSize() == null ? null : Integer.valueOf(params.getPageNumber() * params.getPageSize());
    }

    @Override
    protected Single<List<Map<String, String>>> buildUseCaseSingle(Params params) {
        if (params != null) {
            // Required fields, filter text and page size are copied from Params as they are, so a
            // null query or field list reaches the request unchanged.
            ThesaurusFilteredRequest thesaurusFilteredRequest = new ThesaurusFilteredRequest(params.getType(), new RefsFilterRequest(params.getRequiredFields(), params.getSearchQuery(), params.getPageSize(), pageOffset(params), (List) null, 16, (DefaultConstructorMarker) null));
            CacheableFilteredThesaurusDs dataSource = this.thesaurusRepository.getDataSource();
            // Only the fetch Single is wrapped with the error converter; failures raised later in
            // the map steps come downstream of it and are emitted unconverted.
            Single single = RxErrors.handleErrors(params.getForceRequest() ? (Single) dataSource.forceFetch(thesaurusFilteredRequest) : (Single) dataSource.fetch(thesaurusFilteredRequest), th -> execute$lambda$0(th));
            // The mapper is wrapped in ThesaurusMapperFunction so it can be applied with map; that
            // class performs the cast to Mapper.
            Function1 mapperFunction = new ThesaurusMapperFunction(this.thesaurusFilteredMapper);
            Single map = single.map(obj -> execute$lambda$1(mapperFunction, obj));
            Function1<ThesaurusModel, List> contentFunction = thesaurusModel -> execute$lambda$2$lambda$3(thesaurusModel);
            Single<List<Map<String, String>>> map2 = map.map(obj -> execute$lambda$2(contentFunction, obj));
            Intrinsics.checkNotNullExpressionValue(map2, "map(...)");
            return map2;
        }
        // A null params is rejected through throwOnNullParams; the throw after it stops the method
        // from falling through should that call return.
        throwOnNullParams();
        throw new KotlinNothingValueException();
    }
}
