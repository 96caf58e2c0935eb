package app.database;

import K3.l_2;
import K3.o_2;
import K3.q_2;
import K3.y_2;

import p3.x_2;

public interface ApiService {
    /**
     * The target URL is passed on each call; the three named parts carry the payload.
     */
    @o_2
    @l_2
    J3.d_2<String> postData(
        @y_2 String url,
        @q_2("unixtime") x_2 unixtime,
        @q_2("versao") x_2 versao,
        @q_2("dados") x_2 dados
    );
}
