/*
 * Binds a list of FlowDetailsListBean rows into item_flow_detail views. Each row shows a title,
 * content, optional extra text and an optional copy icon. The list is read at bind time and
 * counted by getItemCount, so whoever changes it must notify the adapter afterwards.
 */
package com.pribeza.card.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pribeza.card.R
import com.pribeza.card.model.FlowDetailsListBean

class TransactionDetailsAdapter(
    private val context: Context,
    private val data: List<FlowDetailsListBean>
) : RecyclerView.Adapter<TransactionDetailsAdapter.ViewHolder>() {

    /**
     * Looks up the four child views once per inflated row, so later binds reuse them.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvContent: TextView = itemView.findViewById(R.id.tv_content)
        val tvOther: TextView = itemView.findViewById(R.id.tv_other)
        val ivCopy: ImageView = itemView.findViewById(R.id.iv_copy)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_flow_detail, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]

        // 设置标题
        if (!bean.title.isNullOrEmpty()) {
            holder.tvTitle.visibility = View.VISIBLE
            holder.tvTitle.text = bean.title
        } else {
            // INVISIBLE keeps the title's space so the row layout does not shift, unlike tvOther,
            // which is hidden with GONE and gives up its space.
            holder.tvTitle.visibility = View.INVISIBLE
        }

        // 设置内容
        if (!bean.content.isNullOrEmpty() || bean.spannableString != null) {
            holder.tvContent.visibility = View.VISIBLE
            // Plain content wins over spannableString when both are set.
            if (!bean.content.isNullOrEmpty()) {
                holder.tvContent.text = bean.content
            } else if (bean.spannableString != null) {
                holder.tvContent.text = bean.spannableString
            }
            // maxLines is set on every visible bind because a recycled holder keeps the previous
            // row's value.
            holder.tvContent.maxLines = bean.maxLine
        } else {
            holder.tvContent.visibility = View.INVISIBLE
        }

        // 设置其他信息
        if (!bean.other.isNullOrEmpty()) {
            holder.tvOther.visibility = View.VISIBLE
            holder.tvOther.text = bean.other
        } else {
            // GONE here, while the title and content use INVISIBLE, so a row without extra text
            // collapses that line entirely.
            holder.tvOther.visibility = View.GONE
        }

        // 设置复制按钮
        holder.ivCopy.visibility = if (bean.isCopy) View.VISIBLE else View.GONE

        // 复制功能
        holder.ivCopy.setOnClickListener {
            // Copies only the plain content, so a row that shows just spannableString puts an
            // empty string on the clipboard.
            val textToCopy = bean.content ?: ""
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Copied Text", textToCopy)
            clipboard.setPrimaryClip(clip)
        }
    }

    override fun getItemCount(): Int = data.size
}
