/*
 * Wraps GLES20 texture and framebuffer calls, which must run on the thread that owns the GL
 * context. Every texture goes through bindTexture, which binds on the active unit and sets linear
 * filtering with edge clamping.
 */
package unnamed;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;

public class TextureUtils {
    public static int createTexture(Bitmap bitmap) {
        int[] textureIds = new int[1];
        GLES20.glGenTextures(1, textureIds, 0);
        loadTexture(bitmap, textureIds[0]);
        return textureIds[0];
    }

    public static void loadTexture(Bitmap bitmap, int textureId) {
        bindTexture(textureId);
        // Uploads with the bitmap's own size and format, replacing whatever the texture held.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
    }

    /**
     * Makes a framebuffer drawing into a new texture of the given size, and leaves it bound.
     * Returns {framebuffer, texture}.
     */
    static int[] createFrameBuffer(int width, int height) {
        int[] ids = new int[2];
        GLES20.glGenFramebuffers(1, ids, 0);
        GLES20.glGenTextures(1, ids, 1);
        bindTexture(ids[1]);
        // Null data allocates width x height RGBA storage with undefined contents, which the next
        // draw into it fills.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, ids[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, ids[1], 0);
        return ids;
    }

    static void deleteFrameBuffer(int[] ids) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        // ids[0] is deleted as the framebuffer and ids[1] as the texture, matching the layout
        // createFrameBuffer returns.
        GLES20.glDeleteFramebuffers(1, ids, 0);
        GLES20.glDeleteTextures(1, ids, 1);
    }

    /**
     * Reads the bound framebuffer into a Bitmap. glReadPixels gives the rows bottom-up, so they
     * are put back top-down.
     */
    static Bitmap readBitmap(int width, int height) {
        int rowBytes = width * 4;
        ByteBuffer pixels = ByteBuffer.allocateDirect(rowBytes * height);
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
        ByteBuffer rows = ByteBuffer.allocate(rowBytes * height);
        for (int row = height - 1; row >= 0; row--) {
            // For width 12 and height 7, rowBytes is 48 and the first pass copies bytes 288..335,
            // the top row of the picture, to the start of rows.
            pixels.limit((row + 1) * rowBytes).position(row * rowBytes);
            rows.put(pixels);
        }
        rows.rewind();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // ARGB_8888 stores each pixel as R, G, B, A bytes, the order glReadPixels wrote, so
        // copyPixelsFromBuffer needs no conversion.
        bitmap.copyPixelsFromBuffer(rows);
        return bitmap;
    }

    private static void bindTexture(int textureId) {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        // Clamping plus a min filter without mipmaps lets GLES 2.0 sample non-power-of-two sizes
        // such as 40x30.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }
}
