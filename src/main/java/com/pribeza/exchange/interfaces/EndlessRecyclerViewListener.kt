package com.pribeza.exchange.interfaces

/**
 * Paging scroll listener shared with the mine module.
 */
typealias EndlessRecyclerViewListener = com.pribeza.mine.listeners.EndlessRecyclerViewListener
