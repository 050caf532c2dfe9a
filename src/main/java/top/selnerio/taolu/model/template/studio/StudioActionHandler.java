/*
 * Four click callbacks, each given the clicked View. A class implementing this must handle all
 * four, one per share entry, in the order the methods are declared.
 */
package top.selnerio.taolu.model.template.studio;

import android.view.View;

/**
 * Click handler of the four share entries of the share dialog (ShareDialogBinding), in their
 * order on the dialog: WeChat, moments, QQ, Qzone.
 */
public interface StudioActionHandler {

    void onFirstShareClick(View view);

    void onSecondShareClick(View view);

    void onThirdShareClick(View view);

    void onFourthShareClick(View view);
}
