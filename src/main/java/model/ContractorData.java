package model;

/**
 * A company's registry data as the indicator service finds it by name: its name (title), INN, KPP,
 * OGRN, OKPO, OKATO and OKTMO; any of the codes may be missing (null).
 */
public record ContractorData(String title, String inn, String kpp, String ogrn, String okpo, String okato, String oktmo) {
}
