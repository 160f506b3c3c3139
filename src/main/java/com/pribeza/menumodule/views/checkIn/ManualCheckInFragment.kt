/*
 * Shows the manual check-in screen inside CheckInActivity. It requires its host to implement
 * CheckInActionsListener and crashes in onAttach otherwise. The confirm and back buttons both send
 * their clicks to onClick, where back closes the whole host activity.
 */
package com.pribeza.menumodule.views.checkIn

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pribeza.menumodule.databinding.FragmentManualCheckInBinding

class ManualCheckInFragment : Fragment(), View.OnClickListener {

    companion object {
        val TAG: String = javaClass.simpleName
        @JvmStatic
        fun newInstance(): ManualCheckInFragment {
            return ManualCheckInFragment()
        }
    }

    private lateinit var binding: FragmentManualCheckInBinding
    private var checkInActionsListener: CheckInActionsListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentManualCheckInBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    /**
     * onAttach runs before onCreateView, so the listener is already set by the time the buttons
     * can receive clicks.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is CheckInActionsListener) {
            Log.e(TAG, "CheckInActionsListener is not implemented")
            throw RuntimeException("CheckInActionsListener is not implemented")
        } else {
            checkInActionsListener = context
        }
    }

    private fun initViews() {
        binding.cvConfirm.setOnClickListener(this)
        binding.cvBack.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.cvBack.id -> {
                // Back closes the entire host activity rather than returning to the QR fragment.
                requireActivity().finish()
            }
        }
    }
}
