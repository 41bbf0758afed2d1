/*
 * Manages electronic signature keys and their passwords. Password reads, writes and presence
 * checks pick their storage by the current RequestSignKeyPasswordStorage mode on each call: ALWAYS
 * uses the long-term storage, SESSION the short-term one, and FINGERPRINT the encrypted storage
 * decrypted through the FingerprintAuthenticator. Token calls are forwarded to the token use cases
 * with the Android Context. observeFlag compares a certificate end date with the server date, and
 * filterSources lists active keys whose type fits the available connection modes. Two system
 * properties are read on each use: the certificate warning days and the allowed local password
 * saving modes.
 */
package app.documents5;

import android.content.Context;

import api.request.ServerDateRequest;
import api.request.KeysRequest;

import api.response.ServerDateResponse;

import app.biometric.crypto.CryptoCallback;
import app.biometric.crypto.FingerprintAuthenticator;

import app.dataprovider.KeysDataSourcesHolder;

import app.documents4.GetSignModesUseCase;

import app.mapper4.NotificationMapper;

import app.model4.EsKeyModel;
import app.model4.TokenAngaraModel;

import app.profile.SystemProperties;

import app.service.SettingsRepository;

import app.settings2.ConnectionMode;
import app.settings2.KeyStatus;
import app.settings2.PasswordStorageMode;

import payment.document2.AccountTypeResult;

import app.biometric.key.KeyIdentifier;

import app.repository.DateTimeRepository;

import app.keystorage.EncryptedByFingerSignKeyStorage;
import app.keystorage.LongTermPasswordSignKeyStorage;
import app.keystorage.ShortTermPasswordSignKeyStorage;

import app.storage.RequestSignKeyPasswordStorage;
import app.storage.TokenAngaraPinStorage;

import app.base.BaseRepository;

import app.token.LoadTokenKeysUseCase;
import app.token.RequestUsbPermissionUseCase;
import app.token.TryInitTokenDefaultUseCase;
import app.token.TryInitTokenPasswordUseCase;

import app.usecase.UseCase2;

import app.util.ConstantsLookup;
import app.util.DateUtils;

import format.DateFormatter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.sequences.SequencesKt;

import java.security.GeneralSecurityException;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class SignKeyManager
        extends BaseRepository
        implements SettingsRepository {
  public static final Companion Companion = new Companion(null);
  public static final int MAX_KEYS = 8;

  private final KeysDataSourcesHolder signKeysRepository;
  private final GetSignModesUseCase availableSignModesUseCase;
  private final RequestUsbPermissionUseCase requestUsbPermissionUseCase;
  private final TryInitTokenDefaultUseCase tryInitTokenDefaultUseCase;
  private final TryInitTokenPasswordUseCase tryInitTokenPasswordUseCase;
  private final LoadTokenKeysUseCase loadTokenKeysUseCase;
  private final EncryptedByFingerSignKeyStorage encryptedByFingerSignKeyStorage;
  private final ShortTermPasswordSignKeyStorage shortTermPasswordSignKeyStorage;
  private final LongTermPasswordSignKeyStorage longTermPasswordSignKeyStorage;
  /**
   * Its mode selects the password storage on every call and is never cached here.
   */
  private final RequestSignKeyPasswordStorage requestSignKeyPasswordStorage;
  private final TokenAngaraPinStorage tokenAngaraPinStorage;
  private final FingerprintAuthenticator fingerprintProcessor;
  private final DateTimeRepository dateTimeRepository;
  private final SystemProperties systemProperties;

  public SignKeyManager(KeysDataSourcesHolder signKeysRepository, GetSignModesUseCase getAvailableSignModesUseCase, RequestUsbPermissionUseCase requestUsbPermissionUseCase, TryInitTokenDefaultUseCase tryInitTokenDefaultUseCase, TryInitTokenPasswordUseCase tryInitTokenPasswordUseCase, LoadTokenKeysUseCase loadTokenKeysUseCase, EncryptedByFingerSignKeyStorage encryptedByFingerSignKeyStorage, ShortTermPasswordSignKeyStorage shortTermPasswordSignKeyStorage, LongTermPasswordSignKeyStorage longTermPasswordSignKeyStorage, RequestSignKeyPasswordStorage requestSignKeyPasswordStorage, TokenAngaraPinStorage tokenAngaraPinStorage, FingerprintAuthenticator fingerprintProcessor, DateTimeRepository dateTimeRepository, SystemProperties systemProperties) {
    Intrinsics.checkNotNullParameter(signKeysRepository, "signKeysRepository");
    Intrinsics.checkNotNullParameter(getAvailableSignModesUseCase, "getAvailableSignModesUseCase");
    Intrinsics.checkNotNullParameter(requestUsbPermissionUseCase, "requestUsbPermissionUseCase");
    Intrinsics.checkNotNullParameter(tryInitTokenDefaultUseCase, "tryInitTokenDefaultUseCase");
    Intrinsics.checkNotNullParameter(tryInitTokenPasswordUseCase, "tryInitTokenPasswordUseCase");
    Intrinsics.checkNotNullParameter(loadTokenKeysUseCase, "loadTokenKeysUseCase");
    Intrinsics.checkNotNullParameter(encryptedByFingerSignKeyStorage, "encryptedByFingerSignKeyStorage");
    Intrinsics.checkNotNullParameter(shortTermPasswordSignKeyStorage, "shortTermPasswordSignKeyStorage");
    Intrinsics.checkNotNullParameter(longTermPasswordSignKeyStorage, "longTermPasswordSignKeyStorage");
    Intrinsics.checkNotNullParameter(requestSignKeyPasswordStorage, "requestSignKeyPasswordStorage");
    Intrinsics.checkNotNullParameter(tokenAngaraPinStorage, "tokenAngaraPinStorage");
    Intrinsics.checkNotNullParameter(fingerprintProcessor, "fingerprintProcessor");
    Intrinsics.checkNotNullParameter(dateTimeRepository, "dateTimeRepository");
    Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
    this.signKeysRepository = signKeysRepository;
    this.availableSignModesUseCase = getAvailableSignModesUseCase;
    this.requestUsbPermissionUseCase = requestUsbPermissionUseCase;
    this.tryInitTokenDefaultUseCase = tryInitTokenDefaultUseCase;
    this.tryInitTokenPasswordUseCase = tryInitTokenPasswordUseCase;
    this.loadTokenKeysUseCase = loadTokenKeysUseCase;
    this.encryptedByFingerSignKeyStorage = encryptedByFingerSignKeyStorage;
    this.shortTermPasswordSignKeyStorage = shortTermPasswordSignKeyStorage;
    this.longTermPasswordSignKeyStorage = longTermPasswordSignKeyStorage;
    this.requestSignKeyPasswordStorage = requestSignKeyPasswordStorage;
    this.tokenAngaraPinStorage = tokenAngaraPinStorage;
    this.fingerprintProcessor = fingerprintProcessor;
    this.dateTimeRepository = dateTimeRepository;
    this.systemProperties = systemProperties;
  }

  /**
   * Returns a TRUE result when the key ends more than the warning period after the server date;
   * otherwise it returns a value result holding the whole days left as text. One day is added to
   * the end date so that the end date itself still counts as a remaining day. Example with 30
   * warning days: an end date 40 days after the server date becomes 41, which is past 30, so the
   * result is TRUE. An end date 10 days ahead becomes 11, giving "11", and an end date 3 days past
   * gives "-2".
   */
  private static final AccountTypeResult checkCertificateExpiry(String keyEndDate, SignKeyManager manager, ServerDateResponse response) {
    Intrinsics.checkNotNullParameter(response, "it");
    Date parsedEndDate = DateFormatter.parse(DateFormatter.INSTANCE, keyEndDate, null, 2, null);
    // An end date that fails to parse is replaced by DateFormatter's current date, so such a key
    // normally lands in the warning branch.
    if (parsedEndDate == null) {
      parsedEndDate = DateFormatter.INSTANCE.now();
    }
    Date endDate = DateUtils.addDays(parsedEndDate, 1);
    Date currentDate = response.getDate();

    if (endDate.compareTo(DateUtils.addDays(currentDate, manager.getCertificateWarningDays())) > 0) {
      return AccountTypeResult.Companion.of(Boolean.TRUE);
    } else {
      // Days are counted between calendar dates in the device's default time zone, so the time of
      // day does not affect the count.
      long daysRemaining = ChronoUnit.DAYS.between(
              currentDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate(),
              endDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
      );
      return AccountTypeResult.Companion.ofValue(AccountTypeResult.Companion, String.valueOf(daysRemaining), null, 2, null);
    }
  }

  /**
   * Adapter between a Function1 and an Rx map step; it rejects a null element and casts the
   * result.
   */
  private static final AccountTypeResult applyResultMapper(Function1 function, Object obj) {
    Intrinsics.checkNotNullParameter(obj, "p0");
    return (AccountTypeResult) function.invoke(obj);
  }

  /**
   * Same adapter, casting the result to List.
   */
  private static final List applyListMapper(Function1 function, Object obj) {
    Intrinsics.checkNotNullParameter(obj, "p0");
    return (List) function.invoke(obj);
  }

  /**
   * Keeps keys that are ACTIVE and whose type matches an available mode, in their original order.
   * The sequence is lazy, so both checks run per key and toList builds the result.
   */
  private static final List filterSignKeysByAvailability(boolean cloudModeAvailable, boolean tokenModeAvailable, List keys) {
    Intrinsics.checkNotNullParameter(keys, "keys");
    return SequencesKt.toList(SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence((Iterable) keys), key -> isActiveKey((EsKeyModel) key)),
            key -> matchesAvailableMode(cloudModeAvailable, tokenModeAvailable, (EsKeyModel) key)));
  }

  private static final boolean isActiveKey(EsKeyModel key) {
    Intrinsics.checkNotNullParameter(key, "it");
    return key.getStatus() == KeyStatus.ACTIVE;
  }

  private final int getCertificateWarningDays() {
    // A value that is not an integer, such as "thirty", falls back to 30 warning days; negative
    // numbers are used as they are.
    Integer num = StringsKt.toIntOrNull(systemProperties.getProperty("CERTIFICATE.WARNING_TIME"));
    return num != null ? num.intValue() : 30;
  }

  // Cloud keys need the cloud mode, hardware keys the token mode; other key types are never offered
  private static final boolean matchesAvailableMode(boolean cloudModeAvailable, boolean tokenModeAvailable, EsKeyModel key) {
    Intrinsics.checkNotNullParameter(key, "it");
    switch (key.getEsType()) {
      case CLOUD_ES:
        return cloudModeAvailable;
      case HARDWARE_DEVICE:
        return tokenModeAvailable;
      default:
        return false;
    }
  }

  private static final List applyKeyListMapper(Function1 function, Object obj) {
    Intrinsics.checkNotNullParameter(obj, "p0");
    return (List) function.invoke(obj);
  }

  /**
   * Reports whether a password must still be asked for. In ALWAYS and SESSION modes this is true
   * when the matching storage lacks the key id; in FINGERPRINT or any other mode it is false,
   * leaving fingerprint handling to the other calls.
   */
  public boolean isPasswordMissing(String keyId) {
    Intrinsics.checkNotNullParameter(keyId, "keyId");
    switch (requestSignKeyPasswordStorage.getMode()) {
      case ALWAYS:
        return !longTermPasswordSignKeyStorage.contains(keyId);
      case SESSION:
        return !shortTermPasswordSignKeyStorage.contains(keyId);
      default:
        return false;
    }
  }

  public void savePassword(String keyId, String password) {
    Intrinsics.checkNotNullParameter(keyId, "keyId");
    Intrinsics.checkNotNullParameter(password, "password");
    // Stores only in the storage of the current mode; in FINGERPRINT or any other mode the
    // password is dropped without error.
    switch (requestSignKeyPasswordStorage.getMode()) {
      case ALWAYS:
        longTermPasswordSignKeyStorage.store(keyId, password);
        break;
      case SESSION:
        shortTermPasswordSignKeyStorage.store(keyId, password);
        break;
      default:
        break;
    }
  }

  @Override
  public Completable clearSettings(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // Requests USB permission for the token through the given Context; the Completable finishes
    // when that use case does.
    return requestUsbPermissionUseCase.execute(new RequestUsbPermissionUseCase.Param(context));
  }

  @Override
  public String getLocale() {
    // Returns the stored token PIN.
    return tokenAngaraPinStorage.getPin();
  }

  @Override
  public Single<Boolean> isEnabledFor(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // Attempts token initialisation without a password.
    return tryInitTokenDefaultUseCase.execute(new TryInitTokenDefaultUseCase.Param(context));
  }

  @Override
  public String getValue(String keyId) {
    Intrinsics.checkNotNullParameter(keyId, "keyId");
    // Returns null in FINGERPRINT or any other mode; fingerprint passwords come only through the
    // decryption in saveConfig.
    switch (requestSignKeyPasswordStorage.getMode()) {
      case ALWAYS:
        return longTermPasswordSignKeyStorage.get(keyId);
      case SESSION:
        return shortTermPasswordSignKeyStorage.get(keyId);
      default:
        return null;
    }
  }

  @Override
  public Single<AccountTypeResult<Boolean>> observeFlag(String keyEndDate) {
    Intrinsics.checkNotNullParameter(keyEndDate, "keyEndDate");
    Function1 expiryChecker = (Function1<ServerDateResponse, AccountTypeResult>) response -> checkCertificateExpiry(keyEndDate, this, response);
    // The server date, not the device clock, is the reference, so the check fails with the date
    // request's error when that request fails.
    Single result = ((Single) dateTimeRepository.getSource().request(new ServerDateRequest()))
            .map(o -> applyResultMapper(expiryChecker, o));
    Intrinsics.checkNotNullExpressionValue(result, "map(...)");
    return result;
  }

  @Override
  public void saveConfig(String keyId, CryptoCallback callback) {
    Intrinsics.checkNotNullParameter(keyId, "keyId");
    Intrinsics.checkNotNullParameter(callback, "callback");
    try {
      // A key id without stored encrypted bytes makes this call do nothing, and the callback is
      // never invoked.
      byte[] encryptedPassword = encryptedByFingerSignKeyStorage.get(keyId);
      if (encryptedPassword != null) {
        fingerprintProcessor.decrypt(new KeyIdentifier(keyId), encryptedPassword, callback);
      }
    } catch (Exception e) {
      // only security failures cancel the fingerprint session; every exception is passed on
      if (e instanceof GeneralSecurityException) {
        fingerprintProcessor.cancel();
      }
      throw e;
    }
  }

  @Override
  public boolean isSet(String keyId) {
    Intrinsics.checkNotNullParameter(keyId, "keyId");
    // Outside FINGERPRINT mode this is false, even if encrypted bytes remain stored for the key.
    if (requestSignKeyPasswordStorage.getMode() == PasswordStorageMode.FINGERPRINT) {
      return encryptedByFingerSignKeyStorage.contains(keyId);
    }
    return false;
  }

  @Override
  public Single<Boolean> hasPermission(Context context, String tokenPassword) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(tokenPassword, "tokenPassword");
    return tryInitTokenPasswordUseCase.execute(new TryInitTokenPasswordUseCase.Param(context, tokenPassword));
  }

  @Override
  public Single<List<TokenAngaraModel>> listItems() {
    // Loads keys from the token through the use case without a parameter.
    return UseCase2.execute(loadTokenKeysUseCase, null, 1, null);
  }

  @Override
  public boolean isAvailable() {
    String property = systemProperties.getProperty("MOBILE_BANKING.COMPANY.LOCAL.SAVING.PASSWORD");
    // Local password saving counts as available only when the property matches FINGERPRINT or
    // ALWAYS by ConstantsLookup.isEqual.
    return ConstantsLookup.isEqual(property, PasswordStorageMode.FINGERPRINT.toString()) ||
            ConstantsLookup.isEqual(property, PasswordStorageMode.ALWAYS.toString());
  }

  @Override
  public Single<List<ConnectionMode>> listSources() {
    return (Single) UseCase2.execute(availableSignModesUseCase, null, 1, null);
  }

  @Override
  public Single<List<EsKeyModel>> filterSources(List<? extends ConnectionMode> availableTypes) {
    Intrinsics.checkNotNullParameter(availableTypes, "availableTypes");

    // Only the CLOUD and TOKEN modes matter; other entries in the list are ignored.
    boolean cloudModeAvailable = availableTypes.contains(ConnectionMode.CLOUD);
    boolean tokenModeAvailable = availableTypes.contains(ConnectionMode.TOKEN);

    // With neither mode available, no request is sent and an empty list is returned at once.
    if (cloudModeAvailable || tokenModeAvailable) {
      // Keys are fetched with one KeysRequest, mapped from KeyInfoResponse to EsKeyModel through
      // NotificationMapper, then filtered by status and mode.
      Single repositoryResult = (Single) signKeysRepository.getKeys().request(new KeysRequest(false, 1, null));
      Function1 keyMapper = new ListMapperAdapter(NotificationMapper.INSTANCE);
      Single mappedSingle = repositoryResult.map(o -> applyListMapper(keyMapper, o));
      Function1 result = (Function1<List, List>) keys -> filterSignKeysByAvailability(cloudModeAvailable, tokenModeAvailable, keys);
      Single<List<EsKeyModel>> filteredSingle = mappedSingle.map(o -> applyKeyListMapper(result, o));
      Intrinsics.checkNotNull(filteredSingle);
      return filteredSingle;
    }

    Single<List<EsKeyModel>> emptyListSingle = Single.just(CollectionsKt.emptyList());
    Intrinsics.checkNotNull(emptyListSingle);
    return emptyListSingle;
  }

  @Override
  public boolean isAllowed(String keyId) {
    Intrinsics.checkNotNullParameter(keyId, "keyId");
    // The inverse of isPasswordMissing for ALWAYS and SESSION; every other mode, FINGERPRINT
    // included, gives false.
    switch (requestSignKeyPasswordStorage.getMode()) {
      case ALWAYS:
        return longTermPasswordSignKeyStorage.contains(keyId);
      case SESSION:
        return shortTermPasswordSignKeyStorage.contains(keyId);
      default:
        return false;
    }
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    private Companion() {
    }
  }
}
