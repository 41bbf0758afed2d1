package app.di5;

import api.bindings.ActionHandlerA;
import api.bindings.ActionHandlerE;
import api.bindings.ActionHandlerH;
import api.bindings.ActionHandlerK;
import api.bindings.ActionHandlerN;
import api.bindings.ActionHandlerO;
import api.bindings.CacheableDocsDs;
import api.bindings.CacheableDocsFromIdsDs;
import api.bindings.ChangeDocStatusDs;
import api.bindings.ContentBinding;
import api.bindings.DeleteDocumentsDs;
import api.bindings.DocCopyDs;
import api.bindings.DocDeleteAttachDs;
import api.bindings.DocDeleteDs;
import api.bindings.DocDs;
import api.bindings.DocEmailDs;
import api.bindings.DocMarkDs;
import api.bindings.DocMetaDs;
import api.bindings.DocNewDs;
import api.bindings.DocPrintDs;
import api.bindings.DocUnreadCountDs;
import api.bindings.GroupDocsSignDs;
import api.bindings.ListSourceD;
import api.bindings.ScheduleSource;
import api.bindings.SetClientCommentDs;
import api.bindings.SingleDocSignDs;
import api.bindings.TransactionExecuteDs;

/**
 * Document sources for create, copy, fetch, meta, sign, print, email, mark, delete, status change
 * and unread count.
 */
public interface DocRepository {
  ContentBinding getContentBinding();

  DocCopyDs getDocCopyDs();

  DocNewDs getDocNewDs();

  DocDs getDocDs();

  ScheduleSource getScheduleSource();

  ActionHandlerA getActionHandlerA();

  ActionHandlerH getActionHandlerH();

  SetClientCommentDs getSetClientCommentDs();

  ActionHandlerE getActionHandlerE();

  /**
   * Cached documents come two ways: by query, or from a list of ids.
   */
  CacheableDocsFromIdsDs getCacheableDocsFromIdsDs();

  DocMetaDs getDocMetaDs();

  /**
   * Signing has one source for a single document and another for a group.
   */
  SingleDocSignDs getSingleDocSignDs();

  /**
   * Deletion has two sources, DeleteDocumentsDs and DocDeleteDs; attachments go through
   * DocDeleteAttachDs.
   */
  DeleteDocumentsDs getDeleteDocumentsDs();

  ActionHandlerO getActionHandlerO();

  DocDeleteAttachDs getDocDeleteAttachDs();

  ActionHandlerK getActionHandlerK();

  DocUnreadCountDs getDocUnreadCountDs();

  DocEmailDs getDocEmailDs();

  DocMarkDs getDocMarkDs();

  DocPrintDs getDocPrintDs();

  ChangeDocStatusDs getChangeDocStatusDs();

  GroupDocsSignDs getGroupDocsSignDs();

  DocDeleteDs getDocDeleteDs();

  ListSourceD getListSourceD();

  CacheableDocsDs getCacheableDocsDs();

  TransactionExecuteDs getTransactionExecuteDs();

  ActionHandlerN getActionHandlerN();
}
