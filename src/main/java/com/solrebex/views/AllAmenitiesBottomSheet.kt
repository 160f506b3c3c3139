/*
 * Shows a bottom sheet listing amenity categories from the rooms data held by the activity-scoped
 * HotelViewModel. The dialog opens half expanded with the collapsed state skipped. The binding is
 * created in onCreateView, and onViewCreated then sets up the close button, the adapter and the
 * observer, in that order, so the adapter exists before the first emission. Each emission renames
 * the Amenities category and resubmits the whole list.
 */
package com.solrebex.views

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solrebex.adapters.AmenityCategoryWithAmenitiesAdapter
import com.solrebex.databinding.BottomSheetAllAmenitiesBinding
import com.solrebex.viewmodel.HotelViewModel

class AllAmenitiesBottomSheet : BottomSheetDialogFragment() {

    private lateinit var hotelViewModel: HotelViewModel

    private lateinit var binding: BottomSheetAllAmenitiesBinding

    private lateinit var amenityCategoryAdapter: AmenityCategoryWithAmenitiesAdapter

    companion object {
        fun newInstance() =
            AllAmenitiesBottomSheet()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The design_bottom_sheet view is looked up only once the dialog is showing, so the
        // behavior settings are applied from the show listener.
        dialog.setOnShowListener { dialogInterface ->
            val sheetDialog = dialogInterface as BottomSheetDialog
            val sheetView = sheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            sheetView?.let {
                val bottomSheetBehavior = BottomSheetBehavior.from(it)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                bottomSheetBehavior.skipCollapsed = true
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetAllAmenitiesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoping to the activity lets the sheet share the rooms data already loaded by the host
        // screen.
        hotelViewModel = ViewModelProvider(requireActivity()).get(HotelViewModel::class.java)

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        amenityCategoryAdapter = AmenityCategoryWithAmenitiesAdapter()
        binding.rvAllAmenities.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAllAmenities.adapter = amenityCategoryAdapter

        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed, and
        // null data or null popularAmenities leaves the list unchanged.
        hotelViewModel.rooms.observe(viewLifecycleOwner) { roomListDTO ->
            roomListDTO?.let {
                val amenitiesCategories = it.popularAmenities

                val fixedAndSortedCategories = amenitiesCategories
                    ?.map { category ->
                    if (category.categoryName == "Amenities") {
                        category.copy(categoryName = "General")
                    } else {
                        category
                    }
                }
                    ?.sortedBy { it.categoryName == "General" }

                fixedAndSortedCategories?.let { categories ->
                    amenityCategoryAdapter.submitList(categories)
                }
            }
        }
    }
}
