/*
 * Looks up the binding class for each of this module's 99 layouts and maps binding property ids to
 * their names. A caller passes getDataBinder a layout resource id. INTERNAL_LAYOUT_ID_LOOKUP turns
 * it into an internal id from 1 to 99. The root view's tag is then checked against the one string
 * expected for that layout, and the matching BindingImpl is constructed: ids 1 to 50 are switched
 * in getDataBinder itself and 51 to 99 in internalGetViewDataBinding0. getLayoutId goes the other
 * way, from tag string to resource id, through InnerLayoutIdLookup; convertBrIdToString reads
 * InnerBrLookup, and collectDependencies returns two more mapper instances.
 */
package com.belraro.ecards;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.databinding.ActivityMainBindingImpl;
import com.belraro.ecards.databinding.CacItemBindingImpl;
import com.belraro.ecards.databinding.CacListItemBindingImpl;
import com.belraro.ecards.databinding.CacMusicItemBindingImpl;
import com.belraro.ecards.databinding.CacPersonalizationsLayoutItemBindingImpl;
import com.belraro.ecards.databinding.CacPhotosLayoutItemBindingImpl;
import com.belraro.ecards.databinding.CacVideoThumbItemBindingImpl;
import com.belraro.ecards.databinding.CardAiIndicatorBindingImpl;
import com.belraro.ecards.databinding.CardAiMessageBindingImpl;
import com.belraro.ecards.databinding.CardDetailsCommonBindingImpl;
import com.belraro.ecards.databinding.CardDetailsInfoBindingImpl;
import com.belraro.ecards.databinding.CardDetailsJoinBindingImpl;
import com.belraro.ecards.databinding.CardDetailsSigninBindingImpl;
import com.belraro.ecards.databinding.ContactContainerBindingImpl;
import com.belraro.ecards.databinding.ContactReminderItemBindingImpl;
import com.belraro.ecards.databinding.DialogAiMessageBindingImpl;
import com.belraro.ecards.databinding.DialogCacFtuBindingImpl;
import com.belraro.ecards.databinding.DialogCacPhotoOptionsBindingImpl;
import com.belraro.ecards.databinding.DialogCacPhotoRemoveBindingImpl;
import com.belraro.ecards.databinding.DialogCacPhotoSourceBindingImpl;
import com.belraro.ecards.databinding.DialogCacVideoOptionsBindingImpl;
import com.belraro.ecards.databinding.DialogCacVideoSourceBindingImpl;
import com.belraro.ecards.databinding.DialogDeleteContactBindingImpl;
import com.belraro.ecards.databinding.DialogEraseSignatureBindingImpl;
import com.belraro.ecards.databinding.DialogGoBackConfirmationBindingImpl;
import com.belraro.ecards.databinding.DialogMusicCreditsBindingImpl;
import com.belraro.ecards.databinding.DialogPwPersonalizeMaximumPhotosBindingImpl;
import com.belraro.ecards.databinding.DialogPwPersonalizeVideoTooLongBindingImpl;
import com.belraro.ecards.databinding.DialogResetCacCustomizationsBindingImpl;
import com.belraro.ecards.databinding.DialogSearchFiltersBindingImpl;
import com.belraro.ecards.databinding.ErrorMsgViewBindingImpl;
import com.belraro.ecards.databinding.FilterGroupItemBindingImpl;
import com.belraro.ecards.databinding.FilterItemBindingImpl;
import com.belraro.ecards.databinding.FragmentAddCacMessageBindingImpl;
import com.belraro.ecards.databinding.FragmentAddContactBindingImpl;
import com.belraro.ecards.databinding.FragmentCacPersonalizeAddPhotoBindingImpl;
import com.belraro.ecards.databinding.FragmentCacPersonalizeAddVideoBindingImpl;
import com.belraro.ecards.databinding.FragmentCacPersonalizeBindingImpl;
import com.belraro.ecards.databinding.FragmentCardDetailsBindingImpl;
import com.belraro.ecards.databinding.FragmentCardDetailsCacBindingImpl;
import com.belraro.ecards.databinding.FragmentCardPersonalizeBindingImpl;
import com.belraro.ecards.databinding.FragmentChangePasswordBindingImpl;
import com.belraro.ecards.databinding.FragmentChangeSuccessfulBindingImpl;
import com.belraro.ecards.databinding.FragmentContactsAndRemindersBindingImpl;
import com.belraro.ecards.databinding.FragmentCreateAccountBindingImpl;
import com.belraro.ecards.databinding.FragmentDeleteAccountBindingImpl;
import com.belraro.ecards.databinding.FragmentEcardsListBindingImpl;
import com.belraro.ecards.databinding.FragmentEditBirthdayBindingImpl;
import com.belraro.ecards.databinding.FragmentEditContactBindingImpl;
import com.belraro.ecards.databinding.FragmentEditEmailBindingImpl;
import com.belraro.ecards.databinding.FragmentEditNameBindingImpl;
import com.belraro.ecards.databinding.FragmentEmailPrefsBindingImpl;
import com.belraro.ecards.databinding.FragmentEnvSettingsBindingImpl;
import com.belraro.ecards.databinding.FragmentFtuTutorialBindingImpl;
import com.belraro.ecards.databinding.FragmentHomeBindingImpl;
import com.belraro.ecards.databinding.FragmentLoginBindingImpl;
import com.belraro.ecards.databinding.FragmentLoginOptionsBindingImpl;
import com.belraro.ecards.databinding.FragmentMainListBindingImpl;
import com.belraro.ecards.databinding.FragmentMyAccountBindingImpl;
import com.belraro.ecards.databinding.FragmentProductsBindingImpl;
import com.belraro.ecards.databinding.FragmentRemindersBindingImpl;
import com.belraro.ecards.databinding.FragmentResetPasswordBindingImpl;
import com.belraro.ecards.databinding.FragmentResetSuccessfulBindingImpl;
import com.belraro.ecards.databinding.FragmentSearchResultsBindingImpl;
import com.belraro.ecards.databinding.FragmentSendConfirmationBindingImpl;
import com.belraro.ecards.databinding.FragmentSendEmailBindingImpl;
import com.belraro.ecards.databinding.FragmentShareOptionsBindingImpl;
import com.belraro.ecards.databinding.FragmentSignatureBindingImpl;
import com.belraro.ecards.databinding.FragmentSmashupDetailsBindingImpl;
import com.belraro.ecards.databinding.FragmentSubscribeBindingImpl;
import com.belraro.ecards.databinding.FragmentTalkieDetailsBindingImpl;
import com.belraro.ecards.databinding.FragmentVideoPlayerBindingImpl;
import com.belraro.ecards.databinding.FragmentWebViewBindingImpl;
import com.belraro.ecards.databinding.FtuTutorialItemBindingImpl;
import com.belraro.ecards.databinding.HomeCelebrateTodayLayoutBindingImpl;
import com.belraro.ecards.databinding.HomeFeaturedCategoryItemBindingImpl;
import com.belraro.ecards.databinding.HomeMainCarouselBindingImpl;
import com.belraro.ecards.databinding.HomeMainCarouselItemBindingImpl;
import com.belraro.ecards.databinding.HomePopularCategoriesLayoutBindingImpl;
import com.belraro.ecards.databinding.HomePopularCategoryItemBindingImpl;
import com.belraro.ecards.databinding.HomeProductCarouselLayoutBindingImpl;
import com.belraro.ecards.databinding.HomeProductItemBindingImpl;
import com.belraro.ecards.databinding.HomeTopCarouselFeaturedItemBindingImpl;
import com.belraro.ecards.databinding.LayoutCacChooseMusicBindingImpl;
import com.belraro.ecards.databinding.LayoutCacChoosePersonalizationBindingImpl;
import com.belraro.ecards.databinding.LayoutCacChoosePhotoVideoBindingImpl;
import com.belraro.ecards.databinding.LayoutCacChooseVideoThumbBindingImpl;
import com.belraro.ecards.databinding.LoadingViewBindingImpl;
import com.belraro.ecards.databinding.MessageCustomizationToolBindingImpl;
import com.belraro.ecards.databinding.PersonalizePwPhotoItemBindingImpl;
import com.belraro.ecards.databinding.PolicyItemBindingImpl;
import com.belraro.ecards.databinding.ProductFlagsBindingImpl;
import com.belraro.ecards.databinding.ProductItemBindingImpl;
import com.belraro.ecards.databinding.RvItemColorBindingImpl;
import com.belraro.ecards.databinding.RvItemSelectableBindingImpl;
import com.belraro.ecards.databinding.SeparatorViewBindingImpl;
import com.belraro.ecards.databinding.SmashupVideoBindingImpl;
import com.belraro.ecards.databinding.ToolbarLayoutBindingImpl;
import com.belraro.ecards.databinding.UnlockAiDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout is known by three keys that must stay in step: its R.layout resource id, its LAYOUT_
 * constant and its tag string layout/<name>_0. Adding a layout means a new constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, one switch case in whichever method covers its number, and an
 * InnerLayoutIdLookup entry; leaving out any one of these makes that layout return null, throw, or
 * give 0 from getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run without gaps from 1 to 99 in the alphabetical order of the layout names. 0 is
   * never assigned because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * relies on that 0 to recognise a resource id it does not know.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * Ids 2 to 7 are the cac_ item layouts, each a plain single-view case in the first switch.
   */
  private static final int LAYOUT_CACITEM = 2;

  private static final int LAYOUT_CACLISTITEM = 3;

  private static final int LAYOUT_CACMUSICITEM = 4;

  private static final int LAYOUT_CACPERSONALIZATIONSLAYOUTITEM = 5;

  private static final int LAYOUT_CACPHOTOSLAYOUTITEM = 6;

  private static final int LAYOUT_CACVIDEOTHUMBITEM = 7;

  /**
   * Ids 8 to 13 are the card_ layouts; like every id up to 50, their cases live directly in
   * getDataBinder.
   */
  private static final int LAYOUT_CARDAIINDICATOR = 8;

  private static final int LAYOUT_CARDAIMESSAGE = 9;

  private static final int LAYOUT_CARDDETAILSCOMMON = 10;

  private static final int LAYOUT_CARDDETAILSINFO = 11;

  private static final int LAYOUT_CARDDETAILSJOIN = 12;

  private static final int LAYOUT_CARDDETAILSSIGNIN = 13;

  private static final int LAYOUT_CONTACTCONTAINER = 14;

  private static final int LAYOUT_CONTACTREMINDERITEM = 15;

  /**
   * Ids 16 to 30 are the dialog_ layouts, numbered one after another in name order like the rest
   * of the table.
   */
  private static final int LAYOUT_DIALOGAIMESSAGE = 16;

  private static final int LAYOUT_DIALOGCACFTU = 17;

  private static final int LAYOUT_DIALOGCACPHOTOOPTIONS = 18;

  private static final int LAYOUT_DIALOGCACPHOTOREMOVE = 19;

  private static final int LAYOUT_DIALOGCACPHOTOSOURCE = 20;

  private static final int LAYOUT_DIALOGCACVIDEOOPTIONS = 21;

  private static final int LAYOUT_DIALOGCACVIDEOSOURCE = 22;

  private static final int LAYOUT_DIALOGDELETECONTACT = 23;

  private static final int LAYOUT_DIALOGERASESIGNATURE = 24;

  private static final int LAYOUT_DIALOGGOBACKCONFIRMATION = 25;

  private static final int LAYOUT_DIALOGMUSICCREDITS = 26;

  private static final int LAYOUT_DIALOGPWPERSONALIZEMAXIMUMPHOTOS = 27;

  private static final int LAYOUT_DIALOGPWPERSONALIZEVIDEOTOOLONG = 28;

  private static final int LAYOUT_DIALOGRESETCACCUSTOMIZATIONS = 29;

  private static final int LAYOUT_DIALOGSEARCHFILTERS = 30;

  private static final int LAYOUT_ERRORMSGVIEW = 31;

  private static final int LAYOUT_FILTERGROUPITEM = 32;

  private static final int LAYOUT_FILTERITEM = 33;

  /**
   * Ids 34 to 73 are the fragment_ layouts. The split at 50 falls inside this run, so
   * fragment_edit_email (50) and fragment_edit_name (51) are handled by different methods.
   */
  private static final int LAYOUT_FRAGMENTADDCACMESSAGE = 34;

  private static final int LAYOUT_FRAGMENTADDCONTACT = 35;

  private static final int LAYOUT_FRAGMENTCACPERSONALIZE = 36;

  private static final int LAYOUT_FRAGMENTCACPERSONALIZEADDPHOTO = 37;

  private static final int LAYOUT_FRAGMENTCACPERSONALIZEADDVIDEO = 38;

  private static final int LAYOUT_FRAGMENTCARDDETAILS = 39;

  private static final int LAYOUT_FRAGMENTCARDDETAILSCAC = 40;

  private static final int LAYOUT_FRAGMENTCARDPERSONALIZE = 41;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 42;

  private static final int LAYOUT_FRAGMENTCHANGESUCCESSFUL = 43;

  private static final int LAYOUT_FRAGMENTCONTACTSANDREMINDERS = 44;

  private static final int LAYOUT_FRAGMENTCREATEACCOUNT = 45;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 46;

  private static final int LAYOUT_FRAGMENTECARDSLIST = 47;

  private static final int LAYOUT_FRAGMENTEDITBIRTHDAY = 48;

  private static final int LAYOUT_FRAGMENTEDITCONTACT = 49;

  /**
   * 50 is the last id whose case sits in getDataBinder's own switch. A layout numbered 50 or below
   * needs its case there; one numbered above 50 needs it in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTEDITEMAIL = 50;

  /**
   * First id that reaches internalGetViewDataBinding0 through the default branch of getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTEDITNAME = 51;

  private static final int LAYOUT_FRAGMENTEMAILPREFS = 52;

  private static final int LAYOUT_FRAGMENTENVSETTINGS = 53;

  private static final int LAYOUT_FRAGMENTFTUTUTORIAL = 54;

  private static final int LAYOUT_FRAGMENTHOME = 55;

  private static final int LAYOUT_FRAGMENTLOGIN = 56;

  private static final int LAYOUT_FRAGMENTLOGINOPTIONS = 57;

  private static final int LAYOUT_FRAGMENTMAINLIST = 58;

  private static final int LAYOUT_FRAGMENTMYACCOUNT = 59;

  private static final int LAYOUT_FRAGMENTPRODUCTS = 60;

  private static final int LAYOUT_FRAGMENTREMINDERS = 61;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 62;

  private static final int LAYOUT_FRAGMENTRESETSUCCESSFUL = 63;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTS = 64;

  private static final int LAYOUT_FRAGMENTSENDCONFIRMATION = 65;

  private static final int LAYOUT_FRAGMENTSENDEMAIL = 66;

  private static final int LAYOUT_FRAGMENTSHAREOPTIONS = 67;

  private static final int LAYOUT_FRAGMENTSIGNATURE = 68;

  private static final int LAYOUT_FRAGMENTSMASHUPDETAILS = 69;

  private static final int LAYOUT_FRAGMENTSUBSCRIBE = 70;

  private static final int LAYOUT_FRAGMENTTALKIEDETAILS = 71;

  private static final int LAYOUT_FRAGMENTVIDEOPLAYER = 72;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 73;

  private static final int LAYOUT_FTUTUTORIALITEM = 74;

  /**
   * Ids 75 to 83 are the home_ layouts, all dispatched by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_HOMECELEBRATETODAYLAYOUT = 75;

  private static final int LAYOUT_HOMEFEATUREDCATEGORYITEM = 76;

  /**
   * Only this layout also has a case in the View[] overload of getDataBinder. Its binding
   * constructor takes an array of root views, so the single-view path wraps its one view in an
   * array.
   */
  private static final int LAYOUT_HOMEMAINCAROUSEL = 77;

  private static final int LAYOUT_HOMEMAINCAROUSELITEM = 78;

  private static final int LAYOUT_HOMEPOPULARCATEGORIESLAYOUT = 79;

  private static final int LAYOUT_HOMEPOPULARCATEGORYITEM = 80;

  private static final int LAYOUT_HOMEPRODUCTCAROUSELLAYOUT = 81;

  private static final int LAYOUT_HOMEPRODUCTITEM = 82;

  private static final int LAYOUT_HOMETOPCAROUSELFEATUREDITEM = 83;

  /**
   * Ids 84 to 87 are the layout_cac_ layouts; their names begin with layout_, so the constants
   * read LAYOUT_LAYOUT.
   */
  private static final int LAYOUT_LAYOUTCACCHOOSEMUSIC = 84;

  private static final int LAYOUT_LAYOUTCACCHOOSEPERSONALIZATION = 85;

  private static final int LAYOUT_LAYOUTCACCHOOSEPHOTOVIDEO = 86;

  private static final int LAYOUT_LAYOUTCACCHOOSEVIDEOTHUMB = 87;

  private static final int LAYOUT_LOADINGVIEW = 88;

  private static final int LAYOUT_MESSAGECUSTOMIZATIONTOOL = 89;

  private static final int LAYOUT_PERSONALIZEPWPHOTOITEM = 90;

  private static final int LAYOUT_POLICYITEM = 91;

  private static final int LAYOUT_PRODUCTFLAGS = 92;

  private static final int LAYOUT_PRODUCTITEM = 93;

  private static final int LAYOUT_RVITEMCOLOR = 94;

  private static final int LAYOUT_RVITEMSELECTABLE = 95;

  private static final int LAYOUT_SEPARATORVIEW = 96;

  private static final int LAYOUT_SMASHUPVIDEO = 97;

  private static final int LAYOUT_TOOLBARLAYOUT = 98;

  /**
   * Highest id. It equals the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys, which match the count of entries; a further layout would exceed
   * that initial size, which both collections grow to fit.
   */
  private static final int LAYOUT_UNLOCKAIDIALOG = 99;

  /**
   * Keyed by R.layout resource id, valued by internal id. The static block below fills it once
   * when the class loads, and afterwards it is only read.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(99);

  static {
    // The keys come from R, so the numeric resource ids are not fixed in this file; only their
    // pairing with internal ids is. A second put for the same resource id would silently replace
    // the earlier internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cac_item, LAYOUT_CACITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cac_list_item, LAYOUT_CACLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cac_music_item, LAYOUT_CACMUSICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cac_personalizations_layout_item, LAYOUT_CACPERSONALIZATIONSLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cac_photos_layout_item, LAYOUT_CACPHOTOSLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cac_video_thumb_item, LAYOUT_CACVIDEOTHUMBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_ai_indicator, LAYOUT_CARDAIINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_ai_message, LAYOUT_CARDAIMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_details_common, LAYOUT_CARDDETAILSCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_details_info, LAYOUT_CARDDETAILSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_details_join, LAYOUT_CARDDETAILSJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_details_signin, LAYOUT_CARDDETAILSSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_container, LAYOUT_CONTACTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_reminder_item, LAYOUT_CONTACTREMINDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ai_message, LAYOUT_DIALOGAIMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cac_ftu, LAYOUT_DIALOGCACFTU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cac_photo_options, LAYOUT_DIALOGCACPHOTOOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cac_photo_remove, LAYOUT_DIALOGCACPHOTOREMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cac_photo_source, LAYOUT_DIALOGCACPHOTOSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cac_video_options, LAYOUT_DIALOGCACVIDEOOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cac_video_source, LAYOUT_DIALOGCACVIDEOSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_contact, LAYOUT_DIALOGDELETECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_erase_signature, LAYOUT_DIALOGERASESIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_go_back_confirmation, LAYOUT_DIALOGGOBACKCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_music_credits, LAYOUT_DIALOGMUSICCREDITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pw_personalize_maximum_photos, LAYOUT_DIALOGPWPERSONALIZEMAXIMUMPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pw_personalize_video_too_long, LAYOUT_DIALOGPWPERSONALIZEVIDEOTOOLONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reset_cac_customizations, LAYOUT_DIALOGRESETCACCUSTOMIZATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search_filters, LAYOUT_DIALOGSEARCHFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_msg_view, LAYOUT_ERRORMSGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_group_item, LAYOUT_FILTERGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_item, LAYOUT_FILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_cac_message, LAYOUT_FRAGMENTADDCACMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_contact, LAYOUT_FRAGMENTADDCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cac_personalize, LAYOUT_FRAGMENTCACPERSONALIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cac_personalize_add_photo, LAYOUT_FRAGMENTCACPERSONALIZEADDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cac_personalize_add_video, LAYOUT_FRAGMENTCACPERSONALIZEADDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_details, LAYOUT_FRAGMENTCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_details_cac, LAYOUT_FRAGMENTCARDDETAILSCAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_personalize, LAYOUT_FRAGMENTCARDPERSONALIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_successful, LAYOUT_FRAGMENTCHANGESUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts_and_reminders, LAYOUT_FRAGMENTCONTACTSANDREMINDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_account, LAYOUT_FRAGMENTCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ecards_list, LAYOUT_FRAGMENTECARDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_birthday, LAYOUT_FRAGMENTEDITBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_contact, LAYOUT_FRAGMENTEDITCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_email, LAYOUT_FRAGMENTEDITEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_name, LAYOUT_FRAGMENTEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_prefs, LAYOUT_FRAGMENTEMAILPREFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_env_settings, LAYOUT_FRAGMENTENVSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ftu_tutorial, LAYOUT_FRAGMENTFTUTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_options, LAYOUT_FRAGMENTLOGINOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_list, LAYOUT_FRAGMENTMAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_products, LAYOUT_FRAGMENTPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reminders, LAYOUT_FRAGMENTREMINDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_successful, LAYOUT_FRAGMENTRESETSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_results, LAYOUT_FRAGMENTSEARCHRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_confirmation, LAYOUT_FRAGMENTSENDCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_email, LAYOUT_FRAGMENTSENDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_options, LAYOUT_FRAGMENTSHAREOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signature, LAYOUT_FRAGMENTSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smashup_details, LAYOUT_FRAGMENTSMASHUPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscribe, LAYOUT_FRAGMENTSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_talkie_details, LAYOUT_FRAGMENTTALKIEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_player, LAYOUT_FRAGMENTVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ftu_tutorial_item, LAYOUT_FTUTUTORIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_celebrate_today_layout, LAYOUT_HOMECELEBRATETODAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_featured_category_item, LAYOUT_HOMEFEATUREDCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_main_carousel, LAYOUT_HOMEMAINCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_main_carousel_item, LAYOUT_HOMEMAINCAROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_popular_categories_layout, LAYOUT_HOMEPOPULARCATEGORIESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_popular_category_item, LAYOUT_HOMEPOPULARCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_product_carousel_layout, LAYOUT_HOMEPRODUCTCAROUSELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_product_item, LAYOUT_HOMEPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_top_carousel_featured_item, LAYOUT_HOMETOPCAROUSELFEATUREDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cac_choose_music, LAYOUT_LAYOUTCACCHOOSEMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cac_choose_personalization, LAYOUT_LAYOUTCACCHOOSEPERSONALIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cac_choose_photo_video, LAYOUT_LAYOUTCACCHOOSEPHOTOVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cac_choose_video_thumb, LAYOUT_LAYOUTCACCHOOSEVIDEOTHUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_view, LAYOUT_LOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_customization_tool, LAYOUT_MESSAGECUSTOMIZATIONTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personalize_pw_photo_item, LAYOUT_PERSONALIZEPWPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.policy_item, LAYOUT_POLICYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_flags, LAYOUT_PRODUCTFLAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_item, LAYOUT_PRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_color, LAYOUT_RVITEMCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_selectable, LAYOUT_RVITEMSELECTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.separator_view, LAYOUT_SEPARATORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smashup_video, LAYOUT_SMASHUPVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
    // Last of the 99 entries. A layout missing from this block gets 0 from the lookup, so
    // getDataBinder returns null for it even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unlock_ai_dialog, LAYOUT_UNLOCKAIDIALOG);
  }

  /**
   * Builds a binding for one inflated root view. Example: layoutId R.layout.fragment_home gives
   * internal id 55; the first switch has no case 55, so default passes it on, and the tag
   * layout/fragment_home_0 then yields a FragmentHomeBindingImpl. An unknown layoutId gives 0 and
   * goes straight to the null return.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0, not an exception, for a resource id that was never put, so
    // this line never fails.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are known layouts. For an unknown layout the tag is never read, so even
    // an untagged view gets null instead of an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to internalGetViewDataBinding0, so both switches compare
      // the same value.
      final Object tag = view.getTag();
      // A root with no tag cannot be matched to any layout. This check runs before the switch, so
      // the message does not name which layout was asked for.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases here cover internal ids 1 to 50. Each case either returns a new binding or throws,
      // so none falls through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the literal, so a non-String tag does not throw here; it just
          // fails the match and reaches the IllegalArgumentException below.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message carries the received tag. For example, asking for activity_main on a root
          // tagged layout/cac_item_0 throws with that tag printed after Received:.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CACITEM: {
          // A new binding instance is built on every call; this mapper caches nothing between
          // calls.
          if ("layout/cac_item_0".equals(tag)) {
            return new CacItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cac_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CACLISTITEM: {
          // Tags are compared by content, not identity, so a String built at runtime with the same
          // characters matches as well as a literal.
          if ("layout/cac_list_item_0".equals(tag)) {
            return new CacListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cac_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CACMUSICITEM: {
          if ("layout/cac_music_item_0".equals(tag)) {
            return new CacMusicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cac_music_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CACPERSONALIZATIONSLAYOUTITEM: {
          // The _0 suffix is part of the expected text: a tag that differs only in that suffix
          // does not match and throws.
          if ("layout/cac_personalizations_layout_item_0".equals(tag)) {
            return new CacPersonalizationsLayoutItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cac_personalizations_layout_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CACPHOTOSLAYOUTITEM: {
          if ("layout/cac_photos_layout_item_0".equals(tag)) {
            return new CacPhotosLayoutItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cac_photos_layout_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CACVIDEOTHUMBITEM: {
          if ("layout/cac_video_thumb_item_0".equals(tag)) {
            return new CacVideoThumbItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cac_video_thumb_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDAIINDICATOR: {
          // Example: R.layout.card_ai_indicator maps to 8, so a root tagged
          // layout/card_ai_indicator_0 yields a CardAiIndicatorBindingImpl. The same root passed
          // with R.layout.card_ai_message (9) throws, because each case accepts only its own tag.
          if ("layout/card_ai_indicator_0".equals(tag)) {
            return new CardAiIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_ai_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDAIMESSAGE: {
          if ("layout/card_ai_message_0".equals(tag)) {
            return new CardAiMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_ai_message is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDDETAILSCOMMON: {
          if ("layout/card_details_common_0".equals(tag)) {
            return new CardDetailsCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_details_common is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDDETAILSINFO: {
          if ("layout/card_details_info_0".equals(tag)) {
            return new CardDetailsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_details_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDDETAILSJOIN: {
          if ("layout/card_details_join_0".equals(tag)) {
            return new CardDetailsJoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_details_join is invalid. Received: " + tag);
        }
        // A root tagged layout/card_details_info_0 but passed with R.layout.card_details_signin
        // lands here (13) and throws. The message names card_details_signin and ends with the
        // received tag.
        case  LAYOUT_CARDDETAILSSIGNIN: {
          if ("layout/card_details_signin_0".equals(tag)) {
            return new CardDetailsSigninBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_details_signin is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTCONTAINER: {
          if ("layout/contact_container_0".equals(tag)) {
            return new ContactContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_container is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTREMINDERITEM: {
          if ("layout/contact_reminder_item_0".equals(tag)) {
            return new ContactReminderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_reminder_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAIMESSAGE: {
          if ("layout/dialog_ai_message_0".equals(tag)) {
            return new DialogAiMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ai_message is invalid. Received: " + tag);
        }
        // The layoutId argument picks the case and the tag only confirms it; the tag is never used
        // to choose a different layout.
        case  LAYOUT_DIALOGCACFTU: {
          if ("layout/dialog_cac_ftu_0".equals(tag)) {
            return new DialogCacFtuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cac_ftu is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCACPHOTOOPTIONS: {
          if ("layout/dialog_cac_photo_options_0".equals(tag)) {
            return new DialogCacPhotoOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cac_photo_options is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCACPHOTOREMOVE: {
          if ("layout/dialog_cac_photo_remove_0".equals(tag)) {
            return new DialogCacPhotoRemoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cac_photo_remove is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCACPHOTOSOURCE: {
          if ("layout/dialog_cac_photo_source_0".equals(tag)) {
            return new DialogCacPhotoSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cac_photo_source is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCACVIDEOOPTIONS: {
          if ("layout/dialog_cac_video_options_0".equals(tag)) {
            return new DialogCacVideoOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cac_video_options is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCACVIDEOSOURCE: {
          if ("layout/dialog_cac_video_source_0".equals(tag)) {
            return new DialogCacVideoSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cac_video_source is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETECONTACT: {
          if ("layout/dialog_delete_contact_0".equals(tag)) {
            return new DialogDeleteContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGERASESIGNATURE: {
          if ("layout/dialog_erase_signature_0".equals(tag)) {
            return new DialogEraseSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_erase_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGOBACKCONFIRMATION: {
          if ("layout/dialog_go_back_confirmation_0".equals(tag)) {
            return new DialogGoBackConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_go_back_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMUSICCREDITS: {
          if ("layout/dialog_music_credits_0".equals(tag)) {
            return new DialogMusicCreditsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_music_credits is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPWPERSONALIZEMAXIMUMPHOTOS: {
          if ("layout/dialog_pw_personalize_maximum_photos_0".equals(tag)) {
            // The binding receives the component and view exactly as passed in; this mapper does
            // not check or change them.
            return new DialogPwPersonalizeMaximumPhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pw_personalize_maximum_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPWPERSONALIZEVIDEOTOOLONG: {
          if ("layout/dialog_pw_personalize_video_too_long_0".equals(tag)) {
            return new DialogPwPersonalizeVideoTooLongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pw_personalize_video_too_long is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRESETCACCUSTOMIZATIONS: {
          if ("layout/dialog_reset_cac_customizations_0".equals(tag)) {
            return new DialogResetCacCustomizationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reset_cac_customizations is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEARCHFILTERS: {
          if ("layout/dialog_search_filters_0".equals(tag)) {
            return new DialogSearchFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORMSGVIEW: {
          if ("layout/error_msg_view_0".equals(tag)) {
            return new ErrorMsgViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_msg_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERGROUPITEM: {
          if ("layout/filter_group_item_0".equals(tag)) {
            return new FilterGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERITEM: {
          if ("layout/filter_item_0".equals(tag)) {
            return new FilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCACMESSAGE: {
          if ("layout/fragment_add_cac_message_0".equals(tag)) {
            return new FragmentAddCacMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_cac_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCONTACT: {
          if ("layout/fragment_add_contact_0".equals(tag)) {
            return new FragmentAddContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCACPERSONALIZE: {
          if ("layout/fragment_cac_personalize_0".equals(tag)) {
            return new FragmentCacPersonalizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cac_personalize is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCACPERSONALIZEADDPHOTO: {
          if ("layout/fragment_cac_personalize_add_photo_0".equals(tag)) {
            return new FragmentCacPersonalizeAddPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cac_personalize_add_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCACPERSONALIZEADDVIDEO: {
          if ("layout/fragment_cac_personalize_add_video_0".equals(tag)) {
            return new FragmentCacPersonalizeAddVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cac_personalize_add_video is invalid. Received: " + tag);
        }
        // Internal id 39. Reordering the constants would not break dispatch as long as each
        // constant, its lookup entry and its case label still agree.
        case  LAYOUT_FRAGMENTCARDDETAILS: {
          if ("layout/fragment_card_details_0".equals(tag)) {
            return new FragmentCardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDDETAILSCAC: {
          if ("layout/fragment_card_details_cac_0".equals(tag)) {
            return new FragmentCardDetailsCacBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_details_cac is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDPERSONALIZE: {
          if ("layout/fragment_card_personalize_0".equals(tag)) {
            return new FragmentCardPersonalizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_personalize is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGESUCCESSFUL: {
          if ("layout/fragment_change_successful_0".equals(tag)) {
            return new FragmentChangeSuccessfulBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_successful is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTSANDREMINDERS: {
          if ("layout/fragment_contacts_and_reminders_0".equals(tag)) {
            return new FragmentContactsAndRemindersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contacts_and_reminders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEACCOUNT: {
          if ("layout/fragment_create_account_0".equals(tag)) {
            return new FragmentCreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETEACCOUNT: {
          if ("layout/fragment_delete_account_0".equals(tag)) {
            return new FragmentDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
        }
        // Internal id 47, still below the split, so it is matched in this first switch without the
        // extra call.
        case  LAYOUT_FRAGMENTECARDSLIST: {
          if ("layout/fragment_ecards_list_0".equals(tag)) {
            return new FragmentEcardsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ecards_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITBIRTHDAY: {
          if ("layout/fragment_edit_birthday_0".equals(tag)) {
            return new FragmentEditBirthdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_birthday is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITCONTACT: {
          if ("layout/fragment_edit_contact_0".equals(tag)) {
            return new FragmentEditContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_contact is invalid. Received: " + tag);
        }
        // Id 50, the last case kept in this switch. A duplicate case for 50 in
        // internalGetViewDataBinding0 would never be reached.
        case  LAYOUT_FRAGMENTEDITEMAIL: {
          if ("layout/fragment_edit_email_0".equals(tag)) {
            return new FragmentEditEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_email is invalid. Received: " + tag);
        }
        // Passes along the tag already checked for null, so the second method neither reads it
        // again nor checks it again.
        default:
          // layouts after the first 50 are resolved by the second lookup
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only when the resource id is missing from INTERNAL_LAYOUT_ID_LOOKUP; every known id
    // either returns a binding or throws before this point.
    return null;
  }

  /**
   * Holds cases 51 to 99 of the single-view dispatch. Preconditions: tag is non-null, because
   * getDataBinder has already thrown otherwise, and internalId is an internal id, not a resource
   * id.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // With the current table each id from 51 to 99 has exactly one case below, so no id that
    // getDataBinder sends here drops through to the trailing null.
    switch(internalId) {
      // Example: R.layout.fragment_edit_name maps to 51, takes the default branch and matches
      // here; tag layout/fragment_edit_name_0 yields a FragmentEditNameBindingImpl.
      case  LAYOUT_FRAGMENTEDITNAME: {
        if ("layout/fragment_edit_name_0".equals(tag)) {
          return new FragmentEditNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMAILPREFS: {
        if ("layout/fragment_email_prefs_0".equals(tag)) {
          return new FragmentEmailPrefsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_prefs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENVSETTINGS: {
        if ("layout/fragment_env_settings_0".equals(tag)) {
          return new FragmentEnvSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_env_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFTUTUTORIAL: {
        if ("layout/fragment_ftu_tutorial_0".equals(tag)) {
          return new FragmentFtuTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ftu_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINOPTIONS: {
        if ("layout/fragment_login_options_0".equals(tag)) {
          return new FragmentLoginOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_options is invalid. Received: " + tag);
      }
      // A wrong tag throws here just as in the first switch; the split does not change the error
      // behaviour.
      case  LAYOUT_FRAGMENTMAINLIST: {
        if ("layout/fragment_main_list_0".equals(tag)) {
          return new FragmentMainListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYACCOUNT: {
        if ("layout/fragment_my_account_0".equals(tag)) {
          return new FragmentMyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTS: {
        if ("layout/fragment_products_0".equals(tag)) {
          return new FragmentProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_products is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREMINDERS: {
        if ("layout/fragment_reminders_0".equals(tag)) {
          return new FragmentRemindersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reminders is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETPASSWORD: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new FragmentResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETSUCCESSFUL: {
        if ("layout/fragment_reset_successful_0".equals(tag)) {
          return new FragmentResetSuccessfulBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_successful is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULTS: {
        if ("layout/fragment_search_results_0".equals(tag)) {
          return new FragmentSearchResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_results is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENDCONFIRMATION: {
        if ("layout/fragment_send_confirmation_0".equals(tag)) {
          return new FragmentSendConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_confirmation is invalid. Received: " + tag);
      }
      // Internal id 66. Like every case in this method it returns a new binding or throws, and
      // never returns null.
      case  LAYOUT_FRAGMENTSENDEMAIL: {
        if ("layout/fragment_send_email_0".equals(tag)) {
          return new FragmentSendEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREOPTIONS: {
        if ("layout/fragment_share_options_0".equals(tag)) {
          return new FragmentShareOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_options is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNATURE: {
        if ("layout/fragment_signature_0".equals(tag)) {
          return new FragmentSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signature is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMASHUPDETAILS: {
        if ("layout/fragment_smashup_details_0".equals(tag)) {
          return new FragmentSmashupDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smashup_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIBE: {
        if ("layout/fragment_subscribe_0".equals(tag)) {
          return new FragmentSubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscribe is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTALKIEDETAILS: {
        if ("layout/fragment_talkie_details_0".equals(tag)) {
          return new FragmentTalkieDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_talkie_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOPLAYER: {
        if ("layout/fragment_video_player_0".equals(tag)) {
          return new FragmentVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      // Id 74, the first of the cases that fall outside the fragment_ run.
      case  LAYOUT_FTUTUTORIALITEM: {
        if ("layout/ftu_tutorial_item_0".equals(tag)) {
          return new FtuTutorialItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ftu_tutorial_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECELEBRATETODAYLAYOUT: {
        if ("layout/home_celebrate_today_layout_0".equals(tag)) {
          return new HomeCelebrateTodayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_celebrate_today_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFEATUREDCATEGORYITEM: {
        if ("layout/home_featured_category_item_0".equals(tag)) {
          return new HomeFeaturedCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_featured_category_item is invalid. Received: " + tag);
      }
      // Internal id 77; the same tag string is also accepted by the View[] overload further down.
      case  LAYOUT_HOMEMAINCAROUSEL: {
        if ("layout/home_main_carousel_0".equals(tag)) {
          // HomeMainCarouselBindingImpl takes an array of roots, so the single view is wrapped in
          // a one-element array. Both overloads therefore call the same constructor.
          return new HomeMainCarouselBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for home_main_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEMAINCAROUSELITEM: {
        if ("layout/home_main_carousel_item_0".equals(tag)) {
          return new HomeMainCarouselItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_main_carousel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPOPULARCATEGORIESLAYOUT: {
        if ("layout/home_popular_categories_layout_0".equals(tag)) {
          return new HomePopularCategoriesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_popular_categories_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPOPULARCATEGORYITEM: {
        if ("layout/home_popular_category_item_0".equals(tag)) {
          return new HomePopularCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_popular_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPRODUCTCAROUSELLAYOUT: {
        if ("layout/home_product_carousel_layout_0".equals(tag)) {
          return new HomeProductCarouselLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_product_carousel_layout is invalid. Received: " + tag);
      }
      // Id 82. home_product_item and product_item (93) are separate layouts with separate tags, so
      // their tags are not interchangeable.
      case  LAYOUT_HOMEPRODUCTITEM: {
        if ("layout/home_product_item_0".equals(tag)) {
          return new HomeProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMETOPCAROUSELFEATUREDITEM: {
        if ("layout/home_top_carousel_featured_item_0".equals(tag)) {
          return new HomeTopCarouselFeaturedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_top_carousel_featured_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCACCHOOSEMUSIC: {
        if ("layout/layout_cac_choose_music_0".equals(tag)) {
          return new LayoutCacChooseMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cac_choose_music is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCACCHOOSEPERSONALIZATION: {
        if ("layout/layout_cac_choose_personalization_0".equals(tag)) {
          return new LayoutCacChoosePersonalizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cac_choose_personalization is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCACCHOOSEPHOTOVIDEO: {
        if ("layout/layout_cac_choose_photo_video_0".equals(tag)) {
          return new LayoutCacChoosePhotoVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cac_choose_photo_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCACCHOOSEVIDEOTHUMB: {
        if ("layout/layout_cac_choose_video_thumb_0".equals(tag)) {
          return new LayoutCacChooseVideoThumbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cac_choose_video_thumb is invalid. Received: " + tag);
      }
      // Id 88. Each case pairs one tag literal with one binding class; a layout has no variant
      // tags, so only the _0 form is accepted.
      case  LAYOUT_LOADINGVIEW: {
        if ("layout/loading_view_0".equals(tag)) {
          return new LoadingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGECUSTOMIZATIONTOOL: {
        if ("layout/message_customization_tool_0".equals(tag)) {
          return new MessageCustomizationToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_customization_tool is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALIZEPWPHOTOITEM: {
        if ("layout/personalize_pw_photo_item_0".equals(tag)) {
          return new PersonalizePwPhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personalize_pw_photo_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POLICYITEM: {
        if ("layout/policy_item_0".equals(tag)) {
          return new PolicyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for policy_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTFLAGS: {
        if ("layout/product_flags_0".equals(tag)) {
          return new ProductFlagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_flags is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTITEM: {
        if ("layout/product_item_0".equals(tag)) {
          return new ProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_item is invalid. Received: " + tag);
      }
      // Id 94. The rv_item_ layouts are dispatched like every other layout; nothing here depends
      // on how they are used.
      case  LAYOUT_RVITEMCOLOR: {
        if ("layout/rv_item_color_0".equals(tag)) {
          return new RvItemColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_color is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMSELECTABLE: {
        if ("layout/rv_item_selectable_0".equals(tag)) {
          return new RvItemSelectableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_selectable is invalid. Received: " + tag);
      }
      case  LAYOUT_SEPARATORVIEW: {
        if ("layout/separator_view_0".equals(tag)) {
          return new SeparatorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for separator_view is invalid. Received: " + tag);
      }
      // Id 97, one of the last three cases before the switch ends.
      case  LAYOUT_SMASHUPVIDEO: {
        if ("layout/smashup_video_0".equals(tag)) {
          return new SmashupVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smashup_video is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARLAYOUT: {
        if ("layout/toolbar_layout_0".equals(tag)) {
          return new ToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
      }
      // Id 99, the last case. A layout numbered 100 would also need a case here, besides its table
      // entries.
      case  LAYOUT_UNLOCKAIDIALOG: {
        if ("layout/unlock_ai_dialog_0".equals(tag)) {
          return new UnlockAiDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unlock_ai_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id with no case in either switch.
    return null;
  }

  /**
   * Overload for bindings built over several root views. Only home_main_carousel (77) is handled;
   * any other known layout leaves the switch and returns null, even with a valid tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees views[0] exists
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-internal lookup as the single-view overload, with 0 again meaning unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the other views are passed to the binding without
      // any check here.
      final Object tag = views[0].getTag();
      // As in the single-view overload, an untagged first root of a known layout throws before the
      // switch, even when that layout has no case in this overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.home_main_carousel gives 77 and tag layout/home_main_carousel_0 builds
      // the binding over all views; R.layout.fragment_home gives 55, finds no case and returns
      // null rather than throwing.
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEMAINCAROUSEL: {
          if ("layout/home_main_carousel_0".equals(tag)) {
            return new HomeMainCarouselBindingImpl(component, views);
          }
          // A wrong tag on the first view throws, with the tag printed after Received:.
          throw new IllegalArgumentException("The tag for home_main_carousel is invalid. Received: " + tag);
        }
      }
    }
    // Returned both for unknown resource ids and for known layouts that have no multi-view case.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout resource id; for example,
   * layout/toolbar_layout_0 gives R.layout.toolbar_layout. The match must be exact, including the
   * _0 suffix.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 means unknown here, as in the forward table. A null tag returns early, before
    // InnerLayoutIdLookup is touched, so that class is not yet initialized.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer and builds
    // the 99-entry map; later calls reuse it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing: an unknown tag gives a null Integer, which would
    // throw NullPointerException if unboxed directly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a binding property id. Ids 0 to 10 are known; for example, 9
   * gives product and 0 gives _all.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id outside 0 to 10, and that null is returned as is, so
    // an unknown id gives no exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new two-element list on every call, holding new instances of the agi.appbase mapper
   * and of the baseAdapters mapper from androidx.databinding.library; this mapper keeps no
   * reference to either.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new agi.appbase.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the property-id table. Because it is a separate nested class, its table is built
   * only when convertBrIdToString first reads sKeys, not when the mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 11 equals the entries below, ids 0 through 10.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 holds _all; ids 1 to 10 follow in alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "canShowFreeFlag");
      sKeys.put(2, "carouselTitle");
      sKeys.put(3, "category");
      sKeys.put(4, "contact");
      sKeys.put(5, "ecard");
      sKeys.put(6, "flags");
      sKeys.put(7, "indicator");
      sKeys.put(8, "item");
      sKeys.put(9, "product");
      // Last entry. Ids must stay unique, because a second put for the same id would replace the
      // stored name.
      sKeys.put(10, "text");
    }
  }

  /**
   * Holder for the tag-to-resource-id map used by getLayoutId, built on first access in the same
   * way as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings the switch cases compare against. Each entry must match its
     * case literal character for character, or getLayoutId and getDataBinder disagree about the
     * layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(99);

    static {
      // Example: layout/activity_main_0 maps to R.layout.activity_main, and the forward lookup
      // turns that resource id into internal id 1.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/cac_item_0", R.layout.cac_item);
      sKeys.put("layout/cac_list_item_0", R.layout.cac_list_item);
      sKeys.put("layout/cac_music_item_0", R.layout.cac_music_item);
      sKeys.put("layout/cac_personalizations_layout_item_0", R.layout.cac_personalizations_layout_item);
      sKeys.put("layout/cac_photos_layout_item_0", R.layout.cac_photos_layout_item);
      sKeys.put("layout/cac_video_thumb_item_0", R.layout.cac_video_thumb_item);
      sKeys.put("layout/card_ai_indicator_0", R.layout.card_ai_indicator);
      sKeys.put("layout/card_ai_message_0", R.layout.card_ai_message);
      sKeys.put("layout/card_details_common_0", R.layout.card_details_common);
      sKeys.put("layout/card_details_info_0", R.layout.card_details_info);
      sKeys.put("layout/card_details_join_0", R.layout.card_details_join);
      sKeys.put("layout/card_details_signin_0", R.layout.card_details_signin);
      sKeys.put("layout/contact_container_0", R.layout.contact_container);
      sKeys.put("layout/contact_reminder_item_0", R.layout.contact_reminder_item);
      sKeys.put("layout/dialog_ai_message_0", R.layout.dialog_ai_message);
      sKeys.put("layout/dialog_cac_ftu_0", R.layout.dialog_cac_ftu);
      sKeys.put("layout/dialog_cac_photo_options_0", R.layout.dialog_cac_photo_options);
      sKeys.put("layout/dialog_cac_photo_remove_0", R.layout.dialog_cac_photo_remove);
      sKeys.put("layout/dialog_cac_photo_source_0", R.layout.dialog_cac_photo_source);
      sKeys.put("layout/dialog_cac_video_options_0", R.layout.dialog_cac_video_options);
      sKeys.put("layout/dialog_cac_video_source_0", R.layout.dialog_cac_video_source);
      sKeys.put("layout/dialog_delete_contact_0", R.layout.dialog_delete_contact);
      sKeys.put("layout/dialog_erase_signature_0", R.layout.dialog_erase_signature);
      sKeys.put("layout/dialog_go_back_confirmation_0", R.layout.dialog_go_back_confirmation);
      sKeys.put("layout/dialog_music_credits_0", R.layout.dialog_music_credits);
      sKeys.put("layout/dialog_pw_personalize_maximum_photos_0", R.layout.dialog_pw_personalize_maximum_photos);
      sKeys.put("layout/dialog_pw_personalize_video_too_long_0", R.layout.dialog_pw_personalize_video_too_long);
      sKeys.put("layout/dialog_reset_cac_customizations_0", R.layout.dialog_reset_cac_customizations);
      sKeys.put("layout/dialog_search_filters_0", R.layout.dialog_search_filters);
      sKeys.put("layout/error_msg_view_0", R.layout.error_msg_view);
      sKeys.put("layout/filter_group_item_0", R.layout.filter_group_item);
      sKeys.put("layout/filter_item_0", R.layout.filter_item);
      sKeys.put("layout/fragment_add_cac_message_0", R.layout.fragment_add_cac_message);
      sKeys.put("layout/fragment_add_contact_0", R.layout.fragment_add_contact);
      sKeys.put("layout/fragment_cac_personalize_0", R.layout.fragment_cac_personalize);
      sKeys.put("layout/fragment_cac_personalize_add_photo_0", R.layout.fragment_cac_personalize_add_photo);
      sKeys.put("layout/fragment_cac_personalize_add_video_0", R.layout.fragment_cac_personalize_add_video);
      sKeys.put("layout/fragment_card_details_0", R.layout.fragment_card_details);
      sKeys.put("layout/fragment_card_details_cac_0", R.layout.fragment_card_details_cac);
      sKeys.put("layout/fragment_card_personalize_0", R.layout.fragment_card_personalize);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_change_successful_0", R.layout.fragment_change_successful);
      sKeys.put("layout/fragment_contacts_and_reminders_0", R.layout.fragment_contacts_and_reminders);
      sKeys.put("layout/fragment_create_account_0", R.layout.fragment_create_account);
      sKeys.put("layout/fragment_delete_account_0", R.layout.fragment_delete_account);
      sKeys.put("layout/fragment_ecards_list_0", R.layout.fragment_ecards_list);
      sKeys.put("layout/fragment_edit_birthday_0", R.layout.fragment_edit_birthday);
      sKeys.put("layout/fragment_edit_contact_0", R.layout.fragment_edit_contact);
      sKeys.put("layout/fragment_edit_email_0", R.layout.fragment_edit_email);
      sKeys.put("layout/fragment_edit_name_0", R.layout.fragment_edit_name);
      sKeys.put("layout/fragment_email_prefs_0", R.layout.fragment_email_prefs);
      sKeys.put("layout/fragment_env_settings_0", R.layout.fragment_env_settings);
      sKeys.put("layout/fragment_ftu_tutorial_0", R.layout.fragment_ftu_tutorial);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_login_options_0", R.layout.fragment_login_options);
      sKeys.put("layout/fragment_main_list_0", R.layout.fragment_main_list);
      sKeys.put("layout/fragment_my_account_0", R.layout.fragment_my_account);
      sKeys.put("layout/fragment_products_0", R.layout.fragment_products);
      sKeys.put("layout/fragment_reminders_0", R.layout.fragment_reminders);
      sKeys.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_reset_successful_0", R.layout.fragment_reset_successful);
      sKeys.put("layout/fragment_search_results_0", R.layout.fragment_search_results);
      sKeys.put("layout/fragment_send_confirmation_0", R.layout.fragment_send_confirmation);
      sKeys.put("layout/fragment_send_email_0", R.layout.fragment_send_email);
      sKeys.put("layout/fragment_share_options_0", R.layout.fragment_share_options);
      sKeys.put("layout/fragment_signature_0", R.layout.fragment_signature);
      sKeys.put("layout/fragment_smashup_details_0", R.layout.fragment_smashup_details);
      sKeys.put("layout/fragment_subscribe_0", R.layout.fragment_subscribe);
      sKeys.put("layout/fragment_talkie_details_0", R.layout.fragment_talkie_details);
      sKeys.put("layout/fragment_video_player_0", R.layout.fragment_video_player);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/ftu_tutorial_item_0", R.layout.ftu_tutorial_item);
      sKeys.put("layout/home_celebrate_today_layout_0", R.layout.home_celebrate_today_layout);
      sKeys.put("layout/home_featured_category_item_0", R.layout.home_featured_category_item);
      // home_main_carousel is listed like every other layout; getLayoutId does not tell multi-view
      // layouts apart from single-view ones.
      sKeys.put("layout/home_main_carousel_0", R.layout.home_main_carousel);
      sKeys.put("layout/home_main_carousel_item_0", R.layout.home_main_carousel_item);
      sKeys.put("layout/home_popular_categories_layout_0", R.layout.home_popular_categories_layout);
      sKeys.put("layout/home_popular_category_item_0", R.layout.home_popular_category_item);
      sKeys.put("layout/home_product_carousel_layout_0", R.layout.home_product_carousel_layout);
      sKeys.put("layout/home_product_item_0", R.layout.home_product_item);
      sKeys.put("layout/home_top_carousel_featured_item_0", R.layout.home_top_carousel_featured_item);
      sKeys.put("layout/layout_cac_choose_music_0", R.layout.layout_cac_choose_music);
      sKeys.put("layout/layout_cac_choose_personalization_0", R.layout.layout_cac_choose_personalization);
      sKeys.put("layout/layout_cac_choose_photo_video_0", R.layout.layout_cac_choose_photo_video);
      sKeys.put("layout/layout_cac_choose_video_thumb_0", R.layout.layout_cac_choose_video_thumb);
      sKeys.put("layout/loading_view_0", R.layout.loading_view);
      sKeys.put("layout/message_customization_tool_0", R.layout.message_customization_tool);
      sKeys.put("layout/personalize_pw_photo_item_0", R.layout.personalize_pw_photo_item);
      sKeys.put("layout/policy_item_0", R.layout.policy_item);
      sKeys.put("layout/product_flags_0", R.layout.product_flags);
      sKeys.put("layout/product_item_0", R.layout.product_item);
      sKeys.put("layout/rv_item_color_0", R.layout.rv_item_color);
      sKeys.put("layout/rv_item_selectable_0", R.layout.rv_item_selectable);
      sKeys.put("layout/separator_view_0", R.layout.separator_view);
      sKeys.put("layout/smashup_video_0", R.layout.smashup_video);
      sKeys.put("layout/toolbar_layout_0", R.layout.toolbar_layout);
      // Last of the 99 entries, matching the last put in INTERNAL_LAYOUT_ID_LOOKUP and the highest
      // internal id.
      sKeys.put("layout/unlock_ai_dialog_0", R.layout.unlock_ai_dialog);
    }
  }
}
