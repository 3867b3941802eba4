/*
 * Click handler for the video slider. Action 0 toggles mute on the mute button, and any other
 * action toggles between play and pause on the video view.
 */
package app.home;

import android.view.View;

import app.callbacks.DrawableRes;

public final class VideoClickListener implements View.OnClickListener {

    public final VideoSliderFragment owner;
    public final int action;

    public VideoClickListener(VideoSliderFragment videoSliderFragment, int i) {
        this.action = i;
        this.owner = videoSliderFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                VideoSliderFragment videoSliderFragment = this.owner;
                // Mute toggles only once startVideo has created a MediaPlayer; before that, taps
                // do nothing.
                if (videoSliderFragment.mediaPlayer != null) {
                    if (videoSliderFragment.muted) {
                        // Unmuting sets the stream volume index to 5, the same value onCreateView
                        // sets, and muting sets it to 0.
                        videoSliderFragment.audioManager.setStreamVolume(3, 5, 4);
                        videoSliderFragment.muteButton.setImageResource(DrawableRes.unmute_icon);
                    } else {
                        videoSliderFragment.audioManager.setStreamVolume(3, 0, 4);
                        videoSliderFragment.muteButton.setImageResource(DrawableRes.mute_icon);
                    }
                    // The flag flips after the volume change, so it records the state just
                    // applied.
                    videoSliderFragment.muted = !videoSliderFragment.muted;
                    return;
                }
                return;
            default:
                VideoSliderFragment videoSliderFragment2 = this.owner;
                // Pausing keeps the position, so the next tap resumes from there.
                if (videoSliderFragment2.videoView.isPlaying()) {
                    videoSliderFragment2.videoView.pause();
                    return;
                } else {
                    videoSliderFragment2.videoView.start();
                    return;
                }
        }
    }
}
