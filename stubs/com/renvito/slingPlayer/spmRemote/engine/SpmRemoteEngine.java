/*
 * STAND-IN: the engine that drives the remote control of the connected device, which can't be
 * had here. The connected device offers no remote command until a test hands the stand-in the
 * device's commands through setDeviceCommands.
 */
package com.renvito.slingPlayer.spmRemote.engine;

public class SpmRemoteEngine
{
	/** The one engine */
	private static final SpmRemoteEngine mInstance = new SpmRemoteEngine();
	/** Remote commands the connected device offers */
	private String[] mRemoteCommands = new String[0];

	public static SpmRemoteEngine GetPlayerEngineInstance()
	{
		return mInstance;
	}

	/**
	 * Hands the stand-in the connected device's remote commands
	 */
	public static void setDeviceCommands(String... aRemoteCommands)
	{
		mInstance.mRemoteCommands = aRemoteCommands.clone();
	}

	/**
	 * @return - how many remote commands the connected device offers
	 */
	public int GetRemoteCommandsCount()
	{
		return mRemoteCommands.length;
	}
}
