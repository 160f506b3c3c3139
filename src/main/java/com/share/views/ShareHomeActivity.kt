package com.share.views

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.share.R
import com.share.base.BaseActivity
import com.share.databinding.ActivityShareHomeBinding
import com.share.listeners.ShareActionListener

/**
 * Host of the Moments screens; opens on the post wall.
 */
class ShareHomeActivity : BaseActivity(), ShareActionListener {

    private val binding by lazy { ActivityShareHomeBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, PostWallFragment.newInstance())
                .commit()
        }
    }

    override fun navigateToFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    override fun navigateToFragmentClearingBackStack(fragment: Fragment) {
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // The shown screen goes first: a new screen of its kind must not observe while the old one's view lives.
        supportFragmentManager.findFragmentById(R.id.fl_container)?.let { supportFragmentManager.beginTransaction().remove(it).commitNow() }
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, fragment)
            .commit()
    }

    override fun startProgress(message: String) {
        showProgress(message)
    }

    override fun stopProgress() {
        hideProgress()
    }
}
