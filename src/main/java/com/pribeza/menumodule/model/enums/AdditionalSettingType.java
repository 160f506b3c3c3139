/*
 * Lists two setting choices, deleting the account and additional settings.
 */
package com.pribeza.menumodule.model.enums;

public enum AdditionalSettingType {
    DELETE_ACCOUNT,
    ADDITIONAL_SETTINGS;
}
