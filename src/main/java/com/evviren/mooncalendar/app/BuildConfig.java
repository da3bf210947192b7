package com.evviren.mooncalendar.app;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.evviren.mooncalendar.app";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String URL = "https://www.service-host.example/";
    public static final int VERSION_CODE = 71;
    public static final String VERSION_NAME = "5.6";
}
