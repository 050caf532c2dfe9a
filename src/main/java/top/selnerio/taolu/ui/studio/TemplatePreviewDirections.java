/*
 * Builds the navigation actions that lead from the template preview screen to the covers, user
 * info, music, background image and submit screens. Each action pairs a fixed destination id with
 * an arguments Bundle holding the project id under "projectId", the same key ProjectArgs reads,
 * and the submit action also carries a "fromDraft" flag. Callers create an action, chain its
 * setters and hand it to a NavController.
 */
package top.selnerio.taolu.ui.studio;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import top.selnerio.taolu.R;

public class TemplatePreviewDirections {
  public static CoversAction coversAction() {
    return new CoversAction();
  }

  public static CreateTemplateUserInfoAction createTemplateUserInfoAction() {
    return new CreateTemplateUserInfoAction();
  }

  public static MusicAction musicAction() {
    return new MusicAction();
  }

  public static BgiAction bgiAction() {
    return new BgiAction();
  }

  public static SubmitAction submitAction() {
    return new SubmitAction();
  }

  /**
   * Setters return this so calls can be chained; an id that was never set is sent as 0.
   */
  public static class CoversAction implements NavDirections {
    private int projectId = 0;

    @Override
    public int getActionId() {
      return R.id.action_templatePreviewFragment_to_coversFragment;
    }

    public CoversAction setProjectId(int projectId) {
      this.projectId = projectId;
      return this;
    }

    @Override
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing the action afterwards does not alter a
      // Bundle already handed out.
      Bundle __outBundle = new Bundle();
      __outBundle.putInt("projectId", this.projectId);
      return __outBundle;
    }
  }

  public static class CreateTemplateUserInfoAction implements NavDirections {
    /**
     * Unlike the other actions, this one sends -1 when no id was set.
     */
    private int projectId = -1;

    @Override
    public int getActionId() {
      return R.id.action_templatePreviewFragment_to_createTemplateUserInfoFragment;
    }

    public CreateTemplateUserInfoAction setProjectId(int projectId) {
      this.projectId = projectId;
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      __outBundle.putInt("projectId", this.projectId);
      return __outBundle;
    }
  }

  /**
   * The music and background image actions follow the same pattern as covers and differ only in
   * the destination id.
   */
  public static class MusicAction implements NavDirections {
    private int projectId = 0;

    @Override
    public int getActionId() {
      return R.id.action_templatePreviewFragment_to_musicFragment;
    }

    public MusicAction setProjectId(int projectId) {
      this.projectId = projectId;
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      __outBundle.putInt("projectId", this.projectId);
      return __outBundle;
    }
  }

  public static class BgiAction implements NavDirections {
    private int projectId = 0;

    @Override
    public int getActionId() {
      return R.id.action_templatePreviewFragment_to_bgiFragment;
    }

    public BgiAction setProjectId(int projectId) {
      this.projectId = projectId;
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      __outBundle.putInt("projectId", this.projectId);
      return __outBundle;
    }
  }

  public static class SubmitAction implements NavDirections {
    /**
     * If setProjectId is not called, the submit screen receives 0, and fromDraft stays false
     * unless it is set.
     */
    private int projectId = 0;

    private boolean fromDraft = false;

    @Override
    public int getActionId() {
      return R.id.action_templatePreviewFragment_to_submitFragment;
    }

    public SubmitAction setProjectId(int projectId) {
      this.projectId = projectId;
      return this;
    }

    public SubmitAction setFromDraft(boolean fromDraft) {
      this.fromDraft = fromDraft;
      return this;
    }

    @Override
    public Bundle getArguments() {
      // Both keys are written on every call, so the receiving side sees default values rather than
      // missing entries.
      Bundle __outBundle = new Bundle();
      __outBundle.putInt("projectId", this.projectId);
      __outBundle.putBoolean("fromDraft", this.fromDraft);
      return __outBundle;
    }
  }
}
