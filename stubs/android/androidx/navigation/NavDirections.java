/*
 * Stand-in for androidx.navigation.NavDirections (Navigation component): the action id and the
 * arguments of one navigation step. The served androidx.navigation works only with androidx
 * fragments; this app uses android.support fragments.
 */
package androidx.navigation;

import android.os.Bundle;

public interface NavDirections {

    int getActionId();

    Bundle getArguments();
}
