/*
 * Data-binding ids: 0 stands for all properties, 1 for insets and 2 for versionName.
 */
package com.talrolia.social;

public class BR {


  public static final int _all = 0;

  public static final int insets = 1;

  public static final int versionName = 2;

}
