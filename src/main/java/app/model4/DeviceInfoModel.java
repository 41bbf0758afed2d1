/*
 * Holds one device's identifiers, type, model, OS version and status together with two optional
 * timestamps. The constructor validates, then stores the references as given. equals and hashCode
 * include every field, so two models of the same device that differ only in login time are
 * different values.
 */
package app.model4;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import app.settings2.DeviceStatus;
import app.settings2.DeviceType;

/**
 * Describes one device. bindingDate and loginTime may be null, and every other constructor
 * argument is passed through Intrinsics.checkNotNullParameter before being stored.
 */
public final class DeviceInfoModel {

    /** Идентификатор устройства */
    private final String id;

    /** Внутренний идентификатор устройства */
    private final String internalId;

    /** Тип устройства */
    private final DeviceType deviceType;

    /** Модель устройства */
    private final String deviceModel;

    /** Версия ОС */
    private final String osVersion;


    /** Статус устройства */
    private final DeviceStatus deviceStatus;

    /** Дата привязки устройства */
    private final Date bindingDate;

    /** Дата последнего входа */
    private final Date loginTime;

  public DeviceInfoModel(String id, String internalId, DeviceType deviceType, String deviceModel, String osVersion, DeviceStatus deviceStatus, Date bindingDate, Date loginTime) {
    // All six checks run before any assignment, so a failed check leaves no partly built object;
    // the two dates are not checked.
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(internalId, "internalId");
    Intrinsics.checkNotNullParameter(deviceType, "deviceType");
    Intrinsics.checkNotNullParameter(deviceModel, "deviceModel");
    Intrinsics.checkNotNullParameter(osVersion, "osVersion");
    Intrinsics.checkNotNullParameter(deviceStatus, "deviceStatus");
    this.id = id;
    this.internalId = internalId;
    this.deviceType = deviceType;
    this.deviceModel = deviceModel;
    this.osVersion = osVersion;
    this.deviceStatus = deviceStatus;
    this.bindingDate = bindingDate;
    this.loginTime = loginTime;
  }

  public final String getDeviceModel() {
    return this.deviceModel;
  }

  public final DeviceStatus getDeviceStatus() {
    return this.deviceStatus;
  }

  public final DeviceType getDeviceType() {
    return this.deviceType;
  }

  public final String getId() {
    return this.id;
  }

  public final String getInternalId() {
    return this.internalId;
  }

  /**
   * Returns null when no login time was supplied.
   */
  public final Date getLoginTime() {
    return this.loginTime;
  }

  public final String getOsVersion() {
    return this.osVersion;
  }

  @Override
  public int hashCode() {
    // Accumulates h = h * 31 + part in field order; each of the two nullable dates contributes 0
    // when null.
    int iHashCode = ((((((((((((this.id.hashCode() * 31) + this.internalId.hashCode()) * 31) + this.deviceType.hashCode()) * 31) + this.deviceModel.hashCode()) * 31) + this.osVersion.hashCode()) * 31) + this.deviceStatus.hashCode()) * 31) + (this.bindingDate == null ? 0 : this.bindingDate.hashCode())) * 31;
    Date date = this.loginTime;
    return iHashCode + (date != null ? date.hashCode() : 0);
  }

  @Override
  public String toString() {
    String str = this.id;
    String str2 = this.internalId;
    DeviceType deviceType = this.deviceType;
    String str3 = this.deviceModel;
    return "DeviceInfoModel(id=" + str + ", internalId=" + str2 + ", deviceType=" + deviceType + ", deviceModel=" + str3 + ", osVersion=" + this.osVersion + ", deviceStatus=" + this.deviceStatus + ", bindingDate=" + this.bindingDate + ", loginTime=" + this.loginTime + ")";
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DeviceInfoModel)) {
      return false;
    }
    DeviceInfoModel deviceInfoModel = (DeviceInfoModel) other;
    // deviceType and deviceStatus are compared by reference with ==, not with equals. The dates go
    // through Intrinsics.areEqual, which treats two nulls as equal and otherwise uses Date.equals
    // on the stored time.
    return Intrinsics.areEqual(this.id, deviceInfoModel.id) && Intrinsics.areEqual(this.internalId, deviceInfoModel.internalId) && this.deviceType == deviceInfoModel.deviceType && Intrinsics.areEqual(this.deviceModel, deviceInfoModel.deviceModel) && Intrinsics.areEqual(this.osVersion, deviceInfoModel.osVersion) && this.deviceStatus == deviceInfoModel.deviceStatus && Intrinsics.areEqual(this.bindingDate, deviceInfoModel.bindingDate) && Intrinsics.areEqual(this.loginTime, deviceInfoModel.loginTime);
  }

}
