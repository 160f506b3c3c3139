/*
 * Shared String constants used as keys and tag values; nothing here runs code. Most values equal
 * their own constant name, lowerCamel names holding lowerCamel values and upper-case names holding
 * upper-case values, so a name shows the exact text it stands for. Callers compare or look up
 * these exact strings, so changing a value changes what every reader matches.
 */
package com.peldevo.module.utils;

public class StringUtils {
    public static final String type = "type";
    public static final String GET_COUNTRIES = "GET_COUNTRIES";
    public static final String email = "email";
    public static final String loginType = "loginType";
    public static final String userId = "userId";
    /**
     * EMAIL and email, and PHONE and phone, are distinct values that differ only in case and
     * cannot be swapped.
     */
    public static final String EMAIL = "EMAIL";
    public static final String PHONE = "PHONE";
    public static final String MOBILE = "MOBILE";
    public static final String LOGIN = "LOGIN";
    public static final String USER_UPDATE = "USER_UPDATE";
    public static final String INVITED_USER = "INVITED_USER";
    public static final String DELETE_USER = "DELETE_USER";
    /**
     * Same text as SpUtil.X_TOKEN, but the two are separate constants.
     */
    public static final String token = "token";
    public static final String id = "id";
    public static final String loginId = "loginId";
    public static final String reason = "reason";
    public static final String LOGOUT = "LOGOUT";
    public static final String UPDATE_CONTACT = "UPDATE_CONTACT";
    public static final String OTP = "OTP";
    public static final String RESET_OTP = "RESET_OTP";
    public static final String LOGIN_OTP = "LOGIN_OTP";
    public static final String RESET_PASSWORD = "RESET_PASSWORD";
    public static final String PASSWORD_CHANGE = "PASSWORD_CHANGE";
    public static final String VALIDATE_OTP = "VALIDATE_OTP";
    public static final String USER_INFO = "USER_INFO";
    public static final String countryCode = "countryCode";
    public static final String phone = "phone";
    public static final String phones = "phones";
    public static final String countryCallingCode = "countryCallingCode";
    public static final String isMobile = "isMobile";
    public static final String code = "code";
    public static final String newPassword = "newPassword";
    public static final String oldPassword = "oldPassword";
    public static final String title = "title";
    public static final String firstName = "firstName";
    public static final String lastName = "lastName";
    public static final String gender = "gender";
    public static final String birthday = "birthday";
    public static final String MY_TRIPS = "MY_TRIPS";
    public static final String PENDING_TO_DEPARTURE = "PENDING_TO_DEPARTURE";
    public static final String PENDING_TO_ISSUE = "PENDING_TO_ISSUE";
    public static final String CANCELLED = "CANCELLED";
    public static final String COMPLETED = "COMPLETED";
    public static final String BOOKED = "BOOKED";
    public static final String SUCCESS = "SUCCESS";
    public static final String ALL_DETAILS = "ALL_DETAILS";
    public static final String PENDING_TO_PAY = "PENDING_TO_PAY";
    public static final String CHILD = "CHILD";
    public static final String ADULT = "ADULT";
    public static final String INFANT = "INFANT";
    public static final String nationality = "nationality";
    public static final String countryId = "countryId";
    public static final String documents = "documents";
    public static final String documentType = "documentType";
    public static final String PASSPORT = "PASSPORT";
    public static final String expiryDate = "expiryDate";
    public static final String countryName = "countryName";
    public static final String travelerId = "travelerId";
    public static final String confirmed = "confirmed";
    public static final String credentials = "credentials";
    public static final String isEdit = "isEdit";
    public static final String editPassenger = "editPassenger";
    public static final String app = "app";
    public static final String deviceType = "deviceType";
    public static final String GET_TRAVELERS = "GET_TRAVELERS";
    public static final String frequentFlyerData = "frequentFlyerData";

    public static final String ADD_TRAVELER = "ADD_TRAVELER";
    public static final String EDIT_TRAVELER = "EDIT_TRAVELER";
    public static final String DELETE_TRAVELER = "DELETE_TRAVELER";
    public static final String pricePerPerson = "pricePerPerson";
    public static final String flightCount = "flightCount";
    public static final String flightId = "flightId";
    public static final String departureDate = "departureDate";
    public static final String fullOrderCancel = "fullOrderCancel";
    public static final String flights = "flights";
    public static final String data = "data";
    public static final String selectedFlights = "selectedFlights";
    public static final String validationToken = "validationToken";
    public static final String transactionId = "transactionId";
    public static final String startTime = "startTime";
    public static final String endTime = "endTime";
    public static final String departureTimeFilter = "departureTimeFilter";
    public static final String arrivalTimeFilter = "arrivalTimeFilter";
    public static final String selectedList = "selectedList";
    public static final String SELECT = "SELECT";
    public static final String ffpAirlineCode = "ffpAirlineCode";
    /**
     * Unlike the rest, the value begins with an upper-case letter and does not match the
     * constant's name.
     */
    public static final String addPeopleBottomSheet = "AddPeopleBottomSheet";
    public static final String isFrom = "isFrom";
    public static final String isFromOrderDetails = "isFromOrderDetails";
    public static final String voucherId = "voucherId";
    public static final String SAVE_REFERRAL_CODE = "SAVE_REFERRAL_CODE";
    public static final String SEARCH = "SEARCH";
    public static final String addFF = "addFF";
    public static final String FAIR_FAMILY = "FAIR_FAMILY";
    public static final String addPassenger = "addPassenger";
    public static final String refreshList = "refreshList";
    public static final String orderId = "orderId";
    public static final String travelerType = "travelerType";
    public static final String currentLevel = "currentLevel";
    public static final String userImageUrl = "userImageUrl";
    public static final String associatedAdultTravelerId = "associatedAdultTravelerId";
    public static final String infantAssign = "infantAssign";
    public static final String FILTERS = "FILTERS";
    public static final String airlineFilter = "airlineFilter";
    public static final String stopsFilter = "stopsFilter";
    public static final String ECONOMY = "ECONOMY";
    public static final String BUSINESS = "BUSINESS";
    public static final String resultSort = "resultSort";
    public static final String cabinType = "cabinType";
    public static final String request = "request";
    public static final String bean = "bean";
    public static final String offerId = "offerId";
    public static final String originLocationCode = "originLocationCode";
    public static final String destinationLocationCode = "destinationLocationCode";
    public static final String isSameAirline = "isSameAirline";
    public static final String flag = "flag";
    public static final String searchId = "searchId";
    public static final String flightType = "flightType";
    public static final String depDate = "depDate";
    public static final String toCountry = "toCountry";
    public static final String fromCountry = "fromCountry";
    public static final String payment = "payment";
    public static final String TYPE_AIR_TICKET_PAYMENT = "TYPE_AIR_TICKET_PAYMENT";
    public static final String payId = "payId";
    public static final String payAmount = "payAmount";
    public static final String packageName = "packageName";
    public static final String HELD_INFANT = "HELD_INFANT";
    public static final String JUMP_TAG = "JUMP_TAG";
    public static final String QUICK_PHONE = "QUICK_PHONE";
    public static final String QUICK_EMAIL = "QUICK_EMAIL";
    public static final String amadeusId = "amadeusId";
    public static final String number = "number";
    public static final String passengerList = "passengerList";
    public static final String ffpNumber = "ffpNumber";
    public static final String travelerDetails = "travelerDetails";
    public static final String contactName = "contactName";
    public static final String BANNERS = "BANNERS";
    public static final String url = "url";
    public static final String documentImages = "documentImages";
    public static final String dateOfBirth = "dateOfBirth";
    public static final String issuanceCountry = "issuanceCountry";
    public static final String holder = "holder";
    /**
     * EMPTY holds the literal word, not an empty string.
     */
    public static final String EMPTY = "EMPTY";
}
