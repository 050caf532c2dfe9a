package top.selnerio.taolu.network;

import com.google.gson.TypeAdapterFactory;

public abstract class AdapterFactory implements TypeAdapterFactory {

    /**
     * @return The generated <code>TypeAdapterFactory</code> that supplies the type adapters
     * of the network models.
     */
    public static TypeAdapterFactory create() {
        // Register the returned factory on a GsonBuilder so that it handles every network model
        // type listed in GeneratedTypeAdapterFactory.
        return new GeneratedTypeAdapterFactory();
    }
}
