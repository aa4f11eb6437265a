/*
 * Drives ImageGLRenderer on the test thread the way GLSurfaceView's GL thread would, reading its
 * package-visible fields textureId and filterRenderer. Results reach the list only when a test
 * idles the main looper, because the handler posts to it. Log checks read the tag ImageGLRender.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.selfieplus.app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ImageGLRendererTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Bitmap> results = new ArrayList<>();
    /**
     * Collects each message's obj as a Bitmap, in arrival order.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), message -> results.add((Bitmap) message.obj));
    private ImageGLRenderer renderer;
    private String origin;

    /** Driven as GLSurfaceView drives it, on one thread, with a 40x30 source. */
    @Before
    public void drawFirstFrame() {
        origin = context.getString(R.string.origin);
        renderer = new ImageGLRenderer(context);
        renderer.setSourceBitmap(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 320, 240);
        renderer.onDrawFrame(null);
        // Clearing here keeps the first frame's log lines out of each test's checks.
        ShadowLog.clear();
    }

    private List<String> logged() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ImageGLRender")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void framesDrawThroughTheOriginFilterAndLookupZero() {
        // After one frame the source has a texture and both filters have built programs, so draw
        // has run through both.
        assertNotEquals(-1, renderer.textureId);
        assertNotEquals(0, renderer.filterRenderer.filter.program);
        assertNotEquals(0, renderer.filterRenderer.lookupFilter.program);
    }

    @Test
    public void aNewSourceReusesTheTextureUntilTheSurfaceIsRecreated() {
        int texture = renderer.textureId;
        // A new source bitmap is expected to load into the same texture id; only after
        // onSurfaceCreated, as in a new GL context, is a new id made.
        renderer.setSourceBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        renderer.onDrawFrame(null);
        assertEquals(texture, renderer.textureId);
        renderer.onSurfaceCreated(null, null);
        renderer.onDrawFrame(null);
        assertNotEquals(texture, renderer.textureId);
    }

    @Test
    public void anUnknownFilterNameKeepsTheLastFilterAndIsNotRetried() {
        Filter last = renderer.filterRenderer.filter;
        renderer.setFilterName("no such filter");
        renderer.onDrawFrame(null);
        // Two frames give only one changeFilterName log line, because a failed name is tried once,
        // not on every frame.
        renderer.onDrawFrame(null);
        assertSame(last, renderer.filterRenderer.filter);
        assertEquals(1, logged().stream().filter(m -> m.startsWith("changeFilterName")).count());
    }

    @Test
    public void anUnknownLookupKeyKeepsTheLastLookupFilter() {
        Filter last = renderer.filterRenderer.lookupFilter;
        // setLookupFilter takes effect at once, without a frame; "0" names an asset table, so it
        // gives a new filter.
        renderer.setLookupFilter("no such key");
        assertSame(last, renderer.filterRenderer.lookupFilter);
        renderer.setLookupFilter("0");
        assertNotSame(last, renderer.filterRenderer.lookupFilter);
    }

    @Test
    public void aQueuedBitmapIsFilteredAtItsOwnSize() {
        // Each result has its own bitmap's size, not the 320x240 view. The second job names "0"
        // with the flag set to true, and a result is still expected.
        renderer.queueBitmapProcess(Bitmap.createBitmap(12, 7, Bitmap.Config.ARGB_8888), origin, 0.5f, handler, false);
        renderer.onDrawFrame(null);
        renderer.queueBitmapProcess(Bitmap.createBitmap(5, 9, Bitmap.Config.ARGB_8888), "0", 0.5f, handler, true);
        renderer.onDrawFrame(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, results.size());
        assertEquals(12, results.get(0).getWidth());
        assertEquals(7, results.get(0).getHeight());
        assertEquals(5, results.get(1).getWidth());
        assertEquals(9, results.get(1).getHeight());
    }

    /** A second job, queued from another thread while the first is filtered, runs on the next frame. */
    @Test
    public void aBitmapQueuedWhileAnotherIsFilteredIsKept() throws InterruptedException {
        Bitmap second = Bitmap.createBitmap(5, 9, Bitmap.Config.ARGB_8888);
        Thread queuer = new Thread(() -> renderer.queueBitmapProcess(second, origin, 1f, handler, false));
        // sendMessageAtTime runs when the first job sends its result, inside onDrawFrame. There it
        // starts a thread that queues a second job and waits up to 200 ms, so a queue that blocks
        // during the job cannot hang the test.
        Handler queueingHandler = new Handler(Looper.getMainLooper(), message -> results.add((Bitmap) message.obj)) {
            @Override
            public boolean sendMessageAtTime(Message message, long uptimeMillis) {
                queuer.start();
                try {
                    queuer.join(200);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
                return super.sendMessageAtTime(message, uptimeMillis);
            }
        };
        renderer.queueBitmapProcess(Bitmap.createBitmap(12, 7, Bitmap.Config.ARGB_8888), origin, 1f, queueingHandler, false);
        renderer.onDrawFrame(null);
        queuer.join();
        // The second job is expected on this frame, with its 5x9 result arriving after the first.
        renderer.onDrawFrame(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, results.size());
        assertEquals(5, results.get(1).getWidth());
    }

    @Test
    public void aNullBitmapOrNameOrAnUnknownFilterIsRefused() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // processBitmap runs at once rather than on a frame, and each refusal logs exactly one
        // line, in this order.
        renderer.processBitmap(null, origin, 1f, handler, false);
        renderer.processBitmap(bitmap, null, 1f, handler, false);
        renderer.processBitmap(bitmap, "no such filter", 1f, handler, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(results.isEmpty());
        assertEquals(List.of("source image or filter name is null", "source image or filter name is null",
                "No filter is created!"), logged());
    }

    @Test
    public void captureFrameSendsABitmapOfTheSourceSize() {
        // The capture has the source's 40x30 size, not the view's 320x240.
        renderer.captureFrame(handler);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(40, results.get(0).getWidth());
        assertEquals(30, results.get(0).getHeight());
    }
}
