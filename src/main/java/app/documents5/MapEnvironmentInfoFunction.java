/*
 * Function1 bound to a SettingsMapper receiver that turns an EnvironmentInfoResponse into an
 * EnvironmentInfoModel by calling the receiver's map method, so the mapping can be passed where a
 * function object is expected.
 */
package app.documents5;

final /* synthetic */ class MapEnvironmentInfoFunction extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
    
    MapEnvironmentInfoFunction(java.lang.Object p0) {
        super(1, p0, app.mapper4.SettingsMapper.class, "map",
                "map(Lcom/melrinia/mobile/data/model/response/publc/EnvironmentInfoResponse;)Lcom/melrinia/mobile/domain/model/EnvironmentInfoModel;",
                0);
    }
    
    @org.jetbrains.annotations.NotNull
    public final app.model4.EnvironmentInfoModel invoke(@org.jetbrains.annotations.NotNull
    api.response.publc.EnvironmentInfoResponse p1) {
        // receiver is the object given to the constructor; it must be a SettingsMapper or this
        // cast fails.
        return ((app.mapper4.SettingsMapper) receiver).map(p1);
    }

    /** Function1's invoke: FunctionReference is a raw Function, so this class implements the raw Function1. */
    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object p1) {
        return invoke((api.response.publc.EnvironmentInfoResponse) p1);
    }
}
