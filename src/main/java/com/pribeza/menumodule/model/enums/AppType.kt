/*
 * Three plain constants, DEFAULT, MALL and CHAT, with no attached data.
 */
package com.pribeza.menumodule.model.enums

enum class AppType {

    DEFAULT,
    MALL,
    CHAT

}
