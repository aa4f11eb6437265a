/*
 * Builds one GLSL program per Filter from a fixed vertex shader and a fragment shader made of
 * head, filter function and main, then draws a full-target quad with it. The program and
 * table-texture ids are made lazily in draw on the GL thread and set to 0 by release, after which
 * the next draw rebuilds both. Unit 0 carries the input and unit 1 the table, and the caller binds
 * the target framebuffer and viewport first.
 */
package unnamed;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * A shader program that draws a texture over the whole target. Its GLSL function
 * vec4 filter(vec4 color) gives the filtered colour, which the intensity weights against the
 * original. A lookup filter also samples its table, uploaded as lookupTexture.
 */
public class Filter {
    /**
     * With this pass-through function the mix in main returns the input colour at any intensity.
     */
    static final String ORIGIN = "vec4 filter(vec4 color) { return color; }\n";

    // A 512x512 table of 8x8 tiles of 64x64: blue picks the tile, red and green the cell.
    static final String LOOKUP =
            "vec4 filter(vec4 color) {\n" +
            "    float blue = color.b * 63.0;\n" +
            "    vec2 quad1 = vec2(mod(floor(blue), 8.0), floor(floor(blue) / 8.0));\n" +
            "    vec2 quad2 = vec2(mod(ceil(blue), 8.0), floor(ceil(blue) / 8.0));\n" +
            "    vec2 cell = 0.5 + color.rg * 63.0;\n" +
            "    vec4 new1 = texture2D(lookupTexture, (quad1 * 64.0 + cell) / 512.0);\n" +
            "    vec4 new2 = texture2D(lookupTexture, (quad2 * 64.0 + cell) / 512.0);\n" +
            "    return vec4(mix(new1.rgb, new2.rgb, fract(blue)), color.a);\n" +
            "}\n";

    /**
     * In LOOKUP above, blue 0.5 gives 31.5, so tiles 31 at (7, 3) and 32 at (0, 4) are read and
     * mixed half and half. Red and green scale to 0.5..63.5, which are texel centres within a
     * tile, and the linear filtering that TextureUtils sets blends neighbouring cells. Blue needs
     * the explicit mix because its two tiles are not adjacent.
     */
    private static final String VERTEX_SHADER =
            "attribute vec4 position;\n" +
            "attribute vec2 inputTextureCoordinate;\n" +
            "varying vec2 textureCoordinate;\n" +
            "void main() {\n" +
            "    gl_Position = position;\n" +
            "    textureCoordinate = inputTextureCoordinate;\n" +
            "}\n";

    /**
     * Every filter declares lookupTexture, so any filter function may sample it; intensity 0 keeps
     * the input colour and 1 gives the filtered one.
     */
    private static final String FRAGMENT_HEAD =
            "precision mediump float;\n" +
            "varying vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform sampler2D lookupTexture;\n" +
            "uniform float intensity;\n";

    private static final String FRAGMENT_MAIN =
            "void main() {\n" +
            "    vec4 color = texture2D(inputImageTexture, textureCoordinate);\n" +
            "    gl_FragColor = mix(color, filter(color), intensity);\n" +
            "}\n";

    /**
     * Corners in the order bottom-left, bottom-right, top-left, top-right, which GL_TRIANGLE_STRIP
     * turns into two triangles covering clip space.
     */
    private static final FloatBuffer CUBE = floats(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f);
    // A texture loaded from a bitmap holds its top row at t = 0, a framebuffer's its bottom row.
    private static final FloatBuffer BITMAP_COORDS = floats(0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f);
    private static final FloatBuffer FRAMEBUFFER_COORDS = floats(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f);

    private final String filterFunction;
    private final Bitmap lookupTable;
    /**
     * It is 0 until draw builds the program and again after release; ImageGLRendererTest reads it.
     */
    int program = 0;
    /**
     * It stays 0 when there is no table, so unit 1 then has texture 0 bound; ORIGIN never samples
     * it.
     */
    private int lookupTextureId = 0;

    public Filter(String filterFunction, Bitmap lookupTable) {
        this.filterFunction = filterFunction;
        this.lookupTable = lookupTable;
    }

    /**
     * Draws the texture into the bound framebuffer. The program and the table's texture are made
     * here, on the GL thread, at first use.
     */
    public void draw(int textureId, float intensity, boolean fromBitmap) {
        if (program == 0) {
            program = createProgram(FRAGMENT_HEAD + filterFunction + FRAGMENT_MAIN);
            if (lookupTable != null) {
                lookupTextureId = TextureUtils.createTexture(lookupTable);
            }
        }
        GLES20.glUseProgram(program);
        int position = GLES20.glGetAttribLocation(program, "position");
        int coordinate = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, CUBE);
        GLES20.glEnableVertexAttribArray(coordinate);
        // fromBitmap picks the coordinate set that keeps the picture upright for the texture's row
        // order.
        GLES20.glVertexAttribPointer(coordinate, 2, GLES20.GL_FLOAT, false, 0,
                fromBitmap ? BITMAP_COORDS : FRAMEBUFFER_COORDS);

        // Unit 1 is set up first and unit 0 last, so GL_TEXTURE0 stays active after draw;
        // TextureUtils binds on the active unit and would otherwise replace the table binding.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, lookupTextureId);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "lookupTexture"), 1);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "inputImageTexture"), 0);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "intensity"), intensity);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(coordinate);
    }

    public void release() {
        GLES20.glDeleteProgram(program);
        program = 0;
        if (lookupTextureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{lookupTextureId}, 0);
            lookupTextureId = 0;
        }
    }

    private static int createProgram(String fragmentShader) {
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compileShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShader));
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        // A failed link is only logged; the id is still returned and kept, so draw does not try
        // again.
        if (status[0] == 0) {
            Log.e("Filter", "link failed: " + GLES20.glGetProgramInfoLog(program));
        }
        return program;
    }

    private static int compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            Log.e("Filter", "compile failed: " + GLES20.glGetShaderInfoLog(shader));
        }
        // Flagged for deletion now, the shader goes once the program that holds it is deleted.
        GLES20.glDeleteShader(shader);
        return shader;
    }

    private static FloatBuffer floats(float... values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
