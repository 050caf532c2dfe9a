/*
 * Carries one int project id between navigation destinations, reading it from and writing it to a
 * Bundle under the key "projectId". The nested builder either copies the id from an existing
 * instance or takes it from setProjectId, and then produces a new instance.
 */
package top.selnerio.taolu.ui.studio;

import android.os.Bundle;

public class ProjectArgs {
  private ProjectArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ProjectArgs fromBundle(Bundle bundle) {
    ProjectArgs __args = new ProjectArgs();
    // When the bundle has no "projectId" entry, the id stays at the int default 0.
    if (bundle.containsKey("projectId")) {
      int projectId = bundle.getInt("projectId");
      __args.projectId = projectId;
    }
    return __args;
  }

  private int projectId;

  public int getProjectId() {
    return projectId;
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // The key is written even when the id was never set, so passing the result back through
    // fromBundle gives the same value.
    __outBundle.putInt("projectId", this.projectId);
    return __outBundle;
  }

  public static class ProjectArgsBuilder {
    private int projectId;

    public ProjectArgsBuilder(ProjectArgs original) {
      this.projectId = original.projectId;
    }

    public ProjectArgsBuilder() {
    }

    public ProjectArgs build() {
      ProjectArgs result = new ProjectArgs();
      result.projectId = this.projectId;
      return result;
    }

    public ProjectArgs.ProjectArgsBuilder setProjectId(int projectId) {
      this.projectId = projectId;
      return this;
    }

    public int getProjectId() {
      return projectId;
    }
  }
}
