package unnamed;

/** Makes the sources carousel's state (see CarouselState) with its page count provider. kind is the compiled variant. */
public final class CarouselStateFactory implements NoArgFunction {
    public final NoArgFunction pageCount;
    public final byte kind;

    public CarouselStateFactory(NoArgFunction pageCount, byte kind) {
        this.pageCount = pageCount;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new CarouselState(pageCount);
    }
}
