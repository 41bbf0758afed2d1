/*
 * Runs two step-manager flows, chosen by the runtime type of the object passed in: loadStep builds
 * the starting model and processModel submits a filled model. For a CreateEsStartParam, it loads
 * the identity-type thesaurus, the employee's id card and the employee info to build a
 * CreateEsModel. Submitting that model sends a create request to the cloud key data source and
 * maps the reply to a CreateEsEndParam. A StepInitParam gives a StepModel holding the employee id,
 * and submitting a StepModel changes the cloud key password.
 */
package app.documents5;

import api.request.ChangeCloudKeyPasswordRequest;
import api.request.CreateEsRequestBody;
import api.request.CreateEsRequestWrapper;
import api.request.EmployeeInfoRequest;
import api.request.EntityIdRequest;
import api.request.ThesaurusRequest;
import api.response.CloudKeyResult;
import api.response.EmployeeIdCardResponse;
import app.base.BaseRepository;
import app.dataprovider.CloudKeyDataSources;
import app.dataprovider.EmployeeDataSources;
import app.dataprovider.ThesaurusDeps;
import app.document.DocumentTypeMapper;
import app.esign.model.CreateEsEndParam;
import app.esign.model.CreateEsModel;
import app.esign.model.CreateEsStartParam;
import app.keypassword.StepCompletedItem;
import app.keypassword.StepInitParam;
import app.keypassword.StepModel;
import app.mapper.ThesaurusMapper;
import app.mapper4.AccountMapper;
import app.mapper4.IdCardMapper;
import app.model4.TransferSource;
import app.model4.IdCardInfo;
import app.service.StepManagerService;
import app.settings2.ThesaurusType;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.rxkotlin.Singles;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import parcel.result.ParcelableAction;
import parcel.result.ParcelableError;
import parcel.result.ParcelableItem;

import java.util.List;
import java.util.Optional;

public final class WizardStepsProcessor extends BaseRepository implements StepManagerService {
    private final EmployeeDataSources employeeRepository;
    private final CloudKeyDataSources cloudKeysRepository;
    private final ThesaurusDeps thesaurusRepository;

    public WizardStepsProcessor(EmployeeDataSources employeeRepository, CloudKeyDataSources cloudKeysRepository, ThesaurusDeps thesaurusRepository) {
        Intrinsics.checkNotNullParameter(employeeRepository, "employeeRepository");
        Intrinsics.checkNotNullParameter(cloudKeysRepository, "cloudKeysRepository");
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        this.employeeRepository = employeeRepository;
        this.cloudKeysRepository = cloudKeysRepository;
        this.thesaurusRepository = thesaurusRepository;
    }

    private final Single<ParcelableItem> requestCloudKeys(StepModel param) {
        // The password change yields only completion, so toSingle turns it into a Single that
        // emits the shared StepCompletedItem; an error from the change passes through unchanged.
        Single<ParcelableItem> single = ((Completable) this.cloudKeysRepository.getChangeCloudKeyPasswordDataSource()
                .execute(new ChangeCloudKeyPasswordRequest(param.getEmployeeId(), param.getCertNumber(), param.getCloudKeyPassword())))
                .toSingle(() -> stepCompleted());
        Intrinsics.checkNotNullExpressionValue(single, "toSingle(...)");
        return single;
    }

    private static final ParcelableItem stepCompleted() {
        return StepCompletedItem.INSTANCE;
    }

    private final Single<ParcelableAction> buildInitialModel(StepInitParam param) {
        // fromCallable defers building the model until subscription and makes no network call.
        Single<ParcelableAction> single = Single.fromCallable(() -> createInitialModel(param));
        Intrinsics.checkNotNullExpressionValue(single, "fromCallable(...)");
        return single;
    }

    private static final ParcelableAction createInitialModel(StepInitParam stepInitParam) {
        // Only the employee id is taken from the init parameter; the other constructor arguments
        // are passed as null here.
        return new StepModel(stepInitParam.getEmployeeId(), null, null, 6, null);
    }

    private final Single<ParcelableAction> loadStepData(CreateEsStartParam param) {
        // The identity-type thesaurus is fetched first because the id card mapper is built from
        // its list.
        Single thesaurusSingle = (Single) this.thesaurusRepository.getCacheableThesaurusDs().execute(new ThesaurusRequest(ThesaurusType.IDENTITY_TYPE.getThesaurusName()));
        Function1 thesaurusMapper = new ThesaurusListMapFunction(new ThesaurusMapper(ThesaurusType.IDENTITY_TYPE));
        Single thesaurusList = thesaurusSingle.map(o -> applyThesaurusMapper(thesaurusMapper, o));
        WizardStepsProcessor wizardStepsProcessor = this;
        Function1 cardInfoLoader = (Function1<List, SingleSource>) list -> loadCardInfo(wizardStepsProcessor, param, list);
        // flatMap starts the id card request only after the thesaurus list arrives.
        Single cardInfo = thesaurusList.flatMap(o -> applyCardInfoLoader(cardInfoLoader, o));
        Intrinsics.checkNotNullExpressionValue(cardInfo, "flatMap(...)");
        // Employee info does not depend on the thesaurus, so it is a separate chain that runs
        // alongside the card chain.
        Single employeeInfoSingle = (Single) this.employeeRepository.getEmployeeInfoDs().execute(new EmployeeInfoRequest(param.getEmployeeId()));
        Function1 employeeInfoMapper = new EmployeeInfoMapFunction(AccountMapper.INSTANCE);
        Single employeeInfo = employeeInfoSingle.map(o -> applyEmployeeInfoMapper(employeeInfoMapper, o));
        Intrinsics.checkNotNullExpressionValue(employeeInfo, "map(...)");
        Singles singles = Singles.INSTANCE;
        // Both chains subscribe on the io scheduler, so zip runs them at the same time rather than
        // one after the other.
        Single cardInfoSingle = cardInfo.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(cardInfoSingle, "subscribeOn(...)");
        Single employeeSingle = employeeInfo.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(employeeSingle, "subscribeOn(...)");
        // zip emits a Pair of the optional id card and the employee info once both succeed; an
        // error in either one fails the whole Single.
        Single zipped = singles.zip(cardInfoSingle, employeeSingle);
        Function1 modelBuilder = (Function1<Pair, ParcelableAction>) pair -> combineStepData(param, pair);
        Single result = zipped.map(o -> applyModelBuilder(modelBuilder, o));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    private static final List applyThesaurusMapper(Function1 function1, Object obj) {
        return (List) function1.invoke(obj);
    }

    private static final SingleSource loadCardInfo(WizardStepsProcessor wizardStepsProcessor, CreateEsStartParam startParam, List thesaurusData) {
        Single employeeCard = (Single) wizardStepsProcessor.employeeRepository.getEmployeeIdCardDs().execute(new EntityIdRequest(startParam.getEmployeeId()));
        Function1 cardInfoMapper = (Function1<EmployeeIdCardResponse, Optional>) cardInfo -> wrapCardInfo(thesaurusData, cardInfo);
        // onErrorReturnItem covers only the id card request and its mapping: a failed card lookup
        // yields Optional.empty and the step goes on without a card, while a thesaurus error still
        // fails the step.
        return employeeCard.map(o -> applyCardInfoMapper(cardInfoMapper, o)).onErrorReturnItem(Optional.empty());
    }

    private static final Optional wrapCardInfo(List list, EmployeeIdCardResponse cardInfo) {
        Intrinsics.checkNotNullParameter(cardInfo, "cardInfo");
        IdCardInfo cardInfoData = new IdCardMapper(list).map(cardInfo);
        // Optional.of needs a non-null mapper result; a null throws inside map and then also
        // becomes Optional.empty through onErrorReturnItem.
        return Optional.of(cardInfoData);
    }

    private static final Optional applyCardInfoMapper(Function1 function1, Object obj) {
        return (Optional) function1.invoke(obj);
    }

    private static final SingleSource applyCardInfoLoader(Function1 function1, Object obj) {
        return (SingleSource) function1.invoke(obj);
    }

    private static final TransferSource applyEmployeeInfoMapper(Function1 function1, Object obj) {
        return (TransferSource) function1.invoke(obj);
    }

    private static final ParcelableAction combineStepData(CreateEsStartParam startParam, Pair pair) {
        Optional optional = (Optional) pair.component1();
        TransferSource employeeInfo = (TransferSource) pair.component2();
        // An empty Optional becomes a null id card, the position name comes from the mapped
        // employee info, and a fixed empty string and false fill other arguments.
        return new CreateEsModel(startParam.getEmployeeId(), null, null, (IdCardInfo) optional.orElse(null), employeeInfo.getPositionName(), null, "", null, false, 166, null);
    }

    private static final ParcelableAction applyModelBuilder(Function1 function1, Object obj) {
        return (ParcelableAction) function1.invoke(obj);
    }

    private final Single<ParcelableItem> submitStep(CreateEsModel model, IdCardInfo cardInfo) {
        String alias = model.getAlias();
        Long branchId = model.getBranchId();
        // With no id card the request carries null for it; otherwise the card's type description
        // and its other fields are copied in order.
        CreateEsRequestBody.IdCard id = cardInfo != null ? new CreateEsRequestBody.IdCard(cardInfo.getTypeInfo().getDescription(), cardInfo.getTypeOther(), cardInfo.getSerial(), cardInfo.getNumber(), cardInfo.getIssueDate(), cardInfo.getIssuer(), cardInfo.getCodeSubdivision()) : null;
        String ownerPosition = model.getOwnerPosition();
        String mask = model.getOwnerPhone();

        // An empty phone is sent as an empty string, and a non-empty one gets a leading plus, so
        // 123 becomes +123.
        String nonEmptyMask = mask.length() > 0 ? mask : null;
        String maskNumber = nonEmptyMask != null ? "+" + nonEmptyMask : null;
        if (maskNumber == null) {
            maskNumber = "";
        }
        String password = model.getPassword();
        String ownerSnils = model.getSnils();
        CreateEsRequestBody request = new CreateEsRequestBody(alias, branchId, id, ownerSnils, ownerPosition, maskNumber, password);
        CreateEsRequestWrapper wrapper = new CreateEsRequestWrapper(request);
        Single saveResult = (Single) this.cloudKeysRepository.getCreateEsDataSource().execute(wrapper);
        Function1 resultMapper = (Function1<CloudKeyResult, ParcelableItem>) result -> createEndParam(model, result);
        // The create reply is mapped to a CreateEsEndParam holding the document type mapped from
        // certificate_cloud_es_order, the reply's id and number, and the model's employee id.
        Single single = saveResult.map(o -> applyResultMapper(resultMapper, o));
        Intrinsics.checkNotNullExpressionValue(single, "map(...)");
        return single;
    }

    private static final ParcelableItem createEndParam(CreateEsModel createEsModel, CloudKeyResult cloudKeyResult) {
        Intrinsics.checkNotNullParameter(cloudKeyResult, "it");
        return new CreateEsEndParam(DocumentTypeMapper.INSTANCE.map("certificate_cloud_es_order"), cloudKeyResult.getId(), cloudKeyResult.getNumber(), createEsModel.getEmployeeId());
    }

    private static final ParcelableItem applyResultMapper(Function1 function1, Object obj) {
        return (ParcelableItem) function1.invoke(obj);
    }

    @Override
    public Single<ParcelableAction> loadStep(ParcelableError param) {
        Intrinsics.checkNotNullParameter(param, "param");
        // Dispatch goes by runtime type; an unmatched parameter throws IllegalStateException at
        // call time rather than as an error of a Single.
        if (param instanceof CreateEsStartParam) {
            CreateEsStartParam startParam = (CreateEsStartParam) param;
            return loadStepData(startParam);
        }
        if (param instanceof StepInitParam) {
            StepInitParam initParam = (StepInitParam) param;
            return buildInitialModel(initParam);
        }
        throw new IllegalStateException("Неизвестный тип модели начальных параметров менеджера шагов");
    }

    @Override
    public Single<ParcelableItem> processModel(ParcelableAction model) {
        Intrinsics.checkNotNullParameter(model, "model");
        if (model instanceof CreateEsModel) {
            CreateEsModel createEsModel = (CreateEsModel) model;
            // The id card is read from the model itself and passed separately, so submitStep
            // receives null when no card was loaded.
            return submitStep(createEsModel, createEsModel.getIdCard());
        }
        if (model instanceof StepModel) {
            StepModel stepModel = (StepModel) model;
            return requestCloudKeys(stepModel);
        }
        // Any other model type throws at call time, before any Single exists.
        throw new IllegalStateException("Проверьте тип подаваемой на экран модели и валидацию параметров");
    }
}
