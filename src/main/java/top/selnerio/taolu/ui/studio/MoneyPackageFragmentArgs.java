/*
 * Carries one description string, either taken from a bundle by fromBundle or assembled with
 * Builder.
 */
package top.selnerio.taolu.ui.studio;

import android.os.Bundle;

public class MoneyPackageFragmentArgs {

    private String desc;

    private MoneyPackageFragmentArgs() {
        // Uses the same fixed default text as ToCreateMoneyPackageAction, so a bundle without desc
        // gives the same value as an action whose setDesc never ran.
        desc = "恭喜发财，大吉大利！";
    }

    /**
     * Only a present key overrides the default, and a desc key holding null yields null.
     */
    @SuppressWarnings("unchecked")
    public static MoneyPackageFragmentArgs fromBundle(Bundle b) {
        MoneyPackageFragmentArgs newArgs = new MoneyPackageFragmentArgs();
        Bundle bundle = b;
        if (bundle.containsKey("desc")) {
            newArgs.desc = bundle.getString("desc");
        }
        return newArgs;
    }

    public String getDesc() {
        return desc;
    }

    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        __outBundle.putString("desc", desc);
        return __outBundle;
    }

    public static class Builder {
        private String desc;

        public Builder() {
            desc = "恭喜发财，大吉大利！";
        }

        /**
         * Starts from another instance's text, so a changed copy can be built while the original
         * stays unchanged.
         */
        public
        Builder(MoneyPackageFragmentArgs original) {
            this.desc = original.desc;
        }

        public MoneyPackageFragmentArgs build() {
            MoneyPackageFragmentArgs newArgs = new MoneyPackageFragmentArgs();
            newArgs.desc = desc;
            return newArgs;
        }

        public Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public String getDesc() {
            return desc;
        }

    }
}
