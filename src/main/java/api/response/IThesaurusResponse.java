package api.response;

import java.util.List;
import java.util.Map;

/**
 * A reference-book answer of the server, whole (ThesaurusResponse) or filtered (RefsFilterResult):
 * its rows, each a map of field name to value.
 */
public interface IThesaurusResponse {
    List<Map<String, String>> getContent();
}
