/*
 * Holds four fixed section keys (CLIENT_COMMENT, COMMENTS, GLOBAL, ATTACHMENTS) behind the
 * INSTANCE singleton. The getter returns the same mutable ArrayList every time, so a change made
 * by one caller is seen by all.
 */
package requisites.field;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class CommentSectionNames {
    public static final CommentSectionNames INSTANCE = new CommentSectionNames();
    private static final ArrayList<String> sectionNames = CollectionsKt.arrayListOf(new String[]{"CLIENT_COMMENT", "COMMENTS", "GLOBAL", "ATTACHMENTS"});
    public static final int stableFlag = 8;

    private CommentSectionNames() {
    }

    public final ArrayList<String> getSectionNames() {
        return sectionNames;
    }
}
