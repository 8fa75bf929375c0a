package com.MitaVo.sexybuttfromsquats;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
