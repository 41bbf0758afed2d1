package app.salary.records.mapper;

import app.model4.NdflRate;
import app.salary.records.SalaryRecord;

import java.util.ArrayList;
import java.util.List;

/** Maps the NDFL rates to salary records: each rate's id, and its percent as the name. */
public final class SalaryRecordsMapper {
    public static final SalaryRecordsMapper INSTANCE = new SalaryRecordsMapper();

    private SalaryRecordsMapper() {
    }

    public final List<SalaryRecord> map(List<? extends NdflRate> from) {
        List<SalaryRecord> records = new ArrayList<>(from.size());
        for (NdflRate rate : from) {
            records.add(new SalaryRecord(rate.getId(), rate.getPercent()));
        }
        return records;
    }
}
