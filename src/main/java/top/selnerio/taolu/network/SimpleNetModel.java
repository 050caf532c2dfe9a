package top.selnerio.taolu.network;

@com.a.b.a.c_2
public abstract class SimpleNetModel implements ScheduledTask {
    /**
     * This class declares no accessors of its own; every property comes from ScheduledTask.
     */
    public static com.a.d.x<SimpleNetModel> typeAdapter(com.a.d.f gson) {
        return new AutoValue_SimpleNetModel.GsonTypeAdapter(gson);
    }
}
