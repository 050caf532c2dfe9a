/*
 * Describes the navigation action from the download-template screen to the template help screen.
 * It carries no arguments.
 */
package top.selnerio.taolu.ui.index;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import top.selnerio.taolu.R;

public class DownloadTemplateDirections {
  public static ActionToUseTemplateHelp actionToUseTemplateHelp() {
    return new ActionToUseTemplateHelp();
  }

  public static class ActionToUseTemplateHelp implements NavDirections {
    public ActionToUseTemplateHelp() {

    }

    @Override
    public Bundle getArguments() {
      // An empty Bundle is still returned, so code that reads the arguments gets a non-null value.
      Bundle __outArguments = new Bundle();
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_downloadTemplateFragment_to_useTemplateHelpFragment;
    }
  }
}
