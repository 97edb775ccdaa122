/*
 * Callbacks for a drawing surface that becomes available, changes size, is destroyed or is
 * updated.
 */
package app.render.surface;

import android.view.Surface;

public interface SurfaceListener {


    void onSurfaceAvailable(Surface surface);

    void onSurfaceSizeChanged(Surface surface, int width, int height);

    boolean onSurfaceDestroyed(Surface surface);

    void onSurfaceUpdated(Surface surface);


}
