/*
 * Carries one integer user id between a Bundle and a typed object, using -1 whenever no id was
 * given. fromBundle and toBundle convert under the key "userId", and Builder creates or edits
 * instances.
 */
package top.selnerio.taolu.ui.profile;

import android.os.Bundle;

public class ProfileArgs2 {
  private ProfileArgs2() {
  }

  @SuppressWarnings("unused")
  public static ProfileArgs2 fromBundle(Bundle bundle) {
    ProfileArgs2 result = new ProfileArgs2();
    if (bundle.containsKey("userId")) {
      int userId;
      userId = bundle.getInt("userId");
      result.userId = userId;
    }
    else {
      result.userId = -1;
    }
    return result;
  }

  private int userId = -1;

  @SuppressWarnings("unused")
  public int getUserId() {
    return this.userId;
  }

  @SuppressWarnings("unused")
  public Bundle toBundle() {
    Bundle result = new Bundle();
    // The key is always written, so passing this bundle back to fromBundle returns the same id,
    // even when it is -1.
    result.putInt("userId", this.userId);
    return result;
  }

  @SuppressWarnings("unused")
  public static class Builder {
    private int userId = -1;

    public Builder() {
    }

    /**
     * Copies the id, so editing the builder never changes the original.
     */
    public Builder(ProfileArgs2 original) {
      this.userId = original.userId;
    }

    public ProfileArgs2 build() {
      ProfileArgs2 result = new ProfileArgs2();
      result.userId = this.userId;
      return result;
    }

    public Builder setUserId(int userId) {
      this.userId = userId;
      return this;
    }

    public int getUserId() {
      return this.userId;
    }
  }
}
