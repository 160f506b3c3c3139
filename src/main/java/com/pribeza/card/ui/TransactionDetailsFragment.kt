/*
 * Shows one Transaction's details: a status badge, an amount coloured by transaction type and a
 * list of label/value rows. onCreate reads the transaction from the fragment arguments.
 * onViewCreated then sets up the toolbar, builds the adapter over detailsList and fills that list.
 * The adapter holds the same detailsList instance, so setupTransactionDetails rewrites it in place
 * and calls notifyDataSetChanged. initAdapter must run first because adapter is lateinit. Status,
 * type and detail strings are matched against enum names, falling back to OTHER or to the raw text
 * when no name matches.
 */
package com.pribeza.card.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribeza.card.R
import com.pribeza.card.databinding.FragmentTransactionDetailsBinding
import com.pribeza.card.model.FlowDetailsListBean
import com.pribeza.card.model.Transaction
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Must be created through newInstance, which puts the transaction in the arguments that onCreate
 * reads back, also when the fragment is re-created.
 */
class TransactionDetailsFragment : Fragment() {
    
    private lateinit var binding: FragmentTransactionDetailsBinding
    private lateinit var transaction: Transaction
    private lateinit var adapter: TransactionDetailsAdapter
    
    /**
     * Shared by reference with the adapter. It is cleared and refilled by setupTransactionDetails
     * and is never replaced, so the adapter keeps seeing the current rows.
     */
    private val detailsList = mutableListOf<FlowDetailsListBean>()
    
    companion object {
        fun newInstance(transaction: Transaction): TransactionDetailsFragment {
            val fragment = TransactionDetailsFragment()
            // Stored as a Serializable argument, because arguments are restored when the system
            // re-creates the fragment.
            fragment.arguments = Bundle().apply { putSerializable(TRANSACTION, transaction) }
            return fragment
        }

        // Bundle key written by newInstance and read back in onCreate.
        private const val TRANSACTION = "transaction"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails if the fragment was not built through newInstance: requireArguments throws when
        // there are no arguments, and the cast fails when the key is missing.
        @Suppress("DEPRECATION")
        transaction = requireArguments().getSerializable(TRANSACTION) as Transaction
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTransactionDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        initViews()
        initAdapter()
        setupTransactionDetails()
    }
    
    private fun initViews() {
        // 初始化返回按钮
        binding.toolbar.ivBack.visibility = View.VISIBLE
        binding.toolbar.ivBack.setOnClickListener {
            // Goes through the activity's back dispatcher so any registered back callbacks run
            // before the default behaviour.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        
        // 设置标题
        binding.toolbar.tvContent.text = getString(R.string.transaction_details)
    }
    
    private fun initAdapter() {
        adapter = TransactionDetailsAdapter(requireContext(), detailsList)
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@TransactionDetailsFragment.adapter
        }
    }
    
    private fun setupTransactionDetails() {
        // 设置交易状态
        val status = try {
            // A null status becomes "OTHER", and any name not in the enum throws
            // IllegalArgumentException, which is caught below. Matching is case-sensitive, so
            // "COMPLETED" selects COMPLETED while "completed" falls to OTHER.
            com.pribeza.card.model.enums.TransactionStatus.valueOf(transaction.status ?: "OTHER")
        } catch (e: IllegalArgumentException) {
            com.pribeza.card.model.enums.TransactionStatus.OTHER
        }
        
        when (status) {
            com.pribeza.card.model.enums.TransactionStatus.COMPLETED -> {
                binding.tvIsSuccess.text = getString(R.string.transaction_succeeded)
                binding.tvIsSuccess.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_green))
                binding.ivIsSuccess.setImageResource(R.drawable.ic_success_tick)
            }
            com.pribeza.card.model.enums.TransactionStatus.PENDING -> {
                binding.tvIsSuccess.text = getString(R.string.pending)
                binding.tvIsSuccess.setTextColor(ContextCompat.getColor(requireContext(), R.color.orange))
                binding.ivIsSuccess.setImageResource(R.drawable.ic_pending_verification)
            }
            com.pribeza.card.model.enums.TransactionStatus.FAILED -> {
                binding.tvIsSuccess.text = getString(R.string.failed)
                binding.tvIsSuccess.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                binding.ivIsSuccess.setImageResource(R.drawable.ic_cross)
            }
            else -> {
                // Covers OTHER and any constant not listed above, and reuses the failure cross
                // icon.
                binding.tvIsSuccess.text = getString(R.string.other)
                binding.tvIsSuccess.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray))
                binding.ivIsSuccess.setImageResource(R.drawable.ic_cross)
            }
        }
        
        // 设置金额
        val currency = transaction.currency ?: ""
        // Formats to two decimals using the default locale, so 12.5 becomes "12.50", or "12,50"
        // under a comma-decimal locale. An empty currency leaves a leading space before the
        // number.
        val amount = String.format("%.2f", transaction.amount)
        binding.tvMoney.text = "$currency $amount"
        
        // 设置金额颜色
        val type = try {
            // Same fallback as status: a null or unknown type name becomes OTHER, which gets the
            // neutral text colour below.
            com.pribeza.card.model.enums.TransactionType.valueOf(transaction.type ?: "OTHER")
        } catch (e: IllegalArgumentException) {
            com.pribeza.card.model.enums.TransactionType.OTHER
        }
        
        when (type) {
            com.pribeza.card.model.enums.TransactionType.CREDIT -> {
                binding.tvMoney.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_green))
            }
            com.pribeza.card.model.enums.TransactionType.DEBIT -> {
                binding.tvMoney.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
            }
            else -> {
                binding.tvMoney.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_default_color))
            }
        }
        
        // 构建详情列表
        detailsList.clear()
        
        // 交易ID
        detailsList.add(FlowDetailsListBean(
            title = getString(R.string.transaction_id),
            content = transaction.id.toString()
        ))
        
        // 交易时间
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // Values under 10^12 are treated as seconds and scaled to milliseconds. For example,
        // 1700000000 becomes 1700000000000, while a millisecond value such as 1700000000000 is
        // left unchanged.
        val timestamp = if (transaction.transactionTime < 1000000000000L) { // 如果时间戳是秒级别，转换为毫秒
            transaction.transactionTime * 1000
        } else {
            transaction.transactionTime
        }
        val date = Date(timestamp)
        detailsList.add(FlowDetailsListBean(
            title = getString(R.string.transaction_time),
            content = dateFormat.format(date)
        ))
        
        // 卡号
        if (transaction.cardNumber.isNotEmpty()) {
            // The card number and detail rows are added only when non-empty, so the list holds
            // four to six rows in a fixed order.
            detailsList.add(FlowDetailsListBean(
                title = getString(R.string.card_number),
                content = transaction.cardNumber
            ))
        }
        
        // 交易类型
        detailsList.add(FlowDetailsListBean(
            title = getString(R.string.transaction_type),
            content = type.getDisplayName(requireContext())
        ))
        
        // 交易状态
        detailsList.add(FlowDetailsListBean(
            title = getString(R.string.status),
            content = status.getDisplayName(requireContext())
        ))
        
        // 详情
        if (transaction.detail.isNotEmpty()) {
            val detailText = try {
                // The detail is first tried as a TransactionName constant to get a localized
                // label. If it is not a constant name, valueOf throws and the raw detail string is
                // shown instead.
                com.pribeza.card.model.enums.TransactionName.valueOf(transaction.detail).getDisplayName(requireContext())
            } catch (e: IllegalArgumentException) {
                transaction.detail
            }
            detailsList.add(FlowDetailsListBean(
                title = getString(R.string.detail),
                content = detailText
            ))
        }
        
        // Full refresh, because the whole shared list was rebuilt in place rather than changed
        // item by item.
        adapter.notifyDataSetChanged()
    }
}
