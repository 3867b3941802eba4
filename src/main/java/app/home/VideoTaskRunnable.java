/*
 * Deferred task for VideoSliderFragment: action 0 stops the video, and any other value starts it.
 */
package app.home;

import java.io.IOException;

public final class VideoTaskRunnable implements Runnable {
    public final VideoSliderFragment owner;
    public final int action;

    public VideoTaskRunnable(VideoSliderFragment videoSliderFragment, int i) {
        this.action = i;
        this.owner = videoSliderFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                this.owner.stopVideo();
                return;
            default:
                try {
                    this.owner.startVideo();
                    return;
                } catch (IOException e) {
                    // The IOException that startVideo can get from setDataSource is rethrown
                    // unchecked, since run cannot declare checked exceptions.
                    throw new RuntimeException(e);
                }
        }
    }
}
