package com.pribeza.menumodule.model.enums

import com.pribeza.menumodule.R

/**
 *   Error codes: HTTP status codes plus custom codes from 1000 up,
 *   each mapped to a message string resource.
 */
enum class Error (val code:Int,  val error:Int){

    /**
     * 403 maps to the login time-out hint, not to a permission message.
     */
    NO_OPERATION_AUTHORITY(403, R.string.login_time_out_hint),

    INTERFACE_NOT_FOUND(404, R.string.interface_not_found),

    UNAUTHORISED(401, R.string.login_status_error_hint),

    NO_SERVICE(500, R.string.error_500_hint),

    SOMETHING_WRONG(400, R.string.something_went_wrong),

    UNKNOWN(1000, R.string.un_know_error),

    PARSE_ERROR(1001, R.string.parse_error),

    NETWORK_ERROR(1002, R.string.connect_error),

    HTTP_ERROR(1003, R.string.http_error),

    /**
     * No entry uses 1004; the custom codes jump from 1003 to 1005.
     */
    SSL_ERROR(1005, R.string.certificate_validation_error),

    TIMEOUT_ERROR(1006, R.string.connect_time_out),

    EMPTY_BODY(1007, R.string.empty_response)

}
