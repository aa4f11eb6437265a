/*
 * Draws a source bitmap through a selectable filter on a GLSurfaceView, and runs one-off offscreen
 * filter jobs on the GL thread. Other threads call setSourceBitmap, setFilterName and
 * queueBitmapProcess, which only store values and raise flags. onDrawFrame consumes them: it runs
 * any queued job, rebuilds the filter when its name is marked dirty, and uploads the texture when
 * it is not ready, before drawing. Nothing is drawn until a source bitmap has been set.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.util.Log;

import com.selfieplus.app.R;

import java.nio.IntBuffer;
import java.util.Objects;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class ImageGLRenderer implements GLSurfaceView.Renderer {
    OffscreenFilterRunner filterRunner;
    Context context;
    /**
     * Volatile because these are written from caller threads and read on the GL thread in
     * onDrawFrame.
     */
    private volatile Bitmap sourceBitmap;
    private volatile String filterName;
    private String lookupKey;
    private volatile boolean textureReady = false;
    private volatile boolean filterDirty = false;
    /**
     * -1 means no texture exists in the current GL context; onSurfaceCreated resets it so
     * onDrawFrame generates a new one.
     */
    int textureId = -1;

    FilterRenderer filterRenderer;

    /**
     * The pending-job fields are written and cleared only while holding this object's lock, in
     * queueBitmapProcess and onDrawFrame.
     */
    private Handler pendingHandler;
    private String pendingFilterName;
    private Bitmap pendingBitmap;
    private float pendingIntensity = 1.0f;
    private boolean pendingFromLookup = false;

    private boolean hasPendingBitmap = false;

    public ImageGLRenderer(Context context){
        this.context = context;
        filterRenderer = new FilterRenderer(context);
        filterName = context.getResources().getString(R.string.origin);
        lookupKey = "0";
    }

    public void release(){
        filterRenderer.release();
    }

    @Override
    public void onSurfaceCreated(GL10 gl10, EGLConfig eglConfig) {
        Log.v("ImageGLRender", "onSurfaceCreated");
        // A new surface means a new GL context, so the old texture is gone. These make the
        // next frame generate and upload a fresh one.
        textureReady = false;
        textureId = -1;
    }

    @Override
    public void onSurfaceChanged(GL10 gl10, int width, int height) {
        Log.v("ImageGLRender", "onSurfaceChanged" + width + ":" + height);
        filterRenderer.setViewSize(width, height);
        // Marking the current name dirty and then applying it rebuilds the filter for the new view
        // size; applyFilter clears the flag unless the name changed in between.
        setFilterName(filterName);
        applyFilter(filterName);
        if(lookupKey != null){
            setLookupFilter(lookupKey);
        }
    }

    @Override
    public void onDrawFrame(GL10 gl10) {
        Log.v("ImageGLRender", "onDrawFrame ....");

        // Queued bitmap work runs here so it happens on the GL thread, holding the lock that
        // queueBitmapProcess takes, so a job queued meanwhile waits and is not cleared with this one
        synchronized (this) {
            if(hasPendingBitmap){
                Log.v("ImageGLRender", "processBitmap ....");
                processBitmap(pendingBitmap, pendingFilterName, pendingIntensity, pendingHandler, pendingFromLookup);
                hasPendingBitmap = false;
                pendingBitmap = null;
                pendingFilterName = null;
                pendingHandler = null;
                pendingFromLookup = false;
            }
        }

        // Filter changes and texture uploads wait until a source bitmap exists, so a filter set
        // earlier stays dirty until then.
        if(sourceBitmap != null) {
            if(filterDirty){
                Log.v("ImageGLRender", "changeFilterName ....");
                applyFilter(filterName);
            }
            if (!textureReady) {
                Log.v("ImageGLRender", "initTexture ....");
                // The generated id is kept across bitmap changes in the same context; a new bitmap
                // is uploaded into the same texture.
                if (textureId == -1) {
                    int[] textureIds = new int[1];
                    GLES20.glGenTextures(1, textureIds, 0);
                    textureId = textureIds[0];
                }

                // If the upload does not happen, this frame draws nothing.
                if(!uploadTexture(textureId)) return;
            }


            filterRenderer.drawTexture(textureId);
        }
    }

    public void setFilterName(String fn){

        filterName = fn;
        // Only flags the change; the filter is built on the GL thread in the next onDrawFrame that
        // has a source bitmap.
        filterDirty = true;
    }

    private void applyFilter(String fn){
        Filter filter = FilterFactory.create(context, fn);
        if (filter != null) {
            filterRenderer.setFilter(filter);
        }
        // Cleared even when no filter could be made, so an unknown name is not retried every
        // frame; left set when the name changed meanwhile, so the new one is built next frame.
        filterDirty = !Objects.equals(fn, filterName);
    }

    /**
     * Unlike setFilterName, this builds and installs the lookup filter right away on the calling
     * thread.
     */
    public void setLookupFilter(String key){
        lookupKey = key;
        Filter filter = LookupFilterFactory.create(context, key);
        if(filter != null){
            filterRenderer.setLookupFilter(filter);
        }
    }

    public void setIntensity(float intensity){
        filterRenderer.setIntensity(intensity);
    }


    public void setSourceBitmap(Bitmap bmp){
        if(bmp == null){
            Log.e("ImageGLRender", "source bitmap is null");
        }else {
            sourceBitmap = bmp;
            textureReady = false;
        }
    }

    private boolean uploadTexture(int textureId){
        if(sourceBitmap == null) return false;

        // Set before the bitmap is read, so a bitmap set meanwhile clears it and is uploaded next.
        textureReady = true;
        // The converted copy is uploaded and then recycled; sourceBitmap itself is kept, so a
        // texture lost with its context can be uploaded again.
        Bitmap safeBmp = BitmapUtils.toTextureBitmap(sourceBitmap);
        TextureUtils.loadTexture(safeBmp, textureId);
        safeBmp.recycle();
        return true;
    }

    /**
     * Holds one job only: a second call before the next frame replaces the first, which then never
     * runs.
     */
    public synchronized void queueBitmapProcess(Bitmap bmp, String fn, float intensity, Handler handler, boolean fromLookup){
        pendingBitmap = bmp;
        pendingFilterName = fn;
        pendingIntensity = intensity;
        pendingHandler = handler;
        hasPendingBitmap = true;
        pendingFromLookup = fromLookup;
    }

    /**
     * Creates and deletes GL textures, so it needs a current GL context; onDrawFrame calls it on
     * the GL thread. The offscreen runner is created on first use and reused. A null bitmap or
     * name, or a name no factory recognizes, only logs an error.
     */
    public void processBitmap(Bitmap original, String fn, float intensity, Handler handler, boolean fromLookup){
        if(original != null && fn != null) {
            if(filterRunner == null) {
                filterRunner = new OffscreenFilterRunner(context);
            }
            Filter filter;
            if(fromLookup){
                 filter = LookupFilterFactory.create(context, fn);
            }else{
                 filter = FilterFactory.create(context, fn);
            }
            if(filter == null) {
                Log.e("ImageGLRender",  "No filter is created!");
            }else{
                filterRunner.setFilter(filter);
                filterRunner.setSize(original.getWidth(), original.getHeight());
                filterRunner.setIntensity(intensity);
                filterRunner.setHandler(handler);
                Bitmap safeBmp = BitmapUtils.toTextureBitmap(original);
                int textureId = TextureUtils.createTexture(safeBmp);
                safeBmp.recycle();
                filterRunner.process(textureId);
                // The temporary input texture is freed once process returns, before finish.
                GLES20.glDeleteTextures(1, IntBuffer.wrap(new int[]{textureId}));
                filterRunner.finish();

            }
        }else{
            Log.e("ImageGLRender", "source image or filter name is null");
        }
    }

    public void captureFrame(Handler handler){
        // Needs a source bitmap to have been set; its width and height are passed as the capture
        // size.
        filterRenderer.capture(handler, sourceBitmap.getWidth(), sourceBitmap.getHeight());
    }
}
