/*
 * Turns an Android layout resource id and an inflated root view into the matching data-binding
 * object. getDataBinder first maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a dense
 * internal id from 1 to 394. It then requires the root view to carry a tag and picks one of eight
 * helper methods by (id - 1) / 50. That helper's switch compares the tag with the one string its
 * layout expects before constructing the binding class. getLayoutId goes the other way, from a tag
 * string back to a resource id through InnerLayoutIdLookup, and convertBrIdToString names the
 * three binding variable ids. The tables are filled in static initializers and only read
 * afterwards, so the lookup numbers, the case labels and the block arithmetic must stay in step.
 */
package com.zenremex.easypay;
import android.util.SparseArray;
import android.util.SparseIntArray;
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
import com.zenremex.easypay.databinding.ActivityC2CBindingImpl;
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
import com.zenremex.easypay.databinding.ActivitySelectLocationBindingImpl;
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
import com.zenremex.easypay.databinding.ActivityShowLocationBindingImpl;
import com.zenremex.easypay.databinding.ActivityShowLocationGoogleBindingImpl;
import com.zenremex.easypay.databinding.ActivityShowMoreSearchMessageBindingImpl;
import com.zenremex.easypay.databinding.ActivityShowNewsBindingImpl;
import com.zenremex.easypay.databinding.ActivityShowPostImageListBindingImpl;
import com.zenremex.easypay.databinding.ActivityShowReleaseVideoDetailsBindingImpl;
import com.zenremex.easypay.databinding.ActivityShowShopBindingImpl;
import com.zenremex.easypay.databinding.ActivityShowTextBindingImpl;
import com.zenremex.easypay.databinding.ActivityShowVideoDetailsBindingImpl;
import com.zenremex.easypay.databinding.ActivityShowWebBindingImpl;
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
import com.zenremex.easypay.databinding.ActivityTaskListBindingImpl;
import com.zenremex.easypay.databinding.ActivityThirdPayResultBindingImpl;
import com.zenremex.easypay.databinding.ActivityTopBindingImpl;
import com.zenremex.easypay.databinding.ActivityTransactionHistoryBindingImpl;
import com.zenremex.easypay.databinding.ActivityTransferAccountBindingImpl;
import com.zenremex.easypay.databinding.ActivityTransferAssetMemberBindingImpl;
import com.zenremex.easypay.databinding.ActivityTransferHistoryBindingImpl;
import com.zenremex.easypay.databinding.ActivityTransferResultBindingImpl;
import com.zenremex.easypay.databinding.ActivityTransferToAliPayBindingImpl;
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
import com.zenremex.easypay.databinding.FragmentC2CBindingImpl;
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
import com.zenremex.easypay.databinding.FragmentDiamondVipBindingImpl;
import com.zenremex.easypay.databinding.FragmentEmojiListBindingImpl;
import com.zenremex.easypay.databinding.FragmentFindBindingImpl;
import com.zenremex.easypay.databinding.FragmentForeignCurrencyBindingImpl;
import com.zenremex.easypay.databinding.FragmentHighVipBindingImpl;
import com.zenremex.easypay.databinding.FragmentHomeBindingImpl;
import com.zenremex.easypay.databinding.FragmentListPriceBindingImpl;
import com.zenremex.easypay.databinding.FragmentLoginBindingImpl;
import com.zenremex.easypay.databinding.FragmentMessageBindingImpl;
import com.zenremex.easypay.databinding.FragmentMyBindingImpl;
import com.zenremex.easypay.databinding.FragmentNewsBindingImpl;
import com.zenremex.easypay.databinding.FragmentRegisterBindingImpl;
import com.zenremex.easypay.databinding.FragmentReleaseAdFirstBindingImpl;
import com.zenremex.easypay.databinding.FragmentReleaseAdSecondBindingImpl;
import com.zenremex.easypay.databinding.FragmentReleaseAdThirdBindingImpl;
import com.zenremex.easypay.databinding.FragmentRmbPriceBindingImpl;
import com.zenremex.easypay.databinding.FragmentShareBindingImpl;
import com.zenremex.easypay.databinding.FragmentShopBindingImpl;
import com.zenremex.easypay.databinding.FragmentSlidingBindingImpl;
import com.zenremex.easypay.databinding.FragmentStartOrgFirstBindingImpl;
import com.zenremex.easypay.databinding.FragmentStartOrgSecondBindingImpl;
import com.zenremex.easypay.databinding.FragmentTabFindBindingImpl;
import com.zenremex.easypay.databinding.FragmentTabWalletBindingImpl;
import com.zenremex.easypay.databinding.ItemBindingImpl;
import com.zenremex.easypay.databinding.LayoutChatBottomBindingImpl;
import com.zenremex.easypay.databinding.LayoutLoadingViewBindingImpl;
import com.zenremex.easypay.databinding.NewchatAnnouncementBindingImpl;
import com.zenremex.easypay.databinding.NewchatAssistantBindingImpl;
import com.zenremex.easypay.databinding.NewchatC2cHelperBindingImpl;
import com.zenremex.easypay.databinding.NewchatCardStatusChangeBindingImpl;
import com.zenremex.easypay.databinding.NewchatCardTransactionBindingImpl;
import com.zenremex.easypay.databinding.NewchatDynamicMessageHelperBindingImpl;
import com.zenremex.easypay.databinding.NewchatFragmentMoreInputViewpagerBindingImpl;
import com.zenremex.easypay.databinding.NewchatMachineTransferBindingImpl;
import com.zenremex.easypay.databinding.NewchatOtpNoticeBindingImpl;
import com.zenremex.easypay.databinding.NewchatReceiveMsgAddressBindingImpl;
import com.zenremex.easypay.databinding.NewchatReceiveMsgAudioAndVideoBindingImpl;
import com.zenremex.easypay.databinding.NewchatReceiveMsgAudioBindingImpl;
import com.zenremex.easypay.databinding.NewchatReceiveMsgCardBindingImpl;
import com.zenremex.easypay.databinding.NewchatReceiveMsgFileBindingImpl;
import com.zenremex.easypay.databinding.NewchatReceiveMsgGamificaitonBindingImpl;
import com.zenremex.easypay.databinding.NewchatReceiveMsgGoodsBindingImpl;
import com.zenremex.easypay.databinding.NewchatReceiveMsgImageBindingImpl;
import com.zenremex.easypay.databinding.NewchatReceiveMsgQuoteBindingImpl;
import com.zenremex.easypay.databinding.NewchatReceiveMsgRedPacketBindingImpl;
import com.zenremex.easypay.databinding.NewchatReceiveMsgSearchBindingImpl;
import com.zenremex.easypay.databinding.NewchatReceiveMsgShareBindingImpl;
import com.zenremex.easypay.databinding.NewchatReceiveMsgTextBindingImpl;
import com.zenremex.easypay.databinding.NewchatReceiveMsgTransferBindingImpl;
import com.zenremex.easypay.databinding.NewchatReceiveMsgUrlBindingImpl;
import com.zenremex.easypay.databinding.NewchatReceiveMsgVideoBindingImpl;
import com.zenremex.easypay.databinding.NewchatReceivePostShareBindingImpl;
import com.zenremex.easypay.databinding.NewchatRecvMsgRecallBindingImpl;
import com.zenremex.easypay.databinding.NewchatSendEmojiFragmentBindingImpl;
import com.zenremex.easypay.databinding.NewchatSendEmojiPopBindingImpl;
import com.zenremex.easypay.databinding.NewchatSendMsgAddressBindingImpl;
import com.zenremex.easypay.databinding.NewchatSendMsgAudioAndVideoBindingImpl;
import com.zenremex.easypay.databinding.NewchatSendMsgAudioBindingImpl;
import com.zenremex.easypay.databinding.NewchatSendMsgCardBindingImpl;
import com.zenremex.easypay.databinding.NewchatSendMsgEmptyBindingImpl;
import com.zenremex.easypay.databinding.NewchatSendMsgFileBindingImpl;
import com.zenremex.easypay.databinding.NewchatSendMsgGamificationBindingImpl;
import com.zenremex.easypay.databinding.NewchatSendMsgGoodsBindingImpl;
import com.zenremex.easypay.databinding.NewchatSendMsgImageBindingImpl;
import com.zenremex.easypay.databinding.NewchatSendMsgQuoteBindingImpl;
import com.zenremex.easypay.databinding.NewchatSendMsgRecallBindingImpl;
import com.zenremex.easypay.databinding.NewchatSendMsgRedPacketBindingImpl;
import com.zenremex.easypay.databinding.NewchatSendMsgShareBindingImpl;
import com.zenremex.easypay.databinding.NewchatSendMsgTextBindingImpl;
import com.zenremex.easypay.databinding.NewchatSendMsgToolBindingImpl;
import com.zenremex.easypay.databinding.NewchatSendMsgTransferBindingImpl;
import com.zenremex.easypay.databinding.NewchatSendMsgUrlBindingImpl;
import com.zenremex.easypay.databinding.NewchatSendMsgVideoBindingImpl;
import com.zenremex.easypay.databinding.NewchatSendPostShareBindingImpl;
import com.zenremex.easypay.databinding.NewchatSendandrecvMsgNotificationBindingImpl;
import com.zenremex.easypay.databinding.NewchatShopHelperBindingImpl;
import com.zenremex.easypay.databinding.NewchatSystemAssistantBindingImpl;
import com.zenremex.easypay.databinding.ToolbarGalleryBindingImpl;
import com.zenremex.easypay.databinding.ToolbarGroupChatBindingImpl;
import com.zenremex.easypay.databinding.ToolbarGroupDetailsBindingImpl;
import com.zenremex.easypay.databinding.ToolbarOrgPublicBindingImpl;
import com.zenremex.easypay.databinding.ToolbarOrgPublicWhiteBindingImpl;
import com.zenremex.easypay.databinding.ToolbarPublicBindingImpl;
import com.zenremex.easypay.databinding.ToolbarPublicBlueBindingImpl;
import com.zenremex.easypay.databinding.ToolbarPublicBusinessBindingImpl;
import com.zenremex.easypay.databinding.ToolbarPublicCircleBindingImpl;
import com.zenremex.easypay.databinding.ToolbarPublicTransparentBindingImpl;
import com.zenremex.easypay.databinding.ToolbarRedPacketBindingImpl;
import com.zenremex.easypay.databinding.ToolbarSingleChatBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper and overrides its five abstract entry points. The class has no instance
 * fields; all state lives in three static tables, so every instance behaves identically. The outer
 * table is filled when this class initializes. Each nested holder class fills its own table only
 * when its sKeys is first read.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Picks the generated binding for a layout id, checking the layout tag first.
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // The parameter already holds the internal id from INTERNAL_LAYOUT_ID_LOOKUP, not an
        // R.layout value. getDataBinder routes 1 to 50 here, since (1 - 1) / 50 and (50 - 1) / 50
        // both come to 0. Any other number matches no case and ends at the trailing return null.
        switch(localizedLayoutId) {
            // Internal ids start at 1 because SparseIntArray.get returns 0 for a key it lacks, and
            // getDataBinder treats 0 as unmapped. A layout given internal id 0 could never reach
            // this switch.
            case  1: {
                // equals is called on the String literal, so a tag of another type, such as an
                // Integer, is simply unequal and the code throws below instead of failing a cast.
                // A null tag would also be unequal, but getDataBinder has already thrown for null
                // before calling this method.
                if ("layout/activity_about_us_0".equals(tag)) {
                    // The component and view go straight into the constructor. This method keeps
                    // no reference to what it returns, so every call builds a new binding object
                    // even for the same view.
                    return new ActivityAboutUsBindingImpl(component, view);
                }
                // The throw follows the if with no else, so reaching it means the tag did not
                // match. The message names the layout this case expected and appends the received
                // tag through string concatenation, which uses the tag's toString.
                throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
            }
            // Case 2 pairs with the put of R.layout.activity_account_security to 2 in the static
            // block. If the number changed in one place and not the other, the view would reach a
            // case expecting a different tag and throw.
            case  2: {
                if ("layout/activity_account_security_0".equals(tag)) {
                    return new ActivityAccountSecurityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
            }
            // Worked path: R.layout.activity_add_address looks up as 3, and (3 - 1) / 50 = 0
            // selects this method. The root view must then carry exactly
            // "layout/activity_add_address_0" for ActivityAddAddressBindingImpl to be built.
            case  3: {
                if ("layout/activity_add_address_0".equals(tag)) {
                    return new ActivityAddAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
            }
            // The c2_c in this tag is part of the layout's own name. Cases 4, 70 and 73 expect
            // "c2_c", "c2c" and "c_2_c" respectively, and a tag using a neighbour's spelling fails
            // the equals check and throws.
            case  4: {
                if ("layout/activity_add_c2_c_bank_card_0".equals(tag)) {
                    return new ActivityAddC2CBankCardBindingImpl(component, view);
                }
                // Nothing in this class catches the exception, so it travels back through
                // getDataBinder to whoever called it. A mismatched tag is never quietly turned
                // into null, unlike an unknown layout id.
                throw new IllegalArgumentException("The tag for activity_add_c2_c_bank_card is invalid. Received: " + tag);
            }
            case  5: {
                if ("layout/activity_add_c2_c_cash_0".equals(tag)) {
                    return new ActivityAddC2CCashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_c2_c_cash is invalid. Received: " + tag);
            }
            // activity_add_c2c_pay_model uses c2c with no underscore, while cases 4 and 5 use
            // c2_c. Its class, ActivityAddC2cPayModelBindingImpl, therefore differs in letter case
            // from ActivityAddC2CCashBindingImpl; copy tag and class names from the layout itself,
            // not from the neighbouring case.
            case  6: {
                if ("layout/activity_add_c2c_pay_model_0".equals(tag)) {
                    return new ActivityAddC2cPayModelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_c2c_pay_model is invalid. Received: " + tag);
            }
            // If a view inflated for activity_add_friend carries another layout's tag, the
            // exception message reads "The tag for activity_add_friend is invalid. Received: "
            // followed by that tag. The log therefore names both the expected layout and the
            // actual one.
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
            // In this stretch the ids follow plain string order of the names.
            // activity_add_new_wallet is 8 and activity_address_book is 9 because the underscore
            // after "add" (0x5F) sorts before the letter r (0x72).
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
            // Every case body ends in a return or a throw, so control never falls from case 12
            // into case 13 even though no break statements appear. A new case must keep that shape
            // or it would run into the next one.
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
            // Worked dispatch: activity_bank_recharge is 16, and (16 - 1) / 50 = 0, so it stays in
            // this method. Every id from 1 to 50 divides to 0 the same way because integer
            // division drops the remainder.
            case  16: {
                if ("layout/activity_bank_recharge_0".equals(tag)) {
                    return new ActivityBankRechargeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bank_recharge is invalid. Received: " + tag);
            }
            // activity_base is tagged and bound like every other layout here. Id 17 gets no
            // special handling in getDataBinder beyond the null-tag check every id passes through.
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
            // Tag matching is case-sensitive String.equals. "layout/activity_bind_alipay_0"
            // matches only in exactly this lower-case form; a tag with any letter in upper case
            // falls through to the throw.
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
            // The IllegalArgumentException thrown here is separate from the RuntimeException
            // getDataBinder throws for a missing tag. Both are unchecked, and
            // IllegalArgumentException extends RuntimeException, so a handler for RuntimeException
            // catches both.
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
            // Which case runs depends only on the resource id; the tag is a cross-check. A view
            // tagged "layout/activity_business_list_0" but passed with
            // R.layout.activity_business_details arrives at 27 and throws, rather than being
            // rerouted to 28.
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
            // Each constructor call in these switches passes exactly the same two arguments in the
            // same order, component then view. Any extra setup a binding needs has to happen
            // inside its own class, because this mapper passes nothing else.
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
            // From here to case 68 the layout names share the c2_c prefix. Adding a sibling layout
            // needs a matching new id in three places: a put in INTERNAL_LAYOUT_ID_LOOKUP, a case
            // in the block its id divides to, and a key in InnerLayoutIdLookup.
            case  34: {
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
            // activity_c2_c_bill is 37 and activity_c2_c_bill_details is 38. Their tags differ
            // only by _details before the trailing _0, and equals compares whole strings, so
            // neither tag is accepted by the other case.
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
            // The component argument passes through untouched from getDataBinder. This method
            // never reads it, so whatever the caller supplies reaches
            // ActivityC2CCurrencyBindingImpl as is.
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
            // activity_c2_c_order_appeal (45) and activity_c2_c_appeal (36) are different layouts
            // with different tags and classes. A root view from one cannot satisfy the other's
            // check even though the names overlap.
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
            // 49 and 50 are the last two ids in this block. (49 - 1) / 50 = 0 and (50 - 1) / 50 =
            // 0, while 51 already divides to 1 and goes to internalGetViewDataBinding1.
            case  49: {
                if ("layout/activity_c2_c_pay_0".equals(tag)) {
                    return new ActivityC2CPayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_c2_c_pay is invalid. Received: " + tag);
            }
            // This case shows why the dispatch subtracts 1. Plain 50 / 50 would give 1 and send
            // this id to block 1, which has no case 50 and would return null. (50 - 1) / 50 = 0
            // keeps it here with 1 to 49.
            case  50: {
                if ("layout/activity_c2_c_pay_money_0".equals(tag)) {
                    return new ActivityC2CPayMoneyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_c2_c_pay_money is invalid. Received: " + tag);
            }
        }
        // Reached only when the internal id is outside 1 to 50. getDataBinder never passes such a
        // value here, so on the shown call path this null does not occur; a new block added to the
        // dispatch must keep the same ranges.
        return null;
    }


  /**
   * Builds the data-binding object for layout IDs 51 to 100, checking the view's layout tag
   * first; returns null for any other ID.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1, so this switch sees ids 51 to 100. The same
    // integer division sends 101 to block 2.
    switch(layoutId) {
      // First id of this block. R.layout.activity_c2_c_pay_result maps to 51, and its tag is also
      // the InnerLayoutIdLookup key for that layout. getLayoutId on this tag therefore returns the
      // resource id that leads back to this case.
      case 51: {
        if ("layout/activity_c2_c_pay_result_0".equals(tag)) {
          return new ActivityC2CPayResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_c2_c_pay_result is invalid. Received: " + tag);
      }
      // activity_c2_c_payment (52) and activity_c2_c_payment_method (53) share a prefix. Because
      // equals needs the whole string, a payment_method tag fails at 52 and a payment tag fails at
      // 53.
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
      // Worked dispatch for 55: (55 - 1) / 50 = 54 / 50 = 1, so this method handles it. The
      // remainder 4 is discarded and plays no part in choosing the case.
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
      // fragment_release_ad_first, _second and _third sit at 312 to 314 in block 6. This
      // activity's id has nothing to do with theirs: ids come from the lookup table, not from how
      // similar the names are.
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
      // Two layouts end in set_money: this one at 61 and activity_set_money at 233. Their tags
      // differ by the c2_c_ part, and (233 - 1) / 50 = 4 sends the other one to
      // internalGetViewDataBinding4.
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
      // Three user_info layouts exist, at 65, 155 and 273. Each dispatches to a different block:
      // (65 - 1) / 50 = 1, (155 - 1) / 50 = 3 and (273 - 1) / 50 = 5.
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
      // The name keeps cflash joined, in the tag, in the message and in
      // ActivityC2CflashExchangeBindingImpl. The three must change together if the layout is
      // renamed, or the check here stops matching.
      case 69: {
        if ("layout/activity_c2_cflash_exchange_0".equals(tag)) {
          return new ActivityC2CflashExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_c2_cflash_exchange is invalid. Received: " + tag);
      }
      // activity_c2c_chat is spelled with c2c and maps to 70. "layout/activity_c2_c_chat_0" is not
      // a key anywhere in InnerLayoutIdLookup and would be rejected here.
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
      // activity_c_2_c sits at 73, between activity_c2c_helper_chat (72) and
      // activity_call_recharge_details (74), because '2' and '_' sort before 'a'. Its class,
      // ActivityC2CBindingImpl, has no suffix, but only the tag "layout/activity_c_2_c_0" reaches
      // it.
      case 73: {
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
      // activity_cash_out (77), activity_cash_out_cloud (78) and activity_cash_out_record (79)
      // each need their full tag. A shorter tag never matches a longer case, because equals checks
      // the whole string.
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
      // Cases 80 to 82 belong to the chat_ layouts. The check is identical in form for each; only
      // the literal, the class and the message differ, and all three must name the same layout.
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
      // activity_cloud_wallet is 84. Other wallet layouts, activity_my_wallet at 172 and
      // fragment_c2c_wallet at 296, divide to blocks 3 and 5, since (172 - 1) / 50 = 3 and (296 -
      // 1) / 50 = 5.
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
      // For a correctly tagged view this case returns in one comparison. The switch chooses the
      // case by id before any string is compared, so no other tags are tried first.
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
      // The binding for activity_create_new_chat is built only after the equals check passes. A
      // wrong tag therefore never leaves a half-made binding behind, because the constructor is
      // never reached.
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
      // The layout name itself ends in binding, so its class, ActivityEmailBindingBindingImpl,
      // carries the word twice. The tag check still uses only the layout name.
      case 96: {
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
      // 100 is the top of this block: (100 - 1) / 50 = 1. The next id, 101, gives 2 and is handled
      // by internalGetViewDataBinding2.
      case 100: {
        if ("layout/activity_entertainment_record_0".equals(tag)) {
          return new ActivityEntertainmentRecordBindingImpl(component, view);
        }
        // The message uses the layout name without the "layout/" prefix and "_0" suffix that the
        // expected tag has. The received tag is appended exactly as the view held it.
        throw new IllegalArgumentException("The tag for activity_entertainment_record is invalid. Received: " + tag);
      }
    }
    // Reached only when the id falls outside 51 to 100. getDataBinder's division never produces 1
    // for such an id, so this null is unreachable from that caller.
    return null;
  }



    /*
     * Maps layout ids to the generated binding implementations for the activity layouts,
     * validating each tag and returning the matching binding.
     */
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int layoutId,
            Object tag) {
        // Covers 101 to 150, since (101 - 1) / 50 = 2 and (150 - 1) / 50 = 2. The tag parameter
        // has already been checked for null by getDataBinder, so each case only tests for
        // equality.
        switch (layoutId) {
            // activity_error_file_list opens the block at 101. Its entry in
            // INTERNAL_LAYOUT_ID_LOOKUP comes right after activity_entertainment_record at 100,
            // the last id of block 1.
            case 101: {
                if ("layout/activity_error_file_list_0".equals(tag)) {
                    return new ActivityErrorFileListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_error_file_list is invalid. Received: " + tag);
            }
            case 102: {
                if ("layout/activity_exchange_currency_0".equals(tag)) {
                    return new ActivityExchangeCurrencyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_exchange_currency is invalid. Received: " + tag);
            }
            // activity_exchange_currency (102) and activity_exchange_currency_rate (103) overlap
            // for most of their tags. Equality on the full string keeps them apart.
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
            // Worked path: R.layout.activity_find_function gives 105, (105 - 1) / 50 = 2, and the
            // root tag must be "layout/activity_find_function_0" for
            // ActivityFindFunctionBindingImpl to be built.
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
            // Cases 110 to 112 are the friend_circle layouts. A view tagged for details or notice
            // that reaches 110 throws here, because each layout has its own resource id and its
            // own case.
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
            // activity_gallery_main maps to 115. The related toolbar_gallery layout is a separate
            // entry at 377, handled in block 7 because (377 - 1) / 50 = 7.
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
            // The group_ layouts span 116 to 127 in this one block. Adding a group layout later
            // would take the next free id, possibly in another block, because placement follows
            // the number, not the name.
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
            // activity_image_preview (129) comes before activity_imagepicker (130). In string
            // order "image_" precedes "imagep" because '_' (0x5F) sorts before 'p' (0x70).
            case 129: {
                if ("layout/activity_image_preview_0".equals(tag)) {
                    return new ActivityImagePreviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
            }
            // activity_imagepicker (130) precedes activity_images_show (131) because 'p' sorts
            // before 's'. The ordering is only a property of this list; the dispatch relies solely
            // on each number matching its case.
            case 130: {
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
            // activity_lfile_picker is 134. Only the literal tag "layout/activity_lfile_picker_0"
            // reaches ActivityLfilePickerBindingImpl.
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
            // activity_login (136) and fragment_login (307) are separate layouts with separate
            // tags. They also dispatch differently: (136 - 1) / 50 = 2 here, versus (307 - 1) / 50
            // = 6 for the fragment.
            case 136: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            // The m_f layouts, 137 to 142, differ from the mf layouts at 158 and 159, both in
            // their tags and in their class name casing: ActivityMFDetailsBindingImpl here versus
            // ActivityMfCircleChatBindingImpl there.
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
            // Full trace for activity_main: INTERNAL_LAYOUT_ID_LOOKUP gives 144, getDataBinder
            // checks the root tag is non-null, (144 - 1) / 50 = 2 calls this method, and the tag
            // must equal "layout/activity_main_0".
            case 144: {
                // The same string is the InnerLayoutIdLookup key for R.layout.activity_main.
                // getLayoutId("layout/activity_main_0") therefore yields the resource id whose
                // lookup value is this 144.
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            // Cases 145 to 150 here and 151 to 156 in block 3 are all make_friend layouts. Block 2
            // ends at 150, so (151 - 1) / 50 = 3 splits the group across two methods.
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
            // 150 is the last id here: (150 - 1) / 50 = 2. activity_make_friend_my_picture, the
            // next name in the list, is 151 and lives in internalGetViewDataBinding3.
            case 150: {
                if ("layout/activity_make_friend_my_0".equals(tag)) {
                    return new ActivityMakeFriendMyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_make_friend_my is invalid. Received: " + tag);
            }
        }
        // Null here would mean an id outside 101 to 150 was passed in. getDataBinder's block
        // choice rules that out for every id in INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }


  /*
   * Data binder mapper. Maps layout ids of activity layouts to their generated
   * binding implementations, validating the layout tag before creating each binding.
   */

  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Receives 151 to 200, since (151 - 1) / 50 = 3 and (200 - 1) / 50 = 3. The parameter name
    // differs from the other helpers, but the value has the same meaning: an internal id, not a
    // resource id.
    switch(internalId) {
      // activity_make_friend_my_picture (151) and activity_make_friend_my (150) sit in different
      // methods even though one name extends the other. The boundary falls wherever the numbers
      // reach a multiple of 50.
      case  151: {
        if ("layout/activity_make_friend_my_picture_0".equals(tag)) {
          return new ActivityMakeFriendMyPictureBindingImpl(component, view);
        }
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
      // activity_make_friend_user_info (155) and activity_make_friend_user_info_back (156) are
      // distinct. A _back tag reaching 155 is rejected because equals compares the entire string.
      case  155: {
        if ("layout/activity_make_friend_user_info_0".equals(tag)) {
          return new ActivityMakeFriendUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_make_friend_user_info is invalid. Received: " + tag);
      }
      // The longer name follows the shorter one that is its prefix, so user_info_back comes right
      // after user_info. Each still has its own put in the lookup and its own key in
      // InnerLayoutIdLookup.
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
      // activity_mf_circle_chat (158) uses mf as one token, unlike the m_f layouts at 137 to 142.
      // Its tag must keep that form, or the case throws.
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
      // Three ali_pay layouts exist: activity_my_ali_pay at 164, fragment_cash_ali_pay at 297 and
      // activity_transfer_to_ali_pay at 392. They dispatch to blocks 3, 5 and 7: (164 - 1) / 50 =
      // 3, (297 - 1) / 50 = 5, (392 - 1) / 50 = 7.
      case  164: {
        if ("layout/activity_my_ali_pay_0".equals(tag)) {
          return new ActivityMyAliPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_ali_pay is invalid. Received: " + tag);
      }
      // Worked path: R.layout.activity_my_assets gives 165, (165 - 1) / 50 = 3, and the tag must
      // equal "layout/activity_my_assets_0".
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
      // activity_my_wallet (172) and activity_wallet_detail (281) are unrelated entries despite
      // the shared word. The second divides to 5: (281 - 1) / 50 = 5.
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
      // activity_new_message_notice (176) comes before activity_news (177) because "new_" sorts
      // before "news": the underscore's code 0x5F is below the letter s.
      case  176: {
        if ("layout/activity_new_message_notice_0".equals(tag)) {
          return new ActivityNewMessageNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_message_notice is invalid. Received: " + tag);
      }
      // activity_news (177) and fragment_news (310) are different layouts. Their tags differ in
      // the first word, and they land in blocks 3 and 6.
      case  177: {
        if ("layout/activity_news_0".equals(tag)) {
          return new ActivityNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
      }
      // The org_ layouts run from 178 to 189 inside this block. activity_start_org at 256 and the
      // fragment_start_org_ layouts at 319 and 320 are separate entries in other blocks.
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
      // activity_org_pending_trans_details (184) and activity_org_trans_details (187) differ by
      // the pending_ part. A tag for one never matches the other's literal.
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
      // activity_otp_notice (190) and newchat_otp_notice (334) each need their own prefix in the
      // tag. The second dispatches to block 6: (334 - 1) / 50 = 6.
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
      // 200 closes this block: (200 - 1) / 50 = 3. Id 201, activity_quick_log_in, divides to 4 and
      // goes to internalGetViewDataBinding4.
      case  200: {
        if ("layout/activity_private_chat_record_0".equals(tag)) {
          return new ActivityPrivateChatRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_private_chat_record is invalid. Received: " + tag);
      }
    }
    // Unreachable from getDataBinder for any id in the lookup, because only 151 to 200 divide to
    // 3. A direct call with another id would get null here.
    return null;
  }


  /**
   * Maps a layout id for the activity layouts to its generated binding implementation,
   * validating the layout tag before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, final int localizedLayoutId, Object tag) {
    // final on the parameter only prevents reassignment inside this method. The value still comes
    // from getDataBinder, which sends 201 to 250 here: (201 - 1) / 50 = 4 and (250 - 1) / 50 = 4.
    switch(localizedLayoutId) {
      // First case of the block. R.layout.activity_quick_log_in maps to 201 in the static block,
      // and its tag must match "layout/activity_quick_log_in_0" exactly.
      case  201: {
        if ("layout/activity_quick_log_in_0".equals(tag)) {
          return new ActivityQuickLogInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quick_log_in is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/activity_rate_0".equals(tag)) {
          return new ActivityRateBindingImpl(component, view);
        }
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
      // activity_rmbprice (216) has no underscore in rmbprice, while fragment_rmb_price (315)
      // does. The two tags are not interchangeable, and each is checked only in its own case.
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
          return new ActivitySelectCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_category is invalid. Received: " + tag);
      }
      // activity_select_currency (225) and activity_c2_c_select_currency (59) are separate
      // layouts. The c2_c version divides to 1: (59 - 1) / 50 = 1.
      case  225: {
        if ("layout/activity_select_currency_0".equals(tag)) {
          return new ActivitySelectCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_currency is invalid. Received: " + tag);
      }
      // activity_select_location_google is 226, but the plain activity_select_location is 389 in
      // block 7, out of name order. The ids only have to match between the lookup and the case
      // labels, not follow alphabetical order.
      case  226: {
        if ("layout/activity_select_location_google_0".equals(tag)) {
          return new ActivitySelectLocationGoogleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_location_google is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/activity_send_multi_red_0".equals(tag)) {
          return new ActivitySendMultiRedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_multi_red is invalid. Received: " + tag);
      }
      // Worked path: R.layout.activity_send_red_packet_record gives 228, (228 - 1) / 50 = 4. Its
      // counterpart activity_receive_red_packet_record is 203 in the same block.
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
      // activity_set_money at 233 is distinct from activity_c2_c_set_money at 61 and
      // activity_set_pay_money at 234. Each tag is matched in full.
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
      // activity_set_up (238) differs from activity_info_set_up (132), activity_nearby_set_up
      // (174) and activity_make_friend_set_up (153). Only the exact string reaches
      // ActivitySetUpBindingImpl.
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
      // activity_show_location_google is 242. activity_show_location, without the suffix, is 390
      // and handled in block 7, like the select_location pair.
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
      // 250 is the last id here: (250 - 1) / 50 = 4. activity_show_web_pay, whose name extends
      // this one, is 251 and sits in the next method.
      case  250: {
        if ("layout/activity_show_web_0".equals(tag)) {
          return new ActivityShowWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_web is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 201 to 250. No id in INTERNAL_LAYOUT_ID_LOOKUP divides to 4
    // without also falling in that range.
    return null;
  }



  // Layout ids 251..300: checks the root view tag and creates the matching binding.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Receives 251 to 300, since (251 - 1) / 50 = 5 and (300 - 1) / 50 = 5. The range holds the
    // last activities and the first fragment layouts together.
    switch (internalId) {
      // activity_show_web_pay at 251 and activity_show_web at 250 fall either side of a block
      // boundary. Each tag is compared only in its own method.
      case 251: {
        if ("layout/activity_show_web_pay_0".equals(tag)) {
          return new ActivityShowWebPayBindingImpl(component, view);
        }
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
      // activity_splash (254): (254 - 1) / 50 = 5. The tag check is the same for every screen; a
      // splash layout gets no different treatment here.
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
      // activity_t_t_pay (260) comes before activity_third_pay_result (261) because "t_" sorts
      // before "th". The tag keeps the split t_t form exactly.
      case 260: {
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
      // activity_transfer_to_bank (268) and activity_transfer_to_other_pay (269) sit here. The
      // third sibling, activity_transfer_to_ali_pay, is 392 in block 7.
      case 268: {
        if ("layout/activity_transfer_to_bank_0".equals(tag)) {
          return new ActivityTransferToBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_to_bank is invalid. Received: " + tag);
      }
      // A tag such as "layout/activity_transfer_to_ali_pay_0" reaching this case throws, even
      // though the layout is a close relative. That layout's resource id maps to 392, not 269.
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
      // activity_watch_wallet_list (283) is the last activity before the fragment_ entries. The
      // activities with ids 389 to 392 come later in the lookup and are handled in block 7.
      case 283: {
        if ("layout/activity_watch_wallet_list_0".equals(tag)) {
          return new ActivityWatchWalletListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watch_wallet_list is invalid. Received: " + tag);
      }
      // 284 begins the fragment_ layouts, but they share this block with activities. Blocks are
      // cut by number alone, every 50 ids, whatever the kind of layout.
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
      // fragment_base (286) mirrors activity_base (17) in name only. Each has its own id, tag and
      // class, and (17 - 1) / 50 = 0 puts the activity in block 0.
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
      // fragment_c2c_ad (288) starts the fragment_c2c_ group. fragment_c2_c, spelled with c2_c, is
      // 393 and lives in block 7, so the two spellings must not be confused when adding cases.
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
      // 300 is the top of this block: (300 - 1) / 50 = 5. fragment_diamond_vip at 301 divides to
      // 6.
      case 300: {
        if ("layout/fragment_contact_list_0".equals(tag)) {
          return new FragmentContactListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_list is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 251 to 300, which getDataBinder never sends here.
    return null;
  }


  /*
   * Maps internal layout ids in the 301-350 range to their generated binding classes,
   * checking each layout tag before creating the binding.
   */

  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Receives 301 to 350, since (301 - 1) / 50 = 6 and (350 - 1) / 50 = 6. The range covers the
    // remaining fragments, two general layouts and the first newchat_ receive layouts.
    switch(internalId) {
      // fragment_diamond_vip (301) and fragment_high_vip (305) are two fragment layouts with their
      // own tags. Neither is related to the vip activity layouts by id.
      case 301: {
        if ("layout/fragment_diamond_vip_0".equals(tag)) {
          return new FragmentDiamondVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diamond_vip is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/fragment_emoji_list_0".equals(tag)) {
          return new FragmentEmojiListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emoji_list is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/fragment_find_0".equals(tag)) {
          return new FragmentFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/fragment_foreign_currency_0".equals(tag)) {
          return new FragmentForeignCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_foreign_currency is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/fragment_high_vip_0".equals(tag)) {
          return new FragmentHighVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_high_vip is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/fragment_list_price_0".equals(tag)) {
          return new FragmentListPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_price is invalid. Received: " + tag);
      }
      // fragment_login (307): (307 - 1) / 50 = 6. activity_login at 136 is a different case in
      // block 2.
      case 307: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      // fragment_my (309) and fragment_c2c_my (291) differ by the c2c_ part. Their tags are
      // matched exactly, and they land in blocks 6 and 5.
      case 309: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/fragment_release_ad_first_0".equals(tag)) {
          return new FragmentReleaseAdFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_release_ad_first is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/fragment_release_ad_second_0".equals(tag)) {
          return new FragmentReleaseAdSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_release_ad_second is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/fragment_release_ad_third_0".equals(tag)) {
          return new FragmentReleaseAdThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_release_ad_third is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/fragment_rmb_price_0".equals(tag)) {
          return new FragmentRmbPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rmb_price is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/fragment_share_0".equals(tag)) {
          return new FragmentShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/fragment_shop_0".equals(tag)) {
          return new FragmentShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/fragment_sliding_0".equals(tag)) {
          return new FragmentSlidingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sliding is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/fragment_start_org_first_0".equals(tag)) {
          return new FragmentStartOrgFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_org_first is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/fragment_start_org_second_0".equals(tag)) {
          return new FragmentStartOrgSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_org_second is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/fragment_tab_find_0".equals(tag)) {
          return new FragmentTabFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_find is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/fragment_tab_wallet_0".equals(tag)) {
          return new FragmentTabWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_wallet is invalid. Received: " + tag);
      }
      // The layout named just item maps to 323. Its tag is "layout/item_0", and
      // InnerLayoutIdLookup holds the same key.
      case 323: {
        // A short name is matched as strictly as a long one: a tag like "layout/item_1" or
        // "layout/items_0" fails, because only the exact literal is accepted.
        if ("layout/item_0".equals(tag)) {
          return new ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item is invalid. Received: " + tag);
      }
      // layout_chat_bottom (324) and layout_loading_view (325) are checked and built the same way
      // as screen layouts.
      case 324: {
        if ("layout/layout_chat_bottom_0".equals(tag)) {
          return new LayoutChatBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_bottom is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/layout_loading_view_0".equals(tag)) {
          return new LayoutLoadingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading_view is invalid. Received: " + tag);
      }
      // newchat_announcement (326) begins the newchat_ layouts, which continue into block 7 up to
      // 376. The block boundary at 350 splits them with no effect on how each is checked.
      case 326: {
        if ("layout/newchat_announcement_0".equals(tag)) {
          return new NewchatAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_announcement is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/newchat_assistant_0".equals(tag)) {
          return new NewchatAssistantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_assistant is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/newchat_c2c_helper_0".equals(tag)) {
          return new NewchatC2cHelperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_c2c_helper is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/newchat_card_status_change_0".equals(tag)) {
          return new NewchatCardStatusChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_card_status_change is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/newchat_card_transaction_0".equals(tag)) {
          return new NewchatCardTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_card_transaction is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/newchat_dynamic_message_helper_0".equals(tag)) {
          return new NewchatDynamicMessageHelperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_dynamic_message_helper is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/newchat_fragment_more_input_viewpager_0".equals(tag)) {
          return new NewchatFragmentMoreInputViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_fragment_more_input_viewpager is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/newchat_machine_transfer_0".equals(tag)) {
          return new NewchatMachineTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_machine_transfer is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/newchat_otp_notice_0".equals(tag)) {
          return new NewchatOtpNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_otp_notice is invalid. Received: " + tag);
      }
      // The receive_msg_ layouts run from 335 to 350. Their send_msg_ counterparts are 355 to 372
      // in block 7, so a send tag reaching a receive case always throws.
      case 335: {
        if ("layout/newchat_receive_msg_address_0".equals(tag)) {
          return new NewchatReceiveMsgAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_receive_msg_address is invalid. Received: " + tag);
      }
      // newchat_receive_msg_audio (336) and newchat_receive_msg_audio_and_video (337) differ only
      // by the _and_video part. Whole-string equality keeps them apart.
      case 336: {
        if ("layout/newchat_receive_msg_audio_0".equals(tag)) {
          return new NewchatReceiveMsgAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_receive_msg_audio is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/newchat_receive_msg_audio_and_video_0".equals(tag)) {
          return new NewchatReceiveMsgAudioAndVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_receive_msg_audio_and_video is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/newchat_receive_msg_card_0".equals(tag)) {
          return new NewchatReceiveMsgCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_receive_msg_card is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/newchat_receive_msg_file_0".equals(tag)) {
          return new NewchatReceiveMsgFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_receive_msg_file is invalid. Received: " + tag);
      }
      // Worked path: R.layout.newchat_receive_msg_gamificaiton gives 340, (340 - 1) / 50 = 6. The
      // tag must use this exact spelling.
      case 340: {
        if ("layout/newchat_receive_msg_gamificaiton_0".equals(tag)) {
          return new NewchatReceiveMsgGamificaitonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_receive_msg_gamificaiton is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/newchat_receive_msg_goods_0".equals(tag)) {
          return new NewchatReceiveMsgGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_receive_msg_goods is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/newchat_receive_msg_image_0".equals(tag)) {
          return new NewchatReceiveMsgImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_receive_msg_image is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/newchat_receive_msg_quote_0".equals(tag)) {
          return new NewchatReceiveMsgQuoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_receive_msg_quote is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/newchat_receive_msg_red_packet_0".equals(tag)) {
          return new NewchatReceiveMsgRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_receive_msg_red_packet is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/newchat_receive_msg_search_0".equals(tag)) {
          return new NewchatReceiveMsgSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_receive_msg_search is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/newchat_receive_msg_share_0".equals(tag)) {
          return new NewchatReceiveMsgShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_receive_msg_share is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/newchat_receive_msg_text_0".equals(tag)) {
          return new NewchatReceiveMsgTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_receive_msg_text is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/newchat_receive_msg_transfer_0".equals(tag)) {
          return new NewchatReceiveMsgTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_receive_msg_transfer is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/newchat_receive_msg_url_0".equals(tag)) {
          return new NewchatReceiveMsgUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_receive_msg_url is invalid. Received: " + tag);
      }
      // 350 ends this block: (350 - 1) / 50 = 6. newchat_receive_post_share at 351 divides to 7
      // and goes to internalGetViewDataBinding7.
      case 350: {
        if ("layout/newchat_receive_msg_video_0".equals(tag)) {
          return new NewchatReceiveMsgVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_receive_msg_video is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 301 to 350. For every entry in INTERNAL_LAYOUT_ID_LOOKUP,
    // getDataBinder's division keeps that from happening.
    return null;
  }

  /**
   * Maps a layout resource id to the internal id that the switch blocks use. The initial capacity
   * equals the highest internal id in the cases, 394.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(394);

  static {
    // Runs once, when the class initializes. The field initializer above runs first, because
    // static initializers execute in textual order. SparseIntArray keeps keys sorted and finds
    // them by binary search, so the order of these puts does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_security, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_c2_c_bank_card, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_c2_c_cash, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_c2c_pay_model, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_friend, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_wallet, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_book, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_area_code, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_area_country_code, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_asset_current, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assistant_chat, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assistant_setting, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authorization_login, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_recharge, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_details, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_alipay, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_bank_card, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_device, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_email, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_ican_id, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_success, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_details, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_list, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_my, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_photo_wall, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_user_info, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_success, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_vip_or_id, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2_c_ad_list, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2_c_add_address, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2_c_appeal, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2_c_bill, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2_c_bill_details, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2_c_buy_currency, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2_c_cancel_order, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2_c_confirm_receipt, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2_c_currency, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2_c_evaluation_list, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2_c_history_ad_list, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2_c_order_appeal, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2_c_order_confirm, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2_c_order_details, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2_c_order_status, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2_c_pay, 49);
    // 50 is the last internal id of block 0. A put with a key already present replaces the earlier
    // value, so listing one R.layout id twice would leave only the later internal id and leave the
    // other case unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2_c_pay_money, 50);
    // 51 starts block 1: (51 - 1) / 50 = 1. Each number from 1 to 394 is used once in these puts,
    // and each has a matching case label in exactly one helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2_c_pay_result, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2_c_payment, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2_c_payment_method, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2_c_question, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2_c_receive_code, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2_c_recharge, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2_c_recharge_details, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2_c_release_ad, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2_c_select_currency, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2_c_sell_currency, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2_c_set_money, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2_c_transfer, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2_c_transfer_account, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2_c_transfer_list, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2_c_user_info, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2_c_user_more_info, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2_c_withdraw, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2_c_withdraw_result, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2_cflash_exchange, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2c_chat, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2c_collect_currency, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2c_helper_chat, 72);
    // activity_c_2_c gets 73, the value case 73 in internalGetViewDataBinding1 expects. Changing
    // this number without moving the case would send the view to a case checking a different tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c_2_c, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_recharge_details, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_recharge_list, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_assistant_chat, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_out, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_out_cloud, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_out_record, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_appearance, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_setting, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_wallpaper, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_chat_record, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud_wallet, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_market, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_market_graph, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_record, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_list, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_submit, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_transfer, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_utility_pay, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_new_chat, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_verification, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_chat_helper, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_quick_message, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_binding, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enabled_country, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_entertainment_buy_record, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_entertainment_details, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_entertainment_record, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error_file_list, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_currency, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_currency_rate, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_rate, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_function, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_pay_pwd, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_pwd, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forward, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_pass_setting, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_circle, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_circle_details, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_circle_notice, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_detail, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_list, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_main, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_announce, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_chat, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_detail, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_invited_details, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_list, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_management, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_member, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_notice, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_qr_code, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_restricted_user, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_role_change, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_simple_detail, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im_custom_service_list, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_imagepicker, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_images_show, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_set_up, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invited_mail_list, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lfile_picker, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_linked_devices, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_m_f_consumption_details, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_m_f_details, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_m_f_expenses_record, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_m_f_my, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_m_f_photo_wall, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_m_f_user_list, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_machine_assistant_chat, 143);
    // activity_main maps to 144. Together with case 144 and the InnerLayoutIdLookup key
    // "layout/activity_main_0", these three entries make one layout's round trip work.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_friend_buy, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_friend_complaint, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_friend_details, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_friend_list, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_friend_more, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_friend_my, 150);
    // 151 opens block 3. The make_friend layouts continue across the 150/151 boundary in this list
    // with no gap in numbering.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_friend_my_picture, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_friend_select_hobby, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_friend_set_up, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_friend_show_user_list, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_friend_user_info, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_friend_user_info_back, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_mail_list, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mf_circle_chat, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mf_purchased_package, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_entertainment, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_features, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_user_info, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_address, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_ali_pay, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_assets, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_bank_card, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_black_list, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collection, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_invite, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_qr_code, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_video, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nearby, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nearby_set_up, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_friend, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_message_notice, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_org_assign_level, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_org_contacts, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_org_invite, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_org_main, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_org_member, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_org_member_profile, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_org_pending_trans_details, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_org_permission_member, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_org_settings, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_org_trans_details, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_org_trans_member, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_org_transaction, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp_notice, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_code, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_manger, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_model, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_money, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_result, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_third, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_setting, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_avatar, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_setting, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private_chat_record, 200);
    // 201 opens block 4: (201 - 1) / 50 = 4. The previous put, 200, divides to 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_log_in, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rate, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_red_packet_record, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receiving_code, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recent_record, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_price, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_record, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_people, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_details, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_red_pack_detail, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_post, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_privacy, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_pwd, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rmbprice, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_login, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_bank, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_contact, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_user, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_secret_single_chat, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_bank, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_category, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_currency, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_location_google, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_multi_red, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_red_packet_record, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_single_red, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_vip_red, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_web, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_administrator, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_money, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_pay_money, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_pay_pwd, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_pwd, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_restricted_users, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_up, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_helper_chat, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_gamification, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_location_google, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_more_search_message, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_news, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_post_image_list, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_release_video_details, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_shop, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_text, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_video_details, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_web, 250);
    // 251 opens block 5. activity_show_web_pay takes it because it follows activity_show_web in
    // this list.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_web_pay, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signature, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_chat, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sri_pay, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_org, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_swipe, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_announcement, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_chat, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_t_t_pay, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_pay_result, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_history, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_account, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_asset_member, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_history, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_result, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_to_bank, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_to_other_pay, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_un_support_file, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_pwd, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_security_levels, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_utility_pay_list, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_utility_pay_record, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_utility_pay_record_details, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_utility_pay_result, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_utility_payments, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verified, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_setting, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_detail, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_topup, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_wallet_list, 283);
    // The first fragment_ layout is 284, placed mid-block. The lookup and the cases use the same
    // number, and that agreement is all getDataBinder depends on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asset_exchange, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asset_wallet, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_id, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_c2c_ad, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_c2c_free, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_c2c_list, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_c2c_my, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_c2c_my_order, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_c2c_order, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_c2c_order_list, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_c2c_quick, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_c2c_wallet, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_ali_pay, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_bank, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coin_market, 299);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_list, 300);
    // 301 opens block 6: (301 - 1) / 50 = 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diamond_vip, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emoji_list, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_foreign_currency, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_high_vip, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_price, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_release_ad_first, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_release_ad_second, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_release_ad_third, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rmb_price, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sliding, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_org_first, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_org_second, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_find, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_wallet, 322);
    // R.layout.item maps to 323. The short name needs no special handling; any resource id works
    // as a SparseIntArray key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_bottom, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_view, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_announcement, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_assistant, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_c2c_helper, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_card_status_change, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_card_transaction, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_dynamic_message_helper, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_fragment_more_input_viewpager, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_machine_transfer, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_otp_notice, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_receive_msg_address, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_receive_msg_audio, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_receive_msg_audio_and_video, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_receive_msg_card, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_receive_msg_file, 339);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_receive_msg_gamificaiton, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_receive_msg_goods, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_receive_msg_image, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_receive_msg_quote, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_receive_msg_red_packet, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_receive_msg_search, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_receive_msg_share, 346);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_receive_msg_text, 347);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_receive_msg_transfer, 348);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_receive_msg_url, 349);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_receive_msg_video, 350);
    // 351 opens block 7, the last block. It holds 44 ids, 351 to 394, not a full 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_receive_post_share, 351);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_recv_msg_recall, 352);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_send_emoji_fragment, 353);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_send_emoji_pop, 354);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_send_msg_address, 355);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_send_msg_audio, 356);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_send_msg_audio_and_video, 357);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_send_msg_card, 358);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_send_msg_empty, 359);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_send_msg_file, 360);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_send_msg_gamification, 361);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_send_msg_goods, 362);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_send_msg_image, 363);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_send_msg_quote, 364);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_send_msg_recall, 365);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_send_msg_red_packet, 366);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_send_msg_share, 367);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_send_msg_text, 368);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_send_msg_tool, 369);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_send_msg_transfer, 370);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_send_msg_url, 371);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_send_msg_video, 372);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_send_post_share, 373);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_sendandrecv_msg_notification, 374);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_shop_helper, 375);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newchat_system_assistant, 376);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_gallery, 377);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_group_chat, 378);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_group_details, 379);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_org_public, 380);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_org_public_white, 381);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_public, 382);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_public_blue, 383);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_public_business, 384);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_public_circle, 385);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_public_transparent, 386);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_red_packet, 387);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_single_chat, 388);
    // Ids 389 to 394 come after the toolbar entries even though their names would sort earlier.
    // They only need to be unique and to match their case labels, so new layouts can likewise take
    // the next free number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_location, 389);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_location, 390);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_list, 391);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_to_ali_pay, 392);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_c2_c, 393);
    // fragment_home takes 394, the highest internal id and the initial capacity given to the
    // table. (394 - 1) / 50 = 7 keeps it inside the last block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 394);
  }

  /**
   * Handles the block for internal ids 351 to 394. The dispatch in getDataBinder sends only ids
   * that give (id - 1) / 50 == 7 here.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, 
      View view, int internalId, Object tag) {
    // Each case accepts only the exact tag string for its own layout. A view whose tag names a
    // different layout throws, and the message includes the received tag, so the wrong binding
    // class is never built. An internal id outside 351 to 394 skips every case and returns null.
    switch(internalId) {
      // newchat_receive_post_share (351) pairs by name with newchat_send_post_share (373). Both
      // sit in this block, but each case accepts only its own tag.
      case 351: {
        if ("layout/newchat_receive_post_share_0".equals(tag)) {
          return new NewchatReceivePostShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_receive_post_share is invalid. Received: " + tag);
      }
      // newchat_recv_msg_recall (352) uses recv where its neighbours use receive, and its send
      // counterpart newchat_send_msg_recall is 365. Each tag must be written as its layout name
      // stands.
      case 352: {
        if ("layout/newchat_recv_msg_recall_0".equals(tag)) {
          return new NewchatRecvMsgRecallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_recv_msg_recall is invalid. Received: " + tag);
      }
      // newchat_send_emoji_fragment (353) and newchat_send_emoji_pop (354) are separate layouts
      // with separate classes. Worked dispatch: (353 - 1) / 50 = 7.
      case 353: {
        if ("layout/newchat_send_emoji_fragment_0".equals(tag)) {
          return new NewchatSendEmojiFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_send_emoji_fragment is invalid. Received: " + tag);
      }
      case 354: {
        if ("layout/newchat_send_emoji_pop_0".equals(tag)) {
          return new NewchatSendEmojiPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_send_emoji_pop is invalid. Received: " + tag);
      }
      case 355: {
        if ("layout/newchat_send_msg_address_0".equals(tag)) {
          return new NewchatSendMsgAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_send_msg_address is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/newchat_send_msg_audio_0".equals(tag)) {
          return new NewchatSendMsgAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_send_msg_audio is invalid. Received: " + tag);
      }
      case 357: {
        if ("layout/newchat_send_msg_audio_and_video_0".equals(tag)) {
          return new NewchatSendMsgAudioAndVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_send_msg_audio_and_video is invalid. Received: " + tag);
      }
      case 358: {
        if ("layout/newchat_send_msg_card_0".equals(tag)) {
          return new NewchatSendMsgCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_send_msg_card is invalid. Received: " + tag);
      }
      case 359: {
        if ("layout/newchat_send_msg_empty_0".equals(tag)) {
          return new NewchatSendMsgEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_send_msg_empty is invalid. Received: " + tag);
      }
      case 360: {
        if ("layout/newchat_send_msg_file_0".equals(tag)) {
          return new NewchatSendMsgFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_send_msg_file is invalid. Received: " + tag);
      }
      case 361: {
        if ("layout/newchat_send_msg_gamification_0".equals(tag)) {
          return new NewchatSendMsgGamificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_send_msg_gamification is invalid. Received: " + tag);
      }
      case 362: {
        if ("layout/newchat_send_msg_goods_0".equals(tag)) {
          return new NewchatSendMsgGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_send_msg_goods is invalid. Received: " + tag);
      }
      case 363: {
        if ("layout/newchat_send_msg_image_0".equals(tag)) {
          return new NewchatSendMsgImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_send_msg_image is invalid. Received: " + tag);
      }
      case 364: {
        if ("layout/newchat_send_msg_quote_0".equals(tag)) {
          return new NewchatSendMsgQuoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_send_msg_quote is invalid. Received: " + tag);
      }
      // newchat_send_msg_recall is 365. A receive-side recall tag reaching this case throws,
      // because it is the tag for the layout at 352.
      case 365: {
        if ("layout/newchat_send_msg_recall_0".equals(tag)) {
          return new NewchatSendMsgRecallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_send_msg_recall is invalid. Received: " + tag);
      }
      case 366: {
        if ("layout/newchat_send_msg_red_packet_0".equals(tag)) {
          return new NewchatSendMsgRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_send_msg_red_packet is invalid. Received: " + tag);
      }
      case 367: {
        if ("layout/newchat_send_msg_share_0".equals(tag)) {
          return new NewchatSendMsgShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_send_msg_share is invalid. Received: " + tag);
      }
      case 368: {
        if ("layout/newchat_send_msg_text_0".equals(tag)) {
          return new NewchatSendMsgTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_send_msg_text is invalid. Received: " + tag);
      }
      case 369: {
        if ("layout/newchat_send_msg_tool_0".equals(tag)) {
          return new NewchatSendMsgToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_send_msg_tool is invalid. Received: " + tag);
      }
      case 370: {
        if ("layout/newchat_send_msg_transfer_0".equals(tag)) {
          return new NewchatSendMsgTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_send_msg_transfer is invalid. Received: " + tag);
      }
      case 371: {
        if ("layout/newchat_send_msg_url_0".equals(tag)) {
          return new NewchatSendMsgUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_send_msg_url is invalid. Received: " + tag);
      }
      case 372: {
        if ("layout/newchat_send_msg_video_0".equals(tag)) {
          return new NewchatSendMsgVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_send_msg_video is invalid. Received: " + tag);
      }
      // newchat_send_post_share (373) comes just before newchat_sendandrecv_msg_notification (374)
      // because "send_" sorts before "senda".
      case 373: {
        if ("layout/newchat_send_post_share_0".equals(tag)) {
          return new NewchatSendPostShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_send_post_share is invalid. Received: " + tag);
      }
      // newchat_sendandrecv_msg_notification is one layout with one tag. Its class,
      // NewchatSendandrecvMsgNotificationBindingImpl, follows that single name.
      case 374: {
        if ("layout/newchat_sendandrecv_msg_notification_0".equals(tag)) {
          return new NewchatSendandrecvMsgNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_sendandrecv_msg_notification is invalid. Received: " + tag);
      }
      case 375: {
        if ("layout/newchat_shop_helper_0".equals(tag)) {
          return new NewchatShopHelperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_shop_helper is invalid. Received: " + tag);
      }
      case 376: {
        if ("layout/newchat_system_assistant_0".equals(tag)) {
          return new NewchatSystemAssistantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_system_assistant is invalid. Received: " + tag);
      }
      // The toolbar_ layouts run from 377 to 388. Several share prefixes, such as toolbar_public
      // at 382 and toolbar_public_blue at 383, so only exact tags select them.
      case 377: {
        if ("layout/toolbar_gallery_0".equals(tag)) {
          return new ToolbarGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_gallery is invalid. Received: " + tag);
      }
      case 378: {
        if ("layout/toolbar_group_chat_0".equals(tag)) {
          return new ToolbarGroupChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_group_chat is invalid. Received: " + tag);
      }
      case 379: {
        if ("layout/toolbar_group_details_0".equals(tag)) {
          return new ToolbarGroupDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_group_details is invalid. Received: " + tag);
      }
      case 380: {
        if ("layout/toolbar_org_public_0".equals(tag)) {
          return new ToolbarOrgPublicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_org_public is invalid. Received: " + tag);
      }
      case 381: {
        if ("layout/toolbar_org_public_white_0".equals(tag)) {
          return new ToolbarOrgPublicWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_org_public_white is invalid. Received: " + tag);
      }
      // toolbar_public (382) is a prefix of toolbar_public_blue, toolbar_public_business,
      // toolbar_public_circle and toolbar_public_transparent (383 to 386). Equality, not a prefix
      // match, keeps a tag for any of those from reaching ToolbarPublicBindingImpl.
      case 382: {
        if ("layout/toolbar_public_0".equals(tag)) {
          return new ToolbarPublicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_public is invalid. Received: " + tag);
      }
      case 383: {
        if ("layout/toolbar_public_blue_0".equals(tag)) {
          return new ToolbarPublicBlueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_public_blue is invalid. Received: " + tag);
      }
      case 384: {
        if ("layout/toolbar_public_business_0".equals(tag)) {
          return new ToolbarPublicBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_public_business is invalid. Received: " + tag);
      }
      case 385: {
        if ("layout/toolbar_public_circle_0".equals(tag)) {
          return new ToolbarPublicCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_public_circle is invalid. Received: " + tag);
      }
      case 386: {
        if ("layout/toolbar_public_transparent_0".equals(tag)) {
          return new ToolbarPublicTransparentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_public_transparent is invalid. Received: " + tag);
      }
      case 387: {
        if ("layout/toolbar_red_packet_0".equals(tag)) {
          return new ToolbarRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_red_packet is invalid. Received: " + tag);
      }
      case 388: {
        if ("layout/toolbar_single_chat_0".equals(tag)) {
          return new ToolbarSingleChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_single_chat is invalid. Received: " + tag);
      }
      // activity_select_location is 389, far from activity_select_location_google at 226. The case
      // for each is found by its number alone, so the distance between them does not matter.
      case 389: {
        if ("layout/activity_select_location_0".equals(tag)) {
          return new ActivitySelectLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_location is invalid. Received: " + tag);
      }
      case 390: {
        if ("layout/activity_show_location_0".equals(tag)) {
          return new ActivityShowLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_location is invalid. Received: " + tag);
      }
      case 391: {
        if ("layout/activity_task_list_0".equals(tag)) {
          return new ActivityTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_list is invalid. Received: " + tag);
      }
      // activity_transfer_to_ali_pay at 392 dispatches here, while its siblings at 268 and 269 go
      // to block 5. Worked: (392 - 1) / 50 = 7 and (268 - 1) / 50 = 5.
      case 392: {
        if ("layout/activity_transfer_to_ali_pay_0".equals(tag)) {
          return new ActivityTransferToAliPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_to_ali_pay is invalid. Received: " + tag);
      }
      // fragment_c2_c uses the c2_c spelling and gets 393. fragment_c2c_ad and the other c2c
      // fragments are 288 to 296, so a tag from that group fails here.
      case 393: {
        if ("layout/fragment_c2_c_0".equals(tag)) {
          return new FragmentC2CBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_c2_c is invalid. Received: " + tag);
      }
      // 394 is the highest case in any block. A layout added as 395 to 400 would still divide to 7
      // and belong in this switch; 401 would divide to 8, which getDataBinder does not handle.
      case 394: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
    }
    // After the last case the switch ends without a default. An id outside 351 to 394 reaches this
    // null, which getDataBinder then returns unchanged.
    return null;
  }

  /**
   * Resolves the resource id before it reads the tag, so a layout missing from
   * INTERNAL_LAYOUT_ID_LOOKUP returns null even when its view has no tag. Only mapped layouts face
   * the tag requirement and the per-case check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, and 0 never appears as a value in the
    // table. That makes 0 a clear marker for a layout this mapper does not handle.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids run from 1 to 394, so this test passes exactly for layouts listed in the static
    // block. Negative values cannot occur, because no put uses one.
    if(localizedLayoutId > 0) {
      // getTag reads the root view's plain tag. The tag is read once here and passed down, so the
      // helper compares the same object that this null check tested.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag throws a plain RuntimeException, unlike the IllegalArgumentException a
        // wrong tag produces in the helpers. The message here does not name the layout.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into blocks of 50 ids, one helper method per block
      switch((localizedLayoutId - 1) / 50) {
        // Worked example: internal id 7 gives (7 - 1) / 50 = 0, so block 0's helper handles it.
        // Every helper receives the internal id unchanged and matches it against the same numbers
        // as the lookup.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100 arrive here. For example, 73 gives (73 - 1) / 50 = 72 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        // 394 gives (394 - 1) / 50 = 7, so eight cases, 0 to 7, cover every id in the table. No
        // block index above 7 can arise from the shown lookup values.
        case 7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource id has no entry in INTERNAL_LAYOUT_ID_LOOKUP. The null also
    // results if a helper's switch matches no case, which the block arithmetic prevents for listed
    // ids.
    return null;
  }

  /**
   * Takes several root views for one layout but constructs no binding for any layout: every path
   * either throws or returns null. Only the first view's tag is ever inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, so the views[0] access below cannot fail
    // with an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is checked. Tags on the remaining views are never read, so a null tag
      // there does not throw.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Thrown only when the layout is listed in INTERNAL_LAYOUT_ID_LOOKUP and the first view
        // has no tag. An unlisted layout skips this check entirely.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both a mapped layout with a tagged first view and an unmapped layout end here. This method
    // never reaches the per-layout helpers.
    return null;
  }

  /**
   * Reverses the tag check: given a string such as "layout/activity_main_0" it returns
   * R.layout.activity_main. It returns a resource id, not an internal id, so getDataBinder must
   * map it through INTERNAL_LAYOUT_ID_LOOKUP again.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // 0 is never a valid R.layout value, so passing this result on to getDataBinder finds no
      // entry and returns null. Returning here also means InnerLayoutIdLookup is not initialized
      // by a null tag.
      return 0;
    }
    // HashMap.get returns null for any string not among the 394 keys, including tags that differ
    // only in letter case or in the _0 suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException. The conditional turns a missing
    // key into 0 before unboxing happens.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. Only 0, 1 and 2 are known; any other value,
   * including a negative one, yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks, and the value goes back to the caller as
    // is. For example, 3 gives null, while 2 gives "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The result is returned without a null check, so callers must handle null for ids outside 0
    // to 2.
    return tmpVal;
  }

  /**
   * Returns a new list and a new mapper object on every call. The list holds one entry: the mapper
   * from the androidx base adapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class has the same simple name as this
    // one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }



  /**
   * A holder class whose static block runs only when sKeys is first read, which in the shown code
   * happens inside convertBrIdToString. The outer class can therefore initialize without filling
   * this table.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three puts below, one for each id from 0 to 2.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to "_all". Because SparseArray.get returns null for missing keys, this entry is
      // what makes 0 a known id rather than an unknown one.
      sKeys.put(0, "_all");
      // Id 1 maps to "item". Both this and id 2 are the names convertBrIdToString returns for
      // those numbers.
      sKeys.put(1, "item");
      // Id 2 maps to "viewModel", the highest known id. Any id of 3 or more returns null from
      // convertBrIdToString.
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Filled when sKeys is first read, which in the shown code happens only in getLayoutId with a
   * non-null tag. It is independent of INTERNAL_LAYOUT_ID_LOOKUP, which fills when the outer class
   * initializes.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 394 matches the number of put calls below. HashMap rounds it up to 512 buckets with a
     * resize threshold of 384 at the default 0.75 load factor. The table therefore doubles to 1024
     * buckets while the last few entries go in, and that happens once, during this initializer.
     * Keep the figure in step with the entry count when layouts are added or removed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(394);

    static {
      // Keys are the exact strings the switch cases compare against; values are R.layout ids, not
      // internal ids. HashMap.put on an existing key replaces the value, so a duplicated string
      // would keep only the last layout.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_account_security_0", R.layout.activity_account_security);
      sKeys.put("layout/activity_add_address_0", R.layout.activity_add_address);
      sKeys.put("layout/activity_add_c2_c_bank_card_0", R.layout.activity_add_c2_c_bank_card);
      sKeys.put("layout/activity_add_c2_c_cash_0", R.layout.activity_add_c2_c_cash);
      sKeys.put("layout/activity_add_c2c_pay_model_0", R.layout.activity_add_c2c_pay_model);
      sKeys.put("layout/activity_add_friend_0", R.layout.activity_add_friend);
      sKeys.put("layout/activity_add_new_wallet_0", R.layout.activity_add_new_wallet);
      sKeys.put("layout/activity_address_book_0", R.layout.activity_address_book);
      sKeys.put("layout/activity_area_code_0", R.layout.activity_area_code);
      sKeys.put("layout/activity_area_country_code_0", R.layout.activity_area_country_code);
      sKeys.put("layout/activity_asset_current_0", R.layout.activity_asset_current);
      sKeys.put("layout/activity_assistant_chat_0", R.layout.activity_assistant_chat);
      sKeys.put("layout/activity_assistant_setting_0", R.layout.activity_assistant_setting);
      sKeys.put("layout/activity_authorization_login_0", R.layout.activity_authorization_login);
      sKeys.put("layout/activity_bank_recharge_0", R.layout.activity_bank_recharge);
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_bill_0", R.layout.activity_bill);
      sKeys.put("layout/activity_bill_details_0", R.layout.activity_bill_details);
      sKeys.put("layout/activity_bind_alipay_0", R.layout.activity_bind_alipay);
      sKeys.put("layout/activity_bind_bank_card_0", R.layout.activity_bind_bank_card);
      sKeys.put("layout/activity_bind_device_0", R.layout.activity_bind_device);
      sKeys.put("layout/activity_bind_email_0", R.layout.activity_bind_email);
      sKeys.put("layout/activity_bind_ican_id_0", R.layout.activity_bind_ican_id);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_bind_success_0", R.layout.activity_bind_success);
      sKeys.put("layout/activity_business_details_0", R.layout.activity_business_details);
      sKeys.put("layout/activity_business_list_0", R.layout.activity_business_list);
      sKeys.put("layout/activity_business_my_0", R.layout.activity_business_my);
      sKeys.put("layout/activity_business_photo_wall_0", R.layout.activity_business_photo_wall);
      sKeys.put("layout/activity_business_user_info_0", R.layout.activity_business_user_info);
      sKeys.put("layout/activity_buy_success_0", R.layout.activity_buy_success);
      sKeys.put("layout/activity_buy_vip_or_id_0", R.layout.activity_buy_vip_or_id);
      sKeys.put("layout/activity_c2_c_ad_list_0", R.layout.activity_c2_c_ad_list);
      sKeys.put("layout/activity_c2_c_add_address_0", R.layout.activity_c2_c_add_address);
      sKeys.put("layout/activity_c2_c_appeal_0", R.layout.activity_c2_c_appeal);
      sKeys.put("layout/activity_c2_c_bill_0", R.layout.activity_c2_c_bill);
      sKeys.put("layout/activity_c2_c_bill_details_0", R.layout.activity_c2_c_bill_details);
      sKeys.put("layout/activity_c2_c_buy_currency_0", R.layout.activity_c2_c_buy_currency);
      sKeys.put("layout/activity_c2_c_cancel_order_0", R.layout.activity_c2_c_cancel_order);
      sKeys.put("layout/activity_c2_c_confirm_receipt_0", R.layout.activity_c2_c_confirm_receipt);
      sKeys.put("layout/activity_c2_c_currency_0", R.layout.activity_c2_c_currency);
      sKeys.put("layout/activity_c2_c_evaluation_list_0", R.layout.activity_c2_c_evaluation_list);
      sKeys.put("layout/activity_c2_c_history_ad_list_0", R.layout.activity_c2_c_history_ad_list);
      sKeys.put("layout/activity_c2_c_order_appeal_0", R.layout.activity_c2_c_order_appeal);
      sKeys.put("layout/activity_c2_c_order_confirm_0", R.layout.activity_c2_c_order_confirm);
      sKeys.put("layout/activity_c2_c_order_details_0", R.layout.activity_c2_c_order_details);
      sKeys.put("layout/activity_c2_c_order_status_0", R.layout.activity_c2_c_order_status);
      sKeys.put("layout/activity_c2_c_pay_0", R.layout.activity_c2_c_pay);
      sKeys.put("layout/activity_c2_c_pay_money_0", R.layout.activity_c2_c_pay_money);
      // "layout/activity_c2_c_pay_result_0" maps back to R.layout.activity_c2_c_pay_result. The
      // lookup turns that into 51, so getLayoutId and getDataBinder agree on this layout.
      sKeys.put("layout/activity_c2_c_pay_result_0", R.layout.activity_c2_c_pay_result);
      sKeys.put("layout/activity_c2_c_payment_0", R.layout.activity_c2_c_payment);
      sKeys.put("layout/activity_c2_c_payment_method_0", R.layout.activity_c2_c_payment_method);
      sKeys.put("layout/activity_c2_c_question_0", R.layout.activity_c2_c_question);
      sKeys.put("layout/activity_c2_c_receive_code_0", R.layout.activity_c2_c_receive_code);
      sKeys.put("layout/activity_c2_c_recharge_0", R.layout.activity_c2_c_recharge);
      sKeys.put("layout/activity_c2_c_recharge_details_0", R.layout.activity_c2_c_recharge_details);
      sKeys.put("layout/activity_c2_c_release_ad_0", R.layout.activity_c2_c_release_ad);
      sKeys.put("layout/activity_c2_c_select_currency_0", R.layout.activity_c2_c_select_currency);
      sKeys.put("layout/activity_c2_c_sell_currency_0", R.layout.activity_c2_c_sell_currency);
      sKeys.put("layout/activity_c2_c_set_money_0", R.layout.activity_c2_c_set_money);
      sKeys.put("layout/activity_c2_c_transfer_0", R.layout.activity_c2_c_transfer);
      sKeys.put("layout/activity_c2_c_transfer_account_0", R.layout.activity_c2_c_transfer_account);
      sKeys.put("layout/activity_c2_c_transfer_list_0", R.layout.activity_c2_c_transfer_list);
      sKeys.put("layout/activity_c2_c_user_info_0", R.layout.activity_c2_c_user_info);
      sKeys.put("layout/activity_c2_c_user_more_info_0", R.layout.activity_c2_c_user_more_info);
      sKeys.put("layout/activity_c2_c_withdraw_0", R.layout.activity_c2_c_withdraw);
      sKeys.put("layout/activity_c2_c_withdraw_result_0", R.layout.activity_c2_c_withdraw_result);
      sKeys.put("layout/activity_c2_cflash_exchange_0", R.layout.activity_c2_cflash_exchange);
      sKeys.put("layout/activity_c2c_chat_0", R.layout.activity_c2c_chat);
      sKeys.put("layout/activity_c2c_collect_currency_0", R.layout.activity_c2c_collect_currency);
      sKeys.put("layout/activity_c2c_helper_chat_0", R.layout.activity_c2c_helper_chat);
      sKeys.put("layout/activity_c_2_c_0", R.layout.activity_c_2_c);
      sKeys.put("layout/activity_call_recharge_details_0", R.layout.activity_call_recharge_details);
      sKeys.put("layout/activity_call_recharge_list_0", R.layout.activity_call_recharge_list);
      sKeys.put("layout/activity_card_assistant_chat_0", R.layout.activity_card_assistant_chat);
      sKeys.put("layout/activity_cash_out_0", R.layout.activity_cash_out);
      sKeys.put("layout/activity_cash_out_cloud_0", R.layout.activity_cash_out_cloud);
      sKeys.put("layout/activity_cash_out_record_0", R.layout.activity_cash_out_record);
      sKeys.put("layout/activity_chat_appearance_0", R.layout.activity_chat_appearance);
      sKeys.put("layout/activity_chat_setting_0", R.layout.activity_chat_setting);
      sKeys.put("layout/activity_chat_wallpaper_0", R.layout.activity_chat_wallpaper);
      sKeys.put("layout/activity_circle_chat_record_0", R.layout.activity_circle_chat_record);
      sKeys.put("layout/activity_cloud_wallet_0", R.layout.activity_cloud_wallet);
      sKeys.put("layout/activity_coin_market_0", R.layout.activity_coin_market);
      sKeys.put("layout/activity_coin_market_graph_0", R.layout.activity_coin_market_graph);
      sKeys.put("layout/activity_collection_record_0", R.layout.activity_collection_record);
      sKeys.put("layout/activity_complaint_list_0", R.layout.activity_complaint_list);
      sKeys.put("layout/activity_complaint_submit_0", R.layout.activity_complaint_submit);
      sKeys.put("layout/activity_confirm_transfer_0", R.layout.activity_confirm_transfer);
      sKeys.put("layout/activity_confirm_utility_pay_0", R.layout.activity_confirm_utility_pay);
      sKeys.put("layout/activity_create_new_chat_0", R.layout.activity_create_new_chat);
      sKeys.put("layout/activity_device_verification_0", R.layout.activity_device_verification);
      sKeys.put("layout/activity_dynamic_chat_helper_0", R.layout.activity_dynamic_chat_helper);
      sKeys.put("layout/activity_edit_quick_message_0", R.layout.activity_edit_quick_message);
      sKeys.put("layout/activity_email_binding_0", R.layout.activity_email_binding);
      sKeys.put("layout/activity_enabled_country_0", R.layout.activity_enabled_country);
      sKeys.put("layout/activity_entertainment_buy_record_0", R.layout.activity_entertainment_buy_record);
      sKeys.put("layout/activity_entertainment_details_0", R.layout.activity_entertainment_details);
      sKeys.put("layout/activity_entertainment_record_0", R.layout.activity_entertainment_record);
      sKeys.put("layout/activity_error_file_list_0", R.layout.activity_error_file_list);
      sKeys.put("layout/activity_exchange_currency_0", R.layout.activity_exchange_currency);
      sKeys.put("layout/activity_exchange_currency_rate_0", R.layout.activity_exchange_currency_rate);
      sKeys.put("layout/activity_exchange_rate_0", R.layout.activity_exchange_rate);
      sKeys.put("layout/activity_find_function_0", R.layout.activity_find_function);
      sKeys.put("layout/activity_find_pay_pwd_0", R.layout.activity_find_pay_pwd);
      sKeys.put("layout/activity_find_pwd_0", R.layout.activity_find_pwd);
      sKeys.put("layout/activity_forward_0", R.layout.activity_forward);
      sKeys.put("layout/activity_free_pass_setting_0", R.layout.activity_free_pass_setting);
      sKeys.put("layout/activity_friend_circle_0", R.layout.activity_friend_circle);
      sKeys.put("layout/activity_friend_circle_details_0", R.layout.activity_friend_circle_details);
      sKeys.put("layout/activity_friend_circle_notice_0", R.layout.activity_friend_circle_notice);
      sKeys.put("layout/activity_friend_detail_0", R.layout.activity_friend_detail);
      sKeys.put("layout/activity_friend_list_0", R.layout.activity_friend_list);
      sKeys.put("layout/activity_gallery_main_0", R.layout.activity_gallery_main);
      sKeys.put("layout/activity_group_announce_0", R.layout.activity_group_announce);
      sKeys.put("layout/activity_group_chat_0", R.layout.activity_group_chat);
      sKeys.put("layout/activity_group_detail_0", R.layout.activity_group_detail);
      sKeys.put("layout/activity_group_invited_details_0", R.layout.activity_group_invited_details);
      sKeys.put("layout/activity_group_list_0", R.layout.activity_group_list);
      sKeys.put("layout/activity_group_management_0", R.layout.activity_group_management);
      sKeys.put("layout/activity_group_member_0", R.layout.activity_group_member);
      sKeys.put("layout/activity_group_notice_0", R.layout.activity_group_notice);
      sKeys.put("layout/activity_group_qr_code_0", R.layout.activity_group_qr_code);
      sKeys.put("layout/activity_group_restricted_user_0", R.layout.activity_group_restricted_user);
      sKeys.put("layout/activity_group_role_change_0", R.layout.activity_group_role_change);
      sKeys.put("layout/activity_group_simple_detail_0", R.layout.activity_group_simple_detail);
      sKeys.put("layout/activity_im_custom_service_list_0", R.layout.activity_im_custom_service_list);
      sKeys.put("layout/activity_image_preview_0", R.layout.activity_image_preview);
      sKeys.put("layout/activity_imagepicker_0", R.layout.activity_imagepicker);
      sKeys.put("layout/activity_images_show_0", R.layout.activity_images_show);
      sKeys.put("layout/activity_info_set_up_0", R.layout.activity_info_set_up);
      sKeys.put("layout/activity_invited_mail_list_0", R.layout.activity_invited_mail_list);
      sKeys.put("layout/activity_lfile_picker_0", R.layout.activity_lfile_picker);
      sKeys.put("layout/activity_linked_devices_0", R.layout.activity_linked_devices);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_m_f_consumption_details_0", R.layout.activity_m_f_consumption_details);
      sKeys.put("layout/activity_m_f_details_0", R.layout.activity_m_f_details);
      sKeys.put("layout/activity_m_f_expenses_record_0", R.layout.activity_m_f_expenses_record);
      sKeys.put("layout/activity_m_f_my_0", R.layout.activity_m_f_my);
      sKeys.put("layout/activity_m_f_photo_wall_0", R.layout.activity_m_f_photo_wall);
      sKeys.put("layout/activity_m_f_user_list_0", R.layout.activity_m_f_user_list);
      sKeys.put("layout/activity_machine_assistant_chat_0", R.layout.activity_machine_assistant_chat);
      // Round trip: getLayoutId("layout/activity_main_0") returns R.layout.activity_main,
      // INTERNAL_LAYOUT_ID_LOOKUP turns that into 144, and case 144 checks this same string.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_make_friend_buy_0", R.layout.activity_make_friend_buy);
      sKeys.put("layout/activity_make_friend_complaint_0", R.layout.activity_make_friend_complaint);
      sKeys.put("layout/activity_make_friend_details_0", R.layout.activity_make_friend_details);
      sKeys.put("layout/activity_make_friend_list_0", R.layout.activity_make_friend_list);
      sKeys.put("layout/activity_make_friend_more_0", R.layout.activity_make_friend_more);
      sKeys.put("layout/activity_make_friend_my_0", R.layout.activity_make_friend_my);
      sKeys.put("layout/activity_make_friend_my_picture_0", R.layout.activity_make_friend_my_picture);
      sKeys.put("layout/activity_make_friend_select_hobby_0", R.layout.activity_make_friend_select_hobby);
      sKeys.put("layout/activity_make_friend_set_up_0", R.layout.activity_make_friend_set_up);
      sKeys.put("layout/activity_make_friend_show_user_list_0", R.layout.activity_make_friend_show_user_list);
      sKeys.put("layout/activity_make_friend_user_info_0", R.layout.activity_make_friend_user_info);
      sKeys.put("layout/activity_make_friend_user_info_back_0", R.layout.activity_make_friend_user_info_back);
      sKeys.put("layout/activity_match_mail_list_0", R.layout.activity_match_mail_list);
      sKeys.put("layout/activity_mf_circle_chat_0", R.layout.activity_mf_circle_chat);
      sKeys.put("layout/activity_mf_purchased_package_0", R.layout.activity_mf_purchased_package);
      sKeys.put("layout/activity_more_entertainment_0", R.layout.activity_more_entertainment);
      sKeys.put("layout/activity_more_features_0", R.layout.activity_more_features);
      sKeys.put("layout/activity_more_user_info_0", R.layout.activity_more_user_info);
      sKeys.put("layout/activity_my_address_0", R.layout.activity_my_address);
      sKeys.put("layout/activity_my_ali_pay_0", R.layout.activity_my_ali_pay);
      sKeys.put("layout/activity_my_assets_0", R.layout.activity_my_assets);
      sKeys.put("layout/activity_my_bank_card_0", R.layout.activity_my_bank_card);
      sKeys.put("layout/activity_my_black_list_0", R.layout.activity_my_black_list);
      sKeys.put("layout/activity_my_collection_0", R.layout.activity_my_collection);
      sKeys.put("layout/activity_my_invite_0", R.layout.activity_my_invite);
      sKeys.put("layout/activity_my_qr_code_0", R.layout.activity_my_qr_code);
      sKeys.put("layout/activity_my_video_0", R.layout.activity_my_video);
      sKeys.put("layout/activity_my_wallet_0", R.layout.activity_my_wallet);
      sKeys.put("layout/activity_nearby_0", R.layout.activity_nearby);
      sKeys.put("layout/activity_nearby_set_up_0", R.layout.activity_nearby_set_up);
      sKeys.put("layout/activity_new_friend_0", R.layout.activity_new_friend);
      sKeys.put("layout/activity_new_message_notice_0", R.layout.activity_new_message_notice);
      sKeys.put("layout/activity_news_0", R.layout.activity_news);
      sKeys.put("layout/activity_org_assign_level_0", R.layout.activity_org_assign_level);
      sKeys.put("layout/activity_org_contacts_0", R.layout.activity_org_contacts);
      sKeys.put("layout/activity_org_invite_0", R.layout.activity_org_invite);
      sKeys.put("layout/activity_org_main_0", R.layout.activity_org_main);
      sKeys.put("layout/activity_org_member_0", R.layout.activity_org_member);
      sKeys.put("layout/activity_org_member_profile_0", R.layout.activity_org_member_profile);
      sKeys.put("layout/activity_org_pending_trans_details_0", R.layout.activity_org_pending_trans_details);
      sKeys.put("layout/activity_org_permission_member_0", R.layout.activity_org_permission_member);
      sKeys.put("layout/activity_org_settings_0", R.layout.activity_org_settings);
      sKeys.put("layout/activity_org_trans_details_0", R.layout.activity_org_trans_details);
      sKeys.put("layout/activity_org_trans_member_0", R.layout.activity_org_trans_member);
      sKeys.put("layout/activity_org_transaction_0", R.layout.activity_org_transaction);
      sKeys.put("layout/activity_otp_notice_0", R.layout.activity_otp_notice);
      sKeys.put("layout/activity_pay_code_0", R.layout.activity_pay_code);
      sKeys.put("layout/activity_pay_manger_0", R.layout.activity_pay_manger);
      sKeys.put("layout/activity_pay_model_0", R.layout.activity_pay_model);
      sKeys.put("layout/activity_pay_money_0", R.layout.activity_pay_money);
      sKeys.put("layout/activity_pay_result_0", R.layout.activity_pay_result);
      sKeys.put("layout/activity_pay_third_0", R.layout.activity_pay_third);
      sKeys.put("layout/activity_permission_setting_0", R.layout.activity_permission_setting);
      sKeys.put("layout/activity_personal_avatar_0", R.layout.activity_personal_avatar);
      sKeys.put("layout/activity_privacy_setting_0", R.layout.activity_privacy_setting);
      sKeys.put("layout/activity_private_chat_record_0", R.layout.activity_private_chat_record);
      sKeys.put("layout/activity_quick_log_in_0", R.layout.activity_quick_log_in);
      sKeys.put("layout/activity_rate_0", R.layout.activity_rate);
      sKeys.put("layout/activity_receive_red_packet_record_0", R.layout.activity_receive_red_packet_record);
      sKeys.put("layout/activity_receiving_code_0", R.layout.activity_receiving_code);
      sKeys.put("layout/activity_recent_record_0", R.layout.activity_recent_record);
      sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
      sKeys.put("layout/activity_recharge_price_0", R.layout.activity_recharge_price);
      sKeys.put("layout/activity_recharge_record_0", R.layout.activity_recharge_record);
      sKeys.put("layout/activity_recommend_people_0", R.layout.activity_recommend_people);
      sKeys.put("layout/activity_record_details_0", R.layout.activity_record_details);
      sKeys.put("layout/activity_red_pack_detail_0", R.layout.activity_red_pack_detail);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_release_post_0", R.layout.activity_release_post);
      sKeys.put("layout/activity_release_privacy_0", R.layout.activity_release_privacy);
      sKeys.put("layout/activity_reset_pwd_0", R.layout.activity_reset_pwd);
      sKeys.put("layout/activity_rmbprice_0", R.layout.activity_rmbprice);
      sKeys.put("layout/activity_scan_0", R.layout.activity_scan);
      sKeys.put("layout/activity_scan_login_0", R.layout.activity_scan_login);
      sKeys.put("layout/activity_search_bank_0", R.layout.activity_search_bank);
      sKeys.put("layout/activity_search_contact_0", R.layout.activity_search_contact);
      sKeys.put("layout/activity_search_user_0", R.layout.activity_search_user);
      sKeys.put("layout/activity_secret_single_chat_0", R.layout.activity_secret_single_chat);
      sKeys.put("layout/activity_select_bank_0", R.layout.activity_select_bank);
      sKeys.put("layout/activity_select_category_0", R.layout.activity_select_category);
      sKeys.put("layout/activity_select_currency_0", R.layout.activity_select_currency);
      sKeys.put("layout/activity_select_location_google_0", R.layout.activity_select_location_google);
      sKeys.put("layout/activity_send_multi_red_0", R.layout.activity_send_multi_red);
      sKeys.put("layout/activity_send_red_packet_record_0", R.layout.activity_send_red_packet_record);
      sKeys.put("layout/activity_send_single_red_0", R.layout.activity_send_single_red);
      sKeys.put("layout/activity_send_vip_red_0", R.layout.activity_send_vip_red);
      sKeys.put("layout/activity_service_web_0", R.layout.activity_service_web);
      sKeys.put("layout/activity_set_administrator_0", R.layout.activity_set_administrator);
      sKeys.put("layout/activity_set_money_0", R.layout.activity_set_money);
      sKeys.put("layout/activity_set_pay_money_0", R.layout.activity_set_pay_money);
      sKeys.put("layout/activity_set_pay_pwd_0", R.layout.activity_set_pay_pwd);
      sKeys.put("layout/activity_set_pwd_0", R.layout.activity_set_pwd);
      sKeys.put("layout/activity_set_restricted_users_0", R.layout.activity_set_restricted_users);
      sKeys.put("layout/activity_set_up_0", R.layout.activity_set_up);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_shop_helper_chat_0", R.layout.activity_shop_helper_chat);
      sKeys.put("layout/activity_show_gamification_0", R.layout.activity_show_gamification);
      sKeys.put("layout/activity_show_location_google_0", R.layout.activity_show_location_google);
      sKeys.put("layout/activity_show_more_search_message_0", R.layout.activity_show_more_search_message);
      sKeys.put("layout/activity_show_news_0", R.layout.activity_show_news);
      sKeys.put("layout/activity_show_post_image_list_0", R.layout.activity_show_post_image_list);
      sKeys.put("layout/activity_show_release_video_details_0", R.layout.activity_show_release_video_details);
      sKeys.put("layout/activity_show_shop_0", R.layout.activity_show_shop);
      sKeys.put("layout/activity_show_text_0", R.layout.activity_show_text);
      sKeys.put("layout/activity_show_video_details_0", R.layout.activity_show_video_details);
      sKeys.put("layout/activity_show_web_0", R.layout.activity_show_web);
      sKeys.put("layout/activity_show_web_pay_0", R.layout.activity_show_web_pay);
      sKeys.put("layout/activity_signature_0", R.layout.activity_signature);
      sKeys.put("layout/activity_single_chat_0", R.layout.activity_single_chat);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_sri_pay_0", R.layout.activity_sri_pay);
      sKeys.put("layout/activity_start_org_0", R.layout.activity_start_org);
      sKeys.put("layout/activity_swipe_0", R.layout.activity_swipe);
      sKeys.put("layout/activity_system_announcement_0", R.layout.activity_system_announcement);
      sKeys.put("layout/activity_system_chat_0", R.layout.activity_system_chat);
      sKeys.put("layout/activity_t_t_pay_0", R.layout.activity_t_t_pay);
      sKeys.put("layout/activity_third_pay_result_0", R.layout.activity_third_pay_result);
      sKeys.put("layout/activity_top_0", R.layout.activity_top);
      sKeys.put("layout/activity_transaction_history_0", R.layout.activity_transaction_history);
      sKeys.put("layout/activity_transfer_account_0", R.layout.activity_transfer_account);
      sKeys.put("layout/activity_transfer_asset_member_0", R.layout.activity_transfer_asset_member);
      sKeys.put("layout/activity_transfer_history_0", R.layout.activity_transfer_history);
      sKeys.put("layout/activity_transfer_result_0", R.layout.activity_transfer_result);
      sKeys.put("layout/activity_transfer_to_bank_0", R.layout.activity_transfer_to_bank);
      sKeys.put("layout/activity_transfer_to_other_pay_0", R.layout.activity_transfer_to_other_pay);
      sKeys.put("layout/activity_un_support_file_0", R.layout.activity_un_support_file);
      sKeys.put("layout/activity_update_pwd_0", R.layout.activity_update_pwd);
      sKeys.put("layout/activity_update_security_levels_0", R.layout.activity_update_security_levels);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_utility_pay_list_0", R.layout.activity_utility_pay_list);
      sKeys.put("layout/activity_utility_pay_record_0", R.layout.activity_utility_pay_record);
      sKeys.put("layout/activity_utility_pay_record_details_0", R.layout.activity_utility_pay_record_details);
      sKeys.put("layout/activity_utility_pay_result_0", R.layout.activity_utility_pay_result);
      sKeys.put("layout/activity_utility_payments_0", R.layout.activity_utility_payments);
      sKeys.put("layout/activity_verified_0", R.layout.activity_verified);
      sKeys.put("layout/activity_vip_setting_0", R.layout.activity_vip_setting);
      sKeys.put("layout/activity_wallet_detail_0", R.layout.activity_wallet_detail);
      sKeys.put("layout/activity_wallet_topup_0", R.layout.activity_wallet_topup);
      sKeys.put("layout/activity_watch_wallet_list_0", R.layout.activity_watch_wallet_list);
      sKeys.put("layout/fragment_asset_exchange_0", R.layout.fragment_asset_exchange);
      sKeys.put("layout/fragment_asset_wallet_0", R.layout.fragment_asset_wallet);
      sKeys.put("layout/fragment_base_0", R.layout.fragment_base);
      sKeys.put("layout/fragment_buy_id_0", R.layout.fragment_buy_id);
      sKeys.put("layout/fragment_c2c_ad_0", R.layout.fragment_c2c_ad);
      sKeys.put("layout/fragment_c2c_free_0", R.layout.fragment_c2c_free);
      sKeys.put("layout/fragment_c2c_list_0", R.layout.fragment_c2c_list);
      sKeys.put("layout/fragment_c2c_my_0", R.layout.fragment_c2c_my);
      sKeys.put("layout/fragment_c2c_my_order_0", R.layout.fragment_c2c_my_order);
      sKeys.put("layout/fragment_c2c_order_0", R.layout.fragment_c2c_order);
      sKeys.put("layout/fragment_c2c_order_list_0", R.layout.fragment_c2c_order_list);
      sKeys.put("layout/fragment_c2c_quick_0", R.layout.fragment_c2c_quick);
      sKeys.put("layout/fragment_c2c_wallet_0", R.layout.fragment_c2c_wallet);
      sKeys.put("layout/fragment_cash_ali_pay_0", R.layout.fragment_cash_ali_pay);
      sKeys.put("layout/fragment_cash_bank_0", R.layout.fragment_cash_bank);
      sKeys.put("layout/fragment_coin_market_0", R.layout.fragment_coin_market);
      sKeys.put("layout/fragment_contact_list_0", R.layout.fragment_contact_list);
      sKeys.put("layout/fragment_diamond_vip_0", R.layout.fragment_diamond_vip);
      sKeys.put("layout/fragment_emoji_list_0", R.layout.fragment_emoji_list);
      sKeys.put("layout/fragment_find_0", R.layout.fragment_find);
      sKeys.put("layout/fragment_foreign_currency_0", R.layout.fragment_foreign_currency);
      sKeys.put("layout/fragment_high_vip_0", R.layout.fragment_high_vip);
      sKeys.put("layout/fragment_list_price_0", R.layout.fragment_list_price);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_release_ad_first_0", R.layout.fragment_release_ad_first);
      sKeys.put("layout/fragment_release_ad_second_0", R.layout.fragment_release_ad_second);
      sKeys.put("layout/fragment_release_ad_third_0", R.layout.fragment_release_ad_third);
      sKeys.put("layout/fragment_rmb_price_0", R.layout.fragment_rmb_price);
      sKeys.put("layout/fragment_share_0", R.layout.fragment_share);
      sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
      sKeys.put("layout/fragment_sliding_0", R.layout.fragment_sliding);
      sKeys.put("layout/fragment_start_org_first_0", R.layout.fragment_start_org_first);
      sKeys.put("layout/fragment_start_org_second_0", R.layout.fragment_start_org_second);
      sKeys.put("layout/fragment_tab_find_0", R.layout.fragment_tab_find);
      sKeys.put("layout/fragment_tab_wallet_0", R.layout.fragment_tab_wallet);
      // "layout/item_0" maps to R.layout.item, whose internal id is 323. The key must match case
      // 323's literal exactly, or getLayoutId and the tag check would disagree.
      sKeys.put("layout/item_0", R.layout.item);
      sKeys.put("layout/layout_chat_bottom_0", R.layout.layout_chat_bottom);
      sKeys.put("layout/layout_loading_view_0", R.layout.layout_loading_view);
      sKeys.put("layout/newchat_announcement_0", R.layout.newchat_announcement);
      sKeys.put("layout/newchat_assistant_0", R.layout.newchat_assistant);
      sKeys.put("layout/newchat_c2c_helper_0", R.layout.newchat_c2c_helper);
      sKeys.put("layout/newchat_card_status_change_0", R.layout.newchat_card_status_change);
      sKeys.put("layout/newchat_card_transaction_0", R.layout.newchat_card_transaction);
      sKeys.put("layout/newchat_dynamic_message_helper_0", R.layout.newchat_dynamic_message_helper);
      sKeys.put("layout/newchat_fragment_more_input_viewpager_0", R.layout.newchat_fragment_more_input_viewpager);
      sKeys.put("layout/newchat_machine_transfer_0", R.layout.newchat_machine_transfer);
      sKeys.put("layout/newchat_otp_notice_0", R.layout.newchat_otp_notice);
      sKeys.put("layout/newchat_receive_msg_address_0", R.layout.newchat_receive_msg_address);
      sKeys.put("layout/newchat_receive_msg_audio_0", R.layout.newchat_receive_msg_audio);
      sKeys.put("layout/newchat_receive_msg_audio_and_video_0", R.layout.newchat_receive_msg_audio_and_video);
      sKeys.put("layout/newchat_receive_msg_card_0", R.layout.newchat_receive_msg_card);
      sKeys.put("layout/newchat_receive_msg_file_0", R.layout.newchat_receive_msg_file);
      sKeys.put("layout/newchat_receive_msg_gamificaiton_0", R.layout.newchat_receive_msg_gamificaiton);
      sKeys.put("layout/newchat_receive_msg_goods_0", R.layout.newchat_receive_msg_goods);
      sKeys.put("layout/newchat_receive_msg_image_0", R.layout.newchat_receive_msg_image);
      sKeys.put("layout/newchat_receive_msg_quote_0", R.layout.newchat_receive_msg_quote);
      sKeys.put("layout/newchat_receive_msg_red_packet_0", R.layout.newchat_receive_msg_red_packet);
      sKeys.put("layout/newchat_receive_msg_search_0", R.layout.newchat_receive_msg_search);
      sKeys.put("layout/newchat_receive_msg_share_0", R.layout.newchat_receive_msg_share);
      sKeys.put("layout/newchat_receive_msg_text_0", R.layout.newchat_receive_msg_text);
      sKeys.put("layout/newchat_receive_msg_transfer_0", R.layout.newchat_receive_msg_transfer);
      sKeys.put("layout/newchat_receive_msg_url_0", R.layout.newchat_receive_msg_url);
      sKeys.put("layout/newchat_receive_msg_video_0", R.layout.newchat_receive_msg_video);
      sKeys.put("layout/newchat_receive_post_share_0", R.layout.newchat_receive_post_share);
      sKeys.put("layout/newchat_recv_msg_recall_0", R.layout.newchat_recv_msg_recall);
      sKeys.put("layout/newchat_send_emoji_fragment_0", R.layout.newchat_send_emoji_fragment);
      sKeys.put("layout/newchat_send_emoji_pop_0", R.layout.newchat_send_emoji_pop);
      sKeys.put("layout/newchat_send_msg_address_0", R.layout.newchat_send_msg_address);
      sKeys.put("layout/newchat_send_msg_audio_0", R.layout.newchat_send_msg_audio);
      sKeys.put("layout/newchat_send_msg_audio_and_video_0", R.layout.newchat_send_msg_audio_and_video);
      sKeys.put("layout/newchat_send_msg_card_0", R.layout.newchat_send_msg_card);
      sKeys.put("layout/newchat_send_msg_empty_0", R.layout.newchat_send_msg_empty);
      sKeys.put("layout/newchat_send_msg_file_0", R.layout.newchat_send_msg_file);
      sKeys.put("layout/newchat_send_msg_gamification_0", R.layout.newchat_send_msg_gamification);
      sKeys.put("layout/newchat_send_msg_goods_0", R.layout.newchat_send_msg_goods);
      sKeys.put("layout/newchat_send_msg_image_0", R.layout.newchat_send_msg_image);
      sKeys.put("layout/newchat_send_msg_quote_0", R.layout.newchat_send_msg_quote);
      sKeys.put("layout/newchat_send_msg_recall_0", R.layout.newchat_send_msg_recall);
      sKeys.put("layout/newchat_send_msg_red_packet_0", R.layout.newchat_send_msg_red_packet);
      sKeys.put("layout/newchat_send_msg_share_0", R.layout.newchat_send_msg_share);
      sKeys.put("layout/newchat_send_msg_text_0", R.layout.newchat_send_msg_text);
      sKeys.put("layout/newchat_send_msg_tool_0", R.layout.newchat_send_msg_tool);
      sKeys.put("layout/newchat_send_msg_transfer_0", R.layout.newchat_send_msg_transfer);
      sKeys.put("layout/newchat_send_msg_url_0", R.layout.newchat_send_msg_url);
      sKeys.put("layout/newchat_send_msg_video_0", R.layout.newchat_send_msg_video);
      sKeys.put("layout/newchat_send_post_share_0", R.layout.newchat_send_post_share);
      sKeys.put("layout/newchat_sendandrecv_msg_notification_0", R.layout.newchat_sendandrecv_msg_notification);
      sKeys.put("layout/newchat_shop_helper_0", R.layout.newchat_shop_helper);
      sKeys.put("layout/newchat_system_assistant_0", R.layout.newchat_system_assistant);
      sKeys.put("layout/toolbar_gallery_0", R.layout.toolbar_gallery);
      sKeys.put("layout/toolbar_group_chat_0", R.layout.toolbar_group_chat);
      sKeys.put("layout/toolbar_group_details_0", R.layout.toolbar_group_details);
      sKeys.put("layout/toolbar_org_public_0", R.layout.toolbar_org_public);
      sKeys.put("layout/toolbar_org_public_white_0", R.layout.toolbar_org_public_white);
      sKeys.put("layout/toolbar_public_0", R.layout.toolbar_public);
      sKeys.put("layout/toolbar_public_blue_0", R.layout.toolbar_public_blue);
      sKeys.put("layout/toolbar_public_business_0", R.layout.toolbar_public_business);
      sKeys.put("layout/toolbar_public_circle_0", R.layout.toolbar_public_circle);
      sKeys.put("layout/toolbar_public_transparent_0", R.layout.toolbar_public_transparent);
      sKeys.put("layout/toolbar_red_packet_0", R.layout.toolbar_red_packet);
      sKeys.put("layout/toolbar_single_chat_0", R.layout.toolbar_single_chat);
      // The last six keys follow the same out-of-name-order placement as ids 389 to 394. HashMap
      // order does not matter here; only each key-to-layout pair does.
      sKeys.put("layout/activity_select_location_0", R.layout.activity_select_location);
      sKeys.put("layout/activity_show_location_0", R.layout.activity_show_location);
      sKeys.put("layout/activity_task_list_0", R.layout.activity_task_list);
      sKeys.put("layout/activity_transfer_to_ali_pay_0", R.layout.activity_transfer_to_ali_pay);
      // "layout/fragment_c2_c_0" maps to R.layout.fragment_c2_c, internal id 393. It is not the
      // key for any fragment_c2c_ layout.
      sKeys.put("layout/fragment_c2_c_0", R.layout.fragment_c2_c);
      // This is the 394th put, matching both the HashMap's initial capacity and the highest
      // internal id. A new layout needs an entry here as well as a lookup put and a case.
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
    }
  }
}
