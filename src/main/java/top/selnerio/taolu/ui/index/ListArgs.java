/*
 * Carries three list navigation arguments: listType, classifyId and classifyName. fromBundle reads
 * them from a Bundle, toBundle writes them back under the same keys, and Builder makes new or
 * changed copies. The defaults are listType 1 and classifyId -1. The default classifyName is a
 * text of two double-quote characters.
 */
package top.selnerio.taolu.ui.index;

import android.os.Bundle;

public class ListArgs {
  private int listType;

  private int classifyId;

  private String classifyName;

  private ListArgs() {
    this.listType = 1;
    this.classifyId = -1;
    // The escaped literal holds two double-quote characters, so its length is 2 and isEmpty()
    // returns false for this default.
    this.classifyName = "\"\"";
  }

  /**
   * Any missing key keeps its default; for example, a bundle holding only listType=3 yields 3, -1
   * and the quote-pair name. If classifyName is present but maps to null or to a non-string value,
   * getString returns null, and that null replaces the default.
   */
  public static ListArgs fromBundle(Bundle bundle) {
    ListArgs __result = new ListArgs();
    if (bundle.containsKey("listType")) {
      __result.listType = bundle.getInt("listType");
    }
    if (bundle.containsKey("classifyId")) {
      __result.classifyId = bundle.getInt("classifyId");
    }
    if (bundle.containsKey("classifyName")) {
      __result.classifyName = bundle.getString("classifyName");
    }
    return __result;
  }

  public int getListType() {
    return listType;
  }

  public int getClassifyId() {
    return classifyId;
  }

  public String getClassifyName() {
    return classifyName;
  }

  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    __outBundle.putInt("listType", this.listType);
    __outBundle.putInt("classifyId", this.classifyId);
    // putString accepts null, so a null name comes back from fromBundle as null rather than as the
    // default.
    __outBundle.putString("classifyName", this.classifyName);
    return __outBundle;
  }

  public static class Builder {
    private int listType;

    private int classifyId;

    private String classifyName;

    /**
     * These defaults match the ones in the private constructor, so an unmodified Builder builds
     * the same values that fromBundle gives for an empty bundle.
     */
    public Builder() {
      this.listType = 1;
      this.classifyId = -1;
      this.classifyName = "\"\"";
    }

    public Builder(ListArgs original) {
      this.listType = original.listType;
      this.classifyId = original.classifyId;
      this.classifyName = original.classifyName;
    }

    public ListArgs build() {
      ListArgs __outArguments = new ListArgs();
      __outArguments.listType = this.listType;
      __outArguments.classifyId = this.classifyId;
      __outArguments.classifyName = this.classifyName;
      return __outArguments;
    }

    public Builder setListType(int listType) {
      this.listType = listType;
      return this;
    }

    public Builder setClassifyId(int classifyId) {
      this.classifyId = classifyId;
      return this;
    }

    public Builder setClassifyName(String classifyName) {
      this.classifyName = classifyName;
      return this;
    }

    public int getListType() {
      return listType;
    }

    public int getClassifyId() {
      return classifyId;
    }

    public String getClassifyName() {
      return classifyName;
    }
  }
}
