package app.documents5;

import api.response.BindResponse;

import app.auth.AuthMethod;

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

import st.E_2;
import st.y_2;

/**
 * Binds the device by sending credentials, device info and the stored internal id. The internal id
 * returned by the server is then saved.
 */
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
   public y_2<BindModel> authenticate(String username, String password, AuthMethod authType, String otpCode, String otpCodeNumber, String codeChallenge) {
      // The password is not null-checked like the other arguments and is passed on as given.
      Intrinsics.checkNotNullParameter(username, "username");
      Intrinsics.checkNotNullParameter(authType, "authType");
      Intrinsics.checkNotNullParameter(otpCode, "otpCode");
      Intrinsics.checkNotNullParameter(otpCodeNumber, "otpCodeNumber");
      Intrinsics.checkNotNullParameter(codeChallenge, "codeChallenge");
      // collect() runs inside the lambda, not in authenticate itself.
      y_2 deviceInfo = y_2.x(() -> this.deviceInfoCollector.collect());
      y_2 request = deviceInfo.B(o -> {
         ChartMarkerView info = (ChartMarkerView) o;
         Intrinsics.checkNotNullParameter(info, "deviceInfo");
         // The grant type is the fixed string "password". The internal id is read from storage
         // when the request is built.
         return new AppComponentImpl(username, password, authType, "password", otpCode, otpCodeNumber, codeChallenge, info, this.internalIdStorage.getInternalId());
      });
      y_2 response = request.s(o -> (E_2) this.authRepository.getBindSource().execute((AppComponentImpl) o));
      // The internal id from the response is saved before mapping, so the next authenticate sends
      // it.
      y_2 stored = response.p(o -> this.internalIdStorage.saveInternalId(((BindResponse) o).getInternalId()));
      Function1 mapper = new BindFunction(ItemMapper.INSTANCE);
      y_2 result = stored.B(o -> mapper.invoke(o));
      Intrinsics.checkNotNullExpressionValue(result, "map(...)");
      return result;
   }
}
