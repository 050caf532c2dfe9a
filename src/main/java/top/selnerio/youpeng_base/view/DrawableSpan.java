/*
 * Draws a Drawable in place of a run of text, sized from the drawable's current bounds and placed
 * vertically by one of four modes. getSize reports the width and widens the line's font metrics so
 * the drawable fits. draw translates the canvas to the baseline plus the same offset before
 * drawing. Both get that offset from getVerticalOffset, which gives the drawable's top edge
 * relative to the baseline, where negative is above.
 */
package top.selnerio.youpeng_base.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 在文本中嵌入Drawable的Span，支持多种垂直对齐方式
 */

public class DrawableSpan extends ReplacementSpan {

    @Retention(RetentionPolicy.SOURCE)
    public @interface AlignMode {}

    public static final int ALIGN_BOTTOM = 0;
    public static final int ALIGN_BASELINE = 1;
    public static final int ALIGN_CENTER = 2;
    public static final int ALIGN_TOP = 3;

    private final Drawable drawable;
    private final int alignment;
    private final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    private Rect bounds;
    private int width;
    private int height;

    public DrawableSpan(final Drawable drawable, final @AlignMode int alignment) {
        super();
        this.drawable = drawable;
        this.alignment = alignment;

        updateSize();
    }

    public DrawableSpan(final Drawable drawable) {
        this(drawable, ALIGN_BASELINE);
    }

    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public int getSize(final Paint paint,
                         final CharSequence text,
                         final int start,
                         final int end,
                         final Paint.FontMetricsInt fontMetricsInt) {

        // Bounds are read again on every measure, so setBounds calls made after construction take
        // effect at the next layout.
        updateSize();

        if (fontMetricsInt == null) {
            return width;
        }

        // Metrics are only widened, never narrowed. With ascent -28, descent 8 and a
        // baseline-aligned drawable 40 tall, offset is -40, so ascent becomes -40, while the lower
        // edge at 0 leaves descent at 8.
        final int offset = getVerticalOffset(fontMetricsInt);
        final int offsetAboveBaseline = offset + height;

        // only adjust if necessary
        if (offset < fontMetricsInt.ascent) {
            fontMetricsInt.ascent = offset;
        }

        if (offset < fontMetricsInt.top) {
            fontMetricsInt.top = offset;
        }

        if (offsetAboveBaseline > fontMetricsInt.descent) {
            fontMetricsInt.descent = offsetAboveBaseline;
        }

        if (offsetAboveBaseline > fontMetricsInt.bottom) {
            fontMetricsInt.bottom = offsetAboveBaseline;
        }

        return width;
    }

    @Override
    public void draw(final Canvas canvas,
                       final CharSequence text,
                       final int start,
                       final int end,
                       final float x,
                       final int top,
                       final int y,
                       final int bottom,
                       final Paint paint) {

        // Uses the paint's own metrics rather than the ones adjusted in getSize, so the offset
        // follows the text's ascent and descent.
        paint.getFontMetricsInt(fontMetrics);

        final int offset = y + getVerticalOffset(fontMetrics);

        canvas.translate(x, offset);
        drawable.draw(canvas);
        // Undoes the translation so later drawing on the shared canvas is not shifted.
        canvas.translate(-x, -offset);
    }

    public void updateSize() {
        bounds = drawable.getBounds();
        width = bounds.width();
        height = bounds.height();
    }

    private int getVerticalOffset(final Paint.FontMetricsInt fontMetrics) {

        final int offset;

        switch(alignment) {
            case ALIGN_BOTTOM:
                offset = fontMetrics.descent - height;
                break;
            case ALIGN_BASELINE:
                offset = -height;
                break;
            // Centers between ascent and descent. With ascent -28, descent 8 and height 20, the
            // span is 36 and (36 - 20) / 2 = 8, so offset is -20 and the drawable spans -20 to 0.
            case ALIGN_CENTER: {
                final int descent = fontMetrics.descent - fontMetrics.ascent;
                offset = ((descent - height) / 2) + fontMetrics.ascent;
                break;
            }
            case ALIGN_TOP: {
                // The top edge sits on the ascent. With the same numbers it spans -28 to -8.
                offset = fontMetrics.ascent;
                break;
            }
            // Unknown modes fall back to the baseline placement.
            default:
                offset = -height;
                break;
        }

        return offset;
    }

    /**
     * Maps bottom, baseline and center to themselves, and any other value, top included, to
     * ALIGN_BASELINE.
     */
    public static final int normalizeAlignment(final int alignment) {

        switch(alignment) {
            case ALIGN_BOTTOM:
                return ALIGN_BOTTOM;
            case ALIGN_BASELINE:
                return ALIGN_BASELINE;
            case ALIGN_CENTER:
                return ALIGN_CENTER;
            default:
                return ALIGN_BASELINE;
        }
    }
}
