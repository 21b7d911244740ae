/*
 * Robolectric tests of the access-log utility: the user id keeps its first value, the country
 * tracks the default locale, the registration key embeds the current time, and randmoji returns
 * alphanumeric strings of the asked length.
 */
package com.eltarex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class EltarexAccessLogUtilityTest {

	@Test
	public void userIdIsMadeOnceAndKept() throws InterruptedException {
		UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).get();
		String id = EltarexAccessLogUtility.getUserId();
		// The id is AAI, then a 14-digit yyyyMMddHHmmss time, then six alphanumerics: 3 + 14 + 6 =
		// 23 characters.
		assertTrue(id, id.matches("AAI\\d{14}[0-9a-zA-Z]{6}"));
		Thread.sleep(2); // an id made anew a moment later would differ
		assertEquals(id, EltarexAccessLogUtility.getUserId());
	}

	@Test
	public void countryFollowsDefaultLocale() {
		Locale.setDefault(Locale.KOREA);
		assertEquals("KR", EltarexAccessLogUtility.getCountry());
	}

	@Test
	public void regkeyHoldsCurrentTime() {
		SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss");
		String before = f.format(new Date());
		String key = EltarexAccessLogUtility.makeRegkey();
		// Characters 3 to 16 are the time stamp that follows AAI.
		String time = key.substring(3, 17);
		assertTrue(key.startsWith("AAI") && key.length() == 23);
		// Fixed-width digit strings compare in time order, so the key's time must fall between the
		// two readings.
		assertTrue(time.compareTo(before) >= 0 && time.compareTo(f.format(new Date())) <= 0);
	}

	@Test
	public void randmojiGivesLengthCharactersOfItsAlphabet() {
		assertEquals("", EltarexAccessLogUtility.randmoji(0));
		assertTrue(EltarexAccessLogUtility.randmoji(40).matches("[0-9a-zA-Z]{40}"));
	}
}
