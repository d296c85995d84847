// Stands in for the datatransport/Firebase Dagger module provider of the application context.
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class ContextProvider implements Provider<Context> {
    public final Module module;

    public ContextProvider(Module module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return module.context;
    }

    public static final class Module {
        public final Context context;

        public Module(Context context) {
            this.context = context;
        }
    }
}
