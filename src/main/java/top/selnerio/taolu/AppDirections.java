/*
 * Builds the requests for the app's global navigation actions. Each static factory creates an
 * action object, and its setters store argument values in fields. When the action is passed to
 * navigate, the navigation library reads getActionId and getArguments. getArguments copies the
 * fields into a Bundle under keys that must match the argument names the destination declares.
 * Defaults live in the field initialisers, so an argument that was never set is still sent with
 * its default. Actions share no state, so each factory call is independent of every other.
 */
package top.selnerio.taolu;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * 全局导航动作及其参数。
 */
public class AppDirections {

    /**
     * Each factory returns a fresh action holding default arguments. Chain its setters before
     * navigating: profileAction().setUserId(5) yields arguments {userId=5}.
     */
    public static SSOLoginAction ssoLoginAction() {
        // Like the other factories with no arguments, the result needs no setter before
        // navigating; it only supplies its action id.
        return new SSOLoginAction();
    }

    public static BindPhoneAction bindPhoneAction() {
        return new BindPhoneAction();
    }

    public static DownloadTemplateAction downloadTemplateAction() {
        return new DownloadTemplateAction();
    }

    public static SingleTemplateAction singleTemplateAction() {
        return new SingleTemplateAction();
    }

    public static CommentListAction commentListAction() {
        return new CommentListAction();
    }

    public static SubCommentListAction subCommentListAction() {
        return new SubCommentListAction();
    }

    public static ProfileAction profileAction() {
        return new ProfileAction();
    }

    public static SplashAction splashAction() {
        return new SplashAction();
    }

    public static ImageDetailAction imageDetailAction() {
        return new ImageDetailAction();
    }

    public static UserListAction userListAction() {
        return new UserListAction();
    }

    public static ProfileTemplateListAction profileTemplateListAction() {
        return new ProfileTemplateListAction();
    }

    public static CreateTemplateUserInfoAction createTemplateUserInfoAction() {
        return new CreateTemplateUserInfoAction();
    }

    public static DraftListAction draftListAction() {
        return new DraftListAction();
    }

    public static MakeIntroTemplateAction makeIntroTemplateAction() {
        return new MakeIntroTemplateAction();
    }

    /**
     * Both flags default to false and are always written to the arguments, even when never set.
     */
    public static class MakeIntroTemplateAction implements NavDirections {

        /**
         * Fields are read only when getArguments runs, so every setter called after creating the
         * action and before navigating is reflected.
         */
        private boolean showBtnBack = false;

        private boolean showBtnSkip = false;

        /**
         * Setters return this so calls chain: makeIntroTemplateAction().setShowBtnBack(true) gives
         * arguments {showBtnBack=true, showBtnSkip=false}.
         */
        public MakeIntroTemplateAction setShowBtnBack(boolean showBtnBack) {
            this.showBtnBack = showBtnBack;
            return this;
        }

        /**
         * Calling setShowBtnSkip(false) on a new action changes nothing, since false is already
         * the default.
         */
        public MakeIntroTemplateAction setShowBtnSkip(boolean showBtnSkip) {
            this.showBtnSkip = showBtnSkip;
            return this;
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle is built on every call, so later setter calls do not alter a Bundle
            // that was already returned.
            Bundle arguments = new Bundle();
            // The key strings must equal the argument names the destination reads; a different
            // spelling leaves the destination without that value.
            arguments.putBoolean("showBtnBack", showBtnBack);
            arguments.putBoolean("showBtnSkip", showBtnSkip);
            return arguments;
        }

        /**
         * The id is fixed per class; setters only change the arguments, never which destination is
         * reached.
         */
        @Override
        public int getActionId() {
            // Each action id must exist as a global action in the navigation graph. Navigating
            // with an id the current graph lacks fails.
            return R.id.action_global_makeIntroTemplateFragment;
        }
    }

    /**
     * Takes no arguments. getArguments returns an empty Bundle, never null.
     */
    public static class DraftListAction implements NavDirections {

        @Override
        public Bundle getArguments() {
            Bundle arguments = new Bundle();
            return arguments;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_draftListFragment;
        }
    }

    public static class CreateTemplateUserInfoAction implements NavDirections {

        /**
         * projectId is always sent and is -1 unless set.
         */
        private int projectId = -1;

        /**
         * Stores any int unchecked, so calling setProjectId(-1) sends exactly what an unset action
         * sends.
         */
        public CreateTemplateUserInfoAction setProjectId(int projectId) {
            this.projectId = projectId;
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle arguments = new Bundle();
            // Example: createTemplateUserInfoAction().setProjectId(7) yields {projectId=7};
            // without the setter it yields {projectId=-1}.
            arguments.putInt("projectId", projectId);
            return arguments;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_createTemplateUserInfoFragment;
        }
    }

    /**
     * type defaults to 1 and templateId defaults to -1. Both are always sent, under the keys
     * "type" and "templateId".
     */
    public static class ProfileTemplateListAction implements NavDirections {

        private int type = 1;

        private int templateId = -1;

        /**
         * There is no range check: any int given here, negative included, is passed on unchanged.
         */
        public ProfileTemplateListAction setType(int type) {
            this.type = type;
            return this;
        }

        /**
         * Overwrites the earlier value; if it is called twice, only the last templateId is sent.
         */
        public ProfileTemplateListAction setTemplateId(int templateId) {
            this.templateId = templateId;
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle arguments = new Bundle();
            // Example: profileTemplateListAction().setTemplateId(3) with no setType call yields
            // {type=1, templateId=3}.
            arguments.putInt("type", type);
            arguments.putInt("templateId", templateId);
            return arguments;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_profileTemplateListFragment;
        }
    }

    /**
     * type defaults to 0 here, unlike 1 in ProfileTemplateListAction. userId defaults to -1.
     */
    public static class UserListAction implements NavDirections {

        private int type = 0;

        private int userId = -1;

        public UserListAction setType(int type) {
            this.type = type;
            return this;
        }

        public UserListAction setUserId(int userId) {
            this.userId = userId;
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle arguments = new Bundle();
            // Example: userListAction().setUserId(12) yields {type=0, userId=12}; the same chain
            // on a ProfileTemplateListAction would start from type=1 instead.
            arguments.putInt("type", type);
            arguments.putInt("userId", userId);
            return arguments;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_userListFragment;
        }
    }

    /**
     * Sends one String argument, imageUrl, the only value among these actions that is neither an
     * int nor a boolean.
     */
    public static class ImageDetailAction implements NavDirections {

        /**
         * The default is a two-character string of two quote marks, not an empty string, and it is
         * sent as is unless setImageUrl replaces it. A null passed to the setter is stored and
         * sent as null.
         */
        private String imageUrl = "\"\"";

        /**
         * The value is stored as given, with no trimming, empty check or url check, so
         * getArguments sends exactly this string.
         */
        public ImageDetailAction setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle arguments = new Bundle();
            arguments.putString("imageUrl", imageUrl);
            return arguments;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_imageDetailFragment;
        }
    }

    /**
     * Carries no arguments; its Bundle is always empty.
     */
    public static class SplashAction implements NavDirections {

        @Override
        public Bundle getArguments() {
            Bundle arguments = new Bundle();
            return arguments;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_splashFragment;
        }
    }

    /**
     * userId is always sent and is -1 when not set.
     */
    public static class ProfileAction implements NavDirections {

        private int userId = -1;

        /**
         * A second call overwrites the earlier id; because the action is mutable, a reused
         * instance sends whatever was set last.
         */
        public ProfileAction setUserId(int userId) {
            this.userId = userId;
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle arguments = new Bundle();
            arguments.putInt("userId", userId);
            return arguments;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_profileFragment;
        }
    }

    /**
     * Both ids default to 0, not -1 as in the profile and user actions.
     */
    public static class SubCommentListAction implements NavDirections {

        private int commentId = 0;

        private int excludeId = 0;

        /**
         * Example: subCommentListAction().setCommentId(9) yields {commentId=9, excludeId=0}.
         */
        public SubCommentListAction setCommentId(int commentId) {
            this.commentId = commentId;
            return this;
        }

        /**
         * The order of setter calls does not matter: setExcludeId(2).setCommentId(9) and the
         * reverse both yield {commentId=9, excludeId=2}.
         */
        public SubCommentListAction setExcludeId(int excludeId) {
            this.excludeId = excludeId;
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle arguments = new Bundle();
            arguments.putInt("commentId", commentId);
            arguments.putInt("excludeId", excludeId);
            return arguments;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_subCommentListFragment;
        }
    }

    /**
     * templateId and excludeId default to 0, while commentCount defaults to -1. All three are
     * always sent.
     */
    public static class CommentListAction implements NavDirections {

        private int templateId = 0;

        private int commentCount = -1;

        private int excludeId = 0;

        public CommentListAction setTemplateId(int templateId) {
            this.templateId = templateId;
            return this;
        }

        /**
         * Example: commentListAction().setTemplateId(4).setCommentCount(20) yields {templateId=4,
         * commentCount=20, excludeId=0}; leaving out setCommentCount sends commentCount=-1.
         */
        public CommentListAction setCommentCount(int commentCount) {
            this.commentCount = commentCount;
            return this;
        }

        public CommentListAction setExcludeId(int excludeId) {
            this.excludeId = excludeId;
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle arguments = new Bundle();
            // All three keys are written on every call, whatever was set, so the destination
            // always finds a value under each.
            arguments.putInt("templateId", templateId);
            arguments.putInt("commentCount", commentCount);
            arguments.putInt("excludeId", excludeId);
            return arguments;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_commentListFragment;
        }
    }

    /**
     * Carries no arguments; its Bundle is always empty.
     */
    public static class SingleTemplateAction implements NavDirections {

        @Override
        public Bundle getArguments() {
            Bundle arguments = new Bundle();
            return arguments;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_singleTemplateFragment;
        }
    }

    /**
     * templateId defaults to 0 and is always sent.
     */
    public static class DownloadTemplateAction implements NavDirections {

        private int templateId = 0;

        /**
         * Example: downloadTemplateAction().setTemplateId(42) yields {templateId=42}.
         */
        public DownloadTemplateAction setTemplateId(int templateId) {
            this.templateId = templateId;
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle arguments = new Bundle();
            // This is written even when left at 0, so the destination cannot tell an explicit 0
            // from no call.
            arguments.putInt("templateId", templateId);
            return arguments;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_downloadTemplateFragment;
        }
    }

    /**
     * Carries no arguments.
     */
    public static class BindPhoneAction implements NavDirections {

        @Override
        public Bundle getArguments() {
            // Like the others, this Bundle is built fresh on each call, so a caller that adds
            // entries to it does not change what the next call returns.
            Bundle arguments = new Bundle();
            return arguments;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_bindPhoneFragment;
        }
    }

    /**
     * Carries no arguments.
     */
    public static class SSOLoginAction implements NavDirections {

        @Override
        public Bundle getArguments() {
            Bundle arguments = new Bundle();
            return arguments;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_SSOLoginFragment;
        }
    }
}
