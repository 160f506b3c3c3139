package com.zenremex.easypay;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenremex.easypay.databinding.ActivityC2CBindingImpl;
import com.zenremex.easypay.databinding.ActivityC2CPayResultBindingImpl;
import com.zenremex.easypay.databinding.ActivityC2CPaymentBindingImpl;
import com.zenremex.easypay.databinding.ActivityC2CPaymentMethodBindingImpl;
import com.zenremex.easypay.databinding.ActivityC2CQuestionBindingImpl;
import com.zenremex.easypay.databinding.ActivityC2CReceiveCodeBindingImpl;
import com.zenremex.easypay.databinding.ActivityC2CRechargeBindingImpl;
import com.zenremex.easypay.databinding.ActivityC2CRechargeDetailsBindingImpl;
import com.zenremex.easypay.databinding.ActivityC2CReleaseAdBindingImpl;
import com.zenremex.easypay.databinding.ActivityC2CSelectCurrencyBindingImpl;
import com.zenremex.easypay.databinding.ActivityC2CSellCurrencyBindingImpl;
import com.zenremex.easypay.databinding.ActivityC2CSetMoneyBindingImpl;
import com.zenremex.easypay.databinding.ActivityC2CTransferAccountBindingImpl;
import com.zenremex.easypay.databinding.ActivityC2CTransferBindingImpl;
import com.zenremex.easypay.databinding.ActivityC2CTransferListBindingImpl;
import com.zenremex.easypay.databinding.ActivityC2CUserInfoBindingImpl;
import com.zenremex.easypay.databinding.ActivityC2CUserMoreInfoBindingImpl;
import com.zenremex.easypay.databinding.ActivityC2CWithdrawBindingImpl;
import com.zenremex.easypay.databinding.ActivityC2CWithdrawResultBindingImpl;
import com.zenremex.easypay.databinding.ActivityC2CflashExchangeBindingImpl;
import com.zenremex.easypay.databinding.ActivityC2cChatBindingImpl;
import com.zenremex.easypay.databinding.ActivityC2cCollectCurrencyBindingImpl;
import com.zenremex.easypay.databinding.ActivityC2cHelperChatBindingImpl;
import com.zenremex.easypay.databinding.ActivityCallRechargeDetailsBindingImpl;
import com.zenremex.easypay.databinding.ActivityCallRechargeListBindingImpl;
import com.zenremex.easypay.databinding.ActivityCardAssistantChatBindingImpl;
import com.zenremex.easypay.databinding.ActivityCashOutBindingImpl;
import com.zenremex.easypay.databinding.ActivityCashOutCloudBindingImpl;
import com.zenremex.easypay.databinding.ActivityCashOutRecordBindingImpl;
import com.zenremex.easypay.databinding.ActivityChatAppearanceBindingImpl;
import com.zenremex.easypay.databinding.ActivityChatSettingBindingImpl;
import com.zenremex.easypay.databinding.ActivityChatWallpaperBindingImpl;
import com.zenremex.easypay.databinding.ActivityCircleChatRecordBindingImpl;
import com.zenremex.easypay.databinding.ActivityCloudWalletBindingImpl;
import com.zenremex.easypay.databinding.ActivityCoinMarketBindingImpl;
import com.zenremex.easypay.databinding.ActivityCoinMarketGraphBindingImpl;
import com.zenremex.easypay.databinding.ActivityCollectionRecordBindingImpl;
import com.zenremex.easypay.databinding.ActivityComplaintListBindingImpl;
import com.zenremex.easypay.databinding.ActivityComplaintSubmitBindingImpl;
import com.zenremex.easypay.databinding.ActivityConfirmTransferBindingImpl;
import com.zenremex.easypay.databinding.ActivityConfirmUtilityPayBindingImpl;
import com.zenremex.easypay.databinding.ActivityCreateNewChatBindingImpl;
import com.zenremex.easypay.databinding.ActivityDeviceVerificationBindingImpl;
import com.zenremex.easypay.databinding.ActivityDynamicChatHelperBindingImpl;
import com.zenremex.easypay.databinding.ActivityEditQuickMessageBindingImpl;
import com.zenremex.easypay.databinding.ActivityEmailBindingBindingImpl;
import com.zenremex.easypay.databinding.ActivityEnabledCountryBindingImpl;
import com.zenremex.easypay.databinding.ActivityEntertainmentBuyRecordBindingImpl;
import com.zenremex.easypay.databinding.ActivityEntertainmentDetailsBindingImpl;
import com.zenremex.easypay.databinding.ActivityEntertainmentRecordBindingImpl;

/**
 * Maps a layout ID and the tag on its root view to the matching binding class for this module. The
 * shown method covers only IDs 51 to 100, one case per layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the data-binding object for layout IDs 51 to 100, checking the view's layout tag
   * first; returns null for any other ID.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case either returns or throws, so no case falls through into the next one. The final
    // return is reached only when the ID has no case here.
    switch(layoutId) {
      case 51: {
        // The constant string is the receiver of equals, so a null tag, or a tag that is not a
        // String, simply fails the match and reaches the throw below instead of raising a
        // NullPointerException. The match is exact: a renamed layout needs its tag string, its
        // message text and its class name changed together.
        if ("layout/activity_c2_c_pay_result_0".equals(tag)) {
          // A new binding object is built on every call. Nothing in this method caches or reuses
          // an earlier instance for the same view.
          return new ActivityC2CPayResultBindingImpl(component, view);
        }
        // The message drops the "layout/" prefix and the "_0" suffix from the expected tag and
        // appends what was received. A view inflated from a different layout, or one with no tag,
        // therefore names both sides in the stack trace.
        throw new IllegalArgumentException("The tag for activity_c2_c_pay_result is invalid. Received: " + tag);
      }
      // Within this block the IDs follow character order of the layout names, and '_' sorts before
      // letters. So activity_c2_c_pay_result (51) and the other activity_c2_c_* names come before
      // activity_c2_cflash_exchange (69).
      case 52: {
        if ("layout/activity_c2_c_payment_0".equals(tag)) {
          return new ActivityC2CPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_c2_c_payment is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_c2_c_payment_method_0".equals(tag)) {
          return new ActivityC2CPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_c2_c_payment_method is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_c2_c_question_0".equals(tag)) {
          return new ActivityC2CQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_c2_c_question is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_c2_c_receive_code_0".equals(tag)) {
          return new ActivityC2CReceiveCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_c2_c_receive_code is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_c2_c_recharge_0".equals(tag)) {
          return new ActivityC2CRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_c2_c_recharge is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_c2_c_recharge_details_0".equals(tag)) {
          return new ActivityC2CRechargeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_c2_c_recharge_details is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/activity_c2_c_release_ad_0".equals(tag)) {
          return new ActivityC2CReleaseAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_c2_c_release_ad is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_c2_c_select_currency_0".equals(tag)) {
          return new ActivityC2CSelectCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_c2_c_select_currency is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/activity_c2_c_sell_currency_0".equals(tag)) {
          return new ActivityC2CSellCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_c2_c_sell_currency is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/activity_c2_c_set_money_0".equals(tag)) {
          return new ActivityC2CSetMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_c2_c_set_money is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_c2_c_transfer_0".equals(tag)) {
          return new ActivityC2CTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_c2_c_transfer is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_c2_c_transfer_account_0".equals(tag)) {
          return new ActivityC2CTransferAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_c2_c_transfer_account is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_c2_c_transfer_list_0".equals(tag)) {
          return new ActivityC2CTransferListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_c2_c_transfer_list is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_c2_c_user_info_0".equals(tag)) {
          return new ActivityC2CUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_c2_c_user_info is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_c2_c_user_more_info_0".equals(tag)) {
          return new ActivityC2CUserMoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_c2_c_user_more_info is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_c2_c_withdraw_0".equals(tag)) {
          return new ActivityC2CWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_c2_c_withdraw is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_c2_c_withdraw_result_0".equals(tag)) {
          return new ActivityC2CWithdrawResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_c2_c_withdraw_result is invalid. Received: " + tag);
      }
      case 69: {
        // The layout name activity_c2_cflash_exchange and its class
        // ActivityC2CflashExchangeBindingImpl are used exactly as they stand. Keep the tag, the
        // message and the class in step if either is renamed.
        if ("layout/activity_c2_cflash_exchange_0".equals(tag)) {
          return new ActivityC2CflashExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_c2_cflash_exchange is invalid. Received: " + tag);
      }
      // '_' sorts before 'c', so every activity_c2_c* name takes a lower ID than the
      // activity_c2c_* names starting here at 70.
      case 70: {
        if ("layout/activity_c2c_chat_0".equals(tag)) {
          return new ActivityC2cChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_c2c_chat is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/activity_c2c_collect_currency_0".equals(tag)) {
          return new ActivityC2cCollectCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_c2c_collect_currency is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/activity_c2c_helper_chat_0".equals(tag)) {
          return new ActivityC2cHelperChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_c2c_helper_chat is invalid. Received: " + tag);
      }
      // '2' sorts before '_', so activity_c_2_c lands at 73, after all the activity_c2* names,
      // rather than next to them.
      case 73: {
        // This layout and the activity_c2_c_* layouts both produce class names starting with
        // ActivityC2C. Only the tag string tells them apart, so matching on the tag, not on the
        // class name, is what keeps them distinct.
        if ("layout/activity_c_2_c_0".equals(tag)) {
          return new ActivityC2CBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_c_2_c is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/activity_call_recharge_details_0".equals(tag)) {
          return new ActivityCallRechargeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_recharge_details is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/activity_call_recharge_list_0".equals(tag)) {
          return new ActivityCallRechargeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_recharge_list is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/activity_card_assistant_chat_0".equals(tag)) {
          return new ActivityCardAssistantChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_assistant_chat is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/activity_cash_out_0".equals(tag)) {
          return new ActivityCashOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_out is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/activity_cash_out_cloud_0".equals(tag)) {
          return new ActivityCashOutCloudBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_out_cloud is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/activity_cash_out_record_0".equals(tag)) {
          return new ActivityCashOutRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_out_record is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/activity_chat_appearance_0".equals(tag)) {
          return new ActivityChatAppearanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_appearance is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/activity_chat_setting_0".equals(tag)) {
          return new ActivityChatSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_setting is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/activity_chat_wallpaper_0".equals(tag)) {
          return new ActivityChatWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_wallpaper is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/activity_circle_chat_record_0".equals(tag)) {
          return new ActivityCircleChatRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_chat_record is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/activity_cloud_wallet_0".equals(tag)) {
          return new ActivityCloudWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cloud_wallet is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/activity_coin_market_0".equals(tag)) {
          return new ActivityCoinMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coin_market is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/activity_coin_market_graph_0".equals(tag)) {
          return new ActivityCoinMarketGraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coin_market_graph is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/activity_collection_record_0".equals(tag)) {
          return new ActivityCollectionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection_record is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/activity_complaint_list_0".equals(tag)) {
          return new ActivityComplaintListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint_list is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/activity_complaint_submit_0".equals(tag)) {
          return new ActivityComplaintSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint_submit is invalid. Received: " + tag);
      }
      case 90: {
        // Each case follows the same three-part rule: ID, then the tag "layout/<name>_0", then the
        // class built from <name>. Here activity_confirm_transfer at 90 gives
        // ActivityConfirmTransferBindingImpl.
        if ("layout/activity_confirm_transfer_0".equals(tag)) {
          return new ActivityConfirmTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_transfer is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/activity_confirm_utility_pay_0".equals(tag)) {
          return new ActivityConfirmUtilityPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_utility_pay is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/activity_create_new_chat_0".equals(tag)) {
          return new ActivityCreateNewChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_new_chat is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/activity_device_verification_0".equals(tag)) {
          return new ActivityDeviceVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_verification is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/activity_dynamic_chat_helper_0".equals(tag)) {
          return new ActivityDynamicChatHelperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_chat_helper is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/activity_edit_quick_message_0".equals(tag)) {
          return new ActivityEditQuickMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_quick_message is invalid. Received: " + tag);
      }
      case 96: {
        // The doubled "Binding" in the class name comes from the layout name ending in "binding".
        // The class is the camel-cased layout name followed by BindingImpl, as in every other case
        // here, so the repetition belongs to the naming rule.
        if ("layout/activity_email_binding_0".equals(tag)) {
          return new ActivityEmailBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_binding is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/activity_enabled_country_0".equals(tag)) {
          return new ActivityEnabledCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enabled_country is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/activity_entertainment_buy_record_0".equals(tag)) {
          return new ActivityEntertainmentBuyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_entertainment_buy_record is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/activity_entertainment_details_0".equals(tag)) {
          return new ActivityEntertainmentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_entertainment_details is invalid. Received: " + tag);
      }
      // 100 is the highest ID this method accepts. An ID of 101 or more falls through to the null
      // return, the same as one below 51.
      case 100: {
        if ("layout/activity_entertainment_record_0".equals(tag)) {
          return new ActivityEntertainmentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_entertainment_record is invalid. Received: " + tag);
      }
    }
    // An ID outside 51 to 100 returns null without any check of the tag. Only an in-range ID with
    // a wrong or missing tag throws, so a null result and an exception point to different
    // mistakes.
    return null;
  }

}
