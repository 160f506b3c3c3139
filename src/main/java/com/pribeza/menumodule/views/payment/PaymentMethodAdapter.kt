/*
 * Lists pay channels in a RecyclerView. Each row shows the channel name and a tick or empty radio
 * icon taken from its selected flag. Depending on the channel code, the row shows either a logo
 * loaded with Picasso or card images with a save-card switch. All rows share one
 * selectedSwitchPosition: a row's switch reports changes through a callback that updates it and
 * rebinds every row, so at most one switch shows on. Row taps go to payChannelClickListener, and
 * isSaveCardSelected reads the switch state.
 */
package com.pribeza.menumodule.views.payment

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pribeza.menumodule.R
import com.pribeza.menumodule.model.data.PayChannel
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView

class PaymentMethodAdapter(val payChannelClickListener: PayChannelClickListener) : RecyclerView.Adapter<PaymentMethodAdapter.PaymentMethodViewHolder>() {

    /**
     * Null is allowed and counts as zero items in getItemCount.
     */
    private var mList: List<PayChannel>? = ArrayList()
    /**
     * Adapter position of the row whose save switch is on, or -1 when no switch is on.
     */
    private var selectedSwitchPosition:Int=-1

    class PaymentMethodViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val paymentMethod:TextView = itemView.findViewById(R.id.tv_payment_method)
        private val imageView:CircleImageView = itemView.findViewById(R.id.iv_content)
        private val cardOne:ImageView = itemView.findViewById(R.id.iv_card_one)
        private val cardTwo:ImageView = itemView.findViewById(R.id.iv_card_two)
        private val cardThree:ImageView = itemView.findViewById(R.id.iv_card_three)
        private val switchSave:SwitchCompat = itemView.findViewById(R.id.sc_save_switch)
        private val saveCard: View = itemView.findViewById(R.id.ll_save_card)
        private val acknowledgement:TextView = itemView.findViewById(R.id.tv_acknowledgement)

        fun bind(bean: PayChannel,position: Int,selectedSwitchPosition: Int, onSwitchPositionChanged: (Int) -> Unit,onClickPayChannel: (PayChannel) -> Unit) {
            paymentMethod.text = bean.channelName
            saveCard.visibility = if (bean.payType == "L-Card"){
                VISIBLE
            }else{
                GONE
            }
            // The listener is cleared first so that setting isChecked on a recycled view does not
            // fire the previous row's listener with a stale position.
            switchSave.setOnCheckedChangeListener(null)
            // For example, with selectedSwitchPosition 2 only the row at position 2 is bound
            // checked.
            switchSave.isChecked = position == selectedSwitchPosition

            // The selected flag comes from the PayChannel itself; the adapter never changes it.
            if(bean.selected){
                paymentMethod.setCompoundDrawablesWithIntrinsicBounds(null,null,ContextCompat.getDrawable(itemView.context,R.drawable.tick),null)
            }else{
                paymentMethod.setCompoundDrawablesWithIntrinsicBounds(null,null,ContextCompat.getDrawable(itemView.context,R.drawable.radio_button_unchecked),null)
            }


            // Only this one channel code shows the card images, acknowledgement and save switch;
            // every other channel shows its logo and hides them.
            if (bean.channelCode == "EasypayPaycorpWap"){
                acknowledgement.visibility = VISIBLE
                imageView.visibility = GONE
                cardOne.visibility = VISIBLE
                cardTwo.visibility = VISIBLE
                cardThree.visibility = VISIBLE
                saveCard.visibility = VISIBLE
                switchSave.visibility = VISIBLE
            }else{
                acknowledgement.visibility = GONE
                imageView.visibility = VISIBLE
                Picasso.get().load(bean.imgUrl).into(imageView)
                cardOne.visibility = GONE
                cardTwo.visibility = GONE
                cardThree.visibility = GONE
                saveCard.visibility = GONE
                switchSave.visibility = GONE
            }

            // Turning a switch on selects its row. Turning off the selected row's switch resets
            // the selection to -1. An unchecked event from any other row is ignored.
            switchSave.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    onSwitchPositionChanged(position)
                } else if (position == selectedSwitchPosition) {
                    onSwitchPositionChanged(-1)
                }
            }
            itemView.setOnClickListener {
                onClickPayChannel(bean)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        return PaymentMethodViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.menu_payment_method_adapter, parent, false))
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        // The first lambda stores the new switch position and rebinds all rows so that any other
        // switch turns off. For example, switching on row 3 while row 1 was on stores 3, and row 1
        // rebinds unchecked without a callback. The second lambda forwards row taps.
        holder.bind(mList!![position],position, selectedSwitchPosition, { position1 ->
            selectedSwitchPosition  = position1
            notifyDataSetChanged()
        }, {
            payChannelClickListener.onClickPayChannel(it)
        })
    }

    override fun getItemCount() = mList?.size ?: 0

    /**
     * Replaces the whole list and rebinds every row; selectedSwitchPosition is kept as it is, not
     * reset.
     */
    fun setData(list: List<PayChannel>?) {
        mList = list
        notifyDataSetChanged()
    }

    /**
     * True when any row's switch is on, meaning selectedSwitchPosition is 0 or more; -1 gives
     * false.
     */
    fun isSaveCardSelected(): Boolean {
        return selectedSwitchPosition >= 0
    }
}
