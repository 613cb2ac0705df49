package androidx.databinding;

/** The merged mapper that DataBindingUtil instantiates: the app's and the qncx module's layouts. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.talrolia.social.DataBinderMapperImpl());
    addMapper(new qncx.external.common.DataBinderMapperImpl());
  }
}
