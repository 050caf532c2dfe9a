/*
 * Builds the four navigation requests the edit-template screen can issue: template preview, hint
 * creation and the two money screens. Each static method returns a fresh action whose setters
 * chain. Navigation then reads getActionId for the route and getArguments for the values, and any
 * value left unset travels as its constructor default.
 */
package top.selnerio.taolu.ui.studio;

import android.os.Bundle;
import android.support.annotation.NonNull;

import androidx.navigation.NavDirections;

import top.selnerio.taolu.R;

public class EditTemplateFragmentDirections {

    @NonNull
    public static ToCreateMoneyPackageAction toCreateMoneyPackage() {
        return new ToCreateMoneyPackageAction();
    }

    @NonNull
    public static ToCreateMoneyTransAction toCreateMoneyTrans() {
        return new ToCreateMoneyTransAction();
    }

    @NonNull
    public static ToTemplatePreviewAction toTemplatePreview() {
        return new ToTemplatePreviewAction();
    }

    @NonNull
    public static ToCreateHintAction toCreateHint() {
        return new ToCreateHintAction();
    }


    public static class ToTemplatePreviewAction implements NavDirections {
        private int projectId;
        private boolean checkStep;

        /**
         * Of this file's actions, only the preview one carries jumpToSubmit alongside projectId
         * and checkStep.
         */
        private boolean jumpToSubmit;

        public ToTemplatePreviewAction() {
            // default values for arguments
            projectId = 0;
            checkStep = false;
            jumpToSubmit = false;
        }

        @NonNull
        public ToTemplatePreviewAction setProjectId(int projectId) {
            this.projectId = projectId;
            // fluent setter support
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ToTemplatePreviewAction setCheckStep(boolean checkStep) {
            this.checkStep = checkStep;
            // fluent setter support
            return this;
        }

        @NonNull
        public ToTemplatePreviewAction setJumpToSubmit(boolean jumpToSubmit) {
            this.jumpToSubmit = jumpToSubmit;
            // fluent setter support
            return this;
        }

        /**
         * The route id tells navigation which destination to open, and each action here returns a
         * different one.
         */
        @SuppressWarnings("unchecked")
        @Override
        public int getActionId() {
            return R.id.action_editTemplateFragment_to_templatePreviewFragment;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            // Every call builds a new bundle with all three keys. For example,
            // toTemplatePreview().setJumpToSubmit(true) gives projectId 0, checkStep false and
            // jumpToSubmit true.
            Bundle __outBundle = new Bundle();
            __outBundle.putInt("projectId", this.projectId);
            __outBundle.putBoolean("checkStep", this.checkStep);
            __outBundle.putBoolean("jumpToSubmit", this.jumpToSubmit);
            return __outBundle;
        }
    }

    public static class ToCreateHintAction implements NavDirections {


        private String hint;

        /**
         * Because the hint starts as an empty string rather than null, the bundle carries an empty
         * hint when setHint never runs.
         */
        public ToCreateHintAction() {
            // default values for arguments

            hint = "";
        }

        @NonNull
        public ToCreateHintAction setHint(String hint) {
            this.hint = hint;
            // fluent setter support
            return this;
        }


        @SuppressWarnings("unchecked")
        @Override
        public int getActionId() {
            return R.id.action_editTemplateFragment_to_createHintFragment;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // The key is the one HintFragmentArgs.fromBundle reads. After setHint(null) the key is
            // present with a null value, so the reader returns null rather than its empty default.
            __outBundle.putString("hint", this.hint);
            return __outBundle;
        }
    }

    public static class ToCreateMoneyTransAction implements NavDirections {


        private String desc;
        private int amount;

        public ToCreateMoneyTransAction() {
            // default values for arguments

            amount = 0;
            desc = "\"\"";
        }

        @NonNull
        public ToCreateMoneyTransAction setDesc(String desc) {
            this.desc = desc;
            // fluent setter support
            return this;
        }

        @NonNull
        public ToCreateMoneyTransAction setAmount(int amount) {
            this.amount = amount;
            // fluent setter support
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int getActionId() {
            return R.id.action_editTemplateFragment_to_createMoneyTransFragment;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            // amount and desc are the keys MoneyTransFragmentArgs.fromBundle reads. setAmount(500)
            // on its own yields amount 500, with desc left at a constructor default that matches
            // that class's default.
            Bundle __outBundle = new Bundle();
            __outBundle.putInt("amount", this.amount);
            __outBundle.putString("desc", this.desc);
            return __outBundle;
        }
    }

    public static class ToCreateMoneyPackageAction implements NavDirections {


        private String desc;


        /**
         * The default text equals MoneyPackageFragmentArgs's default, so the receiving side sees
         * the same value whether or not setDesc runs.
         */
        public ToCreateMoneyPackageAction() {
            // default values for arguments

            desc = "恭喜发财，大吉大利！";
        }

        @NonNull
        public ToCreateMoneyPackageAction setDesc(String desc) {
            this.desc = desc;
            // fluent setter support
            return this;
        }


        @SuppressWarnings("unchecked")
        @Override
        public int getActionId() {
            return R.id.action_editTemplateFragment_to_createMoneyPackageFragment;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            // desc is the only key sent, and MoneyPackageFragmentArgs.fromBundle reads it back;
            // after setDesc(null) it arrives as null, not as the default.
            Bundle __outBundle = new Bundle();
            __outBundle.putString("desc", this.desc);
            return __outBundle;
        }
    }
}
