/*
 * Two-state marker, INCLUDED or EXCLUDED, with no attached data.
 */
package com.pribeza.menumodule.model.enums

enum class Opt {
    INCLUDED,
    EXCLUDED
}
