package com.app.search;

/**
 * Empty resource holder; it declares no styleable entries.
 */
public final class R$styleable {}
