/*
 * Adjusts the content map of a tax payment document before use, returning a modified copy as a
 * Single. When IS_TAX_FOR_THIRD_PARTY is "1", it may fill KPP from the model's third-party KPP and
 * set PAYER_INN to "0" depending on CHARGE_CREATOR and CODE. All checks read the caller's original
 * map and all writes go to the copy, so the input map is left unchanged.
 */
package app.documents3;

import app.usecase.UseCase2;
import app.util.ConstantsLookup;

import io.reactivex.Single;

import java.util.Map;

import kotlin.KotlinNothingValueException;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import payment.document2.PaymentDocument;

public final class TaxDocumentContentUseCase extends UseCase2<Map<String, ? extends Object>, TaxDocumentContentUseCase.Param> {

    /**
     * Pairs the raw content map with the PaymentDocument model, which supplies the third-party
     * KPP.
     */
    public static final class Param {
        private final Map<String, Object> docContent;
        private final PaymentDocument model;

        public Param(Map<String, ? extends Object> docContent, PaymentDocument model) {
            Intrinsics.checkNotNullParameter(docContent, "docContent");
            Intrinsics.checkNotNullParameter(model, "model");
            this.docContent = (Map<String, Object>) docContent;
            this.model = model;
        }

        public final Map<String, Object> getDocContent() {
            return this.docContent;
        }

        public final PaymentDocument getModel() {
            return this.model;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Param)) {
                return false;
            }
            Param param = (Param) other;
            if (Intrinsics.areEqual(this.docContent, param.docContent) && Intrinsics.areEqual(this.model, param.model)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            return (this.docContent.hashCode() * 31) + this.model.hashCode();
        }

        public String toString() {
            return "Param(docContent=" + this.docContent + ", model=" + this.model + ")";
        }
    }

    @Override
    protected Single<Map<String, ? extends Object>> buildDocument(Param params) {
        // If failOnNullParams ever returns, the throw still stops the method from using null
        // params.
        if (params == null) {
            failOnNullParams();
            throw new KotlinNothingValueException();
        }
        Map<String, Object> origin = params.getDocContent();
        // Conditions below read origin, so earlier writes to result never affect later checks.
        Map result = MapsKt.toMutableMap(params.getDocContent());
        // Tax paid for a third party: empty KPP and payer INN are replaced with "0"
        if (Intrinsics.areEqual(origin.get("IS_TAX_FOR_THIRD_PARTY"), "1")) {
            Object kpp = origin.get("KPP");
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            if (Intrinsics.areEqual(kpp, ConstantsLookup.empty(stringCompanion))) {
                // Only when KPP equals ConstantsLookup.empty(); the model's third-party KPP is
                // used, with "0" passed to orDefault as the fallback.
                result.put("KPP", ConstantsLookup.orDefault(params.getModel().getThirdPartyKpp().getValue(), "0"));
            }
            Object chargeCreator = origin.get("CHARGE_CREATOR");
            // With CHARGE_CREATOR "24" and CODE "0" this rule does not apply. With CHARGE_CREATOR
            // "13" it applies whatever CODE holds.
            if ((Intrinsics.areEqual(chargeCreator, "24") && !Intrinsics.areEqual(origin.get("CODE"), "0")) || Intrinsics.areEqual(chargeCreator, "13")) {
                result.put("PAYER_INN", "0");
            }
            // Compares the original PAYER_INN, so for "31" or "33" only an originally empty value
            // is replaced.
            if (ArraysKt.contains(new String[]{"31", "33"}, chargeCreator) && Intrinsics.areEqual(origin.get("PAYER_INN"), ConstantsLookup.empty(stringCompanion))) {
                result.put("PAYER_INN", "0");
            }
        }
        Single single = Single.just(result);
        Intrinsics.checkNotNullExpressionValue(single, "just(...)");
        return single;
    }
}
