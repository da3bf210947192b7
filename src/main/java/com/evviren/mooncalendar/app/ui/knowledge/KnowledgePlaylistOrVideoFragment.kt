/*
 * Shows one knowledge item as a full page, either a single YouTube video or a playlist, picked by
 * the type argument. onViewCreated reads the arguments, sets up the views, observers and clicks,
 * then asks the view model for the video or playlist detail. The LiveData observers fill the
 * header, start the YouTube player and append pages of videos to the list. List taps and "play
 * all" swap the player to the chosen video. The fields currentYoutubeVideoId, currentYoutubePlayer
 * and youtubePlayerInitialized share the player's lazy start-up, and the favorite icons toggle
 * state through KnowledgeUtil and the view model.
 */
package com.evviren.mooncalendar.app.ui.knowledge

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.events.FavoriteKnowledgeChangedEvent
import com.evviren.mooncalendar.app.events.ScreenshotKnowledgeEvent
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.databinding.LayoutKnowledgeVideoBinding
import com.evviren.mooncalendar.app.network.response.KnowledgeVideoDetailData
import com.evviren.mooncalendar.app.ui.RecyclerViewGetNextPage
import com.evviren.mooncalendar.app.ui.RecyclerViewItemClickListener
import com.evviren.mooncalendar.app.ui.meditate.MeditateUtil
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.GlideUtil
import com.evviren.mooncalendar.app.util.LocaleHelper
import com.evviren.mooncalendar.app.util.clicks
import com.evviren.mooncalendar.app.util.getVideoIdFromUrl
import com.evviren.mooncalendar.app.util.setAttributes
import com.evviren.mooncalendar.app.util.throttleFirst
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

@AndroidEntryPoint
class KnowledgePlaylistOrVideoFragment :
    Hilt_KnowledgePlaylistOrVideoFragment<LayoutKnowledgeVideoBinding>() {
    override fun getScreenName(): String  = "KnowledgePlaylistOrVideoFragment"

    /**
     * Holds the detail LiveData, the accumulated latestVideoList and videoCategoryId, which the
     * observers and click handlers all read and write.
     */
    private val viewModel: KnowledgeVideoViewModel by viewModels()

    private lateinit var itemId: String
    private lateinit var type: String
    /**
     * Most recently requested video id. onReady loads this value rather than the id passed at
     * initialization, so a request made while the player is still loading wins.
     */
    private var currentYoutubeVideoId: String = ""
    private var currentYoutubePlayer: YouTubePlayer? = null
    /**
     * Set as soon as initialize is called, before onReady, so a second setYoutubeVideo in that gap
     * does not initialize the player twice.
     */
    private var youtubePlayerInitialized = false
    private lateinit var videosAdapter: KnowledgePlaylistOrVideoAdapter

    /**
     * Inflated once on first access with no parent and attach false, then reused for every later
     * binding access.
     */
    override val binding: LayoutKnowledgeVideoBinding by lazy {
        DataBindingUtil.inflate(layoutInflater, R.layout.layout_knowledge_video, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireNotNull and the two !! throw if the fragment was created without the bundle from
        // getBundleData.
        val bundle = requireNotNull(arguments)
        this@KnowledgePlaylistOrVideoFragment.itemId = bundle.getString(BUNDLE_ITEM_ID)!!
        this@KnowledgePlaylistOrVideoFragment.type = bundle.getString(BUNDLE_KNOWLEDGE_TYPE)!!

        // Order matters: initView creates the lateinit videosAdapter that the videoList observer
        // uses, and itemId must be set before setFavoriteButtonDrawable reads it.
        initView()
        setObservers()
        setOnClickListeners()
        setFavoriteButtonDrawable()

        // Only the exact string "video" selects the single-video path. Any other type is loaded as
        // a playlist.
        if (type == "video") {
            viewModel.getKnowledgeVideoDetail(itemId)
        } else {
            viewModel.getKnowledgePlaylistDetail(itemId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Resetting both fields means a recreated view starts a fresh player through
        // initializeYoutubePlayer instead of calling loadVideo on the old one.
        currentYoutubePlayer = null
        youtubePlayerInitialized = false
        // Locks the activity back to portrait so leaving from fullscreen does not keep it in
        // landscape.
        toggleOrientation(false)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setBehaviourFullWidth(newConfig.orientation)
    }

    /**
     * Fullscreen is entered only in landscape while the player is visible. In playlist mode the
     * player is GONE, so rotating just keeps the normal layout.
     */
    private fun setBehaviourFullWidth(currentOrientation: Int) {
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE &&
            binding.youtubePlayer.visibility == View.VISIBLE
        ) {
            toggleViewVisibility(false)
            binding.youtubePlayer.enterFullScreen()
        } else {
            toggleViewVisibility(true)
            binding.youtubePlayer.exitFullScreen()
        }
    }

    private fun toggleViewVisibility(show: Boolean) {
        binding.groupFullScreen.visibility =
            if (show) View.VISIBLE else View.GONE
    }

    /**
     * Switches between two exclusive layouts: video mode shows the player, description and title
     * favorite icon, while playlist mode shows the preview card, "play all" button and the second
     * favorite icon.
     */
    private fun togglePlaylistAndVideoView(isVideoScreen: Boolean) {
        binding.apply {
            if (isVideoScreen) {
                tvDescription.visibility = View.VISIBLE
                clPlayAll.visibility = View.GONE
                youtubePlayer.visibility = View.VISIBLE
                cvPreview.visibility = View.GONE
                ivFavoriteTitle.visibility = View.VISIBLE
                ivFavoritePlay.visibility = View.GONE
            } else {
                tvDescription.visibility = View.GONE
                clPlayAll.visibility = View.VISIBLE
                youtubePlayer.visibility = View.GONE
                cvPreview.visibility = View.VISIBLE
                ivFavoriteTitle.visibility = View.GONE
                ivFavoritePlay.visibility = View.VISIBLE
            }
        }
    }

    private fun setYoutubeVideo(videoId: String) {
        currentYoutubeVideoId = videoId

        // currentYoutubePlayer is only set in onReady. Until then the first call goes through
        // initializeYoutubePlayer, and onReady loads the latest requested id.
        if (currentYoutubePlayer != null) {
            currentYoutubePlayer?.loadVideo(videoId,  0f)
            return
        }
        // Between initialize and onReady, calls only update currentYoutubeVideoId, and onReady
        // then loads it.
        if (youtubePlayerInitialized) return
        initializeYoutubePlayer(videoId)
    }

    private fun initializeYoutubePlayer(videoId: String) {
        youtubePlayerInitialized = true
        // Registering the player view as a lifecycle observer of the view lifecycle lets it follow
        // that lifecycle instead of being driven by hand.
        viewLifecycleOwner.lifecycle.addObserver(binding.youtubePlayer)

        binding.youtubePlayer.initialize(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                currentYoutubePlayer = youTubePlayer

                youTubePlayer.apply {
                    // Uses the field, not the videoId parameter. For example, if
                    // setYoutubeVideo("") ran first for a playlist and a list item was tapped
                    // before ready, the tapped video is loaded.
                    loadVideo(currentYoutubeVideoId, 0f)
                    val defaultPlayerUiController =
                        DefaultPlayerUiController(binding.youtubePlayer, currentYoutubePlayer!!)

                    defaultPlayerUiController.showFullscreenButton(true)
                    binding.youtubePlayer.setCustomPlayerUi(defaultPlayerUiController.rootView)
                }
            }
        }, IFramePlayerOptions.Builder().controls(0).build())

        // Entering or leaving fullscreen from the player's button forces the matching orientation,
        // which in turn triggers onConfigurationChanged.
        binding.youtubePlayer.addFullScreenListener(object : YouTubePlayerFullScreenListener {
            override fun onYouTubePlayerEnterFullScreen() {
                youtubeEnterFullScreen()
            }

            override fun onYouTubePlayerExitFullScreen() {
                youtubeExitFullScreen()
            }
        })
    }

    private fun youtubeEnterFullScreen() {
        val params: ViewGroup.MarginLayoutParams =
            binding.youtubePlayer.layoutParams as ViewGroup.MarginLayoutParams
        // MarginLayoutParams values are pixels, so the margin toggles between 0 px in fullscreen
        // and 20 px otherwise.
        params.topMargin = 0
        toggleOrientation(true)
    }

    private fun youtubeExitFullScreen() {
        val params: ViewGroup.MarginLayoutParams =
            binding.youtubePlayer.layoutParams as ViewGroup.MarginLayoutParams

        params.topMargin = 20
        toggleOrientation(false)
    }

    /**
     * Sets a fixed orientation rather than a sensor one, so after fullscreen the screen stays in
     * portrait.
     */
    private fun toggleOrientation(isLandscape: Boolean) {
        requireActivity().requestedOrientation = if (isLandscape) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    private fun setVideoData(videoData: KnowledgeVideoDetailData) {
        val binding = binding
        binding.tvTitle.text = videoData.previewTitle
        binding.tvDescription.text = videoData.description
        binding.tvKnowledgeText.text =
            MeditateUtil.getCategoryTranslation(videoData.category)
    }

    private fun setObservers() {
        // Each video detail sets the category id and requests the first page of videos from offset
        // 0 in the app language.
        viewModel.videoData.observe(viewLifecycleOwner) { video ->

            viewModel.videoCategoryId = video.category._id
            viewModel.getNextPageOfVideos(LocaleHelper.appLanguageCode, 0)

            binding.apply {
                togglePlaylistAndVideoView(true)
                setYoutubeVideo(getVideoIdFromUrl(video.youtubeUrl))
                setVideoData(video)
                showContentLayout()
            }
        }

        // For a playlist the player is still initialized with an empty id, so a later tap or "play
        // all" only needs loadVideo once onReady has run.
        viewModel.playlistData.observe(viewLifecycleOwner) { playlist ->
            val binding = binding
            togglePlaylistAndVideoView(false)
            setYoutubeVideo("")
            binding.tvTitle.text =
                playlist.translatedName
            binding.tvKnowledgeText.text =
                MeditateUtil.getCategoryTranslation(playlist.category)

            // The content stays hidden until the thumbnail either loads or fails, and both
            // callbacks then reveal it.
            GlideUtil.loadFromUrl(this, playlist.thumbnailUrl,
                object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        binding.ivPreview.setImageBitmap(resource)
                        showContentLayout()
                    }

                    // Nothing to release here because the bitmap is handed straight to ivPreview.
                    override fun onLoadCleared(placeholder: Drawable?) {}

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        showContentLayout()
                    }
                }
            )
        }

        // Each page is appended to latestVideoList and the adapter receives the whole list, so
        // adapter positions index directly into latestVideoList.
        viewModel.videoList.observe(viewLifecycleOwner) { videosList ->
            viewModel.latestVideoList.addAll(videosList)
            videosAdapter.setItems(viewModel.latestVideoList)
        }
    }

    fun showContentLayout() {
        binding.nestedScrollView.visibility = View.VISIBLE
    }

    private fun setOnClickListeners() {
        // "Play all" starts the first accumulated video, index 0, and does nothing while no page
        // has arrived.
        binding.clPlayAll.setOnClickListener {
            if (viewModel.latestVideoList.isNotEmpty()) {
                val video = viewModel.latestVideoList.first()
                setYoutubeVideo(getVideoIdFromUrl(video.youtubeUrl))
                togglePlaylistAndVideoView(true)
                setVideoData(video)
                videosAdapter.selectVideo(0)
            }
        }

        // Both favorite icons share changeFavorite. togglePlaylistAndVideoView shows only one of
        // them at a time.
        binding.ivFavoriteTitle.clicks()
            .throttleFirst(1000)
            .onEach {
                changeFavorite()
            }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifeCycleScope())

        binding.ivFavoritePlay.clicks()
            .throttleFirst(1000)
            .onEach {
                changeFavorite()
            }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifeCycleScope())
    }

    private fun changeFavorite() {
        // take(1) uses only the first user id emitted, so each click toggles the favorite at most
        // once.
        AppUtil.getUserId(requireContext()).take(1)
            .onEach { userId ->

                itemId.let {
                    // The state is read before it changes. It decides the remote call, and the
                    // published event carries the new value, !isFavorite.
                    val isFavorite = KnowledgeUtil.isItemFavorite(requireContext(), it)
                    if (isFavorite) {
                        viewModel.unfavoriteItem(userId, it)
                    } else {
                        viewModel.favoriteItem(userId, it)
                    }
                    // Launched in the fragment's lifecycleScope, not the view's scope used by the
                    // surrounding flow.
                    lifecycleScope.launch {
                        FlowEvents.publish(FavoriteKnowledgeChangedEvent(itemId, !isFavorite))
                    }
                    // Flips the stored flag after the request so that setFavoriteButtonDrawable
                    // below shows the new state.
                    KnowledgeUtil.changeFavoriteItem(requireContext(), itemId)
                }

                setFavoriteButtonDrawable()
            }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifeCycleScope())
    }

    /**
     * Applies the same icon to both favorite buttons so they stay in sync whichever mode is
     * showing.
     */
    private fun setFavoriteButtonDrawable() {
        val binding = binding
        val res = if (KnowledgeUtil.isItemFavorite(requireContext(), itemId)) {
            R.drawable.favorited_icon_big
        } else {
            R.drawable.fav_icon_big
        }

        binding.ivFavoriteTitle.setImageResource(res)
        binding.ivFavoritePlay.setImageResource(res)
    }

    private fun scrollToStart() {
        binding.nestedScrollView.smoothScrollTo(0, 0)
    }

    private fun initView() {
        binding.clPlayAll.background = GradientDrawable().apply {
            setAttributes(requireContext(), R.color.white, 10f)
        }

        binding.rvVideos.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            videosAdapter = KnowledgePlaylistOrVideoAdapter(
                object : RecyclerViewItemClickListener<KnowledgePlaylistOrVideoAdapter.ItemViewHolder> {
                    override fun onItemClick(viewHolder: KnowledgePlaylistOrVideoAdapter.ItemViewHolder, position: Int) {
                        // RecyclerView.NO_ID is -1L, so this rejects a position of -1 before it is
                        // used as a list index.
                        if(position == RecyclerView.NO_ID.toInt()){
                            return
                        }

                        // Valid because the adapter was given latestVideoList itself, so the same
                        // position refers to the same video.
                        val video = viewModel.latestVideoList[position]
                        setYoutubeVideo(getVideoIdFromUrl(video.youtubeUrl))
                        togglePlaylistAndVideoView(true)
                        setVideoData(video)
                        videosAdapter.selectVideo(position)
                        // Scrolls back to the top so the newly loaded player is in view.
                        scrollToStart()
                    }
                },
                object: RecyclerViewGetNextPage {
                    override fun getNextPage(from: Int) {
                        // Paging only applies to the related videos of a single video
                        if (type == "video") {
                            viewModel.getNextPageOfVideos(LocaleHelper.appLanguageCode, from)
                        }
                    }
                }
            )

            adapter = videosAdapter
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.shareButton.setOnClickListener {
            // Publishes a ScreenshotKnowledgeEvent in the view lifecycle scope on the main
            // dispatcher. The event carries no data about this item.
            viewLifeCycleScope().launch(Dispatchers.Main) {
                FlowEvents.publish(ScreenshotKnowledgeEvent())
            }
        }
    }

    companion object {
        private const val BUNDLE_KNOWLEDGE_TYPE = "knowledgeType"
        private const val BUNDLE_ITEM_ID = "itemId"
        /**
         * Builds both arguments that onViewCreated requires. Pass "video" as type for a single
         * video; any other value opens a playlist.
         */
        fun getBundleData(itemId: String, type: String): Bundle = bundleOf(
            BUNDLE_ITEM_ID to itemId,
            BUNDLE_KNOWLEDGE_TYPE to type
        )
    }

    override fun isFullPage(): Boolean = true
}
