/*
 * Carries two integers, a type and a template id, between a Bundle and a typed object. A missing
 * type becomes 1 and a missing templateId becomes -1. fromBundle reads each key independently,
 * toBundle writes both keys, and Builder starts from the defaults or from an existing instance.
 */
package top.selnerio.taolu.ui.profile;

import android.os.Bundle;

public class TemplateListArgs {
  private TemplateListArgs() {
  }

  @SuppressWarnings("unused")
  public static TemplateListArgs fromBundle(Bundle bundle) {
    TemplateListArgs result = new TemplateListArgs();
    if (bundle.containsKey("type")) {
      int type;
      type = bundle.getInt("type");
      result.type = type;
    }
    else {
      result.type = 1;
    }
    if (bundle.containsKey("templateId")) {
      int templateId;
      templateId = bundle.getInt("templateId");
      result.templateId = templateId;
    }
    else {
      result.templateId = -1;
    }
    return result;
  }

  private int type = 1;

  private int templateId = -1;

  @SuppressWarnings("unused")
  public int getType() {
    return this.type;
  }

  @SuppressWarnings("unused")
  public int getTemplateId() {
    return this.templateId;
  }

  @SuppressWarnings("unused")
  public Bundle toBundle() {
    Bundle result = new Bundle();
    // Both keys are always written, so feeding the result back to fromBundle reproduces the same
    // pair, defaults included.
    result.putInt("type", this.type);
    result.putInt("templateId", this.templateId);
    return result;
  }

  @SuppressWarnings("unused")
  public static class Builder {
    private int type = 1;

    private int templateId = -1;

    public Builder() {
    }

    /**
     * Copies both values, so the builder's setters leave the original instance unchanged.
     */
    public Builder(TemplateListArgs original) {
      this.type = original.type;
      this.templateId = original.templateId;
    }

    public TemplateListArgs build() {
      TemplateListArgs result = new TemplateListArgs();
      result.type = this.type;
      result.templateId = this.templateId;
      return result;
    }

    /**
     * Returns this builder so calls can be chained, for example new
     * Builder().setType(2).setTemplateId(5).build().
     */
    public Builder setType(int type) {
      this.type = type;
      return this;
    }

    public Builder setTemplateId(int templateId) {
      this.templateId = templateId;
      return this;
    }

    public int getType() {
      return this.type;
    }

    public int getTemplateId() {
      return this.templateId;
    }
  }
}
