/*
 * Uploads a bitmap to S3 as a JPEG and reports the outcome through a shared state flow.
 * uploadImage reads the user id once and writes the bitmap to a cache file. getS3Token then
 * fetches an identity and token from the API, and startUpload uses them to build credentials, an
 * S3 client and a TransferUtility that sends the file under a key chosen by type. The transfer
 * listener deletes the local file on completion, failure or error; for non-screenshot uploads it
 * then registers the image with the API, caches the returned photo data, publishes a change event
 * and emits Success. Each stage launches its own work on the injected coroutineScope, so callers
 * learn the result only through uploadState.
 */
package com.evviren.mooncalendar.app.util

import android.content.Context
import android.graphics.Bitmap
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.amazonaws.services.s3.model.ObjectMetadata
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.core.DeveloperAuthenticationProvider
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.events.ProfilePhotoChangedEvent
import com.evviren.mooncalendar.app.network.ApiService
import com.evviren.mooncalendar.app.network.request.SaveImageRequest
import com.evviren.mooncalendar.app.network.response.ProfilePictureData
import com.evviren.mooncalendar.app.network.response.S3Data
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * As a singleton, every caller shares one uploadState, so overlapping uploads overwrite each
 * other's states.
 */
@Singleton
class S3UploadUtil @Inject constructor(
    private val context: Context,
    private val apiService: ApiService,
    private val coroutineScope: CoroutineScope
) {

    /**
     * A run moves from None to Started, then to Success or Failure; a completed screenshot upload
     * emits nothing further, so the state stays Started.
     */
    sealed class UploadState {

        object None : UploadState()

        class Success(val data: ProfilePictureData) : UploadState()

        class Failure(val exception: Throwable) : UploadState()

        class Started(val isStarted: Boolean) : UploadState()

    }

    /**
     * StateFlow keeps only the latest value; Success and Failure are plain classes, so each
     * emission is a new instance and is not skipped as equal to the previous one.
     */
    val uploadState = MutableStateFlow<UploadState>(UploadState.None)

    /**
     * A read-only view of the same flow, so collectors cannot emit.
     */
    val uploadStateFlow: Flow<UploadState>
        get() = uploadState

    /**
     * take(1) means only the first user id is used; the returned Job is not kept, so a running
     * upload cannot be cancelled from here.
     */
    fun uploadImage(image: Bitmap, type: String) {
        AppUtil.getUserId(context)
            .take(1)
            .onEach { id ->
                uploadState.emit(UploadState.Started(isStarted = true))
                // Returns null if compression fails. The upload is then skipped and a Failure
                // is emitted.
                val file = compressBitmapAndCreateDummyFile(image)
                if (file != null) {
                    // getS3Token launches separately, so this coroutine ends before the token
                    // request finishes.
                    getS3Token(id, file, type)
                } else {
                    uploadState.emit(UploadState.Failure(Throwable("image compression failed")))
                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(coroutineScope)
    }

    /**
     * The bitmap is written at JPEG quality 100 into a new file under the image cache path; any
     * exception while creating or writing it is logged and turned into null.
     */
    suspend fun compressBitmapAndCreateDummyFile(image: Bitmap): File? {
        return try {
            val dummyFile =
                FileExtensions.createDummyFile(FileExtensions.getImageCachePath(context))
            // use closes the stream even when compress throws, so the file is no longer held open
            // when the upload reads it.
            FileOutputStream(dummyFile).use { stream ->
                image.compress(
                    Bitmap.CompressFormat.JPEG,
                    100,
                    stream
                )
            }
            dummyFile
        } catch (t: Throwable) {
            LogUtil.logError(t)
            null
        }
    }

    fun getS3Token(userId: String, file: File, type: String) {
        // Errors from the token request are logged and emitted as a Failure.
        flow { emit(apiService.getS3Token(userId)) }
            .catch { t ->
                LogUtil.logError(t)
                // After the catch emits Failure the flow completes without a value, so startUpload
                // is not reached.
                uploadState.emit(UploadState.Failure(t))
            }
            .onEach { response -> startUpload(response.data, file, userId, type) }
            .flowOn(Dispatchers.IO)
            .launchIn(coroutineScope)
    }

    private fun startUpload(s3Data: S3Data, file: File, userId: String, type: String) {
        // The identity and token from the token response are set on this provider and refresh() is
        // called before it backs the caching credentials provider.
        val authenticationProvider =
            DeveloperAuthenticationProvider(
                null,
                AWS_COGNITO_IDENTITY_POOL_ID,
                Regions.EU_WEST_1,
                AWS_FEDERATED_IDENTIFIER
            )
        authenticationProvider.identityId = s3Data.IdentityId
        authenticationProvider.token = s3Data.Token
        authenticationProvider.refresh()
        val credentialsProvider =
            CognitoCachingCredentialsProvider(
                context.applicationContext,
                authenticationProvider,
                Regions.EU_WEST_1
            )

        val clientConfiguration = ClientConfiguration()
        // Both timeouts are in milliseconds: 120000 ms is two minutes.
        clientConfiguration.socketTimeout = 120000
        clientConfiguration.connectionTimeout = 120000
        clientConfiguration.maxConnections = 100
        // The setting "s3.endpoint" points uploads at another S3 endpoint (path-style), default AWS's.
        // Cognito is not asked there: the token call's identity and token sign as static credentials.
        val endpoint = System.getProperty("s3.endpoint")
        val s3Client = if (endpoint == null) AmazonS3Client(credentialsProvider, clientConfiguration)
        else AmazonS3Client(BasicAWSCredentials(s3Data.IdentityId, s3Data.Token), clientConfiguration)
        val transferUtility = TransferUtility.builder()
            .context(context.applicationContext)
            .awsConfiguration(
                AWSConfiguration(
                    context.applicationContext,
                    R.raw.profile_photo_aws_configuration
                )
            )
            .s3Client(s3Client)
            .build()
        // After build(), which points the client at the configured region's endpoint.
        endpoint?.let {
            s3Client.setEndpoint(it)
            s3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build())
        }
        // Key example: a file named p.jpg goes to images/profilePhotos/p.jpg, or
        // images/screenShots/p.jpg when type is "screenshot"; any other type string uses the
        // profile path.
        val fileName = file.name
        val filePath = file.parentFile?.path
        var subFilePath: String? = null
        subFilePath = PARENT_FILE_PATH.plus("/").plus(fileName);
        if (type == "screenshot") subFilePath = SCREEN_SHOT_PATH.plus("/").plus(fileName);

        val metaObj = ObjectMetadata()
        metaObj.contentType = "image/jpeg"
        // The object is uploaded as public-read with content type image/jpeg; the local path is
        // rebuilt from the file's parent path and name.
        val uploadObserver = transferUtility.upload(
            subFilePath,
            File("$filePath/$fileName"),
            metaObj,
            CannedAccessControlList.PublicRead
        )
        // The listener is attached only after upload() returns.
        setUploadListener(uploadObserver, file, fileName, userId, type)
    }

    private fun setUploadListener(
        uploadObserver: TransferObserver,
        file: File,
        fileName: String,
        userId: String,
        type: String
    ) {
        uploadObserver.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                // The temp file is deleted before the API call, because the upload no longer needs
                // it.
                if (state === TransferState.COMPLETED) {
                    deleteFile(file)
                    // Screenshots stop here: they are not registered with the API and no Success
                    // is emitted.
                    if (type != "screenshot") {
                        coroutineScope.launch(Dispatchers.IO) {
                            try {
                                val saveImageRequest =
                                    SaveImageRequest(fileName.substringBeforeLast("."), userId)
                                val data = apiService.sendImage(saveImageRequest).data.photo
                                // The photo data is cached and the change event published before
                                // Success, so observers of either see the new picture first.
                                MemoryCachedPrefHelder.setObject(context, "profilePicture", data)
                                FlowEvents.publish(ProfilePhotoChangedEvent(data.profilePictureUrl))
                                uploadState.emit(UploadState.Success(data))
                            } catch (t: Throwable) {
                                LogUtil.logError(t)
                                uploadState.emit(UploadState.Failure(t))
                            }
                        }
                    }
                } else if (state === TransferState.FAILED) {
                    deleteFile(file)
                    // The FAILED state and onError both delete the file and emit Failure through
                    // throwError.
                    throwError(Throwable("s3 upload failed"))
                }
            }

            // Progress is ignored; there is no upload state for partial progress.
            override fun onProgressChanged(id: Int, current: Long, total: Long) {
            }

            override fun onError(id: Int, ex: Exception) {
                deleteFile(file)
                throwError(ex)
            }
        })
    }

    /**
     * Nothing is thrown here: listener callbacks are not suspend functions, so a coroutine is
     * launched to emit the Failure.
     */
    private fun throwError(throwable: Throwable) {
        coroutineScope.launch(Dispatchers.IO) {
            uploadState.emit(UploadState.Failure(throwable))
        }
    }

    private fun deleteFile(file: File) {
        // The exists check makes repeated calls harmless when several callbacks delete the same
        // file.
        if (file.exists())
            file.absoluteFile.delete()
    }

    /**
     * The pool id and provider name configure DeveloperAuthenticationProvider; the two paths are
     * the S3 key prefixes chosen in startUpload.
     */
    companion object {
        const val AWS_COGNITO_IDENTITY_POOL_ID = "YOUR_IDENTITY_POOL_ID"
        const val AWS_FEDERATED_IDENTIFIER = "YOUR_DEVELOPER_PROVIDER_NAME"
        const val PARENT_FILE_PATH = "images/profilePhotos"
        const val SCREEN_SHOT_PATH = "images/screenShots"
    }

}
