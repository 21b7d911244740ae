/*
 * Prints the country, user id and registration key from a Robolectric activity for viewing by eye;
 * it asserts nothing.
 */
package com.eltarex.util;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

	@Test
	public void run() {
		// The Activity is installed before any call, as the tests do.
		UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).get();
		System.out.println("country: " + EltarexAccessLogUtility.getCountry());
		System.out.println("user id: " + EltarexAccessLogUtility.getUserId());
		System.out.println("registration key: " + EltarexAccessLogUtility.makeRegkey());
	}
}
