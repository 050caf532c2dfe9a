/*
 * Adds nothing to ResultFragment; it only names it in this package.
 */
package top.selnerio.taolu.ui.base;

import top.selnerio.youpeng_base.ResultFragment;

public class BaseView extends ResultFragment {
}
