package unnamed;

public final class SizedTarget<Z> extends Target<Z> {
    public SizedTarget(int width, int height) {
        super(width, height);
    }

    public static <Z> SizedTarget<Z> of(int width, int height) {
        return new SizedTarget<>(width, height);
    }

    @Override // unnamed.Target
    public void onResourceReady(Z resource, ResourceCallback<? super Z> resourceCallback) {
        // The resource and callback are ignored; only this target is cleared through
        // RequestTracker2.
        RequestTracker2.clear(this);
    }
}
