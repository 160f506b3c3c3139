/*
 * Shows the user's favourite shops in a two-column grid, with a shimmer placeholder while they
 * load. onResume asks the fragment-scoped MainViewModel for the list. Its LiveData observers swap
 * the shimmer for the grid and fill ShopsAdapter. Tapping a shop goes to the host activity through
 * MainActionsListener, which onAttach requires. The back and change-location buttons act on the
 * hosting activity directly.
 */
package com.pribeza.menumodule.views.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.pribeza.menumodule.databinding.FragmentFavouriteShopsBinding
import com.pribeza.menumodule.views.locations.LocationsActivity
import com.pribeza.menumodule.views.shop.FoodListFragment
import java.time.LocalDate

class FavouriteShopsFragment : Fragment() {

    private lateinit var binding: FragmentFavouriteShopsBinding
    private lateinit var mainViewModel: MainViewModel
    private lateinit var shopsAdapter: ShopsAdapter
    private lateinit var mainActionsListener: MainActionsListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment rather than the activity, so this screen has its own view model
        // instance.
        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before any helper below touches it.
        binding = FragmentFavouriteShopsBinding.inflate(inflater, container, false)
        startShimmer()
        // The adapter is created here, ahead of initObservers, because the observer calls
        // shopsAdapter.setDetails on the lateinit field.
        initRecyclerViews()
        initObservers()
        handleClickEvents()
        return binding.root
    }

    private fun handleClickEvents() {
        binding.apply {
            ivBack.setOnClickListener {
                requireActivity().onBackPressed()
            }
            cvChangeLocation.setOnClickListener {
                startActivity(Intent(requireActivity(),LocationsActivity::class.java))
            }
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateView, so the listener is set before the adapter's click
        // callback can use it. A host that does not implement the interface makes attach throw.
        if (context is MainActionsListener) {
            mainActionsListener = context
        } else {
            Log.e(FoodListFragment.TAG, "MainActionsListener is not implemented")
            throw RuntimeException("MainActionsListener is not implemented")
        }
    }

    private fun initRecyclerViews() {
        // ISO day numbers run from 1 for Monday to 7 for Sunday, so a Wednesday gives 3 to
        // ShopsAdapter.
        val dayInt = LocalDate.now().dayOfWeek.value
        val layoutManagerShops = GridLayoutManager(requireActivity(), 2)
        shopsAdapter = ShopsAdapter(mainViewModel, dayInt, true) {
            mainActionsListener.navigateToShopActivity(it)
        }
        binding.rvShops.apply {
            layoutManager = layoutManagerShops
            adapter = shopsAdapter
        }
    }

    private fun getFavoriteShops() {
        startShimmer()
        // The callback gets a string resource id, which handleError turns into text with
        // getString.
        mainViewModel.getFavoriteShopList { error ->
            handleError(error)
        }
    }

    private fun initObservers() {
        // Each emission ends the loading state and hands the adapter a mutable copy of the list.
        // An empty list shows the no-shops panel.
        mainViewModel.shopsLivedata.observe(viewLifecycleOwner) { shopList ->
            stopShimmer()
            shopsAdapter.setDetails(shopList.toMutableList())
            binding.clNoShops.visibility = if (shopList.isEmpty()) View.VISIBLE else View.GONE
        }


        // Lets the view model drive the shimmer directly, on top of the start and stop calls here.
        mainViewModel.progressIndicatorLivedata.observe(viewLifecycleOwner) { state ->
            if (state) startShimmer() else stopShimmer()
        }
    }

    private fun handleError(error: Int) {
        stopShimmer()
        Toast.makeText(requireActivity(), getString(error), Toast.LENGTH_SHORT).show()
    }

    /**
     * Shimmer and grid are shown in turn, never both at once.
     */
    private fun startShimmer() {
        binding.apply {
            sflFavouriteShopShimmer.startShimmer()
            sflFavouriteShopShimmer.visibility = View.VISIBLE
            rvShops.visibility = View.GONE
        }
    }

    private fun stopShimmer() {
        binding.apply {
            sflFavouriteShopShimmer.stopShimmer()
            sflFavouriteShopShimmer.visibility = View.GONE
            rvShops.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        stopShimmer()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from LocationsActivity or a shop screen refreshes
        // the list.
        getFavoriteShops()
    }

    companion object {

        @JvmStatic
        fun newInstance() = FavouriteShopsFragment()
    }
}
