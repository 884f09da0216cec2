/*
 * Hands a successful string-array result to the UI thread, where a ShortVideoUpdateRunnable
 * applies it with the stored path to the activity's shortVideoAdapter; failures do nothing.
 */
package com.app.search;

import lambda.ShortVideoUpdateRunnable;

public final class ShortVideoCallback
extends util.ResultCallback
{
	public final ShortVideoActivity owner;
	public final String path;
	
	public ShortVideoCallback(ShortVideoActivity owner, String path) {
		super(0);
		this.owner = owner;
		this.path = path;
	}
	
	@Override
	public final void onFailure() {}
	
	@Override
	public final void onSuccess(int code, Object data) {
		String[] values = (String[])data;
		this.owner.runOnUiThread(new ShortVideoUpdateRunnable(this.owner.shortVideoAdapter, this.path, values));
	}
}
