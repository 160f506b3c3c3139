/*
 * Hosts the card screens in one fragment container and routes between them and to separate apply,
 * manage and recharge activities. On start it shows an invitation for chat launches without a
 * guider id, or the tooltip tutorial if the user has not seen it; otherwise it starts loading card
 * data. The cards LiveData then shows MyCardsFragment when cards exist and CardFragment when they
 * do not. Back presses go through one callback that decides, for the visible fragment, whether to
 * pop, reset to the card list or finish. The tutorial and observing flags are shared by onCreate,
 * onResume, the observer and back handling, so observers are not added twice and the tutorial is
 * not replaced.
 */
package com.pribeza.card.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.pribeza.card.R
import com.pribeza.card.base.BaseActivity
import com.pribeza.card.databinding.ActivityCardBinding
import com.pribeza.card.model.Supplier
import com.pribeza.card.ui.apply.ApplyCardActivity
import com.pribeza.card.ui.manage.ManageCardActivity
import com.pribeza.card.ui.recharge.CardRechargeActivity
import com.pribeza.card.util.SpUtil
import java.math.BigDecimal

class CardActivity : BaseActivity(), CardActionListener {
    private lateinit var binding: ActivityCardBinding
    private lateinit var viewModel: CardViewModel
    /**
     * -1 means no guider id was passed; when fromChat is also true, this selects the invitation
     * flow and blocks navigation driven by card data.
     */
    private var guiderId: Long = -1L
    private var fromChat = false
    private var isTooltipTutorialActive = false
    /**
     * Guards the single cards observer, because observeViewModel runs from both onCreate and
     * onResume.
     */
    private var isObservingCards = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCardBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this).get(CardViewModel::class.java)
        setContentView(binding.root)
        setupOnBackPressedDispatcher()

        guiderId = intent.getLongExtra("guiderId", -1L)
        fromChat = intent.getBooleanExtra("fromChat", false)
        if (guiderId == -1L && fromChat) {
            navigate(InvitationFragment.newInstance())
        } else {
            if (!SpUtil.hasViewedTooltip()) {
                navigate(TooltipsTutorialFragment.newInstance())
            } else {
                observeViewModel()
            }
        }
    }

    private fun setupOnBackPressedDispatcher() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                initBackPress()
            }
        })
    }

    private fun observeViewModel() {
        // Card data is requested on every call, so each resume refreshes the list even after the
        // observer exists.
        viewModel.loadCardHomeDetails()
        if (isObservingCards) {
            return
        }
        isObservingCards = true
        viewModel.cards.observe(this) { cardData ->
            if (guiderId != -1L || !fromChat) {
                // While the tutorial is showing or has not been marked as viewed, incoming data
                // must not replace it; the back handler does that navigation instead.
                if (isTooltipTutorialActive || !SpUtil.hasViewedTooltip()) {
                    return@observe
                }
                if(cardData?.cards?.isNotEmpty() == true) {
                    navigate(MyCardsFragment.newInstance())
                } else {
                    navigate(CardFragment.newInstance())
                }
            }
        }
    }

    private fun replaceFragment(fragment: androidx.fragment.app.Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fl_container, fragment)
        // CardFragment and MyCardsFragment replace the container without a back stack entry, so
        // they act as roots; any other screen is stacked above them and can be popped.
        if (fragment !is CardFragment && fragment !is MyCardsFragment) {
            transaction.addToBackStack(fragment.tag)
        }
        transaction.commit()
    }

    private fun initBackPress() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fl_container)
        if (currentFragment is TooltipsTutorialFragment) {
            // Leaving the tutorial with back marks it as viewed and picks the home screen from the
            // cards already cached in the ViewModel; if no data has arrived yet, the null list
            // leads to CardFragment.
            onTooltipTutorialCompleted()
            SpUtil.setTooltipViewed()
            val cards = viewModel.cards.value?.cards
            if (cards?.isNotEmpty() == true) {
                navigate(MyCardsFragment.newInstance())
            }else {
                navigate(CardFragment.newInstance())
            }
        } else if (currentFragment is AllTransactionsFragment) {
            // Filters are reset so the transaction list starts unfiltered the next time it is
            // opened.
            viewModel.clearFilters()
            navigateBackToMyCards()
        }else if (currentFragment is TransactionDetailsFragment) {
            supportFragmentManager.popBackStack()
        } else if (currentFragment is CardFragment || currentFragment is MyCardsFragment) {
            finish()
        } else if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    private fun navigateBackToMyCards() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, so MyCardsFragment becomes
        // the only screen.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        navigate(MyCardsFragment.newInstance())
    }

    override fun navigate(fragment: androidx.fragment.app.Fragment) {
        // 仅当不是 TooltipsTutorialFragment 时才重置 isTooltipTutorialActive
        if (fragment !is TooltipsTutorialFragment) {
            isTooltipTutorialActive = false
        }
        replaceFragment(fragment)
    }

    fun onTooltipTutorialCompleted() {
        isTooltipTutorialActive = false
    }

    override fun navigateToApplyCard(
        supplier: Supplier,
        isVirtualCardOnlySelected: Boolean
    ) {
        val intent = Intent(this, ApplyCardActivity::class.java).apply {
            // Forwards the auth status this activity was started with, or an empty string when it
            // is absent; the supplier is passed as JSON text.
            putExtra("userAuthStatus", getIntent().getStringExtra("userAuthStatus") ?: "")
            putExtra("supplierJson", Gson().toJson(supplier))
            putExtra("isVirtualCardOnlySelected", isVirtualCardOnlySelected)
        }
        startActivity(intent)
    }

    override fun navigateToCardDetails(
        cardId: Int, cardNumber: String,
        physicalCardApplied: Boolean,
        dealerLogoUrl: String?
    ) {
        val intent = Intent(this, ManageCardActivity::class.java).apply {
            putExtra("cardId", cardId)
            putExtra("cardNumber", cardNumber)
            putExtra("physicalCardApplied", physicalCardApplied)
            dealerLogoUrl?.let {
                putExtra("dealerLogoUrl", it)
            }
            // The physical card fee comes from the first cardFee entry of the latest cards value
            // and is left out when any part of that chain is null.
            viewModel.cards.value?.cardFee?.firstOrNull()?.physicalFee?.let {
                putExtra("physicalCardFee", it)
            }
        }

        startActivity(intent)
    }

    override fun navigateToCardRecharge(
        cardId: Int,
        minRechargeAmount: BigDecimal,
        firstTopUpDone: Boolean
    ) {
        val intent = Intent(this, CardRechargeActivity::class.java).apply {
            putExtra("cardId", cardId)
            // Sent as a double, so the receiving activity reads a double extra; e.g. BigDecimal
            // 10.00 arrives as 10.0.
            putExtra("minRechargeAmount", minRechargeAmount.toDouble())
            putExtra("firstTopUpDone", firstTopUpDone)
        }
        startActivity(intent)
    }

    override fun navigateToAllTransactions() {
        navigate(AllTransactionsFragment.newInstance())
    }

    override fun onResume() {
        super.onResume()
        // The first resume after onCreate calls this again, so a start after the tutorial was
        // viewed requests card data twice; isObservingCards still keeps it to one observer.
        if (!isTooltipTutorialActive) {
            observeViewModel()
        }
    }
}
