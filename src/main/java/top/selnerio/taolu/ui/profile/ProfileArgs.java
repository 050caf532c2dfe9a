/*
 * Holds the two profile screen arguments, type and userId, and converts them to and from a Bundle
 * under the keys "type" and "userId". The defaults are type 0 and userId -1, set both in the
 * private constructor and in the Builder. The Builder can also start from an existing instance and
 * builds a new one.
 */
package top.selnerio.taolu.ui.profile;

import android.os.Bundle;

public class ProfileArgs {
    private int type;

    private int userId;

    private ProfileArgs() {
        type = 0;
        userId = -1;
    }

    public static ProfileArgs fromBundle(Bundle bundle) {
        ProfileArgs __args = new ProfileArgs();

        // A missing key keeps its default, so an empty bundle yields type 0 and userId -1.
        if (bundle.containsKey("type")) {
            __args.type = bundle.getInt("type");
        }
        if (bundle.containsKey("userId")) {
            __args.userId = bundle.getInt("userId");
        }
        return __args;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Both keys are always written, defaults included, so fromBundle on the result restores
        // the same values.
        __result.putInt("type", type);
        __result.putInt("userId", userId);
        return __result;
    }

    public static class Builder {
        private int type;

        private int userId;

        public Builder() {
            type = 0;
            userId = -1;
        }

        /**
         * Copies both fields, so changes made through the builder leave the original instance as
         * it was.
         */
        public Builder(ProfileArgs original) {
            this.type = original.type;
            this.userId = original.userId;
        }

        public ProfileArgs build() {
            ProfileArgs __result = new ProfileArgs();
            __result.type = type;
            __result.userId = userId;
            return __result;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setUserId(int userId) {
            this.userId = userId;
            return this;
        }

        public int getType() {
            return type;
        }

        public int getUserId() {
            return userId;
        }
    }
}
