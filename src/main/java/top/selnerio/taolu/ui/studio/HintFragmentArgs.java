/*
 * Carries a single hint string, either read from a bundle with fromBundle or made with Builder,
 * and defaults to an empty string.
 */
package top.selnerio.taolu.ui.studio;

import android.os.Bundle;

public class HintFragmentArgs {

    private String hint; //=""

    private HintFragmentArgs() {
        hint = "";
    }

    /**
     * A missing key leaves the empty default. A key that is present with a null value, as
     * ToCreateHintAction sends after setHint(null), makes getHint return null.
     */
    @SuppressWarnings("unchecked")
    public static HintFragmentArgs fromBundle(Bundle b) {
        HintFragmentArgs newArgs = new HintFragmentArgs();
        Bundle bundle = b;
        if (bundle.containsKey("hint")) {
            newArgs.hint = bundle.getString("hint");
        }
        return newArgs;
    }

    public String getHint() {
        return hint;
    }

    /**
     * The key is always written, so a round trip through toBundle and fromBundle keeps the value.
     */
    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        __outBundle.putString("hint", hint);
        return __outBundle;
    }

    public static class Builder {
        private String hint; //=""

        public Builder() {
            hint = "";
        }

        public
        Builder(HintFragmentArgs original) {
            this.hint = original.hint;
        }

        public HintFragmentArgs build() {
            HintFragmentArgs newArgs = new HintFragmentArgs();
            newArgs.hint = hint;
            return newArgs;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public String getHint() {
            return hint;
        }

    }
}
