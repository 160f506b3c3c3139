package com.zenremex.easypay;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenremex.easypay.databinding.ActivityShowWebPayBindingImpl;
import com.zenremex.easypay.databinding.ActivitySignatureBindingImpl;
import com.zenremex.easypay.databinding.ActivitySingleChatBindingImpl;
import com.zenremex.easypay.databinding.ActivitySplashBindingImpl;
import com.zenremex.easypay.databinding.ActivitySriPayBindingImpl;
import com.zenremex.easypay.databinding.ActivityStartOrgBindingImpl;
import com.zenremex.easypay.databinding.ActivitySwipeBindingImpl;
import com.zenremex.easypay.databinding.ActivitySystemAnnouncementBindingImpl;
import com.zenremex.easypay.databinding.ActivitySystemChatBindingImpl;
import com.zenremex.easypay.databinding.ActivityTTPayBindingImpl;
import com.zenremex.easypay.databinding.ActivityThirdPayResultBindingImpl;
import com.zenremex.easypay.databinding.ActivityTopBindingImpl;
import com.zenremex.easypay.databinding.ActivityTransactionHistoryBindingImpl;
import com.zenremex.easypay.databinding.ActivityTransferAccountBindingImpl;
import com.zenremex.easypay.databinding.ActivityTransferAssetMemberBindingImpl;
import com.zenremex.easypay.databinding.ActivityTransferHistoryBindingImpl;
import com.zenremex.easypay.databinding.ActivityTransferResultBindingImpl;
import com.zenremex.easypay.databinding.ActivityTransferToBankBindingImpl;
import com.zenremex.easypay.databinding.ActivityTransferToOtherPayBindingImpl;
import com.zenremex.easypay.databinding.ActivityUnSupportFileBindingImpl;
import com.zenremex.easypay.databinding.ActivityUpdatePwdBindingImpl;
import com.zenremex.easypay.databinding.ActivityUpdateSecurityLevelsBindingImpl;
import com.zenremex.easypay.databinding.ActivityUserInfoBindingImpl;
import com.zenremex.easypay.databinding.ActivityUtilityPayListBindingImpl;
import com.zenremex.easypay.databinding.ActivityUtilityPayRecordBindingImpl;
import com.zenremex.easypay.databinding.ActivityUtilityPayRecordDetailsBindingImpl;
import com.zenremex.easypay.databinding.ActivityUtilityPayResultBindingImpl;
import com.zenremex.easypay.databinding.ActivityUtilityPaymentsBindingImpl;
import com.zenremex.easypay.databinding.ActivityVerifiedBindingImpl;
import com.zenremex.easypay.databinding.ActivityVipSettingBindingImpl;
import com.zenremex.easypay.databinding.ActivityWalletDetailBindingImpl;
import com.zenremex.easypay.databinding.ActivityWalletTopupBindingImpl;
import com.zenremex.easypay.databinding.ActivityWatchWalletListBindingImpl;
import com.zenremex.easypay.databinding.FragmentAssetExchangeBindingImpl;
import com.zenremex.easypay.databinding.FragmentAssetWalletBindingImpl;
import com.zenremex.easypay.databinding.FragmentBaseBindingImpl;
import com.zenremex.easypay.databinding.FragmentBuyIdBindingImpl;
import com.zenremex.easypay.databinding.FragmentC2cAdBindingImpl;
import com.zenremex.easypay.databinding.FragmentC2cFreeBindingImpl;
import com.zenremex.easypay.databinding.FragmentC2cListBindingImpl;
import com.zenremex.easypay.databinding.FragmentC2cMyBindingImpl;
import com.zenremex.easypay.databinding.FragmentC2cMyOrderBindingImpl;
import com.zenremex.easypay.databinding.FragmentC2cOrderBindingImpl;
import com.zenremex.easypay.databinding.FragmentC2cOrderListBindingImpl;
import com.zenremex.easypay.databinding.FragmentC2cQuickBindingImpl;
import com.zenremex.easypay.databinding.FragmentC2cWalletBindingImpl;
import com.zenremex.easypay.databinding.FragmentCashAliPayBindingImpl;
import com.zenremex.easypay.databinding.FragmentCashBankBindingImpl;
import com.zenremex.easypay.databinding.FragmentCoinMarketBindingImpl;
import com.zenremex.easypay.databinding.FragmentContactListBindingImpl;

/**
 * Maps internal layout ids to generated binding classes by checking the tag that the root view
 * carries. The dispatch shown here covers one block of fifty consecutive ids. Each id is paired
 * with exactly one layout name and one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Layout ids 251..300: checks the root view tag and creates the matching binding.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case builds a new binding on every call; nothing here caches or reuses one. A tag that
    // fails to match is an error for that id. An id outside 251..300 is not an error: it skips
    // every case and reaches the null return.
    switch (internalId) {
      // The id and the tag string must stay paired. Here the ids rise with the layout names in
      // alphabetical order, from activity_show_web_pay at 251 to fragment_contact_list at 300.
      // Changing a number without its tag makes every view looked up under that id throw.
      case 251: {
        // The literal comes first, so a null tag does not cause a NullPointerException here. It
        // fails the match and reaches the IllegalArgumentException, whose message then ends in
        // "Received: null". Only the exact "layout/" prefix with the "_0" suffix is accepted. A
        // tag with any other folder prefix or number suffix throws the same way.
        if ("layout/activity_show_web_pay_0".equals(tag)) {
          // The component is passed to the binding as received; this method neither checks it for
          // null nor uses it itself.
          return new ActivityShowWebPayBindingImpl(component, view);
        }
        // The message names both the expected layout and the received tag. A view that was
        // inflated from one layout but looked up under another id can then be traced from the
        // exception alone.
        throw new IllegalArgumentException("The tag for activity_show_web_pay is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/activity_signature_0".equals(tag)) {
          return new ActivitySignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signature is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/activity_single_chat_0".equals(tag)) {
          return new ActivitySingleChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_chat is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/activity_sri_pay_0".equals(tag)) {
          return new ActivitySriPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sri_pay is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/activity_start_org_0".equals(tag)) {
          return new ActivityStartOrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start_org is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/activity_swipe_0".equals(tag)) {
          return new ActivitySwipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_swipe is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/activity_system_announcement_0".equals(tag)) {
          return new ActivitySystemAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_announcement is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/activity_system_chat_0".equals(tag)) {
          return new ActivitySystemChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_chat is invalid. Received: " + tag);
      }
      case 260: {
        // The tag comes from the layout file name, activity_t_t_pay, not from the class name. The
        // separated letters therefore do not map one-to-one onto ActivityTTPayBindingImpl, and the
        // two must be edited together.
        if ("layout/activity_t_t_pay_0".equals(tag)) {
          return new ActivityTTPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_t_t_pay is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/activity_third_pay_result_0".equals(tag)) {
          return new ActivityThirdPayResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_third_pay_result is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/activity_top_0".equals(tag)) {
          return new ActivityTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_top is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/activity_transaction_history_0".equals(tag)) {
          return new ActivityTransactionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_history is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/activity_transfer_account_0".equals(tag)) {
          return new ActivityTransferAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_account is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/activity_transfer_asset_member_0".equals(tag)) {
          return new ActivityTransferAssetMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_asset_member is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/activity_transfer_history_0".equals(tag)) {
          return new ActivityTransferHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_history is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/activity_transfer_result_0".equals(tag)) {
          return new ActivityTransferResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_result is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/activity_transfer_to_bank_0".equals(tag)) {
          return new ActivityTransferToBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_to_bank is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/activity_transfer_to_other_pay_0".equals(tag)) {
          return new ActivityTransferToOtherPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_to_other_pay is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/activity_un_support_file_0".equals(tag)) {
          return new ActivityUnSupportFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_un_support_file is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/activity_update_pwd_0".equals(tag)) {
          return new ActivityUpdatePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_pwd is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/activity_update_security_levels_0".equals(tag)) {
          return new ActivityUpdateSecurityLevelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_security_levels is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/activity_utility_pay_list_0".equals(tag)) {
          return new ActivityUtilityPayListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_utility_pay_list is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/activity_utility_pay_record_0".equals(tag)) {
          return new ActivityUtilityPayRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_utility_pay_record is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/activity_utility_pay_record_details_0".equals(tag)) {
          return new ActivityUtilityPayRecordDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_utility_pay_record_details is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/activity_utility_pay_result_0".equals(tag)) {
          return new ActivityUtilityPayResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_utility_pay_result is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/activity_utility_payments_0".equals(tag)) {
          return new ActivityUtilityPaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_utility_payments is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/activity_verified_0".equals(tag)) {
          return new ActivityVerifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verified is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/activity_vip_setting_0".equals(tag)) {
          return new ActivityVipSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_setting is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/activity_wallet_detail_0".equals(tag)) {
          return new ActivityWalletDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_detail is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/activity_wallet_topup_0".equals(tag)) {
          return new ActivityWalletTopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_topup is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/activity_watch_wallet_list_0".equals(tag)) {
          return new ActivityWatchWalletListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watch_wallet_list is invalid. Received: " + tag);
      }
      // From here on the ids belong to fragment layouts. The tag check and the error path are the
      // same as for the activity layouts above, so the prefix is still "layout/" and not a
      // fragment-specific one.
      case 284: {
        if ("layout/fragment_asset_exchange_0".equals(tag)) {
          return new FragmentAssetExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_asset_exchange is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/fragment_asset_wallet_0".equals(tag)) {
          return new FragmentAssetWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_asset_wallet is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/fragment_base_0".equals(tag)) {
          return new FragmentBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/fragment_buy_id_0".equals(tag)) {
          return new FragmentBuyIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_id is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/fragment_c2c_ad_0".equals(tag)) {
          return new FragmentC2cAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_c2c_ad is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/fragment_c2c_free_0".equals(tag)) {
          return new FragmentC2cFreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_c2c_free is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/fragment_c2c_list_0".equals(tag)) {
          return new FragmentC2cListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_c2c_list is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/fragment_c2c_my_0".equals(tag)) {
          return new FragmentC2cMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_c2c_my is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/fragment_c2c_my_order_0".equals(tag)) {
          return new FragmentC2cMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_c2c_my_order is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/fragment_c2c_order_0".equals(tag)) {
          return new FragmentC2cOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_c2c_order is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/fragment_c2c_order_list_0".equals(tag)) {
          return new FragmentC2cOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_c2c_order_list is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/fragment_c2c_quick_0".equals(tag)) {
          return new FragmentC2cQuickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_c2c_quick is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/fragment_c2c_wallet_0".equals(tag)) {
          return new FragmentC2cWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_c2c_wallet is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/fragment_cash_ali_pay_0".equals(tag)) {
          return new FragmentCashAliPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cash_ali_pay is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/fragment_cash_bank_0".equals(tag)) {
          return new FragmentCashBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cash_bank is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/fragment_coin_market_0".equals(tag)) {
          return new FragmentCoinMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coin_market is invalid. Received: " + tag);
      }
      // 300 is the last id this method owns. An id of 301 matches no case and falls through to the
      // null return below.
      case 300: {
        if ("layout/fragment_contact_list_0".equals(tag)) {
          return new FragmentContactListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_list is invalid. Received: " + tag);
      }
    }
    // This is reached only when internalId is below 251 or above 300, because every case inside
    // the switch either returns or throws. A caller gets null rather than an exception for an id
    // that this block does not cover.
    return null;
  }

}
