package top.selnerio.taolu.model.search;

import dagger.internal.Factory;

public final class SearchSuggestion_Factory implements Factory<SearchNavigationViewModel> {
    /**
     * create() always returns this shared factory, but get(), newViewModel() and
     * newViewModelInstance() each build a new SearchNavigationViewModel on every call.
     */
    private static final SearchSuggestion_Factory INSTANCE = new SearchSuggestion_Factory();

    @Override
    public SearchNavigationViewModel get() {
        return createViewModel();
    }

    public SearchNavigationViewModel createViewModel() {
        return newViewModel();
    }

    public static SearchNavigationViewModel newViewModel() {
        return new SearchNavigationViewModel();
    }

    public static SearchSuggestion_Factory create() {
        return INSTANCE;
    }

    public static SearchNavigationViewModel newViewModelInstance() {
        return new SearchNavigationViewModel();
    }
}
