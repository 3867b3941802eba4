package app.drawing;

import app.drawing.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the start, end and offset animations and forwards every change from them to its listeners.
 */
public final class TrimPathContent implements c_2, h3.a_2 {
    public final ArrayList listeners = new ArrayList();
    public final h3.g_2 start;
    public final h3.g_2 end;
    public final h3.g_2 offset;
    public final boolean hidden;
    public final int mergeMode;

    public TrimPathContent(m3.b_2 layer, l3.q_2 shapeTrimPath) {
        shapeTrimPath.getClass();
        this.hidden = shapeTrimPath.e;
        // MergePathsContent reads this value, and only 1 makes it register as a listener.
        this.mergeMode = shapeTrimPath.a;
        h3.e_2 createAnimation = shapeTrimPath.b.e();
        this.start = (h3.g_2) createAnimation;
        h3.e_2 createAnimation2 = shapeTrimPath.c.e();
        this.end = (h3.g_2) createAnimation2;
        h3.e_2 createAnimation3 = shapeTrimPath.d.e();
        this.offset = (h3.g_2) createAnimation3;
        layer.e(createAnimation);
        layer.e(createAnimation2);
        layer.e(createAnimation3);
        createAnimation.a(this);
        createAnimation2.a(this);
        createAnimation3.a(this);
    }

    public final void addListener(h3.a_2 listener) {
        this.listeners.add(listener);
    }

    @Override
    public final void c() {
        int i = 0;
        while (true) {
            ArrayList listeners = this.listeners;
            // The size is read again on each pass, so a listener added during notification is
            // called as well.
            if (i >= listeners.size()) {
                return;
            }
            ((h3.a_2) listeners.get(i)).c();
            i++;
        }
    }

    /**
     * This does nothing because listeners attach themselves through addListener.
     */
    @Override
    public final void d(List contentsBefore, List contentsAfter) {
    }
}
