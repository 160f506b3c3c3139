/*
 * Lets the user write a post of text plus either several images or one video, and publishes it
 * through CreatePostViewModel. Picked or captured images go into selectedImages and are uploaded
 * right away. At post time, any path that still has no entry in imageUploadMap is uploaded before
 * createPost builds a PublishMomentDTO from the mapped URLs. A video is uploaded only when
 * posting, followed by its extracted thumbnail. The text field, isUploadingMedia and
 * uploadingImages together decide whether the post button is enabled, and the observers of both
 * view models clear the uploading flag and stop the host's progress indicator when publishing
 * ends.
 */
package com.share.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.share.R
import com.share.adapters.SelectedMediaAdapter
import com.share.databinding.FragmentCreatePostBinding
import com.share.dto.ImageMedia
import com.share.dto.PublishMomentDTO
import com.share.dto.UserInfoBean
import com.share.dto.VideoMedia
import com.share.listeners.NextListener
import com.share.listeners.ShareActionListener
import com.share.managers.MediaFileManager
import com.share.usecases.UploadMediaUseCase
import com.share.utils.MyOSSUtils
import com.share.utils.PermissionUtil
import com.share.utils.ToastUtils
import com.share.utils.Utils
import com.share.utils.Utils.onKeyboardVisibilityChanged
import com.share.utils.emoji.EmojiHelper
import com.share.validators.MediaValidator
import com.share.viewmodel.CreatePostViewModel
import com.share.viewmodel.ShareViewModel
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.share.views.uploadImagesWithCoroutines as uploadImagesCoroutine

/**
 * Create Post Screen
 * Handles UI rendering and user interactions for posting text, images or a video
 */
class CreatePostFragment : Fragment() {

    /**
     * Activity-scoped and shared with other screens of the host; here it supplies the user's
     * profile and the error messages that end a failed post.
     */
    private val viewModel: ShareViewModel by activityViewModels()
    /**
     * Fragment-scoped; publishMoment sends the post and reports success through timeLineCreated.
     */
    private val createPostViewModel: CreatePostViewModel by viewModels()
    private lateinit var binding: FragmentCreatePostBinding
    /**
     * Assigned in onAttach from the host activity, which shows and hides the blocking progress
     * indicator around posting.
     */
    internal lateinit var listener: ShareActionListener
    private lateinit var imageAdapter: SelectedMediaAdapter

    private lateinit var fileManager: MediaFileManager
    private lateinit var mediaValidator: MediaValidator
    internal lateinit var uploadUseCase: UploadMediaUseCase

    /**
     * Shared by reference with imageAdapter, so every change must be followed by
     * updateImageGallery to redraw the grid. The order here is the order of image URLs in the
     * post.
     */
    private val selectedImages = mutableListOf<String>() // File paths
    /**
     * A path counts as uploaded once it is a key here: performImmediateUpload and
     * uploadRemainingImages skip such paths, and createPost reads URLs from it in selection order.
     */
    internal val imageUploadMap = mutableMapOf<String, String>() // file path -> OSS URL
    /**
     * While this is non-empty, updatePostButtonState keeps the post button disabled.
     */
    internal val uploadingImages = mutableSetOf<String>() // Currently uploading file paths

    /**
     * Set by uploadMediaAndPost before any upload starts and cleared by the failure paths or the
     * view model observers; while true, a second post attempt only shows a toast.
     */
    internal var isUploadingMedia = false // Track if any uploads are in progress
    private var selectedVideoPath: String? = null
    /**
     * Written by extractAndSaveVideoThumbnail and is null when extraction failed, in which case
     * uploadVideo hands off to handleMissingThumbnail.
     */
    internal var selectedVideoThumbnailPath: String? = null // Local thumbnail path
    /**
     * Non-null means a video is the chosen media: camera captures are refused and the post counts
     * as having media.
     */
    private var selectedVideoUri: Uri? = null
    /**
     * Set by createImageFile before the camera starts, so the camera result callback knows which
     * file was written.
     */
    private var currentPhotoPath: String? = null
    private var player: ExoPlayer? = null
    /**
     * Work deferred until permissions are granted; permissionLauncher runs it only on full grant
     * and then clears it.
     */
    private var pendingAction: (() -> Unit)? = null
    /**
     * createPost puts this into VideoMedia; it is reset when a new video is chosen so an earlier
     * video's thumbnail is not attached.
     */
    internal var videoThumbnailUrl: String? = null // Uploaded URL of the video thumbnail

    // Activity Result Launchers
    private val pickMediaLauncher =
        registerForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia(
                maxItems = 9,
            ),
        ) { uris ->
            if (uris.isEmpty()) return@registerForActivityResult

            // Separate images and videos
            val videoUris = mutableListOf<Uri>()
            val imageUris = mutableListOf<Uri>()

            // A URI that fileManager classes as neither video nor image is dropped without a
            // message.
            uris.forEach { uri ->
                when {
                    fileManager.isVideo(uri) -> videoUris.add(uri)
                    fileManager.isImage(uri) -> imageUris.add(uri)
                }
            }

            // Handle video selection
            if (videoUris.isNotEmpty()) {
                // Check if we can add video
                val videoValidation = mediaValidator.canAddVideo(selectedImages.size, selectedVideoUri)
                // The validator gets the current image count and any video already chosen; Invalid
                // aborts the whole pick, images included.
                if (videoValidation is MediaValidator.ValidationResult.Invalid) {
                    ToastUtils.show(videoValidation.message)
                    return@registerForActivityResult
                }

                // Only allow one video
                if (videoUris.size > 1) {
                    // Returning here also discards any images from the same pick.
                    ToastUtils.show(getString(R.string.only_one_video))
                    return@registerForActivityResult
                }

                // Check if user is trying to select both images and video
                val bothValidation = mediaValidator.canSelectBothImageAndVideo(imageUris.isNotEmpty(), true)
                // Passes true for the video side because this branch only runs when a video was
                // picked.
                if (bothValidation is MediaValidator.ValidationResult.Invalid) {
                    ToastUtils.show(bothValidation.message)
                    return@registerForActivityResult
                }

                // If the path cannot be resolved, the video is ignored and selectedVideoUri keeps
                // its previous value; displayVideoPreview clears all selected images and their
                // upload state.
                val videoUri = videoUris.first()
                getRealPathFromUri(videoUri)?.let { path ->
                    selectedVideoUri = videoUri
                    displayVideoPreview(path)
                }
            }

            // Handle image selection
            if (imageUris.isNotEmpty()) {
                // Check if we can add images
                val imageValidation = mediaValidator.canAddImages(selectedImages.size, selectedVideoUri, imageUris.size)
                // Runs after the video branch, so selectedVideoUri may already hold the video
                // picked in this same selection.
                if (imageValidation is MediaValidator.ValidationResult.Invalid) {
                    ToastUtils.show(imageValidation.message)
                    return@registerForActivityResult
                }

                val newImagePaths = mutableListOf<String>()
                // Keeps only as many images as slots remain. For example, with 2 slots left and 5
                // picked, the first 2 are added and the max_images_allowed toast is shown.
                val remainingSlots = mediaValidator.getRemainingImageSlots(selectedImages.size)
                val imagesToAdd = imageUris.take(remainingSlots)

                // URIs whose path cannot be resolved are skipped, so newImagePaths can be shorter
                // than imagesToAdd.
                imagesToAdd.forEach { uri ->
                    getRealPathFromUri(uri)?.let { path ->
                        selectedImages.add(path)
                        newImagePaths.add(path)
                    }
                }

                if (imageUris.size > remainingSlots) {
                    ToastUtils.show(getString(R.string.max_images_allowed))
                }

                updateImageGallery()

                if (newImagePaths.isNotEmpty()) {
                    // Only the newly added paths are sent; performImmediateUpload also filters out
                    // paths already mapped.
                    uploadImagesImmediately(newImagePaths)
                }
            }
        }

    private val takePictureLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Check if video is already selected
                if (selectedVideoUri != null) {
                    // Checked again when the camera returns, before the photo is added.
                    ToastUtils.show("Cannot add images when a video is already selected")
                    return@registerForActivityResult
                }

                currentPhotoPath?.let { path ->
                    if (selectedImages.size < 9) {
                        selectedImages.add(path)
                        updateImageGallery()
                        uploadImagesImmediately(listOf(path))
                    }
                }
            }
        }

    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { permissions ->
            if (permissions.all { it.value }) {
                // Runs the deferred action only when every requested permission was granted.
                pendingAction?.invoke()
            } else {
                val denied = permissions.filter { !it.value }.keys.toTypedArray()
                // If a permission is permanently denied, a dialog pointing to settings is shown;
                // otherwise a short toast is shown.
                if (PermissionUtil.arePermissionsPermanentlyDenied(requireActivity(), denied)) {
                    PermissionUtil.showPermissionDeniedDialog(
                        requireActivity(),
                        getString(R.string.permission_required_settings),
                    )
                } else {
                    ToastUtils.show(getString(R.string.permission_required))
                }
            }
            // Cleared in both branches so that a later, unrelated grant cannot run an old action.
            pendingAction = null
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCreatePostBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Must run first: the later setup steps, checkOssToken and the launcher callbacks all use
        // fileManager, mediaValidator or uploadUseCase. setupRecyclerView must also run before
        // anything calls updateImageGallery.
        initializeDependencies()
        setupBackNavigation()
        setupClickListeners()
        setupRecyclerView()
        setupContentWatcher()
        checkOssToken()
        observeViewModel()
        viewModel.getUserInfo()
        updatePostButtonState() // Set initial button state

        // Setup keyboard visibility listener to hide emoji keyboard when software keyboard opens
        requireView().onKeyboardVisibilityChanged { isKeyboardVisible ->
            if (isKeyboardVisible) {
                // This only hides the emoji panel when the soft keyboard appears; it never shows
                // it again.
                binding.emojiKeyboard.visibility = View.GONE
            }
        }
    }

    private fun initializeDependencies() {
        mediaValidator = MediaValidator()
        fileManager = MediaFileManager(requireContext())
        // Built after fileManager because the use case takes it as a dependency.
        uploadUseCase = UploadMediaUseCase(requireContext(), fileManager)
    }

    private fun setupRecyclerView() {
        // The remove callback receives the adapter position, which must still index selectedImages
        // when it runs.
        imageAdapter =
            SelectedMediaAdapter(selectedImages) { position ->
                val imagePath = selectedImages[position]
                // Removing the path from both upload structures means a later re-pick of the same
                // file is uploaded again and no longer blocks the post button.
                selectedImages.removeAt(position)
                // Remove from upload map
                imageUploadMap.remove(imagePath)
                uploadingImages.remove(imagePath)
                updateImageGallery()
            }
        binding.rvImage.apply {
            // Two-column grid.
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = imageAdapter
        }
    }

    private fun setupContentWatcher() {
        binding.etContent.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    // Not needed
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // Not needed
                }

                override fun afterTextChanged(s: Editable?) {
                    // Every edit re-evaluates whether posting is allowed.
                    updatePostButtonState()
                }
            },
        )
    }

    private fun setupBackNavigation() {
        val callback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun setupClickListeners() {
        binding.apply {
            btnBack.setOnClickListener { navigateBack() }
            // Goes straight to the system visual media picker; no runtime permission is requested
            // for it.
            btnPicture.setOnClickListener { checkPermissionsAndPickMedia() }
            btnTake.setOnClickListener { checkPermissionsAndTakePhoto() }
            btnPost.setOnClickListener { handlePostClick() }
            videoPlayBtn.setOnClickListener { playVideo() }
            ivThumb.setOnClickListener { playVideo() }
            btnExpression.setOnClickListener { showEmojiKeyboard() }
        }
    }

    private fun showEmojiKeyboard() {
        // Hide software keyboard
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Falls back to the text field when nothing has focus; if the view has no window token,
        // the keyboard is not hidden.
        val view = requireActivity().currentFocus ?: binding.etContent
        view.windowToken?.let { imm.hideSoftInputFromWindow(it, 0) }

        // Toggle emoji keyboard
        EmojiHelper.toggle(binding.etContent, binding.emojiKeyboard)
    }

    private fun checkOssToken() {
        // Fetches a token ahead of time when uploads are not yet possible; the callback does
        // nothing with the result.
        if (!uploadUseCase.canUpload()) {
            MyOSSUtils.getOssToken(
                object : NextListener {
                    override fun onNext() {
                    }
                },
            )
        }
    }

    private fun checkPermissionsAndPickMedia() {
        openMediaPicker()
    }

    private fun checkPermissionsAndTakePhoto() {
        val cameraPermission = PermissionUtil.getCameraPermission()
        if (PermissionUtil.hasPermission(cameraPermission)) {
            openCamera()
        } else {
            // Stored so that permissionLauncher can open the camera once the permission is
            // granted.
            pendingAction = { openCamera() }
            permissionLauncher.launch(arrayOf(cameraPermission))
        }
    }

    private fun openMediaPicker() {
        pickMediaLauncher.launch(
            PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.ImageAndVideo,
            ),
        )
    }

    private fun openCamera() {
        // Check if video is already selected
        if (selectedVideoUri != null) {
            ToastUtils.show("Cannot add images when a video is already selected")
            return
        }

        // createImageFile also sets currentPhotoPath; on failure it returns null and the camera is
        // not opened.
        val photoFile = createImageFile()
        photoFile?.let {
            // The authority is the package name plus ".fileprovider", which must match the
            // FileProvider declared for the app. The camera app writes the full-size photo to this
            // URI.
            val photoURI =
                FileProvider.getUriForFile(
                    requireContext(),
                    "${requireContext().packageName}.fileprovider",
                    it,
                )
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            takePictureLauncher.launch(intent)
        }
    }

    private fun createImageFile(): File? =
        when (val result = fileManager.createImageFile()) {
            is MediaFileManager.FileResult.Success -> {
                // Stored before the camera opens, because the result callback carries no path.
                currentPhotoPath = result.path
                File(result.path)
            }

            is MediaFileManager.FileResult.Error -> {
                Log.e(TAG, "Failed to create image file: ${result.message}", result.exception)
                null
            }
        }

    /**
     * Extract video thumbnail and save it to a file
     * Returns the file path of the extracted thumbnail
     */
    private fun extractAndSaveVideoThumbnail(videoPath: String): String? {
        return try {
            // The inner try/finally releases the retriever even if setDataSource throws; the outer
            // catch turns any failure, including file writing, into a null result.
            val retriever = MediaMetadataRetriever()
            val bitmap =
                try {
                    // getFrameAtTime with time 0 and OPTION_CLOSEST_SYNC returns the sync frame
                    // nearest the start of the video.
                    retriever.setDataSource(videoPath)

                    // Get frame at 0 seconds
                    retriever.getFrameAtTime(
                        0,
                        MediaMetadataRetriever.OPTION_CLOSEST_SYNC,
                    )
                } finally {
                    retriever.release()
                }

            if (bitmap == null) {
                Log.e(TAG, "Failed to extract frame from video")
                return null
            }

            // Save bitmap to file
            when (val result = fileManager.createImageFile()) {
                is MediaFileManager.FileResult.Success -> {
                    // Written as JPEG at quality 90 into a new file from the same factory used for
                    // camera photos.
                    FileOutputStream(File(result.path)).use { outputStream ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
                    }
                    // The bitmap is recycled in both branches once it has been written or
                    // abandoned.
                    bitmap.recycle()
                    Log.d(TAG, "Video thumbnail saved at: ${result.path}")
                    result.path
                }

                is MediaFileManager.FileResult.Error -> {
                    Log.e(TAG, "Failed to create thumbnail file: ${result.message}", result.exception)
                    bitmap.recycle()
                    null
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error extracting video thumbnail", e)
            null
        }
    }

    private fun displayVideoPreview(videoPath: String) {
        // Clear images if video is selected (only one type allowed)
        selectedImages.clear()
        imageUploadMap.clear()
        uploadingImages.clear()
        updateImageGallery() // Update UI immediately and ensure RecyclerView is hidden

        selectedVideoPath = videoPath
        // Extract and save video thumbnail
        selectedVideoThumbnailPath = extractAndSaveVideoThumbnail(videoPath)
        // Clear any previous thumbnail URL since we have a new video
        videoThumbnailUrl = null

        // The preview shows a Glide-loaded frame in ivThumb plus a play button; playerView stays
        // hidden until playVideo.
        binding.layoutVideo.visibility = View.VISIBLE
        binding.rvImage.visibility = View.GONE // Ensure RecyclerView is hidden
        binding.ivThumb.visibility = View.VISIBLE
        binding.videoPlayBtn.visibility = View.VISIBLE
        binding.playerView.visibility = View.GONE

        // Load thumbnail
        Glide
            .with(this)
            .load(videoPath)
            .centerCrop()
            .into(binding.ivThumb)

        // selectedVideoUri is set by the caller before this runs, so the button state already
        // counts the video.
        updatePostButtonState()
    }

    private fun playVideo() {
        // Does nothing until a video has been previewed.
        selectedVideoPath?.let { path ->
            binding.apply {
                ivThumb.visibility = View.GONE
                videoPlayBtn.visibility = View.GONE
                playerView.visibility = View.VISIBLE
            }
            setupVideoPlayer(path)
        }
    }

    private fun setupVideoPlayer(videoPath: String) {
        // Builds a player for the local file and starts playback as soon as it is prepared; it is
        // kept in player so releasePlayer can free it.
        val exoPlayer = ExoPlayer.Builder(requireContext()).build()
        binding.playerView.player = exoPlayer

        val mediaItem =
            MediaItem.Builder()
                .setUri(Uri.fromFile(File(videoPath)))
                .build()

        exoPlayer.apply {
            setMediaItem(mediaItem)
            prepare()
            playWhenReady = true
        }
        player = exoPlayer
    }

    private fun releasePlayer() {
        // Called from onDestroyView so the player does not outlive the view.
        player?.release()
        player = null
    }

    private fun updateImageGallery() {
        // Showing images hides the video layout; when the list is empty only the grid is hidden.
        if (selectedImages.isNotEmpty()) {
            binding.rvImage.visibility = View.VISIBLE
            binding.layoutVideo.visibility = View.GONE
            // A full refresh is needed because the adapter shares selectedImages and is not told
            // which rows changed.
            imageAdapter.notifyDataSetChanged()
        } else {
            binding.rvImage.visibility = View.GONE
        }
        // Every change to the selection passes through here, so the post button always tracks it.
        updatePostButtonState()
    }

    private fun handlePostClick() {
        // The trimmed text is what gets validated and posted.
        val content = binding.etContent.text.toString().trim()

        // Validate post
        val validation =
            mediaValidator.validatePostContent(
                content,
                selectedImages.size,
                selectedVideoUri != null,
            )

        // Checks run in order: content, then rate limit, then credentials; each failure stops with
        // a toast and does not touch the upload state.
        if (validation is MediaValidator.ValidationResult.Invalid) {
            ToastUtils.show(validation.message)
            return
        }

        if (uploadUseCase.isRateLimited()) {
            ToastUtils.show(getString(R.string.wait_before_posting))
            return
        }

        // Check OSS credentials
        if (!uploadUseCase.canUpload()) {
            ToastUtils.show(getString(R.string.refreshing_credentials))
            // With no usable credentials, uploadMediaAndPost runs only after a token arrives; on
            // failure only a toast is shown.
            MyOSSUtils.getOssToken(
                object : NextListener {
                    override fun onNext() {
                        Log.d(TAG, "OSS token refreshed, proceeding with upload")
                        uploadMediaAndPost(content)
                    }

                    override fun onFailed(error: String) {
                        ToastUtils.show(getString(R.string.upload_failed, error))
                    }
                },
            )
            return
        }

        uploadMediaAndPost(content)
    }

    /**
     * Hide upload progress bar and reset UI state
     */
    private fun hideUploadProgress() {
        // runOnUiThread lets the upload callbacks call this whatever thread they run on.
        requireActivity().runOnUiThread {
            binding.layoutUploadProgress.visibility = View.GONE
            binding.progressBar.progress = 0
            binding.tvUploadPercentage.text = getString(R.string.percentage_format, 0)
            // The button re-enables only if isUploadingMedia is false and uploadingImages is
            // empty.
            updatePostButtonState()
        }
    }

    private fun uploadMediaAndPost(content: String) {
        // Check if already uploading
        if (isUploadingMedia) {
            ToastUtils.show(getString(R.string.upload_in_progress))
            return
        }

        // The button is disabled and the flag set before any async work, so repeated taps are
        // rejected.
        binding.btnPost.isEnabled = false
        isUploadingMedia = true

        // Images are checked first, then video; a text-only post publishes at once with no media.
        when {
            selectedImages.isNotEmpty() -> {
                // Check if images are already uploaded
                val allUploaded = selectedImages.all { imageUploadMap.containsKey(it) }

                if (allUploaded) {
                    // Images already uploaded, create post immediately
                    val imageUrls = selectedImages.mapNotNull { imageUploadMap[it] }
                    Log.d(TAG, "All images already uploaded, creating post with ${imageUrls.size} images")
                    listener.startProgress("")
                    createPost(content, imageUrls, null)
                } else {
                    // Some images are not uploaded yet, upload the rest first
                    listener.startProgress("")
                    uploadRemainingImages(content)
                }
            }

            selectedVideoUri != null -> {
                listener.startProgress("")
                uploadVideo(content)
            }

            else -> {
                listener.startProgress("")
                // createPost turns the empty list into a null image field.
                createPost(content, emptyList(), null)
            }
        }
    }

    /**
     * Upload images in a coroutine
     * @param onProgress Callback for progress updates (current, total)
     * @param onComplete Callback when upload completes
     * @param onError Callback for errors (error message)
     * @param imagePaths List of image file paths to upload
     */
    private fun uploadImagesWithCoroutines(
        imagePaths: List<String>,
        onProgress: (Int, Int) -> Unit,
        onComplete: (Map<String, String>) -> Unit,
        onError: (String) -> Unit,
    ) {
        // Use the view lifecycle scope so the upload is tied to the view
        viewLifecycleOwner.lifecycleScope.launch {
            // Delegates to the top-level upload function imported under this alias. Launched in
            // the view lifecycle scope, so the upload is cancelled if the view is destroyed.
            uploadImagesCoroutine(
                imagePaths = imagePaths,
                onError = onError,
                onProgress = onProgress,
                onComplete = onComplete,
            )
        }
    }

    /**
     * Upload images immediately after selection/capture
     */
    private fun uploadImagesImmediately(imagePaths: List<String>) {
        Log.d(TAG, "Starting immediate upload of ${imagePaths.size} images")

        // Without usable credentials, a token is fetched first. If that fails, the images stay
        // selected but unmapped, and uploadRemainingImages uploads them at post time.
        if (!MyOSSUtils.isCanUsed()) {
            ToastUtils.show(getString(R.string.preparing_upload))
            MyOSSUtils.getOssToken(
                object : NextListener {
                    override fun onNext() {
                        Log.d(TAG, "OSS token refreshed, starting immediate upload")
                        performImmediateUpload(imagePaths)
                    }

                    override fun onFailed(error: String) {
                        ToastUtils.show(getString(R.string.upload_failed, error))
                    }
                },
            )
            return
        }

        performImmediateUpload(imagePaths)
    }

    private fun performImmediateUpload(imagePaths: List<String>) {
        // Filter out already uploaded or uploading paths
        val pathsToUpload =
            imagePaths.filter { path ->
                !imageUploadMap.containsKey(path) && !uploadingImages.contains(path)
            }

        // If every path is already mapped or in flight, only the button state is refreshed.
        if (pathsToUpload.isEmpty()) {
            updatePostButtonState()
            return
        }

        // Progress is shown as a percentage of the pathsToUpload.size uploads actually started.
        showUploadProgress(pathsToUpload.size)

        uploadImagesWithCoroutines(
            imagePaths = pathsToUpload,
            onProgress = { current, total ->
                updateUploadProgress(current, total)
            },
            onComplete = { _ ->
                hideUploadProgress()
                Log.d(TAG, "Immediate upload completed for ${pathsToUpload.size} images")
            },
            onError = { error ->
                hideUploadProgress()
                ToastUtils.show(getString(R.string.upload_failed, error))
            },
        )
    }

    private fun uploadRemainingImages(content: String) {
        // Only the map decides what is still missing; for example, 4 selected with 3 mapped
        // uploads just the fourth.
        val pathsToUpload = selectedImages.filter { !imageUploadMap.containsKey(it) }

        // If nothing is missing, this repeats the immediate-post path of uploadMediaAndPost.
        if (pathsToUpload.isEmpty()) {
            // All images already uploaded, create post immediately
            val imageUrls = selectedImages.mapNotNull { imageUploadMap[it] }
            listener.startProgress("")
            createPost(content, imageUrls, null)
            return
        }

        Log.d(TAG, "Uploading ${pathsToUpload.size} remaining images")
        showUploadProgress(pathsToUpload.size)

        // When all uploads finish, the URLs are rebuilt from imageUploadMap in selection order
        // rather than from the callback's map. On error, the uploading flag and the host's
        // progress are cleared so the user can retry.
        uploadImagesWithCoroutines(
            imagePaths = pathsToUpload,
            onProgress = { current, total ->
                updateUploadProgress(current, total)
            },
            onComplete = { _ ->
                val imageUrls = selectedImages.mapNotNull { imageUploadMap[it] }
                Log.d(TAG, "All images uploaded, creating post with ${imageUrls.size} images")
                hideUploadProgress()
                listener.startProgress("")
                createPost(content, imageUrls, null)
            },
            onError = { error ->
                Log.e(TAG, "Failed to upload remaining images: $error", Exception(error))
                isUploadingMedia = false
                hideUploadProgress()
                listener.stopProgress()
                ToastUtils.show(getString(R.string.upload_failed, error))
            },
        )
    }

    private fun uploadVideo(content: String) {
        // Nothing happens without a selected video.
        val videoUri = selectedVideoUri ?: return
        // The path is resolved again from the stored URI rather than taken from selectedVideoPath.
        val videoFileResult = fileManager.getRealPathFromUri(videoUri)

        when (videoFileResult) {
            is MediaFileManager.FileResult.Success -> {
                val videoPath = videoFileResult.path

                // The suspend overload below does the upload inside the view lifecycle scope.
                viewLifecycleOwner.lifecycleScope.launch {
                    uploadVideo(videoPath, content)
                }
            }
            is MediaFileManager.FileResult.Error -> {
                Log.e(TAG, "Invalid video file: ${videoFileResult.message}", videoFileResult.exception)
                ToastUtils.show(getString(R.string.invalid_video_file))
                // Resets the uploading state and the host's progress so the user can try again.
                isUploadingMedia = false
                updatePostButtonState()
                listener.stopProgress()
            }
        }
    }

    /**
     * Uploads the video, then its thumbnail, and switches to the main dispatcher for every UI
     * handler; any exception thrown along the way resets the uploading state.
     */
    private suspend fun uploadVideo(videoPath: String, content: String) {
        try {
            Log.d("CreatePostFragment", "Uploading video from path: $videoPath")
            val uploadResult = uploadUseCase.uploadVideo(videoPath)

            // Result.onFailure is inline, so the return inside its lambda leaves this whole
            // function.
            uploadResult.onFailure { error ->
                Log.e(
                    "CreatePostFragment",
                    "Video upload failed: ${error.message}",
                    error
                )
                withContext(Dispatchers.Main) {
                    handleVideoUploadFailure(error)
                }
                return
            }

            // Cannot throw here, because the failure case has already returned.
            val videoUrl = uploadResult.getOrThrow()
            Log.d("CreatePostFragment", "Video uploaded successfully: $videoUrl")

            val thumbPath = selectedVideoThumbnailPath
            // Read once into a local so the null check and the upload use the same value.
            if (thumbPath == null) {
                withContext(Dispatchers.Main) {
                    handleMissingThumbnail(content, videoUrl)
                }
                return
            }

            Log.d("CreatePostFragment", "Uploading video thumbnail from path: $thumbPath")
            // The thumbnail goes through the image upload path with a no-op progress callback.
            val thumbResult = uploadUseCase.uploadImages(listOf(thumbPath)) { }

            withContext(Dispatchers.Main) {
                handleThumbnailUpload(thumbResult, thumbPath, content, videoUrl)
            }
        } catch (e: Exception) {
            Log.e("CreatePostFragment", "Unexpected error during video upload", e)
            withContext(Dispatchers.Main) {
                isUploadingMedia = false
                updatePostButtonState()
                listener.stopProgress()
                ToastUtils.show(getString(R.string.video_upload_failed, e.message ?: "Unknown error"))
            }
        }
    }

    internal fun createPost(
        content: String,
        imageUrls: List<String>,
        videoUrl: String?,
    ) {
        // Each URL becomes one ImageMedia in the same order.
        val images = imageUrls.map { ImageMedia(it) }
        // A video entry exists only when videoUrl is non-null; its thumbnail URL may still be
        // null.
        val videos = videoUrl?.let { VideoMedia(it, videoThumbnailUrl) }

        // An empty image list is sent as null.
        val publishDTO =
            PublishMomentDTO(
                content,
                images.takeIf { it.isNotEmpty() },
                videos,
            )

        // Success arrives through createPostViewModel.timeLineCreated; errors are observed on the
        // shared viewModel.errorMessage.
        createPostViewModel.publishMoment(publishDTO)
    }

    // ============================================================
    // PROGRESS BAR UI METHODS
    // ============================================================

    /**
     * Show upload progress bar and disable post button
     * @param total Total number of items to upload
     */
    private fun showUploadProgress(total: Int) {
        requireActivity().runOnUiThread {
            binding.layoutUploadProgress.visibility = View.VISIBLE
            // The bar measures percent from 0 to 100, not item counts; total is only logged.
            binding.progressBar.max = 100
            binding.progressBar.progress = 0
            binding.tvUploadPercentage.text = getString(R.string.percentage_format, 0)
            binding.btnPost.isEnabled = false
            Log.d(TAG, "Upload progress initialized for $total items")
        }
    }

    /**
     * Update upload progress bar and percentage text
     * @param current Current number of completed uploads
     * @param total Total number of items to upload
     */
    private fun updateUploadProgress(
        current: Int,
        total: Int,
    ) {
        requireActivity().runOnUiThread {
            // Calculate percentage: (current completed / total) * 100
            // If current=0 and total=1, percentage should be 0 (not started)
            // If current=1 and total=1, percentage should be 100 (completed)
            val percentage = if (total > 0) (current * 100) / total else 0
            // Integer division truncates: 2 of 3 done gives 66, not 67.
            binding.progressBar.progress = percentage
            binding.tvUploadPercentage.text = getString(R.string.percentage_format, percentage)
        }
    }

    internal fun updatePostButtonState() {
        val hasTextContent = binding.etContent.text.toString().trim().isNotEmpty()
        val hasMedia = selectedImages.isNotEmpty() || selectedVideoUri != null
        // For example, no text and one image while an upload is in flight (isUploadingMedia true)
        // gives false: media is present, but the upload blocks posting.
        val shouldEnable = (hasTextContent || hasMedia) && !isUploadingMedia && uploadingImages.isEmpty()

        binding.btnPost.isEnabled = shouldEnable
    }

    private fun getRealPathFromUri(uri: Uri): String? =
        when (val result = fileManager.getRealPathFromUri(uri)) {
            is MediaFileManager.FileResult.Success -> result.path
            is MediaFileManager.FileResult.Error -> {
                // Failures are logged and become null, so callers skip the URI.
                Log.e(TAG, "Failed to get path from URI: ${result.message}", result.exception)
                null
            }
        }

    private fun navigateBack() {
        // Pops this fragment; used by the back button, system back and a successful post.
        parentFragmentManager.popBackStack()
    }

    private fun observeViewModel() {
        // Observe user info
        viewModel.userInfo.observe(viewLifecycleOwner) {
            it?.let { info -> updateUserProfile(info) }
        }

        // Observe post creation results
        createPostViewModel.timeLineCreated.observe(viewLifecycleOwner) { moment ->
            moment?.let {
                // On success the uploading flag is cleared and progress stopped before the screen
                // closes.
                isUploadingMedia = false
                updatePostButtonState()
                listener.stopProgress()
                ToastUtils.show(getString(R.string.post_created_successfully))
                navigateBack()
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            errorMessage?.let {
                // Errors come from the shared activity view model; the uploading state is reset so
                // the user can post again.
                isUploadingMedia = false
                updatePostButtonState()
                listener.stopProgress()
                ToastUtils.show(getString(R.string.error_message, it))
            }
        }
    }

    private fun updateUserProfile(userInfo: UserInfoBean) {
        // A null or empty URL leaves ivImage unchanged; the name is set in every case.
        userInfo.userImageUrl?.let { imageUrl ->
            if (imageUrl.isNotEmpty()) {
                Glide
                    .with(this)
                    .load(imageUrl)
                    .placeholder(R.drawable.vc_user_placeholder)
                    .error(R.drawable.vc_user_placeholder)
                    .circleCrop()
                    .into(binding.ivImage)
            }
        }
        binding.tvName.text = userInfo.fullName
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time if the host activity does not implement ShareActionListener, since
        // posting and navigation depend on it.
        listener =
            context as? ShareActionListener
                ?: throw RuntimeException("$context must implement ShareActionListener")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is tied to the view, not to the fragment.
        releasePlayer()
    }

    companion object {
        private const val TAG = "CreatePostFragment"

        fun newInstance(): CreatePostFragment = CreatePostFragment()
    }
}
