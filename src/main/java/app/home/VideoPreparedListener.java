/*
 * Runs when the slider's MediaPlayer finishes preparing. It sets the volume index to 5 and shows
 * the unmute icon, then starts the video view. If the lobby host has its drawer open or a refresh
 * pending, it instead pauses the view and hides the controls.
 */
package app.home;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.drawerlayout.widget.DrawerLayout;

import app.callbacks.DrawableRes;

import com.rendanix.games.WDLobbyActivity;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final VideoSliderFragment owner;
    public VideoPreparedListener(VideoSliderFragment videoSliderFragment) {
        this.owner = videoSliderFragment;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        VideoSliderFragment videoSliderFragment = this.owner;
        // Volume index 5 matches the unmute value in VideoClickListener.
        videoSliderFragment.audioManager.setStreamVolume(3, 5, 4);
        videoSliderFragment.muteButton.setImageResource(DrawableRes.unmute_icon);
        Context context = videoSliderFragment.context;
        // Only a WDLobbyActivity host can hold playback back; with any other host the video starts
        // at once.
        if (context instanceof WDLobbyActivity) {
            DrawerLayout drawer = ((WDLobbyActivity) context).drawerLayout2;
            if (drawer.isDrawerOpen(8388611) || ((WDLobbyActivity) videoSliderFragment.context).lobbyRefreshPending) {
                VideoView videoView = videoSliderFragment.videoView;
                if (videoView != null) {
                    videoView.pause();
                }
                MediaController mediaController = videoSliderFragment.mediaController;
                if (mediaController != null) {
                    mediaController.hide();
                }
                return;
            }
        }
        videoSliderFragment.videoView.start();
    }
}
