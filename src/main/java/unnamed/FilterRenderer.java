/*
 * Runs two passes for each frame. The filter draws the source texture at full strength into an
 * offscreen stage framebuffer, then the lookup filter reads the stage's texture and draws it,
 * mixed by intensity, into the target. The stage is sized to the view, built lazily by drawTexture
 * and dropped by setViewSize and release. Both filters must be set before drawing or release.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Handler;

/**
 * Draws a texture through the filter, then through the lookup filter at the set intensity.
 * The filter draws into a framebuffer that the lookup filter reads.
 */
public class FilterRenderer {
    Filter filter;
    Filter lookupFilter;
    private float intensity = 1.0f;
    private int viewWidth;
    private int viewHeight;
    /**
     * Holds {framebuffer, texture} from TextureUtils.createFrameBuffer, or null until the next
     * drawTexture.
     */
    private int[] stage;
    /**
     * It is -1 until drawTexture, and capture draws whichever id was given last.
     */
    private int textureId = -1;

    public FilterRenderer(Context context) {
    }

    /**
     * Called on the GL thread by onSurfaceChanged, which comes before anything is made in a new
     * GL context, so deleting the old stage here is safe in a new context as in the old.
     */
    public void setViewSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        if (stage != null) {
            TextureUtils.deleteFrameBuffer(stage);
            stage = null;
        }
    }

    /**
     * A filter replaced here or in setLookupFilter is not released: the lookup filter is set from
     * the UI thread, and a replaced filter may belong to a GL context already gone.
     */
    public void setFilter(Filter filter) {
        this.filter = filter;
    }

    public void setLookupFilter(Filter filter) {
        lookupFilter = filter;
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    public void drawTexture(int textureId) {
        this.textureId = textureId;
        if (stage == null) {
            stage = TextureUtils.createFrameBuffer(viewWidth, viewHeight);
        }
        // Target 0 is the default framebuffer, which is the window surface.
        draw(stage, 0, viewWidth, viewHeight);
    }

    /**
     * Draws the last texture as drawTexture does, at the given size, and sends the result to the
     * handler as the message's obj.
     */
    public void capture(Handler handler, int width, int height) {
        int[] captureStage = TextureUtils.createFrameBuffer(width, height);
        // draw leaves output bound, so readBitmap reads the finished picture before both buffers
        // are deleted.
        int[] output = TextureUtils.createFrameBuffer(width, height);
        draw(captureStage, output[0], width, height);
        handler.obtainMessage(0, TextureUtils.readBitmap(width, height)).sendToTarget();
        TextureUtils.deleteFrameBuffer(output);
        TextureUtils.deleteFrameBuffer(captureStage);
    }

    public void release() {
        filter.release();
        lookupFilter.release();
        if (stage != null) {
            TextureUtils.deleteFrameBuffer(stage);
            stage = null;
        }
    }

    private void draw(int[] stageBuffer, int target, int width, int height) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, stageBuffer[0]);
        GLES20.glViewport(0, 0, width, height);
        // The first pass is always at full strength and uses bitmap coordinates, since the source
        // is a bitmap texture; intensity applies only in the second pass.
        filter.draw(textureId, 1.0f, true);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, target);
        lookupFilter.draw(stageBuffer[1], intensity, false);
    }
}
