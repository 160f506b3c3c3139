/*
 * Takes a numeric invitation code, sends it through the activity-scoped CardViewModel and reacts
 * to three LiveData streams from it: updating state, success and error. While an update runs, the
 * continue button is disabled and shows a progress label. On success it clears the input and
 * clears the back stack. It then opens MyCardsFragment if the view model already holds cards, or
 * CardFragment otherwise, and queues the tooltip tutorial if it has not been viewed. The success
 * and error observers call the view model's clear methods after handling a value, because that
 * view model outlives this fragment's view.
 */
package com.pribeza.card.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.pribeza.card.R
import com.pribeza.card.databinding.FragmentInvitationBinding
import com.pribeza.card.util.SpUtil
import com.pribeza.card.util.ToastUtils

class InvitationFragment : Fragment() {

    private lateinit var binding: FragmentInvitationBinding
    private lateinit var viewModel: CardViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInvitationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so the cards list read on success comes from the same instance
        // other screens of CardActivity use.
        viewModel = ViewModelProvider(requireActivity())[CardViewModel::class.java]

        initViews()
        observeViewModel()
    }

    private fun initViews() {
        binding.toolbar.tvContent.text = context?.getString(R.string.card_invitation)
        binding.toolbar.ivBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        val setupTitle = context?.getString(R.string.let_s_get_you_set_up)
        if (setupTitle != null) {
            // Text before "Set" is black, the rest uses the app color
            val spannableString = SpannableString(setupTitle)
            // The match is case-sensitive; for a 20-character title with "Set" at index 13,
            // characters 0–12 turn black and 13–19 take the app color, and with no match the whole
            // title takes the app color.
            val setIndex = setupTitle.indexOf("Set")
            if (setIndex != -1) {
                spannableString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.global_black)),
                    0, setIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.app_color)),
                    setIndex, setupTitle.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                spannableString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.app_color)),
                    0, setupTitle.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.tvSetupTitle.text = spannableString
        } else {
            binding.tvSetupTitle.text = context?.getString(R.string.let_s_get_you_set_up)
        }

        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.mcvContinue.setOnClickListener {
            handleInvitationCodeSubmit()
        }

        binding.tvContactSupport.setOnClickListener {
        }
    }

    private fun observeViewModel() {
        // Runs on each change of the updating flag; the button label switches back to the normal
        // text when the flag is false.
        viewModel.isUpdatingGuider.observe(viewLifecycleOwner) { isUpdating ->
            binding.mcvContinue.isEnabled = !isUpdating
            binding.tvContinue.text = if (isUpdating) "Updating..." else getString(R.string.continue_text)
        }

        viewModel.guiderUpdateSuccess.observe(viewLifecycleOwner) { success ->
            if (success) {
                ToastUtils.show("Invitation code updated successfully")
                binding.etInvitationCode.text.clear()
                viewModel.clearGuiderSuccessMessage()

                val cardHomeDetails = viewModel.cards.value
                // True only when the LiveData holds a value whose cards list is non-null and
                // non-empty. Both branches pop the whole back stack (null name, inclusive) before
                // navigating. They do nothing when the host is not a CardActivity.
                if (cardHomeDetails?.cards.isNullOrEmpty().not()) {
                    (requireActivity() as? CardActivity)?.let { activity ->
                        activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

                        activity.navigate(MyCardsFragment.newInstance())
                        // The tutorial is queued only while SpUtil reports that the tooltip has
                        // not been viewed.
                        if (SpUtil.hasViewedTooltip().not()) {
                            showTooltipTutorial(activity)
                        }
                    }
                } else {
                    (requireActivity() as? CardActivity)?.let { activity ->
                        activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

                        activity.navigate(CardFragment.newInstance())
                        if (SpUtil.hasViewedTooltip().not()) {
                            showTooltipTutorial(activity)
                        }
                    }
                }
            }
        }

        // Empty messages are ignored; a non-empty one is toasted once and then cleared in the view
        // model.
        viewModel.guiderUpdateError.observe(viewLifecycleOwner) { errorMessage ->
            if (errorMessage.isNotEmpty()) {
                ToastUtils.show(errorMessage)
                viewModel.clearGuiderErrorMessage()
            }
        }
    }

    private fun handleInvitationCodeSubmit() {
        // Surrounding whitespace is trimmed before the empty check and the number parse.
        val invitationCode = binding.etInvitationCode.text.toString().trim()

        if (invitationCode.isEmpty()) {
            ToastUtils.show("Please enter an invitation code")
            return
        }

        try {
            // "42" is sent as 42. "0" and "-5" parse but are rejected as invalid. "12a", or a
            // number too large for Int, throws and gets the format message.
            val code = invitationCode.toInt()
            if (code > 0) {
                viewModel.updateUserGuider(code)
            } else {
                ToastUtils.show("Invalid invitation code")
            }
        } catch (e: NumberFormatException) {
            ToastUtils.show("Invalid invitation code format")
        }
    }

    private fun showTooltipTutorial(activity: CardActivity) {
        // Posted on the main looper to run 1000 ms later, after the navigation just requested; it
        // keeps a reference to the activity until then.
        Handler(Looper.getMainLooper()).postDelayed({
            activity.navigate(TooltipsTutorialFragment.newInstance())
        }, 1000)
    }

    companion object {
        fun newInstance(): InvitationFragment {
            return InvitationFragment()
        }
    }
}
