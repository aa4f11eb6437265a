/*
 * Holds constant package-name strings, one per app. YTLocalDBTest sets a context's package name to
 * WANTU upper-cased and still expects that app's rows, so YTLocalDB is expected to match these
 * names without regard to case.
 */
package unnamed;

/**
 * Package names of the apps that YTLocalDB has built-in ad configs for, one for each table.
 */
public class AppPackageNames {
    /**
     * Changing a value changes which package gets its table, and the test's lookup of
     * pos57348200272dd depends on this one.
     */
    public static final String WANTU = "com.wantu.app";
    public static final String INSTAMAG = "com.instamag.app";
    public static final String PIP = "com.pip.app";
    public static final String INSTABEAUTY = "com.instabeauty.app";
    public static final String MAKEUP = "com.makeup.app";
    public static final String SELFIEPLUS = "com.selfieplus.app";
    public static final String PAINT_LAB = "com.paintlab.app";
    public static final String FACE_SWAP = "com.faceswap.app";
    public static final String PHOTO_COLLAGE = "com.photocollage.app";
    public static final String COOL_ART = "com.coolart.app";
    public static final String SNAP_FILTERS = "com.snapfilters.app";
    public static final String ENSTYLE = "com.enstyle.app";
    public static final String LIVE_EMOJI = "com.liveemoji.app";
    public static final String LIVE_EMOJI_NEW = "com.liveemojinew.app";
    public static final String AURA_CAM = "com.auracam.app";
    public static final String MIRRORGRAM = "com.mirrorgram.app";
    public static final String CARTOON_CAM = "com.cartooncam.app";
}
