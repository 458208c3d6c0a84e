package unnamed;

public class IdentityTransformation<T> implements ResourceTransformation<T> {
    /**
     * One shared instance; transform returns the input unchanged whatever width and height are
     * passed.
     */
    public static final ResourceTransformation<?> EMPTY = new IdentityTransformation<>();

    public static <T> IdentityTransformation<T> getInstance() {
        // The unchecked cast holds because the instance stores no T.
        return (IdentityTransformation<T>) EMPTY;
    }

    @Override // unnamed.ResourceTransformation
    public Resource<T> transform(Resource<T> resource, int width, int height) {
        return resource;
    }

    @Override // unnamed.ResourceTransformation
    public String getId() {
        return "";
    }
}
