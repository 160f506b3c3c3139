/*
 * Turns error codes, dot-separated strings such as "seat.unavailable", into user-facing text from
 * the app's Android string resources. A static initializer fills one private HashMap from code to
 * string resource id when the class is first used, and after that the map is only read.
 * getErrorMessage looks the code up and resolves the id through the Context returned by
 * MyApplication.getContext(). When there is no entry, it hands back the raw code unchanged, so an
 * unknown non-null code comes back as itself rather than as null. Adding a code takes a put in the
 * static block and a string resource with the matching R.string name.
 */
package com.peldevo.module.utils;

import com.peldevo.module.R;
import com.peldevo.module.base.MyApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static state and one static lookup, so callers never need an instance. The implicit
 * public constructor still exists, but an instance would carry nothing of its own.
 */
public class ErrorUtil {
    /**
     * Keys are compared with String.hashCode and equals, so matching is exact and case-sensitive:
     * "Seat.Unavailable", or "seat.unavailable" with a trailing space, would miss. Values are
     * Integer objects boxed from the int resource constants. None of them is null, so unboxing
     * them in getErrorMessage cannot throw. The static block below is the only code that writes to
     * the map.
     */
    private static final Map<String, Integer> errorMap = new HashMap<>();

    static {
        // Runs once, during class initialization, and finishes before getErrorMessage can execute
        // on any thread. Nothing writes the map after this block, so concurrent readers all see
        // the complete table. If the same key were put twice, HashMap would keep the later value,
        // so only the last line for a repeated code would take effect. Otherwise, insertion order
        // has no effect on lookup.
        errorMap.put("entry.already.exists", R.string.entry_already_exists);
        // The HashMap starts at its default capacity and rehashes into larger tables as these
        // entries arrive. All of that growth happens inside this block, so later lookups pay no
        // resizing cost.
        errorMap.put("parameter.empty", R.string.parameter_empty);
        // Each R.string reference is an int constant generated at build time from a string
        // resource of that name. A put naming a resource that does not exist therefore fails the
        // build rather than failing at runtime. That build check only covers the value side: a
        // mistyped key compiles fine and simply never matches.
        errorMap.put("unauthorized", R.string.unauthorized);
        errorMap.put("validation.header.missing", R.string.validation_header_missing);
        errorMap.put("request.expired", R.string.request_expired);
        errorMap.put("operation.failed", R.string.operation_failed);
        errorMap.put("search.expired", R.string.search_expired);
        errorMap.put("invalid.date", R.string.invalid_date);
        errorMap.put("invalid.id", R.string.invalid_id);
        errorMap.put("must.select.previous", R.string.must_select_previous);
        errorMap.put("order.already.exists", R.string.order_already_exists);
        errorMap.put("flight.price.not.found", R.string.flight_price_not_found);
        errorMap.put("invalid.traveler.id", R.string.invalid_traveler_id);
        errorMap.put("invalid.age.for.traveler.type", R.string.invalid_age_for_traveler_type);
        errorMap.put("invalid.search.level", R.string.invalid_search_level);
        errorMap.put("invalid.segment.id", R.string.invalid_segment_id);
        errorMap.put("invalid.seat.numbers", R.string.invalid_seat_numbers);
        errorMap.put("seat.unavailable", R.string.seat_unavailable);
        errorMap.put("pricing.not.found", R.string.pricing_not_found);
        errorMap.put("search.failed", R.string.search_failed);
        errorMap.put("no.search.results", R.string.no_search_results);
        errorMap.put("invalid.credentials", R.string.invalid_credentials);
        errorMap.put("password.not.set", R.string.password_not_set);
        errorMap.put("invalid.email", R.string.invalid_email);
        errorMap.put("invalid.phone.code", R.string.invalid_phone_code);
        errorMap.put("invalid.mobile", R.string.invalid_mobile);
        errorMap.put("otp.already.sent", R.string.otp_already_sent);
        errorMap.put("wrong.password", R.string.wrong_password);
        errorMap.put("user.does.not.exist", R.string.user_does_not_exist);
        errorMap.put("phone.number.and.code.required", R.string.phone_number_and_code_required);
        // Keys are only opaque lookup codes here. The text the user sees comes from the resource,
        // so rewording a message means editing the string resource, not this key. Changing the key
        // would stop incoming codes from matching.
        errorMap.put("feature.not.available", R.string.feature_not_available);
        errorMap.put("verification.token.expired", R.string.verification_token_expired);
        errorMap.put("invalid.token", R.string.invalid_token);
        errorMap.put("login.id.already.used", R.string.login_id_already_used);
        errorMap.put("invalid.traveler.count", R.string.invalid_traveler_count);
        errorMap.put("invalid.infant.count", R.string.invalid_infant_count);
        errorMap.put("document.expiry.date", R.string.document_expiry_date);
        errorMap.put("duplicate.associated.adults", R.string.duplicate_associated_adults);
        errorMap.put("traveler.type.does.not.match", R.string.traveler_type_does_not_match);
        errorMap.put("missing.associated.adults", R.string.missing_associated_adults);
        errorMap.put("invalid.associated.id", R.string.invalid_associated_id);
        errorMap.put("traveler.not.assigned", R.string.traveler_not_assigned);
        errorMap.put("invalid.order.id", R.string.invalid_order_id);
        // Both this key and system.error just below resolve only through their own entries.
        // Nothing here links codes that read alike, so each needs its own resource text.
        errorMap.put("internal.server.error", R.string.internal_server_error);
        errorMap.put("invalid.iata.code", R.string.invalid_iata_code);
        errorMap.put("money.value.and.percentage.value.cannot.exist.at.the.same.time", R.string.money_value_and_percentage_value_cannot_exist_at_the_same_time);
        errorMap.put("reservation.failed", R.string.reservation_failed);
        errorMap.put("order.not.found", R.string.order_not_found);
        errorMap.put("pricing.failed", R.string.pricing_failed);
        errorMap.put("no.available.seats", R.string.no_available_seats);
        errorMap.put("penalty.failed", R.string.penalty_failed);
        errorMap.put("supplier.is.offline.or.time.out.please.try.later", R.string.supplier_is_offline_or_time_out_please_try_later);
        errorMap.put("duplicate.reservations", R.string.duplicate_reservations);
        errorMap.put("please.contact.support.team", R.string.please_contact_support_team);
        errorMap.put("invalid.departure.date", R.string.invalid_departure_date);
        errorMap.put("order.has.cancelled", R.string.order_has_cancelled);
        errorMap.put("invalid.document.info", R.string.invalid_document_info);
        errorMap.put("invalid.passenger.association", R.string.invalid_passenger_association);
        errorMap.put("invalid.passenger.info", R.string.invalid_passenger_info);
        errorMap.put("booking.failed", R.string.booking_failed);
        errorMap.put("airline.not.found", R.string.airline_not_found);
        errorMap.put("passenger.mismatch", R.string.passenger_mismatch);
        errorMap.put("order.update.failed", R.string.order_update_failed);
        errorMap.put("price.changed", R.string.price_changed);
        errorMap.put("already.paid.order", R.string.already_paid_order);
        errorMap.put("price.mismatch", R.string.price_mismatch);
        errorMap.put("flight.changed", R.string.flight_changed);
        errorMap.put("order.pricing.failed.try.again", R.string.order_pricing_failed_try_again);
        errorMap.put("ticket.not.issued.yet", R.string.ticket_not_issued_yet);
        errorMap.put("duplicate.baggages", R.string.duplicate_baggages);
        // The digit is part of the key string. A code carrying any other number, such as one
        // ending in ".is.8", would not match this entry and would be returned raw.
        errorMap.put("maximum.number.of.passengers.with.seat.is.9", R.string.maximum_number_of_passengers_with_seat_is_9);
        errorMap.put("at.least.one.adult.is.needed", R.string.at_least_one_adult_is_needed);
        errorMap.put("infant.passenger.count.can.not.exceed.the.adult.passenger.count", R.string.infant_passenger_count_can_not_exceed_the_adult_passenger_count);
        errorMap.put("system.error", R.string.system_error);
        errorMap.put("auth.token.empty", R.string.auth_token_empty);
        errorMap.put("auth.permission", R.string.auth_permission);
        errorMap.put("auth.account.password.wrong", R.string.auth_account_password_wrong);
        errorMap.put("account.does.not.exist", R.string.account_does_not_exist);
        errorMap.put("request.argument", R.string.request_argument);
        // server.internal and internal.server.error above are unrelated keys to the map. A lookup
        // of one never yields the other's text, even though the words overlap.
        errorMap.put("server.internal", R.string.server_internal);
        errorMap.put("entity.not.found", R.string.entity_not_found);
        errorMap.put("date.of.birth.cannot.be.in.future", R.string.date_of_birth_cannot_be_in_future);
        errorMap.put("invalid.country.code", R.string.invalid_country_code);
        // Keys need not contain dots at all. A single-word code like this one is matched in
        // exactly the same way as the longer dotted ones.
        errorMap.put("timeout", R.string.timeout);
        errorMap.put("service.failure.please.contact.administrator", R.string.service_failure_please_contact_administrator);
        errorMap.put("ath.token.failure", R.string.ath_token_failure);
        errorMap.put("cannot.process.request.at.the.time.please.try.later", R.string.cannot_process_request_at_the_time_please_try_later);
        errorMap.put("insufficient.data", R.string.insufficient_data);
        errorMap.put("unable.to.retrieve.session.data", R.string.unable_to_retrieve_session_data);
        errorMap.put("unable.to.book.flights", R.string.unable_to_book_flights);
        errorMap.put("invalid.flight.dates", R.string.invalid_flight_dates);
        errorMap.put("unable.to.book.low.cost..flights", R.string.unable_to_book_low_cost_flights);
        errorMap.put("unable.to.book.passive.flights", R.string.unable_to_book_passive_flights);
        errorMap.put("unable.to.book.hotel", R.string.unable_to_book_hotel);
        // Lookup does no prefix matching. A code such as unable.to.book.hotel followed by a suffix
        // missing from this list is returned raw; it does not fall back to the plainer
        // unable.to.book.hotel entry. Each variant in this family therefore needs its own put.
        errorMap.put("unable.to.book.hotel.no.data.for.booking.key", R.string.unable_to_book_hotel_no_data_for_booking_key);
        errorMap.put("unable.to.book.hotel.cannot.decrypt.booking.key", R.string.unable_to_book_hotel_cannot_decrypt_booking_key);
        errorMap.put("unable.to.book.hotel.matching.rate.not.found", R.string.unable_to_book_hotel_matching_rate_not_found);
        errorMap.put("unable.to.book.hotel.wrong.status.code", R.string.unable_to_book_hotel_wrong_status_code);
        errorMap.put("unable.to.book.hotel.confirmation.number.missing", R.string.unable_to_book_hotel_confirmation_number_missing);
        errorMap.put("unable.to.book.hotel.child.age.missing", R.string.unable_to_book_hotel_child_age_missing);
        errorMap.put("unable.to.book.hotel.connectivity.issue", R.string.unable_to_book_hotel_connectivity_issue);
        errorMap.put("unable.to.book.hotel.payment.card.not.accepted", R.string.unable_to_book_hotel_payment_card_not_accepted);
        errorMap.put("unable.to.book.hotel.payment.card.issue", R.string.unable_to_book_hotel_payment_card_issue);
        errorMap.put("unable.to.book.hotel.loyalty.id.not.found", R.string.unable_to_book_hotel_loyalty_id_not_found);
        errorMap.put("unable.to.book.hotel.deposit.not.accepted", R.string.unable_to_book_hotel_deposit_not_accepted);
        errorMap.put("unable.to.book.hotel.room.extras.not.accepted", R.string.unable_to_book_hotel_room_extras_not_accepted);
        errorMap.put("unable.to.book.hotel.wrong.payment.policy", R.string.unable_to_book_hotel_wrong_payment_policy);
        errorMap.put("unable.to.book.hotel.form.of.payment.not.supported", R.string.unable_to_book_hotel_form_of_payment_not_supported);
        errorMap.put("unable.to.book.hotel.invalid.room.extra.type", R.string.unable_to_book_hotel_invalid_room_extra_type);
        errorMap.put("unable.to.book.hotel.expired.booking.key", R.string.unable_to_book_hotel_expired_booking_key);
        errorMap.put("unable.to.book.hotel.occupancy.mismatch", R.string.unable_to_book_hotel_occupancy_mismatch);
        errorMap.put("unable.to.book.hotel.late.payment.not.supported", R.string.unable_to_book_hotel_late_payment_not_supported);
        errorMap.put("unable.to.book.hotel.form.of.payment.missing", R.string.unable_to_book_hotel_form_of_payment_missing);
        errorMap.put("unable.to.book.hotel.invalid.form.of.payment", R.string.unable_to_book_hotel_invalid_form_of_payment);
        // This entry shares its last two words with price.changed earlier, but it is a separate
        // key with its own resource. A lookup of either returns only its own text.
        errorMap.put("unable.to.book.hotel.price.changed", R.string.unable_to_book_hotel_price_changed);
        errorMap.put("unable.to.book.invalid.profile.filter", R.string.unable_to_book_invalid_profile_filter);
        errorMap.put("unable.to.book.invalid.profile.status", R.string.unable_to_book_invalid_profile_status);
        errorMap.put("booking.class.is.invalid", R.string.booking_class_is_invalid);
        errorMap.put("flight.number.is.invalid", R.string.flight_number_is_invalid);
        errorMap.put("departure.airport.is.invalid", R.string.departure_airport_is_invalid);
        errorMap.put("unable.to.book.ndc.flights", R.string.unable_to_book_ndc_flights);
        errorMap.put("unable.to.book.ndc.flights.code.share", R.string.unable_to_book_ndc_flights_code_share);
        errorMap.put("unable.to.book.ndc.unavailable.flights", R.string.unable_to_book_ndc_unavailable_flights);
        errorMap.put("no.profile.data", R.string.no_profile_data);
        // Same rule as the hotel codes: every no.profile.data variant resolves only through an
        // exact entry of its own. An unlisted variant shows its raw dotted code, not the text of
        // the shorter parent key.
        errorMap.put("no.profile.data.moved.profile.name", R.string.no_profile_data_moved_profile_name);
        errorMap.put("no.profile.data.moved.filter.not.found", R.string.no_profile_data_moved_filter_not_found);
        errorMap.put("no.profile.data.moved.filter.not.associated", R.string.no_profile_data_moved_filter_not_associated);
        errorMap.put("no.profile.data.moved.wrong.profile.type", R.string.no_profile_data_moved_wrong_profile_type);
        errorMap.put("no.profile.data.moved.duplicated.id", R.string.no_profile_data_moved_duplicated_id);
        errorMap.put("no.profile.data.moved.wrong.profile.number", R.string.no_profile_data_moved_wrong_profile_number);
        errorMap.put("maximum.number.of.profiles.exceeded", R.string.maximum_number_of_profiles_exceeded);
        errorMap.put("unable.to.end.transaction", R.string.unable_to_end_transaction);
        // The unable.to.end.transaction variants sit next to their parent key for readability
        // only. The map keeps no relation between them, and removing the parent would not affect
        // these.
        errorMap.put("unable.to.end.transaction.no.itinerary.created", R.string.unable_to_end_transaction_no_itinerary_created);
        errorMap.put("unable.to.end.transaction.modify.ticketing.time.limit", R.string.unable_to_end_transaction_modify_ticketing_time_limit);
        errorMap.put("unable.to.end.transaction.add.agency.phone", R.string.unable_to_end_transaction_add_agency_phone);
        errorMap.put("unable.to.end.transaction.infant.not.supported", R.string.unable_to_end_transaction_infant_not_supported);
        errorMap.put("unable.to.end.transaction.traveler.not.eligible.for.premium.seats", R.string.unable_to_end_transaction_traveler_not_eligible_for_premium_seats);
        errorMap.put("unable.to.end.transaction.add.agency.customer.identifier", R.string.unable_to_end_transaction_add_agency_customer_identifier);
        errorMap.put("unable.to.end.transaction.duplicate.names", R.string.unable_to_end_transaction_duplicate_names);
        // This is a complete key of its own, not a parent of the unable.to.add.traveler entries
        // that follow. Those entries do not share any text with it.
        errorMap.put("unable.to.add.traveler.or.agency", R.string.unable_to_add_traveler_or_agency);
        errorMap.put("unable.to.add.traveler.type.not.valid", R.string.unable_to_add_traveler_type_not_valid);
        errorMap.put("unable.to.add.traveler.too.many.infants", R.string.unable_to_add_traveler_too_many_infants);
        errorMap.put("unable.to.add.traveler.infant.in.wrong.order", R.string.unable_to_add_traveler_infant_in_wrong_order);
        errorMap.put("agency.contact.details.missing", R.string.agency_contact_details_missing);
        errorMap.put("traveler.phone.missing", R.string.traveler_phone_missing);
        errorMap.put("traveler.type.not.supported", R.string.traveler_type_not_supported);
        errorMap.put("traveler.type.mismatch", R.string.traveler_type_mismatch);
        errorMap.put("gender.values.mismatch", R.string.gender_values_mismatch);
        errorMap.put("wrong.traveler.for.corporate.loyalty.program", R.string.wrong_traveler_for_corporate_loyalty_program);
        errorMap.put("wrong.number.of.corporate.loyalty.programs", R.string.wrong_number_of_corporate_loyalty_programs);
        errorMap.put("unable.to.add.traveler.passenger.type.not.enabled", R.string.unable_to_add_traveler_passenger_type_not_enabled);
        // unable.to.add.special.service itself is put much further down. Because a HashMap ignores
        // insertion order, a parent key may appear before or after its variants without changing
        // any result.
        errorMap.put("unable.to.add.special.service.missing.message", R.string.unable_to_add_special_service_missing_message);
        errorMap.put("unable.to.add.special.service.invalid.code", R.string.unable_to_add_special_service_invalid_code);
        errorMap.put("unable.to.add.special.service.code.not.supported", R.string.unable_to_add_special_service_code_not_supported);
        errorMap.put("unable.to.add.special.service.code.not.allowed", R.string.unable_to_add_special_service_code_not_allowed);
        errorMap.put("unable.to.add.special.service.invalid.message", R.string.unable_to_add_special_service_invalid_message);
        errorMap.put("unable.to.add.traveler.name.too.long", R.string.unable_to_add_traveler_name_too_long);
        // Each ancillary failure code is listed on its own. A new ancillary code that is missing
        // here would reach the user as its raw dotted form.
        errorMap.put("unable.to.add.ancillary.price.mismatch", R.string.unable_to_add_ancillary_price_mismatch);
        errorMap.put("unable.to.add.ancillary.invalid.airline.code", R.string.unable_to_add_ancillary_invalid_airline_code);
        errorMap.put("unable.to.add.ancillary.invalid.subcode", R.string.unable_to_add_ancillary_invalid_subcode);
        errorMap.put("unable.to.add.ancillary.invalid.currency.code", R.string.unable_to_add_ancillary_invalid_currency_code);
        errorMap.put("unable.to.add.ancillary.invalid.applicability.type", R.string.unable_to_add_ancillary_invalid_applicability_type);
        errorMap.put("unable.to.add.ancillary.invalid.commercial.name", R.string.unable_to_add_ancillary_invalid_commercial_name);
        errorMap.put("unable.to.add.ancillary.invalid.vendor.code", R.string.unable_to_add_ancillary_invalid_vendor_code);
        errorMap.put("unable.to.update.reservation", R.string.unable_to_update_reservation);
        // The loyalty-related reservation variants map to separate resources. Their text can
        // therefore differ per variant without any change to getErrorMessage.
        errorMap.put("unable.to.update.reservation.no.loyalty.agreement", R.string.unable_to_update_reservation_no_loyalty_agreement);
        errorMap.put("unable.to.update.reservation.wrong.loyalty.data", R.string.unable_to_update_reservation_wrong_loyalty_data);
        errorMap.put("unable.to.update.reservation.loyalty.not.accepted", R.string.unable_to_update_reservation_loyalty_not_accepted);
        errorMap.put("unable.to.create.order", R.string.unable_to_create_order);
        errorMap.put("unable.to.change.context", R.string.unable_to_change_context);
        // The change.context variants follow the same exact-match rule. One with no entry here
        // would be displayed as its raw dotted code.
        errorMap.put("unable.to.change.context.unauthorized", R.string.unable_to_change_context_unauthorized);
        errorMap.put("unable.to.change.context.not.allowed", R.string.unable_to_change_context_not_allowed);
        errorMap.put("unable.to.change.context.finish.ignore", R.string.unable_to_change_context_finish_ignore);
        errorMap.put("unable.to.change.context.please.wait", R.string.unable_to_change_context_please_wait);
        // Entries of one family need not be adjacent. Further create.order codes appear well
        // below, including the birth-date ones, and all of them are found just the same.
        errorMap.put("unable.to.create.order.id.not.created", R.string.unable_to_create_order_id_not_created);
        errorMap.put("unable.to.create.order.no.loyalty.agreement", R.string.unable_to_create_order_no_loyalty_agreement);
        errorMap.put("unable.to.create.order.loyalty.not.accepted", R.string.unable_to_create_order_loyalty_not_accepted);
        errorMap.put("unable.to.create.order.expired.offer", R.string.unable_to_create_order_expired_offer);
        errorMap.put("mandatory.data.missing", R.string.mandatory_data_missing);
        errorMap.put("unable.to.create.order.offer.not.priced", R.string.unable_to_create_order_offer_not_priced);
        errorMap.put("unable.to.price.flights", R.string.unable_to_price_flights);
        // Keys outside the unable.to.price.flights prefix are interleaved with that family. The
        // grouping in this block is only visual and has no bearing on lookup.
        errorMap.put("no.available.fares.to.price.the.booking", R.string.no_available_fares_to_price_the_booking);
        errorMap.put("unable.to.price.flights.no.ticketing.agreement", R.string.unable_to_price_flights_no_ticketing_agreement);
        errorMap.put("unable.to.price.flights.allowance.exceeded", R.string.unable_to_price_flights_allowance_exceeded);
        errorMap.put("unable.to.price.flights.check.passenger.code", R.string.unable_to_price_flights_check_passenger_code);
        errorMap.put("unable.to.price.flights.continuity.of.flights", R.string.unable_to_price_flights_continuity_of_flights);
        errorMap.put("unable.to.price.flights.no.fares.valid", R.string.unable_to_price_flights_no_fares_valid);
        errorMap.put("unable.to.price.flights.brand.issue", R.string.unable_to_price_flights_brand_issue);
        errorMap.put("unable.to.price.flights.invalid.break.fare", R.string.unable_to_price_flights_invalid_break_fare);
        errorMap.put("unable.to.price.flights.no.corporate.negotiated.fares", R.string.unable_to_price_flights_no_corporate_negotiated_fares);
        errorMap.put("unable.to.price.flights.wrong.flight.selected", R.string.unable_to_price_flights_wrong_flight_selected);
        errorMap.put("invalid.cabin.code", R.string.invalid_cabin_code);
        errorMap.put("unable.to.price.flights.agency.retailer.not.enabled", R.string.unable_to_price_flights_agency_retailer_not_enabled);
        errorMap.put("unable.to.price.flights.exempt.taxes.issue", R.string.unable_to_price_flights_exempt_taxes_issue);
        errorMap.put("unable.to.price.flights.force.connection.issue", R.string.unable_to_price_flights_force_connection_issue);
        errorMap.put("unable.to.price.flights.force.stop.over.issue", R.string.unable_to_price_flights_force_stop_over_issue);
        errorMap.put("unable.to.price.flights.name.selection.issue", R.string.unable_to_price_flights_name_selection_issue);
        errorMap.put("unable.to.price.flights.override.break.issue", R.string.unable_to_price_flights_override_break_issue);
        errorMap.put("unable.to.price.flights.net.fare.ticketing.not.enabled", R.string.unable_to_price_flights_net_fare_ticketing_not_enabled);
        errorMap.put("unable.to.price.flights.retailer.rule.qualifier.issue", R.string.unable_to_price_flights_retailer_rule_qualifier_issue);
        errorMap.put("unable.to.price.flights.invalid.side.trip", R.string.unable_to_price_flights_invalid_side_trip);
        errorMap.put("unable.to.price.flights.fare.unavailable", R.string.unable_to_price_flights_fare_unavailable);
        errorMap.put("unable.to.price.flights.installments.issue", R.string.unable_to_price_flights_installments_issue);
        errorMap.put("unable.to.price.flights.netfare.issue", R.string.unable_to_price_flights_netfare_issue);
        errorMap.put("unable.to.price.flights.approval.code.missing", R.string.unable_to_price_flights_approval_code_missing);
        errorMap.put("unable.to.price.flights.passenger.status.issue", R.string.unable_to_price_flights_passenger_status_issue);
        errorMap.put("the.price.for.the.booking.cannot.be.determined", R.string.the_price_for_the_booking_cannot_be_determined);
        errorMap.put("unable.to.price.flights.two.forms.of.payment.not.allowed", R.string.unable_to_price_flights_two_forms_of_payment_not_allowed);
        errorMap.put("unable.to.price.flights.commission.percentage.required", R.string.unable_to_price_flights_commission_percentage_required);
        errorMap.put("unable.to.price.flights.invalid.validating.airline", R.string.unable_to_price_flights_invalid_validating_airline);
        errorMap.put("unable.to.price.flights.too.many.pricing.qualifiers", R.string.unable_to_price_flights_too_many_pricing_qualifiers);
        errorMap.put("unable.to.price.breakfare.issue", R.string.unable_to_price_breakfare_issue);
        // The flight booking variants are distinct from the bare unable.to.book.flights key put
        // earlier. Each variant resolves only to its own resource.
        errorMap.put("unable.to.book.flights.wrong.status.code", R.string.unable_to_book_flights_wrong_status_code);
        errorMap.put("unable.to.book.flights.check.schedule", R.string.unable_to_book_flights_check_schedule);
        errorMap.put("unable.to.book.flights.booking.class.invalid", R.string.unable_to_book_flights_booking_class_invalid);
        errorMap.put("unable.to.book.flights.duplicate.segment", R.string.unable_to_book_flights_duplicate_segment);
        errorMap.put("unable.to.place.booking.on.queue", R.string.unable_to_place_booking_on_queue);
        errorMap.put("unable.to.book.seats", R.string.unable_to_book_seats);
        // The seat booking variants here are a different family from the seats.* codes further
        // down. Similar wording does not connect them in the map.
        errorMap.put("unable.to.book.seats.check.assignment", R.string.unable_to_book_seats_check_assignment);
        errorMap.put("unable.to.book.seats.check.travelers", R.string.unable_to_book_seats_check_travelers);
        errorMap.put("unable.to.book.seats.travelers.issue", R.string.unable_to_book_seats_travelers_issue);
        errorMap.put("unable.to.book.seats.not.available", R.string.unable_to_book_seats_not_available);
        errorMap.put("unable.to.book.seats.area.preference.not.accepted", R.string.unable_to_book_seats_area_preference_not_accepted);
        errorMap.put("queue.place.invalid.queue", R.string.queue_place_invalid_queue);
        errorMap.put("queue.place.modify.ticketing.time.limit", R.string.queue_place_modify_ticketing_time_limit);
        errorMap.put("sabre.command.failed", R.string.sabre_command_failed);
        errorMap.put("minimum.connect.time.not.valid", R.string.minimum_connect_time_not_valid);
        errorMap.put("unable.to.add.special.service", R.string.unable_to_add_special_service);
        // The identity document variants each need their own entry. An unlisted one would be shown
        // raw, since there is no fallback to a more general identity-document message.
        errorMap.put("unable.to.add.identity.document.invalid.country.code", R.string.unable_to_add_identity_document_invalid_country_code);
        errorMap.put("unable.to.add.identity.document.infant.association", R.string.unable_to_add_identity_document_infant_association);
        errorMap.put("unable.to.add.identity.document.invalid.issuing.country.code", R.string.unable_to_add_identity_document_invalid_issuing_country_code);
        errorMap.put("unable.to.add.identity.document.invalid.length", R.string.unable_to_add_identity_document_invalid_length);
        errorMap.put("unable.to.add.remarks", R.string.unable_to_add_remarks);
        errorMap.put("unable.to.add.remarks.check.text", R.string.unable_to_add_remarks_check_text);
        errorMap.put("unable.to.add.other.services.check.text", R.string.unable_to_add_other_services_check_text);
        errorMap.put("unable.to.price.flights.threshold.exceeded", R.string.unable_to_price_flights_threshold_exceeded);
        errorMap.put("invalid.value", R.string.invalid_value);
        errorMap.put("invalid.combination", R.string.invalid_combination);
        errorMap.put("unable.to.create.order.birth.date.missing", R.string.unable_to_create_order_birth_date_missing);
        errorMap.put("ndc.pcc.mismatch", R.string.ndc_pcc_mismatch);
        errorMap.put("header.data.missing.target.pcc", R.string.header_data_missing_target_pcc);
        errorMap.put("profile.read.lack.of.phone.number", R.string.profile_read_lack_of_phone_number);
        errorMap.put("request.is.missing.mandatory.data", R.string.request_is_missing_mandatory_data);
        // Form-of-payment failures reach the user only as resource text. getErrorMessage passes no
        // format arguments, so these resources must read as complete messages without
        // placeholders.
        errorMap.put("unable.to.add.form.of.payment.expiry.date", R.string.unable_to_add_form_of_payment_expiry_date);
        errorMap.put("unable.to.add.form.of.payment.check.code", R.string.unable_to_add_form_of_payment_check_code);
        errorMap.put("unable.to.add.form.of.payment.extended.payment", R.string.unable_to_add_form_of_payment_extended_payment);
        errorMap.put("unable.to.add.form.of.payment.invalid.card.number", R.string.unable_to_add_form_of_payment_invalid_card_number);
        errorMap.put("unable.to.add.form.of.payment.invalid.card.number.length", R.string.unable_to_add_form_of_payment_invalid_card_number_length);
        errorMap.put("agency.phone.missing", R.string.agency_phone_missing);
        errorMap.put("agency.address.missing", R.string.agency_address_missing);
        errorMap.put("agency.email.issue", R.string.agency_email_issue);
        errorMap.put("duplicated.agency.address", R.string.duplicated_agency_address);
        errorMap.put("email.method.not.supported", R.string.email_method_not_supported);
        errorMap.put("invalid.characters.or.wrong.format", R.string.invalid_characters_or_wrong_format);
        errorMap.put("invalid.traveler.index", R.string.invalid_traveler_index);
        errorMap.put("text.input.too.long", R.string.text_input_too_long);
        errorMap.put("unauthorized.access", R.string.unauthorized_access);
        errorMap.put("unable.to.retrieve.booking", R.string.unable_to_retrieve_booking);
        errorMap.put("eps.ext.profiletopnrrq.problem", R.string.eps_ext_profiletopnrrq_problem);
        errorMap.put("incomplete.profile.data.moved", R.string.incomplete_profile_data_moved);
        errorMap.put("resource.unavailable", R.string.resource_unavailable);
        errorMap.put("partial.seat.assignment", R.string.partial_seat_assignment);
        errorMap.put("hotel.booking.with.ndc.not.supported", R.string.hotel_booking_with_ndc_not_supported);
        errorMap.put("unable.to.book.car", R.string.unable_to_book_car);
        // Every car booking variant listed here maps to its own resource. The bare
        // unable.to.book.car key above is not used when a variant is missing.
        errorMap.put("unable.to.book.car.invalid.booking.key", R.string.unable_to_book_car_invalid_booking_key);
        errorMap.put("unable.to.book.car.invalid.postal.code", R.string.unable_to_book_car_invalid_postal_code);
        errorMap.put("unable.to.book.car.delivery.and.collection.not.available", R.string.unable_to_book_car_delivery_and_collection_not_available);
        errorMap.put("unable.to.book.car.incomplete.address", R.string.unable_to_book_car_incomplete_address);
        errorMap.put("unable.to.book.car.delivery.and.collection.not.supported", R.string.unable_to_book_car_delivery_and_collection_not_supported);
        errorMap.put("unable.to.book.car.postal.code.missing", R.string.unable_to_book_car_postal_code_missing);
        errorMap.put("unable.to.book.car.invalid.card.number.length", R.string.unable_to_book_car_invalid_card_number_length);
        errorMap.put("unable.to.book.car.invalid.card.number", R.string.unable_to_book_car_invalid_card_number);
        errorMap.put("unable.to.book.car.invalid.street.address", R.string.unable_to_book_car_invalid_street_address);
        errorMap.put("unable.to.book.car.deposit.not.accepted", R.string.unable_to_book_car_deposit_not_accepted);
        errorMap.put("unable.to.book.car.wrong.status.code", R.string.unable_to_book_car_wrong_status_code);
        errorMap.put("unable.to.book.car.delivery.collection.issue", R.string.unable_to_book_car_delivery_collection_issue);
        errorMap.put("unable.to.book.car.email.not.supported", R.string.unable_to_book_car_email_not_supported);
        errorMap.put("infant.email.not.allowed", R.string.infant_email_not_allowed);
        errorMap.put("flight.index.duplicate.association", R.string.flight_index_duplicate_association);
        errorMap.put("flight.index.out.of.bounds", R.string.flight_index_out_of_bounds);
        errorMap.put("specific.fare.invalid.segment.selection", R.string.specific_fare_invalid_segment_selection);
        errorMap.put("branded.fare.invalid.segment.selection", R.string.branded_fare_invalid_segment_selection);
        errorMap.put("invalid.traveler.id.ndc", R.string.invalid_traveler_id_ndc);
        errorMap.put("program.type.not.allowed", R.string.program_type_not_allowed);
        errorMap.put("retention.date.missing", R.string.retention_date_missing);
        errorMap.put("invalid.retention.date", R.string.invalid_retention_date);
        errorMap.put("invalid.retention.date.range", R.string.invalid_retention_date_range);
        errorMap.put("traveler.name.invalid", R.string.traveler_name_invalid);
        errorMap.put("external.server.error", R.string.external_server_error);
        errorMap.put("special.service.index.out.bounds", R.string.special_service_index_out_bounds);
        errorMap.put("wrong.corporate.id", R.string.wrong_corporate_id);
        errorMap.put("wrong.form.of.payment.index", R.string.wrong_form_of_payment_index);
        errorMap.put("invalid.employer.index", R.string.invalid_employer_index);
        errorMap.put("invalid.passenger.code", R.string.invalid_passenger_code);
        errorMap.put("invalid.employer.id.type", R.string.invalid_employer_id_type);
        errorMap.put("employer.index.missing", R.string.employer_index_missing);
        errorMap.put("traveler.index.out.of.bounds", R.string.traveler_index_out_of_bounds);
        errorMap.put("traveler.duplicate.association", R.string.traveler_duplicate_association);
        // The three invalid.usage.infant.traveler variants are separate keys with separate texts.
        // A caller must send the full code to get the specific message.
        errorMap.put("invalid.usage.infant.traveler.index", R.string.invalid_usage_infant_traveler_index);
        errorMap.put("invalid.usage.infant.traveler.association", R.string.invalid_usage_infant_traveler_association);
        errorMap.put("invalid.usage.infant.traveler.adult.only", R.string.invalid_usage_infant_traveler_adult_only);
        errorMap.put("service.message.missing", R.string.service_message_missing);
        errorMap.put("aircraft.change", R.string.aircraft_change);
        errorMap.put("duplicate.title.details", R.string.duplicate_title_details);
        errorMap.put("invalid.country.code.iso", R.string.invalid_country_code_iso);
        errorMap.put("citizenship.country.code.missing", R.string.citizenship_country_code_missing);
        errorMap.put("invalid.identity.document", R.string.invalid_identity_document);
        // The seats.* codes form their own family, distinct from unable.to.book.seats.* above.
        // Each still resolves only by exact match.
        errorMap.put("seats.offer.unavailable", R.string.seats_offer_unavailable);
        errorMap.put("seats.assignment.invalid", R.string.seats_assignment_invalid);
        errorMap.put("seats.offer.id.missing", R.string.seats_offer_id_missing);
        errorMap.put("seats.offer.invalid", R.string.seats_offer_invalid);
        errorMap.put("duplicate.seat.assignment", R.string.duplicate_seat_assignment);
        errorMap.put("seats.duplicate.association", R.string.seats_duplicate_association);
        errorMap.put("unable.to.create.order.birth.date.invalid", R.string.unable_to_create_order_birth_date_invalid);
        errorMap.put("selected.flight.is.currently.unavailable.please.search.again", R.string.selected_flight_is_currently_unavailable_please_search_again);
        // As with the passenger-count key, the number is literal key text. A code stating a
        // different character limit would not match this entry.
        errorMap.put("traveler.name.cannot.exceed.24.characters", R.string.traveler_name_cannot_exceed_24_characters);
        // A key can be a whole sentence. It is hashed and compared like any other, so its length
        // changes nothing except that the full text must arrive unaltered to match.
        errorMap.put("one.or.more.travelers.are.already.assigned.to.a.pending.order.please.pay.or.cancel.the.order.before.creating.a.new.one", R.string.one_or_more_travelers_are_already_assigned_to_a_pending_order_please_pay_or_cancel_the_order_before_creating_a_new_one);
        errorMap.put("cancellation.failed", R.string.cancellation_failed);
        errorMap.put("already.cancelled.reservation.does.not.contain.any.segments", R.string.already_cancelled_reservation_does_not_contain_any_segments);
        // A new code can go anywhere in this block. Position only matters when the same key is put
        // more than once.
        errorMap.put("invalid.referral.code", R.string.invalid_referral_code);
    }

    /**
     * Returns localized text for a known code and the code itself otherwise. For example,
     * "seat.unavailable" yields the text of R.string.seat_unavailable in the Context's current
     * language, while an unknown "foo.bar" yields "foo.bar" unchanged. An empty string is not a
     * key, so it comes back as an empty string. The result depends on MyApplication.getContext()
     * returning a non-null Context at call time; getString is called on that result, so a null
     * Context would raise NullPointerException.
     */
    public static String getErrorMessage(java.lang.String key) {
        // The map is never modified after class initialization, so a key found by containsKey is
        // still present for the get on the next line. No key is null, so a null argument makes
        // containsKey return false instead of throwing, and the method then returns null.
        if (errorMap.containsKey(key)) {
            // get returns the boxed resource id, which is unboxed to the int that
            // Context.getString takes. getString reads that Context's resources, so the language
            // follows its configuration at the moment of the call; nothing is cached, so a locale
            // change shows up on the next call. No format arguments are supplied, so any
            // placeholder inside a resource would be shown as written.
            return MyApplication.getContext().getString(errorMap.get(key));
        }
        // Fallback for codes with no entry: the caller receives the dotted code itself, so the
        // user sees something like "some.new.code" rather than an empty message. For a null
        // argument this returns null, which callers that display the result must handle
        // themselves.
        return key;
    }
}
