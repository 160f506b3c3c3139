/*
 * Shows the user's basket as a swipeable list and relays basket actions to the host activity,
 * which onAttach requires to implement BasketActionsListener. onCreateView builds the binding and
 * ViewModel, wires the two buttons, sets up the list with left-swipe handling, requests basket
 * details and then observes the ViewModel's LiveData. The list observer feeds the adapter and
 * toggles the empty-basket panel. A swipe removes a cart only from the adapter and offers undo in
 * a Snackbar. The deletion is confirmed through the adapter only when the Snackbar closes without
 * its action being used.
 */
package com.pribeza.menumodule.views.basket

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.pribeza.menumodule.R
import com.pribeza.menumodule.databinding.FragmentMenuBasketBinding
import com.pribeza.menumodule.model.data.BasketDetail
import com.pribeza.menumodule.model.data.Cart
import com.pribeza.menumodule.model.interfaces.StatusCallback
import com.pribeza.menumodule.views.BasketRecyclerViewTouchHelper
import com.pribeza.menumodule.views.shop.FoodListActivity

class BasketFragment : Fragment(), View.OnClickListener,
    BasketRecyclerViewTouchHelper.RecyclerItemTouchHelperListener {

    private lateinit var binding: FragmentMenuBasketBinding
    private lateinit var basketViewModel: BasketViewModel
    /**
     * Assigned in onAttach, which runs before onCreateView, so it is set before any API callback
     * or click can use it.
     */
    private lateinit var basketActionsListener: BasketActionsListener
    private lateinit var basketItemAdapter: BasketItemAdapter
    /**
     * Time of the last accepted undo tap in milliseconds; starting at 0 lets the first tap always
     * pass the one-second check.
     */
    private var lastClickTime = 0L
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentMenuBasketBinding.inflate(inflater, container, false)
        // Passing the fragment as owner scopes the ViewModel to this fragment, so it outlives view
        // recreation.
        basketViewModel = ViewModelProvider(this)[BasketViewModel::class.java]
        initViews()
        // The adapter must exist before initObservers, because the list observer calls the
        // lateinit basketItemAdapter and may fire at once if LiveData already holds a value.
        initRecyclerViews()
        getBasketItems()
        initObservers()

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener fails fast here with a RuntimeException,
        // instead of failing later on an unset lateinit.
        if (context is BasketActionsListener) {
            basketActionsListener = context
        } else {
            throw RuntimeException(
                "$context must implement BasketActionsListener"
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches each time the fragment resumes; on first display this runs after the fetch in
        // onCreateView, so two requests are made.
        getBasketItems()
    }

    private fun initViews() {
        // While the LiveData has no value, the safe call yields null, which is not true, so the
        // empty panel stays hidden until the observer reports a list.
        if (basketViewModel.basketListLivedata.value?.isEmpty() == true)
            binding.llEmptyBasket.visibility = View.VISIBLE
        else
            binding.llEmptyBasket.visibility = View.GONE

        binding.cvOrders.setOnClickListener(this)
        binding.cvStart.setOnClickListener(this)
    }

    companion object {
        val TAG: String = Companion::class.java.simpleName

        @JvmStatic
        fun newInstance(): BasketFragment {
            return BasketFragment()
        }
    }

    private fun initRecyclerViews() {
        val keyLinearLayoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        basketItemAdapter = BasketItemAdapter(basketViewModel, this)
        binding.rvBasketList.layoutManager = keyLinearLayoutManager
        binding.rvBasketList.adapter = basketItemAdapter
        // Drag directions are 0, so items cannot be reordered; only left swipes reach onSwiped on
        // this fragment.
        val itemTouchHelperCallback: ItemTouchHelper.SimpleCallback =
            BasketRecyclerViewTouchHelper(
                0,
                ItemTouchHelper.LEFT,
                this
            )
        ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(binding.rvBasketList)

    }

    private fun getBasketItems() {
        basketViewModel.getBasketDetailsFromApi(object : StatusCallback<BasketDetail> {
            // Only the badge count is updated here, for example 3 carts gives
            // changeBasketCount(3); a null result or null carts leaves the count unchanged.
            override fun onSuccess(result: BasketDetail?) {
                if (result != null) {
                    result.carts?.let {
                        basketActionsListener.changeBasketCount(it.size)
                    }
                }
            }

            // The error is treated as a string resource id and resolved before being shown.
            override fun onError(error: Int) {
                Toast.makeText(
                    requireActivity(),
                    requireActivity().getString(error),
                    Toast.LENGTH_SHORT
                ).show()

            }

        })
    }

    private fun initObservers() {

        with(basketViewModel) {

            basketListLivedata.observe(viewLifecycleOwner) { cartList ->
                basketItemAdapter.setBasketList(cartList)
                // A null or empty list shows the empty-basket panel; any cart hides it.
                if (!cartList.isNullOrEmpty()) {
                    binding.llEmptyBasket.visibility = View.GONE
                } else {
                    binding.llEmptyBasket.visibility = View.VISIBLE

                }
            }

            // Each emitted cart opens FoodListActivity, with its cartId passed as a string under
            // the "shop" extra.
            cartClickLivedata.observe(viewLifecycleOwner) {
                val intent = Intent(requireActivity(), FoodListActivity::class.java)
                intent.putExtra(
                    "shop", it.cartId.toString()
                )
                startActivity(intent)
            }
        }
    }

    override fun onClick(p0: View?) {
        // A null view matches no branch, so nothing happens.
        when (p0?.id) {

            binding.cvOrders.id -> {
                basketActionsListener.navigateToPastOrders()
            }

            binding.cvStart.id -> {
                requireActivity().onBackPressed()
            }
        }
    }

    fun onBasketClick(shopId: Int) {
        this.basketActionsListener.onBasketClick(shopId)
    }

    /**
     * The adapter position is used for removal, while the position argument is kept for restoring
     * the item on undo.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) {
        if (viewHolder is BasketItemAdapter.BasketItemViewHolder) {
            // Removes the cart from the list only; deletion is confirmed later in onDismissed.
            val deletedCart = basketItemAdapter.removeBasketFromView(viewHolder.adapterPosition)
            Snackbar.make(
                binding.root,
                getString(R.string.cart_deleted),
                Snackbar.LENGTH_LONG
            )
                .setBackgroundTint(resources.getColor(R.color.global_black))
                .setTextColor(resources.getColor(R.color.app_background_color))
                .setActionTextColor(resources.getColor(R.color.button_color))
                .setAction(getString(R.string.undo)) {

                    // Ignore repeated undo taps within one second
                    val currentTime = System.currentTimeMillis()
                    // With lastClickTime 4500 and a tap at 5200, the 700 ms gap is under 1000, so
                    // the tap is ignored.
                    if (currentTime - lastClickTime >= 1000) {
                        lastClickTime = currentTime
                        basketItemAdapter.restoreItem(deletedCart, position)
                        binding.llEmptyBasket.visibility = View.GONE

                    }
                }.addCallback(object : Snackbar.Callback() {
                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                        super.onDismissed(transientBottomBar, event)
                        // Any dismissal other than the undo action, such as a timeout, a
                        // swipe-away or replacement by another Snackbar, confirms the deletion.
                        if (event != DISMISS_EVENT_ACTION) {
                            basketItemAdapter.confirmDeletion(deletedCart, basketActionsListener)
                        }
                    }
                }).show()

            // Checked right after removal, so the empty panel shows as soon as the last cart is
            // swiped away.
            if (basketItemAdapter.itemCount == 0)
                binding.llEmptyBasket.visibility = View.VISIBLE
            else
                binding.llEmptyBasket.visibility = View.GONE

        }
    }

    override fun getSwipeDirections(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Reports left as the swipe direction for every view holder, matching the callback built
        // in initRecyclerViews.
        return ItemTouchHelper.LEFT
    }


}
