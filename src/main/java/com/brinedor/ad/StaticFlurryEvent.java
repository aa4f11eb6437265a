/*
 * Forwards any throwable to FlurryAgent.onError, using its class name as the id and passing
 * getMessage() on unchanged, even when it is null.
 */
package com.brinedor.ad;

import com.flurry.android.FlurryAgent;

/**
 * Reports to Flurry analytics.
 */
public class StaticFlurryEvent {
	/**
	 * Sends the throwable to Flurry's error report, keyed by its class name.
	 */
	public static void logThrowable(Throwable e){
		FlurryAgent.onError(e.getClass().getName(), e.getMessage(), e);
	}
}
