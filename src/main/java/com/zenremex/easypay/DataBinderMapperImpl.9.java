package com.zenremex.easypay;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps the data binding ids and layout tags this app uses to the names and layout resource ids
 * that data binding works with. Both tables are built from the app's own generated constants, so
 * they have to be rebuilt whenever a bindable variable or a data-binding layout is added, renamed
 * or removed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * This is a holder class. The JVM runs its static initializer only on the first access to sKeys,
   * and class initialization is thread-safe. So the array is filled exactly once, and no reader
   * sees it half-built, without any explicit locking.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 3 equals the number of entries put below. SparseArray grows on its own if
     * more are added, so the value only sizes the initial backing arrays. Int keys are stored
     * without boxing, and keys are kept sorted for binary search.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is "_all". Data binding uses that id to mean every bindable property changed at once,
      // so no real variable may take id 0.
      sKeys.put(0, "_all");
      // These ids must equal the integer values of the matching generated BR fields. A lookup by
      // id returns the name from this array, and an id that is not present gives null rather than
      // an error.
      sKeys.put(1, "item");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * This is the holder for the tag-to-layout table, with the same lazy, once-only, thread-safe
   * initialization as InnerBrLookup. The map is filled only here and never written afterwards.
   * That one-time write is what makes reads from several threads consistent without
   * synchronization.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 388 matches the number of put calls below. HashMap rounds it up to 512 buckets with a
     * resize threshold of 384 at the default 0.75 load factor. The table therefore doubles to 1024
     * buckets while the last few entries go in, and that happens once, during this initializer.
     * Keep the figure in step with the entry count when layouts are added or removed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(388);

    static {
      // Each key has the form "layout/" plus the layout file name plus "_0". That is the tag data
      // binding places on a bound layout's root view, and the value is the R.layout id for the
      // same file. A lookup compares the whole string exactly, so an entry whose key differs from
      // the tag in any character is never found. HashMap.get then returns null for it.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_account_security_0", R.layout.activity_account_security);
      sKeys.put("layout/activity_add_address_0", R.layout.activity_add_address);
      // The "c2_c" and "c2c" forms are separate layout files with separate R fields, for example
      // activity_add_c2_c_cash next to activity_add_c2c_pay_model. Each key has to stay paired
      // with the R field of the same spelling. Mixing the two would send a tag to the wrong layout
      // id or fail to compile.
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
      // activity_c_2_c is a further spelling of its own, distinct from both activity_c2c_* and
      // activity_c2_c_*. Its key carries the same underscores as its R field.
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
      // The single-letter segments in the m_f names are part of the file names. They are copied
      // into the keys unchanged, and they are separate resources from the mf names such as
      // activity_mf_circle_chat.
      sKeys.put("layout/activity_m_f_consumption_details_0", R.layout.activity_m_f_consumption_details);
      sKeys.put("layout/activity_m_f_details_0", R.layout.activity_m_f_details);
      sKeys.put("layout/activity_m_f_expenses_record_0", R.layout.activity_m_f_expenses_record);
      sKeys.put("layout/activity_m_f_my_0", R.layout.activity_m_f_my);
      sKeys.put("layout/activity_m_f_photo_wall_0", R.layout.activity_m_f_photo_wall);
      sKeys.put("layout/activity_m_f_user_list_0", R.layout.activity_m_f_user_list);
      sKeys.put("layout/activity_machine_assistant_chat_0", R.layout.activity_machine_assistant_chat);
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
      // The key text follows the resource file name letter for letter, because the tag written on
      // the view comes from that same name. Changing only the string or only the R reference
      // breaks the pairing. Renaming a file means changing both together.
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
      // activity_rmbprice and fragment_rmb_price are different files, one with and one without the
      // underscore. Each keeps its own key.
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
      // The layouts are not only activities. Fragments, the single "item" layout, chat rows, the
      // loading view and toolbars also appear, and they go through the same lookup. Any layout
      // that uses data binding needs an entry, whatever kind of screen or view it backs.
      sKeys.put("layout/fragment_asset_exchange_0", R.layout.fragment_asset_exchange);
      sKeys.put("layout/fragment_asset_wallet_0", R.layout.fragment_asset_wallet);
      // fragment_base and activity_base are listed like every other layout. A base layout still
      // needs its own tag entry if it is inflated through data binding.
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
      // "layout/item_0" is the key for the layout file named item. The text "item" here is a file
      // name, not the bindable variable id 1 in InnerBrLookup. The two tables share no keys.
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
      // The key repeats the file name newchat_receive_msg_gamificaiton exactly as written. The
      // send-side file newchat_send_msg_gamification has a different spelling, and each key must
      // match its own file.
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
      // newchat_recv_msg_recall uses "recv" while newchat_send_msg_recall uses "send_msg". The
      // prefixes are not interchangeable, and each key follows its own file.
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
      // A layout used for both directions of a chat row still has exactly one file and one tag, so
      // it gets one entry.
      sKeys.put("layout/newchat_sendandrecv_msg_notification_0", R.layout.newchat_sendandrecv_msg_notification);
      sKeys.put("layout/newchat_shop_helper_0", R.layout.newchat_shop_helper);
      sKeys.put("layout/newchat_system_assistant_0", R.layout.newchat_system_assistant);
      // Toolbar layouts are tagged and looked up in the same way as full screens when they use
      // data binding.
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
      // Every key in this table is distinct. HashMap.put replaces any earlier value under the same
      // key, so a repeated key would silently keep only the last R id. The alphabetical order of
      // the lines is for reading only; the map does not depend on insertion order.
      sKeys.put("layout/toolbar_single_chat_0", R.layout.toolbar_single_chat);
    }
  }
}
