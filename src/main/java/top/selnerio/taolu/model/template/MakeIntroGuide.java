/*
 * Decides whether the make-page intro should appear, using one boolean in a private
 * SharedPreferences file that defaults to true and is cleared on the first read.
 */
package top.selnerio.taolu.model.template;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * 记录制作页介绍引导是否已经显示过，用来决定是否显示制作页的启动介绍。
 */
public class MakeIntroGuide {

  private static final String PREFS_NAME = "guideLast";
  private static final String KEY_MAKE_INTRO = "makeIntro";

  private final Application application;

  @Inject
  public MakeIntroGuide(Application application) {
    this.application = application;
  }

  public boolean shouldShowIntro(){
    SharedPreferences preferences =  application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    boolean result = preferences.getBoolean(KEY_MAKE_INTRO, true);
    // 读取后设为false，以后不再显示
    preferences.edit().putBoolean(KEY_MAKE_INTRO, false).apply();
    return result;
  }

}
