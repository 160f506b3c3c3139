package com.zenremex.easypay;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to the internal id that the switch blocks use. The initial capacity
   * equals the highest internal id in the cases, 388.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(388);

  /**
   * Handles the block for internal ids 351 to 388. The dispatch in getDataBinder sends only ids
   * that give (id - 1) / 50 == 7 here.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, 
      View view, int internalId, Object tag) {
    // Each case accepts only the exact tag string for its own layout. A view whose tag names a
    // different layout throws, and the message includes the received tag, so the wrong binding
    // class is never built. An internal id outside 351 to 388 skips every case and returns null.
    switch(internalId) {
      case 351: {
        // Calling equals on the literal means a tag that is not a String simply fails the match
        // and reaches the throw. It never causes a ClassCastException. A null tag never gets here
        // because the caller rejects it first.
        if ("layout/newchat_receive_post_share_0".equals(tag)) {
          return new NewchatReceivePostShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_receive_post_share is invalid. Received: " + tag);
      }
      case 352: {
        if ("layout/newchat_recv_msg_recall_0".equals(tag)) {
          return new NewchatRecvMsgRecallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_recv_msg_recall is invalid. Received: " + tag);
      }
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
      case 373: {
        if ("layout/newchat_send_post_share_0".equals(tag)) {
          return new NewchatSendPostShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newchat_send_post_share is invalid. Received: " + tag);
      }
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
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means this mapper does not
    // handle the layout. In that case the method returns null without reading the view's tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A bound root view must carry a tag, because the tag is what the per-layout checks
        // compare against. A missing tag is therefore an error rather than a null result.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into blocks of 50 ids, one helper method per block
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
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
        case 7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both return 0. That is the same value the layout lookup uses
    // to mean "not handled here".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check prevents auto-unboxing of a missing entry, which would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns whatever the lookup holds for the id. No fallback or default is applied here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper from the data binding library is listed as a dependency. This class
    // never calls it directly.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps layout tags to layout ids for getLayoutId. A tag absent from this map makes getLayoutId
     * return 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(388);
  }
}
