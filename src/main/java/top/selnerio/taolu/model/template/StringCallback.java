/*
 * Callback that takes a single String result.
 */
package top.selnerio.taolu.model.template;

public interface StringCallback {
  void accept(String result);
}
