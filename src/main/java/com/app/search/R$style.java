package com.app.search;

/**
 * Empty resource holder; it declares no style ids.
 */
public final class R$style {}
