package app.documents5;

import api.response.KeyInfoResponse;

import app.mapper4.NotificationMapper;
import app.model4.EsKeyModel;

import java.util.List;

import ju.Function1;

import ku.Intrinsics;
import ku.m_2;

/**
 * Function adapter that passes a list of key responses to NotificationMapper.map and returns the
 * mapped key models.
 */
final class ListMapperAdapter
        extends m_2
        implements Function1 {
  ListMapperAdapter(Object obj) {
    super(1, obj, NotificationMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
  }

  @Override
  public Object invoke(Object obj) {
    return invoke((List) obj);
  }

  public final List<EsKeyModel> invoke(List<KeyInfoResponse> list) {
    Intrinsics.f(list, "p0");
    return ((NotificationMapper) this.b).map(list);
  }
}
