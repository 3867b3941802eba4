package app.drawing;

import android.graphics.Path;

import com.airbnb.lottie.animation.content.Content;

/**
 * Content that contributes a path (the app's copy of Lottie's PathContent, which is
 * package-private there).
 */
public interface PathContent extends Content {

    Path getPath();
}
