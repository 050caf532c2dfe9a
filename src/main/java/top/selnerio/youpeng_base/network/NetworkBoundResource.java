package top.selnerio.youpeng_base.network;

import android.support.annotation.NonNull;

import b.a.l_2;

/**
 * 更新策略：
 * 首先从本地数据库中获取任务并发送到观察者，然后再执行网络请求，在网络请求成功后存储数据并发送到观察者。
 */
public abstract class NetworkBoundResource<ResultType> {

    public final l_2<Resource<ResultType>> asObservable(){
        // The sources are listed in this order: loading(null), then database values as loading,
        // then network values as success. That order is the strategy described in the class
        // comment.
        return l_2.b(new org.a.b_2[]{
                // 首先发送loading状态
                l_2.b(Resource.<ResultType>loading(null)),
                // 从本地数据库获取所需资源
                loadFromDb().u(new b.a.f.h<ResultType, Resource<ResultType>>() {
                    @Override
                    public Resource<ResultType> a(ResultType resultType) throws Exception {
                        return Resource.loading(resultType);
                    }
                }),
                // 网络请求
                fetchFromNetwork().u(new b.a.f.h<ResultType, Resource<ResultType>>() {
                    @Override
                    public Resource<ResultType> a(ResultType resultType) throws Exception {
                        // Each network value is handed to saveCallResult before its success
                        // Resource is built.
                        saveCallResult(resultType);
                        return Resource.success(resultType);
                    }
                })});
    }

    protected abstract void saveCallResult(@NonNull ResultType result);

    /**
     * Gets data from local storage.
     *
     * @return the data being loaded.
     */
    protected abstract l_2<ResultType> loadFromDb();

    protected boolean shouldFetch(ResultType data) {
        return true;
    }

    protected abstract l_2<ResultType> fetchFromNetwork();
}
