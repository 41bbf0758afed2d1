/*
 * Maps one branch record, given as a string map, to a BranchModel. It fills in the department name
 * by looking up the record's department_id in the branch list supplied at construction. That
 * lookup is a linear scan over the list on every call to map. Missing keys become empty strings,
 * and the "status" text is parsed as an integer before AccountStatusType resolves it.
 */
package app.mapper4;

import app.model4.BranchModel;
import app.settings2.AccountStatusType;
import mapping.AbstractMapper;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Маппер записей из [Map] слоя сервис в модель данных [BranchModel] уровня приложения.
 *
 * @property branches Список доступных отделений.
 */
public final class BranchMapper extends AbstractMapper<Map<String, ? extends String>, BranchModel> {

    /**
     * Lookup table for department names; each entry is read through its "id" and "name" keys.
     */
    private final List<Map<String, String>> branches;

    public BranchMapper(@NotNull List<? extends Map<String, String>> branches) {
        super();
        this.branches = (List<Map<String, String>>) branches;
    }

    /**
     * Ищет отделение в списке по [departmentId], возвращает его имя или пустую строку.
     */
    private String findDepartmentName(String departmentId, List<? extends Map<String, String>> list) {
        // The first record whose id, with null treated as empty, equals departmentId supplies the
        // name. No match, or a match without "name", gives "". Because a missing record id counts
        // as "", an empty departmentId matches the first record that has no id.
        String name = null;
        Map<String, String> branch = null;
        for (Map<String, String> candidate : list) {
            String candidateId = candidate.get("id");
            if (candidateId == null) {
                candidateId = "";
            }
            if (Intrinsics.areEqual(departmentId, candidateId)) {
                branch = candidate;
                break;
            }
        }
        if (branch != null) name = branch.get("name");
        return name != null ? name : "";
    }

    /**
     * Конвертирует объект данных [from] из слоя сервис в объект данных из слоя приложения.
     */
    @Override
    @NotNull
    public BranchModel map(@NotNull Map<String, ? extends String> from) {
        BranchModel item;
        String id = from.get("id");
        if (id == null) {
            id = "";
        }
        String name = from.get("name");
        if (name == null) {
            name = "";
        }
        String branchCode = from.get("branch_id");
        if (branchCode == null) {
            branchCode = "";
        }
        String departmentId = from.get("department_id");
        if (departmentId == null) {
            departmentId = "";
        }
        String str = from.get("department_id");
        if (str == null) {
            str = "";
        }
        // For example, departmentId "12" and a branch {id: "12", name: "Central"} give "Central";
        // if no branch has id "12", the name is "".
        String departmentName = findDepartmentName(str, this.branches);
        String status = from.get("status");
        // A missing status passes null to fromCode, while a status that is present but not numeric
        // makes Integer.parseInt throw NumberFormatException.
        item = new BranchModel(id, name, branchCode, departmentId, departmentName, AccountStatusType.Companion.fromCode(status != null ? Integer.parseInt(status) : null));
        return item;
    }
}
