/*
 * Immutable value holder for an organization's name, fullName, inn, kpp, address and director. Its
 * equality, hash code and text form each cover all six fields in declaration order. Two instances
 * are equal only when every field matches.
 */
package app.organization;

public final class OrganizationInfoScreenModel {

    private final String name;
    private final String fullName;
    private final String inn;
    private final String kpp;
    private final String address;
    private final String director;

    /**
     * Nothing is checked for null, yet equals and hashCode dereference every field, so all six
     * arguments must be non-null for them to work.
     */
    public OrganizationInfoScreenModel(
            final String name,
            final String fullName,
            final String inn,
            final String kpp,
            final String address,
            final String director
    ) {
        this.name = name;
        this.fullName = fullName;
        this.inn = inn;
        this.kpp = kpp;
        this.address = address;
        this.director = director;
    }

    public String getAddress() {
        return address;
    }

    public String getDirector() {
        return director;
    }

    public String getFullName() {
        return fullName;
    }

    public String getInn() {
        return inn;
    }

    public String getKpp() {
        return kpp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof OrganizationInfoScreenModel)) {
            return false;
        }
        final OrganizationInfoScreenModel organizationInfoScreenModel = (OrganizationInfoScreenModel) other;
        // Compares the fields in declaration order and returns false at the first one that
        // differs.
        if (!name.equals(organizationInfoScreenModel.name)) {
            return false;
        }
        if (!fullName.equals(organizationInfoScreenModel.fullName)) {
            return false;
        }
        if (!inn.equals(organizationInfoScreenModel.inn)) {
            return false;
        }
        if (!kpp.equals(organizationInfoScreenModel.kpp)) {
            return false;
        }
        if (!address.equals(organizationInfoScreenModel.address)) {
            return false;
        }
        return director.equals(organizationInfoScreenModel.director);
    }

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        // A 31-based polynomial over the six fields. Example: if every field is "a" (hash 97), the
        // first steps are 97, then 97*31+97 = 3104, and the same pattern continues for the four
        // remaining fields. int overflow simply wraps.
        int _hashCode = name.hashCode();
        _hashCode = _hashCode * 0x1f + fullName.hashCode();
        _hashCode = _hashCode * 0x1f + inn.hashCode();
        _hashCode = _hashCode * 0x1f + kpp.hashCode();
        _hashCode = _hashCode * 0x1f + address.hashCode();
        _hashCode = _hashCode * 0x1f + director.hashCode();
        return _hashCode;
    }

    @Override
    public String toString() {
        return "OrganizationInfoScreenModel(" +
                "name=" + name + ", " +
                "fullName=" + fullName + ", " +
                "inn=" + inn + ", " +
                "kpp=" + kpp + ", " +
                "address=" + address + ", " +
                "director=" + director + ")";
    }

}
