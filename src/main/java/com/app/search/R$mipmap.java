package com.app.search;

/**
 * Empty resource holder; it declares no mipmap ids.
 */
public final class R$mipmap {}
