/*
 * Immutable result wrapper that pairs a ResourceStatus with optional data and an error message.
 * Static factories are the only way to build one.
 */
package top.selnerio.youpeng_base.network;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * 封装对于某种资源的请求结果。多数情况下用于描述对远程资源的请求，同时可以使用本地资源，例如本地数据
 * 库中的资源来实现功能。例如实现本地缓存之类的功能。
 */
public class Resource<T> {


    /** 请求状态 */
    public final @NonNull ResourceStatus status;
    /** 请求到的资源，如果请求失败或处于loading状态时，可能为null */
    public final  @Nullable T data;
    /** 错误信息，请求失败时可能会有值 */
    public final @Nullable String message;

    /**
     * Only success(data, fromCache) can make this true; every other factory leaves it false.
     */
    public final boolean fromCache;

    /**
     * Delegates with fromCache false.
     */
    private Resource(@NonNull ResourceStatus status, @Nullable T data, @Nullable String message){
        this(status,data,message, false);
    }

    private Resource(@NonNull ResourceStatus status, @Nullable T data, @Nullable String message, boolean fromCache) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.fromCache = fromCache;
    }

    public static <T> Resource<T> success(@NonNull T data){
        return new Resource<>(ResourceStatus.SUCCESS, data, null);
    }

    public static <T> Resource<T> success(@NonNull T data, boolean fromCache){
        return new Resource<>(ResourceStatus.SUCCESS, data, null, fromCache);
    }

    public static <T> Resource<T> loading(@Nullable T data){
        return new Resource<>(ResourceStatus.LOADING, data,null);
    }

    public static <T> Resource<T> error(@Nullable String message, @Nullable T data){
        return new Resource<>(ResourceStatus.ERROR, data, message);
    }

    public static <T> Resource<T> error(@Nullable Throwable throwable, @Nullable T data){
        // A null throwable yields an empty message rather than null.
        return new Resource<>(ResourceStatus.ERROR, data, throwable != null ? throwable.getMessage() : "");
    }

    /**
     * Only status and data are compared. Two errors with different messages, or two successes that
     * differ only in fromCache, count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Resource<?> resource = (Resource<?>) o;

        if (status != resource.status) return false;
        return data != null ? data.equals(resource.data) : resource.data == null;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal resources hash alike. For example, two
        // LOADING items with null data both hash to the LOADING constant's hash.
        int result = status.hashCode();
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // fromCache is not printed.
        return "Resource{" +
                "status=" + status +
                ", data=" + data +
                ", message='" + message + '\'' +
                '}';
    }
}
