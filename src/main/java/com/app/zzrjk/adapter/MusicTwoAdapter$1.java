package com.app.zzrjk.adapter;

import java.util.ArrayList;

import reflect.GenericTypeHolder;

/**
 * An anonymous-style subclass records the generic type ArrayList<String> for
 * JsonConverter.fromJson.
 */
public final class MusicTwoAdapter$1 extends GenericTypeHolder<ArrayList<String>> {
}
