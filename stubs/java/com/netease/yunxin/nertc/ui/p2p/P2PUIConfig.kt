// Stand-in for the NetEase call kit's one-to-one call screen configuration: which fragment shows each call state.
package com.netease.yunxin.nertc.ui.p2p

import com.netease.yunxin.nertc.ui.p2p.fragment.P2PCallFragment

class P2PUIConfig private constructor(private val fragments: Map<Int, P2PCallFragment>) {
    /** Tapping the small video view swaps it with the big one. */
    val enableCanvasSwitch = true

    fun fragmentByKey(key: Int): P2PCallFragment? = fragments[key]

    class Builder {
        private val fragments = HashMap<Int, P2PCallFragment>()

        fun customCallFragmentByKey(key: Int, fragment: P2PCallFragment) = apply { fragments[key] = fragment }
        fun build() = P2PUIConfig(fragments)
    }
}
