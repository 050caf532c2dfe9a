/*
 * Sign-in methods, each carrying the integer code that login sends.
 */
package top.selnerio.taolu.model.login;

public enum LoginType {

    ANONYMOUS(0),
    WECHAT(1),
    QQ(2);

    public final int code;

    LoginType(int code) {
        this.code = code;
    }
}
