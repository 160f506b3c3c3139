package com.zenremex.easypay;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.databinding.ActivityAboutUsBindingImpl;
import com.zenremex.easypay.databinding.ActivityAccountSecurityBindingImpl;
import com.zenremex.easypay.databinding.ActivityAddAddressBindingImpl;
import com.zenremex.easypay.databinding.ActivityAddC2CBankCardBindingImpl;
import com.zenremex.easypay.databinding.ActivityAddC2CCashBindingImpl;
import com.zenremex.easypay.databinding.ActivityAddC2cPayModelBindingImpl;
import com.zenremex.easypay.databinding.ActivityAddFriendBindingImpl;
import com.zenremex.easypay.databinding.ActivityAddNewWalletBindingImpl;
import com.zenremex.easypay.databinding.ActivityAddressBookBindingImpl;
import com.zenremex.easypay.databinding.ActivityAreaCodeBindingImpl;
import com.zenremex.easypay.databinding.ActivityAreaCountryCodeBindingImpl;
import com.zenremex.easypay.databinding.ActivityAssetCurrentBindingImpl;
import com.zenremex.easypay.databinding.ActivityAssistantChatBindingImpl;
import com.zenremex.easypay.databinding.ActivityAssistantSettingBindingImpl;
import com.zenremex.easypay.databinding.ActivityAuthorizationLoginBindingImpl;
import com.zenremex.easypay.databinding.ActivityBankRechargeBindingImpl;
import com.zenremex.easypay.databinding.ActivityBaseBindingImpl;
import com.zenremex.easypay.databinding.ActivityBillBindingImpl;
import com.zenremex.easypay.databinding.ActivityBillDetailsBindingImpl;
import com.zenremex.easypay.databinding.ActivityBindAlipayBindingImpl;
import com.zenremex.easypay.databinding.ActivityBindBankCardBindingImpl;
import com.zenremex.easypay.databinding.ActivityBindDeviceBindingImpl;
import com.zenremex.easypay.databinding.ActivityBindEmailBindingImpl;
import com.zenremex.easypay.databinding.ActivityBindIcanIdBindingImpl;
import com.zenremex.easypay.databinding.ActivityBindPhoneBindingImpl;
import com.zenremex.easypay.databinding.ActivityBindSuccessBindingImpl;
import com.zenremex.easypay.databinding.ActivityBusinessDetailsBindingImpl;
import com.zenremex.easypay.databinding.ActivityBusinessListBindingImpl;
import com.zenremex.easypay.databinding.ActivityBusinessMyBindingImpl;
import com.zenremex.easypay.databinding.ActivityBusinessPhotoWallBindingImpl;
import com.zenremex.easypay.databinding.ActivityBusinessUserInfoBindingImpl;
import com.zenremex.easypay.databinding.ActivityBuySuccessBindingImpl;
import com.zenremex.easypay.databinding.ActivityBuyVipOrIdBindingImpl;
import com.zenremex.easypay.databinding.ActivityC2CAdListBindingImpl;
import com.zenremex.easypay.databinding.ActivityC2CAddAddressBindingImpl;
import com.zenremex.easypay.databinding.ActivityC2CAppealBindingImpl;
import com.zenremex.easypay.databinding.ActivityC2CBillBindingImpl;
import com.zenremex.easypay.databinding.ActivityC2CBillDetailsBindingImpl;
import com.zenremex.easypay.databinding.ActivityC2CBuyCurrencyBindingImpl;
import com.zenremex.easypay.databinding.ActivityC2CCancelOrderBindingImpl;
import com.zenremex.easypay.databinding.ActivityC2CConfirmReceiptBindingImpl;
import com.zenremex.easypay.databinding.ActivityC2CCurrencyBindingImpl;
import com.zenremex.easypay.databinding.ActivityC2CEvaluationListBindingImpl;
import com.zenremex.easypay.databinding.ActivityC2CHistoryAdListBindingImpl;
import com.zenremex.easypay.databinding.ActivityC2COrderAppealBindingImpl;
import com.zenremex.easypay.databinding.ActivityC2COrderConfirmBindingImpl;
import com.zenremex.easypay.databinding.ActivityC2COrderDetailsBindingImpl;
import com.zenremex.easypay.databinding.ActivityC2COrderStatusBindingImpl;
import com.zenremex.easypay.databinding.ActivityC2CPayBindingImpl;
import com.zenremex.easypay.databinding.ActivityC2CPayMoneyBindingImpl;

/**
 * Maps numeric layout ids to their binding classes. The numbers 1 to 50 in the switch below are
 * the contract with whatever supplies localizedLayoutId. Each number must keep pointing at the
 * same layout name and binding class, or a view will be paired with the wrong binding. The tag
 * check would then turn that mismatch into an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Picks the generated binding for a layout id, checking the layout tag first.
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Ids outside 1 to 50 match no case and reach the final return null rather than an
        // exception. Only a known id whose tag disagrees throws. The cases are listed in
        // alphabetical order of layout name, which makes it easy to spot a missing or duplicated
        // entry.
        switch(localizedLayoutId) {
            // Every case body either returns a binding or throws, so control never falls through
            // from one case into the next. A new case must end the same way, or it would silently
            // run the following layout's check.
            case  1: {
                // The expected tag is "layout/" plus the layout name plus "_0". The string
                // constant sits on the left of equals, so a null tag compares false instead of
                // raising NullPointerException. A null tag therefore lands in the
                // IllegalArgumentException below, whose message ends "Received: null".
                if ("layout/activity_about_us_0".equals(tag)) {
                    // A new binding object is built on every call. Nothing here caches or reuses a
                    // binding for the same view, so calling twice for one view yields two separate
                    // instances.
                    return new ActivityAboutUsBindingImpl(component, view);
                }
                // Throwing instead of returning null stops a view whose tag disagrees with the
                // requested id from being bound with the wrong binding class. Example: id 1 with
                // tag "layout/activity_account_security_0" fails here, while the same tag with id
                // 2 returns ActivityAccountSecurityBindingImpl.
                throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
            }
            case  2: {
                if ("layout/activity_account_security_0".equals(tag)) {
                    return new ActivityAccountSecurityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
            }
            case  3: {
                if ("layout/activity_add_address_0".equals(tag)) {
                    return new ActivityAddAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
            }
            case  4: {
                // The tag spelling has to track the class name exactly.
                // ActivityAddC2CBankCardBindingImpl pairs with "activity_add_c2_c_bank_card". The
                // capital C that follows the digit becomes "_c", so "C2C" is written "c2_c" in the
                // tag.
                if ("layout/activity_add_c2_c_bank_card_0".equals(tag)) {
                    return new ActivityAddC2CBankCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_c2_c_bank_card is invalid. Received: " + tag);
            }
            case  5: {
                if ("layout/activity_add_c2_c_cash_0".equals(tag)) {
                    return new ActivityAddC2CCashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_c2_c_cash is invalid. Received: " + tag);
            }
            case  6: {
                // Compare with case 4: this class spells "C2c" with a lowercase c, so its tag
                // reads "c2c" with no underscore. Changing the capitalisation of either the class
                // or the layout name without the other breaks the match and throws below.
                if ("layout/activity_add_c2c_pay_model_0".equals(tag)) {
                    return new ActivityAddC2cPayModelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_c2c_pay_model is invalid. Received: " + tag);
            }
            case  7: {
                if ("layout/activity_add_friend_0".equals(tag)) {
                    return new ActivityAddFriendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_friend is invalid. Received: " + tag);
            }
            case  8: {
                if ("layout/activity_add_new_wallet_0".equals(tag)) {
                    return new ActivityAddNewWalletBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_new_wallet is invalid. Received: " + tag);
            }
            case  9: {
                if ("layout/activity_address_book_0".equals(tag)) {
                    return new ActivityAddressBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_address_book is invalid. Received: " + tag);
            }
            case  10: {
                if ("layout/activity_area_code_0".equals(tag)) {
                    return new ActivityAreaCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_area_code is invalid. Received: " + tag);
            }
            case  11: {
                if ("layout/activity_area_country_code_0".equals(tag)) {
                    return new ActivityAreaCountryCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_area_country_code is invalid. Received: " + tag);
            }
            case  12: {
                if ("layout/activity_asset_current_0".equals(tag)) {
                    return new ActivityAssetCurrentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_asset_current is invalid. Received: " + tag);
            }
            case  13: {
                if ("layout/activity_assistant_chat_0".equals(tag)) {
                    return new ActivityAssistantChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_assistant_chat is invalid. Received: " + tag);
            }
            case  14: {
                if ("layout/activity_assistant_setting_0".equals(tag)) {
                    return new ActivityAssistantSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_assistant_setting is invalid. Received: " + tag);
            }
            case  15: {
                if ("layout/activity_authorization_login_0".equals(tag)) {
                    return new ActivityAuthorizationLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_authorization_login is invalid. Received: " + tag);
            }
            case  16: {
                if ("layout/activity_bank_recharge_0".equals(tag)) {
                    return new ActivityBankRechargeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bank_recharge is invalid. Received: " + tag);
            }
            case  17: {
                if ("layout/activity_base_0".equals(tag)) {
                    return new ActivityBaseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
            }
            case  18: {
                if ("layout/activity_bill_0".equals(tag)) {
                    return new ActivityBillBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bill is invalid. Received: " + tag);
            }
            case  19: {
                if ("layout/activity_bill_details_0".equals(tag)) {
                    return new ActivityBillDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bill_details is invalid. Received: " + tag);
            }
            case  20: {
                if ("layout/activity_bind_alipay_0".equals(tag)) {
                    return new ActivityBindAlipayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bind_alipay is invalid. Received: " + tag);
            }
            case  21: {
                if ("layout/activity_bind_bank_card_0".equals(tag)) {
                    return new ActivityBindBankCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bind_bank_card is invalid. Received: " + tag);
            }
            case  22: {
                if ("layout/activity_bind_device_0".equals(tag)) {
                    return new ActivityBindDeviceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bind_device is invalid. Received: " + tag);
            }
            case  23: {
                if ("layout/activity_bind_email_0".equals(tag)) {
                    return new ActivityBindEmailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bind_email is invalid. Received: " + tag);
            }
            case  24: {
                if ("layout/activity_bind_ican_id_0".equals(tag)) {
                    return new ActivityBindIcanIdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bind_ican_id is invalid. Received: " + tag);
            }
            case  25: {
                if ("layout/activity_bind_phone_0".equals(tag)) {
                    return new ActivityBindPhoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
            }
            case  26: {
                if ("layout/activity_bind_success_0".equals(tag)) {
                    return new ActivityBindSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bind_success is invalid. Received: " + tag);
            }
            case  27: {
                if ("layout/activity_business_details_0".equals(tag)) {
                    return new ActivityBusinessDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_business_details is invalid. Received: " + tag);
            }
            case  28: {
                if ("layout/activity_business_list_0".equals(tag)) {
                    return new ActivityBusinessListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_business_list is invalid. Received: " + tag);
            }
            case  29: {
                if ("layout/activity_business_my_0".equals(tag)) {
                    return new ActivityBusinessMyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_business_my is invalid. Received: " + tag);
            }
            case  30: {
                if ("layout/activity_business_photo_wall_0".equals(tag)) {
                    return new ActivityBusinessPhotoWallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_business_photo_wall is invalid. Received: " + tag);
            }
            case  31: {
                if ("layout/activity_business_user_info_0".equals(tag)) {
                    return new ActivityBusinessUserInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_business_user_info is invalid. Received: " + tag);
            }
            case  32: {
                if ("layout/activity_buy_success_0".equals(tag)) {
                    return new ActivityBuySuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_buy_success is invalid. Received: " + tag);
            }
            case  33: {
                if ("layout/activity_buy_vip_or_id_0".equals(tag)) {
                    return new ActivityBuyVipOrIdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_buy_vip_or_id is invalid. Received: " + tag);
            }
            case  34: {
                // Every C2C layout from here to case 50 carries the same "c2_c" spelling. Renaming
                // one of these classes to "C2c" means its tag string must change to "c2c" in the
                // same step.
                if ("layout/activity_c2_c_ad_list_0".equals(tag)) {
                    return new ActivityC2CAdListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_c2_c_ad_list is invalid. Received: " + tag);
            }
            case  35: {
                if ("layout/activity_c2_c_add_address_0".equals(tag)) {
                    return new ActivityC2CAddAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_c2_c_add_address is invalid. Received: " + tag);
            }
            case  36: {
                if ("layout/activity_c2_c_appeal_0".equals(tag)) {
                    return new ActivityC2CAppealBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_c2_c_appeal is invalid. Received: " + tag);
            }
            case  37: {
                if ("layout/activity_c2_c_bill_0".equals(tag)) {
                    return new ActivityC2CBillBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_c2_c_bill is invalid. Received: " + tag);
            }
            case  38: {
                if ("layout/activity_c2_c_bill_details_0".equals(tag)) {
                    return new ActivityC2CBillDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_c2_c_bill_details is invalid. Received: " + tag);
            }
            case  39: {
                if ("layout/activity_c2_c_buy_currency_0".equals(tag)) {
                    return new ActivityC2CBuyCurrencyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_c2_c_buy_currency is invalid. Received: " + tag);
            }
            case  40: {
                if ("layout/activity_c2_c_cancel_order_0".equals(tag)) {
                    return new ActivityC2CCancelOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_c2_c_cancel_order is invalid. Received: " + tag);
            }
            case  41: {
                if ("layout/activity_c2_c_confirm_receipt_0".equals(tag)) {
                    return new ActivityC2CConfirmReceiptBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_c2_c_confirm_receipt is invalid. Received: " + tag);
            }
            case  42: {
                if ("layout/activity_c2_c_currency_0".equals(tag)) {
                    return new ActivityC2CCurrencyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_c2_c_currency is invalid. Received: " + tag);
            }
            case  43: {
                if ("layout/activity_c2_c_evaluation_list_0".equals(tag)) {
                    return new ActivityC2CEvaluationListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_c2_c_evaluation_list is invalid. Received: " + tag);
            }
            case  44: {
                if ("layout/activity_c2_c_history_ad_list_0".equals(tag)) {
                    return new ActivityC2CHistoryAdListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_c2_c_history_ad_list is invalid. Received: " + tag);
            }
            case  45: {
                if ("layout/activity_c2_c_order_appeal_0".equals(tag)) {
                    return new ActivityC2COrderAppealBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_c2_c_order_appeal is invalid. Received: " + tag);
            }
            case  46: {
                if ("layout/activity_c2_c_order_confirm_0".equals(tag)) {
                    return new ActivityC2COrderConfirmBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_c2_c_order_confirm is invalid. Received: " + tag);
            }
            case  47: {
                if ("layout/activity_c2_c_order_details_0".equals(tag)) {
                    return new ActivityC2COrderDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_c2_c_order_details is invalid. Received: " + tag);
            }
            case  48: {
                if ("layout/activity_c2_c_order_status_0".equals(tag)) {
                    return new ActivityC2COrderStatusBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_c2_c_order_status is invalid. Received: " + tag);
            }
            case  49: {
                if ("layout/activity_c2_c_pay_0".equals(tag)) {
                    return new ActivityC2CPayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_c2_c_pay is invalid. Received: " + tag);
            }
            case  50: {
                // Case 50 is the highest id handled here. A layout with a larger id gets no
                // binding from this method and falls through to the null return.
                if ("layout/activity_c2_c_pay_money_0".equals(tag)) {
                    return new ActivityC2CPayMoneyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_c2_c_pay_money is invalid. Received: " + tag);
            }
        }
        // Reached only for ids that no case handles. Callers must check the result for null before
        // using it. The component and view arguments are not checked anywhere in this method; they
        // are handed unchanged to the binding constructor of whichever case matches.
        return null;
    }
}
