package com.app.search;

/**
 * Empty resource holder; it declares no xml resource ids.
 */
public final class R$xml {}
