/*
 * Builds data binding objects for 144 Android layouts and translates between layout resource ids,
 * root-view tag strings and internal numbers. A static SparseIntArray turns each R.layout id into
 * a small internal number from 1 to 144. getDataBinder switches on that number, checks the root
 * view's tag against the single string expected for that layout, and constructs the matching
 * binding class. getLayoutId goes the other way, from a tag string to an R.layout id, through a
 * HashMap that is built lazily. Ids this mapper does not know produce null or 0, and
 * collectDependencies supplies three further mappers for the caller to consult.
 */
package com.obsadex.ringelves;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsadex.ringelves.databinding.ActivityAboutBindingImpl;
import com.obsadex.ringelves.databinding.ActivityBindMobileBindingImpl;
import com.obsadex.ringelves.databinding.ActivityCallPreviewBindingImpl;
import com.obsadex.ringelves.databinding.ActivityCheckMobileBindingImpl;
import com.obsadex.ringelves.databinding.ActivityCheckPermissionBindingImpl;
import com.obsadex.ringelves.databinding.ActivityDistrictSceneDetailsBindingImpl;
import com.obsadex.ringelves.databinding.ActivityDownloadRingBindingImpl;
import com.obsadex.ringelves.databinding.ActivityEditorSongSheetBindingImpl;
import com.obsadex.ringelves.databinding.ActivityFavoriteBindingImpl;
import com.obsadex.ringelves.databinding.ActivityFeedbackBindingImpl;
import com.obsadex.ringelves.databinding.ActivityFindRankingListBindingImpl;
import com.obsadex.ringelves.databinding.ActivityFreeTodayGasPriceBindingImpl;
import com.obsadex.ringelves.databinding.ActivityFrontSplashBindingImpl;
import com.obsadex.ringelves.databinding.ActivityLoanBindingImpl;
import com.obsadex.ringelves.databinding.ActivityLoanNewBindingImpl;
import com.obsadex.ringelves.databinding.ActivityLoanResultBindingImpl;
import com.obsadex.ringelves.databinding.ActivityLocalityBillBindingImpl;
import com.obsadex.ringelves.databinding.ActivityLoginBindingImpl;
import com.obsadex.ringelves.databinding.ActivityMainBindingImpl;
import com.obsadex.ringelves.databinding.ActivityMyBillBindingImpl;
import com.obsadex.ringelves.databinding.ActivityPermissionGuideBindingImpl;
import com.obsadex.ringelves.databinding.ActivityPermissionGuideNewBindingImpl;
import com.obsadex.ringelves.databinding.ActivityPersonBindingImpl;
import com.obsadex.ringelves.databinding.ActivityPlayLocalMusicBindingImpl;
import com.obsadex.ringelves.databinding.ActivityPlayMusicBindingImpl;
import com.obsadex.ringelves.databinding.ActivityRankingListBindingImpl;
import com.obsadex.ringelves.databinding.ActivityRecentlyRingBindingImpl;
import com.obsadex.ringelves.databinding.ActivityRedPacketBindingImpl;
import com.obsadex.ringelves.databinding.ActivityRedPacketRuleBindingImpl;
import com.obsadex.ringelves.databinding.ActivitySceneDetailsBindingImpl;
import com.obsadex.ringelves.databinding.ActivitySearchBindingImpl;
import com.obsadex.ringelves.databinding.ActivitySetBindingImpl;
import com.obsadex.ringelves.databinding.ActivitySetPasswordBindingImpl;
import com.obsadex.ringelves.databinding.ActivitySetVideoRingelvesBindingImpl;
import com.obsadex.ringelves.databinding.ActivitySetWallpagerBindingImpl;
import com.obsadex.ringelves.databinding.ActivitySingerDetailsBindingImpl;
import com.obsadex.ringelves.databinding.ActivitySingerWorksBindingImpl;
import com.obsadex.ringelves.databinding.ActivitySmsLoginBindingImpl;
import com.obsadex.ringelves.databinding.ActivitySongSheetBindingImpl;
import com.obsadex.ringelves.databinding.ActivitySplashBindingImpl;
import com.obsadex.ringelves.databinding.ActivityTranslateBindingImpl;
import com.obsadex.ringelves.databinding.ActivityVipBindingImpl;
import com.obsadex.ringelves.databinding.ActivityWebviewBindingImpl;
import com.obsadex.ringelves.databinding.ActivityZipCodeBindingImpl;
import com.obsadex.ringelves.databinding.BannerImageNumBindingImpl;
import com.obsadex.ringelves.databinding.DialogAgreementStrictModeBindingImpl;
import com.obsadex.ringelves.databinding.DialogAvatarBindingImpl;
import com.obsadex.ringelves.databinding.DialogCommonListBindingImpl;
import com.obsadex.ringelves.databinding.DialogCommonUpdateInfoBindingImpl;
import com.obsadex.ringelves.databinding.DialogCreateRingBellBindingImpl;
import com.obsadex.ringelves.databinding.DialogNicknameBindingImpl;
import com.obsadex.ringelves.databinding.DialogPermissionTipsBindingImpl;
import com.obsadex.ringelves.databinding.DialogSexBindingImpl;
import com.obsadex.ringelves.databinding.DialogYinsiConfirmBindingImpl;
import com.obsadex.ringelves.databinding.DialogYinsiNewBindingImpl;
import com.obsadex.ringelves.databinding.DialogYinsiNewDiffBindingImpl;
import com.obsadex.ringelves.databinding.FlowItemLayoutBindingImpl;
import com.obsadex.ringelves.databinding.FragmentBottomBarBindingImpl;
import com.obsadex.ringelves.databinding.FragmentBottomDiffBarBindingImpl;
import com.obsadex.ringelves.databinding.FragmentCallVideoBindingImpl;
import com.obsadex.ringelves.databinding.FragmentCallVideoVpBindingImpl;
import com.obsadex.ringelves.databinding.FragmentClassifyBindingImpl;
import com.obsadex.ringelves.databinding.FragmentCrbtBindingImpl;
import com.obsadex.ringelves.databinding.FragmentDemoBindingImpl;
import com.obsadex.ringelves.databinding.FragmentDialogContactPermissionsBindingImpl;
import com.obsadex.ringelves.databinding.FragmentDialogRingBillBindingImpl;
import com.obsadex.ringelves.databinding.FragmentDialogRingListBindingImpl;
import com.obsadex.ringelves.databinding.FragmentDialogSetChargeSingBindingImpl;
import com.obsadex.ringelves.databinding.FragmentDialogSetChargeSingSuccessBindingImpl;
import com.obsadex.ringelves.databinding.FragmentDialogSetRingBindingImpl;
import com.obsadex.ringelves.databinding.FragmentDialogSetTimerBindingImpl;
import com.obsadex.ringelves.databinding.FragmentDistrictBindingImpl;
import com.obsadex.ringelves.databinding.FragmentDistrictSceneBindingImpl;
import com.obsadex.ringelves.databinding.FragmentDistrictSingerBindingImpl;
import com.obsadex.ringelves.databinding.FragmentFavoriteRingBindingImpl;
import com.obsadex.ringelves.databinding.FragmentFavoriteVideoBindingImpl;
import com.obsadex.ringelves.databinding.FragmentFindBindingImpl;
import com.obsadex.ringelves.databinding.FragmentFreeRingCalendarBindingImpl;
import com.obsadex.ringelves.databinding.FragmentFreeringCrbtBindingImpl;
import com.obsadex.ringelves.databinding.FragmentHomeBindingImpl;
import com.obsadex.ringelves.databinding.FragmentHomeDiffBindingImpl;
import com.obsadex.ringelves.databinding.FragmentHomeVpBindingImpl;
import com.obsadex.ringelves.databinding.FragmentLanguageBindingImpl;
import com.obsadex.ringelves.databinding.FragmentLoanMeshworkkyesBindingImpl;
import com.obsadex.ringelves.databinding.FragmentMineBindingImpl;
import com.obsadex.ringelves.databinding.FragmentMusicBindingImpl;
import com.obsadex.ringelves.databinding.FragmentMyToolBindingImpl;
import com.obsadex.ringelves.databinding.FragmentRankBindingImpl;
import com.obsadex.ringelves.databinding.FragmentRankingBindingImpl;
import com.obsadex.ringelves.databinding.FragmentRingBillBindingImpl;
import com.obsadex.ringelves.databinding.FragmentSearchRecommendBindingImpl;
import com.obsadex.ringelves.databinding.FragmentSearchResultBindingImpl;
import com.obsadex.ringelves.databinding.FragmentSearchRingBindingImpl;
import com.obsadex.ringelves.databinding.FragmentSearchVideoBindingImpl;
import com.obsadex.ringelves.databinding.FragmentSingerBindingImpl;
import com.obsadex.ringelves.databinding.FragmentTabToolsBindingImpl;
import com.obsadex.ringelves.databinding.FragmentTabWeatherBindingImpl;
import com.obsadex.ringelves.databinding.FragmentThemeBindingImpl;
import com.obsadex.ringelves.databinding.FragmentTiktokBindingImpl;
import com.obsadex.ringelves.databinding.FragmentVideoBindingImpl;
import com.obsadex.ringelves.databinding.HeadViewHomeFragmentBindingImpl;
import com.obsadex.ringelves.databinding.HomeTabLayoutBindingImpl;
import com.obsadex.ringelves.databinding.IncludeSplashLayoutLoadingBindingImpl;
import com.obsadex.ringelves.databinding.IncludeTitleBarBindingImpl;
import com.obsadex.ringelves.databinding.IncludeTitleBarWhiteBindingImpl;
import com.obsadex.ringelves.databinding.ItemAgreementBindingImpl;
import com.obsadex.ringelves.databinding.ItemBellListBindingImpl;
import com.obsadex.ringelves.databinding.ItemCallVideoBindingImpl;
import com.obsadex.ringelves.databinding.ItemCurrentRingBindingImpl;
import com.obsadex.ringelves.databinding.ItemFavoriteVideoBindingImpl;
import com.obsadex.ringelves.databinding.ItemFindMusicBindingImpl;
import com.obsadex.ringelves.databinding.ItemFindRankingBindingImpl;
import com.obsadex.ringelves.databinding.ItemFindRankingLayoutBindingImpl;
import com.obsadex.ringelves.databinding.ItemFreeHomeVpLayoutBindingImpl;
import com.obsadex.ringelves.databinding.ItemHomeFragmentBindingImpl;
import com.obsadex.ringelves.databinding.ItemHomeItemTagLayoutBindingImpl;
import com.obsadex.ringelves.databinding.ItemHomeVpLayoutBindingImpl;
import com.obsadex.ringelves.databinding.ItemLanguageBindingImpl;
import com.obsadex.ringelves.databinding.ItemLocalRingBindingImpl;
import com.obsadex.ringelves.databinding.ItemMineVipBindingImpl;
import com.obsadex.ringelves.databinding.ItemMoreSheetBindingImpl;
import com.obsadex.ringelves.databinding.ItemMusicTemplateBindingImpl;
import com.obsadex.ringelves.databinding.ItemRankingMusicBindingImpl;
import com.obsadex.ringelves.databinding.ItemRankingTypeBindingImpl;
import com.obsadex.ringelves.databinding.ItemRecentlyRingBindingImpl;
import com.obsadex.ringelves.databinding.ItemRingBellBindingImpl;
import com.obsadex.ringelves.databinding.ItemRingListBindingImpl;
import com.obsadex.ringelves.databinding.ItemSceneLayoutBindingImpl;
import com.obsadex.ringelves.databinding.ItemSearchDiscoveredBindingImpl;
import com.obsadex.ringelves.databinding.ItemSearchRingBindingImpl;
import com.obsadex.ringelves.databinding.ItemSearchVideoBindingImpl;
import com.obsadex.ringelves.databinding.ItemSetChargeSingBindingImpl;
import com.obsadex.ringelves.databinding.ItemSetTimerBindingImpl;
import com.obsadex.ringelves.databinding.ItemSimpleListTextBindingImpl;
import com.obsadex.ringelves.databinding.ItemSingerBindingImpl;
import com.obsadex.ringelves.databinding.ItemSingerLabelBindingImpl;
import com.obsadex.ringelves.databinding.ItemSingerLayoutBindingImpl;
import com.obsadex.ringelves.databinding.ItemSongSheetBindingImpl;
import com.obsadex.ringelves.databinding.ItemTagBindingImpl;
import com.obsadex.ringelves.databinding.ItemThemeBindingImpl;
import com.obsadex.ringelves.databinding.ItemVipBindingImpl;
import com.obsadex.ringelves.databinding.MoreBottomSheetDialogBindingImpl;
import com.obsadex.ringelves.databinding.PlayBottomSheetDialogBindingImpl;
import com.obsadex.ringelves.databinding.SetIncomeCallVideoBottomSheetDialogBindingImpl;
import com.hnjw.ringtone.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, because every table is static and final. Any number of instances
 * therefore share the same lookups, and creating one costs nothing beyond the object itself. The
 * methods read the tables but never change them after class initialisation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder reads 0 as "not one of these layouts". The values serve only as switch
   * labels. They matter only in being distinct and positive, not in their order or spacing.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYBINDMOBILE = 2;

  private static final int LAYOUT_ACTIVITYCALLPREVIEW = 3;

  private static final int LAYOUT_ACTIVITYCHECKMOBILE = 4;

  private static final int LAYOUT_ACTIVITYCHECKPERMISSION = 5;

  private static final int LAYOUT_ACTIVITYDISTRICTSCENEDETAILS = 6;

  private static final int LAYOUT_ACTIVITYDOWNLOADRING = 7;

  private static final int LAYOUT_ACTIVITYEDITORSONGSHEET = 8;

  private static final int LAYOUT_ACTIVITYFAVORITE = 9;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 10;

  private static final int LAYOUT_ACTIVITYFINDRANKINGLIST = 11;

  private static final int LAYOUT_ACTIVITYFREETODAYGASPRICE = 12;

  private static final int LAYOUT_ACTIVITYFRONTSPLASH = 13;

  /**
   * The constants follow the alphabetical order of the layout names, so activity_loan gets 14 and
   * activity_loan_new gets 15. The switch refers to the names, not the literal values. A new
   * layout can therefore take 145 at the end instead of forcing every later constant to be
   * renumbered, as long as its number stays unique.
   */
  private static final int LAYOUT_ACTIVITYLOAN = 14;

  private static final int LAYOUT_ACTIVITYLOANNEW = 15;

  private static final int LAYOUT_ACTIVITYLOANRESULT = 16;

  private static final int LAYOUT_ACTIVITYLOCALITYBILL = 17;

  private static final int LAYOUT_ACTIVITYLOGIN = 18;

  /**
   * LAYOUT_ACTIVITYMAIN is 19 like any other entry. The resource id it stands for, however, is
   * registered in the static block below from a different R class, referenced by its fully
   * qualified name.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 19;

  private static final int LAYOUT_ACTIVITYMYBILL = 20;

  private static final int LAYOUT_ACTIVITYPERMISSIONGUIDE = 21;

  private static final int LAYOUT_ACTIVITYPERMISSIONGUIDENEW = 22;

  private static final int LAYOUT_ACTIVITYPERSON = 23;

  private static final int LAYOUT_ACTIVITYPLAYLOCALMUSIC = 24;

  private static final int LAYOUT_ACTIVITYPLAYMUSIC = 25;

  private static final int LAYOUT_ACTIVITYRANKINGLIST = 26;

  private static final int LAYOUT_ACTIVITYRECENTLYRING = 27;

  /**
   * The two red packet constants, 28 and 29, are ordinary internal numbers. As with activity_main,
   * their resource ids are taken from the other, fully qualified R class when the lookup table is
   * filled.
   */
  private static final int LAYOUT_ACTIVITYREDPACKET = 28;

  private static final int LAYOUT_ACTIVITYREDPACKETRULE = 29;

  private static final int LAYOUT_ACTIVITYSCENEDETAILS = 30;

  private static final int LAYOUT_ACTIVITYSEARCH = 31;

  private static final int LAYOUT_ACTIVITYSET = 32;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 33;

  private static final int LAYOUT_ACTIVITYSETVIDEORINGELVES = 34;

  private static final int LAYOUT_ACTIVITYSETWALLPAGER = 35;

  private static final int LAYOUT_ACTIVITYSINGERDETAILS = 36;

  private static final int LAYOUT_ACTIVITYSINGERWORKS = 37;

  private static final int LAYOUT_ACTIVITYSMSLOGIN = 38;

  private static final int LAYOUT_ACTIVITYSONGSHEET = 39;

  private static final int LAYOUT_ACTIVITYSPLASH = 40;

  private static final int LAYOUT_ACTIVITYTRANSLATE = 41;

  private static final int LAYOUT_ACTIVITYVIP = 42;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 43;

  private static final int LAYOUT_ACTIVITYZIPCODE = 44;

  /**
   * Numbering continues straight on after the 44 activity layouts: banner_image_num is 45 and the
   * dialog layouts take 46 to 56. No range is reserved for any kind of layout, so nothing depends
   * on a layout's number falling inside a block.
   */
  private static final int LAYOUT_BANNERIMAGENUM = 45;

  private static final int LAYOUT_DIALOGAGREEMENTSTRICTMODE = 46;

  private static final int LAYOUT_DIALOGAVATAR = 47;

  private static final int LAYOUT_DIALOGCOMMONLIST = 48;

  private static final int LAYOUT_DIALOGCOMMONUPDATEINFO = 49;

  private static final int LAYOUT_DIALOGCREATERINGBELL = 50;

  private static final int LAYOUT_DIALOGNICKNAME = 51;

  private static final int LAYOUT_DIALOGPERMISSIONTIPS = 52;

  private static final int LAYOUT_DIALOGSEX = 53;

  private static final int LAYOUT_DIALOGYINSICONFIRM = 54;

  private static final int LAYOUT_DIALOGYINSINEW = 55;

  private static final int LAYOUT_DIALOGYINSINEWDIFF = 56;

  private static final int LAYOUT_FLOWITEMLAYOUT = 57;

  private static final int LAYOUT_FRAGMENTBOTTOMBAR = 58;

  private static final int LAYOUT_FRAGMENTBOTTOMDIFFBAR = 59;

  private static final int LAYOUT_FRAGMENTCALLVIDEO = 60;

  /**
   * fragment_call_video is 60 and fragment_call_video_vp is 61. These are separate layouts, each
   * with its own number, case and binding class, even though one name is a prefix of the other.
   */
  private static final int LAYOUT_FRAGMENTCALLVIDEOVP = 61;

  private static final int LAYOUT_FRAGMENTCLASSIFY = 62;

  private static final int LAYOUT_FRAGMENTCRBT = 63;

  private static final int LAYOUT_FRAGMENTDEMO = 64;

  private static final int LAYOUT_FRAGMENTDIALOGCONTACTPERMISSIONS = 65;

  private static final int LAYOUT_FRAGMENTDIALOGRINGBILL = 66;

  private static final int LAYOUT_FRAGMENTDIALOGRINGLIST = 67;

  private static final int LAYOUT_FRAGMENTDIALOGSETCHARGESING = 68;

  private static final int LAYOUT_FRAGMENTDIALOGSETCHARGESINGSUCCESS = 69;

  private static final int LAYOUT_FRAGMENTDIALOGSETRING = 70;

  private static final int LAYOUT_FRAGMENTDIALOGSETTIMER = 71;

  private static final int LAYOUT_FRAGMENTDISTRICT = 72;

  private static final int LAYOUT_FRAGMENTDISTRICTSCENE = 73;

  private static final int LAYOUT_FRAGMENTDISTRICTSINGER = 74;

  private static final int LAYOUT_FRAGMENTFAVORITERING = 75;

  private static final int LAYOUT_FRAGMENTFAVORITEVIDEO = 76;

  private static final int LAYOUT_FRAGMENTFIND = 77;

  private static final int LAYOUT_FRAGMENTFREERINGCALENDAR = 78;

  private static final int LAYOUT_FRAGMENTFREERINGCRBT = 79;

  /**
   * fragment_home, fragment_home_diff and fragment_home_vp take 80, 81 and 82. Each needs its own
   * constant, because the switch can only distinguish layouts that map to different numbers.
   */
  private static final int LAYOUT_FRAGMENTHOME = 80;

  private static final int LAYOUT_FRAGMENTHOMEDIFF = 81;

  private static final int LAYOUT_FRAGMENTHOMEVP = 82;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 83;

  private static final int LAYOUT_FRAGMENTLOANMESHWORKKYES = 84;

  private static final int LAYOUT_FRAGMENTMINE = 85;

  private static final int LAYOUT_FRAGMENTMUSIC = 86;

  private static final int LAYOUT_FRAGMENTMYTOOL = 87;

  /**
   * fragment_rank (88) and fragment_ranking (89) differ only by a suffix. Distinct numbers and
   * exact tag comparison in their cases keep them apart.
   */
  private static final int LAYOUT_FRAGMENTRANK = 88;

  private static final int LAYOUT_FRAGMENTRANKING = 89;

  private static final int LAYOUT_FRAGMENTRINGBILL = 90;

  private static final int LAYOUT_FRAGMENTSEARCHRECOMMEND = 91;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 92;

  private static final int LAYOUT_FRAGMENTSEARCHRING = 93;

  private static final int LAYOUT_FRAGMENTSEARCHVIDEO = 94;

  private static final int LAYOUT_FRAGMENTSINGER = 95;

  private static final int LAYOUT_FRAGMENTTABTOOLS = 96;

  private static final int LAYOUT_FRAGMENTTABWEATHER = 97;

  private static final int LAYOUT_FRAGMENTTHEME = 98;

  private static final int LAYOUT_FRAGMENTTIKTOK = 99;

  private static final int LAYOUT_FRAGMENTVIDEO = 100;

  private static final int LAYOUT_HEADVIEWHOMEFRAGMENT = 101;

  private static final int LAYOUT_HOMETABLAYOUT = 102;

  private static final int LAYOUT_INCLUDESPLASHLAYOUTLOADING = 103;

  private static final int LAYOUT_INCLUDETITLEBAR = 104;

  private static final int LAYOUT_INCLUDETITLEBARWHITE = 105;

  /**
   * The item layouts begin here at 106 and run to 141. The three bottom-sheet dialog layouts then
   * take 142 to 144.
   */
  private static final int LAYOUT_ITEMAGREEMENT = 106;

  private static final int LAYOUT_ITEMBELLLIST = 107;

  private static final int LAYOUT_ITEMCALLVIDEO = 108;

  private static final int LAYOUT_ITEMCURRENTRING = 109;

  private static final int LAYOUT_ITEMFAVORITEVIDEO = 110;

  private static final int LAYOUT_ITEMFINDMUSIC = 111;

  private static final int LAYOUT_ITEMFINDRANKING = 112;

  private static final int LAYOUT_ITEMFINDRANKINGLAYOUT = 113;

  private static final int LAYOUT_ITEMFREEHOMEVPLAYOUT = 114;

  private static final int LAYOUT_ITEMHOMEFRAGMENT = 115;

  private static final int LAYOUT_ITEMHOMEITEMTAGLAYOUT = 116;

  private static final int LAYOUT_ITEMHOMEVPLAYOUT = 117;

  private static final int LAYOUT_ITEMLANGUAGE = 118;

  private static final int LAYOUT_ITEMLOCALRING = 119;

  private static final int LAYOUT_ITEMMINEVIP = 120;

  private static final int LAYOUT_ITEMMORESHEET = 121;

  private static final int LAYOUT_ITEMMUSICTEMPLATE = 122;

  private static final int LAYOUT_ITEMRANKINGMUSIC = 123;

  private static final int LAYOUT_ITEMRANKINGTYPE = 124;

  private static final int LAYOUT_ITEMRECENTLYRING = 125;

  private static final int LAYOUT_ITEMRINGBELL = 126;

  private static final int LAYOUT_ITEMRINGLIST = 127;

  private static final int LAYOUT_ITEMSCENELAYOUT = 128;

  private static final int LAYOUT_ITEMSEARCHDISCOVERED = 129;

  private static final int LAYOUT_ITEMSEARCHRING = 130;

  private static final int LAYOUT_ITEMSEARCHVIDEO = 131;

  private static final int LAYOUT_ITEMSETCHARGESING = 132;

  private static final int LAYOUT_ITEMSETTIMER = 133;

  private static final int LAYOUT_ITEMSIMPLELISTTEXT = 134;

  private static final int LAYOUT_ITEMSINGER = 135;

  private static final int LAYOUT_ITEMSINGERLABEL = 136;

  private static final int LAYOUT_ITEMSINGERLAYOUT = 137;

  private static final int LAYOUT_ITEMSONGSHEET = 138;

  private static final int LAYOUT_ITEMTAG = 139;

  private static final int LAYOUT_ITEMTHEME = 140;

  private static final int LAYOUT_ITEMVIP = 141;

  private static final int LAYOUT_MOREBOTTOMSHEETDIALOG = 142;

  private static final int LAYOUT_PLAYBOTTOMSHEETDIALOG = 143;

  /**
   * The last constant is 144, which equals the number of layouts. It is also the initial capacity
   * given to both INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Adding a layout as 145
   * would leave those capacities one short, which costs a regrowth but does not change any result.
   */
  private static final int LAYOUT_SETINCOMECALLVIDEOBOTTOMSHEETDIALOG = 144;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants. SparseIntArray keeps its
   * keys sorted and finds them by binary search, so a lookup among 144 keys needs at most 8
   * probes, because 2^7 = 128 < 144 <= 256 = 2^8. The capacity of 144 matches the number of put
   * calls, so filling the table needs no array growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(144);

  static {
    // The static block runs once, when the class is initialised, so the table is complete before
    // any getDataBinder call can read it. If two put calls used the same resource id, the later
    // value would replace the earlier one. The first layout's case could then never be selected.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_mobile, LAYOUT_ACTIVITYBINDMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_preview, LAYOUT_ACTIVITYCALLPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_mobile, LAYOUT_ACTIVITYCHECKMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_permission, LAYOUT_ACTIVITYCHECKPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_district_scene_details, LAYOUT_ACTIVITYDISTRICTSCENEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_ring, LAYOUT_ACTIVITYDOWNLOADRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_editor_song_sheet, LAYOUT_ACTIVITYEDITORSONGSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorite, LAYOUT_ACTIVITYFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_ranking_list, LAYOUT_ACTIVITYFINDRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_today_gas_price, LAYOUT_ACTIVITYFREETODAYGASPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_front_splash, LAYOUT_ACTIVITYFRONTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan, LAYOUT_ACTIVITYLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_new, LAYOUT_ACTIVITYLOANNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_result, LAYOUT_ACTIVITYLOANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_locality_bill, LAYOUT_ACTIVITYLOCALITYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // This key and the two red packet keys below come from the other R class by full name, while
    // their tag strings keep the same "layout/<name>_0" form as every other entry. A layout id
    // from that R class finds its entry here because the key is that very id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cssq.base.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_bill, LAYOUT_ACTIVITYMYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_guide, LAYOUT_ACTIVITYPERMISSIONGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_guide_new, LAYOUT_ACTIVITYPERMISSIONGUIDENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person, LAYOUT_ACTIVITYPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_local_music, LAYOUT_ACTIVITYPLAYLOCALMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_music, LAYOUT_ACTIVITYPLAYMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ranking_list, LAYOUT_ACTIVITYRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recently_ring, LAYOUT_ACTIVITYRECENTLYRING);
    // This is the second key taken from the fully qualified R class. The value 28 still selects a
    // case whose binding class is imported from this module's databinding package.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cssq.base.R.layout.activity_red_packet, LAYOUT_ACTIVITYREDPACKET);
    // This is the third and last key taken from the other R class. It pairs with
    // activity_red_packet just above and uses internal number 29.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cssq.base.R.layout.activity_red_packet_rule, LAYOUT_ACTIVITYREDPACKETRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scene_details, LAYOUT_ACTIVITYSCENEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_video_ringelves, LAYOUT_ACTIVITYSETVIDEORINGELVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_wallpager, LAYOUT_ACTIVITYSETWALLPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_singer_details, LAYOUT_ACTIVITYSINGERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_singer_works, LAYOUT_ACTIVITYSINGERWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_login, LAYOUT_ACTIVITYSMSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_song_sheet, LAYOUT_ACTIVITYSONGSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_translate, LAYOUT_ACTIVITYTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zip_code, LAYOUT_ACTIVITYZIPCODE);
    // Whatever numeric order the resource ids have, SparseIntArray.put keeps its key array sorted
    // by shifting larger keys along on each insert. That cost is paid once, in this block, and
    // never during lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_image_num, LAYOUT_BANNERIMAGENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement_strict_mode, LAYOUT_DIALOGAGREEMENTSTRICTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_avatar, LAYOUT_DIALOGAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_list, LAYOUT_DIALOGCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_update_info, LAYOUT_DIALOGCOMMONUPDATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_ring_bell, LAYOUT_DIALOGCREATERINGBELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nickname, LAYOUT_DIALOGNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_tips, LAYOUT_DIALOGPERMISSIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sex, LAYOUT_DIALOGSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yinsi_confirm, LAYOUT_DIALOGYINSICONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yinsi_new, LAYOUT_DIALOGYINSINEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yinsi_new_diff, LAYOUT_DIALOGYINSINEWDIFF);
    // flow_item_layout maps to 57. It is the only entry between the dialog group and the fragment
    // group, which shows again that the numbers carry no grouping meaning.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flow_item_layout, LAYOUT_FLOWITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_bar, LAYOUT_FRAGMENTBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_diff_bar, LAYOUT_FRAGMENTBOTTOMDIFFBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_video, LAYOUT_FRAGMENTCALLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_video_vp, LAYOUT_FRAGMENTCALLVIDEOVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classify, LAYOUT_FRAGMENTCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crbt, LAYOUT_FRAGMENTCRBT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_demo, LAYOUT_FRAGMENTDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_contact_permissions, LAYOUT_FRAGMENTDIALOGCONTACTPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_ring_bill, LAYOUT_FRAGMENTDIALOGRINGBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_ring_list, LAYOUT_FRAGMENTDIALOGRINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_set_charge_sing, LAYOUT_FRAGMENTDIALOGSETCHARGESING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_set_charge_sing_success, LAYOUT_FRAGMENTDIALOGSETCHARGESINGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_set_ring, LAYOUT_FRAGMENTDIALOGSETRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_set_timer, LAYOUT_FRAGMENTDIALOGSETTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_district, LAYOUT_FRAGMENTDISTRICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_district_scene, LAYOUT_FRAGMENTDISTRICTSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_district_singer, LAYOUT_FRAGMENTDISTRICTSINGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_ring, LAYOUT_FRAGMENTFAVORITERING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_video, LAYOUT_FRAGMENTFAVORITEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_ring_calendar, LAYOUT_FRAGMENTFREERINGCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_freering_crbt, LAYOUT_FRAGMENTFREERINGCRBT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_diff, LAYOUT_FRAGMENTHOMEDIFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_vp, LAYOUT_FRAGMENTHOMEVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loan_meshworkkyes, LAYOUT_FRAGMENTLOANMESHWORKKYES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music, LAYOUT_FRAGMENTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_tool, LAYOUT_FRAGMENTMYTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank, LAYOUT_FRAGMENTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking, LAYOUT_FRAGMENTRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ring_bill, LAYOUT_FRAGMENTRINGBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_recommend, LAYOUT_FRAGMENTSEARCHRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_ring, LAYOUT_FRAGMENTSEARCHRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_video, LAYOUT_FRAGMENTSEARCHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_singer, LAYOUT_FRAGMENTSINGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_tools, LAYOUT_FRAGMENTTABTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_weather, LAYOUT_FRAGMENTTABWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theme, LAYOUT_FRAGMENTTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tiktok, LAYOUT_FRAGMENTTIKTOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_view_home_fragment, LAYOUT_HEADVIEWHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_tab_layout, LAYOUT_HOMETABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_splash_layout_loading, LAYOUT_INCLUDESPLASHLAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_bar, LAYOUT_INCLUDETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_bar_white, LAYOUT_INCLUDETITLEBARWHITE);
    // From here on the keys are item layouts, 106 to 141. They are stored in the same table and
    // found the same way as the activity and fragment layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_agreement, LAYOUT_ITEMAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bell_list, LAYOUT_ITEMBELLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_video, LAYOUT_ITEMCALLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_current_ring, LAYOUT_ITEMCURRENTRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite_video, LAYOUT_ITEMFAVORITEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_music, LAYOUT_ITEMFINDMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_ranking, LAYOUT_ITEMFINDRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_ranking_layout, LAYOUT_ITEMFINDRANKINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_home_vp_layout, LAYOUT_ITEMFREEHOMEVPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fragment, LAYOUT_ITEMHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_item_tag_layout, LAYOUT_ITEMHOMEITEMTAGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_vp_layout, LAYOUT_ITEMHOMEVPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_local_ring, LAYOUT_ITEMLOCALRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_vip, LAYOUT_ITEMMINEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_sheet, LAYOUT_ITEMMORESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_template, LAYOUT_ITEMMUSICTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking_music, LAYOUT_ITEMRANKINGMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking_type, LAYOUT_ITEMRANKINGTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recently_ring, LAYOUT_ITEMRECENTLYRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ring_bell, LAYOUT_ITEMRINGBELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ring_list, LAYOUT_ITEMRINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scene_layout, LAYOUT_ITEMSCENELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_discovered, LAYOUT_ITEMSEARCHDISCOVERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_ring, LAYOUT_ITEMSEARCHRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_video, LAYOUT_ITEMSEARCHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_set_charge_sing, LAYOUT_ITEMSETCHARGESING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_set_timer, LAYOUT_ITEMSETTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_list_text, LAYOUT_ITEMSIMPLELISTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_singer, LAYOUT_ITEMSINGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_singer_label, LAYOUT_ITEMSINGERLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_singer_layout, LAYOUT_ITEMSINGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song_sheet, LAYOUT_ITEMSONGSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag, LAYOUT_ITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme, LAYOUT_ITEMTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_bottom_sheet_dialog, LAYOUT_MOREBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_bottom_sheet_dialog, LAYOUT_PLAYBOTTOMSHEETDIALOG);
    // After this line the table holds 144 entries, and the values put in are the constants 1 to
    // 144 in order, one per LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_income_call_video_bottom_sheet_dialog, LAYOUT_SETINCOMECALLVIDEOBOTTOMSHEETDIALOG);
  }

  /**
   * Turns an inflated root view and its layout id into a binding object. The id is first narrowed
   * to an internal number; 0 means the layout belongs elsewhere, and the method returns null
   * without reading the view. For a known id, the view's tag must be non-null and must equal the
   * one string its case expects, otherwise an exception names the layout and the tag received.
   * Example: R.layout.dialog_sex maps to 53, the tag "layout/dialog_sex_0" matches, and a new
   * DialogSexBindingImpl built from component and view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not a key, which is why no constant is 0 and
    // why the test below uses > 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the view of a known layout is inspected. For an unknown id, getTag is never called, so
    // even a null view reaches the final return null without throwing.
    if(localizedLayoutId > 0) {
      // The tag is read once and then reused both by each case's comparison and by its error
      // message.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag can never match. This is reported as a
      // RuntimeException before the switch, which separates it from a wrong tag, reported as
      // IllegalArgumentException inside a case. Calling getTag on a null view would already have
      // thrown NullPointerException on the line above.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares its string literal against the tag with equals, so a tag that is not a
      // String fails the match instead of throwing ClassCastException and ends in that case's
      // IllegalArgumentException. Each case shown either returns or throws, so control never falls
      // through into the following case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // Example: for R.layout.activity_about the lookup gives 1. The tag
          // "layout/activity_about_0" builds an ActivityAboutBindingImpl, while
          // "layout/activity_about_1" fails, because equals compares the whole string rather than
          // a prefix.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message joins the tag with +, which uses String.valueOf, so a non-String tag
          // appears here as its toString text. For example, the Integer tag 7 would give "The tag
          // for activity_about is invalid. Received: 7".
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDMOBILE: {
          // activity_bind_mobile (2) and activity_check_mobile (4) share the word mobile but have
          // separate cases. The tag "layout/activity_check_mobile_0" reaching this case, with the
          // id for activity_bind_mobile, throws rather than building either binding.
          if ("layout/activity_bind_mobile_0".equals(tag)) {
            return new ActivityBindMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLPREVIEW: {
          // A view inflated from activity_call_preview (3) must carry exactly
          // "layout/activity_call_preview_0". Any other string, including the tag of another
          // layout, ends in the exception below.
          if ("layout/activity_call_preview_0".equals(tag)) {
            return new ActivityCallPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKMOBILE: {
          if ("layout/activity_check_mobile_0".equals(tag)) {
            return new ActivityCheckMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKPERMISSION: {
          if ("layout/activity_check_permission_0".equals(tag)) {
            return new ActivityCheckPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISTRICTSCENEDETAILS: {
          // activity_district_scene_details (6) and activity_scene_details (30) are separate
          // layouts with separate binding classes. The exact equals check stops one layout's tag
          // from being accepted by the other's case.
          if ("layout/activity_district_scene_details_0".equals(tag)) {
            return new ActivityDistrictSceneDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_district_scene_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOADRING: {
          // For activity_download_ring (7), the id and the tag must agree. If the view carries a
          // tag for a different layout, this case throws even though that other layout is also
          // known to the mapper.
          if ("layout/activity_download_ring_0".equals(tag)) {
            return new ActivityDownloadRingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_ring is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITORSONGSHEET: {
          // activity_editor_song_sheet (8), activity_song_sheet (39) and item_song_sheet (138) are
          // three distinct entries. The id selects the case and the tag must then match that
          // case's string exactly.
          if ("layout/activity_editor_song_sheet_0".equals(tag)) {
            return new ActivityEditorSongSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_editor_song_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVORITE: {
          if ("layout/activity_favorite_0".equals(tag)) {
            // activity_favorite (9) is unrelated in this table to fragment_favorite_ring (75) and
            // fragment_favorite_video (76). Each of the three has its own case and binding class.
            return new ActivityFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDRANKINGLIST: {
          if ("layout/activity_find_ranking_list_0".equals(tag)) {
            // activity_find_ranking_list (11) and activity_ranking_list (26) end in the same
            // words. The first is not a suffix match for the second, because equals requires the
            // complete tag.
            return new ActivityFindRankingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREETODAYGASPRICE: {
          if ("layout/activity_free_today_gas_price_0".equals(tag)) {
            return new ActivityFreeTodayGasPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_today_gas_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRONTSPLASH: {
          if ("layout/activity_front_splash_0".equals(tag)) {
            // activity_front_splash (13) and activity_splash (40) are checked separately, so
            // "layout/activity_splash_0" is rejected here and accepted only in the
            // LAYOUT_ACTIVITYSPLASH case.
            return new ActivityFrontSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_front_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOAN: {
          // The activity_loan check does not accept "layout/activity_loan_new_0". Equals needs the
          // full string, not a prefix, so that tag matches only in the LAYOUT_ACTIVITYLOANNEW case
          // (15).
          if ("layout/activity_loan_0".equals(tag)) {
            return new ActivityLoanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOANNEW: {
          if ("layout/activity_loan_new_0".equals(tag)) {
            return new ActivityLoanNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loan_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOANRESULT: {
          // activity_loan_result (16) completes the three loan activity layouts, 14 to 16. Each
          // builds a different binding class and accepts only its own tag.
          if ("layout/activity_loan_result_0".equals(tag)) {
            return new ActivityLoanResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loan_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALITYBILL: {
          if ("layout/activity_locality_bill_0".equals(tag)) {
            return new ActivityLocalityBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_locality_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          // activity_login (18) and activity_sms_login (38) are separate; the tag
          // "layout/activity_sms_login_0" arriving with the activity_login id throws here.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // The layout id comes from com.cssq.base.R, but the tag and binding class follow the same
        // pattern as this module's own layouts. The tag checked is "layout/activity_main_0", and
        // the result is an ActivityMainBindingImpl from com.obsadex.ringelves.databinding.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // A wrong tag is reported with the short layout name activity_main, just as in every
          // other case. The message alone therefore does not show that the id came from the other
          // R class.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYBILL: {
          if ("layout/activity_my_bill_0".equals(tag)) {
            // activity_my_bill (20) and activity_locality_bill (17) both end in bill but map to
            // different numbers, cases and binding classes.
            return new ActivityMyBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONGUIDE: {
          if ("layout/activity_permission_guide_0".equals(tag)) {
            return new ActivityPermissionGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONGUIDENEW: {
          // activity_permission_guide_new (22) is a separate layout from activity_permission_guide
          // (21). Its binding is ActivityPermissionGuideNewBindingImpl, and the tag of the older
          // layout does not satisfy this check.
          if ("layout/activity_permission_guide_new_0".equals(tag)) {
            return new ActivityPermissionGuideNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_guide_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSON: {
          if ("layout/activity_person_0".equals(tag)) {
            return new ActivityPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYLOCALMUSIC: {
          if ("layout/activity_play_local_music_0".equals(tag)) {
            // activity_play_local_music (24) and activity_play_music (25) are adjacent numbers for
            // separate layouts. A play_music tag sent with the play_local_music id throws here.
            return new ActivityPlayLocalMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_local_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYMUSIC: {
          if ("layout/activity_play_music_0".equals(tag)) {
            return new ActivityPlayMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANKINGLIST: {
          if ("layout/activity_ranking_list_0".equals(tag)) {
            return new ActivityRankingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECENTLYRING: {
          if ("layout/activity_recently_ring_0".equals(tag)) {
            return new ActivityRecentlyRingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recently_ring is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREDPACKET: {
          if ("layout/activity_red_packet_0".equals(tag)) {
            // As with activity_main, this layout's id is registered from the other R class while
            // the binding class it builds is imported from this module's databinding package. The
            // red packet rule case below follows the same pairing with internal number 29.
            return new ActivityRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREDPACKETRULE: {
          if ("layout/activity_red_packet_rule_0".equals(tag)) {
            return new ActivityRedPacketRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_red_packet_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCENEDETAILS: {
          if ("layout/activity_scene_details_0".equals(tag)) {
            return new ActivitySceneDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scene_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSET: {
          if ("layout/activity_set_0".equals(tag)) {
            // activity_set (32) accepts only "layout/activity_set_0". The tags of
            // activity_set_password, activity_set_video_ringelves and activity_set_wallpager all
            // start the same way but fail here, because equals compares the whole string.
            return new ActivitySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPASSWORD: {
          if ("layout/activity_set_password_0".equals(tag)) {
            return new ActivitySetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETVIDEORINGELVES: {
          if ("layout/activity_set_video_ringelves_0".equals(tag)) {
            return new ActivitySetVideoRingelvesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_video_ringelves is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETWALLPAGER: {
          if ("layout/activity_set_wallpager_0".equals(tag)) {
            return new ActivitySetWallpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_wallpager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGERDETAILS: {
          if ("layout/activity_singer_details_0".equals(tag)) {
            return new ActivitySingerDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_singer_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGERWORKS: {
          if ("layout/activity_singer_works_0".equals(tag)) {
            return new ActivitySingerWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_singer_works is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMSLOGIN: {
          if ("layout/activity_sms_login_0".equals(tag)) {
            // activity_sms_login (38) builds ActivitySmsLoginBindingImpl. It is reached only when
            // the lookup maps the given id to 38.
            return new ActivitySmsLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sms_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSONGSHEET: {
          if ("layout/activity_song_sheet_0".equals(tag)) {
            return new ActivitySongSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_song_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            // activity_splash (40) is the second splash layout, distinct from
            // activity_front_splash (13) and from include_splash_layout_loading (103).
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSLATE: {
          if ("layout/activity_translate_0".equals(tag)) {
            return new ActivityTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            // activity_webview (43) follows the same pattern: the id selects this case, and a tag
            // mismatch throws rather than returning null, because the id already proved the layout
            // belongs to this mapper.
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZIPCODE: {
          if ("layout/activity_zip_code_0".equals(tag)) {
            return new ActivityZipCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zip_code is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERIMAGENUM: {
          if ("layout/banner_image_num_0".equals(tag)) {
            // banner_image_num (45) is the first layout after the activity group. Its binding
            // class name is derived from the layout name in the same way as the activity ones.
            return new BannerImageNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_image_num is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAGREEMENTSTRICTMODE: {
          if ("layout/dialog_agreement_strict_mode_0".equals(tag)) {
            return new DialogAgreementStrictModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement_strict_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAVATAR: {
          if ("layout/dialog_avatar_0".equals(tag)) {
            return new DialogAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONLIST: {
          if ("layout/dialog_common_list_0".equals(tag)) {
            // dialog_common_list (48) and dialog_common_update_info (49) share a prefix but are
            // checked against different full tags.
            return new DialogCommonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONUPDATEINFO: {
          if ("layout/dialog_common_update_info_0".equals(tag)) {
            return new DialogCommonUpdateInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_update_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREATERINGBELL: {
          if ("layout/dialog_create_ring_bell_0".equals(tag)) {
            return new DialogCreateRingBellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_ring_bell is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNICKNAME: {
          if ("layout/dialog_nickname_0".equals(tag)) {
            return new DialogNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONTIPS: {
          if ("layout/dialog_permission_tips_0".equals(tag)) {
            return new DialogPermissionTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEX: {
          if ("layout/dialog_sex_0".equals(tag)) {
            return new DialogSexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sex is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYINSICONFIRM: {
          if ("layout/dialog_yinsi_confirm_0".equals(tag)) {
            // dialog_yinsi_confirm (54), dialog_yinsi_new (55) and dialog_yinsi_new_diff (56) are
            // three cases. Each accepts only its own exact tag string.
            return new DialogYinsiConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_yinsi_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYINSINEW: {
          if ("layout/dialog_yinsi_new_0".equals(tag)) {
            return new DialogYinsiNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_yinsi_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYINSINEWDIFF: {
          if ("layout/dialog_yinsi_new_diff_0".equals(tag)) {
            // "layout/dialog_yinsi_new_diff_0" is the only tag accepted for number 56. The tag of
            // dialog_yinsi_new fails here even though it is a prefix of this one.
            return new DialogYinsiNewDiffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_yinsi_new_diff is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOWITEMLAYOUT: {
          if ("layout/flow_item_layout_0".equals(tag)) {
            return new FlowItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flow_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMBAR: {
          if ("layout/fragment_bottom_bar_0".equals(tag)) {
            // fragment_bottom_bar (58) and fragment_bottom_diff_bar (59) are distinct layouts with
            // distinct binding classes.
            return new FragmentBottomBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMDIFFBAR: {
          if ("layout/fragment_bottom_diff_bar_0".equals(tag)) {
            return new FragmentBottomDiffBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_diff_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLVIDEO: {
          if ("layout/fragment_call_video_0".equals(tag)) {
            // fragment_call_video (60) differs from item_call_video (108) and
            // fragment_call_video_vp (61). The id decides the case, and the tag must then agree
            // with it.
            return new FragmentCallVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLVIDEOVP: {
          if ("layout/fragment_call_video_vp_0".equals(tag)) {
            // For fragment_call_video_vp (61), a view carrying "layout/fragment_call_video_0" is
            // rejected, because the expected tag has the extra _vp part.
            return new FragmentCallVideoVpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_video_vp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSIFY: {
          if ("layout/fragment_classify_0".equals(tag)) {
            return new FragmentClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCRBT: {
          if ("layout/fragment_crbt_0".equals(tag)) {
            // fragment_crbt (63) is separate from fragment_freering_crbt (79), and the two tags
            // differ in their middle part, so neither case accepts the other's view.
            return new FragmentCrbtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crbt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEMO: {
          if ("layout/fragment_demo_0".equals(tag)) {
            return new FragmentDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGCONTACTPERMISSIONS: {
          if ("layout/fragment_dialog_contact_permissions_0".equals(tag)) {
            return new FragmentDialogContactPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_contact_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGRINGBILL: {
          if ("layout/fragment_dialog_ring_bill_0".equals(tag)) {
            // fragment_dialog_ring_bill (66) and fragment_ring_bill (90) are different layouts.
            // Their tags differ by the dialog_ part, and each builds its own binding class.
            return new FragmentDialogRingBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_ring_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGRINGLIST: {
          if ("layout/fragment_dialog_ring_list_0".equals(tag)) {
            return new FragmentDialogRingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_ring_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGSETCHARGESING: {
          if ("layout/fragment_dialog_set_charge_sing_0".equals(tag)) {
            // fragment_dialog_set_charge_sing (68) must not be confused with item_set_charge_sing
            // (132) or with the success variant (69). Each is matched by its full tag.
            return new FragmentDialogSetChargeSingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_set_charge_sing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGSETCHARGESINGSUCCESS: {
          if ("layout/fragment_dialog_set_charge_sing_success_0".equals(tag)) {
            // fragment_dialog_set_charge_sing_success (69) is the longest of the charge-sing tags.
            // Only its exact string passes; the shorter tag of number 68 fails here.
            return new FragmentDialogSetChargeSingSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_set_charge_sing_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGSETRING: {
          if ("layout/fragment_dialog_set_ring_0".equals(tag)) {
            return new FragmentDialogSetRingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_set_ring is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGSETTIMER: {
          if ("layout/fragment_dialog_set_timer_0".equals(tag)) {
            // fragment_dialog_set_timer (71) and item_set_timer (133) are separate entries that
            // build FragmentDialogSetTimerBindingImpl and ItemSetTimerBindingImpl respectively.
            return new FragmentDialogSetTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_set_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISTRICT: {
          if ("layout/fragment_district_0".equals(tag)) {
            // fragment_district (72), fragment_district_scene (73) and fragment_district_singer
            // (74) form a group of three. The base name's tag is accepted only here.
            return new FragmentDistrictBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_district is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISTRICTSCENE: {
          if ("layout/fragment_district_scene_0".equals(tag)) {
            return new FragmentDistrictSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_district_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISTRICTSINGER: {
          if ("layout/fragment_district_singer_0".equals(tag)) {
            return new FragmentDistrictSingerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_district_singer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITERING: {
          if ("layout/fragment_favorite_ring_0".equals(tag)) {
            // fragment_favorite_ring (75) and fragment_favorite_video (76) are adjacent but
            // independent cases.
            return new FragmentFavoriteRingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_ring is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITEVIDEO: {
          if ("layout/fragment_favorite_video_0".equals(tag)) {
            return new FragmentFavoriteVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIND: {
          if ("layout/fragment_find_0".equals(tag)) {
            return new FragmentFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREERINGCALENDAR: {
          if ("layout/fragment_free_ring_calendar_0".equals(tag)) {
            // fragment_free_ring_calendar (78) uses free_ring with an underscore, while
            // fragment_freering_crbt (79) uses freering without one. The tags must match these
            // spellings exactly.
            return new FragmentFreeRingCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_free_ring_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREERINGCRBT: {
          if ("layout/fragment_freering_crbt_0".equals(tag)) {
            return new FragmentFreeringCrbtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_freering_crbt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            // fragment_home (80) accepts only "layout/fragment_home_0". The tags of
            // fragment_home_diff and fragment_home_vp are longer strings and therefore fail here.
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEDIFF: {
          if ("layout/fragment_home_diff_0".equals(tag)) {
            return new FragmentHomeDiffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_diff is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEVP: {
          if ("layout/fragment_home_vp_0".equals(tag)) {
            // fragment_home_vp (82) is distinct from item_home_vp_layout (117) and
            // item_free_home_vp_layout (114), which have their own numbers and cases.
            return new FragmentHomeVpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_vp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGE: {
          if ("layout/fragment_language_0".equals(tag)) {
            return new FragmentLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOANMESHWORKKYES: {
          if ("layout/fragment_loan_meshworkkyes_0".equals(tag)) {
            // fragment_loan_meshworkkyes (84) is looked up and checked exactly like the other
            // fragments. Its tag string must carry that spelling unchanged.
            return new FragmentLoanMeshworkkyesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loan_meshworkkyes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUSIC: {
          if ("layout/fragment_music_0".equals(tag)) {
            return new FragmentMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYTOOL: {
          if ("layout/fragment_my_tool_0".equals(tag)) {
            return new FragmentMyToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANK: {
          if ("layout/fragment_rank_0".equals(tag)) {
            // fragment_rank (88) rejects "layout/fragment_ranking_0". That tag belongs to number
            // 89, and equals does not treat a longer string as a match.
            return new FragmentRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKING: {
          if ("layout/fragment_ranking_0".equals(tag)) {
            // fragment_ranking (89) is the companion of fragment_rank (88) and builds
            // FragmentRankingBindingImpl.
            return new FragmentRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRINGBILL: {
          if ("layout/fragment_ring_bill_0".equals(tag)) {
            return new FragmentRingBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ring_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRECOMMEND: {
          if ("layout/fragment_search_recommend_0".equals(tag)) {
            // The four search fragments, recommend (91), result (92), ring (93) and video (94),
            // each have their own case. fragment_search_ring and fragment_search_video are not the
            // same as item_search_ring (130) and item_search_video (131).
            return new FragmentSearchRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULT: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new FragmentSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRING: {
          if ("layout/fragment_search_ring_0".equals(tag)) {
            return new FragmentSearchRingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_ring is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHVIDEO: {
          if ("layout/fragment_search_video_0".equals(tag)) {
            return new FragmentSearchVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSINGER: {
          if ("layout/fragment_singer_0".equals(tag)) {
            return new FragmentSingerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_singer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABTOOLS: {
          if ("layout/fragment_tab_tools_0".equals(tag)) {
            // fragment_tab_tools (96) and fragment_my_tool (87) are unrelated entries. The
            // tab_tools tag is the only one accepted here.
            return new FragmentTabToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABWEATHER: {
          if ("layout/fragment_tab_weather_0".equals(tag)) {
            return new FragmentTabWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHEME: {
          if ("layout/fragment_theme_0".equals(tag)) {
            return new FragmentThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIKTOK: {
          if ("layout/fragment_tiktok_0".equals(tag)) {
            // fragment_tiktok (99) builds FragmentTiktokBindingImpl once the tag matches. The
            // class name keeps the layout's spelling, with only its first letter upper-cased.
            return new FragmentTiktokBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tiktok is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADVIEWHOMEFRAGMENT: {
          if ("layout/head_view_home_fragment_0".equals(tag)) {
            // head_view_home_fragment (101) and item_home_fragment (115) both end in
            // home_fragment, but the full tags differ at the start.
            return new HeadViewHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_view_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMETABLAYOUT: {
          if ("layout/home_tab_layout_0".equals(tag)) {
            return new HomeTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESPLASHLAYOUTLOADING: {
          if ("layout/include_splash_layout_loading_0".equals(tag)) {
            // include_splash_layout_loading (103) is one of the include layouts. It is still bound
            // through this same method when its own id and tag are passed in.
            return new IncludeSplashLayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_splash_layout_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEBAR: {
          if ("layout/include_title_bar_0".equals(tag)) {
            // include_title_bar (104) rejects "layout/include_title_bar_white_0", which belongs to
            // number 105.
            return new IncludeTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEBARWHITE: {
          if ("layout/include_title_bar_white_0".equals(tag)) {
            // include_title_bar_white (105) builds IncludeTitleBarWhiteBindingImpl, a separate
            // class from the plain title bar binding.
            return new IncludeTitleBarWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title_bar_white is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAGREEMENT: {
          if ("layout/item_agreement_0".equals(tag)) {
            return new ItemAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBELLLIST: {
          if ("layout/item_bell_list_0".equals(tag)) {
            // item_bell_list (107), item_ring_bell (126) and dialog_create_ring_bell (50) are
            // three unrelated entries despite their similar words.
            return new ItemBellListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bell_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALLVIDEO: {
          if ("layout/item_call_video_0".equals(tag)) {
            return new ItemCallVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_call_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCURRENTRING: {
          if ("layout/item_current_ring_0".equals(tag)) {
            return new ItemCurrentRingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_current_ring is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVORITEVIDEO: {
          if ("layout/item_favorite_video_0".equals(tag)) {
            return new ItemFavoriteVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDMUSIC: {
          if ("layout/item_find_music_0".equals(tag)) {
            return new ItemFindMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDRANKING: {
          if ("layout/item_find_ranking_0".equals(tag)) {
            // item_find_ranking (112) rejects the item_find_ranking_layout tag. That tag matches
            // only the LAYOUT_ITEMFINDRANKINGLAYOUT case (113).
            return new ItemFindRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDRANKINGLAYOUT: {
          if ("layout/item_find_ranking_layout_0".equals(tag)) {
            // item_find_ranking_layout (113) has a tag that extends item_find_ranking's tag, so
            // the two layouts are told apart only through exact equals.
            return new ItemFindRankingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_ranking_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFREEHOMEVPLAYOUT: {
          if ("layout/item_free_home_vp_layout_0".equals(tag)) {
            return new ItemFreeHomeVpLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_free_home_vp_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFRAGMENT: {
          if ("layout/item_home_fragment_0".equals(tag)) {
            return new ItemHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEITEMTAGLAYOUT: {
          if ("layout/item_home_item_tag_layout_0".equals(tag)) {
            // item_home_item_tag_layout (116) differs from item_tag (139); both contain the word
            // tag, but each tag string is compared in full.
            return new ItemHomeItemTagLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_item_tag_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEVPLAYOUT: {
          if ("layout/item_home_vp_layout_0".equals(tag)) {
            return new ItemHomeVpLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_vp_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            // item_language (118) and fragment_language (83) are separate; the id passed in
            // selects which of the two tags is expected.
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCALRING: {
          if ("layout/item_local_ring_0".equals(tag)) {
            return new ItemLocalRingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_local_ring is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEVIP: {
          if ("layout/item_mine_vip_0".equals(tag)) {
            return new ItemMineVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMORESHEET: {
          if ("layout/item_more_sheet_0".equals(tag)) {
            return new ItemMoreSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUSICTEMPLATE: {
          if ("layout/item_music_template_0".equals(tag)) {
            return new ItemMusicTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_music_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKINGMUSIC: {
          if ("layout/item_ranking_music_0".equals(tag)) {
            // item_ranking_music (123) and item_ranking_type (124) are adjacent item layouts with
            // separate binding classes.
            return new ItemRankingMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ranking_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKINGTYPE: {
          if ("layout/item_ranking_type_0".equals(tag)) {
            return new ItemRankingTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ranking_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTLYRING: {
          if ("layout/item_recently_ring_0".equals(tag)) {
            // item_recently_ring (125) and activity_recently_ring (27) are separate entries, one
            // item layout and one activity layout.
            return new ItemRecentlyRingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recently_ring is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRINGBELL: {
          if ("layout/item_ring_bell_0".equals(tag)) {
            return new ItemRingBellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ring_bell is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRINGLIST: {
          if ("layout/item_ring_list_0".equals(tag)) {
            // item_ring_list (127) is unrelated to fragment_dialog_ring_list (67), and each case
            // accepts only its own full tag.
            return new ItemRingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ring_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCENELAYOUT: {
          if ("layout/item_scene_layout_0".equals(tag)) {
            return new ItemSceneLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scene_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHDISCOVERED: {
          if ("layout/item_search_discovered_0".equals(tag)) {
            return new ItemSearchDiscoveredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_discovered is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRING: {
          if ("layout/item_search_ring_0".equals(tag)) {
            // item_search_ring (130) must not be confused with fragment_search_ring (93); the tag
            // prefix item_ versus fragment_ decides which string is valid.
            return new ItemSearchRingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_ring is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHVIDEO: {
          if ("layout/item_search_video_0".equals(tag)) {
            return new ItemSearchVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETCHARGESING: {
          if ("layout/item_set_charge_sing_0".equals(tag)) {
            return new ItemSetChargeSingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_set_charge_sing is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTIMER: {
          if ("layout/item_set_timer_0".equals(tag)) {
            return new ItemSetTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_set_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMPLELISTTEXT: {
          if ("layout/item_simple_list_text_0".equals(tag)) {
            return new ItemSimpleListTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simple_list_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGER: {
          if ("layout/item_singer_0".equals(tag)) {
            // item_singer (135) rejects the tags of item_singer_label (136) and item_singer_layout
            // (137), because those strings are longer.
            return new ItemSingerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_singer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGERLABEL: {
          if ("layout/item_singer_label_0".equals(tag)) {
            // item_singer_label (136) is the middle of the three singer item layouts, checked
            // against its own complete tag.
            return new ItemSingerLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_singer_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGERLAYOUT: {
          if ("layout/item_singer_layout_0".equals(tag)) {
            // item_singer_layout (137) completes the three singer items. It is also unrelated to
            // fragment_singer (95) and activity_singer_details (36).
            return new ItemSingerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_singer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSONGSHEET: {
          if ("layout/item_song_sheet_0".equals(tag)) {
            return new ItemSongSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_song_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAG: {
          if ("layout/item_tag_0".equals(tag)) {
            return new ItemTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEME: {
          if ("layout/item_theme_0".equals(tag)) {
            return new ItemThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIP: {
          if ("layout/item_vip_0".equals(tag)) {
            // item_vip (141), item_mine_vip (120) and activity_vip (42) are three different
            // layouts. The id chooses the case, and the tag must then be that layout's own.
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREBOTTOMSHEETDIALOG: {
          if ("layout/more_bottom_sheet_dialog_0".equals(tag)) {
            // more_bottom_sheet_dialog (142) is separate from item_more_sheet (121), even though
            // both names contain more and sheet.
            return new MoreBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYBOTTOMSHEETDIALOG: {
          if ("layout/play_bottom_sheet_dialog_0".equals(tag)) {
            // play_bottom_sheet_dialog (143) is the second of the three bottom-sheet dialog
            // layouts that end the table.
            return new PlayBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for play_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SETINCOMECALLVIDEOBOTTOMSHEETDIALOG: {
          if ("layout/set_income_call_video_bottom_sheet_dialog_0".equals(tag)) {
            // set_income_call_video_bottom_sheet_dialog (144) is the highest internal number. It
            // builds SetIncomeCallVideoBottomSheetDialogBindingImpl when its long tag matches
            // exactly.
            return new SetIncomeCallVideoBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for set_income_call_video_bottom_sheet_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when a positive number finds no
    // case. Returning null instead of throwing lets a caller that holds several mappers move on to
    // the next one.
    return null;
  }

  /**
   * Variant for a layout whose root is given as several views; the tag is read from the first
   * element only. It rejects null and empty arrays, looks up the id and checks that the first view
   * has a tag. Its switch has no cases, so for any of this module's layouts it returns null once
   * the tag is present.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup works as in the single-view method: an unknown id gives 0 and skips straight to
    // the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] supplies the tag that is checked. A null first element throws
      // NullPointerException here, and the other elements are never read.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout whose first view has no tag throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, control leaves the switch at once and continues to the return below.
      switch(localizedLayoutId) {
      }
    }
    // Every call that does not throw ends here, so this overload returns null for all inputs that
    // do not throw.
    return null;
  }

  /**
   * Works in the reverse direction, from a root tag string to an R.layout id. A null tag returns 0
   * without touching the map, and a tag the map does not hold also returns 0, so callers read 0 as
   * "unknown here". Example: "layout/item_tag_0" gives R.layout.item_tag, while "layout/item_tag"
   * without the suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first reference to InnerLayoutIdLookup.sKeys triggers that class's initialisation. The
    // 144 entries are therefore built on the first getLayoutId call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing. Returning tmpVal directly when it is null would
    // throw NullPointerException during the Integer-to-int conversion.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding variable id. Only id 0 is present, mapped to "_all".
   * SparseArray.get returns null for any other id, and that null is passed back to the caller
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: convertBrIdToString(0) gives "_all" and convertBrIdToString(1) gives null. Negative
    // ids also give null, because only key 0 was put.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers, whose layouts this one does not handle. Each call makes a fresh list
   * and three fresh mapper instances, so a caller may change the list without affecting later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three add calls below, so the backing array of the list never has to
    // grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx baseAdapters mapper is added first, and the list keeps the mappers in the order
    // they are added. The other two mapper classes are referenced by full package name because
    // each is called DataBinderMapperImpl, like this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.cssq.tools.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static table is built only when convertBrIdToString first reads sKeys. This
   * follows Java's rule that a class is initialised on first use of one of its static fields.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 fits the single entry added in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only binding variable id this mapper can turn into a name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-id table used by getLayoutId. Like InnerBrLookup, it is initialised
   * lazily, on first access to sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(144) rounds its table up to 256 buckets. With the default load factor of 0.75 the
     * resize threshold is 192, so the 144 entries below fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(144);

    static {
      // Each key is a layout name wrapped as "layout/<name>_0", the same string the matching
      // getDataBinder case compares against. Each value is the same R.layout id used as a key in
      // INTERNAL_LAYOUT_ID_LOOKUP. That agreement lets a tag go round trip:
      // "layout/activity_about_0" gives R.layout.activity_about, which maps to 1, which builds
      // ActivityAboutBindingImpl.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_bind_mobile_0", R.layout.activity_bind_mobile);
      sKeys.put("layout/activity_call_preview_0", R.layout.activity_call_preview);
      sKeys.put("layout/activity_check_mobile_0", R.layout.activity_check_mobile);
      sKeys.put("layout/activity_check_permission_0", R.layout.activity_check_permission);
      sKeys.put("layout/activity_district_scene_details_0", R.layout.activity_district_scene_details);
      sKeys.put("layout/activity_download_ring_0", R.layout.activity_download_ring);
      sKeys.put("layout/activity_editor_song_sheet_0", R.layout.activity_editor_song_sheet);
      sKeys.put("layout/activity_favorite_0", R.layout.activity_favorite);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_find_ranking_list_0", R.layout.activity_find_ranking_list);
      sKeys.put("layout/activity_free_today_gas_price_0", R.layout.activity_free_today_gas_price);
      sKeys.put("layout/activity_front_splash_0", R.layout.activity_front_splash);
      sKeys.put("layout/activity_loan_0", R.layout.activity_loan);
      sKeys.put("layout/activity_loan_new_0", R.layout.activity_loan_new);
      sKeys.put("layout/activity_loan_result_0", R.layout.activity_loan_result);
      sKeys.put("layout/activity_locality_bill_0", R.layout.activity_locality_bill);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      // This value comes from the other R class and matches the key used for LAYOUT_ACTIVITYMAIN
      // in INTERNAL_LAYOUT_ID_LOOKUP. If the two tables named different R classes, this tag would
      // map to an id that getDataBinder returns null for.
      sKeys.put("layout/activity_main_0", com.cssq.base.R.layout.activity_main);
      sKeys.put("layout/activity_my_bill_0", R.layout.activity_my_bill);
      sKeys.put("layout/activity_permission_guide_0", R.layout.activity_permission_guide);
      sKeys.put("layout/activity_permission_guide_new_0", R.layout.activity_permission_guide_new);
      sKeys.put("layout/activity_person_0", R.layout.activity_person);
      sKeys.put("layout/activity_play_local_music_0", R.layout.activity_play_local_music);
      sKeys.put("layout/activity_play_music_0", R.layout.activity_play_music);
      sKeys.put("layout/activity_ranking_list_0", R.layout.activity_ranking_list);
      sKeys.put("layout/activity_recently_ring_0", R.layout.activity_recently_ring);
      // Like activity_main, both red packet values come from the other R class. getLayoutId on
      // these tags therefore returns the same ids that the internal lookup maps to 28 and 29.
      sKeys.put("layout/activity_red_packet_0", com.cssq.base.R.layout.activity_red_packet);
      sKeys.put("layout/activity_red_packet_rule_0", com.cssq.base.R.layout.activity_red_packet_rule);
      sKeys.put("layout/activity_scene_details_0", R.layout.activity_scene_details);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_set_0", R.layout.activity_set);
      sKeys.put("layout/activity_set_password_0", R.layout.activity_set_password);
      sKeys.put("layout/activity_set_video_ringelves_0", R.layout.activity_set_video_ringelves);
      sKeys.put("layout/activity_set_wallpager_0", R.layout.activity_set_wallpager);
      sKeys.put("layout/activity_singer_details_0", R.layout.activity_singer_details);
      sKeys.put("layout/activity_singer_works_0", R.layout.activity_singer_works);
      sKeys.put("layout/activity_sms_login_0", R.layout.activity_sms_login);
      sKeys.put("layout/activity_song_sheet_0", R.layout.activity_song_sheet);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_translate_0", R.layout.activity_translate);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_zip_code_0", R.layout.activity_zip_code);
      sKeys.put("layout/banner_image_num_0", R.layout.banner_image_num);
      sKeys.put("layout/dialog_agreement_strict_mode_0", R.layout.dialog_agreement_strict_mode);
      sKeys.put("layout/dialog_avatar_0", R.layout.dialog_avatar);
      sKeys.put("layout/dialog_common_list_0", R.layout.dialog_common_list);
      sKeys.put("layout/dialog_common_update_info_0", R.layout.dialog_common_update_info);
      sKeys.put("layout/dialog_create_ring_bell_0", R.layout.dialog_create_ring_bell);
      sKeys.put("layout/dialog_nickname_0", R.layout.dialog_nickname);
      sKeys.put("layout/dialog_permission_tips_0", R.layout.dialog_permission_tips);
      sKeys.put("layout/dialog_sex_0", R.layout.dialog_sex);
      sKeys.put("layout/dialog_yinsi_confirm_0", R.layout.dialog_yinsi_confirm);
      sKeys.put("layout/dialog_yinsi_new_0", R.layout.dialog_yinsi_new);
      sKeys.put("layout/dialog_yinsi_new_diff_0", R.layout.dialog_yinsi_new_diff);
      // The string keys are hashed, so the order of these put calls has no effect on lookups. A
      // duplicate key would replace the earlier value and make one layout's tag unreachable
      // through getLayoutId.
      sKeys.put("layout/flow_item_layout_0", R.layout.flow_item_layout);
      sKeys.put("layout/fragment_bottom_bar_0", R.layout.fragment_bottom_bar);
      sKeys.put("layout/fragment_bottom_diff_bar_0", R.layout.fragment_bottom_diff_bar);
      sKeys.put("layout/fragment_call_video_0", R.layout.fragment_call_video);
      sKeys.put("layout/fragment_call_video_vp_0", R.layout.fragment_call_video_vp);
      sKeys.put("layout/fragment_classify_0", R.layout.fragment_classify);
      sKeys.put("layout/fragment_crbt_0", R.layout.fragment_crbt);
      sKeys.put("layout/fragment_demo_0", R.layout.fragment_demo);
      sKeys.put("layout/fragment_dialog_contact_permissions_0", R.layout.fragment_dialog_contact_permissions);
      sKeys.put("layout/fragment_dialog_ring_bill_0", R.layout.fragment_dialog_ring_bill);
      sKeys.put("layout/fragment_dialog_ring_list_0", R.layout.fragment_dialog_ring_list);
      sKeys.put("layout/fragment_dialog_set_charge_sing_0", R.layout.fragment_dialog_set_charge_sing);
      sKeys.put("layout/fragment_dialog_set_charge_sing_success_0", R.layout.fragment_dialog_set_charge_sing_success);
      sKeys.put("layout/fragment_dialog_set_ring_0", R.layout.fragment_dialog_set_ring);
      sKeys.put("layout/fragment_dialog_set_timer_0", R.layout.fragment_dialog_set_timer);
      sKeys.put("layout/fragment_district_0", R.layout.fragment_district);
      sKeys.put("layout/fragment_district_scene_0", R.layout.fragment_district_scene);
      sKeys.put("layout/fragment_district_singer_0", R.layout.fragment_district_singer);
      sKeys.put("layout/fragment_favorite_ring_0", R.layout.fragment_favorite_ring);
      sKeys.put("layout/fragment_favorite_video_0", R.layout.fragment_favorite_video);
      sKeys.put("layout/fragment_find_0", R.layout.fragment_find);
      sKeys.put("layout/fragment_free_ring_calendar_0", R.layout.fragment_free_ring_calendar);
      sKeys.put("layout/fragment_freering_crbt_0", R.layout.fragment_freering_crbt);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_diff_0", R.layout.fragment_home_diff);
      sKeys.put("layout/fragment_home_vp_0", R.layout.fragment_home_vp);
      sKeys.put("layout/fragment_language_0", R.layout.fragment_language);
      sKeys.put("layout/fragment_loan_meshworkkyes_0", R.layout.fragment_loan_meshworkkyes);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_music_0", R.layout.fragment_music);
      sKeys.put("layout/fragment_my_tool_0", R.layout.fragment_my_tool);
      // "layout/fragment_rank_0" and "layout/fragment_ranking_0" are different keys. HashMap
      // compares whole strings with equals, so each tag returns its own layout id.
      sKeys.put("layout/fragment_rank_0", R.layout.fragment_rank);
      sKeys.put("layout/fragment_ranking_0", R.layout.fragment_ranking);
      sKeys.put("layout/fragment_ring_bill_0", R.layout.fragment_ring_bill);
      sKeys.put("layout/fragment_search_recommend_0", R.layout.fragment_search_recommend);
      sKeys.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
      sKeys.put("layout/fragment_search_ring_0", R.layout.fragment_search_ring);
      sKeys.put("layout/fragment_search_video_0", R.layout.fragment_search_video);
      sKeys.put("layout/fragment_singer_0", R.layout.fragment_singer);
      sKeys.put("layout/fragment_tab_tools_0", R.layout.fragment_tab_tools);
      sKeys.put("layout/fragment_tab_weather_0", R.layout.fragment_tab_weather);
      sKeys.put("layout/fragment_theme_0", R.layout.fragment_theme);
      sKeys.put("layout/fragment_tiktok_0", R.layout.fragment_tiktok);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/head_view_home_fragment_0", R.layout.head_view_home_fragment);
      sKeys.put("layout/home_tab_layout_0", R.layout.home_tab_layout);
      sKeys.put("layout/include_splash_layout_loading_0", R.layout.include_splash_layout_loading);
      sKeys.put("layout/include_title_bar_0", R.layout.include_title_bar);
      sKeys.put("layout/include_title_bar_white_0", R.layout.include_title_bar_white);
      sKeys.put("layout/item_agreement_0", R.layout.item_agreement);
      sKeys.put("layout/item_bell_list_0", R.layout.item_bell_list);
      sKeys.put("layout/item_call_video_0", R.layout.item_call_video);
      sKeys.put("layout/item_current_ring_0", R.layout.item_current_ring);
      sKeys.put("layout/item_favorite_video_0", R.layout.item_favorite_video);
      sKeys.put("layout/item_find_music_0", R.layout.item_find_music);
      sKeys.put("layout/item_find_ranking_0", R.layout.item_find_ranking);
      sKeys.put("layout/item_find_ranking_layout_0", R.layout.item_find_ranking_layout);
      sKeys.put("layout/item_free_home_vp_layout_0", R.layout.item_free_home_vp_layout);
      sKeys.put("layout/item_home_fragment_0", R.layout.item_home_fragment);
      sKeys.put("layout/item_home_item_tag_layout_0", R.layout.item_home_item_tag_layout);
      sKeys.put("layout/item_home_vp_layout_0", R.layout.item_home_vp_layout);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_local_ring_0", R.layout.item_local_ring);
      sKeys.put("layout/item_mine_vip_0", R.layout.item_mine_vip);
      sKeys.put("layout/item_more_sheet_0", R.layout.item_more_sheet);
      sKeys.put("layout/item_music_template_0", R.layout.item_music_template);
      sKeys.put("layout/item_ranking_music_0", R.layout.item_ranking_music);
      sKeys.put("layout/item_ranking_type_0", R.layout.item_ranking_type);
      sKeys.put("layout/item_recently_ring_0", R.layout.item_recently_ring);
      sKeys.put("layout/item_ring_bell_0", R.layout.item_ring_bell);
      sKeys.put("layout/item_ring_list_0", R.layout.item_ring_list);
      sKeys.put("layout/item_scene_layout_0", R.layout.item_scene_layout);
      sKeys.put("layout/item_search_discovered_0", R.layout.item_search_discovered);
      sKeys.put("layout/item_search_ring_0", R.layout.item_search_ring);
      sKeys.put("layout/item_search_video_0", R.layout.item_search_video);
      sKeys.put("layout/item_set_charge_sing_0", R.layout.item_set_charge_sing);
      sKeys.put("layout/item_set_timer_0", R.layout.item_set_timer);
      sKeys.put("layout/item_simple_list_text_0", R.layout.item_simple_list_text);
      sKeys.put("layout/item_singer_0", R.layout.item_singer);
      sKeys.put("layout/item_singer_label_0", R.layout.item_singer_label);
      sKeys.put("layout/item_singer_layout_0", R.layout.item_singer_layout);
      sKeys.put("layout/item_song_sheet_0", R.layout.item_song_sheet);
      sKeys.put("layout/item_tag_0", R.layout.item_tag);
      sKeys.put("layout/item_theme_0", R.layout.item_theme);
      sKeys.put("layout/item_vip_0", R.layout.item_vip);
      sKeys.put("layout/more_bottom_sheet_dialog_0", R.layout.more_bottom_sheet_dialog);
      sKeys.put("layout/play_bottom_sheet_dialog_0", R.layout.play_bottom_sheet_dialog);
      // After this line the map holds 144 entries, matching the 144 keys of
      // INTERNAL_LAYOUT_ID_LOOKUP and the 144 cases of the single-view getDataBinder.
      sKeys.put("layout/set_income_call_video_bottom_sheet_dialog_0", R.layout.set_income_call_video_bottom_sheet_dialog);
    }
  }
}
