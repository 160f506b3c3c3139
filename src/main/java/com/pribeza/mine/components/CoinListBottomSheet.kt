/*
 * Shows a list of mining configurations in a transparent bottom sheet, hands the tapped item to
 * the host's callback, then closes. The list and the callback arrive through the constructor, so
 * they live only in this instance. onViewCreated styles the sheet, pads the content for the system
 * bars, and wires up the list and the close button.
 */
package com.pribeza.mine.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pribeza.mine.R
import com.pribeza.mine.adapters.CoinAdapter
import com.pribeza.mine.databinding.BottomsheetCoinListBinding
import com.pribeza.mine.dto.machine.MiningConfigDTO

class CoinListBottomSheet(
    private val coinList: List<MiningConfigDTO> = emptyList(),
    private val onCoinSelected: ((MiningConfigDTO) -> Unit)? = null
) : BottomSheetDialogFragment() {

    private lateinit var binding: BottomsheetCoinListBinding
    private lateinit var coinAdapter: CoinAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet re-created by the system has lost its coins and its host's callback, so it closes.
        if (onCoinSelected == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetCoinListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener {
            val bottomSheet =
                dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            // Removes the sheet container's own background, so it does not draw behind this
            // fragment's layout.
            bottomSheet?.background = null

        }
        (dialog as? BottomSheetDialog)?.behavior?.isShouldRemoveExpandedCorners = false

        val bottomSheet =
            dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                ?: return
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.isShouldRemoveExpandedCorners = false
        // This is read once, before the listener exists, so each insets pass adds the bar height
        // to the original padding. For example, 16 px plus a 48 px navigation bar gives 64 px, and
        // a later pass still gives 64 rather than 112.
        val initialPaddingBottom = view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { v: View, windowInsets: WindowInsetsCompat ->
            val insets =
                windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // 计算底部总内边距（系统栏底部内边距 + 原有底部边距）
            val totalTopPadding = insets.bottom + initialPaddingBottom

            // 给根布局设置底部内边距，左上右内边距保持不变
            v.setPadding(
                v.paddingLeft,           // 左内边距不变
                v.paddingTop,            // 上内边距不变
                v.paddingRight,          // 右内边距不变
                totalTopPadding          // 底部内边距加上系统栏高度
            )
            // The insets are returned unconsumed, so child views still receive them.
            windowInsets
        }

        setupRecyclerView()
        // 关闭按钮
        binding.llClose.setOnClickListener { dismiss() }
    }

    private fun setupRecyclerView() {
        coinAdapter = CoinAdapter { coinItem ->
            onCoinSelected?.invoke(coinItem) // 回调选中的币种
            dismiss() // 关闭BottomSheet
        }
        binding.rvCoinList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = coinAdapter
        }
        // The adapter gets the constructor's list once; an empty list, the default, shows an empty
        // sheet.
        coinAdapter.setData(coinList) // 加载币种数据
    }

    override fun getTheme(): Int = R.style.TransparentBottomSheet

}
