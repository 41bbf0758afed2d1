/*
 * Holds one contractor contact (id, email, full name, phone, position) as an immutable list item
 * with value equality over all five fields. The list-item contract is met by id(), which returns
 * the contractor id, and by content(), which returns hashCode(). A change to any field therefore
 * changes the content value while the id stays the same.
 */
package app.contractor3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import items.ListItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Модель данных элемента, представляющего контактную информацию контрагента.
 */
public final class ContractorContactItem implements ListItem {
    /** Идентификатор */
    private final long contractorId;
    /** Электронная почта */
    @Nullable
    private final String email;
    /** ФИО */
    @Nullable
    private final String fio;
    /** Номер телефона */
    @Nullable
    private final String phone;
    /** Должность */
    @Nullable
    private final String position;

    /**
     * Every text field may be null, and nothing is validated or trimmed; the values are kept as
     * given.
     */
    public ContractorContactItem(long contractorId,
                                 @Nullable String email,
                                 @Nullable String fio,
                                 @Nullable String phone,
                                 @Nullable String position) {
        this.contractorId = contractorId;
        this.email = email;
        this.fio = fio;
        this.phone = phone;
        this.position = position;
    }

    @Override
    public Integer content() {
        // The value is derived from all five fields, so two items with the same id but a different
        // phone give different content values, barring a hash collision.
        return hashCode();
    }

    @Nullable
    public final String getEmail() {
        return email;
    }

    @Nullable
    public final String getFio() {
        return fio;
    }

    public final long getContractorId() {
        return contractorId;
    }

    @Nullable
    public final String getPhone() {
        return phone;
    }

    @Nullable
    public final String getPosition() {
        return position;
    }

    @Override
    public Long id() {
        // Boxes the primitive id. Items for the same contractor share it even when their contact
        // details differ.
        return contractorId;
    }

    @Override
    public int hashCode() {
        // A standard 31-multiplier fold that counts null fields as 0, matching equals. For id 5
        // with all fields null the steps are 5, 155, 4805, 148955 and 4617605.
        int result = Long.hashCode(contractorId);
        result = 31 * result + (email == null ? 0 : email.hashCode());
        result = 31 * result + (fio == null ? 0 : fio.hashCode());
        result = 31 * result + (phone == null ? 0 : phone.hashCode());
        result = 31 * result + (position == null ? 0 : position.hashCode());
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContractorContactItem)) {
            return false;
        }
        ContractorContactItem that = (ContractorContactItem) other;
        if (this.contractorId != that.contractorId) {
            return false;
        }
        // areEqual treats two nulls as equal and a null against a value as unequal, which is the
        // same rule hashCode applies.
        if (!Intrinsics.areEqual(this.email, that.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fio, that.fio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, that.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.position, that.position)) {
            return false;
        }
        return true;
    }

    @NonNull
    @Override
    public String toString() {
        return "ContractorContactItemModel(id=" + contractorId + ", email=" + email + ", fio=" + fio + ", phone=" + phone + ", position=" + position + ")";
    }
}
