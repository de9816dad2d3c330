/*
 * STAND-IN: part of the licence library, which no registry serves; written from the calls of
 * SBLicenseChecker. The licence server can't be had: its stand-in here always answers NOT_LICENSED.
 * The answer arrives later on the main thread, as the real server's does.
 */
package com.android.vending.licensing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class LicenseChecker
{
	/** Policy that takes the server's answers */
	private final Policy mPolicy;
	/** Delivers the answers on the main thread */
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	/** Answer not yet delivered */
	private Runnable mPendingAnswer = null;

	public LicenseChecker(Context aContext, Policy aPolicy, String aEncodedPublicKey)
	{
		// The context and public key are ignored here. The library's LicenseChecker uses them to
		// reach the licensing service and to verify the signed answer.
		mPolicy = aPolicy;
	}

	/**
	 * Asks the licence server, hands its answer to the policy and reports the policy's decision
	 * to the callback
	 */
	public synchronized void checkAccess(final LicenseCheckerCallback aCallback)
	{
		mPendingAnswer = new Runnable()
		{
			public void run()
			{
				synchronized (LicenseChecker.this)
				{
					if (mPendingAnswer != this)
					{
						return;
					}
					mPendingAnswer = null;
				}
				mPolicy.processServerResponse(askLicenseServer());
				if (mPolicy.allowAccess())
				{
					aCallback.allow();
				}
				else
				{
					aCallback.dontAllow();
				}
			}
		};
		mHandler.post(mPendingAnswer);
	}

	/**
	 * Drops an answer not yet delivered
	 */
	public synchronized void onDestroy()
	{
		mHandler.removeCallbacks(mPendingAnswer);
		mPendingAnswer = null;
	}

	/**
	 * The licence server's stand-in: it always refuses
	 */
	private Policy.LicenseResponse askLicenseServer()
	{
		return Policy.LicenseResponse.NOT_LICENSED;
	}
}
