/*
 * Joins a mailbox list with a branch list, both read from ItemResult content as string maps. It
 * produces one row per mailbox holding the mailbox's id and name and the name of the branch whose
 * "id" equals the mailbox's "department_id". Missing values become empty strings rather than
 * nulls.
 */
package app.documents5;

import api.response.ItemResult;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/** Combines mailboxes (first source) with branches (second source) by the mailbox's department_id. */
public final class BranchZipper<T1, T2, R> implements BiFunction<T1, T2, R> {

    @Override
    public final R apply(T1 t, T2 u) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        Intrinsics.checkParameterIsNotNull(u, "u");
        // The type parameters are unchecked: the first argument must be the mailbox ItemResult and
        // the second the branch ItemResult, or these casts throw ClassCastException.
        ItemResult branches = (ItemResult) u;
        ItemResult mailboxes = (ItemResult) t;
        List result = new ArrayList<>();
        List<Map<String, String>> mailboxList = mailboxes.getContent();
        // Null mailbox content yields an empty list, not an error.
        if (mailboxList != null) {
            for (Map<String, String> mailbox : mailboxList) {
                List<Map<String, String>> branchList = branches.getContent();
                Map branch;
                if (branchList != null) {
                    // Linear search per mailbox, so cost grows with mailboxes times branches; the
                    // first branch with a matching id wins and later duplicates are ignored.
                    // areEqual treats two nulls as equal, so a mailbox without department_id
                    // matches a branch without id.
                    Iterator iterator = ((Iterable) branchList).iterator();
                    while (true) {
                        Object element;
                        if (iterator.hasNext()) {
                            element = iterator.next();
                            if (!Intrinsics.areEqual(((Map) element).get("id"), mailbox.get("department_id"))) {
                                continue;
                            }
                        } else {
                            element = null;
                        }
                        branch = (Map) element;
                        break;
                    }
                } else {
                    branch = null;
                }
                // Example: mailbox {id "7", name "Main", department_id "3"} with branch {id "3",
                // name "North"} gives {id "7", name "Main", branch "North"}; with no matching
                // branch, branch is "".
                Pair[] array = new Pair[3];
                String id = mailbox.get("id");
                if (id == null) {
                    id = "";
                }
                array[0] = TuplesKt.to("id", id);
                String name = mailbox.get("name");
                if (name == null) {
                    name = "";
                }
                array[1] = TuplesKt.to("name", name);
                String nameBank = branch != null ? (String) branch.get("name") : null;
                if (nameBank == null) {
                    nameBank = "";
                }
                array[2] = TuplesKt.to("branch", nameBank);
                result.add(MapsKt.mapOf(array));
            }
        }
        return (R) result;
    }
}
