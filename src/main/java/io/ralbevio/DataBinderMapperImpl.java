/*
 * Maps layout resource ids to binding classes, and numeric property ids to their names, for the
 * androidx data binding runtime. A static SparseIntArray turns a layout resource id into a local
 * number from 1 to 42. A switch on that number then checks the root view's tag against the one
 * exact string expected for that layout before building the matching binding. The nested
 * InnerLayoutIdLookup turns such a tag string back into a layout resource id, and InnerBrLookup
 * turns a property id into its name. All tables are static and filled once in static initializers,
 * so instances keep no state of their own.
 */
package io.ralbevio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.ralbevio.databinding.ActivityAddChallengeBindingImpl;
import io.ralbevio.databinding.ActivityAddChildBindingImpl;
import io.ralbevio.databinding.ActivityAddGiftBindingImpl;
import io.ralbevio.databinding.ActivityAddPetBindingImpl;
import io.ralbevio.databinding.ActivityChildAccontBindingImpl;
import io.ralbevio.databinding.ActivityChildAuthBindingImpl;
import io.ralbevio.databinding.ActivityChildsBindingImpl;
import io.ralbevio.databinding.ActivityConversionBindingImpl;
import io.ralbevio.databinding.ActivityGiftBindingImpl;
import io.ralbevio.databinding.ActivityIntroFinalBindingImpl;
import io.ralbevio.databinding.ActivityLoginBindingImpl;
import io.ralbevio.databinding.ActivityNotificationBindingImpl;
import io.ralbevio.databinding.ActivityPetsBindingImpl;
import io.ralbevio.databinding.ActivityPrarentAccontBindingImpl;
import io.ralbevio.databinding.ActivityResultBindingImpl;
import io.ralbevio.databinding.ActivityRunChallengeBindingImpl;
import io.ralbevio.databinding.ActivityStatisticsBindingImpl;
import io.ralbevio.databinding.ActivityTestBindingImpl;
import io.ralbevio.databinding.ChallengeChildFragmentBindingImpl;
import io.ralbevio.databinding.ChallengeFragmentBindingImpl;
import io.ralbevio.databinding.DialogChildInfoBindingImpl;
import io.ralbevio.databinding.DialogSelectImageBindingImpl;
import io.ralbevio.databinding.FragmentChildsBindingImpl;
import io.ralbevio.databinding.GiftFragmentBindingImpl;
import io.ralbevio.databinding.ItemChallengeBindingImpl;
import io.ralbevio.databinding.ItemChildActivityBindingImpl;
import io.ralbevio.databinding.ItemChildBindingImpl;
import io.ralbevio.databinding.ItemFavBindingImpl;
import io.ralbevio.databinding.ItemGiftActivityBindingImpl;
import io.ralbevio.databinding.ItemGiftBindingImpl;
import io.ralbevio.databinding.ItemImageBindingImpl;
import io.ralbevio.databinding.ItemNewsBindingImpl;
import io.ralbevio.databinding.ItemPetActivityBindingImpl;
import io.ralbevio.databinding.ItemPetBindingImpl;
import io.ralbevio.databinding.ItemPlanBindingImpl;
import io.ralbevio.databinding.ItemRankingBindingImpl;
import io.ralbevio.databinding.PetFragmentBindingImpl;
import io.ralbevio.databinding.PlanResBindingImpl;
import io.ralbevio.databinding.PlansFragmentBindingImpl;
import io.ralbevio.databinding.RankingFragmentBindingImpl;
import io.ralbevio.databinding.SettingFragmentBindingImpl;
import io.ralbevio.databinding.TestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding or removing a layout touches four places that must stay in step: a LAYOUT_ constant, a
 * put in the static block below, a case in getDataBinder, and an entry in InnerLayoutIdLookup. If
 * the table entry is missing, getDataBinder returns null for that layout. If the case is missing,
 * the view is never bound. If the tag entry is missing, getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 and never use 0, because SparseIntArray.get returns 0 for a missing
   * key and getDataBinder reads 0 as "layout not known here". A constant of 0 would make its
   * layout unreachable. The values are used only inside this class, as table values and switch
   * labels.
   */
  public static final int LAYOUT_ACTIVITYADDCHALLENGE = 1;

  public static final int LAYOUT_ACTIVITYADDCHILD = 2;

  public static final int LAYOUT_ACTIVITYADDGIFT = 3;

  public static final int LAYOUT_ACTIVITYADDPET = 4;

  public static final int LAYOUT_ACTIVITYCHILDACCONT = 5;

  public static final int LAYOUT_ACTIVITYCHILDAUTH = 6;

  public static final int LAYOUT_ACTIVITYCHILDS = 7;

  public static final int LAYOUT_ACTIVITYCONVERSION = 8;

  public static final int LAYOUT_ACTIVITYGIFT = 9;

  public static final int LAYOUT_ACTIVITYINTROFINAL = 10;

  public static final int LAYOUT_ACTIVITYLOGIN = 11;

  public static final int LAYOUT_ACTIVITYNOTIFICATION = 12;

  public static final int LAYOUT_ACTIVITYPETS = 13;

  public static final int LAYOUT_ACTIVITYPRARENTACCONT = 14;

  public static final int LAYOUT_ACTIVITYRESULT = 15;

  public static final int LAYOUT_ACTIVITYRUNCHALLENGE = 16;

  public static final int LAYOUT_ACTIVITYSTATISTICS = 17;

  public static final int LAYOUT_ACTIVITYTEST = 18;

  public static final int LAYOUT_CHALLENGECHILDFRAGMENT = 19;

  public static final int LAYOUT_CHALLENGEFRAGMENT = 20;

  public static final int LAYOUT_DIALOGCHILDINFO = 21;

  public static final int LAYOUT_DIALOGSELECTIMAGE = 22;

  public static final int LAYOUT_FRAGMENTCHILDS = 23;

  public static final int LAYOUT_GIFTFRAGMENT = 24;

  public static final int LAYOUT_ITEMCHALLENGE = 25;

  public static final int LAYOUT_ITEMCHILD = 26;

  public static final int LAYOUT_ITEMCHILDACTIVITY = 27;

  public static final int LAYOUT_ITEMFAV = 28;

  public static final int LAYOUT_ITEMGIFT = 29;

  public static final int LAYOUT_ITEMGIFTACTIVITY = 30;

  public static final int LAYOUT_ITEMIMAGE = 31;

  public static final int LAYOUT_ITEMNEWS = 32;

  public static final int LAYOUT_ITEMPET = 33;

  public static final int LAYOUT_ITEMPETACTIVITY = 34;

  public static final int LAYOUT_ITEMPLAN = 35;

  public static final int LAYOUT_ITEMRANKING = 36;

  public static final int LAYOUT_PETFRAGMENT = 37;

  public static final int LAYOUT_PLANRES = 38;

  public static final int LAYOUT_PLANSFRAGMENT = 39;

  public static final int LAYOUT_RANKINGFRAGMENT = 40;

  public static final int LAYOUT_SETTINGFRAGMENT = 41;

  /**
   * 42 is the highest local number, and it matches both the 42 puts into INTERNAL_LAYOUT_ID_LOOKUP
   * and the capacity given to that array.
   */
  public static final int LAYOUT_TEST = 42;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. The initial
   * capacity of 42 equals the number of puts in the static block, so the array never has to grow
   * while being filled.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // The static block runs once, when the class is initialized, so the table is complete before
    // any getDataBinder call can read it. For example, the put here stores
    // R.layout.activity_add_challenge with value 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_challenge, LAYOUT_ACTIVITYADDCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_child, LAYOUT_ACTIVITYADDCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_gift, LAYOUT_ACTIVITYADDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_pet, LAYOUT_ACTIVITYADDPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_child_accont, LAYOUT_ACTIVITYCHILDACCONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_child_auth, LAYOUT_ACTIVITYCHILDAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_childs, LAYOUT_ACTIVITYCHILDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversion, LAYOUT_ACTIVITYCONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift, LAYOUT_ACTIVITYGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro_final, LAYOUT_ACTIVITYINTROFINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pets, LAYOUT_ACTIVITYPETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prarent_accont, LAYOUT_ACTIVITYPRARENTACCONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result, LAYOUT_ACTIVITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_run_challenge, LAYOUT_ACTIVITYRUNCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistics, LAYOUT_ACTIVITYSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_child_fragment, LAYOUT_CHALLENGECHILDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_fragment, LAYOUT_CHALLENGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_child_info, LAYOUT_DIALOGCHILDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_image, LAYOUT_DIALOGSELECTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_childs, LAYOUT_FRAGMENTCHILDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_fragment, LAYOUT_GIFTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_challenge, LAYOUT_ITEMCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child, LAYOUT_ITEMCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_activity, LAYOUT_ITEMCHILDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fav, LAYOUT_ITEMFAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift, LAYOUT_ITEMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_activity, LAYOUT_ITEMGIFTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pet, LAYOUT_ITEMPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pet_activity, LAYOUT_ITEMPETACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan, LAYOUT_ITEMPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking, LAYOUT_ITEMRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pet_fragment, LAYOUT_PETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_res, LAYOUT_PLANRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plans_fragment, LAYOUT_PLANSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ranking_fragment, LAYOUT_RANKINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_fragment, LAYOUT_SETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test, LAYOUT_TEST);
  }

  /**
   * Returns a new one-element list on each call, holding a fresh mapper from the androidx base
   * adapters library. This lets the data binding runtime resolve that library's bindings and
   * property ids alongside the ones in this class. The list capacity of 1 matches the single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reads the name from InnerBrLookup. SparseArray.get returns null for a key that has no entry,
   * so any id outside 0..49, such as 50 or -1, yields null rather than an exception. For example,
   * 23 gives "vm" and 0 gives "_all". The first call here also triggers initialization of
   * InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds the binding for a single inflated root view whose layout resource id is layoutId. The
   * component argument is handed unchanged to the binding's constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table comes back as 0, skips every check below and ends at return
    // null. So for a single view, null means this mapper does not know the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch. A known layout whose root view has no tag therefore
      // fails with RuntimeException, before any tag string is compared.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and compares it with String.equals. A tag with
      // different text, or a tag that is not a String at all, throws IllegalArgumentException
      // naming the layout and the received tag. Trace: a layoutId of R.layout.item_pet maps to 33
      // and selects case LAYOUT_ITEMPET. The tag "layout/item_pet_0" matches and an
      // ItemPetBindingImpl is returned, while a tag of "layout/item_plan_0" on that view would
      // throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDCHALLENGE: {
          if ("layout/activity_add_challenge_0".equals(tag)) {
            return new ActivityAddChallengeBindingImpl(component, view);
          }
          // Every case ends in a return or a throw, which is why no break is needed and no case
          // can fall into the next one.
          throw new IllegalArgumentException("The tag for activity_add_challenge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCHILD: {
          if ("layout/activity_add_child_0".equals(tag)) {
            return new ActivityAddChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDGIFT: {
          if ("layout/activity_add_gift_0".equals(tag)) {
            return new ActivityAddGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPET: {
          if ("layout/activity_add_pet_0".equals(tag)) {
            return new ActivityAddPetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_pet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHILDACCONT: {
          if ("layout/activity_child_accont_0".equals(tag)) {
            return new ActivityChildAccontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_child_accont is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHILDAUTH: {
          if ("layout/activity_child_auth_0".equals(tag)) {
            return new ActivityChildAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_child_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHILDS: {
          if ("layout/activity_childs_0".equals(tag)) {
            return new ActivityChildsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_childs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERSION: {
          if ("layout/activity_conversion_0".equals(tag)) {
            return new ActivityConversionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFT: {
          if ("layout/activity_gift_0".equals(tag)) {
            return new ActivityGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTROFINAL: {
          if ("layout/activity_intro_final_0".equals(tag)) {
            return new ActivityIntroFinalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro_final is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPETS: {
          if ("layout/activity_pets_0".equals(tag)) {
            return new ActivityPetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pets is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRARENTACCONT: {
          if ("layout/activity_prarent_accont_0".equals(tag)) {
            return new ActivityPrarentAccontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prarent_accont is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESULT: {
          if ("layout/activity_result_0".equals(tag)) {
            return new ActivityResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRUNCHALLENGE: {
          if ("layout/activity_run_challenge_0".equals(tag)) {
            return new ActivityRunChallengeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_run_challenge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATISTICS: {
          if ("layout/activity_statistics_0".equals(tag)) {
            return new ActivityStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_statistics is invalid. Received: " + tag);
        }
        // activity_test and the later test are separate layouts, with local numbers 18 and 42 and
        // different tag strings. Editing one does not affect the other.
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGECHILDFRAGMENT: {
          if ("layout/challenge_child_fragment_0".equals(tag)) {
            return new ChallengeChildFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_child_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGEFRAGMENT: {
          if ("layout/challenge_fragment_0".equals(tag)) {
            return new ChallengeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHILDINFO: {
          if ("layout/dialog_child_info_0".equals(tag)) {
            return new DialogChildInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_child_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTIMAGE: {
          if ("layout/dialog_select_image_0".equals(tag)) {
            return new DialogSelectImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDS: {
          if ("layout/fragment_childs_0".equals(tag)) {
            return new FragmentChildsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_childs is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTFRAGMENT: {
          if ("layout/gift_fragment_0".equals(tag)) {
            return new GiftFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHALLENGE: {
          if ("layout/item_challenge_0".equals(tag)) {
            return new ItemChallengeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_challenge is invalid. Received: " + tag);
        }
        // Case order follows the constants' values, but correctness does not depend on it. Because
        // the labels are compile-time constants, giving two LAYOUT_ constants the same value would
        // stop the switch from compiling.
        case  LAYOUT_ITEMCHILD: {
          if ("layout/item_child_0".equals(tag)) {
            return new ItemChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDACTIVITY: {
          if ("layout/item_child_activity_0".equals(tag)) {
            return new ItemChildActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAV: {
          if ("layout/item_fav_0".equals(tag)) {
            return new ItemFavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fav is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFT: {
          if ("layout/item_gift_0".equals(tag)) {
            return new ItemGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTACTIVITY: {
          if ("layout/item_gift_activity_0".equals(tag)) {
            return new ItemGiftActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGE: {
          if ("layout/item_image_0".equals(tag)) {
            return new ItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWS: {
          if ("layout/item_news_0".equals(tag)) {
            return new ItemNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPET: {
          if ("layout/item_pet_0".equals(tag)) {
            return new ItemPetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPETACTIVITY: {
          if ("layout/item_pet_activity_0".equals(tag)) {
            return new ItemPetActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pet_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAN: {
          if ("layout/item_plan_0".equals(tag)) {
            return new ItemPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKING: {
          if ("layout/item_ranking_0".equals(tag)) {
            return new ItemRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_PETFRAGMENT: {
          if ("layout/pet_fragment_0".equals(tag)) {
            return new PetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pet_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PLANRES: {
          if ("layout/plan_res_0".equals(tag)) {
            return new PlanResBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plan_res is invalid. Received: " + tag);
        }
        case  LAYOUT_PLANSFRAGMENT: {
          if ("layout/plans_fragment_0".equals(tag)) {
            return new PlansFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plans_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKINGFRAGMENT: {
          if ("layout/ranking_fragment_0".equals(tag)) {
            return new RankingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ranking_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGFRAGMENT: {
          if ("layout/setting_fragment_0".equals(tag)) {
            return new SettingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_fragment is invalid. Received: " + tag);
        }
        // This is the last case, for number 42. Each value from 1 to 42 that the static table can
        // return has a case here.
        case  LAYOUT_TEST: {
          if ("layout/test_0".equals(tag)) {
            return new TestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test is invalid. Received: " + tag);
        }
      }
    }
    // With the current table, this line is reached only when the layout id was absent, since every
    // local number from 1 to 42 has a case above that returns or throws.
    return null;
  }

  /**
   * Turns a root tag string back into its layout resource id, returning 0 when the tag is not
   * recognized.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also give null and therefore 0, so this early return only skips the
    // lookup. The result for a null tag is 0 either way.
    if (tag == null) {
      return 0;
    }
    // The first call here initializes InnerLayoutIdLookup and fills its map. An unknown tag gives
    // a null Integer.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check has to come before unboxing, because unboxing a null Integer to int throws
    // NullPointerException. For example, "layout/item_fav_0" returns R.layout.item_fav, while
    // "layout/item_fav_1" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout whose root is made of several views. A null or empty array returns null
   * before any lookup, which makes the views[0] access below safe.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table and the same 0-means-unknown rule apply as in the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout whose first view has no tag throws
      // RuntimeException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case in this method builds a binding from several views, so every path that does not
    // throw returns null, for known and unknown layouts alike.
    return null;
  }

  /**
   * The reverse of the tag checks in getDataBinder: each key is exactly the string that one switch
   * case compares against, and each value is that layout's resource id. As a nested static class,
   * it is initialized on the first access to sKeys, which is the first getLayoutId call, not when
   * the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 42 is rounded up to a table of 64 buckets, with a resize threshold of
     * 48 under HashMap's default load factor of 0.75. The 42 puts below therefore never trigger a
     * resize. The map is only read after this static block has run.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Entries follow the same order as the LAYOUT_ constants. Each key must match its case
      // string in getDataBinder exactly, or getLayoutId will return 0 for a tag that getDataBinder
      // accepts.
      sKeys.put("layout/activity_add_challenge_0", R.layout.activity_add_challenge);
      sKeys.put("layout/activity_add_child_0", R.layout.activity_add_child);
      sKeys.put("layout/activity_add_gift_0", R.layout.activity_add_gift);
      sKeys.put("layout/activity_add_pet_0", R.layout.activity_add_pet);
      sKeys.put("layout/activity_child_accont_0", R.layout.activity_child_accont);
      sKeys.put("layout/activity_child_auth_0", R.layout.activity_child_auth);
      sKeys.put("layout/activity_childs_0", R.layout.activity_childs);
      sKeys.put("layout/activity_conversion_0", R.layout.activity_conversion);
      sKeys.put("layout/activity_gift_0", R.layout.activity_gift);
      sKeys.put("layout/activity_intro_final_0", R.layout.activity_intro_final);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_pets_0", R.layout.activity_pets);
      sKeys.put("layout/activity_prarent_accont_0", R.layout.activity_prarent_accont);
      sKeys.put("layout/activity_result_0", R.layout.activity_result);
      sKeys.put("layout/activity_run_challenge_0", R.layout.activity_run_challenge);
      sKeys.put("layout/activity_statistics_0", R.layout.activity_statistics);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/challenge_child_fragment_0", R.layout.challenge_child_fragment);
      sKeys.put("layout/challenge_fragment_0", R.layout.challenge_fragment);
      sKeys.put("layout/dialog_child_info_0", R.layout.dialog_child_info);
      sKeys.put("layout/dialog_select_image_0", R.layout.dialog_select_image);
      sKeys.put("layout/fragment_childs_0", R.layout.fragment_childs);
      sKeys.put("layout/gift_fragment_0", R.layout.gift_fragment);
      sKeys.put("layout/item_challenge_0", R.layout.item_challenge);
      sKeys.put("layout/item_child_0", R.layout.item_child);
      sKeys.put("layout/item_child_activity_0", R.layout.item_child_activity);
      sKeys.put("layout/item_fav_0", R.layout.item_fav);
      sKeys.put("layout/item_gift_0", R.layout.item_gift);
      sKeys.put("layout/item_gift_activity_0", R.layout.item_gift_activity);
      sKeys.put("layout/item_image_0", R.layout.item_image);
      sKeys.put("layout/item_news_0", R.layout.item_news);
      sKeys.put("layout/item_pet_0", R.layout.item_pet);
      sKeys.put("layout/item_pet_activity_0", R.layout.item_pet_activity);
      sKeys.put("layout/item_plan_0", R.layout.item_plan);
      sKeys.put("layout/item_ranking_0", R.layout.item_ranking);
      sKeys.put("layout/pet_fragment_0", R.layout.pet_fragment);
      sKeys.put("layout/plan_res_0", R.layout.plan_res);
      sKeys.put("layout/plans_fragment_0", R.layout.plans_fragment);
      sKeys.put("layout/ranking_fragment_0", R.layout.ranking_fragment);
      sKeys.put("layout/setting_fragment_0", R.layout.setting_fragment);
      // This is the last of the 42 entries, and it matches the tag checked in case LAYOUT_TEST.
      sKeys.put("layout/test_0", R.layout.test);
    }
  }

  /**
   * Holds the names returned by convertBrIdToString for property ids 0 through 49, with no gaps.
   * It is initialized lazily, like InnerLayoutIdLookup, on the first convertBrIdToString call.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 51 is one more than the 50 entries put below. SparseArray grows by
     * itself if more keys are added.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(51);

    static {
      // In androidx data binding, property id 0 (BR._all) stands for every property of an
      // observable object at once, and its name here is "_all".
      sKeys.put(0, "_all");
      // Keys are put in increasing order. SparseArray keeps its keys sorted and binary-searches
      // them, so each put lands at the end without shifting earlier entries.
      sKeys.put(1, "gift");
      sKeys.put(2, "date");
      sKeys.put(3, "childRoute");
      sKeys.put(4, "childRouteReturn");
      sKeys.put(5, "constant");
      sKeys.put(6, "thiss");
      sKeys.put(7, "step_count");
      sKeys.put(8, "relation");
      sKeys.put(9, "password");
      sKeys.put(10, "tab");
      sKeys.put(11, "loginModel");
      sKeys.put(12, "context");
      sKeys.put(13, "relationERR");
      sKeys.put(14, "codeERR");
      sKeys.put(15, "fav");
      sKeys.put(16, "pet");
      sKeys.put(17, "image");
      sKeys.put(18, "ac");
      sKeys.put(19, "item");
      sKeys.put(20, "adapter");
      sKeys.put(21, "startAddress");
      sKeys.put(22, "userNameERR");
      sKeys.put(23, "vm");
      sKeys.put(24, "name");
      sKeys.put(25, "viewModel");
      sKeys.put(26, "endAddress");
      // Ids 27 and 48 map to "child" and "challenge", separate names from "childRoute" at 3 and
      // "challenge"-free entries such as "chileRouteDistance" at 43. Each id has exactly one name,
      // and a later put with the same id would replace the earlier one.
      sKeys.put(27, "child");
      sKeys.put(28, "status");
      sKeys.put(29, "note");
      sKeys.put(30, "code");
      sKeys.put(31, "activity");
      sKeys.put(32, "gender");
      sKeys.put(33, "link");
      sKeys.put(34, "range");
      sKeys.put(35, "imageForce");
      sKeys.put(36, "returnToStart");
      sKeys.put(37, "duration");
      sKeys.put(38, "passwordError");
      sKeys.put(39, "email");
      sKeys.put(40, "passwordERR");
      sKeys.put(41, "birthDay");
      sKeys.put(42, "missionImage");
      sKeys.put(43, "chileRouteDistance");
      sKeys.put(44, "message");
      sKeys.put(45, "userName");
      sKeys.put(46, "emailERR");
      sKeys.put(47, "nameERR");
      sKeys.put(48, "challenge");
      // 49 is the highest id. An id with no put here makes convertBrIdToString return null instead
      // of a name.
      sKeys.put(49, "petImage");
    }
  }
}
