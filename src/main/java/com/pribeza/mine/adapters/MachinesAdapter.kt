/*
 * Lists mining machines, showing an activate prompt for machines whose status is exactly "PENDING"
 * and, for any other status, the hourly rate plus a running uptime counter. Each view holder owns
 * a main-thread Handler and at most one Runnable that rewrites its time label every second. bind
 * stops the old Runnable before starting a new one, and the attach listener pauses and resumes it.
 * Taps go to onClickActivate or onClickDetails, chosen by the same status check.
 */
package com.pribeza.mine.adapters

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pribeza.mine.databinding.ItemActivatedMachineBinding
import com.pribeza.mine.dto.machine.MachinesDTO
import com.pay.password.utils.Utils
import java.util.concurrent.TimeUnit

class MachinesAdapter(
    private val onClickActivate: (MachinesDTO) -> Unit,
    private val onClickDetails: (MachinesDTO) -> Unit
) : RecyclerView.Adapter<MachinesAdapter.ViewHolder>() {

    /**
     * Replaced wholesale by setData, and rows index into it by position, so it has to match what
     * the adapter last reported.
     */
    var list = mutableListOf<MachinesDTO>()

    inner class ViewHolder(val binding: ItemActivatedMachineBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val handler: Handler = Handler(Looper.getMainLooper())
        // Null when no counter runs, and both the attach listener and stopTimer key off it.
        private var timerRunnable: Runnable? = null

        init {
            // Pauses the ticking when the row leaves the window, so off-screen rows don't keep
            // posting to the main thread, and resumes it when the row is attached again.
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    timerRunnable?.let {
                        // Removing before posting keeps a single pending copy, so reattaching
                        // never doubles the tick rate.
                        handler.removeCallbacks(it)
                        handler.post(it)
                    }
                }
                override fun onViewDetachedFromWindow(v: View) {
                    timerRunnable?.let { handler.removeCallbacks(it) }
                }
            })
        }

        fun bind(dto: MachinesDTO, position: Int) {
            // Holders are reused across items, so the counter left from a previous item is
            // cancelled first; otherwise it would keep writing that item's uptime. Pending rows
            // therefore end up with no timer.
            stopTimer()

            if (dto.status == "PENDING") {
                binding.llDetails.visibility = View.GONE
                binding.ivForward.visibility = View.GONE
                binding.tvActivate.visibility = View.VISIBLE
                binding.tvActiveHint.visibility = View.VISIBLE
            } else {
                binding.llDetails.visibility = View.VISIBLE
                binding.tvSpeed.text = "${dto.hourlyRate} ${dto.currency.code}/hr"
                startTimer(dto.startedTime)
                binding.ivForward.visibility = View.VISIBLE
                binding.tvActivate.visibility = View.GONE
                binding.tvActiveHint.visibility = View.GONE
            }

            binding.root.setOnClickListener {
                // Clicks that Utils.isFastDoubleClick() flags as a quick repeat are dropped before
                // either callback runs.
                if (Utils.isFastDoubleClick()) return@setOnClickListener

                if (dto.status == "PENDING") {
                    onClickActivate(dto)
                } else {
                    onClickDetails(dto)
                }
            }

            binding.ivForward.setOnClickListener {
                // Forwards to the row's own listener, which applies the same double-click filter
                // and status branch.
                binding.root.performClick()
            }

            binding.tvActivate.setOnClickListener {
                if (Utils.isFastDoubleClick()) return@setOnClickListener
                onClickActivate(dto)
            }
        }


        private fun startTimer(startedTime: Long) {
            timerRunnable = object : Runnable {
                override fun run() {
                    val currentTime = System.currentTimeMillis()
                    // startedTime is treated as epoch milliseconds and compared against the device
                    // clock. For example, 90,061,000 ms elapsed gives 1 day, 1 hour, 1 minute and
                    // 1 second, shown as "1:01:01:01"; days are not wrapped, so that field grows
                    // without limit.
                    val timeElapsed = currentTime - startedTime

                    val days = TimeUnit.MILLISECONDS.toDays(timeElapsed)
                    val hours = TimeUnit.MILLISECONDS.toHours(timeElapsed) % 24
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(timeElapsed) % 60
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(timeElapsed) % 60

                    binding.tvTime.text =
                        String.format("%d:%02d:%02d:%02d", days, hours, minutes, seconds)
                    // Reschedules itself, so ticking goes on until stopTimer or a detach removes
                    // it.
                    handler.postDelayed(this, 1000)
                }
            }
            // The first tick runs on the next main-loop pass rather than a second later, so the
            // label fills in right away.
            handler.post(timerRunnable!!)
        }

        // Does nothing when no timer is running, so repeated calls from bind are
        // harmless.
        fun stopTimer() {
            timerRunnable?.let {
                handler.removeCallbacks(it)
                timerRunnable = null
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemActivatedMachineBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    override fun getItemCount(): Int = list.size

    fun setData(content: List<MachinesDTO>) {
        list = content.toMutableList()
        notifyDataSetChanged()
    }
}
