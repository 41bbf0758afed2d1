/*
 * Exposes a TemplateItemMapper's map as a one-argument Kotlin function bound to that mapper, so an
 * Rx map step can turn pages of raw template maps into TemplateItemModel lists.
 */
package app.templates;

import app.model2.TemplateItemModel;
import app.templates.mapping.TemplateItemMapper;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import org.jetbrains.annotations.NotNull;

final class TemplateMapper
extends FunctionReferenceImpl
implements Function1 {
	TemplateMapper(final Object receiver) {
		super(
			1,
			receiver,
			TemplateItemMapper.class,
			"map",
			"map(Ljava/util/List;)Ljava/util/List;",
		0);
	}

	@Override
	public Object invoke(final Object p0) {
		return invoke((List) p0);
	}

	public final List<TemplateItemModel> invoke(@NotNull final List<? extends Map<String, String>> p0) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");

		// The receiver must be a TemplateItemMapper; any other receiver fails at this cast.
		return ((TemplateItemMapper)receiver).map(p0);
	}
}
