/*
 * Static adapters that connect layout attributes to view setters. They cover image URIs and URLs
 * for SimpleDraweeView, sizes and margins set through the view's layout params, resources, colors,
 * selection, focus, and a FlowLayout of tag chips. Each adapter acts only on the view it is given
 * and keeps no state, so a rebind just calls it again with the new values.
 */
package top.selnerio.taolu.binding2;

import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

import org.apmem.tools.layouts.FlowLayout;

import java.util.List;

import top.selnerio.taolu.R;

/**
 * Static binding adapters called by the binding classes' executeBindings.
 */
public class BindingAdapters {

    @BindingAdapter("imageUri")
    public static void setImageUriString(SimpleDraweeView view, String uri) {
        // imageUri is declared twice, once for a String and once for a Uri; the data binding
        // library picks the adapter by the type of the bound value.
        view.setImageURI(uri);
    }

    @BindingAdapter("imageUrl")
    public static void setImageUrl(SimpleDraweeView view, String url) {
        view.setImageURI(url);
    }

    @BindingAdapter("coverImageUrl")
    public static void setCoverImageUrl(SimpleDraweeView view, String url) {
        view.setImageURI(url);
    }

    @BindingAdapter("imageUri")
    public static void setImageUri(SimpleDraweeView view, Uri uri) {
        view.setImageURI(uri);
    }

    /**
     * Animated images (gif, webp) start playing as soon as they are loaded.
     */
    @BindingAdapter("autoPlayImageUri")
    public static void setAutoPlayImageUri(SimpleDraweeView view, String uri) {
        // setOldController gives the builder the view's current controller so it can be reused,
        // and a null uri gives a controller with no image.
        view.setController(Fresco.newDraweeControllerBuilder()
                .setUri(uri == null ? null : Uri.parse(uri))
                .setAutoPlayAnimations(true)
                .setOldController(view.getController())
                .build());
    }

    @BindingAdapter("imageUriWidth")
    public static void setImageUriWidth(View view, int width) {
        setLayoutWidth(view, width);
    }

    @BindingAdapter("imageUriHeight")
    public static void setImageUriHeight(View view, int height) {
        setLayoutHeight(view, height);
    }

    @BindingAdapter("layout_width")
    public static void setLayoutWidth(View view, int width) {
        // The view must already have layout params, as any view inflated into a parent does; the
        // params object is changed in place and set again so the view lays out anew.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
    }

    @BindingAdapter("layout_height")
    public static void setLayoutHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * A resource id of 0 clears the image.
     */
    @BindingAdapter("imageRes")
    public static void setImageRes(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    @BindingAdapter("backgroundRes")
    public static void setBackgroundRes(View view, int resId) {
        view.setBackgroundResource(resId);
    }

    @BindingAdapter("backgroundColor")
    public static void setBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    /**
     * Places the view at these margins on the side its gravity (Gravity.LEFT or RIGHT) names; in
     * a ConstraintLayout held to both sides the gravity becomes the horizontal bias.
     */
    @BindingAdapter({"layout_gravity", "layout_marginLeft", "layout_marginTop", "layout_marginRight"})
    public static void setLayoutPlace(View view, int gravity, int left, int top, int right) {
        // The cast needs params that support margins, and the bottom margin keeps its current
        // value.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(left, top, right, params.bottomMargin);
        // Any gravity other than Gravity.RIGHT, CENTER included, gives a bias of 0, which is the
        // left edge; a view with right gravity gets 1, the right edge.
        if (params instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) params).horizontalBias = gravity == Gravity.RIGHT ? 1f : 0f;
        }
        view.setLayoutParams(params);
    }

    @BindingAdapter("selected")
    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    /**
     * Shows or hides the edit box; a shown box takes the focus.
     */
    @BindingAdapter("focusVisibility")
    public static void setFocusVisibility(EditText view, int visibility) {
        view.setVisibility(visibility);
        // Focus follows visibility: any value other than View.VISIBLE, whether INVISIBLE or GONE,
        // clears the focus.
        if (visibility == View.VISIBLE) {
            view.requestFocus();
        } else {
            view.clearFocus();
        }
    }

    /**
     * One text view per tag. Each view carries its tag text as its view tag, which the click
     * listener reads.
     */
    @BindingAdapter({"tags", "tagClick"})
    public static void setFlowTags(FlowLayout layout, List<String> tags, View.OnClickListener listener) {
        // Old chips are removed first, so each bind replaces the whole set; null or empty tags
        // leave the layout empty.
        layout.removeAllViews();
        if (tags == null) {
            return;
        }
        int padding = layout.getResources().getDimensionPixelSize(R.dimen.flow_tag_padding);
        for (String tag : tags) {
            TextView textView = new TextView(layout.getContext());
            textView.setText(tag);
            textView.setTag(tag);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setTextColor(layout.getResources().getColor(R.color.flow_tag_text));
            textView.setBackgroundResource(R.color.flow_tag_bg);
            // The vertical padding is half the horizontal: with a 16 px dimension, a chip gets 16
            // px left and right, 8 px top and bottom, and 16 px right and bottom margins.
            textView.setPadding(padding, padding / 2, padding, padding / 2);
            textView.setOnClickListener(listener);
            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, padding, padding);
            layout.addView(textView, params);
        }
    }
}
