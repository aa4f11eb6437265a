/*
 * Holds a built-in table of ad placement configs for each app and looks entries up by placement
 * id. initLocalDB resets the shared static list adConfigs. It matches the running app's package
 * name against the AppPackageNames constants and calls at most one table method, which appends
 * ADData entries. getAdConfigByPos then scans that list. Each ADData turns a small integer into an
 * ADType by ordinal and rewrites its JSON text with added posId and eventName keys. initLocalDB
 * must run before any lookup, because until then the list is null and every lookup yields null.
 */
package com.brinedor.adJs;

import android.content.Context;

import com.brinedor.ad.StaticFlurryEvent;

import java.util.ArrayList;

import org.json.JSONObject;

import unnamed.AppPackageNames;

/**
 * All members are static, so one table exists per process and every caller shares it.
 */
public class YTLocalDB {
	/**
	 * Null until the first initLocalDB call, then replaced by a fresh list on each call. The list
	 * keeps insertion order, which decides which entry wins when getAdConfigByPos finds two ids
	 * that match ignoring case.
	 */
	private static ArrayList<ADData> adConfigs=null;
	
	/**
	 * Loads the built-in ad configs for the app whose package name matches.
	 * */
	public static void initLocalDB(Context context){
		try{
			// The list from an earlier call is emptied and dropped, so a second call reloads the
			// table from scratch instead of appending duplicate entries.
			if(adConfigs!=null){
				adConfigs.clear();
				adConfigs=null;
			}
			// The empty list is assigned before the package name is read. If the context is null
			// or a table method throws, the list stays empty or holds only the entries added
			// before the failure, rather than staying null.
			adConfigs=new ArrayList<ADData>();
			// Package names are compared ignoring case, and the chain stops at the first constant
			// that matches. A package that matches none of the constants leaves the list empty, so
			// every later lookup returns null.
			if(context.getPackageName().equalsIgnoreCase(AppPackageNames.WANTU)){
				initWantuLocalDB();
			}else if (context.getPackageName().equalsIgnoreCase(AppPackageNames.INSTAMAG)) {
				initInstamagLocalDB();
			}else if (context.getPackageName().equalsIgnoreCase(AppPackageNames.PIP)) {
				initPipLocalDB();
			}else if (context.getPackageName().equalsIgnoreCase(AppPackageNames.INSTABEAUTY)) {
				initInstabeautyLocalDB();
			}else if (context.getPackageName().equalsIgnoreCase(AppPackageNames.MAKEUP)) {
				initMakeupLocalDB();
			}else if (context.getPackageName().equalsIgnoreCase(AppPackageNames.SELFIEPLUS)) {
				initSelfieplusLocalDB();
			}else if (context.getPackageName().equalsIgnoreCase(AppPackageNames.PAINT_LAB)) {
				initPaintLabLocalDB();
			}else if (context.getPackageName().equalsIgnoreCase(AppPackageNames.FACE_SWAP)) {
				initFaceSwapLocalDB();
			}else if (context.getPackageName().equalsIgnoreCase(AppPackageNames.PHOTO_COLLAGE)) {
				initPhotoCollageLocalDB();
			}else if (context.getPackageName().equalsIgnoreCase(AppPackageNames.COOL_ART)) {
				initCoolArtLocalDB();
			}else if (context.getPackageName().equalsIgnoreCase(AppPackageNames.SNAP_FILTERS)) {
				initSnapFiltersLocalDB();
			}else if (context.getPackageName().equalsIgnoreCase(AppPackageNames.ENSTYLE)) {
				initEnstyleLocalDB();
			}else if (context.getPackageName().equalsIgnoreCase(AppPackageNames.LIVE_EMOJI)) {			
				initLiveEmojiLocalDB();
			}else if (context.getPackageName().equalsIgnoreCase(AppPackageNames.LIVE_EMOJI_NEW)) {
				initLiveEmojiNewLocalDB();
			}else if (context.getPackageName().equalsIgnoreCase(AppPackageNames.AURA_CAM)) {
				initAuraCamLocalDB();
			}else if (context.getPackageName().equalsIgnoreCase(AppPackageNames.MIRRORGRAM)) {
				initMirrorgramLocalDB();
			}else if (context.getPackageName().equalsIgnoreCase(AppPackageNames.CARTOON_CAM)) {
				initCartoonCamLocalDB();
			}

		}catch (Throwable e) {
			e.printStackTrace();
			StaticFlurryEvent.logThrowable(e);
		}
	}

	/**
	 * Appends twelve entries through the (int, String, String) constructor, whose first argument
	 * is an ADType ordinal. Six entries use 1 (WALL), and one each uses 2 through 7: CHARGE, FULL,
	 * GIFT, INTERSTITIAL, ICON and BANNER. Trace of the first entry: ADType.values()[1] is WALL,
	 * and its JSON gains "posId":"pos57348200272dd" and "eventName":"local_pos57348200272dd". The
	 * last two entries carry an "api" object holding an "offer" array instead of an empty array;
	 * all JSON is kept as written apart from the two added keys.
	 */
	private static void initWantuLocalDB(){
		adConfigs.add(new ADData(1, "pos57348200272dd", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"11327\",\"rate\":100},\"admob\":{\"level\":0,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(1, "pos5799f447e0003", "{\"adConfig\":{\"fb\":{\"level\":0,\"mid\":\"\",\"rate\":80},\"du\":{\"level\":100,\"mid\":\"13955\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(1, "pos57a057666c719", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(1, "pos59087c38c8e29", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"admob\":{\"level\":0,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(1, "pos597081ca32fb1", "{\"adConfig\":{\"admob\":{\"level\":100,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100},\"meta\":{}},\"api\":[]}"));
		adConfigs.add(new ADData(1, "pos597f2266542cb", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(2, "pos5735b3a08c77e", "{\"adConfig\":{\"du\":{\"level\":0,\"mid\":\"10966\",\"rate\":100},\"admob\":{\"level\":100,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100},\"meta\":{\"requestType\":1}},\"api\":[]}"));
		adConfigs.add(new ADData(3, "pos5775e32a2f2ec", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"12400\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(4, "pos5775e32a499d3", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(5, "pos5786281aa8ec0", "{\"adConfig\":{\"fb\":{\"level\":80,\"mid\":\"\",\"rate\":100},\"fbecpm2\":{\"level\":90,\"mid\":\"\",\"rate\":100},\"fbecpm\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"admob\":{\"level\":0,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(6, "pos5780a322e5178", "{\"adConfig\":{\"fb\":{\"level\":0,\"mid\":\"\",\"rate\":0},\"du\":{\"level\":100,\"mid\":\"12306\",\"rate\":100}},\"api\":{\"offer\":[]}}"));
		adConfigs.add(new ADData(7, "pos577f8077493f9", "{\"adConfig\":{\"du\":{\"level\":100,\"mid\":\"12304\",\"rate\":100}},\"api\":{\"offer\":[]}}"));
	}
	
	/**
	 * Seven entries: three of type 1 (WALL) and one each of ordinals 2, 5, 6 and 7. Only the last
	 * has an "api" object rather than an empty "api" array.
	 */
	private static void initInstamagLocalDB(){
		adConfigs.add(new ADData(1, "pos573be9d63c74f", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"11211\",\"rate\":0},\"admob\":{\"level\":0,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(1, "pos59353028ea556", "{\"adConfig\":{\"admob\":{\"level\":100,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(1, "pos59cc6b4d9db7a", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(2, "pos573bea0748526", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"10965\",\"rate\":100},\"admob\":{\"level\":0,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(5, "pos57835423de793", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"admob\":{\"level\":0,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(6, "pos57835423d43aa", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"12334\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(7, "pos57835423a7b98", "{\"adConfig\":{\"du\":{\"level\":100,\"mid\":\"12335\",\"rate\":100}},\"api\":{\"offer\":[]}}"));
	}
	
	/**
	 * Nine entries: three WALL and one each of ordinals 2 through 7. Each JSON string is parsed
	 * once, at construction. A malformed string here would leave that entry's adConfig null but
	 * would not stop the rest of the load.
	 */
	private static void initPipLocalDB(){
		adConfigs.add(new ADData(1, "pos5742cb3603bc7", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"10753\",\"rate\":0},\"admob\":{\"level\":100,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(1, "pos58f7628537add", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"admob\":{\"level\":0,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100},\"meta\":{}},\"api\":[]}"));
		adConfigs.add(new ADData(1, "pos595a3074ba46e", "{\"adConfig\":{\"admob\":{\"level\":100,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100},\"meta\":{}},\"api\":[]}"));
		adConfigs.add(new ADData(2, "pos577e46b21843b", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"10937\",\"rate\":100},\"admob\":{\"level\":90,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(3, "pos5775e3ea263c3", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"12403\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(4, "pos5775e3ea4069a", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(5, "pos578707b08a475", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"admob\":{\"level\":0,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(6, "pos578707b0ab264", "{\"adConfig\":{\"fb\":{\"level\":0,\"mid\":\"\",\"rate\":0},\"du\":{\"level\":0,\"mid\":\"12402\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(7, "pos578707b0b4f82", "{\"adConfig\":{\"du\":{\"level\":100,\"mid\":\"12401\",\"rate\":100}},\"api\":[]}"));
	}

	/**
	 * Eleven entries, seven of them WALL. Several carry a "meta" object with a "reqmode" number.
	 * Like every other key it passes through unchanged, since the only edits to the text are the
	 * added posId and eventName.
	 */
	private static void initInstabeautyLocalDB(){
		adConfigs.add(new ADData(1, "pos5742cb35e4183", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"10751\",\"rate\":100},\"admob\":{\"level\":90,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100},\"meta\":{\"reqmode\":5}},\"api\":[]}"));
		adConfigs.add(new ADData(1, "pos5954d6b25e8dc", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"admob\":{\"level\":90,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100},\"meta\":{\"reqmode\":5}},\"api\":[]}"));
		adConfigs.add(new ADData(1, "pos594bb9d078db1", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"admob\":{\"level\":90,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100},\"meta\":{\"reqmode\":4}},\"api\":[]}"));
		adConfigs.add(new ADData(1, "pos594bb9d12aada", "{\"adConfig\":{\"fbecpm\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"admob\":{\"level\":90,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100},\"meta\":{\"reqmode\":4}},\"api\":[]}"));
		adConfigs.add(new ADData(1, "pos594bb9d150160", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"admob\":{\"level\":90,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100},\"meta\":{\"reqmode\":4}},\"api\":[]}"));
		adConfigs.add(new ADData(1, "pos5935302803180", "{\"adConfig\":{\"admob\":{\"level\":100,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100},\"meta\":{}},\"api\":[]}"));
		adConfigs.add(new ADData(1, "pos5975db894f180", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"admob\":{\"level\":0,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(2, "pos577e46b1edb20", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"10961\",\"rate\":100},\"admob\":{\"level\":0,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(5, "pos57874f1ce2f05", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"admob\":{\"level\":0,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(6, "pos57874f1d1402f", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"12429\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(7, "pos57874f1d1f0d8", "{\"adConfig\":{\"du\":{\"level\":100,\"mid\":\"12428\",\"rate\":100}},\"api\":[]}"));
	}

	/**
	 * Eight entries. Unlike most tables, two WALL entries are appended after the INTERSTITIAL and
	 * ICON ones. Order only affects lookups when ids repeat, and no id repeats within this method.
	 */
	private static void initMakeupLocalDB(){
		adConfigs.add(new ADData(1, "pos5742cb36111a5", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"11328\",\"rate\":100},\"admob\":{\"level\":0,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(1, "pos591d17a96b4ec", "{\"adConfig\":{\"admob\":{\"level\":100,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(1, "pos596effa0e8148", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"admob\":{\"level\":0,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(2, "pos577e46b22082c", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"10939\",\"rate\":100},\"admob\":{\"level\":0,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(5, "pos57874ff426da9", "{\"adConfig\":{\"fbecpm\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"fbecpm2\":{\"level\":90,\"mid\":\"\",\"rate\":100},\"fb\":{\"level\":80,\"mid\":\"\",\"rate\":100},\"admob\":{\"level\":0,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(6, "pos57874ff49b6fc", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"12431\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(1, "pos58b95ef76e05d", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"admob\":{\"level\":0,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(1, "pos597b21c191aa3", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100}},\"api\":[]}"));

	}

	/**
	 * Ten entries: four WALL and one each of ordinals 2 through 7. The INTERSTITIAL entry has a
	 * different shape: its provider blocks hold a "styles" array of type, lt and rt objects
	 * instead of a "rate" key. This class stores that text without inspecting its keys.
	 */
	private static void initSelfieplusLocalDB(){
		adConfigs.add(new ADData(1, "pos5742e18fa291c", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"11744\",\"rate\":100},\"admob\":{\"level\":0,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(1, "pos59353029f0db9", "{\"adConfig\":{\"admob\":{\"level\":100,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(1, "pos57bd2e2d98fb4", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(1, "pos5981bb5e4c99c", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(2, "pos577c8452169df", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"11710\",\"rate\":100},\"admob\":{\"level\":0,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(3, "pos57751d75016a0", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"12294\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(4, "pos57751382e337e", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(5, "pos577e1b18df9d2", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"styles\":[{\"type\":\"native\",\"lt\":0,\"rt\":100},{\"type\":\"interstitial\",\"lt\":-1,\"rt\":0}]},\"admob\":{\"level\":0,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"styles\":[]}},\"api\":[]}"));
		adConfigs.add(new ADData(6, "pos577f68c82e529", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"12295\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(7, "pos57de5416c9e67", "{\"adConfig\":{\"du\":{\"level\":100,\"mid\":\"12296\",\"rate\":100}},\"api\":[]}"));


	}

	/**
	 * Ten entries in the same layout as the Selfieplus table: four WALL entries, then one each for
	 * ordinals 2 through 7.
	 */
	private static void initFaceSwapLocalDB(){
		adConfigs.add(new ADData(1, "pos574bc404e8e81", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"16276\",\"rate\":100},\"admob\":{\"level\":0,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(1, "pos57bd2e2e1c7b2", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(1, "pos595a30741a6c5", "{\"adConfig\":{\"admob\":{\"level\":100,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100},\"meta\":{}},\"api\":[]}"));
		adConfigs.add(new ADData(1, "pos5981bb5d945e1", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(2, "pos57bc33d39265e", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"18416\",\"rate\":100},\"admob\":{\"level\":0,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(3, "pos5775e53234799", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"16277\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(4, "pos5775e5324ed06", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(5, "pos57bc33d315592", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"admob\":{\"level\":0,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(6, "pos57df5f3289a0d", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"18417\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(7, "pos57df5f32aafba", "{\"adConfig\":{\"du\":{\"level\":100,\"mid\":\"18418\",\"rate\":100}},\"api\":[]}"));

	}


	/**
	 * Nine entries: five WALL, then one each for ordinals 2, 5, 6 and 7. Lookups go by position id
	 * only, never by anything inside the JSON, so entries with similar configs stay distinct.
	 */
	private static void initPaintLabLocalDB(){
		adConfigs.add(new ADData(1, "pos57bc361659c8f", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"14480\",\"rate\":100},\"admob\":{\"level\":0,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(1, "pos590c21aacbe09", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"admob\":{\"level\":0,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100},\"meta\":{}},\"api\":[]}"));
		adConfigs.add(new ADData(1, "pos58edccf7e2a76", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"admob\":{\"level\":0,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100},\"meta\":{}},\"api\":[]}"));
		adConfigs.add(new ADData(1, "pos597081c9707b7", "{\"adConfig\":{\"admob\":{\"level\":100,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100},\"meta\":{}},\"api\":[]}"));
		adConfigs.add(new ADData(1, "pos598d5fd9ddd3f", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"meta\":{}},\"api\":[]}"));
		adConfigs.add(new ADData(2, "pos57bc361703891", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"16615\",\"rate\":100},\"admob\":{\"level\":0,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(5, "pos57bc3616be110", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"admob\":{\"level\":0,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(6, "pos57c90c91da712", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"16614\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(7, "pos57df5f331d82a", "{\"adConfig\":{\"du\":{\"level\":100,\"mid\":\"16614\",\"rate\":100}},\"api\":[]}"));

	}

	/**
	 * Five entries: three WALL, one CHARGE and one INTERSTITIAL. The CHARGE entry names a "mopub"
	 * block, a key no other table here uses; the string is stored without checking which keys it
	 * holds.
	 */
	private static void initPhotoCollageLocalDB(){
		adConfigs.add(new ADData(1, "pos5742cb361b305", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"10803\",\"rate\":100},\"admob\":{\"level\":0,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(1, "pos593530293d04f", "{\"adConfig\":{\"admob\":{\"level\":100,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(1, "pos598d603f1e10f", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(2, "pos57bc3511c701a", "{\"adConfig\":{\"mopub\":{\"level\":100,\"mid\":\"00000000000000000000000000000000\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"10838\",\"rate\":100},\"admob\":{\"level\":90,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(5, "pos57bc35110fe7b", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"admob\":{\"level\":0,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100}},\"api\":[]}"));

	}

	/**
	 * Eight entries: three WALL and one each of ordinals 2 through 6; this table adds no ordinal 7
	 * (BANNER) entry.
	 */
	private static void initCoolArtLocalDB(){
		adConfigs.add(new ADData(1, "pos57c8fd11c6e2c", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"17413\",\"rate\":100},\"admob\":{\"level\":0,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(1, "pos5935302ab377f", "{\"adConfig\":{\"admob\":{\"level\":100,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(1, "pos598d600812c50", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(2, "pos57c8fd1332b81", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"17416\",\"rate\":100},\"admob\":{\"level\":0,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(3, "pos57c8fd12e68bd", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"17414\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(4, "pos57bc3617d18d1", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(5, "pos57c8fd124ffbe", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"admob\":{\"level\":0,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(6, "pos57c8fd13148a4", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"17415\",\"rate\":100}},\"api\":[]}"));

	}

	/**
	 * Nine entries: three WALL and one each of ordinals 2 through 7. Their JSON has only "fb" and
	 * "du" blocks.
	 */
	private static void initEnstyleLocalDB(){
		adConfigs.add(new ADData(1, "pos57d7b1223d4df", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"17906\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(1, "pos57d7b123c67de", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(1, "pos57d7b123e0d3b", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(2, "pos57d7b122a863b", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"17970\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(3, "pos57d7b122c7db9", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"17927\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(4, "pos57d7b122e0b6c", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(5, "pos57d7b123a8f5c", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(6, "pos57d7b1238cbfe", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"17937\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(7, "pos57d7b12370621", "{\"adConfig\":{\"du\":{\"level\":100,\"mid\":\"17959\",\"rate\":100}},\"api\":[]}"));

	}

	/**
	 * Eleven entries: five WALL and one each of ordinals 2 through 7.
	 */
	private static void initSnapFiltersLocalDB(){
		adConfigs.add(new ADData(1, "pos57d7b1be7824c", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"17991\",\"rate\":100},\"admob\":{\"level\":0,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(1, "pos5935302c5baed", "{\"adConfig\":{\"admob\":{\"level\":100,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(1, "pos57d7b1c034378", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(1, "pos57d7b1c0511b9", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(1, "pos5981bb5e29ff3", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(2, "pos57d7b1bf601e9", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"17994\",\"rate\":100},\"admob\":{\"level\":0,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(3, "pos57d7b1bf8008f", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"17992\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(4, "pos57d7b1bf9d6e6", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(5, "pos57d7b1c016294", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"admob\":{\"level\":0,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(6, "pos57d7b1bfd5b5f", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"17993\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(7, "pos57d7b1bfbbe29", "{\"adConfig\":{\"du\":{\"level\":100,\"mid\":\"17995\",\"rate\":100}},\"api\":[]}"));

	}

	/**
	 * Nine entries: three WALL and one each of ordinals 2 through 7.
	 */
	private static void initLiveEmojiLocalDB(){
		adConfigs.add(new ADData(1, "pos57d9164630a11", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"18001\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(1, "pos57d91647714c7", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"18006\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(1, "pos57d916478ff36", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(2, "pos57d91646a6f39", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"18005\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(3, "pos57d91646c5cd3", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"18002\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(4, "pos57d91646e43e6", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(5, "pos57d9164752d32", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(6, "pos57d9164732047", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"18003\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(7, "pos57d916471223b", "{\"adConfig\":{\"du\":{\"level\":100,\"mid\":\"18004\",\"rate\":100}},\"api\":[]}"));
	}
	/**
	 * Six entries, one for each ordinal from 1 to 7 except 4 (GIFT).
	 */
	private static void initAuraCamLocalDB(){
		adConfigs.add(new ADData(1, "pos58256ed71ebce", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"65889\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(2, "pos58256ed7ac8e0", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"65892\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(3, "pos58256ed7d0241", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"65890\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(5, "pos58256ed842b56", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(6, "pos58256ed823c2b", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"du\":{\"level\":0,\"mid\":\"65894\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(7, "pos58256ed7f39ea", "{\"adConfig\":{\"du\":{\"level\":100,\"mid\":\"66249\",\"rate\":100}},\"api\":[]}"));
	}

	/**
	 * Only two entries, one WALL and one ICON, so any other id returns null for this app.
	 */
	private static void initMirrorgramLocalDB(){
		adConfigs.add(new ADData(1, "pos586f6853ee5ba", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(6, "pos586f685476e1d", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100}},\"api\":[]}"));
	}

	/**
	 * Four entries, with ordinals 1, 2, 5 and 6 (WALL, CHARGE, INTERSTITIAL, ICON).
	 */
	private static void initCartoonCamLocalDB(){
		adConfigs.add(new ADData(1, "pos58afd10821f54", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"admob\":{\"level\":0,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(2, "pos58afd108d2c18", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"admob\":{\"level\":0,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(5, "pos58afd10965232", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100},\"admob\":{\"level\":0,\"mid\":\"ca-app-pub-0000000000000000/0000000000\",\"rate\":100}},\"api\":[]}"));
		adConfigs.add(new ADData(6, "pos58afd10941f54", "{\"adConfig\":{\"fb\":{\"level\":100,\"mid\":\"\",\"rate\":100}},\"api\":[]}"));
	}
	/**
	 * Adds nothing, so for the LIVE_EMOJI_NEW package the list stays empty and getAdConfigByPos
	 * returns null for every id.
	 */
	private static void initLiveEmojiNewLocalDB(){

	}


	/**
	 * Scans adConfigs in order, ignoring case, and returns the first entry whose posId matches. It
	 * returns null when the list is null or empty, when no entry matches, or when the scan throws.
	 * Example: with the Wantu table loaded, "POS57348200272DD" matches its first entry. The result
	 * is the stored object itself, so changes to its public fields show up in later lookups.
	 */
	public static ADData getAdConfigByPos(String posId){
		ADData data = null;
		try {

			// A null list (initLocalDB not yet called) and an empty one (no table for the package)
			// both skip the loop and fall through to return data, which is still null.
			if(adConfigs!=null&&adConfigs.size()>0){
				for(int i=0;i<adConfigs.size();i++){
					data=adConfigs.get(i);
					// A null posId argument never matches, since equalsIgnoreCase returns false
					// for null. An entry whose own posId were null would throw here and end in the
					// catch.
					if(data.posId.equalsIgnoreCase(posId)){
						return data;
					}
			}
				// Reached only after the whole list was scanned without a match.
				return null;
			}
		}catch (Throwable e) {
			e.printStackTrace();
			StaticFlurryEvent.logThrowable(e);
			data = null;
		}
		// Reached only when the list was null or empty, so data was never assigned, or after the
		// catch reset it to null.
		return data;
	}


	/**
	 * One placement entry: its id, its ADType and its JSON config text. Every constructor parses
	 * the given JSON, adds "posId" and "eventName" keys, and stores the re-serialized string. If
	 * parsing or editing throws, adConfig becomes null while posId and adType keep their values,
	 * so readers of adConfig must expect null.
	 */
	public static class ADData{
		/**
		 * Key for getAdConfigByPos, compared ignoring case.
		 */
		public String posId;
		public ADType adType;
		/**
		 * JSON text after the constructor's edits, or null when those edits failed.
		 */
		public String adConfig;

		/**
		 * Unlike the two index-based constructors, this one builds eventName from the type's name;
		 * for example, ADType.FULL gives "local_FULL". A null adType throws inside the try, so
		 * adConfig ends up null.
		 */
		public ADData(String posId,ADType adType,String adConfig) {
			super();
			this.posId = posId;
			this.adType = adType;
			this.adConfig = adConfig;
			try {
				// Parsing the raw text is what validates it. A malformed string makes the
				// constructor throw a JSONException, which the catch below handles.
				JSONObject jsob = new JSONObject(this.adConfig);
				// A non-null posId replaces any posId already in the JSON, so the stored text
				// carries the id given to the constructor.
				jsob.put("posId", posId);
				jsob.put("eventName", "local_"+this.adType.name());
				// toString re-serializes the parsed object, so the stored text is compact JSON
				// rather than the literal passed in.
				this.adConfig = jsob.toString();

			}catch (Throwable e) {
				this.adConfig = null;
				e.printStackTrace();
				StaticFlurryEvent.logThrowable(e);
			}

		}

		/**
		 * Same as the (int, String, String) constructor with the first two arguments swapped;
		 * eventName is "local_" plus posId.
		 */
		public ADData(String posId,int typeIndex,String adConfig){
			this.posId = posId;
			// values() is indexed by ordinal, so typeIndex must be 0 to 7. This line sits outside
			// the try, so an index out of range throws ArrayIndexOutOfBoundsException out of the
			// constructor instead of setting adConfig to null.
			this.adType = ADType.values()[typeIndex];
			this.adConfig = adConfig;
			try {
				JSONObject jsob = new JSONObject(this.adConfig);
				jsob.put("posId", posId);
				jsob.put("eventName", "local_"+this.posId);
				this.adConfig = jsob.toString();

			}catch (Throwable e) {
				this.adConfig = null;
				e.printStackTrace();
				StaticFlurryEvent.logThrowable(e);
			}
		}
		
		/**
		 * Every table method in this class uses this form: first an ADType ordinal, then the
		 * position id, then the JSON.
		 */
		public ADData(int typeIndex,String posId,String adConfig) {
			super();
			this.posId = posId;
			// Ordinal lookup: 1 gives WALL and 7 gives BANNER. An index outside 0 to 7 throws here
			// before the try. Inside initLocalDB, that ends the load at this entry.
			this.adType = ADType.values()[typeIndex];
			this.adConfig = adConfig;
			try {
				JSONObject jsob = new JSONObject(this.adConfig);
				jsob.put("posId", posId);
				// Trace: posId "pos586f6853ee5ba" gives eventName "local_pos586f6853ee5ba".
				jsob.put("eventName", "local_"+this.posId);
				this.adConfig = jsob.toString();

			}catch (Throwable e) {
				this.adConfig = null;
				e.printStackTrace();
				StaticFlurryEvent.logThrowable(e);
			}

		}
	
		
	}
	/**
	 * local db adtype.
	 * */
	public static enum ADType{
		/**
		 * Ordinal 0; no table in this class passes index 0. The declaration order of these
		 * constants is part of the data, because the tables pick types by ordinal. Inserting or
		 * reordering a constant would shift the type of every entry.
		 */
		NONE,
		/**
		 * 广告墙广告.
		 * */
		WALL,
		/**
		 * Ordinal 2, the CHARGE type of each table's single index-2 entry.
		 */
		CHARGE,
		/**
		 * 全屏广告.
		 * */
		FULL,
		/**
		 * Ordinal 4; tables that skip index 4 have no GIFT entry.
		 */
		GIFT,
		/**
		 * 插页广告.
		 * */
		INTERSTITIAL,
		/**
		 * 图标广告.
		 * */
		ICON,
		/**
		 * 横幅广告.
		 * */
		BANNER,

	}
	
	

	/**
	 * Its ordinals run from 0 (SAVE_INTER) to 2 (MATERIAL_INTER). The constructors map integers
	 * only to ADType, not to this enum.
	 */
	public static enum ADType_Inter{
		/**
		 * 保存插页广告.
		 * */
		SAVE_INTER,
	    /**
		 * 相册插页广告.
		 * */
		ALBUM_INTER,

		/**
		 * material广告.
		 * */
		MATERIAL_INTER,

	}
}
