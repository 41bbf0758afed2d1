/*
 * Loads the confirmation types offered to the user and keeps only the tokens whose auth type is
 * VSK or SMS. build sends an EmptyResponse through the repository's confirmTypes sender, maps the
 * raw response to a ConfirmTypesModel with ConfirmTypesResponseMapper, then filters its token list
 * and logs how many remain. Nothing is requested until the returned Single is subscribed. The
 * emitted list keeps the order of the response.
 */
package app.documents3;

import api.request.EmptyResponse;

import app.model4.ConfirmTypesModel;

import app.di5.ConfirmationRepository;

import codes.AuthType;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import kotlin.Unit;

import app.usecase.UseCase;
import app.usecase.UseCase2;

import logging.ErrorLogger;

import mapper.ConfirmTypesResponseMapper;

import kotlin.collections.ArraysKt;

import kotlin.jvm.functions.Function1;

public final class ConfirmTypesUseCase extends UseCase2<List<? extends ConfirmTypesModel.TokenInfoModel>, Unit> {
    /**
     * Membership is tested with ArraysKt.contains, which compares with equals, so a token with a
     * null or any other auth type is dropped.
     */
    private static final AuthType[] ALLOWED_TYPES = {AuthType.VSK, AuthType.SMS};
    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_SIZE = 8;
    private final ConfirmationRepository confirmationRepository;

    public ConfirmTypesUseCase(ConfirmationRepository confirmationRepository) {
        Intrinsics.checkNotNullParameter(confirmationRepository, "confirmationRepository");
        this.confirmationRepository = confirmationRepository;
    }

    /**
     * Bridges the RxJava map lambda to the Kotlin Function1; a null p0 is rejected with an
     * exception before the mapper runs.
     */
    private static final ConfirmTypesModel applyConfirmTypesMapper(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ConfirmTypesModel) mapper.invoke(p0);
    }

    // Keeps only the confirmation types this use case supports
    private static final List filterAllowedTypes(ConfirmTypesUseCase useCase, ConfirmTypesModel confirmTypesModel) {
        Intrinsics.checkNotNullParameter(confirmTypesModel, "confirmTypesModel");
        Iterable<ConfirmTypesModel.TokenInfoModel> types = (Iterable) confirmTypesModel.getConfirmTypes();
        ArrayList list = new ArrayList<>();
        for (ConfirmTypesModel.TokenInfoModel type : types) {
            // Example: tokens with types SMS, a third type, then VSK give a list of two, SMS first
            // and VSK second.
            if (ArraysKt.contains(ALLOWED_TYPES, type.getAuthType())) {
                list.add(type);
            }
        }
        // Logs the kept count, 2 in the example above; the trailing null and mask 2 leave the
        // logger's second optional parameter at its default.
        ErrorLogger.log$default(useCase,
                "\u041d\u0430\u0439\u0434\u0435\u043d\u043e \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u044b\u0445 \u0441\u0440\u0435\u0434\u0441\u0442\u0432 \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0435\u043d\u0438\u044f (VSK, SMS): "
                + list.size(), null, 2, null);
        return list;
    }

    private static final List applyListMapper(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) mapper.invoke(p0);
    }

    @Override
    protected Single<List<? extends ConfirmTypesModel.TokenInfoModel>> build(Unit param) {
        // send's result is cast to Single, so a sender that produced anything else would throw
        // ClassCastException here, while build runs.
        Single single = (Single) this.confirmationRepository.confirmTypes().send(new EmptyResponse());
        // A new mapper is made on each build call around the shared ConfirmTypesResponseMapper
        // instance.
        Function1 confirmTypesMapper = new ConfirmTypesMapper(ConfirmTypesResponseMapper.INSTANCE);
        Single B = single.map(obj -> applyConfirmTypesMapper(confirmTypesMapper, obj));
        ConfirmTypesUseCase self = this;
        // self is captured so the filter step can pass this use case to the logger.
        Function1 listMapper = (Function1<ConfirmTypesModel, List>) model -> filterAllowedTypes(self, model);
        Single B2 = B.map(obj -> applyListMapper(listMapper, obj));
        Intrinsics.checkNotNullExpressionValue(B2, "map(...)");
        return B2;
    }

    /**
     * Has no members of its own; the constructor taking a DefaultConstructorMarker only delegates
     * to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
