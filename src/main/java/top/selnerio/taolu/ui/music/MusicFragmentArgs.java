package top.selnerio.taolu.ui.music;

import android.os.Bundle;

/**
 * MusicFragment 的启动参数。
 */
public class MusicFragmentArgs {

    /**
     * Stays 0 when the bundle has no "projectId" entry.
     */
    private int projectId = 0;

    private MusicFragmentArgs() {}

    /**
     * 从 bundle 读取 MusicFragmentArgs
     * @param bundle 参数 bundle
     * @return MusicFragmentArgs
     */
    public static MusicFragmentArgs fromBundle(Bundle bundle) {
        // bundle must not be null, because containsKey is called on it directly.
        MusicFragmentArgs result = new MusicFragmentArgs();
        if (bundle.containsKey("projectId")) {
            result.projectId = bundle.getInt("projectId");
        }
        return result;
    }

    /**
     * 获取项目ID
     * @return 项目ID
     */
    public int getProjectId() {
        return projectId;
    }

    /**
     * 转为 Bundle
     * @return Bundle
     */
    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        // Uses the same key that fromBundle reads, so a toBundle/fromBundle round trip keeps the
        // value.
        __outBundle.putInt("projectId", this.projectId);
        return __outBundle;
    }

    /**
     * MusicFragmentArgs构建类
     */
    public static class Builder {
        /**
         * Defaults to 0, matching MusicFragmentArgs when no ID is set.
         */
        private int projectId = 0;

        /**
         * 构建器类构造方法
         */
        public Builder() {
        }

        /**
         * 构建器类构造方法
         * @param original MusicFragmentArgs变量
         */
        public Builder(MusicFragmentArgs original) {
            this.projectId = original.projectId;
        }

        /**
         * 构建MusicFragmentArgs
         * @return MusicFragmentArgs变量
         */
        public MusicFragmentArgs build() {
            MusicFragmentArgs result = new MusicFragmentArgs();
            result.projectId = this.projectId;
            return result;
        }

        /**
         * 设置项目ID
         * @param projectId 项目ID
         * @return 构建类本身
         */
        public Builder setProjectId(int projectId) {
            this.projectId = projectId;
            return this;
        }

        /**
         * 获取项目ID
         * @return 项目ID
         */
        public int getProjectId() {
            return projectId;
        }
    }

}
