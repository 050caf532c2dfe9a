/*
 * Reads three fields of a TaoApplication that Java lets only code in the same package see, so a
 * test in any other package can call these static methods instead. Each method returns the field
 * as it stands, with no check and no copy.
 */
package top.selnerio.taolu.application;

import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.model.main.MainStateHolder;
import top.selnerio.taolu.model.push.PushMessageRepository;

/**
 * For tests: the app-wide objects TaoApplication was injected with (its fields are package
 * private), the same instances the screens get.
 */
public final class Injected {

    private Injected() {
    }

    public static LoginRepository loginRepository(TaoApplication app) {
        return app.loginRepository;
    }

    public static PushMessageRepository pushMessageRepository(TaoApplication app) {
        return app.pushMessageRepository;
    }

    public static MainStateHolder mainStateHolder(TaoApplication app) {
        return app.mainStateHolder;
    }
}
