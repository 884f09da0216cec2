package com.app.search;

/**
 * Empty resource holder; it declares no menu ids.
 */
public final class R$menu {}
