/*
 * Turns a layout resource id and an inflated root view into the matching ViewDataBinding subclass
 * for 140 layouts, and turns a root view's tag string back into its layout id. A static
 * SparseIntArray first maps each LayoutIds value to a private case number from 1 to 140.
 * getDataBinder switches on that number, checks that the root view carries the exact tag string
 * for that layout, and constructs the binding from the component and the view. getLayoutId works
 * the other way, through a HashMap from tag string to LayoutIds value that is built on first use.
 * The constants, the lookup puts, the switch cases and the tag map must list the same layouts with
 * matching numbers and strings.
 */
package com.melrinia.mobile;

import databinding.ActivityConfirmCloudKeyBinding;
import app.binding.ActivityContractorViewBindingImpl;
import databinding.ActivityCreateLetterBinding;
import app.binding.ActivityDetailsImageVskBinding;
import com.melrinia.mobile.databinding.ActivityLoginBinding;
import databinding.ActivityOperationDetailBinding;
import databinding.ActivityOrganizationInfoBinding;
import databinding.ActivityOtpBinding;
import databinding.ActivityPinConfirmBinding;
import databinding.ActivityPinEnterBinding;
import databinding.ActivityPinResetBinding;
import databinding.ActivityPinSetBinding;
import app.binding.ActivityTaxOfficeBinding;
import app.binding.CommonHcsEditBinding;
import app.binding.CommonQrCodeViewBinding;
import app.binding.ComponentAccountFieldViewBinding;
import app.binding.ComponentChatQuoteEditBinding;
import app.binding.ComponentChatQuoteReplyBinding;
import databinding.EditFieldBinding;
import app.binding.ComponentNdsButtonsGroupBinding;
import app.binding.ComponentSingleLineNdsButtonsGroupBinding;
import app.binding.ComponentThirdPartyBinding;
import app.binding.ConstructorAccountRequisitesRussiaViewBinding;
import app.binding.ConstructorAccountRequisitesSwiftViewBinding;
import app.binding.ConstructorAttachmentsViewBinding;
import app.binding.ConstructorBankRequisitesSwiftViewBinding;
import app.binding.ConstructorCheckboxBinding;
import app.binding.ConstructorClientAccountViewBinding;
import app.binding.ConstructorDateEnterBinding;
import app.binding.ConstructorEditTextBinding;
import app.binding.ConstructorEditTextMultilineBinding;
import app.binding.ConstructorGlobalTextViewBinding;
import app.binding.ConstructorPhoneNumberViewBinding;
import app.binding.ConstructorRequiredFieldsBinding;
import app.binding.ConstructorRootViewBinding;
import app.binding.ConstructorRowTextViewBinding;
import app.binding.ConstructorSelectTextBinding;
import app.binding.ConstructorSeparatorViewBinding;
import app.binding.ConstructorStaticTextViewBinding;
import app.binding.ContentCurrencyConversionSumBinding;
import app.binding.ContentPaymentSumBinding;
import app.binding.CopyFieldBinding;
import app.binding.CustomBadgeActionItemBinding;
import app.binding.DialogBottomSheetBrandBookTextInputsBinding;
import app.binding.DialogBottomSheetCreditInfoBinding;
import app.binding.DialogBottomSheetCurrencyControlContractBinding;
import app.binding.DialogOnlineConversionSignInfoBinding;
import app.binding.DialogPaymentTypeChooserBinding;
import app.binding.BudgetDetailsStepBinding;
import databinding.FragmentBudgetWizardPaymentDetailsStepBinding;
import databinding.FragmentBudgetWizardRcptAccountStepBinding;
import app.binding.FragmentBudgetWizardRcptDetailsStepBinding;
import com.melrinia.mobile.databinding.FragmentCashRequestWizardClientStepBinding;
import app.binding.RequisitesStepBinding;
import binding.FragmentCashRequsetViewBindingImpl;
import app.binding.FragmentChangeEsPasswordStepBinding;
import app.binding.FragmentCommonWizardAdditionalServicesStepBinding;
import app.binding.FragmentComplainNotificationBinding;
import app.binding.FragmentContractorAccountBindingImpl;
import app.binding.FragmentObdeDexTransactionInfoBinding;
import app.binding.FragmentCorporateCardInfoBinding;
import app.binding.FragmentCorporateCardWizardBlockStepBinding;
import app.binding.FragmentCreateEsKeyDetailsStepBinding;
import app.binding.FragmentCreatePaymentLinkStepBinding;
import app.binding.FragmentCreditInfoBinding;
import app.binding.FragmentRenteLioViewBinding;
import app.binding.CreditTrancheViewBinding;
import app.binding.FragmentCurrencyConversionViewBinding;
import binding.FragmentCurrencyPaymentViewBindingImpl;
import com.melrinia.mobile.databinding.FragmentCustomsWizardBudgetDetailsStepBinding;
import com.melrinia.mobile.databinding.FragmentCustomsWizardCustomsDetailsStepBinding;
import databinding.FragmentCustomsWizardPaymentDetailsStepBinding;
import app.binding.FragmentEmployeeSalaryBindingImpl;
import app.binding.FragmentEmployeeSalaryEditBinding;
import app.binding.FragmentInvestmentInfoBindingImpl;
import com.melrinia.mobile.databinding.FragmentLetterViewBinding;
import app.binding.FragmentMerchantInfoBinding;
import app.binding.FragmentOnlineCurConvertWithoutRateBinding;
import databinding.FragmentOnlineCurrencyConversionStepBinding;
import app.binding.FragmentOperationViewBinding;
import binding.FragmentPaymentViewBindingImpl;
import app.binding.FragmentPrivatePersonSbpTransferViewBinding;
import app.binding.FragmentPrivatePersonSbpWizardStepBinding;
import app.binding.FragmentPrivatePersonWizardPaymentDetailsStepBinding;
import app.binding.FragmentPrivatePersonWizardRcptAccountStepBinding;
import app.binding.FragmentPrivatePersonWizardRcptDetailsStepBinding;
import app.binding.FragmentProductsBinding;
import app.binding.FragmentRecipientWizardHcsDetailsStepBinding;
import app.binding.FragmentRecipientWizardPaymentDetailsStepBinding;
import app.binding.FragmentRecipientWizardRcptDetailsStepBinding;
import databinding.FragmentRequisitesBinding;
import app.binding.FragmentSbpB2bOperationViewBinding;
import app.binding.FragmentSbpB2bPaymentLinkViewBinding;
import com.melrinia.mobile.databinding.FragmentSbpB2bTransferViewBinding;
import app.binding.FragmentSbpB2cOperationViewBinding;
import app.binding.FragmentSbpClientWizardCreateClientStepBinding;
import app.binding.FragmentSbpCreateB2bTransferBinding;
import databinding.FragmentSbpOperationViewBinding;
import binding.FragmentSbpQrWizardCreateQrStepBindingImpl;
import app.binding.FragmentSbpRefundBinding;
import com.melrinia.mobile.databinding.FragmentSbpRefundViewBinding;
import app.binding.FragmentSbpWaitForPaymentBinding;
import app.binding.FragmentSearchBinding;
import app.binding.FragmentSelfTransferViewBinding;
import app.binding.SelfWizardMySelfStepBinding;
import app.binding.FragmentSmsDocumentConfirmBinding;
import binding.FragmentTaxWizardBudgetDetailsStepBindingImpl;
import app.binding.FragmentTaxWizardPaymentDetailsStepBinding;
import app.binding.FragmentTaxWizardRcptAccountStepBinding;
import app.binding.FragmentTaxWizardRcptDetailsStepBinding;
import app.binding.FragmentVskDocumentConfirmBinding;
import app.binding.GeneralLogoHeaderBinding;
import app.binding.IndicatorBinding;
import app.binding.InvestmentInfoTooltypeItemBinding;
import app.binding.ItemCashRequestDestinationBinding;
import app.binding.ItemIndicatorContractorPopupWindowBinding;
import app.binding.ItemMessageFileReceivedBinding;
import app.binding.ItemMessageFileSentBinding;
import app.binding.ItemMessageImageReceivedBinding;
import app.binding.ItemMessageImageSentBinding;
import app.binding.ItemMessageInfoBinding;
import app.binding.ItemMessageReceivedBinding;
import app.binding.ItemMessageSendBinding;
import app.binding.ItemNotificationConfirmBinding;
import app.binding.ItemNotificationDateBinding;
import app.binding.ItemNotificationImageBinding;
import databinding.ItemProductChooseBinding;
import app.binding.ItemRecipientPopupWindowBinding;
import app.binding.ItemStdNotificationBinding;
import app.binding.ItemVskNotificationBinding;
import app.binding.PopupInfoFieldBinding;
import app.binding.PopupWindowListBinding;
import app.binding.RadioFieldBinding;
import app.binding.RowCreditDoubleValueBinding;
import app.binding.RowDocumentDoubleValueBinding;
import app.binding.RowDocumentValueBinding;
import app.binding.RowDocumentValuePopupBinding;
import app.binding.RowKeyValueBinding;
import app.binding.RowOrganizationInfoValueBinding;
import app.binding.ToolbarSearchLayoutBinding;
import app.resource.ids.LayoutIds;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper, whose overrides below are called with a
 * layout id and inflated views rather than by layout name. Every answer comes from the static
 * tables. No instance holds state of its own, so separate instances behave identically. A layout
 * id that is not in the tables gives null from getDataBinder and 0 from getLayoutId rather than an
 * exception, and callers can read both results as "not one of this mapper's layouts".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The LAYOUT_ constants are this class's own case numbers, 1 through 140 with no gaps, assigned
   * in alphabetical order of the layout names they stand for. They are a separate numbering from
   * the LayoutIds values, which reach the class only as keys of INTERNAL_LAYOUT_ID_LOOKUP. A new
   * layout needs a constant, a put in the static block with the same number, a switch case and a
   * tag entry in InnerLayoutIdLookup. Numbers must stay positive, because 0 is the "not found"
   * result of the lookup, and distinct, because switch case labels cannot repeat.
   */
  private static final int LAYOUT_ACTIVITYCONFIRMCLOUDKEY = 1;

  private static final int LAYOUT_ACTIVITYCONTRACTORVIEW = 2;

  private static final int LAYOUT_ACTIVITYCREATELETTER = 3;

  private static final int LAYOUT_ACTIVITYDETAILSIMAGEVSK = 4;

  /**
   * Chain for one layout: LayoutIds.activity_login is stored against 5, case 5 accepts only the
   * tag "layout/activity_login_0", and that case builds ActivityLoginBinding. That class is
   * imported from a different package than most of its neighbours; the switch case, not the
   * package, decides which class a layout gets.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYOPERATIONDETAIL = 6;

  private static final int LAYOUT_ACTIVITYORGANIZATIONINFO = 7;

  /**
   * Worked trace used below: getDataBinder(component, view, LayoutIds.activity_otp) looks up 8,
   * case 8 compares the root tag with "layout/activity_otp_0", and a match returns a new
   * ActivityOtpBinding over that view.
   */
  private static final int LAYOUT_ACTIVITYOTP = 8;

  /**
   * 9 to 12 are the four activity_pin_ layouts (confirm, enter, reset, set). Their tags differ
   * only in the last word, and each case accepts only its own tag, so a root inflated from
   * activity_pin_set but looked up as activity_pin_enter throws instead of building the wrong
   * binding.
   */
  private static final int LAYOUT_ACTIVITYPINCONFIRM = 9;

  private static final int LAYOUT_ACTIVITYPINENTER = 10;

  private static final int LAYOUT_ACTIVITYPINRESET = 11;

  private static final int LAYOUT_ACTIVITYPINSET = 12;

  private static final int LAYOUT_ACTIVITYTAXOFFICE = 13;

  /**
   * The activity_ layouts take 1 to 13, common_ takes 14 and 15, and component_ takes 16 to 22.
   * The grouping by name prefix comes only from the alphabetical numbering; no code reads the
   * prefix.
   */
  private static final int LAYOUT_COMMONHCSEDIT = 14;

  private static final int LAYOUT_COMMONQRCODEVIEW = 15;

  private static final int LAYOUT_COMPONENTACCOUNTFIELDVIEW = 16;

  private static final int LAYOUT_COMPONENTCHATQUOTEEDIT = 17;

  private static final int LAYOUT_COMPONENTCHATQUOTEREPLY = 18;

  /**
   * Case 19 is the one component_ layout whose binding class does not repeat the layout's name:
   * its case builds EditFieldBinding. A search for a class named after component_edit_field_view
   * finds nothing, because the link between the two exists only in the switch.
   */
  private static final int LAYOUT_COMPONENTEDITFIELDVIEW = 19;

  private static final int LAYOUT_COMPONENTNDSBUTTONSGROUP = 20;

  private static final int LAYOUT_COMPONENTSINGLELINENDSBUTTONSGROUP = 21;

  private static final int LAYOUT_COMPONENTTHIRDPARTY = 22;

  /**
   * Numbers 23 to 40 are the eighteen constructor_ layouts. Each builds a binding class named
   * after its layout except 34, constructor_radio_button_text, whose case builds
   * RadioFieldBinding.
   */
  private static final int LAYOUT_CONSTRUCTORACCOUNTREQUISITESRUSSIAVIEW = 23;

  private static final int LAYOUT_CONSTRUCTORACCOUNTREQUISITESSWIFTVIEW = 24;

  private static final int LAYOUT_CONSTRUCTORATTACHMENTSVIEW = 25;

  private static final int LAYOUT_CONSTRUCTORBANKREQUISITESSWIFTVIEW = 26;

  private static final int LAYOUT_CONSTRUCTORCHECKBOX = 27;

  private static final int LAYOUT_CONSTRUCTORCLIENTACCOUNTVIEW = 28;

  private static final int LAYOUT_CONSTRUCTORDATEENTER = 29;

  private static final int LAYOUT_CONSTRUCTOREDITTEXT = 30;

  private static final int LAYOUT_CONSTRUCTOREDITTEXTMULTILINE = 31;

  private static final int LAYOUT_CONSTRUCTORGLOBALTEXTVIEW = 32;

  private static final int LAYOUT_CONSTRUCTORPHONENUMBERVIEW = 33;

  private static final int LAYOUT_CONSTRUCTORRADIOBUTTONTEXT = 34;

  private static final int LAYOUT_CONSTRUCTORREQUIREDFIELDS = 35;

  private static final int LAYOUT_CONSTRUCTORROOTVIEW = 36;

  private static final int LAYOUT_CONSTRUCTORROWTEXTVIEW = 37;

  private static final int LAYOUT_CONSTRUCTORSELECTTEXT = 38;

  private static final int LAYOUT_CONSTRUCTORSEPARATORVIEW = 39;

  private static final int LAYOUT_CONSTRUCTORSTATICTEXTVIEW = 40;

  /**
   * 41 to 44 hold content_currency_conversion_sum, content_payment_sum, copy_field and
   * custom_badge_action_item. The short copy_field tag, "layout/copy_field_0", shows the pattern
   * every case checks: the layout name between "layout/" and "_0".
   */
  private static final int LAYOUT_CONTENTCURRENCYCONVERSIONSUM = 41;

  private static final int LAYOUT_CONTENTPAYMENTSUM = 42;

  private static final int LAYOUT_COPYFIELD = 43;

  private static final int LAYOUT_CUSTOMBADGEACTIONITEM = 44;

  /**
   * 45 to 49 cover the five dialog_ layouts. Three of them start with dialog_bottom_sheet_, and
   * each is still told apart only by its full tag string.
   */
  private static final int LAYOUT_DIALOGBOTTOMSHEETBRANDBOOKTEXTINPUTS = 45;

  private static final int LAYOUT_DIALOGBOTTOMSHEETCREDITINFO = 46;

  private static final int LAYOUT_DIALOGBOTTOMSHEETCURRENCYCONTROLCONTRACT = 47;

  private static final int LAYOUT_DIALOGONLINECONVERSIONSIGNINFO = 48;

  private static final int LAYOUT_DIALOGPAYMENTTYPECHOOSER = 49;

  /**
   * The fragment_ layouts take 50 to 112, sixty-three numbers and the largest block. Most of their
   * cases build a class named after the layout with a Binding suffix. Cases 50, 55, 61, 67, 68 and
   * 106 build classes whose names drop or change words: BudgetDetailsStepBinding,
   * RequisitesStepBinding, FragmentObdeDexTransactionInfoBinding, FragmentRenteLioViewBinding,
   * CreditTrancheViewBinding and SelfWizardMySelfStepBinding. Cases 56, 60, 70, 74, 76, 82, 100
   * and 108 build a ...BindingImpl class.
   */
  private static final int LAYOUT_FRAGMENTBUDGETWIZARDBUDGETDETAILSSTEP = 50;

  private static final int LAYOUT_FRAGMENTBUDGETWIZARDPAYMENTDETAILSSTEP = 51;

  private static final int LAYOUT_FRAGMENTBUDGETWIZARDRCPTACCOUNTSTEP = 52;

  private static final int LAYOUT_FRAGMENTBUDGETWIZARDRCPTDETAILSSTEP = 53;

  private static final int LAYOUT_FRAGMENTCASHREQUESTWIZARDCLIENTSTEP = 54;

  private static final int LAYOUT_FRAGMENTCASHREQUESTWIZARDREQUISITESSTEP = 55;

  /**
   * The constant, the LayoutIds field and both tag literals all spell this name "cash_requset".
   * Renaming it in one place but not the others would stop the tag comparison or the table lookup
   * from matching.
   */
  private static final int LAYOUT_FRAGMENTCASHREQUSETVIEW = 56;

  private static final int LAYOUT_FRAGMENTCHANGEESPASSWORDSTEP = 57;

  private static final int LAYOUT_FRAGMENTCOMMONWIZARDADDITIONALSERVICESSTEP = 58;

  private static final int LAYOUT_FRAGMENTCOMPLAINNOTIFICATION = 59;

  private static final int LAYOUT_FRAGMENTCONTRACTORACCOUNT = 60;

  private static final int LAYOUT_FRAGMENTCORPCARDTRANSACTIONINFO = 61;

  private static final int LAYOUT_FRAGMENTCORPORATECARDINFO = 62;

  private static final int LAYOUT_FRAGMENTCORPORATECARDWIZARDBLOCKSTEP = 63;

  private static final int LAYOUT_FRAGMENTCREATEESKEYDETAILSSTEP = 64;

  private static final int LAYOUT_FRAGMENTCREATEPAYMENTLINKSTEP = 65;

  private static final int LAYOUT_FRAGMENTCREDITINFO = 66;

  private static final int LAYOUT_FRAGMENTCREDITREPAYMENTVIEW = 67;

  private static final int LAYOUT_FRAGMENTCREDITTRANCHEVIEW = 68;

  private static final int LAYOUT_FRAGMENTCURRENCYCONVERSIONVIEW = 69;

  private static final int LAYOUT_FRAGMENTCURRENCYPAYMENTVIEW = 70;

  private static final int LAYOUT_FRAGMENTCUSTOMSWIZARDBUDGETDETAILSSTEP = 71;

  private static final int LAYOUT_FRAGMENTCUSTOMSWIZARDCUSTOMSDETAILSSTEP = 72;

  private static final int LAYOUT_FRAGMENTCUSTOMSWIZARDPAYMENTDETAILSSTEP = 73;

  private static final int LAYOUT_FRAGMENTEMPLOYEESALARY = 74;

  private static final int LAYOUT_FRAGMENTEMPLOYEESALARYEDIT = 75;

  private static final int LAYOUT_FRAGMENTINVESTMENTINFO = 76;

  private static final int LAYOUT_FRAGMENTLETTERVIEW = 77;

  private static final int LAYOUT_FRAGMENTMERCHANTINFO = 78;

  private static final int LAYOUT_FRAGMENTONLINECURCONVERTWITHOUTRATE = 79;

  private static final int LAYOUT_FRAGMENTONLINECURRENCYCONVERSIONSTEP = 80;

  private static final int LAYOUT_FRAGMENTOPERATIONVIEW = 81;

  private static final int LAYOUT_FRAGMENTPAYMENTVIEW = 82;

  private static final int LAYOUT_FRAGMENTPRIVATEPERSONSBPTRANSFERVIEW = 83;

  private static final int LAYOUT_FRAGMENTPRIVATEPERSONSBPWIZARDSTEP = 84;

  private static final int LAYOUT_FRAGMENTPRIVATEPERSONWIZARDPAYMENTDETAILSSTEP = 85;

  private static final int LAYOUT_FRAGMENTPRIVATEPERSONWIZARDRCPTACCOUNTSTEP = 86;

  private static final int LAYOUT_FRAGMENTPRIVATEPERSONWIZARDRCPTDETAILSSTEP = 87;

  private static final int LAYOUT_FRAGMENTPRODUCTS = 88;

  private static final int LAYOUT_FRAGMENTRECIPIENTWIZARDHCSDETAILSSTEP = 89;

  private static final int LAYOUT_FRAGMENTRECIPIENTWIZARDPAYMENTDETAILSSTEP = 90;

  private static final int LAYOUT_FRAGMENTRECIPIENTWIZARDRCPTDETAILSSTEP = 91;

  private static final int LAYOUT_FRAGMENTREQUISITES = 92;

  /**
   * 93 to 103 are the eleven fragment_sbp_ layouts. Names such as fragment_sbp_refund (101) and
   * fragment_sbp_refund_view (102) differ only by a suffix, so each has its own constant, tag and
   * binding class. Tags are compared whole, so "layout/fragment_sbp_refund_0" never selects the
   * _view case.
   */
  private static final int LAYOUT_FRAGMENTSBPB2BOPERATIONVIEW = 93;

  private static final int LAYOUT_FRAGMENTSBPB2BPAYMENTLINKVIEW = 94;

  private static final int LAYOUT_FRAGMENTSBPB2BTRANSFERVIEW = 95;

  private static final int LAYOUT_FRAGMENTSBPB2COPERATIONVIEW = 96;

  private static final int LAYOUT_FRAGMENTSBPCLIENTWIZARDCREATECLIENTSTEP = 97;

  private static final int LAYOUT_FRAGMENTSBPCREATEB2BTRANSFER = 98;

  private static final int LAYOUT_FRAGMENTSBPOPERATIONVIEW = 99;

  private static final int LAYOUT_FRAGMENTSBPQRWIZARDCREATEQRSTEP = 100;

  private static final int LAYOUT_FRAGMENTSBPREFUND = 101;

  private static final int LAYOUT_FRAGMENTSBPREFUNDVIEW = 102;

  private static final int LAYOUT_FRAGMENTSBPWAITFORPAYMENT = 103;

  private static final int LAYOUT_FRAGMENTSEARCH = 104;

  private static final int LAYOUT_FRAGMENTSELFTRANSFERVIEW = 105;

  private static final int LAYOUT_FRAGMENTSELFWIZARDMYSELFSTEP = 106;

  private static final int LAYOUT_FRAGMENTSMSDOCUMENTCONFIRM = 107;

  private static final int LAYOUT_FRAGMENTTAXWIZARDBUDGETDETAILSSTEP = 108;

  private static final int LAYOUT_FRAGMENTTAXWIZARDPAYMENTDETAILSSTEP = 109;

  private static final int LAYOUT_FRAGMENTTAXWIZARDRCPTACCOUNTSTEP = 110;

  private static final int LAYOUT_FRAGMENTTAXWIZARDRCPTDETAILSSTEP = 111;

  private static final int LAYOUT_FRAGMENTVSKDOCUMENTCONFIRM = 112;

  /**
   * After the fragment_ block come general_logo_header (113), indicator (114) and
   * investment_info_tooltype_item (115). The item_ layouts then run from 116 to 131.
   */
  private static final int LAYOUT_GENERALLOGOHEADER = 113;

  private static final int LAYOUT_INDICATOR = 114;

  private static final int LAYOUT_INVESTMENTINFOTOOLTYPEITEM = 115;

  /**
   * 116 to 131 are the sixteen item_ layouts. The message variants 118 to 124 (file, image, info,
   * received, send) have names that differ by one or two words, and each has its own case and tag.
   */
  private static final int LAYOUT_ITEMCASHREQUESTDESTINATION = 116;

  private static final int LAYOUT_ITEMINDICATORCONTRACTORPOPUPWINDOW = 117;

  private static final int LAYOUT_ITEMMESSAGEFILERECEIVED = 118;

  private static final int LAYOUT_ITEMMESSAGEFILESENT = 119;

  private static final int LAYOUT_ITEMMESSAGEIMAGERECEIVED = 120;

  private static final int LAYOUT_ITEMMESSAGEIMAGESENT = 121;

  private static final int LAYOUT_ITEMMESSAGEINFO = 122;

  private static final int LAYOUT_ITEMMESSAGERECEIVED = 123;

  private static final int LAYOUT_ITEMMESSAGESEND = 124;

  private static final int LAYOUT_ITEMNOTIFICATIONCONFIRM = 125;

  private static final int LAYOUT_ITEMNOTIFICATIONDATE = 126;

  private static final int LAYOUT_ITEMNOTIFICATIONIMAGE = 127;

  /**
   * 128's binding, ItemProductChooseBinding, is imported from the databinding package, while the
   * other item_ bindings come from app.binding. The package makes no difference to the switch,
   * which calls each constructor the same way.
   */
  private static final int LAYOUT_ITEMPRODUCTCHOOSE = 128;

  private static final int LAYOUT_ITEMRECIPIENTPOPUPWINDOW = 129;

  private static final int LAYOUT_ITEMSTDNOTIFICATION = 130;

  private static final int LAYOUT_ITEMVSKNOTIFICATION = 131;

  /**
   * popup_info_field (132) and popup_window_list (133) are plain entries whose bindings follow the
   * layout names.
   */
  private static final int LAYOUT_POPUPINFOFIELD = 132;

  private static final int LAYOUT_POPUPWINDOWLIST = 133;

  /**
   * 134 to 139 are the six row_ layouts. row_document_value (136) and row_document_value_popup
   * (137) share a prefix but not a tag, so each needs its own case.
   */
  private static final int LAYOUT_ROWCREDITDOUBLEVALUE = 134;

  private static final int LAYOUT_ROWDOCUMENTDOUBLEVALUE = 135;

  private static final int LAYOUT_ROWDOCUMENTVALUE = 136;

  private static final int LAYOUT_ROWDOCUMENTVALUEPOPUP = 137;

  private static final int LAYOUT_ROWKEYVALUE = 138;

  private static final int LAYOUT_ROWORGANIZATIONINFOVALUE = 139;

  /**
   * 140 is the highest case number and equals the number of layouts. It is also the initial
   * capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to the tag map in InnerLayoutIdLookup. Those
   * capacities are sizing hints only, so a 141st layout would still fit once the containers grow.
   */
  private static final int LAYOUT_TOOLBARSEARCHLAYOUT = 140;

  /**
   * Maps a LayoutIds value to the case number above. SparseIntArray.get returns 0 for a key it
   * does not hold, so 0 is never used as a case number and getDataBinder treats a result of 0 as
   * "not one of these layouts". The array keeps its keys sorted and finds them by binary search,
   * so the order of the puts has no effect on lookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(140);

  static {
    // The static block runs once, when the class is initialized, so the table is full before any
    // getDataBinder call reads it. Each put uses a literal number rather than the matching LAYOUT_
    // constant, and the two must be kept equal by hand. A put whose number drifted from its
    // constant would send that layout to another layout's case, where the tag check would throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_confirm_cloud_key, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_contractor_view, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_create_letter, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_details_image_vsk, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_login, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_operation_detail, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_organization_info, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_otp, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_pin_confirm, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_pin_enter, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_pin_reset, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_pin_set, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_tax_office, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.common_hcs_edit, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.common_qr_code_view, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.component_account_field_view, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.component_chat_quote_edit, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.component_chat_quote_reply, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.component_edit_field_view, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.component_nds_buttons_group, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.component_single_line_nds_buttons_group, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.component_third_party, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.constructor_account_requisites_russia_view, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.constructor_account_requisites_swift_view, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.constructor_attachments_view, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.constructor_bank_requisites_swift_view, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.constructor_checkbox, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.constructor_client_account_view, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.constructor_date_enter, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.constructor_edit_text, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.constructor_edit_text_multiline, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.constructor_global_text_view, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.constructor_phone_number_view, 33);
    // Keys must be distinct LayoutIds values. If two fields held the same value, this put order
    // would keep the later number, and the earlier layout would be routed to the later layout's
    // case and fail there on its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.constructor_radio_button_text, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.constructor_required_fields, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.constructor_root_view, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.constructor_row_text_view, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.constructor_select_text, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.constructor_separator_view, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.constructor_static_text_view, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.content_currency_conversion_sum, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.content_payment_sum, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.copy_field, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.custom_badge_action_item, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_bottom_sheet_brand_book_text_inputs, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_bottom_sheet_credit_info, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_bottom_sheet_currency_control_contract, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_online_conversion_sign_info, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_payment_type_chooser, 49);
    // The fragment_ puts start here at 50 and run without gaps to 112, in the same order as the
    // constants, so a misplaced number shows up as a break in the sequence.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_budget_wizard_budget_details_step, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_budget_wizard_payment_details_step, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_budget_wizard_rcpt_account_step, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_budget_wizard_rcpt_details_step, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_cash_request_wizard_client_step, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_cash_request_wizard_requisites_step, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_cash_requset_view, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_change_es_password_step, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_common_wizard_additional_services_step, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_complain_notification, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_contractor_account, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_corp_card_transaction_info, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_corporate_card_info, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_corporate_card_wizard_block_step, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_create_es_key_details_step, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_create_payment_link_step, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_credit_info, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_credit_repayment_view, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_credit_tranche_view, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_currency_conversion_view, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_currency_payment_view, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_customs_wizard_budget_details_step, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_customs_wizard_customs_details_step, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_customs_wizard_payment_details_step, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_employee_salary, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_employee_salary_edit, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_investment_info, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_letter_view, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_merchant_info, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_online_cur_convert_without_rate, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_online_currency_conversion_step, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_operation_view, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_payment_view, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_private_person_sbp_transfer_view, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_private_person_sbp_wizard_step, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_private_person_wizard_payment_details_step, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_private_person_wizard_rcpt_account_step, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_private_person_wizard_rcpt_details_step, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_products, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_recipient_wizard_hcs_details_step, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_recipient_wizard_payment_details_step, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_recipient_wizard_rcpt_details_step, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_requisites, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_sbp_b2b_operation_view, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_sbp_b2b_payment_link_view, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_sbp_b2b_transfer_view, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_sbp_b2c_operation_view, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_sbp_client_wizard_create_client_step, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_sbp_create_b2b_transfer, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_sbp_operation_view, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_sbp_qr_wizard_create_qr_step, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_sbp_refund, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_sbp_refund_view, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_sbp_wait_for_payment, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_search, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_self_transfer_view, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_self_wizard_my_self_step, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_sms_document_confirm, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_tax_wizard_budget_details_step, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_tax_wizard_payment_details_step, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_tax_wizard_rcpt_account_step, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_tax_wizard_rcpt_details_step, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_vsk_document_confirm, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.general_logo_header, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.indicator, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.investment_info_tooltype_item, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_cash_request_destination, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_indicator_contractor_popup_window, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_message_file_received, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_message_file_sent, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_message_image_received, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_message_image_sent, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_message_info, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_message_received, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_message_send, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_notification_confirm, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_notification_date, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_notification_image, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_product_choose, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_recipient_popup_window, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_std_notification, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_vsk_notification, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.popup_info_field, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.popup_window_list, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_credit_double_value, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_document_double_value, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_document_value, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_document_value_popup, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_key_value, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_organization_info_value, 139);
    // After this put the table holds 140 entries, one per case. The switch has no default branch
    // because every number stored here has a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.toolbar_search_layout, 140);
  }

  /**
   * Returns the other mappers this one relies on, here only the data binding library's
   * baseAdapters mapper. A new list and a new mapper instance are built on every call, so a caller
   * may keep or change the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added. Another dependency needs only another add, since
    // ArrayList grows past its initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class has the same simple name,
    // DataBinderMapperImpl, as this one, and an import would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. Control goes from layout id to case number
   * through INTERNAL_LAYOUT_ID_LOOKUP, then to the tag check and the constructor. The result is a
   * new binding, null for a layout not in the table, or an exception when the root's tag is
   * missing or names another layout. view is dereferenced only after the layout is found in the
   * table, so a null view fails with NullPointerException for a listed layout and returns null for
   * any other.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout outside the table SparseIntArray.get yields 0. For example,
    // LayoutIds.activity_otp gives 8, the value put in the static block, and any id never put
    // gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive results continue. With 0 the method skips the tag read and falls to the final
    // return null, so an unknown layout costs one lookup and never throws.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known, so a root view without a tag matters only
      // for the 140 layouts listed here.
      final Object tag = view.getTag();
      // A listed layout whose root has no tag fails here with a RuntimeException, before the
      // switch. That is a different exception type and message from the per-layout
      // IllegalArgumentException thrown for a tag that is present but wrong, so the two failures
      // can be told apart.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case tests the tag against one literal and then either returns a new binding or
      // throws, so no case falls through to the next. Because the table holds only 1 to 140, every
      // positive value reaches a case.
      switch(localizedLayoutId) {
        // Trace for case 1: LayoutIds.activity_confirm_cloud_key maps to 1. A root tagged
        // "layout/activity_confirm_cloud_key_0" yields a new ActivityConfirmCloudKeyBinding over
        // that view, and any other tag reaches the throw below.
        case  LAYOUT_ACTIVITYCONFIRMCLOUDKEY: {
          // The literal is the receiver of equals, so the comparison works for a tag of any type.
          // A tag that is not a String compares unequal and reaches the throw, rather than failing
          // a cast.
          if ("layout/activity_confirm_cloud_key_0".equals(tag)) {
            // Each call constructs a new binding and nothing is cached, so running the same view
            // through this method twice yields two distinct objects.
            return new ActivityConfirmCloudKeyBinding(component, view);
          }
          // The message names the layout and appends the received tag by string concatenation,
          // which uses the tag's toString. A root inflated from one layout but looked up under
          // another layout's id ends here.
          throw new IllegalArgumentException("The tag for activity_confirm_cloud_key is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRACTORVIEW: {
          if ("layout/activity_contractor_view_0".equals(tag)) {
            // The binding for activity_contractor_view is ActivityContractorViewBindingImpl. The name
            // is used exactly as imported; no class named after the layout alone is referenced.
            return new ActivityContractorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contractor_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATELETTER: {
          if ("layout/activity_create_letter_0".equals(tag)) {
            return new ActivityCreateLetterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_letter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSIMAGEVSK: {
          if ("layout/activity_details_image_vsk_0".equals(tag)) {
            return new ActivityDetailsImageVskBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_image_vsk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            // Case 5 shows the plain form most cases share: the tag equals "layout/" + layout name
            // + "_0", and the class is the layout name in camel case with a Binding suffix.
            return new ActivityLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPERATIONDETAIL: {
          if ("layout/activity_operation_detail_0".equals(tag)) {
            return new ActivityOperationDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_operation_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORGANIZATIONINFO: {
          if ("layout/activity_organization_info_0".equals(tag)) {
            return new ActivityOrganizationInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_organization_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTP: {
          if ("layout/activity_otp_0".equals(tag)) {
            return new ActivityOtpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPINCONFIRM: {
          if ("layout/activity_pin_confirm_0".equals(tag)) {
            return new ActivityPinConfirmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pin_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPINENTER: {
          if ("layout/activity_pin_enter_0".equals(tag)) {
            return new ActivityPinEnterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pin_enter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPINRESET: {
          if ("layout/activity_pin_reset_0".equals(tag)) {
            return new ActivityPinResetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pin_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPINSET: {
          if ("layout/activity_pin_set_0".equals(tag)) {
            return new ActivityPinSetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pin_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAXOFFICE: {
          if ("layout/activity_tax_office_0".equals(tag)) {
            return new ActivityTaxOfficeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tax_office is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONHCSEDIT: {
          if ("layout/common_hcs_edit_0".equals(tag)) {
            return new CommonHcsEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for common_hcs_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONQRCODEVIEW: {
          if ("layout/common_qr_code_view_0".equals(tag)) {
            return new CommonQrCodeViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for common_qr_code_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTACCOUNTFIELDVIEW: {
          if ("layout/component_account_field_view_0".equals(tag)) {
            return new ComponentAccountFieldViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_account_field_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTCHATQUOTEEDIT: {
          if ("layout/component_chat_quote_edit_0".equals(tag)) {
            return new ComponentChatQuoteEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_chat_quote_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTCHATQUOTEREPLY: {
          if ("layout/component_chat_quote_reply_0".equals(tag)) {
            return new ComponentChatQuoteReplyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_chat_quote_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTEDITFIELDVIEW: {
          if ("layout/component_edit_field_view_0".equals(tag)) {
            // Case 19's class, EditFieldBinding, drops the "component_" and "_view" parts of the
            // layout name, while the tag still uses the full name. Renaming either side means
            // changing this case as well as the tag literal in InnerLayoutIdLookup.
            return new EditFieldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_edit_field_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTNDSBUTTONSGROUP: {
          if ("layout/component_nds_buttons_group_0".equals(tag)) {
            return new ComponentNdsButtonsGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_nds_buttons_group is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTSINGLELINENDSBUTTONSGROUP: {
          if ("layout/component_single_line_nds_buttons_group_0".equals(tag)) {
            return new ComponentSingleLineNdsButtonsGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_single_line_nds_buttons_group is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTTHIRDPARTY: {
          if ("layout/component_third_party_0".equals(tag)) {
            return new ComponentThirdPartyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_third_party is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSTRUCTORACCOUNTREQUISITESRUSSIAVIEW: {
          if ("layout/constructor_account_requisites_russia_view_0".equals(tag)) {
            return new ConstructorAccountRequisitesRussiaViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for constructor_account_requisites_russia_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSTRUCTORACCOUNTREQUISITESSWIFTVIEW: {
          if ("layout/constructor_account_requisites_swift_view_0".equals(tag)) {
            return new ConstructorAccountRequisitesSwiftViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for constructor_account_requisites_swift_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSTRUCTORATTACHMENTSVIEW: {
          if ("layout/constructor_attachments_view_0".equals(tag)) {
            return new ConstructorAttachmentsViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for constructor_attachments_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSTRUCTORBANKREQUISITESSWIFTVIEW: {
          if ("layout/constructor_bank_requisites_swift_view_0".equals(tag)) {
            return new ConstructorBankRequisitesSwiftViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for constructor_bank_requisites_swift_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSTRUCTORCHECKBOX: {
          if ("layout/constructor_checkbox_0".equals(tag)) {
            return new ConstructorCheckboxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for constructor_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSTRUCTORCLIENTACCOUNTVIEW: {
          if ("layout/constructor_client_account_view_0".equals(tag)) {
            return new ConstructorClientAccountViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for constructor_client_account_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSTRUCTORDATEENTER: {
          if ("layout/constructor_date_enter_0".equals(tag)) {
            return new ConstructorDateEnterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for constructor_date_enter is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSTRUCTOREDITTEXT: {
          if ("layout/constructor_edit_text_0".equals(tag)) {
            return new ConstructorEditTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for constructor_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSTRUCTOREDITTEXTMULTILINE: {
          if ("layout/constructor_edit_text_multiline_0".equals(tag)) {
            return new ConstructorEditTextMultilineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for constructor_edit_text_multiline is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSTRUCTORGLOBALTEXTVIEW: {
          if ("layout/constructor_global_text_view_0".equals(tag)) {
            return new ConstructorGlobalTextViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for constructor_global_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSTRUCTORPHONENUMBERVIEW: {
          if ("layout/constructor_phone_number_view_0".equals(tag)) {
            return new ConstructorPhoneNumberViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for constructor_phone_number_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSTRUCTORRADIOBUTTONTEXT: {
          if ("layout/constructor_radio_button_text_0".equals(tag)) {
            // constructor_radio_button_text is built as RadioFieldBinding. The tag keeps the
            // layout's full name, so only this case ties the two names together. Renaming the
            // layout means changing the tag literal here and in InnerLayoutIdLookup, the LayoutIds
            // field in both tables, and the constant name.
            return new RadioFieldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for constructor_radio_button_text is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSTRUCTORREQUIREDFIELDS: {
          if ("layout/constructor_required_fields_0".equals(tag)) {
            return new ConstructorRequiredFieldsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for constructor_required_fields is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSTRUCTORROOTVIEW: {
          if ("layout/constructor_root_view_0".equals(tag)) {
            return new ConstructorRootViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for constructor_root_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSTRUCTORROWTEXTVIEW: {
          if ("layout/constructor_row_text_view_0".equals(tag)) {
            return new ConstructorRowTextViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for constructor_row_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSTRUCTORSELECTTEXT: {
          if ("layout/constructor_select_text_0".equals(tag)) {
            return new ConstructorSelectTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for constructor_select_text is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSTRUCTORSEPARATORVIEW: {
          if ("layout/constructor_separator_view_0".equals(tag)) {
            return new ConstructorSeparatorViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for constructor_separator_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSTRUCTORSTATICTEXTVIEW: {
          if ("layout/constructor_static_text_view_0".equals(tag)) {
            return new ConstructorStaticTextViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for constructor_static_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCURRENCYCONVERSIONSUM: {
          if ("layout/content_currency_conversion_sum_0".equals(tag)) {
            return new ContentCurrencyConversionSumBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for content_currency_conversion_sum is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTPAYMENTSUM: {
          if ("layout/content_payment_sum_0".equals(tag)) {
            return new ContentPaymentSumBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for content_payment_sum is invalid. Received: " + tag);
        }
        case  LAYOUT_COPYFIELD: {
          if ("layout/copy_field_0".equals(tag)) {
            return new CopyFieldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for copy_field is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMBADGEACTIONITEM: {
          if ("layout/custom_badge_action_item_0".equals(tag)) {
            return new CustomBadgeActionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_badge_action_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEETBRANDBOOKTEXTINPUTS: {
          if ("layout/dialog_bottom_sheet_brand_book_text_inputs_0".equals(tag)) {
            return new DialogBottomSheetBrandBookTextInputsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_brand_book_text_inputs is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEETCREDITINFO: {
          if ("layout/dialog_bottom_sheet_credit_info_0".equals(tag)) {
            return new DialogBottomSheetCreditInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_credit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEETCURRENCYCONTROLCONTRACT: {
          if ("layout/dialog_bottom_sheet_currency_control_contract_0".equals(tag)) {
            return new DialogBottomSheetCurrencyControlContractBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_currency_control_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGONLINECONVERSIONSIGNINFO: {
          if ("layout/dialog_online_conversion_sign_info_0".equals(tag)) {
            return new DialogOnlineConversionSignInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_online_conversion_sign_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYMENTTYPECHOOSER: {
          if ("layout/dialog_payment_type_chooser_0".equals(tag)) {
            return new DialogPaymentTypeChooserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment_type_chooser is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUDGETWIZARDBUDGETDETAILSSTEP: {
          if ("layout/fragment_budget_wizard_budget_details_step_0".equals(tag)) {
            // Case 50 builds BudgetDetailsStepBinding for
            // fragment_budget_wizard_budget_details_step. The customs and tax wizards have layouts
            // with the same budget_details_step ending (71 and 108), but each has its own tag and
            // class, so a tag from one wizard never builds another wizard's binding.
            return new BudgetDetailsStepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_budget_wizard_budget_details_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUDGETWIZARDPAYMENTDETAILSSTEP: {
          if ("layout/fragment_budget_wizard_payment_details_step_0".equals(tag)) {
            return new FragmentBudgetWizardPaymentDetailsStepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_budget_wizard_payment_details_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUDGETWIZARDRCPTACCOUNTSTEP: {
          if ("layout/fragment_budget_wizard_rcpt_account_step_0".equals(tag)) {
            return new FragmentBudgetWizardRcptAccountStepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_budget_wizard_rcpt_account_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUDGETWIZARDRCPTDETAILSSTEP: {
          if ("layout/fragment_budget_wizard_rcpt_details_step_0".equals(tag)) {
            return new FragmentBudgetWizardRcptDetailsStepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_budget_wizard_rcpt_details_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASHREQUESTWIZARDCLIENTSTEP: {
          if ("layout/fragment_cash_request_wizard_client_step_0".equals(tag)) {
            return new FragmentCashRequestWizardClientStepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cash_request_wizard_client_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASHREQUESTWIZARDREQUISITESSTEP: {
          if ("layout/fragment_cash_request_wizard_requisites_step_0".equals(tag)) {
            // Case 55 builds RequisitesStepBinding for
            // fragment_cash_request_wizard_requisites_step. The separate layout
            // fragment_requisites (92) uses its own class, FragmentRequisitesBinding, so the two
            // are not interchangeable despite the shared word.
            return new RequisitesStepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cash_request_wizard_requisites_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASHREQUSETVIEW: {
          if ("layout/fragment_cash_requset_view_0".equals(tag)) {
            // FragmentCashRequsetViewBindingImpl is imported from the binding package, a third
            // package besides databinding and app.binding. The returned object is still typed as
            // ViewDataBinding, so a caller casts it to reach its own members.
            return new FragmentCashRequsetViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cash_requset_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEESPASSWORDSTEP: {
          if ("layout/fragment_change_es_password_step_0".equals(tag)) {
            return new FragmentChangeEsPasswordStepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_es_password_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONWIZARDADDITIONALSERVICESSTEP: {
          if ("layout/fragment_common_wizard_additional_services_step_0".equals(tag)) {
            return new FragmentCommonWizardAdditionalServicesStepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_wizard_additional_services_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLAINNOTIFICATION: {
          if ("layout/fragment_complain_notification_0".equals(tag)) {
            return new FragmentComplainNotificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complain_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTRACTORACCOUNT: {
          if ("layout/fragment_contractor_account_0".equals(tag)) {
            // FragmentContractorAccountBindingImpl is the binding for fragment_contractor_account,
            // used as imported.
            return new FragmentContractorAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contractor_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCORPCARDTRANSACTIONINFO: {
          if ("layout/fragment_corp_card_transaction_info_0".equals(tag)) {
            // fragment_corp_card_transaction_info (61) is built as
            // FragmentObdeDexTransactionInfoBinding, named as imported from app.binding. The class
            // name shares only "Fragment" and "TransactionInfo" with the layout name, so this case
            // is where the two are linked.
            return new FragmentObdeDexTransactionInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_corp_card_transaction_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCORPORATECARDINFO: {
          if ("layout/fragment_corporate_card_info_0".equals(tag)) {
            return new FragmentCorporateCardInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_corporate_card_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCORPORATECARDWIZARDBLOCKSTEP: {
          if ("layout/fragment_corporate_card_wizard_block_step_0".equals(tag)) {
            return new FragmentCorporateCardWizardBlockStepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_corporate_card_wizard_block_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEESKEYDETAILSSTEP: {
          if ("layout/fragment_create_es_key_details_step_0".equals(tag)) {
            return new FragmentCreateEsKeyDetailsStepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_es_key_details_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEPAYMENTLINKSTEP: {
          if ("layout/fragment_create_payment_link_step_0".equals(tag)) {
            return new FragmentCreatePaymentLinkStepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_payment_link_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREDITINFO: {
          if ("layout/fragment_credit_info_0".equals(tag)) {
            return new FragmentCreditInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREDITREPAYMENTVIEW: {
          if ("layout/fragment_credit_repayment_view_0".equals(tag)) {
            // fragment_credit_repayment_view (67) is built as FragmentRenteLioViewBinding, named
            // as imported. As with case 61, the layout and the class can only be matched through
            // this case, not by their spelling.
            return new FragmentRenteLioViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_repayment_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREDITTRANCHEVIEW: {
          if ("layout/fragment_credit_tranche_view_0".equals(tag)) {
            // Case 68 builds CreditTrancheViewBinding for fragment_credit_tranche_view, without
            // the Fragment prefix that its neighbours 66 and 67 carry in their class names.
            return new CreditTrancheViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_tranche_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURRENCYCONVERSIONVIEW: {
          if ("layout/fragment_currency_conversion_view_0".equals(tag)) {
            return new FragmentCurrencyConversionViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_currency_conversion_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURRENCYPAYMENTVIEW: {
          if ("layout/fragment_currency_payment_view_0".equals(tag)) {
            // FragmentCurrencyPaymentViewBindingImpl comes from the binding package.
            // fragment_currency_conversion_view (69), just before it, builds a plain ...Binding
            // from app.binding, so neighbouring cases may return classes from different packages.
            return new FragmentCurrencyPaymentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_currency_payment_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMSWIZARDBUDGETDETAILSSTEP: {
          if ("layout/fragment_customs_wizard_budget_details_step_0".equals(tag)) {
            return new FragmentCustomsWizardBudgetDetailsStepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customs_wizard_budget_details_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMSWIZARDCUSTOMSDETAILSSTEP: {
          if ("layout/fragment_customs_wizard_customs_details_step_0".equals(tag)) {
            return new FragmentCustomsWizardCustomsDetailsStepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customs_wizard_customs_details_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMSWIZARDPAYMENTDETAILSSTEP: {
          if ("layout/fragment_customs_wizard_payment_details_step_0".equals(tag)) {
            return new FragmentCustomsWizardPaymentDetailsStepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customs_wizard_payment_details_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPLOYEESALARY: {
          if ("layout/fragment_employee_salary_0".equals(tag)) {
            // FragmentEmployeeSalaryBindingImpl is the binding for fragment_employee_salary. The edit
            // layout in the next case uses FragmentEmployeeSalaryEditBinding.
            return new FragmentEmployeeSalaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employee_salary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPLOYEESALARYEDIT: {
          if ("layout/fragment_employee_salary_edit_0".equals(tag)) {
            return new FragmentEmployeeSalaryEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employee_salary_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVESTMENTINFO: {
          if ("layout/fragment_investment_info_0".equals(tag)) {
            // FragmentInvestmentInfoBindingImpl is the binding for fragment_investment_info, used as
            // imported.
            return new FragmentInvestmentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_investment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLETTERVIEW: {
          if ("layout/fragment_letter_view_0".equals(tag)) {
            return new FragmentLetterViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_letter_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERCHANTINFO: {
          if ("layout/fragment_merchant_info_0".equals(tag)) {
            return new FragmentMerchantInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchant_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONLINECURCONVERTWITHOUTRATE: {
          if ("layout/fragment_online_cur_convert_without_rate_0".equals(tag)) {
            return new FragmentOnlineCurConvertWithoutRateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_online_cur_convert_without_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONLINECURRENCYCONVERSIONSTEP: {
          if ("layout/fragment_online_currency_conversion_step_0".equals(tag)) {
            return new FragmentOnlineCurrencyConversionStepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_online_currency_conversion_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPERATIONVIEW: {
          if ("layout/fragment_operation_view_0".equals(tag)) {
            // fragment_operation_view (81), activity_operation_detail (6) and the sbp operation
            // views (93, 96, 99) are separate entries with separate tags. Similar names never
            // share a case.
            return new FragmentOperationViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_operation_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTVIEW: {
          if ("layout/fragment_payment_view_0".equals(tag)) {
            // FragmentPaymentViewBindingImpl serves fragment_payment_view. content_payment_sum
            // (42) and dialog_payment_type_chooser (49) are separate layouts with their own
            // classes, and a tag from either does not match here.
            return new FragmentPaymentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVATEPERSONSBPTRANSFERVIEW: {
          if ("layout/fragment_private_person_sbp_transfer_view_0".equals(tag)) {
            return new FragmentPrivatePersonSbpTransferViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_private_person_sbp_transfer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVATEPERSONSBPWIZARDSTEP: {
          if ("layout/fragment_private_person_sbp_wizard_step_0".equals(tag)) {
            return new FragmentPrivatePersonSbpWizardStepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_private_person_sbp_wizard_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVATEPERSONWIZARDPAYMENTDETAILSSTEP: {
          if ("layout/fragment_private_person_wizard_payment_details_step_0".equals(tag)) {
            return new FragmentPrivatePersonWizardPaymentDetailsStepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_private_person_wizard_payment_details_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVATEPERSONWIZARDRCPTACCOUNTSTEP: {
          if ("layout/fragment_private_person_wizard_rcpt_account_step_0".equals(tag)) {
            return new FragmentPrivatePersonWizardRcptAccountStepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_private_person_wizard_rcpt_account_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVATEPERSONWIZARDRCPTDETAILSSTEP: {
          if ("layout/fragment_private_person_wizard_rcpt_details_step_0".equals(tag)) {
            return new FragmentPrivatePersonWizardRcptDetailsStepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_private_person_wizard_rcpt_details_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTS: {
          if ("layout/fragment_products_0".equals(tag)) {
            return new FragmentProductsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_products is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECIPIENTWIZARDHCSDETAILSSTEP: {
          if ("layout/fragment_recipient_wizard_hcs_details_step_0".equals(tag)) {
            return new FragmentRecipientWizardHcsDetailsStepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recipient_wizard_hcs_details_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECIPIENTWIZARDPAYMENTDETAILSSTEP: {
          if ("layout/fragment_recipient_wizard_payment_details_step_0".equals(tag)) {
            return new FragmentRecipientWizardPaymentDetailsStepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recipient_wizard_payment_details_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECIPIENTWIZARDRCPTDETAILSSTEP: {
          if ("layout/fragment_recipient_wizard_rcpt_details_step_0".equals(tag)) {
            return new FragmentRecipientWizardRcptDetailsStepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recipient_wizard_rcpt_details_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUISITES: {
          if ("layout/fragment_requisites_0".equals(tag)) {
            // FragmentRequisitesBinding is imported from the databinding package. The class for
            // case 55, whose layout also ends in requisites_step, comes from app.binding instead.
            return new FragmentRequisitesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_requisites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSBPB2BOPERATIONVIEW: {
          if ("layout/fragment_sbp_b2b_operation_view_0".equals(tag)) {
            return new FragmentSbpB2bOperationViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sbp_b2b_operation_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSBPB2BPAYMENTLINKVIEW: {
          if ("layout/fragment_sbp_b2b_payment_link_view_0".equals(tag)) {
            return new FragmentSbpB2bPaymentLinkViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sbp_b2b_payment_link_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSBPB2BTRANSFERVIEW: {
          if ("layout/fragment_sbp_b2b_transfer_view_0".equals(tag)) {
            return new FragmentSbpB2bTransferViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sbp_b2b_transfer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSBPB2COPERATIONVIEW: {
          if ("layout/fragment_sbp_b2c_operation_view_0".equals(tag)) {
            return new FragmentSbpB2cOperationViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sbp_b2c_operation_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSBPCLIENTWIZARDCREATECLIENTSTEP: {
          if ("layout/fragment_sbp_client_wizard_create_client_step_0".equals(tag)) {
            return new FragmentSbpClientWizardCreateClientStepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sbp_client_wizard_create_client_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSBPCREATEB2BTRANSFER: {
          if ("layout/fragment_sbp_create_b2b_transfer_0".equals(tag)) {
            return new FragmentSbpCreateB2bTransferBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sbp_create_b2b_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSBPOPERATIONVIEW: {
          if ("layout/fragment_sbp_operation_view_0".equals(tag)) {
            return new FragmentSbpOperationViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sbp_operation_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSBPQRWIZARDCREATEQRSTEP: {
          if ("layout/fragment_sbp_qr_wizard_create_qr_step_0".equals(tag)) {
            // Case 100 builds FragmentSbpQrWizardCreateQrStepBindingImpl. Like the other
            // ...BindingImpl cases, it reaches callers through the ViewDataBinding return type, so
            // callers must cast it to reach layout-specific members.
            return new FragmentSbpQrWizardCreateQrStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sbp_qr_wizard_create_qr_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSBPREFUND: {
          if ("layout/fragment_sbp_refund_0".equals(tag)) {
            return new FragmentSbpRefundBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sbp_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSBPREFUNDVIEW: {
          if ("layout/fragment_sbp_refund_view_0".equals(tag)) {
            // fragment_sbp_refund_view (102) differs from fragment_sbp_refund (101) only by the
            // suffix. Its tag includes "_view", so a root from 101 looked up under 102 throws
            // here.
            return new FragmentSbpRefundViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sbp_refund_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSBPWAITFORPAYMENT: {
          if ("layout/fragment_sbp_wait_for_payment_0".equals(tag)) {
            return new FragmentSbpWaitForPaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sbp_wait_for_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELFTRANSFERVIEW: {
          if ("layout/fragment_self_transfer_view_0".equals(tag)) {
            return new FragmentSelfTransferViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_self_transfer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELFWIZARDMYSELFSTEP: {
          if ("layout/fragment_self_wizard_my_self_step_0".equals(tag)) {
            // Case 106 builds SelfWizardMySelfStepBinding, without a Fragment prefix, for
            // fragment_self_wizard_my_self_step. fragment_self_transfer_view (105) keeps the
            // prefix in FragmentSelfTransferViewBinding.
            return new SelfWizardMySelfStepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_self_wizard_my_self_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMSDOCUMENTCONFIRM: {
          if ("layout/fragment_sms_document_confirm_0".equals(tag)) {
            return new FragmentSmsDocumentConfirmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sms_document_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAXWIZARDBUDGETDETAILSSTEP: {
          if ("layout/fragment_tax_wizard_budget_details_step_0".equals(tag)) {
            // fragment_tax_wizard_budget_details_step (108) is the only tax-wizard step built as a
            // ...BindingImpl. Its three siblings at 109 to 111 use plain ...Binding classes from
            // app.binding.
            return new FragmentTaxWizardBudgetDetailsStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tax_wizard_budget_details_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAXWIZARDPAYMENTDETAILSSTEP: {
          if ("layout/fragment_tax_wizard_payment_details_step_0".equals(tag)) {
            return new FragmentTaxWizardPaymentDetailsStepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tax_wizard_payment_details_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAXWIZARDRCPTACCOUNTSTEP: {
          if ("layout/fragment_tax_wizard_rcpt_account_step_0".equals(tag)) {
            return new FragmentTaxWizardRcptAccountStepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tax_wizard_rcpt_account_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAXWIZARDRCPTDETAILSSTEP: {
          if ("layout/fragment_tax_wizard_rcpt_details_step_0".equals(tag)) {
            return new FragmentTaxWizardRcptDetailsStepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tax_wizard_rcpt_details_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVSKDOCUMENTCONFIRM: {
          if ("layout/fragment_vsk_document_confirm_0".equals(tag)) {
            return new FragmentVskDocumentConfirmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vsk_document_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_GENERALLOGOHEADER: {
          if ("layout/general_logo_header_0".equals(tag)) {
            return new GeneralLogoHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for general_logo_header is invalid. Received: " + tag);
        }
        case  LAYOUT_INDICATOR: {
          if ("layout/indicator_0".equals(tag)) {
            // "layout/indicator_0" is the shortest tag. item_indicator_contractor_popup_window
            // (117) contains the same word but has its own tag, and equals never matches on a
            // prefix.
            return new IndicatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_INVESTMENTINFOTOOLTYPEITEM: {
          if ("layout/investment_info_tooltype_item_0".equals(tag)) {
            return new InvestmentInfoTooltypeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for investment_info_tooltype_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASHREQUESTDESTINATION: {
          if ("layout/item_cash_request_destination_0".equals(tag)) {
            return new ItemCashRequestDestinationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cash_request_destination is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDICATORCONTRACTORPOPUPWINDOW: {
          if ("layout/item_indicator_contractor_popup_window_0".equals(tag)) {
            return new ItemIndicatorContractorPopupWindowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_indicator_contractor_popup_window is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEFILERECEIVED: {
          if ("layout/item_message_file_received_0".equals(tag)) {
            return new ItemMessageFileReceivedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_file_received is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEFILESENT: {
          if ("layout/item_message_file_sent_0".equals(tag)) {
            return new ItemMessageFileSentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_file_sent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEIMAGERECEIVED: {
          if ("layout/item_message_image_received_0".equals(tag)) {
            return new ItemMessageImageReceivedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_image_received is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEIMAGESENT: {
          if ("layout/item_message_image_sent_0".equals(tag)) {
            return new ItemMessageImageSentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_image_sent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEINFO: {
          if ("layout/item_message_info_0".equals(tag)) {
            return new ItemMessageInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGERECEIVED: {
          if ("layout/item_message_received_0".equals(tag)) {
            // item_message_received (123) and item_message_send (124) sit beside the file and
            // image variants. Each has its own tag and class, so a received-message root looked up
            // under the send id throws.
            return new ItemMessageReceivedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_received is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGESEND: {
          if ("layout/item_message_send_0".equals(tag)) {
            return new ItemMessageSendBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_send is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONCONFIRM: {
          if ("layout/item_notification_confirm_0".equals(tag)) {
            return new ItemNotificationConfirmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONDATE: {
          if ("layout/item_notification_date_0".equals(tag)) {
            return new ItemNotificationDateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONIMAGE: {
          if ("layout/item_notification_image_0".equals(tag)) {
            return new ItemNotificationImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTCHOOSE: {
          if ("layout/item_product_choose_0".equals(tag)) {
            return new ItemProductChooseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECIPIENTPOPUPWINDOW: {
          if ("layout/item_recipient_popup_window_0".equals(tag)) {
            return new ItemRecipientPopupWindowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recipient_popup_window is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTDNOTIFICATION: {
          if ("layout/item_std_notification_0".equals(tag)) {
            return new ItemStdNotificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_std_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVSKNOTIFICATION: {
          if ("layout/item_vsk_notification_0".equals(tag)) {
            return new ItemVskNotificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vsk_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPINFOFIELD: {
          if ("layout/popup_info_field_0".equals(tag)) {
            return new PopupInfoFieldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_info_field is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWLIST: {
          if ("layout/popup_window_list_0".equals(tag)) {
            return new PopupWindowListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_window_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCREDITDOUBLEVALUE: {
          if ("layout/row_credit_double_value_0".equals(tag)) {
            return new RowCreditDoubleValueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_credit_double_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDOCUMENTDOUBLEVALUE: {
          if ("layout/row_document_double_value_0".equals(tag)) {
            return new RowDocumentDoubleValueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_document_double_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDOCUMENTVALUE: {
          if ("layout/row_document_value_0".equals(tag)) {
            return new RowDocumentValueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_document_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDOCUMENTVALUEPOPUP: {
          if ("layout/row_document_value_popup_0".equals(tag)) {
            return new RowDocumentValuePopupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_document_value_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWKEYVALUE: {
          if ("layout/row_key_value_0".equals(tag)) {
            return new RowKeyValueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_key_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWORGANIZATIONINFOVALUE: {
          if ("layout/row_organization_info_value_0".equals(tag)) {
            return new RowOrganizationInfoValueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_organization_info_value is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARSEARCHLAYOUT: {
          if ("layout/toolbar_search_layout_0".equals(tag)) {
            // Case 140, the last. A layout added after toolbar_search_layout needs its case below
            // this one and a constant above 140 in the lookup table.
            return new ToolbarSearchLayoutBinding(component, view);
          }
          // Like every case, this throws rather than returning null for a wrong tag. Null from
          // this method therefore always means an unlisted layout, never a mismatched tag.
          throw new IllegalArgumentException("The tag for toolbar_search_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because every case returns or throws. Null here means
    // this mapper has no binding for the layout, not that an error occurred.
    return null;
  }

  /**
   * Variant for a root that is passed as an array of views. It applies the same table lookup and
   * tag presence check as the single-view method, but no layout here has a case on this path, so a
   * listed layout with a tagged first view also returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 for unknown layouts, otherwise a case number from 1
    // to 140.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other array elements are not examined, and a null
      // first element throws NullPointerException for a listed layout.
      final Object tag = views[0].getTag();
      // Same failure as the single-view method: a listed layout whose first view has no tag throws
      // RuntimeException, while unknown layouts skip this check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here with null.
    return null;
  }

  /**
   * Names no variable id. The app's ids are bare numbers in its bindings and models
   * (notifyPropertyChanged(34) and the like), and the setters raising one id disagree on its name
   * (34 is raised by setDocument, setModel, setViewModel and setDoc), so the tree holds no
   * id-to-name table to read. Like the app's other mappers this one answers null; id 0 ("_all") is
   * named by the library mapper from collectDependencies, which the merged mapper asks as well.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its LayoutIds value, returning 0 for a null or
   * unknown tag. The result can be fed to getDataBinder. For example, "layout/row_key_value_0"
   * gives LayoutIds.row_key_value, which INTERNAL_LAYOUT_ID_LOOKUP turns into case 138.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also means a null tag never triggers the initialization of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // Tags must match whole and with the same case. "layout/row_key_value_0" is found, while
    // "layout/row_key_value" or "Layout/row_key_value_0" gives null from get and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is an Integer, so returning it directly when the map has no entry would unbox null
    // and throw NullPointerException. The ternary turns that case into 0, the same "not found"
    // value that SparseIntArray.get gives.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class: its static block runs on the first access to sKeys, which only happens inside
   * getLayoutId. The 140-entry map is therefore built on the first non-null tag lookup, not when
   * DataBinderMapperImpl loads. The JVM initializes a class once, so concurrent first calls all
   * see the one fully built map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 140 covers all entries. HashMap rounds it up to a 256-slot table with a resize
     * threshold of 192 at the default 0.75 load factor, so the 140 puts below never trigger a
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(140);

    static {
      // Each key is the same literal that the matching switch case compares against, and each
      // value is the same LayoutIds field used in INTERNAL_LAYOUT_ID_LOOKUP. A tag changed in one
      // place but not the other would make getLayoutId and getDataBinder disagree about that
      // layout.
      sKeys.put("layout/activity_confirm_cloud_key_0", LayoutIds.activity_confirm_cloud_key);
      sKeys.put("layout/activity_contractor_view_0", LayoutIds.activity_contractor_view);
      sKeys.put("layout/activity_create_letter_0", LayoutIds.activity_create_letter);
      sKeys.put("layout/activity_details_image_vsk_0", LayoutIds.activity_details_image_vsk);
      sKeys.put("layout/activity_login_0", LayoutIds.activity_login);
      sKeys.put("layout/activity_operation_detail_0", LayoutIds.activity_operation_detail);
      sKeys.put("layout/activity_organization_info_0", LayoutIds.activity_organization_info);
      sKeys.put("layout/activity_otp_0", LayoutIds.activity_otp);
      sKeys.put("layout/activity_pin_confirm_0", LayoutIds.activity_pin_confirm);
      sKeys.put("layout/activity_pin_enter_0", LayoutIds.activity_pin_enter);
      sKeys.put("layout/activity_pin_reset_0", LayoutIds.activity_pin_reset);
      sKeys.put("layout/activity_pin_set_0", LayoutIds.activity_pin_set);
      sKeys.put("layout/activity_tax_office_0", LayoutIds.activity_tax_office);
      sKeys.put("layout/common_hcs_edit_0", LayoutIds.common_hcs_edit);
      sKeys.put("layout/common_qr_code_view_0", LayoutIds.common_qr_code_view);
      sKeys.put("layout/component_account_field_view_0", LayoutIds.component_account_field_view);
      sKeys.put("layout/component_chat_quote_edit_0", LayoutIds.component_chat_quote_edit);
      sKeys.put("layout/component_chat_quote_reply_0", LayoutIds.component_chat_quote_reply);
      sKeys.put("layout/component_edit_field_view_0", LayoutIds.component_edit_field_view);
      sKeys.put("layout/component_nds_buttons_group_0", LayoutIds.component_nds_buttons_group);
      sKeys.put("layout/component_single_line_nds_buttons_group_0", LayoutIds.component_single_line_nds_buttons_group);
      sKeys.put("layout/component_third_party_0", LayoutIds.component_third_party);
      sKeys.put("layout/constructor_account_requisites_russia_view_0", LayoutIds.constructor_account_requisites_russia_view);
      sKeys.put("layout/constructor_account_requisites_swift_view_0", LayoutIds.constructor_account_requisites_swift_view);
      sKeys.put("layout/constructor_attachments_view_0", LayoutIds.constructor_attachments_view);
      sKeys.put("layout/constructor_bank_requisites_swift_view_0", LayoutIds.constructor_bank_requisites_swift_view);
      sKeys.put("layout/constructor_checkbox_0", LayoutIds.constructor_checkbox);
      sKeys.put("layout/constructor_client_account_view_0", LayoutIds.constructor_client_account_view);
      sKeys.put("layout/constructor_date_enter_0", LayoutIds.constructor_date_enter);
      sKeys.put("layout/constructor_edit_text_0", LayoutIds.constructor_edit_text);
      sKeys.put("layout/constructor_edit_text_multiline_0", LayoutIds.constructor_edit_text_multiline);
      sKeys.put("layout/constructor_global_text_view_0", LayoutIds.constructor_global_text_view);
      sKeys.put("layout/constructor_phone_number_view_0", LayoutIds.constructor_phone_number_view);
      sKeys.put("layout/constructor_radio_button_text_0", LayoutIds.constructor_radio_button_text);
      sKeys.put("layout/constructor_required_fields_0", LayoutIds.constructor_required_fields);
      sKeys.put("layout/constructor_root_view_0", LayoutIds.constructor_root_view);
      sKeys.put("layout/constructor_row_text_view_0", LayoutIds.constructor_row_text_view);
      sKeys.put("layout/constructor_select_text_0", LayoutIds.constructor_select_text);
      sKeys.put("layout/constructor_separator_view_0", LayoutIds.constructor_separator_view);
      sKeys.put("layout/constructor_static_text_view_0", LayoutIds.constructor_static_text_view);
      sKeys.put("layout/content_currency_conversion_sum_0", LayoutIds.content_currency_conversion_sum);
      sKeys.put("layout/content_payment_sum_0", LayoutIds.content_payment_sum);
      sKeys.put("layout/copy_field_0", LayoutIds.copy_field);
      sKeys.put("layout/custom_badge_action_item_0", LayoutIds.custom_badge_action_item);
      sKeys.put("layout/dialog_bottom_sheet_brand_book_text_inputs_0", LayoutIds.dialog_bottom_sheet_brand_book_text_inputs);
      sKeys.put("layout/dialog_bottom_sheet_credit_info_0", LayoutIds.dialog_bottom_sheet_credit_info);
      sKeys.put("layout/dialog_bottom_sheet_currency_control_contract_0", LayoutIds.dialog_bottom_sheet_currency_control_contract);
      sKeys.put("layout/dialog_online_conversion_sign_info_0", LayoutIds.dialog_online_conversion_sign_info);
      sKeys.put("layout/dialog_payment_type_chooser_0", LayoutIds.dialog_payment_type_chooser);
      sKeys.put("layout/fragment_budget_wizard_budget_details_step_0", LayoutIds.fragment_budget_wizard_budget_details_step);
      sKeys.put("layout/fragment_budget_wizard_payment_details_step_0", LayoutIds.fragment_budget_wizard_payment_details_step);
      sKeys.put("layout/fragment_budget_wizard_rcpt_account_step_0", LayoutIds.fragment_budget_wizard_rcpt_account_step);
      sKeys.put("layout/fragment_budget_wizard_rcpt_details_step_0", LayoutIds.fragment_budget_wizard_rcpt_details_step);
      sKeys.put("layout/fragment_cash_request_wizard_client_step_0", LayoutIds.fragment_cash_request_wizard_client_step);
      sKeys.put("layout/fragment_cash_request_wizard_requisites_step_0", LayoutIds.fragment_cash_request_wizard_requisites_step);
      // The key keeps the "cash_requset" spelling used by the switch literal, so getLayoutId finds
      // the tag that case 56 accepts.
      sKeys.put("layout/fragment_cash_requset_view_0", LayoutIds.fragment_cash_requset_view);
      sKeys.put("layout/fragment_change_es_password_step_0", LayoutIds.fragment_change_es_password_step);
      sKeys.put("layout/fragment_common_wizard_additional_services_step_0", LayoutIds.fragment_common_wizard_additional_services_step);
      sKeys.put("layout/fragment_complain_notification_0", LayoutIds.fragment_complain_notification);
      sKeys.put("layout/fragment_contractor_account_0", LayoutIds.fragment_contractor_account);
      sKeys.put("layout/fragment_corp_card_transaction_info_0", LayoutIds.fragment_corp_card_transaction_info);
      sKeys.put("layout/fragment_corporate_card_info_0", LayoutIds.fragment_corporate_card_info);
      sKeys.put("layout/fragment_corporate_card_wizard_block_step_0", LayoutIds.fragment_corporate_card_wizard_block_step);
      sKeys.put("layout/fragment_create_es_key_details_step_0", LayoutIds.fragment_create_es_key_details_step);
      sKeys.put("layout/fragment_create_payment_link_step_0", LayoutIds.fragment_create_payment_link_step);
      sKeys.put("layout/fragment_credit_info_0", LayoutIds.fragment_credit_info);
      // Keys must be distinct strings. A repeated key would keep only the later value, and the
      // earlier layout could no longer be reached by its tag.
      sKeys.put("layout/fragment_credit_repayment_view_0", LayoutIds.fragment_credit_repayment_view);
      sKeys.put("layout/fragment_credit_tranche_view_0", LayoutIds.fragment_credit_tranche_view);
      sKeys.put("layout/fragment_currency_conversion_view_0", LayoutIds.fragment_currency_conversion_view);
      sKeys.put("layout/fragment_currency_payment_view_0", LayoutIds.fragment_currency_payment_view);
      sKeys.put("layout/fragment_customs_wizard_budget_details_step_0", LayoutIds.fragment_customs_wizard_budget_details_step);
      sKeys.put("layout/fragment_customs_wizard_customs_details_step_0", LayoutIds.fragment_customs_wizard_customs_details_step);
      sKeys.put("layout/fragment_customs_wizard_payment_details_step_0", LayoutIds.fragment_customs_wizard_payment_details_step);
      sKeys.put("layout/fragment_employee_salary_0", LayoutIds.fragment_employee_salary);
      sKeys.put("layout/fragment_employee_salary_edit_0", LayoutIds.fragment_employee_salary_edit);
      sKeys.put("layout/fragment_investment_info_0", LayoutIds.fragment_investment_info);
      sKeys.put("layout/fragment_letter_view_0", LayoutIds.fragment_letter_view);
      sKeys.put("layout/fragment_merchant_info_0", LayoutIds.fragment_merchant_info);
      sKeys.put("layout/fragment_online_cur_convert_without_rate_0", LayoutIds.fragment_online_cur_convert_without_rate);
      sKeys.put("layout/fragment_online_currency_conversion_step_0", LayoutIds.fragment_online_currency_conversion_step);
      sKeys.put("layout/fragment_operation_view_0", LayoutIds.fragment_operation_view);
      sKeys.put("layout/fragment_payment_view_0", LayoutIds.fragment_payment_view);
      sKeys.put("layout/fragment_private_person_sbp_transfer_view_0", LayoutIds.fragment_private_person_sbp_transfer_view);
      sKeys.put("layout/fragment_private_person_sbp_wizard_step_0", LayoutIds.fragment_private_person_sbp_wizard_step);
      sKeys.put("layout/fragment_private_person_wizard_payment_details_step_0", LayoutIds.fragment_private_person_wizard_payment_details_step);
      sKeys.put("layout/fragment_private_person_wizard_rcpt_account_step_0", LayoutIds.fragment_private_person_wizard_rcpt_account_step);
      sKeys.put("layout/fragment_private_person_wizard_rcpt_details_step_0", LayoutIds.fragment_private_person_wizard_rcpt_details_step);
      sKeys.put("layout/fragment_products_0", LayoutIds.fragment_products);
      sKeys.put("layout/fragment_recipient_wizard_hcs_details_step_0", LayoutIds.fragment_recipient_wizard_hcs_details_step);
      sKeys.put("layout/fragment_recipient_wizard_payment_details_step_0", LayoutIds.fragment_recipient_wizard_payment_details_step);
      sKeys.put("layout/fragment_recipient_wizard_rcpt_details_step_0", LayoutIds.fragment_recipient_wizard_rcpt_details_step);
      sKeys.put("layout/fragment_requisites_0", LayoutIds.fragment_requisites);
      sKeys.put("layout/fragment_sbp_b2b_operation_view_0", LayoutIds.fragment_sbp_b2b_operation_view);
      sKeys.put("layout/fragment_sbp_b2b_payment_link_view_0", LayoutIds.fragment_sbp_b2b_payment_link_view);
      sKeys.put("layout/fragment_sbp_b2b_transfer_view_0", LayoutIds.fragment_sbp_b2b_transfer_view);
      sKeys.put("layout/fragment_sbp_b2c_operation_view_0", LayoutIds.fragment_sbp_b2c_operation_view);
      sKeys.put("layout/fragment_sbp_client_wizard_create_client_step_0", LayoutIds.fragment_sbp_client_wizard_create_client_step);
      sKeys.put("layout/fragment_sbp_create_b2b_transfer_0", LayoutIds.fragment_sbp_create_b2b_transfer);
      sKeys.put("layout/fragment_sbp_operation_view_0", LayoutIds.fragment_sbp_operation_view);
      sKeys.put("layout/fragment_sbp_qr_wizard_create_qr_step_0", LayoutIds.fragment_sbp_qr_wizard_create_qr_step);
      sKeys.put("layout/fragment_sbp_refund_0", LayoutIds.fragment_sbp_refund);
      sKeys.put("layout/fragment_sbp_refund_view_0", LayoutIds.fragment_sbp_refund_view);
      sKeys.put("layout/fragment_sbp_wait_for_payment_0", LayoutIds.fragment_sbp_wait_for_payment);
      sKeys.put("layout/fragment_search_0", LayoutIds.fragment_search);
      sKeys.put("layout/fragment_self_transfer_view_0", LayoutIds.fragment_self_transfer_view);
      sKeys.put("layout/fragment_self_wizard_my_self_step_0", LayoutIds.fragment_self_wizard_my_self_step);
      sKeys.put("layout/fragment_sms_document_confirm_0", LayoutIds.fragment_sms_document_confirm);
      sKeys.put("layout/fragment_tax_wizard_budget_details_step_0", LayoutIds.fragment_tax_wizard_budget_details_step);
      sKeys.put("layout/fragment_tax_wizard_payment_details_step_0", LayoutIds.fragment_tax_wizard_payment_details_step);
      sKeys.put("layout/fragment_tax_wizard_rcpt_account_step_0", LayoutIds.fragment_tax_wizard_rcpt_account_step);
      sKeys.put("layout/fragment_tax_wizard_rcpt_details_step_0", LayoutIds.fragment_tax_wizard_rcpt_details_step);
      sKeys.put("layout/fragment_vsk_document_confirm_0", LayoutIds.fragment_vsk_document_confirm);
      sKeys.put("layout/general_logo_header_0", LayoutIds.general_logo_header);
      sKeys.put("layout/indicator_0", LayoutIds.indicator);
      sKeys.put("layout/investment_info_tooltype_item_0", LayoutIds.investment_info_tooltype_item);
      sKeys.put("layout/item_cash_request_destination_0", LayoutIds.item_cash_request_destination);
      sKeys.put("layout/item_indicator_contractor_popup_window_0", LayoutIds.item_indicator_contractor_popup_window);
      sKeys.put("layout/item_message_file_received_0", LayoutIds.item_message_file_received);
      sKeys.put("layout/item_message_file_sent_0", LayoutIds.item_message_file_sent);
      sKeys.put("layout/item_message_image_received_0", LayoutIds.item_message_image_received);
      sKeys.put("layout/item_message_image_sent_0", LayoutIds.item_message_image_sent);
      sKeys.put("layout/item_message_info_0", LayoutIds.item_message_info);
      sKeys.put("layout/item_message_received_0", LayoutIds.item_message_received);
      sKeys.put("layout/item_message_send_0", LayoutIds.item_message_send);
      sKeys.put("layout/item_notification_confirm_0", LayoutIds.item_notification_confirm);
      sKeys.put("layout/item_notification_date_0", LayoutIds.item_notification_date);
      sKeys.put("layout/item_notification_image_0", LayoutIds.item_notification_image);
      sKeys.put("layout/item_product_choose_0", LayoutIds.item_product_choose);
      sKeys.put("layout/item_recipient_popup_window_0", LayoutIds.item_recipient_popup_window);
      sKeys.put("layout/item_std_notification_0", LayoutIds.item_std_notification);
      sKeys.put("layout/item_vsk_notification_0", LayoutIds.item_vsk_notification);
      sKeys.put("layout/popup_info_field_0", LayoutIds.popup_info_field);
      sKeys.put("layout/popup_window_list_0", LayoutIds.popup_window_list);
      sKeys.put("layout/row_credit_double_value_0", LayoutIds.row_credit_double_value);
      sKeys.put("layout/row_document_double_value_0", LayoutIds.row_document_double_value);
      sKeys.put("layout/row_document_value_0", LayoutIds.row_document_value);
      sKeys.put("layout/row_document_value_popup_0", LayoutIds.row_document_value_popup);
      sKeys.put("layout/row_key_value_0", LayoutIds.row_key_value);
      sKeys.put("layout/row_organization_info_value_0", LayoutIds.row_organization_info_value);
      // This is the last of the 140 entries. The keys follow the same alphabetical order as the
      // case numbers, but a HashMap keeps no order, so the order of the puts has no effect on
      // lookups.
      sKeys.put("layout/toolbar_search_layout_0", LayoutIds.toolbar_search_layout);
    }
  }
}
