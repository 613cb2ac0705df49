/*
 * Picks one agreement entry out of a fetched list by its type, as the map step of getAgreement,
 * and along the way stores the content of any "share" entry under IS_SHARE_URL in SPUtils.
 */
package com.talrolia.social.business.user;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.blankj.utilcode.util.SPUtils;
final class AgreementFilter extends Lambda implements Function1 {
    final String type;

    public AgreementFilter(String str) {
        super(1);
        this.type = str;
    }

    /**
     * Scans every entry, so when several match type the last one wins. With no match an empty
     * AgreementBean comes back, and a null list throws.
     */
    public final AgreementBean invoke(ArrayList<AgreementBean> arrayList) {
        AgreementBean agreementBean = new AgreementBean();
        Intrinsics.checkNotNullExpressionValue(arrayList, "it");
        for (AgreementBean entry : arrayList) {
            if (Intrinsics.areEqual(entry.getTpye(), "share")) {
                String content = entry.getContent();
                SPUtils.getInstance().put("IS_SHARE_URL", content);
            }
            if (Intrinsics.areEqual(entry.getTpye(), this.type)) {
                agreementBean = entry;
            }
        }
        return agreementBean;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((ArrayList) o);
    }
}
