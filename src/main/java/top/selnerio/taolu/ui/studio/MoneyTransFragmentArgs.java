/*
 * Carries an amount and a description. fromBundle fills them from a bundle and Builder assembles
 * them directly; both start from amount 0 and the same desc default, and toBundle writes both keys
 * back.
 */
package top.selnerio.taolu.ui.studio;

import android.os.Bundle;

public class MoneyTransFragmentArgs {



    private int amount; //=0

    private String desc;

    private MoneyTransFragmentArgs() {
        amount = 0;
        desc = "\"\"";
    }

    /**
     * Each key is read only when it is present, so a bundle holding just amount 200 gives amount
     * 200 and the default desc. getInt returns 0 when amount holds a value that is not an int.
     */
    @SuppressWarnings("unchecked")
    public static MoneyTransFragmentArgs fromBundle(Bundle b) {
        MoneyTransFragmentArgs newArgs = new MoneyTransFragmentArgs();
        Bundle bundle = b;
        if (bundle.containsKey("amount")) {
            newArgs.amount = bundle.getInt("amount");
        }
        if (bundle.containsKey("desc")) {
            newArgs.desc = bundle.getString("desc");
        }
        return newArgs;
    }

    public int getAmount(){
        return amount;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * The keys match those ToCreateMoneyTransAction writes, so its bundle reads back here
     * unchanged.
     */
    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        __outBundle.putInt("amount", amount);
        __outBundle.putString("desc", desc);
        return __outBundle;
    }

    public static class Builder {



        private int amount; //=0

        private String desc;

        public Builder() {
            amount = 0;
            desc = "\"\"";
        }

        public
        Builder(MoneyTransFragmentArgs original) {

            this.amount = original.amount;
            this.desc = original.desc;
        }

        public MoneyTransFragmentArgs build() {
            MoneyTransFragmentArgs newArgs = new MoneyTransFragmentArgs();
            newArgs.amount = amount;
            newArgs.desc = desc;

            return newArgs;
        }

        public Builder setAmount(int amount) {
            this.amount = amount;
            return this;
        }

        public Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public int getAmount() {
            return amount;
        }

        public String getDesc() {
            return desc;
        }

    }
}
