/*
 * Hosts the profile screen and carries out the navigation that the screen asks for. On creation it
 * inflates the layout, creates the activity-scoped ProfileViewModel and places a ProfileFragment
 * into the container. The fragment requires its host to implement ProfileActionsListener and calls
 * back into these overrides. Each override starts another activity, passing an extra that tells
 * the target which view to open.
 */
package com.pribeza.menumodule.views.profile

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pribeza.menumodule.R
import com.pribeza.menumodule.databinding.ActivityProfileBinding
import com.pribeza.menumodule.views.BaseActivity
import com.pribeza.menumodule.views.main.ShopListActivity
import com.pribeza.menumodule.views.order.MenuOrdersActivity
import com.pribeza.menumodule.views.profile.editProfile.EditProfileActivity
import com.pribeza.menumodule.views.profile.editProfile.additionalSettings.AdditionalSettingsActivity
import com.pribeza.menumodule.views.webview.WebViewActivity

class ProfileActivity : BaseActivity(), ProfileActionsListener {

    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var binding: ActivityProfileBinding

    private var currentFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setWindowInsetListener(binding.root)
        setContentView(binding.root)

        // Scoped to this activity, so ProfileFragment, which asks
        // ViewModelProvider(requireActivity()), receives this same instance.
        profileViewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        replaceFragment(ProfileFragment())
    }

    /**
     * The fragment replaces whatever sits in fl_container; it is not added to the back stack, so
     * back leaves the activity.
     */
    private fun replaceFragment(fragment: Fragment) {
        currentFragment = fragment
        supportFragmentManager.beginTransaction().apply {
            // Custom animations must be set before replace() so that they apply to this
            // transaction's enter and exit.
            setCustomAnimations(R.anim.animate_to_enter, R.anim.animate_to_exit)
            replace(R.id.fl_container, fragment)
            commit()
        }
    }

    override fun onFavouritesClicked() {
        val intent = Intent(this, ShopListActivity::class.java)
        // The boolean extra, keyed by ShopListActivity's own constant, opens the shop list in its
        // favourites view.
        intent.putExtra(ShopListActivity.VIEW_FAVOURITES, true)
        startActivity(intent)
    }

    override fun navigateToPrivacyPolicy() {
        val bundle = Bundle()
        // The web view reads the page address from the "url" extra; languageAgreement is appended
        // as the language suffix of the policy page.
        bundle.putString(
            "url",
            "https://vendor.example/static/agreement/html/" +
                    "menu_privacy_policy-language=${languageAgreement}"
        )
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun navigateToEditProfile() {
        startActivity(Intent(this, EditProfileActivity::class.java))
    }

    override fun navigateToOrderHistory() {
        val intent = Intent(this, MenuOrdersActivity::class.java)
        // The key is a bare string literal, so it must match exactly the key that
        // MenuOrdersActivity checks to open on its history view.
        intent.putExtra("to_history", true)
        startActivity(intent)
    }

    override fun navigateToAdditionalSettings() {
        startActivity(Intent(this, AdditionalSettingsActivity::class.java))
    }
}
