package com.drasania.ultimateguns;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
