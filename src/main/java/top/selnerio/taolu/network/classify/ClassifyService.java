package top.selnerio.taolu.network.classify;

import b.a.l_2;

/**
 * Returns all classifications in one response, with no paging arguments.
 */
public interface ClassifyService {
    /**
     * 列出所有分类
     */
    @e.c.f(a = "/template/classification/")
    l_2<ClassifyResponse> fetchClassifications ();
}
