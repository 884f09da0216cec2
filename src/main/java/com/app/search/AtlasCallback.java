package com.app.search;

public final class AtlasCallback
extends util.ResultCallback
{
	public final AtlasActivity$3 owner;
	public final String path;
	
	public AtlasCallback(AtlasActivity$3 owner, String path) {
		super(0);
		this.owner = owner;
		this.path = path;
	}
	
	@Override
	public final void onError() {}
	
	@Override
	public final void onResult(int code, Object data) {
		String[] values = (String[])data;
		// The result is posted to the UI thread because views may only be updated there.
		this.owner.this$0.runOnUiThread(new lambda.AtlasUpdateRunnable(this, this.path, values));
	}
}
