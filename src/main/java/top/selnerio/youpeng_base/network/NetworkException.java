/*
 * Exception that carries only a message, for network-level failures.
 */
package top.selnerio.youpeng_base.network;

public class NetworkException extends Exception {
    public NetworkException(String message){
        super(message);
    }
}
