/*
 * Carries two flags for the intro-template screen through a Bundle. The bundle keys are
 * "showBtnBack" and "showBtnSkip" rather than the field names, and fromBundle and toBundle must
 * keep using the same strings. A missing key leaves its flag false, and toBundle always writes
 * both keys. The nested builder is the only way to set the flags, starting either from false
 * defaults or from a copy of an existing instance.
 */
package top.selnerio.taolu.ui.template;

import android.os.Bundle;

public class IntroTemplateArgs {
  private boolean showBack = false;

  private boolean showSkip = false;

  private IntroTemplateArgs(
      ) {
    
  }

  /**
   * The bundle must not be null. A bundle with only showBtnSkip=true gives showSkip true and
   * showBack false.
   */
  public static IntroTemplateArgs fromBundle(Bundle bundle) {
    IntroTemplateArgs __result = new IntroTemplateArgs();
    if (bundle.containsKey("showBtnBack")) {
      boolean showBack;
      showBack = bundle.getBoolean("showBtnBack");
      __result.showBack = showBack;
    }
    if (bundle.containsKey("showBtnSkip")) {
      boolean showSkip;
      showSkip = bundle.getBoolean("showBtnSkip");
      __result.showSkip = showSkip;
    }
    return __result;
  }

  public boolean isShowBack() {
    return showBack;
  }

  public boolean isShowSkip() {
    return showSkip;
  }

  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    __outBundle.putBoolean("showBtnBack", this.showBack);
    __outBundle.putBoolean("showBtnSkip", this.showSkip);
    return __outBundle;
  }

  public static class IntroTemplateArgsBuilder {
    private boolean showBack = false;

    private boolean showSkip = false;

    public IntroTemplateArgsBuilder(
        ) {
      
    }

    public IntroTemplateArgsBuilder(IntroTemplateArgs original) {
      this.showBack = original.showBack;
      this.showSkip = original.showSkip;
    }

    /**
     * Returns a new instance on each call, so the builder can go on changing without affecting it.
     */
    public IntroTemplateArgs build() {
      IntroTemplateArgs __result = new IntroTemplateArgs();
      __result.showBack = this.showBack;
      __result.showSkip = this.showSkip;
      return __result;
    }

    public IntroTemplateArgsBuilder setShowBack(boolean showBack) {
      this.showBack = showBack;
      return this;
    }

    public IntroTemplateArgsBuilder setShowSkip(boolean showSkip) {
      this.showSkip = showSkip;
      return this;
    }

    public boolean isShowBack() {
      return showBack;
    }

    public boolean isShowSkip() {
      return showSkip;
    }
  }
}
