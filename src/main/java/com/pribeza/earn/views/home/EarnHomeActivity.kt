/*
 * Hosts the home screen's fragments in one container, edge to edge, and owns an activity-scoped
 * EarnHomeViewModel that its fragments share. On first creation it shows EarnHomeFragment, and
 * later screens are swapped in through replaceFragment. Back presses pop that stack until one
 * entry is left and then close the activity, and onDestroy calls stop on the view model.
 */
package com.pribeza.earn.views.home

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pribeza.earn.R
import com.pribeza.earn.base.BaseActivity

internal class EarnHomeActivity: BaseActivity() {

    private lateinit var homeViewModel: EarnHomeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContentView(R.layout.activity_earn_home)

        // Pads the root by the system bar insets so content drawn edge to edge stays clear of the
        // status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        homeViewModel = ViewModelProvider(this)[EarnHomeViewModel::class.java]
        // Skipped on recreation because the fragment manager restores the previous fragment
        // itself.
        if (savedInstanceState == null) {
            replaceFragment(EarnHomeFragment.newInstance())
        }

    }

    /**
     * Every fragment added here joins the back stack, including the first home fragment.
     */
    fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.main, fragment)
            .addToBackStack(fragment.tag)
            .commit()
    }

    fun replaceFragmentWithoutBackStack(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.main, fragment)
            .commit()
    }

    override fun onBackPress() {
        // The threshold is 1 because the home fragment is itself a back stack entry, so popping it
        // would leave an empty container.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        homeViewModel.stop()
    }

}
