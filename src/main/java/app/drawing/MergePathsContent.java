package app.drawing;

import android.graphics.Path;

import e3.v_2;

import app.drawing.c_2;
import app.drawing.m_2;

import app.dispatch.t0_2;

import java.util.ArrayList;
import java.util.List;

public final class MergePathsContent implements m_2, h3.a_2 {
    public final Path path = new Path();
    public final t0_2 mergeHelper = new t0_2(13);
    public final boolean hidden;
    public final v_2 drawable;
    public final h3.e_2 shape;
    /**
     * This is true once path holds a built result, and c() clears it so the next g() rebuilds.
     */
    public boolean pathDirty;

    public MergePathsContent(v_2 lottieDrawable, m3.b_2 layer, l3.o_2 mergePaths) {
        mergePaths.getClass();
        this.hidden = mergePaths.d;
        this.drawable = lottieDrawable;
        h3.e_2 createAnimation = mergePaths.c.e();
        this.shape = createAnimation;
        layer.e(createAnimation);
        createAnimation.a(this);
    }

    @Override
    public final void c() {
        this.pathDirty = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void d(List contentsBefore, List contentsAfter) {
        int i = 0;
        while (true) {
            ArrayList contents = (ArrayList) contentsBefore;
            if (i >= contents.size()) {
                return;
            }
            c_2 content = (c_2) contents.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPathContent = (TrimPathContent) content;
                int mode = trimPathContent.mergeMode;
                // Only trim paths with mergeMode 1 are kept, and they notify this object on
                // change. Each call to d appends again.
                if (mode == 1) {
                    ((List) this.mergeHelper.b).add(trimPathContent);
                    trimPathContent.addListener(this);
                }
            }
            i++;
        }
    }

    @Override
    public final Path g() {
        boolean cached = this.pathDirty;
        Path path = this.path;
        if (cached) {
            return path;
        }
        path.reset();
        // A hidden merge yields an empty path, which is still cached.
        if (this.hidden) {
            this.pathDirty = true;
            return path;
        }
        path.set((Path) this.shape.f());
        // Even-odd fill is set before mergeHelper.h sees the path.
        path.setFillType(Path.FillType.EVEN_ODD);
        this.mergeHelper.h(path);
        this.pathDirty = true;
        return path;
    }
}
