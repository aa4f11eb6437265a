/*
 * Reads its inputs from the system properties positions, size (as WxH), filter, intensity, png and
 * lookup, and a missing one ends the run with an exception. It prints each listed position's ad
 * row, then runs one frame, one queued bitmap job and one capture through ImageGLRenderer.
 */
package com.selfieplus.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.brinedor.adJs.YTLocalDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import unnamed.ImageGLRenderer;

/**
 * The start: does the host's part for both parts, as the app and as GLSurfaceView's GL thread.
 * Not in the default test run; the README gives its command and input.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {
    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        // Sends every Android log line, including the renderer's, to standard output.
        ShadowLog.stream = System.out;

        YTLocalDB.initLocalDB(context);
        for (String posId : System.getProperty("positions").split(",")) {
            YTLocalDB.ADData data = YTLocalDB.getAdConfigByPos(posId);
            System.out.println(posId + " -> " + (data == null ? "null" : data.adType + " " + data.adConfig));
        }

        // This runs only when the main looper is idled at the end, so these lines print after
        // release.
        Handler handler = new Handler(Looper.getMainLooper(), message -> {
            Bitmap bitmap = (Bitmap) message.obj;
            System.out.println("handler got a " + bitmap.getWidth() + "x" + bitmap.getHeight() + " Bitmap");
            return true;
        });
        String[] size = System.getProperty("size").split("x");
        String filterName = System.getProperty("filter");
        float intensity = Float.parseFloat(System.getProperty("intensity"));
        Bitmap source = BitmapFactory.decodeFile(System.getProperty("png"));
        ImageGLRenderer renderer = new ImageGLRenderer(context);
        renderer.setSourceBitmap(source);
        // Follows the same order as GLSurfaceView, created and then changed before any frame; the
        // GL10 and EGLConfig arguments are null.
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, Integer.parseInt(size[0]), Integer.parseInt(size[1]));
        renderer.setFilterName(filterName);
        renderer.setLookupFilter(System.getProperty("lookup"));
        renderer.setIntensity(intensity);
        renderer.onDrawFrame(null);
        renderer.queueBitmapProcess(source, filterName, intensity, handler, false);
        // This frame runs the queued job and sends its Bitmap to the handler.
        renderer.onDrawFrame(null);
        renderer.captureFrame(handler);
        renderer.release();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
