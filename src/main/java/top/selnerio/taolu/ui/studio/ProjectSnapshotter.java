/*
 * Renders the LIST entries of a template into full-screen bitmaps without showing anything on
 * screen. The constructor builds a detached RecyclerView with a vertical LinearLayoutManager and
 * the injected adapter, and sizes it to the ActivitySize dimensions. renderToBitmap then takes
 * each LIST event in turn. It loads that event's items into the shared adapter, measures and lays
 * out the list again, and draws it onto a new ARGB_8888 bitmap. Every event reuses the one list
 * and adapter, so events are handled one after another, and each bitmap shows whatever items the
 * adapter held when it was drawn.
 */
package top.selnerio.taolu.ui.studio;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

import top.selnerio.taolu.application.TaoApplication;
import top.selnerio.taolu.binding2.ActivitySize;
import top.selnerio.taolu.model.template.TemplateItemViewEvent;
import top.selnerio.taolu.ui.index.ScreenMetrics;

/**
 * 将模板中列表类型的条目渲染为 Bitmap 。
 * 利用 Android 的 View 体系，借助一个不在界面上显示的 RecyclerView 完成绘制。
 */

public class ProjectSnapshotter {

    /**
     * Source of the bitmap size. It is read again for each event, so the output follows whatever
     * size it reports at that moment.
     */
    private final ActivitySize screenMetrics;
    private final RecyclerView recyclerView;
    private final RecyclerView.LayoutManager layoutManager;
    /**
     * Shared by every rendered event; its items are replaced before each draw.
     */
    private final ScreenMetrics adapter;


    /**
     * Measures and lays out the list at exactly the ActivitySize dimensions, here and again for
     * each rendered event. It is never added to a parent here, so no other pass would give it a
     * size.
     */
    @Inject
    public ProjectSnapshotter(TaoApplication application, ActivitySize metrics, ScreenMetrics adapter) {
        screenMetrics = metrics;
        recyclerView = new RecyclerView(application);
        recyclerView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        layoutManager = new LinearLayoutManager(application);
        this.adapter = adapter;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setBackgroundColor(Color.RED);

        Rect drawingRect = new Rect();
        drawingRect.set(0, 0, metrics.getWidth(), metrics.getHeight());
        recyclerView.measure(
                View.MeasureSpec.makeMeasureSpec(
                        drawingRect.width(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(
                        drawingRect.height(), View.MeasureSpec.EXACTLY));

        recyclerView.layout(0, 0,
                drawingRect.width(),
                drawingRect.height());
    }

    /**
     * Returns a cold Flowable: nothing is drawn until it is subscribed, and each subscription
     * draws again. Events that are not LIST are dropped. Three input events with one LIST among
     * them yield one bitmap, and an empty list, or one with no LIST events, completes without
     * emitting.
     */
    public Flowable<Bitmap> renderToBitmap(List<TemplateItemViewEvent> templateItemViewEvents) {
        // The list is copied into an array now, so changes made to it after this call do not reach
        // the stream.
        TemplateItemViewEvent[] tvs = new TemplateItemViewEvent[templateItemViewEvents.size()];
        templateItemViewEvents.toArray(tvs);
        return Flowable
                .fromArray(tvs)
                .filter(e -> e.getType() == TemplateItemViewEvent.ViewEventType.LIST)
                .map(e -> {
                    // The items are replaced and the adapter notified first, so the layout below
                    // binds rows from this event and not the previous one.
                    adapter.replaceItems(e.getItems());
                    adapter.notifyDataSetChanged();
                    // At ARGB_8888 each pixel takes four bytes, so a 1080x1920 size gives about
                    // 8.3 MB per bitmap.
                    Bitmap b = Bitmap.createBitmap(screenMetrics.getWidth(),
                            screenMetrics.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas c = new Canvas(b);
                    c.save();
                    // The new items only take effect on the next layout. Measuring and laying out
                    // again at the exact size makes the list create rows for them before it draws.
                    // Rows that fall below the height are not laid out and do not appear in the
                    // bitmap.
                    recyclerView.requestLayout();
                    recyclerView.measure(
                            View.MeasureSpec.makeMeasureSpec(
                                    screenMetrics.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(
                                    screenMetrics.getHeight(), View.MeasureSpec.EXACTLY));
                    recyclerView.layout(0, 0,
                            screenMetrics.getWidth(),
                            screenMetrics.getHeight());
                    recyclerView.setDrawingCacheEnabled(true);
                    recyclerView.buildDrawingCache();
                    recyclerView.getDrawingCache();
                    recyclerView.draw(c);
                    c.restore();
                    return b;
                });
    }
}
