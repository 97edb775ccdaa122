/*
 * Contract for a video render surface used with GSYVideoPlayer. An implementation attaches a media
 * player listener, exposes the view to place in a layout and takes GL settings: renderer, effect
 * filter and MVP matrix. It can capture a snapshot as a bitmap or save one to a directory, and it
 * frees its resources on release.
 */
package app.render;

import android.graphics.Bitmap;
import android.view.View;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotSaveListener;
import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;

import java.io.File;

public interface RenderController {

    void attachPlayer(GSYMediaPlayerListener player, boolean keepOldRender);

    View getRenderView();

    void setRenderMode(int mode);

    void setGLRenderer(GSYVideoGLViewBaseRender renderer);

    void setGLEffectFilter(GSYVideoGLView.ShaderInterface effectFilter);

    void setGLMVPMatrix(float[] MVPMatrix);

    Bitmap captureSnapshot();

    void saveSnapshot(File destDir, boolean withPlayPause, GSYVideoShotSaveListener callback);

    void releaseRender();
}
