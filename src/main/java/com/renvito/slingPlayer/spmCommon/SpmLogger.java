/*
 * Passes the app's log calls to android.util.Log at three levels (debug, error and info), keeping
 * the caller's tag so messages can be filtered by class.
 */
package com.renvito.slingPlayer.spmCommon;

import android.util.Log;

/**
 * Application wide logger: writes the messages to android.util.Log
 */
public class SpmLogger
{
	/**
	 * Logs a debug message
	 * 
	 * @param aTag - tag of the caller
	 * @param aMessage - message to log
	 */
	public static void LOGString(String aTag, String aMessage)
	{
		Log.d(aTag, aMessage);
	}

	/**
	 * Logs an error message
	 * 
	 * @param aTag - tag of the caller
	 * @param aMessage - message to log
	 */
	public static void LOGString_Error(String aTag, String aMessage)
	{
		Log.e(aTag, aMessage);
	}

	/**
	 * Logs an information message
	 * 
	 * @param aTag - tag of the caller
	 * @param aMessage - message to log
	 */
	public static void LOGString_Message(String aTag, String aMessage)
	{
		// Info level. The launcher logs its licence result through this, and the tests read that
		// line back with ShadowLog.
		Log.i(aTag, aMessage);
	}
}
