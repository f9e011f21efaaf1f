/*
 * Shows one video whose URL arrives as a navigation argument. onCreateView inflates the layout and
 * attaches a lazily built ExoPlayer to the hidden player view. onViewCreated then hands the parsed
 * URL to showVideoPlayer, which picks a media source and prepares the player. That one player
 * instance is paused in onPause and released in onDestroy.
 */
package com.belraro.ecards.view.video_player

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.belraro.ecards.databinding.FragmentVideoPlayerBinding
import com.belraro.ecards.util.setOnDebouncedClickListener
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoFragment : Hilt_VideoFragment() {
    private val navArgs: VideoFragmentArgs by navArgs()
    private lateinit var binding: FragmentVideoPlayerBinding

    /**
     * Created on first access, which is configureViews during onCreateView, so it needs an
     * attached context. The same instance is released in onDestroy and cannot be played after
     * that.
     */
    private val videoPlayer: ExoPlayer by lazy {
        ExoPlayer.Builder(requireContext())
            .build()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentVideoPlayerBinding.inflate(inflater, container, false)
        configureViews()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val videoUri = Uri.parse(navArgs.videoUrl)
        showVideoPlayer(videoUri)
    }

    override fun onStart() {
        super.onStart()
        // dialog is null unless the fragment is shown as a dialog, and then these lines do
        // nothing; otherwise the window becomes transparent and fills the screen.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onPause() {
        super.onPause()
        // Pauses but keeps the loaded media and position, since the player is released only in
        // onDestroy.
        videoPlayer.playWhenReady = false
    }

    override fun onDestroy() {
        super.onDestroy()
        videoPlayer.release()
    }

    private fun configureViews() {
        binding.videoPlayerView.setShowNextButton(false)
        binding.videoPlayerView.setShowPreviousButton(false)
        binding.videoPlayerView.setShowMultiWindowTimeBar(false)
        // Stays hidden until showVideoPlayer runs from onViewCreated.
        binding.videoPlayerLayout.visibility = View.GONE
        binding.videoPlayerView.player = videoPlayer
        binding.backButton.setOnDebouncedClickListener {
            // Halts playback first, so the player is idle before the fragment leaves the back
            // stack.
            videoPlayer.stop()
            navigateBack()
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun showVideoPlayer(videoUri: Uri) {
        binding.videoPlayerLayout.visibility = View.VISIBLE
        val mediaItem = MediaItem.fromUri(videoUri)

        // Remote URLs are streamed as HLS; anything else is played directly
        if (videoUri.toString().startsWith("http")) {
            // startsWith("http") also matches https, so an https stream address takes this branch
            // while a content or file URI takes the else branch.
            val dataSourceFactory = DefaultHttpDataSource.Factory()
            val mediaSource =
                HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
            videoPlayer.setMediaSource(mediaSource)
        } else {
            videoPlayer.setMediaItem(mediaItem)
        }
        // Needed after a source is set; until this call the player stays idle and loads nothing.
        videoPlayer.prepare()
    }
}
