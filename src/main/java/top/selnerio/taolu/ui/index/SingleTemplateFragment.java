/*
 * Ties a standalone TemplateFragment's shown and hidden state to its own start and stop.
 */
package top.selnerio.taolu.ui.index;

/**
 * 单独显示的模板页面，页面的显示状态跟随自身的onStart()/onStop()
 */
public class SingleTemplateFragment extends TemplateFragment {
    @Override
    public void onStart() {
        super.onStart();
        onPageShown();
    }

    @Override
    public void onStop() {
        super.onStop();
        onPageHidden();
    }
}
