/*
 * Shows the user's saved guests for a hotel booking, lets them tick which guests travel, edit or
 * delete a guest, and checks the ticked guests against the requested room occupancy before going
 * on to billing. All booking state lives in a HotelViewModel scoped to the activity, so selection
 * and the guest being edited are kept while other screens are shown. Navigation and the progress
 * indicator go through the host activity as a MainActionListener, bound in onAttach. Observers on
 * rooms, guests and guestIds all lead to updateAdapter, which pushes the guest list, the selection
 * and the required counts into GuestAdapter.
 */
package com.solrebex.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrebex.R
import com.solrebex.adapters.GuestAdapter
import com.solrebex.databinding.FragmentGuestDetailBinding
import com.solrebex.dto.Guest
import com.solrebex.dto.HotelRoomDetailsResDTO
import com.solrebex.utils.ToastUtils
import com.solrebex.utils.Utils
import com.solrebex.viewmodel.HotelViewModel
import com.solrebex.views.listeners.MainActionListener

class GuestDetailFragment : Fragment() {

    private lateinit var binding: FragmentGuestDetailBinding
    private lateinit var hotelViewModel: HotelViewModel
    private lateinit var guestAdapter: GuestAdapter
    /**
     * Bound in onAttach, which throws if the host activity does not implement MainActionListener,
     * so every later call can assume it is set.
     */
    private lateinit var listener: MainActionListener

    companion object {
        fun newInstance(): GuestDetailFragment {
            // Takes no arguments because all the data this screen needs comes from the
            // activity-scoped ViewModel.
            return GuestDetailFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGuestDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Utils.applyStatusBarTopMargin(binding.toolbar)

        // Use activity scope so the ViewModel is shared across fragments
        hotelViewModel = ViewModelProvider(requireActivity()).get(HotelViewModel::class.java)
        
        // observeViewModel runs last because its observers call updateAdapter, which needs
        // guestAdapter from initAdapters and hotelViewModel from the line above.
        initViews()
        initAdapters()
        setupBackPressHandler()
        observeViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainActionListener) {
            listener = context
        } else throw RuntimeException("$context must implement MainActionListener")
    }

    private fun initAdapters() {
        // The adapter starts empty with a zero infant count; real guests, selection and required
        // counts arrive later through updateAdapter. Ticking a guest only updates the ViewModel,
        // and the guestIds observer then redraws the list.
        guestAdapter = GuestAdapter(
            emptyList(),
            emptyList(),
            hotelViewModel.adults,
            hotelViewModel.children,
            0,
            onGuestCheckChanged = { guestId, isChecked ->
                hotelViewModel.toggleGuestSelection(guestId, isChecked)
            },
            onItemClick = { guest ->
                if (!Utils.isFastDoubleClick()) {
                    // The tapped guest is put in the shared ViewModel before navigating, so it is
                    // still held there once the add-guest screen is showing.
                    hotelViewModel.setGuestToEdit(guest)
                    listener.navigateToAddGuest()
                }
            },
            onDeleteClick = { guest ->
                if (!Utils.isFastDoubleClick()) {
                    showDeleteConfirmation(guest)
                }
            }
        )
        
        binding.rvGuests.adapter = guestAdapter
        binding.rvGuests.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun initViews() {
        binding.btnBack.setOnClickListener {
            // Going through the dispatcher means the callback from setupBackPressHandler handles
            // this button the same way as the system back gesture.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        
        binding.btnAddGuest.setOnClickListener {
            if (!Utils.isFastDoubleClick()) {
                listener.navigateToAddGuest()
            }
        }
        
        binding.btnNext.setOnClickListener {
            if (!Utils.isFastDoubleClick()) {
                navigateToBilling()
            }
        }
    }

    private fun getRequiredGuestCounts(): Triple<Int, Int, Int> {
        // Adds up the ADULT, CHILD and INFANT traveler counts over all requested rooms. A missing
        // room list, map or key counts as 0. For example, rooms {ADULT=2, CHILD=1} and {ADULT=1}
        // give (3, 1, 0).
        return hotelViewModel.rooms.value?.requestedRooms?.sumOf { it.travelerDetails?.get("ADULT") ?: 0 }.let { adults ->
            val children = hotelViewModel.rooms.value?.requestedRooms?.sumOf { it.travelerDetails?.get("CHILD") ?: 0 } ?: 0
            val infants = hotelViewModel.rooms.value?.requestedRooms?.sumOf { it.travelerDetails?.get("INFANT") ?: 0 } ?: 0
            Triple(adults ?: 0, children, infants)
        }
    }

    private fun showDeleteConfirmation(guest: Guest) {
        val alertDialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.delete_guest) 
            .setMessage(getString(R.string.are_you_sure_delete_guest, "${guest.firstName} ${guest.lastName}"))
            .setPositiveButton(R.string.delete) { dialog, _ ->
                deleteGuest(guest)
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
            
        // Called after show(), because an AlertDialog only creates its buttons once it is shown.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(requireContext().getColor(R.color.red))
    }

    /**
     * Builds from the current LiveData values rather than from whatever an observer received, so
     * any of the three observers gives the same full refresh; a null value becomes an empty list.
     */
    private fun updateAdapter() {
        val guests = hotelViewModel.guests.value ?: emptyList()
        val selectedIds = hotelViewModel.guestIds.value ?: emptyList()
        val (requiredAdults, requiredChildren, requiredInfants) = getRequiredGuestCounts()
        guestAdapter.updateGuestsAndSelection(guests, selectedIds, requiredAdults, requiredChildren, requiredInfants)
    }
    
    private fun deleteGuest(guest: Guest) {
        // A guest with no id is never sent to deleteGuest; the user gets an error toast instead.
        val guestId = guest.id?.toString()
        if (guestId != null) {
            // Both callbacks stop the indicator and reload the guests, so the list matches the
            // saved data whether or not the delete worked.
            listener.startProgressIndicator("")
            hotelViewModel.deleteGuest(
                id = guestId,
                onSuccess = {
                    listener.stopProgressIndicator()
                    ToastUtils.show(getString(R.string.guest_deleted_successfully))
                    hotelViewModel.loadSavedGuests()
                },
                onError = {
                    listener.stopProgressIndicator()
                    ToastUtils.show(getString(R.string.failed_to_delete_guest))
                    hotelViewModel.loadSavedGuests()
                }
            )
        } else {
            ToastUtils.show(getString(R.string.unable_to_delete_guest))
            hotelViewModel.loadSavedGuests()
        }
    }

    private fun navigateToBilling() {
        val selectedIds = hotelViewModel.guestIds.value ?: emptyList()
        val allGuests = hotelViewModel.guests.value ?: emptyList()
        val selectedGuests = allGuests.filter { guest -> selectedIds.contains(guest.id) }
        
        // Guests are typed with ADT, CHD and INF, not the ADULT/CHILD/INFANT keys used for rooms.
        // A guest with any other type, or a null one, is counted in none of the three.
        val selectedAdults = selectedGuests.count { it.guestType.equals("ADT") }
        val selectedChildren = selectedGuests.count { it.guestType.equals("CHD") }
        val selectedInfants = selectedGuests.count { it.guestType.equals("INF") }

        // At least one adult is required whatever the room request says.
        if (selectedAdults < 1) {
            ToastUtils.show(getString(R.string.please_select_at_least_one_adult))
            return
        }
        
        // The exact match is only checked when more than one guest is ticked, so a single adult
        // always passes. For example, with 2 adults and 1 child required, ticking 1 adult
        // proceeds, but ticking 2 adults shows a toast listing 2 adults and 1 child, with
        // Utils.pluralSuffix choosing the endings.
        if (selectedAdults + selectedChildren + selectedInfants > 1) {
            val (requiredAdults, requiredChildren, requiredInfants) = getRequiredGuestCounts()
            val matches = selectedAdults == requiredAdults && selectedChildren == requiredChildren && selectedInfants == requiredInfants
            if (!matches) {
                val guestTypes = mutableListOf<String>()
                if (requiredAdults > 0) {
                    guestTypes.add("$requiredAdults ${getString(R.string.adult)}${Utils.pluralSuffix(requireContext(), requiredAdults, "s")}")
                }
                if (requiredChildren > 0) {
                    guestTypes.add("$requiredChildren ${getString(R.string.child)}${Utils.pluralSuffix(requireContext(), requiredChildren, "ren")}")
                }
                if (requiredInfants > 0) {
                    guestTypes.add("$requiredInfants ${getString(R.string.infant)}${Utils.pluralSuffix(requireContext(), requiredInfants, "s")}")
                }
                val guestTypesString = guestTypes.joinToString(", ")
                ToastUtils.show(getString(R.string.guest_selection_does_not_match, guestTypesString))
                return
            }
        }

        // Reached only when there is an adult and, for several guests, the type counts match
        // exactly.
        listener.navigateToBillingInformation()

    }

    private fun setupBackPressHandler() {
        val backPressCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Pops the activity's fragment back stack. The callback was registered with
                // viewLifecycleOwner, so it is removed when this view is destroyed.
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
    }

    private fun observeViewModel() {
        // Observe rooms to get guest requirements
        hotelViewModel.rooms.observe(viewLifecycleOwner) { rooms ->
            rooms?.let {
                // Infants are left out here, so the header and the maximum hint count only adults
                // and children. For example, 2 adults and 1 child give "you can select up to 3".
                val adults = it.requestedRooms?.sumOf { it.travelerDetails?.get("ADULT") ?: 0 } ?: 0
                val children = it.requestedRooms?.sumOf { it.travelerDetails?.get("CHILD") ?: 0 } ?: 0
                
                // Show required guest count
                val requiredGuests = mutableListOf<String>()
                if (adults > 0) requiredGuests.add("$adults ${getString(R.string.adult)}${Utils.pluralSuffix(requireContext(), adults,"s")}")
                if (children > 0) requiredGuests.add("$children ${getString(R.string.child)}${Utils.pluralSuffix(requireContext(), children,"ren")}")
                
                binding.tvSelectGuests.text = getString(R.string.guests_x, requiredGuests.joinToString(", "))

                binding.tvContactPersonHint.text = getString(R.string.select_atleast_one_guest_as_contact_person)
                binding.tvMaxGuestsHint.text = getString(R.string.you_can_select_upto_x_guests, adults + children)
            }
        }

        // Observe guest data and selection
        hotelViewModel.guests.observe(viewLifecycleOwner) { guests ->
            updateAdapter()
        }
        
        // Both list observers ignore the value they receive and rebuild from the current values in
        // updateAdapter.
        hotelViewModel.guestIds.observe(viewLifecycleOwner) { selectedIds ->
            updateAdapter()
        }
        
        // Load guests when fragment starts
        hotelViewModel.loadSavedGuests()
    }

    /**
     * Reloads the saved guests each time the screen resumes, such as after coming back from adding
     * or editing a guest. On first display this runs after the load in observeViewModel as well.
     */
    override fun onResume() {
        super.onResume()
        // Reload guests whenever the fragment resumes
        hotelViewModel.loadSavedGuests()
    }
}
