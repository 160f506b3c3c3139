package com.zenremex.easypay;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenremex.easypay.databinding.FragmentDiamondVipBindingImpl;
import com.zenremex.easypay.databinding.FragmentEmojiListBindingImpl;
import com.zenremex.easypay.databinding.FragmentFindBindingImpl;
import com.zenremex.easypay.databinding.FragmentForeignCurrencyBindingImpl;
import com.zenremex.easypay.databinding.FragmentHighVipBindingImpl;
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

/**
 * Maps internal layout ids in the 301-350 range to their generated binding classes,
 * checking each layout tag before creating the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one layout id between 301 and 350 from that layout's root view. The id
   * picks the binding class, and the tag read from the view must then confirm it; both have to
   * agree before anything is built. An id outside this range is not handled here and yields null,
   * not an exception. So null means the id is not one of these, while a thrown exception means the
   * id is known but the view does not match.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case block ends in either a return or a throw, so control never falls through into the
    // next case; the braces only scope each block. A new case without its throw would let a
    // mismatched tag run on into the following case's tag test.
    switch(internalId) {
      // Ids run consecutively and follow the alphabetical order of the layout names, from
      // fragment_diamond_vip at 301 to newchat_receive_msg_video at 350. Each id is paired with
      // exactly one tag string and one binding class. Changing any one of the three without the
      // others makes that case throw for every view it receives.
      case 301: {
        // The string literal is the receiver of equals, so a null tag, or a tag that is not a
        // String, simply fails the comparison and reaches the throw below instead of raising a
        // NullPointerException. The match is exact and case-sensitive: the prefix, layout name and
        // suffix must all agree character for character.
        if ("layout/fragment_diamond_vip_0".equals(tag)) {
          return new FragmentDiamondVipBindingImpl(component, view);
        }
        // Reached when the id is known but the view's tag names another layout or is missing; a
        // null tag prints as "null" in the message. Throwing here, rather than returning null,
        // stops a view from being paired with a binding class built for a different layout.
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
      // This layout is named only item, so its tag is "layout/item_0". It sorts between the
      // fragment_ and layout_ groups, which places it at 323.
      case 323: {
        if ("layout/item_0".equals(tag)) {
          return new ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item is invalid. Received: " + tag);
      }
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
      case 335: {
        if ("layout/newchat_receive_msg_address_0".equals(tag)) {
          return new NewchatReceiveMsgAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_receive_msg_address is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/newchat_receive_msg_audio_0".equals(tag)) {
          return new NewchatReceiveMsgAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_receive_msg_audio is invalid. Received: " + tag);
      }
      // audio_and_video comes right after audio because the shorter name sorts first. The two tags
      // are compared whole, not by prefix, so a view tagged for either layout never matches the
      // other's case.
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
      case 340: {
        // The tag and the class name both use the spelling gamificaiton exactly as written. Since
        // the check compares characters, changing the spelling in only one of the two places makes
        // this case throw.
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
      case 350: {
        if ("layout/newchat_receive_msg_video_0".equals(tag)) {
          return new NewchatReceiveMsgVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_receive_msg_video is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 301 to 350, because every listed case either returns or throws.
    // A caller has to treat this null as an id this method does not handle, never as a failed tag
    // check, which always surfaces as an IllegalArgumentException.
    return null;
  }

}
