package unnamed;

/**
 * Package names of the apps that YTLocalDB has built-in ad configs for, one for each table.
 */
public class dm {
    public static final String e = "com.wantu.app";
    public static final String c = "com.instamag.app";
    public static final String i = "com.pip.app";
    public static final String f = "com.instabeauty.app";
    public static final String q = "com.makeup.app";
    public static final String s = "com.selfieplus.app";
    public static final String M = "com.paintlab.app";
    public static final String D = "com.faceswap.app";
    public static final String u = "com.photocollage.app";
    public static final String O = "com.coolart.app";
    public static final String E = "com.snapfilters.app";
    public static final String J = "com.enstyle.app";
    public static final String P = "com.liveemoji.app";
    public static final String Q = "com.liveemojinew.app";
    public static final String T = "com.auracam.app";
    public static final String Y = "com.mirrorgram.app";
    public static final String Z = "com.cartooncam.app";
}
