package unnamed;

/** Makes the processors a pipeline runs. */
public interface ProcessorFactory {
    Processor[] createProcessors();
}
