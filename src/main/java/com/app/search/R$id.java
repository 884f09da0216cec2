package com.app.search;

/**
 * Empty resource holder; it declares no view ids.
 */
public final class R$id {}
