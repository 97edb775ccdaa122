package app.render;

import android.graphics.Bitmap;
import android.view.View;

import b.g.a.h.e_2;
import b.g.a.h.f_2;
import b.g.a.k.c.b_2;

import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;

import java.io.File;

/**
 * Contract for the video render surface: binds a player, exposes its view, applies GL settings and
 * takes snapshots.
 */
public interface RenderController {

    void attachPlayer(e_2 player, boolean keepOldRender);

    View getRenderView();

    void setRenderMode(int mode);

    void setGLRenderer(b_2 mGLThumbRender);

    void setGLEffectFilter(GSYVideoGLView.c effectFilter);

    void setGLMVPMatrix(float[] MVPMatrix);

    Bitmap captureSnapshot();

    void saveSnapshot(File destDir, boolean withPlayPause, f_2 callback);

    /**
     * Frees the render surface; call when the player is torn down.
     */
    void releaseRender();
}
