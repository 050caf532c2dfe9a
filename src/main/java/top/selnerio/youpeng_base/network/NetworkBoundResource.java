/*
 * Builds one Flowable that emits a loading marker, then each cached value as loading, then each
 * network value as success after it has been saved. Subclasses supply the three sources and the
 * save step.
 */
package top.selnerio.youpeng_base.network;

import android.support.annotation.NonNull;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

/**
 * 更新策略：
 * 首先从本地数据库中获取任务并发送到观察者，然后再执行网络请求，在网络请求成功后存储数据并发送到观察者。
 */
public abstract class NetworkBoundResource<ResultType> {

    public final Flowable<Resource<ResultType>> asObservable(){
        // concatArray subscribes to each source only after the previous one completes. The network
        // fetch therefore starts only once loadFromDb's Flowable completes; a source that never
        // completes keeps the fetch from starting. An error from any source ends the stream
        // without a Resource.error item.
        return Flowable.concatArray(new Publisher[]{
                // 首先发送loading状态
                Flowable.just(Resource.<ResultType>loading(null)),
                // 从本地数据库获取所需资源
                loadFromDb().map(new Function<ResultType, Resource<ResultType>>() {
                    @Override
                    public Resource<ResultType> apply(ResultType resultType) throws Exception {
                        return Resource.loading(resultType);
                    }
                }),
                // 网络请求
                fetchFromNetwork().map(new Function<ResultType, Resource<ResultType>>() {
                    @Override
                    public Resource<ResultType> apply(ResultType resultType) throws Exception {
                        // Saving happens inside map, on whatever thread emits network values, and
                        // before success is emitted. If the save throws, the stream ends in an
                        // error.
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
    protected abstract Flowable<ResultType> loadFromDb();

    protected boolean shouldFetch(ResultType data) {
        return true;
    }

    protected abstract Flowable<ResultType> fetchFromNetwork();
}
