/*
 * Wraps ThesaurusRussianSwiftModel.getBankName as one shared property reference, usable as a
 * Function1 that reads a bank name from a model.
 */
package app.documents5;

import thesaurus.ThesaurusRussianSwiftModel;

import kotlin.jvm.internal.PropertyReference1Impl;

final class BankNameProperty extends PropertyReference1Impl {
    public static final BankNameProperty instance = new BankNameProperty();

    BankNameProperty() {
        super(ThesaurusRussianSwiftModel.class, "bankName", "getBankName()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((ThesaurusRussianSwiftModel) obj).getBankName();
    }
}
