/*
 * Shows the signed-in user's name and picture and turns taps on its rows into actions. It shares
 * the activity's ProfileViewModel, which loads the user details once the view exists and performs
 * logout. Navigation taps go to the host through ProfileActionsListener, which onAttach enforces.
 * Logout is handled here: the button is dimmed and disabled while the request runs, and it is
 * restored only if the request fails.
 */
package com.pribeza.menumodule.views.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pribeza.menumodule.MyApplication
import com.pribeza.menumodule.R
import com.pribeza.menumodule.databinding.FragmentMenuProfileBinding
import com.pribeza.menumodule.model.data.UserDetails
import com.pribeza.menumodule.model.enums.AppType
import com.pribeza.menumodule.model.http.HttpCallback
import com.pribeza.menumodule.model.interfaces.StatusListener
import com.pribeza.menumodule.utill.Utils
import com.squareup.picasso.Picasso

class ProfileFragment : Fragment(), View.OnClickListener {

    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var binding: FragmentMenuProfileBinding
    /**
     * Set in onAttach, which runs before any click can reach onClick.
     */
    private lateinit var profileActionsListener: ProfileActionsListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the activity as owner, so this is the same instance ProfileActivity created, not a
        // new one per fragment.
        profileViewModel =
            ViewModelProvider(requireActivity())[ProfileViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that lacks the interface fails fast at attach time rather than at the first tap.
        if (context is ProfileActionsListener)
            profileActionsListener = context
        else throw RuntimeException("$context must implement ProfileActionsListener")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager inserts the returned root into the
        // container itself.
        binding = FragmentMenuProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUIs()
        getUserDetails()
    }

    private fun initUIs() {
        binding.apply {
            llFavourites.setOnClickListener(this@ProfileFragment)
            cvLogout.setOnClickListener(this@ProfileFragment)
            llPrivacy.setOnClickListener(this@ProfileFragment)
            ivClose.setOnClickListener(this@ProfileFragment)
            llUser.setOnClickListener(this@ProfileFragment)
            llOrderHistory.setOnClickListener(this@ProfileFragment)
            llAdditionalSettings.setOnClickListener(this@ProfileFragment)

            // The additional settings row appears only when the app type is AppType.DEFAULT; for
            // every other type it is GONE and takes no space.
            llAdditionalSettings.visibility =
                if (MyApplication.appType == AppType.DEFAULT) View.VISIBLE else View.GONE
        }
    }

    private fun getUserDetails() {
        profileViewModel.getUserDetails(object : HttpCallback<UserDetails>() {
            override fun onResult(t: UserDetails) {
                // sample_image shows until Picasso has loaded t.pic into the circular image view.
                Picasso.get().load(t.pic).placeholder(R.drawable.sample_image)
                    .into(binding.civProfileImage)
                binding.tvProfileName.text = "${t.firstName} ${t.lastName}"
            }

            // Load failures are ignored, so the name and picture keep their layout defaults.
            override fun onError(error: Int) {}
        })
    }

    private fun logout() {
        profileViewModel.logout(object : StatusListener {
            override fun onSuccess() {
                // Skipped if the fragment is no longer attached when the response arrives.
                activity?.let { Utils.logout(it, true) }
            }

            override fun onError(error: Int) {
                // Undoes the dimming and disabling done in onClick so the user can try again.
                binding.cvLogout.isEnabled = true
                binding.cvLogout.alpha = 1f
            }
        })
    }

    override fun onClick(v: View?) {
        // Matches the tapped view's id against the bound views; a null view matches no branch and
        // nothing happens.
        when (v?.id) {
            binding.llFavourites.id -> {
                profileActionsListener.onFavouritesClicked()
            }
            binding.llOrderHistory.id -> {
                profileActionsListener.navigateToOrderHistory()
            }
            binding.cvLogout.id -> {
                // Disabling before the request prevents a second logout call while the first is
                // pending; alpha 0.5 shows the pending state.
                binding.cvLogout.isEnabled = false
                binding.cvLogout.alpha = 0.5f
                logout()
            }
            binding.llPrivacy.id -> {
                profileActionsListener.navigateToPrivacyPolicy()
            }
            binding.ivClose.id -> {
                // Closes the profile screen as if back were pressed, which finishes the host
                // because its fragment is not on the back stack.
                requireActivity().onBackPressed()
            }
            binding.llUser.id -> {
                profileActionsListener.navigateToEditProfile()
            }
            binding.llAdditionalSettings.id -> {
                profileActionsListener.navigateToAdditionalSettings()
            }
        }
    }
}
