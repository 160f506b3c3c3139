/*
 * Hosts the pay-password screen: it draws edge to edge, pads the root by the system bar insets,
 * and shows a SetPayPasswordFragment in fl_container when created. It implements
 * SetPayPasswordActionListener, so the fragment closes the activity or loads a fresh fragment
 * through it. A back callback finishes the activity while that fragment is on screen.
 */
package com.pay.password.ui.bind

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.pay.password.R
import com.pay.password.databinding.ActivitySetPayPasswordBinding

class SetPayPasswordActivity : AppCompatActivity(), SetPayPasswordActionListener {

    private lateinit var binding: ActivitySetPayPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turning off decor fitting lets content draw under the system bars; setupWindowInsets
        // then adds padding back so views are not covered by them.
        WindowCompat.setDecorFitsSystemWindows(
            window, false
        )
        binding = ActivitySetPayPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindowInsets()
        replaceFragment(SetPayPasswordFragment.newInstance())
        onBackPress()
    }

    private fun setupWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fl_container, fragment)
        // Each replace goes onto the back stack under the fragment's tag, which is still null for
        // a fragment built by newInstance and not yet added.
        transaction.addToBackStack(fragment.tag)
        transaction.commit()
    }

    override fun navigateBackToView() {
        finish()
    }

    override fun navigateToSetPayPw() {
        replaceFragment(SetPayPasswordFragment.newInstance())
    }

    private fun onBackPress() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val currentFragment = supportFragmentManager.findFragmentById(R.id.fl_container)
                    if (currentFragment is SetPayPasswordFragment) {
                        finish()
                    } else {
                        onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        )
    }

}
