/*
 * Renders Currency rows with name, code, a dollar-prefixed price, and a percentage whose sign
 * picks the color and arrow icon. A symbol image is loaded with Glide. setData swaps the backing
 * list without redrawing. updateItemPrice and updatePrices change prices, re-sort by rate
 * descending and redraw every row. Row taps go to an OnItemClickListener, which must be supplied
 * through setOnClickListener before the first tap.
 */
package com.pribeza.exchange.adapters

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pribeza.exchange.R
import com.pribeza.exchange.databinding.ItemCurrencyListBinding
import com.pribeza.exchange.model.Currency
import com.pribeza.exchange.utils.Utils

class ExchangeCurrencyListAdapter : RecyclerView.Adapter<ExchangeCurrencyListAdapter.ViewHolder>() {
    /**
     * This field is read on every tap, so tapping before setOnClickListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onItemClickListener: OnItemClickListener
    private var mList = mutableListOf<Currency>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCurrencyListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mList[position], position)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * This does not notify the adapter, so the caller must trigger a refresh itself.
     */
    fun setData(list: List<Currency>) {
        mList = list.toMutableList()
    }

    /**
     * Returns the backing list object itself, not a copy. updatePrices later replaces that object,
     * so a reference held from here stops tracking the adapter.
     */
    fun getData(): List<Currency> {
        return mList
    }

    fun setOnClickListener(
        onItemClickListener: OnItemClickListener
    ) {
        this.onItemClickListener = onItemClickListener
    }

    inner class ViewHolder(private val mBinding: ItemCurrencyListBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(model: Currency, position: Int) {
            mBinding.tvName.text = model.name
            mBinding.tvCode.text = model.code
            // A null rate shows "Loading.."; otherwise the formatted rate gets a "$" prefix.
            mBinding.tvPrice.text = model.rate?.let { Utils.formatCurrencyWithSeparators(it) }?.let { "$" + it } ?: "Loading.."
            // For example 1.23456 becomes "1.235%". String.format without a locale uses the
            // device's default locale for the decimal separator.
            mBinding.tvPercentage.text =
                if (null != model.diffPercentage) String.format("%.3f%%", model.diffPercentage) else ""
            // A null diffPercentage is treated as 0.0, so it takes the neutral branch.
            val (color, icon) = when {
                (model.diffPercentage ?: 0.0) > 0 -> {
                    val greenColor = Color.parseColor("#42D392")
                    val upIcon = itemView.context.getDrawable(R.drawable.vc_up_green)
                    mBinding.ivUpDown.visibility = View.VISIBLE
                    greenColor to upIcon
                }

                (model.diffPercentage ?: 0.0) < 0 -> {
                    val redColor = Color.parseColor("#FE4951")
                    val downIcon = itemView.context.getDrawable(R.drawable.vc_down_red)
                    mBinding.ivUpDown.visibility = View.VISIBLE
                    redColor to downIcon
                }

                else -> {
                    mBinding.ivUpDown.visibility = View.GONE
                    // The cast gives every branch the type Pair<Int, Drawable?> so that the
                    // destructuring compiles.
                    Color.BLACK to null as Drawable? // 默认黑色，无图标
                }
            }
            mBinding.tvPercentage.setTextColor(color)
            mBinding.ivUpDown.setImageDrawable(icon)
            val symbol = model.symbol
            if (symbol.isNullOrEmpty()) {
                mBinding.symbol.setImageResource(R.drawable.vc_default_currency)
            } else {
                Glide.with(mBinding.symbol.context)
                    .load(model.symbol)
                    .placeholder(R.drawable.vc_default_currency)
                    .into(mBinding.symbol)
            }
            // The position is captured at bind time. Every update path here redraws all rows, so
            // it is re-captured after each re-sort.
            itemView.setOnClickListener {
                onItemClickListener.onItemClick(model, position)
            }
        }
    }

    public interface OnItemClickListener {
        fun onItemClick(item: Currency, position: Int)
    }

    /**
     * The index is a position in the current sorted list, and fields not named in copy, such as
     * symbol, keep their old values.
     */
    fun updateItemPrice(index: Int, newCurrency: Currency) {
        // 获取旧对象并更新属性
        val oldCurrency = mList[index]
        mList[index] = oldCurrency.copy(
            code = newCurrency.code,
            name = newCurrency.name,
            rate = newCurrency.rate,  // 更新价格
            diffPercentage = newCurrency.diffPercentage
        )
        // A null rate sorts as Double.MIN_VALUE, the smallest positive double. It lands below
        // every positive rate but above zero or negative ones.
        mList.sortByDescending { it.rate ?: Double.MIN_VALUE }
        notifyDataSetChanged()
    }

    fun updatePrices(priceChangeList: List<Currency>) {
        // 创建代码到价格的映射
        val priceMap = priceChangeList.associateBy { it.code }
        // 过滤出需要更新的项，然后映射生成新列表
        val updatedList = mList.filter { priceMap.containsKey(it.code) }
            .map { item ->
                val newData = priceMap[item.code]!! // 已过滤，确保非空
                item.copy(
                    code = newData.code,
                    name = newData.name,
                    rate = newData.rate,
                    diffPercentage = newData.diffPercentage
                )
            }
            .toMutableList() // 转回可变列表
        updatedList.sortByDescending { it.rate ?: Double.MIN_VALUE }
        // A new list object replaces the old one, so references taken earlier from getData are
        // left behind.
        this.mList = updatedList
        notifyDataSetChanged()
    }
}
