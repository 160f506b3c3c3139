package com.pribeza.menumodule.model.data

import java.util.ArrayList

class SkuProperties(attribute: String?, option: String) {
    var attribute: String? = attribute
    var options: List<String> = ArrayList()
        // Merges the given options into the existing list instead of replacing it
        set(value) {
            value.forEach {
                addOptions(it)
            }
        }

    fun addOptions(option: String) {
        // Skips duplicates; the cast relies on the backing list staying a mutable ArrayList.
        if (!options.contains(option)) {
            (options as MutableList<String>).add(option)
        }
    }

    init {
        addOptions(option)
    }
}
