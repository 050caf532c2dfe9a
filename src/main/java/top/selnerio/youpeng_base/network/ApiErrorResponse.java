package top.selnerio.youpeng_base.network;

public class ApiErrorResponse<T extends PageResponse> extends ApiResponse<T> {

    public static final int SERVER_ERROR_CODE = 701;
    public static final int EMPTY_BODY_CODE = 702;

    public ApiErrorResponse(Throwable throwable){
        super(throwable);
    }

    public ApiErrorResponse(retrofit2.Response<T> response) {
        super(response);

        // Reads body() regardless of what super decided. No body gives 702 with an empty message. A
        // body with isSuccess() false gives 701 with its own message. Otherwise super's code stays.
        T body = response.body();
        if (body == null) {
            code = EMPTY_BODY_CODE;
            errorMessage = "";
        } else if(!body.isSuccess()){
            code = SERVER_ERROR_CODE;
            errorMessage = body.getErrorMessage();
        }
    }

}
