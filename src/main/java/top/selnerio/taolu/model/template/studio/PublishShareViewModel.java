/*
 * Backs the publish-and-share screen through data binding. It holds the title, description,
 * category and permission type (1 public, 0 private) the user enters, and opens or closes the two
 * permission panels. It shares a web link for the product to WeChat, Moments, QQ or Qzone through
 * the Umeng share SDK, then pops back to the main fragment. Setters raise integer binding ids so
 * the layout re-reads the matching getters. setProductId must run before any share, since each
 * link is built from productId. setProduct supplies the tag used as the share thumbnail.
 */
package top.selnerio.taolu.model.template.studio;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.navigation.Navigation;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

import top.selnerio.taolu.R;
import top.selnerio.taolu.application.AppConfig;
import top.selnerio.taolu.application.TaoApplication;
import top.selnerio.youpeng_base.util.KeyboardUtils;
import top.selnerio.youpeng_base.view.DrawableSpan;

public class PublishShareViewModel extends BaseObservable {

    /**
     * Called by onClose; supplied by whoever constructs this view model.
     */
    private final PublishShareViewModel.CloseListener closeListener;
    private final Resources resources;
    private final Resources.Theme theme;
    private final TaoApplication app;

    private TextView textView;
    //set once a product id is known
    private boolean hasProduct = false;
    /**
     * Read by getShareVisibility; setShareVisible raises no change notification.
     */
    private boolean shareVisible = false;
    private String title;
    private String description = "";
    private String category;
    //1 = public, 0 = private
    private int permissionType = 1;
    /**
     * Each flag shows one permission panel; the surrounding group is visible while either is true.
     */
    private boolean publicSelected = false;
    private boolean privateSelected = false;
    private long productId;
    /**
     * Null until setProduct is called; getProductName then gives an empty string.
     */
    @Nullable
    private TemplateProject product;

    public interface CloseListener {
        void onClose();
    }

    public PublishShareViewModel(PublishShareViewModel.CloseListener closeListener, Resources resources, Resources.Theme theme, TaoApplication app) {
        this.closeListener = closeListener;
        this.resources = resources;
        this.theme = theme;
        this.app = app;
    }

    public void setShareVisible(boolean shareVisible) {
        this.shareVisible = shareVisible;
    }

    public void setPublicSelected(boolean publicSelected) {
        this.publicSelected = publicSelected;
        notifyPropertyChanged(68);
        notifyPropertyChanged(103);
    }

    public void setPrivateSelected(boolean privateSelected) {
        this.privateSelected = privateSelected;
        notifyPropertyChanged(107);
        notifyPropertyChanged(68);
    }

    public void onBackClick(View view) {
        Navigation.findNavController(view).navigateUp();
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    @Bindable
    public String getCategory() {
        return category;
    }

    public int getPermissionType() {
        return permissionType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Bindable
    public int getProductVisibility() {
        return hasProduct ? View.VISIBLE : View.GONE;
    }

    /**
     * Stores the id that all four share methods put in their link, and marks the product as
     * present, so getProductVisibility turns VISIBLE.
     */
    public void setProductId(long productId) {
        this.productId = productId;
        this.hasProduct = true;

        notifyPropertyChanged(151);
    }

    public void onHomeClick(View view) {
        Navigation.findNavController(view).popBackStack(R.id.mainFragment, false);
    }

    public void onWechatShare(View view) {
        // Builds a web card for the product page with the typed title and description. The product
        // tag is the thumbnail source, an empty string without a product. The card is shared from
        // the application's current activity, then the back stack is popped to the main fragment,
        // which is kept.
        UMWeb web = new UMWeb(AppConfig.buildTaoluWebUrl(productId));

        web.setTitle(title);
        web.setThumb(new UMImage(app, getProductName()));
        web.setDescription(description);
        new ShareAction(app.currentActivity).setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(web)
                .share();

        Navigation.findNavController(view).popBackStack(R.id.mainFragment, false);
    }

    public void onMomentsShare(View view) {
        // Same flow as onWechatShare, sent to Moments.
        UMWeb web = new UMWeb(AppConfig.buildTaoluWebUrl(productId));
        web.setTitle(title);
        web.setThumb(new UMImage(app, getProductName()));
        web.setDescription(description);
        new ShareAction(app.currentActivity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(web)
                .share();

        Navigation.findNavController(view).popBackStack(R.id.mainFragment, false);
    }

    public void onQqShare(View view) {
        // Same flow as onWechatShare, sent to QQ.
        UMWeb web = new UMWeb(AppConfig.buildTaoluWebUrl(productId));
        web.setTitle(title);
        web.setThumb(new UMImage(app, getProductName()));
        web.setDescription(description);
        new ShareAction(app.currentActivity).setPlatform(SHARE_MEDIA.QQ)
                .withMedia(web)
                .share();

        Navigation.findNavController(view).popBackStack(R.id.mainFragment, false);
    }

    public void onQzoneShare(View view) {
        // Same flow as onWechatShare, sent to Qzone.
        UMWeb web = new UMWeb(AppConfig.buildTaoluWebUrl(productId));
        web.setTitle(title);
        web.setThumb(new UMImage(app, getProductName()));
        web.setDescription(description);
        new ShareAction(app.currentActivity).setPlatform(SHARE_MEDIA.QZONE)
                .withMedia(web)
                .share();

        Navigation.findNavController(view).popBackStack(R.id.mainFragment, false);
    }

    public void setCategory(String category) {
        this.category = category;
        notifyPropertyChanged(135);
    }

    public SpannableString getTitleHint() {
        // The '@' at index 2 is a placeholder that the span over [2, 3) draws as the
        // required-field icon. The bitmap is decoded again on every call, and the drawable is
        // sized to its pixel dimensions.
        SpannableString hint = new SpannableString("标题@(15字以内)");
        Bitmap bitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_requried);
        Drawable drawable = new BitmapDrawable(bitmap);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        hint.setSpan(new DrawableSpan(drawable, 3), 2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return hint;
    }

    public SpannableStringBuilder getAddCategoryHint() {
        // Same technique as getTitleHint; here the '@' is the fifth and last character, at index
        // 4, so the span covers [4, 5).
        SpannableStringBuilder hint = new SpannableStringBuilder("添加分类@");
        Bitmap bitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_requried);
        Drawable drawable = new BitmapDrawable(bitmap);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        hint.setSpan(new DrawableSpan(drawable, 3), 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return hint;
    }

    public void setPermissionType(int permissionType) {
        this.permissionType = permissionType;
        notifyPropertyChanged(153);
        notifyPropertyChanged(115);
    }

    public void setProduct(@Nullable TemplateProject product) {
        this.product = product;
        notifyPropertyChanged(43);
    }

    @Bindable
    public int getPermissionGroupVisibility() {
        return (publicSelected == false && privateSelected == false) ? View.GONE : View.VISIBLE;
    }

    @Bindable
    public int getPublicVisibility() {
        return publicSelected ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getPrivateVisibility() {
        return privateSelected ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getPermissionText() {
        // Any value other than 1 counts as private, both here and in getPermissionIcon.
        return this.permissionType == 1 ? "所有人可见（公开）" : "仅自己可见（私密）";
    }

    @Bindable
    public int getPermissionIcon() {
        return this.permissionType == 1 ? R.drawable.icon_permission_public : R.drawable.icon_permission_private;
    }

    /**
     * Opens the public panel and hides the soft keyboard; onPrivateClick opens its panel without
     * touching the keyboard.
     */
    public void onPublicClick(View view) {
        setPublicSelected(true);

        KeyboardUtils.hideKeyboard(app, view);
    }

    public void onPrivateClick(View view) {
        setPrivateSelected(true);
    }

    public void onCancelPermission(View view) {
        setPublicSelected(false);
        setPrivateSelected(false);
    }

    /**
     * Closes only the public panel; privateSelected is left as it was.
     */
    public void onPublicOnly(View view) {
        setPublicSelected(false);
    }

    public void onSelectPublic(View view) {
        // Choosing an option also closes the private panel. The two notifications that follow
        // cover ids that neither setter raises.
        setPermissionType(1);
        setPrivateSelected(false);

        notifyPropertyChanged(40);
        notifyPropertyChanged(74);
    }

    @Bindable
    public int getPublicColor() {
        // Highlight colour when public is chosen, grey otherwise; getPrivateColor mirrors this for
        // type 0.
        return permissionType == 1 ? Color.rgb(253, 25, 151)
                : Color.rgb(102, 102, 102);
    }

    public void onSelectPrivate(View view) {
        setPermissionType(0);
        setPrivateSelected(false);

        notifyPropertyChanged(40);
        notifyPropertyChanged(74);
    }

    @Bindable
    public int getPrivateColor() {
        return permissionType == 0 ? Color.rgb(253, 25, 151)
                : Color.rgb(102, 102, 102);
    }

    public void onOptionClick(View view) {
        // Takes the clicked view's text as the category, so the view must be a TextView or the
        // cast throws ClassCastException. It then closes the public panel.
        setCategory(((TextView) view).getText().toString());
        setPublicSelected(false);
    }

    @Nullable
    public TemplateProject getProduct() {
        return product;
    }

    private File getProductFile() {
        return new File(Uri.parse(getProduct().getTag()).getPath());
    }

    @Bindable
    public String getProductName() {
        // Product tag, which the share methods pass as the thumbnail source; empty when no product
        // is set.
        return product != null ? product.getTag() : "";
    }

    /**
     * Delegates closing to the listener given at construction.
     */
    public void onClose(View view) {
        closeListener.onClose();
    }

    public void onSkip(View view) {
        Navigation.findNavController(view).popBackStack(R.id.mainFragment, false);
    }

    public void onNoopClick(View view) {

    }

    public void onNavigateHome(View view) {
        Navigation.findNavController(view).popBackStack(R.id.mainFragment, false);
    }

    public void onEmptyClick(View view) {

    }

    public int getShareVisibility() {
        return shareVisible ? View.VISIBLE : View.GONE;
    }
}
