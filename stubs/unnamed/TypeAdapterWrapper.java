// Stands in for Auth0's GsonAdapter built from a Gson TypeAdapter (a constructor the library keeps private).
package unnamed;

import com.auth0.android.request.JsonAdapter;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.io.Reader;

public final class TypeAdapterWrapper<T> implements JsonAdapter<T> {
    private final TypeAdapter<T> adapter;

    public TypeAdapterWrapper(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T fromJson(Reader reader) throws IOException {
        return adapter.fromJson(reader);
    }
}
