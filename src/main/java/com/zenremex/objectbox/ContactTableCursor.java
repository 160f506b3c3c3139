/*
 * Persists ContactTable entities into an ObjectBox store by turning each object into native
 * property writes. A Factory gives ObjectBox a cursor bound to a transaction and a native handle.
 * put reads the entity's fields and streams them through a fixed sequence of collect calls that
 * opens with PUT_FLAG_FIRST and closes with PUT_FLAG_COMPLETE. It then writes the id the store
 * returns back into the entity. Property ids are read once from the ContactTable_ metadata into
 * static constants, and null references are skipped by pairing them with property id 0.
 */
package com.zenremex.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor specialised for ContactTable; each instance works inside the transaction it was created
 * for, and its converter field belongs to that instance alone.
 */
public final class ContactTableCursor extends Cursor<ContactTable> {
  /**
   * Turns the entity's Familiarity value into the Integer stored in the database during put; kept
   * as a field so put does not build a new converter on every call.
   */
  private final ContactTable.FamiliarityConverter familiarityConverter = new ContactTable.FamiliarityConverter();
  /**
   * Implements ObjectBox's CursorFactory contract for ContactTable; it keeps no state, so one
   * factory can produce cursors for any number of transactions.
   */
  static final class Factory implements CursorFactory<ContactTable> {
    @Override
    public Cursor<ContactTable> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
      // Each call builds a new cursor, so no cursor state leaks from one transaction into another.
      return new ContactTableCursor(tx, cursorHandle, boxStoreForEntities);
    }
  }

  /**
   * Shared id reader taken from the metadata class; getId delegates to it so the id lookup lives
   * in one place.
   */
  private static final ContactTable_.ContactTableIdGetter ID_GETTER = ContactTable_.__ID_GETTER;

  /**
   * Numeric property ids cached once at class load; put pairs every value with one of these, or
   * with 0 to mean there is nothing to write for that slot.
   */
  private static final int __ID_contactJid = ContactTable_.contactJid.id;
  private static final int __ID_code = ContactTable_.code.id;
  private static final int __ID_userId = ContactTable_.userId.id;
  private static final int __ID_account = ContactTable_.account.id;
  private static final int __ID_numberId = ContactTable_.numberId.id;
  private static final int __ID_pinyin = ContactTable_.pinyin.id;
  private static final int __ID_section = ContactTable_.section.id;
  private static final int __ID_nickname = ContactTable_.nickname.id;
  private static final int __ID_lastName = ContactTable_.lastName.id;
  private static final int __ID_realName = ContactTable_.realName.id;
  private static final int __ID_avatar = ContactTable_.avatar.id;
  private static final int __ID_source = ContactTable_.source.id;
  private static final int __ID_remark = ContactTable_.remark.id;
  private static final int __ID_signature = ContactTable_.signature.id;
  private static final int __ID_gender = ContactTable_.gender.id;
  private static final int __ID_mobile = ContactTable_.mobile.id;
  private static final int __ID_email = ContactTable_.email.id;
  private static final int __ID_idCard = ContactTable_.idCard.id;
  private static final int __ID_noDisturb = ContactTable_.noDisturb.id;
  private static final int __ID_screenshotNotice = ContactTable_.screenshotNotice.id;
  private static final int __ID_typingTranslate = ContactTable_.typingTranslate.id;
  private static final int __ID_selectedLanguage = ContactTable_.selectedLanguage.id;
  private static final int __ID_selectedLanguageCode = ContactTable_.selectedLanguageCode.id;
  private static final int __ID_screenshotNoticeOpposite = ContactTable_.screenshotNoticeOpposite.id;
  private static final int __ID_topChat = ContactTable_.topChat.id;
  private static final int __ID_destroyTime = ContactTable_.destroyTime.id;
  private static final int __ID_customerService = ContactTable_.customerService.id;
  private static final int __ID_payAssistantNoDisturb = ContactTable_.payAssistantNoDisturb.id;
  private static final int __ID_cardAssistantNoDisturb = ContactTable_.cardAssistantNoDisturb.id;
  private static final int __ID_machineAssistantNoDisturb = ContactTable_.machineAssistantNoDisturb.id;
  private static final int __ID_payAssistantTopChat = ContactTable_.payAssistantTopChat.id;
  private static final int __ID_systemAssistantNoDisturb = ContactTable_.systemAssistantNoDisturb.id;
  private static final int __ID_systemAssistantTopChat = ContactTable_.systemAssistantTopChat.id;
  private static final int __ID_systemAnnouncementNoDisturb = ContactTable_.systemAnnouncementNoDisturb.id;
  private static final int __ID_systemAnnouncementTopChat = ContactTable_.systemAnnouncementTopChat.id;
  private static final int __ID_otpServiceNoDisturb = ContactTable_.otpServiceNoDisturb.id;
  private static final int __ID_otpServiceTopChat = ContactTable_.otpServiceTopChat.id;
  private static final int __ID_cardAssistantTopChat = ContactTable_.cardAssistantTopChat.id;
  private static final int __ID_machineAssistantTopChat = ContactTable_.machineAssistantTopChat.id;
  private static final int __ID_c2cHelperNoDisturb = ContactTable_.c2cHelperNoDisturb.id;
  private static final int __ID_c2cHelperTopChat = ContactTable_.c2cHelperTopChat.id;
  private static final int __ID_shopHelperNoDisturb = ContactTable_.shopHelperNoDisturb.id;
  private static final int __ID_shopHelperTopChat = ContactTable_.shopHelperTopChat.id;
  private static final int __ID_dynamicMessageTopChat = ContactTable_.dynamicMessageTopChat.id;
  private static final int __ID_dynamicMessageNoDisturb = ContactTable_.dynamicMessageNoDisturb.id;
  private static final int __ID_shieldCircle = ContactTable_.shieldCircle.id;
  private static final int __ID_letter = ContactTable_.letter.id;
  private static final int __ID_extra = ContactTable_.extra.id;
  private static final int __ID_saveMessageTime = ContactTable_.saveMessageTime.id;
  private static final int __ID_saveMessagePeriod = ContactTable_.saveMessagePeriod.id;
  private static final int __ID_seniorMemberExpiration = ContactTable_.seniorMemberExpiration.id;
  private static final int __ID_diamondMemberExpiration = ContactTable_.diamondMemberExpiration.id;
  private static final int __ID_thirdPartySystemAppId = ContactTable_.thirdPartySystemAppId.id;
  private static final int __ID_userAuthStatus = ContactTable_.userAuthStatus.id;
  private static final int __ID_countriesCode = ContactTable_.countriesCode.id;
  private static final int __ID_chatType = ContactTable_.chatType.id;
  private static final int __ID_isLetter = ContactTable_.isLetter.id;
  private static final int __ID_isSelect = ContactTable_.isSelect.id;
  private static final int __ID_block = ContactTable_.block.id;
  private static final int __ID_beBlock = ContactTable_.beBlock.id;
  private static final int __ID_payPassFree = ContactTable_.payPassFree.id;
  private static final int __ID_OpenPayCode = ContactTable_.OpenPayCode.id;
  private static final int __ID_readReceipt = ContactTable_.readReceipt.id;
  private static final int __ID_showOnline = ContactTable_.showOnline.id;
  private static final int __ID_familiarity = ContactTable_.familiarity.id;

  /**
   * cursor is the native handle, and ContactTable_.__INSTANCE supplies the entity's metadata to
   * the base class.
   */
  public ContactTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, ContactTable_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(ContactTable entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Writes every persisted field through nine collect calls and returns the stored id. The calls
   * must stay in this order: the first carries PUT_FLAG_FIRST to start a new property buffer, the
   * middle ones pass flag 0 to append to it, and only the last carries PUT_FLAG_COMPLETE together
   * with the id, which finishes the object. A field moved between calls must land in a free slot
   * of the same value type.
   */
  @Override
  public long put(ContactTable entity) {
    String contactJid = entity.contactJid;
    // A null string gets id 0, which makes the native side skip that pair. For example, contactJid
    // "a" with code null writes contactJid only, so code stays absent rather than becoming an
    // empty string.
    int __id1 = contactJid != null ? __ID_contactJid : 0;
    String code = entity.code;
    int __id2 = code != null ? __ID_code : 0;
    String userId = entity.userId;
    int __id3 = userId != null ? __ID_userId : 0;
    String account = entity.account;
    int __id4 = account != null ? __ID_account : 0;
    // Opens the put; the id argument is 0 here because only the completing call carries the real
    // id.
    collect400000(cursor, 0, PUT_FLAG_FIRST,
            __id1, contactJid, __id2, code, __id3, userId, __id4, account);

    String numberId = entity.numberId;
    int __id5 = numberId != null ? __ID_numberId : 0;
    String pinyin = entity.pinyin;
    int __id6 = pinyin != null ? __ID_pinyin : 0;
    String section = entity.section;
    int __id7 = section != null ? __ID_section : 0;
    String nickname = entity.nickname;
    int __id8 = nickname != null ? __ID_nickname : 0;
    // Flag 0 appends these four strings to the buffer opened by the first call.
    collect400000(cursor, 0, 0,
            __id5, numberId, __id6, pinyin, __id7, section, __id8, nickname);

    String lastName = entity.lastName;
    int __id9 = lastName != null ? __ID_lastName : 0;
    String realName = entity.realName;
    int __id10 = realName != null ? __ID_realName : 0;
    String avatar = entity.avatar;
    int __id11 = avatar != null ? __ID_avatar : 0;
    String source = entity.source;
    int __id12 = source != null ? __ID_source : 0;
    collect400000(cursor, 0, 0,
            __id9, lastName, __id10, realName, __id11, avatar, __id12, source);

    String remark = entity.remark;
    int __id13 = remark != null ? __ID_remark : 0;
    String signature = entity.signature;
    int __id14 = signature != null ? __ID_signature : 0;
    String mobile = entity.mobile;
    int __id15 = mobile != null ? __ID_mobile : 0;
    String email = entity.email;
    int __id16 = email != null ? __ID_email : 0;
    collect400000(cursor, 0, 0,
            __id13, remark, __id14, signature, __id15, mobile, __id16, email);

    String idCard = entity.idCard;
    int __id17 = idCard != null ? __ID_idCard : 0;
    String selectedLanguage = entity.selectedLanguage;
    int __id23 = selectedLanguage != null ? __ID_selectedLanguage : 0;
    String selectedLanguageCode = entity.selectedLanguageCode;
    int __id24 = selectedLanguageCode != null ? __ID_selectedLanguageCode : 0;
    String letter = entity.letter;
    int __id26 = letter != null ? __ID_letter : 0;
    collect400000(cursor, 0, 0,
            __id17, idCard, __id23, selectedLanguage,
                __id24, selectedLanguageCode, __id26, letter);

    String extra = entity.extra;
    int __id27 = extra != null ? __ID_extra : 0;
    String saveMessagePeriod = entity.saveMessagePeriod;
    int __id28 = saveMessagePeriod != null ? __ID_saveMessagePeriod : 0;
    String thirdPartySystemAppId = entity.thirdPartySystemAppId;
    int __id29 = thirdPartySystemAppId != null ? __ID_thirdPartySystemAppId : 0;
    String userAuthStatus = entity.userAuthStatus;
    int __id30 = userAuthStatus != null ? __ID_userAuthStatus : 0;
    collect400000(cursor, 0, 0,
            __id27, extra, __id28, saveMessagePeriod,
                __id29, thirdPartySystemAppId, __id30, userAuthStatus);

    String countriesCode = entity.countriesCode;
    int __id31 = countriesCode != null ? __ID_countriesCode : 0;
    String chatType = entity.chatType;
    int __id32 = chatType != null ? __ID_chatType : 0;
    // Mixed-type batch: the first four id/value pairs are the object slots, two holding strings
    // and two left unused as 0/null. Six numeric pairs follow, and the trailing zeros fill numeric
    // slots this entity never uses.
    collect313311(cursor, 0, 0,
            __id31, countriesCode, __id32, chatType, 0, null, 0, null,
                __ID_topChat, entity.topChat,
                __ID_payAssistantTopChat, entity.payAssistantTopChat,
                __ID_systemAssistantTopChat, entity.systemAssistantTopChat,
                __ID_gender, entity.gender,
                __ID_destroyTime, entity.destroyTime,
                __ID_saveMessageTime, entity.saveMessageTime,
                0, 0, 0, 0);

    ContactTable.Familiarity familiarity = entity.familiarity;
    // familiarity is converted only when it is non-null; when it is null its id becomes 0, the
    // placeholder 0 is never read, and the converter is never handed null.
    int __id33 = familiarity != null ? __ID_familiarity : 0;
    // Booleans have no slot type of their own, so each is stored as 1 for true or 0 for false.
    collect313311(cursor, 0, 0,
            0, null, 0, null, 0, null, 0, null,
                __ID_systemAnnouncementTopChat, entity.systemAnnouncementTopChat,
                __ID_otpServiceTopChat, entity.otpServiceTopChat,
                __ID_cardAssistantTopChat, entity.cardAssistantTopChat,
                __id33, __id33 != 0 ? familiarityConverter.convertToDatabaseValue(familiarity).intValue() : 0,
                __ID_noDisturb, entity.noDisturb ? 1 : 0,
                __ID_screenshotNotice, entity.screenshotNotice ? 1 : 0,
                0, 0, 0, 0);

    collect313311(cursor, 0, 0,
            0, null, 0, null, 0, null, 0, null,
                __ID_machineAssistantTopChat, entity.machineAssistantTopChat,
                __ID_c2cHelperTopChat, entity.c2cHelperTopChat,
                __ID_shopHelperTopChat, entity.shopHelperTopChat,
                __ID_typingTranslate, entity.typingTranslate ? 1 : 0,
                __ID_screenshotNoticeOpposite, entity.screenshotNoticeOpposite ? 1 : 0,
                __ID_customerService, entity.customerService ? 1 : 0,
                0, 0, 0, 0);

    // Nullable Long fields follow the same rule as strings: null yields id 0 and a placeholder 0L,
    // so a missing expiration is not written as the number 0.
    Long seniorMemberExpiration = entity.seniorMemberExpiration;
    int __id34 = seniorMemberExpiration != null ? __ID_seniorMemberExpiration : 0;
    Long diamondMemberExpiration = entity.diamondMemberExpiration;
    int __id35 = diamondMemberExpiration != null ? __ID_diamondMemberExpiration : 0;
    collect313311(cursor, 0, 0,
            0, null, 0, null, 0, null, 0, null,
                __ID_dynamicMessageTopChat, entity.dynamicMessageTopChat,
                __id34, __id34 != 0 ? seniorMemberExpiration.longValue() : 0L,
                __id35, __id35 != 0 ? diamondMemberExpiration.longValue() : 0L,
                __ID_payAssistantNoDisturb, entity.payAssistantNoDisturb ? 1 : 0,
                __ID_cardAssistantNoDisturb, entity.cardAssistantNoDisturb ? 1 : 0,
                __ID_machineAssistantNoDisturb, entity.machineAssistantNoDisturb ? 1 : 0,
                0, 0, 0, 0);

    // Some booleans are passed as 1L and others as 1 because they fill long slots and int slots
    // respectively; the stored value is 1 or 0 either way.
    collect313311(cursor, 0, 0,
            0, null, 0, null, 0, null, 0, null,
                __ID_systemAssistantNoDisturb, entity.systemAssistantNoDisturb ? 1L : 0L,
                __ID_systemAnnouncementNoDisturb, entity.systemAnnouncementNoDisturb ? 1L : 0L,
                __ID_otpServiceNoDisturb, entity.otpServiceNoDisturb ? 1L : 0L,
                __ID_c2cHelperNoDisturb, entity.c2cHelperNoDisturb ? 1 : 0,
                __ID_shopHelperNoDisturb, entity.shopHelperNoDisturb ? 1 : 0,
                __ID_dynamicMessageNoDisturb, entity.dynamicMessageNoDisturb ? 1 : 0,
                0, 0, 0, 0);

    // isSelect, block, beBlock and payPassFree are read through accessor methods rather than
    // fields, so the stored value is whatever those methods return.
    collect313311(cursor, 0, 0,
            0, null, 0, null, 0, null, 0, null,
                __ID_shieldCircle, entity.shieldCircle ? 1L : 0L,
                __ID_isLetter, entity.isLetter ? 1L : 0L,
                __ID_isSelect, entity.isSelect() ? 1L : 0L,
                __ID_block, entity.isBlock() ? 1 : 0,
                __ID_beBlock, entity.isBeBlock() ? 1 : 0,
                __ID_payPassFree, entity.isPayPassFree() ? 1 : 0,
                0, 0, 0, 0);

    // A null boxId is sent as 0, which ObjectBox treats as a new object and gives a fresh id; a
    // non-null id such as 5 makes this put overwrite object 5.
    Long boxId = entity.boxId;
    // Final call: PUT_FLAG_COMPLETE commits every property collected since PUT_FLAG_FIRST under
    // the given id and returns the id actually used. The closing 0, 0L pair fills an unused slot.
    long __assignedId = collect004000(cursor, boxId != null ? boxId.longValue() : 0L, PUT_FLAG_COMPLETE,
            __ID_OpenPayCode, entity.isOpenPayCode() ? 1L : 0L,
                __ID_readReceipt, entity.isReadReceipt() ? 1L : 0L,
                __ID_showOnline, entity.isShowOnline() ? 1L : 0L,
                0, 0L);
    // Writing the id back means a later put of the same instance updates that object instead of
    // inserting a duplicate, and callers get the same value from the return.
    entity.boxId = __assignedId;
    return __assignedId;
  }
}
