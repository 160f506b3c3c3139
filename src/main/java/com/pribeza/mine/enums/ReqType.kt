/*
 * Enum of EARN and ON_CHAIN, sent as the reqType query on every Api GET call.
 */
package com.pribeza.mine.enums

enum class ReqType { EARN, ON_CHAIN }
