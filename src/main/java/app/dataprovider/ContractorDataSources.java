/*
 * Holds fourteen data sources given at construction and hands each back unchanged through a getter
 * for code typed against ContractorsRepository. All fields are final and set once in the
 * constructor, so each getter returns the same reference on every call. Two getters,
 * getContractorsDataSource and getContractorDataSource, both return the one stored
 * ContractorDataSource. The getters do not follow field or constructor order, so match them by
 * name, not position, when editing.
 */
package app.dataprovider;

import api.bindings.AddContractorAccountDataSource;
import api.bindings.AddContractorDataSource;
import api.bindings.ContractorContactAddDataSource;
import api.bindings.ContractorDataSource;
import api.bindings.DeleteContractorAccountDataSource;
import api.bindings.DeleteContractorContactDataSource;
import api.bindings.DeleteContractorDataSource;
import api.bindings.GetContractorDataSource;
import api.bindings.MarkContractorDataSource;
import api.bindings.SaveContractorAccountDataSource;
import api.bindings.SaveContractorFromDocumentDataSource;
import api.bindings.SetContractorCommentDataSource;
import api.bindings.SetContractorNameDataSource;
import api.bindings.UpdateContractorContactDataSource;
import app.di5.ContractorsRepository;

/**
 * Data Sources for Contractor
 **/
public final class ContractorDataSources implements ContractorsRepository {

    /**
     * Backs two getters, getContractorsDataSource and getContractorDataSource, so replacing or
     * renaming this field affects both.
     */
    private final ContractorDataSource contractorsDataSource;
    /**
     * Its type, GetContractorDataSource, is separate from ContractorDataSource above. Its getter
     * is getGetContractorDataSource, with the doubled Get formed from the type name.
     */
    private final GetContractorDataSource getContractorDataSource;
    private final AddContractorDataSource addContractorDataSource;
    private final DeleteContractorDataSource deleteContractorDataSource;
    private final MarkContractorDataSource markContractorDataSource;
    private final AddContractorAccountDataSource addContractorAccountDataSource;
    private final SaveContractorAccountDataSource saveContractorAccountDataSource;
    private final SetContractorNameDataSource setContractorNameDataSource;
    private final SetContractorCommentDataSource setContractorCommentDataSource;
    private final DeleteContractorAccountDataSource deleteContractorAccountDataSource;
    private final DeleteContractorContactDataSource deleteContractorContactDataSource;
    private final UpdateContractorContactDataSource updateContractorContactDataSource;
    private final ContractorContactAddDataSource contractorContactAddDataSource;
    /**
     * Stored from the last constructor argument and returned by
     * getSaveContractorFromDocumentDataSource.
     */
    private final SaveContractorFromDocumentDataSource saveContractorFromDocumentDataSource;

    /**
     * The fourteen parameters have fourteen distinct types, so a swapped argument in a caller
     * fails to compile instead of landing in the wrong field. Nulls are stored as given.
     */
    public ContractorDataSources(
            ContractorDataSource contractorsDs,
            GetContractorDataSource getContractorDs,
            AddContractorDataSource addContractorDs,
            DeleteContractorDataSource deleteDs,
            MarkContractorDataSource markDs,
            AddContractorAccountDataSource addContractorAccountDs,
            SaveContractorAccountDataSource saveContractorAccountDs,
            SetContractorNameDataSource setContractorNameDs,
            SetContractorCommentDataSource setContractorCommentDs,
            DeleteContractorAccountDataSource deleteContractorAccountDs,
            DeleteContractorContactDataSource deleteContractorContactDs,
            UpdateContractorContactDataSource updateContractorContactDs,
            ContractorContactAddDataSource contactAddDs,
            SaveContractorFromDocumentDataSource saveContractorFromDocumentDs
    ) {
        this.contractorsDataSource = contractorsDs;
        this.getContractorDataSource = getContractorDs;
        this.addContractorDataSource = addContractorDs;
        // Some parameter names are shortened (deleteDs, markDs, contactAddDs), but each still maps
        // to the field of matching type.
        this.deleteContractorDataSource = deleteDs;
        this.markContractorDataSource = markDs;
        this.addContractorAccountDataSource = addContractorAccountDs;
        this.saveContractorAccountDataSource = saveContractorAccountDs;
        this.setContractorNameDataSource = setContractorNameDs;
        this.setContractorCommentDataSource = setContractorCommentDs;
        this.deleteContractorAccountDataSource = deleteContractorAccountDs;
        this.deleteContractorContactDataSource = deleteContractorContactDs;
        this.updateContractorContactDataSource = updateContractorContactDs;
        this.contractorContactAddDataSource = contactAddDs;
        this.saveContractorFromDocumentDataSource = saveContractorFromDocumentDs;
    }

    /**
     * The getters below run in a different order than the fields. Each returns only its own field
     * and has no side effects.
     */
    @Override
    public UpdateContractorContactDataSource getUpdateContractorContactDataSource() {
        return this.updateContractorContactDataSource;
    }

    @Override
    public AddContractorDataSource getAddContractorDataSource() {
        return this.addContractorDataSource;
    }

    @Override
    public DeleteContractorContactDataSource getDeleteContractorContactDataSource() {
        return this.deleteContractorContactDataSource;
    }

    @Override
    public MarkContractorDataSource getMarkContractorDataSource() {
        return this.markContractorDataSource;
    }

    @Override
    public GetContractorDataSource getGetContractorDataSource() {
        return this.getContractorDataSource;
    }

    @Override
    public SetContractorCommentDataSource getSetContractorCommentDataSource() {
        return this.setContractorCommentDataSource;
    }

    @Override
    public DeleteContractorDataSource getDeleteContractorDataSource() {
        return this.deleteContractorDataSource;
    }

    /**
     * Plural name; it returns the same field as getContractorDataSource further down.
     */
    @Override
    public ContractorDataSource getContractorsDataSource() {
        return this.contractorsDataSource;
    }

    @Override
    public SetContractorNameDataSource getSetContractorNameDataSource() {
        return this.setContractorNameDataSource;
    }

    @Override
    public DeleteContractorAccountDataSource getDeleteContractorAccountDataSource() {
        return this.deleteContractorAccountDataSource;
    }

    @Override
    public SaveContractorAccountDataSource getSaveContractorAccountDataSource() {
        return this.saveContractorAccountDataSource;
    }

    @Override
    public ContractorContactAddDataSource getContractorContactAddDataSource() {
        return this.contractorContactAddDataSource;
    }

    @Override
    public AddContractorAccountDataSource getAddContractorAccountDataSource() {
        return this.addContractorAccountDataSource;
    }

    @Override
    public SaveContractorFromDocumentDataSource getSaveContractorFromDocumentDataSource() {
        return this.saveContractorFromDocumentDataSource;
    }

    /**
     * Reads the field without this., but returns the same ContractorDataSource instance as
     * getContractorsDataSource.
     */
    @Override
    public ContractorDataSource getContractorDataSource() {
        return contractorsDataSource;
    }
}
