package com.pribeza.earn.enums

/**
 * Tells which of the two amount inputs currently has focus.
 */
enum class FocusedField {
    FROM,    // 第一个输入框
    TO       // 第二个输入框
}
