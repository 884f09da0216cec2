package com.app.search;

/**
 * Empty resource holder; it declares no colour ids.
 */
public final class R$color {}
