package com.zenremex.easypay;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenremex.easypay.databinding.ActivityMakeFriendMyPictureBindingImpl;
import com.zenremex.easypay.databinding.ActivityMakeFriendSelectHobbyBindingImpl;
import com.zenremex.easypay.databinding.ActivityMakeFriendSetUpBindingImpl;
import com.zenremex.easypay.databinding.ActivityMakeFriendShowUserListBindingImpl;
import com.zenremex.easypay.databinding.ActivityMakeFriendUserInfoBackBindingImpl;
import com.zenremex.easypay.databinding.ActivityMakeFriendUserInfoBindingImpl;
import com.zenremex.easypay.databinding.ActivityMatchMailListBindingImpl;
import com.zenremex.easypay.databinding.ActivityMfCircleChatBindingImpl;
import com.zenremex.easypay.databinding.ActivityMfPurchasedPackageBindingImpl;
import com.zenremex.easypay.databinding.ActivityMoreEntertainmentBindingImpl;
import com.zenremex.easypay.databinding.ActivityMoreFeaturesBindingImpl;
import com.zenremex.easypay.databinding.ActivityMoreUserInfoBindingImpl;
import com.zenremex.easypay.databinding.ActivityMyAddressBindingImpl;
import com.zenremex.easypay.databinding.ActivityMyAliPayBindingImpl;
import com.zenremex.easypay.databinding.ActivityMyAssetsBindingImpl;
import com.zenremex.easypay.databinding.ActivityMyBankCardBindingImpl;
import com.zenremex.easypay.databinding.ActivityMyBlackListBindingImpl;
import com.zenremex.easypay.databinding.ActivityMyCollectionBindingImpl;
import com.zenremex.easypay.databinding.ActivityMyInviteBindingImpl;
import com.zenremex.easypay.databinding.ActivityMyQrCodeBindingImpl;
import com.zenremex.easypay.databinding.ActivityMyVideoBindingImpl;
import com.zenremex.easypay.databinding.ActivityMyWalletBindingImpl;
import com.zenremex.easypay.databinding.ActivityNearbyBindingImpl;
import com.zenremex.easypay.databinding.ActivityNearbySetUpBindingImpl;
import com.zenremex.easypay.databinding.ActivityNewFriendBindingImpl;
import com.zenremex.easypay.databinding.ActivityNewMessageNoticeBindingImpl;
import com.zenremex.easypay.databinding.ActivityNewsBindingImpl;
import com.zenremex.easypay.databinding.ActivityOrgAssignLevelBindingImpl;
import com.zenremex.easypay.databinding.ActivityOrgContactsBindingImpl;
import com.zenremex.easypay.databinding.ActivityOrgInviteBindingImpl;
import com.zenremex.easypay.databinding.ActivityOrgMainBindingImpl;
import com.zenremex.easypay.databinding.ActivityOrgMemberBindingImpl;
import com.zenremex.easypay.databinding.ActivityOrgMemberProfileBindingImpl;
import com.zenremex.easypay.databinding.ActivityOrgPendingTransDetailsBindingImpl;
import com.zenremex.easypay.databinding.ActivityOrgPermissionMemberBindingImpl;
import com.zenremex.easypay.databinding.ActivityOrgSettingsBindingImpl;
import com.zenremex.easypay.databinding.ActivityOrgTransDetailsBindingImpl;
import com.zenremex.easypay.databinding.ActivityOrgTransMemberBindingImpl;
import com.zenremex.easypay.databinding.ActivityOrgTransactionBindingImpl;
import com.zenremex.easypay.databinding.ActivityOtpNoticeBindingImpl;
import com.zenremex.easypay.databinding.ActivityPayCodeBindingImpl;
import com.zenremex.easypay.databinding.ActivityPayMangerBindingImpl;
import com.zenremex.easypay.databinding.ActivityPayModelBindingImpl;
import com.zenremex.easypay.databinding.ActivityPayMoneyBindingImpl;
import com.zenremex.easypay.databinding.ActivityPayResultBindingImpl;
import com.zenremex.easypay.databinding.ActivityPayThirdBindingImpl;
import com.zenremex.easypay.databinding.ActivityPermissionSettingBindingImpl;
import com.zenremex.easypay.databinding.ActivityPersonalAvatarBindingImpl;
import com.zenremex.easypay.databinding.ActivityPrivacySettingBindingImpl;
import com.zenremex.easypay.databinding.ActivityPrivateChatRecordBindingImpl;

/**
 * Data binder mapper. Maps layout ids of activity layouts to their generated
 * binding implementations, validating the layout tag before creating each binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one layout whose internal id lies in 151 through 200, after checking
   * that the view's tag names that same layout. The id picks the binding class, and the tag
   * confirms the view came from the matching layout. Both must agree or no binding is made. The
   * ids here follow the alphabetical order of the layout names, for example 155 is
   * activity_make_friend_user_info and 156 is its _back variant.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // There are three outcomes. An id in 151..200 with the matching tag yields a new binding. The
    // same id with any other tag throws. An id outside the range reaches the null return at the
    // end. A wrong tag is treated as an error, while an unknown id is not.
    switch(internalId) {
      // Each case ties one id to one layout through three things: the tag literal, the layout name
      // in the error message, and the binding class. Changing a case means keeping all three in
      // step. Every block ends in return or throw, so no case falls through into the next layout's
      // check. A new case must keep that shape.
      case  151: {
        // The literal sits on the left of equals, so a null tag compares false instead of throwing
        // NullPointerException. A view with no tag therefore ends in the IllegalArgumentException
        // below, with "Received: null". The match is exact and case-sensitive. Only the "_0" form
        // is accepted, so a tag with no suffix or a different suffix is rejected the same way.
        if ("layout/activity_make_friend_my_picture_0".equals(tag)) {
          // A new binding object is constructed on every call and nothing is kept here, so two
          // calls for the same view give two distinct instances.
          return new ActivityMakeFriendMyPictureBindingImpl(component, view);
        }
        // Reached only when the id matched this case but the tag did not. The message names the
        // layout the id stands for and appends the received tag through string concatenation. A
        // tag that is not a String is shown by its toString.
        throw new IllegalArgumentException("The tag for activity_make_friend_my_picture is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/activity_make_friend_select_hobby_0".equals(tag)) {
          return new ActivityMakeFriendSelectHobbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_make_friend_select_hobby is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/activity_make_friend_set_up_0".equals(tag)) {
          return new ActivityMakeFriendSetUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_make_friend_set_up is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/activity_make_friend_show_user_list_0".equals(tag)) {
          return new ActivityMakeFriendShowUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_make_friend_show_user_list is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/activity_make_friend_user_info_0".equals(tag)) {
          return new ActivityMakeFriendUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_make_friend_user_info is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/activity_make_friend_user_info_back_0".equals(tag)) {
          return new ActivityMakeFriendUserInfoBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_make_friend_user_info_back is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/activity_match_mail_list_0".equals(tag)) {
          return new ActivityMatchMailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_mail_list is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/activity_mf_circle_chat_0".equals(tag)) {
          return new ActivityMfCircleChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mf_circle_chat is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/activity_mf_purchased_package_0".equals(tag)) {
          return new ActivityMfPurchasedPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mf_purchased_package is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/activity_more_entertainment_0".equals(tag)) {
          return new ActivityMoreEntertainmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_entertainment is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/activity_more_features_0".equals(tag)) {
          return new ActivityMoreFeaturesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_features is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/activity_more_user_info_0".equals(tag)) {
          return new ActivityMoreUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_user_info is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/activity_my_address_0".equals(tag)) {
          return new ActivityMyAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_address is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/activity_my_ali_pay_0".equals(tag)) {
          return new ActivityMyAliPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_ali_pay is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/activity_my_assets_0".equals(tag)) {
          return new ActivityMyAssetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_assets is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/activity_my_bank_card_0".equals(tag)) {
          return new ActivityMyBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_bank_card is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/activity_my_black_list_0".equals(tag)) {
          return new ActivityMyBlackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_black_list is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/activity_my_collection_0".equals(tag)) {
          return new ActivityMyCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/activity_my_invite_0".equals(tag)) {
          return new ActivityMyInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_invite is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/activity_my_qr_code_0".equals(tag)) {
          return new ActivityMyQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_qr_code is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/activity_my_video_0".equals(tag)) {
          return new ActivityMyVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_video is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/activity_my_wallet_0".equals(tag)) {
          return new ActivityMyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/activity_nearby_0".equals(tag)) {
          return new ActivityNearbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nearby is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/activity_nearby_set_up_0".equals(tag)) {
          return new ActivityNearbySetUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nearby_set_up is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/activity_new_friend_0".equals(tag)) {
          return new ActivityNewFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_friend is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/activity_new_message_notice_0".equals(tag)) {
          return new ActivityNewMessageNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_message_notice is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/activity_news_0".equals(tag)) {
          return new ActivityNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/activity_org_assign_level_0".equals(tag)) {
          return new ActivityOrgAssignLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_assign_level is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/activity_org_contacts_0".equals(tag)) {
          return new ActivityOrgContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_contacts is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/activity_org_invite_0".equals(tag)) {
          return new ActivityOrgInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_invite is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/activity_org_main_0".equals(tag)) {
          return new ActivityOrgMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_main is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/activity_org_member_0".equals(tag)) {
          return new ActivityOrgMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_member is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/activity_org_member_profile_0".equals(tag)) {
          return new ActivityOrgMemberProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_member_profile is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/activity_org_pending_trans_details_0".equals(tag)) {
          return new ActivityOrgPendingTransDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_pending_trans_details is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/activity_org_permission_member_0".equals(tag)) {
          return new ActivityOrgPermissionMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_permission_member is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/activity_org_settings_0".equals(tag)) {
          return new ActivityOrgSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_settings is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/activity_org_trans_details_0".equals(tag)) {
          return new ActivityOrgTransDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_trans_details is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/activity_org_trans_member_0".equals(tag)) {
          return new ActivityOrgTransMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_trans_member is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/activity_org_transaction_0".equals(tag)) {
          return new ActivityOrgTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_transaction is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/activity_otp_notice_0".equals(tag)) {
          return new ActivityOtpNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otp_notice is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/activity_pay_code_0".equals(tag)) {
          return new ActivityPayCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_code is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/activity_pay_manger_0".equals(tag)) {
          return new ActivityPayMangerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_manger is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/activity_pay_model_0".equals(tag)) {
          return new ActivityPayModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_model is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/activity_pay_money_0".equals(tag)) {
          return new ActivityPayMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_money is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/activity_pay_result_0".equals(tag)) {
          return new ActivityPayResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/activity_pay_third_0".equals(tag)) {
          return new ActivityPayThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_third is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/activity_permission_setting_0".equals(tag)) {
          return new ActivityPermissionSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission_setting is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/activity_personal_avatar_0".equals(tag)) {
          return new ActivityPersonalAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_avatar is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/activity_privacy_setting_0".equals(tag)) {
          return new ActivityPrivacySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
      }
      // Highest id handled in this method is 200. An id such as 201 or 150 matches no case and
      // falls out of the switch to the null return.
      case  200: {
        if ("layout/activity_private_chat_record_0".equals(tag)) {
          return new ActivityPrivateChatRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_private_chat_record is invalid. Received: " + tag);
      }
    }
    // Reached for any id outside 151..200 and never for an id that has a case, since every case
    // returns or throws. A null result therefore means the id is not in this range, not that the
    // tag was bad, and a caller must test for null before using the result.
    return null;
  }

}
