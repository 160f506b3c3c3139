/*
 * Shows one food item's detail screen. It reads the selected food and the shop's open state from a
 * ShopViewModel shared with the activity, asks that ViewModel to load the detail, and renders the
 * result when foodDetailLivedata emits. onCreateView wires the views, registers the observer,
 * starts the shimmer placeholders and only then requests data, so the observer is in place before
 * any result arrives. Both a failed load and any emission end the refresh spinner and the shimmer.
 * Add-to-cart passes the loaded detail to the host's ShopActionsListener bottom sheet, and
 * swipe-to-refresh repeats the same load.
 */
package com.pribeza.menumodule.views.shop

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pribeza.menumodule.databinding.FragmentFoodDetailBinding
import com.pribeza.menumodule.model.data.FoodDetail
import com.pribeza.menumodule.model.interfaces.OnMyErrorListener
import com.squareup.picasso.Picasso
import java.util.Locale

class FoodDetailFragment : Fragment(), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    private lateinit var binding: FragmentFoodDetailBinding
    private lateinit var shopViewModel: ShopViewModel
    /**
     * Set only by the observer on a successful emission and null until then, so add-to-cart does
     * nothing before the detail has loaded.
     */
    private var selectedFoodDetail: FoodDetail? = null

    /**
     * Host activity, assigned in onAttach, which runs before onCreateView, so it is already set
     * when the observer and the click handler use it.
     */
    private lateinit var shopActionsListener: ShopActionsListener

    companion object {

        val TAG: String = FoodDetailFragment::class.java.simpleName

        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment FoodDetailFragment.
         */
        @JvmStatic
        fun newInstance() = FoodDetailFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFoodDetailBinding.inflate(inflater, container, false)
        // Scoped to the activity, so selectedFood and isOpen come from the same ShopViewModel
        // instance that the activity's other screens use.
        shopViewModel = ViewModelProvider(requireActivity()).get(
            ShopViewModel::class.java
        )
        initViews()
        initObservers()
        startShimmer()
        getData()

        return binding.root
    }

    private fun getData() {
        val food = shopViewModel.selectedFood
        // The error callback receives a string resource id, which getString resolves for the
        // toast. It also clears the spinner and the shimmer so the placeholders do not stay up
        // after a failed load.
        shopViewModel.getFoodById(food?.foodId, false, object : OnMyErrorListener<Int> {
            override fun onError(error: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
                stopShimmer()
                Toast.makeText(requireActivity(), getString(error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast if the host does not implement ShopActionsListener, because later calls use
        // the lateinit field without checking it.
        if (context is ShopActionsListener) {
            shopActionsListener = context
        } else {
            Log.e(TAG, "ShopActionsListener is not implemented")
            throw RuntimeException("ShopActionsListener is not implemented")
        }
    }

    private fun initViews() {
        binding.tvFoodName.text = shopViewModel.selectedFood?.foodName
        binding.cvBack.setOnClickListener(this)
        binding.cvAddToCart.setOnClickListener(this)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        // When the shop is not open, add-to-cart is disabled and dimmed to 30% opacity.
        if (shopViewModel.isOpen) {
            binding.cvAddToCart.isEnabled = true
            binding.cvAddToCart.alpha = 1.0f
        } else {
            binding.cvAddToCart.isEnabled = false
            binding.cvAddToCart.alpha = 0.3f
        }
    }

    private fun initObservers() {
        shopViewModel.foodDetailLivedata.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = false
            shopActionsListener.stopProgressIndicator()
            stopShimmer()
            // The spinner, progress indicator and shimmer are cleared before this check. A null
            // value, or one whose first component is true, still ends loading but leaves the shown
            // content and selectedFoodDetail unchanged.
            if (it == null || it.first) return@observe
            selectedFoodDetail = it.second

            val locale = Locale.getDefault()
            // A Chinese language tag such as zh-CN takes the brief of the first prodLangList entry
            // with code zh. It falls back to foodDescription, then to an empty string.
            if (locale.toLanguageTag().startsWith("zh")) {
                binding.tvFoodDescription.text =
                    selectedFoodDetail?.prodLangList?.firstOrNull {
                        it.languageCode == "zh"
                    }?.brief ?: (selectedFoodDetail?.foodDescription ?: "")
            } else {
                binding.tvFoodDescription.text = selectedFoodDetail?.foodDescription
            }

            if (selectedFoodDetail?.ingredientList.isNullOrEmpty()) {
                binding.tvIngredientHeader.visibility = View.GONE
                binding.tvIngredients.visibility = View.GONE
            } else {
                binding.tvIngredientHeader.visibility = View.VISIBLE
                binding.tvIngredients.visibility = View.VISIBLE
                // Each ingredient name is followed by two newlines, so ingredients A and B give
                // A\n\nB\n\n.
                var ingredients = ""
                selectedFoodDetail?.ingredientList!!.forEach {
                    ingredients += "${it.ingredientName}\n\n"
                }
                binding.tvIngredients.text = ingredients
            }

            Picasso.get()
                .load(it.second?.foodImage)
                .into(binding.ivShopImage)
        }
    }

    /**
     * Hides the real content and shows both shimmer placeholders. stopShimmer reverses exactly
     * these visibility changes.
     */
    private fun startShimmer() {
        with(binding) {
            sflFoodDetailsTextShimmer.startShimmer()
            sflFoodDetailImageShimmer.startShimmer()
            llFoodDetails.visibility = View.GONE
            ivShopImage.visibility = View.GONE
            sflFoodDetailImageShimmer.visibility = View.VISIBLE
            sflFoodDetailsTextShimmer.visibility = View.VISIBLE
        }
    }

    private fun stopShimmer() {
        with(binding) {
            llFoodDetails.visibility = View.VISIBLE
            ivShopImage.visibility = View.VISIBLE
            sflFoodDetailImageShimmer.visibility = View.GONE
            sflFoodDetailsTextShimmer.visibility = View.GONE
            sflFoodDetailsTextShimmer.stopShimmer()
            sflFoodDetailImageShimmer.stopShimmer()
        }
    }

    override fun onClick(p0: View?) {
        val id = p0?.id
        if (id == binding.cvBack.id) {
            requireActivity().onBackPressed()
        } else if (id == binding.cvAddToCart.id) {
            // Ignored until a detail has loaded, since the bottom sheet needs the FoodDetail.
            selectedFoodDetail?.let { shopActionsListener.showBottomSheet(it) }
        }
    }

    override fun onDestroy() {
        stopShimmer()
        super.onDestroy()
    }

    /**
     * Repeats the same load. The spinner is cleared by the observer or by the error callback.
     */
    override fun onRefresh() {
        getData()
    }

}
