package app.suggestion;

import api.response.Contractor;

/** A saved contractor as an INN suggestion (its name, INN and KPP). */
public final class TemplateMapper {
    public static final TemplateMapper INSTANCE = new TemplateMapper();

    private TemplateMapper() {
    }

    public PaymentLine map(Contractor from) {
        return new PaymentLine(from.getName(), from.getInn(), from.getKpp());
    }
}
