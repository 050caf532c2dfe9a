/*
 * Self-side image bubble. The image is the item's uri, and its width and height come from the
 * ImageSizer through getStartIcon and getEndIcon. toggleDetail flips the item's selected flag,
 * which chooses the detail icon and which of two views shows while the row is bound, and then
 * shows a toast describing what playback will do.
 */
package top.selnerio.taolu.model.template;

import android.view.View;
import android.widget.Toast;

import androidx.databinding.Bindable;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.user.UserEntity;

/**
 * 我的视角：图片聊天。
 */
public class SelfImageItem extends TemplateItem2 {
    public static final int layoutId = R.layout.item_self_image;
    private final ImageSizer imageSizer;

    public SelfImageItem(UserEntity userOne, UserEntity userTwo, TemplateItem data, ImageSizer sizer){
        super(userOne, userTwo, data);
        imageSizer = sizer;
    }
    public String getTitle(){
        return userOne.avatar;
    }
    public String getContent(){
        return data.getUri();
    }
    public void onClick(View view){
        if (clickListener != null) {
            clickListener.onItemClick(view, this);
        }
    }
    /**
     * Despite the name, this returns the computed image width, not a drawable: calculateSize's
     * width when position is positive, otherwise the default size.
     */
    public int getStartIcon(){
        if(data.getPosition() > 0) {
            return imageSizer.calculateSize(data.getPosition(), data.getCount()).getWidth();
        }
        else{
            return imageSizer.getDefaultSize();
        }
    }
    /**
     * Returns the computed height when count is positive, otherwise the default size; this check
     * does not depend on position.
     */
    public int getEndIcon(){
        if(data.getCount() > 0) {
            return imageSizer.calculateSize(data.getPosition(), data.getCount()).getHeight();
        }else{
            return imageSizer.getDefaultSize();
        }
    }

    @Override
    public int getViewType() {
        return layoutId;
    }

    @Bindable
    public int getDetailIcon() {
        if(data.isSelected()){
            return R.drawable.bg_show_detail_selected;
        }
        else{
            return R.drawable.bg_show_detail_normal;
        }
    }
    @Bindable
    public int getExpandedVisibility2() {
        // When not bound, both detail views are hidden whatever the selection. When bound, exactly
        // one of the pair is visible: this one while unselected, the collapsed one while selected.
        if(bound == false) {
            return View.GONE;
        }else {
            return data.isSelected() ? View.GONE : View.VISIBLE;
        }
    }
    @Bindable
    public int getCollapsedVisibility() {
        if(bound == false) {
            return View.GONE;
        }else {
            return data.isSelected() ? View.VISIBLE : View.GONE;
        }
    }

    public void toggleDetail(View view){
        // The selected flag lives on the TemplateItem, not on this row, so any other holder of the
        // same item sees the change.
        data.setSelected(!data.isSelected());
        // 通知绑定属性刷新
        notifyPropertyChanged(27);
        notifyPropertyChanged(102);
        notifyPropertyChanged(89);
        // Checked after the flip, so the toast describes the new state: selecting says the image
        // will be enlarged for 3 seconds during playback, and clearing says it will not be
        // enlarged.
        if(data.isSelected()) {
            Toast.makeText(view.getContext(), "播放时将放大图片3秒", Toast.LENGTH_SHORT).show();
        }
        else{
            Toast.makeText(view.getContext(), "播放时将不会放大图片", Toast.LENGTH_SHORT).show();
        }
    }
}
