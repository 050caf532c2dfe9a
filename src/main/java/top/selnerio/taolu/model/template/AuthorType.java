/*
 * Two author kinds, each carrying a fixed integer code in value.
 */
package top.selnerio.taolu.model.template;

public enum AuthorType {

  /**
   * 自己
   */
  SELF(1),

  /**
   * 他人
   */
  OTHERS(2);


  public final int value;

  AuthorType(int value) {
    this.value = value;
  }
}
