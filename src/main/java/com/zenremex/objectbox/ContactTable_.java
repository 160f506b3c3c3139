/*
 * Describes the ObjectBox entity ContactTable: its name, model entity id, cursor factory, id
 * getter and one Property per stored field. Queries and boxes reach these objects through the
 * EntityInfo getters at the bottom, and each getter returns a static constant. The static fields
 * are initialised in textual order, so the shared __INSTANCE exists before any Property that
 * refers to it.
 */
package com.zenremex.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ContactTable_ implements EntityInfo<ContactTable> {

  /**
   * getDbName returns this value and getEntityName returns __ENTITY_NAME; here both hold the same
   * text, but they are separate constants.
   */
  public static final String __DB_NAME = "ContactTable";

  /**
   * Entity id in the ObjectBox model, returned by getEntityId; it has to agree with the id the
   * store's model holds for this entity.
   */
  public static final int __ENTITY_ID = 2;

  public static final String __ENTITY_NAME = "ContactTable";

  public static final Class<ContactTable> __ENTITY_CLASS = ContactTable.class;

  /**
   * Given out by getCursorFactory, so the store can create ContactTableCursor instances through
   * the nested Factory.
   */
  public static final CursorFactory<ContactTable> __CURSOR_FACTORY = new ContactTableCursor.Factory();

  /**
   * Package-private, so cursor code in this package can read it directly as well as through
   * getIdGetter.
   */
  static final ContactTableIdGetter __ID_GETTER = new ContactTableIdGetter();

  /**
   * Must stay above every Property field: each Property passes __INSTANCE to its constructor, and
   * a later declaration would hand them null during class initialisation.
   */
  public static final ContactTable_ __INSTANCE = new ContactTable_();

  /**
   * The trailing true and name mark boxId as the id property; it is a boxed Long, so an entity not
   * yet put can carry null here.
   */
  public static final Property<ContactTable> boxId = new Property<>(__INSTANCE, 0, 1, Long.class, "boxId", true, "boxId");

  /**
   * Arguments are owner, ordinal, model property id, Java type and name; the ordinal follows the
   * position in __ALL_PROPERTIES while the model id need not, e.g. code has ordinal 2 but id 32.
   */
  public static final Property<ContactTable> contactJid = new Property<>(__INSTANCE, 1, 2, String.class, "contactJid");

  public static final Property<ContactTable> code = new Property<>(__INSTANCE, 2, 32, String.class, "code");

  public static final Property<ContactTable> userId = new Property<>(__INSTANCE, 3, 34, String.class, "userId");

  public static final Property<ContactTable> account = new Property<>(__INSTANCE, 4, 6, String.class, "account");

  public static final Property<ContactTable> numberId = new Property<>(__INSTANCE, 5, 7, String.class, "numberId");

  public static final Property<ContactTable> pinyin = new Property<>(__INSTANCE, 6, 8, String.class, "pinyin");

  public static final Property<ContactTable> section = new Property<>(__INSTANCE, 7, 9, String.class, "section");

  public static final Property<ContactTable> nickname = new Property<>(__INSTANCE, 8, 10, String.class, "nickname");

  public static final Property<ContactTable> lastName = new Property<>(__INSTANCE, 9, 62, String.class, "lastName");

  public static final Property<ContactTable> realName = new Property<>(__INSTANCE, 10, 35, String.class, "realName");

  public static final Property<ContactTable> avatar = new Property<>(__INSTANCE, 11, 11, String.class, "avatar");

  public static final Property<ContactTable> source = new Property<>(__INSTANCE, 12, 12, String.class, "source");

  public static final Property<ContactTable> remark = new Property<>(__INSTANCE, 13, 13, String.class, "remark");

  public static final Property<ContactTable> signature = new Property<>(__INSTANCE, 14, 45, String.class, "signature");

  /**
   * Primitive int, so gender always has a value, and an unset field reads as 0 rather than null.
   */
  public static final Property<ContactTable> gender = new Property<>(__INSTANCE, 15, 33, int.class, "gender");

  public static final Property<ContactTable> mobile = new Property<>(__INSTANCE, 16, 16, String.class, "mobile");

  public static final Property<ContactTable> email = new Property<>(__INSTANCE, 17, 38, String.class, "email");

  public static final Property<ContactTable> idCard = new Property<>(__INSTANCE, 18, 44, String.class, "idCard");

  public static final Property<ContactTable> noDisturb = new Property<>(__INSTANCE, 19, 36, boolean.class, "noDisturb");

  public static final Property<ContactTable> screenshotNotice = new Property<>(__INSTANCE, 20, 40, boolean.class, "screenshotNotice");

  public static final Property<ContactTable> typingTranslate = new Property<>(__INSTANCE, 21, 71, boolean.class, "typingTranslate");

  public static final Property<ContactTable> selectedLanguage = new Property<>(__INSTANCE, 22, 72, String.class, "selectedLanguage");

  public static final Property<ContactTable> selectedLanguageCode = new Property<>(__INSTANCE, 23, 73, String.class, "selectedLanguageCode");

  public static final Property<ContactTable> screenshotNoticeOpposite = new Property<>(__INSTANCE, 24, 43, boolean.class, "screenshotNoticeOpposite");

  /**
   * topChat and the other TopChat fields are primitive long, unlike the two expiration fields
   * further down, which are boxed Long and may be null.
   */
  public static final Property<ContactTable> topChat = new Property<>(__INSTANCE, 25, 37, long.class, "topChat");

  public static final Property<ContactTable> destroyTime = new Property<>(__INSTANCE, 26, 39, int.class, "destroyTime");

  public static final Property<ContactTable> customerService = new Property<>(__INSTANCE, 27, 17, boolean.class, "customerService");

  public static final Property<ContactTable> payAssistantNoDisturb = new Property<>(__INSTANCE, 28, 48, boolean.class, "payAssistantNoDisturb");

  public static final Property<ContactTable> cardAssistantNoDisturb = new Property<>(__INSTANCE, 29, 80, boolean.class, "cardAssistantNoDisturb");

  public static final Property<ContactTable> machineAssistantNoDisturb = new Property<>(__INSTANCE, 30, 82, boolean.class, "machineAssistantNoDisturb");

  public static final Property<ContactTable> payAssistantTopChat = new Property<>(__INSTANCE, 31, 49, long.class, "payAssistantTopChat");

  public static final Property<ContactTable> systemAssistantNoDisturb = new Property<>(__INSTANCE, 32, 63, boolean.class, "systemAssistantNoDisturb");

  public static final Property<ContactTable> systemAssistantTopChat = new Property<>(__INSTANCE, 33, 64, long.class, "systemAssistantTopChat");

  public static final Property<ContactTable> systemAnnouncementNoDisturb = new Property<>(__INSTANCE, 34, 69, boolean.class, "systemAnnouncementNoDisturb");

  public static final Property<ContactTable> systemAnnouncementTopChat = new Property<>(__INSTANCE, 35, 70, long.class, "systemAnnouncementTopChat");

  public static final Property<ContactTable> otpServiceNoDisturb = new Property<>(__INSTANCE, 36, 75, boolean.class, "otpServiceNoDisturb");

  public static final Property<ContactTable> otpServiceTopChat = new Property<>(__INSTANCE, 37, 76, long.class, "otpServiceTopChat");

  public static final Property<ContactTable> cardAssistantTopChat = new Property<>(__INSTANCE, 38, 83, long.class, "cardAssistantTopChat");

  public static final Property<ContactTable> machineAssistantTopChat = new Property<>(__INSTANCE, 39, 84, long.class, "machineAssistantTopChat");

  public static final Property<ContactTable> c2cHelperNoDisturb = new Property<>(__INSTANCE, 40, 65, boolean.class, "c2cHelperNoDisturb");

  public static final Property<ContactTable> c2cHelperTopChat = new Property<>(__INSTANCE, 41, 66, long.class, "c2cHelperTopChat");

  public static final Property<ContactTable> shopHelperNoDisturb = new Property<>(__INSTANCE, 42, 54, boolean.class, "shopHelperNoDisturb");

  public static final Property<ContactTable> shopHelperTopChat = new Property<>(__INSTANCE, 43, 55, long.class, "shopHelperTopChat");

  public static final Property<ContactTable> dynamicMessageTopChat = new Property<>(__INSTANCE, 44, 78, long.class, "dynamicMessageTopChat");

  public static final Property<ContactTable> dynamicMessageNoDisturb = new Property<>(__INSTANCE, 45, 79, boolean.class, "dynamicMessageNoDisturb");

  public static final Property<ContactTable> shieldCircle = new Property<>(__INSTANCE, 46, 56, boolean.class, "shieldCircle");

  public static final Property<ContactTable> letter = new Property<>(__INSTANCE, 47, 28, String.class, "letter");

  public static final Property<ContactTable> extra = new Property<>(__INSTANCE, 48, 42, String.class, "extra");

  public static final Property<ContactTable> saveMessageTime = new Property<>(__INSTANCE, 49, 46, int.class, "saveMessageTime");

  public static final Property<ContactTable> saveMessagePeriod = new Property<>(__INSTANCE, 50, 47, String.class, "saveMessagePeriod");

  /**
   * Boxed Long, so a missing expiration stays null instead of collapsing to 0.
   */
  public static final Property<ContactTable> seniorMemberExpiration = new Property<>(__INSTANCE, 51, 58, Long.class, "seniorMemberExpiration");

  public static final Property<ContactTable> diamondMemberExpiration = new Property<>(__INSTANCE, 52, 59, Long.class, "diamondMemberExpiration");

  public static final Property<ContactTable> thirdPartySystemAppId = new Property<>(__INSTANCE, 53, 60, String.class, "thirdPartySystemAppId");

  public static final Property<ContactTable> userAuthStatus = new Property<>(__INSTANCE, 54, 61, String.class, "userAuthStatus");

  public static final Property<ContactTable> countriesCode = new Property<>(__INSTANCE, 55, 67, String.class, "countriesCode");

  public static final Property<ContactTable> chatType = new Property<>(__INSTANCE, 56, 74, String.class, "chatType");

  public static final Property<ContactTable> isLetter = new Property<>(__INSTANCE, 57, 29, boolean.class, "isLetter");

  public static final Property<ContactTable> isSelect = new Property<>(__INSTANCE, 58, 41, boolean.class, "isSelect");

  public static final Property<ContactTable> block = new Property<>(__INSTANCE, 59, 50, boolean.class, "block");

  public static final Property<ContactTable> beBlock = new Property<>(__INSTANCE, 60, 51, boolean.class, "beBlock");

  public static final Property<ContactTable> payPassFree = new Property<>(__INSTANCE, 61, 52, boolean.class, "payPassFree");

  public static final Property<ContactTable> OpenPayCode = new Property<>(__INSTANCE, 62, 53, boolean.class, "OpenPayCode");

  public static final Property<ContactTable> readReceipt = new Property<>(__INSTANCE, 63, 57, boolean.class, "readReceipt");

  public static final Property<ContactTable> showOnline = new Property<>(__INSTANCE, 64, 81, boolean.class, "showOnline");

  /**
   * Stored as int through ContactTable.FamiliarityConverter, which maps to the Java type
   * ContactTable.Familiarity; false means this is not the id property.
   */
  public static final Property<ContactTable> familiarity = new Property<>(__INSTANCE, 65, 26, int.class, "familiarity", false, "familiarity", ContactTable.FamiliarityConverter.class, ContactTable.Familiarity.class);

  /**
   * Lists all 66 properties with ordinals 0 to 65, in ordinal order; the unchecked warning comes
   * from creating a generic array from the raw Property type.
   */
  @SuppressWarnings("unchecked")
  public static final Property<ContactTable>[] __ALL_PROPERTIES = new Property[]{
      boxId,
      contactJid,
      code,
      userId,
      account,
      numberId,
      pinyin,
      section,
      nickname,
      lastName,
      realName,
      avatar,
      source,
      remark,
      signature,
      gender,
      mobile,
      email,
      idCard,
      noDisturb,
      screenshotNotice,
      typingTranslate,
      selectedLanguage,
      selectedLanguageCode,
      screenshotNoticeOpposite,
      topChat,
      destroyTime,
      customerService,
      payAssistantNoDisturb,
      cardAssistantNoDisturb,
      machineAssistantNoDisturb,
      payAssistantTopChat,
      systemAssistantNoDisturb,
      systemAssistantTopChat,
      systemAnnouncementNoDisturb,
      systemAnnouncementTopChat,
      otpServiceNoDisturb,
      otpServiceTopChat,
      cardAssistantTopChat,
      machineAssistantTopChat,
      c2cHelperNoDisturb,
      c2cHelperTopChat,
      shopHelperNoDisturb,
      shopHelperTopChat,
      dynamicMessageTopChat,
      dynamicMessageNoDisturb,
      shieldCircle,
      letter,
      extra,
      saveMessageTime,
      saveMessagePeriod,
      seniorMemberExpiration,
      diamondMemberExpiration,
      thirdPartySystemAppId,
      userAuthStatus,
      countriesCode,
      chatType,
      isLetter,
      isSelect,
      block,
      beBlock,
      payPassFree,
      OpenPayCode,
      readReceipt,
      showOnline,
      familiarity
  };

  /**
   * The same object as boxId, not a copy, so comparing it by identity with boxId gives true.
   */
  public static final Property<ContactTable> __ID_PROPERTY = boxId;

  /**
   * These getters return shared static objects; getAllProperties hands out the array itself, so a
   * caller that writes into it changes it for every other user.
   */
  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public Class<ContactTable> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Property<ContactTable>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<ContactTable> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<ContactTable> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<ContactTable> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  /**
   * Reads the public boxId field directly instead of calling an accessor.
   */
  static final class ContactTableIdGetter implements IdGetter<ContactTable> {
    @Override
    public long getId(ContactTable object) {
      Long id = object.boxId;
      // An unsaved entity with a null boxId reports 0, the value ObjectBox treats as no id yet;
      // for example, boxId 5 gives 5 and null gives 0.
      return id != null ? id : 0;
    }
  }
}
