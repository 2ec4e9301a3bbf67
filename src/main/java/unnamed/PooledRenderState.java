package unnamed;

public class PooledRenderState extends Event {
    public static PerThreadFactory<PooledRenderState> POOL = new PerThreadFactory<>(PooledRenderState::new);
    public NvgRenderer renderContext;

    public static PooledRenderState obtain(NvgRenderer renderContext) {
        PooledRenderState instance = POOL.getForCurrentThread();
        instance.renderContext = renderContext;
        return instance;
    }

    public NvgRenderer getRenderContext() {
        return renderContext;
    }
}
