/*
 * Retrofit sign-in endpoints: a POST with no body, and a form-encoded SSO POST whose pt_id field
 * is filled from the iconUri argument.
 */
package top.selnerio.taolu.network;

import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SignInApi {

    /**
     * 用户登陆，返回用户信息，包括用户id和用户令牌
     */
    @POST("/sign_in")
    Flowable<SignInResponse> signIn();

    /**
     * 使用sso登陆
     */
    @FormUrlEncoded
    @POST("/sign_in/sso")
    Flowable<UserInfo2> signInSso(@Field("pt") int pt, @Field("pt_id") String iconUri);
}
