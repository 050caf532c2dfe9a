/*
 * Holds the int ids that data binding uses to name bindable variables and properties. Several
 * names share one value: item, model and viewModel are all 11, and author and user are both 181.
 * Code that compares ids therefore cannot tell such names apart.
 */
package top.selnerio.taolu;

/**
 * Binding ids of the app. The binding classes and the adapters use these values as literals; where
 * one name is used with more than one id, the field holds the id most of its users take.
 */
public class BR {
  /**
   * 0 is the id data binding uses to signal that every property changed.
   */
  public static final int _all = 0;

  public static final int author = 181;

  public static final int classify = 126;

  public static final int data = 11;

  public static final int detail = 41;

  public static final int emotion = 126;

  public static final int fragment = 173;

  public static final int holder = 183;

  public static final int item = 11;

  public static final int message = 11;

  public static final int model = 11;

  public static final int music = 11;

  public static final int musicTag = 11;

  public static final int presenter = 3;

  public static final int profile = 11;

  public static final int searchModel = 11;

  public static final int status = 182;

  public static final int studioModel = 11;

  public static final int template = 126;

  public static final int templateAuthor = 185;

  public static final int templateDetail = 186;

  public static final int templateInfo = 11;

  public static final int templateModel = 11;

  public static final int user = 181;

  public static final int userInfo = 11;

  public static final int viewModel = 11;

  public static final int viewState = 184;
}
