/*
 * Maps Android layout resource ids and view tag strings to the binding classes for the layouts
 * listed here, for the androidx data binding runtime that calls a DataBinderMapper. A layout id
 * first goes through a sparse table that turns it into a dense internal number from 1 to 77. That
 * number picks one of two switch methods, and the chosen method checks the root view's tag and
 * constructs the matching binding. A string-keyed table runs the other way, from tag to layout id,
 * and a small table turns binding variable ids into names. Every table is static and filled once
 * in a static initializer; the methods here only read them.
 */
package com.talrolia.social;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.databinding.ActivityAnswerBindingImpl;
import com.talrolia.social.databinding.ActivityCreateGroupBindingImpl;
import com.talrolia.social.databinding.ActivityDigGoldCoinsBindingImpl;
import com.talrolia.social.databinding.ActivityDownloadCenterBindingImpl;
import com.talrolia.social.databinding.ActivityDynamicDetailsBindingImpl;
import com.talrolia.social.databinding.ActivityEditDynamicBindingImpl;
import com.talrolia.social.databinding.ActivityEditInfoBindingImpl;
import com.talrolia.social.databinding.ActivityExchangeBindingImpl;
import com.talrolia.social.databinding.ActivityFeedbackBindingImpl;
import com.talrolia.social.databinding.ActivityFollowBindingImpl;
import com.talrolia.social.databinding.ActivityGameDetailsBindingImpl;
import com.talrolia.social.databinding.ActivityGiftDetailsBindingImpl;
import com.talrolia.social.databinding.ActivityGradeBindingImpl;
import com.talrolia.social.databinding.ActivityIllustrateBindingImpl;
import com.talrolia.social.databinding.ActivityJoinGroupBindingImpl;
import com.talrolia.social.databinding.ActivityLoginBindingImpl;
import com.talrolia.social.databinding.ActivityMainBindingImpl;
import com.talrolia.social.databinding.ActivityMarketBindingImpl;
import com.talrolia.social.databinding.ActivityMatchBindingImpl;
import com.talrolia.social.databinding.ActivityMessageBindingImpl;
import com.talrolia.social.databinding.ActivityParadiseBindingImpl;
import com.talrolia.social.databinding.ActivityParadiseEditBindingImpl;
import com.talrolia.social.databinding.ActivityParadiseTypeBindingImpl;
import com.talrolia.social.databinding.ActivityPersonalBindingImpl;
import com.talrolia.social.databinding.ActivityPersonalityBindingImpl;
import com.talrolia.social.databinding.ActivityPrivateChatBindingImpl;
import com.talrolia.social.databinding.ActivityProtocolBindingImpl;
import com.talrolia.social.databinding.ActivityRewardResultBindingImpl;
import com.talrolia.social.databinding.ActivitySearchBindingImpl;
import com.talrolia.social.databinding.ActivitySettingBindingImpl;
import com.talrolia.social.databinding.ActivitySplashBindingImpl;
import com.talrolia.social.databinding.ActivityTaskCenterBindingImpl;
import com.talrolia.social.databinding.ActivityTopicTypeBindingImpl;
import com.talrolia.social.databinding.ActivityTurntableBindingImpl;
import com.talrolia.social.databinding.ActivityTurntableDataBindingImpl;
import com.talrolia.social.databinding.ActivityTurntableEditBindingImpl;
import com.talrolia.social.databinding.ActivityTurntableHistoryBindingImpl;
import com.talrolia.social.databinding.DialogBatchOptionsBindingImpl;
import com.talrolia.social.databinding.DialogColorOptionsBindingImpl;
import com.talrolia.social.databinding.DialogCommentsBindingImpl;
import com.talrolia.social.databinding.DialogDynamicTypeBindingImpl;
import com.talrolia.social.databinding.DialogGameCommentBindingImpl;
import com.talrolia.social.databinding.DialogGradeBindingImpl;
import com.talrolia.social.databinding.DialogReportBindingImpl;
import com.talrolia.social.databinding.DialogSignBindingImpl;
import com.talrolia.social.databinding.DialogTaskGoldBindingImpl;
import com.talrolia.social.databinding.DialogTippingBindingImpl;
import com.talrolia.social.databinding.DialogTurntableBindingImpl;
import com.talrolia.social.databinding.FragmentAnimeBindingImpl;
import com.talrolia.social.databinding.FragmentChartConversationBindingImpl;
import com.talrolia.social.databinding.FragmentChatListBindingImpl;
import com.talrolia.social.databinding.FragmentFollowBindingImpl;
import com.talrolia.social.databinding.FragmentFunctionBindingImpl;
import com.talrolia.social.databinding.FragmentGiftPackBindingImpl;
import com.talrolia.social.databinding.FragmentGradeBindingImpl;
import com.talrolia.social.databinding.FragmentGroupConversationBindingImpl;
import com.talrolia.social.databinding.FragmentMarketBindingImpl;
import com.talrolia.social.databinding.FragmentMineBindingImpl;
import com.talrolia.social.databinding.FragmentParadiseBindingImpl;
import com.talrolia.social.databinding.FragmentRankBindingImpl;
import com.talrolia.social.databinding.FragmentSquareBindingImpl;
import com.talrolia.social.databinding.ItemAnimeImgBindingImpl;
import com.talrolia.social.databinding.ItemCommunityGroupBindingImpl;
import com.talrolia.social.databinding.ItemConversationBindingImpl;
import com.talrolia.social.databinding.ItemDynamicCommentBindingImpl;
import com.talrolia.social.databinding.ItemDynamicReplyCommentBindingImpl;
import com.talrolia.social.databinding.ItemFollowBindingImpl;
import com.talrolia.social.databinding.ItemGameRankingBindingImpl;
import com.talrolia.social.databinding.ItemGradePowerBindingImpl;
import com.talrolia.social.databinding.ItemPersonalDynamicBindingImpl;
import com.talrolia.social.databinding.ItemSearchGameBindingImpl;
import com.talrolia.social.databinding.ItemSquareDynamicBindingImpl;
import com.talrolia.social.databinding.ItemSquareImgBindingImpl;
import com.talrolia.social.databinding.ItemThrntableEditOptionsBindingImpl;
import com.talrolia.social.databinding.ItemTurntableHistoryBindingImpl;
import com.talrolia.social.databinding.ItemTurntableManifestBindingImpl;
import com.talrolia.social.databinding.WebnativeMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads the static tables, so any instance behaves like any
 * other. Adding or renaming a layout touches four places that must agree: a LAYOUT_ constant, its
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the helper whose range holds that constant, and an
 * InnerLayoutIdLookup entry whose key is the exact tag string that case compares against. If one
 * is missed, either getDataBinder returns null for the layout or the tag check throws for a view
 * that getLayoutId would accept.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder reads 0 as "not one of these layouts" and returns null, so no real layout
   * may be given 0.
   */
  private static final int LAYOUT_ACTIVITYANSWER = 1;

  /**
   * Lookup only needs each value to be unique and positive. The values follow the alphabetical
   * order of the layout names, but the dispatch depends only on whether a value falls in 1 to 50
   * or 51 to 77, which decides the helper that must hold its case.
   */
  private static final int LAYOUT_ACTIVITYCREATEGROUP = 2;

  private static final int LAYOUT_ACTIVITYDIGGOLDCOINS = 3;

  private static final int LAYOUT_ACTIVITYDOWNLOADCENTER = 4;

  private static final int LAYOUT_ACTIVITYDYNAMICDETAILS = 5;

  private static final int LAYOUT_ACTIVITYEDITDYNAMIC = 6;

  private static final int LAYOUT_ACTIVITYEDITINFO = 7;

  private static final int LAYOUT_ACTIVITYEXCHANGE = 8;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 9;

  private static final int LAYOUT_ACTIVITYFOLLOW = 10;

  private static final int LAYOUT_ACTIVITYGAMEDETAILS = 11;

  private static final int LAYOUT_ACTIVITYGIFTDETAILS = 12;

  private static final int LAYOUT_ACTIVITYGRADE = 13;

  private static final int LAYOUT_ACTIVITYILLUSTRATE = 14;

  private static final int LAYOUT_ACTIVITYJOINGROUP = 15;

  private static final int LAYOUT_ACTIVITYLOGIN = 16;

  private static final int LAYOUT_ACTIVITYMAIN = 17;

  private static final int LAYOUT_ACTIVITYMARKET = 18;

  private static final int LAYOUT_ACTIVITYMATCH = 19;

  private static final int LAYOUT_ACTIVITYMESSAGE = 20;

  private static final int LAYOUT_ACTIVITYPARADISE = 21;

  private static final int LAYOUT_ACTIVITYPARADISEEDIT = 22;

  private static final int LAYOUT_ACTIVITYPARADISETYPE = 23;

  private static final int LAYOUT_ACTIVITYPERSONAL = 24;

  private static final int LAYOUT_ACTIVITYPERSONALITY = 25;

  private static final int LAYOUT_ACTIVITYPRIVATECHAT = 26;

  private static final int LAYOUT_ACTIVITYPROTOCOL = 27;

  private static final int LAYOUT_ACTIVITYREWARDRESULT = 28;

  private static final int LAYOUT_ACTIVITYSEARCH = 29;

  private static final int LAYOUT_ACTIVITYSETTING = 30;

  private static final int LAYOUT_ACTIVITYSPLASH = 31;

  private static final int LAYOUT_ACTIVITYTASKCENTER = 32;

  private static final int LAYOUT_ACTIVITYTOPICTYPE = 33;

  private static final int LAYOUT_ACTIVITYTURNTABLE = 34;

  private static final int LAYOUT_ACTIVITYTURNTABLEDATA = 35;

  private static final int LAYOUT_ACTIVITYTURNTABLEEDIT = 36;

  private static final int LAYOUT_ACTIVITYTURNTABLEHISTORY = 37;

  /**
   * The dialog_ layouts use 38 to 48. Like every value up to 50, they are built by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGBATCHOPTIONS = 38;

  private static final int LAYOUT_DIALOGCOLOROPTIONS = 39;

  private static final int LAYOUT_DIALOGCOMMENTS = 40;

  private static final int LAYOUT_DIALOGDYNAMICTYPE = 41;

  private static final int LAYOUT_DIALOGGAMECOMMENT = 42;

  private static final int LAYOUT_DIALOGGRADE = 43;

  private static final int LAYOUT_DIALOGREPORT = 44;

  private static final int LAYOUT_DIALOGSIGN = 45;

  private static final int LAYOUT_DIALOGTASKGOLD = 46;

  private static final int LAYOUT_DIALOGTIPPING = 47;

  private static final int LAYOUT_DIALOGTURNTABLE = 48;

  /**
   * The fragment_ layouts begin at 49 and cross the boundary between the helpers: fragment_anime
   * and fragment_chart_conversation fall in the first range, and the rest fall in the second.
   */
  private static final int LAYOUT_FRAGMENTANIME = 49;

  /**
   * 50 is the last value the first helper accepts, because (50 - 1) / 50 is 0. Giving this layout
   * a value above 50 would also mean moving its case into internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTCHARTCONVERSATION = 50;

  /**
   * 51 is the first value sent to internalGetViewDataBinding1, because (51 - 1) / 50 is 1.
   */
  private static final int LAYOUT_FRAGMENTCHATLIST = 51;

  private static final int LAYOUT_FRAGMENTFOLLOW = 52;

  private static final int LAYOUT_FRAGMENTFUNCTION = 53;

  private static final int LAYOUT_FRAGMENTGIFTPACK = 54;

  private static final int LAYOUT_FRAGMENTGRADE = 55;

  private static final int LAYOUT_FRAGMENTGROUPCONVERSATION = 56;

  private static final int LAYOUT_FRAGMENTMARKET = 57;

  private static final int LAYOUT_FRAGMENTMINE = 58;

  private static final int LAYOUT_FRAGMENTPARADISE = 59;

  private static final int LAYOUT_FRAGMENTRANK = 60;

  private static final int LAYOUT_FRAGMENTSQUARE = 61;

  /**
   * 62 to 76 hold the item_ layouts. All of them are dispatched through the second helper.
   */
  private static final int LAYOUT_ITEMANIMEIMG = 62;

  private static final int LAYOUT_ITEMCOMMUNITYGROUP = 63;

  private static final int LAYOUT_ITEMCONVERSATION = 64;

  private static final int LAYOUT_ITEMDYNAMICCOMMENT = 65;

  private static final int LAYOUT_ITEMDYNAMICREPLYCOMMENT = 66;

  private static final int LAYOUT_ITEMFOLLOW = 67;

  private static final int LAYOUT_ITEMGAMERANKING = 68;

  private static final int LAYOUT_ITEMGRADEPOWER = 69;

  private static final int LAYOUT_ITEMPERSONALDYNAMIC = 70;

  private static final int LAYOUT_ITEMSEARCHGAME = 71;

  private static final int LAYOUT_ITEMSQUAREDYNAMIC = 72;

  private static final int LAYOUT_ITEMSQUAREIMG = 73;

  /**
   * The spelling in this name matches the layout resource item_thrntable_edit_options and its
   * binding class. Every place that mentions this layout must use the same spelling, or the
   * resource lookup, the tag check and the reverse table stop matching one another.
   */
  private static final int LAYOUT_ITEMTHRNTABLEEDITOPTIONS = 74;

  private static final int LAYOUT_ITEMTURNTABLEHISTORY = 75;

  private static final int LAYOUT_ITEMTURNTABLEMANIFEST = 76;

  /**
   * 77 is the highest value and equals the number of layouts, the same figure given as the initial
   * capacity of both layout tables. (77 - 1) / 50 is 1, so it still falls in the second helper; a
   * value above 100 would give quotient 2, which getDataBinder has no case for.
   */
  private static final int LAYOUT_WEBNATIVEMAIN = 77;

  /**
   * Translates R.layout resource ids, which are large and scattered integers, into the dense
   * numbers above. SparseIntArray keeps its keys sorted and finds them by binary search without
   * boxing. The 77 is only an initial capacity and does not limit the size.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(77);

  static {
    // Runs once during class initialization, so the table is full before any method can read it.
    // Each entry pairs one layout resource with its constant; for example,
    // R.layout.activity_answer maps to 1, and a later get with that resource id returns 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.activity_answer, LAYOUT_ACTIVITYANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.activity_create_group, LAYOUT_ACTIVITYCREATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.activity_dig_gold_coins, LAYOUT_ACTIVITYDIGGOLDCOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.activity_download_center, LAYOUT_ACTIVITYDOWNLOADCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.activity_dynamic_details, LAYOUT_ACTIVITYDYNAMICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.activity_edit_dynamic, LAYOUT_ACTIVITYEDITDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.activity_edit_info, LAYOUT_ACTIVITYEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.activity_exchange, LAYOUT_ACTIVITYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.activity_follow, LAYOUT_ACTIVITYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.activity_game_details, LAYOUT_ACTIVITYGAMEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.activity_gift_details, LAYOUT_ACTIVITYGIFTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.activity_grade, LAYOUT_ACTIVITYGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.activity_illustrate, LAYOUT_ACTIVITYILLUSTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.activity_join_group, LAYOUT_ACTIVITYJOINGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.activity_market, LAYOUT_ACTIVITYMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.activity_match, LAYOUT_ACTIVITYMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.activity_paradise, LAYOUT_ACTIVITYPARADISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.activity_paradise_edit, LAYOUT_ACTIVITYPARADISEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.activity_paradise_type, LAYOUT_ACTIVITYPARADISETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.activity_personal, LAYOUT_ACTIVITYPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.activity_personality, LAYOUT_ACTIVITYPERSONALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.activity_private_chat, LAYOUT_ACTIVITYPRIVATECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.activity_protocol, LAYOUT_ACTIVITYPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.activity_reward_result, LAYOUT_ACTIVITYREWARDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.activity_task_center, LAYOUT_ACTIVITYTASKCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.activity_topic_type, LAYOUT_ACTIVITYTOPICTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.activity_turntable, LAYOUT_ACTIVITYTURNTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.activity_turntable_data, LAYOUT_ACTIVITYTURNTABLEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.activity_turntable_edit, LAYOUT_ACTIVITYTURNTABLEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.activity_turntable_history, LAYOUT_ACTIVITYTURNTABLEHISTORY);
    // From here on the values continue past the activity_ block, starting at 38 for
    // dialog_batch_options.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.dialog_batch_options, LAYOUT_DIALOGBATCHOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.dialog_color_options, LAYOUT_DIALOGCOLOROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.dialog_comments, LAYOUT_DIALOGCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.dialog_dynamic_type, LAYOUT_DIALOGDYNAMICTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.dialog_game_comment, LAYOUT_DIALOGGAMECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.dialog_grade, LAYOUT_DIALOGGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.dialog_report, LAYOUT_DIALOGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.dialog_sign, LAYOUT_DIALOGSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.dialog_task_gold, LAYOUT_DIALOGTASKGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.dialog_tipping, LAYOUT_DIALOGTIPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.dialog_turntable, LAYOUT_DIALOGTURNTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.fragment_anime, LAYOUT_FRAGMENTANIME);
    // fragment_chart_conversation maps to 50, the last entry whose binding comes from
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.fragment_chart_conversation, LAYOUT_FRAGMENTCHARTCONVERSATION);
    // fragment_chat_list maps to 51, so its binding comes from internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.fragment_chat_list, LAYOUT_FRAGMENTCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.fragment_follow, LAYOUT_FRAGMENTFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.fragment_function, LAYOUT_FRAGMENTFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.fragment_gift_pack, LAYOUT_FRAGMENTGIFTPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.fragment_grade, LAYOUT_FRAGMENTGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.fragment_group_conversation, LAYOUT_FRAGMENTGROUPCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.fragment_market, LAYOUT_FRAGMENTMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.fragment_paradise, LAYOUT_FRAGMENTPARADISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.fragment_rank, LAYOUT_FRAGMENTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.fragment_square, LAYOUT_FRAGMENTSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.item_anime_img, LAYOUT_ITEMANIMEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.item_community_group, LAYOUT_ITEMCOMMUNITYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.item_conversation, LAYOUT_ITEMCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.item_dynamic_comment, LAYOUT_ITEMDYNAMICCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.item_dynamic_reply_comment, LAYOUT_ITEMDYNAMICREPLYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.item_follow, LAYOUT_ITEMFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.item_game_ranking, LAYOUT_ITEMGAMERANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.item_grade_power, LAYOUT_ITEMGRADEPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.item_personal_dynamic, LAYOUT_ITEMPERSONALDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.item_search_game, LAYOUT_ITEMSEARCHGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.item_square_dynamic, LAYOUT_ITEMSQUAREDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.item_square_img, LAYOUT_ITEMSQUAREIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.item_thrntable_edit_options, LAYOUT_ITEMTHRNTABLEEDITOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.item_turntable_history, LAYOUT_ITEMTURNTABLEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.item_turntable_manifest, LAYOUT_ITEMTURNTABLEMANIFEST);
    // Last of 77 entries. Any resource id not put here reads back as 0 and gets no binding from
    // this mapper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrolia.social.R.layout.webnative_main, LAYOUT_WEBNATIVEMAIN);
  }

  /**
   * Builds bindings for internal numbers 1 to 50. Each case accepts exactly one tag string, the
   * layout name between "layout/" and "_0", and returns a new binding built from the component and
   * the root view. Any other tag for that layout throws IllegalArgumentException. A number with no
   * case here falls out of the switch and returns null; getDataBinder never sends such a number,
   * because it routes by range.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch uses the dense number from INTERNAL_LAYOUT_ID_LOOKUP, not the resource id,
    // because the constants are the only values the cases name.
    switch(internalId) {
      case  LAYOUT_ACTIVITYANSWER: {
        // Calling equals on the literal, not on the tag, means a tag that is not a String, or is a
        // different String, just fails the test. It cannot throw ClassCastException or
        // NullPointerException here.
        if ("layout/activity_answer_0".equals(tag)) {
          // Each call creates a new binding instance. The component passed in may be null, and it
          // is handed on unchanged to the binding's constructor.
          return new ActivityAnswerBindingImpl(component, view);
        }
        // A view inflated from this layout but carrying some other tag ends here. The message
        // includes the tag through string concatenation, so a tag that is not a String shows its
        // toString value.
        throw new IllegalArgumentException("The tag for activity_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEGROUP: {
        if ("layout/activity_create_group_0".equals(tag)) {
          return new ActivityCreateGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIGGOLDCOINS: {
        if ("layout/activity_dig_gold_coins_0".equals(tag)) {
          return new ActivityDigGoldCoinsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dig_gold_coins is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOWNLOADCENTER: {
        if ("layout/activity_download_center_0".equals(tag)) {
          return new ActivityDownloadCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDYNAMICDETAILS: {
        if ("layout/activity_dynamic_details_0".equals(tag)) {
          return new ActivityDynamicDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITDYNAMIC: {
        if ("layout/activity_edit_dynamic_0".equals(tag)) {
          return new ActivityEditDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITINFO: {
        if ("layout/activity_edit_info_0".equals(tag)) {
          return new ActivityEditInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCHANGE: {
        if ("layout/activity_exchange_0".equals(tag)) {
          return new ActivityExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOW: {
        if ("layout/activity_follow_0".equals(tag)) {
          return new ActivityFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMEDETAILS: {
        if ("layout/activity_game_details_0".equals(tag)) {
          return new ActivityGameDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTDETAILS: {
        if ("layout/activity_gift_details_0".equals(tag)) {
          return new ActivityGiftDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGRADE: {
        if ("layout/activity_grade_0".equals(tag)) {
          return new ActivityGradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grade is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYILLUSTRATE: {
        if ("layout/activity_illustrate_0".equals(tag)) {
          return new ActivityIllustrateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_illustrate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOINGROUP: {
        if ("layout/activity_join_group_0".equals(tag)) {
          return new ActivityJoinGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // In every case here the binding class name is the layout name in upper camel case followed
      // by BindingImpl; activity_main pairs with ActivityMainBindingImpl in the same way.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKET: {
        if ("layout/activity_market_0".equals(tag)) {
          return new ActivityMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATCH: {
        if ("layout/activity_match_0".equals(tag)) {
          return new ActivityMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARADISE: {
        if ("layout/activity_paradise_0".equals(tag)) {
          return new ActivityParadiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paradise is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARADISEEDIT: {
        if ("layout/activity_paradise_edit_0".equals(tag)) {
          return new ActivityParadiseEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paradise_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARADISETYPE: {
        if ("layout/activity_paradise_type_0".equals(tag)) {
          return new ActivityParadiseTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paradise_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONAL: {
        if ("layout/activity_personal_0".equals(tag)) {
          return new ActivityPersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALITY: {
        if ("layout/activity_personality_0".equals(tag)) {
          return new ActivityPersonalityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personality is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVATECHAT: {
        if ("layout/activity_private_chat_0".equals(tag)) {
          return new ActivityPrivateChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_private_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROTOCOL: {
        if ("layout/activity_protocol_0".equals(tag)) {
          return new ActivityProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREWARDRESULT: {
        if ("layout/activity_reward_result_0".equals(tag)) {
          return new ActivityRewardResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reward_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKCENTER: {
        if ("layout/activity_task_center_0".equals(tag)) {
          return new ActivityTaskCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPICTYPE: {
        if ("layout/activity_topic_type_0".equals(tag)) {
          return new ActivityTopicTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_type is invalid. Received: " + tag);
      }
      // Four activity_turntable layouts sit next to each other, at 34 to 37. Each tag is compared
      // in full, so "layout/activity_turntable_0" never matches the _data, _edit or _history
      // variants, and none of them matches it.
      case  LAYOUT_ACTIVITYTURNTABLE: {
        if ("layout/activity_turntable_0".equals(tag)) {
          return new ActivityTurntableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_turntable is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTURNTABLEDATA: {
        if ("layout/activity_turntable_data_0".equals(tag)) {
          return new ActivityTurntableDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_turntable_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTURNTABLEEDIT: {
        if ("layout/activity_turntable_edit_0".equals(tag)) {
          return new ActivityTurntableEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_turntable_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTURNTABLEHISTORY: {
        if ("layout/activity_turntable_history_0".equals(tag)) {
          return new ActivityTurntableHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_turntable_history is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBATCHOPTIONS: {
        if ("layout/dialog_batch_options_0".equals(tag)) {
          return new DialogBatchOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_batch_options is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOLOROPTIONS: {
        if ("layout/dialog_color_options_0".equals(tag)) {
          return new DialogColorOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_color_options is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMENTS: {
        if ("layout/dialog_comments_0".equals(tag)) {
          return new DialogCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDYNAMICTYPE: {
        if ("layout/dialog_dynamic_type_0".equals(tag)) {
          return new DialogDynamicTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dynamic_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMECOMMENT: {
        if ("layout/dialog_game_comment_0".equals(tag)) {
          return new DialogGameCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGRADE: {
        if ("layout/dialog_grade_0".equals(tag)) {
          return new DialogGradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_grade is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREPORT: {
        if ("layout/dialog_report_0".equals(tag)) {
          return new DialogReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGN: {
        if ("layout/dialog_sign_0".equals(tag)) {
          return new DialogSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTASKGOLD: {
        if ("layout/dialog_task_gold_0".equals(tag)) {
          return new DialogTaskGoldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_gold is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTIPPING: {
        if ("layout/dialog_tipping_0".equals(tag)) {
          return new DialogTippingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tipping is invalid. Received: " + tag);
      }
      // 48 is the last dialog_ layout. After it come the two fragment_ layouts that still fall in
      // this helper's range.
      case  LAYOUT_DIALOGTURNTABLE: {
        if ("layout/dialog_turntable_0".equals(tag)) {
          return new DialogTurntableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_turntable is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANIME: {
        if ("layout/fragment_anime_0".equals(tag)) {
          return new FragmentAnimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_anime is invalid. Received: " + tag);
      }
      // Last case of this helper, at value 50. fragment_chat_list comes next alphabetically, and
      // its case lives in internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTCHARTCONVERSATION: {
        if ("layout/fragment_chart_conversation_0".equals(tag)) {
          return new FragmentChartConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chart_conversation is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 1 to 50, such as 0 or 51 to 77. getDataBinder never passes
    // those in, so through that path this return does not happen.
    return null;
  }

  /**
   * Builds bindings for internal numbers 51 to 77, with the same tag rule as
   * internalGetViewDataBinding0: the exact string or an IllegalArgumentException. Splitting the
   * cases across two methods keeps each switch to at most 50 branches. A number with no case here
   * returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // 51, the first number dispatched here, because (51 - 1) / 50 equals 1.
      case  LAYOUT_FRAGMENTCHATLIST: {
        if ("layout/fragment_chat_list_0".equals(tag)) {
          return new FragmentChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOW: {
        if ("layout/fragment_follow_0".equals(tag)) {
          return new FragmentFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFUNCTION: {
        if ("layout/fragment_function_0".equals(tag)) {
          return new FragmentFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_function is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTPACK: {
        if ("layout/fragment_gift_pack_0".equals(tag)) {
          return new FragmentGiftPackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_pack is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGRADE: {
        if ("layout/fragment_grade_0".equals(tag)) {
          return new FragmentGradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_grade is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPCONVERSATION: {
        if ("layout/fragment_group_conversation_0".equals(tag)) {
          return new FragmentGroupConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKET: {
        if ("layout/fragment_market_0".equals(tag)) {
          return new FragmentMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARADISE: {
        if ("layout/fragment_paradise_0".equals(tag)) {
          return new FragmentParadiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paradise is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRANK: {
        if ("layout/fragment_rank_0".equals(tag)) {
          return new FragmentRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSQUARE: {
        if ("layout/fragment_square_0".equals(tag)) {
          return new FragmentSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_square is invalid. Received: " + tag);
      }
      // 62, where the item_ layouts begin; they run in order up to 76.
      case  LAYOUT_ITEMANIMEIMG: {
        if ("layout/item_anime_img_0".equals(tag)) {
          return new ItemAnimeImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_anime_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYGROUP: {
        if ("layout/item_community_group_0".equals(tag)) {
          return new ItemCommunityGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONVERSATION: {
        if ("layout/item_conversation_0".equals(tag)) {
          return new ItemConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMICCOMMENT: {
        if ("layout/item_dynamic_comment_0".equals(tag)) {
          return new ItemDynamicCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMICREPLYCOMMENT: {
        if ("layout/item_dynamic_reply_comment_0".equals(tag)) {
          return new ItemDynamicReplyCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_reply_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOW: {
        if ("layout/item_follow_0".equals(tag)) {
          return new ItemFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMERANKING: {
        if ("layout/item_game_ranking_0".equals(tag)) {
          return new ItemGameRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRADEPOWER: {
        if ("layout/item_grade_power_0".equals(tag)) {
          return new ItemGradePowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grade_power is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONALDYNAMIC: {
        if ("layout/item_personal_dynamic_0".equals(tag)) {
          return new ItemPersonalDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHGAME: {
        if ("layout/item_search_game_0".equals(tag)) {
          return new ItemSearchGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSQUAREDYNAMIC: {
        if ("layout/item_square_dynamic_0".equals(tag)) {
          return new ItemSquareDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSQUAREIMG: {
        if ("layout/item_square_img_0".equals(tag)) {
          return new ItemSquareImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_img is invalid. Received: " + tag);
      }
      // The tag literal and the class name use the layout's own spelling, and InnerLayoutIdLookup
      // holds the identical key.
      case  LAYOUT_ITEMTHRNTABLEEDITOPTIONS: {
        if ("layout/item_thrntable_edit_options_0".equals(tag)) {
          return new ItemThrntableEditOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_thrntable_edit_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTURNTABLEHISTORY: {
        if ("layout/item_turntable_history_0".equals(tag)) {
          return new ItemTurntableHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_turntable_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTURNTABLEMANIFEST: {
        if ("layout/item_turntable_manifest_0".equals(tag)) {
          return new ItemTurntableManifestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_turntable_manifest is invalid. Received: " + tag);
      }
      // 77, the highest internal number. It is the only layout here whose name starts with neither
      // activity_, dialog_, fragment_ nor item_.
      case  LAYOUT_WEBNATIVEMAIN: {
        if ("layout/webnative_main_0".equals(tag)) {
          return new WebnativeMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webnative_main is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 77. getDataBinder never routes those here.
    return null;
  }

  /**
   * Entry point for a single root view. It translates the resource id, refuses any known layout
   * whose root view has no tag, and sends the dense number to a helper chosen by range. It returns
   * null when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. It throws when the view belongs
   * to a known layout but its tag is missing or does not match that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a missing key. So a resource id from a layout not listed
    // here, or from another module, yields 0 here instead of an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test relies on 0 never being used as an internal number; only the 77 positive values
    // mean this mapper owns the layout.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these. An untagged view from
      // some other layout therefore still gets null, not an exception.
      final Object tag = view.getTag();
      // Rejecting null here means the helpers never see a null tag. They only have to tell a right
      // string from a wrong one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division turns the 1 to 77 range into a helper index. For example, activity_answer
      // (1) gives (1 - 1) / 50 = 0, fragment_chart_conversation (50) gives 49 / 50 = 0,
      // fragment_chat_list (51) gives 50 / 50 = 1, and webnative_main (77) gives 76 / 50 = 1.
      switch((localizedLayoutId - 1) / 50) {
        // Quotient 0 covers numbers 1 to 50, the exact set of cases in
        // internalGetViewDataBinding0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Quotient 1 covers numbers 51 to 100. Only 51 to 77 are in use, and all of them have
        // cases in internalGetViewDataBinding1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the given layout id.
    return null;
  }

  /**
   * Variant for a layout whose content is several root views. For a layout listed here it only
   * checks that the first view carries a tag, and it throws if that tag is missing. No binding is
   * constructed on any path through this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is touched, so no
    // ArrayIndexOutOfBoundsException can occur for an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same sparse lookup as the single-view method. A layout id not listed here skips the tag
    // check and goes straight to null.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      // Only the first view's tag is examined. Tags on the remaining views in the array are not
      // read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both a known layout with a tagged first view and an unknown layout arrive here, so either
    // way the caller gets null.
    return null;
  }

  /**
   * Returns the other mappers the runtime may also consult for layouts and ids not listed here.
   * Each call builds a new list and new mapper instances. The list keeps insertion order: the
   * androidx base adapters mapper first, then the one from qncx.external.common.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The androidx.databinding.library.baseAdapters mapper goes in first, at index 0.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from the qncx.external.common package goes in second, at index 1.
    result.add(new qncx.external.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Only ids 0, 1 and 2 have
   * names. SparseArray.get returns null for any other id, so callers must handle a null result.
   * The first call causes InnerBrLookup to be initialized.
   */
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Reverse of the tag checks in the helpers: given a view's tag string, it returns the layout
   * resource id that tag belongs to. It returns 0 when the tag is null or unknown, which callers
   * can tell apart because 0 is never a valid Android resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null avoids a lookup for untagged views. It also keeps the first access
    // to InnerLayoutIdLookup, and so its initialization, from happening for them.
    if (tag == null) {
      return 0;
    }
    // The match is exact and case-sensitive. For example, "layout/activity_main_0" finds
    // R.layout.activity_main, while "layout/activity_main" or "layout/Activity_main_0" finds
    // nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present. A missing key becomes 0 instead of a
    // NullPointerException from unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps each tag string back to its layout resource id, for getLayoutId. Its keys are the same
   * literals the two helpers compare against, and its values are the same R.layout ids used in
   * INTERNAL_LAYOUT_ID_LOOKUP. This nested class is initialized only on first access to sKeys, so
   * the map is not built until getLayoutId first runs with a non-null tag.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Package-private and static: one map shared by every mapper instance. The 77 is an initial
     * capacity, matching the number of entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(77);

    static {
      // Each key is the layout name between "layout/" and "_0", exactly as written in that
      // layout's helper case. activity_answer's entry pairs with the case for internal number 1.
      sKeys.put("layout/activity_answer_0", com.talrolia.social.R.layout.activity_answer);
      sKeys.put("layout/activity_create_group_0", com.talrolia.social.R.layout.activity_create_group);
      sKeys.put("layout/activity_dig_gold_coins_0", com.talrolia.social.R.layout.activity_dig_gold_coins);
      sKeys.put("layout/activity_download_center_0", com.talrolia.social.R.layout.activity_download_center);
      sKeys.put("layout/activity_dynamic_details_0", com.talrolia.social.R.layout.activity_dynamic_details);
      sKeys.put("layout/activity_edit_dynamic_0", com.talrolia.social.R.layout.activity_edit_dynamic);
      sKeys.put("layout/activity_edit_info_0", com.talrolia.social.R.layout.activity_edit_info);
      sKeys.put("layout/activity_exchange_0", com.talrolia.social.R.layout.activity_exchange);
      sKeys.put("layout/activity_feedback_0", com.talrolia.social.R.layout.activity_feedback);
      sKeys.put("layout/activity_follow_0", com.talrolia.social.R.layout.activity_follow);
      sKeys.put("layout/activity_game_details_0", com.talrolia.social.R.layout.activity_game_details);
      sKeys.put("layout/activity_gift_details_0", com.talrolia.social.R.layout.activity_gift_details);
      sKeys.put("layout/activity_grade_0", com.talrolia.social.R.layout.activity_grade);
      sKeys.put("layout/activity_illustrate_0", com.talrolia.social.R.layout.activity_illustrate);
      sKeys.put("layout/activity_join_group_0", com.talrolia.social.R.layout.activity_join_group);
      sKeys.put("layout/activity_login_0", com.talrolia.social.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.talrolia.social.R.layout.activity_main);
      sKeys.put("layout/activity_market_0", com.talrolia.social.R.layout.activity_market);
      sKeys.put("layout/activity_match_0", com.talrolia.social.R.layout.activity_match);
      sKeys.put("layout/activity_message_0", com.talrolia.social.R.layout.activity_message);
      sKeys.put("layout/activity_paradise_0", com.talrolia.social.R.layout.activity_paradise);
      sKeys.put("layout/activity_paradise_edit_0", com.talrolia.social.R.layout.activity_paradise_edit);
      sKeys.put("layout/activity_paradise_type_0", com.talrolia.social.R.layout.activity_paradise_type);
      sKeys.put("layout/activity_personal_0", com.talrolia.social.R.layout.activity_personal);
      sKeys.put("layout/activity_personality_0", com.talrolia.social.R.layout.activity_personality);
      sKeys.put("layout/activity_private_chat_0", com.talrolia.social.R.layout.activity_private_chat);
      sKeys.put("layout/activity_protocol_0", com.talrolia.social.R.layout.activity_protocol);
      sKeys.put("layout/activity_reward_result_0", com.talrolia.social.R.layout.activity_reward_result);
      sKeys.put("layout/activity_search_0", com.talrolia.social.R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", com.talrolia.social.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.talrolia.social.R.layout.activity_splash);
      sKeys.put("layout/activity_task_center_0", com.talrolia.social.R.layout.activity_task_center);
      sKeys.put("layout/activity_topic_type_0", com.talrolia.social.R.layout.activity_topic_type);
      sKeys.put("layout/activity_turntable_0", com.talrolia.social.R.layout.activity_turntable);
      sKeys.put("layout/activity_turntable_data_0", com.talrolia.social.R.layout.activity_turntable_data);
      sKeys.put("layout/activity_turntable_edit_0", com.talrolia.social.R.layout.activity_turntable_edit);
      sKeys.put("layout/activity_turntable_history_0", com.talrolia.social.R.layout.activity_turntable_history);
      sKeys.put("layout/dialog_batch_options_0", com.talrolia.social.R.layout.dialog_batch_options);
      sKeys.put("layout/dialog_color_options_0", com.talrolia.social.R.layout.dialog_color_options);
      sKeys.put("layout/dialog_comments_0", com.talrolia.social.R.layout.dialog_comments);
      sKeys.put("layout/dialog_dynamic_type_0", com.talrolia.social.R.layout.dialog_dynamic_type);
      sKeys.put("layout/dialog_game_comment_0", com.talrolia.social.R.layout.dialog_game_comment);
      sKeys.put("layout/dialog_grade_0", com.talrolia.social.R.layout.dialog_grade);
      sKeys.put("layout/dialog_report_0", com.talrolia.social.R.layout.dialog_report);
      sKeys.put("layout/dialog_sign_0", com.talrolia.social.R.layout.dialog_sign);
      sKeys.put("layout/dialog_task_gold_0", com.talrolia.social.R.layout.dialog_task_gold);
      sKeys.put("layout/dialog_tipping_0", com.talrolia.social.R.layout.dialog_tipping);
      sKeys.put("layout/dialog_turntable_0", com.talrolia.social.R.layout.dialog_turntable);
      sKeys.put("layout/fragment_anime_0", com.talrolia.social.R.layout.fragment_anime);
      // This map does not use the internal numbers, so the split at 50 between the two helpers has
      // no effect here. The entries simply continue in the same alphabetical order.
      sKeys.put("layout/fragment_chart_conversation_0", com.talrolia.social.R.layout.fragment_chart_conversation);
      sKeys.put("layout/fragment_chat_list_0", com.talrolia.social.R.layout.fragment_chat_list);
      sKeys.put("layout/fragment_follow_0", com.talrolia.social.R.layout.fragment_follow);
      sKeys.put("layout/fragment_function_0", com.talrolia.social.R.layout.fragment_function);
      sKeys.put("layout/fragment_gift_pack_0", com.talrolia.social.R.layout.fragment_gift_pack);
      sKeys.put("layout/fragment_grade_0", com.talrolia.social.R.layout.fragment_grade);
      sKeys.put("layout/fragment_group_conversation_0", com.talrolia.social.R.layout.fragment_group_conversation);
      sKeys.put("layout/fragment_market_0", com.talrolia.social.R.layout.fragment_market);
      sKeys.put("layout/fragment_mine_0", com.talrolia.social.R.layout.fragment_mine);
      sKeys.put("layout/fragment_paradise_0", com.talrolia.social.R.layout.fragment_paradise);
      sKeys.put("layout/fragment_rank_0", com.talrolia.social.R.layout.fragment_rank);
      sKeys.put("layout/fragment_square_0", com.talrolia.social.R.layout.fragment_square);
      sKeys.put("layout/item_anime_img_0", com.talrolia.social.R.layout.item_anime_img);
      sKeys.put("layout/item_community_group_0", com.talrolia.social.R.layout.item_community_group);
      sKeys.put("layout/item_conversation_0", com.talrolia.social.R.layout.item_conversation);
      sKeys.put("layout/item_dynamic_comment_0", com.talrolia.social.R.layout.item_dynamic_comment);
      sKeys.put("layout/item_dynamic_reply_comment_0", com.talrolia.social.R.layout.item_dynamic_reply_comment);
      sKeys.put("layout/item_follow_0", com.talrolia.social.R.layout.item_follow);
      sKeys.put("layout/item_game_ranking_0", com.talrolia.social.R.layout.item_game_ranking);
      sKeys.put("layout/item_grade_power_0", com.talrolia.social.R.layout.item_grade_power);
      sKeys.put("layout/item_personal_dynamic_0", com.talrolia.social.R.layout.item_personal_dynamic);
      sKeys.put("layout/item_search_game_0", com.talrolia.social.R.layout.item_search_game);
      sKeys.put("layout/item_square_dynamic_0", com.talrolia.social.R.layout.item_square_dynamic);
      sKeys.put("layout/item_square_img_0", com.talrolia.social.R.layout.item_square_img);
      // Same spelling as the constant, the layout resource and the binding class, so getLayoutId
      // and the helper case agree on this tag.
      sKeys.put("layout/item_thrntable_edit_options_0", com.talrolia.social.R.layout.item_thrntable_edit_options);
      sKeys.put("layout/item_turntable_history_0", com.talrolia.social.R.layout.item_turntable_history);
      sKeys.put("layout/item_turntable_manifest_0", com.talrolia.social.R.layout.item_turntable_manifest);
      // Last of 77 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/webnative_main_0", com.talrolia.social.R.layout.webnative_main);
    }

    /**
     * The private constructor prevents instances; the class exists only to hold the static map.
     */
    private InnerLayoutIdLookup() {}
  }

  /**
   * Holds the names of the three binding variable ids, read by convertBrIdToString. Like
   * InnerLayoutIdLookup, it is initialized on first access to its sKeys field, not when the outer
   * class loads.
   */
  public static class InnerBrLookup {
    /**
     * A SparseArray keyed by the int id, with an initial capacity of 3 for the three entries put
     * below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is named "_all"; ids 1 and 2 follow in order. The keys are the exact values
      // convertBrIdToString accepts.
      sKeys.put(0, "_all");
      sKeys.put(1, "insets");
      // The highest id with a name. Any id above 2, or any negative id, reads back as null.
      sKeys.put(2, "versionName");
    }

    /**
     * Not instantiable; only the static sKeys field is used.
     */
    private InnerBrLookup() {}
  }
}
