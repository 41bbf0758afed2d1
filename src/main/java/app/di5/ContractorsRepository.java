/*
 * Declares getters for each contractor binding: adding, reading, marking, renaming, commenting and
 * deleting contractors, plus their contacts and accounts. Many callers reach the same binding
 * under their own names, so most defaults below only forward to one getter.
 * getContractorsDataSource stays a separate abstract method, and none of the aliases goes through
 * it. To change what an alias returns, change the getter it forwards to.
 */
package app.di5;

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

public interface ContractorsRepository {
  AddContractorDataSource getAddContractorDataSource();

  MarkContractorDataSource getMarkContractorDataSource();

  SetContractorNameDataSource getSetContractorNameDataSource();

  ContractorDataSource getContractorDataSource();

  DeleteContractorDataSource getDeleteContractorDataSource();

  GetContractorDataSource getGetContractorDataSource();

  UpdateContractorContactDataSource getUpdateContractorContactDataSource();

  DeleteContractorContactDataSource getDeleteContractorContactDataSource();

  SaveContractorAccountDataSource getSaveContractorAccountDataSource();

  SaveContractorFromDocumentDataSource getSaveContractorFromDocumentDataSource();

  DeleteContractorAccountDataSource getDeleteContractorAccountDataSource();

  ContractorContactAddDataSource getContractorContactAddDataSource();

  SetContractorCommentDataSource getSetContractorCommentDataSource();

  AddContractorAccountDataSource getAddContractorAccountDataSource();

  // The implementer's names for the same sources.
  ContractorDataSource getContractorsDataSource();

  // The same sources under the names other callers use.

  /** The contractor list source under the name IndicatorRightController calls (local list). */
  default ContractorDataSource getLocalSource() {
    // getLocalSource, cache, getCache and contractorsRequest all forward to
    // getContractorDataSource, so they hand out whatever that one getter returns.
    return getContractorDataSource();
  }

  /** The contractor list source (cached; clear drops the cache). */
  default ContractorDataSource cache() {
    return getContractorDataSource();
  }

  default ContractorDataSource getCache() {
    return getContractorDataSource();
  }

  default ContractorDataSource contractorsRequest() {
    return getContractorDataSource();
  }

  /**
   * markRequest and setMark are two names for the same mark binding.
   */
  default MarkContractorDataSource markRequest() {
    return getMarkContractorDataSource();
  }

  default MarkContractorDataSource setMark() {
    return getMarkContractorDataSource();
  }

  /**
   * setName and setComment each forward to their own setter binding, the name and comment setters
   * being separate sources.
   */
  default SetContractorNameDataSource setName() {
    return getSetContractorNameDataSource();
  }

  default SetContractorCommentDataSource setComment() {
    return getSetContractorCommentDataSource();
  }

  /**
   * deleteRequest and delete, further down, both reach the contractor deletion binding.
   */
  default DeleteContractorDataSource deleteRequest() {
    return getDeleteContractorDataSource();
  }

  /**
   * Despite its name, contractorContact returns the contact deletion binding, the same one
   * deleteContact returns.
   */
  default DeleteContractorContactDataSource contractorContact() {
    return getDeleteContractorContactDataSource();
  }

  default DeleteContractorContactDataSource deleteContact() {
    return getDeleteContractorContactDataSource();
  }

  default UpdateContractorContactDataSource updateContact() {
    return getUpdateContractorContactDataSource();
  }

  default ContractorContactAddDataSource createContact() {
    return getContractorContactAddDataSource();
  }

  /**
   * getApi here means the save-contractor-from-document binding, not a general contractor source.
   */
  default SaveContractorFromDocumentDataSource getApi() {
    return getSaveContractorFromDocumentDataSource();
  }

  /**
   * getContactValue returns the binding that adds a contractor account, not a contact.
   */
  default AddContractorAccountDataSource getContactValue() {
    return getAddContractorAccountDataSource();
  }

  /** The one-contractor source (answers an api.request.ContractorsRequest with the Contractor). */
  default GetContractorDataSource contractors() {
    return getGetContractorDataSource();
  }

  /**
   * getContractorSender, getContractor, contractor and contractors are four names for
   * getGetContractorDataSource.
   */
  default GetContractorDataSource getContractorSender() {
    return getGetContractorDataSource();
  }

  /** The contractor account details save (BankingDirectory.recordEvent). */
  default SaveContractorAccountDataSource getEventRecord() {
    return getSaveContractorAccountDataSource();
  }

  /** The contractor account removal (BankingDirectory.deleteEvents). */
  default DeleteContractorAccountDataSource getContractorAccounts() {
    return getDeleteContractorAccountDataSource();
  }

  default GetContractorDataSource getContractor() {
    return getGetContractorDataSource();
  }

  default DeleteContractorDataSource delete() {
    return getDeleteContractorDataSource();
  }

  default GetContractorDataSource contractor() {
    return getGetContractorDataSource();
  }
}
