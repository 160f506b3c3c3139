/*
 * Holds a named choice with a selection flag.
 */
package com.pribeza.menumodule.model.data

class Option {
    var isSelect = false
    var name: String? = null
    /**
     * Neither constructor sets this, so it starts false.
     */
    var clicked = false

    constructor() {}
    constructor(select: Boolean, name: String?) {
        this.isSelect = select
        this.name = name
    }
}
