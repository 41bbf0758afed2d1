/*
 * Adapts ListMapper.map into a one-argument Kotlin function so that a list of ClientItem responses
 * can be mapped inside an Rx chain. The untyped invoke casts its argument and forwards it to the
 * typed overload.
 */
package app.documents5;

import api.response.ClientItem;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.mapper4.ListMapper;

import app.model4.ShortClientInfoModel;

final class AccountListMapper extends FunctionReferenceImpl implements Function1 {
    /**
     * The receiver must be a ListMapper. Any other type fails with ClassCastException only when
     * invoke runs.
     */
    AccountListMapper(Object receiver) {
        super(1, receiver, ListMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override // Function1
    public Object invoke(Object obj) {
        return invoke((List<ClientItem>) ((List) obj));
    }

    public final List<ShortClientInfoModel> invoke(List<ClientItem> p0) {
        return ((ListMapper) this.receiver).map(p0);
    }
}
