/*
 * Callback that receives the template item that was tapped.
 */
package top.selnerio.taolu.model.template;

public interface TemplateClickListener {
    public void onTemplateClick(TemplateItem item);

}
