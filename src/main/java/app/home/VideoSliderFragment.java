/*
 * Plays one banner video in the lobby slider. startVideo runs when the fragment becomes visible:
 * it plays the selected banner's URL in the VideoView and prepares a separate MediaPlayer, whose
 * prepared listener sets the volume and starts playback. stopVideo runs on hide, pause, stop and
 * destroy. VideoClickListener handles mute and play or pause taps, and the muted flag follows the
 * mute button.
 */
package app.home;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.drawerlayout.widget.DrawerLayout;

import app.callbacks.LayoutIds;
import app.callbacks.ViewIds;

import com.rendanix.games.WDLobbyActivity;
import com.rendanix.games.model.AIOBannersResponse;
import com.rendanix.games.util.AIOApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class VideoSliderFragment extends androidx.fragment.app.Fragment {

    /**
     * 1-based slide position from the "column-count" argument; startVideo reads banners at
     * columnCount - 1, so it must be at least 1.
     */
    public int columnCount;
    public Context context;
    public VideoView videoView;
    public ImageView muteButton;
    public MediaController mediaController;
    public AudioManager audioManager;
    /**
     * Nothing in this class fills the list; it must hold at least columnCount entries before
     * startVideo runs.
     */
    public List banners = new ArrayList();
    public boolean muted;
    /**
     * Replaced on each startVideo that reaches setup, and released in onDestroy.
     */
    public MediaPlayer mediaPlayer;

    public VideoSliderFragment() {
        this.muted = false;
    }

    public final void startVideo() throws IOException {
        VideoView videoView = this.videoView;
        // Does nothing when the view is missing or already playing, so repeated visibility posts
        // do not restart the video.
        if (videoView != null && !videoView.isPlaying()) {
            int i = AIOApplication.sessionCode;
            int pageId = ((AIOBannersResponse) this.banners.get(this.columnCount - 1)).getPageId();
            // The page id maps to an expected session code: tertiaryKey gives 0, keyFive 1,
            // keyFour 2 and anything else -1. The video proceeds only when that code equals
            // AIOApplication.sessionCode; a page id equal to keyFour plays only when sessionCode
            // is 2.
            if (i == (pageId == Integer.parseInt(AIOApplication.tertiaryKey) ? 0 : pageId == Integer.parseInt(AIOApplication.keyFour) ? 2 : pageId == Integer.parseInt(AIOApplication.keyFive) ? 1 : -1)) {
                if (this.banners.size() > 0) {
                    Uri _uri = Uri.parse(((AIOBannersResponse) this.banners.get(this.columnCount - 1)).getmImageUrl());
                    this.videoView.setVideoURI(_uri);
                    // Any earlier player is released before a new one replaces it.
                    if (this.mediaPlayer != null) {
                        this.mediaPlayer.release();
                    }
                    this.mediaPlayer = new MediaPlayer();
                    this.mediaPlayer.setDataSource(this.context, _uri);
                    this.mediaPlayer.setOnPreparedListener(new VideoPreparedListener(this));
                    // Preparation finishes later on the player, whose VideoPreparedListener may
                    // start the view a second time.
                    this.mediaPlayer.prepareAsync();
                }
                Context context = this.context;
                // With the lobby drawer open or a refresh pending, the video is held paused and
                // the controls hidden; otherwise the view takes focus and starts.
                if (context instanceof WDLobbyActivity) {
                    DrawerLayout drawer = ((WDLobbyActivity) context).drawerLayout2;
                    if (drawer.isDrawerOpen(8388611) || ((WDLobbyActivity) this.context).lobbyRefreshPending) {
                        VideoView videoView2 = this.videoView;
                        if (videoView2 != null) {
                            videoView2.pause();
                        }
                        MediaController mediaController = this.mediaController;
                        if (mediaController != null) {
                            mediaController.hide();
                        }
                    } else {
                        this.videoView.requestFocus();
                        this.videoView.start();
                    }
                } else {
                    this.videoView.requestFocus();
                    this.videoView.start();
                }
                // The controller is wired after the start decision; its click listener toggles
                // between play and pause.
                this.mediaController.setOnClickListener(new VideoClickListener(this, 1));
                this.mediaController.setAnchorView(this.videoView);
                this.videoView.setMediaController(this.mediaController);
            }
        }
    }

    /**
     * Stops a playing video. One still preparing is held paused and its prepared listener dropped,
     * so it does not start once prepared. Repeated calls from onPause, onStop, onDestroy and
     * setMenuVisibility after the first have no effect.
     */
    public final void stopVideo() {
        VideoView videoView = this.videoView;
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setOnPreparedListener(null);
        }
        if (videoView != null && videoView.isPlaying()) {
            this.videoView.stopPlayback();
            MediaController mediaController = this.mediaController;
            if (mediaController != null) {
                mediaController.hide();
            }
        } else if (videoView != null) {
            videoView.pause();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.context = getContext();
        // getArguments() must be non-null and carry "column-count", or this line throws.
        this.columnCount = getArguments().getInt("column-count");
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(LayoutIds.lobby_slider_video, viewGroup, false);
        this.videoView = (VideoView) inflate.findViewById(ViewIds.video_view);
        this.mediaController = new MediaController(this.context);
        ImageView imageView = (ImageView) inflate.findViewById(ViewIds.mute_btn);
        this.muteButton = imageView;
        // The volume index is set to 5 on every view creation, the same value VideoClickListener
        // uses for unmute.
        this.audioManager = (AudioManager) this.context.getSystemService("audio");
        this.audioManager.setStreamVolume(3, 5, 4);
        this.muteButton.setOnClickListener(new VideoClickListener(this, 0));
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        // stopVideo drops the prepared listener before the player is released below.
        super.onDestroy();
        stopVideo();
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        stopVideo();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStop() {
        super.onStop();
        stopVideo();
    }

    @Override // androidx.fragment.app.Fragment
    public final void setMenuVisibility(boolean z) {
        super.setMenuVisibility(z);
        // Both branches post instead of running inline: hiding stops the video and showing
        // attempts startVideo.
        if (!z) {
            new Handler().post(new VideoTaskRunnable(this, 0));
        } else if (z) {
            new Handler().post(new VideoTaskRunnable(this, 1));
        }
    }
}
