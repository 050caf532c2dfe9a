/*
 * Dagger factory for TemplateShareViewModel. create() hands out one shared factory instance, and
 * get(), provideInstance() and newInstance() each build a new view model through its no-argument
 * constructor.
 */
package top.selnerio.taolu.model.template.studio;

import dagger.internal.Factory;

public final class TemplateShareViewModelFactory implements Factory<TemplateShareViewModel> {
    private static final TemplateShareViewModelFactory INSTANCE = new TemplateShareViewModelFactory();

    @Override
    public TemplateShareViewModel get() {
        return provideInstance();
    }

    public static TemplateShareViewModel provideInstance() {
        return new TemplateShareViewModel();
    }

    public static TemplateShareViewModel newInstance() {
        return new TemplateShareViewModel();
    }

    public static TemplateShareViewModelFactory create() {
        return INSTANCE;
    }
}
