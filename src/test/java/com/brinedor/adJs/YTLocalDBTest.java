/*
 * Checks YTLocalDB, whose ad-config table is static state chosen by the context's package name, so
 * each test that reads rows calls initLocalDB first. inPackage gives the application context with
 * only getPackageName changed.
 */
package com.brinedor.adJs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import com.brinedor.adJs.YTLocalDB.ADData;
import com.brinedor.adJs.YTLocalDB.ADType;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import unnamed.AppPackageNames;

@RunWith(RobolectricTestRunner.class)
public class YTLocalDBTest {
	private static Context inPackage(String packageName){
		return new ContextWrapper(RuntimeEnvironment.getApplication()){
			@Override
			public String getPackageName(){
				return packageName;
			}
		};
	}

	@Test
	public void loadsTheAppsOwnTableAndFindsRowsById() throws Exception{
		YTLocalDB.initLocalDB(RuntimeEnvironment.getApplication());
		// An upper-case id finds the row stored in lower case, and its JSON carries posId and an
		// eventName of local_ plus posId.
		ADData data=YTLocalDB.getAdConfigByPos("POS57DE5416C9E67");
		assertEquals(ADType.BANNER, data.adType);
		JSONObject json=new JSONObject(data.adConfig);
		assertEquals("pos57de5416c9e67", json.getString("posId"));
		assertEquals("local_pos57de5416c9e67", json.getString("eventName"));
		assertEquals("12296", json.getJSONObject("adConfig").getJSONObject("du").getString("mid"));
		assertNull(YTLocalDB.getAdConfigByPos("pos0000000000000"));
	}

	@Test
	public void anotherPackageReplacesTheTableAndAnUnknownOneEmptiesIt(){
		YTLocalDB.initLocalDB(RuntimeEnvironment.getApplication());
		// The upper-cased name still selects this table, and loading it drops the first table's
		// rows instead of merging them.
		YTLocalDB.initLocalDB(inPackage(AppPackageNames.WANTU.toUpperCase()));
		assertEquals("pos57348200272dd", YTLocalDB.getAdConfigByPos("pos57348200272dd").posId);
		assertNull(YTLocalDB.getAdConfigByPos("pos57de5416c9e67"));

		// A package with no table leaves no rows at all.
		YTLocalDB.initLocalDB(inPackage("com.example.other"));
		assertNull(YTLocalDB.getAdConfigByPos("pos57348200272dd"));
	}

	@Test
	public void constructorsNameTheEventAndReportBadJson() throws Exception{
		// Built from a type, eventName is local_ plus the type's name.
		assertEquals("local_BANNER", new JSONObject(new ADData("p1", ADType.BANNER, "{}").adConfig).getString("eventName"));
		// Index 6 gives ICON; the JSON's posId is overwritten with p2, and eventName follows it.
		ADData byIndex=new ADData("p2", 6, "{\"posId\":\"old\"}");
		assertEquals(ADType.ICON, byIndex.adType);
		assertEquals("p2", new JSONObject(byIndex.adConfig).getString("posId"));
		assertEquals("local_p2", new JSONObject(byIndex.adConfig).getString("eventName"));

		// With the log cleared, the first FlurryAgent entry must be the JSONException from the
		// broken JSON, which leaves adConfig null.
		ShadowLog.clear();
		assertNull(new ADData(3, "p3", "{not json").adConfig);
		assertTrue(ShadowLog.getLogsForTag("FlurryAgent").get(0).throwable instanceof org.json.JSONException);
	}
}
