package com.zenremex.easypay;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenremex.easypay.databinding.ActivityErrorFileListBindingImpl;
import com.zenremex.easypay.databinding.ActivityExchangeCurrencyBindingImpl;
import com.zenremex.easypay.databinding.ActivityExchangeCurrencyRateBindingImpl;
import com.zenremex.easypay.databinding.ActivityExchangeRateBindingImpl;
import com.zenremex.easypay.databinding.ActivityFindFunctionBindingImpl;
import com.zenremex.easypay.databinding.ActivityFindPayPwdBindingImpl;
import com.zenremex.easypay.databinding.ActivityFindPwdBindingImpl;
import com.zenremex.easypay.databinding.ActivityForwardBindingImpl;
import com.zenremex.easypay.databinding.ActivityFreePassSettingBindingImpl;
import com.zenremex.easypay.databinding.ActivityFriendCircleBindingImpl;
import com.zenremex.easypay.databinding.ActivityFriendCircleDetailsBindingImpl;
import com.zenremex.easypay.databinding.ActivityFriendCircleNoticeBindingImpl;
import com.zenremex.easypay.databinding.ActivityFriendDetailBindingImpl;
import com.zenremex.easypay.databinding.ActivityFriendListBindingImpl;
import com.zenremex.easypay.databinding.ActivityGalleryMainBindingImpl;
import com.zenremex.easypay.databinding.ActivityGroupAnnounceBindingImpl;
import com.zenremex.easypay.databinding.ActivityGroupChatBindingImpl;
import com.zenremex.easypay.databinding.ActivityGroupDetailBindingImpl;
import com.zenremex.easypay.databinding.ActivityGroupInvitedDetailsBindingImpl;
import com.zenremex.easypay.databinding.ActivityGroupListBindingImpl;
import com.zenremex.easypay.databinding.ActivityGroupManagementBindingImpl;
import com.zenremex.easypay.databinding.ActivityGroupMemberBindingImpl;
import com.zenremex.easypay.databinding.ActivityGroupNoticeBindingImpl;
import com.zenremex.easypay.databinding.ActivityGroupQrCodeBindingImpl;
import com.zenremex.easypay.databinding.ActivityGroupRestrictedUserBindingImpl;
import com.zenremex.easypay.databinding.ActivityGroupRoleChangeBindingImpl;
import com.zenremex.easypay.databinding.ActivityGroupSimpleDetailBindingImpl;
import com.zenremex.easypay.databinding.ActivityImCustomServiceListBindingImpl;
import com.zenremex.easypay.databinding.ActivityImagePreviewBindingImpl;
import com.zenremex.easypay.databinding.ActivityImagepickerBindingImpl;
import com.zenremex.easypay.databinding.ActivityImagesShowBindingImpl;
import com.zenremex.easypay.databinding.ActivityInfoSetUpBindingImpl;
import com.zenremex.easypay.databinding.ActivityInvitedMailListBindingImpl;
import com.zenremex.easypay.databinding.ActivityLfilePickerBindingImpl;
import com.zenremex.easypay.databinding.ActivityLinkedDevicesBindingImpl;
import com.zenremex.easypay.databinding.ActivityLoginBindingImpl;
import com.zenremex.easypay.databinding.ActivityMFConsumptionDetailsBindingImpl;
import com.zenremex.easypay.databinding.ActivityMFDetailsBindingImpl;
import com.zenremex.easypay.databinding.ActivityMFExpensesRecordBindingImpl;
import com.zenremex.easypay.databinding.ActivityMFMyBindingImpl;
import com.zenremex.easypay.databinding.ActivityMFPhotoWallBindingImpl;
import com.zenremex.easypay.databinding.ActivityMFUserListBindingImpl;
import com.zenremex.easypay.databinding.ActivityMachineAssistantChatBindingImpl;
import com.zenremex.easypay.databinding.ActivityMainBindingImpl;
import com.zenremex.easypay.databinding.ActivityMakeFriendBuyBindingImpl;
import com.zenremex.easypay.databinding.ActivityMakeFriendComplaintBindingImpl;
import com.zenremex.easypay.databinding.ActivityMakeFriendDetailsBindingImpl;
import com.zenremex.easypay.databinding.ActivityMakeFriendListBindingImpl;
import com.zenremex.easypay.databinding.ActivityMakeFriendMoreBindingImpl;
import com.zenremex.easypay.databinding.ActivityMakeFriendMyBindingImpl;

/**
 * Maps numeric layout ids to the generated binding classes for the activity layouts whose names
 * run from activity_error_file_list to activity_make_friend_my. Every case checks the view's tag
 * and then constructs a new binding, so each call yields a fresh object. Nothing here is cached or
 * shared between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /*
     * Maps layout ids to the generated binding implementations for the activity layouts,
     * validating each tag and returning the matching binding.
     */
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int layoutId,
            Object tag) {
        // Only ids 101 through 150 are handled. The ids are consecutive and follow the ASCII order
        // of the layout names. That is why activity_m_f_my (140) comes before
        // activity_machine_assistant_chat (143): an underscore sorts before any lowercase letter.
        // A new layout placed inside this range must keep the case id, the import and the tag
        // string in step. Otherwise a view is bound to the wrong class or rejected.
        switch (layoutId) {
            // Each case ends in either a return or a throw, so no case falls through to the next.
            // The braces only scope the block.
            case 101: {
                // The constant is the receiver of equals, so a null tag compares false and reaches
                // the throw below instead of raising NullPointerException. The match is exact and
                // case-sensitive. Only the plain "layout/" prefix with the "_0" suffix is
                // accepted, and any other spelling of the same layout, including a differently
                // qualified folder name, is refused.
                if ("layout/activity_error_file_list_0".equals(tag)) {
                    return new ActivityErrorFileListBindingImpl(component, view);
                }
                // A known id with a mismatched tag is an error rather than a silent null. Building
                // this binding over a view inflated from some other layout would pair its fields
                // with the wrong views. The received tag is appended as is, so a null tag shows up
                // as the text "null".
                throw new IllegalArgumentException("The tag for activity_error_file_list is invalid. Received: " + tag);
            }
            case 102: {
                if ("layout/activity_exchange_currency_0".equals(tag)) {
                    return new ActivityExchangeCurrencyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_exchange_currency is invalid. Received: " + tag);
            }
            case 103: {
                if ("layout/activity_exchange_currency_rate_0".equals(tag)) {
                    return new ActivityExchangeCurrencyRateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_exchange_currency_rate is invalid. Received: " + tag);
            }
            case 104: {
                if ("layout/activity_exchange_rate_0".equals(tag)) {
                    return new ActivityExchangeRateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_exchange_rate is invalid. Received: " + tag);
            }
            case 105: {
                if ("layout/activity_find_function_0".equals(tag)) {
                    return new ActivityFindFunctionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_find_function is invalid. Received: " + tag);
            }
            case 106: {
                if ("layout/activity_find_pay_pwd_0".equals(tag)) {
                    return new ActivityFindPayPwdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_find_pay_pwd is invalid. Received: " + tag);
            }
            case 107: {
                if ("layout/activity_find_pwd_0".equals(tag)) {
                    return new ActivityFindPwdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_find_pwd is invalid. Received: " + tag);
            }
            case 108: {
                if ("layout/activity_forward_0".equals(tag)) {
                    return new ActivityForwardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_forward is invalid. Received: " + tag);
            }
            case 109: {
                if ("layout/activity_free_pass_setting_0".equals(tag)) {
                    return new ActivityFreePassSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_free_pass_setting is invalid. Received: " + tag);
            }
            case 110: {
                if ("layout/activity_friend_circle_0".equals(tag)) {
                    return new ActivityFriendCircleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_friend_circle is invalid. Received: " + tag);
            }
            case 111: {
                if ("layout/activity_friend_circle_details_0".equals(tag)) {
                    return new ActivityFriendCircleDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_friend_circle_details is invalid. Received: " + tag);
            }
            case 112: {
                if ("layout/activity_friend_circle_notice_0".equals(tag)) {
                    return new ActivityFriendCircleNoticeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_friend_circle_notice is invalid. Received: " + tag);
            }
            case 113: {
                if ("layout/activity_friend_detail_0".equals(tag)) {
                    return new ActivityFriendDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_friend_detail is invalid. Received: " + tag);
            }
            case 114: {
                if ("layout/activity_friend_list_0".equals(tag)) {
                    return new ActivityFriendListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_friend_list is invalid. Received: " + tag);
            }
            case 115: {
                if ("layout/activity_gallery_main_0".equals(tag)) {
                    return new ActivityGalleryMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_gallery_main is invalid. Received: " + tag);
            }
            case 116: {
                if ("layout/activity_group_announce_0".equals(tag)) {
                    return new ActivityGroupAnnounceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_announce is invalid. Received: " + tag);
            }
            case 117: {
                if ("layout/activity_group_chat_0".equals(tag)) {
                    return new ActivityGroupChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_chat is invalid. Received: " + tag);
            }
            case 118: {
                if ("layout/activity_group_detail_0".equals(tag)) {
                    return new ActivityGroupDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_detail is invalid. Received: " + tag);
            }
            case 119: {
                if ("layout/activity_group_invited_details_0".equals(tag)) {
                    return new ActivityGroupInvitedDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_invited_details is invalid. Received: " + tag);
            }
            case 120: {
                if ("layout/activity_group_list_0".equals(tag)) {
                    return new ActivityGroupListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_list is invalid. Received: " + tag);
            }
            case 121: {
                if ("layout/activity_group_management_0".equals(tag)) {
                    return new ActivityGroupManagementBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_management is invalid. Received: " + tag);
            }
            case 122: {
                if ("layout/activity_group_member_0".equals(tag)) {
                    return new ActivityGroupMemberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_member is invalid. Received: " + tag);
            }
            case 123: {
                if ("layout/activity_group_notice_0".equals(tag)) {
                    return new ActivityGroupNoticeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_notice is invalid. Received: " + tag);
            }
            case 124: {
                if ("layout/activity_group_qr_code_0".equals(tag)) {
                    return new ActivityGroupQrCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_qr_code is invalid. Received: " + tag);
            }
            case 125: {
                if ("layout/activity_group_restricted_user_0".equals(tag)) {
                    return new ActivityGroupRestrictedUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_restricted_user is invalid. Received: " + tag);
            }
            case 126: {
                if ("layout/activity_group_role_change_0".equals(tag)) {
                    return new ActivityGroupRoleChangeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_role_change is invalid. Received: " + tag);
            }
            case 127: {
                if ("layout/activity_group_simple_detail_0".equals(tag)) {
                    return new ActivityGroupSimpleDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_simple_detail is invalid. Received: " + tag);
            }
            case 128: {
                if ("layout/activity_im_custom_service_list_0".equals(tag)) {
                    return new ActivityImCustomServiceListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_im_custom_service_list is invalid. Received: " + tag);
            }
            case 129: {
                if ("layout/activity_image_preview_0".equals(tag)) {
                    return new ActivityImagePreviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
            }
            case 130: {
                // activity_image_preview (129) comes before activity_imagepicker (130) because
                // "image_" sorts before "imagep". The same rule puts
                // activity_im_custom_service_list at 128, ahead of both.
                if ("layout/activity_imagepicker_0".equals(tag)) {
                    return new ActivityImagepickerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_imagepicker is invalid. Received: " + tag);
            }
            case 131: {
                if ("layout/activity_images_show_0".equals(tag)) {
                    return new ActivityImagesShowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_images_show is invalid. Received: " + tag);
            }
            case 132: {
                if ("layout/activity_info_set_up_0".equals(tag)) {
                    return new ActivityInfoSetUpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_info_set_up is invalid. Received: " + tag);
            }
            case 133: {
                if ("layout/activity_invited_mail_list_0".equals(tag)) {
                    return new ActivityInvitedMailListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invited_mail_list is invalid. Received: " + tag);
            }
            case 134: {
                if ("layout/activity_lfile_picker_0".equals(tag)) {
                    return new ActivityLfilePickerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_lfile_picker is invalid. Received: " + tag);
            }
            case 135: {
                if ("layout/activity_linked_devices_0".equals(tag)) {
                    return new ActivityLinkedDevicesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_linked_devices is invalid. Received: " + tag);
            }
            case 136: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            // The m_f layouts keep their underscores in the tag, while the class names collapse
            // them to MF. When renaming or adding one of these, derive the tag from the layout
            // name, not from the class name.
            case 137: {
                if ("layout/activity_m_f_consumption_details_0".equals(tag)) {
                    return new ActivityMFConsumptionDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_m_f_consumption_details is invalid. Received: " + tag);
            }
            case 138: {
                if ("layout/activity_m_f_details_0".equals(tag)) {
                    return new ActivityMFDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_m_f_details is invalid. Received: " + tag);
            }
            case 139: {
                if ("layout/activity_m_f_expenses_record_0".equals(tag)) {
                    return new ActivityMFExpensesRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_m_f_expenses_record is invalid. Received: " + tag);
            }
            case 140: {
                if ("layout/activity_m_f_my_0".equals(tag)) {
                    return new ActivityMFMyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_m_f_my is invalid. Received: " + tag);
            }
            case 141: {
                if ("layout/activity_m_f_photo_wall_0".equals(tag)) {
                    return new ActivityMFPhotoWallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_m_f_photo_wall is invalid. Received: " + tag);
            }
            case 142: {
                if ("layout/activity_m_f_user_list_0".equals(tag)) {
                    return new ActivityMFUserListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_m_f_user_list is invalid. Received: " + tag);
            }
            case 143: {
                if ("layout/activity_machine_assistant_chat_0".equals(tag)) {
                    return new ActivityMachineAssistantChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_machine_assistant_chat is invalid. Received: " + tag);
            }
            case 144: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case 145: {
                if ("layout/activity_make_friend_buy_0".equals(tag)) {
                    return new ActivityMakeFriendBuyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_make_friend_buy is invalid. Received: " + tag);
            }
            case 146: {
                if ("layout/activity_make_friend_complaint_0".equals(tag)) {
                    return new ActivityMakeFriendComplaintBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_make_friend_complaint is invalid. Received: " + tag);
            }
            case 147: {
                if ("layout/activity_make_friend_details_0".equals(tag)) {
                    return new ActivityMakeFriendDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_make_friend_details is invalid. Received: " + tag);
            }
            case 148: {
                if ("layout/activity_make_friend_list_0".equals(tag)) {
                    return new ActivityMakeFriendListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_make_friend_list is invalid. Received: " + tag);
            }
            case 149: {
                if ("layout/activity_make_friend_more_0".equals(tag)) {
                    return new ActivityMakeFriendMoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_make_friend_more is invalid. Received: " + tag);
            }
            case 150: {
                if ("layout/activity_make_friend_my_0".equals(tag)) {
                    return new ActivityMakeFriendMyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_make_friend_my is invalid. Received: " + tag);
            }
        }
        // Ids outside 101 to 150 leave the switch and return null rather than throwing. A null
        // result therefore means the id is not one of these, while a bad tag for a listed id
        // always throws.
        return null;
    }

}
