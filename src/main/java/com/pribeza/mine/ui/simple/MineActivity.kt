/*
 * Hosts the mine screens in the R.id.main container and implements MineActionListener so fragments
 * navigate through it. The first screen depends on whether a guider ID is stored. jump replaces
 * the fragment and records it on the back stack. jumpWithoutStack replaces it without recording.
 * back and clearStack work on that stack. The activity-scoped MineActivityViewModel is stopped
 * when the activity is destroyed.
 */
package com.pribeza.mine.ui.simple

import android.os.Bundle

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.pribeza.mine.R
import com.pribeza.mine.base.BaseActivity
import com.pribeza.mine.databinding.ActivityMineBinding
import com.pribeza.mine.listeners.MineActionListener
import com.pribeza.mine.ui.InvitationMineFragment
import com.pribeza.mine.utils.SpUtil

class MineActivity : BaseActivity(), MineActionListener {
    private lateinit var binding: ActivityMineBinding
    private lateinit var activityViewModel: MineActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMineBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the container by the system-bar insets so content is not drawn under them, and
        // returns the insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )
            insets
        }
        activityViewModel = ViewModelProvider(this)[MineActivityViewModel::class.java]

        // 未保存引导人 ID 时进入邀请页面
        val guiderId = SpUtil.getLong("GUIDER_ID", -1L)
        // The savedInstanceState check skips this on recreation, where the FragmentManager
        // restores the fragments itself. A missing GUIDER_ID reads as the -1 default, so the
        // invitation screen is shown without a back-stack entry.
        if (savedInstanceState == null && -1L == guiderId) {
            jumpWithoutStack(InvitationMineFragment.newInstance())
        } else if (savedInstanceState == null) {
            // The tab screen goes through replaceFragment, so it becomes the one back-stack entry
            // that onBackPress treats as the last.
            replaceFragment(MineTabFragment.newInstance())
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.main, fragment)
        fragmentTransaction.addToBackStack(fragment.tag)
        fragmentTransaction.commit()
    }

    override fun onBackPress() {
        val topFragment = supportFragmentManager.findFragmentById(R.id.main)
        // With MiningHomeFragment on top, back always closes the activity. Otherwise it pops only
        // while more than one entry exists. With one entry or none, it finishes instead of popping
        // to an empty container.
        if (topFragment is MiningHomeFragment) {
            finish()
        } else {
            if (supportFragmentManager.backStackEntryCount > 1) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
    }

    override fun jump(fragment: Fragment) {
        replaceFragment(fragment)
    }

    override fun jumpWithoutStack(fragment: Fragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.main, fragment)
        fragmentTransaction.commit()
    }

    override fun back() {
        onBackPress()
    }

    override fun clearStack() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every recorded entry. The pop runs
        // asynchronously.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the event stream that the ViewModel's start opened.
        activityViewModel.stop()
    }
}
