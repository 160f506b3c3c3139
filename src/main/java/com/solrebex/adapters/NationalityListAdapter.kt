/*
 * Lists nationalities as "country (code)" rows and styles each row by the bean's own isSelected
 * flag. The adapter never changes that flag. A tap only passes the bean and its position to the
 * listener, so the caller must update the beans and call setData for a new selection to show.
 */
package com.solrebex.adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solrebex.R
import com.solrebex.databinding.ItemNationalityListBinding
import com.solrebex.dto.NationalityBean

class NationalityListAdapter : RecyclerView.Adapter<NationalityListAdapter.ViewHolder>() {

    private var mList: List<NationalityBean> = mutableListOf()
    private var onClickListener: OnClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNationalityListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mList[position], position)
    }

    override fun getItemCount(): Int = mList.size

    fun setData(list: List<NationalityBean>) {
        // Keeps a reference to the caller's list rather than a copy.
        mList = list
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: OnClickListener) {
        onClickListener = listener
    }

    interface OnClickListener {
        fun onClick(bean: NationalityBean, position: Int)
    }

    inner class ViewHolder(private val binding: ItemNationalityListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(bean: NationalityBean, position: Int) {
            // Example: country "France" and code "FR" give "France (FR)".
            binding.tvContent.text = String.format("%s (%s)", bean.country, bean.code)

            if (bean.isSelected) {
                binding.tvContent.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_3874F6))
                binding.tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            } else {
                binding.tvContent.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black))
                binding.tvContent.setTypeface(Typeface.DEFAULT)
            }

            // The position passed is the one from this bind, not one read at click time.
            itemView.setOnClickListener {
                onClickListener?.onClick(bean, position)
            }
        }
    }
}
