/*
 * A bottom sheet for sharing a moment: it reads the moment id from its arguments, shows the
 * current user's name and avatar from an activity-scoped ShareViewModel, and sends the trimmed
 * text through its own ShareBottomSheetViewModel. onViewCreated wires clicks and observers before
 * calling getUserInfo, so the answer reaches a userInfo observer that is already registered. A
 * non-null timeLineShared value shows a success toast and dismisses the sheet, and each non-null
 * error message from the shared view model is shown as a toast.
 */
package com.share.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.share.R
import com.share.databinding.BottomsheetShareBinding
import com.share.dto.ShareRequestDTO
import com.share.dto.UserInfoBean
import com.share.utils.ToastUtils
import com.share.utils.emoji.EmojiHelper
import com.share.viewmodel.ShareBottomSheetViewModel
import com.share.viewmodel.ShareViewModel

class ShareBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: BottomsheetShareBinding
    /**
     * Activity scope means user info and error messages are shared with other fragments of the
     * same activity.
     */
    private val viewModel: ShareViewModel by activityViewModels()
    /**
     * Fragment scope gives each sheet instance its own share state, discarded when the sheet is
     * destroyed.
     */
    private val shareBottomSheetViewModel: ShareBottomSheetViewModel by viewModels()

    companion object {
        fun newInstance(momentId: String): ShareBottomSheet {
            val fragment = ShareBottomSheet()
            val args = Bundle().apply {
                putString("MOMENT_ID", momentId)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays null if the sheet was built without newInstance, in which case submitting does
     * nothing.
     */
    private var momentId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetShareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        momentId = arguments?.getString("MOMENT_ID")
        initViews()
        observeViewModel()
        viewModel.getUserInfo()
    }

    private fun initViews() {
        binding.btnPost.setOnClickListener {
            handleShareSubmit()
        }

        binding.btEmotion.setOnClickListener {
            showEmojiKeyboard()
        }
    }

    private fun showEmojiKeyboard() {
        EmojiHelper.toggle(binding.etContent, binding.emojiKeyboard)
    }

    private fun observeViewModel() {
        viewModel.userInfo.observe(viewLifecycleOwner) { userInfo ->
            userInfo?.let { updateUserProfile(it) }
        }

        shareBottomSheetViewModel.timeLineShared.observe(viewLifecycleOwner) { timeLine ->
            timeLine?.let {
                ToastUtils.show(getString(R.string.share_success))
                // Dismissing here ends the view lifecycle, so the observers above stop receiving
                // updates.
                dismiss()
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            message?.let {
                ToastUtils.show(getString(R.string.error_message, it))
            }
        }

    }

    private fun updateUserProfile(userInfo: UserInfoBean) {
        // With a null or empty URL no load starts and the image view keeps whatever the layout
        // gives it.
        if(!userInfo.userImageUrl.isNullOrEmpty()){
            Glide.with(this)
                .load(userInfo.userImageUrl)
                .placeholder(R.drawable.vc_user_placeholder)
                .error(R.drawable.vc_user_placeholder)
                .circleCrop()
                .into(binding.ivUserImage)
        }
        binding.tvUserName.text = userInfo.fullName
    }

    private fun handleShareSubmit() {
        // Trimming turns "  hi " into "hi", and whitespace-only input such as "   " into an empty
        // string, which is then sent as null.
        val content = binding.etContent.text.toString().trim()
        momentId?.let { id ->
            // Blank text is sent as null
            val request = ShareRequestDTO(content = content.ifEmpty { null })
            shareBottomSheetViewModel.shareTimeLine(id, request)
        }
    }
}
