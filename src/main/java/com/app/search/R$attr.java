package com.app.search;

/**
 * Empty resource holder; it declares no attribute ids.
 */
public final class R$attr {}
