package com.talrolia.social;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sdlm.toply.huawei";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Tophuawei";
  public static final int VERSION_CODE = 279;
  public static final String VERSION_NAME = "3.0.2";

  public static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
  public static final String TTAD_APPID = "YOUR_TTAD_APPID";



}
