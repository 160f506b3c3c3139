package com.share.utils

import android.content.Context
import android.util.Log
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.share.base.MyApplication
import com.share.dto.OssTokenBean
import com.share.http.Api
import com.share.http.RetrofitProvider
import com.share.listeners.NextListener
import com.share.listeners.OssUpCallback
import java.io.File
import java.io.FileInputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Uploads pictures to an Alibaba Cloud OSS bucket. Single instance throughout the app

object MyOSSUtils {

    private const val TAG = "MyOSSUtils"

    // Variable to only allow an upload once every 1 second
    private var lastUploadTime: Long = 0

    @Volatile
    var mOss: OSS? = null

    /**
     * This runs once, on first access to the object. It builds the client only if credentials are
     * already stored in SpUtil.
     */
    init {
        // In init mOss is initialized
        getOss(MyApplication.context)
    }

    /**
     * Initialize mOss if it has not been created yet.
     */
    private fun getOss(context: Context) {
        // An existing client is kept as is. After new credentials are saved, updateOss must be
        // called directly, because this check would otherwise skip the rebuild.
        if (mOss != null) {
            return
        }
        
        updateOss(context)
    }

    /**
     * Create mOss instance.
     *
     * @param context Context Application Context. Call this function again after changing the data in SharedPreferences using updateOss.
     */
    fun updateOss(context: Context) {
        // Ensure application context is valid
        val appContext = context.applicationContext
        if (appContext == null) {
            Log.e(TAG, "Cannot initialize OSS client: Context is null")
            return
        }
        
        val accessKey = SpUtil.getString("OSS_ACCESS_KEY") ?: ""
        val secretKeyId = SpUtil.getString("OSS_SECRET_KEY_ID") ?: ""
        val ossToken = SpUtil.getString("OSS_SECURITY_TOKEN") ?: ""
        val endPoint = SpUtil.getString("OSS_END_POINT") ?: ""
        
        // Log credential availability (not actual values for security)
        Log.d(TAG, "updateOss - Reading credentials from SpUtil:")
        Log.d(TAG, "  accessKey: ${if (accessKey.isNotEmpty()) "${accessKey.take(10)}..." else "EMPTY"} (length: ${accessKey.length})")
        Log.d(TAG, "  secretKey: ${if (secretKeyId.isNotEmpty()) "***" else "EMPTY"} (length: ${secretKeyId.length})")
        Log.d(TAG, "  securityToken: ${if (ossToken.isNotEmpty()) "***" else "EMPTY"} (length: ${ossToken.length})")
        Log.d(TAG, "  endpoint: $endPoint")
        
        // Check if credentials are available
        if (endPoint.isEmpty() || accessKey.isEmpty() || secretKeyId.isEmpty() || ossToken.isEmpty()) {
            Log.w(TAG, "OSS credentials not available yet, skipping client initialization")
            // Clearing mOss here discards any earlier client, so uploads fail until credentials
            // are stored and updateOss runs again.
            mOss = null
            return
        }
        
        // Configure OSS client with appropriate timeouts and settings
        val conf = ClientConfiguration().apply {
            connectionTimeout = 15 * 1000 // Connection timeout 15s
            socketTimeout = 15 * 1000 // Socket timeout 15s
            maxConcurrentRequest = 5 // Concurrent requests 5
            maxErrorRetry = 2 // Retry count 2
        }
        
        // Create credential provider - we already checked credentials are not empty
        val credentialProvider = OSSStsTokenCredentialProvider(accessKey, secretKeyId, ossToken)
        
        mOss = OSSClient(appContext, endPoint, credentialProvider, conf)
        Log.d(TAG, "OSS client initialized successfully")
    }

    /**
     * Image upload function.
     *
     * @param context       Context Activity
     * @param imgName       String image name
     * @param imgPath       String image storage path on device
     * @param ossUpCallback OssUpCallback Callback to receive results
     */

    // Image upload
    fun uploadImage(
        context: Context = MyApplication.context,
        imgName: String,
        imgPath: String,
        ossUpCallback: OssUpCallback
    ) {
        // Ensure context is not null and get application context
        val safeContext = context.applicationContext ?: run {
            ossUpCallback.onFailure("Context is null and BaseApplication context is not available")
            return
        }
        
        val ossBucketName = SpUtil.getString("OSS_BUCKET_NAME") ?: ""
        val urlBegin = SpUtil.getString("OSS_END_POINT") ?: ""
        val accessKey = SpUtil.getString("OSS_ACCESS_KEY") ?: ""
        val secretKeyId = SpUtil.getString("OSS_SECRET_KEY_ID") ?: ""
        val ossToken = SpUtil.getString("OSS_SECURITY_TOKEN") ?: ""
        
        Log.d(TAG, "uploadImage called - imgName: $imgName")
        Log.d(TAG, "OSS Config - bucketName: $ossBucketName, endpoint: $urlBegin, hasAccessKey: ${accessKey.isNotEmpty()}")
        
        // Check if OSS credentials are available
        if (ossBucketName.isEmpty()) {
            Log.e(TAG, "OSS bucket name is empty!")
            ossUpCallback.onFailure("OSS bucket name is not configured. Please refresh credentials.")
            return
        }
        
        // The credentials are checked here and again in updateOss. This path reports the gap to
        // the caller, while updateOss only logs it.
        if (accessKey.isEmpty() || secretKeyId.isEmpty() || ossToken.isEmpty()) {
            Log.e(TAG, "OSS credentials are incomplete! accessKey empty: ${accessKey.isEmpty()}, secretKey empty: ${secretKeyId.isEmpty()}, token empty: ${ossToken.isEmpty()}")
            ossUpCallback.onFailure("OSS credentials are not configured. Please refresh credentials.")
            return
        }
        
        // Validate inputs
        if (imgName.isEmpty()) {
            Log.e(TAG, "Image name is empty!")
            ossUpCallback.onFailure("Image name cannot be empty")
            return
        }
        
        // Ensure OSS client is initialized
        getOss(safeContext)
        if (mOss == null) {
            ossUpCallback.onFailure("OSS client is not initialized. Please refresh credentials.")
            return
        }
        
        performUpload(safeContext, imgName, imgPath, ossUpCallback, ossBucketName)
    }

    private fun performUpload(
        context: Context,
        imgName: String,
        path: String,
        uploadImage: OssUpCallback,
        bucketName: String
    ) {

        Log.d(TAG, "performUpload - imgName: $imgName, imgPath: $path, bucketName: $bucketName")

        // objectKeyName is the object key in the bucket, built from the date folder and the image name.
        var objectKeyName: String
        // Path and name of image stored on device
        val pathImg = path
        objectKeyName = imgName
        
        // Validate file path
        val file = File(pathImg)
        if (!file.exists()) {
            uploadImage.onFailure("File does not exist: $pathImg")
            return
        }
        if (!file.canRead()) {
            uploadImage.onFailure("Cannot read file: $pathImg")
            return
        }
        // A zero-length file is rejected before any request is made.
        if (file.length() == 0L) {
            uploadImage.onFailure("File is empty: $pathImg")
            return
        }

        // Make sure the file can actually be opened and read
        try {
            // Reading one byte confirms the file can actually be opened, which exists() and
            // canRead() do not prove. `use` closes the stream even when the read throws.
            FileInputStream(file).use { it.read() }
        } catch (e: Exception) {
            uploadImage.onFailure("File stream test failed: ${e.message}")
            return
        }

        val uploadFileFolder = getUploadFileFolder()
        // The key becomes "ticketing/share/<yyyy>/<MM>/<dd>/<imgName>". For example, imgName
        // "a.jpg" lands under that day's folder as ".../a.jpg".
        objectKeyName = "$uploadFileFolder/$objectKeyName"
        objectKeyName = "ticketing/share/$objectKeyName"
        
        Log.d(TAG, "Upload details - uploadFolder: $uploadFileFolder, objectKeyName: $objectKeyName")
        
        // Validate bucketName and objectKeyName before creating request
        if (objectKeyName.isEmpty() || bucketName.isEmpty()) {
            Log.e(TAG, "Empty key detected! bucketName isEmpty: ${bucketName.isEmpty()}, objectKeyName isEmpty: ${objectKeyName.isEmpty()}")
            uploadImage.onFailure("Upload configuration error: bucket or key is empty")
            return
        }
        
        // Create PutObjectRequest
        val put = PutObjectRequest(bucketName, objectKeyName, pathImg)
        // Set upload progress callback
        put.progressCallback = OSSProgressCallback { _: PutObjectRequest?, _: Long, _: Long -> }
        // The key, bucket and client are read again inside the callbacks. mOss may be replaced by
        // updateOss before the upload completes, and a null client at that point yields an empty
        // URL.
        mOss?.asyncPutObject(
            put,
            object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

                override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                    Log.d(TAG, "Upload successful for: $pathImg")

                    // Public URL of the uploaded object
                    val url = mOss?.presignPublicObjectURL(bucketName, objectKeyName)

                    uploadImage.onSuccess(url ?: "", objectKeyName)
                }

                override fun onFailure(
                    request: PutObjectRequest,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    var errorMessage = "Unknown error"
                    
                    // When both exceptions are present, the service exception wins.
                    if (serviceException != null) {
                        Log.e(TAG, "Service exception during upload: $serviceException")
                        errorMessage = serviceException.toString()
                    } else if (clientException != null) {
                        Log.e(TAG, "Client exception during upload: ${clientException.message}")
                        errorMessage = clientException.message ?: "Unknown client error"
                    }
                    
                    // Handle stream closed error specifically
                    val finalErrorMessage = if (errorMessage.contains("Stream Closed") || 
                        errorMessage.contains("IOException")) {
                        "Upload failed due to network issue. Please try again. ($errorMessage)"
                    } else {
                        errorMessage
                    }
                    
                    uploadImage.onFailure(finalErrorMessage)
                }
            })
    }

    /**
     * Check if current OSS token is valid (not expired).
     *
     * @return Boolean true if token is valid, false if expired.
     */
    fun isCanUsed(): Boolean {
        // A missing key defaults to 0, so this is false until a token has been fetched at least
        // once.
        return SpUtil.getLong("OSS_EXPIRED_TIME", 0) > System.currentTimeMillis()
    }

    /**
     * Token request to create OSS instance
     *
     * @param nextListener called after the OSS client has been updated, or told why the token
     *   could not be had
     */
    fun getOssToken(nextListener: NextListener? = null) {
        Log.d(TAG, "Fetching OSS token from API...")
        
        RetrofitProvider.create(Api::class.java)
            .getOssToken()
            .enqueue(object : Callback<OssTokenBean> {
                override fun onResponse(call: Call<OssTokenBean>, response: Response<OssTokenBean>) {
                    Log.d(TAG, "OSS token API response - isSuccessful: ${response.isSuccessful}, code: ${response.code()}")
                    
                    val responseBean = response.body()
                    if (response.isSuccessful && responseBean != null) {
                        Log.d(TAG, "OSS token received - bucket: ${responseBean.bucket}, endpoint: ${responseBean.ossEndpoint}")
                        
                        // Get token credentials, store them, then initialize OSS instance
                        val credentials = responseBean.credentials
                        Log.d(TAG, "Has credentials: ${credentials != null}")
                        
                        if (responseBean.credentials != null) {
                            responseBean.credentials?.let { creds ->
                                Log.d(TAG, "Credentials - accessKeyId: ${creds.accessKeyId?.take(10)}..., hasSecret: ${!creds.accessKeySecret.isNullOrEmpty()}, hasToken: ${!creds.securityToken.isNullOrEmpty()}")
                                
                                // Save OSS token credentials to SharedPreferences
                                SpUtil.putString("OSS_ACCESS_KEY", creds.accessKeyId ?: "")
                                SpUtil.putString("OSS_SECRET_KEY_ID", creds.accessKeySecret ?: "")
                                SpUtil.putString("OSS_SECURITY_TOKEN", creds.securityToken ?: "")
                                Log.d(TAG, "Saved credentials to SpUtil")
                            }
                            
                            // Save other OSS config from response
                            SpUtil.putString("OSS_URL_BEGIN", responseBean.urlBegin ?: "")
                            SpUtil.putString("OSS_END_POINT", responseBean.ossEndpoint ?: "")
                            SpUtil.putString("OSS_BUCKET_NAME", responseBean.bucket ?: "")
                            
                            // Treat the token as usable for one minute from now
                            val expiredTime = System.currentTimeMillis() + (60 * 1000)
                            SpUtil.putLong("OSS_EXPIRED_TIME", expiredTime)
                            
                            Log.d(TAG, "Saved OSS config - bucket: ${responseBean.bucket}, endpoint: ${responseBean.ossEndpoint}")
                            
                            // Verify saved values
                            val savedBucket = SpUtil.getString("OSS_BUCKET_NAME")
                            val savedEndpoint = SpUtil.getString("OSS_END_POINT")
                            val savedAccessKey = SpUtil.getString("OSS_ACCESS_KEY")
                            Log.d(TAG, "Verified saved values - bucket: $savedBucket, endpoint: $savedEndpoint, hasAccessKey: ${!savedAccessKey.isNullOrEmpty()}")

                            // Rebuild the OSS client with the new credentials
                            updateOss(MyApplication.context)
                            Log.d(TAG, "OSS client initialized, calling nextListener")
                            // This is reached only on a successful response with credentials. On
                            // any failure or empty body nextListener is told through onFailed.
                            nextListener?.onNext()
                        } else {
                            Log.e(TAG, "OSS token response has no credentials")
                            nextListener?.onFailed("no credentials")
                        }
                    } else {
                        Log.e(TAG, "Failed to get OSS token: Invalid response - code: ${response.code()}, body: ${response.body()}")
                        nextListener?.onFailed("code ${response.code()}")
                    }
                }

                override fun onFailure(call: Call<OssTokenBean>, t: Throwable) {
                    Log.e(TAG, "Failed to get OSS token: ${t.message}", t)
                    nextListener?.onFailed(t.message ?: "")
                }
            })
    }


    /**
     * Limits how often uploads can be started.
     *
     * @return true if called again within one second of the last accepted call
     */
    fun isLimitTime(): Boolean {
        val currentTime = System.currentTimeMillis()
        val time = currentTime - lastUploadTime

        // Only a gap of 1 to 999 ms counts as too soon. A blocked call leaves lastUploadTime
        // unchanged, so the window runs from the last accepted call. For example, with accepts at
        // 5000 ms, a call at 5999 is blocked and one at 6000 is accepted. A gap of 0 or less is
        // accepted and restarts the window.
        if (time in 1..999) {
            return true
        }
        lastUploadTime = currentTime
        return false
    }

    /**
     * Image upload Path directory. Create date folder and store data in there.
     *
     * @return String Image upload folder name
     */
    private fun getUploadFileFolder(): String {
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // threads.
        val sdf = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        return sdf.format(Date(System.currentTimeMillis()))
    }
}
