/*
 * Builds the ObjectBox store setup for seventeen entity types. It registers each entity's runtime
 * info on a BoxStoreBuilder and supplies a binary model describing the same entities. getModel
 * fills one ModelBuilder by calling a per-entity method for each table. Each method declares the
 * entity's ID/UID pair, its properties with their type codes, flags and IDs, any indexes, and for
 * MessageTable one relation. The model is then serialized to bytes that the builder's constructor
 * takes. The ID/UID pairs are what ties this schema to data already on disk, so they must stay
 * stable across changes.
 */
package com.zenremex.objectbox;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {
  /**
   * Returns the builder unbuilt, so callers can set further options before calling build(). The
   * builder already holds the model bytes and all seventeen entity registrations.
   */
  public static BoxStoreBuilder builder() {
    // getModel runs first because the BoxStoreBuilder constructor needs the serialized model.
    // Every entity registered below has a matching buildEntity call in getModel, seventeen on each
    // side. An entity added to one list and not the other leaves the runtime info and the model
    // out of step.
    BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
    // Each __INSTANCE passed to entity() is the runtime descriptor for one table. The registration
    // order follows the same alphabetical sequence as the model build calls in getModel.
    builder.entity(CircleCommentTable_.__INSTANCE);
    builder.entity(CircleContactTable_.__INSTANCE);
    builder.entity(ContactTable_.__INSTANCE);
    builder.entity(FailedMessageTable_.__INSTANCE);
    builder.entity(FailureMessageTable_.__INSTANCE);
    builder.entity(GroupMemberTable_.__INSTANCE);
    builder.entity(GroupRequestTable_.__INSTANCE);
    builder.entity(GroupTable_.__INSTANCE);
    builder.entity(MessageRecordTable_.__INSTANCE);
    builder.entity(MessageTable_.__INSTANCE);
    builder.entity(NotificationIdTable_.__INSTANCE);
    builder.entity(OtherMessageTable_.__INSTANCE);
    builder.entity(ReactionTable_.__INSTANCE);
    builder.entity(RequestTable_.__INSTANCE);
    builder.entity(SearchTable_.__INSTANCE);
    builder.entity(TaskTable_.__INSTANCE);
    builder.entity(TimeLineTable_.__INSTANCE);
    return builder;
  }

  /**
   * Produces the byte form of the schema by running every per-entity builder against one shared
   * ModelBuilder and then calling build(). The three last*Id calls record the highest IDs handed
   * out so far. They let ObjectBox give new entities, indexes and relations fresh numbers instead
   * of reusing retired ones.
   */
  private static byte[] getModel() {
    ModelBuilder modelBuilder = new ModelBuilder();
    // The pair (23, 7804325833200988425) is exactly the ID/UID of ReactionTable, the highest
    // entity ID declared below. Entity IDs in use are 2, 3, 7–20 and 23, so some numbers in
    // between, such as 1, 4–6, 21 and 22, are absent. A new entity would take ID 24, and this call
    // would be updated to match it.
    modelBuilder.lastEntityId(23, 7804325833200988425L);
    // Covers every indexId used by the properties below. The highest of those is 16, on
    // GroupRequestTable.stanzaId. A newly added index takes a number above the value recorded
    // here.
    modelBuilder.lastIndexId(17, 6847473497730977965L);
    // Matches the single relation in the model, MessageTable's reactionList, which uses relation
    // ID 3 with this same UID.
    modelBuilder.lastRelationId(3, 7499040312895548687L);
    // Each call opens an entity on the shared modelBuilder and closes it with entityDone. The
    // calls therefore run one after another, and none of them can be nested inside another.
    buildEntityCircleCommentTable(modelBuilder);
    buildEntityCircleContactTable(modelBuilder);
    buildEntityContactTable(modelBuilder);
    buildEntityFailedMessageTable(modelBuilder);
    buildEntityFailureMessageTable(modelBuilder);
    buildEntityGroupMemberTable(modelBuilder);
    buildEntityGroupRequestTable(modelBuilder);
    buildEntityGroupTable(modelBuilder);
    buildEntityMessageRecordTable(modelBuilder);
    buildEntityMessageTable(modelBuilder);
    buildEntityNotificationIdTable(modelBuilder);
    buildEntityOtherMessageTable(modelBuilder);
    buildEntityReactionTable(modelBuilder);
    buildEntityRequestTable(modelBuilder);
    buildEntitySearchTable(modelBuilder);
    buildEntityTaskTable(modelBuilder);
    buildEntityTimeLineTable(modelBuilder);
    // Serializes everything declared above. It must come after the last buildEntity call, or the
    // entities that follow would be missing from the bytes.
    return modelBuilder.build();
  }

  /**
   * Declares the entity ID/UID, entity flags and six properties of CircleCommentTable. The first
   * argument of property() is the field name, and the second is an ObjectBox PropertyType code.
   */
  private static void buildEntityCircleCommentTable(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CircleCommentTable");
    // Entity 18. lastPropertyId(6, …) repeats the ID/UID of translateComment, the highest property
    // ID in this entity. ObjectBox matches stored data by these UIDs, so a property can be renamed
    // and keep its UID. Changing a UID makes ObjectBox treat that entry as a different property.
    entityBuilder.id(18, 2864012615874372739L).lastPropertyId(6, 5719090008889369471L);
    // Entity flag 1 is ObjectBox's USE_NO_ARG_CONSTRUCTOR, which is set the same way on every
    // entity in this model.
    entityBuilder.flags(1);
    // Type 6 is PropertyType Long. Flags 3 combine ID (1) with NON_PRIMITIVE_TYPE (2), which makes
    // boxId the object's primary key.
    entityBuilder.property("boxId", 6).id(1, 2604606520358884369L).flags(3);
    entityBuilder.property("postId", 6).id(2, 52571921732857483L);
    entityBuilder.property("commentId", 6).id(3, 8075135035320935408L);
    entityBuilder.property("time", 6).id(4, 143492008306095910L);
    // Type 9 is PropertyType String, the type used for all text columns such as comment and
    // translateComment.
    entityBuilder.property("comment", 9).id(5, 4091835085298592523L);
    entityBuilder.property("translateComment", 9).id(6, 5719090008889369471L);
    entityBuilder.entityDone();
  }

  private static void buildEntityCircleContactTable(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CircleContactTable");
    // Entity 17, with lastPropertyId 11 taken from yue. Property ID 3 appears nowhere among its
    // properties, while IDs 1, 2 and 4–11 do.
    entityBuilder.id(17, 6185930327105536651L).lastPropertyId(11, 5328866574752254587L);
    entityBuilder.flags(1);
    entityBuilder.property("boxId", 6).id(1, 1560261427846692878L).flags(3);
    // Flag 2048 is INDEX_HASH. It gives contactJid a hash-based index with ID 15 that speeds up
    // equality lookups. There is no UNIQUE bit, so several rows may share a contactJid.
    entityBuilder.property("contactJid", 9).id(2, 667860118511718739L).flags(2048).indexId(15, 3146214509984562787L);
    // Declared second among the data fields but carries property ID 10. Property IDs, not
    // declaration order, identify columns, so order here does not matter for stored data.
    entityBuilder.property("circleUserCode", 9).id(10, 8595587180783742891L);
    entityBuilder.property("numberId", 9).id(4, 239251285712662985L);
    entityBuilder.property("nickname", 9).id(5, 4508703462929969825L);
    entityBuilder.property("avatar", 9).id(6, 8069447112908716205L);
    entityBuilder.property("signature", 9).id(7, 8994261595604291018L);
    // Type 5 is PropertyType Int.
    entityBuilder.property("gender", 5).id(8, 1388309960750267925L);
    entityBuilder.property("extra", 9).id(9, 571275506841931118L);
    // Type 1 is PropertyType Bool. It carries the highest property ID here, 11, which is why
    // lastPropertyId points to it.
    entityBuilder.property("yue", 1).id(11, 5328866574752254587L);
    entityBuilder.entityDone();
  }

  private static void buildEntityContactTable(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ContactTable");
    // Entity 2 is the widest table in the model. lastPropertyId(84, …) is the ID/UID of
    // machineAssistantTopChat further down. Property IDs run up to 84, but many numbers below 84
    // are absent from the list, so a new property here would take ID 85.
    entityBuilder.id(2, 1642621802355129504L).lastPropertyId(84, 1327223745617289257L);
    entityBuilder.flags(1);
    entityBuilder.property("boxId", 6).id(1, 3747526475731997281L).flags(3);
    // Flags 2080 are 2048 (INDEX_HASH) plus 32 (UNIQUE). contactJid is therefore indexed by hash,
    // and a put whose contactJid matches another row's conflicts under ObjectBox's unique rules.
    entityBuilder.property("contactJid", 9).id(2, 2189935894108283475L).flags(2080).indexId(2, 8883483439020041586L);
    entityBuilder.property("code", 9).id(32, 2879023932573475219L);
    entityBuilder.property("userId", 9).id(34, 7737650553932262853L);
    entityBuilder.property("account", 9).id(6, 8153301423722714182L);
    entityBuilder.property("numberId", 9).id(7, 7964981162401330900L);
    entityBuilder.property("pinyin", 9).id(8, 1584831130570687047L);
    entityBuilder.property("section", 9).id(9, 6934603613228300154L);
    entityBuilder.property("nickname", 9).id(10, 6064697314560608797L);
    entityBuilder.property("lastName", 9).id(62, 4683976164550585931L);
    entityBuilder.property("realName", 9).id(35, 5066302321811030324L);
    entityBuilder.property("avatar", 9).id(11, 7188049539077834435L);
    entityBuilder.property("source", 9).id(12, 1870160097521062011L);
    entityBuilder.property("remark", 9).id(13, 8313710934722168322L);
    entityBuilder.property("signature", 9).id(45, 1148265912859499317L);
    entityBuilder.property("gender", 5).id(33, 1595969122366961192L);
    entityBuilder.property("mobile", 9).id(16, 3961246693220375898L);
    entityBuilder.property("email", 9).id(38, 767296953654686658L);
    entityBuilder.property("idCard", 9).id(44, 1500709212244818164L);
    entityBuilder.property("noDisturb", 1).id(36, 881525761036979832L);
    entityBuilder.property("screenshotNotice", 1).id(40, 4278550400363783727L);
    entityBuilder.property("typingTranslate", 1).id(71, 7729363977792476422L);
    entityBuilder.property("selectedLanguage", 9).id(72, 4092493650797099203L);
    entityBuilder.property("selectedLanguageCode", 9).id(73, 3448973766239972439L);
    entityBuilder.property("screenshotNoticeOpposite", 1).id(43, 5516176434708599517L);
    // topChat is a Long (type 6) here, while MessageRecordTable stores a Bool named topChat and a
    // separate Long named topChatTime.
    entityBuilder.property("topChat", 6).id(37, 6256832245276841216L);
    entityBuilder.property("destroyTime", 5).id(39, 7659328817025401956L);
    entityBuilder.property("customerService", 1).id(17, 6581363341288313452L);
    entityBuilder.property("payAssistantNoDisturb", 1).id(48, 6218436096422184403L);
    entityBuilder.property("cardAssistantNoDisturb", 1).id(80, 6200067263746505210L);
    entityBuilder.property("machineAssistantNoDisturb", 1).id(82, 5137966571354691923L);
    entityBuilder.property("payAssistantTopChat", 6).id(49, 3349247949603691108L);
    entityBuilder.property("systemAssistantNoDisturb", 1).id(63, 7715310432846604434L);
    entityBuilder.property("systemAssistantTopChat", 6).id(64, 1232907398089514340L);
    entityBuilder.property("systemAnnouncementNoDisturb", 1).id(69, 956620147940393807L);
    entityBuilder.property("systemAnnouncementTopChat", 6).id(70, 6808059454329864682L);
    entityBuilder.property("otpServiceNoDisturb", 1).id(75, 5638630157451481281L);
    entityBuilder.property("otpServiceTopChat", 6).id(76, 3055398956072736473L);
    entityBuilder.property("cardAssistantTopChat", 6).id(83, 4729442392364210510L);
    // Property 84, the highest in ContactTable and the source of the lastPropertyId pair above.
    entityBuilder.property("machineAssistantTopChat", 6).id(84, 1327223745617289257L);
    entityBuilder.property("c2cHelperNoDisturb", 1).id(65, 1861188070330502434L);
    entityBuilder.property("c2cHelperTopChat", 6).id(66, 4228054843504887351L);
    entityBuilder.property("shopHelperNoDisturb", 1).id(54, 4116873415923146781L);
    entityBuilder.property("shopHelperTopChat", 6).id(55, 6355034590674693207L);
    entityBuilder.property("dynamicMessageTopChat", 6).id(78, 8701774559758656870L);
    entityBuilder.property("dynamicMessageNoDisturb", 1).id(79, 5091045281865796721L);
    entityBuilder.property("shieldCircle", 1).id(56, 6393447740820875190L);
    entityBuilder.property("letter", 9).id(28, 3888013024882779183L);
    entityBuilder.property("extra", 9).id(42, 1474085624554737677L);
    entityBuilder.property("saveMessageTime", 5).id(46, 1311989378457277117L);
    entityBuilder.property("saveMessagePeriod", 9).id(47, 1296117581122076605L);
    // Flag 2 is NON_PRIMITIVE_TYPE. The matching field is a boxed Long, so it can hold null,
    // unlike the unflagged Long columns.
    entityBuilder.property("seniorMemberExpiration", 6).id(58, 2948756968868876909L).flags(2);
    entityBuilder.property("diamondMemberExpiration", 6).id(59, 8642105729313598724L).flags(2);
    entityBuilder.property("thirdPartySystemAppId", 9).id(60, 8991791489213804479L);
    entityBuilder.property("userAuthStatus", 9).id(61, 8243117578852652298L);
    entityBuilder.property("countriesCode", 9).id(67, 3873051546117673172L);
    entityBuilder.property("chatType", 9).id(74, 2298338368383842052L);
    entityBuilder.property("isLetter", 1).id(29, 6988645429240198289L);
    entityBuilder.property("isSelect", 1).id(41, 5544838332308103684L);
    entityBuilder.property("block", 1).id(50, 1301951285183097200L);
    entityBuilder.property("beBlock", 1).id(51, 9201082591807537164L);
    entityBuilder.property("payPassFree", 1).id(52, 5969059939784395350L);
    entityBuilder.property("OpenPayCode", 1).id(53, 7589432616336181640L);
    entityBuilder.property("readReceipt", 1).id(57, 5090153598198847964L);
    entityBuilder.property("showOnline", 1).id(81, 2719533153330796289L);
    // The same NON_PRIMITIVE_TYPE flag on an Int (type 5) column, so familiarity maps to a boxed
    // Integer and not a primitive int.
    entityBuilder.property("familiarity", 5).id(26, 3115531834980686450L).flags(2);
    entityBuilder.entityDone();
  }

  private static void buildEntityFailedMessageTable(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("FailedMessageTable");
    // Entity 12, with nine properties numbered 1–9 in order and lastPropertyId set to the last
    // one, destroy.
    entityBuilder.id(12, 467610538886978194L).lastPropertyId(9, 5432204016555418281L);
    entityBuilder.flags(1);
    entityBuilder.property("boxId", 6).id(1, 3001733971056785369L).flags(3);
    // A unique hash index (2080) on messageId with index ID 13. Each message ID can appear in at
    // most one row of this table.
    entityBuilder.property("messageId", 9).id(2, 3899168493779627L).flags(2080).indexId(13, 972636074001488562L);
    entityBuilder.property("msgType", 9).id(3, 4361194604882996781L);
    entityBuilder.property("msgContent", 9).id(4, 8554881257987354616L);
    // fromId, toId and groupId are boxed Longs (flag 2), so any of them may be null, for example a
    // direct message with no group.
    entityBuilder.property("fromId", 6).id(5, 9204927274370843931L).flags(2);
    entityBuilder.property("toId", 6).id(6, 607320660626127880L).flags(2);
    entityBuilder.property("groupId", 6).id(7, 4640335607041631468L).flags(2);
    entityBuilder.property("sendTime", 6).id(8, 2850919365425206743L);
    entityBuilder.property("destroy", 5).id(9, 5432204016555418281L);
    entityBuilder.entityDone();
  }

  private static void buildEntityFailureMessageTable(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("FailureMessageTable");
    // Entity 15, with only three properties. Its messageId has neither index flags nor an indexId,
    // so queries on it are not backed by an index, unlike messageId in FailedMessageTable.
    entityBuilder.id(15, 5480278377074460803L).lastPropertyId(3, 4028168507052886055L);
    entityBuilder.flags(1);
    entityBuilder.property("boxId", 6).id(1, 8039967012119992234L).flags(3);
    entityBuilder.property("messageId", 9).id(2, 3132968699839591833L);
    entityBuilder.property("time", 6).id(3, 4028168507052886055L);
    entityBuilder.entityDone();
  }

  private static void buildEntityGroupMemberTable(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("GroupMemberTable");
    // Entity 10, with property IDs 1–22 all present. lastPropertyId is mutedByAdmin, ID 22.
    entityBuilder.id(10, 1895595600959201854L).lastPropertyId(22, 77424715080462440L);
    entityBuilder.flags(1);
    entityBuilder.property("boxId", 6).id(1, 5811846198026497083L).flags(3);
    // Both contactJid and groupId get non-unique hash indexes (9 and 10). Rows can be looked up by
    // member or by group, and one contact may appear in many rows.
    entityBuilder.property("contactJid", 9).id(2, 811527285767431343L).flags(2048).indexId(9, 8603088096639533680L);
    entityBuilder.property("groupId", 9).id(3, 3445897755501000891L).flags(2048).indexId(10, 2750483404569900802L);
    entityBuilder.property("userId", 9).id(4, 6375320974283226505L);
    entityBuilder.property("account", 9).id(5, 5797812718218983649L);
    entityBuilder.property("numberId", 9).id(6, 458090181423520264L);
    entityBuilder.property("nickname", 9).id(7, 6363286509380318455L);
    entityBuilder.property("avatar", 9).id(8, 8414563061311020237L);
    // This groupNickName reuses property ID 9, the same number contactJid uses as its index ID.
    // Property IDs and index IDs are separate numbering spaces, so the two do not clash.
    entityBuilder.property("groupNickName", 9).id(9, 3588488172492552881L);
    entityBuilder.property("gender", 5).id(10, 1507137410838038628L);
    entityBuilder.property("mobile", 9).id(11, 211552741960174504L);
    entityBuilder.property("email", 9).id(12, 3407063220058045796L);
    entityBuilder.property("isSelect", 1).id(13, 6541654083052931645L);
    entityBuilder.property("role", 5).id(14, 3221358327476670436L);
    entityBuilder.property("vip", 1).id(16, 8285795204183599305L);
    // Type 8 is PropertyType Double, so vipMoney is stored as a floating-point number.
    entityBuilder.property("vipMoney", 8).id(17, 4464026553174135346L);
    entityBuilder.property("extra", 9).id(15, 1421870952536825384L);
    entityBuilder.property("invitedBy", 9).id(18, 1946169300873147849L);
    entityBuilder.property("joinType", 9).id(19, 8045767236170856431L);
    // friendUserId and friendNumberId are boxed Integers (Int with flag 2), so null can be told
    // apart from zero.
    entityBuilder.property("friendUserId", 5).id(20, 7397122615039388451L).flags(2);
    entityBuilder.property("friendNumberId", 5).id(21, 4997030195189875379L).flags(2);
    entityBuilder.property("mutedByAdmin", 1).id(22, 77424715080462440L);
    entityBuilder.entityDone();
  }

  private static void buildEntityGroupRequestTable(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("GroupRequestTable");
    // Entity 19, whose lastPropertyId is joinType (16). joinType is declared before type and
    // status, which carry the lower IDs 14 and 15.
    entityBuilder.id(19, 3092906220413840652L).lastPropertyId(16, 7534187730814911085L);
    entityBuilder.flags(1);
    entityBuilder.property("boxId", 6).id(1, 9195611626618708849L).flags(3);
    // A unique hash index on stanzaId with index ID 16, the highest index ID in the model.
    entityBuilder.property("stanzaId", 9).id(2, 3913026414090623411L).flags(2080).indexId(16, 7493029622477560957L);
    entityBuilder.property("groupId", 9).id(3, 1634500872111926248L);
    entityBuilder.property("userCode", 9).id(4, 8266582395861933896L);
    entityBuilder.property("inviterId", 9).id(5, 180991099633415515L);
    entityBuilder.property("body", 9).id(6, 9131186600473492566L);
    entityBuilder.property("groupName", 9).id(7, 8982525632361722690L);
    entityBuilder.property("groupAvatar", 9).id(8, 8449440123587391455L);
    entityBuilder.property("nickname", 9).id(9, 2446810458725292598L);
    entityBuilder.property("avatar", 9).id(10, 5605363206348887742L);
    entityBuilder.property("read", 1).id(11, 7706874192745711825L);
    entityBuilder.property("time", 6).id(12, 6958846906759265921L);
    entityBuilder.property("extra", 9).id(13, 536295931293571260L);
    entityBuilder.property("joinType", 9).id(16, 7534187730814911085L);
    // type and status are nullable Integers (flag 2).
    entityBuilder.property("type", 5).id(14, 2293240721138956653L).flags(2);
    entityBuilder.property("status", 5).id(15, 7608101362994281515L).flags(2);
    entityBuilder.entityDone();
  }

  private static void buildEntityGroupTable(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("GroupTable");
    // Entity 9, with 27 properties. lastPropertyId comes from selectedLanguageCode (27), which was
    // added together with typingTranslate (25) and selectedLanguage (26).
    entityBuilder.id(9, 1315981397183688552L).lastPropertyId(27, 7691682919348214449L);
    entityBuilder.flags(1);
    // Unlike most entities, the key property here is named "id" and not "boxId". It still uses the
    // same Long type and the same ID flags.
    entityBuilder.property("id", 6).id(1, 3112977430946119967L).flags(3);
    // A non-unique hash index on groupId (index 11).
    entityBuilder.property("groupId", 9).id(2, 4087171736646119040L).flags(2048).indexId(11, 5602654676077711602L);
    entityBuilder.property("groupNumberId", 9).id(22, 6545799608492141488L);
    entityBuilder.property("groupName", 9).id(3, 3459909361974544930L);
    entityBuilder.property("groupImage", 9).id(4, 7320626535664346309L);
    entityBuilder.property("announce", 9).id(16, 1606601232661825749L);
    entityBuilder.property("description", 9).id(17, 2845064236755647668L);
    entityBuilder.property("groupNickName", 9).id(8, 7896296781019322410L);
    entityBuilder.property("noDisturb", 1).id(5, 1667172378856568484L);
    entityBuilder.property("topChat", 6).id(6, 8030854179785083171L);
    entityBuilder.property("typingTranslate", 1).id(25, 4258876315609308143L);
    entityBuilder.property("selectedLanguage", 9).id(26, 4950352918595558238L);
    entityBuilder.property("selectedLanguageCode", 9).id(27, 7691682919348214449L);
    entityBuilder.property("showNickName", 1).id(7, 8622690026190877608L);
    entityBuilder.property("destroyTime", 5).id(9, 2388656038697836499L);
    entityBuilder.property("isInGroup", 1).id(11, 2076723982986960926L);
    entityBuilder.property("userCount", 5).id(12, 4269565348188793612L);
    entityBuilder.property("role", 5).id(13, 4702643833729556976L);
    entityBuilder.property("locked", 1).id(14, 4878249298811218905L);
    entityBuilder.property("screenCaptureNotice", 1).id(18, 7770551309959814914L);
    entityBuilder.property("isSelect", 1).id(10, 5350270441319215615L);
    entityBuilder.property("showUserInfo", 1).id(19, 958947626972609585L);
    entityBuilder.property("allShutUp", 1).id(20, 3461354676510153005L);
    entityBuilder.property("joinGroupReview", 1).id(24, 8388979876922397319L);
    // maxMoney is a Double (type 8), the same type as vipMoney in GroupMemberTable.
    entityBuilder.property("maxMoney", 8).id(21, 288516246753850111L);
    entityBuilder.property("extra", 9).id(15, 7720807276247169002L);
    entityBuilder.property("businessType", 9).id(23, 7151627267117464757L);
    entityBuilder.entityDone();
  }

  private static void buildEntityMessageRecordTable(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MessageRecordTable");
    // Entity 8. lastPropertyId points to merchantId (38), even though merchantId appears third in
    // the declaration.
    entityBuilder.id(8, 2804726400220341947L).lastPropertyId(38, 835407322751843495L);
    entityBuilder.flags(1);
    entityBuilder.property("boxId", 6).id(1, 8475452469495852677L).flags(3);
    // stanzaId is unique-hash indexed (index 7). contactJid two lines below is hash indexed
    // without UNIQUE (index 12), so many records may share a contact.
    entityBuilder.property("stanzaId", 9).id(2, 1557508017037265148L).flags(2080).indexId(7, 3536687966017156004L);
    entityBuilder.property("merchantId", 9).id(38, 835407322751843495L);
    entityBuilder.property("contactJid", 9).id(3, 49683063573184903L).flags(2048).indexId(12, 93249323167056514L);
    entityBuilder.property("circleUserId", 9).id(35, 2942716985874149880L);
    entityBuilder.property("body", 9).id(4, 3512685068979468928L);
    entityBuilder.property("nickname", 9).id(5, 5188123548773908443L);
    entityBuilder.property("avatarUrl", 9).id(6, 5062912467321005525L);
    entityBuilder.property("localPath", 9).id(7, 9034949727363857966L);
    entityBuilder.property("extra", 9).id(8, 1415232808252352036L);
    entityBuilder.property("time", 6).id(9, 3563130216902944487L);
    // isSender is a Bool with flag 2, so it maps to a boxed Boolean that can be null. The same
    // field in MessageTable has no flag and maps to a primitive.
    entityBuilder.property("isSender", 1).id(10, 1570603844604064880L).flags(2);
    entityBuilder.property("isSecret", 1).id(33, 2740266983279237218L);
    entityBuilder.property("whoInGroup", 9).id(11, 5911716490742192636L);
    entityBuilder.property("remark", 9).id(12, 5150270703279990294L);
    entityBuilder.property("groupId", 9).id(13, 6725875699307198999L);
    entityBuilder.property("userId", 9).id(23, 1221620939393364052L);
    // notDisturbed is also a nullable Boolean, while topChat and the other Bool columns here carry
    // no flag.
    entityBuilder.property("notDisturbed", 1).id(18, 6276034615758522120L).flags(2);
    entityBuilder.property("topChatTime", 6).id(24, 3298868502406287412L);
    entityBuilder.property("topChat", 1).id(19, 989277753235870182L);
    entityBuilder.property("draft", 9).id(20, 2679396531582117942L);
    entityBuilder.property("unReadCount", 5).id(21, 4540929029965788187L);
    entityBuilder.property("isRemind", 1).id(14, 1287344177932214060L);
    entityBuilder.property("isRemindALL", 1).id(15, 4525020707873680855L);
    entityBuilder.property("isSelect", 1).id(25, 5700849470431698898L);
    entityBuilder.property("isCustomService", 1).id(28, 8394742862040935069L);
    entityBuilder.property("allShutUp", 1).id(26, 5428246140676897605L);
    entityBuilder.property("whoGrabRedPacket", 9).id(29, 657898350952409968L);
    entityBuilder.property("isMaster", 1).id(27, 6940404781703173594L);
    entityBuilder.property("businessType", 9).id(30, 2633929047081968688L);
    entityBuilder.property("isHide", 1).id(31, 7686795679394364209L);
    entityBuilder.property("forbidden", 5).id(32, 4355565568889534784L);
    entityBuilder.property("authorityType", 9).id(34, 4641118652719682192L);
    entityBuilder.property("otherUserId", 9).id(36, 3335440367990601701L);
    entityBuilder.property("otherExtra", 9).id(37, 9173487089276189529L);
    // msgType and viewType are nullable Integers (flag 2). They keep their low IDs 16 and 17 even
    // though they are declared last.
    entityBuilder.property("msgType", 5).id(16, 1789905243214700422L).flags(2);
    entityBuilder.property("viewType", 5).id(17, 1124432389450208877L).flags(2);
    entityBuilder.entityDone();
  }

  private static void buildEntityMessageTable(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MessageTable");
    // Entity 3, whose lastPropertyId 69 is merchantId. This entity is the only one in the model
    // that declares a relation.
    entityBuilder.id(3, 2934837609791754798L).lastPropertyId(69, 932780733969372594L);
    entityBuilder.flags(1);
    entityBuilder.property("boxId", 6).id(1, 5068322481328473575L).flags(3);
    // A unique hash index on stanzaId (index 3). contactJid on the next line has no index in this
    // entity.
    entityBuilder.property("stanzaId", 9).id(2, 7287924999444165389L).flags(2080).indexId(3, 1612191029251829604L);
    entityBuilder.property("contactJid", 9).id(4, 1898396185526923395L);
    entityBuilder.property("merchantId", 9).id(69, 932780733969372594L);
    entityBuilder.property("circleUserId", 9).id(54, 3132445974564450636L);
    entityBuilder.property("body", 9).id(7, 3987739987893439777L);
    entityBuilder.property("localPath", 9).id(8, 5033351063957976247L);
    entityBuilder.property("extra", 9).id(10, 2766017331145363131L);
    entityBuilder.property("time", 6).id(11, 2558781135901202370L);
    entityBuilder.property("receiptTime", 6).id(43, 1994847786516494442L);
    entityBuilder.property("isSender", 1).id(12, 1363725862440086186L);
    entityBuilder.property("isSecret", 1).id(52, 6033361137989934716L);
    entityBuilder.property("whoInGroup", 9).id(32, 382612641273277730L);
    entityBuilder.property("remark", 9).id(15, 5316685409234302803L);
    entityBuilder.property("businessKey", 9).id(17, 6202558200289613611L);
    entityBuilder.property("destroyTime", 5).id(40, 551507853639556756L);
    entityBuilder.property("groupId", 9).id(19, 2525726601919282507L);
    entityBuilder.property("userId", 9).id(39, 4503561260340651766L);
    entityBuilder.property("readUserIds", 9).id(42, 1442117280227804591L);
    entityBuilder.property("atIsRead", 1).id(20, 88185866667313466L);
    entityBuilder.property("listenerVoice", 1).id(34, 2506362928958650078L);
    entityBuilder.property("isRemind", 1).id(21, 8401683526498576259L);
    entityBuilder.property("isRemindALL", 1).id(22, 7749818566967286013L);
    entityBuilder.property("safeHint", 1).id(24, 459880338029525664L);
    entityBuilder.property("needDestroy", 1).id(41, 907020403688373218L);
    entityBuilder.property("redEnvelopeId", 9).id(31, 7593516097889591101L);
    entityBuilder.property("redEnvelopeStatus", 9).id(33, 3571549508666324812L);
    // redPacketId is a Long and redPacketStatus an Int, while the redEnvelopeId and
    // redEnvelopeStatus columns above are Strings.
    entityBuilder.property("redPacketId", 6).id(50, 4321751108471447175L);
    entityBuilder.property("redPacketStatus", 5).id(51, 2348972676689255435L);
    entityBuilder.property("voiceStatus", 5).id(44, 4323835850759221805L);
    entityBuilder.property("translateStatus", 5).id(45, 2663324790930522551L);
    entityBuilder.property("whoGrabRedPacket", 9).id(49, 748497698621979629L);
    entityBuilder.property("translateBody", 9).id(46, 696001100788066849L);
    entityBuilder.property("gamificationStatus", 1).id(63, 9049782509248019326L);
    entityBuilder.property("otherUserId", 9).id(55, 685258071374295180L);
    entityBuilder.property("otherExtra", 9).id(56, 7123062424873603401L);
    // msgType, viewType and status are nullable Integers (flag 2). The other Int columns in this
    // entity carry no flag.
    entityBuilder.property("msgType", 5).id(26, 4153388086992453119L).flags(2);
    entityBuilder.property("viewType", 5).id(27, 8148214192437573333L).flags(2);
    entityBuilder.property("status", 5).id(38, 553169163218162961L).flags(2);
    entityBuilder.property("pinnedMsgId", 9).id(58, 2875452508397742635L);
    entityBuilder.property("action", 9).id(59, 8847221221085288802L);
    entityBuilder.property("audience", 9).id(60, 3920903622683621860L);
    entityBuilder.property("isUnpinAll", 1).id(61, 1931799319876043278L);
    entityBuilder.property("isPinAll", 1).id(62, 774863010919740192L);
    entityBuilder.property("isReacted", 1).id(64, 6926204522908589214L);
    entityBuilder.property("reactedEmoji", 9).id(66, 7136883089135844801L);
    entityBuilder.property("reactionContent", 9).id(68, 4282666616697091352L);
    entityBuilder.property("isAReaction", 1).id(67, 7121722484938756883L);
    entityBuilder.property("authorityType", 9).id(53, 2326112484372879781L);
    // Declares the to-many relation reactionList. It has relation ID 3 with its UID and targets
    // entity 23 with UID 7804325833200988425, which is ReactionTable. The target pair must equal
    // ReactionTable's own id() call, or the relation would point at a different entity.
    entityBuilder.relation("reactionList", 3, 7499040312895548687L, 23, 7804325833200988425L);
    entityBuilder.entityDone();
  }

  private static void buildEntityNotificationIdTable(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("NotificationIdTable");
    // Entity 11, with three columns: the key, a contactJid string with no index, and an isGroup
    // Bool.
    entityBuilder.id(11, 7956432740608887776L).lastPropertyId(3, 1632432608492458593L);
    entityBuilder.flags(1);
    entityBuilder.property("boxId", 6).id(1, 3307068890572834645L).flags(3);
    entityBuilder.property("contactJid", 9).id(2, 288058978991044527L);
    entityBuilder.property("isGroup", 1).id(3, 1632432608492458593L);
    entityBuilder.entityDone();
  }

  private static void buildEntityOtherMessageTable(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("OtherMessageTable");
    // Entity 16, whose seven property IDs run 1–7 in declaration order. fromId and toId are
    // unflagged Longs here, while FailedMessageTable flags them as nullable.
    entityBuilder.id(16, 56138271316744998L).lastPropertyId(7, 3016576058084581036L);
    entityBuilder.flags(1);
    entityBuilder.property("boxId", 6).id(1, 6104843153020375094L).flags(3);
    entityBuilder.property("messageId", 9).id(2, 3929745575530370819L);
    entityBuilder.property("type", 9).id(3, 6836926288581806104L);
    entityBuilder.property("fromId", 6).id(4, 7564907548577378250L);
    entityBuilder.property("toId", 6).id(5, 3782190680332604036L);
    entityBuilder.property("content", 9).id(6, 6409297126967147720L);
    entityBuilder.property("time", 6).id(7, 3016576058084581036L);
    entityBuilder.entityDone();
  }

  private static void buildEntityReactionTable(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ReactionTable");
    // Entity 23, the highest entity ID. Its ID/UID pair is the one passed to lastEntityId in
    // getModel and used as the relation target in MessageTable.
    entityBuilder.id(23, 7804325833200988425L).lastPropertyId(4, 612420230251502754L);
    entityBuilder.flags(1);
    // Like GroupTable, this entity names its key "id".
    entityBuilder.property("id", 6).id(1, 314476412437227633L).flags(3);
    entityBuilder.property("reaction", 9).id(2, 1846660812205489600L);
    entityBuilder.property("userId", 9).id(3, 3976430810250577352L);
    // stanzaId is stored as a plain String with no index.
    entityBuilder.property("stanzaId", 9).id(4, 612420230251502754L);
    entityBuilder.entityDone();
  }

  private static void buildEntityRequestTable(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RequestTable");
    // Entity 7. Its lastPropertyId is read (10), which is declared before time (7), extra (9) and
    // status (8).
    entityBuilder.id(7, 2579245651435579357L).lastPropertyId(10, 3455681963396263818L);
    entityBuilder.flags(1);
    entityBuilder.property("boxId", 6).id(1, 344614598125560427L).flags(3);
    // A unique hash index on stanzaId (index 6).
    entityBuilder.property("stanzaId", 9).id(2, 3368223399583161989L).flags(2080).indexId(6, 2840895604677967407L);
    entityBuilder.property("contactJid", 9).id(3, 4619240682317171251L);
    entityBuilder.property("body", 9).id(4, 5353770164833369544L);
    entityBuilder.property("nickname", 9).id(5, 177442621584367202L);
    entityBuilder.property("avatar", 9).id(6, 8217545261035790341L);
    entityBuilder.property("read", 1).id(10, 3455681963396263818L);
    entityBuilder.property("time", 6).id(7, 5173746406427634231L);
    entityBuilder.property("extra", 9).id(9, 2365077282366650331L);
    // status is a nullable Integer (flag 2).
    entityBuilder.property("status", 5).id(8, 9012389299940031845L).flags(2);
    entityBuilder.entityDone();
  }

  private static void buildEntitySearchTable(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SearchTable");
    // Entity 13, with four properties numbered in order, ending at time (4).
    entityBuilder.id(13, 7095169951723104271L).lastPropertyId(4, 8167173200090888119L);
    entityBuilder.flags(1);
    entityBuilder.property("boxId", 6).id(1, 4275716976914287560L).flags(3);
    entityBuilder.property("search", 9).id(2, 7035161822075458877L);
    entityBuilder.property("type", 9).id(3, 8741820263344512827L);
    entityBuilder.property("time", 6).id(4, 8167173200090888119L);
    entityBuilder.entityDone();
  }

  private static void buildEntityTaskTable(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TaskTable");
    // Entity 20, with seven properties. lastPropertyId is taskType (7), the last one declared.
    entityBuilder.id(20, 3782781901722596022L).lastPropertyId(7, 1784080273089613456L);
    entityBuilder.flags(1);
    entityBuilder.property("boxId", 6).id(1, 6099418474598112659L).flags(3);
    entityBuilder.property("content", 9).id(2, 212986436601619748L);
    // progress is a Long (type 6) and not an Int.
    entityBuilder.property("progress", 6).id(3, 2881038770495870910L);
    entityBuilder.property("url", 9).id(4, 8880393247238983347L);
    entityBuilder.property("isDone", 1).id(5, 4677276386412358856L);
    entityBuilder.property("time", 6).id(6, 8951783627803834029L);
    // taskType is a nullable Integer (flag 2).
    entityBuilder.property("taskType", 5).id(7, 1784080273089613456L).flags(2);
    entityBuilder.entityDone();
  }

  private static void buildEntityTimeLineTable(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TimeLineTable");
    // Entity 14. lastPropertyId(14, …) is the ID/UID of gender, declared near the end after
    // userCode (13).
    entityBuilder.id(14, 3046796405138958419L).lastPropertyId(14, 2287934685147795910L);
    entityBuilder.flags(1);
    entityBuilder.property("boxId", 6).id(1, 2636880021419820351L).flags(3);
    // A unique hash index on stanzaId with index ID 14. Within this entity, index ID 14 and
    // property ID 14 (gender) are separate numbers that happen to be equal.
    entityBuilder.property("stanzaId", 9).id(2, 8475562242898400243L).flags(2080).indexId(14, 7059887944415704619L);
    entityBuilder.property("contactJid", 9).id(3, 1105416382829735981L);
    entityBuilder.property("body", 9).id(4, 8876437594293381894L);
    entityBuilder.property("postId", 6).id(5, 3511829657785388629L);
    entityBuilder.property("commentId", 6).id(6, 2436130858147928624L);
    entityBuilder.property("userCode", 9).id(13, 6190654943983768387L);
    entityBuilder.property("nickName", 9).id(7, 6220878282553975051L);
    entityBuilder.property("avatar", 9).id(8, 5117300410010377588L);
    // gender is an unflagged Int, so it maps to a primitive int. This matches the gender column in
    // CircleContactTable, ContactTable and GroupMemberTable.
    entityBuilder.property("gender", 5).id(14, 2287934685147795910L);
    entityBuilder.property("read", 1).id(9, 3776509111406354097L);
    entityBuilder.property("time", 6).id(10, 5329365561808804876L);
    entityBuilder.property("extra", 9).id(11, 3423786627842178254L);
    entityBuilder.property("messageType", 9).id(12, 6478686578250491887L);
    entityBuilder.entityDone();
  }
}
