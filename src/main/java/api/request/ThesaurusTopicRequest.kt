/*
 * Names a topic inside a reference by refName and topicId. equals and hashCode need both to match,
 * so the same topic id under another refName is a different request.
 */
package api.request

class ThesaurusTopicRequest(
    val refName: String,
    val topicId: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ThesaurusTopicRequest
        if (refName != other.refName) return false
        if (topicId != other.topicId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = refName.hashCode()
        result = 31 * result + topicId.hashCode()
        return result
    }
}
