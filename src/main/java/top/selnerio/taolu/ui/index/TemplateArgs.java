/*
 * Carries a single int navigation argument, templateId, between a Bundle and a typed object.
 * fromBundle and toBundle use the same key, Builder makes new or changed copies, and the default
 * is 0.
 */
package top.selnerio.taolu.ui.index;

import android.os.Bundle;

public class TemplateArgs {
  private int templateId;

  private TemplateArgs() {
    this.templateId = 0;
  }

  public static TemplateArgs fromBundle(Bundle bundle) {
    TemplateArgs __result = new TemplateArgs();
    // A missing key leaves templateId at 0, so a caller cannot tell a missing id from an explicit
    // 0.
    if (bundle.containsKey("templateId")) {
      __result.templateId = bundle.getInt("templateId");
    }
    return __result;
  }

  public int getTemplateId() {
    return templateId;
  }

  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // The value is always written, so fromBundle on this result gives back the same templateId.
    __outBundle.putInt("templateId", this.templateId);
    return __outBundle;
  }

  public static class Builder {
    private int templateId;

    public Builder() {
      this.templateId = 0;
    }

    /**
     * The builder starts from the original's id, so calling setTemplateId afterwards leaves the
     * original unchanged.
     */
    public Builder(TemplateArgs original) {
      this.templateId = original.templateId;
    }

    public TemplateArgs build() {
      TemplateArgs __outArguments = new TemplateArgs();
      __outArguments.templateId = this.templateId;
      return __outArguments;
    }

    public Builder setTemplateId(int templateId) {
      this.templateId = templateId;
      return this;
    }

    public int getTemplateId() {
      return templateId;
    }
  }
}
