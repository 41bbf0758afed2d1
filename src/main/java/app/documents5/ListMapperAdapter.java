/*
 * Wraps NotificationMapper.map as a one-argument Function1 so it can be passed to an Rx map step.
 * The mapper instance given to the constructor becomes the receiver that each call uses.
 */
package app.documents5;

import api.response.KeyInfoResponse;

import app.mapper4.NotificationMapper;
import app.model4.EsKeyModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ListMapperAdapter
        extends FunctionReferenceImpl
        implements Function1 {
  ListMapperAdapter(Object obj) {
    super(1, obj, NotificationMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
  }

  @Override
  public Object invoke(Object obj) {
    // Casts the untyped element to a List; any other type throws ClassCastException.
    return invoke((List) obj);
  }

  public final List<EsKeyModel> invoke(List<KeyInfoResponse> list) {
    Intrinsics.checkNotNullParameter(list, "p0");
    return ((NotificationMapper) this.receiver).map(list);
  }
}
