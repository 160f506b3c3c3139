/*
 * Holds the string tags that name each chat, notice, payment and card message type, plus static
 * builders that turn call arguments into the JSON payload for one message kind. Most builders fill
 * a message model object and serialize it with a fresh Gson, while getReactionExtra builds an
 * org.json object instead. There is no shared state, so the builders can be called in any order. A
 * few read outside data: the image builder reads the file at localPath, and others read the
 * logged-in user code or the device id.
 */
package com.zenremex.easypay.im;

import android.graphics.BitmapFactory;

import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.im.model.chat.AtAllMessage;
import com.zenremex.easypay.im.model.chat.CallTextMessage;
import com.zenremex.easypay.im.model.chat.FileMessage;
import com.zenremex.easypay.im.model.chat.GoodsMessage;
import com.zenremex.easypay.im.model.chat.GroupReceiptMessage;
import com.zenremex.easypay.im.model.chat.ImageMessage;
import com.zenremex.easypay.im.model.chat.LocationMessage;
import com.zenremex.easypay.im.model.chat.NoticeAddFriendSuccessMessage;
import com.zenremex.easypay.im.model.chat.NoticeMessage;
import com.zenremex.easypay.im.model.chat.OtherShareMessage;
import com.zenremex.easypay.im.model.chat.PostShareMessage;
import com.zenremex.easypay.im.model.chat.QuoteMessage;
import com.zenremex.easypay.im.model.chat.ReceiptMessage;
import com.zenremex.easypay.im.model.chat.SightMessage;
import com.zenremex.easypay.im.model.chat.SingleRedEnvelopeMessage;
import com.zenremex.easypay.im.model.chat.TextMessage;
import com.zenremex.easypay.im.model.chat.TransferMessage;
import com.zenremex.easypay.im.model.chat.UserCardMessage;
import com.zenremex.easypay.im.model.chat.VoiceMessage;
import com.zenremex.easypay.im.model.chat.WithdrawMessage;
import com.zenremex.easypay.im.model.notice.CheckLoginMessage;
import com.zenremex.easypay.im.model.notice.NoticeDestroyTimeMessage;
import com.zenremex.easypay.im.model.notice.NoticeScreencastMessage;
import com.zenremex.easypay.im.model.notice.PayQRCodeMessage;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MessageUtils;
import com.zenremex.easypay.utils.UserAgentUtils;
import com.zenremex.objectbox.MessageTable;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageTypeConfig {
    /**
     * Each constant's value is the literal type tag, and the note after it says what the tag is
     * for. Values mix case styles (Chat_withdraw next to Chat_Txt), so they must be used exactly
     * as written, not rebuilt from the constant names.
     */
    public static final String TYPE_CHAT_TXT = "Chat_Txt";//文本
    public static final String TYPE_CHAT_IMG = "Chat_Img";//图片
    public static final String TYPE_CHAT_SIGHT = "Chat_Sight";//短视频
    public static final String TYPE_CHAT_VC = "Chat_Vc";//语音
    public static final String TYPE_CHAT_USER_CARD = "Chat_UserCard";//个人名片
    public static final String TYPE_CHAT_GROUP_RECEIPT = "Chat_group_receipt";//群聊已读未读 群聊消息会话页面进来 如果不是点击未读条再发这个消息
    public static final String TYPE_POST_SHARE = "Chat_PostShare";//分享帖子
    public static final String TYPE_GOOD_SHARE = "Chat_ShareGoodsUrl";//分享商品
    public static final String TYPE_OTHER_SHARE = "Chat_OtherShare";//分享其他应用分享
    public static final String TYPE_AI_CHAT = "Chat_Ai";//ai问答
    public static final String TYPE_AI_CHAT_QUESTION = "Chat_Ai_Question";//ai机器人提问
    public static final String TYPE_CHAT_CALL = "Chat_Call";//通话状态发送
    public static final String TYPE_CHAT_CALL_PUSH = "Chat_Call_Push";//通话发起 透传消息 服务器不保存自己保存

    public static final String TYPE_CHAT_WITHDRAW = "Chat_withdraw";//撤回
    public static final String TYPE_CHAT_RECEIPT = "Chat_receipt";//单聊已读未读
    public static final String TYPE_CHAT_FILE = "Chat_File";//文件
    public static final String TYPE_CHAT_DYNAMIC = "Chat_Dynamic";//动态
    public static final String TYPE_CHAT_NOTICE = "Chat_Notice";//通知
    public static final String TYPE_SINGLE_RED_PACKET = "SendSingleRedPacket";//单聊红包 发给自己 路由器发红包
    public static final String TYPE_ROOM_RED_PACKET = "SendRoomRedPacket";//群红包 发给自己 路由器发红包
    public static final String TYPE_GRAB_SINGLE_RED_PACKET = "GrabSingleRedPacket";//抢单聊红包 发给别人  乐观抢 给群 给自己
    public static final String TYPE_GRAB_ROOM_RED_PACKET = "GrabRoomRedPacket";//抢群红包 发给别人 乐观抢 给群 给自己
    public static final String TYPE_REJECT_SINGLE_RED_PACKET = "RejectSingleRedPacket";//拒绝单聊红包
    public static final String TYPE_REJECT_ROOM_RED_PACKET = "RejectRoomRedPacket";//拒绝群红包
    public static final String TYPE_TRANSFER = "Transfer";//转账
    /**
     * Its note matches TYPE_TRANSFER, but this tag has a different value, so anything comparing
     * tags treats the two as separate types.
     */
    public static final String MACHINE_TRANSFER = "Machine_Transfer";//转账
    public static final String TYPE_Subject = "Notice_Subject";//红包转账主题设定
    public static final String TYPE_CHAT_URL = "Chat_Url";//链接
    public static final String TYPE_CHAT_LOCATION = "Chat_Location";//位置
    public static final String TYPE_CHAT_AT_ALL = "Chat_AtAll";//@all
    public static final String TYPE_CHAT_AT_SINGLE = "Chat_AtSingle";//@单个人
    public static final String TYPE_NOTICE_ADD_FRIEND_SUCCESS = "Notice_AddFriendSuccess";//添加好友成功
    public static final String TYPE_NOTICE_READ_RECEIPT = "Notice_ReadReceipt";//已读
    public static final String TYPE_NOTICE_REMOVE_CHAT = "Notice_RemoveChat";//移除聊天室
    public static final String TYPE_NOTICE_UPDATE_GROUP_NICKNAME = "Notice_UpdateGroupNickname";//修改群备注名
    public static final String TYPE_NOTICE_GROUP_UPDATE = "Notice_Group_Update";//群资料信息更新
    public static final String TYPE_NOTICE_GROUP_ROLE_UPDATE = "Notice_GroupRoleUpdate";//群角色修改
    public static final String TYPE_NOTICE_QUITGROUP = "Notice_QuitGroup";//退群
    public static final String TYPE_NOTICE_DESTROYUSER = "Notice_DestroyUser";//销毁用户
    public static final String TYPE_NOTICE_ADD_GROUP = "Notice_AddGroup";//加群
    public static final String TYPE_NOTICE_BAN = "Notice_Ban";//在聊天室的禁言状态
    public static final String TYPE_NOTICE_USER_SHUT_UP = "Notice_UserShutUp";//用户禁言状态
    public static final String TYPE_NOTICE_ALL_SHUT_UP = "Notice_AllShutUp";//全员禁言
    public static final String TYPE_NOTICE_BLOCK_USER = "Notice_BlockUser";//封禁
    public static final String TYPE_NOTICE_SHOW_USER_INFO = "Notice_ShowUserInfo";//显示用户资料
    public static final String TYPE_NOTICE_ONLINE_CHANGE = "Notice_OnlineChange";//在线状态变更
    public static final String TYPE_ADD_FRIEND = "Notice_AddFriend";//添加好友
    public static final String TYPE_DELETE_FRIEND = "Notice_DeleteFriend";//删除好友
    public static final String TYPE_NOTICE_FREEZE = "Notice_Freeze";//冻结
    public static final String TYPE_NOTICE_OTP = "Notice_OTP";//OTP
    public static final String TYPE_GAMIFICATION = "GamificationPlay";//小游戏
    public static final String TYPE_PIN_MESSAGE = "Pin_Message";//pin消息
    public static final String TYPE_REACTION_MESSAGE = "Reaction_Message";//消息回应

    public static final String TYPE_NOTICE_SCREENCAST = "Notice_Screencast";//截屏
    public static final String TYPE_NOTICE_DESTROY_TIME = "Notice_DestroyTime";//阅后即焚

    public static final String TYPE_NOTICE_JOIN_GROUP_APPLY = "Notice_JoinGroupApply";//加群申请
    public static final String TYPE_NOTICE_TRANSFER_GROUP_OWNER = "Notice_TransferGroupOwner";//转让群主
    public static final String TYPE_NOTICE_TOP_LOGIN = "Notice_Login";//顶替登录
    public static final String TYPE_NOTICE_PAY_QR = "Notice_PayQR";//收款码
    public static final String TYPE_NOTICE_TIMELINE = "TimeLine_Notice";//新朋友动态
    public static final String TYPE_ANNOUNCEMENT_SERVICE_HELPER = "AnnouncementHelper";//公告
    public static final String TYPE_NOTICE_SERVICE_HELPER = "SystemHelper";//系统通知
    public static final String TYPE_NOTICE_PAY_HELPER = "PayHelper";//支付通知
    public static final String TYPE_SHOP_HELPER = "ShopHelper";//商家助手


    public static final String TYPE_NOTICE_C2C_TRANSFER = "C2CTransfer";//C2C转账 Received 买家/Sent 卖家 接收他人转账
    public static final String TYPE_NOTICE_C2C_ORDER = "C2COrder";//C2C下单 Placed 买家/Received 卖家/Sent 卖家/Released 卖家 下单，接单，打款，放币
    public static final String TYPE_NOTICE_C2C_NOTIFY = "C2CNotify";//C2C通知 Timeout 买/卖 C2C订单超时通知
    public static final String TYPE_NOTICE_C2C_EXT_TRANSFER_WITHDRAW = "C2CExtTransferWithdraw";//C2C扩展转账提现 Done 买/卖 转账至外部钱包
    public static final String TYPE_NOTICE_C2C_EXT_RECHARGE_WITHDRAW = "C2CExtRechargeWithdraw";//C2C扩展钱包充值提现 Done 买/卖 充值外部钱包到C2C


    public static final String EXCHANGE_ORDER_NOTICE = "EXCHANGE_ORDER_NOTICE";//Dex交易订单
    public static final String C2C_WALLET_TRANSACTION = "C2CWalletTransaction";//外部钱包转账推送
    public static final String CARD_TRANSACTION = "CARD_TRANSACTION";//卡交易通知
    public static final String CARD_STATUS_CHANGE = "CARD_STATUS_CHANGE";//卡状态变更
    public static final String CARD_3DS_AUTH = "CARD_3DS_AUTH";//卡3DS认证
    public static final String WEB_LOGIN_AUTH = "WEB_LOGIN_AUTH";//网页登录验证通知
    //鲸卡OTP
    public static final String WHALE_CARD_OTP = "WHALE_CARD_OTP";

    /**
     * 文本
     */
    public static String getTextMessageExtra(String content,String selectMsg){
        // content holds the text and extra holds selectMsg, both passed through unchanged.
        TextMessage message = new TextMessage();
        message.setContent(content);
        message.setExtra(selectMsg);
        // Gson leaves out null fields by default, so a null selectMsg gives JSON with no extra
        // entry rather than an explicit null.
        return new Gson().toJson(message);
    }
    public static String getAtAllMessageExtra(String content){
        // Only content is set, and every other AtAllMessage field stays at its default.
        AtAllMessage message = new AtAllMessage();
        message.setContent(content);
        return new Gson().toJson(message);
    }
    public static String getOtherShareMessageExtra(String  content,String imageUrl,String appName,
                                                   String appLogo,String link,String fileUrl){
        // fileUrl is stored in the generic extra field rather than a file-specific one. The other
        // five arguments map to the setters of the same names.
        OtherShareMessage message = new OtherShareMessage();
        message.setContent(content);
        message.setImageUrl(imageUrl);
        message.setAppName(appName);
        message.setAppLogo(appLogo);
        message.setLink(link);
        message.setExtra(fileUrl);
        return new Gson().toJson(message);
    }

    public static String getAddFriendSuccessMessageExtra(Long code){
        // The logged-in user, read through LoginUserUtils and converted with
        // CommonUtils.formatLong, becomes the invited side. The code argument becomes the inviter.
        NoticeAddFriendSuccessMessage message = new NoticeAddFriendSuccessMessage();
        message.setBeInvited(CommonUtils.formatLong(LoginUserUtils.getLoginUserCode()));
        message.setInvite(code);
        return new Gson().toJson(message);
    }


    public static String getSingleRedEnvelopeMessageExtra(long id,String remark){
        // remark is stored as the comment and id identifies the red packet; nothing else is
        // filled.
        SingleRedEnvelopeMessage redEnvelopeMessage = new SingleRedEnvelopeMessage();
        redEnvelopeMessage.setComment(remark);
        redEnvelopeMessage.setId(id);
        return new Gson().toJson(redEnvelopeMessage);
    }


    public static String getImageMessageExtra(String localPath,String link,boolean full){
        // 获取图片的宽和高
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile only reads the image header into outWidth and
        // outHeight and allocates no pixels. That makes it cheap to call on a large photo just to
        // learn its size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(localPath, options);
        ImageMessage image = new ImageMessage();
        // The size comes only from the local file, so if localPath cannot be decoded these fields
        // do not hold a real width and height.
        image.setWidth(options.outWidth);
        image.setHeight(options.outHeight);
        image.setImageUrl(link);
        // The remote link goes in imageUrl and the local path is kept in extra, so the JSON
        // carries both; full is passed through as given.
        image.setExtra(localPath);
        image.setFull(full);
        return new Gson().toJson(image);
    }


    /**
     * 文件
     */
    public static String getFileMessageExtra(String url,String name,long size,String type){
        // size and type are passed through as given, and neither is checked.
        FileMessage message = new FileMessage();
        message.setFileUrl(url);
        message.setName(name);
        message.setSize(size);
        message.setType(type);
        return new Gson().toJson(message);
    }

    /**
     * 商品分享
     */
    public static String getGoodMessageExtra(long prodId,String shopName,String shopLogo,String goodName,String pic){
        GoodsMessage message = new GoodsMessage();
        // The argument names differ from the model's: goodName fills goodsName and shopLogo fills
        // shopAvatarUrl.
        message.setProdId(prodId);
        message.setGoodsName(goodName);
        message.setPic(pic);
        message.setShopAvatarUrl(shopLogo);
        message.setShopName(shopName);
        return new Gson().toJson(message);
    }

    /**
     *分享帖子
     */
    public static String getPostShareMessageExtra(long postId ,long userId,String nickName ,String avatarUrl ,String title, String videoUrl,List<String>images){
        PostShareMessage message = new PostShareMessage();
        // title fills content, and both videoUrl and images are set as given, so neither is
        // required by this code.
        message.setPostId(postId);
        message.setUserId(userId);
        message.setAvatarUrl(avatarUrl);
        message.setContent(title);
        message.setVideoUrl(videoUrl);
        message.setNickName(nickName);
        message.setImageUrls(images);
        return new Gson().toJson(message);
    }

    /**
     *语音
     */
    public static String getVoiceMessageExtra(String path,int duration){
        VoiceMessage voiceMessage = new VoiceMessage();
        // The voice file path is stored in content, and duration is passed through in whatever
        // unit the caller uses.
        voiceMessage.setDuration(duration);
        voiceMessage.setContent(path);
        return new Gson().toJson(voiceMessage);
    }
    /**
     *短视频
     */
    public static String getSightMessageExtra(String coverUrl,String name,
                                              String url,int duration,long size,int w,int h){
        SightMessage sightMessage = new SightMessage();
        // coverUrl goes into content and url into sightUrl. w and h become width and height
        // without being read from the video itself.
        sightMessage.setContent(coverUrl);
        sightMessage.setSightUrl(url);
        sightMessage.setDuration(duration);
        sightMessage.setName(name);
        sightMessage.setSize(size);
        sightMessage.setWidth(w);
        sightMessage.setHeight(h);
        return new Gson().toJson(sightMessage);
    }


    /**
     *名片
     */
    public static String getCardMessageExtra(String headImg,String code,String name,String wallet){
        UserCardMessage cardMessage = new UserCardMessage();
        cardMessage.setAvatarUrl(headImg);
        // code arrives as a string and is turned into a long by CommonUtils.formatLong, and the
        // wallet argument fills username.
        cardMessage.setUserId(CommonUtils.formatLong(code));
        cardMessage.setNickname(name);
        cardMessage.setUsername(wallet);
        return new Gson().toJson(cardMessage);
    }



    /**
     *撤回
     */
    public static String getWithDrawMessageExtra(String content){
        WithdrawMessage message = new WithdrawMessage();
        // Only content is set on the withdraw model.
        message.setContent(content);
        return new Gson().toJson(message);
    }

    /**
     * 已读未读
     */
    public static String getReceiptMessageExtra(ReceiptMessage.ReceiptMode type){
        ReceiptMessage receiptMessage = new ReceiptMessage();
        // type is the ReceiptMode enum, which Gson writes by its constant name unless the enum
        // declares a serialized name.
        receiptMessage.setReceiptStatus(type);
        return new Gson().toJson(receiptMessage);
    }
    /**
     * 群聊已读未读
     */
    public static String getGroupReceiptMessageExtra(String userId,String groupId){
        GroupReceiptMessage receiptMessage = new GroupReceiptMessage();
        // Both ids stay strings here, unlike the builders that parse ids to long.
        receiptMessage.setGroupId(groupId);
        receiptMessage.setUserId(userId);
        return new Gson().toJson(receiptMessage);
    }


    public static String getNoticeScreencastMessageExtra(long userId, NoticeScreencastMessage.ScreencastMode messageType){
        final NoticeScreencastMessage message = new NoticeScreencastMessage();
        // userId becomes the operator and messageType the screencast mode.
        message.setScreencastMode(messageType);
        message.setOperator(userId);
        return new Gson().toJson(message);
    }

    public static String getDestroyTimeMessageExtra(long userId, int destroyTime){
        final NoticeDestroyTimeMessage message = new NoticeDestroyTimeMessage();
        // destroyTime is passed through in the caller's unit, and no range is enforced here.
        message.setDestroyTime(destroyTime);
        message.setOperator(userId);
        return new Gson().toJson(message);
    }

    public static String getNoticeMessageExtra(String content){
        final NoticeMessage message = new NoticeMessage();
        message.setContent(content);
        return new Gson().toJson(message);
    }
    public static String getCheckLoginMessageExtra(){
        final CheckLoginMessage message = new CheckLoginMessage();
        // The payload carries only the device id from UserAgentUtils, stored as the device token.
        message.setDeviceToken(UserAgentUtils.getDeviceId());
        return new Gson().toJson(message);
    }


    public static String getTransferMessageExtra(String s,String currencyCode,double money){
        final TransferMessage message = new TransferMessage();
        message.setContent(s);
        // When CommonUtils.isEmpty reports the currency code empty, it is replaced by CNY before
        // either field is set, so code and symbol always agree. For example, an empty currencyCode
        // with money 12.5 yields currencyCode CNY, the symbol C2CCurrencyUtils returns for CNY,
        // and money 12.5.
        if (CommonUtils.isEmpty(currencyCode)) {
            currencyCode = "CNY";
        }
        message.setCurrencyCode(currencyCode);
        message.setSymbol(C2CCurrencyUtils.getCurrencySymbol(currencyCode));
        // money is a double written as Gson writes doubles, with no rounding here.
        message.setMoney(money);
        return new Gson().toJson(message);
    }

    public static String getLocationMessageExtra(String mapIcon,String address,String title,
                                                 double lan, double lat){
        final LocationMessage message = new LocationMessage();
        // The lan argument is the longitude and lat the latitude; mapIcon fills mapUrl and title
        // fills name.
        message.setLongitude(lan);
        message.setLatitude(lat);
        message.setMapUrl(mapIcon);
        message.setAddress(address);
        message.setName(title);
        return new Gson().toJson(message);
    }

    public static String getCallTextMessageExtra(CallTextMessage.CallStatus status,
                                                 CallTextMessage.CallType type, long runningTime){
        final CallTextMessage message = new CallTextMessage();
        message.setCallStatus(status);
        // runningTime fills callTime unchanged, together with the status and type enums.
        message.setCallTime(runningTime);
        message.setCallType(type);
        return new Gson().toJson(message);
    }


    public static String getQuoteMessageExtra(HashMap<String,Object>extra){
        final QuoteMessage message = new QuoteMessage();
        // The map must not be null and is read under the keys jsonMessage, userCode, groupId and
        // viewType. jsonMessage goes through CommonUtils.formatNull and userCode through
        // CommonUtils.formatLong.
        message.setJsonMessage(CommonUtils.formatNull(extra.get("jsonMessage")));
        message.setUserId(CommonUtils.formatLong(extra.get("userCode")));
        // An empty groupId is set to null, which Gson then leaves out of the JSON; otherwise it is
        // parsed to a long.
        message.setGroupId(CommonUtils.isEmpty(extra.get("groupId"))?null:CommonUtils.formatLong(extra.get("groupId")));
        // viewType must be a MessageTable.ViewType or null, since any other object makes this cast
        // throw ClassCastException. MessageUtils then maps it to the original message type.
        message.setOriginalMessageType(MessageUtils.getMsgTypeFromViewType((MessageTable.ViewType) extra.get("viewType")));
        return new Gson().toJson(message);
    }


    public static String getReactionExtra(HashMap<String,Object>extra){
        JSONObject root=new JSONObject();
        try {
            // Each of the three keys falls back to an empty string when missing from the map. A
            // key present with a null value is dropped, because JSONObject.put removes a name
            // given a null value.
            root.put("reactedMsgId",extra.getOrDefault("reactedMsgId",""));
            root.put("action",extra.getOrDefault("action", ""));
            root.put("reaction",extra.getOrDefault("reaction", ""));
        } catch (JSONException e) {
            // On JSONException only the stack trace is printed, and whatever keys were added
            // before the failure are still returned.
            e.printStackTrace();
        }
        return root.toString();
    }


    public static String getPayQrMessageExtra(String qrCodeType, String qrCode, String userId, int status){
        final PayQRCodeMessage message = new PayQRCodeMessage();
        // qrCode fills code, userId is parsed to a long by CommonUtils.formatLong, and status is
        // passed through.
        message.setQrCodeType(qrCodeType);
        message.setCode(qrCode);
        message.setUserId(CommonUtils.formatLong(userId));
        message.setStatus(status);
        return new Gson().toJson(message);
    }
}
