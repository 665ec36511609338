/*
 * Turns a layout resource id plus an inflated root view into the data-binding object for one of
 * this module's 98 binding layouts, and answers the reverse lookups a DataBinderMapper must
 * support. getDataBinder maps the resource id to an internal number from 1 to 98 through
 * INTERNAL_LAYOUT_ID_LOOKUP and requires the view to carry a tag. It then picks one of two switch
 * methods by blocks of 50, and that method checks the tag against one exact string before
 * constructing the binding class. getLayoutId goes the other way, from tag string to resource id,
 * through InnerLayoutIdLookup. All state is static, filled once by static initializers and only
 * read afterwards.
 */
package com.example.society;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.society.databinding.ActionScrollRecBindingImpl;
import com.example.society.databinding.ActionSeptalLine15BindingImpl;
import com.example.society.databinding.ActionSeptalLine1BindingImpl;
import com.example.society.databinding.ActionbarOneBindingImpl;
import com.example.society.databinding.ActivityAuditBindingImpl;
import com.example.society.databinding.ActivityAuthenticBindingImpl;
import com.example.society.databinding.ActivityCertificateBindingImpl;
import com.example.society.databinding.ActivityCertificateSuccessBindingImpl;
import com.example.society.databinding.ActivityCommunityDiscussBindingImpl;
import com.example.society.databinding.ActivityCommunityDynamicBindingImpl;
import com.example.society.databinding.ActivityCommunityMyBindingImpl;
import com.example.society.databinding.ActivityComplainlistBindingImpl;
import com.example.society.databinding.ActivityFaceBindingImpl;
import com.example.society.databinding.ActivityFeedbackBindingImpl;
import com.example.society.databinding.ActivityGuidanceBindingImpl;
import com.example.society.databinding.ActivityIdcardAddBindingImpl;
import com.example.society.databinding.ActivityInductrialInjuryAuditBindingImpl;
import com.example.society.databinding.ActivityLoginBindingImpl;
import com.example.society.databinding.ActivityLoginNewBindingImpl;
import com.example.society.databinding.ActivityMainBindingImpl;
import com.example.society.databinding.ActivityMessagedetailsBindingImpl;
import com.example.society.databinding.ActivityMessagelistBindingImpl;
import com.example.society.databinding.ActivityNewsBindingImpl;
import com.example.society.databinding.ActivityPdfBindingImpl;
import com.example.society.databinding.ActivityPublishNewDynamicBindingImpl;
import com.example.society.databinding.ActivityQualificationQetailsBindingImpl;
import com.example.society.databinding.ActivityQualificationSaveBindingImpl;
import com.example.society.databinding.ActivityQuestionBindingImpl;
import com.example.society.databinding.ActivityQuestionOneBindingImpl;
import com.example.society.databinding.ActivityRecBindingImpl;
import com.example.society.databinding.ActivityRegisterBindingImpl;
import com.example.society.databinding.ActivitySearchCommunityBindingImpl;
import com.example.society.databinding.ActivitySearchCommunityNameBindingImpl;
import com.example.society.databinding.ActivitySettingBindingImpl;
import com.example.society.databinding.ActivitySplashBindingImpl;
import com.example.society.databinding.ActivityStatisticAnalysisBindingImpl;
import com.example.society.databinding.ActivityStatisticFaceBindingImpl;
import com.example.society.databinding.ActivityStatisticanalysischildBindingImpl;
import com.example.society.databinding.ActivityStatisticsaveBindingImpl;
import com.example.society.databinding.ActivityUserAuthentivListBindingImpl;
import com.example.society.databinding.ActivityUserluquanBindingImpl;
import com.example.society.databinding.ActivityVersionsBindingImpl;
import com.example.society.databinding.ActivityWebBindingImpl;
import com.example.society.databinding.ActivtiyChangeNameBindingImpl;
import com.example.society.databinding.ActivtiyChangePasswordBindingImpl;
import com.example.society.databinding.ActivtiyChangePhoneBindingImpl;
import com.example.society.databinding.Adapter1ImgBindingImpl;
import com.example.society.databinding.AdapterCertificationBindingImpl;
import com.example.society.databinding.AdapterCommunityItemBindingImpl;
import com.example.society.databinding.AdapterComplainlistBindingImpl;
import com.example.society.databinding.AdapterConsultChildItemBindingImpl;
import com.example.society.databinding.AdapterDialogTwoBindingImpl;
import com.example.society.databinding.AdapterDynamiclistBindingImpl;
import com.example.society.databinding.AdapterHeadStatisBindingImpl;
import com.example.society.databinding.AdapterHomeBannerBindingImpl;
import com.example.society.databinding.AdapterHomeThreeNewOneBindingImpl;
import com.example.society.databinding.AdapterHomeThreeNewThreeBindingImpl;
import com.example.society.databinding.AdapterHomeThreeNewTwoBindingImpl;
import com.example.society.databinding.AdapterInductrialAdapterBindingImpl;
import com.example.society.databinding.AdapterQualificationBindingImpl;
import com.example.society.databinding.AdapterRecordBindingImpl;
import com.example.society.databinding.AdapterStatisticAnalysisBindingImpl;
import com.example.society.databinding.AdapterTostatisticsBindingImpl;
import com.example.society.databinding.AdapterUserAuthenticListBindingImpl;
import com.example.society.databinding.Communityf1AdapterBindingImpl;
import com.example.society.databinding.Communityf1HeaderAdapterBindingImpl;
import com.example.society.databinding.ConsultActivityBindingImpl;
import com.example.society.databinding.ConsultChildBindingImpl;
import com.example.society.databinding.DialogUpdateBindingImpl;
import com.example.society.databinding.EmptyBindingImpl;
import com.example.society.databinding.FeedbacklistAdapterBindingImpl;
import com.example.society.databinding.FragHomeBindingImpl;
import com.example.society.databinding.FragentCommunityf2ChlidBindingImpl;
import com.example.society.databinding.FragmentCertificationBindingImpl;
import com.example.society.databinding.FragmentCertificationOneBindingImpl;
import com.example.society.databinding.FragmentCommunityBindingImpl;
import com.example.society.databinding.FragmentCommunityF1HeaderBindingImpl;
import com.example.society.databinding.FragmentCommunityf2BindingImpl;
import com.example.society.databinding.FragmentF1CommunityBindingImpl;
import com.example.society.databinding.FragmentHomeBindingImpl;
import com.example.society.databinding.FragmentMyBindingImpl;
import com.example.society.databinding.FragmentQualificationBindingImpl;
import com.example.society.databinding.FragmentShopBindingImpl;
import com.example.society.databinding.Home7AdapterBindingImpl;
import com.example.society.databinding.HomeBannerBindingImpl;
import com.example.society.databinding.HomeFragmentFiveBindingImpl;
import com.example.society.databinding.HomeThreeStatisticsBindingImpl;
import com.example.society.databinding.ItemAdapterDiscussBindingImpl;
import com.example.society.databinding.ItemAdapterDiscussChildBindingImpl;
import com.example.society.databinding.ItemDiscussFooterBindingImpl;
import com.example.society.databinding.ItemHomeSixBindingImpl;
import com.example.society.databinding.ItemHomeTwoBindingImpl;
import com.example.society.databinding.MessagelistpagerchildChildBindingImpl;
import com.example.society.databinding.MsgAdapterBindingImpl;
import com.example.society.databinding.TitlefourBindingImpl;
import com.example.society.databinding.UnverifiedActivityBindingImpl;
import com.example.society.databinding.UnverifiedHeadviewBindingImpl;
import com.example.society.databinding.UnverifiedItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper whose overridden methods below are its whole public
 * surface. It keeps no instance fields, so every instance reads the same static tables and
 * instances are interchangeable. collectDependencies adds the mappers of two other libraries
 * alongside it, and each of those resolves its own layouts independently of the tables in this
 * file.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 98 with no gaps and no repeats, and getDataBinder relies
   * on that twice. First, 0 is kept free because SparseIntArray.get returns 0 for a missing key.
   * Second, the block index (number - 1) / 50 must land on one of the two switch methods. A new
   * layout needs four matching pieces: a constant here, a put in the static block, a case in the
   * method for its block, and a tag key in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIONSCROLLREC = 1;

  /**
   * LAYOUT_ACTIONSEPTALLINE1 and LAYOUT_ACTIONSEPTALLINE15 are two separate layouts with separate
   * tag strings. The tag checks use whole-string equality, so a view tagged for one is rejected
   * when the other's layout id is requested.
   */
  private static final int LAYOUT_ACTIONSEPTALLINE1 = 2;

  private static final int LAYOUT_ACTIONSEPTALLINE15 = 3;

  private static final int LAYOUT_ACTIONBARONE = 4;

  private static final int LAYOUT_ACTIVITYAUDIT = 5;

  private static final int LAYOUT_ACTIVITYAUTHENTIC = 6;

  private static final int LAYOUT_ACTIVITYCERTIFICATE = 7;

  private static final int LAYOUT_ACTIVITYCERTIFICATESUCCESS = 8;

  private static final int LAYOUT_ACTIVITYCOMMUNITYDISCUSS = 9;

  private static final int LAYOUT_ACTIVITYCOMMUNITYDYNAMIC = 10;

  private static final int LAYOUT_ACTIVITYCOMMUNITYMY = 11;

  private static final int LAYOUT_ACTIVITYCOMPLAINLIST = 12;

  private static final int LAYOUT_ACTIVITYFACE = 13;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 14;

  private static final int LAYOUT_ACTIVITYGUIDANCE = 15;

  private static final int LAYOUT_ACTIVITYIDCARDADD = 16;

  private static final int LAYOUT_ACTIVITYINDUCTRIALINJURYAUDIT = 17;

  private static final int LAYOUT_ACTIVITYLOGIN = 18;

  private static final int LAYOUT_ACTIVITYLOGINNEW = 19;

  private static final int LAYOUT_ACTIVITYMAIN = 20;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAILS = 21;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 22;

  private static final int LAYOUT_ACTIVITYNEWS = 23;

  private static final int LAYOUT_ACTIVITYPDF = 24;

  private static final int LAYOUT_ACTIVITYPUBLISHNEWDYNAMIC = 25;

  private static final int LAYOUT_ACTIVITYQUALIFICATIONQETAILS = 26;

  private static final int LAYOUT_ACTIVITYQUALIFICATIONSAVE = 27;

  private static final int LAYOUT_ACTIVITYQUESTION = 28;

  private static final int LAYOUT_ACTIVITYQUESTIONONE = 29;

  private static final int LAYOUT_ACTIVITYREC = 30;

  private static final int LAYOUT_ACTIVITYREGISTER = 31;

  private static final int LAYOUT_ACTIVITYSEARCHCOMMUNITY = 32;

  private static final int LAYOUT_ACTIVITYSEARCHCOMMUNITYNAME = 33;

  private static final int LAYOUT_ACTIVITYSETTING = 34;

  private static final int LAYOUT_ACTIVITYSPLASH = 35;

  private static final int LAYOUT_ACTIVITYSTATISTICANALYSIS = 36;

  private static final int LAYOUT_ACTIVITYSTATISTICFACE = 37;

  private static final int LAYOUT_ACTIVITYSTATISTICANALYSISCHILD = 38;

  private static final int LAYOUT_ACTIVITYSTATISTICSAVE = 39;

  private static final int LAYOUT_ACTIVITYUSERAUTHENTIVLIST = 40;

  private static final int LAYOUT_ACTIVITYUSERLUQUAN = 41;

  private static final int LAYOUT_ACTIVITYVERSIONS = 42;

  private static final int LAYOUT_ACTIVITYWEB = 43;

  private static final int LAYOUT_ACTIVTIYCHANGENAME = 44;

  private static final int LAYOUT_ACTIVTIYCHANGEPASSWORD = 45;

  private static final int LAYOUT_ACTIVTIYCHANGEPHONE = 46;

  private static final int LAYOUT_ADAPTER1IMG = 47;

  private static final int LAYOUT_ADAPTERCERTIFICATION = 48;

  private static final int LAYOUT_ADAPTERCOMMUNITYITEM = 49;

  /**
   * 50 is the last number in block 0, because (50 - 1) / 50 = 0. This layout's case therefore has
   * to sit in internalGetViewDataBinding0. If its case were in the other method, getDataBinder
   * would fall through that method's switch and return null for this layout.
   */
  private static final int LAYOUT_ADAPTERCOMPLAINLIST = 50;

  /**
   * 51 opens block 1, because (51 - 1) / 50 = 1. From here through 98 the cases live in
   * internalGetViewDataBinding1, and getDataBinder sends every one of these numbers there.
   */
  private static final int LAYOUT_ADAPTERCONSULTCHILDITEM = 51;

  private static final int LAYOUT_ADAPTERDIALOGTWO = 52;

  private static final int LAYOUT_ADAPTERDYNAMICLIST = 53;

  private static final int LAYOUT_ADAPTERHEADSTATIS = 54;

  private static final int LAYOUT_ADAPTERHOMEBANNER = 55;

  private static final int LAYOUT_ADAPTERHOMETHREENEWONE = 56;

  private static final int LAYOUT_ADAPTERHOMETHREENEWTHREE = 57;

  private static final int LAYOUT_ADAPTERHOMETHREENEWTWO = 58;

  private static final int LAYOUT_ADAPTERINDUCTRIALADAPTER = 59;

  private static final int LAYOUT_ADAPTERQUALIFICATION = 60;

  private static final int LAYOUT_ADAPTERRECORD = 61;

  private static final int LAYOUT_ADAPTERSTATISTICANALYSIS = 62;

  private static final int LAYOUT_ADAPTERTOSTATISTICS = 63;

  private static final int LAYOUT_ADAPTERUSERAUTHENTICLIST = 64;

  private static final int LAYOUT_COMMUNITYF1ADAPTER = 65;

  private static final int LAYOUT_COMMUNITYF1HEADERADAPTER = 66;

  private static final int LAYOUT_CONSULTACTIVITY = 67;

  private static final int LAYOUT_CONSULTCHILD = 68;

  private static final int LAYOUT_DIALOGUPDATE = 69;

  private static final int LAYOUT_EMPTY = 70;

  private static final int LAYOUT_FEEDBACKLISTADAPTER = 71;

  private static final int LAYOUT_FRAGHOME = 72;

  private static final int LAYOUT_FRAGENTCOMMUNITYF2CHLID = 73;

  private static final int LAYOUT_FRAGMENTCERTIFICATION = 74;

  private static final int LAYOUT_FRAGMENTCERTIFICATIONONE = 75;

  private static final int LAYOUT_FRAGMENTCOMMUNITY = 76;

  private static final int LAYOUT_FRAGMENTCOMMUNITYF1HEADER = 77;

  private static final int LAYOUT_FRAGMENTCOMMUNITYF2 = 78;

  private static final int LAYOUT_FRAGMENTF1COMMUNITY = 79;

  private static final int LAYOUT_FRAGMENTHOME = 80;

  private static final int LAYOUT_FRAGMENTMY = 81;

  private static final int LAYOUT_FRAGMENTQUALIFICATION = 82;

  private static final int LAYOUT_FRAGMENTSHOP = 83;

  private static final int LAYOUT_HOME7ADAPTER = 84;

  private static final int LAYOUT_HOMEBANNER = 85;

  private static final int LAYOUT_HOMEFRAGMENTFIVE = 86;

  private static final int LAYOUT_HOMETHREESTATISTICS = 87;

  private static final int LAYOUT_ITEMADAPTERDISCUSS = 88;

  private static final int LAYOUT_ITEMADAPTERDISCUSSCHILD = 89;

  private static final int LAYOUT_ITEMDISCUSSFOOTER = 90;

  private static final int LAYOUT_ITEMHOMESIX = 91;

  private static final int LAYOUT_ITEMHOMETWO = 92;

  private static final int LAYOUT_MESSAGELISTPAGERCHILDCHILD = 93;

  private static final int LAYOUT_MSGADAPTER = 94;

  private static final int LAYOUT_TITLEFOUR = 95;

  private static final int LAYOUT_UNVERIFIEDACTIVITY = 96;

  private static final int LAYOUT_UNVERIFIEDHEADVIEW = 97;

  /**
   * 98 is the highest number, and (98 - 1) / 50 = 1. Any number above 100 would produce index 2,
   * which the switch in getDataBinder has no case for, so a layout given such a number would get
   * null instead of a binding.
   */
  private static final int LAYOUT_UNVERIFIEDITEM = 98;

  /**
   * Maps each R.layout resource id to its internal number. The initial capacity of 98 equals the
   * number of puts in the static block; further entries would only make the array grow. Because
   * SparseIntArray.get answers 0 for an absent key, the numbering starts at 1, so a 0 from this
   * table always means the id is not one of this module's layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(98);

  static {
    // Runs once, when the class is initialised, so the table is full before any getDataBinder call
    // can read it. Each resource id is put once. A repeated key would silently overwrite the
    // earlier number. A layout left out here is treated as unknown and yields null from
    // getDataBinder, even if a case for its number exists further down.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_scroll_rec, LAYOUT_ACTIONSCROLLREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_septal_line1, LAYOUT_ACTIONSEPTALLINE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_septal_line15, LAYOUT_ACTIONSEPTALLINE15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actionbar_one, LAYOUT_ACTIONBARONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audit, LAYOUT_ACTIVITYAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentic, LAYOUT_ACTIVITYAUTHENTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certificate, LAYOUT_ACTIVITYCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certificate_success, LAYOUT_ACTIVITYCERTIFICATESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_discuss, LAYOUT_ACTIVITYCOMMUNITYDISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_dynamic, LAYOUT_ACTIVITYCOMMUNITYDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_my, LAYOUT_ACTIVITYCOMMUNITYMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complainlist, LAYOUT_ACTIVITYCOMPLAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face, LAYOUT_ACTIVITYFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guidance, LAYOUT_ACTIVITYGUIDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_idcard_add, LAYOUT_ACTIVITYIDCARDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inductrial_injury_audit, LAYOUT_ACTIVITYINDUCTRIALINJURYAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_new, LAYOUT_ACTIVITYLOGINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_messagedetails, LAYOUT_ACTIVITYMESSAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_messagelist, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf, LAYOUT_ACTIVITYPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_new_dynamic, LAYOUT_ACTIVITYPUBLISHNEWDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qualification_qetails, LAYOUT_ACTIVITYQUALIFICATIONQETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qualification_save, LAYOUT_ACTIVITYQUALIFICATIONSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question, LAYOUT_ACTIVITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_one, LAYOUT_ACTIVITYQUESTIONONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rec, LAYOUT_ACTIVITYREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_community, LAYOUT_ACTIVITYSEARCHCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_community_name, LAYOUT_ACTIVITYSEARCHCOMMUNITYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistic_analysis, LAYOUT_ACTIVITYSTATISTICANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistic_face, LAYOUT_ACTIVITYSTATISTICFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statisticanalysischild, LAYOUT_ACTIVITYSTATISTICANALYSISCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statisticsave, LAYOUT_ACTIVITYSTATISTICSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_authentiv_list, LAYOUT_ACTIVITYUSERAUTHENTIVLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_userluquan, LAYOUT_ACTIVITYUSERLUQUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_versions, LAYOUT_ACTIVITYVERSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activtiy_change_name, LAYOUT_ACTIVTIYCHANGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activtiy_change_password, LAYOUT_ACTIVTIYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activtiy_change_phone, LAYOUT_ACTIVTIYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter1_img, LAYOUT_ADAPTER1IMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_certification, LAYOUT_ADAPTERCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_community_item, LAYOUT_ADAPTERCOMMUNITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_complainlist, LAYOUT_ADAPTERCOMPLAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_consult_child_item, LAYOUT_ADAPTERCONSULTCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_dialog_two, LAYOUT_ADAPTERDIALOGTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_dynamiclist, LAYOUT_ADAPTERDYNAMICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_head_statis, LAYOUT_ADAPTERHEADSTATIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_banner, LAYOUT_ADAPTERHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_three_new_one, LAYOUT_ADAPTERHOMETHREENEWONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_three_new_three, LAYOUT_ADAPTERHOMETHREENEWTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_three_new_two, LAYOUT_ADAPTERHOMETHREENEWTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_inductrial_adapter, LAYOUT_ADAPTERINDUCTRIALADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_qualification, LAYOUT_ADAPTERQUALIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_record, LAYOUT_ADAPTERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_statistic_analysis, LAYOUT_ADAPTERSTATISTICANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_tostatistics, LAYOUT_ADAPTERTOSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_user_authentic_list, LAYOUT_ADAPTERUSERAUTHENTICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.communityf1_adapter, LAYOUT_COMMUNITYF1ADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.communityf1_header_adapter, LAYOUT_COMMUNITYF1HEADERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consult_activity, LAYOUT_CONSULTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consult_child, LAYOUT_CONSULTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty, LAYOUT_EMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedbacklist_adapter, LAYOUT_FEEDBACKLISTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home, LAYOUT_FRAGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragent_communityf2_chlid, LAYOUT_FRAGENTCOMMUNITYF2CHLID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_certification, LAYOUT_FRAGMENTCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_certification_one, LAYOUT_FRAGMENTCERTIFICATIONONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_f1_header, LAYOUT_FRAGMENTCOMMUNITYF1HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_communityf2, LAYOUT_FRAGMENTCOMMUNITYF2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_f1_community, LAYOUT_FRAGMENTF1COMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qualification, LAYOUT_FRAGMENTQUALIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_7_adapter, LAYOUT_HOME7ADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_banner, LAYOUT_HOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_five, LAYOUT_HOMEFRAGMENTFIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_three_statistics, LAYOUT_HOMETHREESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adapter_discuss, LAYOUT_ITEMADAPTERDISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adapter_discuss_child, LAYOUT_ITEMADAPTERDISCUSSCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discuss_footer, LAYOUT_ITEMDISCUSSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_six, LAYOUT_ITEMHOMESIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_two, LAYOUT_ITEMHOMETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.messagelistpagerchild_child, LAYOUT_MESSAGELISTPAGERCHILDCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_adapter, LAYOUT_MSGADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.titlefour, LAYOUT_TITLEFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unverified_activity, LAYOUT_UNVERIFIEDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unverified_headview, LAYOUT_UNVERIFIEDHEADVIEW);
    // This last entry pairs with LAYOUT_UNVERIFIEDITEM = 98. The puts follow the numeric order of
    // the constants, but a SparseIntArray does not depend on insertion order; only each
    // key-to-number pair matters.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unverified_item, LAYOUT_UNVERIFIEDITEM);
  }

  /**
   * Builds the binding for a single root view in four steps: resource id to internal number, tag
   * presence check, block choice, then tag comparison and construction inside the block method. A
   * layout id this mapper does not know returns null rather than throwing. A known id whose view
   * has a missing or mismatched tag throws instead. The component argument is passed untouched
   * into the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_main maps to 20. An id that this table lacks yields
    // SparseIntArray's default of 0 and skips the whole branch below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts reach the tag check. A foreign layout id therefore returns null even when
    // the view has no tag at all.
    if(localizedLayoutId > 0) {
      // The block methods expect this tag to be a string of the form layout/<layout name>_0. They
      // compare it with the one string their case accepts, which confirms that the view really
      // belongs to the requested layout.
      final Object tag = view.getTag();
      // A null tag is rejected here, before any block method runs. Those methods therefore only
      // ever see a non-null tag, and they report a wrong one with IllegalArgumentException rather
      // than this error.
      if(tag == null) {
        // RuntimeException is unchecked, so it propagates straight out of getDataBinder to its
        // caller. The message carries no layout name; the layout id is the only clue to which view
        // failed.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into blocks of 50 per lookup method
      int index = (localizedLayoutId - 1) / 50;
      // Worked numbers: activity_main is 20, and (20 - 1) / 50 = 0, so it goes to block 0.
      // adapter_consult_child_item is 51, and (51 - 1) / 50 = 1, so it goes to block 1.
      // unverified_item is 98, and (98 - 1) / 50 = 1. With the numbers limited to 1 through 98,
      // the index can only be 0 or 1.
      switch(index) {
        case 0: {
          // Covers numbers 1 through 50. Whatever that method returns or throws becomes this
          // call's outcome directly.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Covers numbers 51 through 98, with the same pass-through of that method's result or
          // exception.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP. It would also be reached for
    // an index other than 0 or 1, should the numbering ever grow past 100.
    return null;
  }

  /**
   * Multi-view variant, which receives an array of root views for one layout id. For a known
   * layout it still demands a tag on the first view. However, every path through this method ends
   * in null or an exception, so this mapper never builds a binding from a views array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, since reading it would otherwise
    // throw NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as in the single-view method; a result of 0 means the id is not one of
    // this module's layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. Tags on the remaining views in the array are never
      // read, and they may be null without consequence.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same fixed-text failure as in the single-view method. It is raised for a known layout
        // with an untagged first view, even though the method returns null in every other case.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that gets past the null-tag check, whether the layout is known or
    // not.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to the R.layout resource id. It reads
   * InnerLayoutIdLookup. Under Java's class-initialisation rules, that nested class fills its map
   * the first time this method reaches it, not when DataBinderMapperImpl itself loads.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the nested class at all. 0 is also the answer for any
    // tag that is not found.
    if (tag == null) {
      return 0;
    }
    // For example, the key layout/activity_login_0 yields R.layout.activity_login. A string
    // missing the layout/ prefix or the _0 suffix, or spelled with different case, is simply
    // absent from the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test avoids unboxing a missing value, which would throw NullPointerException. A
    // present value unboxes to the stored resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name through InnerBrLookup. Only id 0 is
   * registered, and it gives _all. Every other id returns null, because SparseArray.get yields
   * null for keys it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the libraries whose bindings this module can use, building fresh
   * instances on every call rather than caching them. Each call therefore hands back a new mutable
   * list that the caller owns.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 fits the two adds below exactly.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper for the androidx data-binding base-adapters library, created with its no-argument
    // constructor.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Second dependency mapper, from another library's package. Layouts belonging to that library
    // are resolved by that class and never appear in this file's lookup tables.
    result.add(new com.lannevio.ywc.purewhitelibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles internal numbers 1 to 50, from LAYOUT_ACTIONSCROLLREC to LAYOUT_ADAPTERCOMPLAINLIST.
   * Each case accepts exactly one tag string and constructs the matching binding class from the
   * given component and view. Any other tag throws IllegalArgumentException naming the layout and
   * the tag received. The method must only be given numbers from this range, which the block index
   * in getDataBinder guarantees.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch is on the internal number rather than the resource id. The case labels are
    // therefore the LAYOUT_ constants, which are compile-time constants that a switch can use.
    switch(internalId) {
      // Every case follows this pattern. The string literal is the receiver of equals, so any tag
      // object can be compared without a cast. Anything other than the exact string, including a
      // tag of a non-String type, falls through to the throw.
      case LAYOUT_ACTIONSCROLLREC: {
        if ("layout/action_scroll_rec_0".equals(tag)) {
          return new ActionScrollRecBindingImpl(component, view);
        }
        // The message includes the received tag. For example, a view tagged layout/activity_main_0
        // passed in with the action_scroll_rec layout id reports that value, which exposes a
        // mismatch between the requested layout and the inflated view.
        throw new IllegalArgumentException("The tag for action_scroll_rec is invalid. Received: " + tag);
      }
      // Matching is exact, so the action_septal_line1 tag is not accepted as a prefix of the
      // action_septal_line15 tag, nor the reverse.
      case LAYOUT_ACTIONSEPTALLINE1: {
        if ("layout/action_septal_line1_0".equals(tag)) {
          return new ActionSeptalLine1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for action_septal_line1 is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIONSEPTALLINE15: {
        if ("layout/action_septal_line15_0".equals(tag)) {
          return new ActionSeptalLine15BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for action_septal_line15 is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIONBARONE: {
        if ("layout/actionbar_one_0".equals(tag)) {
          return new ActionbarOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for actionbar_one is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYAUDIT: {
        if ("layout/activity_audit_0".equals(tag)) {
          return new ActivityAuditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audit is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYAUTHENTIC: {
        if ("layout/activity_authentic_0".equals(tag)) {
          return new ActivityAuthenticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentic is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCERTIFICATE: {
        if ("layout/activity_certificate_0".equals(tag)) {
          return new ActivityCertificateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certificate is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCERTIFICATESUCCESS: {
        if ("layout/activity_certificate_success_0".equals(tag)) {
          return new ActivityCertificateSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certificate_success is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOMMUNITYDISCUSS: {
        if ("layout/activity_community_discuss_0".equals(tag)) {
          return new ActivityCommunityDiscussBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_discuss is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOMMUNITYDYNAMIC: {
        if ("layout/activity_community_dynamic_0".equals(tag)) {
          return new ActivityCommunityDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_dynamic is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOMMUNITYMY: {
        if ("layout/activity_community_my_0".equals(tag)) {
          return new ActivityCommunityMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_my is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOMPLAINLIST: {
        if ("layout/activity_complainlist_0".equals(tag)) {
          return new ActivityComplainlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complainlist is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFACE: {
        if ("layout/activity_face_0".equals(tag)) {
          return new ActivityFaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYGUIDANCE: {
        if ("layout/activity_guidance_0".equals(tag)) {
          return new ActivityGuidanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guidance is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYIDCARDADD: {
        if ("layout/activity_idcard_add_0".equals(tag)) {
          return new ActivityIdcardAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_idcard_add is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYINDUCTRIALINJURYAUDIT: {
        if ("layout/activity_inductrial_injury_audit_0".equals(tag)) {
          return new ActivityInductrialInjuryAuditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inductrial_injury_audit is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOGINNEW: {
        if ("layout/activity_login_new_0".equals(tag)) {
          return new ActivityLoginNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMESSAGEDETAILS: {
        if ("layout/activity_messagedetails_0".equals(tag)) {
          return new ActivityMessagedetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_messagedetails is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMESSAGELIST: {
        if ("layout/activity_messagelist_0".equals(tag)) {
          return new ActivityMessagelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_messagelist is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNEWS: {
        if ("layout/activity_news_0".equals(tag)) {
          return new ActivityNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPDF: {
        if ("layout/activity_pdf_0".equals(tag)) {
          return new ActivityPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPUBLISHNEWDYNAMIC: {
        if ("layout/activity_publish_new_dynamic_0".equals(tag)) {
          return new ActivityPublishNewDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_new_dynamic is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYQUALIFICATIONQETAILS: {
        if ("layout/activity_qualification_qetails_0".equals(tag)) {
          return new ActivityQualificationQetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qualification_qetails is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYQUALIFICATIONSAVE: {
        if ("layout/activity_qualification_save_0".equals(tag)) {
          return new ActivityQualificationSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qualification_save is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYQUESTION: {
        if ("layout/activity_question_0".equals(tag)) {
          return new ActivityQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYQUESTIONONE: {
        if ("layout/activity_question_one_0".equals(tag)) {
          return new ActivityQuestionOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_one is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREC: {
        if ("layout/activity_rec_0".equals(tag)) {
          return new ActivityRecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rec is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSEARCHCOMMUNITY: {
        if ("layout/activity_search_community_0".equals(tag)) {
          return new ActivitySearchCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_community is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSEARCHCOMMUNITYNAME: {
        if ("layout/activity_search_community_name_0".equals(tag)) {
          return new ActivitySearchCommunityNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_community_name is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSTATISTICANALYSIS: {
        if ("layout/activity_statistic_analysis_0".equals(tag)) {
          return new ActivityStatisticAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_statistic_analysis is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSTATISTICFACE: {
        if ("layout/activity_statistic_face_0".equals(tag)) {
          return new ActivityStatisticFaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_statistic_face is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSTATISTICANALYSISCHILD: {
        if ("layout/activity_statisticanalysischild_0".equals(tag)) {
          return new ActivityStatisticanalysischildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_statisticanalysischild is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSTATISTICSAVE: {
        if ("layout/activity_statisticsave_0".equals(tag)) {
          return new ActivityStatisticsaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_statisticsave is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUSERAUTHENTIVLIST: {
        if ("layout/activity_user_authentiv_list_0".equals(tag)) {
          return new ActivityUserAuthentivListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_authentiv_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUSERLUQUAN: {
        if ("layout/activity_userluquan_0".equals(tag)) {
          return new ActivityUserluquanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_userluquan is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYVERSIONS: {
        if ("layout/activity_versions_0".equals(tag)) {
          return new ActivityVersionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_versions is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVTIYCHANGENAME: {
        if ("layout/activtiy_change_name_0".equals(tag)) {
          return new ActivtiyChangeNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activtiy_change_name is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVTIYCHANGEPASSWORD: {
        if ("layout/activtiy_change_password_0".equals(tag)) {
          return new ActivtiyChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activtiy_change_password is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVTIYCHANGEPHONE: {
        if ("layout/activtiy_change_phone_0".equals(tag)) {
          return new ActivtiyChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activtiy_change_phone is invalid. Received: " + tag);
      }
      // adapter1_img is number 47, so it is still in block 0. Its tag, like every other, is the
      // layout name wrapped in layout/ and _0.
      case LAYOUT_ADAPTER1IMG: {
        if ("layout/adapter1_img_0".equals(tag)) {
          return new Adapter1ImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter1_img is invalid. Received: " + tag);
      }
      case LAYOUT_ADAPTERCERTIFICATION: {
        if ("layout/adapter_certification_0".equals(tag)) {
          return new AdapterCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_certification is invalid. Received: " + tag);
      }
      case LAYOUT_ADAPTERCOMMUNITYITEM: {
        if ("layout/adapter_community_item_0".equals(tag)) {
          return new AdapterCommunityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_community_item is invalid. Received: " + tag);
      }
      // Last case of block 0 (number 50). getDataBinder has already ruled out a null tag, so
      // reaching the throw below means a non-null tag whose contents differ from this layout's
      // string.
      case LAYOUT_ADAPTERCOMPLAINLIST: {
        if ("layout/adapter_complainlist_0".equals(tag)) {
          return new AdapterComplainlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_complainlist is invalid. Received: " + tag);
      }
    }
    // Reached only for a number without a case here, such as 51 through 98. The block index in
    // getDataBinder routes those numbers to the other method, and the caller passes this null on
    // as its own result.
    return null;
  }

  /**
   * Handles internal numbers 51 to 98, from LAYOUT_ADAPTERCONSULTCHILDITEM to
   * LAYOUT_UNVERIFIEDITEM. Each case follows the same accept-one-tag-or-throw rule as the block 0
   * method and constructs its binding from the same component and view arguments.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The cases here must be exactly the numbers for which (number - 1) / 50 equals 1. A case for
    // a number of 50 or below placed here would never be reached, because getDataBinder sends
    // those numbers to the other method.
    switch(internalId) {
      // Number 51, the first in this block, because (51 - 1) / 50 = 1.
      case LAYOUT_ADAPTERCONSULTCHILDITEM: {
        if ("layout/adapter_consult_child_item_0".equals(tag)) {
          return new AdapterConsultChildItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_consult_child_item is invalid. Received: " + tag);
      }
      case LAYOUT_ADAPTERDIALOGTWO: {
        if ("layout/adapter_dialog_two_0".equals(tag)) {
          return new AdapterDialogTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_dialog_two is invalid. Received: " + tag);
      }
      case LAYOUT_ADAPTERDYNAMICLIST: {
        if ("layout/adapter_dynamiclist_0".equals(tag)) {
          return new AdapterDynamiclistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_dynamiclist is invalid. Received: " + tag);
      }
      case LAYOUT_ADAPTERHEADSTATIS: {
        if ("layout/adapter_head_statis_0".equals(tag)) {
          return new AdapterHeadStatisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_head_statis is invalid. Received: " + tag);
      }
      case LAYOUT_ADAPTERHOMEBANNER: {
        if ("layout/adapter_home_banner_0".equals(tag)) {
          return new AdapterHomeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_banner is invalid. Received: " + tag);
      }
      case LAYOUT_ADAPTERHOMETHREENEWONE: {
        if ("layout/adapter_home_three_new_one_0".equals(tag)) {
          return new AdapterHomeThreeNewOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_three_new_one is invalid. Received: " + tag);
      }
      case LAYOUT_ADAPTERHOMETHREENEWTHREE: {
        if ("layout/adapter_home_three_new_three_0".equals(tag)) {
          return new AdapterHomeThreeNewThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_three_new_three is invalid. Received: " + tag);
      }
      case LAYOUT_ADAPTERHOMETHREENEWTWO: {
        if ("layout/adapter_home_three_new_two_0".equals(tag)) {
          return new AdapterHomeThreeNewTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_three_new_two is invalid. Received: " + tag);
      }
      case LAYOUT_ADAPTERINDUCTRIALADAPTER: {
        if ("layout/adapter_inductrial_adapter_0".equals(tag)) {
          return new AdapterInductrialAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_inductrial_adapter is invalid. Received: " + tag);
      }
      case LAYOUT_ADAPTERQUALIFICATION: {
        if ("layout/adapter_qualification_0".equals(tag)) {
          return new AdapterQualificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_qualification is invalid. Received: " + tag);
      }
      case LAYOUT_ADAPTERRECORD: {
        if ("layout/adapter_record_0".equals(tag)) {
          return new AdapterRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_record is invalid. Received: " + tag);
      }
      case LAYOUT_ADAPTERSTATISTICANALYSIS: {
        if ("layout/adapter_statistic_analysis_0".equals(tag)) {
          return new AdapterStatisticAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_statistic_analysis is invalid. Received: " + tag);
      }
      case LAYOUT_ADAPTERTOSTATISTICS: {
        if ("layout/adapter_tostatistics_0".equals(tag)) {
          return new AdapterTostatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_tostatistics is invalid. Received: " + tag);
      }
      case LAYOUT_ADAPTERUSERAUTHENTICLIST: {
        if ("layout/adapter_user_authentic_list_0".equals(tag)) {
          return new AdapterUserAuthenticListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_user_authentic_list is invalid. Received: " + tag);
      }
      case LAYOUT_COMMUNITYF1ADAPTER: {
        if ("layout/communityf1_adapter_0".equals(tag)) {
          return new Communityf1AdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for communityf1_adapter is invalid. Received: " + tag);
      }
      case LAYOUT_COMMUNITYF1HEADERADAPTER: {
        if ("layout/communityf1_header_adapter_0".equals(tag)) {
          return new Communityf1HeaderAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for communityf1_header_adapter is invalid. Received: " + tag);
      }
      case LAYOUT_CONSULTACTIVITY: {
        if ("layout/consult_activity_0".equals(tag)) {
          return new ConsultActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for consult_activity is invalid. Received: " + tag);
      }
      case LAYOUT_CONSULTCHILD: {
        if ("layout/consult_child_0".equals(tag)) {
          return new ConsultChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for consult_child is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGUPDATE: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new DialogUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      // Number 70. Like every other case, it constructs the binding only when the view's tag is
      // exactly layout/empty_0, and any other tag throws.
      case LAYOUT_EMPTY: {
        if ("layout/empty_0".equals(tag)) {
          return new EmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty is invalid. Received: " + tag);
      }
      case LAYOUT_FEEDBACKLISTADAPTER: {
        if ("layout/feedbacklist_adapter_0".equals(tag)) {
          return new FeedbacklistAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedbacklist_adapter is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGHOME: {
        if ("layout/frag_home_0".equals(tag)) {
          return new FragHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_home is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGENTCOMMUNITYF2CHLID: {
        if ("layout/fragent_communityf2_chlid_0".equals(tag)) {
          return new FragentCommunityf2ChlidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragent_communityf2_chlid is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCERTIFICATION: {
        if ("layout/fragment_certification_0".equals(tag)) {
          return new FragmentCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_certification is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCERTIFICATIONONE: {
        if ("layout/fragment_certification_one_0".equals(tag)) {
          return new FragmentCertificationOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_certification_one is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCOMMUNITY: {
        if ("layout/fragment_community_0".equals(tag)) {
          return new FragmentCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCOMMUNITYF1HEADER: {
        if ("layout/fragment_community_f1_header_0".equals(tag)) {
          return new FragmentCommunityF1HeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_f1_header is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCOMMUNITYF2: {
        if ("layout/fragment_communityf2_0".equals(tag)) {
          return new FragmentCommunityf2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_communityf2 is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTF1COMMUNITY: {
        if ("layout/fragment_f1_community_0".equals(tag)) {
          return new FragmentF1CommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_f1_community is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTQUALIFICATION: {
        if ("layout/fragment_qualification_0".equals(tag)) {
          return new FragmentQualificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qualification is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSHOP: {
        if ("layout/fragment_shop_0".equals(tag)) {
          return new FragmentShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
      }
      case LAYOUT_HOME7ADAPTER: {
        if ("layout/home_7_adapter_0".equals(tag)) {
          return new Home7AdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_7_adapter is invalid. Received: " + tag);
      }
      case LAYOUT_HOMEBANNER: {
        if ("layout/home_banner_0".equals(tag)) {
          return new HomeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_banner is invalid. Received: " + tag);
      }
      case LAYOUT_HOMEFRAGMENTFIVE: {
        if ("layout/home_fragment_five_0".equals(tag)) {
          return new HomeFragmentFiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_five is invalid. Received: " + tag);
      }
      case LAYOUT_HOMETHREESTATISTICS: {
        if ("layout/home_three_statistics_0".equals(tag)) {
          return new HomeThreeStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_three_statistics is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMADAPTERDISCUSS: {
        if ("layout/item_adapter_discuss_0".equals(tag)) {
          return new ItemAdapterDiscussBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adapter_discuss is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMADAPTERDISCUSSCHILD: {
        if ("layout/item_adapter_discuss_child_0".equals(tag)) {
          return new ItemAdapterDiscussChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adapter_discuss_child is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDISCUSSFOOTER: {
        if ("layout/item_discuss_footer_0".equals(tag)) {
          return new ItemDiscussFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discuss_footer is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHOMESIX: {
        if ("layout/item_home_six_0".equals(tag)) {
          return new ItemHomeSixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_six is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHOMETWO: {
        if ("layout/item_home_two_0".equals(tag)) {
          return new ItemHomeTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_two is invalid. Received: " + tag);
      }
      case LAYOUT_MESSAGELISTPAGERCHILDCHILD: {
        if ("layout/messagelistpagerchild_child_0".equals(tag)) {
          return new MessagelistpagerchildChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for messagelistpagerchild_child is invalid. Received: " + tag);
      }
      case LAYOUT_MSGADAPTER: {
        if ("layout/msg_adapter_0".equals(tag)) {
          return new MsgAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_adapter is invalid. Received: " + tag);
      }
      case LAYOUT_TITLEFOUR: {
        if ("layout/titlefour_0".equals(tag)) {
          return new TitlefourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for titlefour is invalid. Received: " + tag);
      }
      case LAYOUT_UNVERIFIEDACTIVITY: {
        if ("layout/unverified_activity_0".equals(tag)) {
          return new UnverifiedActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unverified_activity is invalid. Received: " + tag);
      }
      case LAYOUT_UNVERIFIEDHEADVIEW: {
        if ("layout/unverified_headview_0".equals(tag)) {
          return new UnverifiedHeadviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unverified_headview is invalid. Received: " + tag);
      }
      // Number 98, the highest, stays in this method because (98 - 1) / 50 = 1.
      case LAYOUT_UNVERIFIEDITEM: {
        if ("layout/unverified_item_0".equals(tag)) {
          return new UnverifiedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unverified_item is invalid. Received: " + tag);
      }
    }
    // Reached for numbers with no case in this block; getDataBinder passes this null on as its own
    // result.
    return null;
  }

  /**
   * Holder for the tag-to-resource-id map, read only by getLayoutId. As a nested static class it
   * is initialised on first access. Its 98 puts therefore run only when a tag lookup is first
   * needed, not when the outer class loads for getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that the block methods accept, and values are the R.layout ids
     * that INTERNAL_LAYOUT_ID_LOOKUP uses as keys. Keeping the three places in agreement means a
     * tag found here leads back to a layout id that getDataBinder accepts together with that same
     * tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(98);

    static {
      // Key format: layout/ followed by the layout resource name, then _0. A key spelled
      // differently from the string in the matching switch case would let getLayoutId return an id
      // whose binding construction then rejects the view's own tag.
      sKeys.put("layout/action_scroll_rec_0", R.layout.action_scroll_rec);
      sKeys.put("layout/action_septal_line1_0", R.layout.action_septal_line1);
      sKeys.put("layout/action_septal_line15_0", R.layout.action_septal_line15);
      sKeys.put("layout/actionbar_one_0", R.layout.actionbar_one);
      sKeys.put("layout/activity_audit_0", R.layout.activity_audit);
      sKeys.put("layout/activity_authentic_0", R.layout.activity_authentic);
      sKeys.put("layout/activity_certificate_0", R.layout.activity_certificate);
      sKeys.put("layout/activity_certificate_success_0", R.layout.activity_certificate_success);
      sKeys.put("layout/activity_community_discuss_0", R.layout.activity_community_discuss);
      sKeys.put("layout/activity_community_dynamic_0", R.layout.activity_community_dynamic);
      sKeys.put("layout/activity_community_my_0", R.layout.activity_community_my);
      sKeys.put("layout/activity_complainlist_0", R.layout.activity_complainlist);
      sKeys.put("layout/activity_face_0", R.layout.activity_face);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_guidance_0", R.layout.activity_guidance);
      sKeys.put("layout/activity_idcard_add_0", R.layout.activity_idcard_add);
      sKeys.put("layout/activity_inductrial_injury_audit_0", R.layout.activity_inductrial_injury_audit);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_new_0", R.layout.activity_login_new);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_messagedetails_0", R.layout.activity_messagedetails);
      sKeys.put("layout/activity_messagelist_0", R.layout.activity_messagelist);
      sKeys.put("layout/activity_news_0", R.layout.activity_news);
      sKeys.put("layout/activity_pdf_0", R.layout.activity_pdf);
      sKeys.put("layout/activity_publish_new_dynamic_0", R.layout.activity_publish_new_dynamic);
      sKeys.put("layout/activity_qualification_qetails_0", R.layout.activity_qualification_qetails);
      sKeys.put("layout/activity_qualification_save_0", R.layout.activity_qualification_save);
      sKeys.put("layout/activity_question_0", R.layout.activity_question);
      sKeys.put("layout/activity_question_one_0", R.layout.activity_question_one);
      sKeys.put("layout/activity_rec_0", R.layout.activity_rec);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_search_community_0", R.layout.activity_search_community);
      sKeys.put("layout/activity_search_community_name_0", R.layout.activity_search_community_name);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_statistic_analysis_0", R.layout.activity_statistic_analysis);
      sKeys.put("layout/activity_statistic_face_0", R.layout.activity_statistic_face);
      sKeys.put("layout/activity_statisticanalysischild_0", R.layout.activity_statisticanalysischild);
      sKeys.put("layout/activity_statisticsave_0", R.layout.activity_statisticsave);
      sKeys.put("layout/activity_user_authentiv_list_0", R.layout.activity_user_authentiv_list);
      sKeys.put("layout/activity_userluquan_0", R.layout.activity_userluquan);
      sKeys.put("layout/activity_versions_0", R.layout.activity_versions);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activtiy_change_name_0", R.layout.activtiy_change_name);
      sKeys.put("layout/activtiy_change_password_0", R.layout.activtiy_change_password);
      sKeys.put("layout/activtiy_change_phone_0", R.layout.activtiy_change_phone);
      sKeys.put("layout/adapter1_img_0", R.layout.adapter1_img);
      sKeys.put("layout/adapter_certification_0", R.layout.adapter_certification);
      sKeys.put("layout/adapter_community_item_0", R.layout.adapter_community_item);
      sKeys.put("layout/adapter_complainlist_0", R.layout.adapter_complainlist);
      sKeys.put("layout/adapter_consult_child_item_0", R.layout.adapter_consult_child_item);
      sKeys.put("layout/adapter_dialog_two_0", R.layout.adapter_dialog_two);
      sKeys.put("layout/adapter_dynamiclist_0", R.layout.adapter_dynamiclist);
      sKeys.put("layout/adapter_head_statis_0", R.layout.adapter_head_statis);
      sKeys.put("layout/adapter_home_banner_0", R.layout.adapter_home_banner);
      sKeys.put("layout/adapter_home_three_new_one_0", R.layout.adapter_home_three_new_one);
      sKeys.put("layout/adapter_home_three_new_three_0", R.layout.adapter_home_three_new_three);
      sKeys.put("layout/adapter_home_three_new_two_0", R.layout.adapter_home_three_new_two);
      sKeys.put("layout/adapter_inductrial_adapter_0", R.layout.adapter_inductrial_adapter);
      sKeys.put("layout/adapter_qualification_0", R.layout.adapter_qualification);
      sKeys.put("layout/adapter_record_0", R.layout.adapter_record);
      sKeys.put("layout/adapter_statistic_analysis_0", R.layout.adapter_statistic_analysis);
      sKeys.put("layout/adapter_tostatistics_0", R.layout.adapter_tostatistics);
      sKeys.put("layout/adapter_user_authentic_list_0", R.layout.adapter_user_authentic_list);
      sKeys.put("layout/communityf1_adapter_0", R.layout.communityf1_adapter);
      sKeys.put("layout/communityf1_header_adapter_0", R.layout.communityf1_header_adapter);
      sKeys.put("layout/consult_activity_0", R.layout.consult_activity);
      sKeys.put("layout/consult_child_0", R.layout.consult_child);
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/empty_0", R.layout.empty);
      sKeys.put("layout/feedbacklist_adapter_0", R.layout.feedbacklist_adapter);
      sKeys.put("layout/frag_home_0", R.layout.frag_home);
      sKeys.put("layout/fragent_communityf2_chlid_0", R.layout.fragent_communityf2_chlid);
      sKeys.put("layout/fragment_certification_0", R.layout.fragment_certification);
      sKeys.put("layout/fragment_certification_one_0", R.layout.fragment_certification_one);
      sKeys.put("layout/fragment_community_0", R.layout.fragment_community);
      sKeys.put("layout/fragment_community_f1_header_0", R.layout.fragment_community_f1_header);
      sKeys.put("layout/fragment_communityf2_0", R.layout.fragment_communityf2);
      sKeys.put("layout/fragment_f1_community_0", R.layout.fragment_f1_community);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_qualification_0", R.layout.fragment_qualification);
      sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
      sKeys.put("layout/home_7_adapter_0", R.layout.home_7_adapter);
      sKeys.put("layout/home_banner_0", R.layout.home_banner);
      sKeys.put("layout/home_fragment_five_0", R.layout.home_fragment_five);
      sKeys.put("layout/home_three_statistics_0", R.layout.home_three_statistics);
      sKeys.put("layout/item_adapter_discuss_0", R.layout.item_adapter_discuss);
      sKeys.put("layout/item_adapter_discuss_child_0", R.layout.item_adapter_discuss_child);
      sKeys.put("layout/item_discuss_footer_0", R.layout.item_discuss_footer);
      sKeys.put("layout/item_home_six_0", R.layout.item_home_six);
      sKeys.put("layout/item_home_two_0", R.layout.item_home_two);
      sKeys.put("layout/messagelistpagerchild_child_0", R.layout.messagelistpagerchild_child);
      sKeys.put("layout/msg_adapter_0", R.layout.msg_adapter);
      sKeys.put("layout/titlefour_0", R.layout.titlefour);
      sKeys.put("layout/unverified_activity_0", R.layout.unverified_activity);
      sKeys.put("layout/unverified_headview_0", R.layout.unverified_headview);
      // Last of the 98 entries. The count matches INTERNAL_LAYOUT_ID_LOOKUP, giving one tag per
      // layout.
      sKeys.put("layout/unverified_item_0", R.layout.unverified_item);
    }
  }

  /**
   * Holder for binding-variable names keyed by numeric id. It is read only by convertBrIdToString
   * and is initialised on that method's first call.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 2 is only a starting size; the static block below stores a single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to _all, the only name registered here, so convertBrIdToString returns null for
      // any other id.
      sKeys.put(0, "_all");
    }
  }
}
