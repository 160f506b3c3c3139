package com.pribeza.menumodule.views.payment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import com.pribeza.menumodule.model.interfaces.PaymentActionsListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.pribeza.menumodule.databinding.FragmentMenuSubmitCardDetailsBinding

/**
 * Shows the payment page of the chosen channel, where the card details are entered. Closing it
 * leaves the payment and the shop screens.
 */
class SubmitCardDetailsFragment : Fragment() {

    private lateinit var binding: FragmentMenuSubmitCardDetailsBinding
    private var paymentActionsListener: PaymentActionsListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PaymentActionsListener) paymentActionsListener = context
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMenuSubmitCardDetailsBinding.inflate(inflater, container, false)
        binding.wvSubmitPayment.settings.javaScriptEnabled = true
        binding.wvSubmitPayment.settings.domStorageEnabled = true
        binding.wvSubmitPayment.webViewClient = WebViewClient()
        arguments?.getString(URL)?.let { binding.wvSubmitPayment.loadUrl(it) }
        binding.ivClose.setOnClickListener { paymentActionsListener?.finishBackStack() }
        return binding.root
    }

    companion object {
        private const val URL = "url"

        @JvmStatic
        fun newInstance(url: String) = SubmitCardDetailsFragment().apply {
            arguments = Bundle().apply { putString(URL, url) }
        }
    }
}
