/*
 * Integer binding ids for item and status, where _all (zero) stands for every bindable property.
 */
package top.selnerio.youpeng_base;

/**
 * Binding ids of the base library. They hold the same values as the app's BR.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 11;

  public static final int status = 182;
}
