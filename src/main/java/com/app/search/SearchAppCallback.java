/*
 * Handles a search response: it hides the shared progress dialog on either outcome, parses the
 * JSON into the activity's map and item list, then shows that list in a new AppListAdapter with a
 * slide-in animation.
 */
package com.app.search;

import android.view.Gravity;

import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.app.zzrjk.adapter.AppListAdapter;
import com.app.zzrjk.base.BaseAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import lambda.AppItemClickListener;

public final class SearchAppCallback
extends util.ResultCallback
{
	public final SearchAppActivity owner;
	
	public SearchAppCallback(SearchAppActivity owner) {
		super(1);
		this.owner = owner;
	}
	
	@Override
	public final void onFailure() {
		util.SwitchAnimationHelper.progressDialog.dismiss();
	}
	
	@Override
	public final void onSuccess(int code, Object data) {
		String json = (String)data;
		util.SwitchAnimationHelper.progressDialog.dismiss();
		this.owner.map = (HashMap<String, Object>)(new Gson())
		.fromJson(json, (new StringMapTypeToken()).getType());
		// Re-serializing the item value and parsing it with the list token turns Gson's generic
		// nested maps into HashMaps; a missing item key yields a null list.
		this.owner.listmap = (ArrayList<HashMap<String, Object>>)(new Gson())
		.fromJson((new Gson())
		.toJson(this.owner.map.get("item")), (new SearchResultListToken())
		.getType());
		TransitionManager.beginDelayedTransition(this.owner.binding.rv, new Slide(Gravity.BOTTOM)
		.setDuration(400L));
		BaseAdapter adapter = new AppListAdapter(this.owner.listmap);
		adapter.setOnItemClickListener(new AppItemClickListener(this.owner.url, this.owner.listmap));
		this.owner.binding.rv.setAdapter(adapter);
	}
}
