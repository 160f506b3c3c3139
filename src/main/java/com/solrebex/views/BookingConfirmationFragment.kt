/*
 * Shows the result of a hotel booking on screen. Once the view exists, it takes the
 * activity-scoped HotelViewModel, observes its bookingResult and fills the layout from the first
 * booking entry, the hotel name, the rating and reformatted dates. onAttach requires the host
 * activity to implement MainActionListener, because the back handler uses it to return to search
 * after clearing the whole back stack. The binding is set in onCreateView before onViewCreated
 * registers the observer that writes to it.
 */
package com.solrebex.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.solrebex.R
import com.solrebex.databinding.FragmentBookingConfirmationBinding
import com.solrebex.dto.BookHotelResDTO
import com.solrebex.utils.Utils
import com.solrebex.viewmodel.HotelViewModel
import com.solrebex.views.listeners.MainActionListener
import java.text.SimpleDateFormat
import java.util.Locale

class BookingConfirmationFragment : Fragment() {

    companion object {
        fun newInstance() = BookingConfirmationFragment()
    }

    private lateinit var binding: FragmentBookingConfirmationBinding
    private lateinit var hotelViewModel: HotelViewModel
    private lateinit var listener: MainActionListener

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBookingConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using the activity as owner shares one instance, and so the same bookingResult, with
        // other fragments of that activity.
        hotelViewModel = ViewModelProvider(this.requireActivity())[HotelViewModel::class.java]
        observeViewModel()
        setupBackPressHandler()
    }

    private fun setupBackPressHandler() {
        // Bound to viewLifecycleOwner, the callback is removed when the view is destroyed; being
        // enabled from the start, it replaces the default back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // When Utils.isFastDoubleClick() returns true, the press is dropped and nothing is
                // popped or navigated.
                if (!Utils.isFastDoubleClick()) {
                    // Clear the back stack completely
                    requireActivity().supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    // Where to go next is left to the host activity, through the listener stored
                    // in onAttach.
                    listener.navigateToSearchFragment()
                }
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainActionListener) {
            listener = context
        } else {
            // Failing here surfaces a wrong host at attach time instead of at the first back
            // press, where the lateinit listener would be unset.
            throw RuntimeException(context.toString() + " must implement MainActionListener")
        }
    }

    private fun observeViewModel() {
        hotelViewModel.bookingResult.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                displayBookingConfirmation(result)
            }
        }
    }

    private fun displayBookingConfirmation(result: BookHotelResDTO) {
        val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

        // An empty data list leaves every view as inflated.
        val bookingInfo = result.data.firstOrNull() ?: return

        // Set header booking ID
        binding.tvBookingIdHeader.text = "#${bookingInfo.bookingId}"
        
        // Set booking ID in details
        binding.tvBookingId.text = "#${bookingInfo.bookingId}"
        
        // Set hotel name
        binding.tvHotelName.text = result.hotelName
        
        // Set rating if available
        if (result.rating != null) {
            binding.tvRating.text = result.rating
            binding.tvRating.visibility = View.VISIBLE
        } else {
            binding.tvRating.visibility = View.GONE
        }

        // Parse dates from yyyy-MM-dd to dd MMM yyyy format
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val checkInDate = inputFormat.parse(result.checkInDate)
        val checkOutDate = inputFormat.parse(result.checkOutDate)

        if (checkInDate != null) {
            binding.tvCheckIn.text = dateFormat.format(checkInDate)
        }

        if (checkOutDate != null) {
            binding.tvCheckOut.text = dateFormat.format(checkOutDate)
        }

        // Format room information with localized "Room/Rooms" text
        val roomText = if (bookingInfo.numberOfRooms == 1) {
            getString(R.string.room_label)
        } else {
            getString(R.string.rooms_label)
        }
        // With no room type, a count of 2 yields "2 " followed by the plural label.
        val roomInfo = if (bookingInfo.roomType != null) {
            getString(R.string.room_with_count, bookingInfo.roomType, bookingInfo.numberOfRooms, roomText)
        } else {
            "${bookingInfo.numberOfRooms} $roomText"
        }
        binding.tvRoom.text = roomInfo
    }
}
