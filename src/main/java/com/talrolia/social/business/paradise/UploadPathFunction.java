/*
 * First step of paradise creation: uploads the file at the topic's path synchronously and stores
 * the returned URL on the same ParadiseCreate. It returns that object so the next step can read
 * the URL.
 */
package com.talrolia.social.business.paradise;

import com.talrolia.social.business.entity.ParadiseCreate;
import com.talrolia.social.business.user.TxFileUpload;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UploadPathFunction extends Lambda implements Function1 {

    UploadPathFunction() {
        super(1);
    }

    public static final UploadPathFunction INSTANCE = new UploadPathFunction();



    public final ParadiseCreate invoke( ParadiseCreate it) {
        TxFileUpload upload = TxFileUpload.INSTANCE;
        String path = it.getPath();
        if(path==null)
            path="";
        String url = upload.uploadSync(path, 2);
        // Mutates the input in place. PostTopicFunction depends on this because it reads the topic
        // it captured.
        it.setUrl(url);
        return it;
    }

    @Override
    public Object invoke(Object input) {
        return this.invoke((ParadiseCreate) input);
    }
}
