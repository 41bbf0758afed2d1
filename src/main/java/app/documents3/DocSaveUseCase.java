/*
 * Saves a document through the repository and returns, as a Single, the id the server gives back.
 * buildUseCase builds a DocSaveRequest from DocumentParams after prepareContent blanks the date
 * and number keys for patterns. It then chains three steps: read the id from the response, save
 * attachments against that id, and send a link request when there is no client comment but a
 * document id was passed in. Each step passes the same id on, so the Single emits it only after
 * all steps succeed, and any failure ends the chain as an error. DocumentParams carries the
 * inputs, with a mask constructor supplying defaults.
 */
package app.documents3;

import api.request.DocCreateRequest;
import api.request.DocSaveRequest;
import api.request.DocumentContentType;
import api.request.DocumentLinkRequest;

import api.response.DocSaveResponse;

import app.document.DocModel;
import app.di5.DocRepository;
import app.usecase.UseCase2;
import app.util.ConstantsLookup;

import java.util.List;
import java.util.Map;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import remote.provider.RequestSender;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

public class DocSaveUseCase
  extends UseCase2<String, DocSaveUseCase.DocumentParams>
{
  /**
   * Supplies both the save sender and the link sender used after saving.
   */
  private final DocRepository docRepository;
  /**
   * Saves attachments once the server's id is known.
   */
  private final SaveAttachmentsUseCase updateAttachmentUseCase;
  
  public DocSaveUseCase(@NotNull DocRepository docRepository, @NotNull SaveAttachmentsUseCase updateAttachmentUseCase)
  {
    super();
    this.docRepository = docRepository;
    this.updateAttachmentUseCase = updateAttachmentUseCase;
  }
  
  /**
   * The id from the save response, not the id in DocumentParams, is what the rest of the chain
   * passes on.
   */
  private static final String extractId(DocSaveResponse response)
  {
    return response.getDocId();
  }
  
  /**
   * Casts the function result to String so it fits Single.map; invokeForAttachments and
   * invokeForLink do the same for flatMap.
   */
  private static final String invokeForString(Function1 function, Object p0)
  {
    return (String)function.invoke(p0);
  }
  
  private static final SingleSource updateAttachmentsForDoc(DocSaveUseCase useCase, DocumentParams documentParam, String docId)
  {
    // docId must parse as a long, so a non-numeric id makes parseLong throw and the Single fails.
    // toSingleDefault emits the same id once the attachment Completable completes.
    return useCase.updateAttachmentUseCase.run(new SaveAttachmentsUseCase.Params(Long.parseLong(docId), documentParam.getDocType(), documentParam.getAttachments(), documentParam.getInitialAttachmentIds())).toSingleDefault(docId);
  }
  
  private static final SingleSource invokeForAttachments(Function1 function, Object p0)
  {
    return (SingleSource)function.invoke(p0);
  }
  
  // Links the saved document only when there is no client comment and a document id is given.
  private static final SingleSource resolveDocId(DocumentParams documentParam, DocSaveUseCase useCase, String docId)
  {
    CharSequence clientComment = documentParam.getClientComment();
    // A non-empty comment or a null incoming id passes the saved id straight on. Otherwise the
    // link request uses the id from DocumentParams, not the saved one, and toSingle emits the
    // saved id once the request completes.
    return clientComment != null && clientComment.length() != 0 || documentParam.getDocId() == null ? Single.just(docId)
      : ((Completable)useCase.docRepository.getLinkSender().send(new DocumentLinkRequest(documentParam.getDocType(), documentParam.getDocId()))).toSingle(() -> identity(docId));
  }
  
  private static final String identity(String docId)
  {
    return docId;
  }
  
  private static final SingleSource invokeForLink(Function1 function, Object p0)
  {
    return (SingleSource)function.invoke(p0);
  }
  
  private final Map<String, Object> prepareContent(Map<String, ? extends Object> content, Boolean pattern)
  {
    // With pattern TRUE the map is copied by toMutableMap before DATE_DOC and NUM_DOC are
    // overwritten with the ConstantsLookup symbol, so the caller's map stays unchanged. Null or
    // FALSE returns the same map object.
    if (Intrinsics.areEqual(pattern, Boolean.TRUE))
    {
      content = MapsKt.toMutableMap(content);
      ((Map)content).put("DATE_DOC", ConstantsLookup.getSymbol(StringCompanionObject.INSTANCE));
      ((Map)content).put("NUM_DOC", ConstantsLookup.getSymbol(StringCompanionObject.INSTANCE));
    }
    return (Map<String, Object>)content;
  }
  
  @Override
  @NotNull
  protected Single<String> buildUseCaseSingle(@Nullable DocumentParams param)
  {
    if (param == null)
    {
      missingParam();
      throw new KotlinNothingValueException();
    }
    RequestSender requestSender = docRepository.getDocSaveDs();
    String docType = param.getDocType();
    String docId = param.getDocId();
    Map<String, Object> content = prepareContent(param.getContentToSave(), param.getPattern());
    String clientComment = param.getClientComment();
    DocumentContentType contentType = param.getContentType();
    DocCreateRequest.LinkedDocument linkedDocument = param.getLinkedDocument();
    List<Object> observeAddresses = param.getObserveAddresses();
    DocCreateRequest.AttachmentsContent attachmentsContent = param.getAttachmentsContent();
    Map<String, String> extContent = param.getExtContent();
    Boolean pattern = param.getPattern();
    // The request gets the prepared content, but pattern, docId and the other values come straight
    // from param.
    Single response = (Single)requestSender.send(new DocSaveRequest(docType, content, docId, pattern, clientComment, observeAddresses, linkedDocument, attachmentsContent, contentType, extContent));
    Function1 extract = (Function1<DocSaveResponse, String>) resp -> extractId(resp);
    Single savedId = response.map(p0 -> invokeForString(extract, p0));
    DocSaveUseCase useCase = this;
    Function1 updateAttachments = (Function1<String, SingleSource>) id -> updateAttachmentsForDoc(useCase, param, id);
    // Each flatMap waits for the step before it, so attachments are saved only after the document
    // save succeeds, and the link is sent only after the attachments are saved.
    Single updated = savedId.flatMap(p0 -> invokeForAttachments(updateAttachments, p0));
    Function1 resolve = (Function1<String, SingleSource>) id -> resolveDocId(param, useCase, id);
    Single result = updated.flatMap(p0 -> invokeForLink(resolve, p0));
    return result;
  }
  
  /**
   * All inputs of one save; equals, hashCode and toString cover all twelve fields.
   */
  public static class DocumentParams
  {
    @NotNull
    private final String docType;
    @NotNull
    private final Map<String, Object> contentToSave;
    @NotNull
    private final DocumentContentType contentType;
    @NotNull
    private final List<Object> observeAddresses;
    @Nullable
    private final Boolean pattern;
    @Nullable
    private final String clientComment;
    @Nullable
    private final String docId;
    @Nullable
    private final DocCreateRequest.LinkedDocument linkedDocument;
    @Nullable
    private final DocCreateRequest.AttachmentsContent attachmentsContent;
    @Nullable
    private final Map<String, String> extContent;
    @NotNull
    private final List<DocModel.Attachment> attachments;
    @NotNull
    private final List<Long> initialAttachmentIds;
    
    public DocumentParams(@NotNull String docType, @NotNull Map<String, ? extends Object> contentToSave, @NotNull DocumentContentType contentType, @NotNull List<Object> observeAddresses, @Nullable Boolean pattern, @Nullable String clientComment, @Nullable String docId, @Nullable DocCreateRequest.LinkedDocument linkedDocument, @Nullable DocCreateRequest.AttachmentsContent attachmentsContent, @Nullable Map<String, String> extContent, @NotNull List<DocModel.Attachment> attachments, @NotNull List<Long> initialAttachmentIds)
    {
      this.docType = docType;
      // The map is stored as given, not copied, so later changes by the caller show through.
      this.contentToSave = (Map<String, Object>)contentToSave;
      this.contentType = contentType;
      this.observeAddresses = observeAddresses;
      this.pattern = pattern;
      this.clientComment = clientComment;
      this.docId = docId;
      this.linkedDocument = linkedDocument;
      this.attachmentsContent = attachmentsContent;
      this.extContent = extContent;
      this.attachments = attachments;
      this.initialAttachmentIds = initialAttachmentIds;
    }
    
    // Each set bit of the mask selects the default value of the matching argument.
    public DocumentParams(String docType, Map contentToSave, DocumentContentType contentType, List observeAddresses, Boolean pattern, String clientComment, String docId, DocCreateRequest.LinkedDocument linkedDocument, DocCreateRequest.AttachmentsContent attachmentsContent, Map extContent, List attachments, List initialAttachmentIds, int mask, DefaultConstructorMarker marker)
    {
      // Bit 0x4 is contentType (default DOCUMENT), 0x8 is observeAddresses, and so on up to 0x800
      // for initialAttachmentIds; docType and contentToSave have no bit. Lists default to empty,
      // the rest to null. Example: mask 0x60 sets clientComment and docId to null and keeps the
      // others as passed.
      this(docType, contentToSave, (mask & 4) != 0 ? DocumentContentType.DOCUMENT : contentType, (mask & 8) != 0 ? CollectionsKt.emptyList() : observeAddresses,
        (mask & 0x10) != 0 ? null : pattern, (mask & 0x20) != 0 ? null : clientComment, (mask & 0x40) != 0 ? null : docId,
        (mask & 0x80) != 0 ? null : linkedDocument, (mask & 0x100) != 0 ? null : attachmentsContent, (mask & 0x200) != 0 ? null : extContent,
        (mask & 0x400) != 0 ? CollectionsKt.emptyList() : attachments, (mask & 0x800) != 0 ? CollectionsKt.emptyList() : initialAttachmentIds);
    }
    
    @NotNull
    public final List<DocModel.Attachment> getAttachments()
    {
      return attachments;
    }
    
    @Nullable
    public final DocCreateRequest.AttachmentsContent getAttachmentsContent()
    {
      return attachmentsContent;
    }
    
    @Nullable
    public final String getClientComment()
    {
      return clientComment;
    }
    
    @NotNull
    public final Map<String, Object> getContentToSave()
    {
      return contentToSave;
    }
    
    @NotNull
    public final DocumentContentType getContentType()
    {
      return contentType;
    }
    
    @Override
    public boolean equals(@Nullable Object that)
    {
      // Field-by-field equality in declaration order; maps and lists compare by their own equals,
      // enums by identity.
      if (this == that) {
        return true;
      }
      if (!(that instanceof DocumentParams)) {
        return false;
      }
      DocumentParams other = (DocumentParams)that;
      if (!Intrinsics.areEqual(docType, other.docType)) {
        return false;
      }
      if (!Intrinsics.areEqual(contentToSave, other.contentToSave)) {
        return false;
      }
      if (contentType != other.contentType) {
        return false;
      }
      if (!Intrinsics.areEqual(observeAddresses, other.observeAddresses)) {
        return false;
      }
      if (!Intrinsics.areEqual(pattern, other.pattern)) {
        return false;
      }
      if (!Intrinsics.areEqual(clientComment, other.clientComment)) {
        return false;
      }
      if (!Intrinsics.areEqual(docId, other.docId)) {
        return false;
      }
      if (!Intrinsics.areEqual(linkedDocument, other.linkedDocument)) {
        return false;
      }
      if (!Intrinsics.areEqual(attachmentsContent, other.attachmentsContent)) {
        return false;
      }
      if (!Intrinsics.areEqual(extContent, other.extContent)) {
        return false;
      }
      if (!Intrinsics.areEqual(attachments, other.attachments)) {
        return false;
      }
      if (!Intrinsics.areEqual(initialAttachmentIds, other.initialAttachmentIds)) {
        return false;
      }
      return true;
    }
    
    @Nullable
    public final String getDocId()
    {
      return docId;
    }
    
    @NotNull
    public final String getDocType()
    {
      return docType;
    }
    
    @Nullable
    public final Map<String, String> getExtContent()
    {
      return extContent;
    }
    
    @Override
    public int hashCode()
    {
      // Nullable fields add 0 when null, which agrees with equals treating two nulls as equal.
      int result = (((docType.hashCode() * 31 + contentToSave.hashCode()) * 31 + contentType.hashCode()) * 31 + observeAddresses.hashCode()) * 31;
      result = (result + (pattern == null ? 0 : pattern.hashCode())) * 31;
      result = (result + (clientComment == null ? 0 : clientComment.hashCode())) * 31;
      result = (result + (docId == null ? 0 : docId.hashCode())) * 31;
      result = (result + (linkedDocument == null ? 0 : linkedDocument.hashCode())) * 31;
      result = (result + (attachmentsContent == null ? 0 : attachmentsContent.hashCode())) * 31;
      return ((result + (extContent != null ? extContent.hashCode() : 0)) * 31 + attachments.hashCode()) * 31 + initialAttachmentIds.hashCode();
    }
    
    @NotNull
    public final List<Long> getInitialAttachmentIds()
    {
      return initialAttachmentIds;
    }
    
    @Nullable
    public final DocCreateRequest.LinkedDocument getLinkedDocument()
    {
      return linkedDocument;
    }
    
    @NotNull
    public final List<Object> getObserveAddresses()
    {
      return observeAddresses;
    }
    
    @Nullable
    public final Boolean getPattern()
    {
      return pattern;
    }
    
    @Override
    @NotNull
    public String toString()
    {
      return "Param(docType=" + docType + ", contentToSave=" + contentToSave + ", contentType=" + contentType + ", observeAddresses=" + observeAddresses
        + ", pattern=" + pattern + ", clientComment=" + clientComment + ", docId=" + docId + ", linkedDocument=" + linkedDocument
        + ", attachmentsContent=" + attachmentsContent + ", extContent=" + extContent + ", attachments=" + attachments
        + ", initialAttachmentIds=" + initialAttachmentIds + ")";
    }
  }
}
