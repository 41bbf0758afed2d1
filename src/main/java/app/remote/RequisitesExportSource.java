package app.remote;

import api.bindings.ExpoRequisitesDataSource;
import api.bindings.ExportAccountInfoDataSource;
import api.request.ExportRequisitesRequest;
import kotlin.jvm.internal.Intrinsics;

/**
 * The requisites export source that app.di5.ExportDataSources hands out (requisitesExport): it
 * sends an ExportRequisitesRequest through the account info export (AttachmentSource, from
 * BankApi) and answers with the file name and body. It keeps no cache, so clear has nothing to
 * drop.
 */
public final class RequisitesExportSource implements ExpoRequisitesDataSource {
    private final ExportAccountInfoDataSource exportAccountInfo;

    public RequisitesExportSource(ExportAccountInfoDataSource exportAccountInfo) {
        Intrinsics.checkNotNullParameter(exportAccountInfo, "exportAccountInfo");
        this.exportAccountInfo = exportAccountInfo;
    }

    @Override
    public Object send(Object request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.exportAccountInfo.execute((ExportRequisitesRequest) request);
    }

    @Override
    public Object request(Object request) {
        return send(request);
    }

    @Override
    public void clear() {
    }
}
