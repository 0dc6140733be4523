package androidx.databinding;

/**
 * Written by hand: the data-binding compiler generates this class. DataBindingUtil creates it as
 * its mapper; it hands over the app's mapper, which brings the base adapters' mapper with it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    public DataBinderMapperImpl() {
        addMapper(new com.telmelio.pinterest.video.downloader.pinter.DataBinderMapperImpl());
    }
}
