/*
 * Builds the ordered list of BindingModel blocks for a document form from component parameters,
 * the document, the action mode and field metadata. buildForm adds these blocks in order: a global
 * error block unless the mode is SHOW, one requisites block merged from all requisite-type
 * parameters, one block per other parameter, a client comment text area, and an attachments block
 * when files exist. Every block passes through createBlock. Its fields come from buildSingleField
 * or buildFieldMap, which give each value its own observable data, error and visibility holders
 * and attach the first metadata item with a matching name.
 */
package app.form;

import kotlin.TuplesKt;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.util.ConstantsLookup;

import app.document.item.ConstructorDocumentItemModel;

import app.form.model.BindingModel;
import app.form.model.FieldDescriptor;
import app.form.model.Validator;

import app.form.spec.FieldSpec;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.observable.ObservableFlag;
import app.observable.ObservableValue;

import kotlin.jvm.internal.StringCompanionObject;

import app.form.meta.FieldMetadata;

import requisites.field.FieldNameLists;
import requisites.field.FieldType;

import app.mode.ActionMode;

import app.document.DocModel;

public final class FormBuilder {

	public static final int MAX_ROWS = 8;

	/**
	 * Construction is private, so callers use the shared instance declared at the end of the
	 * class.
	 */
	private FormBuilder() {
	}

	/**
	 * Parameters of these types never get a block of their own. Their defaults go into the one
	 * requisites block and the second loop in buildForm skips them, so each parameter lands in
	 * exactly one place.
	 */
	private static final FieldType[] REQUISITE_TYPES = new FieldType[]{
			FieldType.DOCUMENT_REQUISITES,
			FieldType.BANK_REQUISITES,
			FieldType.CLIENT_REQUISITES
	};

	public final List<BindingModel> buildForm(List<ConstructorDocumentItemModel.Param> componentParams,
			DocModel doc,
			boolean hasFiles,
			ActionMode action,
			List<FieldMetadata> meta) {

		final List<BindingModel> models = new ArrayList<>();

		if (action != ActionMode.SHOW) {
			models.add(buildGlobalError(action, meta)); // Сообщение об ошибках в целом случае
		}

		// Insertion order is kept and putAll replaces existing keys, so when two requisite
		// parameters share a default key, the later parameter's value wins.
		final Map<String, String> mergedInput = new LinkedHashMap<>();
		for (final ConstructorDocumentItemModel.Param params_ : componentParams) {
			final FieldType spec = FieldType.Companion.fromType(params_.getType());
			if (ArraysKt.contains(REQUISITE_TYPES, spec)) {
				// In NEW mode only BANK_REQUISITES defaults are merged, so document and client
				// requisite defaults produce no fields; in every other mode all three types
				// contribute.
				if (action == ActionMode.NEW) {
					if (spec == FieldType.BANK_REQUISITES) {
						mergedInput.putAll(params_.getDefaults());
					}
				} else {
					mergedInput.putAll(params_.getDefaults());
				}
			}
		}
		// With no requisite parameters the merged map is empty and this block gets no fields.
		models.add(buildRequireRequisites(mergedInput, doc, action, meta)); // РС присутствуют всегда

		for (final ConstructorDocumentItemModel.Param params_ : componentParams) {
			if (!ArraysKt.contains(REQUISITE_TYPES, FieldType.Companion.fromType(params_.getType()))) {
				// The same defaults map feeds field building and also becomes the block's data
				// map, which createBlock reads for the radio text field name in SHOW mode.
				final Map<String, String> inputs = params_.getDefaults();
				final FieldSpec spec =
						new FieldSpec(FieldType.Companion.fromType(params_.getType()), params_.getName(), params_.getLabel(), params_.getDefaults(), params_.isRequired());
				models.add(createBlock(spec, buildFieldsFor(spec, inputs, doc, action, meta), inputs, params_.getLabel(), action,
						params_.getValidators()));
			}
		}

		// Exactly one client comment block is added in every mode.
		models.addAll(buildComments(doc, action, meta));

		if (hasFiles) {
			models.add(buildAttachments(action, meta));
		}
		return CollectionsKt.toList(models);
	}

	/**
	 * The global error block has a single field named GLOBAL whose data starts at the empty
	 * constant, with no defaults or validators.
	 */
	private BindingModel buildGlobalError(ActionMode actionMode, List<FieldMetadata> externalData) {
		final FieldSpec spec =
				new FieldSpec(FieldType.GLOBAL_ERROR, "GLOBAL", ConstantsLookup.empty(StringCompanionObject.INSTANCE), MapsKt.emptyMap(), false);
		return createBlock(spec, buildSingleField("GLOBAL", ConstantsLookup.empty(StringCompanionObject.INSTANCE), actionMode, externalData), MapsKt.emptyMap(),
				ConstantsLookup.empty(StringCompanionObject.INSTANCE), actionMode, CollectionsKt.emptyList());
	}

	/**
	 * The spec carries no defaults; the merged inputs are passed separately, and buildFieldsFor
	 * keeps only the keys listed for REQUIRE_REQUISITES.
	 */
	private BindingModel buildRequireRequisites(Map<String, String> inputs,
			DocModel doc,
			ActionMode actionMode,
			List<FieldMetadata> externalData) {

		final FieldSpec spec = new FieldSpec(FieldType.REQUIRE_REQUISITES, "REQUIRE_REQUISITES", ConstantsLookup.empty(StringCompanionObject.INSTANCE), MapsKt.emptyMap(), false);

		return createBlock(spec, buildFieldsFor(spec, inputs, doc, actionMode, externalData), inputs, ConstantsLookup.empty(StringCompanionObject.INSTANCE), actionMode, CollectionsKt.emptyList());
	}


	/**
	 * Every block starts visible whatever the mode, and only field-level visibility depends on
	 * SHOW. Apart from a radio group in SHOW mode, the block keeps the spec's own name and type.
	 */
	private BindingModel createBlock(FieldSpec spec,
			Map<String, FieldDescriptor> fields,
			Map<String, String> dataMap,
			String blockTitle,
			ActionMode actionMode,
			List<Validator> validators) {

		final ObservableValue<Boolean> showValue = new ObservableValue<>(true);
		final BindingModel bindingModel;
		switch (spec.getType()) {
			case RADIO: {
				switch (actionMode) {
					case SHOW: {
						// In view mode a radio group is shown as a text area with the chosen value
						final String textAreaName = String.valueOf(dataMap.get("textFieldName"));
						bindingModel = new BindingModel(showValue, fields, dataMap,
								blockTitle, spec.isRequired(), textAreaName, FieldType.TEXTAREA, validators);
					}
					break;
					default:
						bindingModel = new BindingModel(showValue, fields, dataMap,
								blockTitle, spec.isRequired(), spec.getName(), spec.getType(), validators);
						break;
				}
			}
			break;
			default: {
				bindingModel = new BindingModel(showValue, fields, dataMap,
						blockTitle, spec.isRequired(), spec.getName(), spec.getType(), validators);
			}
			break;
		}
		return bindingModel;
	}

	/**
	 * Single-value types read one document value named after the spec, multi-value types turn the
	 * filtered inputs into several fields, and any other type gets an empty map.
	 */
	private Map<String, FieldDescriptor> buildFieldsFor(FieldSpec spec,
			Map<String, String> inputs,
			DocModel doc,
			ActionMode actionMode,
			List<FieldMetadata> externalData) {

		final Map<String, FieldDescriptor> fields;

		switch (spec.getType()) {
			case STATIC_TEXT:
			case INPUT:
			case TEXTAREA:
			case DATE:
			case PHONE_NUMBER:
			case CHECKBOX: {
				// A null document, null content or missing key all give an empty string value.
				final Map<String, String> content = doc != null ? doc.getContent() : null;
				final String value = content != null ? content.get(spec.getName()) : null;
				fields = buildSingleField(spec.getName(), value != null ? value : "", actionMode, externalData);
			}
			break;
			case REQUIRE_REQUISITES:
			case CLIENT_ACCOUNT:
			case COMBO:
			case RADIO:
			case BANK_ACCOUNT_REQUISITES_RU:
			case BANK_ACCOUNT_REQUISITES_SWIFT:
			case BANK_REQUISITES_SWIFT: {

				// Only the entries whose keys belong to this field type are kept
				final Map<String, String> filteredValues = new LinkedHashMap<>();
				for (Map.Entry<String, String> value : inputs.entrySet()) {
					// Only the key is tested here; the value, a document field name, is what
					// buildFieldMap later uses.
					if (FieldNameLists.INSTANCE.fieldNamesFor(spec.getType()).contains(value.getKey())) {
						filteredValues.put(value.getKey(), value.getValue());
					}
				}
				fields = buildFieldMap(filteredValues, doc, actionMode, externalData);
			}
			break;
			default:
				fields = MapsKt.emptyMap();
		}
		return fields;
	}

	/**
	 * Returns a one-entry map keyed by name. The error holder starts at the empty constant and the
	 * field is hidden in SHOW mode. Metadata is the first item whose name equals the field name,
	 * or null when none does.
	 */
	private Map<String, FieldDescriptor> buildSingleField(String name, String value, ActionMode actionMode, List<FieldMetadata> externalData) {

		final ObservableFlag<String> dataValueField = new ObservableFlag<>(value);
		final ObservableFlag<String> errorValueField = new ObservableFlag<>(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
		final ObservableValue<Boolean> showField = new ObservableValue<>(actionMode != ActionMode.SHOW);
		FieldMetadata source = null;
		for (final FieldMetadata item : externalData) {
			if (Objects.equals(item.getName(), name)) {
				source = item;
				break;
			}
		}
		return MapsKt.mapOf(TuplesKt.to(name, createField(name, dataValueField, errorValueField, showField, source)));
	}

	/**
	 * Each entry maps an input key to a document field name, and the result is keyed by that field
	 * name. Two inputs pointing at the same field collapse: {a=inn, b=inn} yields one field inn,
	 * with the second entry replacing the first while keeping its position.
	 */
	private Map<String, FieldDescriptor> buildFieldMap(Map<String, String> dataMap,
			DocModel doc,
			ActionMode actionMode,
			List<FieldMetadata> externalData) {

		final Map<String, FieldDescriptor> fields = new LinkedHashMap<>();
		for (Map.Entry<String, String> field : dataMap.entrySet()) {
			// The entry value is the name of the document field
			final String key = String.valueOf(field.getValue());
			final Map<String, String> content = doc != null ? doc.getContent() : null;
			final String value = content != null ? content.get(key) : null;
			final ObservableFlag<String> dataValueField = new ObservableFlag<>(value != null ? value : "");
			final ObservableFlag<String> errorValueField = new ObservableFlag<>(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
			final ObservableValue<Boolean> showField = new ObservableValue<>(actionMode != ActionMode.SHOW);
			FieldMetadata source = null;
			for (final FieldMetadata item : externalData) {
				// Metadata is matched on the document field name, the same name used as the result
				// key.
				if (Objects.equals(item.getName(), field.getValue())) {
					source = item;
					break;
				}
			}
			fields.put(key, createField(key, dataValueField, errorValueField, showField, source));
		}
		return MapsKt.toMap(fields);
	}



	private FieldDescriptor createField(String name, ObservableFlag<String> data, ObservableFlag<String> error, ObservableValue<Boolean> show, FieldMetadata source) {
		return new FieldDescriptor(name, data, error, show, source);
	}

	/**
	 * EDIT and SHOW prefill the comment from the document, using an empty string when the document
	 * or its comment is null; other modes start from the empty constant. Either way the list holds
	 * one block.
	 */
	private List<BindingModel> buildComments(DocModel doc, ActionMode actionMode, List<FieldMetadata> externalData) {
		final List<BindingModel> models;
		switch (actionMode) {
			case EDIT:
			case SHOW: {
				models = new ArrayList<>();
				final String comment = doc != null ? doc.getClientComment() : null;
				models.add(buildTextArea("CLIENT_COMMENT", comment != null ? comment : "", actionMode, externalData));
			}
			break;
			default: {
				models = CollectionsKt.listOf(
						buildTextArea("CLIENT_COMMENT", ConstantsLookup.empty(StringCompanionObject.INSTANCE), actionMode, externalData)
						);
			}
			break;
		}
		return models;
	}

	/**
	 * Wraps one named value in a TEXTAREA block with no title, defaults or validators.
	 */
	private BindingModel buildTextArea(String fieldName, String fieldValue, ActionMode actionMode, List<FieldMetadata> externalData) {
		final FieldSpec spec =
				new FieldSpec(FieldType.TEXTAREA, fieldName, ConstantsLookup.empty(StringCompanionObject.INSTANCE), MapsKt.emptyMap(), false);
		return createBlock(spec, buildSingleField(fieldName, fieldValue, actionMode, externalData), MapsKt.emptyMap(),
				ConstantsLookup.empty(StringCompanionObject.INSTANCE), actionMode, CollectionsKt.emptyList());
	}

	/**
	 * buildFieldsFor would give the ATTACHMENTS type no fields, so its single field is built
	 * directly with empty data.
	 */
	private BindingModel buildAttachments(ActionMode actionMode, List<FieldMetadata> externalData) {

		final FieldSpec spec =
				new FieldSpec(FieldType.ATTACHMENTS, "ATTACHMENTS", ConstantsLookup.empty(StringCompanionObject.INSTANCE), MapsKt.emptyMap(), false);
		return createBlock(spec, buildSingleField("ATTACHMENTS", ConstantsLookup.empty(StringCompanionObject.INSTANCE), actionMode, externalData), MapsKt.emptyMap(),
				ConstantsLookup.empty(StringCompanionObject.INSTANCE), actionMode, CollectionsKt.emptyList());
	}

	public static final FormBuilder instance = new FormBuilder();
}
