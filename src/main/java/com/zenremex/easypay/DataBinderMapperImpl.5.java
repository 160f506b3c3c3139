package com.zenremex.easypay;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenremex.easypay.databinding.ActivityQuickLogInBindingImpl;
import com.zenremex.easypay.databinding.ActivityRateBindingImpl;
import com.zenremex.easypay.databinding.ActivityReceiveRedPacketRecordBindingImpl;
import com.zenremex.easypay.databinding.ActivityReceivingCodeBindingImpl;
import com.zenremex.easypay.databinding.ActivityRecentRecordBindingImpl;
import com.zenremex.easypay.databinding.ActivityRechargeBindingImpl;
import com.zenremex.easypay.databinding.ActivityRechargePriceBindingImpl;
import com.zenremex.easypay.databinding.ActivityRechargeRecordBindingImpl;
import com.zenremex.easypay.databinding.ActivityRecommendPeopleBindingImpl;
import com.zenremex.easypay.databinding.ActivityRecordDetailsBindingImpl;
import com.zenremex.easypay.databinding.ActivityRedPackDetailBindingImpl;
import com.zenremex.easypay.databinding.ActivityRegisterBindingImpl;
import com.zenremex.easypay.databinding.ActivityReleasePostBindingImpl;
import com.zenremex.easypay.databinding.ActivityReleasePrivacyBindingImpl;
import com.zenremex.easypay.databinding.ActivityResetPwdBindingImpl;
import com.zenremex.easypay.databinding.ActivityRmbpriceBindingImpl;
import com.zenremex.easypay.databinding.ActivityScanBindingImpl;
import com.zenremex.easypay.databinding.ActivityScanLoginBindingImpl;
import com.zenremex.easypay.databinding.ActivitySearchBankBindingImpl;
import com.zenremex.easypay.databinding.ActivitySearchContactBindingImpl;
import com.zenremex.easypay.databinding.ActivitySearchUserBindingImpl;
import com.zenremex.easypay.databinding.ActivitySecretSingleChatBindingImpl;
import com.zenremex.easypay.databinding.ActivitySelectBankBindingImpl;
import com.zenremex.easypay.databinding.ActivitySelectCategoryBindingImpl;
import com.zenremex.easypay.databinding.ActivitySelectCurrencyBindingImpl;
import com.zenremex.easypay.databinding.ActivitySelectLocationGoogleBindingImpl;
import com.zenremex.easypay.databinding.ActivitySendMultiRedBindingImpl;
import com.zenremex.easypay.databinding.ActivitySendRedPacketRecordBindingImpl;
import com.zenremex.easypay.databinding.ActivitySendSingleRedBindingImpl;
import com.zenremex.easypay.databinding.ActivitySendVipRedBindingImpl;
import com.zenremex.easypay.databinding.ActivityServiceWebBindingImpl;
import com.zenremex.easypay.databinding.ActivitySetAdministratorBindingImpl;
import com.zenremex.easypay.databinding.ActivitySetMoneyBindingImpl;
import com.zenremex.easypay.databinding.ActivitySetPayMoneyBindingImpl;
import com.zenremex.easypay.databinding.ActivitySetPayPwdBindingImpl;
import com.zenremex.easypay.databinding.ActivitySetPwdBindingImpl;
import com.zenremex.easypay.databinding.ActivitySetRestrictedUsersBindingImpl;
import com.zenremex.easypay.databinding.ActivitySetUpBindingImpl;
import com.zenremex.easypay.databinding.ActivityShareBindingImpl;
import com.zenremex.easypay.databinding.ActivityShopHelperChatBindingImpl;
import com.zenremex.easypay.databinding.ActivityShowGamificationBindingImpl;
import com.zenremex.easypay.databinding.ActivityShowLocationGoogleBindingImpl;
import com.zenremex.easypay.databinding.ActivityShowMoreSearchMessageBindingImpl;
import com.zenremex.easypay.databinding.ActivityShowNewsBindingImpl;
import com.zenremex.easypay.databinding.ActivityShowPostImageListBindingImpl;
import com.zenremex.easypay.databinding.ActivityShowReleaseVideoDetailsBindingImpl;
import com.zenremex.easypay.databinding.ActivityShowShopBindingImpl;
import com.zenremex.easypay.databinding.ActivityShowTextBindingImpl;
import com.zenremex.easypay.databinding.ActivityShowVideoDetailsBindingImpl;
import com.zenremex.easypay.databinding.ActivityShowWebBindingImpl;

/**
 * Resolves layout ids to binding classes for the data binding library. This part covers the fifty
 * activity layouts numbered 201 through 250, one id per layout, in alphabetical order of layout
 * name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id for the activity layouts to its generated binding implementation,
   * validating the layout tag before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, final int localizedLayoutId, Object tag) {
    // The id and the tag must agree, because each id accepts exactly one tag string. For example,
    // id 217 with tag "layout/activity_scan_0" builds ActivityScanBindingImpl. Id 217 with
    // "layout/activity_scan_login_0" throws, because that tag is accepted only under 218.
    switch(localizedLayoutId) {
      // 201 is the first id handled here. The ids run without gaps to 250, and each block's braces
      // keep its scope separate from the next case.
      case  201: {
        // The literal is on the left of equals, so a null tag compares false instead of raising
        // NullPointerException. It then reaches the IllegalArgumentException below, whose message
        // ends in "Received: null". The same holds in every case.
        if ("layout/activity_quick_log_in_0".equals(tag)) {
          // The component and view are passed to the constructor as received. This method keeps no
          // reference to either and creates a new binding on every call, even for the same view.
          return new ActivityQuickLogInBindingImpl(component, view);
        }
        // Every case ends in either a return or a throw, so control never falls into the next
        // case. A case left without both would drop into the following layout's tag check, fail
        // there and throw with the wrong layout name in the message.
        throw new IllegalArgumentException("The tag for activity_quick_log_in is invalid. Received: " + tag);
      }
      case  202: {
        // Only the exact string matches. A tag with another suffix than "_0", surrounding
        // whitespace or different letter case is rejected. The tag is typed as Object, so a tag
        // that is not a String never matches and always throws.
        if ("layout/activity_rate_0".equals(tag)) {
          return new ActivityRateBindingImpl(component, view);
        }
        // The message is built by string concatenation, so a non-String tag is shown through its
        // toString. This lets a mismatch be traced back to the tag value that was actually set on
        // the view.
        throw new IllegalArgumentException("The tag for activity_rate is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/activity_receive_red_packet_record_0".equals(tag)) {
          return new ActivityReceiveRedPacketRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receive_red_packet_record is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/activity_receiving_code_0".equals(tag)) {
          return new ActivityReceivingCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receiving_code is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/activity_recent_record_0".equals(tag)) {
          return new ActivityRecentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recent_record is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/activity_recharge_price_0".equals(tag)) {
          return new ActivityRechargePriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_price is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/activity_recharge_record_0".equals(tag)) {
          return new ActivityRechargeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_record is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/activity_recommend_people_0".equals(tag)) {
          return new ActivityRecommendPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend_people is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/activity_record_details_0".equals(tag)) {
          return new ActivityRecordDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_details is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/activity_red_pack_detail_0".equals(tag)) {
          return new ActivityRedPackDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_red_pack_detail is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/activity_release_post_0".equals(tag)) {
          return new ActivityReleasePostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_post is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/activity_release_privacy_0".equals(tag)) {
          return new ActivityReleasePrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_privacy is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/activity_reset_pwd_0".equals(tag)) {
          return new ActivityResetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_pwd is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/activity_rmbprice_0".equals(tag)) {
          return new ActivityRmbpriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rmbprice is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/activity_scan_0".equals(tag)) {
          return new ActivityScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/activity_scan_login_0".equals(tag)) {
          // activity_scan and activity_scan_login share a prefix, but equals compares the whole
          // string. Neither case accepts the other's tag, so swapping the two ids would make both
          // layouts throw.
          return new ActivityScanLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_login is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/activity_search_bank_0".equals(tag)) {
          return new ActivitySearchBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_bank is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/activity_search_contact_0".equals(tag)) {
          return new ActivitySearchContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_contact is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/activity_search_user_0".equals(tag)) {
          return new ActivitySearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_user is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/activity_secret_single_chat_0".equals(tag)) {
          return new ActivitySecretSingleChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_secret_single_chat is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/activity_select_bank_0".equals(tag)) {
          return new ActivitySelectBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_bank is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/activity_select_category_0".equals(tag)) {
          // activity_recharge, activity_recharge_price and activity_recharge_record sit under
          // neighbouring ids 206 to 208. Each tag is checked against its own id only, so moving
          // one layout's id requires moving its tag string and binding class with it.
          return new ActivitySelectCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_category is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/activity_select_currency_0".equals(tag)) {
          return new ActivitySelectCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_currency is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/activity_select_location_google_0".equals(tag)) {
          return new ActivitySelectLocationGoogleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_location_google is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/activity_send_multi_red_0".equals(tag)) {
          // Only the tag string with "google" in its layout name is accepted for this id. The
          // binding class name carries the same word, so renaming the layout means changing both
          // this tag and the class together.
          return new ActivitySendMultiRedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_multi_red is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/activity_send_red_packet_record_0".equals(tag)) {
          return new ActivitySendRedPacketRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_red_packet_record is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/activity_send_single_red_0".equals(tag)) {
          return new ActivitySendSingleRedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_single_red is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/activity_send_vip_red_0".equals(tag)) {
          return new ActivitySendVipRedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_vip_red is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/activity_service_web_0".equals(tag)) {
          return new ActivityServiceWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_web is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/activity_set_administrator_0".equals(tag)) {
          return new ActivitySetAdministratorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_administrator is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/activity_set_money_0".equals(tag)) {
          return new ActivitySetMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_money is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/activity_set_pay_money_0".equals(tag)) {
          return new ActivitySetPayMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_pay_money is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/activity_set_pay_pwd_0".equals(tag)) {
          return new ActivitySetPayPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_pay_pwd is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/activity_set_pwd_0".equals(tag)) {
          return new ActivitySetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_pwd is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/activity_set_restricted_users_0".equals(tag)) {
          return new ActivitySetRestrictedUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_restricted_users is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/activity_set_up_0".equals(tag)) {
          return new ActivitySetUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_up is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/activity_shop_helper_chat_0".equals(tag)) {
          return new ActivityShopHelperChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_helper_chat is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/activity_show_gamification_0".equals(tag)) {
          return new ActivityShowGamificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_gamification is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/activity_show_location_google_0".equals(tag)) {
          return new ActivityShowLocationGoogleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_location_google is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/activity_show_more_search_message_0".equals(tag)) {
          return new ActivityShowMoreSearchMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_more_search_message is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/activity_show_news_0".equals(tag)) {
          return new ActivityShowNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_news is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/activity_show_post_image_list_0".equals(tag)) {
          return new ActivityShowPostImageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_post_image_list is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/activity_show_release_video_details_0".equals(tag)) {
          return new ActivityShowReleaseVideoDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_release_video_details is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/activity_show_shop_0".equals(tag)) {
          return new ActivityShowShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_shop is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/activity_show_text_0".equals(tag)) {
          return new ActivityShowTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_text is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/activity_show_video_details_0".equals(tag)) {
          return new ActivityShowVideoDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_video_details is invalid. Received: " + tag);
      }
      // 250 is the last id handled here. A layout given an id beyond it gets no binding from this
      // method and yields null.
      case  250: {
        if ("layout/activity_show_web_0".equals(tag)) {
          return new ActivityShowWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_web is invalid. Received: " + tag);
      }
    }
    // Ids outside 201 to 250 reach this line and get null rather than an exception. A null result
    // therefore means the id is not one of these fifty cases. A known id with a bad tag never
    // returns null; it always throws.
    return null;
  }

}
