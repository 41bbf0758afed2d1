package app.documents5;

final /* synthetic */ class MapEnvironmentInfoFunction extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1<app.response.EnvironmentInfoResponse, app.model4.EnvironmentInfoModel> {
    
    MapEnvironmentInfoFunction(java.lang.Object p0) {
        super(1, p0, app.mapper4.SettingsMapper.class, "map",
                "map(Lcom/melrinia/mobile/data/model/response/publc/EnvironmentInfoResponse;)Lcom/melrinia/mobile/domain/model/EnvironmentInfoModel;",
                0);
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final app.model4.EnvironmentInfoModel invoke(@org.jetbrains.annotations.NotNull
    app.response.EnvironmentInfoResponse p1) {
        return ((app.mapper4.SettingsMapper) receiver).map(p1);
    }
}
