package api.request;

/**
 * Body of POST contractors: the new contractor's name, INN, KPP and address (KPP and address may be
 * null).
 */
public final class ContractorCreateRequest {
    private String name;
    private String inn;
    private String kpp;
    private String address;

    public ContractorCreateRequest() {
    }

    public ContractorCreateRequest(String name, String inn, String kpp, String address) {
        this.name = name;
        this.inn = inn;
        this.kpp = kpp;
        this.address = address;
    }

    public final String getName() {
        return this.name;
    }

    public final String getInn() {
        return this.inn;
    }

    public final String getKpp() {
        return this.kpp;
    }

    public final String getAddress() {
        return this.address;
    }
}
