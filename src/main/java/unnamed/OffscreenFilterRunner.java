/*
 * Callers set the filter, size and handler before process and call finish afterwards; intensity
 * defaults to 1.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Handler;

/**
 * Runs one filter over a texture at a set size into a framebuffer, and sends the result to the
 * handler as the message's obj.
 */
public class OffscreenFilterRunner {
    private Filter filter;
    private int width;
    private int height;
    private float intensity = 1.0f;
    private Handler handler;
    private int[] frameBuffer;

    public OffscreenFilterRunner(Context context) {
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void process(int textureId) {
        // createFrameBuffer leaves the new buffer bound, so the draw below goes into it and
        // readBitmap reads it back.
        frameBuffer = TextureUtils.createFrameBuffer(width, height);
        GLES20.glViewport(0, 0, width, height);
        // Bitmap coordinates and the row reversal in readBitmap together keep the sent Bitmap
        // upright.
        filter.draw(textureId, intensity, true);
        handler.obtainMessage(0, TextureUtils.readBitmap(width, height)).sendToTarget();
    }

    /**
     * Releases the framebuffer and the filter, which processBitmap makes for each run.
     */
    public void finish() {
        // deleteFrameBuffer binds framebuffer 0 before deleting, so later draws go to the window.
        TextureUtils.deleteFrameBuffer(frameBuffer);
        frameBuffer = null;
        filter.release();
    }
}
