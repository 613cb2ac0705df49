package qncx.external.common.network.response;

import e6.b_2;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import l4.e_2;

import lb.g_2;

import r0.q;

import rb.j_2;

import xa.d0_2;
import xa.p0_2;

import y5.f0_2;
import y5.n_2;

final class ApiGsonRequestBodyConverter<T> implements j_2 {

    private static final d0_2 MEDIA_TYPE;
    private static final Charset UTF_8;

    private final n_2 gson;
    private final f0_2 adapter;

    public ApiGsonRequestBodyConverter(n_2 gson, f0_2 adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public p0_2 convert(Object value) throws IOException {
        g_2 buffer = new g_2();
        OutputStreamWriter writer = new OutputStreamWriter(new q(buffer), UTF_8);
        b_2 jsonWriter = gson.e(writer);
        adapter.c(jsonWriter, value);
        jsonWriter.close();
        return p0_2.create(buffer.i0(), MEDIA_TYPE);
    }

    static {
        MEDIA_TYPE = e_2.l("application/json; charset=UTF-8");
        UTF_8 = Charset.forName("UTF-8");
    }
}
