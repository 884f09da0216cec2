package com.app.search;

/**
 * Empty resource holder; it declares no layout ids.
 */
public final class R$layout {}
