/*
 * Gathers shared string values as compile-time const vals that other code uses by name instead of
 * repeating literals; the values mix camelCase, upper case and one PascalCase spelling, and each
 * must match its counterpart exactly, case included.
 */
package com.solrebex.utils

object StringUtils {
    /**
     * As const vals these are inlined where they are used, so a changed value reaches other code
     * only once that code is recompiled.
     */
    const val CREDENTIALS = "credentials"
    const val EMAIL = "EMAIL"
    const val BUSINESS = "BUSINESS"
    /**
     * CONFIRMED is lower case, unlike the upper-case COMPLETED and CANCELLED further down, so the
     * two styles never compare equal.
     */
    const val CONFIRMED = "confirmed"
    const val ECONOMY = "ECONOMY"
    const val AIRLINE_FILTER = "airlineFilter"
    const val ARRIVAL_TIME_FILTER = "arrivalTimeFilter"
    const val CABIN_TYPE = "cabinType"
    const val DATA = "data"
    const val DATE_OF_BIRTH = "dateOfBirth"
    const val DEPARTURE_DATE = "departureDate"
    const val DEPARTURE_TIME_FILTER = "departureTimeFilter"
    const val DESTINATION_LOCATION_CODE = "destinationLocationCode"
    const val DEVICE_TYPE = "deviceType"
    const val DOCUMENTS = "documents"
    const val DOCUMENT_IMAGES = "documentImages"
    const val DOCUMENT_TYPE = "documentType"
    const val END_TIME = "endTime"
    const val EXPIRY_DATE = "expiryDate"
    const val FIRST_FLIGHT = "firstFlight"
    const val FIRST_NAME = "firstName"
    const val FLIGHT_ID = "flightId"
    const val FULL_ORDER_CANCEL = "fullOrderCancel"
    const val HOLDER = "holder"
    const val ISSUANCE_COUNTRY = "issuanceCountry"
    const val LAST_NAME = "lastName"
    const val LOGIN_ID = "loginId"
    const val LOGIN_TYPE = "loginType"
    /**
     * MOBILE and PHONE are different upper-case texts, and PHONE_KEY holds lower-case "phone", so
     * all three are distinct values.
     */
    const val MOBILE = "MOBILE"
    const val NATIONALITY = "nationality"
    const val OFFER_ID = "offerId"
    const val ORDER_ID = "orderId"
    const val ORIGIN_LOCATION_CODE = "originLocationCode"
    const val OTP = "OTP"
    const val PAY_AMOUNT = "payAmount"
    const val PAY_ID = "payId"
    const val PHONE = "PHONE"
    const val RESULT_SORT = "resultSort"
    const val STOPS_FILTER = "stopsFilter"
    const val PHONE_KEY = "phone"
    /**
     * EMAIL holds "EMAIL" while EMAIL_KEY holds "email"; string comparison is case-sensitive, so
     * one never stands in for the other.
     */
    const val EMAIL_KEY = "email"

    /**
     * Same text as SpUtil.X_TOKEN, so the two constants in separate objects name one value.
     */
    const val TOKEN = "token"

    const val VALIDATION_TOKEN = "validationToken"

    /**
     * Both share the upper-case style of OTP and VALIDATE_OTP but are separate values.
     */
    const val LOGIN_OTP = "LOGIN_OTP"
    const val RESET_OTP = "RESET_OTP"

    const val PASSWORD_CHANGE = "PASSWORD_CHANGE"

    const val RESET_PASSWORD = "RESET_PASSWORD"
    const val LOGIN = "LOGIN"
    const val LOGOUT = "LOGOUT"

    ///查询
    const val SEARCH = "SEARCH"
    ///行程
    const val MY_TRIPS = "MY_TRIPS"
    const val TRAVELER_ID = "travelerId"

    const val TRAVELER_DETAILS = "travelerDetails"

    /**
     * TRAVELER_TYPE, DOCUMENT_TYPE, CABIN_TYPE and FLIGHT_TYPE are separate longer values, not
     * prefixed forms of this one.
     */
    const val TYPE = "type"


    /**
     * Traveler categories in upper case; HELD_INFANT further down is a value of its own, not equal
     * to INFANT.
     */
    const val ADULT = "ADULT"
    const val CHILD = "CHILD"
    const val INFANT = "INFANT"

    const val SELECTED_FLIGHTS = "selectedFlights"
    const val CURRENT_LEVEL = "currentLevel"
    const val PASSPORT = "PASSPORT"
    const val FAIR_FAMILY = "FAIR_FAMILY"
    const val REQUEST = "request"
    const val INFANT_ASSIGN = "infantAssign"

    ////jump
    const val JUMP_TAG = "JUMP_TAG"
    const val EDIT_PASSENGER = "editPassenger"
    const val AMADEUS_ID = "amadeusId"
    const val ASSOCIATED_ADULT_TRAVELER_ID = "associatedAdultTravelerId"

    const val TRAVELER_TYPE = "travelerType"
    const val URL = "url"
    const val BANNERS = "BANNERS"
    const val FLIGHT_TYPE = "flightType"


    const val DELETE_USER = "DELETE_USER"
    const val DELETE_TRAVELER = "DELETE_TRAVELER"
    const val UPDATE_CONTACT = "UPDATE_CONTACT"
    const val USER_UPDATE = "USER_UPDATE"
    const val USER_INFO = "USER_INFO"

    const val QUICK_PHONE = "QUICK_PHONE"
    const val QUICK_EMAIL = "QUICK_EMAIL"


    const val GET_TRAVELERS = "GET_TRAVELERS"
    const val ADD_TRAVELER = "ADD_TRAVELER"
    const val EDIT_TRAVELER = "EDIT_TRAVELER"

    const val PHONES = "phones"
    const val BIRTHDAY = "birthday"
    const val CONTACT_NAME = "contactName"
    /**
     * Holds the five-letter text "EMPTY", not an empty string, so an isEmpty() check is false for
     * it.
     */
    const val EMPTY = "EMPTY"
    const val NUMBER = "number"
    const val FLIGHT_COUNT = "flightCount"
    const val PACKAGE_NAME = "packageName"
    const val ID = "id"
    const val NEW_PASSWORD = "newPassword"
    const val OLD_PASSWORD = "oldPassword"
    const val USER_ID = "userId"
    const val COUNTRY_CODE = "countryCode"
    const val COUNTRY_CALLING_CODE = "countryCallingCode"
    const val FLAG = "flag"
    /**
     * CODE, COUNTRY_CODE and COUNTRY_CALLING_CODE are three different texts; matching one does not
     * match the others.
     */
    const val CODE = "code"
    const val VALIDATE_OTP = "VALIDATE_OTP"
    const val USER_IMAGE_URL = "userImageUrl"
    const val HELD_INFANT = "HELD_INFANT"
    /**
     * These status values are upper case and equality against them is exact, so "completed" would
     * not match COMPLETED.
     */
    const val PENDING_TO_PAY = "PENDING_TO_PAY"
    const val PENDING_TO_DEPARTURE = "PENDING_TO_DEPARTURE"
    const val PENDING_TO_ISSUE = "PENDING_TO_ISSUE"
    const val COMPLETED = "COMPLETED"
    const val CANCELLED = "CANCELLED"


    const val SUCCESS = "SUCCESS"


    const val DEP_DATE = "depDate" //开始时间
    const val COUNTRY_ID = "countryId"

    const val GENDER = "gender"


    const val PAYMENT = "payment"
    const val REASON = "reason"

    const val COUNTRY_NAME = "countryName"
    const val FLIGHTS = "flights"

    const val SEARCH_ID = "searchId"

    const val IS_FROM_ORDER_DETAILS = "isFromOrderDetails"
    const val IS_MOBILE = "isMobile"

    const val ADD_PASSENGER = "addPassenger"


    const val IS_SAME_AIRLINE = "isSameAirline"


    /**
     * The only value spelled in PascalCase; it matches only with exactly that capitalization.
     */
    const val ADD_PEOPLE_BOTTOM_SHEET = "AddPeopleBottomSheet"
    const val TRANSACTION_ID = "transactionId"
    const val SELECTED_LIST = "selectedList"
    const val PASSENGER_LIST = "passengerList"

    const val TO_COUNTRY = "toCountry"
    const val FROM_COUNTRY = "fromCountry"
    const val SELECT = "SELECT"
    /**
     * START_TIME and END_TIME hold camelCase "startTime" and "endTime", distinct from DEP_DATE.
     */
    const val START_TIME = "startTime"

    const val PRICE_PER_PERSON = "pricePerPerson"
    const val ALL_DETAILS = "ALL_DETAILS"
    const val IS_EDIT = "isEdit"
    const val TYPE_AIR_TICKET_PAYMENT = "TYPE_AIR_TICKET_PAYMENT"
    const val IS_FROM = "isFrom"
    const val BEAN = "bean"
    const val FILTERS = "FILTERS"
}
