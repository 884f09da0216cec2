/*
 * Posts a successful String[] result, with the stored path, to AtlasActivity's UI thread as a
 * ShortVideoUpdateRunnable on its shortVideoAdapter; failures are ignored.
 */
package com.app.search;

public final class AtlasCallback
extends util.ResultCallback
{
	public final AtlasActivity owner;
	public final String path;
	
	public AtlasCallback(AtlasActivity owner, String path) {
		super(0);
		this.owner = owner;
		this.path = path;
	}
	
	@Override
	public final void onFailure() {}
	
	@Override
	public final void onSuccess(int code, Object data) {
		// Any data that is not a String[] throws ClassCastException here.
		String[] values = (String[])data;
		this.owner.runOnUiThread(new lambda.ShortVideoUpdateRunnable(this.owner.shortVideoAdapter, this.path, values));
	}
}
