/*
 * Lists mine transactions as dated rows saying an amount was burned or received, and opens a
 * block-explorer page for the transaction hash in WebViewActivity when a row is tapped. With
 * showAll false the adapter reports at most three rows, so the same list can feed a short preview.
 * setData replaces the list and addData appends to it, and both redraw every row.
 */
package com.pribeza.mine.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pribeza.mine.R
import com.pribeza.mine.base.AppConfig
import com.pribeza.mine.databinding.ItemMachineTransactionBinding
import com.pribeza.mine.dto.machine.MineTransactionDTO
import com.pribeza.mine.utils.CommonUtils
import com.pribeza.mine.utils.DateTimeUtils
import com.pay.password.ui.web.WebViewActivity

class MineTransactionAdapter(private val showAll: Boolean) :
    RecyclerView.Adapter<MineTransactionAdapter.ViewHolder>() {

    private val list: MutableList<MineTransactionDTO> = mutableListOf()

    inner class ViewHolder(val binding: ItemMachineTransactionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(dto: MineTransactionDTO, position: Int) {
            binding.tvDate.text = DateTimeUtils.getDateTime(dto.transactionTime)

            // Only the exact type "BURN" gets the burn text and icon, and every other type is
            // shown as received. If the currency or its English name is null, the literal "ican"
            // fills the name slot.
            if (dto.type == "BURN") {
                binding.tvContent.text =
                    itemView.context.getString(
                        R.string.ican_burned,
                        dto.amount.toString(),
                        dto.currency?.nameEn ?: "ican"
                    )
                binding.ivContent.setImageResource(R.drawable.vc_burn)
            } else {
                binding.tvContent.text =
                    itemView.context.getString(
                        R.string.ican_recieved,
                        dto.amount.toString(),
                        dto.currency?.nameEn ?: "ican"
                    )
                binding.ivContent.setImageResource(R.drawable.vc_receive)
            }

            itemView.setOnClickListener {
                // Rows whose hash CommonUtils.isEmpty reports as empty do nothing on tap.
                if (CommonUtils.isEmpty(dto.hash))
                    return@setOnClickListener

                val intent = Intent(itemView.context, WebViewActivity::class.java)

                intent.putExtra(
                    "url", createUrl(dto.hash)
                )

                itemView.context.startActivity(intent)
            }
        }

        fun createUrl(hash: String): String {
            // The explorer host follows AppConfig.isTest(): the test network's explorer in test
            // mode and the main one otherwise, with the hash appended to form the transaction page
            // path.
            return if (AppConfig.isTest()) "https://testnet.bscscan.com/tx/" + hash else "https://bscscan.com/tx/" + hash
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemMachineTransactionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    override fun getItemCount(): Int =
        if (showAll) list.size else list.size.coerceAtMost(3)

    fun setData(content: List<MineTransactionDTO>) {
        list.clear()
        list.addAll(content)
        notifyDataSetChanged()
    }

    fun addData(content: List<MineTransactionDTO>) {
        // Appends after the existing rows without clearing them, so the same items passed twice
        // will appear twice.
        list.addAll(content)
        notifyDataSetChanged()
    }
}
