/*
 * Scans a code with the camera and turns an accepted QR link into a QRResult holding the shop id
 * and the table name. The host activity must implement CheckInActionsListener, which onAttach
 * checks. The fragment then either hands the result to that listener to open the shop or, when
 * created with the FROM_SHOP_ACTIVITY flag, posts it on RxBus and finishes the activity. The
 * scanner is built in onCreateView, previewed from onResume and released in onPause, and a
 * rejected scan shows the retry hint until the preview area is tapped.
 */
package com.pribeza.menumodule.views.checkIn

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.pribeza.menumodule.databinding.FragmentQRBinding
import com.pribeza.menumodule.model.bus.RxBus
import com.pribeza.menumodule.model.data.QRResult
import com.pribeza.menumodule.model.event.MsgEvent

class QRFragment : Fragment() {
    private lateinit var binding: FragmentQRBinding
    private lateinit var checkInActionsListener: CheckInActionsListener
    private lateinit var codeScanner: CodeScanner
    /**
     * Set once from the arguments in onCreate, and false when the fragment was created without
     * arguments.
     */
    private var fromShopActivity = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fromShopActivity = arguments?.getBoolean(CheckInActivity.FROM_SHOP_ACTIVITY, false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQRBinding.inflate(inflater, container, false)
        // The scanner has to exist before onResume calls startPreview, and onCreateView runs
        // before onResume.
        initCodeScanner()
        initViews()
        return binding.root
    }

    private fun initViews() {
        binding.tvEnterManually.setOnClickListener { checkInActionsListener.navigateToManualCheckInFragment() }
        binding.cvBack.setOnClickListener { requireActivity().finish() }
    }

    companion object {
        val TAG = this::class.java.simpleName

        @JvmStatic
        fun newInstance(fromShopActivity: Boolean) = QRFragment().apply {
            arguments = Bundle().apply {
                putBoolean(CheckInActivity.FROM_SHOP_ACTIVITY, fromShopActivity)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any host that does not implement the listener fails at attach time instead of at the
        // first click or scan.
        if (context is CheckInActionsListener) checkInActionsListener = context
        else {
            Log.e(TAG, "CheckInActionsListener is not implemented")
            throw RuntimeException("CheckInActionsListener is not implemented")
        }
    }

    private fun initCodeScanner() {
        val formats = CodeScanner.ALL_FORMATS
        val scannerView = binding.scannerView
        codeScanner = CodeScanner(requireActivity(), scannerView)
        codeScanner.decodeCallback = DecodeCallback {
            // The result is handled on the UI thread because the handler touches views, shows
            // toasts and navigates.
            requireActivity().runOnUiThread {
                // Only QR codes pointing to one of the known menu hosts are accepted
                if (it.toString()
                        .contains("qr-primary.example") || it.toString().contains("qr-secondary.example")
                ) {
                    try {
                        // Example: a query of ?shopId=12&tableName=A4 gives QRResult(12, "A4"),
                        // and a link without shopId gives a null id.
                        val result = getQueryParams(it.toString()).let { qr ->
                            QRResult(qr["shopId"]?.toInt(), qr["tableName"].toString())
                        }
                        // From the shop screen the result goes back over the bus with the
                        // TABLE_NAME key and this activity closes; otherwise the listener opens
                        // the shop.
                        if (fromShopActivity) {
                            RxBus.getDefault().post(MsgEvent("TABLE_NAME", result))
                            requireActivity().finish()
                        } else checkInActionsListener.navigateToShop(result)

                    } catch (e: UnsupportedOperationException) {
                        // Uri.getQueryParameterNames throws this for a non-hierarchical URI, so
                        // such codes are rejected like a foreign host.
                        binding.tvRetry.visibility = View.VISIBLE
                        Toast.makeText(requireActivity(), "Invalid QR Code", Toast.LENGTH_SHORT)
                            .show()
                    } catch (e: NumberFormatException) {
                        // A shopId that is empty or not a number makes the code invalid too.
                        binding.tvRetry.visibility = View.VISIBLE
                        Toast.makeText(requireActivity(), "Invalid QR Code", Toast.LENGTH_SHORT)
                            .show()
                    }

                } else {
                    binding.tvRetry.visibility = View.VISIBLE
                    Toast.makeText(requireActivity(), "Invalid QR Code", Toast.LENGTH_SHORT).show()
                }
            }
        }
        // Tapping the preview hides the retry hint and restarts scanning for another attempt.
        binding.scannerView.setOnClickListener {
            binding.tvRetry.visibility = View.GONE
            codeScanner.startPreview()
        }
    }

    fun getQueryParams(url: String): Map<String, String> {
        val uri = Uri.parse(url)
        // Each name maps to its first value, and a name with no value maps to an empty string,
        // which then fails toInt for shopId.
        return uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() }
    }

    override fun onResume() {
        super.onResume()
        codeScanner.startPreview()
    }

    override fun onPause() {
        // Camera resources are released before the superclass pause, and startPreview in onResume
        // acquires them again.
        codeScanner.releaseResources()
        super.onPause()
    }
}
