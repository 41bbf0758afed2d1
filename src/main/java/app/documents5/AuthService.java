/*
 * Authenticates a user by building a bind request from the login inputs, freshly collected device
 * info and the stored internal id, sending it through the repository's bind source, and mapping
 * the response to a BindModel. The whole flow is one lazy Single chain, so nothing is collected or
 * sent until the caller subscribes. The internal id is read when the request is built and replaced
 * by the one in a successful response, so each successful login supplies the id used by the next.
 */
package app.documents5;

import api.response.BindResponse;

import app.settings2.AuthType;

import app.chart.AppComponentImpl;
import app.chart.ChartMarkerView;

import app.collector.DeviceInfoCollector;

import app.di5.AuthRepository;

import app.mapper4.ItemMapper;

import app.model4.BindModel;

import app.service.AuthUseCase;

import app.storage.InternalIdStorage;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.SingleSource;
import io.reactivex.Single;

public final class AuthService implements AuthUseCase {
   private final AuthRepository authRepository;
   private final DeviceInfoCollector deviceInfoCollector;
   private final InternalIdStorage internalIdStorage;

   public AuthService(AuthRepository authRepository, DeviceInfoCollector deviceInfoCollector, InternalIdStorage internalIdStorage) {
      Intrinsics.checkNotNullParameter(authRepository, "authRepository");
      Intrinsics.checkNotNullParameter(deviceInfoCollector, "deviceInfoCollector");
      Intrinsics.checkNotNullParameter(internalIdStorage, "internalIdStorage");
      this.authRepository = authRepository;
      this.deviceInfoCollector = deviceInfoCollector;
      this.internalIdStorage = internalIdStorage;
   }

   @Override
   public Single<BindModel> authenticate(String username, String password, AuthType authType, String otpCode, String otpCodeNumber, String codeChallenge) {
      Intrinsics.checkNotNullParameter(username, "username");
      Intrinsics.checkNotNullParameter(authType, "authType");
      Intrinsics.checkNotNullParameter(otpCode, "otpCode");
      Intrinsics.checkNotNullParameter(otpCodeNumber, "otpCodeNumber");
      Intrinsics.checkNotNullParameter(codeChallenge, "codeChallenge");
      // fromCallable defers device collection until subscription, and an exception from collect()
      // becomes an error of the returned Single rather than escaping this method.
      Single deviceInfo = Single.fromCallable(() -> this.deviceInfoCollector.collect());
      Single request = deviceInfo.map(o -> {
         ChartMarkerView info = (ChartMarkerView) o;
         Intrinsics.checkNotNullParameter(info, "deviceInfo");
         // The fourth argument is always the literal "password", whatever authType is; password is
         // the only input not null-checked above.
         return new AppComponentImpl(username, password, authType, "password", otpCode, otpCodeNumber, codeChallenge, info, this.internalIdStorage.getInternalId());
      });
      Single response = request.flatMap(o -> (SingleSource) this.authRepository.getBindSource().execute((AppComponentImpl) o));
      // doOnSuccess runs only when the bind call succeeds, so a failed login leaves the previously
      // stored internal id untouched.
      Single stored = response.doOnSuccess(o -> this.internalIdStorage.saveInternalId(((BindResponse) o).getInternalId()));
      Function1 mapper = new BindFunction(ItemMapper.INSTANCE);
      Single result = stored.map(o -> mapper.invoke(o));
      Intrinsics.checkNotNullExpressionValue(result, "map(...)");
      return result;
   }
}
