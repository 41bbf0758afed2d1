/*
 * Works out which notification mode applies, from environment info that needs no login. It fetches
 * the short client info and maps the response to EnvironmentInfoModel through SettingsMapper. It
 * then reduces the model to a NotificationsType: NONE for EMAIL authentication and STD otherwise.
 * Request failures pass through unchanged.
 */
package app.documents3;

import api.request.EnvironmentInfoRequest;

import app.dataprovider.ClientInfoDeps;
import app.mapper4.SettingsMapper;
import app.model4.EnvironmentInfoModel;
import app.settings2.AuthType;
import app.settings2.NotificationsType;
import app.usecase.UseCase2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import kotlin.Unit;

public final class GetEnvironmentUseCase extends UseCase2<NotificationsType, Unit> {
   private final ClientInfoDeps unauthRepository;

   public GetEnvironmentUseCase(ClientInfoDeps unauthRepository) {
      super();
      Intrinsics.checkNotNullParameter(unauthRepository, "unauthRepository");
      this.unauthRepository = unauthRepository;
   }

   private static final EnvironmentInfoModel buildObservable$lambda$0(Function1 mapper, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (EnvironmentInfoModel) mapper.invoke(p0);
   }

   // e-mail authentication has no notifications
   private static final NotificationsType buildObservable$resolveNotificationsType(EnvironmentInfoModel environment) {
      Intrinsics.checkNotNullParameter(environment, "environment");
      // Every auth type other than EMAIL, including null, yields STD.
      return environment.getAuthType() == AuthType.EMAIL ? NotificationsType.NONE : NotificationsType.STD;
   }

   private static final NotificationsType buildObservable$lambda$1(Function1 resolver, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (NotificationsType) resolver.invoke(p0);
   }

   @Override
   protected Single<NotificationsType> buildObservable(Unit unit) {
      // The request carries no fields. The data source result is cast to Single, so its execute
      // must return one.
      Single environmentInfo = (Single) this.unauthRepository.shortClientInfoDs().execute(new EnvironmentInfoRequest());
      Function1 mapper = new EnvironmentMapAdapter(SettingsMapper.INSTANCE);
      // No scheduler is chosen here. Both maps run on whatever thread delivers the response.
      Single environment = environmentInfo.map(o -> buildObservable$lambda$0(mapper, o));
      Function1 resolver = (Function1<EnvironmentInfoModel, NotificationsType>) model -> buildObservable$resolveNotificationsType(model);
      Single result = environment.map(o -> buildObservable$lambda$1(resolver, o));
      Intrinsics.checkNotNullExpressionValue(result, "map(...)");
      return result;
   }
}
