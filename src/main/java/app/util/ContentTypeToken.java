/*
 * Gson type token subclass that captures ContentModel as the target type for deserialization.
 */
package app.util;

import com.google.gson.reflect.TypeToken;

import app.content.ContentModel;

public final class ContentTypeToken extends TypeToken<ContentModel> {
    ContentTypeToken() {
    }
}
