package com.app.search;

/**
 * Empty resource holder; it declares no animation ids.
 */
public final class R$anim {}
