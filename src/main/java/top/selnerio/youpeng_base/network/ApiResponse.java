package top.selnerio.youpeng_base.network;

import android.support.annotation.Nullable;

import java.io.IOException;

/**
 * 封装本App用到的接口响应结果。
 */
public class ApiResponse<T> {

    /**
     * 未知错误，可能是网络连接问题、或是Json解析失败，也可能是App内部其他错误
     */
    public static final int UNKNOWN_ERROR_CODE = 700;

    public int code;

    public @Nullable String errorMessage;

    public @Nullable T body;

    /**
     * Every thrown error maps to code 700. errorMessage is whatever getMessage returns, which may
     * be null.
     */
    public ApiResponse(Throwable error){
        code = UNKNOWN_ERROR_CODE;
        body = null;
        errorMessage = error.getMessage();
    }

    /**
     * code comes from response.code() in both branches. body is set only when isSuccessful() holds.
     */
    public ApiResponse(retrofit2.Response<T> response){
        code = response.code();
        if(response.isSuccessful()){
            body = response.body();
            errorMessage = null;
        }else{
            String message = null;
            if(response.errorBody() != null){
                try {
                    message = response.errorBody().string();
                } catch (IOException ignored) {
                    com.orhanobut.logger.Logger.e(ignored, "error while parsing response");
                }
            }
            // A null, empty or whitespace-only message falls back to response.message(). So does an
            // IOException caught above.
            errorMessage = message == null || message.trim().length() == 0 ? response.message() : message;
            body = null;
        }
    }

    /**
     * 子类可以重写该方法
     * @param response 响应
     */
    protected void onResponse(retrofit2.Response<T> response){

    }

    /**
     * Only 200 to 299 count. 700, and the 701 and 702 codes of ApiErrorResponse, never do.
     */
    public boolean isSuccessful(){
        return code >= 200 && code < 300;
    }


}
