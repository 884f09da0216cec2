package com.app.search;

/**
 * Empty resource holder; it declares no drawable ids.
 */
public final class R$drawable {}
