// Stands in for androidx.databinding.DataBindingUtil's static mapper (sMapper), read under the names
// the decompiled fragments give it: one merged mapper for the whole app.
package unnamed

import androidx.databinding.DataBinderMapperImpl

object BindingMappers {
    @JvmField val mapper = DataBinderMapperImpl()
    @JvmField val MAPPER = mapper
}

object BinderMapper {
    @JvmField val mapper = BindingMappers.mapper
}

object BindingHolder {
    @JvmField val mapper = BindingMappers.mapper
}

object BindingMapper {
    @JvmField val instance = BindingMappers.mapper
}
