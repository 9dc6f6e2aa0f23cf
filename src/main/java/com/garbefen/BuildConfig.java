package com.garbefen;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.example.insurer";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final boolean ENABLE_ANALYTICS = true;
    public static final String FLAVOR = "_liveServer";
    public static final String PACKAGE = "ZGY5OGJiNWM0ZWZmNDc3ZWIyZmEyNDM3OWViYTlkMjE6YjZiODFjNmNlNzg1NGJiYWIzMzk4NzNiZmY3YmY2ZDM=";
    public static final String SERVER_URL = "https://mobile.insurer.example/";
    public static final int VERSION_CODE = 40630;
    public static final String VERSION_NAME = "4.6.30";
}
