package app.drawing;

import java.util.ListIterator;

/**
 * Content that takes over the contents before it in its group (the app's copy of Lottie's
 * GreedyContent, which is package-private there).
 */
public interface GreedyContent {

    void absorbContent(ListIterator contents);
}
