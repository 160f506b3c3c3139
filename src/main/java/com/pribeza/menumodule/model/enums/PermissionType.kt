/*
 * Three plain constants naming kinds of permission, with no attached data.
 */
package com.pribeza.menumodule.model.enums

enum class PermissionType {
    LOCATION,
    NOTIFICATION,
    TABLE_NAME
}
