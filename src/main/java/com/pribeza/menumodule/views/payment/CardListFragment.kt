/*
 * Shows the card list screen by inflating FragmentCardListBinding and returning its root view;
 * newInstance builds it with no arguments.
 */
package com.pribeza.menumodule.views.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pribeza.menumodule.databinding.FragmentCardListBinding

class CardListFragment : Fragment() {

    /**
     * Set in onCreateView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCardListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentCardListBinding.inflate(inflater,container,false)

        return binding.root
    }

    companion object {

        @JvmStatic
        fun newInstance() =
            CardListFragment()
    }
}
