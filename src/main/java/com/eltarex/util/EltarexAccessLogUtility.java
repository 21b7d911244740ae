/*
 * Builds identifiers and locale data for access logging in a Unity Android app. getUserId reads a
 * stored id from default shared preferences and, when it is empty, creates one with makeRegkey and
 * commits it so later calls reuse it. makeRegkey joins a fixed prefix, the local timestamp from
 * getYmdHis and six random characters from randmoji. UnityPlayer.currentActivity must be set
 * before getUserId runs.
 */
package com.eltarex.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.unity3d.player.UnityPlayer;

import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

public class EltarexAccessLogUtility {

	public static final String prefKeyUserId = "EltarexAdUserId";
	
	public static String getCountry() {
		return Locale.getDefault().getCountry();
	}
	
	public static String getUserId() {
		Context context = UnityPlayer.currentActivity.getApplicationContext();
		String ret = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()).getString(prefKeyUserId, "");
		
		// first call: generate and persist a new id
		if (ret == null || ret.isEmpty()) {
			ret = makeRegkey();
			SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
			SharedPreferences.Editor editor = pref.edit();
			editor.putString(prefKeyUserId, ret);
			editor.commit();
		}
		
		return ret;
	}
	
	public static String getYmdHis() {
	    final Calendar c = Calendar.getInstance();
	    int y = c.get(Calendar.YEAR),
	    M = c.get(Calendar.MONTH),                                  // getmonth() 8월이 7  +1 필요 
	    d = c.get(Calendar.DATE),
	    h = c.get(Calendar.HOUR_OF_DAY),
	    m = c.get(Calendar.MINUTE),
	    s = c.get(Calendar.SECOND);
	    // Calendar months start at zero, so M+1 gives 1-12, and zero padding makes 14 digits.
	    return String.format("%04d%02d%02d%02d%02d%02d", y, M+1, d, h, m, s);  //  -> 20120510202324
	}
	
	public static String randmoji(int length) {
		// Seeding from the current milliseconds makes two calls in the same millisecond return the
		// same string.
		Random r = new Random(System.currentTimeMillis());
		String chars = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
		String msg = "";
		for ( int i = 0; i < length; i++ ) {
			int index = r.nextInt(chars.length());
			msg = msg + chars.substring(index, index + 1);
		}
		return msg;

	}
	
	/**
	 * The result is 23 characters: 3 prefix, 14 timestamp and 6 random.
	 */
	public static String makeRegkey() {
		return "AAI" + getYmdHis() + randmoji(6);
	}	
}
