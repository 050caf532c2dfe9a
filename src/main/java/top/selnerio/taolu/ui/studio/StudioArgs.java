/*
 * Carries the three navigation arguments of the studio screen into and out of a Bundle. fromBundle
 * reads each of the keys "projectId", "checkStep" and "jumpToSubmit" only when it is present,
 * leaving 0 or false otherwise. toBundle writes all three, so a toBundle result read back by
 * fromBundle gives the same values. Instances have no setters. StudioArgsBuilder is the way to
 * make or change one, starting either from the defaults or from a copy of an existing instance.
 */
package top.selnerio.taolu.ui.studio;

import android.os.Bundle;

public class StudioArgs {
  /**
   * Stays 0 when the bundle lacks the key, so a caller cannot tell a missing id from an explicit
   * 0.
   */
  private int projectId = 0;

  private boolean checkStep = false;

  private boolean jumpToSubmit = false;

  private StudioArgs(
      ) {
    
  }

  /**
   * The bundle must not be null, since containsKey is called on it directly. A bundle holding only
   * checkStep=true yields projectId 0, checkStep true and jumpToSubmit false.
   */
  public static StudioArgs fromBundle(Bundle bundle) {
    StudioArgs __result = new StudioArgs();
    if (bundle.containsKey("projectId")) {
      int projectId;
      projectId = bundle.getInt("projectId");
      __result.projectId = projectId;
    }
    if (bundle.containsKey("checkStep")) {
      boolean checkStep;
      checkStep = bundle.getBoolean("checkStep");
      __result.checkStep = checkStep;
    }
    if (bundle.containsKey("jumpToSubmit")) {
      boolean jumpToSubmit;
      jumpToSubmit = bundle.getBoolean("jumpToSubmit");
      __result.jumpToSubmit = jumpToSubmit;
    }
    return __result;
  }

  public int getProjectId() {
    return projectId;
  }

  public boolean isCheckStep() {
    return checkStep;
  }

  public boolean isJumpToSubmit() {
    return jumpToSubmit;
  }

  /**
   * Always writes all three keys, defaults included, so the receiving side finds every key
   * present.
   */
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    __outBundle.putInt("projectId", this.projectId);
    __outBundle.putBoolean("checkStep", this.checkStep);
    __outBundle.putBoolean("jumpToSubmit", this.jumpToSubmit);
    return __outBundle;
  }

  public static class StudioArgsBuilder {
    private int projectId = 0;

    private boolean checkStep = false;

    private boolean jumpToSubmit = false;

    public StudioArgsBuilder(
        ) {
      
    }

    public StudioArgsBuilder(StudioArgs original) {
      this.projectId = original.projectId;
      this.checkStep = original.checkStep;
      this.jumpToSubmit = original.jumpToSubmit;
    }

    /**
     * Each call returns a new StudioArgs, so later setter calls on the builder do not change
     * instances already built.
     */
    public StudioArgs build() {
      StudioArgs __result = new StudioArgs();
      __result.projectId = this.projectId;
      __result.checkStep = this.checkStep;
      __result.jumpToSubmit = this.jumpToSubmit;
      return __result;
    }

    public StudioArgsBuilder setProjectId(int projectId) {
      this.projectId = projectId;
      return this;
    }

    public StudioArgsBuilder setCheckStep(boolean checkStep) {
      this.checkStep = checkStep;
      return this;
    }

    public StudioArgsBuilder setJumpToSubmit(boolean jumpToSubmit) {
      this.jumpToSubmit = jumpToSubmit;
      return this;
    }

    public int getProjectId() {
      return projectId;
    }

    public boolean isCheckStep() {
      return checkStep;
    }

    public boolean isJumpToSubmit() {
      return jumpToSubmit;
    }
  }
}
