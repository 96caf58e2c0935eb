// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler generates
// in every app (the androidx data-binding runtime is not served by any registry here): the merged
// mapper DataBindingUtil starts from, holding the app's own mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new br.com.meldatra.DataBinderMapperImpl());
    }
}
