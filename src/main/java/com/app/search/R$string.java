package com.app.search;

/**
 * Empty resource holder; it declares no string ids.
 */
public final class R$string {}
