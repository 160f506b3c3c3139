/*
 * Hosts the manage-card fragments in fl_container and implements ManageCardActionListener, so
 * those fragments can swap screens, show progress, or return to CardActivity. On first creation it
 * reads card extras from the intent and opens CardDetailsFragment. After recreation, the fragment
 * manager restores the existing stack instead. Every replacement is pushed onto the back stack. A
 * custom back callback picks the behaviour from the visible fragment: delegate, finish, or pop.
 */
package com.pribeza.card.ui.manage

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.pribeza.card.R
import com.pribeza.card.base.BaseActivity
import com.pribeza.card.databinding.ActivityManageCardBinding
import com.pribeza.card.ui.CardActivity

class ManageCardActivity : BaseActivity(), ManageCardActionListener {
    private lateinit var binding: ActivityManageCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityManageCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only a fresh start seeds the first screen, because adding it again on recreation would
        // duplicate the restored fragment. Missing extras fall back to cardId -1, an empty card
        // number, false, and a fee of 0.0.
        if (savedInstanceState == null) {
            val cardId = intent.getIntExtra("cardId", -1)
            val cardNumber = intent.getStringExtra("cardNumber") ?: ""
            val physicalCardApplied = intent.getBooleanExtra("physicalCardApplied", false)
            val physicalCardFee = intent.getDoubleExtra("physicalCardFee", 0.0)
            val dealerLogoUrl = intent.getStringExtra("dealerLogoUrl")
            replaceFragment(CardDetailsFragment.newInstance(
                cardId,
                cardNumber,
                physicalCardApplied,
                physicalCardFee,
                dealerLogoUrl = dealerLogoUrl
            ))
        }

        // Register back pressed callback
        onBackPressedDispatcher.addCallback(this) {
            handleBackPress()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the fragment currently shown in the container receives the forwarded result.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fl_container)
        currentFragment?.onActivityResult(requestCode, resultCode, data)
    }

    private fun replaceFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // A newly created fragment has no tag yet, so the entry is usually named by its class. For
        // example, a CardLimitsFragment entry is named "CardLimitsFragment".
        val tagName = fragment.tag ?: fragment.javaClass.simpleName
        transaction.replace(R.id.fl_container, fragment)
        // The first CardDetailsFragment is also pushed here. Popping it would leave an empty
        // container, which is why the back handler finishes the activity from that screen instead.
        transaction.addToBackStack(tagName)
        transaction.commit()
    }

    private fun handleBackPress() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fl_container)
        // ApplyPhysicalCardFragment manages its own back behaviour. CardDetailsFragment closes the
        // activity, and the isFinishing check avoids a repeated finish. Any other screen pops one
        // back-stack entry.
        when (currentFragment) {
            is ApplyPhysicalCardFragment -> {
                // Delegate back press to ApplyPhysicalCardFragment
                currentFragment.handleBackPress()
            }
            is CardDetailsFragment -> {
                // Close the activity from the card details screen
                if (!isFinishing) {
                    finish()
                }
            }
            else -> {
                // Default behavior: pop back stack
                supportFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Each navigation adds a back-stack entry, so Back returns to the previous screen.
     */
    override fun navigate(fragment: Fragment) {
        replaceFragment(fragment)
    }

    override fun startProgressIndicator() {
        startProgress("")
    }

    override fun stopProgressIndicator() {
        stopProgress()
    }

    override fun navigateToCardHome() {
        // With CLEAR_TOP, if CardActivity is already in the task, the activities above it are
        // closed rather than a duplicate being stacked.
        val intent = Intent(this, CardActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(intent)
    }
}
