/*
 * Describes one event record: text fields, dates kept as strings, a content container of payment
 * and penalty key-value maps, and two document descriptors, one for the main document and one for
 * a penalty document. All three classes are read-only holders with value-based equals, hashCode
 * and toString. Outer equality compares the nested DocInfo and ContentContainer through their own
 * equals. Nothing here parses the date strings, so dates are compared as raw text.
 */
package api.response;

import codes.RecipientType;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class JalneVelEventResponse {
  /**
   * Boxed, so null means no id; equals and hashCode both accept null here, and a null id hashes to
   * 0.
   */
  private Long id;
  /**
   * Primitive, so an absent value reads as 0, and it is compared with != rather than through
   * Intrinsics.areEqual.
   */
  private long eventId;
  private String eventDate;
  private String title;
  private String description;
  /**
   * Two responses with equal scalar fields still differ if this nested object differs, since
   * equals and hashCode recurse into it.
   */
  private ContentContainer documentContentContainer;
  private DocInfo docInfo;
  /**
   * Same type as docInfo, so the two are told apart only by which field holds them, not by any
   * marker inside DocInfo.
   */
  private DocInfo penaltyDocInfo;
  private String endDate;
  private String comments;

  public final Long getId() {
    return this.id;
  }

  public final long getEventId() {
    return this.eventId;
  }

  public final String getEventDate() {
    return this.eventDate;
  }

  public final String getTitle() {
    return this.title;
  }

  public final String getDescription() {
    return this.description;
  }

  public final ContentContainer getDocumentContentContainer() {
    return this.documentContentContainer;
  }

  public final DocInfo getDocInfo() {
    return this.docInfo;
  }

  public final DocInfo getPenaltyDocInfo() {
    return this.penaltyDocInfo;
  }

  public final String getEndDate() {
    return this.endDate;
  }

  public final String getComments() {
    return this.comments;
  }

  @Override
  public String toString() {
    // Concatenation prints a null field as the text null and calls the nested objects' toString,
    // so the maps inside the container are printed in full.
    return "JalneVelEventResponse(id=" + this.id + ", eventId=" + this.eventId + ", eventDate=" + this.eventDate + ", title=" + this.title + ", description=" + this.description + ", documentContentContainer=" + this.documentContentContainer + ", docInfo=" + this.docInfo + ", penaltyDocInfo=" + this.penaltyDocInfo + ", endDate=" + this.endDate + ", comments=" + this.comments + ')';
  }

  @Override
  public int hashCode() {
    // Each field folds in as result * 31 + hash, with null contributing 0; with only eventId set
    // to 5, result goes 0, then 0*31+5 = 5, then is multiplied by 31 once for each of the eight
    // later fields, wrapping on int overflow.
    int result = this.id == null ? 0 : this.id.hashCode();
    result = result * 31 + Long.hashCode(this.eventId);
    result = result * 31 + (this.eventDate == null ? 0 : this.eventDate.hashCode());
    result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
    result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
    result = result * 31 + (this.documentContentContainer == null ? 0 : this.documentContentContainer.hashCode());
    result = result * 31 + (this.docInfo == null ? 0 : this.docInfo.hashCode());
    result = result * 31 + (this.penaltyDocInfo == null ? 0 : this.penaltyDocInfo.hashCode());
    result = result * 31 + (this.endDate == null ? 0 : this.endDate.hashCode());
    result = result * 31 + (this.comments == null ? 0 : this.comments.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof JalneVelEventResponse)) return false;
    JalneVelEventResponse that = (JalneVelEventResponse)other;
    if (!Intrinsics.areEqual(this.id, that.id)) return false;
    if (this.eventId != that.eventId) return false;
    if (!Intrinsics.areEqual(this.eventDate, that.eventDate)) return false;
    if (!Intrinsics.areEqual(this.title, that.title)) return false;
    if (!Intrinsics.areEqual(this.description, that.description)) return false;
    if (!Intrinsics.areEqual(this.documentContentContainer, that.documentContentContainer)) return false;
    if (!Intrinsics.areEqual(this.docInfo, that.docInfo)) return false;
    if (!Intrinsics.areEqual(this.penaltyDocInfo, that.penaltyDocInfo)) return false;
    if (!Intrinsics.areEqual(this.endDate, that.endDate)) return false;
    if (!Intrinsics.areEqual(this.comments, that.comments)) return false;
    return true;
  }

  public static final class DocInfo {
    private Long docId;
    /**
     * Boxed Integer, so a missing status stays null instead of 0, and equality tells null apart
     * from any number.
     */
    private Integer docStatus;
    private String docDate;

    public final Long getDocId() {
      return this.docId;
    }

    public final Integer getDocStatus() {
      return this.docStatus;
    }

    public final String getDocDate() {
      return this.docDate;
    }

    @Override
    public String toString() {
      return "DocInfo(docId=" + this.docId + ", docStatus=" + this.docStatus + ", docDate=" + this.docDate + ')';
    }

    @Override
    public int hashCode() {
      // With docId null, docStatus 1 and docDate null, result goes 0, then 0*31+1 = 1, then 1*31+0
      // = 31.
      int result = this.docId == null ? 0 : this.docId.hashCode();
      result = result * 31 + (this.docStatus == null ? 0 : this.docStatus.hashCode());
      result = result * 31 + (this.docDate == null ? 0 : this.docDate.hashCode());
      return result;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof DocInfo)) return false;
      DocInfo that = (DocInfo)other;
      if (!Intrinsics.areEqual(this.docId, that.docId)) return false;
      if (!Intrinsics.areEqual(this.docStatus, that.docStatus)) return false;
      if (!Intrinsics.areEqual(this.docDate, that.docDate)) return false;
      return true;
    }
  }

  public static final class ContentContainer {
    /**
     * Nullable: hashCode maps a null paymentForm to 0, and equals treats two null forms as equal
     * under the reference comparison.
     */
    private RecipientType paymentForm;
    /**
     * Map equality and hashing ignore insertion order, so two containers holding the same
     * key-value pairs compare equal however their maps were filled.
     */
    private HashMap<String, String> paymentContent;
    private HashMap<String, String> penaltyContent;

    public final RecipientType getPaymentForm() {
      return this.paymentForm;
    }

    public final HashMap<String, String> getPaymentContent() {
      return this.paymentContent;
    }

    public final HashMap<String, String> getPenaltyContent() {
      return this.penaltyContent;
    }

    @Override
    public String toString() {
      return "ContentContainer(paymentForm=" + this.paymentForm + ", paymentContent=" + this.paymentContent + ", penaltyContent=" + this.penaltyContent + ')';
    }

    @Override
    public int hashCode() {
      int result = this.paymentForm == null ? 0 : this.paymentForm.hashCode();
      // Both maps are hashed without a null check, so they must be non-null when hashCode runs,
      // even though equals accepts null maps.
      result = result * 31 + this.paymentContent.hashCode();
      result = result * 31 + this.penaltyContent.hashCode();
      return result;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ContentContainer)) return false;
      ContentContainer that = (ContentContainer)other;
      // paymentForm is compared by reference, not through Intrinsics.areEqual like the other fields.
      if (this.paymentForm != that.paymentForm) return false;
      if (!Intrinsics.areEqual(this.paymentContent, that.paymentContent)) return false;
      if (!Intrinsics.areEqual(this.penaltyContent, that.penaltyContent)) return false;
      return true;
    }
  }
}
