/*
 * Turns content and its mime type into a ContentModel. It first builds a JSON object through
 * DocDeleteUseCase.buildJson, then converts it to a string, and finally lets Gson parse that
 * string using ContentTypeToken's type.
 */
package app.util;

import com.google.gson.Gson;

import app.content.ContentModel;

import kotlin.jvm.internal.Intrinsics;

public final class ContentJsonParser {
    public static final ContentJsonParser instance = new ContentJsonParser();

    private ContentJsonParser() {
    }

    public final ContentModel parseContent(String content, String mimeType) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        // A new Gson instance is created on each call. The built JSON is rendered to text and
        // parsed back into the model type.
        Object objN = new Gson().fromJson(DocDeleteUseCase.buildJson(DocDeleteUseCase.instance, content, mimeType, false, 4, null).toString(), new ContentTypeToken().getType());
        // A null result from Gson makes this check throw instead of returning null.
        Intrinsics.checkNotNullExpressionValue(objN, "fromJson(...)");
        return (ContentModel) objN;
    }
}
