package top.selnerio.taolu.network;

import b.a.l_2;

public interface UrlApi {

    @e.c.f
    @e.c.w
    l_2<c.af> getByUrl(@e.c.x String url);

}
