/*
 * Shows the card controls screen, which here only sets up its toolbar: the title comes from a
 * string resource, and the visible back arrow passes the press to the activity's back dispatcher.
 */
package com.pribeza.card.ui.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pribeza.card.R
import com.pribeza.card.databinding.FragmentCardControlsBinding

class CardControlsFragment : Fragment() {

    companion object {
        /**
         * Takes no arguments, so there is no per-instance state to restore.
         */
        fun newInstance(): CardControlsFragment {
            return CardControlsFragment()
        }
    }

    private lateinit var binding: FragmentCardControlsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCardControlsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    private fun initViews() {
        binding.toolbar.tvContent.text = getString(R.string.card_controls)
        binding.toolbar.ivBack.visibility = View.VISIBLE
        // Going through the dispatcher lets any registered back callbacks run before the default
        // back handling.
        binding.toolbar.ivBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
    }
}
