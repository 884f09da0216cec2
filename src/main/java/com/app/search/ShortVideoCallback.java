package com.app.search;

import lambda.ShortVideoUpdateRunnable;

public final class ShortVideoCallback
extends util.ResultCallback
{
	public final ShortVideoActivity$3 owner;
	public final String path;
	
	public ShortVideoCallback(ShortVideoActivity$3 owner, String path) {
		super(0);
		this.owner = owner;
		this.path = path;
	}
	
	@Override
	public final void onError() {}
	
	@Override
	public final void onResult(int code, Object data) {
		String[] values = (String[])data;
		// The result is posted to the UI thread because views may only be updated there; errors
		// are ignored.
		this.owner.this$0.runOnUiThread(new ShortVideoUpdateRunnable(this, this.path, values));
	}
}
