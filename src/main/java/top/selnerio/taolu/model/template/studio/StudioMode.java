/*
 * Studio modes, each paired with a fixed integer code 0 to 3.
 */
package top.selnerio.taolu.model.template.studio;

public enum StudioMode {
    UNKNOWN(0),
    EDIT(1),
    PREVIEW(2),

    SUBMIT(3);

    public final int code;

    StudioMode(int code) {
        this.code = code;
    }
}
